/*
 * Compares two WebSphereJMSServer model objects attribute by attribute and records each difference
 * as a nested entry in an ObjectCompareResults tree. compareObject drives the work. It returns
 * early for pairs already present in refMap, takes the inherited results from the superclass, then
 * runs eleven per-attribute methods in a fixed order, each adding entries under the attribute's
 * name. Scalar attributes are compared value to value, the destinations array is matched item by
 * item, and primarySAP is compared recursively through a compare class picked at run time.
 * similarObject and hasNotNullAttr serve other comparers that pair and classify these objects.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSDestination;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class to compare ModelObject attributes.
 *
 */
public class WebSphereJMSServerCompare extends WebSphereJ2EEResourceCompare 
{

    /**
     * Shared by all instances. Most failures caught in the compare methods are logged here and not
     * rethrown, so a failed attribute just adds no entry to the results.
     */
    private static Logger logger = LogFactory.getLogger(WebSphereJMSServerCompare.class);

    // This is the "original" object to
    // be compared against.
    private WebSphereJMSServer originalObject = null;
    
    /**
     * Wraps the server as the left side of a comparison. The right side is passed later to
     * compareObject or similarObject.
     */
    public WebSphereJMSServerCompare( WebSphereJMSServer obj )
    {
      originalObject = obj;
    }
    
    /**
     * Leaves the wrapped object null. Code that builds comparers through
     * Class.forName(...).newInstance(), as this file does for other compare classes, needs such a
     * no-argument constructor and must call setOriginalObject before any comparison.
     */
    public WebSphereJMSServerCompare()
    {
    }

    @Override
    public void setOriginalObject( ModelObject mo )
    {
      // The cast throws ClassCastException when mo is another model type, so only a
      // WebSphereJMSServer or null can be installed.
      originalObject = (WebSphereJMSServer)mo;
    }

    @Override
    public ModelObject getOriginalObject()
    {
      // Returned as ModelObject, so every caller in this file casts back to WebSphereJMSServer
      // before reading server attributes.
      return originalObject;
    }

    @Override
    public boolean equals(Object o)
    {
        // Any failure falls through to false instead of throwing. This covers o not being an
        // ICompare, o being null, and either side having no wrapped object or no guid.
        try {
                // Only the ICompare interface is required, so a comparer of another class that
                // wraps an object with the same guid counts as equal to this one.
                ICompare thatObj = (ICompare)o;
            
            ModelObject thisOrig = getOriginalObject();
            // The other side may wrap any model type; only the two guids take part in equality.
            ModelObject thatOrig = thatObj.getOriginalObject();

            // Two ModelObjects are equal if they have the same guid.
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));

        }
        catch(Exception e)
        {
        } 
        
        return false;
    }

    @Override
    public int hashCode() {

        try {
            ModelObject thisOrig = getOriginalObject();
            // Hashes the same guid that equals compares, which keeps equal comparers in the same
            // hash bucket.
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
        }
        // Used when no original object is set or the guid lookup fails, so an empty comparer still
        // yields a hash.
        return super.hashCode();
    }
    
    @Override
    public String toString() {
      try {
             // Gives the class name followed by " of guid:" and the guid. The destinations and
             // primarySAP code log this as leftGuid and rightGuid.
             return (  getClass().getName()
                        + " of guid:" + getOriginalObject().getGuid() );
        } catch (Exception e) {
        }
        // Falls back to the default Object text when no original object is set.
        return super.toString();
    }

    /**
     * Returns true if the current object is similar
     * to the compareObject.  Similar objects can
     * be compared against each other, whereas non-similar
     * objects cannot.
     *
     * @param obj the object to compare against
     * @return boolean the similar result
     */
    @Override
    public boolean similarObject(ICompare obj)
    {
       // A null partner is never similar. This test comes before any cast of obj.
       if (obj == null)
          return false;

      try {
               // Logging has its own try, so a missing original object on either side only
               // produces an error log here. The attribute check below then decides the result.
               logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
      } catch (Exception eee) {
               logger.error(eee.toString(),eee);
      }

      // Similarity is defined by attribute value comparison.
      boolean notSimilar = false;

        // Similarity rests on the name attribute alone: both servers must have a name set, and the
        // names must be equal. For example, "jmsA" against "jmsA" gives true, while "jmsA" against
        // "jmsB" or against an unset name gives false.
        logger.debug("attribute name: "+"name");
        if ( !notSimilar )
        {
           // Casting obj's original object to WebSphereJMSServer throws when it wraps another
           // model type. The catch below treats that as not similar.
           try {
                Object left = null;
                Object right = null;

                // hasName is asked first, so a name that was never set stays null and fails the
                // check below.
                if ( ((WebSphereJMSServer)getOriginalObject()).hasName() )
                {
                     left = ((WebSphereJMSServer)getOriginalObject()).getName();
                     logger.debug("left="+left);
                }
                if ( ((WebSphereJMSServer)obj.getOriginalObject()).hasName() )
                {
                     right = ((WebSphereJMSServer)obj.getOriginalObject()).getName();
                     logger.debug("right="+right);
                }


                // An unset name on either side counts as not similar, so two unnamed servers never
                // pair with each other.
                if ((left != null) && (right != null))
                {
			   if (left.equals(right))
			   {
				// the two names ARE equal
				// no change
			   }
			   else
			   {
                     		notSimilar = true;
			   }
                }
                else 
                {
                  // at least one object is null,
                  // so these two objects are NOT similar.
                  notSimilar = true;
                }

        }

        catch (Exception eee) {
                    // A failure during the check, such as a cast or lookup error, marks the pair
                    // not similar rather than propagating.
                    logger.error(eee.toString(),eee);
                    notSimilar = true;
        }

        logger.debug("notSimilar="+notSimilar);
        }


        // Returns true as soon as the name check passes.
        if ( !notSimilar ) return true;

        logger.debug("attribute name: "+"name");
        if ( !notSimilar )
        {
           try {
                Object left = null;
                Object right = null;

                if ( ((WebSphereJMSServer)getOriginalObject()).hasName() )
                {
                     left = ((WebSphereJMSServer)getOriginalObject()).getName();
                     logger.debug("left="+left);
                }
                if ( ((WebSphereJMSServer)obj.getOriginalObject()).hasName() )
                {
                     right = ((WebSphereJMSServer)obj.getOriginalObject()).getName();
                     logger.debug("right="+right);
                }


                if ((left != null) && (right != null))
                {
			   if (left.equals(right))
			   {
				// the two names ARE equal
				// no change
			   }
			   else
			   {
                     		notSimilar = true;
			   }
                }
                else 
                {
                  // at least one object is null,
                  // so these two objects are NOT similar.
                  notSimilar = true;
                }

        }

        catch (Exception eee) {
                    logger.error(eee.toString(),eee);
                    notSimilar = true;
        }

        logger.debug("notSimilar="+notSimilar);
        }


        if ( !notSimilar ) return true;

	// Reached only when the name check found the two servers not similar.
	return false;

    }


        /**
	* compare attribute bytesMaximum.
	*/
	void compareAttribute_bytesMaximum(
            WebSphereJMSServerCompare obj,
            ObjectCompareResults results
           ,boolean includeDynamic
           ,boolean includeDeep
           ,TwoDimensionalMap refMap
         )
	{

    	    // The has-flags, not the values, tell an unset attribute from one set to zero, so an
    	    // unset side is reported as null. For example, left set to 1000 with right unset gives
    	    // PrimitiveCompareResults(1000, null), and both set to 1000 gives no entry.
    	    try {
                boolean left=false;
                boolean right=false;

                left = ((WebSphereJMSServer)getOriginalObject()).hasBytesMaximum();
                right = ((WebSphereJMSServer)obj.getOriginalObject()).hasBytesMaximum();
                // Nothing is recorded when neither side has the attribute set.
                if ( left || right )
                {
                    if ( !left )
                    {
                      // Only the right side has a value, so it is reported as added with null on
                      // the left.
                      results.addNestedResults("bytesMaximum",
                                new PrimitiveCompareResults
                                  ( null
                                   ,Long.valueOf(( (WebSphereJMSServer)obj.getOriginalObject()).getBytesMaximum())
                                  ));
                    }
                    else if ( !right )
                    {
                      // Only the left side has a value, so it is reported as removed with null on
                      // the right.
                      results.addNestedResults("bytesMaximum",
                                new PrimitiveCompareResults
                                  ( Long.valueOf(((WebSphereJMSServer)getOriginalObject()).getBytesMaximum())
                                   ,null
                                  ));
                    }
                    else if ((((WebSphereJMSServer)getOriginalObject()).getBytesMaximum())!=((((WebSphereJMSServer)obj.getOriginalObject()).getBytesMaximum())))
                    {
                    	// Both sides are set. The values are compared as primitives with !=, and
                    	// the boxed pair is recorded only when they differ.
                    	logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSServerCompare - Diff = bytesMaximum");
                    	results.addNestedResults("bytesMaximum",
                         	  new PrimitiveCompareResults
                                       ( 
                                     	Long.valueOf(((WebSphereJMSServer)getOriginalObject()).getBytesMaximum())
                                     ,Long.valueOf(((WebSphereJMSServer)obj.getOriginalObject()).getBytesMaximum())
                                       ));
                    }
                }
        }
        catch (Exception eee) {
                     // Errors are logged and swallowed. A failure leaves results without a
                     // bytesMaximum entry, and the other attributes are still compared.
                     logger.error(eee.toString(),eee);
        }
     }

        /**
	* compare attribute bytesPagingEnabled.
	*/
	void compareAttribute_bytesPagingEnabled(
            WebSphereJMSServerCompare obj,
            ObjectCompareResults results
           ,boolean includeDynamic
           ,boolean includeDeep
           ,TwoDimensionalMap refMap
         )
	{

    	    // Follows the same three-way pattern as bytesMaximum, but with booleans boxed by
    	    // Boolean.valueOf. For example, left true and right false gives (true, false), while
    	    // left false and right unset gives (false, null).
    	    try {
                boolean left=false;
                boolean right=false;

                left = ((WebSphereJMSServer)getOriginalObject()).hasBytesPagingEnabled();
                right = ((WebSphereJMSServer)obj.getOriginalObject()).hasBytesPagingEnabled();
                if ( left || right )
                {
                    if ( !left )
                    {
                      results.addNestedResults("bytesPagingEnabled",
                                new PrimitiveCompareResults
                                  ( null
                                   ,Boolean.valueOf(( (WebSphereJMSServer)obj.getOriginalObject()).getBytesPagingEnabled())
                                  ));
                    }
                    else if ( !right )
                    {
                      results.addNestedResults("bytesPagingEnabled",
                                new PrimitiveCompareResults
                                  ( Boolean.valueOf(((WebSphereJMSServer)getOriginalObject()).getBytesPagingEnabled())
                                   ,null
                                  ));
                    }
                    else if (((WebSphereJMSServer)getOriginalObject()).getBytesPagingEnabled()!=((WebSphereJMSServer)obj.getOriginalObject()).getBytesPagingEnabled())
                    {
                    	// Reached only when both flags are set and the two booleans differ.
                    	logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSServerCompare - Diff = bytesPagingEnabled");
                    	results.addNestedResults("bytesPagingEnabled",
                         	  new PrimitiveCompareResults
                                       ( 
                                     	Boolean.valueOf(((WebSphereJMSServer)getOriginalObject()).getBytesPagingEnabled())
                                     ,Boolean.valueOf(((WebSphereJMSServer)obj.getOriginalObject()).getBytesPagingEnabled())
                                       ));
                    }
                }
        }
        catch (Exception eee) {
                     logger.error(eee.toString(),eee);
        }
     }

        /**
	* compare attribute bytesThresholdHigh.
	*/
	void compareAttribute_bytesThresholdHigh(
            WebSphereJMSServerCompare obj,
            ObjectCompareResults results
           ,boolean includeDynamic
           ,boolean includeDeep
           ,TwoDimensionalMap refMap
         )
	{

    	    // Follows the same has-flag pattern with Long values. A threshold set on one side only
    	    // is reported with null for the other side, even when the set value is 0.
    	    try {
                boolean left=false;
                boolean right=false;

                left = ((WebSphereJMSServer)getOriginalObject()).hasBytesThresholdHigh();
                right = ((WebSphereJMSServer)obj.getOriginalObject()).hasBytesThresholdHigh();
                if ( left || right )
                {
                    if ( !left )
                    {
                      results.addNestedResults("bytesThresholdHigh",
                                new PrimitiveCompareResults
                                  ( null
                                   ,Long.valueOf(( (WebSphereJMSServer)obj.getOriginalObject()).getBytesThresholdHigh())
                                  ));
                    }
                    else if ( !right )
                    {
                      results.addNestedResults("bytesThresholdHigh",
                                new PrimitiveCompareResults
                                  ( Long.valueOf(((WebSphereJMSServer)getOriginalObject()).getBytesThresholdHigh())
                                   ,null
                                  ));
                    }
                    else if ((((WebSphereJMSServer)getOriginalObject()).getBytesThresholdHigh())!=((((WebSphereJMSServer)obj.getOriginalObject()).getBytesThresholdHigh())))
                    {
                    	logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSServerCompare - Diff = bytesThresholdHigh");
                    	results.addNestedResults("bytesThresholdHigh",
                         	  new PrimitiveCompareResults
                                       ( 
                                     	Long.valueOf(((WebSphereJMSServer)getOriginalObject()).getBytesThresholdHigh())
                                     ,Long.valueOf(((WebSphereJMSServer)obj.getOriginalObject()).getBytesThresholdHigh())
                                       ));
                    }
                }
        }
        catch (Exception eee) {
                     logger.error(eee.toString(),eee);
        }
     }

        /**
	* compare attribute bytesThresholdLow.
	*/
	void compareAttribute_bytesThresholdLow(
            WebSphereJMSServerCompare obj,
            ObjectCompareResults results
           ,boolean includeDynamic
           ,boolean includeDeep
           ,TwoDimensionalMap refMap
         )
	{

    	    // Follows the same pattern. Each byte attribute has its own key, so changes to both
    	    // thresholds give two separate entries.
    	    try {
                boolean left=false;
                boolean right=false;

                left = ((WebSphereJMSServer)getOriginalObject()).hasBytesThresholdLow();
                right = ((WebSphereJMSServer)obj.getOriginalObject()).hasBytesThresholdLow();
                if ( left || right )
                {
                    if ( !left )
                    {
                      results.addNestedResults("bytesThresholdLow",
                                new PrimitiveCompareResults
                                  ( null
                                   ,Long.valueOf(( (WebSphereJMSServer)obj.getOriginalObject()).getBytesThresholdLow())
                                  ));
                    }
                    else if ( !right )
                    {
                      results.addNestedResults("bytesThresholdLow",
                                new PrimitiveCompareResults
                                  ( Long.valueOf(((WebSphereJMSServer)getOriginalObject()).getBytesThresholdLow())
                                   ,null
                                  ));
                    }
                    else if ((((WebSphereJMSServer)getOriginalObject()).getBytesThresholdLow())!=((((WebSphereJMSServer)obj.getOriginalObject()).getBytesThresholdLow())))
                    {
                    	logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSServerCompare - Diff = bytesThresholdLow");
                    	results.addNestedResults("bytesThresholdLow",
                         	  new PrimitiveCompareResults
                                       ( 
                                     	Long.valueOf(((WebSphereJMSServer)getOriginalObject()).getBytesThresholdLow())
                                     ,Long.valueOf(((WebSphereJMSServer)obj.getOriginalObject()).getBytesThresholdLow())
                                       ));
                    }
                }
        }
        catch (Exception eee) {
                     logger.error(eee.toString(),eee);
        }
     }

        /**
	* compare attribute destinations.
	*/
	void compareAttribute_destinations(
            WebSphereJMSServerCompare obj,
            ObjectCompareResults results
           ,boolean includeDynamic
           ,boolean includeDeep
           ,TwoDimensionalMap refMap
         )
	{
    		// Start time for the elapsed-time debug message written after the array comparison.
    		long starttime = System.currentTimeMillis();

    		// Collects per-item results: left-only items, right-only items and changed matched
    		// pairs. It is attached to results only if something was added.
    		ArrayCompareResults arrayCmp = new ArrayCompareResults();
    		Object[] leftArray = null;
    		Object[] rightArray = null;

    		// Reading the arrays has its own guard. If a read fails, any side not yet read stays
    		// null and is treated as empty below.
    		try {

            		// The has-flag is consulted first, so an unset destinations attribute leaves
            		// the side null.
            		if (((WebSphereJMSServer)getOriginalObject()).hasDestinations())
            		{
               			leftArray = ((WebSphereJMSServer)getOriginalObject()).getDestinations();
            		}
            		if (((WebSphereJMSServer)obj.getOriginalObject()).hasDestinations())
            		{
                    		rightArray = ((WebSphereJMSServer)obj.getOriginalObject()).getDestinations();
            		}
        		} catch (Exception eee2) {
                            logger.error(eee2.toString(),eee2);
        		}

           try {

            ICompare compareLeft = null;
            ICompare compareRight = null;


            // Null and zero-length arrays are treated alike. When both sides are empty, nothing is
            // recorded.
            if ( (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) )
            {
               // no change.
            }
            else if ((leftArray == null || (leftArray.length == 0)) && rightArray != null && rightArray.length != 0)
            {
               // all array items on the right are *new* items.
               for (int ri=0; ri < rightArray.length; ri++)
               {

                       // Each item is cast to WebSphereJMSDestination. An item of another type
                       // throws, and the outer catch ends the array comparison, keeping only
                       // entries added before the failure.
                       compareRight = new WebSphereJMSDestinationCompare((WebSphereJMSDestination)rightArray[ri]);

                       // this item only appears on the right, so it
                       // represents a new object bound to that field.

			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSServerCompare - Diff = destinations, left missing");
                       // The left side is empty, so every right item is reported as added, with
                       // null on the left.
                       arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
               }
            }
            else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
            {
               // all array items on the left were deleted on the right
               for (int li=0; li < leftArray.length; li++)
               {

                       compareLeft = new WebSphereJMSDestinationCompare((WebSphereJMSDestination)leftArray[li]);

                       // this item only appears on the left, so it
                       // represents an object that was deleted.

			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSServerCompare - Diff = destinations, right missing");
                       // The right side is empty, so every left item is reported as deleted, with
                       // null on the right.
                       arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
               }
            }
            else
            {

            // Both sides are non-empty. Items are paired by identity first, then by similarity,
            // and leftovers on each side become deletions and additions.
            int li, ri;

		logger.debug("destinations(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSServerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

            // convert arrays to collections to make things simpler.
            List leftList = CompareUtil.array2List (leftArray);
            // Working on lists lets matched items be removed, so each item takes part in at most
            // one pair.
            List rightList = CompareUtil.array2List (rightArray);

	    // Walks the left list from the end, so removing the current item does not shift indices
	    // still to be visited. Worked example: left [A, B], right [B2, C], where isSameObject
	    // pairs B with B2 and A is not similar to C. li=1 takes B, skips C, matches B2 and removes
	    // both. li=0 takes A and finds C not similar, so A is reported deleted. C remains and is
	    // reported added.
	    for (li=leftList.size()-1; li >= 0; li--)
	    {
		boolean matchFound=false;

		Object left = leftList.get(li);
                // The left item's model interface is computed once and reused for every right
                // candidate.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

		for (ri=rightList.size()-1; ri >= 0; ri--)
		{
			Object right = rightList.get(ri);

			// Objects that CompareUtil.isSameObject reports as the same are paired without
			// comparing attributes and add nothing to the results.
			if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
			{
				// Both items leave their lists, and the break ends the scan of right candidates
				// for this left item.
				leftList.remove(left);
				rightList.remove(right);
				matchFound=true;
				break;
			}

                        // Trace written for every right candidate that is not the same object as
                        // the current left item.
                        logger.trace("(destinations"+"same object NOT found.");
			// if the two objects are not the SAME OBJECT, then
                        // compare the two objects; if they are not similar,
                        // this means that one object on the left was deleted,
                        // and one object on the right was created!
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // The map's key is a number for how the two model classes relate, and its
                        // value names the compare class to use. The WebSphereJMSDestination model
                        // type name is passed as the third argument.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSDestination");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // Only the first key is read. An empty map makes iter.next() throw
                        // NoSuchElementException, which the outer catch logs, ending the whole
                        // destinations comparison.
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);

                        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                        // Two fresh comparers of the chosen class wrap the left and right items.
                        // This pattern needs each compare class to have a public no-argument
                        // constructor and setOriginalObject.
                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);


                        logger.debug("(destinations leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                        // see if the two objects refer
                        // to similar objects.
      		        if (!compareLeft.similarObject(compareRight))
                        {
                                continue;
                        }

                        logger.debug("****** calling compareObject for attribute destinations");

	    		// Similar items are compared recursively with the same flags and the same refMap.
	    		// A non-empty result is stored as a matched pair.
	    		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        if ( !(r.isEmpty()) )
		        {
			    arrayCmp.addNestedResultsMatch(r);
			}
                        else
			// note: the following code is a bit complicated!
                        // it is possible that two totally different objects are
                        // defined to be similar (e.g. two different objects but
                        // they have the same name attribute value).  For that case,
                        // there will be no difference btwn the left and right side
                        // content.  However, we want to distinguish the fact that 
                        // a new object is created over the previous object. Thus,
                        // we check for the "similar" object class type ...
                        {
                        // check for the case where no difference
                        // was found for the similar objects.
                        // However, do the two objects have the same
                        // object class type, or subclasses going down the
                        // tree?  If the two objects are completely unrelated
                        // in any class hierarchy, then these two objects should
                        // be assumed to represent new/deleted objects.
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        // Here r is empty, so the switch decides whether a change of model class
                        // alone must still be reported. The case numbers follow the log texts: 1
                        // same class, 2 left is the supertype, 3 right is the supertype, 4 sibling
                        // types, 5 a null side, 6 an unsupported relation. Cases 1, 5 and 6 add
                        // nothing.
                        switch (compareCase)
                        {
                        case 1:
                                // Same class type with no attribute difference, so the pair is
                                // removed below as unchanged.
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                        case 2:
                                // check if all subclass fields have null value
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // Left is the supertype, so the right item is rewrapped with the
                                // compare class for its own type.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                // hasNotNullAttr reports whether any attribute of the right item's
                                // own type is set. When it returns true, the class change is
                                // treated as meaningful.
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff)
                                {
                                    // The "Object Class Type" entry holds the left and right
                                    // interface names. r, now non-empty, is then added as a
                                    // matched pair.
                                    r.addNestedResults("Object Class Type", 
                                    new PrimitiveCompareResults
                                    ( leftActualClass.getName()
                                    ,rightActualClass.getName()
                                    ));

                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                {
                                    // check if any other parent node in the
                                    // right object has subclass extension
                                    Class sClass = rightActualClass;
				    logger.trace("sClass name: "+sClass.getName());
                                    // The left type is the root of an upward search through the
                                    // right item's interfaces for levels between the two types,
                                    // each checked for set attributes.
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
				  // Each pass of the while loop climbs one level. After a pass, sClass is the last
				  // interface examined, and the next pass reads that interface's own interfaces.
				  // ctd turns false when the left type is reached, when the last interface of a
				  // level is not a subtype of the left type, or when a difference is recorded.
				  superSearch:  while (ctd)
                                    {
                                      Class[] supers = sClass.getInterfaces();
                                      for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                        // bypass "rootNode"
                                        if (supers[i].getName().equals(rootCls.getName()))
                                        {
                                                // Reaching the left type means no level between the
                                                // two types had set attributes. Only a warning is
                                                // logged and nothing is recorded.
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                ctd=false;
						break;
                                        }
                                        sClass = supers[i];
                                        // Interfaces that do not extend the left type are skipped.
                                        // The search stops only when the last one of the level is
                                        // skipped.
                                        if (!rootCls.isAssignableFrom(sClass))
                                        {
						if (i == supers.length-1)
						{
                                                	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                	ctd=false;
						}
                                        }
                                        else
                                        {
       					     // An interface between the right type and the left type gets its own
       					     // comparer, and hasNotNullAttr decides whether that level carries
       					     // content.
       					     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                             compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                               		     compareRight.setOriginalObject((ModelObject)right);
                                    	     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff)
                                        {
                                    		r.addNestedResults("Object Class Type", 
                                		new PrimitiveCompareResults
                                    		( leftActualClass.getName()
                                    		,rightActualClass.getName()
                                    		));

                                    		// Recording the class change ends both loops through
                                    		// the labeled break.
                                    		arrayCmp.addNestedResultsMatch(r);
                                                ctd=false;
						break superSearch;
                                        }
                                      }
                                    }
                                }
                                break;
                        case 3:
                                // check if all subclass fields have null value
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				// Mirrors case 2 with the sides swapped: the left item is the more specific type
				// and is checked with the comparer for its own type.
				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                // The left item is rewrapped, replacing the comparer of the shared
                                // compare class.
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff)
                                {
                                    r.addNestedResults("Object Class Type", 
                                    new PrimitiveCompareResults
                                    ( leftActualClass.getName()
                                    ,rightActualClass.getName()
                                    ));

                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                {
                                    // check if any other parent node in the
                                    // left object has subclass extension
                                    Class sClass = leftActualClass;
				    logger.trace("sClass name: "+sClass.getName());
                                    // The right type is the root of this search, so climbing
                                    // through the left item's interfaces stops once it is reached.
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
				  superSearch:  while (ctd)
                                    {
                                      Class[] supers = sClass.getInterfaces();
                                      for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                        // bypass "rootNode"
                                        if (supers[i].getName().equals(rootCls.getName()))
                                        {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                ctd=false;
						break;
                                        }
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass))
                                        {
						if (i == supers.length-1)
						{
                                                	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                	ctd=false;
						}
                                        }
                                        else
                                        {
       					     // Interfaces between the left type and the right type are checked for
       					     // set attributes one at a time.
       					     leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                             compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                               		     compareLeft.setOriginalObject((ModelObject)left);
                                    	     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff)
                                        {
                                    		r.addNestedResults("Object Class Type", 
                                		new PrimitiveCompareResults
                                    		( leftActualClass.getName()
                                    		,rightActualClass.getName()
                                    		));

                                    		arrayCmp.addNestedResultsMatch(r);
                                                ctd=false;
						break superSearch;
                                        }
                                      }
                                    }
                                } 
                                break;
                        case 4:
                                // check if subclass field has null value
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				// Sibling types: the class change is recorded if either item, checked with the
				// comparer for its own type, has any attribute set. The left item is checked
				// first.
				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff)
                                {
                                    r.addNestedResults("Object Class Type", 
                                    new PrimitiveCompareResults
                                    ( leftActualClass.getName()
                                    ,rightActualClass.getName()
                                    ));

                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                {
				     // Checked only when the left item has no set attribute. The right item is
				     // rewrapped with the comparer for its own type.
				     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                     compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                               	     compareRight.setOriginalObject((ModelObject)right);
                                     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                     if (diff)
                                     {
                                    		r.addNestedResults("Object Class Type", 
                                		new PrimitiveCompareResults
                                    		( leftActualClass.getName()
                                    		,rightActualClass.getName()
                                    		));

                                    		arrayCmp.addNestedResultsMatch(r);
                                     }
                                     else
                                     {
                                	// if the two objects are sibling class objects
                                	// with *no content* at all on both sides then 
                                	// they are treated as the same object.
                                     	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                     }
                                }
                                break;
                        case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                        case 6:
                                // this case is used for unimplemented cases 
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;
                        default:
                                break;
                        }
                        }

			// Any similar pair ends the scan of right candidates, whether or not a difference was
			// recorded. Each left item pairs with the first similar right item found scanning from
			// the end.
			logger.debug("(destinationssimilar object found.  shrinking list.");
			logger.debug("removing left: "+left);
			// Both items are removed, so neither is later reported as an addition or deletion.
			leftList.remove(left);
			logger.debug("removing right: "+right);
			rightList.remove(right);
			matchFound = true;
			break;

		}

		// No identical or similar right item was found, so the left item is reported as deleted.
		if ( !matchFound )
		{
			compareLeft = new WebSphereJMSDestinationCompare((WebSphereJMSDestination)left);

		        // this array item on the left is missing from the right side,
		        // so it represents an array item that was deleted on the
		        // right.
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSServerCompare - Diff = destinations, right missing");
		    	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
		}
	     }

		logger.debug("(destinations) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());


	     // the rest of the right list has no match in the left list.
	     for (ri=rightList.size()-1; ri >= 0; ri--)
	     {
		// Right items still in the list after every left item was paired or reported have no
		// partner and are reported as added.
		compareRight = new WebSphereJMSDestinationCompare((WebSphereJMSDestination)rightList.get(ri));

		// this item on the right is missing from the left side,
		// so it represents an array item that was added on the
		// right.

			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSServerCompare - Diff = destinations, left missing");
		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
	     }
           }

       } catch (Exception eee) {
                     // Any exception stops the array comparison. Entries already in arrayCmp are
                     // kept and still attached below.
                     logger.error(eee.toString(),eee);
       }

	   	// An array comparison with no entries adds nothing, so equal or empty destinations leave
	   	// no trace in results.
	   	if ( !(arrayCmp.isEmpty()) )
		{
	    		results.addNestedResults("destinations", arrayCmp);
		}
    		long endtime = System.currentTimeMillis();
    		logger.debug("array comparison for destinations(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSDestinationCompare) exec time: "+(endtime - starttime));

     }

        /**
	* compare attribute executableName.
	*/
	void compareAttribute_executableName(
            WebSphereJMSServerCompare obj,
            ObjectCompareResults results
           ,boolean includeDynamic
           ,boolean includeDeep
           ,TwoDimensionalMap refMap
         )
	{

    	    // Unlike the numeric attributes, the decision uses the values: an attribute flagged as
    	    // set but holding null counts as absent. For example, "a" against "b" records ("a",
    	    // "b"), "a" against unset records ("a", null), and two unset or null values record
    	    // nothing.
    	    try {
                Object left = null;
                Object right = null;

                if ( ((WebSphereJMSServer)getOriginalObject()).hasExecutableName() )
                {
                     left = ((WebSphereJMSServer)getOriginalObject()).getExecutableName();
                     logger.debug("left="+left);
                }
                if ( ((WebSphereJMSServer)obj.getOriginalObject()).hasExecutableName() )
                {
                     right = ((WebSphereJMSServer)obj.getOriginalObject()).getExecutableName();
                     logger.debug("right="+right);
                }
                if (left==null && right==null)
                {
                   // no change
                } else if (left==null) {
                    results.addNestedResults("executableName",
                         	  new PrimitiveCompareResults
			        ( null
				 ,right
			        ));
                } else if (right==null) {
                    results.addNestedResults("executableName",
                         	  new PrimitiveCompareResults
			        ( left
				 ,null
			        ));
                } else if (!left.equals(right)) {
                    	// Values are compared with equals, so equal but distinct objects produce
                    	// no entry.
                    	logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSServerCompare - Diff = executableName");
                  	  results.addNestedResults("executableName",
                        	new PrimitiveCompareResults
				( left
				,right
			));
                }
        } catch (Exception eee) {
                    logger.error(eee.toString(),eee);
        }
     }


        /**
	* compare attribute messagesMaximum.
	*/
	void compareAttribute_messagesMaximum(
            WebSphereJMSServerCompare obj,
            ObjectCompareResults results
           ,boolean includeDynamic
           ,boolean includeDeep
           ,TwoDimensionalMap refMap
         )
	{

    	    // Applies the same has-flag pattern as bytesMaximum to the message counters. The four
    	    // message attributes mirror the four byte attributes one for one.
    	    try {
                boolean left=false;
                boolean right=false;

                left = ((WebSphereJMSServer)getOriginalObject()).hasMessagesMaximum();
                right = ((WebSphereJMSServer)obj.getOriginalObject()).hasMessagesMaximum();
                if ( left || right )
                {
                    if ( !left )
                    {
                      results.addNestedResults("messagesMaximum",
                                new PrimitiveCompareResults
                                  ( null
                                   ,Long.valueOf(( (WebSphereJMSServer)obj.getOriginalObject()).getMessagesMaximum())
                                  ));
                    }
                    else if ( !right )
                    {
                      results.addNestedResults("messagesMaximum",
                                new PrimitiveCompareResults
                                  ( Long.valueOf(((WebSphereJMSServer)getOriginalObject()).getMessagesMaximum())
                                   ,null
                                  ));
                    }
                    else if ((((WebSphereJMSServer)getOriginalObject()).getMessagesMaximum())!=((((WebSphereJMSServer)obj.getOriginalObject()).getMessagesMaximum())))
                    {
                    	logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSServerCompare - Diff = messagesMaximum");
                    	results.addNestedResults("messagesMaximum",
                         	  new PrimitiveCompareResults
                                       ( 
                                     	Long.valueOf(((WebSphereJMSServer)getOriginalObject()).getMessagesMaximum())
                                     ,Long.valueOf(((WebSphereJMSServer)obj.getOriginalObject()).getMessagesMaximum())
                                       ));
                    }
                }
        }
        catch (Exception eee) {
                     logger.error(eee.toString(),eee);
        }
     }

        /**
	* compare attribute messagesPagingEnabled.
	*/
	void compareAttribute_messagesPagingEnabled(
            WebSphereJMSServerCompare obj,
            ObjectCompareResults results
           ,boolean includeDynamic
           ,boolean includeDeep
           ,TwoDimensionalMap refMap
         )
	{

    	    // Boolean counterpart of bytesPagingEnabled for messages. An unset side is reported as
    	    // null rather than false.
    	    try {
                boolean left=false;
                boolean right=false;

                left = ((WebSphereJMSServer)getOriginalObject()).hasMessagesPagingEnabled();
                right = ((WebSphereJMSServer)obj.getOriginalObject()).hasMessagesPagingEnabled();
                if ( left || right )
                {
                    if ( !left )
                    {
                      results.addNestedResults("messagesPagingEnabled",
                                new PrimitiveCompareResults
                                  ( null
                                   ,Boolean.valueOf(( (WebSphereJMSServer)obj.getOriginalObject()).getMessagesPagingEnabled())
                                  ));
                    }
                    else if ( !right )
                    {
                      results.addNestedResults("messagesPagingEnabled",
                                new PrimitiveCompareResults
                                  ( Boolean.valueOf(((WebSphereJMSServer)getOriginalObject()).getMessagesPagingEnabled())
                                   ,null
                                  ));
                    }
                    else if (((WebSphereJMSServer)getOriginalObject()).getMessagesPagingEnabled()!=((WebSphereJMSServer)obj.getOriginalObject()).getMessagesPagingEnabled())
                    {
                    	logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSServerCompare - Diff = messagesPagingEnabled");
                    	results.addNestedResults("messagesPagingEnabled",
                         	  new PrimitiveCompareResults
                                       ( 
                                     	Boolean.valueOf(((WebSphereJMSServer)getOriginalObject()).getMessagesPagingEnabled())
                                     ,Boolean.valueOf(((WebSphereJMSServer)obj.getOriginalObject()).getMessagesPagingEnabled())
                                       ));
                    }
                }
        }
        catch (Exception eee) {
                     logger.error(eee.toString(),eee);
        }
     }

        /**
	* compare attribute messagesThresholdHigh.
	*/
	void compareAttribute_messagesThresholdHigh(
            WebSphereJMSServerCompare obj,
            ObjectCompareResults results
           ,boolean includeDynamic
           ,boolean includeDeep
           ,TwoDimensionalMap refMap
         )
	{

    	    // Follows the same Long pattern. For example, both set with left 500 and right 800
    	    // gives (500, 800).
    	    try {
                boolean left=false;
                boolean right=false;

                left = ((WebSphereJMSServer)getOriginalObject()).hasMessagesThresholdHigh();
                right = ((WebSphereJMSServer)obj.getOriginalObject()).hasMessagesThresholdHigh();
                if ( left || right )
                {
                    if ( !left )
                    {
                      results.addNestedResults("messagesThresholdHigh",
                                new PrimitiveCompareResults
                                  ( null
                                   ,Long.valueOf(( (WebSphereJMSServer)obj.getOriginalObject()).getMessagesThresholdHigh())
                                  ));
                    }
                    else if ( !right )
                    {
                      results.addNestedResults("messagesThresholdHigh",
                                new PrimitiveCompareResults
                                  ( Long.valueOf(((WebSphereJMSServer)getOriginalObject()).getMessagesThresholdHigh())
                                   ,null
                                  ));
                    }
                    else if ((((WebSphereJMSServer)getOriginalObject()).getMessagesThresholdHigh())!=((((WebSphereJMSServer)obj.getOriginalObject()).getMessagesThresholdHigh())))
                    {
                    	logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSServerCompare - Diff = messagesThresholdHigh");
                    	results.addNestedResults("messagesThresholdHigh",
                         	  new PrimitiveCompareResults
                                       ( 
                                     	Long.valueOf(((WebSphereJMSServer)getOriginalObject()).getMessagesThresholdHigh())
                                     ,Long.valueOf(((WebSphereJMSServer)obj.getOriginalObject()).getMessagesThresholdHigh())
                                       ));
                    }
                }
        }
        catch (Exception eee) {
                     logger.error(eee.toString(),eee);
        }
     }

        /**
	* compare attribute messagesThresholdLow.
	*/
	void compareAttribute_messagesThresholdLow(
            WebSphereJMSServerCompare obj,
            ObjectCompareResults results
           ,boolean includeDynamic
           ,boolean includeDeep
           ,TwoDimensionalMap refMap
         )
	{

    	    // Follows the same Long pattern. If reading either side throws, the error is logged
    	    // and messagesThresholdLow gets no entry.
    	    try {
                boolean left=false;
                boolean right=false;

                left = ((WebSphereJMSServer)getOriginalObject()).hasMessagesThresholdLow();
                right = ((WebSphereJMSServer)obj.getOriginalObject()).hasMessagesThresholdLow();
                if ( left || right )
                {
                    if ( !left )
                    {
                      results.addNestedResults("messagesThresholdLow",
                                new PrimitiveCompareResults
                                  ( null
                                   ,Long.valueOf(( (WebSphereJMSServer)obj.getOriginalObject()).getMessagesThresholdLow())
                                  ));
                    }
                    else if ( !right )
                    {
                      results.addNestedResults("messagesThresholdLow",
                                new PrimitiveCompareResults
                                  ( Long.valueOf(((WebSphereJMSServer)getOriginalObject()).getMessagesThresholdLow())
                                   ,null
                                  ));
                    }
                    else if ((((WebSphereJMSServer)getOriginalObject()).getMessagesThresholdLow())!=((((WebSphereJMSServer)obj.getOriginalObject()).getMessagesThresholdLow())))
                    {
                    	logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSServerCompare - Diff = messagesThresholdLow");
                    	results.addNestedResults("messagesThresholdLow",
                         	  new PrimitiveCompareResults
                                       ( 
                                     	Long.valueOf(((WebSphereJMSServer)getOriginalObject()).getMessagesThresholdLow())
                                     ,Long.valueOf(((WebSphereJMSServer)obj.getOriginalObject()).getMessagesThresholdLow())
                                       ));
                    }
                }
        }
        catch (Exception eee) {
                     logger.error(eee.toString(),eee);
        }
     }

        /**
	* compare attribute primarySAP.
	*/
	void compareAttribute_primarySAP(
            WebSphereJMSServerCompare obj,
            ObjectCompareResults results
           ,boolean includeDynamic
           ,boolean includeDeep
           ,TwoDimensionalMap refMap
         )
	{

    	    // Compares the single referenced object recursively instead of by value. A reference
    	    // present on one side only is stored as an ObjectCompareResults with null on the
    	    // missing side.
    	    try 
	    {

        	ICompare left = null;
        	ICompare right = null;

                Object leftObject = null;
                Object rightObject = null;

                if ( ((WebSphereJMSServer)getOriginalObject()).hasPrimarySAP() )
                {
                     leftObject = ((WebSphereJMSServer)getOriginalObject()).getPrimarySAP();
                     logger.debug("left="+leftObject);
                }
                if ( ((WebSphereJMSServer)obj.getOriginalObject()).hasPrimarySAP() )
                {
                     rightObject = ((WebSphereJMSServer)obj.getOriginalObject()).getPrimarySAP();
                     logger.debug("right="+rightObject);
                }

                // Only the right side has a reference, so the referenced object itself is stored
                // as added.
                if (leftObject==null && rightObject!=null) 
                {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSServerCompare - Diff = primarySAP");
                        results.addNestedResults("primarySAP",new ObjectCompareResults(null,rightObject));
	        } 
                else if (leftObject!=null && rightObject==null) 
		{
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSServerCompare - Diff = primarySAP");
                        results.addNestedResults("primarySAP",new ObjectCompareResults(leftObject,null));
		} 
                else if ((leftObject != null || rightObject != null) && !CompareUtil.isSameObject((ModelObject) leftObject, (ModelObject) rightObject)) 
		{
		    // Reached when both references are present and CompareUtil.isSameObject does not pair
		    // them; identical references add nothing. The compare case and class come from
		    // CompareUtil.getCompareClassInfo, with the BindAddress model type name as the third
		    // argument.
		    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(leftObject);
                     Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(rightObject);
                     Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.BindAddress");
                     Set keys = compareClassInfo.keySet();
                     Iterator iter = keys.iterator();
                     // As in destinations, only the first key is read. An empty map makes
                     // iter.next() throw, and the catch below logs it, leaving no primarySAP
                     // entry.
                     Integer compareCase = (Integer)iter.next();
                     String compareClassName = compareClassInfo.get(compareCase);
                     logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                     left = (ICompare)Class.forName(compareClassName).newInstance();
                     left.setOriginalObject((ModelObject)leftObject);
                     right = (ICompare)Class.forName(compareClassName).newInstance();
                     right.setOriginalObject((ModelObject)rightObject);
                     logger.debug("leftGuid="+left.toString()+"; rightGuid="+right.toString());

		     // Compare Object Recursively
                     logger.debug("****** calling compareObject for attribute primarySAP");
		     // refMap is passed on unchanged, so nested comparisons see the same map as this one.
		     ObjectCompareResults r = left.compareObject(right, includeDynamic, includeDeep, refMap);

                     if ( !(r.isEmpty()) )
                     {
 			// Any attribute difference between the referenced objects is nested under primarySAP.
 			results.addNestedResults("primarySAP", r);
                     } else {
                       // check for the case where no difference
                       // was found for the similar objects.
                       // However, do the two objects have the same
                       // object class type, or subclasses going down the
                       // tree?  If the two objects are completely unrelated
                       // in any class hierarchy, then these two objects should
                       // be assumed to represent new/deleted objects.
                       boolean diff = false;
                       String leftCompareClassName = null;
                       String rightCompareClassName = null;
                       // Same class-relation switch as in destinations, except that a recorded
                       // class change goes directly into results under primarySAP.
                       switch (compareCase)
                       {
                       case 1:
                               logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                               break;
                       case 2:
                               // check if all subclass fields have null value
                               logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                               rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                               right = (ICompare)Class.forName(rightCompareClassName).newInstance();
                               right.setOriginalObject((ModelObject)rightObject);
                               // The right reference is rewrapped with the comparer for its own
                               // type before checking whether any of its attributes are set.
                               diff = right.hasNotNullAttr(includeDynamic, includeDeep);
                               if (diff)
                               {
                                   r.addNestedResults("Object Class Type", 
                                   new PrimitiveCompareResults
                                   ( leftActualClass.getName()
                                   ,rightActualClass.getName()
                                   ));
                                   results.addNestedResults("primarySAP", r);
                               }
                               else
                               {
                                   // check if any other parent node in the
                                   // right object has subclass extension
                                   Class sClass = rightActualClass;
                               logger.trace("sClass name: "+sClass.getName());
                                   // Searches upward from the right type toward the left type,
                                   // checking the interfaces between them for set attributes, as
                                   // in the destinations case 2 search.
                                   Class rootCls = Class.forName(leftActualClass.getName());
                                   boolean ctd = true;
                                 superSearch:  while (ctd)
                                   {
                                     Class[] supers = sClass.getInterfaces();
                                     for (int i = 0; i < supers.length; i++) {
                                       logger.trace("supers["+i+"] name: "+supers[i].getName());
                                       // bypass "rootNode"
                                       if (supers[i].getName().equals(rootCls.getName()))
                                       {
                                               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                               ctd=false;
                                               break;
                                       }
                                       sClass = supers[i];
                                       if (!rootCls.isAssignableFrom(sClass))
                                       {
                                               if (i == supers.length-1)
                                               {
                                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                       ctd=false;
                                               }
                                       }
                                       else
                                       {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            right = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            right.setOriginalObject((ModelObject)rightObject);
                                            diff = right.hasNotNullAttr(includeDynamic, includeDeep);
                                       }
                                       if (diff)
                                       {
                                		r.addNestedResults("Object Class Type", 
                                	      new PrimitiveCompareResults
                                		( leftActualClass.getName()
                                		,rightActualClass.getName()
                                		));

                                		results.addNestedResults("primarySAP", r);

                                               ctd=false;
                                               break superSearch;
                                       }
                                     }
                                   }
                               }
                               break;
                       case 3:
                               // check if all subclass fields have null value
                               logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                               // Mirrors case 2, with the left object as the more specific type.
                               leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                               left = (ICompare)Class.forName(leftCompareClassName).newInstance();
                               left.setOriginalObject((ModelObject)leftObject);
                               diff = left.hasNotNullAttr(includeDynamic, includeDeep);
                               if (diff)
                               {
                                   r.addNestedResults("Object Class Type", 
                                   new PrimitiveCompareResults
                                   ( leftActualClass.getName()
                                   ,rightActualClass.getName()
                                   ));
                                   results.addNestedResults("primarySAP", r);
                               }
                               else
                               {
                                   // check if any other parent node in the
                                   // left object has subclass extension
                                   Class sClass = leftActualClass;
                               logger.trace("sClass name: "+sClass.getName());
                                   // The right type is the root of this search.
                                   Class rootCls = Class.forName(rightActualClass.getName());
                                   boolean ctd = true;
                                 superSearch:  while (ctd)
                                   {
                                     Class[] supers = sClass.getInterfaces();
                                     for (int i = 0; i < supers.length; i++) {
                                       logger.trace("supers["+i+"] name: "+supers[i].getName());
                                       // bypass "rootNode"
                                       if (supers[i].getName().equals(rootCls.getName()))
                                       {
                                               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                               ctd=false;
                                               break;
                                       }
                                       sClass = supers[i];
                                       if (!rootCls.isAssignableFrom(sClass))
                                       {
                                               if (i == supers.length-1)
                                               {
                                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                       ctd=false;
                                               }
                                       }
                                       else
                                       {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            left = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            left.setOriginalObject((ModelObject)leftObject);
                                            diff = left.hasNotNullAttr(includeDynamic, includeDeep);
                                       }
                                       if (diff)
                                       {
                                		r.addNestedResults("Object Class Type", 
                                	      new PrimitiveCompareResults
                                		( leftActualClass.getName()
                                		,rightActualClass.getName()
                                		));

                                		results.addNestedResults("primarySAP", r);

                                               ctd=false;
                                               break superSearch;
                                       }
                                     }
                                   }
                               } 
                               break;
                       case 4:
                               // check if subclass field has null value
                               logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                               // Sibling types: if either object has any set attribute, the class
                               // change is recorded. When neither has content, only a warning is
                               // logged.
                               leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                               left = (ICompare)Class.forName(leftCompareClassName).newInstance();
                               left.setOriginalObject((ModelObject)leftObject);
                               diff = left.hasNotNullAttr(includeDynamic, includeDeep);
                               if (diff)
                               {
                                   r.addNestedResults("Object Class Type", 
                                   new PrimitiveCompareResults
                                   ( leftActualClass.getName()
                                   ,rightActualClass.getName()
                                   ));

                                   results.addNestedResults("primarySAP", r);
                               }
                               else
                               {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    right = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    right.setOriginalObject((ModelObject)rightObject);
                                    diff = right.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                		r.addNestedResults("Object Class Type", 
                                	      new PrimitiveCompareResults
                                		( leftActualClass.getName()
                                		,rightActualClass.getName()
                                		));

                                		results.addNestedResults("primarySAP", r);

                                    }
                                    else
                                    {
                               	// if the two objects are sibling class objects
                               	// with *no content* at all on both sides then 
                               	// they are treated as the same object.
                                    	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    }
                               }
                               break;
                       case 5:
                               logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                               break;
                       case 6:
                               // this case is used for unimplemented cases 
                               logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                               break;
                       default:
                               break;
                       }
                     }

        	}
    	    } 
	    catch (Exception eee) 
	    {
                // Any failure, including a failed reflective instantiation, is logged and leaves
                // results without a primarySAP entry.
                logger.error(eee.toString(),eee);
            }
         }


        /**
         * This compares two ICompare
         * objects.
         *
         * @param o the object to compare against
         * @return CompareResults a structure containing
         * result of the comparison.
         */

         @Override
         public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) 
         {
             // Starts with a fresh refMap, so no pair has an entry when this entry point begins.
             return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
         }

	
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{

    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    // The interface names of both sides are used only in the debug message below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
             logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid() 
                        +"  and that object "+ rightActualClassName + " of guid "+ thatOriginalObject.getGuid());
      } catch(Exception ee) {
             logger.error(ee.toString(),ee);
      }

      // A non-null refMap entry for this pair returns a result holding only the two originals,
      // with no attribute entries, instead of comparing again.
      if ((refMap.get(this,o)) != null)
      {
	     logger.debug("this "+this+" and o "+o+" have been compared already");
             return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
      }

      
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
       
        // The superclass compares the attributes it owns and returns the results object that the
        // per-attribute methods below extend.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

	WebSphereJMSServerCompare obj = null;

	try {
     		// If o is not a WebSphereJMSServerCompare, the cast fails and only the inherited
     		// results are returned.
     		obj = (WebSphereJMSServerCompare)o;
	} catch (Exception ex) {
     		return results;
	}

    /**
     * Attribute comparison 
	*/
		compareAttribute_bytesMaximum(obj, results, includeDynamic, includeDeep, refMap);
		// The call order fixes the order in which attribute entries are added. Each call catches
		// its own errors, so one failing attribute does not stop the rest.
		compareAttribute_bytesPagingEnabled(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bytesThresholdHigh(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bytesThresholdLow(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_destinations(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_executableName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_messagesMaximum(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_messagesPagingEnabled(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_messagesThresholdHigh(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_messagesThresholdLow(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_primarySAP(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}
	

        /**
         * Check If this object has not-null attribute
         * 
         * @return boolean 
         */
         @Override
         public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

             // Returns true at the first set attribute, checking in the same order as
             // compareObject, and false means none is set. Every true path returns at once, so an
             // exception always ends in false after logging.
             boolean foundNotNullAttr = false;
             getOriginalObject();

             // The cast in this message is evaluated outside the try, so a wrapped object of
             // another model type throws here.
             logger.trace("hasNotNullAttr() - this original object: "+((WebSphereJMSServer)getOriginalObject()));
         try {

                // For numeric and boolean attributes the has-flag alone decides, so a value of 0
                // or false still counts as set.
                if ( ((WebSphereJMSServer)getOriginalObject()).hasBytesMaximum() )
                {
                     logger.trace("bytesMaximum="+((WebSphereJMSServer)getOriginalObject()).getBytesMaximum());
                     foundNotNullAttr = true;
                     logger.trace("bytesMaximum is not null");
                     return foundNotNullAttr;
                }
                if ( ((WebSphereJMSServer)getOriginalObject()).hasBytesPagingEnabled() )
                {
                     logger.trace("bytesPagingEnabled="+((WebSphereJMSServer)getOriginalObject()).getBytesPagingEnabled());
                     foundNotNullAttr = true;
                     logger.trace("bytesPagingEnabled is not null");
                     return foundNotNullAttr;
                }
                if ( ((WebSphereJMSServer)getOriginalObject()).hasBytesThresholdHigh() )
                {
                     logger.trace("bytesThresholdHigh="+((WebSphereJMSServer)getOriginalObject()).getBytesThresholdHigh());
                     foundNotNullAttr = true;
                     logger.trace("bytesThresholdHigh is not null");
                     return foundNotNullAttr;
                }
                if ( ((WebSphereJMSServer)getOriginalObject()).hasBytesThresholdLow() )
                {
                     logger.trace("bytesThresholdLow="+((WebSphereJMSServer)getOriginalObject()).getBytesThresholdLow());
                     foundNotNullAttr = true;
                     logger.trace("bytesThresholdLow is not null");
                     return foundNotNullAttr;
                }
                // The destinations array counts only when it is non-null and holds at least one
                // item, matching how the array comparison treats empty arrays.
                if (((WebSphereJMSServer)getOriginalObject()).hasDestinations())
                {
			logger.trace("destinations="+((WebSphereJMSServer)getOriginalObject()).getDestinations());
			logger.trace("destinations array length="+(((WebSphereJMSServer)getOriginalObject()).getDestinations() == null ? null : ((WebSphereJMSServer)getOriginalObject()).getDestinations().length));
                    if ( ((WebSphereJMSServer)getOriginalObject()).getDestinations()!=null
                     && (((WebSphereJMSServer)getOriginalObject()).getDestinations().length != 0) )
                    {
			    foundNotNullAttr = true;
			    logger.trace("destinations is not null");
			    return foundNotNullAttr;
                    }
                }
                // executableName and primarySAP need both the has-flag and a non-null value, the
                // same rule executableName follows in its comparison.
                if ( ((WebSphereJMSServer)getOriginalObject()).hasExecutableName() )
                {
                     logger.trace("executableName="+((WebSphereJMSServer)getOriginalObject()).getExecutableName());
                     if ( ((WebSphereJMSServer)getOriginalObject()).getExecutableName()!=null )
                     {
                         foundNotNullAttr = true;
                         logger.trace("executableName is not null");
                         return foundNotNullAttr;
                     }
                }
                if ( ((WebSphereJMSServer)getOriginalObject()).hasMessagesMaximum() )
                {
                     logger.trace("messagesMaximum="+((WebSphereJMSServer)getOriginalObject()).getMessagesMaximum());
                     foundNotNullAttr = true;
                     logger.trace("messagesMaximum is not null");
                     return foundNotNullAttr;
                }
                if ( ((WebSphereJMSServer)getOriginalObject()).hasMessagesPagingEnabled() )
                {
                     logger.trace("messagesPagingEnabled="+((WebSphereJMSServer)getOriginalObject()).getMessagesPagingEnabled());
                     foundNotNullAttr = true;
                     logger.trace("messagesPagingEnabled is not null");
                     return foundNotNullAttr;
                }
                if ( ((WebSphereJMSServer)getOriginalObject()).hasMessagesThresholdHigh() )
                {
                     logger.trace("messagesThresholdHigh="+((WebSphereJMSServer)getOriginalObject()).getMessagesThresholdHigh());
                     foundNotNullAttr = true;
                     logger.trace("messagesThresholdHigh is not null");
                     return foundNotNullAttr;
                }
                if ( ((WebSphereJMSServer)getOriginalObject()).hasMessagesThresholdLow() )
                {
                     logger.trace("messagesThresholdLow="+((WebSphereJMSServer)getOriginalObject()).getMessagesThresholdLow());
                     foundNotNullAttr = true;
                     logger.trace("messagesThresholdLow is not null");
                     return foundNotNullAttr;
                }
                if ( ((WebSphereJMSServer)getOriginalObject()).hasPrimarySAP() )
                {
                     logger.trace("primarySAP="+((WebSphereJMSServer)getOriginalObject()).getPrimarySAP());
                     if ( ((WebSphereJMSServer)getOriginalObject()).getPrimarySAP()!=null )
                     {
                         foundNotNullAttr = true;
                         logger.trace("primarySAP is not null");
                         return foundNotNullAttr;
                     }
                }
         } catch (Exception eee) {
                     // A failure is logged, and the method falls through to return false.
                     logger.error(eee.toString(),eee);
         }


         return foundNotNullAttr;
    }

}
