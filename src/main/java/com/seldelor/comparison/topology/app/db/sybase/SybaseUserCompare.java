package com.seldelor.comparison.topology.app.db.sybase;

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
import com.seldelor.platform.model.topology.app.db.sybase.SybaseUser;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two SybaseUser objects attribute by attribute and collects the differences under each
 * attribute name; reference and array attributes are compared recursively through other comparers.
 */
public class SybaseUserCompare extends ICompare
{
	private static Logger logger = LogFactory.getLogger(SybaseUserCompare.class);

	private SybaseUser originalObject = null;

	/**
	 * The original object may also be set later through setOriginalObject; the methods here need
	 * it set before use.
	 */
	public SybaseUserCompare(SybaseUser orig)
	{
		super();
		originalObject = orig;
	}
	public SybaseUserCompare()
	{
		super();
	}
	/**
	 * The cast rejects any object that is not a SybaseUser with ClassCastException.
	 */
	public void 		 setOriginalObject( ModelObject mo) {originalObject = (SybaseUser)mo;}
	public ModelObject getOriginalObject()  {return originalObject;}

	// use guid as key for comparison
	public boolean equals (Object o)
	{
		try {
			// Equality rests on the guids of the two original objects; a non-ICompare argument, a
			// null original object or a failing getGuid makes the result false.
			ICompare thatObj = (ICompare)o;

			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	public int hashCode()
	{
		try {
			ModelObject thisOrig = this.getOriginalObject();

			// Uses the same guid as equals so equal comparers hash alike; without a guid it falls
			// back to identity, which equals also treats as unequal.
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}

	public String toString()
	{
		try {
			// Falls back to the default text when the guid cannot be read.
			return this.getClass().getName() + " of guid:"+this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}
	
	/** 
	 * To check whether the source and target, though not exactly the same objects, are similar in essence. 
	 * This test is required for some special case to avoid we add useless results. 
	 */
	public boolean  similarObject(ICompare obj)
	{
		// Objects are similar only when both have a name and the names are equal; a missing name
		// on either side makes them not similar.
		if (obj == null) return false;
			
		 try {
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		
		boolean notSimilar = false;

		// attribute name
		 logger.debug("attribute name: name");
		 if (!notSimilar)
		 {
			 try {
				Object left=null, right=null;
				 if (((SybaseUser)this.getOriginalObject()).hasName())
				 {
					 left = ((SybaseUser)this.getOriginalObject()).getName();
					 logger.debug("left="+left);
				 }
				 if (((SybaseUser)obj.getOriginalObject()).hasName())
				 {
					 right = ((SybaseUser)obj.getOriginalObject()).getName();
					 logger.debug("right="+right);
				 }

				 if (left != null && right != null)
				 {
					 if (!left.equals(right)) 
						 notSimilar = true;
				 }
				 else
				 {
					 notSimilar = true;
				 }
			 }
			 catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			 }
			 logger.debug("notSimilar="+notSimilar);
		 }
		
		if (!notSimilar) // all tests failed to find any difference- means they are similar
			return true;
		else
			return false;
	}
	// login
	void compareAttribute_login(SybaseUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null, right=null;

			 if (((SybaseUser)this.getOriginalObject()).hasLogin())
			 {
				 left = ((SybaseUser)this.getOriginalObject()).getLogin();
				 logger.debug("left="+left);
			 }
			 if (((SybaseUser)obj.getOriginalObject()).hasLogin())
			 {
				 right = ((SybaseUser)obj.getOriginalObject()).getLogin();
				 logger.debug("right="+right);
			 }

			 if (left == null && right != null)
			 {
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"login");
				// One side without a login counts as a difference whatever the other side holds.
				results.addNestedResults("login", new ObjectCompareResults(null, right));
			 }
			 else if (left != null && right == null)
			 {
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"login");
				results.addNestedResults("login", new ObjectCompareResults(left, null));
			 }
			 else if (left != null || right != null)
			 {
				// First see if it is not the same object			
				if ( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{		
					Class leftActualClass =  InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					
					// Need to know what class should be compared
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.sybase.SybaseLogin");
					// getCompareClassInfo is read through its first key only, so the map is
					// expected to carry exactly one case-to-class entry.
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next(); 
					String compareClassName = (String)compareClassInfo.get(compareCase);
										
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					
					// Both sides go through the same comparer class chosen for the pair, so
					// compareObject receives the comparer type it casts to.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					
					// call compareObject
					logger.debug("****** calling compareObject for attribute login");
					
					// The nested compare shares refMap, so a login that refers back to an object
					// already being compared stops at the refMap check instead of looping.
					ObjectCompareResults subResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap); 
					// An empty nested result can still hide a type difference, so the switch below
					// looks for attributes that exist only in the more specific type.
					if (!subResults.isEmpty())
						results.addNestedResults("login", subResults);
					else
					{						
						boolean diff = false; // set diff when the attribute values not null & are not same has been found in super class types
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch ( compareCase.intValue())
						{
							// With the same interface on both sides and no attribute differences,
							// nothing is added.
							case 1: // just break here and check for Diff=class type
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");	
								break;
								
							case 2: // must have different class type since same object value PLUS the right object has non null value
								
							{
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								// call each subclass in right tree to detect difference beyond interface levels if any
								
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); //let the class of right object start the process
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
									
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
								 if (diff) // right non null attr has been detected. we know the guaranteed difference then exit
								 {
									 subResults.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									 results.addNestedResults("login", subResults);
									 break;
								 }
								 else
								 {
								 // get left root class && right object starting class  
								 Class sClass = rightActualClass;
								 logger.trace("sClass name: "+sClass.getName());
								 
								 Class rootCls = Class.forName(leftActualClass.getName());
								 
								 // keep checking super class of the starting class until reach the root or got a diff
								 boolean searching = true;
								 // Climbs the right object's interface tree toward the left type,
								 // checking at each level that can be assigned to the left type
								 // whether an attribute is set.
								 while (searching)
								 {
							
								 	// get the sClass's each super class type										 	
								 	Class[] supers =  sClass.getInterfaces();									 	
								 	// sClass is replaced inside this loop, so the next pass of the
								 	// while loop climbs from the last interface looked at.
								 	for (int i=0; i<supers.length; i++)
								 	{
								 		logger.trace("supers["+i+"] name: "+supers[i].getName());
								 		
								 		if ( supers[i].getName().equals(rootCls.getName())) // unexpected							 		
								 		{
								 			// must have difference found previously. should just exit
								 			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								 			searching = false;
								 			break;
								 		}										 		

								 		sClass = supers[i]; // override the current

								 		if ( !rootCls.isAssignableFrom(sClass))
								 		{
								 			// The search stops only when the last interface of a
								 			// level cannot be assigned to the root type.
								 			if (i == (supers.length-1) )
								 			{
								 				logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
								 				searching = false;		
								 			}
								 		}
								 		else
								 		{
									 	 	// get the compare class name for this super class
									 		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									 		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();	
									 		compareRight.setOriginalObject((ModelObject)right);
											
								 			// call hasNotNullAttr for this sClass
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
								 		}	

								 		if (diff) // non zero difference has been detected. we know the guaranteed difference then exit								 		
								 		{
								 			subResults.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								 			results.addNestedResults("login", subResults);
								 			searching = false;	
								 			break;								 			
								 		}
								 	}			
								 }
								}
								break;
							}
							
							// Mirrors case 2 with the sides swapped: the right type is the more
							// general one, so set attributes are looked for on the left object.
							case 3: // not expecting value cmp works!! must have different class type since same object value
							{
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	
								// call each subclass in left tree to detect difference beyond interface levels if any
								
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); //let the class of left object start the process
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								
								
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);				 
								 if (diff) // left non null attr has been detected. we know the guaranteed difference then exit
								 {
									 subResults.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									 results.addNestedResults("login", subResults);
									 break;
								 }
								 else
								 {
								// get right root class && left object starting class  
								 Class sClass = leftActualClass;
								 logger.trace("sClass name: "+sClass.getName());
								 
							 	 Class rootCls = Class.forName(rightActualClass.getName());
									 
							 	// keep checking super class of the starting class until reach the root or got a diff
							 	boolean searching = true;
							 	while (searching)
							 	{
							 
							 	 	// get the sClass's each super class type				 				 	
							 		Class[] supers =  sClass.getInterfaces();							 	
							 		for (int i=0; i<supers.length; i++)
							 		{
							 		logger.trace("supers["+i+"] name: "+supers[i].getName());
							 			
							 		if ( supers[i].getName().equals(rootCls.getName())) // unexpected			 			
							 		{
							 			// must have difference found previously. should just exit
							 			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							 			searching = false;
							 			break;
							 		}								 		

							 		sClass = supers[i]; // override the current							 		

							 		if ( !rootCls.isAssignableFrom(sClass))
								 		{
								 			if (i == (supers.length-1) )
								 			{
								 				logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
								 				searching = false;			
								 			}
								 		}						 		
							 		else
							 		{				 
							 		// get the compare class name for this super class
								 		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								 		// compareLeft is rebuilt from this ancestor's compare class;
								 		// the check below runs on it with the left object.
								 		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();	
								 		compareLeft.setOriginalObject((ModelObject)left);
										
								 		// call hasNotNullAttr for this sClass
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							 		}		
							 		
							 		if (diff) // non zero difference has been detected. we know the guaranteed difference then exit								 		
							 		{
							 			subResults.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							 			results.addNestedResults("login", subResults);
							 			searching = false;	
							 			break;								 			
							 		}					 		
							 	}		      
								 }
								}
							
								break;
							}
							// For sibling types any set attribute on either side counts as a
							// difference; the left side is checked first and the right side only
							// if the left has none.
							case 4: 
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); //let the class of left object start the process
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);						 		
								
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	 // depends on whether it is null attr or attr not same value we should take diff action			 
								if (diff) // left non null attr has been detected. we know the guaranteed difference then exit
								{
								 	subResults.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								 	results.addNestedResults("login", subResults);
								 	break;
								}
									
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); //let the class of right object start the process
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								
									
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);				 
								 if (diff) // right non null attr has been detected. we know the guaranteed difference then exit
								 {
									 subResults.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("login", subResults);
									break;
								}
								// Reached only when neither sibling object has any set attribute.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								 break;
										
							// Case 5 is the null case, which the branches above already cover, so
							// only a warning is logged.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
								
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
						}
					}	 
				} // end of if (!isSameObject)										
			} // end of if ( left != null|| right!=null)
		} // end of try macro
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of the define of compareAttribute_login(),

	// name
	void compareAttribute_name(SybaseUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null, right=null;
				 if (((SybaseUser)this.getOriginalObject()).hasName())
				 {
					 left = ((SybaseUser)this.getOriginalObject()).getName();
					 logger.debug("left="+left);
				 }
				 if (((SybaseUser)obj.getOriginalObject()).hasName())
				 {
					 right = ((SybaseUser)obj.getOriginalObject()).getName();
					 logger.debug("right="+right);
				 }

				 // Missing values compare like null: a value on one side only is a difference, and
				 // two missing values are not.
				 if (left != null || right != null )
				 {
					 if (left == null)
						results.addNestedResults("name", new PrimitiveCompareResults(null, right));
					 else if (right == null)
						results.addNestedResults("name", new PrimitiveCompareResults(left,null));
					 else if (!left.equals(right))
					 {
						logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"name");
						results.addNestedResults("name", new PrimitiveCompareResults(left, right));
					 }
				 }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of the define of compareAttribute_name(),
	// orgEntity
	void compareAttribute_orgEntity(SybaseUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null, right=null;

			 if (((SybaseUser)this.getOriginalObject()).hasOrgEntity())
			 {
				 left = ((SybaseUser)this.getOriginalObject()).getOrgEntity();
				 logger.debug("left="+left);
			 }
			 if (((SybaseUser)obj.getOriginalObject()).hasOrgEntity())
			 {
				 right = ((SybaseUser)obj.getOriginalObject()).getOrgEntity();
				 logger.debug("right="+right);
			 }

			 if (left == null && right != null)
			 {
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			 }
			 else if (left != null && right == null)
			 {
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			 }
			 else if (left != null || right != null)
			 {
				// First see if it is not the same object			
				if ( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{		
					Class leftActualClass =  InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					
					// Need to know what class should be compared
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next(); 
					String compareClassName = (String)compareClassInfo.get(compareCase);
										
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					
					// call compareObject
					logger.debug("****** calling compareObject for attribute orgEntity");
					
					ObjectCompareResults subResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap); 
					if (!subResults.isEmpty())
						results.addNestedResults("orgEntity", subResults);
					else
					{						
						boolean diff = false; // set diff when the attribute values not null & are not same has been found in super class types
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch ( compareCase.intValue())
						{
							case 1: // just break here and check for Diff=class type
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");	
								break;
								
							case 2: // must have different class type since same object value PLUS the right object has non null value
								
							{
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								// call each subclass in right tree to detect difference beyond interface levels if any
								
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); //let the class of right object start the process
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
									
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
								 if (diff) // right non null attr has been detected. we know the guaranteed difference then exit
								 {
									 subResults.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									 results.addNestedResults("orgEntity", subResults);
									 break;
								 }
								 else
								 {
								 // get left root class && right object starting class  
								 Class sClass = rightActualClass;
								 logger.trace("sClass name: "+sClass.getName());
								 
								 Class rootCls = Class.forName(leftActualClass.getName());
								 
								 // keep checking super class of the starting class until reach the root or got a diff
								 boolean searching = true;
								 while (searching)
								 {
							
								 	// get the sClass's each super class type										 	
								 	Class[] supers =  sClass.getInterfaces();									 	
								 	for (int i=0; i<supers.length; i++)
								 	{
								 		logger.trace("supers["+i+"] name: "+supers[i].getName());
								 		
								 		if ( supers[i].getName().equals(rootCls.getName())) // unexpected							 		
								 		{
								 			// must have difference found previously. should just exit
								 			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								 			searching = false;
								 			break;
								 		}										 		

								 		sClass = supers[i]; // override the current

								 		if ( !rootCls.isAssignableFrom(sClass))
								 		{
								 			if (i == (supers.length-1) )
								 			{
								 				logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
								 				searching = false;		
								 			}
								 		}
								 		else
								 		{
									 	 	// get the compare class name for this super class
									 		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									 		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();	
									 		compareRight.setOriginalObject((ModelObject)right);
											
								 			// call hasNotNullAttr for this sClass
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
								 		}	

								 		if (diff) // non zero difference has been detected. we know the guaranteed difference then exit								 		
								 		{
								 			subResults.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								 			results.addNestedResults("orgEntity", subResults);
								 			searching = false;	
								 			break;								 			
								 		}
								 	}			
								 }
								}
								break;
							}
							
							case 3: // not expecting value cmp works!! must have different class type since same object value
							{
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	
								// call each subclass in left tree to detect difference beyond interface levels if any
								
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); //let the class of left object start the process
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								
								
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);				 
								 if (diff) // left non null attr has been detected. we know the guaranteed difference then exit
								 {
									 subResults.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									 results.addNestedResults("orgEntity", subResults);
									 break;
								 }
								 else
								 {
								// get right root class && left object starting class  
								 Class sClass = leftActualClass;
								 logger.trace("sClass name: "+sClass.getName());
								 
							 	 Class rootCls = Class.forName(rightActualClass.getName());
									 
							 	// keep checking super class of the starting class until reach the root or got a diff
							 	boolean searching = true;
							 	while (searching)
							 	{
							 
							 	 	// get the sClass's each super class type				 				 	
							 		Class[] supers =  sClass.getInterfaces();							 	
							 		for (int i=0; i<supers.length; i++)
							 		{
							 		logger.trace("supers["+i+"] name: "+supers[i].getName());
							 			
							 		if ( supers[i].getName().equals(rootCls.getName())) // unexpected			 			
							 		{
							 			// must have difference found previously. should just exit
							 			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							 			searching = false;
							 			break;
							 		}								 		

							 		sClass = supers[i]; // override the current							 		

							 		if ( !rootCls.isAssignableFrom(sClass))
								 		{
								 			if (i == (supers.length-1) )
								 			{
								 				logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
								 				searching = false;			
								 			}
								 		}						 		
							 		else
							 		{				 
							 		// get the compare class name for this super class
								 		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								 		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();	
								 		compareLeft.setOriginalObject((ModelObject)left);
										
								 		// call hasNotNullAttr for this sClass
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							 		}		
							 		
							 		if (diff) // non zero difference has been detected. we know the guaranteed difference then exit								 		
							 		{
							 			subResults.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							 			results.addNestedResults("orgEntity", subResults);
							 			searching = false;	
							 			break;								 			
							 		}					 		
							 	}		      
								 }
								}
							
								break;
							}
							case 4: 
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); //let the class of left object start the process
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);						 		
								
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	 // depends on whether it is null attr or attr not same value we should take diff action			 
								if (diff) // left non null attr has been detected. we know the guaranteed difference then exit
								{
								 	subResults.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								 	results.addNestedResults("orgEntity", subResults);
								 	break;
								}
									
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); //let the class of right object start the process
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								
									
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);				 
								 if (diff) // right non null attr has been detected. we know the guaranteed difference then exit
								 {
									 subResults.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", subResults);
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
				} // end of if (!isSameObject)										
			} // end of if ( left != null|| right!=null)
		} // end of try macro
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of the define of compareAttribute_orgEntity(),
	// oslcChangeRegistrationTime
	void compareAttribute_oslcChangeRegistrationTime(SybaseUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			// These flags say only whether the attribute is set; the values are read again from
			// the model for the result.
			boolean left = false;
			boolean right = false;

			 if (((SybaseUser)this.getOriginalObject()).hasOslcChangeRegistrationTime())
				 left = true;
			 if (((SybaseUser)obj.getOriginalObject()).hasOslcChangeRegistrationTime())
				 right = true;
			
			 if (left || right)
			 {
				 if (!left && right)
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null,((SybaseUser)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				 else if (left && !right)
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SybaseUser)this.getOriginalObject()).getOslcChangeRegistrationTime(),null));
				 else if (((SybaseUser)this.getOriginalObject()).getOslcChangeRegistrationTime() != 
				 ((SybaseUser)obj.getOriginalObject()).getOslcChangeRegistrationTime())
				 {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SybaseUser)this.getOriginalObject()).getOslcChangeRegistrationTime(),((SybaseUser)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				 }
			 }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of the define of compareAttribute_oslcChangeRegistrationTime(),
	// oslcRegistrationTime
	void compareAttribute_oslcRegistrationTime(SybaseUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = false;
			boolean right = false;

			 if (((SybaseUser)this.getOriginalObject()).hasOslcRegistrationTime())
				 left = true;
			 if (((SybaseUser)obj.getOriginalObject()).hasOslcRegistrationTime())
				 right = true;
			
			 if (left || right)
			 {
				 if (!left && right)
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null,((SybaseUser)obj.getOriginalObject()).getOslcRegistrationTime()));
				 else if (left && !right)
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SybaseUser)this.getOriginalObject()).getOslcRegistrationTime(),null));
				 else if (((SybaseUser)this.getOriginalObject()).getOslcRegistrationTime() != 
				 ((SybaseUser)obj.getOriginalObject()).getOslcRegistrationTime())
				 {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SybaseUser)this.getOriginalObject()).getOslcRegistrationTime(),((SybaseUser)obj.getOriginalObject()).getOslcRegistrationTime()));
				 }
			 }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of the define of compareAttribute_oslcRegistrationTime(),
	// serviceInstances
	void compareAttribute_serviceInstances(SybaseUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Elapsed time is logged at the end for diagnosis only; it has no effect on the results.
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object [] leftArray = null;
		Object [] rightArray = null;		
		try {
			if (((SybaseUser)this.getOriginalObject()).hasServiceInstances())
				leftArray = ((SybaseUser)this.getOriginalObject()).getServiceInstances();
			
			if (((SybaseUser)obj.getOriginalObject()).hasServiceInstances())
				rightArray = ((SybaseUser)obj.getOriginalObject()).getServiceInstances();	
		}
		catch (Exception e) {		
			logger.error(e.toString(), e);
		}
			
		try {
		ICompare compareLeft=null, compareRight=null;
		
			// Null and a zero-length array count alike as empty; nothing is recorded when both
			// sides are empty.
			if (!(leftArray == null || leftArray.length == 0) || !(rightArray == null || rightArray.length == 0))
			{
				if ((leftArray == null || leftArray.length == 0) && !(rightArray == null || rightArray.length == 0))
				{
					for (int ri = 0; ri<rightArray.length; ri++)
					{				
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
															
						logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"serviceInstances"+", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));	
					}
				}
				else if ( !(leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
				{
					for (int li = 0; li<leftArray.length; li++)
					{
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						
						logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"serviceInstances"+", right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)); 
					}
				}
				else
				{
					logger.debug("serviceInstances("+"com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare"+")leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					
					// The lists are built from the arrays so that the removals below work on them;
					// the element type is taken to be ServiceInstance wherever a
					// ServiceInstanceCompare is built.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					for (int li = leftList.size()-1; li>=0; li--)
					{
						boolean matchFound = false;
						// Both lists are walked from the end because matched elements are removed
						// from them inside the loop; counting down keeps the earlier indexes valid
						// after a removal.
						Object left = leftList.get(li); // get the i-th left element		
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
												
						for (int ri = rightList.size()-1; ri>=0; ri--)
						{
							Object right = rightList.get(ri); // get the j-th right element						
							
							// A pair that is the same object is dropped from both lists without
							// adding any result, so identical elements never show up as
							// differences.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								leftList.remove(left);
								rightList.remove(right);
							
								matchFound = true;
								break;
							}
							logger.trace("("+"serviceInstances"+"same object NOT found.");
							
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							// Need to know what class should be compared
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
											
							
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next(); 
							String compareClassName = (String)compareClassInfo.get(compareCase);
												
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							
							logger.debug("("+"serviceInstances"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());	
							
														
							// Only elements judged similar by the element comparer are paired; any
							// other right element is skipped and the search goes on with the next
							// one.
							if (!compareLeft.similarObject(compareRight))  
								continue; // continue the inner for loop							
						
							logger.debug("****** calling compareObject for attribute serviceInstances");	

							ObjectCompareResults subResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap); 
							if (!subResults.isEmpty())
								arrayCmp.addNestedResultsMatch(subResults);	  								
							else
							{						
								boolean diff = false; // diff will be set later if and only if the attribute with non null value is found in super class/ interface
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch ( compareCase.intValue())
								{
									case 1: // just break here and check for Diff=class type
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");	
										break;
											
									case 2: // must have different class type since same object value PLUS the right object has non null value
													
												
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										// call each subclass in right tree to detect difference beyond interface levels if any
										
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); //let the class of right object start the process
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
											
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
										 if (diff) // right non null attr has been detected. we know the guaranteed difference then exit
										 {
											 subResults.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											 arrayCmp.addNestedResultsMatch(subResults);
											 break;
										 }
										 else
										 {
											 // get left root class && right object starting class  
											 Class sClass = rightActualClass;
											 logger.trace("sClass name: "+sClass.getName());
											 
											 Class rootCls = Class.forName(leftActualClass.getName());
											 
											 // keep checking super class of the starting class until reach the root or got a diff
											 boolean searching = true;
											 while (searching)
											 {
										
												 // get the sClass's each super class type										 	
												 Class[] supers =  sClass.getInterfaces();									 	
												 for (int i=0; i<supers.length; i++)
												 {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
														
													if ( supers[i].getName().equals(rootCls.getName())) // unexpected							 		
														{
														 // must have difference found previously. should just exit
														 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														 searching = false;
														 break;
														}

													sClass = supers[i]; // override the current

													if (!rootCls.isAssignableFrom(sClass))
														{
														 if (i == (supers.length-1) )
														 	{
														 	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														 	searching = false;		
														 	}
														}
													else
													{
												 	 	// get the compare class name for this super class
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();	
														compareRight.setOriginalObject((ModelObject)right);
														
											 			// call hasNotNullAttr for this sClass
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	

													}	

													if (diff) // non zero difference has been detected. we know the guaranteed difference then exit								 		
													{
														subResults.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(subResults);
														searching = false;	
														break;								 			
													}
												 }			
											 }
										 }
										break;
											
									case 3: // not expecting value cmp works!! must have different class type since same object value
									{
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

										// call each subclass in left tree to detect difference beyond interface levels if any
										
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); //let the class of left object start the process
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										
										
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);				 
										if (diff) // left non null attr has been detected. we know the guaranteed difference then exit
										{
											subResults.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(subResults);
											break;
										}
										else
										{
										// get right root class && left object starting class  
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											 
											Class rootCls = Class.forName(rightActualClass.getName());
											 
											// keep checking super class of the starting class until reach the root or got a diff
											boolean searching = true;
											while (searching)
											{
																		 
											 	// get the sClass's each super class type				 				 	
												Class[] supers =  sClass.getInterfaces();							 	
												for (int i=0; i<supers.length; i++)
												{
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												 			
												if ( supers[i].getName().equals(rootCls.getName())) // unexpected			 			
												{
													 // must have difference found previously. should just exit
													 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													 searching = false;
													 break;
												}								 		
							
												sClass = supers[i]; // override the current							 		
							
												if (!rootCls.isAssignableFrom(sClass))
													{
														if (i == (supers.length-1) )
														{
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															searching = false;			
														}
													}						 		
												else
												{				 
													// get the compare class name for this super class
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
																							 		
													// call hasNotNullAttr for this sClass
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}		
										 		
												if (diff) // non zero difference has been detected. we know the guaranteed difference then exit								 		
												{
													subResults.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(subResults);
													searching = false;	
													break;								 			
												}
											 }	      
										 }
									}
								
									break;
								}
															
								case 4: 
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); //let the class of left object start the process
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);						 		
									
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	 // depends on whether it is null attr or attr not same value we should take diff action			 
									if (diff) // left non null attr has been detected. we know the guaranteed difference then exit
									{
										subResults.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(subResults);
									 	break;
									}
										
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); //let the class of right object start the process
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									
										
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);				 
									 if (diff) // right non null attr has been detected. we know the guaranteed difference then exit
									 {
										 subResults.addNestedResults( "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										 arrayCmp.addNestedResultsMatch(subResults);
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
							
							logger.debug("("+"serviceInstances"+"similar object found.  shrinking list.");
							logger.debug("removing left: "+left);
							// The first similar right element is always consumed, whether or not
							// compareObject found differences, so each element takes part in at
							// most one pairing.
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);	
		
							matchFound = true;
							break;
						}				
						
						// A left element with no same or similar partner is reported as present
						// only on the left.
						if (!matchFound)
						{
							compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"serviceInstances"+", right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)); 	
						}
					}
					
					logger.debug("("+"serviceInstances"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

					// Whatever is still in rightList had no partner on the left and is reported as
					// present only on the right.
					for (int ri = rightList.size()-1; ri>=0; ri--)
					{				
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
						
						logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"serviceInstances"+", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));	
					}	
				}		
			}
		}	
	
		
		catch (Exception e) {		
			logger.error(e.toString(), e);
		}
			
		
		// connect the array comparison to its parent
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances("+"com.seldelor.comparison.topology.service.ServiceInstanceCompare)"+" exec time: "+(endtime-starttime));	
		
	} // end of the define of compareAttribute_serviceInstances(),
	// XA
	void compareAttribute_XA(SybaseUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = false;
			boolean right = false;

			 if (((SybaseUser)this.getOriginalObject()).hasXA())
				 left = true;
			 if (((SybaseUser)obj.getOriginalObject()).hasXA())
				 right = true;
			
			 if (left || right)
			 {
				 if (!left && right)
					results.addNestedResults("XA", new PrimitiveCompareResults(null,((SybaseUser)obj.getOriginalObject()).getXA()));
				 else if (left && !right)
					results.addNestedResults("XA", new PrimitiveCompareResults(((SybaseUser)this.getOriginalObject()).getXA(),null));
				 else if (!String.valueOf(((SybaseUser)this.getOriginalObject()).getXA()).equals(  
				 String.valueOf(((SybaseUser)obj.getOriginalObject()).getXA())))
				 {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((SybaseUser)this.getOriginalObject()).getXA(),((SybaseUser)obj.getOriginalObject()).getXA()));
				 }
			 }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of the define of compareAttribute_XA(),
	// XD
	void compareAttribute_XD(SybaseUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = false;
			boolean right = false;

			 if (((SybaseUser)this.getOriginalObject()).hasXD())
				 left = true;
			 if (((SybaseUser)obj.getOriginalObject()).hasXD())
				 right = true;
			
			 if (left || right)
			 {
				 if (!left && right)
					results.addNestedResults("XD", new PrimitiveCompareResults(null,((SybaseUser)obj.getOriginalObject()).getXD()));
				 else if (left && !right)
					results.addNestedResults("XD", new PrimitiveCompareResults(((SybaseUser)this.getOriginalObject()).getXD(),null));
				 else if (!String.valueOf(((SybaseUser)this.getOriginalObject()).getXD()).equals(  
				 String.valueOf(((SybaseUser)obj.getOriginalObject()).getXD())))
				 {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((SybaseUser)this.getOriginalObject()).getXD(),((SybaseUser)obj.getOriginalObject()).getXD()));
				 }
			 }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of the define of compareAttribute_XD(),
	// addressScope
	void compareAttribute_addressScope(SybaseUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null, right=null;

			 if (((SybaseUser)this.getOriginalObject()).hasAddressScope())
			 {
				 left = ((SybaseUser)this.getOriginalObject()).getAddressScope();
				 logger.debug("left="+left);
			 }
			 if (((SybaseUser)obj.getOriginalObject()).hasAddressScope())
			 {
				 right = ((SybaseUser)obj.getOriginalObject()).getAddressScope();
				 logger.debug("right="+right);
			 }

			 if (left != null || right != null )
			 {
				 if (left == null)
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				 else if (right == null)
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left,null));
				 else if (!left.equals(right))
				 {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				 }
			 }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of the define of compareAttribute_addressScope(),
	// adminState
	void compareAttribute_adminState(SybaseUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = false;
			boolean right = false;

			 if (((SybaseUser)this.getOriginalObject()).hasAdminState())
				 left = true;
			 if (((SybaseUser)obj.getOriginalObject()).hasAdminState())
				 right = true;
			
			 if (left || right)
			 {
				 if (!left && right)
					results.addNestedResults("adminState", new PrimitiveCompareResults(null,((SybaseUser)obj.getOriginalObject()).getAdminState()));
				 else if (left && !right)
					results.addNestedResults("adminState", new PrimitiveCompareResults(((SybaseUser)this.getOriginalObject()).getAdminState(),null));
				 else if (((SybaseUser)this.getOriginalObject()).getAdminState() != 
				 ((SybaseUser)obj.getOriginalObject()).getAdminState())
				 {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((SybaseUser)this.getOriginalObject()).getAdminState(),((SybaseUser)obj.getOriginalObject()).getAdminState()));
				 }
			 }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of the define of compareAttribute_adminState(),
	// bidiFlag
	void compareAttribute_bidiFlag(SybaseUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = false;
			boolean right = false;

			 if (((SybaseUser)this.getOriginalObject()).hasBidiFlag())
				 left = true;
			 if (((SybaseUser)obj.getOriginalObject()).hasBidiFlag())
				 right = true;
			
			 if (left || right)
			 {
				 if (!left && right)
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,((SybaseUser)obj.getOriginalObject()).getBidiFlag()));
				 else if (left && !right)
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SybaseUser)this.getOriginalObject()).getBidiFlag(),null));
				 else if (((SybaseUser)this.getOriginalObject()).getBidiFlag() != 
				 ((SybaseUser)obj.getOriginalObject()).getBidiFlag())
				 {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SybaseUser)this.getOriginalObject()).getBidiFlag(),((SybaseUser)obj.getOriginalObject()).getBidiFlag()));
				 }
			 }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of the define of compareAttribute_bidiFlag(),
	// bidiFormat
	void compareAttribute_bidiFormat(SybaseUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null, right=null;

			 if (((SybaseUser)this.getOriginalObject()).hasBidiFormat())
			 {
				 left = ((SybaseUser)this.getOriginalObject()).getBidiFormat();
				 logger.debug("left="+left);
			 }
			 if (((SybaseUser)obj.getOriginalObject()).hasBidiFormat())
			 {
				 right = ((SybaseUser)obj.getOriginalObject()).getBidiFormat();
				 logger.debug("right="+right);
			 }

			 if (left != null || right != null )
			 {
				 if (left == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				 else if (right == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,null));
				 else if (!left.equals(right))
				 {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				 }
			 }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of the define of compareAttribute_bidiFormat(),
	// cmdbSource
	void compareAttribute_cmdbSource(SybaseUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null, right=null;

			 if (((SybaseUser)this.getOriginalObject()).hasCmdbSource())
			 {
				 left = ((SybaseUser)this.getOriginalObject()).getCmdbSource();
				 logger.debug("left="+left);
			 }
			 if (((SybaseUser)obj.getOriginalObject()).hasCmdbSource())
			 {
				 right = ((SybaseUser)obj.getOriginalObject()).getCmdbSource();
				 logger.debug("right="+right);
			 }

			 if (left != null || right != null )
			 {
				 if (left == null)
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				 else if (right == null)
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left,null));
				 else if (!left.equals(right))
				 {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				 }
			 }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of the define of compareAttribute_cmdbSource(),
	// createdBy
	void compareAttribute_createdBy(SybaseUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null, right=null;

			 // createdBy is read without a has-check, so a null value counts as missing.
			 left = ((SybaseUser)this.getOriginalObject()).getCreatedBy();
			 logger.debug("left="+left);
			 right = ((SybaseUser)obj.getOriginalObject()).getCreatedBy();
			 logger.debug("right="+right);

			 if (left != null || right != null )
			 {
				 if (left == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				 else if (right == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left,null));
				 else if (!left.equals(right))
				 {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				 }
			 }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of the define of compareAttribute_createdBy(),
	// description
	void compareAttribute_description(SybaseUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null, right=null;

			 if (((SybaseUser)this.getOriginalObject()).hasDescription())
			 {
				 left = ((SybaseUser)this.getOriginalObject()).getDescription();
				 logger.debug("left="+left);
			 }
			 if (((SybaseUser)obj.getOriginalObject()).hasDescription())
			 {
				 right = ((SybaseUser)obj.getOriginalObject()).getDescription();
				 logger.debug("right="+right);
			 }

			 if (left != null || right != null )
			 {
				 if (left == null)
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				 else if (right == null)
					results.addNestedResults("description", new PrimitiveCompareResults(left,null));
				 else if (!left.equals(right))
				 {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				 }
			 }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of the define of compareAttribute_description(),
	// hierarchyDomain
	void compareAttribute_hierarchyDomain(SybaseUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null, right=null;

			 if (((SybaseUser)this.getOriginalObject()).hasHierarchyDomain())
			 {
				 left = ((SybaseUser)this.getOriginalObject()).getHierarchyDomain();
				 logger.debug("left="+left);
			 }
			 if (((SybaseUser)obj.getOriginalObject()).hasHierarchyDomain())
			 {
				 right = ((SybaseUser)obj.getOriginalObject()).getHierarchyDomain();
				 logger.debug("right="+right);
			 }

			 if (left != null || right != null )
			 {
				 if (left == null)
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				 else if (right == null)
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left,null));
				 else if (!left.equals(right))
				 {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				 }
			 }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of the define of compareAttribute_hierarchyDomain(),
	// hierarchyType
	void compareAttribute_hierarchyType(SybaseUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null, right=null;

			 if (((SybaseUser)this.getOriginalObject()).hasHierarchyType())
			 {
				 left = ((SybaseUser)this.getOriginalObject()).getHierarchyType();
				 logger.debug("left="+left);
			 }
			 if (((SybaseUser)obj.getOriginalObject()).hasHierarchyType())
			 {
				 right = ((SybaseUser)obj.getOriginalObject()).getHierarchyType();
				 logger.debug("right="+right);
			 }

			 if (left != null || right != null )
			 {
				 if (left == null)
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				 else if (right == null)
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left,null));
				 else if (!left.equals(right))
				 {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				 }
			 }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of the define of compareAttribute_hierarchyType(),
	// label
	void compareAttribute_label(SybaseUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null, right=null;

			 if (((SybaseUser)this.getOriginalObject()).hasLabel())
			 {
				 left = ((SybaseUser)this.getOriginalObject()).getLabel();
				 logger.debug("left="+left);
			 }
			 if (((SybaseUser)obj.getOriginalObject()).hasLabel())
			 {
				 right = ((SybaseUser)obj.getOriginalObject()).getLabel();
				 logger.debug("right="+right);
			 }

			 if (left != null || right != null )
			 {
				 if (left == null)
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				 else if (right == null)
					results.addNestedResults("label", new PrimitiveCompareResults(left,null));
				 else if (!left.equals(right))
				 {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				 }
			 }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of the define of compareAttribute_label(),
	// lastModifiedBy
	void compareAttribute_lastModifiedBy(SybaseUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null, right=null;

			 // lastModifiedBy is read without a has-check; a null value counts as missing, just as
			 // for createdBy.
			 left = ((SybaseUser)this.getOriginalObject()).getLastModifiedBy();
			 logger.debug("left="+left);
			 right = ((SybaseUser)obj.getOriginalObject()).getLastModifiedBy();
			 logger.debug("right="+right);

			 if (left != null || right != null )
			 {
				 if (left == null)
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				 else if (right == null)
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,null));
				 else if (!left.equals(right))
				 {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				 }
			 }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of the define of compareAttribute_lastModifiedBy(),
	// lastModifiedTime
	void compareAttribute_lastModifiedTime(SybaseUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// lastModifiedTime never adds a result, so two objects that differ only there compare as
		// equal.
		try {
            //lastModifiedTime is not compared
        } catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of the define of compareAttribute_lastModifiedTime(),
	// lastStoredTime
	void compareAttribute_lastStoredTime(SybaseUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = false;
			boolean right = false;

			 if (((SybaseUser)this.getOriginalObject()).hasLastStoredTime())
				 left = true;
			 if (((SybaseUser)obj.getOriginalObject()).hasLastStoredTime())
				 right = true;
			
			 if (left || right)
			 {
				 if (!left && right)
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null,((SybaseUser)obj.getOriginalObject()).getLastStoredTime()));
				 else if (left && !right)
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SybaseUser)this.getOriginalObject()).getLastStoredTime(),null));
				 else if (((SybaseUser)this.getOriginalObject()).getLastStoredTime() != 
				 ((SybaseUser)obj.getOriginalObject()).getLastStoredTime())
				 {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SybaseUser)this.getOriginalObject()).getLastStoredTime(),((SybaseUser)obj.getOriginalObject()).getLastStoredTime()));
				 }
			 }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of the define of compareAttribute_lastStoredTime(),
	// locationTag
	void compareAttribute_locationTag(SybaseUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null, right=null;

			 if (((SybaseUser)this.getOriginalObject()).hasLocationTag())
			 {
				 left = ((SybaseUser)this.getOriginalObject()).getLocationTag();
				 logger.debug("left="+left);
			 }
			 if (((SybaseUser)obj.getOriginalObject()).hasLocationTag())
			 {
				 right = ((SybaseUser)obj.getOriginalObject()).getLocationTag();
				 logger.debug("right="+right);
			 }

			 if (left != null || right != null )
			 {
				 if (left == null)
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				 else if (right == null)
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left,null));
				 else if (!left.equals(right))
				 {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				 }
			 }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of the define of compareAttribute_locationTag(),
	// sourceToken
	void compareAttribute_sourceToken(SybaseUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null, right=null;

			 if (((SybaseUser)this.getOriginalObject()).hasSourceToken())
			 {
				 left = ((SybaseUser)this.getOriginalObject()).getSourceToken();
				 logger.debug("left="+left);
			 }
			 if (((SybaseUser)obj.getOriginalObject()).hasSourceToken())
			 {
				 right = ((SybaseUser)obj.getOriginalObject()).getSourceToken();
				 logger.debug("right="+right);
			 }

			 if (left != null || right != null )
			 {
				 if (left == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				 else if (right == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,null));
				 else if (!left.equals(right))
				 {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseUserCompare - Diff = "+"sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				 }
			 }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} // end of the define of compareAttribute_sourceToken(),

	/**
	 * Starts a fresh refMap, so cycle detection covers only this call tree.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject 	 = this.getOriginalObject();
		ModelObject thatOriginalObject   = o.getOriginalObject();

		// A null original object on either side throws here, outside any try, so compareObject
		// requires both sides to be set.
		String leftActualClassName  = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already recorded in refMap returns a bare result with no nested differences, so a
		// cycle of references between model objects ends here instead of recursing forever; the
		// caller sees "no differences" for the repeated pair.
		if (refMap.get(this, o) != null) 
		{ 
			logger.debug("this "+this+" and o "+o +" have been compared already");
			// o is not cast here, so a comparer of another type already seen in refMap also gets this
			// bare result.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// Both objects load all their attributes before the has/get calls below read them.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// o is not cast here, so a partner of another compare type reaches the guarded cast below
		// and gets these results.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

		// The pair is registered before any attribute is compared, so a nested compareObject that
		// reaches this same pair again stops at the refMap check above.
		refMap.put(this, o, results);

		SybaseUserCompare obj = null;
		try {
			// A comparer of another type yields the empty results already stored in refMap, so
			// nothing is compared for mixed types.
			obj = (SybaseUserCompare)o;
		}
		catch(Exception ex) {
			return results;
		}		

		// compare each attribute for this object and the same of that object
	
		compareAttribute_login(obj, results, includeDynamic, includeDeep,refMap);
	
		compareAttribute_name(obj, results, includeDynamic, includeDeep,refMap);
	
		// Each compareAttribute_ method catches its own exceptions, so a failure in one attribute
		// only logs and the remaining attributes are still compared.
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep,refMap);
	
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep,refMap);
	
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep,refMap);
	
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep,refMap);
	
		compareAttribute_XA(obj, results, includeDynamic, includeDeep,refMap);
	
		compareAttribute_XD(obj, results, includeDynamic, includeDeep,refMap);
	
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep,refMap);
	
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep,refMap);
	
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep,refMap);
	
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep,refMap);
	
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep,refMap);
	
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep,refMap);
	
		compareAttribute_description(obj, results, includeDynamic, includeDeep,refMap);
	
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep,refMap);
	
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep,refMap);
	
		compareAttribute_label(obj, results, includeDynamic, includeDeep,refMap);
	
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep,refMap);
	
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep,refMap);
	
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep,refMap);
	
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep,refMap);
	
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep,refMap);
	

		return results;
	}
	
	/** To check if an object has any non null attr
	 * 
	 * @param includeDynamic		param for  includeDynamic (true) or not (false) 
	 * @param includeDeep			 true if deep comparison including simple attributes
	 * @return  true if it has at least one attribute that is not null.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Returns true as soon as any checked attribute is set; the order of checks only changes
		// which attribute is logged, not the result.
		boolean foundNotNullAttr = false; // false if no non null attr found
	
		ModelObject obj = getOriginalObject();	
		logger.trace("hasNotNullAttr() - this original object: "+(SybaseUser)this.getOriginalObject());

		try {
			// login
			if (((SybaseUser)this.getOriginalObject()).hasLogin())
			{
				logger.trace("login="+((SybaseUser)this.getOriginalObject()).getLogin());
				// Present but null values do not count.
				if (((SybaseUser)this.getOriginalObject()).getLogin() != null) // any impact to use hasattribute()??  may not necessary -- test?
				{
					foundNotNullAttr = true;
					logger.trace("login is not null");
					return foundNotNullAttr;
				}		
			}		
			// name
				if (((SybaseUser)this.getOriginalObject()).hasName())
				{
					logger.trace("name="+((SybaseUser)this.getOriginalObject()).getName());
					if (((SybaseUser)this.getOriginalObject()).getName() != null) // any impact to use hasattribute()??  may not necessary -- test?
					{
						foundNotNullAttr = true;
						logger.trace("name is not null");
						return foundNotNullAttr;
					}		
				}		
			// orgEntity
				if (((SybaseUser)this.getOriginalObject()).hasOrgEntity())
				{
					logger.trace("orgEntity="+((SybaseUser)this.getOriginalObject()).getOrgEntity());
					if (((SybaseUser)this.getOriginalObject()).getOrgEntity() != null) // any impact to use hasattribute()??  may not necessary -- test?
					{
						foundNotNullAttr = true;
						logger.trace("orgEntity is not null");
						return foundNotNullAttr;
					}		
				}		
			// oslcChangeRegistrationTime
				if (((SybaseUser)this.getOriginalObject()).hasOslcChangeRegistrationTime())
				{
					logger.trace("oslcChangeRegistrationTime="+((SybaseUser)this.getOriginalObject()).getOslcChangeRegistrationTime());
					// For these attributes being set is enough, with no null test, so a set value
					// of any kind counts.
					foundNotNullAttr = true;
					logger.trace("oslcChangeRegistrationTime is not null");
					return foundNotNullAttr;		
				}		
			// oslcRegistrationTime
				if (((SybaseUser)this.getOriginalObject()).hasOslcRegistrationTime())
				{
					logger.trace("oslcRegistrationTime="+((SybaseUser)this.getOriginalObject()).getOslcRegistrationTime());
					foundNotNullAttr = true;
					logger.trace("oslcRegistrationTime is not null");
					return foundNotNullAttr;		
				}		
			// serviceInstances
				if (((SybaseUser)this.getOriginalObject()).hasServiceInstances())
				{
					logger.trace("serviceInstances="+((SybaseUser)this.getOriginalObject()).getServiceInstances());
					logger.trace("serviceInstances array length="+(((SybaseUser)this.getOriginalObject()).getServiceInstances() == null ? null : ((SybaseUser)this.getOriginalObject()).getServiceInstances().length));			
					// An empty serviceInstances array does not count as a set attribute.
					if (((SybaseUser)this.getOriginalObject()).getServiceInstances() != null  && ((SybaseUser)this.getOriginalObject()).getServiceInstances().length != 0)
					{
						foundNotNullAttr = true;
						logger.trace("serviceInstances is not null");
						return foundNotNullAttr;		
					}
				}
			// XA
				if (((SybaseUser)this.getOriginalObject()).hasXA())
				{
					logger.trace("XA="+((SybaseUser)this.getOriginalObject()).getXA());
					if (((SybaseUser)this.getOriginalObject()).getXA() != null) // any impact to use hasattribute()??  may not necessary -- test?
					{
						foundNotNullAttr = true;
						logger.trace("XA is not null");
						return foundNotNullAttr;
					}		
				}		
			// XD
				if (((SybaseUser)this.getOriginalObject()).hasXD())
				{
					logger.trace("XD="+((SybaseUser)this.getOriginalObject()).getXD());
					if (((SybaseUser)this.getOriginalObject()).getXD() != null) // any impact to use hasattribute()??  may not necessary -- test?
					{
						foundNotNullAttr = true;
						logger.trace("XD is not null");
						return foundNotNullAttr;
					}		
				}		
			// addressScope
				if (((SybaseUser)this.getOriginalObject()).hasAddressScope())
				{
					logger.trace("addressScope="+((SybaseUser)this.getOriginalObject()).getAddressScope());
					if (((SybaseUser)this.getOriginalObject()).getAddressScope() != null) // any impact to use hasattribute()??  may not necessary -- test?
					{
						foundNotNullAttr = true;
						logger.trace("addressScope is not null");
						return foundNotNullAttr;
					}		
				}		
			// adminState
				if (((SybaseUser)this.getOriginalObject()).hasAdminState())
				{
					logger.trace("adminState="+((SybaseUser)this.getOriginalObject()).getAdminState());
					foundNotNullAttr = true;
					logger.trace("adminState is not null");
					return foundNotNullAttr;		
				}		
			// bidiFlag
				if (((SybaseUser)this.getOriginalObject()).hasBidiFlag())
				{
					logger.trace("bidiFlag="+((SybaseUser)this.getOriginalObject()).getBidiFlag());
					foundNotNullAttr = true;
					logger.trace("bidiFlag is not null");
					return foundNotNullAttr;		
				}		
			// bidiFormat
				if (((SybaseUser)this.getOriginalObject()).hasBidiFormat())
				{
					logger.trace("bidiFormat="+((SybaseUser)this.getOriginalObject()).getBidiFormat());
					if (((SybaseUser)this.getOriginalObject()).getBidiFormat() != null) // any impact to use hasattribute()??  may not necessary -- test?
					{
						foundNotNullAttr = true;
						logger.trace("bidiFormat is not null");
						return foundNotNullAttr;
					}		
				}		
			// cmdbSource
				if (((SybaseUser)this.getOriginalObject()).hasCmdbSource())
				{
					logger.trace("cmdbSource="+((SybaseUser)this.getOriginalObject()).getCmdbSource());
					if (((SybaseUser)this.getOriginalObject()).getCmdbSource() != null) // any impact to use hasattribute()??  may not necessary -- test?
					{
						foundNotNullAttr = true;
						logger.trace("cmdbSource is not null");
						return foundNotNullAttr;
					}		
				}		
			// createdBy
				logger.trace("createdBy="+((SybaseUser)this.getOriginalObject()).getCreatedBy());
				if (((SybaseUser)this.getOriginalObject()).getCreatedBy() != null) // any impact to use hasattribute()??  may not necessary -- test?
				{
					foundNotNullAttr = true;
					logger.trace("createdBy is not null");
					return foundNotNullAttr;
				}		
			// description
				if (((SybaseUser)this.getOriginalObject()).hasDescription())
				{
					logger.trace("description="+((SybaseUser)this.getOriginalObject()).getDescription());
					if (((SybaseUser)this.getOriginalObject()).getDescription() != null) // any impact to use hasattribute()??  may not necessary -- test?
					{
						foundNotNullAttr = true;
						logger.trace("description is not null");
						return foundNotNullAttr;
					}		
				}		
			// hierarchyDomain
				if (((SybaseUser)this.getOriginalObject()).hasHierarchyDomain())
				{
					logger.trace("hierarchyDomain="+((SybaseUser)this.getOriginalObject()).getHierarchyDomain());
					if (((SybaseUser)this.getOriginalObject()).getHierarchyDomain() != null) // any impact to use hasattribute()??  may not necessary -- test?
					{
						foundNotNullAttr = true;
						logger.trace("hierarchyDomain is not null");
						return foundNotNullAttr;
					}		
				}		
			// hierarchyType
				if (((SybaseUser)this.getOriginalObject()).hasHierarchyType())
				{
					logger.trace("hierarchyType="+((SybaseUser)this.getOriginalObject()).getHierarchyType());
					if (((SybaseUser)this.getOriginalObject()).getHierarchyType() != null) // any impact to use hasattribute()??  may not necessary -- test?
					{
						foundNotNullAttr = true;
						logger.trace("hierarchyType is not null");
						return foundNotNullAttr;
					}		
				}		
			// label
				if (((SybaseUser)this.getOriginalObject()).hasLabel())
				{
					logger.trace("label="+((SybaseUser)this.getOriginalObject()).getLabel());
					if (((SybaseUser)this.getOriginalObject()).getLabel() != null) // any impact to use hasattribute()??  may not necessary -- test?
					{
						foundNotNullAttr = true;
						logger.trace("label is not null");
						return foundNotNullAttr;
					}		
				}		
			// lastModifiedBy
				logger.trace("lastModifiedBy="+((SybaseUser)this.getOriginalObject()).getLastModifiedBy());
				if (((SybaseUser)this.getOriginalObject()).getLastModifiedBy() != null) // any impact to use hasattribute()??  may not necessary -- test?
				{
					foundNotNullAttr = true;
					logger.trace("lastModifiedBy is not null");
					return foundNotNullAttr;
				}		
			// lastStoredTime
				if (((SybaseUser)this.getOriginalObject()).hasLastStoredTime())
				{
					logger.trace("lastStoredTime="+((SybaseUser)this.getOriginalObject()).getLastStoredTime());
					foundNotNullAttr = true;
					logger.trace("lastStoredTime is not null");
					return foundNotNullAttr;		
				}		
			// locationTag
				if (((SybaseUser)this.getOriginalObject()).hasLocationTag())
				{
					logger.trace("locationTag="+((SybaseUser)this.getOriginalObject()).getLocationTag());
					if (((SybaseUser)this.getOriginalObject()).getLocationTag() != null) // any impact to use hasattribute()??  may not necessary -- test?
					{
						foundNotNullAttr = true;
						logger.trace("locationTag is not null");
						return foundNotNullAttr;
					}		
				}		
			// sourceToken
				if (((SybaseUser)this.getOriginalObject()).hasSourceToken())
				{
					logger.trace("sourceToken="+((SybaseUser)this.getOriginalObject()).getSourceToken());
					if (((SybaseUser)this.getOriginalObject()).getSourceToken() != null) // any impact to use hasattribute()??  may not necessary -- test?
					{
						foundNotNullAttr = true;
						logger.trace("sourceToken is not null");
						return foundNotNullAttr;
					}		
				}		
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	} 						
}
