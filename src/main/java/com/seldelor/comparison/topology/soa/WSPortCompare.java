/*
 * Compares two WSPort model objects attribute by attribute and builds an ObjectCompareResults tree
 * of the differences. compareObject first lets the ServiceAccessPointCompare parent fill the
 * results, then adds entries for binding, definingDocs and namespace, and skips a pair already
 * present in the shared TwoDimensionalMap. similarObject decides whether two ports are the same
 * logical port: both namespace and name match, or else the bind addresses are similar. The
 * definingDocs comparison uses the same similarity idea to pair up Document entries before
 * comparing them deeply. hasNotNullAttr reports whether any attribute declared at this level is
 * set, which callers use to spot a class-type difference between objects that are otherwise equal.
 */
package com.seldelor.comparison.topology.soa;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.process.DocumentCompare;
import com.seldelor.comparison.topology.sys.ServiceAccessPointCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.soa.WSPort;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one WSPort as the left side of a comparison; the right side always comes from the ICompare
 * argument, and the attribute helpers require it to be a WSPortCompare.
 */
public class WSPortCompare extends ServiceAccessPointCompare  
{ 
	/**
	 * One logger is shared by all instances; most output is at debug or trace level, and caught
	 * exceptions are logged at error level.
	 */
	private static Logger logger = LogFactory.getLogger(WSPortCompare.class);

  /**
   * Left-hand object of every comparison; it stays null until the one-argument constructor or
   * setOriginalObject provides it, and every comparison method dereferences it.
   */
  private WSPort originalObject = null;

  public WSPortCompare(WSPort originalObject)
  {
    this.originalObject = originalObject;
  }

  /**
   * The no-argument form lets compare classes be created reflectively, as the definingDocs
   * matching does with Class.forName(...).newInstance(), and then filled in through
   * setOriginalObject.
   */
  public WSPortCompare()
  {
	  super();
  }

  public void setOriginalObject(ModelObject mo)
  {
    // Unchecked cast: a model object that is not a WSPort throws ClassCastException here instead
    // of failing later during comparison.
    this.originalObject = (WSPort)mo;
  }

  public ModelObject getOriginalObject()
  {
    return originalObject;
  }

  public boolean equals(Object o)
  {
		try
		{
		        // Equality is the guid of the wrapped objects, not the wrapper, so any two
		        // ICompare instances over objects with the same guid are equal. A null or
		        // non-ICompare argument, a missing original object or a null guid ends in the
		        // catch and gives false.
		        ICompare right = (ICompare) o;
		        ModelObject leftO = getOriginalObject(); 
		        ModelObject rightO = right.getOriginalObject();
		        return leftO.getGuid().equals(rightO.getGuid()); 
		}
		catch (Exception e)
		{
		        return false;
		}
  }
  
  public int hashCode()
  {
	  try
	  {
		  // Hashes the same guid that equals compares, so equal instances get equal hash codes;
		  // without an object or guid the identity hash from Object is used.
		  ModelObject leftO = getOriginalObject();
		  return leftO.getGuid().hashCode();
	  }
	  catch (Exception e)
	  {
		  // not expected
		  return super.hashCode();
	  }
  }
  
  public String toString()
  {
	  try
	  {
		  // The guid in this text is what the definingDocs matching logs as leftGuid and
		  // rightGuid.
		  return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
	  }
	  catch (Exception e)
	  {
		  // not expected
		  return super.toString();
	  }
  }

	/**
	 * Shallow test used to pair objects before a deep compare. Two ports are similar when both
	 * namespace and name are present and equal, or failing that when both bind addresses are
	 * present and BindAddressCompare finds them similar.
	 */
	public boolean similarObject( ICompare obj )
	{
		// A null candidate is never similar; this check also keeps the calls below from
		// dereferencing null.
		if (obj == null) return false;
		try
		{
			// Only logging; a failure here, such as a null guid, is logged and the attribute
			// checks still run.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
		// add attributes to form a shallow compare.
	  boolean notSimilar = false;

	    // check for difference in namespace
	    logger.debug("attribute name: " + "namespace");
	    // A missing namespace on either side counts as a mismatch, never as a wildcard. An
	    // exception here is logged and sets the flag, so the name check is skipped.
	    if (!notSimilar)
	    {
		      // A WSPort that lacks a namespace leaves its side null, which the null test below
		      // treats as a mismatch.
		      try
		      {
		        Object left = null;
		        Object right = null;
		
			        if (((WSPort)getOriginalObject()).hasNamespace()) {
			          left = ((WSPort)getOriginalObject()).getNamespace();
				      logger.debug("left=" + left);
			        }
			        if (((WSPort)obj.getOriginalObject()).hasNamespace()) {
			          right = ((WSPort)obj.getOriginalObject()).getNamespace();
				      logger.debug("right=" + right);
			        }
			        if ((left == null) || (right == null))
			        {
			          notSimilar = true;
			        }
			        else if (!left.equals(right))
			        {
			          notSimilar = true;
			        }
			  		}
				    catch (Exception e)
				    {
				      logger.error(e.toString(),e);
				      notSimilar = true;
				    }
			    logger.debug("notSimilar=" + notSimilar);
		  }
		
		  // check for difference in name
		    logger.debug("attribute name: " + "name");
		    // The name is compared only when the namespaces matched; a namespace mismatch skips
		    // straight to the bind-address test.
		    if (!notSimilar)
		    {
			      try
			      {
			        Object left = null;
			        Object right = null;
			
				        // As with namespace, a missing name on either side counts as a mismatch.
				        if (((WSPort)getOriginalObject()).hasName()) {
				          left = ((WSPort)getOriginalObject()).getName();
					      logger.debug("left=" + left);
				        }
				        if (((WSPort)obj.getOriginalObject()).hasName()) {
				          right = ((WSPort)obj.getOriginalObject()).getName();
					      logger.debug("right=" + right);
				        }
				        if ((left == null) || (right == null))
				        {
				          notSimilar = true;
				        }
				        else if (!left.equals(right))
				        {
				          notSimilar = true;
				        }
				  		}
					    catch (Exception e)
					    {
					      logger.error(e.toString(),e);
					      notSimilar = true;
					    }
				    logger.debug("notSimilar=" + notSimilar);
			  }
		    // Namespace plus name is enough on its own. Otherwise the flag is reset so a bind
		    // address can still make the ports similar: ports in the same namespace named P and Q
		    // differ by name, yet they are similar if their bind addresses are.
		    if (!notSimilar) return true;
		    notSimilar = false;
		
		// check for difference in bindAddress
	    logger.debug("attribute name: " + "bindAddress");
	    // Always true after the reset above; the bind-address test is the last chance for the
	    // ports to be similar.
	    if (!notSimilar)
	    {
		      try
		      {
		        Object left = null;
		        Object right = null;
		
		        if (((WSPort)getOriginalObject()).hasBindAddress()) {
		          left = ((WSPort)getOriginalObject()).getBindAddress();
			      logger.debug("left=" + left);
		        }
		        if (((WSPort)obj.getOriginalObject()).hasBindAddress()) {
		          right = ((WSPort)obj.getOriginalObject()).getBindAddress();
			      logger.debug("right=" + right);
		        }
		        // Unlike binding and namespace in compareObject, a bind address on one side only
		        // is a mismatch and not a one-sided difference.
		        if ((left == null) || (right == null))
		        {
		          notSimilar = true;
		        } else {
		          	// Bind addresses are matched with BindAddressCompare.similarObject rather than
		          	// equals, so two addresses count as similar whenever that class finds them so.
		          	BindAddressCompare left1 = new BindAddressCompare(((WSPort)getOriginalObject()).getBindAddress());
		          	BindAddressCompare right1 = new BindAddressCompare(((WSPort)obj.getOriginalObject()).getBindAddress());
		        	
		          	if (!left1.similarObject(right1))
		          	{
		            	notSimilar = true;
		          	}
		        }
		  	}
			catch (Exception e)
			{
			      // An exception in the bind-address test makes the ports dissimilar.
			      logger.error(e.toString(),e);
			      notSimilar = true;
			}	
		    logger.debug("notSimilar=" + notSimilar);
	    }
		    if (!notSimilar) return true;
		    return false;	  
	}
  
	/**
	 * Records a binding difference only when the values differ; the flags and refMap are accepted
	 * for a uniform signature and passed nowhere.
	 */
	void compareAttribute_binding(WSPortCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	    // add attribute binding
	    try
	    {
	      Object left = null;
	      Object right = null;

	      if (((WSPort)getOriginalObject()).hasBinding()) {
	        left = ((WSPort)getOriginalObject()).getBinding();
		      logger.debug("left=" + left);
	      }
	      if (((WSPort)obj.getOriginalObject()).hasBinding()) {
	        right = ((WSPort)obj.getOriginalObject()).getBinding();
		      logger.debug("right=" + right);
	      }
	      // The empty statement covers both sides missing, which records nothing. A value on one
	      // side only becomes a PrimitiveCompareResults with null on the missing side; two present
	      // values are compared with equals.
	      if ((left == null) && (right == null)); else if (left == null) {
	        results.addNestedResults("binding", new PrimitiveCompareResults(null, right));
	      } else if (right == null) {
	        results.addNestedResults("binding", new PrimitiveCompareResults(left, null));
	      } else if (!left.equals(right)) {
		      logger.debug("com.seldelor.comparison.topology.soa.WSPortCompare - Diff = binding");
	        results.addNestedResults("binding", new PrimitiveCompareResults(left, right));
	      }
	    }
	    catch (Exception e)
	    {
	      // On an exception nothing is added, so the binding is reported as unchanged.
	      logger.error(e.toString(), e);
	    }
	}

	/**
	 * Pairs the Document entries of both ports and fills one ArrayCompareResults with left-only,
	 * right-only and matched-with-differences entries. It is added to results only when it holds
	 * something.
	 */
	void compareAttribute_definingDocs(WSPortCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Start time for the execution-time debug line at the end of the method.
		long starttime = System.currentTimeMillis();
		
	    // add attribute definingDocs
	        ArrayCompareResults arrayCmp = new ArrayCompareResults();
	        // A missing attribute leaves its array null, and the tests below treat null the same
	        // as a zero-length array.
	        Object[] leftArray = null;
	        Object[] rightArray = null;
	        try
	        {
		          if (((WSPort)getOriginalObject()).hasDefiningDocs()) {
			            leftArray = ((WSPort)getOriginalObject()).getDefiningDocs();
		          }
		          if (((WSPort)obj.getOriginalObject()).hasDefiningDocs()) {
			            rightArray = ((WSPort)obj.getOriginalObject()).getDefiningDocs();
		          }
	        }
		    catch (Exception e)
		    {
		      // An exception leaves any array not yet read as null, and null is then handled as
		      // empty.
		      logger.error(e.toString(),e);
		    }
	        try
	        {
		          ICompare compareLeft = null;
		          ICompare compareRight = null;
		          // Neither side has documents, so nothing is recorded.
		          if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)))
		          {
		            // no processing needed
		          } 
	        	  else if (((leftArray == null) || (leftArray.length == 0)) && (!((rightArray == null) || (rightArray.length == 0))))
		          {
			            // left is empty
				          for (int ai = 0; ai < rightArray.length; ai++)
				          {
				            // Every right document is reported as missing on the left, with null
				            // as the left object.
				            compareRight = new DocumentCompare((Document)rightArray[ai]);
					      logger.debug("com.seldelor.comparison.topology.soa.WSPortCompare - Diff = definingDocs, left missing");
				            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				          }
		          }
		          else if ((!((leftArray == null) || (leftArray.length == 0))) && ((rightArray == null) || (rightArray.length == 0)))
		          {
			            // right is empty
		        	          for (int ai = 0; ai < leftArray.length; ai++)
		        	          {
		        	            // Every left document is reported as missing on the right, with
		        	            // null as the right object.
		        	            compareLeft = new DocumentCompare((Document)leftArray[ai]);
		        		      logger.debug("com.seldelor.comparison.topology.soa.WSPortCompare - Diff = definingDocs, right missing");
		        	            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		        	          }
		          } 
		          else 
		          {
		        		logger.debug("definingDocs(com.seldelor.comparison.topology.soa.WSPortCompare)" +
		        				"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			            
		        		// Lists allow matched entries to be removed, so each document pairs with
		        		// at most one document on the other side.
		        		List leftList = CompareUtil.array2List(leftArray);
			            List rightList = CompareUtil.array2List(rightArray);
			            
				        // Walking from the end means removing the current left entry does not
				        // shift the lower indices still to be visited.
				        for (int li=leftList.size()-1; li >= 0; li--)
				        {
				            boolean matchFound = false;
				            Object left = (Object)leftList.get(li);
				            
				            // get interface name
				            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				            
				    		// The inner loop also walks backwards and breaks right after any
				    		// removal, so its index never refers to a shifted entry.
				    		for (int ri=rightList.size()-1; ri >= 0; ri--)
				    		{
				    			Object right = (Object)rightList.get(ri);
				    			// An isSameObject hit takes priority: the pair is removed from
				    			// both lists with no deep compare and nothing recorded.
				    			if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				    			{
				    				 // remove from lists
				    				 leftList.remove(left);
				    				 rightList.remove(right);
				    				 matchFound = true;
				    				 break;
				    			}
				    			
				    			logger.trace("(definingDocssame object NOT found.");
				    			
					            // resolve ambiguity between parent obj 'right' and child obj 'right'.
					            // determine the object interface based on the full class name
					            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				            
					            // determine the class relationship and the compare class to use
					            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(
					            		leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.Document");
					            // Only the first key of the returned map is read: it is the
					            // relationship code for the switch below, and its value names the
					            // compare class used for both sides.
					            Set keys = compareClassInfo.keySet();
					            Iterator iter = keys.iterator();
					            Integer compareCase = (Integer)iter.next();
					            String compareClassName = (String)compareClassInfo.get(compareCase);
					            
					            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					            
					            // Both sides are wrapped in the same compare class through its
					            // no-argument constructor. A class that cannot be found or created
					            // lands in the outer catch, which stops matching for all remaining
					            // documents.
					            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					            compareLeft.setOriginalObject((ModelObject)left);
					            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					            compareRight.setOriginalObject((ModelObject)right);
					            String leftGuid = compareLeft.toString();
					            String rightGuid = compareRight.toString();
					            logger.debug("(definingDocs leftGuid=" + leftGuid + "; rightGuid=" + rightGuid);
					            
					            // A dissimilar pair leaves both lists untouched and the inner loop
					            // moves on to the next right document.
					            if (!compareLeft.similarObject(compareRight)) 
					            {
					            	// continue inner loop
					            } 
					            else
					            {
					                logger.debug("****** calling compareObject for attribute definingDocs");
					                // The shared refMap is passed on so nested comparisons can
					                // recognise pairs already compared.
					                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					                
					                // Only a pair with differences is recorded as a match entry; a
					                // deep-equal pair is recorded only if the switch below finds a
					                // class-type difference.
					                if (!r.isEmpty())
					                {              
					                	arrayCmp.addNestedResultsMatch(r);
					                } 
					                else
					                {  
					                     // both objects are deep-equal, but the object class type may differ.
					              	     // any non-empty subclass attribute will trigger a difference.

					              	     boolean diff = false;
					              	     
				              	     	 String leftCompareClassName = null;
				            	    	 String rightCompareClassName = null;										         
					           	  	     // The code comes from getCompareClassInfo; the log texts
					           	  	     // give 1 same type, 2 left is the supertype, 3 right is
					           	  	     // the supertype, 4 siblings, 5 a null side and 6 an
					           	  	     // unsupported relation. Each branch adds an "Object Class
					           	  	     // Type" entry when the more specific side has a non-null
					           	  	     // attribute that the shared compare class did not look
					           	  	     // at.
					           	  	     switch ( compareCase.intValue() )
					           	  	     {
					           	  	     	// same interface, nothing more to check
					           	  	        case 1:
								            {
								            	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								            	break;
								            }
								            // left is super-class of right, need to check the subclass attributes in right
					           	  	        case 2:
								            {
								              	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
							              	 
								              	// more-specific object is on the right.
								              	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							            	 			                          	 
							            	 	// set the original object 
							            	 	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							            	 	// Rebinding compareRight to the compare class of the
							            	 	// right object's own interface makes hasNotNullAttr
							            	 	// check that level's attributes; for WSPortCompare
							            	 	// these are binding, definingDocs and namespace
							            	 	// only.
							            	 	compareRight.setOriginalObject((ModelObject)right);

							            	 	// if the subclass attr not null, then flag as diff - no need to worry about finding the actual type
							            	 	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							           	  	    // A set attribute at the most specific level settles
							           	  	    // the case: the type entry is recorded and the
							           	  	    // switch ends.
							           	  	    if (diff) {
								                	r.addNestedResults("Object Class Type", 
								            				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							           	  	    	arrayCmp.addNestedResultsMatch(r);
							           	  	    	break;
							           	  	    }
							           	  	    
							           	  	    // Otherwise the loop climbs the interface hierarchy
							           	  	    // of the right object. Example: right is C, C
							           	  	    // extends B, B extends A, and A is the left type. B
							           	  	    // is not A but A is assignable from B, so B's
							           	  	    // compare class checks B's attributes. If none is
							           	  	    // set, the next pass finds A itself, logs a warning
							           	  	    // and stops without recording a difference.
							           	  	    boolean ctd = true;
							           	  	             
							           	  	    // if the subclass.attr is null, need to find the similar object using reflection
							           	  	    Class sClass = rightActualClass;
							           	  	    logger.trace("sClass name: " + sClass.getName());
							           	  	    
							           	  	    // climb from the more-specific interface towards the less-specific root.
							           	  	    Class rootCls = Class.forName(leftActualClass.getName());
							           	  	    
							           	  	    while (ctd)
							           	  	    {
							           	  	    	// getInterfaces returns only the direct
							           	  	    	// superinterfaces of sClass, so each pass climbs one
							           	  	    	// level.
							           	  	    	Class supers[]=sClass.getInterfaces();
							           	  	    	
							           	  	    	for (int i=0; i<supers.length; i++)
							           	  	    	{  
							           	  	    		logger.trace("supers[" + i + "] name: " + supers[i].getName());
							           	  	    										           	  	    	
							           	  	    		// Meeting the root interface ends the climb at the
							           	  	    		// else branch below.
							           	  	    		if (!supers[i].getName().equals(rootCls.getName())) {
							           	  	    		    								           	  	    			
							           	  	    			// set next class
							           	  	    			sClass = supers[i];
							           	  	    				
							           	  	    			// check if assignable
							           	  	    			if (rootCls.isAssignableFrom(sClass)) {
							           	  	    				 
							           	  	    				// if assignable from sClass -> then get compare class, set object, check hasAtt
							           	  	    				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										        		           	  	    				
							           	  	    				// set the original object 
							        	            	 	        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							        	            	 	        // The right object is checked through each
							        	            	 	        // intermediate interface's compare class in turn.
							        	            	 	        compareRight.setOriginalObject((ModelObject)right);
							        	            	 	        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							           	  	    			} else {
							           	  	    				
							           	  	    				// did we reach the end of the supers yet?
							           	  	    				if (i == supers.length -1)
							           	  	    				{
							       	            	 	        		// No direct superinterface leads to the root, so the
							       	            	 	        		// climb ends without recording a difference.
							       	            	 	        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
								       	            	 	        	
							       	            	 	        		// stop the while loop
								       	            	 	        	ctd = false;
							           	  	    				} else {
							           	  	    					// else continue to the next subclass
							           	  	    				}
							           	  	    			}
							           	  	    		
							           	  	    			// if the subclass.attr is not null
								  	            			if (diff) {
							                                	// A set attribute found on the way up records the
							                                	// type difference and ends both loops.
							                                	r.addNestedResults("Object Class Type", 
								                            				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								           	              	 	arrayCmp.addNestedResultsMatch(r);
								           	              	 	ctd = false;
								           	              	 	break;
								           	  	    		}
							           	  	    		} else {
							           	  	    			// Reaching the root means no level between the two
							           	  	    			// types has a set attribute; only a warning is
							           	  	    			// logged.
							           	  	    			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							           	  	    			ctd = false;
							           	  	    			break;
							           	  	    		}
							           	  	    	}
							           	  	    }
								    		 	// Whichever way the climb ends, the pair is still
								    		 	// removed from both lists below and counts as
								    		 	// matched.
								    		 	break;
								            }
								            // right is super-class of left, need to check the subclass attributes in left
					           	  	        case 3:
								            {
								              	// Mirror of case 2 with the sides swapped: the left
								              	// object is the more specific one and is the side
								              	// checked.
								              	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
								              	 
							              	 	// more-specific object is on the left.
							              	 	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							              	 					           	  	    	
							              	 	// set the original object 
							              	 	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							              	 	// hasNotNullAttr on the left object's own compare
							              	 	// class checks the attributes of its most specific
							              	 	// level.
							              	 	compareLeft.setOriginalObject((ModelObject)left);

							              	 	// if the subclass attr not null, then flag as diff - no need to worry about finding the actual type
							              	 	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							           	  	    if (diff) {
								           	  	        r.addNestedResults("Object Class Type", 
								           	  			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								           	  	    	arrayCmp.addNestedResultsMatch(r);
								           	  	    	break;
								           	  	    }
							           	  	    
							           	  	    // Same climb as in case 2, starting at the left
							           	  	    // object's interface and ending at the right
							           	  	    // object's type.
							           	  	    boolean ctd = true;
							           	  	             
							           	  	    // if the subclass.attr is null, need to find the similar object using reflection
							           	  	    Class sClass = leftActualClass;
							           	  	    logger.trace("sClass name: " + sClass.getName());
							           	  	    
							           	  	    // climb from the more-specific interface towards the less-specific root.
							           	  	    Class rootCls = Class.forName(rightActualClass.getName());
							           	  	    
							           	  	    while (ctd)
							           	  	    {
							           	  	    	Class supers[]=sClass.getInterfaces();
							           	  	    	
							           	  	    	for (int i=0; i<supers.length; i++)
							           	  	    	{  
							           	  	    		logger.trace("supers[" + i + "] name: " + supers[i].getName());
							           	  	    										           	  	    	
							           	  	    		if (!supers[i].getName().equals(rootCls.getName())) {
							           	  	    		    								           	  	    			
							           	  	    			// set next class
							           	  	    			sClass = supers[i];
							           	  	    				
							           	  	    			// check if assignable
							           	  	    			if (rootCls.isAssignableFrom(sClass)) {
							           	  	    				 
							           	  	    				// if assignable from sClass -> then get compare class, set object, check hasAtt
							           	  	    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										        		           	  	    				
							           	  	    				// set the original object 
							        	            	 	        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							        	            	 	        // The left object is checked through each
							        	            	 	        // intermediate interface's compare class in turn.
							        	            	 	        compareLeft.setOriginalObject((ModelObject)left);
							        	            	 	        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							           	  	    			} else {
							           	  	    				
							           	  	    				// did we reach the end of the supers yet?
							           	  	    				if (i == supers.length -1)
							           	  	    				{
							       	            	 	        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
								       	            	 	        	
							       	            	 	        		// stop the while loop
								       	            	 	        	ctd = false;
							           	  	    				} else {
							           	  	    					// else continue to the next subclass
							           	  	    				}
							           	  	    			}
							           	  	    		
							           	  	    			// if the subclass.attr is not null
								  	            			if (diff) {
								           	              	 	// A set attribute found on the way up records the
								           	              	 	// type difference and ends both loops.
								           	              	 	r.addNestedResults("Object Class Type", 
								                            		new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
								           	              	 	arrayCmp.addNestedResultsMatch(r);
								           	              	 	ctd = false;
								           	              	 	break;
								           	  	    		}
							           	  	    		} else {
							           	  	    			// As in case 2, reaching the root logs a warning and
							           	  	    			// records nothing.
							           	  	    			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							           	  	    			ctd = false;
							           	  	    			break;
							           	  	    		}
							           	  	    	}
							           	  	    }
								    		 	break;
								            }
								            // neither is super-class of the other, should warn and report as a difference.
					           	  	        case 4:
								            {
								            	// For sibling types each side is checked at its own
								            	// most specific level, left first; the first set
								            	// attribute records the difference.
								            	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

								            	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							           	  	    	
							           	  	    // set the original object 
							           	  	    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							           	  	    compareLeft.setOriginalObject((ModelObject)left);

							           	  	    // check if the subclass.attr is null
							           	  	    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							           	  	    if (diff) {
							           	  	    	r.addNestedResults("Object Class Type", 
								           	  			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
							           	  	    	arrayCmp.addNestedResultsMatch(r);
							           	  	    	break;
							           	  	    }
							           	  	    
							           	  	    // Reached only when nothing is set at the left
							           	  	    // object's own level.
							           	  	    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							           	  	    
							           	  	    // set the original object 
							           	  	    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							           	  	    compareRight.setOriginalObject((ModelObject)right);
							           	  	    
							           	  	    // if diff true, report as a diff.
							           	  	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							           	  	    // A set attribute on the right records the
							           	  	    // difference; if neither side has one, only a
							           	  	    // warning is logged.
							           	  	    if (diff) {
								                	r.addNestedResults("Object Class Type", 
								            				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								                	arrayCmp.addNestedResultsMatch(r);
								                	break;
							           	  	    } else {
							           	  	    
							           	  	    	// both sides null and should not have been able to compare each other.
							           	  	    	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							           	  	    }  
							           	  	    
							           	  	    break;
								            }
								            // left NULL or right NULL (unexpected)
					           	  	        case 5:
								            {
								    			// Cases 5 and 6 only log; the pair is still removed
								    			// below and counted as matched.
								    			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								            	break;
								            }
								            // not any of the above class relationships. unexpected relns.
					           	  	        case 6:
								            {
								    			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								            	break;
								            }
					           	  	    	default:
					           	  	    		break;
					           	  	    }
					                }
					            
					            	// Every similar pair ends here, whatever the switch did, so a
					            	// pair is never reported again as left-only or right-only.
					            	logger.debug("(definingDocssimilar object found.  shrinking list.");
					            	logger.debug("removing left: " + left);
					            	leftList.remove(left);
					            	logger.debug("removing right: " + right);
					            	rightList.remove(right);
					            	matchFound = true;
					           		break;
					            }
				    		}
					            
					            // No similar right document was found, so the left document is
					            // reported as missing on the right.
					            if (!matchFound)
					            {
					              // right missing
					                compareLeft = new DocumentCompare((Document)left);
					            	logger.debug("com.seldelor.comparison.topology.soa.WSPortCompare - Diff = definingDocs, right missing");
					                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					            }
				        }
				        
				        logger.debug("(definingDocs) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

					    // any remaining right list entries are all "left missing"
				        for (int ri=rightList.size()-1; ri >= 0; ri--)
				        {
				        	// Right documents left unpaired after all left entries are processed
				        	// are missing on the left.
				        	compareRight = new DocumentCompare((Document)rightList.get(ri));
					      logger.debug("com.seldelor.comparison.topology.soa.WSPortCompare - Diff = definingDocs, left missing");
					        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				        }
			        }
	        }
		    catch (Exception e)
		    {
		      // An exception stops the matching, but entries already added to arrayCmp are still
		      // reported below.
		      logger.error(e.toString(), e);
		    }
	        
	    	// With no differences, no definingDocs entry is added, so an empty array result never
	    	// appears.
	    	if (!arrayCmp.isEmpty()) {
	    		results.addNestedResults("definingDocs", arrayCmp);
	    	}
    	
	        
	        long endtime = System.currentTimeMillis();
	        logger.debug("array comparison for definingDocs(com.seldelor.comparison.topology.process.DocumentCompare) exec time: " + (endtime-starttime));
	}

	/**
	 * Same rules as the binding comparison: nothing recorded when both are missing, null on the
	 * missing side, equals for two present values.
	 */
	void compareAttribute_namespace(WSPortCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	    // add attribute namespace
	    try
	    {
	      Object left = null;
	      Object right = null;

	      if (((WSPort)getOriginalObject()).hasNamespace()) {
	        left = ((WSPort)getOriginalObject()).getNamespace();
		      logger.debug("left=" + left);
	      }
	      if (((WSPort)obj.getOriginalObject()).hasNamespace()) {
	        right = ((WSPort)obj.getOriginalObject()).getNamespace();
		      logger.debug("right=" + right);
	      }
	      if ((left == null) && (right == null)); else if (left == null) {
	        results.addNestedResults("namespace", new PrimitiveCompareResults(null, right));
	      } else if (right == null) {
	        results.addNestedResults("namespace", new PrimitiveCompareResults(left, null));
	      } else if (!left.equals(right)) {
		      logger.debug("com.seldelor.comparison.topology.soa.WSPortCompare - Diff = namespace");
	        results.addNestedResults("namespace", new PrimitiveCompareResults(left, right));
	      }
	    }
	    catch (Exception e)
	    {
	      // On an exception nothing is added, so the namespace is reported as unchanged.
	      logger.error(e.toString(), e);
	    }
	}

	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep )
	{
		
	// A top-level call starts with an empty map; nested comparisons share the map passed into the
	// four-argument form.
	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	
	}
	
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Interface lookup happens outside the try, so a missing original object on either side
		// throws from here.
		String leftActualClassName = (InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();   
		String rightActualClassName = (InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();
		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName+" of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
		
		// A pair already present in refMap returns results for the two objects with no attribute
		// entries, so it is not compared again here.
		if (refMap.get(this, o) != null)
		{
			logger.debug("this " +this +" and o "+o+" have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		// get on the attributes
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		//deep comparison
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		WSPortCompare obj;
		try
		{
			// A right side that is not a WSPortCompare gets only the parent's results.
			obj = (WSPortCompare) o;
		}
		catch (Exception ex)
		{
			return results;
		}
		
		// Each helper adds an entry only when its attribute differs and logs its own exceptions,
		// so one failing attribute does not stop the others.
		compareAttribute_binding(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_definingDocs(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_namespace(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}

  // check for not null
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {  
    // Becomes true at the first set attribute, checked in the order binding, definingDocs,
    // namespace, and the method returns at once.
    boolean foundNotNullAttr = false;
    getOriginalObject();  

    logger.trace("hasNotNullAttr() - this original object: " + (WSPort)getOriginalObject());
    
    try
    {
      
      // The has check comes before the value, so an attribute that is absent or present with a
      // null value both count as unset.
      if (((WSPort)getOriginalObject()).hasBinding()) {
	      logger.trace("binding=" + ((WSPort)getOriginalObject()).getBinding());
        if (((WSPort)getOriginalObject()).getBinding() != null) {
            foundNotNullAttr = true;
	        logger.trace("binding is not null");
	        return foundNotNullAttr;
        }
      }

      if (((WSPort)getOriginalObject()).hasDefiningDocs()) {
	      logger.trace("definingDocs=" + ((WSPort)getOriginalObject()).getDefiningDocs());
	      logger.trace("definingDocs array length=" + (((WSPort)getOriginalObject()).getDefiningDocs() == null ? null : ((WSPort)getOriginalObject()).getDefiningDocs().length));
        // A zero-length definingDocs array counts as unset, matching how the definingDocs
        // comparison treats empty arrays.
        if (((WSPort)getOriginalObject()).getDefiningDocs() != null && ((WSPort)getOriginalObject()).getDefiningDocs().length !=0) {
            foundNotNullAttr = true;
	        logger.trace("definingDocs is not null");
	        return foundNotNullAttr;
        }
      }

      if (((WSPort)getOriginalObject()).hasNamespace()) {
	      logger.trace("namespace=" + ((WSPort)getOriginalObject()).getNamespace());
        if (((WSPort)getOriginalObject()).getNamespace() != null) {
            foundNotNullAttr = true;
	        logger.trace("namespace is not null");
	        return foundNotNullAttr;
        }
      }

    }
    catch (Exception e)
    {
      // On an exception the method returns false, since any set attribute would already have
      // returned true.
      logger.error(e.toString(),e);
    }
    return foundNotNullAttr;
  }
  
}
