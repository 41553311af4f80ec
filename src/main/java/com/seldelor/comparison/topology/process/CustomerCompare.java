/*
 * Compares two Customer model objects for the comparison framework. It reports differences as a
 * tree of result objects, with the Customer-level attributes layered on top of the results from
 * the OrganizationalEntityCompare superclass. similarObject decides whether two customers count as
 * the same entity: a customerName or globalName match decides it, and otherwise entityName and the
 * managingEntity and manager references are tried. compareObject first checks refMap to skip pairs
 * already compared, then adds the inherited results, the accounts array diff and the customerName
 * diff. The accounts diff pairs left and right elements by same-object identity or by similarity,
 * choosing a compare class reflectively for each pair, and reports any unpaired elements as
 * missing on one side.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Account;
import com.seldelor.platform.model.topology.process.Customer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one Customer, and every comparison method reads its attributes through
 * getOriginalObject cast to Customer.
 */
public class CustomerCompare extends OrganizationalEntityCompare
{
	private static Logger logger = LogFactory
			.getLogger(CustomerCompare.class);
	/**
	 * The wrapped left-hand Customer; it stays null until a constructor argument or
	 * setOriginalObject supplies it, and the guid-based methods below fall back to Object
	 * behaviour while it is null.
	 */
	private com.seldelor.platform.model.topology.process.Customer originalObject = null;
	
	public CustomerCompare(
			Customer originalObject)
	{
		this.originalObject = originalObject;
	}

    /**
     * Lets a compare object be built by Class.newInstance and given its model object afterwards
     * through setOriginalObject, the same pattern this file uses for the element compare classes
     * in compareAttribute_accounts.
     */
    public CustomerCompare()
    {
    }

	
	/**
	 * The cast throws ClassCastException to the caller for any ModelObject that is not a Customer;
	 * nothing here catches it.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		originalObject = (Customer) mo;	
	}
	
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}
	
	/**
	 * Equality is by guid of the wrapped objects, so any ICompare wrapping a model object with the
	 * same guid compares equal, whatever its class; a non-ICompare argument, a null argument or a
	 * null original object makes a cast or call throw, which is caught and turned into false.
	 */
	public boolean equals(Object o)
	{
		try
		{
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e)
		{
			return false;
		}
	}
	
	/**
	 * Hashes the guid so it agrees with equals; when the original object or its guid is missing,
	 * the exception falls back to the identity hash.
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
	 * Used in the log lines of compareAttribute_accounts to show which pair is being compared;
	 * falls back to Object.toString when the guid cannot be read.
	 */
	public String toString()
	{
		try
		{
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
			return super.toString();
		}

	}
    
    /**
     * Each attribute step sets notSimilar when the values differ or when either side lacks the
     * attribute, or when the step throws.
     */
    public boolean similarObject(ICompare obj)
    {
        //If the supplied object is null, return false
        if (obj == null)
            return false;
 
        // Wrapped in its own try so that a missing original object or guid only loses this log
        // line; the attribute checks below then fail inside their own try blocks and mark the pair
        // as not similar.
        try {
        	logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
        	logger.error(e.toString(), e);
        }
        

        // Set true by an attribute group that fails; each checkpoint that does not return resets
        // it, so the next group starts fresh.
        boolean notSimilar = false;
        
        logger.debug("attribute name: customerName");
		if (!notSimilar)
		{
			try
			{			   
			    Object left = null;
			    Object right = null;
			    
			    if (((Customer) getOriginalObject()).hasCustomerName())
				{
					left = ((Customer) getOriginalObject()).getCustomerName();
					logger.debug("left="+left);
				}
			    if (((Customer) obj.getOriginalObject()).hasCustomerName())
				{
					right = ((Customer) obj.getOriginalObject()).getCustomerName();
					logger.debug("right="+right);
				}
			    
			    if (left != null && right != null)
				{
				    if (!left.equals(right))
				    {
				    	notSimilar = true;
				    }
				}
			    else notSimilar = true;
			}
			catch(Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// A customerName present on both sides and equal is enough on its own: for example "Acme"
		// against "Acme" returns true here, whatever the remaining attributes hold.
		if (!notSimilar) return true;
		else notSimilar = false;

		
		logger.debug("attribute name: globalName");
		if (!notSimilar)
		{
			try
			{			   
			    Object left = null;
			    Object right = null;
			    
			    if (((Customer) getOriginalObject()).hasGlobalName())
				{
					left = ((Customer) getOriginalObject()).getGlobalName();
					logger.debug("left="+left);
				}
			    if (((Customer) obj.getOriginalObject()).hasGlobalName())
				{
					right = ((Customer) obj.getOriginalObject()).getGlobalName();
					logger.debug("right="+right);
				}
			    
			    if (left != null && right != null)
				{
				    if (!left.equals(right))
				    {
				    	notSimilar = true;
				    }
				}
			    else notSimilar = true;
			}
			catch(Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// Second shortcut: when customerName fails but globalName is present on both sides and
		// equal, the pair is similar.
		if (!notSimilar) return true;
		else notSimilar = false;

		
		// entityName has no checkpoint after it; its outcome is carried in notSimilar into the
		// managingEntity block, which runs only when entityName matched.
		logger.debug("attribute name: entityName");
		if (!notSimilar)
		{
			try
			{			   
			    Object left = null;
			    Object right = null;
			    
			    if (((Customer) getOriginalObject()).hasEntityName())
				{
					left = ((Customer) getOriginalObject()).getEntityName();
					logger.debug("left="+left);
				}
			    if (((Customer) obj.getOriginalObject()).hasEntityName())
				{
					right = ((Customer) obj.getOriginalObject()).getEntityName();
					logger.debug("right="+right);
				}
			    
			    if (left != null && right != null)
				{
				    if (!left.equals(right))
				    {
				    	notSimilar = true;
				    }
				}
			    else notSimilar = true;
			}
			catch(Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		
		logger.debug("attribute name: managingEntity");
		if (!notSimilar)
		{
			try
			{			   
			    Object left = null;
			    Object right = null;
			    
			    if (((Customer) getOriginalObject()).hasManagingEntity())
				{
					left = ((Customer) getOriginalObject()).getManagingEntity();
					logger.debug("left="+left);
				}
			    if (((Customer) obj.getOriginalObject()).hasManagingEntity())
				{
					right = ((Customer) obj.getOriginalObject()).getManagingEntity();
					logger.debug("right="+right);
				}
			    
			    if (left != null && right != null)
				{
			    	
			    	// The referenced entities are compared recursively by wrapping each in an
			    	// OrganizationalEntityCompare and calling its similarObject, rather than by
			    	// equals.
			    	OrganizationalEntityCompare leftObj = new OrganizationalEntityCompare(
			    	((Customer) getOriginalObject()).getManagingEntity());
			    	OrganizationalEntityCompare rightObj = new OrganizationalEntityCompare(
			    	((Customer) obj.getOriginalObject()).getManagingEntity());
			        if (!leftObj.similarObject(rightObj))
			        {
			        	notSimilar = true;
			        }
				    
				}
			    else notSimilar = true;
			}
			catch(Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// Reached with notSimilar true when either entityName or managingEntity failed, or when
		// the managingEntity block was skipped because entityName failed; both cases reset the
		// flag so the chain from here on runs.
		if (!notSimilar) return true;
		else notSimilar = false;

		
		// This second chain tests managingEntity, then entityName, then manager, with each step
		// running only if the previous one passed; only when all three pass does the final check
		// return true.
		logger.debug("attribute name: managingEntity");
		if (!notSimilar)
		{
			try
			{			   
			    Object left = null;
			    Object right = null;
			    
			    if (((Customer) getOriginalObject()).hasManagingEntity())
				{
					left = ((Customer) getOriginalObject()).getManagingEntity();
					logger.debug("left="+left);
				}
			    if (((Customer) obj.getOriginalObject()).hasManagingEntity())
				{
					right = ((Customer) obj.getOriginalObject()).getManagingEntity();
					logger.debug("right="+right);
				}
			    
			    if (left != null && right != null)
				{
			    	
			    	OrganizationalEntityCompare leftObj = new OrganizationalEntityCompare(
			    	((Customer) getOriginalObject()).getManagingEntity());
			    	OrganizationalEntityCompare rightObj = new OrganizationalEntityCompare(
			    	((Customer) obj.getOriginalObject()).getManagingEntity());
			        if (!leftObj.similarObject(rightObj))
			        {
			        	notSimilar = true;
			        }
				    
				}
			    else notSimilar = true;
			}
			catch(Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		
		logger.debug("attribute name: entityName");
		if (!notSimilar)
		{
			try
			{			   
			    Object left = null;
			    Object right = null;
			    
			    if (((Customer) getOriginalObject()).hasEntityName())
				{
					left = ((Customer) getOriginalObject()).getEntityName();
					logger.debug("left="+left);
				}
			    if (((Customer) obj.getOriginalObject()).hasEntityName())
				{
					right = ((Customer) obj.getOriginalObject()).getEntityName();
					logger.debug("right="+right);
				}
			    
			    if (left != null && right != null)
				{
				    if (!left.equals(right))
				    {
				    	notSimilar = true;
				    }
				}
			    else notSimilar = true;
			}
			catch(Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		

		
		// manager is compared like managingEntity, by recursive similarObject on
		// OrganizationalEntityCompare wrappers; both sides must have it or the pair is not
		// similar.
		logger.debug("attribute name: manager");
		if (!notSimilar)
		{
			try
			{			   
			    Object left = null;
			    Object right = null;
			    
			    if (((Customer) getOriginalObject()).hasManager())
				{
					left = ((Customer) getOriginalObject()).getManager();
					logger.debug("left="+left);
				}
			    if (((Customer) obj.getOriginalObject()).hasManager())
				{
					right = ((Customer) obj.getOriginalObject()).getManager();
					logger.debug("right="+right);
				}
			    
			    if (left != null && right != null)
				{
			    	
			    	OrganizationalEntityCompare leftObj = new OrganizationalEntityCompare(
			    	((Customer) getOriginalObject()).getManager());
			    	OrganizationalEntityCompare rightObj = new OrganizationalEntityCompare(
			    	((Customer) obj.getOriginalObject()).getManager());
			        if (!leftObj.similarObject(rightObj))
			        {
			        	notSimilar = true;
			        }
				    
				}
			    else notSimilar = true;
			}
			catch(Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		// Only the last chain can reach here with notSimilar false; any failure in it gives false.
		if (!notSimilar) return true;
		return false;
	    
    }
	
	/**
	 * Diffs the accounts arrays of the two customers into one ArrayCompareResults, which is
	 * attached to results under "accounts" only when it holds something. Elements are paired first
	 * by CompareUtil.isSameObject and then by similarObject on compare objects built by
	 * reflection. Similar pairs are compared in depth with compareObject. Unpaired left elements
	 * are added as left-only results and unpaired right elements as right-only results.
	 */
	void compareAttribute_accounts(CustomerCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		
		// Start time for the execution-time debug line at the end of the method.
		long starttime = System.currentTimeMillis();
		
	    ArrayCompareResults arrayCmp = new ArrayCompareResults();	
	    
  	  	Object [] leftArray = null;
        Object [] rightArray = null;
        
        // A failure while reading either side is logged and leaves that array null, so it is then
        // handled like an empty array.
        try {
			if (((Customer) this.getOriginalObject()).hasAccounts())
			{
				leftArray = ((Customer) this.getOriginalObject()).getAccounts(); 
			}
			if (((Customer) obj.getOriginalObject()).hasAccounts())
			{
				rightArray = ((Customer) obj.getOriginalObject()).getAccounts();
			}			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	             
        try
        {      
        	
          	// Three cases: both sides empty adds nothing; exactly one side empty reports every
          	// element of the other side as missing; only when both have elements does the pairing
          	// below run.
          	if (((leftArray == null || leftArray.length == 0) &&  
               	  (rightArray == null || rightArray.length == 0)) 
               	//if both sides are zero length, do nothing.
               	)
          		{}
          
          	else if ((leftArray == null || leftArray.length == 0) || 
              	     (rightArray == null || rightArray.length == 0))
          		{
        		  if (leftArray == null || leftArray.length == 0) 
          		  {
        			  // Reached only when the left side is empty, so rightArray is non-empty;
        			  // every right account becomes a result with a null left side.
        			  for (int i=0; i<rightArray.length; i++) 
        			  {
        				  ICompare compareRight = new AccountCompare((Account) rightArray[i]);

        				logger.debug("com.seldelor.comparison.topology.process.CustomerCompare - Diff = accounts, left missing");
        				  arrayCmp.addNestedResultsRight( new ObjectCompareResults (null, 
        					  compareRight.getOriginalObject()) );
        			  }
          		  }
        		  else if (rightArray == null || rightArray.length == 0) 
          		  {
        			  for (int i=0; i<leftArray.length; i++) 
        			  {
        				ICompare compareLeft = new AccountCompare((Account) leftArray[i]);

        				logger.debug("com.seldelor.comparison.topology.process.CustomerCompare - Diff = accounts, right missing");
        				  arrayCmp.addNestedResultsLeft( new ObjectCompareResults (compareLeft.getOriginalObject(), 
        					  null) );
        			  }
          		  }
          		}
          
          else // both array have content
          {
            	  ICompare compareLeft = null;
            	  ICompare compareRight = null;
            	  
            	  logger.debug("accounts"+"(com.seldelor.comparison.topology.process.CustomerCompare)"+"leftArray lengh=" + leftArray.length + "; rightArray length="+ rightArray.length);
            	  // The arrays are copied into lists so that paired elements can be removed;
            	  // whatever is left in them afterwards is unpaired.
            	  List leftList = (List) CompareUtil.array2List(leftArray);
            	  List rightList = (List) CompareUtil.array2List(rightArray);
            	  
            	  // Both loops run from the last index down, so removing an element after a match
            	  // does not shift the indices the loops still have to visit.
            	  for (int li=leftList.size()-1; li >=0; li--) //check on each element of the left list
                  {
            		  boolean matchFound = false;

            		  Object left = leftList.get(li);
            		  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            		  
            		  for (int ri=rightList.size()-1; ri >= 0; ri--)
                      {
                		  Object right = rightList.get(ri);
                		  
                		  // An isSameObject hit pairs the elements at once with no attribute diff,
                		  // and nothing is recorded for the pair.
                		  if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) 
                		  {
                			  leftList.remove(left);
                			  rightList.remove(right);
                			  
                			  matchFound = true; //in same object, not similar object.
                			  break;
                		  }
                		  
                		  logger.trace("(accounts"+"same object NOT found.");

                		  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                		       
                		  // The map is keyed by a compare case and maps to the name of the compare
                		  // class to use for this pair of interfaces, given Account as the
                		  // declared element type.
                		  Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo
            				(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.Account");
                		  
                		  Set keys = compareClassInfo.keySet();
                		  Iterator iter = keys.iterator();
                		  // Only the first key of the map is read, and it selects the branch of
                		  // the switch below.
                		  Integer compareCase = (Integer)iter.next();
                		  
                		  String compareClassName = (String) compareClassInfo.get(compareCase);
                		  
                		  logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                		  
                		  // Both sides get an instance of the same compare class, so similarObject
                		  // and compareObject run with one set of attribute rules.
                		  compareLeft = (ICompare) Class.forName(
                				  compareClassName).newInstance();
                		  compareLeft.setOriginalObject((ModelObject) left);
                		  
                		  compareRight = (ICompare) Class.forName(
                				  compareClassName).newInstance();
                		  compareRight.setOriginalObject((ModelObject) right);
                        		                		  

                            logger.debug("(accounts"+" leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );
                	        

                		  
                		  // Worked example: with left [a1, a2] and right [a2, a3], where
                		  // isSameObject holds for a2, a2 is paired at once; a1 is then tested
                		  // against a3, and if they are not similar a1 is reported as right
                		  // missing and a3, left in rightList, as left missing.
                		  if (compareLeft.similarObject(compareRight))
                		  {
                  		  	logger.debug( "****** calling compareObject for attribute " + "accounts");
                			  ObjectCompareResults r = compareLeft.compareObject(
                					  compareRight, includeDynamic, includeDeep, refMap);	
              			      // A non-empty diff is recorded as a matched pair with differences;
              			      // an empty diff leads into the switch, which checks whether the pair
              			      // differs only in attributes that the shared compare class cannot
              			      // see.
              			      if (!r.isEmpty())
              			      {
              			    	  	arrayCmp.addNestedResultsMatch(r);
              			      }
              			      else 
              			      {
              			    	  boolean diff = false;
              			    	  String leftCompareClassName = null;
              			    	  String rightCompareClassName = null;
              			    	  
              			    	  // Case 1 (same class type) needs nothing more, and the pair is
              			    	  // dropped with no result; cases 2 to 4 check the attributes of
              			    	  // the more specific type; cases 5 and 6 only log a warning.
              			    	  switch (compareCase) 
              			    	  { 
              			    	  	case 1: 
              			    	  		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              			    	  								  		
              			    	  		break; 
              			    	  	case 2: 
              			    	  	{
              			    	  		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr."); 

              			    		// Case 2, where the left type is a supertype: the right
              			    		// element is first re-wrapped with the compare class of its
              			    		// own actual interface.
              			    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            			    	  
              			    		compareRight = (ICompare) Class.forName(
            				  			rightCompareClassName).newInstance();
              			    		compareRight.setOriginalObject((ModelObject) right);
            			
              			    		// hasNotNullAttr returning true means the right element has
              			    		// values at its own level; the pair is then recorded with an
              			    		// "Object Class Type" entry holding both interface names.
              			    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            			    		
              			    		if (diff) {
              			    			r.addNestedResults("Object Class Type", 
              			    					new PrimitiveCompareResults (leftActualClass.getName(), 
              			    							rightActualClass.getName()) );
              			    			arrayCmp.addNestedResultsMatch(r);
              			    			break;
              			    		}
              			    		//now find the right super cast level for cast and subsequently check on same and super
              			    		//upto the level of root class
            			    		Class sClass = rightActualClass;
            			    		logger.trace("sClass name: " + sClass.getName());
            			    		Class rootCls = Class.forName(leftActualClass.getName());
            			    		boolean ctd = true;
            			    		// Walks the interfaces of the right type toward the left type;
            			    		// it stops when it reaches the left type itself, when the last
            			    		// interface at a level is not a subtype of the left type, or
            			    		// when some level reports non-null attributes.
            			    		while (ctd)
            			    		{
            			    			Class [] supers = sClass.getInterfaces();
            			    			
            			    			for (int i=0; i<supers.length; i++)
            			    			{	
            			    				logger.trace("supers["+i+"] name: " + supers[i].getName());
            			    				// Reaching the left interface with no level found to
            			    				// differ means equal values under different class
            			    				// types, which is logged as an unexpected case.
            			    				if (supers[i].getName().equals(rootCls.getName()) ) 
            			    				{
            				                	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +leftActualClass.getName()+ "; right:" +  rightActualClass.getName() + ")");
            				      		  		ctd = false;
            			    					break;
            			    				}
            			    				sClass = supers[i];
        		    						// An interface that is not a subtype of the left type
        		    						// is skipped, unless it is the last one at this level,
        		    						// in which case the walk ends.
        		    						if (!rootCls.isAssignableFrom(sClass)) 
        		    						{
        		    							if (i == supers.length-1)
        		    							{	
        		                                	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
        		    							
        		    								ctd=false;
        		    							}
        		    						}
        		    						else {
        		    							// An intermediate interface between the two types:
        		    							// the right element is wrapped with that interface's
        		    							// compare class, and its own attributes are checked
        		    							// for values.
        		    							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
        		    			    	  
        		    							compareRight = (ICompare) Class.forName(
        				  			rightCompareClassName).newInstance();
        		    							compareRight.setOriginalObject((ModelObject) right);
        		    							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        		    						}
        		    						// diff can still be true from an earlier iteration, so
        		    						// a set flag records the class type difference once
        		    						// and ends both loops.
        		    						if (diff) {
          			    						r.addNestedResults("Object Class Type", 
        			    							new PrimitiveCompareResults (leftActualClass.getName(), 
        			    						rightActualClass.getName()) );
          			    						arrayCmp.addNestedResultsMatch(r);
   			    						
        			    				  		ctd=false;
                                  		  		break;
                                  		  	}
            			    			}
            				  		}    
                		  		// Leaves the switch for case 2; the pair is then removed from both
                		  		// lists as matched, whether or not a class type difference was
                		  		// recorded.
                		  		break; //for COMPARE_LEFT_IS_SUPER_CLASS_TYPE
              			    	  	}
              			    	  	 
              			    	  	case 3: 
              			    	  	{
              			    	  		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr."); 

              			    		// Case 3 mirrors case 2 with the sides swapped: the left
              			    		// element is checked at its own level and then walked up its
              			    		// interfaces toward the right element's type.
              			    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            			    	  
              			    		compareLeft = (ICompare) Class.forName(
            				  			leftCompareClassName).newInstance();
              			    		compareLeft.setOriginalObject((ModelObject) left);
            			
              			    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            			    		if (diff) {
              			    			r.addNestedResults("Object Class Type", 
              			    					new PrimitiveCompareResults (leftActualClass.getName(), 
              			    							rightActualClass.getName()) );
              			    			arrayCmp.addNestedResultsMatch(r);
              			    			break;
              			    		} 
              			    		//now find the right super cast level for cast and subsequently check on same and super
              			    		//upto the level of root class
            			    		Class sClass = leftActualClass;
            			    		logger.trace("sClass name: " + sClass.getName());
            			    		Class rootCls = Class.forName(rightActualClass.getName());
            			    		boolean ctd = true;
            			    		while (ctd)
            			    		{
            			    			Class [] supers = sClass.getInterfaces();
            			    			
            			    			for (int i=0; i<supers.length; i++)
            			    			{	
            			    				logger.trace("supers["+i+"] name: " + supers[i].getName());
            			    				if (supers[i].getName().equals(rootCls.getName()) ) 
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
        		    							
        		    								ctd=false;
        		    							}
        		    						}
        		    						else {
        		    							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
        		    			    	  
        		    							compareLeft = (ICompare) Class.forName(
        				  			leftCompareClassName).newInstance();
        		    				
        		    			    	  	compareLeft.setOriginalObject((ModelObject) left);
            				  		
        		    							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        		    						}
        		    						if (diff) {
          			    						r.addNestedResults("Object Class Type", 
        			    									new PrimitiveCompareResults (leftActualClass.getName(), 
        			    							rightActualClass.getName()) );
          			    						arrayCmp.addNestedResultsMatch(r);
          			    						
        			    				  		ctd=false;
                  			    				break;
                  			    			}
            			    			}
            				  		}    
                		  		break; //for COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
              			    	  	}
              			    	  		
              			    	  	// Case 4, sibling types: the left element's own compare class
              			    	  	// is checked first and then the right's; the first that finds
              			    	  	// a non-null attribute records the class type difference.
              			    	  	case 4: 
              			    	  		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                 
              			    	  		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    		  		
              			    	  		compareLeft = (ICompare) Class.forName(
                    				  	leftCompareClassName).newInstance();
              			    	  		compareLeft.setOriginalObject((ModelObject) left);
                    		
              			    	  		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              			    	  		if (diff) {
              			    	  			r.addNestedResults("Object Class Type", 
              			    	  					new PrimitiveCompareResults (leftActualClass.getName(), 
         			    					rightActualClass.getName()) );
              			    	  			arrayCmp.addNestedResultsMatch(r);
              			    	  			break;
              			    	  		}
              			    	  		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    		  		
              			    	  		compareRight = (ICompare) Class.forName(
                    				  	rightCompareClassName).newInstance();
              			    	  		compareRight.setOriginalObject((ModelObject) right);
                    		
              			    	  		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              			    	  		if (diff) {
              			    	  			r.addNestedResults("Object Class Type", 
              			    	  					new PrimitiveCompareResults (leftActualClass.getName(), 
                 			    					rightActualClass.getName()) );
              			    	  			arrayCmp.addNestedResultsMatch(r);
              			    	  			break;
              		    		  		}
              			    	  		logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +leftActualClass.getName()+ "; right:" +  rightActualClass.getName()+")");
              			    	  		break; 
              		  		    	// Cases 5 and 6 only log a warning, and the pair is still
              		  		    	// removed from both lists as matched.
              		  		    	case 5: 
              			    	  		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                  
              			    	  		break; 
              			    	  	case 6: 
              			    	  		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  
              			    	  		break; 
              			    	  	default: break; 				    	  	              			    	  	
              			    	  }//switch
              			    	  
              			    }//else
	                  
        	        } //if similarObject
        	        else
        	        {
        	        	// A dissimilar pair stays in both lists, and the left element is tried
        	        	// against the next right element.
        	        	continue; //not similar, try the next right element
        	        }

             	      logger.debug("(accounts"+"similar object found.  shrinking list.");
            		      
            		  logger.debug("removing left: " + left);
            	      // Every similar pair, with or without a recorded diff, is removed here, so
            	      // each right element is paired with at most one left element.
            	      leftList.remove(left);
            
            		  logger.debug("removing right: " + right);
            	      rightList.remove(right);
              	      matchFound = true;
            		  break; //found match for the left element, break out of loops
            		  
                    }//for
            		  
            		  // No right element was the same object as this left element or similar to
            		  // it, so it is reported as missing on the right.
            		  if (!matchFound) {
            			compareLeft = new AccountCompare((Account) left);

            			  logger.debug("com.seldelor.comparison.topology.process.CustomerCompare - Diff = accounts, right missing");
            			  arrayCmp.addNestedResultsLeft( new ObjectCompareResults (compareLeft.getOriginalObject(), 
            					  null) );
            		  }
                }//for
            	  
            	  logger.debug("(accounts)"+" leftList lengh=" + leftList.size() + "; rightList length="+ rightList.size());
                  // Right elements still in the list were compared with every left element without
                  // being paired, so each is reported as missing on the left.
                  for (int ri=rightList.size()-1; ri >= 0; ri--) //what's in the right should be compared already with left
                  {
                	  compareRight = new AccountCompare((Account) rightList.get(ri));

                	  logger.debug("com.seldelor.comparison.topology.process.CustomerCompare - Diff = accounts, left missing");
                	  arrayCmp.addNestedResultsRight( new ObjectCompareResults (null, 
                			  compareRight.getOriginalObject()));
                	  
                  }
                            
          }
        }
        catch (Exception e){
    		// An exception anywhere in the pairing, including a reflective creation or a cast to
    		// Account, is logged and ends the pairing; results gathered in arrayCmp before that
    		// point are still attached below.
    		logger.error(e.toString(), e);
        }
              
        
        // An array diff with no entries is left out, so equal or both-empty account arrays add
        // nothing to results.
        if (!arrayCmp.isEmpty())
          results.addNestedResults("accounts", arrayCmp);
 
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for accounts"+"(com.seldelor.comparison.topology.process.AccountCompare)"+" exec time: " + (endtime - starttime));
              
      }
	
	
	/**
	 * Adds a "customerName" entry only when the values differ: for example left "A" and right
	 * absent gives (A, null), "A" against "B" gives (A, B), and equal values or both absent add
	 * nothing.
	 */
	void compareAttribute_customerName(CustomerCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
		    Object left = null;
		    Object right = null;
			
			if (((Customer) this.getOriginalObject()).hasCustomerName())
			{
				left = ((Customer) this.getOriginalObject()).getCustomerName();
				logger.debug("left="+left);
			}
		    if (((Customer) obj.getOriginalObject()).hasCustomerName())
			{
				right = ((Customer) obj.getOriginalObject()).getCustomerName();
				logger.debug("right="+right);
			}
        	  
		    // A has-flag that is false and a null value are treated alike, so a present but null
		    // name counts as absent.
		    if (left != null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults( "customerName", 
							new PrimitiveCompareResults(null, right) );
				}
				else if (right == null)
				{	
					results.addNestedResults( "customerName", 
							new PrimitiveCompareResults(left, null) );
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.process.CustomerCompare - Diff = customerName");
					results.addNestedResults( "customerName", 
							new PrimitiveCompareResults(left, right) );
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	public ObjectCompareResults compareObject(ICompare o, 
		boolean includeDynamic, boolean includeDeep)
	{
		// Convenience entry point that starts a fresh TwoDimensionalMap, so no pair is considered
		// already compared.
		return compareObject(o, includeDynamic, includeDeep, 
				new TwoDimensionalMap() );
	}
	
	/**
	 * Builds the full diff for a pair: the refMap check, then the inherited attributes through the
	 * superclass, then the Customer attributes in the order accounts, customerName.
	 */
	public ObjectCompareResults compareObject(ICompare o, 
						boolean includeDynamic, boolean includeDeep, 
						TwoDimensionalMap refMap)
	{        
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
        // These calls sit outside the try, so a null original object on either side throws out of
        // compareObject to the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try {
	        logger.debug( "****** compareObject called for this object " 
	          + leftActualClassName
			  + " of guid " + thisOriginalObject.getGuid() 
			  + "  and that object " 
			  + rightActualClassName
			  + " of guid "
			  + thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
        
        // A pair found in refMap gets a result holding only the two objects and no nested
        // differences, which stops repeated or cyclic comparisons of the same pair from producing
        // the same diff again.
        if (refMap.get((ICompare)this, (ICompare)o) != null) //if this and that have been compared, no need to compare again
		{
        	logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(
				this.getOriginalObject(), o.getOriginalObject() );
		}
		
		// The return values of these calls are not used here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The superclass adds the differences for the attributes it compares, and the
		// Customer-level entries are then added to the same results object.
		ObjectCompareResults results = super.compareObject(o, 
				includeDynamic, includeDeep, refMap);
		
		CustomerCompare obj=null;
    	try {
    		// When o is not a CustomerCompare, the cast throws and only the inherited results are
    		// returned, with no accounts or customerName entries.
    		obj = (CustomerCompare) o;
    		
    	} catch (Exception ex) {
			return results;
		}
		
		compareAttribute_accounts(obj, results, 
				includeDynamic, includeDeep, refMap);
		compareAttribute_customerName(obj, results, 
				includeDynamic, includeDeep, refMap);
		
		return results;		
	}
	
	/**
	 * Returns true as soon as one Customer-level attribute has a value: a non-empty accounts array
	 * or a non-null customerName. An empty accounts array counts as no value. Any exception is
	 * logged and yields false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
        
		ModelObject thisOriginalObject = getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObject );

        try
        {
        	//in comparing decomposing Customer to a type other than Customer, just make sure
        	//that Customer has other attribute than what the super class has.  
        	//Since going thru super class equivalent compare will go thru all the attribute 
        	//look for null/notnull for attribute.  
        	//Only need to look for at least one attribute that is not null.
        	
          if (((Customer) thisOriginalObject ).hasAccounts())
          {
        	  
        	  logger.trace("accounts="+((Customer) thisOriginalObject ).getAccounts());
        	  logger.trace("accounts array length="+(((Customer) thisOriginalObject ).getAccounts() == null ? null : ((Customer) thisOriginalObject ).getAccounts().length));
        	  
        	  // An accounts array that is present but empty does not count, so the check falls
        	  // through to customerName.
        	  if (((Customer) thisOriginalObject ).getAccounts() != null && 
        			  ((Customer) thisOriginalObject ).getAccounts().length != 0)
        	  {	    
        		foundNotNullAttr = true; 
            	logger.trace("accounts is not null");
            	
        	  	return true;
        	  }	  
          }
          if (((Customer) thisOriginalObject ).hasCustomerName())
          {
        	  	logger.trace("customerName="+((Customer) thisOriginalObject ).getCustomerName());
        	  	if (((Customer) thisOriginalObject ).getCustomerName() != null)
        	  	{	    
        		foundNotNullAttr = true; 
            	logger.trace("customerName is not null");
            	
        	  	return true;
        	  	}
        	  
          }
         
        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
        
        
		// Reached only when no checked attribute had a value or an exception occurred;
		// foundNotNullAttr is still false here, because each true case returns early.
		return foundNotNullAttr;
	}
}
