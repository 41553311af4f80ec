/*
 * Compares two heartbeat-network model objects attribute by attribute and builds a tree of
 * difference results for them. compareObject is the entry point: it records the pair in a
 * reference map so that repeated or cyclic comparisons stop, then calls one compareAttribute_
 * method per attribute in a fixed order. Each of those methods adds an entry to the shared
 * ObjectCompareResults only when the two sides differ. Scalar attributes become
 * PrimitiveCompareResults, while the orgEntity reference and the networkElements and
 * serviceInstances arrays are handed to comparator classes that are looked up by name and created
 * by reflection, and these call compareObject, similarObject and hasNotNullAttr in turn. Equality,
 * hashing and toString of a comparator follow the GUID of the object it wraps.
 */
package com.seldelor.comparison.topology.app.hacmp;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.hacmp.HACMPClusterHeartbeatNetwork;
import com.seldelor.platform.model.topology.app.hacmp.HACMPClusterHeartbeatNetworkElement;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one heartbeat network as the left side of a comparison; the right side is the ICompare
 * passed to compareObject. An instance made with the no-argument constructor holds no object until
 * setOriginalObject is called, and until then getOriginalObject returns null.
 */
public class HACMPClusterHeartbeatNetworkCompare  extends ICompare
{
    /**
     * One logger is shared by all instances. Most messages are debug or trace, caught exceptions
     * go to error, and class relations that the code does not expect go to warning.
     */
    private static Logger logger = LogFactory.getLogger(HACMPClusterHeartbeatNetworkCompare.class);

    /**
     * The object this comparator stands for. Every attribute method reads it as the left side
     * through getOriginalObject and casts it to HACMPClusterHeartbeatNetwork.
     */
    private HACMPClusterHeartbeatNetwork originalObject = null;

    /**
     * Binds the comparator to its object at construction, which is how this class builds element
     * comparators directly when no class lookup is needed.
     */
    public HACMPClusterHeartbeatNetworkCompare(HACMPClusterHeartbeatNetwork originalObject)
    {
        this.originalObject = originalObject;
    }

    /**
     * Needed for reflective creation through Class.forName(...).newInstance(), the pattern this
     * file uses for element, service instance and orgEntity comparators; the caller must follow it
     * with setOriginalObject.
     */
    public HACMPClusterHeartbeatNetworkCompare()
    {
        super();
    }

    /**
     * The cast is unchecked, so passing a ModelObject that is not a HACMPClusterHeartbeatNetwork
     * throws ClassCastException here rather than inside a later comparison.
     */
    public void setOriginalObject(ModelObject mo)
    {
        this.originalObject = (HACMPClusterHeartbeatNetwork) mo;
    }

    /**
     * Returns the wrapped object, or null if none was set; equals, hashCode, toString and every
     * compare method read the left side through this call.
     */
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Two comparators are equal when their wrapped objects have equal GUIDs, whatever the
     * comparator's concrete class. A null or non-ICompare argument, a missing object on either
     * side, or a null GUID on this side throws inside the try and yields false, so a comparator
     * with no object is not even equal to itself.
     */
    public boolean equals(Object obj)
    {
          try
          {
              ICompare thatObj = (ICompare) obj;
              ModelObject thisOrig = this.getOriginalObject();
              ModelObject thatOrig = thatObj.getOriginalObject();
              return (thisOrig.getGuid().equals(thatOrig.getGuid()));
          }
          catch (Exception e)
          {
          }
          return false;
    }

    /**
     * Hashes the GUID so that it agrees with equals. When the object or GUID cannot be read, it
     * falls back to ICompare's hashCode; such comparators are never equal to anything under
     * equals, so the fallback does not break the contract.
     */
    public int hashCode()
    {
         try
         {
             ModelObject thisOrig = this.getOriginalObject();
             return thisOrig.getGuid().hashCode();
         }
         catch (Exception e)
         {
         }
         return super.hashCode();
    }

    /**
     * Gives the class name plus the GUID, the form printed by the leftGuid/rightGuid debug lines;
     * a null GUID prints as the text null, and a missing object makes it fall back to the
     * inherited toString.
     */
    public String toString()
    {
         try
         {
             return getClass().getName() + " of guid:" +  getOriginalObject().getGuid();
         }
         catch (Exception e)
         {
         }
         return super.toString();
    }

   /**
    * Decides whether two networks should be paired when arrays of them are matched: both must
    * carry a name and the names must be equal. For example, names net_a and net_a give true, net_a
    * and net_b give false, and a network without a name is similar to nothing, not even to another
    * unnamed one. A partner whose object is of another type throws inside the try and yields
    * false.
    */
   public boolean similarObject(ICompare obj)
    {
       // A null partner returns false at once, before any logging or casting is attempted.
       if (obj == null)
           return false;

       try
       {
    	   // This GUID log has its own try, so a missing object or GUID is only logged here and
    	   // does not decide the answer; the name reads below meet the same problem and turn it
    	   // into a mismatch.
    	   logger.debug("similarObject called for : " +  getOriginalObject().getGuid() + " and " +  obj.getOriginalObject().getGuid());
       }
       catch (Exception e)
       {
    	   logger.error(e.toString(), e);
       }
       // notSimilar starts false; an exception thrown while reading the names sets it, so the pair
       // is treated as not similar.
       boolean notSimilar = false;
       
       //attr name is single value
       logger.debug("attribute name: name");
       if (!notSimilar) //only want to compare other attributes, if no mismatches yet...
       {
       try
       {   
		   // left and right stay null when the has-flag is false, so null stands for no name and
		   // leads into the else branch that sets notSimilar.
		   Object left = null;
		   Object right = null;		
		   if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasName())
		   {
		   		left = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getName();
		   		logger.debug("left=" + left);
		   }
		   		
		   if (((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).hasName())
		   {
		   		right = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getName();
		   		logger.debug("right=" + right);
		   }
		   // Only two present names can match, and they are compared with equals, so the match is
		   // exact.
		   if (left != null && right != null)
		   {
			   if (!left.equals(right))
			   {
				   notSimilar = true;
			   }
		   }
		   else 
		   {
			   notSimilar = true;
		   }
      }
	   catch (Exception e)
	   {
		   logger.error(e.toString(), e);
		   // Any exception, such as a ClassCastException when the partner wraps another type,
		   // counts as a mismatch.
		   notSimilar = true;
	   }
	   
		  logger.debug("notSimilar=" + notSimilar);
       }

       if (!notSimilar)
       {
           return true;
       }
       return false;
    }

	/**
	 * Adds a name entry to results only when the sides differ. Present on one side only gives a
	 * result with null for the absent side; both present and unequal gives both values; both
	 * absent or equal adds nothing. For example, left hb1 against an unset right records (hb1,
	 * null). An exception is logged and the attribute is left out, and compareObject still goes on
	 * to the next attribute.
	 */
	void compareAttribute_name(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		 try
		 {
		   
		   Object left = null;
		   Object right = null;
		   
		   // The getter is read only when hasName reports the attribute set, so a side whose flag
		   // is false counts as absent even if its getter would return a value.
		   if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasName())
		   {
		   		left = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getName();
		   		logger.debug("left=" + left);
		   }
		   
		   if (((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).hasName())
		   {
		   		right = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getName();
		   		logger.debug("right=" + right);
		   }
		   // Both absent skips every branch, so two networks without names produce no name entry.
		   if (left != null || right != null)
		   {
			    if (left == null)
				{
					
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = name");
				   results.addNestedResults("name", new PrimitiveCompareResults(left, right));
				}
		   }
		 }
		 catch (Exception e)
		 {
		 	logger.error(e.toString(), e);
		 }
   }

	void compareAttribute_netmask(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		 try
		 {
		   
		   Object left = null;
		   Object right = null;
		   
		   // As elsewhere, presence comes from hasNetmask; a side whose flag is false counts as
		   // absent even if its getter would return a value.
		   if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasNetmask())
		   {
		   		left = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getNetmask();
		   		logger.debug("left=" + left);
		   }
		   
		   if (((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).hasNetmask())
		   {
		   		right = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getNetmask();
		   		logger.debug("right=" + right);
		   }
		   // The branches are checked in order: left absent first, then right absent, then
		   // inequality, so the equals call is only reached when both values are non-null.
		   if (left != null || right != null)
		   {
			    if (left == null)
				{
					
					results.addNestedResults("netmask", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					
					results.addNestedResults("netmask", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = netmask");
				   results.addNestedResults("netmask", new PrimitiveCompareResults(left, right));
				}
		   }
		 }
		 catch (Exception e)
		 {
		 	logger.error(e.toString(), e);
		 }
   }

	/**
	 * Matches the two networkElements arrays element by element and collects every difference in
	 * one ArrayCompareResults, which is stored under networkElements only if it holds an entry.
	 * Left-only elements go to addNestedResultsLeft, right-only ones to addNestedResultsRight, and
	 * paired elements whose comparison finds a difference go to addNestedResultsMatch. Pairing
	 * first tries CompareUtil.isSameObject and then similarObject on comparators of the class
	 * chosen by CompareUtil.getCompareClassInfo.
	 */
	void compareAttribute_networkElements(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
			// The start time is only used for the execution-time debug line at the end of the
			// method.
			long starttime = System.currentTimeMillis();
			ArrayCompareResults arrayCmp = new ArrayCompareResults(); 
			Object[] leftArray = null;
			Object[] rightArray = null;
   
	   // The array reads have their own try. If one read throws, the other side keeps what was
	   // already read, and the branches below treat the unread side as empty; for example, a
	   // failing right read reports every left element as left-only.
	   try
	   {
		   if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasNetworkElements())
		   {
			   leftArray = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getNetworkElements();
		   }
		   if (((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).hasNetworkElements())
		   {
			   rightArray = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getNetworkElements();
		   }
	   }
	   catch (Exception e)
	   {
		   logger.error(e.toString(), e);
	   }	   
	   
	   try
	   {
		   
		   ICompare compareLeft = null;
		   ICompare compareRight = null;
		   
		   // A null array and a zero-length array are treated alike throughout, so both empty
		   // means there is nothing to record.
		   if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
		   {
			   //no need to compare
		   }
		   else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
		   {
			   // Only the right side has elements, so each one becomes a left-missing entry and no
			   // pairing is attempted; the element comparator supplies the object placed in the
			   // result.
			   for (int ri=0; ri<rightArray.length; ri++)
			   {
					compareRight = new HACMPClusterHeartbeatNetworkElementCompare(((HACMPClusterHeartbeatNetworkElement) rightArray[ri]));
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = networkElements, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
		   }
		   else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0))
		   {
			   // Only the left side has elements, so each one becomes a right-missing entry,
			   // mirroring the loop above.
			   for (int li=0; li<leftArray.length; li++)
			   {
					compareLeft = new HACMPClusterHeartbeatNetworkElementCompare(((HACMPClusterHeartbeatNetworkElement) leftArray[li]));
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = networkElements, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
		   }
		   else
		   {
			   logger.debug("networkElements(com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				
				// Matching removes paired elements from these lists, so once it finishes rightList
				// holds exactly the right elements that found no partner.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				
				// Walks the left list from the end, so removing the current left element does not
				// shift the indices still to be visited. Example with left [L0, L1] and right
				// [R0]: L1 is tried first, and if R0 is not similar to it, L1 is reported as right
				// missing; then L0 pairs with R0, both are removed, and no left-missing entry
				// remains.
				for (int li = leftList.size()-1; li >= 0; li--)
				{
					boolean matchFound = false;
					Object left = leftList.get(li);
					// The left element's model interface is looked up once per left element and
					// reused for every right candidate.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					//iterate the right list looking for a match.
					for (int ri = rightList.size()-1; ri >= 0; ri--)
					{
						 Object right = rightList.get(ri); //right associative array element
						// Elements that CompareUtil treats as the same object are removed from
						// both lists with no entry at all, so identical elements leave no trace in
						// the results.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
						{
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}

							logger.trace("(networkElements" + "same object NOT found.");
							
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							// The element base type name is passed so that getCompareClassInfo can
							// choose a comparator class for this pair of interfaces.
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.hacmp.HACMPClusterHeartbeatNetworkElement");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key the map's iterator yields is used, as the case
							// number, and its value as the comparator class name. The cases
							// handled below are 1 same class, 2 left is the super type, 3 right is
							// the super type, 4 siblings, 5 null and 6 unsupported, as their log
							// messages state.
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo.get(compareCase);
							
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							// Both sides get a fresh comparator of the one chosen class, created
							// through its no-argument constructor and bound with
							// setOriginalObject, so both are compared through the same attribute
							// set.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(networkElements leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// A right candidate that the chosen comparator's similarObject rejects
							// is skipped, and the inner loop moves to the next lower index.
							if (!compareLeft.similarObject(compareRight))
							{
								//if not similar object, keep looking for similar object
								continue;
							}

							logger.debug("****** calling compareObject for attribute networkElements");
							// The recursive comparison shares refMap, so a pair already being
							// compared further up the call chain returns at once instead of
							// looping.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// Any attribute difference is enough to record the pair as a matched
							// entry; the class-type checks in the switch run only when the
							// attributes compared equal.
							if (!r.isEmpty())
							{
								arrayCmp.addNestedResultsMatch(r);
							}
							else
							{
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// When the shared comparator finds no difference, the two elements
								// may still have different interfaces, and each case decides
								// whether that class difference is worth recording by asking
								// whether the more specific side has any attribute set.
								switch (compareCase)
								{
									// Same interface and no attribute difference, so nothing is
									// recorded for this pair.
									case 1:
								    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
									case 2:
								    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								    // The left interface is the super type, so the shared
								    // comparator saw only the left's view. A comparator for the
								    // right's own interface checks whether the right object has
								    // any attribute set, and if it has, the pair is recorded with
								    // an added Object Class Type entry holding both interface
								    // names.
								    rightCompareClassName =  CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										// r was empty when the switch began, so after this call
										// the class-type pair is its only entry.
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else //check any other subclass of rightClass with the same parent super class.
									{
										// Otherwise the search climbs the right's interface
										// hierarchy toward the left's interface. Example with
										// right interface C extending B, B extending A, and left
										// A: the first pass finds B, which is not A, and A is
										// assignable from B, so B's comparator is tried and
										// records the pair if it finds an attribute set. Otherwise
										// the next pass reads B's interfaces, finds A, logs a
										// warning and stops.
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd)
										{
											// sClass is reassigned inside the for loop, so each
											// pass of the while starts from the last interface the
											// previous pass examined.
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++)
											{
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												
												// Names are compared rather than Class objects;
												// reaching the left's own interface means no
												// intermediate view found an attribute set.
												if (supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												// isAssignableFrom keeps only interfaces that extend
												// the left's. An interface that does not is skipped,
												// and if it is the last one at this level the search
												// ends with a warning.
												if (!rootCls.isAssignableFrom(sClass))
												{
													if (i == supers.length-1)
													{
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
												}
												// The comparator for the intermediate interface is
												// found by its class name and bound to the right
												// object, so hasNotNullAttr sees the right through
												// that interface's attributes.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									    		compareRight.setOriginalObject((ModelObject) right);
									    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									    		if (diff)
									    		{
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
									// Mirror of case 2 with the sides swapped: the left object is
									// the more specific one, so the left's own comparator is asked
									// first whether it has an attribute set, and the pair is
									// recorded with its class-type entry if it has.
									leftCompareClassName =  CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else
									{
										//check any other subclass of leftClass with the same parent super class.
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										
										// The climb here starts at the left's interface and moves
										// toward the right's, with the same stop rules as in case
										// 2: reaching the right's interface, finding nothing
										// assignable at a level, or the first view with an
										// attribute set.
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd)
										{
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++)
											{
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												
												if (supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass))
												{
													if (i == supers.length-1)
													{
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
												}
												// Each intermediate interface that still extends the
												// right's gets its own comparator bound to the left
												// object.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									    		compareLeft.setOriginalObject((ModelObject) left);
									    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									    		if (diff)
									    		{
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
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// Siblings share no inheritance in either direction, so the
									// left's own comparator is asked first and the right's second.
									// Whichever finds an attribute set records the class pair, and
									// if neither does, only a warning is logged.
									leftCompareClassName =  CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else
									{
									    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									    compareRight.setOriginalObject((ModelObject) right);
									    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									    if (diff)
									    {
								    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    		arrayCmp.addNestedResultsMatch(r);
									    }
									    else
									    {
									    	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									    }
									}
									break;
								
									case 5:
									// The null case and the unsupported relation below only log a
									// warning; the pair is still removed from both lists and
									// counted as matched.
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
									case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								}
							}
							
							// Reached for every similar pair whatever the comparison recorded, so
							// a similar pair is consumed even when it produced no entry.
							logger.debug("(networkElements" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// List.remove(Object) removes the first element in the list that
							// equals left.
							leftList.remove(left);
							
							logger.debug("removing right: " + right);
							rightList.remove(right);
						
							matchFound = true;
							// Stops the right scan, because each left element pairs with at most
							// one right element.
							break;

						}
						//end of for loop for rightList:
						if (!matchFound)
						{
							// No right candidate was accepted, so the left element is reported as
							// right missing. It stays in leftList, which is only read through the
							// loop index.
							compareLeft = new HACMPClusterHeartbeatNetworkElementCompare((HACMPClusterHeartbeatNetworkElement) left);
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = networkElements, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null)); 
						}
					}
					//end of for loop for leftList:
					
					logger.debug("(networkElements) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Whatever remains in rightList found no left partner and is reported as left
					// missing.
					for (int ri = rightList.size()-1; ri >= 0; ri--)
					{
						compareRight = new HACMPClusterHeartbeatNetworkElementCompare((HACMPClusterHeartbeatNetworkElement) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = networkElements, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
		   }
		   catch (Exception e)
		   {
			   // An exception during matching, for example from reflection or a cast, ends the
			   // matching early, but entries already added to arrayCmp are still stored below.
			   logger.error(e.toString(), e);
		   }
		   
		   // The array result joins results only when it holds at least one left, right or matched
		   // entry.
		   if (!arrayCmp.isEmpty())
				results.addNestedResults("networkElements", arrayCmp);
			
			long endtime = System.currentTimeMillis();
			// The logged time covers reading, matching and every recursive element comparison.
			logger.debug("array comparison for networkElements(com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare) exec time: " + (endtime - starttime));
			
   }

	/**
	 * Same rules as compareAttribute_name, applied to prefixLength. Values are compared with
	 * equals on the objects the getters return, so two distinct objects with equal values count as
	 * equal. For example, 24 against 16 records both values, and 24 against an unset right records
	 * (24, null).
	 */
	void compareAttribute_prefixLength(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		 try
		 {
		   
		   Object left = null;
		   Object right = null;
		   
		   if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasPrefixLength())
		   {
		   		left = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getPrefixLength();
		   		logger.debug("left=" + left);
		   }
		   
		   if (((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).hasPrefixLength())
		   {
		   		right = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getPrefixLength();
		   		logger.debug("right=" + right);
		   }
		   // Both sides unset leaves results untouched for prefixLength.
		   if (left != null || right != null)
		   {
			    if (left == null)
				{
					
					results.addNestedResults("prefixLength", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					
					results.addNestedResults("prefixLength", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = prefixLength");
				   results.addNestedResults("prefixLength", new PrimitiveCompareResults(left, right));
				}
		   }
		 }
		 catch (Exception e)
		 {
		 	logger.error(e.toString(), e);
		 }
   }

	/**
	 * Presence comes only from hasType; getType is called only for a side that has it, and when
	 * both do, the two values are compared with !=. For example, left set and right unset records
	 * (left type, null), and both unset records nothing.
	 */
	void compareAttribute_type(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		 try
		 {
		   
		   boolean left = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasType();
		   boolean right = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).hasType();

		   // If neither side has a type, none of the branches run and no getter is called.
		   if (left || right)
		   {
			    if (!left && right)
				{
					results.addNestedResults("type", new PrimitiveCompareResults(null, ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getType()));
				}
				else if (left && !right)
				{
					results.addNestedResults("type", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetwork) getOriginalObject()).getType(), null));
				}
				else if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getType() != ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getType())
				{
					
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = type");
				   results.addNestedResults("type", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetwork) getOriginalObject()).getType(), 
							((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getType()));
				}
		   }
		 }
		 catch (Exception e)
		 {
		 	logger.error(e.toString(), e);
		 }
   }

	/**
	 * Compares the single orgEntity reference. One side absent records an ObjectCompareResults
	 * with null for that side, and both absent records nothing. When both are present and not the
	 * same object, a comparator class is chosen from the two interfaces and the
	 * OrganizationalEntity base type name, and a non-empty comparison result is stored under
	 * orgEntity. No similarObject check is made, because each side has only one candidate.
	 */
	void compareAttribute_orgEntity(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		 try
		 {
		   
		   
		   ICompare compareLeft;
		   ICompare compareRight;
		   Object left = null;
		   Object right = null;
		   
		   if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasOrgEntity())
		   {
		   		left = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getOrgEntity();
		   		logger.debug("left=" + left);
		   }
		   
		   if (((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).hasOrgEntity())
		   {
		   		right = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getOrgEntity();
		   		logger.debug("right=" + right);
		   }
		   // The has-flags decide presence, so a side whose flag is false counts as absent here
		   // even if its getter would return a value.
		   if (left == null && right != null)
			{
				
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, (ModelObject) right));
			}
			else if (left != null && right == null)
			{
				
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults((ModelObject) left, null));
			}
			else if (left != null || right != null)
			{
		    
			   // Entities that CompareUtil treats as the same object produce no entry, so no deep
			   // comparison runs for them.
			   if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
			   {
				   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				   Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				   Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
				   rightActualClass,
				   "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				   Set keys = compareClassInfo.keySet();
				   Iterator iter = keys.iterator();
				   // As with array elements, only the first key of the returned map is used as the
				   // case number, with its value as the comparator class name.
				   Integer compareCase = (Integer) iter.next();
				   String compareClassName = (String) compareClassInfo.get(compareCase);

				   logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

				   // Both entities are bound to comparators of the one chosen class, created by
				   // reflection, so they are compared through the same attribute set.
				   compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				   compareLeft.setOriginalObject((ModelObject) left);

				   compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				   compareRight.setOriginalObject((ModelObject) right);

				   logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				 logger.debug("****** calling compareObject for attribute orgEntity");
				 // The shared refMap lets an entity that refers back to a network already under
				 // comparison return at once instead of recursing again.
				 ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

				   // Attribute differences are stored as they are; when there are none, the switch
				   // below may still record a class-type difference.
				   if (!r.isEmpty())
				   {
					 results.addNestedResults("orgEntity", r);
				   }
				   else
				   {
					   boolean diff = false;
					   String leftCompareClassName = null;
					   String rightCompareClassName = null;
					   // The cases follow those in compareAttribute_networkElements, but a
					   // recorded pair is stored in results under orgEntity rather than in an
					   // array result.
					   switch (compareCase)
					   {
						   case 1:
						   logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						   break;
						   case 2:
						   logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						   // The left interface is the super type, so the right object is checked
						   // through its own interface's comparator for any attribute set.
						   rightCompareClassName =  CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						   compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						   compareRight.setOriginalObject((ModelObject) right);
						   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						   if (diff)
						   {
							   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							   results.addNestedResults("orgEntity", r);
						   }
						   else //check any other subclass of rightClass with the same parent super class.
						   {
							   Class sClass = rightActualClass;
							   logger.trace("sClass name: " + sClass.getName());

							   Class rootCls = Class.forName(leftActualClass.getName());
							   boolean ctd = true;
							   // Climbs from the right's interface toward the left's, trying each
							   // intermediate interface's comparator as the element matching does.
							   // The loop stops on reaching the left's interface, on finding no
							   // assignable interface at a level, or on the first view with an
							   // attribute set.
							   while (ctd)
							   {
								   Class[] supers = sClass.getInterfaces();
								   for (int i=0; i<supers.length; i++)
								   {
									   logger.trace("supers[" + i + "] name: " + supers[i].getName());

									   if (supers[i].getName().equals(rootCls.getName()))
									   {
										   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										   ctd = false;
										   break;
									   }
									   sClass = supers[i];
									   if (!rootCls.isAssignableFrom(sClass))
									   {
										   if (i == supers.length-1)
										   {
											   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											   ctd = false;
										   }
										   continue;
									   }
									   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									   compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									   compareRight.setOriginalObject((ModelObject) right);
									   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									   if (diff)
									   {
										   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											   results.addNestedResults("orgEntity", r);
											   ctd = false;
											   break;
									   }
								   }
							   }
						   }
						   break;

						   case 3:
						   logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						   // The right interface is the super type, so the left object is checked
						   // through its own interface's comparator for any attribute set.
						   leftCompareClassName =  CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						   compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						   compareLeft.setOriginalObject((ModelObject) left);
						   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						   if (diff)
						   {
							   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							   results.addNestedResults("orgEntity", r);
						   }
						   else
						   {
							   //check any other subclass of leftClass with the same parent super class.
							   Class sClass = leftActualClass;
							   logger.trace("sClass name: " + sClass.getName());

							   Class rootCls = Class.forName(rightActualClass.getName());
							   boolean ctd = true;
							   // Mirror of the climb in case 2, starting at the left's interface
							   // and moving toward the right's, and binding each intermediate
							   // comparator to the left object.
							   while (ctd)
							   {
								   Class[] supers = sClass.getInterfaces();
								   for (int i=0; i<supers.length; i++)
								   {
									   logger.trace("supers[" + i + "] name: " + supers[i].getName());

									   if (supers[i].getName().equals(rootCls.getName()))
									   {
										   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										   ctd = false;
										   break;
									   }
									   sClass = supers[i];
									   if (!rootCls.isAssignableFrom(sClass))
									   {
										   if (i == supers.length-1)
										   {
											   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											   ctd = false;
										   }
										   continue;
									   }
									   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									   compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									   compareLeft.setOriginalObject((ModelObject) left);
									   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									   if (diff)
									   {
										   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											   results.addNestedResults("orgEntity", r);
											   ctd = false;
											   break;
									   }
								   }
							   }
						   }
						   break;

						   case 4:
						   logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						   // Siblings: the left's own view is tried first and the right's second,
						   // and the first that finds an attribute set records the class pair
						   // under orgEntity.
						   leftCompareClassName =  CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						   compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						   compareLeft.setOriginalObject((ModelObject) left);
						   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						   if (diff)
						   {
							   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							   results.addNestedResults("orgEntity", r);
						   }
						   else
						   {
							   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							   compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							   compareRight.setOriginalObject((ModelObject) right);
							   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							   if (diff)
							   {
								   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								   results.addNestedResults("orgEntity", r);
							   }
							   else
							   {
								   logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								   }
						   }
						   break;

						   case 5:
						   // These cases only log a warning, so an orgEntity pair with no
						   // attribute difference adds nothing to results.
						   logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						   break;
						   case 6:
						   logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						   break;
					   }
				   }
			   }
		   }
		 }
		 catch (Exception e)
		 {
		 	// Any exception, including a failed Class.forName or newInstance, is logged and leaves
		 	// orgEntity out of results.
		 	logger.error(e.toString(), e);
		 }
   }

	/**
	 * Same presence rule as compareAttribute_type: hasOslcChangeRegistrationTime decides presence,
	 * the getter is read only on sides that have it, and two present values are compared with !=.
	 * For example, left set and right unset records (left value, null).
	 */
	void compareAttribute_oslcChangeRegistrationTime(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		 try
		 {
		   
		   boolean left = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasOslcChangeRegistrationTime();
		   boolean right = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

		   // Neither side having the attribute adds nothing for oslcChangeRegistrationTime.
		   if (left || right)
		   {
			    if (!left && right)
				{
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
				else if (left && !right)
				{
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetwork) getOriginalObject()).getOslcChangeRegistrationTime(), null));
				}
				else if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getOslcChangeRegistrationTime() != ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getOslcChangeRegistrationTime())
				{
					
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = oslcChangeRegistrationTime");
				   results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetwork) getOriginalObject()).getOslcChangeRegistrationTime(), 
							((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
		   }
		 }
		 catch (Exception e)
		 {
		 	logger.error(e.toString(), e);
		 }
   }

	/**
	 * Same presence rule as compareAttribute_type, applied to oslcRegistrationTime; the entry
	 * holds the getter values, with null on a side whose has-flag is false.
	 */
	void compareAttribute_oslcRegistrationTime(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		 try
		 {
		   
		   boolean left = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasOslcRegistrationTime();
		   boolean right = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).hasOslcRegistrationTime();

		   // Both flags false means no getter is called and no entry is added.
		   if (left || right)
		   {
			    if (!left && right)
				{
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getOslcRegistrationTime()));
				}
				else if (left && !right)
				{
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetwork) getOriginalObject()).getOslcRegistrationTime(), null));
				}
				else if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getOslcRegistrationTime() != ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getOslcRegistrationTime())
				{
					
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = oslcRegistrationTime");
				   results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetwork) getOriginalObject()).getOslcRegistrationTime(), 
							((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getOslcRegistrationTime()));
				}
		   }
		 }
		 catch (Exception e)
		 {
		 	logger.error(e.toString(), e);
		 }
   }

	/**
	 * Same matching as compareAttribute_networkElements, applied to the ServiceInstance arrays.
	 * ServiceInstanceCompare is used for one-sided elements, and the ServiceInstance base type
	 * name is passed to getCompareClassInfo; results go under serviceInstances only if non-empty.
	 */
	void compareAttribute_serviceInstances(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
			long starttime = System.currentTimeMillis();
			ArrayCompareResults arrayCmp = new ArrayCompareResults(); 
			Object[] leftArray = null;
			Object[] rightArray = null;
   
	   try
	   {
		   // A throw from either read is caught below, and the side not yet read stays null, which
		   // the branches below treat as empty.
		   if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasServiceInstances())
		   {
			   leftArray = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getServiceInstances();
		   }
		   if (((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).hasServiceInstances())
		   {
			   rightArray = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getServiceInstances();
		   }
	   }
	   catch (Exception e)
	   {
		   logger.error(e.toString(), e);
	   }	   
	   
	   try
	   {
		   
		   ICompare compareLeft = null;
		   ICompare compareRight = null;
		   
		   // A null array and an empty array are handled alike, so two networks without service
		   // instances add nothing.
		   if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
		   {
			   //no need to compare
		   }
		   else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
		   {
			   // Only the right has service instances, so each one is reported as left missing
			   // without any pairing.
			   for (int ri=0; ri<rightArray.length; ri++)
			   {
					compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare(((ServiceInstance) rightArray[ri]));
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
		   }
		   else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0))
		   {
			   // Only the left has service instances, so each one is reported as right missing.
			   for (int li=0; li<leftArray.length; li++)
			   {
					compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare(((ServiceInstance) leftArray[li]));
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
		   }
		   else
		   {
			   logger.debug("serviceInstances(com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				
				// Reverse order keeps the indices of unvisited left instances stable when the
				// current one is removed after a match.
				for (int li = leftList.size()-1; li >= 0; li--)
				{
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					//iterate the right list looking for a match.
					for (int ri = rightList.size()-1; ri >= 0; ri--)
					{
						 Object right = rightList.get(ri); //right associative array element
						// Instances that CompareUtil treats as the same object are dropped from
						// both lists without an entry.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
						{
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}

							logger.trace("(serviceInstances" + "same object NOT found.");
							
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							// The comparator class is chosen from both instances' interfaces, with
							// the service instance base type name as context, and only the first
							// map key is used as the case.
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo.get(compareCase);
							
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// Candidates that the chosen comparator does not consider similar are
							// passed over, so one left instance may be tested against several
							// right ones before it pairs.
							if (!compareLeft.similarObject(compareRight))
							{
								//if not similar object, keep looking for similar object
								continue;
							}

							logger.debug("****** calling compareObject for attribute serviceInstances");
							// The nested comparison uses the same refMap as the top-level one, so
							// cycles through service instances end at the first repeated pair.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty())
							{
								arrayCmp.addNestedResultsMatch(r);
							}
							else
							{
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// The same six cases as for network elements decide whether a
								// class difference between equal-valued instances is recorded as a
								// matched entry.
								switch (compareCase)
								{
									case 1:
								    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
									case 2:
								    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								    // Left is the super type, so the right instance is checked
								    // through its own interface's comparator first.
								    rightCompareClassName =  CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else //check any other subclass of rightClass with the same parent super class.
									{
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										// The climb and its stop rules are those described for
										// network elements, here starting at the right instance's
										// interface.
										while (ctd)
										{
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++)
											{
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												
												if (supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass))
												{
													if (i == supers.length-1)
													{
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
												}
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									    		compareRight.setOriginalObject((ModelObject) right);
									    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									    		if (diff)
									    		{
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
									// Right is the super type, so the left instance is checked
									// through its own interface's comparator first.
									leftCompareClassName =  CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else
									{
										//check any other subclass of leftClass with the same parent super class.
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										// Climbs from the left instance's interface toward the
										// right's, trying each intermediate view in turn.
										while (ctd)
										{
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++)
											{
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												
												if (supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass))
												{
													if (i == supers.length-1)
													{
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
												}
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									    		compareLeft.setOriginalObject((ModelObject) left);
									    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									    		if (diff)
									    		{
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
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// Siblings: the left's view is checked first and the right's
									// second, and a warning is logged if neither has an attribute
									// set.
									leftCompareClassName =  CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else
									{
									    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									    compareRight.setOriginalObject((ModelObject) right);
									    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									    if (diff)
									    {
								    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    		arrayCmp.addNestedResultsMatch(r);
									    }
									    else
									    {
									    	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									    }
									}
									break;
								
									case 5:
									// Null and unsupported relations only log, and the pair below
									// is still consumed as matched.
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
									case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								}
							}
							
							// Every similar pair is removed from both lists, whether or not it
							// produced an entry.
							logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							
							logger.debug("removing right: " + right);
							rightList.remove(right);
						
							matchFound = true;
							// Ends the right scan, because a left instance pairs with at most one
							// right instance.
							break;

						}
						//end of for loop for rightList:
						if (!matchFound)
						{
							// No right instance was accepted, so this left instance is reported as
							// right missing.
							compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((ServiceInstance) left);
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null)); 
						}
					}
					//end of for loop for leftList:
					
					logger.debug("(serviceInstances) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Right instances still in the list had no partner and are reported as left
					// missing.
					for (int ri = rightList.size()-1; ri >= 0; ri--)
					{
						compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
		   }
		   catch (Exception e)
		   {
			   // An exception stops the matching, but entries already collected are still stored
			   // below.
			   logger.error(e.toString(), e);
		   }
		   
		   // Nothing is added under serviceInstances unless at least one entry was collected.
		   if (!arrayCmp.isEmpty())
				results.addNestedResults("serviceInstances", arrayCmp);
			
			long endtime = System.currentTimeMillis();
			logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
			
   }

	/**
	 * XA and XD are compared by their stored text.
	 */
	void compareAttribute_XA(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		 try
		 {
		   
		   // Presence comes from hasXA. A one-sided value is recorded as the raw getter value with
		   // null on the other side, not as its text; the text form is used only to decide whether
		   // two present values differ.
		   boolean left = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasXA();
		   boolean right = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).hasXA();

		   if (left || right)
		   {
			    if (!left && right)
				{
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getXA()));
				}
				else if (left && !right)
				{
					results.addNestedResults("XA", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetwork) getOriginalObject()).getXA(), null));
				}
				else if (!String.valueOf(((HACMPClusterHeartbeatNetwork) getOriginalObject()).getXA()).equals(String.valueOf(((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getXA())))
				{
					
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = XA");
				   results.addNestedResults("XA", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetwork) getOriginalObject()).getXA(), 
							((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getXA()));
				}
		   }
		 }
		 catch (Exception e)
		 {
		 	logger.error(e.toString(), e);
		 }
   }

	/**
	 * Same rules as compareAttribute_XA, applied to XD: has-flags decide presence, and two present
	 * values are compared by their String.valueOf text.
	 */
	void compareAttribute_XD(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		 try
		 {
		   
		   boolean left = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasXD();
		   boolean right = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).hasXD();

		   // Neither side having XD adds nothing.
		   if (left || right)
		   {
			    if (!left && right)
				{
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getXD()));
				}
				else if (left && !right)
				{
					results.addNestedResults("XD", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetwork) getOriginalObject()).getXD(), null));
				}
				else if (!String.valueOf(((HACMPClusterHeartbeatNetwork) getOriginalObject()).getXD()).equals(String.valueOf(((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getXD())))
				{
					
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = XD");
				   results.addNestedResults("XD", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetwork) getOriginalObject()).getXD(), 
							((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getXD()));
				}
		   }
		 }
		 catch (Exception e)
		 {
		 	logger.error(e.toString(), e);
		 }
   }

	/**
	 * Same rules as compareAttribute_name, applied to addressScope: one-sided presence records a
	 * null for the absent side, and two present values are compared with equals.
	 */
	void compareAttribute_addressScope(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		 try
		 {
		   
		   Object left = null;
		   Object right = null;
		   
		   if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasAddressScope())
		   {
		   		left = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getAddressScope();
		   		logger.debug("left=" + left);
		   }
		   
		   if (((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).hasAddressScope())
		   {
		   		right = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getAddressScope();
		   		logger.debug("right=" + right);
		   }
		   // Both sides unset leaves results untouched for addressScope.
		   if (left != null || right != null)
		   {
			    if (left == null)
				{
					
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = addressScope");
				   results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
		   }
		 }
		 catch (Exception e)
		 {
		 	logger.error(e.toString(), e);
		 }
   }

	/**
	 * Same presence rule as compareAttribute_type, applied to adminState: the has-flags decide
	 * presence, and two present values are compared with !=.
	 */
	void compareAttribute_adminState(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		 try
		 {
		   
		   boolean left = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasAdminState();
		   boolean right = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).hasAdminState();

		   // With both flags false no getter is called and no entry is added.
		   if (left || right)
		   {
			    if (!left && right)
				{
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getAdminState()));
				}
				else if (left && !right)
				{
					results.addNestedResults("adminState", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetwork) getOriginalObject()).getAdminState(), null));
				}
				else if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getAdminState() != ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getAdminState())
				{
					
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = adminState");
				   results.addNestedResults("adminState", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetwork) getOriginalObject()).getAdminState(), 
							((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getAdminState()));
				}
		   }
		 }
		 catch (Exception e)
		 {
		 	logger.error(e.toString(), e);
		 }
   }

	/**
	 * Same presence rule as compareAttribute_type, applied to bidiFlag. For example, a left with
	 * the flag set against a right without it records (left value, null).
	 */
	void compareAttribute_bidiFlag(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		 try
		 {
		   
		   boolean left = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasBidiFlag();
		   boolean right = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).hasBidiFlag();

		   if (left || right)
		   {
			    if (!left && right)
				{
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getBidiFlag()));
				}
				else if (left && !right)
				{
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetwork) getOriginalObject()).getBidiFlag(), null));
				}
				else if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getBidiFlag() != ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getBidiFlag())
				{
					
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = bidiFlag");
				   results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetwork) getOriginalObject()).getBidiFlag(), 
							((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getBidiFlag()));
				}
		   }
		 }
		 catch (Exception e)
		 {
		 	logger.error(e.toString(), e);
		 }
   }

	/**
	 * Same rules as compareAttribute_name, applied to bidiFormat, with values compared by equals.
	 */
	void compareAttribute_bidiFormat(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		 try
		 {
		   
		   Object left = null;
		   Object right = null;
		   
		   if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasBidiFormat())
		   {
		   		left = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getBidiFormat();
		   		logger.debug("left=" + left);
		   }
		   
		   if (((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).hasBidiFormat())
		   {
		   		right = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getBidiFormat();
		   		logger.debug("right=" + right);
		   }
		   // Both sides unset adds no bidiFormat entry.
		   if (left != null || right != null)
		   {
			    if (left == null)
				{
					
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = bidiFormat");
				   results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
		   }
		 }
		 catch (Exception e)
		 {
		 	logger.error(e.toString(), e);
		 }
   }

	/**
	 * Same rules as compareAttribute_name, applied to cmdbSource: a side counts as absent when
	 * hasCmdbSource is false, and two present values are compared with equals.
	 */
	void compareAttribute_cmdbSource(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		 try
		 {
		   
		   Object left = null;
		   Object right = null;
		   
		   if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasCmdbSource())
		   {
		   		left = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getCmdbSource();
		   		logger.debug("left=" + left);
		   }
		   
		   if (((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).hasCmdbSource())
		   {
		   		right = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getCmdbSource();
		   		logger.debug("right=" + right);
		   }
		   // Both sides unset adds no cmdbSource entry.
		   if (left != null || right != null)
		   {
			    if (left == null)
				{
					
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = cmdbSource");
				   results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
		   }
		 }
		 catch (Exception e)
		 {
		 	logger.error(e.toString(), e);
		 }
   }

	/**
	 * Unlike the other text attributes, createdBy has no has-flag check: the getter is read on
	 * both sides and null stands for absent. For example, left user1 against a null right records
	 * (user1, null), and both null records nothing.
	 */
	void compareAttribute_createdBy(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		 try
		 {
		   Object left = null;
		   Object right = null;
		    
		   // The getters are called unconditionally, so an exception from either is caught below
		   // and leaves createdBy out of results.
		   left = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getCreatedBy();
		   logger.debug("left=" + left);
		   
		   right = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getCreatedBy();
		   logger.debug("right=" + right);
		   
		   if (left != null || right != null)
		   {
			    if (left == null)
				{
					
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = createdBy");
				   results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
		   }
		 }
		 catch (Exception e)
		 {
		 	logger.error(e.toString(), e);
		 }
   }

	/**
	 * Same rules as compareAttribute_name, applied to description, with values compared by equals.
	 */
	void compareAttribute_description(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		 try
		 {
		   
		   Object left = null;
		   Object right = null;
		   
		   if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasDescription())
		   {
		   		left = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getDescription();
		   		logger.debug("left=" + left);
		   }
		   
		   if (((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).hasDescription())
		   {
		   		right = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getDescription();
		   		logger.debug("right=" + right);
		   }
		   // Both sides unset adds no description entry.
		   if (left != null || right != null)
		   {
			    if (left == null)
				{
					
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = description");
				   results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
		   }
		 }
		 catch (Exception e)
		 {
		 	logger.error(e.toString(), e);
		 }
   }

	/**
	 * Same rules as compareAttribute_name, applied to hierarchyDomain, with values compared by
	 * equals.
	 */
	void compareAttribute_hierarchyDomain(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		 try
		 {
		   
		   Object left = null;
		   Object right = null;
		   
		   if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasHierarchyDomain())
		   {
		   		left = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getHierarchyDomain();
		   		logger.debug("left=" + left);
		   }
		   
		   if (((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).hasHierarchyDomain())
		   {
		   		right = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getHierarchyDomain();
		   		logger.debug("right=" + right);
		   }
		   // Both sides unset adds no hierarchyDomain entry.
		   if (left != null || right != null)
		   {
			    if (left == null)
				{
					
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = hierarchyDomain");
				   results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
		   }
		 }
		 catch (Exception e)
		 {
		 	logger.error(e.toString(), e);
		 }
   }

	/**
	 * Same rules as compareAttribute_name, applied to hierarchyType, with values compared by
	 * equals.
	 */
	void compareAttribute_hierarchyType(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		 try
		 {
		   
		   Object left = null;
		   Object right = null;
		   
		   if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasHierarchyType())
		   {
		   		left = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getHierarchyType();
		   		logger.debug("left=" + left);
		   }
		   
		   if (((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).hasHierarchyType())
		   {
		   		right = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getHierarchyType();
		   		logger.debug("right=" + right);
		   }
		   // Both sides unset adds no hierarchyType entry.
		   if (left != null || right != null)
		   {
			    if (left == null)
				{
					
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = hierarchyType");
				   results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
		   }
		 }
		 catch (Exception e)
		 {
		 	logger.error(e.toString(), e);
		 }
   }

	/**
	 * Same rules as compareAttribute_name, applied to label. For example, label a against label b
	 * records (a, b).
	 */
	void compareAttribute_label(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		 try
		 {
		   
		   Object left = null;
		   Object right = null;
		   
		   if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasLabel())
		   {
		   		left = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getLabel();
		   		logger.debug("left=" + left);
		   }
		   
		   if (((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).hasLabel())
		   {
		   		right = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getLabel();
		   		logger.debug("right=" + right);
		   }
		   // Both sides unset adds no label entry.
		   if (left != null || right != null)
		   {
			    if (left == null)
				{
					
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = label");
				   results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
		   }
		 }
		 catch (Exception e)
		 {
		 	logger.error(e.toString(), e);
		 }
   }

	/**
	 * Like compareAttribute_createdBy, there is no has-flag check: a null getter value stands for
	 * absent, and two non-null values are compared with equals.
	 */
	void compareAttribute_lastModifiedBy(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		 try
		 {
		   Object left = null;
		   Object right = null;
		    
		   // Both getters are called unconditionally, and any exception is caught below and leaves
		   // lastModifiedBy out of results.
		   left = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getLastModifiedBy();
		   logger.debug("left=" + left);
		   
		   right = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getLastModifiedBy();
		   logger.debug("right=" + right);
		   
		   if (left != null || right != null)
		   {
			    if (left == null)
				{
					
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = lastModifiedBy");
				   results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
		   }
		 }
		 catch (Exception e)
		 {
		 	logger.error(e.toString(), e);
		 }
   }

	//do not compare last modified time
	void compareAttribute_lastModifiedTime(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
   }

	/**
	 * Same presence rule as compareAttribute_type, applied to lastStoredTime: the has-flags decide
	 * presence, and two present values are compared with !=.
	 */
	void compareAttribute_lastStoredTime(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		 try
		 {
		   
		   boolean left = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasLastStoredTime();
		   boolean right = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).hasLastStoredTime();

		   // Both flags false means no lastStoredTime entry and no getter call.
		   if (left || right)
		   {
			    if (!left && right)
				{
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getLastStoredTime()));
				}
				else if (left && !right)
				{
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetwork) getOriginalObject()).getLastStoredTime(), null));
				}
				else if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getLastStoredTime() != ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getLastStoredTime())
				{
					
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = lastStoredTime");
				   results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetwork) getOriginalObject()).getLastStoredTime(), 
							((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getLastStoredTime()));
				}
		   }
		 }
		 catch (Exception e)
		 {
		 	logger.error(e.toString(), e);
		 }
   }

	/**
	 * Same rules as compareAttribute_name, applied to locationTag, with values compared by equals.
	 */
	void compareAttribute_locationTag(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		 try
		 {
		   
		   Object left = null;
		   Object right = null;
		   
		   if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasLocationTag())
		   {
		   		left = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getLocationTag();
		   		logger.debug("left=" + left);
		   }
		   
		   if (((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).hasLocationTag())
		   {
		   		right = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getLocationTag();
		   		logger.debug("right=" + right);
		   }
		   // Both sides unset adds no locationTag entry.
		   if (left != null || right != null)
		   {
			    if (left == null)
				{
					
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = locationTag");
				   results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
		   }
		 }
		 catch (Exception e)
		 {
		 	logger.error(e.toString(), e);
		 }
   }

	/**
	 * Same rules as compareAttribute_name, applied to sourceToken, with values compared by equals.
	 */
	void compareAttribute_sourceToken(HACMPClusterHeartbeatNetworkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		 try
		 {
		   
		   Object left = null;
		   Object right = null;
		   
		   if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasSourceToken())
		   {
		   		left = ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getSourceToken();
		   		logger.debug("left=" + left);
		   }
		   
		   if (((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).hasSourceToken())
		   {
		   		right = ((HACMPClusterHeartbeatNetwork) obj.getOriginalObject()).getSourceToken();
		   		logger.debug("right=" + right);
		   }
		   // Both sides unset adds no sourceToken entry.
		   if (left != null || right != null)
		   {
			    if (left == null)
				{
					
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkCompare - Diff = sourceToken");
				   results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
		   }
		 }
		 catch (Exception e)
		 {
		 	logger.error(e.toString(), e);
		 }
   }

 /**
  * Starts a top-level comparison with a fresh reference map, so no pair counts as already
  * compared.
  */
 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
 {
 	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
 }

 /**
  * Compares this comparator's object as the left side with o's object as the right side, and
  * returns a results tree rooted at an ObjectCompareResults of the two objects.
  */
 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
 {
     ModelObject thisOriginalObject = this.getOriginalObject();
     ModelObject thatOriginalObject = o.getOriginalObject();
      

	   // These interface lookups sit outside any try, so an exception from them reaches the caller
	   // rather than being logged.
	   String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	   String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	   try
	   {
		   logger.debug("****** compareObject called for " + "this object " + leftActualClassName + " of guid " + (thisOriginalObject.getGuid()) + "  and that object " + rightActualClassName + " of guid " + (thatOriginalObject.getGuid()));
	   }
	   catch (Exception e)
	   {
		   logger.error(e.toString(), e);
	   }
	   
    	
    	// A pair already in refMap, from an enclosing or earlier comparison with the same map,
    	// gets a new result holding only the two objects. This is what stops cycles between
    	// objects that refer to each other.
    	if (refMap.get(this, o) != null)
        {
      		  logger.debug("this " + this + " and o " + o + " have been compared already");
      		  return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
 		  	}
    	// getAllAttributes is called on both objects before any attribute is read, and its return
    	// value is not kept.
    	thisOriginalObject.getAllAttributes();
    	thatOriginalObject.getAllAttributes();
    	
      ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      // The result is registered before the attribute methods run, so a nested comparison that
      // reaches this same pair hits the check above.
      refMap.put(this, o, results);
      HACMPClusterHeartbeatNetworkCompare obj = null;
      try
      {
          // If o is a comparator of another class, the cast fails and the result is returned with
          // no attribute entries, though it stays registered in refMap.
          obj  = (HACMPClusterHeartbeatNetworkCompare) o;
      }
      catch (Exception ex)
      {
          return results;
      }

		// Each method adds at most one entry, keyed by attribute name, to results. An exception
		// inside one is logged there and does not stop the next, and
		// compareAttribute_lastModifiedTime has an empty body, so that attribute never appears.
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_netmask(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_networkElements(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_prefixLength(obj, results, includeDynamic, includeDeep, refMap);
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
  * Returns true as soon as one attribute is found set, checking the attributes in the order
  * compareObject uses. It returns false if none is set or if an exception occurs before one is
  * found. The class-type cases in the array and orgEntity comparisons use it to decide whether an
  * object, seen through a given interface's comparator, carries any data.
  */
 public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
 {
 	boolean foundNotNullAttr = false;

 	getOriginalObject();
 	logger.trace("hasNotNullAttr() - this original object: " + (HACMPClusterHeartbeatNetwork) getOriginalObject());
 	try
 	{
     // For text and reference attributes, both the has-flag and a non-null getter value are
     // required.
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasName())
     {
     		logger.trace("name="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getName());
         if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getName() != null)
         {
             foundNotNullAttr = true;
             logger.trace("name is not null");
             return foundNotNullAttr;
         }
     }
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasNetmask())
     {
     		logger.trace("netmask="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getNetmask());
         if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getNetmask() != null)
         {
             foundNotNullAttr = true;
             logger.trace("netmask is not null");
             return foundNotNullAttr;
         }
     }
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasNetworkElements())
     {
     		logger.trace("networkElements="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getNetworkElements());
     		logger.trace("networkElements array length="+ (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getNetworkElements() == null ? null : ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getNetworkElements().length));
         // Arrays count only when they are non-null and non-empty, so an empty networkElements
         // array does not make the object count as set.
         if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getNetworkElements() != null && ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getNetworkElements().length != 0)
         {
             foundNotNullAttr = true;
             logger.trace("networkElements is not null");
             return foundNotNullAttr;
         }
     }
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasPrefixLength())
     {
     		logger.trace("prefixLength="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getPrefixLength());
         if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getPrefixLength() != null)
         {
             foundNotNullAttr = true;
             logger.trace("prefixLength is not null");
             return foundNotNullAttr;
         }
     }
     // type, the two oslc times, adminState, bidiFlag and lastStoredTime count as set on their
     // has-flag alone, with no null check on the value.
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasType())
     {
     		logger.trace("type="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getType());
             foundNotNullAttr = true;
             logger.trace("type is not null");
             return foundNotNullAttr;
     }
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasOrgEntity())
     {
     		logger.trace("orgEntity="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getOrgEntity());
         if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getOrgEntity() != null)
         {
             foundNotNullAttr = true;
             logger.trace("orgEntity is not null");
             return foundNotNullAttr;
         }
     }
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasOslcChangeRegistrationTime())
     {
     		logger.trace("oslcChangeRegistrationTime="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getOslcChangeRegistrationTime());
             foundNotNullAttr = true;
             logger.trace("oslcChangeRegistrationTime is not null");
             return foundNotNullAttr;
     }
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasOslcRegistrationTime())
     {
     		logger.trace("oslcRegistrationTime="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getOslcRegistrationTime());
             foundNotNullAttr = true;
             logger.trace("oslcRegistrationTime is not null");
             return foundNotNullAttr;
     }
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasServiceInstances())
     {
     		logger.trace("serviceInstances="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getServiceInstances());
     		logger.trace("serviceInstances array length="+ (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getServiceInstances() == null ? null : ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getServiceInstances().length));
         // As with networkElements, a present but empty serviceInstances array is passed over.
         if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getServiceInstances() != null && ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getServiceInstances().length != 0)
         {
             foundNotNullAttr = true;
             logger.trace("serviceInstances is not null");
             return foundNotNullAttr;
         }
     }
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasXA())
     {
     		logger.trace("XA="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getXA());
         if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getXA() != null)
         {
             foundNotNullAttr = true;
             logger.trace("XA is not null");
             return foundNotNullAttr;
         }
     }
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasXD())
     {
     		logger.trace("XD="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getXD());
         if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getXD() != null)
         {
             foundNotNullAttr = true;
             logger.trace("XD is not null");
             return foundNotNullAttr;
         }
     }
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasAddressScope())
     {
     		logger.trace("addressScope="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getAddressScope());
         if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getAddressScope() != null)
         {
             foundNotNullAttr = true;
             logger.trace("addressScope is not null");
             return foundNotNullAttr;
         }
     }
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasAdminState())
     {
     		logger.trace("adminState="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getAdminState());
             foundNotNullAttr = true;
             logger.trace("adminState is not null");
             return foundNotNullAttr;
     }
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasBidiFlag())
     {
     		logger.trace("bidiFlag="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getBidiFlag());
             foundNotNullAttr = true;
             logger.trace("bidiFlag is not null");
             return foundNotNullAttr;
     }
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasBidiFormat())
     {
     		logger.trace("bidiFormat="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getBidiFormat());
         if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getBidiFormat() != null)
         {
             foundNotNullAttr = true;
             logger.trace("bidiFormat is not null");
             return foundNotNullAttr;
         }
     }
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasCmdbSource())
     {
     		logger.trace("cmdbSource="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getCmdbSource());
         if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getCmdbSource() != null)
         {
             foundNotNullAttr = true;
             logger.trace("cmdbSource is not null");
             return foundNotNullAttr;
         }
     }
     // createdBy and lastModifiedBy have no has-flag check, so a non-null getter value alone makes
     // the result true.
     logger.trace("createdBy="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getCreatedBy());
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getCreatedBy() != null)
     {
         foundNotNullAttr = true;
         logger.trace("createdBy is not null");
         return foundNotNullAttr;
     }
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasDescription())
     {
     		logger.trace("description="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getDescription());
         if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getDescription() != null)
         {
             foundNotNullAttr = true;
             logger.trace("description is not null");
             return foundNotNullAttr;
         }
     }
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasHierarchyDomain())
     {
     		logger.trace("hierarchyDomain="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getHierarchyDomain());
         if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getHierarchyDomain() != null)
         {
             foundNotNullAttr = true;
             logger.trace("hierarchyDomain is not null");
             return foundNotNullAttr;
         }
     }
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasHierarchyType())
     {
     		logger.trace("hierarchyType="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getHierarchyType());
         if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getHierarchyType() != null)
         {
             foundNotNullAttr = true;
             logger.trace("hierarchyType is not null");
             return foundNotNullAttr;
         }
     }
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasLabel())
     {
     		logger.trace("label="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getLabel());
         if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getLabel() != null)
         {
             foundNotNullAttr = true;
             logger.trace("label is not null");
             return foundNotNullAttr;
         }
     }
     logger.trace("lastModifiedBy="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getLastModifiedBy());
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getLastModifiedBy() != null)
     {
         foundNotNullAttr = true;
         logger.trace("lastModifiedBy is not null");
         return foundNotNullAttr;
     }
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasLastStoredTime())
     {
     		logger.trace("lastStoredTime="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getLastStoredTime());
             foundNotNullAttr = true;
             logger.trace("lastStoredTime is not null");
             return foundNotNullAttr;
     }
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasLocationTag())
     {
     		logger.trace("locationTag="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getLocationTag());
         if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getLocationTag() != null)
         {
             foundNotNullAttr = true;
             logger.trace("locationTag is not null");
             return foundNotNullAttr;
         }
     }
     if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).hasSourceToken())
     {
     		logger.trace("sourceToken="+ ((HACMPClusterHeartbeatNetwork) getOriginalObject()).getSourceToken());
         if (((HACMPClusterHeartbeatNetwork) getOriginalObject()).getSourceToken() != null)
         {
             foundNotNullAttr = true;
             logger.trace("sourceToken is not null");
             return foundNotNullAttr;
         }
     }
 	}
 	catch (Exception e)
 	{
 		// An exception ends the search. foundNotNullAttr is set to true only immediately before a
 		// return, so here it is still false and the method reports no attribute set.
 		logger.error(e.toString(), e);
 	}
 	
     // Reached with false when every checked attribute was unset, null or an empty array.
     return foundNotNullAttr;
 }
}
