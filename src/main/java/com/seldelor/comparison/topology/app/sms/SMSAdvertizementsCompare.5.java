package com.seldelor.comparison.topology.app.sms;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sms.SMSAdvertizements;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SMSAdvertizementsCompare extends ICompare
{
    private static Logger logger = LogFactory.getLogger(SMSAdvertizementsCompare.class);
    
    /**
     * Compares the orgEntity reference of this object with the one of obj and adds a nested
     * "orgEntity" result when they differ; nothing is added when both are unset or
     * CompareUtil.isSameObject reports them equal.
     */
    void compareAttribute_orgEntity(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            // A side stays null when its object has no orgEntity, so an unset and a null value are
            // handled the same.
            Object left = null;
            Object right = null;
            
            if(((SMSAdvertizements)getOriginalObject()).hasOrgEntity())
            {
                left = ((SMSAdvertizements)getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }
            
            if(((SMSAdvertizements)obj.getOriginalObject()).hasOrgEntity())
            {
                right = ((SMSAdvertizements)obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }
            
            
            // Only one side set: the whole value goes into the result, with null for the missing
            // side.
            if(left == null && right != null)
            {
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            }
            else if(left != null && right == null)
            {
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            }
            else if((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
            {
                // The model interfaces, not the runtime classes, decide which compare class is
                // used and how the two types relate.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                
               	// The compare class is chosen from both types with OrganizationalEntity as the
               	// base type of this attribute.
               	Map<Integer,String> compareClassInfo =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
               		"com.seldelor.platform.model.topology.process.OrganizationalEntity");
               	
               	// the first entry holds the compare case and the compare class name
               	Set keys = compareClassInfo.keySet();
               	Iterator iter = keys.iterator();
               	Integer compareCase = (Integer)iter.next();
               	String compareClassName = (String)compareClassInfo.get(compareCase);
               	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
               	
                // Both sides use the same compare class so that only attributes common to both
                // types are compared first.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                	
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                
                logger.debug("****** calling compareObject for attribute orgEntity");
                
                // An empty result from the comparer of the shared compare class only means the
                // common attributes match; the switch below then decides whether the differing
                // concrete types still make the two values differ.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if(!r.isEmpty())
                	results.addNestedResults("orgEntity", r);
                else
                {
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                	
                	// The compare case is the first key of the map from
                	// CompareUtil.getCompareClassInfo; 1 same type, 2 left is the supertype, 3
                	// right is the supertype, 4 siblings, 5 a null side, 6 unsupported relation,
                	// as the log text of each branch names them.
                	switch(compareCase)
                	{
               	
		                case 1:
		                	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		                	break;
		                	
		                // Sibling types: if either side's own compare class finds any non-null
		                // attribute, the values are reported as different, with the two type names
		                // added as an "Object Class Type" entry to the nested result.
		                case 4:
		                	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		                	
		                	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                	compareLeft.setOriginalObject((ModelObject)left);
		                	
		                	// The left side is checked first; the right side is only checked when
		                	// the left has no non-null attribute of its own.
		                	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                	if(diff)
		                	{
		                		r.addNestedResults("Object Class Type",
		                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                		results.addNestedResults("orgEntity", r);
		                	}	
		                	else
		                	{
			                	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			                	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			                	compareRight.setOriginalObject((ModelObject)right);
			                	
			                   	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			                   	if(diff)
			                   	{
			                   		r.addNestedResults("Object Class Type",
			                   			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                   		results.addNestedResults("orgEntity", r);
			                   	}
			                   	else
			                   	{
			                   		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
			                   	}     	
		                	}
		                	break;
  
		                // Left is the supertype, so only the right value can carry extra
		                // attributes; any non-null one of them counts as a difference.
		                case 2:
		                	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		                	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                	compareRight.setOriginalObject((ModelObject)right);
		                	
		                	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                	if(diff)
		                	{
		                		r.addNestedResults("Object Class Type",
		                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                       	results.addNestedResults("orgEntity", r);
		                	}
		                	else
		                	{	
		                	   	// When the right type's compare class finds nothing, its
		                	   	// interfaces are walked upward, checking each one that the left
		                	   	// type is assignable from, until one reports a non-null attribute
		                	   	// or none is left to check.
		                	   	Class sClass = rightActualClass;
		                	   	logger.trace("sClass name: " + sClass.getName());
		                	   	
		                	   	// The left type is loaded again by name so that isAssignableFrom
		                	   	// can test each interface met on the way up.
		                	   	Class rootCls = Class.forName(leftActualClass.getName());
		                	   	
		                	   	boolean ctd = true;
		                	   	while(ctd) 
		                	   	{
		                	   	    Class[] supers = sClass.getInterfaces();
		                	   	    
		                	   	    for(int i=0; i<supers.length; i++)
		                	   	    {
		                	   	        logger.trace("supers[" + i + "] name: " + supers[i].getName());
		                	   	        
		                	   	        if((supers[i].getName()).equals("rootClass.getName()"))
		                	   	        {
		                	   	            ctd = false;
		                	   	    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
		                	   	            break;
		                	   	        }
		                	   	        
		                	   	        // sClass moves to the current interface, so the next pass
		                	   	        // of the while loop reads the interfaces of the last one
		                	   	        // visited in this for loop.
		                	   	        sClass = supers[i];
		                	   	        if(!rootCls.isAssignableFrom(sClass))
		                	   	        {
		                	   	           	// The loop only stops without a result when the last
		                	   	           	// interface at this level is not assignable from the
		                	   	           	// root type.
		                	   	           	if(i == (supers.length-1))
		                	   	           	{
		                	   	           		ctd = false;
		                	   	           		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		                	   	           	}
		                	   	        }
		                	   	        else
		                	   	        {
				                    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				                    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				                    	compareRight.setOriginalObject((ModelObject)right);
				                    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                	   	        }

		                	   	       	// diff keeps its value from earlier passes, so once it is
		                	   	       	// true the first check here records the difference and
		                	   	       	// ends both loops.
		                	   	       	if(diff)
				                   	{
				                   		r.addNestedResults("Object Class Type",
				                   			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                       	results.addNestedResults("orgEntity", r);
				                       	ctd = false;
				                       	break;
				                   	}
		                	   	    }
		                	   	}
		                	}
		                 	break;
		                
		                // Mirror of case 2 with the sides swapped: right is the supertype, so the
		                // extra attributes of the left value decide the difference.
		                case 3:
		                	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                  	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                	compareLeft.setOriginalObject((ModelObject)left);
		                	
		                	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                	if(diff)
		                	{
		                		r.addNestedResults("Object Class Type",
		                				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                		results.addNestedResults("orgEntity", r);
		                	}	
		                	else
		                	{	
		                	   	// The walk starts from the left type's interfaces, the side
		                	   	// holding the subtype in this case.
		                	   	Class sClass = leftActualClass;
		                	   	logger.trace("sClass name: " + sClass.getName());
		                	   	
		                	   	// The right type is the root that each visited interface must be
		                	   	// assignable from.
		                	   	Class rootCls = Class.forName(rightActualClass.getName());
		                	   	
		                	   	boolean ctd = true;
		                	   	while(ctd) 
		                	   	{
		                	   	    Class[] supers = sClass.getInterfaces();
		                	   	    
		                	   	    for(int i=0; i<supers.length; i++)
		                	   	    {
		                	   	        logger.trace("supers[" + i + "] name: " + supers[i].getName());
		                	   	        
		                	   	        if((supers[i].getName()).equals("rootClass.getName()"))
		                	   	        {
		                	   	            ctd = false;
		                	   	    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
		                	   	            break;
		                	   	        }
		                	   	        
		                	   	        sClass = supers[i];
		                	   	        if(!rootCls.isAssignableFrom(sClass))
		                	   	        {
		                	   	           	if(i == (supers.length-1))
		                	   	           	{
		                	   	           		ctd = false;
		                	   	           		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		                	   	           	}
		                	   	        }
		                	   	        else
		                	   	        {
				                    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				                    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				                    	compareLeft.setOriginalObject((ModelObject)left);
				                    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                	   	        }

		                	   	       	if(diff)
				                   	{
				                   		r.addNestedResults("Object Class Type",
				                   			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                       	results.addNestedResults("orgEntity", r);
				                       	ctd = false;
				                       	break;
				                   	}
		                	   	    }
		                	   	}
		                	}
		                	break;
		                	
		                case 6:
		                	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() + ")");
		                	break;
		                	
		                case 5:
	                		// Case 5 should not occur, since a null on either side is handled by
	                		// the branches above.
	                		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	                   		break;
	                   		
			            default:
			            
                	}
                }
            }  
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }

    }
    
    /**
     * Adds a nested "oslcChangeRegistrationTime" result when only one side has the value set, or
     * both have it and the values are not equal under !=.
     */
    void compareAttribute_oslcChangeRegistrationTime(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((SMSAdvertizements)getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            
            // Neither side set: no difference is recorded.
            if(!left && !right)
            {
            }
            else if(!left && right)
            {
                // Only the other side set: the result has null for this side.
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((SMSAdvertizements)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
            }
            else if(left && !right)
            {
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getOslcChangeRegistrationTime(), null));
            }
            else if(((SMSAdvertizements)getOriginalObject()).getOslcChangeRegistrationTime() != ((SMSAdvertizements)obj.getOriginalObject()).getOslcChangeRegistrationTime())
            {
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = oslcChangeRegistrationTime");
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getOslcChangeRegistrationTime(), ((SMSAdvertizements)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }

    }
    
    /**
     * Same rules as oslcChangeRegistrationTime, applied to oslcRegistrationTime.
     */
    void compareAttribute_oslcRegistrationTime(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((SMSAdvertizements)getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasOslcRegistrationTime();
            
            // Neither side set: no difference is recorded.
            if(!left && !right)
            {
            }
            else if(!left && right)
            {
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((SMSAdvertizements)obj.getOriginalObject()).getOslcRegistrationTime()));
            }
            else if(left && !right)
            {
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getOslcRegistrationTime(), null));
            }
            else if(((SMSAdvertizements)getOriginalObject()).getOslcRegistrationTime() != ((SMSAdvertizements)obj.getOriginalObject()).getOslcRegistrationTime())
            {
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = oslcRegistrationTime");
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getOslcRegistrationTime(), ((SMSAdvertizements)obj.getOriginalObject()).getOslcRegistrationTime()));
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }

    }
    
}
