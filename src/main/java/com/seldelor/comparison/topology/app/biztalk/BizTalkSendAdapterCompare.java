/*
 * Compares two BizTalkSendAdapter model objects attribute by attribute and collects every
 * difference as a nested entry, keyed by attribute name, in an ObjectCompareResults. Each wrapper
 * holds one adapter as its original object. compareObject on the left wrapper takes the right
 * wrapper and records the pair in a shared TwoDimensionalMap, so a repeated or cyclic pair returns
 * at once, then runs one compareAttribute_ method per attribute in a fixed order. Plain values
 * become PrimitiveCompareResults. The orgEntity reference and the serviceInstances array are
 * compared by choosing a compare class through CompareUtil, creating it by name and recursing with
 * the same map. Each attribute method catches and logs its own exceptions, so one failing
 * attribute leaves the results of the others in place.
 */
package com.seldelor.comparison.topology.app.biztalk;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.biztalk.BizTalkSendAdapter;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BizTalkSendAdapterCompare extends ICompare 
{
	/**
	 * Shared by all instances. Comparison steps log at debug or trace level, and caught exceptions
	 * are logged at error level with their stack trace instead of being rethrown to the caller.
	 */
	static private Logger logger = LogFactory.getLogger(BizTalkSendAdapterCompare.class);
	/**
	 * The adapter this wrapper compares from. Every comparison method casts getOriginalObject()
	 * back to BizTalkSendAdapter, so this must be set through the constructor or setOriginalObject
	 * before compareObject, similarObject or hasNotNullAttr is called.
	 */
	private BizTalkSendAdapter originalObject = null;
	
	public BizTalkSendAdapterCompare(BizTalkSendAdapter origObj)
	{
		originalObject = origObj;
	}	
	
	
	/**
	 * Leaves originalObject null. A public no-argument constructor is what
	 * Class.forName(name).newInstance() requires, and that is how this file creates compare
	 * objects for referenced and contained objects. setOriginalObject must follow such a creation.
	 */
	public BizTalkSendAdapterCompare(){}
	
	/**
	 * The cast means that passing any other ModelObject type throws ClassCastException here, at
	 * setup, rather than inside a later comparison.
	 */
	public void setOriginalObject(ModelObject mo){
		originalObject = (BizTalkSendAdapter)mo;
	}
	
	public ModelObject getOriginalObject(){
		return originalObject;
	}
	
	/**
	 * Two wrappers are equal when their original objects have equal guids, whatever the wrapper
	 * class. Any failure returns false instead of throwing. A non-ICompare argument fails the
	 * cast. A null argument passes the cast but throws when getOriginalObject is called on it, and
	 * a missing original object or guid on either side throws as well.
	 */
	public boolean equals(Object o) {		 
		try
		{
			ICompare thatObj = (ICompare)o;			
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());		  
		}
		catch(Exception ex)
		{
			return false;
		}
	}
		
	
	/**
	 * Hashes the guid so that the result agrees with equals: two wrappers around adapters with
	 * equal guids give the same hash. When the original object or its guid cannot be read, it
	 * falls back to Object's identity hash.
	 */
	public int hashCode() {
		try
		{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception ex)
		{
			return super.hashCode();
		}
	}

	/**
	 * Gives the class name plus the guid. The leftGuid and rightGuid debug lines in
	 * compareAttribute_orgEntity and compareAttribute_serviceInstances print this form. It falls
	 * back to Object's form when the guid cannot be read.
	 */
	public String toString(){
		try
		{
			return getClass().getName()+" of guid:"+getOriginalObject().getGuid();
		}
		catch(Exception ex)
		{
			return super.toString();
		}
	}
	
	/**
	 * Two adapters are similar only when both have a name and the names are equal. A missing name
	 * on either side makes them not similar, and so does an exception while reading the names.
	 */
	public boolean similarObject(ICompare obj){
		if(obj == null) return false;
		// The guid logging has its own try block, so a failure while reading the guids is only
		// logged and does not decide the result. The name check below still runs.
		try{logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());}
		catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
		boolean notSimilar = false;
			
		//check against all attributes that are not object/array type
		//if any attribute is marked as not comparible (no match)
		//set it for "not similar"
		
		String attrName = "";
		
		attrName = "name";
		
		logger.debug("attribute name: "+attrName);
	
		if(!notSimilar)
		{		
			try {
				Object left = null;
				Object right = null;
				
				
				if(((BizTalkSendAdapter)getOriginalObject()).hasName()){
					left = ((BizTalkSendAdapter)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if(((BizTalkSendAdapter)obj.getOriginalObject()).hasName()){
					right = ((BizTalkSendAdapter)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				
				// Example: names "SendA" and "SendA" keep notSimilar false, and the method returns
				// true. "SendA" against "SendB" sets notSimilar and returns false.
				if((left!=null) && (right!=null))
					{
					if(!left.equals(right))
						{
						notSimilar = true;
						}
					}
				 else
					 {
					 notSimilar = true;
					 }			
				
			}catch(Exception ex){
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}	
			
			logger.debug("notSimilar="+notSimilar);
		}
		
		if(!notSimilar){
			 return true;
		}else 
		{
			return false;
		}
	}
	
	/**
	 * Presence is decided by hasMessagesSent on each side, not by a null check. If only one side
	 * has the value, a result is added with null for the missing side. If both have it, the values
	 * are compared with != and a result is added only when they differ. If neither has it, nothing
	 * is added. oslcChangeRegistrationTime, oslcRegistrationTime, adminState, bidiFlag and
	 * lastStoredTime repeat this pattern.
	 */
	void compareAttribute_messagesSent(BizTalkSendAdapterCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {			
			
			boolean left = ((BizTalkSendAdapter)getOriginalObject()).hasMessagesSent();
			boolean right = ((BizTalkSendAdapter)obj.getOriginalObject()).hasMessagesSent();
			
			if(left||right)
			{
				// Example: the left adapter without messagesSent and the right one with it adds
				// messagesSent as (null, right value).
				if( (!left) && right )
					{				
					results.addNestedResults("messagesSent", new PrimitiveCompareResults(null, ((BizTalkSendAdapter)obj.getOriginalObject()).getMessagesSent()));							
					}
				 else if( left && (!right) )
				 	{
					results.addNestedResults("messagesSent", new PrimitiveCompareResults(((BizTalkSendAdapter)getOriginalObject()).getMessagesSent(), null));							
				 	}
				 else if( ((BizTalkSendAdapter)getOriginalObject()).getMessagesSent() != ((BizTalkSendAdapter)obj.getOriginalObject()).getMessagesSent() )
				 {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = messagesSent");
					results.addNestedResults("messagesSent", new PrimitiveCompareResults(((BizTalkSendAdapter)getOriginalObject()).getMessagesSent(), ((BizTalkSendAdapter)obj.getOriginalObject()).getMessagesSent()));							
				 }
			}
			
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Each value is read only when its has-method returns true, so an absent attribute and a null
	 * value both end up as null here. If exactly one side is null, a one-sided
	 * PrimitiveCompareResults is added. If both are set, they are compared with equals, and equal
	 * values add nothing. addressScope, bidiFormat, cmdbSource, description, hierarchyDomain,
	 * hierarchyType, label, locationTag and sourceToken follow the same pattern.
	 */
	void compareAttribute_name(BizTalkSendAdapterCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			
			
			if(((BizTalkSendAdapter)getOriginalObject()).hasName()){
				left = ((BizTalkSendAdapter)getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			if(((BizTalkSendAdapter)obj.getOriginalObject()).hasName()){
				right = ((BizTalkSendAdapter)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
			
			// Example: a left name "adapterA" with no right name adds name (adapterA, null).
			// "adapterA" on both sides adds nothing.
			if( (left != null) || (right != null) )
				{
					if(left==null){
						results.addNestedResults("name", new PrimitiveCompareResults(null, right));					
					}else if(right==null){
						results.addNestedResults("name", new PrimitiveCompareResults(left, null));											
					}else if(!left.equals(right)){
											
						logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = name");
						results.addNestedResults("name", new PrimitiveCompareResults(left, right));					
					}
				}
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Compares the single orgEntity reference. A reference on only one side is reported as an
	 * ObjectCompareResults with null on the other side. When both are set and
	 * CompareUtil.isSameObject says they differ, the two objects are compared in depth through a
	 * compare class chosen for their actual interfaces, sharing refMap with the caller, and any
	 * differences are nested under orgEntity. When that comparison finds nothing, the case number
	 * decides whether the differing types still count as a difference.
	 */
	void compareAttribute_orgEntity(BizTalkSendAdapterCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
			if(((BizTalkSendAdapter)getOriginalObject()).hasOrgEntity()){
				left = ((BizTalkSendAdapter)getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if(((BizTalkSendAdapter)obj.getOriginalObject()).hasOrgEntity()){
				right = ((BizTalkSendAdapter)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			
			if( (left == null) && (right != null) ){			
				ObjectCompareResults r = null;
				
				logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = orgEntity");
				r = new ObjectCompareResults(null, right);
				results.addNestedResults("orgEntity", r);					
				
			}else if( (left != null) && (right == null) ){			
				ObjectCompareResults r = null;
				
				logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = orgEntity");
				r = new ObjectCompareResults(left, null);
				results.addNestedResults("orgEntity", r);					
				
			}else if( (left != null) || (right != null) )
				{
					if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
					{
						ICompare compareLeft = null;
						ICompare compareRight = null;
						Class leftActualClass = null;
						Class rightActualClass = null;
						
						ObjectCompareResults r = null;
						
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						
						// getCompareClassInfo maps a case number to a compare class name for the
						// two actual interfaces, with the OrganizationalEntity interface as the
						// base. Only the first key the iterator yields is read. The debug messages
						// below name the cases: 1 same type, 2 left is the supertype, 3 right is
						// the supertype, 4 sibling types, 5 a null side, 6 an unsupported
						// relation.
						Map <Integer, String >compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						
						// If the map is empty, iter.next() throws NoSuchElementException. The
						// outer catch logs it, and nothing is added for orgEntity.
						Integer compareCase = (Integer)iter.next();
						String compareClassName = (String)compareClassInfo.get(compareCase);
						
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
						
						// Both sides get a fresh instance of the same compare class, created
						// reflectively by name. Its compareObject runs with the same refMap, so a
						// pair that is already being compared further up the call chain returns
						// early instead of recursing again.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);					
						
						logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
						
						logger.debug("****** calling compareObject for attribute orgEntity");
						r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						
						// A non-empty nested result is reported as it is. The type-relation checks
						// in the switch run only when the deep comparison found no attribute
						// difference.
						if(!r.isEmpty()){
							results.addNestedResults("orgEntity", r);
						}else{
						
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							
							// In case 1 r is empty and nothing is added, so equal objects of the
							// same type leave no orgEntity entry.
							switch(compareCase.intValue()){
							
								case 1:
									//do nothing because we already did null handling and non-null comparison
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
									
								case 2:
									// Here left's type is an ancestor of right's type. Right is
									// first checked through the compare class of its own actual
									// type. If any attribute is set there, the differing types
									// count as a difference: an "Object Class Type" entry with
									// both interface names goes into r, and r is added under
									// orgEntity.
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									
									//only the following two items need to be checked
									// non-Null is NOT acceptable when class types don't match
									//1. compare (right) object's actual class have non-null attr
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										break;
									}
									
									//2. List compare (right) object's super classes (up in the inheritance line), stopping at left object's actual class, check subclass attr where all compare (right) object's super class exists
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+ sClass.getName());
									
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// Walks up from right's actual interface, with each pass
									// taking the interfaces the current type extends. An interface
									// equal to left's type ends the walk. Any other interface
									// becomes the current type, and if it is still a subtype of
									// left's type, right is checked again through that ancestor's
									// compare class. The walk also ends when the last interface of
									// a level is not a subtype of left's type, or as soon as a
									// check finds a set attribute. Example: with left I1 and right
									// I3 extends I2 extends I1, the first pass checks right
									// through I2's compare class, and the second pass meets I1 and
									// stops.
									while(ctd)
									{
										Class [] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++)
										{
											logger.trace( "supers["+i+"] name: "+ supers[i].getName() );
											if(supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											// sClass is reassigned inside the for loop, so when a
											// type extends several interfaces, the next pass of
											// the while loop starts from the last interface the
											// for loop reached.
											sClass = supers[i];
											if( rootCls.isAssignableFrom(sClass) ){	
												
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);										
											}else if(i == (supers.length-1)){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;						
											}
											if(diff){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}
									
									}
									break;
									
								case 3:								
									// Case 3 mirrors case 2 with the sides swapped. Left's type is
									// the subtype, so left is checked first through its own type's
									// compare class and then through each ancestor on the way up
									// to right's type. The walk stops under the same rules as in
									// case 2.
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");									
									//check subclass attr where all compare (left) object has non-null attr
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										break;
									}
									
									//2. List compare (left) object's super classes (up in the inheritance line), stopping at right object's actual class
									sClass = leftActualClass;
									logger.trace("sClass name: "+ sClass.getName());
									
									rootCls = Class.forName(rightActualClass.getName());
									ctd = true;
									while(ctd)
									{
										Class [] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++)
										{
											logger.trace( "supers["+i+"] name: "+ supers[i].getName() );
											if(supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if( rootCls.isAssignableFrom(sClass) ){	
												
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												// As in the serviceInstances case 3, compareLeft is
												// rebuilt from the ancestor's class name and the
												// check runs on it with the left object.
												compareLeft.setOriginalObject((ModelObject)left);
												
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);										
											}else if(i == (supers.length-1)){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;						
											}
											if(diff){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}
									
									}
									break;
									
								case 4:
									// Sibling types: neither type is an ancestor of the other, so
									// each side is checked once through its own type's compare
									// class, left first. A set attribute on either side records
									// the type difference. If neither side has any attribute set,
									// only a warning is logged and nothing is added.
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());								
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
																	
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										break;
									}									
									
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());							
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);									
								
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										break;
									}									
									
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									
									break;
																		
								// Cases 5 and 6 only log a warning. r stays empty, and no
								// orgEntity entry is added.
								case 5:																
									
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
									
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");								
									break;
							}						
						}
				}
			}			
		}catch(Exception ex){
			// An exception in any step, such as an unknown class name from Class.forName or a
			// failed newInstance, ends the orgEntity comparison with an error log. Entries already
			// added to results for other attributes stay.
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Uses the same has-flag pattern as compareAttribute_messagesSent: one-sided presence gives a
	 * one-sided result, and when both are present the values are compared with !=.
	 */
	void compareAttribute_oslcChangeRegistrationTime(BizTalkSendAdapterCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {			
			
			boolean left = ((BizTalkSendAdapter)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((BizTalkSendAdapter)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			
			if(left||right)
			{
				if( (!left) && right )
					{				
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((BizTalkSendAdapter)obj.getOriginalObject()).getOslcChangeRegistrationTime()));							
					}
				 else if( left && (!right) )
				 	{
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((BizTalkSendAdapter)getOriginalObject()).getOslcChangeRegistrationTime(), null));							
				 	}
				 else if( ((BizTalkSendAdapter)getOriginalObject()).getOslcChangeRegistrationTime() != ((BizTalkSendAdapter)obj.getOriginalObject()).getOslcChangeRegistrationTime() )
				 {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((BizTalkSendAdapter)getOriginalObject()).getOslcChangeRegistrationTime(), ((BizTalkSendAdapter)obj.getOriginalObject()).getOslcChangeRegistrationTime()));							
				 }
			}
			
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}
	
	void compareAttribute_oslcRegistrationTime(BizTalkSendAdapterCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {			
			
			boolean left = ((BizTalkSendAdapter)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((BizTalkSendAdapter)obj.getOriginalObject()).hasOslcRegistrationTime();
			
			if(left||right)
			{
				if( (!left) && right )
					{				
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((BizTalkSendAdapter)obj.getOriginalObject()).getOslcRegistrationTime()));							
					}
				 else if( left && (!right) )
				 	{
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((BizTalkSendAdapter)getOriginalObject()).getOslcRegistrationTime(), null));							
				 	}
				 else if( ((BizTalkSendAdapter)getOriginalObject()).getOslcRegistrationTime() != ((BizTalkSendAdapter)obj.getOriginalObject()).getOslcRegistrationTime() )
				 {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((BizTalkSendAdapter)getOriginalObject()).getOslcRegistrationTime(), ((BizTalkSendAdapter)obj.getOriginalObject()).getOslcRegistrationTime()));							
				 }
			}
			
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Matches the two serviceInstances arrays and gathers every difference into one
	 * ArrayCompareResults. Entries present only on the right go to addNestedResultsRight, entries
	 * only on the left go to addNestedResultsLeft, and differences between paired entries go to
	 * addNestedResultsMatch. The collection is added under serviceInstances only if it holds
	 * something, and the elapsed milliseconds are logged at the end in every case.
	 */
	void compareAttribute_serviceInstances(BizTalkSendAdapterCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		long starttime = System.currentTimeMillis();
	
		ICompare compareLeft = null;
		ICompare compareRight = null;
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object [] leftArray = null;
		Object [] rightArray = null;
		// The arrays are read in their own try block. A failure while reading is logged and leaves
		// any array not yet read as null, which the checks below treat like an empty array.
		try{
		if( ((BizTalkSendAdapter)getOriginalObject()).hasServiceInstances() ){
				leftArray = ((BizTalkSendAdapter)getOriginalObject()).getServiceInstances();
			}
			
			if( ((BizTalkSendAdapter)obj.getOriginalObject()).hasServiceInstances() ){
				rightArray = ((BizTalkSendAdapter)obj.getOriginalObject()).getServiceInstances();
			}
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
		try{
			// A null array and a zero-length array are treated alike. When both sides are empty,
			// nothing is recorded.
			if( ( (leftArray==null) || (leftArray.length==0) ) && ( (rightArray==null) || (rightArray.length==0) ) )
			{
			
			}
			else if( ( (leftArray==null) || (leftArray.length==0) ) && (rightArray!=null) && (rightArray.length!=0) ) {
				// With the left side empty, every right entry is reported as right-only. The
				// ServiceInstanceCompare wrapper is built only to pass its original object into
				// the result.
				for(int ri=0; ri < rightArray.length; ri++){
					compareRight = new ServiceInstanceCompare( (ServiceInstance)rightArray[ri] );
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					continue;
				}	
			}else if( (leftArray!=null ) && (leftArray.length!=0 ) && ((rightArray==null) || (rightArray.length==0) )) {
				// Mirror of the branch above: with the right side empty, every left entry is
				// reported as left-only.
				for(int li=0; li<leftArray.length; li++){
					compareLeft = new ServiceInstanceCompare( (ServiceInstance)leftArray[li] );
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					continue;
				}				
			}else {
			
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
			
				// The arrays are copied into lists so that paired entries can be removed as
				// matching goes on. Whatever is still in the lists afterwards has no partner.
				List leftList = CompareUtil.array2List(leftArray);			
				List rightList = CompareUtil.array2List(rightArray);
				
				boolean matchFound = false;
				
				// Both loops run from the end toward index 0, so removing the entry at the current
				// left index leaves the lower indices still to be visited in place. Each left
				// entry pairs with the first right entry, counted from the end, that is either the
				// same object or similar according to the pair's compare class. Example: left [A,
				// B] and right [B2, C], where B and B2 are the same object. B is tried first
				// against C, and if they are not similar it reaches B2, pairs with it and adds
				// nothing. A is then tried against C.
				for(int li = leftList.size()-1; li>=0; li--)
				{
					matchFound = false;
					
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					for(int ri= rightList.size()-1; ri>=0 ; ri--) 
					{					
						Object right = rightList.get(ri);
						// Entries for the same object pair up at once, with no deep comparison and
						// no result.
						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
							
							//remove that matched entity from the array list
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							
							break;
						}else{
							logger.trace("(serviceInstances"+"same object NOT found.");
							//compare the two objects
							
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							// Chooses the compare class and case number as in
							// compareAttribute_orgEntity, but with the ServiceInstance interface
							// as the base.
							Map <Integer, String >compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();						
							compareLeft.setOriginalObject((ModelObject)left);
							
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);					
														
							logger.debug("(serviceInstances"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							
							// The similarity test belongs to the chosen compare class. A pair that
							// is not similar is skipped, and the next right entry is tried. Only
							// similar pairs are compared in depth and paired.
							if(!compareLeft.similarObject(compareRight)){
								continue;
							}
							
							logger.debug("****** calling compareObject for attribute serviceInstances");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							
							// A non-empty result becomes one matched difference. An empty result
							// goes on to the same type-relation checks as in
							// compareAttribute_orgEntity, but a type difference is reported
							// through arrayCmp.addNestedResultsMatch instead of under an attribute
							// name.
							if(!r.isEmpty()){
								arrayCmp.addNestedResultsMatch(r);
							}
							else
							{
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								
								switch(compareCase){
								
								case 1:
									//do nothing because we already did null handling and non-null comparison
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
									
								case 2:
									// As in case 2 of compareAttribute_orgEntity, right is checked
									// through its own type's compare class and then through each
									// ancestor up to left's type. A set attribute adds an "Object
									// Class Type" entry to r, and r is reported as a matched
									// difference.
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									
									//only the following two items need to be checked
									// non-Null is NOT acceptable when class types don't match
									//1. compare (right) object's actual class have non-null attr
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);								
									if(diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));									
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									
									
									//2. List compare (right) object's super classes (up in the inheritance line), stopping at left object's actual class, check subclass attr where all compare (right) object's super class exists
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+ sClass.getName());
									
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while(ctd)
									{
										Class [] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++)
										{
											logger.trace( "supers["+i+"] name: "+ supers[i].getName() );
											if(supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if( rootCls.isAssignableFrom(sClass) ){	
												
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);										
											}else if(i == (supers.length-1)){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;						
											}
											if(diff){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									
									}
									break;
									
								case 3:								
									// Sides swapped from case 2: left is checked through its own
									// type's compare class and then through each ancestor up to
									// right's type. A set attribute is reported the same way.
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");									
									//check subclass attr where all compare (left) object has non-null attr
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();									
									compareLeft.setOriginalObject((ModelObject)left);
									
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			
									if(diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));									
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									
									//2. List compare (left) object's super classes (up in the inheritance line), stopping at right object's actual class
									sClass = leftActualClass;
									logger.trace("sClass name: "+ sClass.getName());
									
									rootCls = Class.forName(rightActualClass.getName());
									ctd = true;
									while(ctd)
									{
										Class [] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++)
										{
											logger.trace( "supers["+i+"] name: "+ supers[i].getName() );
											if(supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if( rootCls.isAssignableFrom(sClass) ){	
												
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												// In this branch compareLeft is rebuilt from the
												// ancestor's class name, and the attribute check
												// runs on it with the left object.
												compareLeft.setOriginalObject((ModelObject)left);
												
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);										
											}else if(i == (supers.length-1)){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;						
											}
											if(diff){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));											
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									
									}							
									break;
									
								case 4:
									// Sibling types: each side is checked once through its own
									// type's compare class. A set attribute on either side adds a
									// matched difference, and if neither side has one, only a
									// warning is logged.
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());								
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
																	
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));									
										arrayCmp.addNestedResultsMatch(r);
										break;
									}									
									
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());							
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);									
								
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));									
										arrayCmp.addNestedResultsMatch(r);
										break;
									}									
									
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");									
									
									break;
																		
								case 5:																
			
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
									
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");								
									break;
								}						
							}
							
							//shrink array lists
							logger.debug("(serviceInstances"+"similar object found.  shrinking list.");					
							// Every similar pair is removed from both lists and counts as matched,
							// whether or not a difference was found, so neither entry is later
							// reported as one-sided.
							logger.debug("removing left: "+left);
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							
							matchFound = true;
							
							break;
						}
					}
					
					// When no right entry was the same or similar, this left entry is reported
					// left-only at once. Unmatched right entries are reported only after every
					// left entry has been tried.
					if(!matchFound){
						//report that left item is missing
						compareLeft = new ServiceInstanceCompare( (ServiceInstance)(left) );
						logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));					
	
					}
				}
				
				logger.debug("(serviceInstances)"+" leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				
				// Right entries never paired are still in rightList and are reported right-only,
				// starting from the end of the list.
				int ri = rightList.size()-1;
				while(ri >=0){
					
					Object right = rightList.get(ri--);
					compareRight = new ServiceInstanceCompare( (ServiceInstance)right );
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}catch(Exception ex){
			// An exception here, for example from a reflective step, stops the matching. Whatever
			// arrayCmp gathered up to that point is still added below.
			logger.error(ex.toString(), ex);
		}
		
		if(!arrayCmp.isEmpty()){
			results.addNestedResults("serviceInstances", arrayCmp);
		}

		long endtime = System.currentTimeMillis(); 
		logger.debug("array comparison for serviceInstances("+ServiceInstanceCompare.class.getName()+") exec time: "
					+(endtime-starttime));		
	}
	
	/**
	 * Presence is handled as in compareAttribute_messagesSent. When both sides have XA, the values
	 * are compared through String.valueOf, so two values with the same text count as equal.
	 */
	void compareAttribute_XA(BizTalkSendAdapterCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {			
			
			boolean left = ((BizTalkSendAdapter)getOriginalObject()).hasXA();
			boolean right = ((BizTalkSendAdapter)obj.getOriginalObject()).hasXA();
			
			if(left||right)
			{
				if( (!left) && right )
					{				
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((BizTalkSendAdapter)obj.getOriginalObject()).getXA()));							
					}
				 else if( left && (!right) )
				 	{
					results.addNestedResults("XA", new PrimitiveCompareResults(((BizTalkSendAdapter)getOriginalObject()).getXA(), null));							
				 	}
				 else if( !String.valueOf(((BizTalkSendAdapter)getOriginalObject()).getXA()).equals(String.valueOf(((BizTalkSendAdapter)obj.getOriginalObject()).getXA())) )
				 {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((BizTalkSendAdapter)getOriginalObject()).getXA(), ((BizTalkSendAdapter)obj.getOriginalObject()).getXA()));							
				 }
			}
			
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Same as compareAttribute_XA, for the XD attribute: the values are compared as text through
	 * String.valueOf.
	 */
	void compareAttribute_XD(BizTalkSendAdapterCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {			
			
			boolean left = ((BizTalkSendAdapter)getOriginalObject()).hasXD();
			boolean right = ((BizTalkSendAdapter)obj.getOriginalObject()).hasXD();
			
			if(left||right)
			{
				if( (!left) && right )
					{				
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((BizTalkSendAdapter)obj.getOriginalObject()).getXD()));							
					}
				 else if( left && (!right) )
				 	{
					results.addNestedResults("XD", new PrimitiveCompareResults(((BizTalkSendAdapter)getOriginalObject()).getXD(), null));							
				 	}
				 else if( !String.valueOf(((BizTalkSendAdapter)getOriginalObject()).getXD()).equals(String.valueOf(((BizTalkSendAdapter)obj.getOriginalObject()).getXD())) )
				 {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((BizTalkSendAdapter)getOriginalObject()).getXD(), ((BizTalkSendAdapter)obj.getOriginalObject()).getXD()));							
				 }
			}
			
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}
	
	void compareAttribute_addressScope(BizTalkSendAdapterCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			
			
			if(((BizTalkSendAdapter)getOriginalObject()).hasAddressScope()){
				left = ((BizTalkSendAdapter)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if(((BizTalkSendAdapter)obj.getOriginalObject()).hasAddressScope()){
				right = ((BizTalkSendAdapter)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			
			if( (left != null) || (right != null) )
				{
					if(left==null){
						results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));					
					}else if(right==null){
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));											
					}else if(!left.equals(right)){
											
						logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));					
					}
				}
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Uses the has-flag pattern of compareAttribute_messagesSent: one-sided presence gives a
	 * one-sided result, and when both are present the values are compared with !=.
	 */
	void compareAttribute_adminState(BizTalkSendAdapterCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {			
			
			boolean left = ((BizTalkSendAdapter)getOriginalObject()).hasAdminState();
			boolean right = ((BizTalkSendAdapter)obj.getOriginalObject()).hasAdminState();
			
			if(left||right)
			{
				if( (!left) && right )
					{				
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((BizTalkSendAdapter)obj.getOriginalObject()).getAdminState()));							
					}
				 else if( left && (!right) )
				 	{
					results.addNestedResults("adminState", new PrimitiveCompareResults(((BizTalkSendAdapter)getOriginalObject()).getAdminState(), null));							
				 	}
				 else if( ((BizTalkSendAdapter)getOriginalObject()).getAdminState() != ((BizTalkSendAdapter)obj.getOriginalObject()).getAdminState() )
				 {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((BizTalkSendAdapter)getOriginalObject()).getAdminState(), ((BizTalkSendAdapter)obj.getOriginalObject()).getAdminState()));							
				 }
			}
			
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}
	
	void compareAttribute_bidiFlag(BizTalkSendAdapterCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {			
			
			boolean left = ((BizTalkSendAdapter)getOriginalObject()).hasBidiFlag();
			boolean right = ((BizTalkSendAdapter)obj.getOriginalObject()).hasBidiFlag();
			
			if(left||right)
			{
				if( (!left) && right )
					{				
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((BizTalkSendAdapter)obj.getOriginalObject()).getBidiFlag()));							
					}
				 else if( left && (!right) )
				 	{
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((BizTalkSendAdapter)getOriginalObject()).getBidiFlag(), null));							
				 	}
				 else if( ((BizTalkSendAdapter)getOriginalObject()).getBidiFlag() != ((BizTalkSendAdapter)obj.getOriginalObject()).getBidiFlag() )
				 {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((BizTalkSendAdapter)getOriginalObject()).getBidiFlag(), ((BizTalkSendAdapter)obj.getOriginalObject()).getBidiFlag()));							
				 }
			}
			
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}
	
	void compareAttribute_bidiFormat(BizTalkSendAdapterCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			
			
			if(((BizTalkSendAdapter)getOriginalObject()).hasBidiFormat()){
				left = ((BizTalkSendAdapter)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if(((BizTalkSendAdapter)obj.getOriginalObject()).hasBidiFormat()){
				right = ((BizTalkSendAdapter)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			
			if( (left != null) || (right != null) )
				{
					if(left==null){
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));					
					}else if(right==null){
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));											
					}else if(!left.equals(right)){
											
						logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));					
					}
				}
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}
	
	void compareAttribute_cmdbSource(BizTalkSendAdapterCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			
			
			if(((BizTalkSendAdapter)getOriginalObject()).hasCmdbSource()){
				left = ((BizTalkSendAdapter)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if(((BizTalkSendAdapter)obj.getOriginalObject()).hasCmdbSource()){
				right = ((BizTalkSendAdapter)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			
			if( (left != null) || (right != null) )
				{
					if(left==null){
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));					
					}else if(right==null){
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));											
					}else if(!left.equals(right)){
											
						logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));					
					}
				}
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}
	/**
	 * Unlike most attributes here, createdBy has no has-method check. The getter is read directly
	 * on both sides, and a null return is what marks the value as absent. The rest follows
	 * compareAttribute_name. Example: left null and right "ops" adds createdBy (null, ops).
	 */
	void compareAttribute_createdBy(BizTalkSendAdapterCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			
			
			left = ((BizTalkSendAdapter)getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			
			right = ((BizTalkSendAdapter)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			
			if( (left != null) || (right != null) )
				{
					if(left==null){
						results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));					
					}else if(right==null){
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));											
					}else if(!left.equals(right)){
											
						logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));					
					}
				}
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}
	
	void compareAttribute_description(BizTalkSendAdapterCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			
			
			if(((BizTalkSendAdapter)getOriginalObject()).hasDescription()){
				left = ((BizTalkSendAdapter)getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if(((BizTalkSendAdapter)obj.getOriginalObject()).hasDescription()){
				right = ((BizTalkSendAdapter)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			
			if( (left != null) || (right != null) )
				{
					if(left==null){
						results.addNestedResults("description", new PrimitiveCompareResults(null, right));					
					}else if(right==null){
						results.addNestedResults("description", new PrimitiveCompareResults(left, null));											
					}else if(!left.equals(right)){
											
						logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));					
					}
				}
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}
	
	void compareAttribute_hierarchyDomain(BizTalkSendAdapterCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			
			
			if(((BizTalkSendAdapter)getOriginalObject()).hasHierarchyDomain()){
				left = ((BizTalkSendAdapter)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if(((BizTalkSendAdapter)obj.getOriginalObject()).hasHierarchyDomain()){
				right = ((BizTalkSendAdapter)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			
			if( (left != null) || (right != null) )
				{
					if(left==null){
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));					
					}else if(right==null){
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));											
					}else if(!left.equals(right)){
											
						logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));					
					}
				}
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}
	
	void compareAttribute_hierarchyType(BizTalkSendAdapterCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			
			
			if(((BizTalkSendAdapter)getOriginalObject()).hasHierarchyType()){
				left = ((BizTalkSendAdapter)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if(((BizTalkSendAdapter)obj.getOriginalObject()).hasHierarchyType()){
				right = ((BizTalkSendAdapter)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			
			if( (left != null) || (right != null) )
				{
					if(left==null){
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));					
					}else if(right==null){
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));											
					}else if(!left.equals(right)){
											
						logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));					
					}
				}
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}
	
	void compareAttribute_label(BizTalkSendAdapterCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			
			
			if(((BizTalkSendAdapter)getOriginalObject()).hasLabel()){
				left = ((BizTalkSendAdapter)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if(((BizTalkSendAdapter)obj.getOriginalObject()).hasLabel()){
				right = ((BizTalkSendAdapter)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			
			if( (left != null) || (right != null) )
				{
					if(left==null){
						results.addNestedResults("label", new PrimitiveCompareResults(null, right));					
					}else if(right==null){
						results.addNestedResults("label", new PrimitiveCompareResults(left, null));											
					}else if(!left.equals(right)){
											
						logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));					
					}
				}
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Read without a has-method check, like createdBy: a null getter result marks the value as
	 * absent, and non-null values are compared with equals.
	 */
	void compareAttribute_lastModifiedBy(BizTalkSendAdapterCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			
			
			left = ((BizTalkSendAdapter)getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			
			right = ((BizTalkSendAdapter)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			
			if( (left != null) || (right != null) )
				{
					if(left==null){
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));					
					}else if(right==null){
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));											
					}else if(!left.equals(right)){
											
						logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));					
					}
				}
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}
	void compareAttribute_lastModifiedTime(BizTalkSendAdapterCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
	}
	/**
	 * Uses the has-flag pattern of compareAttribute_messagesSent, so one-sided presence alone
	 * gives a one-sided result.
	 */
	void compareAttribute_lastStoredTime(BizTalkSendAdapterCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {			
			
			boolean left = ((BizTalkSendAdapter)getOriginalObject()).hasLastStoredTime();
			boolean right = ((BizTalkSendAdapter)obj.getOriginalObject()).hasLastStoredTime();
			
			if(left||right)
			{
				if( (!left) && right )
					{				
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((BizTalkSendAdapter)obj.getOriginalObject()).getLastStoredTime()));							
					}
				 else if( left && (!right) )
				 	{
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((BizTalkSendAdapter)getOriginalObject()).getLastStoredTime(), null));							
				 	}
				 else if( ((BizTalkSendAdapter)getOriginalObject()).getLastStoredTime() != ((BizTalkSendAdapter)obj.getOriginalObject()).getLastStoredTime() )
				 {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((BizTalkSendAdapter)getOriginalObject()).getLastStoredTime(), ((BizTalkSendAdapter)obj.getOriginalObject()).getLastStoredTime()));							
				 }
			}
			
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}
	
	void compareAttribute_locationTag(BizTalkSendAdapterCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			
			
			if(((BizTalkSendAdapter)getOriginalObject()).hasLocationTag()){
				left = ((BizTalkSendAdapter)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if(((BizTalkSendAdapter)obj.getOriginalObject()).hasLocationTag()){
				right = ((BizTalkSendAdapter)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			
			if( (left != null) || (right != null) )
				{
					if(left==null){
						results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));					
					}else if(right==null){
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));											
					}else if(!left.equals(right)){
											
						logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));					
					}
				}
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}
	
	void compareAttribute_sourceToken(BizTalkSendAdapterCompare obj, 
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			
			
			if(((BizTalkSendAdapter)getOriginalObject()).hasSourceToken()){
				left = ((BizTalkSendAdapter)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if(((BizTalkSendAdapter)obj.getOriginalObject()).hasSourceToken()){
				right = ((BizTalkSendAdapter)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			
			if( (left != null) || (right != null) )
				{
					if(left==null){
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));					
					}else if(right==null){
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));											
					}else if(!left.equals(right)){
											
						logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));					
					}
				}
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
	}
	/**
	 * Starts a top-level comparison with a fresh refMap, so no pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareObject(o, includeDynamic, includeDeep, refMap);
	}
	
	/**
	 * Compares this wrapper's adapter, as the left side, with o's adapter, as the right side. It
	 * returns a result holding both objects, with one nested entry for each attribute that
	 * differs.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try{logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()
				+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());}
		catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
		
		// A pair already in refMap returns a new result that holds just the two objects and no
		// nested entries. A cycle of references between objects therefore ends here instead of
		// recursing again.
		if(refMap.get(this, o) != null){
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
			
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), 
				o.getOriginalObject());	
		// The pair is registered before any attribute is compared, so a nested compareObject call
		// that reaches the same pair again during the calls below returns at once.
		refMap.put(this, o, results);
		
		BizTalkSendAdapterCompare obj = null;
		
		// If o is some other ICompare subclass, the cast fails and the result holds only the two
		// objects, with no attribute differences.
		try{
			obj = (BizTalkSendAdapterCompare)o;							
		}catch(Exception ex){
			return results;
		}
		
		// Each call adds at most one entry to results, keyed by the attribute name. An attribute
		// whose comparison throws is logged inside its own method, and the remaining calls still
		// run.
		compareAttribute_messagesSent(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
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
	 * Reports whether the adapter has at least one attribute set, stopping at the first one, in
	 * the same order compareObject uses. For messagesSent, both oslc times, adminState, bidiFlag
	 * and lastStoredTime, the has-method alone decides. For the other values the value must also
	 * be non-null. createdBy and lastModifiedBy have no has-method check, and lastModifiedTime is
	 * not checked. After an exception the method returns false, since every true result returns
	 * immediately.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		
		boolean foundNotNullAttr = false;
		
		getOriginalObject();
		
		logger.trace("hasNotNullAttr() - this original object: "+((BizTalkSendAdapter)getOriginalObject()));
		
		try{
		// Example: an adapter whose only set attribute is label fails every earlier test and
		// returns true at the label check. An adapter with nothing set falls through to the final
		// return of false.
		if( ((BizTalkSendAdapter)getOriginalObject()).hasMessagesSent() ){
			logger.trace("messagesSent="+((BizTalkSendAdapter)getOriginalObject()).getMessagesSent());
			{
			foundNotNullAttr = true;
			logger.trace("messagesSent is not null");
			return foundNotNullAttr;
			}
		}
		
		if( ((BizTalkSendAdapter)getOriginalObject()).hasName() ){
			logger.trace("name="+((BizTalkSendAdapter)getOriginalObject()).getName());
			if( ((BizTalkSendAdapter)getOriginalObject()).getName()!=null )
			{
			foundNotNullAttr = true;
			logger.trace("name is not null");
			return foundNotNullAttr;
			}
		}
		
		if( ((BizTalkSendAdapter)getOriginalObject()).hasOrgEntity() ){
			logger.trace("orgEntity="+((BizTalkSendAdapter)getOriginalObject()).getOrgEntity());
			if( ((BizTalkSendAdapter)getOriginalObject()).getOrgEntity()!=null)
			{
			foundNotNullAttr = true;
			logger.trace("orgEntity is not null");
			return foundNotNullAttr;
			}
		}
		
		if( ((BizTalkSendAdapter)getOriginalObject()).hasOslcChangeRegistrationTime() ){
			logger.trace("oslcChangeRegistrationTime="+((BizTalkSendAdapter)getOriginalObject()).getOslcChangeRegistrationTime());
			{
			foundNotNullAttr = true;
			logger.trace("oslcChangeRegistrationTime is not null");
			return foundNotNullAttr;
			}
		}
		
		if( ((BizTalkSendAdapter)getOriginalObject()).hasOslcRegistrationTime() ){
			logger.trace("oslcRegistrationTime="+((BizTalkSendAdapter)getOriginalObject()).getOslcRegistrationTime());
			{
			foundNotNullAttr = true;
			logger.trace("oslcRegistrationTime is not null");
			return foundNotNullAttr;
			}
		}
		
		// serviceInstances counts only as a non-null array with at least one element. A present
		// but empty array does not stop the search.
		if( ((BizTalkSendAdapter)getOriginalObject()).hasServiceInstances() ){
			logger.trace("serviceInstances="+((BizTalkSendAdapter)getOriginalObject()).getServiceInstances());
			logger.trace("serviceInstances array length="+(((BizTalkSendAdapter)getOriginalObject()).getServiceInstances() == null ? null : ((BizTalkSendAdapter)getOriginalObject()).getServiceInstances().length));
			if( (((BizTalkSendAdapter)getOriginalObject()).getServiceInstances()!=null) && (((BizTalkSendAdapter)getOriginalObject()).getServiceInstances().length!=0))
			{
			foundNotNullAttr = true;
			logger.trace("serviceInstances is not null");
			return foundNotNullAttr;
			}
		}
		
		if( ((BizTalkSendAdapter)getOriginalObject()).hasXA() ){
			logger.trace("XA="+((BizTalkSendAdapter)getOriginalObject()).getXA());
			if( ((BizTalkSendAdapter)getOriginalObject()).getXA()!=null )
			{
			foundNotNullAttr = true;
			logger.trace("XA is not null");
			return foundNotNullAttr;
			}
		}
		
		if( ((BizTalkSendAdapter)getOriginalObject()).hasXD() ){
			logger.trace("XD="+((BizTalkSendAdapter)getOriginalObject()).getXD());
			if( ((BizTalkSendAdapter)getOriginalObject()).getXD()!=null )
			{
			foundNotNullAttr = true;
			logger.trace("XD is not null");
			return foundNotNullAttr;
			}
		}
		
		if( ((BizTalkSendAdapter)getOriginalObject()).hasAddressScope() ){
			logger.trace("addressScope="+((BizTalkSendAdapter)getOriginalObject()).getAddressScope());
			if( ((BizTalkSendAdapter)getOriginalObject()).getAddressScope()!=null )
			{
			foundNotNullAttr = true;
			logger.trace("addressScope is not null");
			return foundNotNullAttr;
			}
		}
		
		if( ((BizTalkSendAdapter)getOriginalObject()).hasAdminState() ){
			logger.trace("adminState="+((BizTalkSendAdapter)getOriginalObject()).getAdminState());
			{
			foundNotNullAttr = true;
			logger.trace("adminState is not null");
			return foundNotNullAttr;
			}
		}
		
		if( ((BizTalkSendAdapter)getOriginalObject()).hasBidiFlag() ){
			logger.trace("bidiFlag="+((BizTalkSendAdapter)getOriginalObject()).getBidiFlag());
			{
			foundNotNullAttr = true;
			logger.trace("bidiFlag is not null");
			return foundNotNullAttr;
			}
		}
		
		if( ((BizTalkSendAdapter)getOriginalObject()).hasBidiFormat() ){
			logger.trace("bidiFormat="+((BizTalkSendAdapter)getOriginalObject()).getBidiFormat());
			if( ((BizTalkSendAdapter)getOriginalObject()).getBidiFormat()!=null)
			{
			foundNotNullAttr = true;
			logger.trace("bidiFormat is not null");
			return foundNotNullAttr;
			}
		}
		
		if( ((BizTalkSendAdapter)getOriginalObject()).hasCmdbSource() ){
			logger.trace("cmdbSource="+((BizTalkSendAdapter)getOriginalObject()).getCmdbSource());
			if( ((BizTalkSendAdapter)getOriginalObject()).getCmdbSource()!=null )
			{
			foundNotNullAttr = true;
			logger.trace("cmdbSource is not null");
			return foundNotNullAttr;
			}
		}
		
		// createdBy is read without a has-method check, so any non-null value counts as set.
		logger.trace("createdBy="+((BizTalkSendAdapter)getOriginalObject()).getCreatedBy());
			if( ((BizTalkSendAdapter)getOriginalObject()).getCreatedBy()!=null)
			{
			foundNotNullAttr = true;
			logger.trace("createdBy is not null");
			return foundNotNullAttr;
			}
		
		if( ((BizTalkSendAdapter)getOriginalObject()).hasDescription() ){
			logger.trace("description="+((BizTalkSendAdapter)getOriginalObject()).getDescription());
			if( ((BizTalkSendAdapter)getOriginalObject()).getDescription()!=null )
			{
			foundNotNullAttr = true;
			logger.trace("description is not null");
			return foundNotNullAttr;
			}
		}
		
		if( ((BizTalkSendAdapter)getOriginalObject()).hasHierarchyDomain() ){
			logger.trace("hierarchyDomain="+((BizTalkSendAdapter)getOriginalObject()).getHierarchyDomain());
			if( ((BizTalkSendAdapter)getOriginalObject()).getHierarchyDomain()!=null )
			{
			foundNotNullAttr = true;
			logger.trace("hierarchyDomain is not null");
			return foundNotNullAttr;
			}
		}
		
		if( ((BizTalkSendAdapter)getOriginalObject()).hasHierarchyType() ){
			logger.trace("hierarchyType="+((BizTalkSendAdapter)getOriginalObject()).getHierarchyType());
			if( ((BizTalkSendAdapter)getOriginalObject()).getHierarchyType()!=null )
			{
			foundNotNullAttr = true;
			logger.trace("hierarchyType is not null");
			return foundNotNullAttr;
			}
		}
		
		if( ((BizTalkSendAdapter)getOriginalObject()).hasLabel() ){
			logger.trace("label="+((BizTalkSendAdapter)getOriginalObject()).getLabel());
			if( ((BizTalkSendAdapter)getOriginalObject()).getLabel()!=null )
			{
			foundNotNullAttr = true;
			logger.trace("label is not null");
			return foundNotNullAttr;
			}
		}
		
		// lastModifiedBy is read without a has-method check, like createdBy: any non-null value
		// counts as set.
		logger.trace("lastModifiedBy="+((BizTalkSendAdapter)getOriginalObject()).getLastModifiedBy());
			if( ((BizTalkSendAdapter)getOriginalObject()).getLastModifiedBy()!=null )
			{
			foundNotNullAttr = true;
			logger.trace("lastModifiedBy is not null");
			return foundNotNullAttr;
			}
		
		// lastStoredTime counts on its has-flag alone, like the other has-only attributes,
		// whatever value the getter returns.
		if( ((BizTalkSendAdapter)getOriginalObject()).hasLastStoredTime() ){
			logger.trace("lastStoredTime="+((BizTalkSendAdapter)getOriginalObject()).getLastStoredTime());
			{
			foundNotNullAttr = true;
			logger.trace("lastStoredTime is not null");
			return foundNotNullAttr;
			}
		}
		
		if( ((BizTalkSendAdapter)getOriginalObject()).hasLocationTag() ){
			logger.trace("locationTag="+((BizTalkSendAdapter)getOriginalObject()).getLocationTag());
			if( ((BizTalkSendAdapter)getOriginalObject()).getLocationTag()!=null )
			{
			foundNotNullAttr = true;
			logger.trace("locationTag is not null");
			return foundNotNullAttr;
			}
		}
		
		if( ((BizTalkSendAdapter)getOriginalObject()).hasSourceToken() ){
			logger.trace("sourceToken="+((BizTalkSendAdapter)getOriginalObject()).getSourceToken());
			if( ((BizTalkSendAdapter)getOriginalObject()).getSourceToken()!=null )
			{
			foundNotNullAttr = true;
			logger.trace("sourceToken is not null");
			return foundNotNullAttr;
			}
		}
		
		}catch(Exception ex){
			logger.error(ex.toString(), ex);
		}
		return foundNotNullAttr;
	}
}
