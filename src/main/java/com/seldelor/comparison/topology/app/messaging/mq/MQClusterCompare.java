/*
 * Compares two MQCluster model objects, each wrapped in one of these comparers, and collects their
 * per-attribute differences into an ObjectCompareResults tree. compareObject is the entry point.
 * It first checks refMap for a pair already compared, then takes the parent class's results, then
 * runs one compareAttribute_ method per attribute in a fixed order; each of these appends a named
 * nested entry only when the two sides differ. The three array attributes pair their members first
 * by identity through CompareUtil.isSameObject, then by similarObject on comparers chosen by
 * reflection, and report any leftovers as present on one side only. similarObject and
 * hasNotNullAttr are also called on the nested comparers during array and owner matching. The
 * wrapped MQCluster is the only instance state, and it must be set before any comparison method
 * runs.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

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
import com.seldelor.platform.model.topology.app.messaging.mq.MQCluster;
import com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel;
import com.seldelor.platform.model.topology.app.messaging.mq.MQClusterSenderChannel;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one MQCluster as the left side of every comparison; the right side always comes from the
 * ICompare passed in. The caller therefore decides which object is left and which is right, and
 * that choice fixes on which side every one-sided entry appears in the results.
 */
public class MQClusterCompare extends CollectionCompare
{
  
  /**
   * Shared by all instances. It traces each step at debug or trace level and records every
   * exception the attribute methods swallow, so that one failing attribute is logged without
   * aborting the rest of the comparison.
   */
  private static Logger logger = LogFactory.getLogger(MQClusterCompare.class);
  
  /**
   * Left-hand object of every comparison, and null until set. The reflective construction used in
   * this file calls the no-argument constructor first and setOriginalObject second, so every
   * method that reads this field must run after that second call.
   */
  private MQCluster originalObject = null;

  /**
   * Wraps the given cluster directly. The one-sided branches of the array methods use the member
   * comparers' matching constructors in the same way when the concrete type is already known.
   */
  public MQClusterCompare(MQCluster originalObject)
  {
	  this.originalObject = originalObject;
	  
  }
  
	/**
	 * Required by Class.forName(...).newInstance(), which is how the array and owner comparisons
	 * create comparers from a class name; setOriginalObject has to follow before the instance is
	 * usable.
	 */
	public MQClusterCompare()
	{
	}
  
	/**
	 * The cast throws ClassCastException when mo is not an MQCluster, so a comparer picked by
	 * class name must match the model type of the object it is given.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		originalObject = (MQCluster)mo;
	}
	
	/**
	 * Returned as ModelObject, which is why every attribute access in this file casts the result
	 * back to MQCluster.
	 */
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}
	/**
	 * Two comparers are equal when their wrapped objects share a guid, whatever the comparer
	 * classes are. If o is not an ICompare, or a wrapped object or this side's guid is null, the
	 * resulting exception lands in the catch and the answer is false, so this method does not
	 * throw.
	 */
	public boolean equals(Object o)
	{
		try {
			ICompare thatObj = (ICompare)o;
			    ModelObject thisOrig = getOriginalObject();
			    ModelObject thatOrig = thatObj.getOriginalObject();
			    return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}	
	
	
	/**
	 * Hashes the same guid that equals compares, which keeps equal comparers in the same hash
	 * bucket; when no object is wrapped or its guid is missing, the parent's hash is used instead
	 * of throwing.
	 */
	public int hashCode()
	{
		try {
			    ModelObject thisOrig = getOriginalObject();
			    return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}	
	/**
	 * Produces the class name followed by " of guid:" and the guid, and falls back to the parent's
	 * text when nothing is wrapped. The debug lines that log leftGuid and rightGuid rely on this
	 * output.
	 */
	public String toString() {
		try {
			return "" + this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
        	return super.toString();
		}
	}
	
    /**
     * Returns true when either of two key paths matches. Path one needs active present on both
     * sides with equal values, and name present on both sides with equal values. If path one
     * fails, including by an exception, the flag is reset and path two needs only equal, present
     * openId values. Example: active true on both sides, names "A" and "B", openId "x" on both
     * sides; path one fails on name and path two succeeds, so the result is true.
     */
    public boolean similarObject(ICompare obj) {
	   // Checked before any cast. Other failures, such as a wrapped object that is not an
	   // MQCluster, are caught per attribute and count as not similar.
	   if (obj==null) return false;
       try {
    	   // Only logs; an exception here, for example from a missing wrapped object, is logged
    	   // and ignored so that the checks below still run.
    	   logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
       } catch (Exception e) {
           logger.error(e.toString(),e);
       }

       boolean notSimilar = false;
       // no need to check for attribute guid
       String attName0 = "active";
       logger.debug("attribute name: " + attName0);
       // Always true at this point. Each attribute block keeps the same guard so that later blocks
       // are skipped once an earlier attribute has failed.
       if (notSimilar == false) {
    	   try {
    		   boolean left = ((MQCluster)getOriginalObject()).hasActive();
    		   boolean right = ((MQCluster)obj.getOriginalObject()).hasActive();
    		   // Both sides must carry active. If either side lacks it, path one fails even when
    		   // the names match.
    		   if ((left==true)&&(right==true)) {
               // A plain value comparison of the two active flags; equal values leave notSimilar
               // false and are only logged.
               if (((MQCluster)getOriginalObject()).getActive() != ((MQCluster)obj.getOriginalObject()).getActive())
               {
                   notSimilar = true;
               } else {
                   logger.debug("left=" + ((MQCluster)getOriginalObject()).getActive() + "; right=" + ((MQCluster)obj.getOriginalObject()).getActive());
               }
    		   } else {
                   notSimilar = true;
    		   }
    	   } catch (Exception e) {
               logger.error(e.toString(),e);
               notSimilar = true;
       	   }   
           logger.debug("notSimilar=" + notSimilar);
       } 
       
       String attName1 = "name";
       logger.debug("attribute name: " + attName1);
       // Skipped when active has already failed, so the name values are never read in that case.
       if (notSimilar == false) {
    	   try {
     	  	  Object left = null;
    	   	  Object right = null;
    	   	  if(((MQCluster)getOriginalObject()).hasName()) {
    	   		  left = ((MQCluster)getOriginalObject()).getName();
    	   		  logger.debug("left=" + left);
    	   	  }
    	   	  if(((MQCluster)obj.getOriginalObject()).hasName()) {
    	   		  right = ((MQCluster)obj.getOriginalObject()).getName();
    	   		  logger.debug("right=" + right);
    	   	  }
    	   	  // A name missing on either side counts as a mismatch, so two clusters that both lack
    	   	  // a name never match on path one.
    	   	  if ((left == null || right == null)) {
    	   		  notSimilar = true;
    	   	  } else {
                   // left is known to be non-null here, so equals is called on it directly.
                   if (!left.equals(right)) {
                     notSimilar = true;
                   }
    	   	  }
    	   } catch (Exception e) {
               logger.error(e.toString(),e);
               notSimilar = true;
       	   }     
           logger.debug("notSimilar=" + notSimilar);
       } 
       
       // Path one succeeds only when both active and name matched; any other outcome falls through
       // to path two with the flag cleared.
       if (notSimilar == false) {
    	   return true;
       } else {
           // now go to next similarity check path using candidate key attributes
    	   notSimilar = false;
       }
       String attName2 = "openId";
       logger.debug("attribute name: " + attName2);
       // Always true after the reset above. openId is the whole of path two, and active is not
       // consulted again.
       if (notSimilar == false) {
    	   try {
     	  	  Object left = null;
    	   	  Object right = null;
    	   	  if(((MQCluster)getOriginalObject()).hasOpenId()) {
    	   		  left = ((MQCluster)getOriginalObject()).getOpenId();
    	   		  logger.debug("left=" + left);
    	   	  }
    	   	  if(((MQCluster)obj.getOriginalObject()).hasOpenId()) {
    	   		  right = ((MQCluster)obj.getOriginalObject()).getOpenId();
    	   		  logger.debug("right=" + right);
    	   	  }
    	   	  // As with name, both openId values must be present; two clusters without an openId
    	   	  // are not similar on this path.
    	   	  if ((left == null || right == null)) {
    	   		  notSimilar = true;
    	   	  } else {
                   if (!left.equals(right)) {
                     notSimilar = true;
                   }
    	   	  }
    	   } catch (Exception e) {
               logger.error(e.toString(),e);
               notSimilar = true;
       	   }     
           logger.debug("notSimilar=" + notSimilar);
       } 
       
       // The outcome of path two is the final answer, because path one has already returned when
       // it matched.
       if(notSimilar == false) {
    	   return true;
       } 
       return false;
   }
   
    /**
     * Diffs the queueManagers arrays of this cluster (left) and obj (right), and adds one
     * "queueManagers" entry to results only when something differs. A null array and an empty
     * array are treated the same. When both sides have members, each left member, taken from the
     * end, is paired with the first right member, also taken from the end, that is either the same
     * object or similar. A same-object pair adds nothing, a similar pair adds its nested
     * differences, and unpaired members are reported as left-only or right-only.
     */
    void compareAttribute_queueManagers(MQClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Start time for the execution-time line logged at the end of the method.
        long starttime = System.currentTimeMillis();
        // Collects every nested result for this attribute; it is attached to results only when it
        // ends up non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
  	  // A failure while reading either side leaves that array null, so the branches below then
  	  // treat that side as empty instead of aborting.
  	  try {
	 	  
		   if(((MQCluster)getOriginalObject()).hasQueueManagers()) {
			   leftArray = ((MQCluster)getOriginalObject()).getQueueManagers();
		   }
 	
		   if(((MQCluster)obj.getOriginalObject()).hasQueueManagers()) {
			   rightArray = ((MQCluster)obj.getOriginalObject()).getQueueManagers();
		   }
  	  } catch (Exception e) {
          logger.error(e.toString(), e);	  
  	  }
  	  
  	  // now compare the array of objects
      try {
    	  ICompare compareLeft = null;
    	  ICompare compareRight = null; 
    	  // Four branches by emptiness. If both sides are empty, nothing is added. If only right
    	  // is populated, every right member is reported as missing on the left. If only left is
    	  // populated, every left member is reported as missing on the right. Otherwise the
    	  // members are paired one by one.
    	  if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
              // nothing to compare
       	  }  else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) { 
              // left guys all gone, right guys still there
    		  for (int ri=0; ri<rightArray.length; ri++) {
    	          // The concrete comparer only wraps the member so that its original object can be
    	          // handed on; the entry recorded is ObjectCompareResults(null, right member).
    	          compareRight = new MQQueueManagerCompare((MQQueueManager)rightArray[ri]);
    	          logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = queueManagers, left missing");
    	          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
              }
    	  }  else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) { 
              // left guys still here, right guys all gone
    		  for (int li=0; li < leftArray.length; li++) {
    	          // Mirror of the branch above: each left member is recorded as
    	          // ObjectCompareResults(left member, null).
    	          compareLeft = new MQQueueManagerCompare((MQQueueManager)leftArray[li]);
    	          logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = queueManagers, right missing");
    	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
              }	  
    	  }  else { 

    		  // both lists have not null members 
    		  // look for possible compare action
    		  logger.debug("queueManagers(com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare)" +
      		        "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
    		  // Mutable list copies, so that matched members can be removed while the original
    		  // arrays are left as they are.
    		  List leftList = CompareUtil.array2List(leftArray);
    		  List rightList = CompareUtil.array2List(rightArray);
    		  // Walks backward so that removing the current element does not shift the indices
    		  // still to be visited. Example: left [A, B, C]; li starts at 2 on C; after C is
    		  // matched and removed, li becomes 1 and still points to B.
    		  for (int li=leftList.size()-1; li >= 0; li--) {
    			  // Reset for each left member; it decides whether that member is finally reported
    			  // as missing on the right.
    			  boolean matchFound = false;
    	          Object left = leftList.get(li);
		   		  // The model interface of the left member, computed once and reused for every
		   		  // right candidate and for the class-relation cases.
		   		  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
    			  // Also walks backward, because the matched right element is removed just before
    			  // the break that ends this loop.
    			  for (int ri=rightList.size()-1; ri >= 0; ri--) {
        	          Object right = rightList.get(ri);
    			  
    			  // match is nonNull_left X nonNull_right as in both arrays have objects
    			  if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
    			  {
    				  // reaching here when left and right exactly assertable as same 
    				  // shrink both lists starting from position at end of array but backward
    				  leftList.remove(left);
    				  rightList.remove(right);
    				  // An identical pair records no difference at all; marking it matched only
    				  // keeps the left member out of the missing-on-right report.
    				  matchFound = true;
    				  break;
    			  }
    			  // Reached for every right candidate that is not the same object, whether or not
    			  // it later turns out to be similar.
    			  logger.trace("(queueManagers" + "same object NOT found.");
    			     			  
    		   		  // Together with leftActualClass, this interface decides which comparer class
    		   		  // compares the pair.
    		   		  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
      	              // The returned map is read only through its first key. That key is the
      	              // relation case handled by the switch below, and its value is the comparer
      	              // class name used for both sides. The model type name passed as the third
      	              // argument differs for each attribute.
      	              Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager");
        	          Set keys = compareClassInfo.keySet();
        	          Iterator iter = keys.iterator();
        	          // Only the first key the iterator yields is used. An empty map throws here;
        	          // the outer catch then ends pairing for the whole attribute.
        	          Integer compareCase = (Integer) iter.next();
        	          String compareClassName = compareClassInfo.get(compareCase);
        	          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        	          // Both sides get an instance of the same comparer class, so similarObject
        	          // and compareObject see a matching pair. That class must have a public
        	          // no-argument constructor and accept the member in setOriginalObject.
        	          compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        	          compareLeft.setOriginalObject((ModelObject)left);
        	          compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        	          compareRight.setOriginalObject((ModelObject)right);
        	          logger.debug("(queueManagers leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
    			  
    			  // Only a similar pair is consumed. When the pair is not similar, the inner loop
    			  // moves on to the next right candidate, and the left member stays unmatched if
    			  // none of them qualifies.
    			  if(compareLeft.similarObject(compareRight)) {
    				  logger.debug("****** calling compareObject for attribute queueManagers");
    				  ObjectCompareResults subResults = null;
    				  // Recurses into the nested comparer with the same flags and the same refMap,
    				  // so pairs already compared deeper down are recognised there.
    				  subResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);  
        			  // A non-empty result means attribute-level differences were found. When it
        			  // is empty, the switch below may still record a class-type difference on the
        			  // same subResults.
        			  if(!subResults.isEmpty()) {
        				  // add detail difference for attribute queueManagers original value
          				  arrayCmp.addNestedResultsMatch(subResults);
        			  } else {
  				  // Set from hasNotNullAttr on a more specific comparer. True means the more
  				  // specific type carries attributes that the shared comparer did not compare, so
  				  // the type difference is reported.
  				  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
  				  // The cases follow the labels in their log lines: 1 same type, 2 left is the
  				  // supertype, 3 right is the supertype, 4 sibling types, 5 null, 6 unsupported
  				  // relation. Any other value adds nothing.
  				  switch (compareCase.intValue()) {
  				  case 1:
  					  // nothing required
  	                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
  					  break;
  				  // Here right has the more specific type, so a comparer for right's own type
  				  // checks whether right sets any attribute at all.
  				  case 2:
  					  // here if the supertype is not covered to check
  	                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
  	                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
  	                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
  	                  compareRight.setOriginalObject((ModelObject)right);
  	                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                  // Example: left has interface X, right has interface Y that extends X, and
	                  // right sets some attribute. subResults then gets "Object Class Type" with
	                  // (X, Y) and is added as a matched pair.
	                  if(diff == true)
	                  {
	          				subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	          				arrayCmp.addNestedResultsMatch(subResults);
	                  }
  	                  else
  	                  {
  	                	  // walk up the interface hierarchy of the right object looking for attributes
  	                	  Class sClass = rightActualClass;
  	                	  logger.trace("sClass name: " + sClass.getName());
  	                	  // Target of the walk: the left's interface, loaded again by its name.
  	                	  Class rootCls = Class.forName(leftActualClass.getName());
  	                	  boolean keepSearching = true;
  	                	  // Each pass looks at the direct superinterfaces of sClass. The walk ends
  	                	  // when the left type itself is reached, when the last interface in a
  	                	  // list is not below the left type, or when a comparer for an
  	                	  // intermediate type finds a set attribute.
  	                	  while (keepSearching) {
  	                		Class[] supers = sClass.getInterfaces();
  	                		for (int i=0; i<supers.length; i++) {
  	                			logger.trace("supers[" + i + "] name: " + supers[i].getName());
  	                			// Reaching the left type itself means no intermediate type set any
  	                			// attribute; this is logged as unexpected and ends the walk.
  	                			if(supers[i].getName().equals(rootCls.getName()))
  	                			{	
      								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
      								keepSearching = false;
      								break;
  	                			}
  	                			// sClass advances to this interface, so the next pass of the while
  	                			// loop reads the interfaces of the last one visited in this for
  	                			// loop.
  	                			sClass = supers[i];
  	                			// Only interfaces that are still below the left type get their own
  	                			// comparer, and its hasNotNullAttr result becomes diff.
  	                			if(rootCls.isAssignableFrom(sClass)) {
		  	  	                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				  	              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				  	              compareRight.setOriginalObject((ModelObject)right);
	  	                		  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
  	                			} else {
  	                				// The walk gives up only when the last interface in the
  	                				// current list is not below the left type.
  	                				if (i == supers.length-1) {
  	                					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
  	                    				keepSearching = false;
  	                				}
  	                			}
  	                  				                		  
  	                			// Records the type difference once and leaves both loops.
  	                			if(diff == true)
  	                			{
  	                				subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          							arrayCmp.addNestedResultsMatch(subResults);
  	                				keepSearching = false;
  	                				break;
  	                			}
  	                		}
                		  }
  	                  }
  					  break;
  				  // Mirror of case 2 with the sides swapped: left has the more specific type, so
  				  // left's own comparer is checked first, and the walk climbs left's interfaces
  				  // toward the right type.
  				  case 3:
  					  // here if leftActualClass is not covered to be checked,
  					  // so the left attributes are checked
  	                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
  	                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
  	                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
  	                  compareLeft.setOriginalObject((ModelObject)left);
	  	              // compareLeft is replaced by the more specific comparer here; the subResults
	  	              // already computed with the shared comparer are the ones still extended
	  	              // below.
	  	              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
  	                  if(diff == true)
	                  {
          				subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          				arrayCmp.addNestedResultsMatch(subResults);
	                  }
  	                  else
  	                  {
  	                	  // walk up the interface hierarchy of the left object looking for attributes
  	                	  Class sClass = leftActualClass;
  	                	  logger.trace("sClass name: " + sClass.getName());
	  	                  // The walk target is now the right's interface.
	  	                  Class rootCls = Class.forName(rightActualClass.getName());
  	                	  boolean keepSearching = true;
  	                	  while (keepSearching) {
  	                		Class[] supers = sClass.getInterfaces();
  	                		for (int i=0; i<supers.length; i++) {
  	                			logger.trace("supers[" + i + "] name: " + supers[i].getName());
  	                			// Reaching the right type itself ends the walk with only a warning
  	                			// and no entry.
  	                			if(supers[i].getName().equals(rootCls.getName()))
  	                			{	
      								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
      								keepSearching = false;
      								break;
  	                			}
  	                			sClass = supers[i];
  	  	                		// As in case 2, only interfaces below the target type get a
  	  	                		// comparer whose hasNotNullAttr decides diff.
  	  	                		if(rootCls.isAssignableFrom(sClass)) {
			  	                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			  	                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			  	                  compareLeft.setOriginalObject((ModelObject)left);
  	  	                		  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
  	  	                		} else {
  	  	            				if (i == supers.length-1) {
  	  	            					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
  	  	                				keepSearching = false;
  	  	            				}
  	  	            			}
  	  	                  				                		  
  	                			// The first set attribute found on an intermediate type adds the
  	                			// type difference and stops the walk.
  	                			if(diff == true)
  	                			{
  	                				subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          							arrayCmp.addNestedResultsMatch(subResults);
  	                				keepSearching = false;
  	                				break;
  	                			}
  	                		}
                		  }
  	                  }
  					  break;
  				  // Sibling types: left's own comparer is asked first, and only if it finds
  				  // nothing set is right's own comparer asked. Either finding adds the type
  				  // difference to subResults.
  				  case 4:
  					  // check the left attributes first, then the right ones
  	   	           	  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
  	                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
  	                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
  	                  compareLeft.setOriginalObject((ModelObject)left);
	  	              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
  	                  if(diff == true)
	                  {
              				subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              				arrayCmp.addNestedResultsMatch(subResults);
	                  }
  	                  else
  	                  {
  	                	  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
  	                	  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
  	                	  compareRight.setOriginalObject((ModelObject)right);
		  	              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		  	              if(diff == true)
				          {
			              	  subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								arrayCmp.addNestedResultsMatch(subResults);
				          }
  	                  	  // Neither side sets an attribute beyond the shared type, so only a
  	                  	  // warning is logged and no entry is added.
  	                  	  if(diff == false)
  	                  	  {
  	                  		  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
  	                  	  }
  	                  }
  					  break;
  				  // Both members are known to be non-null at this point, so this case is only
  				  // logged.
  				  case 5:
  					  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
  					  break;
  				  // An unsupported type relation records nothing beyond the log line.
  				  case 6:
  					  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
  					  break;
  				  }
        			  }
    			  // shrink both lists starting from position at end of array but backward
    			  logger.debug("(queueManagers" + "similar object found.  shrinking list.");
    	          logger.debug("removing left: " + left);
    			  leftList.remove(left);
    	          logger.debug("removing right: " + right);
    			  rightList.remove(right);
    			  // Marks the left member as handled so that it is not reported as missing on the
    			  // right below.
    			  matchFound = true;
    			  // Stops at the first similar right candidate; later candidates are never tried
    			  // for this left member.
    			  break;
    			  } 
    		  }
    			  // No identical or similar right member was found, so this left member is
    			  // reported as ObjectCompareResults(left member, null).
    			  if (matchFound == false)
    			  {
    		          compareLeft = new MQQueueManagerCompare((MQQueueManager)left);
    		          logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = queueManagers, right missing");
    		          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));  
    			  }
    		  }
        	  // at this point only the unmatched right members are left
        	  logger.debug("(queueManagers) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        	  // Whatever is still in rightList had no partner and is reported as
        	  // ObjectCompareResults(null, right member). Example: left [A, B] and right [B2, C],
        	  // with B similar to B2. B is tried first and passes C to match B2; A then fails
        	  // against C and is reported right-missing; C remains and is reported left-missing.
        	  for (int ri=rightList.size()-1; ri >= 0; ri--)
        	  {
    	          compareRight = new MQQueueManagerCompare((MQQueueManager)rightList.get(ri));
    	          logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = queueManagers, left missing");
    	          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        	  }
    	  }
      } catch (Exception e) {
          // An exception during pairing stops the rest of the pairing; entries already in arrayCmp
          // are kept and still attached below.
          logger.error(e.toString(), e);
      }
      // Attaches the attribute only when it differs, so identical arrays leave no entry in
      // results.
      if (!arrayCmp.isEmpty()) {
	  	  results.addNestedResults("queueManagers", arrayCmp);
      }
      long endtime = System.currentTimeMillis();
      // Logs the elapsed milliseconds for this attribute.
      logger.debug("array comparison for queueManagers(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare) exec time: " + (endtime-starttime));
    }
    
    /**
     * Runs the same pairing algorithm as compareAttribute_queueManagers over receiverChannels.
     * One-sided members are wrapped in MQClusterReceiverChannelCompare, and the receiver-channel
     * type name is passed to getCompareClassInfo. All entries go under "receiverChannels".
     */
    void compareAttribute_receiverChannels(MQClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
  	  // A read failure leaves that side null, which the branches below treat as empty.
  	  try {
	 	  
		   if(((MQCluster)getOriginalObject()).hasReceiverChannels()) {
			   leftArray = ((MQCluster)getOriginalObject()).getReceiverChannels();
		   }
 	
		   if(((MQCluster)obj.getOriginalObject()).hasReceiverChannels()) {
			   rightArray = ((MQCluster)obj.getOriginalObject()).getReceiverChannels();
		   }
  	  } catch (Exception e) {
          logger.error(e.toString(), e);	  
  	  }
  	  
  	  // now compare the array of objects
      try {
    	  ICompare compareLeft = null;
    	  ICompare compareRight = null; 
    	  // Same four emptiness branches: both empty, only right, only left, or both populated.
    	  if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
              // nothing to compare
       	  }  else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) { 
              // left guys all gone, right guys still there
    		  for (int ri=0; ri<rightArray.length; ri++) {
    	          // Each right member becomes an entry with no left object.
    	          compareRight = new MQClusterReceiverChannelCompare((MQClusterReceiverChannel)rightArray[ri]);
    	          logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = receiverChannels, left missing");
    	          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
              }
    	  }  else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) { 
              // left guys still here, right guys all gone
    		  for (int li=0; li < leftArray.length; li++) {
    	          // Each left member becomes an entry with no right object.
    	          compareLeft = new MQClusterReceiverChannelCompare((MQClusterReceiverChannel)leftArray[li]);
    	          logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = receiverChannels, right missing");
    	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
              }	  
    	  }  else { 

    		  // both lists have not null members 
    		  // look for possible compare action
    		  logger.debug("receiverChannels(com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare)" +
      		        "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
    		  List leftList = CompareUtil.array2List(leftArray);
    		  List rightList = CompareUtil.array2List(rightArray);
    		  // Backward walks keep the remaining indices valid as matched members are removed.
    		  for (int li=leftList.size()-1; li >= 0; li--) {
    			  boolean matchFound = false;
    	          Object left = leftList.get(li);
		   		  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
    			  for (int ri=rightList.size()-1; ri >= 0; ri--) {
        	          Object right = rightList.get(ri);
    			  
    			  // match is nonNull_left X nonNull_right as in both arrays have objects
    			  if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
    			  {
    				  // reaching here when left and right exactly assertable as same 
    				  // shrink both lists starting from position at end of array but backward
    				  leftList.remove(left);
    				  rightList.remove(right);
    				  // An identical pair adds nothing and is only removed from both lists.
    				  matchFound = true;
    				  break;
    			  }
    			  logger.trace("(receiverChannels" + "same object NOT found.");
    			     			  
    		   		  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
      	              // Only the first key of this map is used: the relation case, mapped to the
      	              // comparer class for both sides.
      	              Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel");
        	          Set keys = compareClassInfo.keySet();
        	          Iterator iter = keys.iterator();
        	          Integer compareCase = (Integer) iter.next();
        	          String compareClassName = compareClassInfo.get(compareCase);
        	          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        	          compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        	          compareLeft.setOriginalObject((ModelObject)left);
        	          compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        	          compareRight.setOriginalObject((ModelObject)right);
        	          logger.debug("(receiverChannels leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
    			  
    			  // Only a similar pair is consumed; otherwise the next right candidate is tried.
    			  if(compareLeft.similarObject(compareRight)) {
    				  logger.debug("****** calling compareObject for attribute receiverChannels");
    				  ObjectCompareResults subResults = null;
    				  subResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);  
        			  // An empty nested result can still gain an "Object Class Type" entry in the
        			  // switch below.
        			  if(!subResults.isEmpty()) {
        				  // add detail difference for attribute receiverChannels original value
          				  arrayCmp.addNestedResultsMatch(subResults);
        			  } else {
  				  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
  				  // Same relation cases as for queueManagers, with identical handling.
  				  switch (compareCase.intValue()) {
  				  case 1:
  					  // nothing required
  	                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
  					  break;
  				  case 2:
  					  // here if the supertype is not covered to check
  	                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
  	                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
  	                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
  	                  compareRight.setOriginalObject((ModelObject)right);
  	                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                  if(diff == true)
	                  {
	          				subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	          				arrayCmp.addNestedResultsMatch(subResults);
	                  }
  	                  else
  	                  {
  	                	  // walk up the interface hierarchy of the right object looking for attributes
  	                	  Class sClass = rightActualClass;
  	                	  logger.trace("sClass name: " + sClass.getName());
  	                	  // The walk climbs right's interfaces toward the left type.
  	                	  Class rootCls = Class.forName(leftActualClass.getName());
  	                	  boolean keepSearching = true;
  	                	  while (keepSearching) {
  	                		Class[] supers = sClass.getInterfaces();
  	                		for (int i=0; i<supers.length; i++) {
  	                			logger.trace("supers[" + i + "] name: " + supers[i].getName());
  	                			if(supers[i].getName().equals(rootCls.getName()))
  	                			{	
      								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
      								keepSearching = false;
      								break;
  	                			}
  	                			sClass = supers[i];
  	                			if(rootCls.isAssignableFrom(sClass)) {
		  	  	                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				  	              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				  	              compareRight.setOriginalObject((ModelObject)right);
	  	                		  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
  	                			} else {
  	                				if (i == supers.length-1) {
  	                					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
  	                    				keepSearching = false;
  	                				}
  	                			}
  	                  				                		  
  	                			if(diff == true)
  	                			{
  	                				subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          							arrayCmp.addNestedResultsMatch(subResults);
  	                				keepSearching = false;
  	                				break;
  	                			}
  	                		}
                		  }
  	                  }
  					  break;
  				  case 3:
  					  // here if leftActualClass is not covered to be checked,
  					  // so the left attributes are checked
  	                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
  	                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
  	                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
  	                  compareLeft.setOriginalObject((ModelObject)left);
  	                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
  	                  if(diff == true)
	                  {
          				subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          				arrayCmp.addNestedResultsMatch(subResults);
	                  }
  	                  else
  	                  {
  	                	  // walk up the interface hierarchy of the left object looking for attributes
  	                	  Class sClass = leftActualClass;
  	                	  logger.trace("sClass name: " + sClass.getName());
  	                  // The walk climbs left's interfaces toward the right type.
  	                  Class rootCls = Class.forName(rightActualClass.getName());
  	                	  boolean keepSearching = true;
  	                	  while (keepSearching) {
  	                		Class[] supers = sClass.getInterfaces();
  	                		for (int i=0; i<supers.length; i++) {
  	                			logger.trace("supers[" + i + "] name: " + supers[i].getName());
  	                			if(supers[i].getName().equals(rootCls.getName()))
  	                			{	
      								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
      								keepSearching = false;
      								break;
  	                			}
  	                			sClass = supers[i];
  	  	                		if(rootCls.isAssignableFrom(sClass)) {
			  	                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			  	                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			  	                  compareLeft.setOriginalObject((ModelObject)left);
  	  	                		  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
  	  	                		} else {
  	  	            				if (i == supers.length-1) {
  	  	            					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
  	  	                				keepSearching = false;
  	  	            				}
  	  	            			}
  	  	                  				                		  
  	                			if(diff == true)
  	                			{
  	                				subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          							arrayCmp.addNestedResultsMatch(subResults);
  	                				keepSearching = false;
  	                				break;
  	                			}
  	                		}
                		  }
  	                  }
  					  break;
  				  // Left's own comparer is asked first, then right's; either finding a set
  				  // attribute reports the type difference.
  				  case 4:
  					  // check the left attributes first, then the right ones
  	   	           	  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
  	                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
  	                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
  	                  compareLeft.setOriginalObject((ModelObject)left);
  	                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
  	                  if(diff == true)
	                  {
              				subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              				arrayCmp.addNestedResultsMatch(subResults);
	                  }
  	                  else
  	                  {
  	                	  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
  	                	  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
  	                	  compareRight.setOriginalObject((ModelObject)right);
		  	              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		  	              if(diff == true)
				          {
			              	  subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								arrayCmp.addNestedResultsMatch(subResults);
				          }
  	                  	  if(diff == false)
  	                  	  {
  	                  		  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
  	                  	  }
  	                  }
  					  break;
  				  case 5:
  					  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
  					  break;
  				  case 6:
  					  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
  					  break;
  				  }
        			  }
    			  // shrink both lists starting from position at end of array but backward
    			  logger.debug("(receiverChannels" + "similar object found.  shrinking list.");
    	          logger.debug("removing left: " + left);
    			  leftList.remove(left);
    	          logger.debug("removing right: " + right);
    			  rightList.remove(right);
    			  matchFound = true;
    			  break;
    			  } 
    		  }
    			  // This left member had no identical or similar partner and is reported as
    			  // missing on the right.
    			  if (matchFound == false)
    			  {
    		          compareLeft = new MQClusterReceiverChannelCompare((MQClusterReceiverChannel)left);
    		          logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = receiverChannels, right missing");
    		          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));  
    			  }
    		  }
        	  // at this point only the unmatched right members are left
        	  logger.debug("(receiverChannels) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        	  // The remaining right members are reported as missing on the left.
        	  for (int ri=rightList.size()-1; ri >= 0; ri--)
        	  {
    	          compareRight = new MQClusterReceiverChannelCompare((MQClusterReceiverChannel)rightList.get(ri));
    	          logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = receiverChannels, left missing");
    	          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        	  }
    	  }
      } catch (Exception e) {
          logger.error(e.toString(), e);
      }
      if (!arrayCmp.isEmpty()) {
	  	  // Added only when at least one member differed or was one-sided.
	  	  results.addNestedResults("receiverChannels", arrayCmp);
      }
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for receiverChannels(com.seldelor.comparison.topology.app.messaging.mq.MQClusterReceiverChannelCompare) exec time: " + (endtime-starttime));
    }
    
    /**
     * Runs the same pairing algorithm as compareAttribute_queueManagers over senderChannels.
     * One-sided members are wrapped in MQClusterSenderChannelCompare, and the sender-channel type
     * name is passed to getCompareClassInfo. All entries go under "senderChannels".
     */
    void compareAttribute_senderChannels(MQClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
  	  // A read failure leaves that side null, which the branches below treat as empty.
  	  try {
	 	  
		   if(((MQCluster)getOriginalObject()).hasSenderChannels()) {
			   leftArray = ((MQCluster)getOriginalObject()).getSenderChannels();
		   }
 	
		   if(((MQCluster)obj.getOriginalObject()).hasSenderChannels()) {
			   rightArray = ((MQCluster)obj.getOriginalObject()).getSenderChannels();
		   }
  	  } catch (Exception e) {
          logger.error(e.toString(), e);	  
  	  }
  	  
  	  // now compare the array of objects
      try {
    	  ICompare compareLeft = null;
    	  ICompare compareRight = null; 
    	  // Same four emptiness branches as the other array attributes.
    	  if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
              // nothing to compare
       	  }  else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) { 
              // left guys all gone, right guys still there
    		  for (int ri=0; ri<rightArray.length; ri++) {
    	          compareRight = new MQClusterSenderChannelCompare((MQClusterSenderChannel)rightArray[ri]);
    	          logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = senderChannels, left missing");
    	          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
              }
    	  }  else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) { 
              // left guys still here, right guys all gone
    		  for (int li=0; li < leftArray.length; li++) {
    	          compareLeft = new MQClusterSenderChannelCompare((MQClusterSenderChannel)leftArray[li]);
    	          logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = senderChannels, right missing");
    	          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
              }	  
    	  }  else { 

    		  // both lists have not null members 
    		  // look for possible compare action
    		  logger.debug("senderChannels(com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare)" +
      		        "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
    		  List leftList = CompareUtil.array2List(leftArray);
    		  List rightList = CompareUtil.array2List(rightArray);
    		  // Left members are taken from the end, and each is tried against right members, also
    		  // from the end.
    		  for (int li=leftList.size()-1; li >= 0; li--) {
    			  boolean matchFound = false;
    	          Object left = leftList.get(li);
		   		  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
    			  for (int ri=rightList.size()-1; ri >= 0; ri--) {
        	          Object right = rightList.get(ri);
    			  
    			  // match is nonNull_left X nonNull_right as in both arrays have objects
    			  if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
    			  {
    				  // reaching here when left and right exactly assertable as same 
    				  // shrink both lists starting from position at end of array but backward
    				  leftList.remove(left);
    				  rightList.remove(right);
    				  matchFound = true;
    				  break;
    			  }
    			  logger.trace("(senderChannels" + "same object NOT found.");
    			     			  
    		   		  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
      	              // Only the first key of this map is used: the relation case, mapped to the
      	              // comparer class for both sides.
      	              Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQClusterSenderChannel");
        	          Set keys = compareClassInfo.keySet();
        	          Iterator iter = keys.iterator();
        	          Integer compareCase = (Integer) iter.next();
        	          String compareClassName = compareClassInfo.get(compareCase);
        	          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        	          compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        	          compareLeft.setOriginalObject((ModelObject)left);
        	          compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        	          compareRight.setOriginalObject((ModelObject)right);
        	          logger.debug("(senderChannels leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
    			  
    			  // Only a similar pair is consumed; otherwise the next right candidate is tried.
    			  if(compareLeft.similarObject(compareRight)) {
    				  logger.debug("****** calling compareObject for attribute senderChannels");
    				  ObjectCompareResults subResults = null;
    				  subResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);  
        			  if(!subResults.isEmpty()) {
        				  // add detail difference for attribute senderChannels original value
          				  arrayCmp.addNestedResultsMatch(subResults);
        			  } else {
  				  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
  				  // Same relation cases and handling as the other array attributes.
  				  switch (compareCase.intValue()) {
  				  case 1:
  					  // nothing required
  	                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
  					  break;
  				  case 2:
  					  // here if the supertype is not covered to check
  	                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
  	                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
  	                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
  	                  compareRight.setOriginalObject((ModelObject)right);
  	                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                  if(diff == true)
	                  {
	          				subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	          				arrayCmp.addNestedResultsMatch(subResults);
	                  }
  	                  else
  	                  {
  	                	  // walk up the interface hierarchy of the right object looking for attributes
  	                	  Class sClass = rightActualClass;
  	                	  logger.trace("sClass name: " + sClass.getName());
  	                	  // The walk climbs right's interfaces toward the left type.
  	                	  Class rootCls = Class.forName(leftActualClass.getName());
  	                	  boolean keepSearching = true;
  	                	  while (keepSearching) {
  	                		Class[] supers = sClass.getInterfaces();
  	                		for (int i=0; i<supers.length; i++) {
  	                			logger.trace("supers[" + i + "] name: " + supers[i].getName());
  	                			if(supers[i].getName().equals(rootCls.getName()))
  	                			{	
      								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
      								keepSearching = false;
      								break;
  	                			}
  	                			sClass = supers[i];
  	                			if(rootCls.isAssignableFrom(sClass)) {
		  	  	                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				  	              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				  	              compareRight.setOriginalObject((ModelObject)right);
	  	                		  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
  	                			} else {
  	                				if (i == supers.length-1) {
  	                					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
  	                    				keepSearching = false;
  	                				}
  	                			}
  	                  				                		  
  	                			if(diff == true)
  	                			{
  	                				subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          							arrayCmp.addNestedResultsMatch(subResults);
  	                				keepSearching = false;
  	                				break;
  	                			}
  	                		}
                		  }
  	                  }
  					  break;
  				  case 3:
  					  // here if leftActualClass is not covered to be checked,
  					  // so the left attributes are checked
  	                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
  	                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
  	                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
  	                  compareLeft.setOriginalObject((ModelObject)left);
  	                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
  	                  if(diff == true)
	                  {
          				subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          				arrayCmp.addNestedResultsMatch(subResults);
	                  }
  	                  else
  	                  {
  	                	  // walk up the interface hierarchy of the left object looking for attributes
  	                	  Class sClass = leftActualClass;
  	                	  logger.trace("sClass name: " + sClass.getName());
  	                  // The walk climbs left's interfaces toward the right type.
  	                  Class rootCls = Class.forName(rightActualClass.getName());
  	                	  boolean keepSearching = true;
  	                	  while (keepSearching) {
  	                		Class[] supers = sClass.getInterfaces();
  	                		for (int i=0; i<supers.length; i++) {
  	                			logger.trace("supers[" + i + "] name: " + supers[i].getName());
  	                			if(supers[i].getName().equals(rootCls.getName()))
  	                			{	
      								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
      								keepSearching = false;
      								break;
  	                			}
  	                			sClass = supers[i];
  	  	                		if(rootCls.isAssignableFrom(sClass)) {
			  	                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			  	                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			  	                  compareLeft.setOriginalObject((ModelObject)left);
  	  	                		  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
  	  	                		} else {
  	  	            				if (i == supers.length-1) {
  	  	            					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
  	  	                				keepSearching = false;
  	  	            				}
  	  	            			}
  	  	                  				                		  
  	                			if(diff == true)
  	                			{
  	                				subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          							arrayCmp.addNestedResultsMatch(subResults);
  	                				keepSearching = false;
  	                				break;
  	                			}
  	                		}
                		  }
  	                  }
  					  break;
  				  // Left's own comparer is asked first, then right's; either finding a set
  				  // attribute reports the type difference.
  				  case 4:
  					  // check the left attributes first, then the right ones
  	   	           	  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
  	                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
  	                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
  	                  compareLeft.setOriginalObject((ModelObject)left);
  	                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
  	                  if(diff == true)
	                  {
              				subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              				arrayCmp.addNestedResultsMatch(subResults);
	                  }
  	                  else
  	                  {
  	                	  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
  	                	  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
  	                	  compareRight.setOriginalObject((ModelObject)right);
		  	              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		  	              if(diff == true)
				          {
			              	  subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								arrayCmp.addNestedResultsMatch(subResults);
				          }
  	                  	  if(diff == false)
  	                  	  {
  	                  		  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
  	                  	  }
  	                  }
  					  break;
  				  case 5:
  					  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
  					  break;
  				  case 6:
  					  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
  					  break;
  				  }
        			  }
    			  // shrink both lists starting from position at end of array but backward
    			  logger.debug("(senderChannels" + "similar object found.  shrinking list.");
    	          logger.debug("removing left: " + left);
    			  leftList.remove(left);
    	          logger.debug("removing right: " + right);
    			  rightList.remove(right);
    			  matchFound = true;
    			  break;
    			  } 
    		  }
    			  // This left member had no identical or similar partner and is reported as
    			  // missing on the right.
    			  if (matchFound == false)
    			  {
    		          compareLeft = new MQClusterSenderChannelCompare((MQClusterSenderChannel)left);
    		          logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = senderChannels, right missing");
    		          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));  
    			  }
    		  }
        	  // at this point only the unmatched right members are left
        	  logger.debug("(senderChannels) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        	  // The remaining right members are reported as missing on the left.
        	  for (int ri=rightList.size()-1; ri >= 0; ri--)
        	  {
    	          compareRight = new MQClusterSenderChannelCompare((MQClusterSenderChannel)rightList.get(ri));
    	          logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = senderChannels, left missing");
    	          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        	  }
    	  }
      } catch (Exception e) {
          logger.error(e.toString(), e);
      }
      if (!arrayCmp.isEmpty()) {
	  	  // Added only when at least one member differed or was one-sided.
	  	  results.addNestedResults("senderChannels", arrayCmp);
      }
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for senderChannels(com.seldelor.comparison.topology.app.messaging.mq.MQClusterSenderChannelCompare) exec time: " + (endtime-starttime));
    }
    
    /**
     * Compares the boolean default by its has-flags. Only right set gives (null, right value),
     * only left set gives (left value, null), both set with different values gives both, and
     * neither set adds nothing. Example: left set to true and right unset gives "default" with
     * (true, null).
     */
    void compareAttribute_default(MQClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
  	  try {
	       // Presence comes from the has-flags rather than the values, so a value explicitly set
	       // to false still counts as present.
	       boolean left = ((MQCluster)getOriginalObject()).hasDefault();
	       boolean right = ((MQCluster)obj.getOriginalObject()).hasDefault();
	
	       if ((left==true)||(right==true)) {
            if ((left==false)&&(right==true)) {
                results.addNestedResults("default", new PrimitiveCompareResults(null, Boolean.valueOf(((MQCluster)obj.getOriginalObject()).getDefault())));
            } else if ((left==true)&&(right==false)) {
                results.addNestedResults("default", new PrimitiveCompareResults(Boolean.valueOf(((MQCluster)getOriginalObject()).getDefault()), null));
            } else {
                // Reached only when both sides are set; equal values add no entry.
                if (((MQCluster)getOriginalObject()).getDefault() != ((MQCluster)obj.getOriginalObject()).getDefault())
                {
                  logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = default");
                  results.addNestedResults("default", new PrimitiveCompareResults(Boolean.valueOf(((MQCluster)getOriginalObject()).getDefault()),Boolean.valueOf(((MQCluster)obj.getOriginalObject()).getDefault())));
                }
             }
          }
  	  } catch (Exception e) {
          logger.error(e.toString(), e);	  
  	  }  
       return;
    }
    
    /**
     * Same has-flag pattern as default, applied to the boolean isValid. Example: both sides set,
     * left false and right true, gives "isValid" with (false, true).
     */
    void compareAttribute_isValid(MQClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
  	  try {
	       boolean left = ((MQCluster)getOriginalObject()).hasIsValid();
	       boolean right = ((MQCluster)obj.getOriginalObject()).hasIsValid();
	
	       // Neither side set means no entry at all.
	       if ((left==true)||(right==true)) {
            if ((left==false)&&(right==true)) {
                results.addNestedResults("isValid", new PrimitiveCompareResults(null, Boolean.valueOf(((MQCluster)obj.getOriginalObject()).getIsValid())));
            } else if ((left==true)&&(right==false)) {
                results.addNestedResults("isValid", new PrimitiveCompareResults(Boolean.valueOf(((MQCluster)getOriginalObject()).getIsValid()), null));
            } else {
                if (((MQCluster)getOriginalObject()).getIsValid() != ((MQCluster)obj.getOriginalObject()).getIsValid())
                {
                  logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = isValid");
                  results.addNestedResults("isValid", new PrimitiveCompareResults(Boolean.valueOf(((MQCluster)getOriginalObject()).getIsValid()),Boolean.valueOf(((MQCluster)obj.getOriginalObject()).getIsValid())));
                }
             }
          }
  	  } catch (Exception e) {
          logger.error(e.toString(), e);	  
  	  }  
       return;
    }
    
    /**
     * Same has-flag pattern as default, applied to the boolean system.
     */
    void compareAttribute_system(MQClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
  	  try {
	       boolean left = ((MQCluster)getOriginalObject()).hasSystem();
	       boolean right = ((MQCluster)obj.getOriginalObject()).hasSystem();
	
	       // Neither side set means no entry at all.
	       if ((left==true)||(right==true)) {
            if ((left==false)&&(right==true)) {
                results.addNestedResults("system", new PrimitiveCompareResults(null, Boolean.valueOf(((MQCluster)obj.getOriginalObject()).getSystem())));
            } else if ((left==true)&&(right==false)) {
                results.addNestedResults("system", new PrimitiveCompareResults(Boolean.valueOf(((MQCluster)getOriginalObject()).getSystem()), null));
            } else {
                if (((MQCluster)getOriginalObject()).getSystem() != ((MQCluster)obj.getOriginalObject()).getSystem())
                {
                  logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = system");
                  results.addNestedResults("system", new PrimitiveCompareResults(Boolean.valueOf(((MQCluster)getOriginalObject()).getSystem()),Boolean.valueOf(((MQCluster)obj.getOriginalObject()).getSystem())));
                }
             }
          }
  	  } catch (Exception e) {
          logger.error(e.toString(), e);	  
  	  }  
       return;
    }
    
    /**
     * Compares the object-valued CICategory with equals. A value that is absent or null on one
     * side gives a one-sided pair, and two present values that differ give both. Example: left "A"
     * and right unset gives (A, null); left "A" and right "B" gives (A, B).
     */
    void compareAttribute_CICategory(MQClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
  	  try {
  		  Object left = null;
  		  Object right = null;
  	   	  if(((MQCluster)getOriginalObject()).hasCICategory()) {
  	   		  left = ((MQCluster)getOriginalObject()).getCICategory();
  	   		  logger.debug("left=" + left);
  	   	  }
  	   	  if(((MQCluster)obj.getOriginalObject()).hasCICategory()) {
  	   		  right = ((MQCluster)obj.getOriginalObject()).getCICategory();
  	   		  logger.debug("right=" + right);
  	   	  }
  	   	  // Presence here means a non-null value, so a set flag with a null value counts as
  	   	  // absent, and two absent values add nothing.
  	   	  if ((left != null || right != null)) {
  		   	  if ((left == null)) {
  		   		  results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
              } else if ((right == null)) {
    		   	  results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
              } else {
                  if(!left.equals(right)) {
      		   	      logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = CICategory");
      		   	      results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
                  }
               }
  	   	  }
  	   } catch (Exception e) {
           logger.error(e.toString(), e);	  
  	  } 
       return;
    }
    
    /**
     * Same has-flag pattern as default, applied to the int CIRole; the values are boxed with
     * Integer.valueOf for the result. Example: left 2 and right 3 gives (2, 3).
     */
    void compareAttribute_CIRole(MQClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
  	  try {
	       boolean left = ((MQCluster)getOriginalObject()).hasCIRole();
	       boolean right = ((MQCluster)obj.getOriginalObject()).hasCIRole();
	
	       if ((left==true)||(right==true)) {
            if ((left==false)&&(right==true)) {
                results.addNestedResults("CIRole", new PrimitiveCompareResults(null, Integer.valueOf(((MQCluster)obj.getOriginalObject()).getCIRole())));
            } else if ((left==true)&&(right==false)) {
                results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((MQCluster)getOriginalObject()).getCIRole()), null));
            } else {
                // A primitive int comparison; equal roles add no entry.
                if (((MQCluster)getOriginalObject()).getCIRole() != ((MQCluster)obj.getOriginalObject()).getCIRole())
                {
                  logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = CIRole");
                  results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((MQCluster)getOriginalObject()).getCIRole()),Integer.valueOf(((MQCluster)obj.getOriginalObject()).getCIRole())));
                }
             }
          }
  	  } catch (Exception e) {
          logger.error(e.toString(), e);	  
  	  }  
       return;
    }
    
    /**
     * Same object pattern as CICategory, applied to assetID and compared with equals.
     */
    void compareAttribute_assetID(MQClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
  	  try {
  		  Object left = null;
  		  Object right = null;
  	   	  if(((MQCluster)getOriginalObject()).hasAssetID()) {
  	   		  left = ((MQCluster)getOriginalObject()).getAssetID();
  	   		  logger.debug("left=" + left);
  	   	  }
  	   	  if(((MQCluster)obj.getOriginalObject()).hasAssetID()) {
  	   		  right = ((MQCluster)obj.getOriginalObject()).getAssetID();
  	   		  logger.debug("right=" + right);
  	   	  }
  	   	  // Both absent or null means no entry.
  	   	  if ((left != null || right != null)) {
  		   	  if ((left == null)) {
  		   		  results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
              } else if ((right == null)) {
    		   	  results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
              } else {
                  if(!left.equals(right)) {
      		   	      logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = assetID");
      		   	      results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
                  }
               }
  	   	  }
  	   } catch (Exception e) {
           logger.error(e.toString(), e);	  
  	  } 
       return;
    }
    
    /**
     * Same object pattern as CICategory, applied to assetTag and compared with equals.
     */
    void compareAttribute_assetTag(MQClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
  	  try {
  		  Object left = null;
  		  Object right = null;
  	   	  if(((MQCluster)getOriginalObject()).hasAssetTag()) {
  	   		  left = ((MQCluster)getOriginalObject()).getAssetTag();
  	   		  logger.debug("left=" + left);
  	   	  }
  	   	  if(((MQCluster)obj.getOriginalObject()).hasAssetTag()) {
  	   		  right = ((MQCluster)obj.getOriginalObject()).getAssetTag();
  	   		  logger.debug("right=" + right);
  	   	  }
  	   	  // Both absent or null means no entry.
  	   	  if ((left != null || right != null)) {
  		   	  if ((left == null)) {
  		   		  results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
              } else if ((right == null)) {
    		   	  results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
              } else {
                  if(!left.equals(right)) {
      		   	      logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = assetTag");
      		   	      results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
                  }
               }
  	   	  }
  	   } catch (Exception e) {
           logger.error(e.toString(), e);	  
  	  } 
       return;
    }
    
    /**
     * Same object pattern as CICategory, applied to configLastUpdate; values are compared with
     * equals on the left value, not by identity.
     */
    void compareAttribute_configLastUpdate(MQClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
  	  try {
  		  Object left = null;
  		  Object right = null;
  	   	  if(((MQCluster)getOriginalObject()).hasConfigLastUpdate()) {
  	   		  left = ((MQCluster)getOriginalObject()).getConfigLastUpdate();
  	   		  logger.debug("left=" + left);
  	   	  }
  	   	  if(((MQCluster)obj.getOriginalObject()).hasConfigLastUpdate()) {
  	   		  right = ((MQCluster)obj.getOriginalObject()).getConfigLastUpdate();
  	   		  logger.debug("right=" + right);
  	   	  }
  	   	  // Both absent or null means no entry.
  	   	  if ((left != null || right != null)) {
  		   	  if ((left == null)) {
  		   		  results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
              } else if ((right == null)) {
    		   	  results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
              } else {
                  if(!left.equals(right)) {
      		   	      logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = configLastUpdate");
      		   	      results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
                  }
               }
  	   	  }
  	   } catch (Exception e) {
           logger.error(e.toString(), e);	  
  	  } 
       return;
    }
    
    /**
     * Same object pattern as CICategory, applied to generalCIRole.
     */
    void compareAttribute_generalCIRole(MQClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
  	  try {
  		  Object left = null;
  		  Object right = null;
  	   	  if(((MQCluster)getOriginalObject()).hasGeneralCIRole()) {
  	   		  left = ((MQCluster)getOriginalObject()).getGeneralCIRole();
  	   		  logger.debug("left=" + left);
  	   	  }
  	   	  if(((MQCluster)obj.getOriginalObject()).hasGeneralCIRole()) {
  	   		  right = ((MQCluster)obj.getOriginalObject()).getGeneralCIRole();
  	   		  logger.debug("right=" + right);
  	   	  }
  	   	  // Both absent or null means no entry.
  	   	  if ((left != null || right != null)) {
  		   	  if ((left == null)) {
  		   		  results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
              } else if ((right == null)) {
    		   	  results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
              } else {
                  if(!left.equals(right)) {
      		   	      logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = generalCIRole");
      		   	      results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
                  }
               }
  	   	  }
  	   } catch (Exception e) {
           logger.error(e.toString(), e);	  
  	  } 
       return;
    }
    
    /**
     * Same has-flag pattern as default, applied to the int lastAuditState and boxed with
     * Integer.valueOf.
     */
    void compareAttribute_lastAuditState(MQClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
  	  try {
	       boolean left = ((MQCluster)getOriginalObject()).hasLastAuditState();
	       boolean right = ((MQCluster)obj.getOriginalObject()).hasLastAuditState();
	
	       if ((left==true)||(right==true)) {
            if ((left==false)&&(right==true)) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, Integer.valueOf(((MQCluster)obj.getOriginalObject()).getLastAuditState())));
            } else if ((left==true)&&(right==false)) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((MQCluster)getOriginalObject()).getLastAuditState()), null));
            } else {
                // A primitive int comparison; equal states add no entry.
                if (((MQCluster)getOriginalObject()).getLastAuditState() != ((MQCluster)obj.getOriginalObject()).getLastAuditState())
                {
                  logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = lastAuditState");
                  results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((MQCluster)getOriginalObject()).getLastAuditState()),Integer.valueOf(((MQCluster)obj.getOriginalObject()).getLastAuditState())));
                }
             }
          }
  	  } catch (Exception e) {
          logger.error(e.toString(), e);	  
  	  }  
       return;
    }
    
    /**
     * Same has-flag pattern as default, applied to the long lastAuditTime and boxed with
     * Long.valueOf. Example: left 1000 and right unset gives (1000, null).
     */
    void compareAttribute_lastAuditTime(MQClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
  	  try {
	       boolean left = ((MQCluster)getOriginalObject()).hasLastAuditTime();
	       boolean right = ((MQCluster)obj.getOriginalObject()).hasLastAuditTime();
	
	       if ((left==true)||(right==true)) {
            if ((left==false)&&(right==true)) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, Long.valueOf(((MQCluster)obj.getOriginalObject()).getLastAuditTime())));
            } else if ((left==true)&&(right==false)) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((MQCluster)getOriginalObject()).getLastAuditTime()), null));
            } else {
                // A primitive long comparison, so only an exact value difference is reported.
                if (((MQCluster)getOriginalObject()).getLastAuditTime() != ((MQCluster)obj.getOriginalObject()).getLastAuditTime())
                {
                  logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = lastAuditTime");
                  results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((MQCluster)getOriginalObject()).getLastAuditTime()),Long.valueOf(((MQCluster)obj.getOriginalObject()).getLastAuditTime())));
                }
             }
          }
  	  } catch (Exception e) {
          logger.error(e.toString(), e);	  
  	  }  
       return;
    }
    
    /**
     * Same has-flag pattern as default, applied to the long lastLifecycleStateTime.
     */
    void compareAttribute_lastLifecycleStateTime(MQClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
  	  try {
	       boolean left = ((MQCluster)getOriginalObject()).hasLastLifecycleStateTime();
	       boolean right = ((MQCluster)obj.getOriginalObject()).hasLastLifecycleStateTime();
	
	       if ((left==true)||(right==true)) {
            if ((left==false)&&(right==true)) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, Long.valueOf(((MQCluster)obj.getOriginalObject()).getLastLifecycleStateTime())));
            } else if ((left==true)&&(right==false)) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((MQCluster)getOriginalObject()).getLastLifecycleStateTime()), null));
            } else {
                // A primitive long comparison; equal times add no entry.
                if (((MQCluster)getOriginalObject()).getLastLifecycleStateTime() != ((MQCluster)obj.getOriginalObject()).getLastLifecycleStateTime())
                {
                  logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = lastLifecycleStateTime");
                  results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((MQCluster)getOriginalObject()).getLastLifecycleStateTime()),Long.valueOf(((MQCluster)obj.getOriginalObject()).getLastLifecycleStateTime())));
                }
             }
          }
  	  } catch (Exception e) {
          logger.error(e.toString(), e);	  
  	  }  
       return;
    }
    
    /**
     * Same has-flag pattern as default, applied to the int lifecycleState.
     */
    void compareAttribute_lifecycleState(MQClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
  	  try {
	       boolean left = ((MQCluster)getOriginalObject()).hasLifecycleState();
	       boolean right = ((MQCluster)obj.getOriginalObject()).hasLifecycleState();
	
	       if ((left==true)||(right==true)) {
            if ((left==false)&&(right==true)) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, Integer.valueOf(((MQCluster)obj.getOriginalObject()).getLifecycleState())));
            } else if ((left==true)&&(right==false)) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((MQCluster)getOriginalObject()).getLifecycleState()), null));
            } else {
                // A primitive int comparison; equal states add no entry.
                if (((MQCluster)getOriginalObject()).getLifecycleState() != ((MQCluster)obj.getOriginalObject()).getLifecycleState())
                {
                  logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = lifecycleState");
                  results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((MQCluster)getOriginalObject()).getLifecycleState()),Integer.valueOf(((MQCluster)obj.getOriginalObject()).getLifecycleState())));
                }
             }
          }
  	  } catch (Exception e) {
          logger.error(e.toString(), e);	  
  	  }  
       return;
    }
    
    /**
     * Compares the single related owner object. A one-sided owner is recorded as an
     * ObjectCompareResults holding the present object. Two owners that are not the same object are
     * compared in depth through comparers chosen by reflection, like array members, and the nested
     * result is added under "primaryOwner". Two absent owners or the same owner on both sides add
     * nothing.
     */
    void compareAttribute_primaryOwner(MQClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
  	  ICompare compareLeft = null;
  	  ICompare compareRight = null;
  	  try {
  		  Object left = null;
  		  Object right = null;
  	   	  if(((MQCluster)getOriginalObject()).hasPrimaryOwner()) {
  	   		  left = ((MQCluster)getOriginalObject()).getPrimaryOwner();
  	   		  logger.debug("left=" + left);
  	   	  }
  	   	  if(((MQCluster)obj.getOriginalObject()).hasPrimaryOwner()) {
  	   		  right = ((MQCluster)obj.getOriginalObject()).getPrimaryOwner();
  	   		  logger.debug("right=" + right);
  	   	  }
  	   	  // The one-sided cases use ObjectCompareResults rather than PrimitiveCompareResults, so
  	   	  // the whole owner object is carried in the entry.
  	   	  if ((left == null && right != null)) {
  		   	  logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = primaryOwner");
              ObjectCompareResults subResults = new ObjectCompareResults(null, right);
              results.addNestedResults("primaryOwner", subResults);
  	   	  } else if ((left != null && right == null)) {
  		   	  logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClusterCompare - Diff = primaryOwner");
              ObjectCompareResults subResults = new ObjectCompareResults(left, null);
              results.addNestedResults("primaryOwner", subResults);
  	   	  } else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
  	   		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
  	   		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
      	    // The organizational-entity type name is passed as the shared type for choosing the
      	    // comparer class, and only the first key of the map is used.
      	    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
	        Set keys = compareClassInfo.keySet();
	        Iterator iter = keys.iterator();
	        Integer compareCase = (Integer) iter.next();
	        String compareClassName = compareClassInfo.get(compareCase);
	        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	        compareLeft.setOriginalObject((ModelObject)left);
	        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	        compareRight.setOriginalObject((ModelObject)right);
	        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	        logger.debug("****** calling compareObject for attribute primaryOwner");
  	   		// Unlike array members, owners are not filtered through similarObject first; any pair
  	   		// of different owners is compared in depth.
  	   		ObjectCompareResults subResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);	  
	        // Attribute differences are attached directly under "primaryOwner"; an empty result
	        // can still gain a type difference in the switch below.
	        if(!subResults.isEmpty()) {
	           results.addNestedResults("primaryOwner", subResults);
	        } else {
		        boolean diff = false;
		        String leftCompareClassName = null;
		        String rightCompareClassName = null;
			   // Same relation cases as the array methods, but each finding is added to results
			   // under "primaryOwner" instead of to an array result.
			   switch (compareCase.intValue()) {
			   case 1:
				  // nothing required
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				  break;
			   case 2:
				  // here if the supertype is not covered to check
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if(diff == true)
                  {
          				subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          				results.addNestedResults("primaryOwner", subResults);
                  }
                  else
                  {
                	  // walk up the interface hierarchy of the right object looking for attributes
                	  Class sClass = rightActualClass;
                	  logger.trace("sClass name: " + sClass.getName());
                	  // The walk climbs right's interfaces toward the left type, using the same
                	  // stopping rules as the array methods.
                	  Class rootCls = Class.forName(leftActualClass.getName());
                	  boolean keepSearching = true;
                	  while (keepSearching) {
                		Class[] supers = sClass.getInterfaces();
                		for (int i=0; i<supers.length; i++) {
                			logger.trace("supers[" + i + "] name: " + supers[i].getName());
                			if(supers[i].getName().equals(rootCls.getName()))
                			{	
								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								keepSearching = false;
								break;
                			}
                			sClass = supers[i];
                			if(rootCls.isAssignableFrom(sClass)) {
	  	  	                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			  	              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			  	              compareRight.setOriginalObject((ModelObject)right);
                		  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                			} else {
                				if (i == supers.length-1) {
                					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                    				keepSearching = false;
                				}
                			}
                  				                		  
                			if(diff == true)
                			{
                				subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        						results.addNestedResults("primaryOwner", subResults);
                				keepSearching = false;
                				break;
                			}
                		}
              		  }
                  }
				  break;
			   case 3:
				  // here if leftActualClass is not covered to be checked,
				  // so the left attributes are checked
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if(diff == true)
                  {
          				subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          				results.addNestedResults("primaryOwner", subResults);
                  }
                  else
                  {
                	  // walk up the interface hierarchy of the left object looking for attributes
                	  Class sClass = leftActualClass;
                	  logger.trace("sClass name: " + sClass.getName());
  	                  // The walk climbs left's interfaces toward the right type.
  	                  Class rootCls = Class.forName(rightActualClass.getName());
                	  boolean keepSearching = true;
                	  while (keepSearching) {
                		Class[] supers = sClass.getInterfaces();
                		for (int i=0; i<supers.length; i++) {
                			logger.trace("supers[" + i + "] name: " + supers[i].getName());
                			if(supers[i].getName().equals(rootCls.getName()))
                			{	
								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								keepSearching = false;
								break;
                			}
                			sClass = supers[i];
  	                		if(rootCls.isAssignableFrom(sClass)) {
		  	                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		  	                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		  	                  compareLeft.setOriginalObject((ModelObject)left);
			  	              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
  	  	                	} else {
  	                				if (i == supers.length-1) {
  	                					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
  	                    				keepSearching = false;
  	                				}
  	  	                	}
                  				                		  
                			if(diff == true)
                			{
                				subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        						results.addNestedResults("primaryOwner", subResults);
                				keepSearching = false;
                				break;
                			}
                		}
              		  }
                  }
				  break;
			   // Left's own comparer is asked first, then right's; a finding on either side adds
			   // the type difference under "primaryOwner".
			   case 4:
				  // check the left attributes first, then the right ones
	              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if(diff == true)
                  {
          				subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          				results.addNestedResults("primaryOwner", subResults);
                  }
                  else
                  {
                	  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                	  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                	  compareRight.setOriginalObject((ModelObject)right);
	  	              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	  	              if(diff == true)
			          {
		              	  subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
          				  results.addNestedResults("primaryOwner", subResults);
			          }
                  	  if(diff == false)
                  	  {
                  		  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  	  }
                  }
				  break;
			   case 5:
				  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				  break;
			   case 6:
				  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				  break;
			   }
    		   
	        }
  	   	  }
  	   } catch (Exception e) {
           logger.error(e.toString(), e);	  
  	  }  
       return;
    }
    
    /**
     * Convenience overload that starts with a fresh refMap, so no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    	return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Builds the full result for this cluster against o. It returns early if refMap already holds
     * the pair, and otherwise starts from the parent's results. When o is not an MQClusterCompare,
     * only the parent's results are returned; otherwise every attribute method appends its
     * differences in turn. refMap is only read here and passed down to nested comparisons.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	String leftActualClassName = null;
    	String rightActualClassName = null;
    	ModelObject thisOriginalObject = getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();
    	// These lines sit outside any try, so an exception while resolving either model interface
    	// reaches the caller.
    	leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    	rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
     	   logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
        // Looks up the pair of comparers, not the wrapped objects, so the lookup depends on how
        // refMap matches its keys.
        if (refMap.get(this, o) != null) {
     	   logger.debug("this " + this + " and o " + o + " have been compared already");
     	   // o is not cast here, so an argument of another compare type also returns early
     	   // with this result.
     	   return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // Called on both objects before any attribute is read; the return values are not used
        // here.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
   		
   		// results of the parent class comparison
   		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        MQClusterCompare obj;
        try {
     	   // A different comparer type fails this cast, and the method then returns only the
     	   // parent's results.
     	   obj = (MQClusterCompare)o;  
        } catch (Exception ex) {
         return results;
        }
   		// The call order fixes the order in which nested entries are added to results; each method
   		// adds an entry only for a difference or a one-sided value.
   		compareAttribute_queueManagers(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_receiverChannels(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_senderChannels(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_default(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_isValid(obj, results, includeDynamic, includeDeep, refMap);
   		compareAttribute_system(obj, results, includeDynamic, includeDeep, refMap);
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
   		// The owner is compared last, and its nested comparison shares the same refMap and flags.
   		compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);
   		return results;
    }
   //=======================================================================
   //  Method:        hasNotNullAttr
   //=======================================================================
   /**
       This method returns true or false depends on whether at least one of the attributes of the
        object has a non-null value.  
   */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
   {
       // The attributes are checked in the same order as compareObject, and the scan stops at the
       // first one that counts as set. includeDynamic and includeDeep are not read in this method.
       boolean foundNotNullAttr = false;
       // The return value is discarded.
       getOriginalObject();
       logger.trace("hasNotNullAttr() - this original object: " + (MQCluster)getOriginalObject());
       try {
		  // Array attributes count only when the has-flag is set and the array is both non-null
		  // and non-empty; a set flag with an empty array moves on to the next attribute.
		  if(((MQCluster)getOriginalObject()).hasQueueManagers()) {
			  logger.trace("queueManagers=" + ((MQCluster)getOriginalObject()).getQueueManagers());
			  logger.trace("queueManagers array length=" + (((MQCluster)getOriginalObject()).getQueueManagers() == null ? null : ((MQCluster)getOriginalObject()).getQueueManagers().length));
			  if((((MQCluster)getOriginalObject()).getQueueManagers() != null) && (((MQCluster)getOriginalObject()).getQueueManagers().length != 0)) {
			      foundNotNullAttr = true;
			      logger.trace("queueManagers is not null");
			      return foundNotNullAttr;
			  }
		  }
		  if(((MQCluster)getOriginalObject()).hasReceiverChannels()) {
			  logger.trace("receiverChannels=" + ((MQCluster)getOriginalObject()).getReceiverChannels());
			  logger.trace("receiverChannels array length=" + (((MQCluster)getOriginalObject()).getReceiverChannels() == null ? null : ((MQCluster)getOriginalObject()).getReceiverChannels().length));
			  if((((MQCluster)getOriginalObject()).getReceiverChannels() != null) && (((MQCluster)getOriginalObject()).getReceiverChannels().length != 0)) {
			      foundNotNullAttr = true;
			      logger.trace("receiverChannels is not null");
			      return foundNotNullAttr;
			  }
		  }
		  if(((MQCluster)getOriginalObject()).hasSenderChannels()) {
			  logger.trace("senderChannels=" + ((MQCluster)getOriginalObject()).getSenderChannels());
			  logger.trace("senderChannels array length=" + (((MQCluster)getOriginalObject()).getSenderChannels() == null ? null : ((MQCluster)getOriginalObject()).getSenderChannels().length));
			  if((((MQCluster)getOriginalObject()).getSenderChannels() != null) && (((MQCluster)getOriginalObject()).getSenderChannels().length != 0)) {
			      foundNotNullAttr = true;
			      logger.trace("senderChannels is not null");
			      return foundNotNullAttr;
			  }
		  }
		  // For boolean, int and long attributes the has-flag alone makes the attribute count as
		  // set, whatever its value, for example false or 0.
		  if(((MQCluster)getOriginalObject()).hasDefault()) {
			  logger.trace("default=" + ((MQCluster)getOriginalObject()).getDefault());
		      foundNotNullAttr = true;
		      logger.trace("default is not null");
		      return foundNotNullAttr;
		  }
		  if(((MQCluster)getOriginalObject()).hasIsValid()) {
			  logger.trace("isValid=" + ((MQCluster)getOriginalObject()).getIsValid());
		      foundNotNullAttr = true;
		      logger.trace("isValid is not null");
		      return foundNotNullAttr;
		  }
		  if(((MQCluster)getOriginalObject()).hasSystem()) {
			  logger.trace("system=" + ((MQCluster)getOriginalObject()).getSystem());
		      foundNotNullAttr = true;
		      logger.trace("system is not null");
		      return foundNotNullAttr;
		  }
		  // Object-valued attributes also need a non-null value; a set flag with a null value is
		  // skipped.
		  if(((MQCluster)getOriginalObject()).hasCICategory()) {
			  logger.trace("CICategory=" + ((MQCluster)getOriginalObject()).getCICategory());
			  if((((MQCluster)getOriginalObject()).getCICategory() != null)) {
			      foundNotNullAttr = true;
			      logger.trace("CICategory is not null");
			      return foundNotNullAttr;
			  }
		  }
		  if(((MQCluster)getOriginalObject()).hasCIRole()) {
			  logger.trace("CIRole=" + ((MQCluster)getOriginalObject()).getCIRole());
		      foundNotNullAttr = true;
		      logger.trace("CIRole is not null");
		      return foundNotNullAttr;
		  }
		  if(((MQCluster)getOriginalObject()).hasAssetID()) {
			  logger.trace("assetID=" + ((MQCluster)getOriginalObject()).getAssetID());
			  if((((MQCluster)getOriginalObject()).getAssetID() != null)) {
			      foundNotNullAttr = true;
			      logger.trace("assetID is not null");
			      return foundNotNullAttr;
			  }
		  }
		  if(((MQCluster)getOriginalObject()).hasAssetTag()) {
			  logger.trace("assetTag=" + ((MQCluster)getOriginalObject()).getAssetTag());
			  if((((MQCluster)getOriginalObject()).getAssetTag() != null)) {
			      foundNotNullAttr = true;
			      logger.trace("assetTag is not null");
			      return foundNotNullAttr;
			  }
		  }
		  if(((MQCluster)getOriginalObject()).hasConfigLastUpdate()) {
			  logger.trace("configLastUpdate=" + ((MQCluster)getOriginalObject()).getConfigLastUpdate());
			  if((((MQCluster)getOriginalObject()).getConfigLastUpdate() != null)) {
			      foundNotNullAttr = true;
			      logger.trace("configLastUpdate is not null");
			      return foundNotNullAttr;
			  }
		  }
		  if(((MQCluster)getOriginalObject()).hasGeneralCIRole()) {
			  logger.trace("generalCIRole=" + ((MQCluster)getOriginalObject()).getGeneralCIRole());
			  if((((MQCluster)getOriginalObject()).getGeneralCIRole() != null)) {
			      foundNotNullAttr = true;
			      logger.trace("generalCIRole is not null");
			      return foundNotNullAttr;
			  }
		  }
		  if(((MQCluster)getOriginalObject()).hasLastAuditState()) {
			  logger.trace("lastAuditState=" + ((MQCluster)getOriginalObject()).getLastAuditState());
		      foundNotNullAttr = true;
		      logger.trace("lastAuditState is not null");
		      return foundNotNullAttr;
		  }
		  if(((MQCluster)getOriginalObject()).hasLastAuditTime()) {
			  logger.trace("lastAuditTime=" + ((MQCluster)getOriginalObject()).getLastAuditTime());
		      foundNotNullAttr = true;
		      logger.trace("lastAuditTime is not null");
		      return foundNotNullAttr;
		  }
		  if(((MQCluster)getOriginalObject()).hasLastLifecycleStateTime()) {
			  logger.trace("lastLifecycleStateTime=" + ((MQCluster)getOriginalObject()).getLastLifecycleStateTime());
		      foundNotNullAttr = true;
		      logger.trace("lastLifecycleStateTime is not null");
		      return foundNotNullAttr;
		  }
		  if(((MQCluster)getOriginalObject()).hasLifecycleState()) {
			  logger.trace("lifecycleState=" + ((MQCluster)getOriginalObject()).getLifecycleState());
		      foundNotNullAttr = true;
		      logger.trace("lifecycleState is not null");
		      return foundNotNullAttr;
		  }
		  // The owner is the last attribute checked; if it is absent or null, the scan ends
		  // without a finding.
		  if(((MQCluster)getOriginalObject()).hasPrimaryOwner()) {
			  logger.trace("primaryOwner=" + ((MQCluster)getOriginalObject()).getPrimaryOwner());
			  if((((MQCluster)getOriginalObject()).getPrimaryOwner() != null)) {
			      foundNotNullAttr = true;
			      logger.trace("primaryOwner is not null");
			      return foundNotNullAttr;
			  }
		  }
       } catch (Exception e) {
           // An exception ends the scan, and false is then returned unless a set attribute had
           // already been found.
           logger.error(e.toString(), e);	  
      }
      // Reached when no attribute counts as set, or after an exception: false.
      return foundNotNullAttr;
   }
}
