/*
 * Compares two ZoneSet model objects for the comparison framework, building on the inherited
 * CollectionCompare logic. Each instance wraps one ZoneSet as its original object, which has to be
 * set through the constructor or setOriginalObject before the other methods run, since they all
 * read it. Instances are equal and hash by the guid of that object. similarObject decides from
 * name, active and openId whether two zone sets stand for the same entity. compareObject adds the
 * inherited results, then pairs the two zones arrays element by element, delegating each pair to a
 * compare class chosen by reflection and passing one TwoDimensionalMap down through every nested
 * call.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.CollectionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.storage.Zone;
import com.seldelor.platform.model.topology.storage.ZoneSet;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ZoneSetCompare extends CollectionCompare{

    /**
     * One logger per class, used for the trace, debug, warning and error output of every method
     * below.
     */
    private static Logger logger =
            LogFactory.getLogger(ZoneSetCompare.class);


    /**
     * The ZoneSet under comparison; it stays null after the no-argument constructor until
     * setOriginalObject is called.
     */
    private ZoneSet originalObject = null;

    /**
     * Wraps the given ZoneSet directly, so the instance is ready for comparison without a separate
     * setOriginalObject call.
     */
    public ZoneSetCompare(ZoneSet modelObj)
    {
        originalObject = modelObj;
    }
    
    /**
     * Leaves the original object null; this is the form that Class.forName(...).newInstance() can
     * create, and setOriginalObject must follow before use.
     */
    public ZoneSetCompare()
    {
    }
    
    /**
     * The cast throws ClassCastException when mo is not a ZoneSet, so only zone sets can be
     * attached; a null mo is accepted and stored.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (ZoneSet) mo;
    }
    
    /**
     * Returned with the wider ModelObject type, so callers in this class cast it back to ZoneSet
     * wherever zone set attributes are needed.
     */
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Two compare objects are equal when their original objects carry equal guids, whatever their
     * own classes are.
     */
    public boolean equals(Object o) {
        try {
            // If o is not an ICompare this cast throws; if o is null the getOriginalObject call
            // below throws; either way the catch returns false.
            ICompare thatObj = (ICompare)o;

            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();         

            // A null original object or a null guid on this side throws here and also ends up as
            // false.
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
                    
        } catch (Exception e) {
            // Any failure counts as not equal, so equals never throws.
            return false;
        }
    }

    /**
     * Hashes the guid so it stays consistent with equals, which compares guids.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            // Falls back to the identity hash when there is no original object or no guid to hash.
            return super.hashCode();
        }
    }

    /**
     * Gives the class name plus the guid; this is the text that compareAttribute_zones logs for
     * each left and right candidate.
     */
    public String toString() {
        try {
            return (getClass().getName() + " of guid:" + getOriginalObject().getGuid());
        } catch (Exception e) {
            // Falls back to the default Object form when the guid cannot be read.
            return super.toString();
        }
    }

    /**
     * Returns true when any one of four tests passes, tried in order, and false otherwise; each
     * test may read attributes from both original objects, so obj must wrap a ZoneSet.
     */
    public boolean similarObject(ICompare obj) 
    {
        // A null candidate is never similar, and this check also keeps the later
        // obj.getOriginalObject() calls from being made on null.
        if (obj == null) return false;

        try {
            // Logging only; a failure reading either guid is logged and does not stop the
            // similarity checks.
            logger.debug("similarObject called for : " 
                         + getOriginalObject().getGuid()
                         + " and " + obj.getOriginalObject().getGuid());
        } 
        catch (Exception e) 
        {
            logger.error(e.toString(), e);
        }

        // notSimilar collects failures within one test, and each test is skipped as soon as an
        // earlier step in it has failed.
        boolean notSimilar = false;
        logger.debug("attribute name: name");
        if (! notSimilar) {
            try 
            {
                Object left = null;
                Object right = null;                

                // A side contributes a name only when hasName reports one, so an unset name stays
                // null and fails the test below.
                if (((ZoneSet)getOriginalObject()).hasName())
                    {
                        left = ((ZoneSet)getOriginalObject()).getName();
                        logger.debug("left=" + left);
                    }
                
                if (((ZoneSet)obj.getOriginalObject()).hasName())
                    {
                        right = ((ZoneSet)obj.getOriginalObject()).getName();
                        logger.debug("right=" + right);
                    }
                
                // Both names must be present and equal; when either is missing the objects count
                // as not similar for this test, even when both are missing.
                if ((left != null) && (right != null))
                {
                    if (!left.equals(right)) notSimilar = true;
                } else {
                    notSimilar = true;
                }                                
            } 
            catch (Exception e) 
            {
                logger.error(e.toString(), e);
                // Any exception while reading the attributes makes this test fail rather than
                // escape from the method.
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: active");
        if (! notSimilar) {
            try 
            {
                // The active flag is compared only when both sides report it as set; if either
                // lacks it the test fails.
                boolean left = ((ZoneSet)getOriginalObject()).hasActive();
                boolean right = ((ZoneSet)obj.getOriginalObject()).hasActive();
                
                // With both flags set, the primitive values are compared with !=, so for example
                // true against false fails the test.
                if ((left) && (right))
                {
                    if (
                        ( ((ZoneSet)getOriginalObject()).getActive() !=  
                        ((ZoneSet)obj.getOriginalObject()).getActive()  )
                        ) {
                        notSimilar = true;
                    }
                    else {
                        logger.debug("left=" + ((ZoneSet)getOriginalObject()).getActive() 
                            + "; right=" + ((ZoneSet)obj.getOriginalObject()).getActive());
                    }
                } else {
                    notSimilar = true;
                }                                
            } 
            catch (Exception e) 
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // First test: equal names and equal set active flags mean similar.
        if (! notSimilar) return true;
        // Resets the flag before the second test, which applies the same name and active rules as
        // the first.
        notSimilar = false;
        logger.debug("attribute name: name");
        if (! notSimilar) {
            try 
            {
                Object left = null;
                Object right = null;                

                if (((ZoneSet)getOriginalObject()).hasName())
                    {
                        left = ((ZoneSet)getOriginalObject()).getName();
                        logger.debug("left=" + left);
                    }
                
                if (((ZoneSet)obj.getOriginalObject()).hasName())
                    {
                        right = ((ZoneSet)obj.getOriginalObject()).getName();
                        logger.debug("right=" + right);
                    }
                
                if ((left != null) && (right != null))
                {
                    if (!left.equals(right)) notSimilar = true;
                } else {
                    notSimilar = true;
                }                                
            } 
            catch (Exception e) 
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: active");
        if (! notSimilar) {
            try 
            {
                boolean left = ((ZoneSet)getOriginalObject()).hasActive();
                boolean right = ((ZoneSet)obj.getOriginalObject()).hasActive();
                
                if ((left) && (right))
                {
                    if (
                        ( ((ZoneSet)getOriginalObject()).getActive() !=  
                        ((ZoneSet)obj.getOriginalObject()).getActive()  )
                        ) {
                        notSimilar = true;
                    }
                    else {
                        logger.debug("left=" + ((ZoneSet)getOriginalObject()).getActive() 
                            + "; right=" + ((ZoneSet)obj.getOriginalObject()).getActive());
                    }
                } else {
                    notSimilar = true;
                }                                
            } 
            catch (Exception e) 
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Second test outcome; a pass returns true, otherwise the flag is reset for the third
        // test.
        if (! notSimilar) return true;
        notSimilar = false;
        logger.debug("attribute name: active");
        if (! notSimilar) {
            try 
            {
                boolean left = ((ZoneSet)getOriginalObject()).hasActive();
                boolean right = ((ZoneSet)obj.getOriginalObject()).hasActive();
                
                // The third test starts from the opposite condition: it passes this step only when
                // neither side has active set and getActive gives the same value on both.
                if ((! left) && (! right))
                {
                    if (
                        ( ((ZoneSet)getOriginalObject()).getActive() !=  
                        ((ZoneSet)obj.getOriginalObject()).getActive()  )
                        ) {
                        notSimilar = true;
                    }
                    else {
                        logger.debug("left=" + ((ZoneSet)getOriginalObject()).getActive() 
                            + "; right=" + ((ZoneSet)obj.getOriginalObject()).getActive());
                    }
                } else {
                    // If only one side has active set, or both do, this third test fails.
                    notSimilar = true;
                }                                
            } 
            catch (Exception e) 
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: name");
        // After the active step of the third test, the names must again both be present and equal.
        if (! notSimilar) {
            try 
            {
                Object left = null;
                Object right = null;                

                if (((ZoneSet)getOriginalObject()).hasName())
                    {
                        left = ((ZoneSet)getOriginalObject()).getName();
                        logger.debug("left=" + left);
                    }
                
                if (((ZoneSet)obj.getOriginalObject()).hasName())
                    {
                        right = ((ZoneSet)obj.getOriginalObject()).getName();
                        logger.debug("right=" + right);
                    }
                
                if ((left != null) && (right != null))
                {
                    if (!left.equals(right)) notSimilar = true;
                } else {
                    notSimilar = true;
                }                                
            } 
            catch (Exception e) 
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Third test outcome: unset active flags on both sides plus matching names mean similar.
        if (! notSimilar) return true;
        notSimilar = false;
        // The last test uses only openId, so two zone sets with different names can still be
        // similar when both carry the same openId.
        logger.debug("attribute name: openId");
        if (! notSimilar) {
            try 
            {
                Object left = null;
                Object right = null;                

                if (((ZoneSet)getOriginalObject()).hasOpenId())
                    {
                        left = ((ZoneSet)getOriginalObject()).getOpenId();
                        logger.debug("left=" + left);
                    }
                
                if (((ZoneSet)obj.getOriginalObject()).hasOpenId())
                    {
                        right = ((ZoneSet)obj.getOriginalObject()).getOpenId();
                        logger.debug("right=" + right);
                    }
                
                // Both openIds must be present and equal; one missing openId fails the test.
                if ((left != null) && (right != null))
                {
                    if (!left.equals(right)) notSimilar = true;
                } else {
                    notSimilar = true;
                }                                
            } 
            catch (Exception e) 
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Only the openId test is left to decide; if it fails, the objects are not similar.
        if (! notSimilar) return true;
        return false;
    }
    
    /**
     * Compares the zones arrays of this zone set and obj and adds an ArrayCompareResults under the
     * key "zones" in results, but only when it records something; refMap, includeDynamic and
     * includeDeep are passed unchanged to each nested compareObject call.
     */
    void compareAttribute_zones(
      ZoneSetCompare obj, 
      ObjectCompareResults results, 
      boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap
      )
    {
	// Start time, used only by the execution time debug message at the end.
	long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        // Each side stays null when its zone set has no zones or reading them fails, and null is
        // then handled the same way as an empty array.
        Object[] leftArray = null;
        Object[] rightArray = null;	

        // Exceptions while reading the arrays are logged and swallowed, so the comparison goes on
        // with whatever was read.
        try {

	    if(((ZoneSet)getOriginalObject()).hasZones()) {
		leftArray = ((ZoneSet)getOriginalObject()).getZones();
	    } 

	    if(((ZoneSet)obj.getOriginalObject()).hasZones()) {
		rightArray = ((ZoneSet)obj.getOriginalObject()).getZones();
	    } 
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

	try {

	/**************************************************************************
 	 * check if leftArray and rightArray are not NULL.  
	 * If both are NULL, then skip to next check.  
	 * If either is NULL, then report differencs.
	 * If neither one is NULL, then proceed comparing elements of each array.
	 *
        ****************************************************************************/
	ICompare compareLeft = null;
	ICompare compareRight = null; 
	// Nothing is compared when both sides are null or empty; arrayCmp then stays empty and no
	// "zones" entry is added.
	if (
	    ( (leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0) )
	) 
	{
	    // Only the right side has elements: each right zone is reported as missing on the left,
	    // with a null left object.
	    if (
		( (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length !=0) )
	    ) 
	    {
		// Each element is cast to Zone, so a non-Zone element would throw and be caught by the
		// outer handler.
		for (int ri = 0; ri < rightArray.length; ri++) {
		    compareRight = new ZoneCompare((Zone)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.storage.ZoneSetCompare - Diff = zones, left missing");
                    arrayCmp.addNestedResultsRight(
                        new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
	
	    } 
	    else
	    if (
		( (rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length !=0) )
	    ) 
	    {
		// Mirror case: only the left side has elements, and each one is reported as missing on the
		// right.
		for (int li = 0; li < leftArray.length; li++) {
		    compareLeft = new ZoneCompare((Zone)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.storage.ZoneSetCompare - Diff = zones, right missing");
                    arrayCmp.addNestedResultsLeft(
                        new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		}
	    } 
	    else 
	    {
        	/****************************************************************************
	 	* At this point, both leftArray and rightArray contain elements.  
		* Now we need to sort the elements in each array to see if they match.
  		****************************************************************************/

		/************************************************************************
         	* The challenge in comparing arrays is that there might be more than one
	 	* element in this array that is similar to one element in the other array.  
	 	* Another thing to remember is for any given element, there might not be
	 	* any element match at all.  This case is indicated in the compare result.
         	*
         	* The algorithm is as follows:
         	*
  		* 1. For each element in left array, run next step.
  		* 2. Loop thru each element in right array:
  	 	*	a. if right element is an exact match to left element, 
	 	*          then stop looping and remove both from further compare.
	 	*       b. if not an exact match, check if right element is 
         	*          similar enough to left element to consider them 
         	*          relating to each other, as decided by similarObject().
         	*          If so, these two elements are compared and then
        	*          removed from the further compare operation.
	 	*       c. if neither *a. or *b. above matches and if there is 
  	 	*          another element to check, then repeat **a. and **b.
	 	*       d. if neither *a. or *b. above matches and if there is no more 
  	 	*          element to check, then indicate this situation in
        	*          the compare result.
		*       e. Differences found between a paired left and right
		*          element are reported back as nested results.
	 	*
	 	************************************************************************/

        	logger.debug("zones(com.seldelor.comparison.topology.storage.ZoneSetCompare)leftArray lengh="  + leftArray.length + "; rightArray length=" + rightArray.length);

		// Converted to lists so that matched elements can be removed and are not paired a second
		// time.
		List leftList = CompareUtil.array2List(leftArray);
		List rightList = CompareUtil.array2List(rightArray);
	
		// Iterating from the last index down means removing the current element leaves the indices
		// still to be visited unchanged.
		for (int li=leftList.size()-1; li >= 0; li--) {
		    boolean matchFound = false;
		    Object left = leftList.get(li);

        	    /****************************************************************
		     * Resolve the model interface of the "left" object so the
                     * compare can be delegated to the proper compare class.
	    	     ****************************************************************/

        	    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

		    // The right list is also scanned from the end; every successful pairing breaks out of
		    // this loop straight after removing the pair.
		    for (int ri=rightList.size()-1; ri >= 0; ri--) {
		    	Object right = rightList.get(ri);
		    	// An exact match, as decided by CompareUtil.isSameObject, removes both elements
		    	// and records nothing, because identical zones are not a difference.
		    	if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
			    leftList.remove(left);
			    rightList.remove(right);
			    matchFound = true;
		    	    break;
		        }

                        // Falls through to the similarity check for this right candidate.
                        logger.trace("(zones" + "same object NOT found.");


                        /*******************************************************************************
                         * Check if leftClass and rightClass are of similar object class types
                         * by using similarObject() method of the compare classes.
                         * Then proceed comparing elements of left and right of the array.
                         * See notes below for cases on interpreting similar and different classes. 
			 */

        	        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                        /*****************************************************************************************
                         * Compare cases:
                         * - case 1: same class type.
                         * - cases 2, 3 and 4: one class is a super type of the other, or both are siblings.
                         * - case 5: null case, which should have been handled previously.
                         * - case 6: not supported class type relation.
			 *****************************************************************************************/
        	        Map compareClassInfo = 
                            CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.storage.Zone");
                        // Only the first key of the returned map is read; that key is the compare
                        // case number, and its value is the name of the compare class to use.
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
            		Integer compareCase = (Integer) iter.next();
            		String compareClassName = (String) compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            		String leftCompareClassName;
            		String rightCompareClassName;

            		// Both sides are wrapped with the same compare class, created by reflection,
            		// so similarObject and compareObject apply one set of rules to both; a bad
            		// class name throws and the outer catch ends the whole array comparison.
            		compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
            		compareLeft.setOriginalObject((ModelObject)left);
            		compareRight = (ICompare) Class.forName(compareClassName).newInstance();
            		compareRight.setOriginalObject((ModelObject)right);
           		logger.debug("(zones" + " leftGuid=" + compareLeft.toString() 
                             + "; rightGuid=" + compareRight.toString());
            		// Dissimilar candidates are skipped, so the search moves on to the next right
            		// element.
            		if (compareLeft.similarObject(compareRight)) {
                	    logger.debug("****** calling compareObject for attribute zones");
                    	    // A similar pair is compared in full; any differences are recorded as
                    	    // a matched pair that has nested differences.
                    	    ObjectCompareResults objectResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    	    if(! objectResults.isEmpty()) {
            			arrayCmp.addNestedResultsMatch(objectResults);
            		    } 
			    else 
			    {
				// No attribute differences between the pair: the switch now decides whether the
				// only difference, their actual class types, should still be reported.
				boolean diff = false;

				// Cases 1, 5, 6 and any other number record nothing more; cases 2 to 4 check
				// whether the subtype side carries attributes set beyond what was compared.
				switch(compareCase) {
				    case 1:
	    			    	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				    	break;
				    case 2:
	    			    	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					// Case 2: the right object is the subtype, so it is rewrapped in the compare
					// class for its own actual type and checked for non-null attributes.
					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
            				compareRight.setOriginalObject((ModelObject)right);

					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

	        	            	// If the subtype has attributes set, the pair is reported as
	        	            	// matched with an "Object Class Type" entry holding the two
	        	            	// interface names.
	        	            	if (diff) {
            				    objectResults.addNestedResults("Object Class Type",
                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            			    	    arrayCmp.addNestedResultsMatch(objectResults);
	 			    	} else {
					    // Otherwise it walks up the super interfaces from the right type towards
					    // the left (root) type, checking each intermediate interface for set
					    // attributes.
					    Class sClass = rightActualClass;
					    logger.trace("sClass name: " + sClass.getName());
					    Class rootCls = Class.forName(leftActualClass.getName());

					    // walk up the super interfaces of the subclass towards the root class
					    boolean keepSearching = true;
					    // Each pass of the while loop scans the interfaces of sClass; sClass is
					    // set to each interface it meets, so after a full scan the next pass
					    // starts from the last interface visited.
					    while (keepSearching) {
						Class [] supers = sClass.getInterfaces();
						for (int i2 = 0; i2 < supers.length; i2++) {
					    	    logger.trace("supers[" + i2 + "] name: " + supers[i2].getName());
						    // Reaching the root interface itself ends the walk with a warning,
						    // since equal values under different class types were not expected.
						    if (supers[i2].getName().equals(rootCls.getName())) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							keepSearching = false;
							break;
						    }
						    sClass = supers[i2];

						    // Only interfaces that are subtypes of the root are checked; the right
						    // object is rewrapped in that interface's compare class.
						    if (rootCls.isAssignableFrom(sClass)) 
						    {
							    rightCompareClassName = 
								CompareUtil.getCompareClassNameGivenClass(supers[i2].getName());
							    compareRight = (ICompare) 
							        Class.forName(rightCompareClassName).newInstance();
            				                    compareRight.setOriginalObject((ModelObject)right);
	            	    	                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							}
							else 
							{
							    // If the last interface in the list is not under the root, the
							    // walk stops with a warning.
							    if (i2 == (supers.length - 1)) 
							    {
								logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
								keepSearching = false;
							    }
							}

						    // The first intermediate type with set attributes records the class
						    // type difference and ends the walk.
						    if (diff) {
            					    	objectResults.addNestedResults("Object Class Type",
                			    	    	    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            			    	    	    arrayCmp.addNestedResultsMatch(objectResults);
							    keepSearching = false;
							    break;
						    }
						}
					    }
 			    		}
					// Case 2 always records the pair through this path or none; the pair is
					// removed from the lists below either way.
					break;
				    case 3:
	    			    	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					// Case 3 mirrors case 2 with the sides swapped: the left object is the subtype
					// and is checked against the right (root) type.
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
            				compareLeft.setOriginalObject((ModelObject)left);
			    
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

	        	            	if (diff) {
            				    objectResults.addNestedResults("Object Class Type",
                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            			    	    arrayCmp.addNestedResultsMatch(objectResults);
	 			    	} else {
					    // Same upward walk as in case 2, starting from the left type and checking
					    // each intermediate interface with the left object.
					    Class sClass = leftActualClass;
					    logger.trace("sClass name: " + sClass.getName());
					    Class rootCls = Class.forName(rightActualClass.getName());

					    // walk up the super interfaces of the subclass towards the root class
					    boolean keepSearching = true;
					    while (keepSearching) {
						Class [] supers = sClass.getInterfaces();
						for (int i2 = 0; i2 < supers.length; i2++) {
					    	    logger.trace("supers[" + i2 + "] name: " + supers[i2].getName());
						    if (supers[i2].getName().equals(rootCls.getName())) {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							keepSearching = false;
							break;
						    }
						    sClass = supers[i2];

						    // Interfaces below the root get the left object rewrapped in their
						    // compare class and checked for set attributes.
						    if (rootCls.isAssignableFrom(sClass)) 
						    {
							    leftCompareClassName = 
								CompareUtil.getCompareClassNameGivenClass(supers[i2].getName());
							    compareLeft = (ICompare) 
							        Class.forName(leftCompareClassName).newInstance();
            				                    compareLeft.setOriginalObject((ModelObject)left);
	            	    	                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							}
							else 
							{
							    // No interface in this list is under the root: warn and stop
							    // walking.
							    if (i2 == (supers.length - 1)) 
							    {
								logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
								keepSearching = false;
							    }
							}

						    // A set attribute found at any level records the class type difference
						    // and ends the walk.
						    if (diff) {
            					    	objectResults.addNestedResults("Object Class Type",
                			    	    	    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            			    	    	    arrayCmp.addNestedResultsMatch(objectResults);
							    keepSearching = false;
							    break;
						    }
						}
					    }
 			    		}
				    	break;
				    case 4:
	    			    	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					// Case 4, sibling types: the left object is checked in its own compare class
					// first.
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
            				compareLeft.setOriginalObject((ModelObject)left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	        	            	if (diff) {
            				    objectResults.addNestedResults("Object Class Type",
                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            			    	    arrayCmp.addNestedResultsMatch(objectResults);
					    // Left has set attributes: the difference is recorded and the right check
					    // is skipped.
					    break;
					}
					// Otherwise the right object is checked in its own compare class.
					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
            				compareRight.setOriginalObject((ModelObject)right);
					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	        	            	if (diff) {
            				    objectResults.addNestedResults("Object Class Type",
                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            			    	    arrayCmp.addNestedResultsMatch(objectResults);					}
					else {
					    // Neither sibling has extra attributes set; only a warning is logged and
					    // no result is added for the pair.
					    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					}
				    	break;
				    // Case 5 means a null side, which the empty-array checks above should already
				    // have ruled out.
				    case 5:
					/**************************************************************************
					 * This case should have been handled earlier.
					 **************************************************************************/ 
	    			    	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				    	break;
				    // Case 6 covers class type relations that are not supported; it only logs a
				    // warning.
				    case 6:
	    			    	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    	break;
				    default:
				    	break;
				    }
			        }                                   
            		} else {
 			    // Moves on to the next right element without removing anything, so the lines below
 			    // run only for similar pairs.
 			    continue;
            		}
		        // A similar pair is removed from both lists whatever the switch recorded, so
		        // neither element is paired again or reported as missing.
		        logger.debug("(zones" + "similar object found.  shrinking list.");
		        logger.debug("removing left: " + left);
		        leftList.remove(left);
		        logger.debug("removing right: " + right);
		        rightList.remove(right);
		        matchFound = true;
		        break;
		}

		    // No exact or similar partner was found: the left zone is reported as missing on the
		    // right and stays in leftList, which is not read again.
		    if (!matchFound){
            		compareLeft = new ZoneCompare((Zone)left);
        		logger.debug("com.seldelor.comparison.topology.storage.ZoneSetCompare - Diff = zones, right missing");
            		arrayCmp.addNestedResultsLeft(
                        	new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    }
		}

        	logger.debug("(zones" + ") leftList lengh="  + leftList.size() + "; rightList length=" + rightList.size());
 		// Whatever is still in rightList was never paired with a left element, so each is reported
 		// as missing on the left.
 		for (int ri=rightList.size()-1; ri >= 0; ri--) {
		    compareRight = new ZoneCompare((Zone)rightList.get(ri));
                 logger.debug("com.seldelor.comparison.topology.storage.ZoneSetCompare - Diff = zones, left missing");
                 arrayCmp.addNestedResultsRight(
                        new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
             }
           }
        } catch (Exception e) {
            // Any exception, including reflection and cast failures, stops the array comparison;
            // results already in arrayCmp are still attached below.
            logger.error(e.toString(), e);
        }

        // An empty arrayCmp means the zones matched or were empty on both sides, so no "zones"
        // entry is added.
        if (! arrayCmp.isEmpty()) {
            results.addNestedResults("zones", arrayCmp);
        }
	// End time for the debug message; the elapsed value is in milliseconds from
	// System.currentTimeMillis.
	long endtime = System.currentTimeMillis();
        logger.debug("array comparison for zones(com.seldelor.comparison.topology.storage.ZoneCompare) exec time: " + (endtime-starttime));
    }

    /**
     * Starts a comparison with a fresh TwoDimensionalMap, so no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o,
                                              boolean includeDynamic,
                                              boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Runs the inherited comparison and then the zones comparison; both original objects must be
     * set, because their interfaces are resolved before any try block.
     */
    public ObjectCompareResults compareObject(ICompare o,
                                              boolean includeDynamic,
                                              boolean includeDeep,
                                              TwoDimensionalMap refMap) {	
	ModelObject thisOriginalObject = getOriginalObject();
	ModelObject thatOriginalObject = o.getOriginalObject();

	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " 
			  + leftActualClassName
                          + " of guid " 
                          + thisOriginalObject.getGuid()
                          + "  and that object " 
			  + rightActualClassName
                          + " of guid " 
                          + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // When refMap already holds an entry for this pair, a result built only from the two
        // objects is returned without comparing attributes, which keeps the same pair from being
        // compared again within one run.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        /****************************************************************
         * Force retrieving all attributes of the object models that
         * are being compared.
         ****************************************************************/

        thisOriginalObject.getAllAttributes();
        // Both objects load all their attributes before any comparison, so the has and get calls
        // below see complete data.
        thatOriginalObject.getAllAttributes();

        // The inherited comparison runs first, and the zones results are added to the same results
        // object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        ZoneSetCompare obj = null;
        try {
            /****************************************************************
             * Cast the input parameter o over to this specific class type.
             * If it is not of this type, only the inherited results are
             * returned.
             ****************************************************************/
            obj = (ZoneSetCompare) o;
        } catch (Exception ex1) {
            // When o is not a ZoneSetCompare the cast throws ClassCastException, and only the
            // inherited results are returned.
            return results;
        }
            // Adds any zones differences to results in place.
            compareAttribute_zones(obj, results, includeDynamic, includeDeep, refMap);
            return results;
        }

    /**
     * Reports whether this zone set has any set attribute this class handles; only zones is
     * checked, and a non-empty zones array makes it true.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	boolean foundNotNullAttr = false;

		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (ZoneSet) getOriginalObject());

        try   {
            // A zones value counts only when hasZones is true and getZones returns a non-null
            // array with at least one element; for example an empty array gives false.
            if(((ZoneSet)getOriginalObject()).hasZones()) {

			logger.trace("zones=" + ((ZoneSet)getOriginalObject()).getZones());
			logger.trace("zones array length=" + (((ZoneSet)getOriginalObject()).getZones() == null ? null : ((ZoneSet)getOriginalObject()).getZones().length));
                        if(((ZoneSet)getOriginalObject()).getZones() != null
                                && ((ZoneSet)getOriginalObject()).getZones().length != 0) {
			    foundNotNullAttr = true;
                            logger.trace("zones is not null");
                            return foundNotNullAttr;
			} 
		    }

        } catch (Exception e) {
            // A failure while reading zones is logged and the result stays false.
            logger.error(e.toString(), e);
        }

	// Still false here: zones is unset, null, empty or unreadable.
	return foundNotNullAttr;
    }


}
