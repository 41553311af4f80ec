package com.seldelor.comparison.topology.app.db.db2;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.db.DatabaseModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.db2.Db2Module;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This class contains the collation logic of Db2Module
 *
 */

public class Db2ModuleCompare extends DatabaseModuleCompare
{
	/**
	 * One logger is shared by every instance of this class.
	 */
	private static Logger logger = LogFactory.getLogger(Db2ModuleCompare.class);

	/**
	 * The Db2Module whose attributes this wrapper compares. It stays null until a constructor or
	 * setOriginalObject supplies it.
	 */
	private Db2Module originalObject = null;

	public Db2ModuleCompare(Db2Module originalObject)
	{
		this.originalObject = originalObject;
	}

	public Db2ModuleCompare()
	{
	}

	/**
	 * Passing any ModelObject that is not a Db2Module throws ClassCastException here.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		originalObject = (Db2Module) mo;
	}

	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	/**
	 * Two compare wrappers are equal when their original objects have equal guids. Any failure
	 * gives false rather than an exception: o not being an ICompare, a missing original object, or
	 * a null guid.
	 */
	public boolean equals(Object o)
	{
		try {
ICompare thatObj = (ICompare) o;
ModelObject thisOrig = this.getOriginalObject();
ModelObject thatOrig = thatObj.getOriginalObject();
return thisOrig.getGuid().equals(thatOrig.getGuid());
} catch (Exception e)
{
  return false;
}
	}

	/**
	 * The hash follows the guid so that it stays consistent with equals. It falls back to the
	 * identity hash when there is no original object or guid.
	 */
	public int hashCode()
	{
		try {
ModelObject thisOrig = this.getOriginalObject();
return thisOrig.getGuid().hashCode();
} catch (Exception e)
{
  return super.hashCode();
}
	}

	public String toString()
	{
		try {
// If the guid cannot be read, the default Object string is returned instead.
return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
} catch (Exception e)
{
  return super.toString();
}
	}

	/**
	 * Two modules are similar only when both have a name and the names are equal. A name that is
	 * unset or null on either side means not similar.
	 */
	public boolean similarObject(ICompare obj)
	{
		/* the input object can be null, do not perform any compare if the input object is null */
		if (obj == null)
		{
				return false;
		}
		
		try {
	    // This log line reads both guids, so a null original object fails here. The failure is
	    // logged and the method carries on.
	    logger.debug("similarObject called for : "  + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
	} catch (Exception e)
	{
	  logger.error(e.toString(),e);
	}

		/* Compare the key logical attribute name */
		
		boolean notSimilar = false;
		
		logger.debug("attribute name: name");
    
		if (!notSimilar)
			{
				
				try {
	
				Object left = null;
				Object right = null;
				
			    if (((Db2Module) this.getOriginalObject()).hasName())
				{
					left = ((Db2Module) this.getOriginalObject()).getName();
				    logger.debug("left=" + left);
				} 
			

				if (((Db2Module) obj.getOriginalObject()).hasName())
				{
					right = ((Db2Module) obj.getOriginalObject()).getName();
				    logger.debug("right=" + right);
				} 
			
				
				// A missing name on one side counts as a mismatch. It is not skipped.
				if ((left == null) ||  (right == null))
				{
					notSimilar = true;
				}
				else
				{
				  if (left.equals(right))
					{
						
					} else
					{
						notSimilar = true;
					}    
			    
				}
	
			} catch (Exception e)
		      {
		        // An exception in the name check is logged and counts as a mismatch.
		        logger.error(e.toString(),e);
		        notSimilar = true;
		      }
			    
				logger.debug("notSimilar=" + notSimilar);
			} 
		
		/* check notSimilar after each compare */
		if (!notSimilar)
		{
			
		}
		else
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 * Compares the schema attribute of both modules and adds any difference under the key "schema"
	 * in results. Exceptions are logged and swallowed, so results keeps whatever was added before
	 * the failure.
	 */
	void compareAttribute_schema(Db2ModuleCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
	{
		
		try {
	
		Object left = null;
		Object right = null;

		if (((Db2Module) this.getOriginalObject()).hasSchema())
		{
			left = ((Db2Module) this.getOriginalObject()).getSchema();
		    logger.debug("left=" + left);
		} 
	

		if (((Db2Module) obj.getOriginalObject()).hasSchema())
		{
			right = ((Db2Module) obj.getOriginalObject()).getSchema();
		    logger.debug("right=" + right);
		} 
		
		/* one is null, the other one is not, this is a diff */
		if ((left == null) && (right != null))
		{
			logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ModuleCompare - Diff = schema");
			
				// The schema is a model object, so a one-sided value is recorded as an
				// ObjectCompareResults. A PrimitiveCompareResults is not used here.
				results.addNestedResults("schema", new ObjectCompareResults(null, right));
			
		   return;
		} 
	
		/* one is null, the other one is not, this is a diff */
		if ((left != null) && (right == null))
		{
			logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ModuleCompare - Diff = schema");
			
				results.addNestedResults("schema", new ObjectCompareResults(left, null));
			
		   return;
		}
	
		/* both are not null, check contents if they are the same */
		if ((left != null) || (right != null))
		{
			/* To test for equality with another FabricElement object, you may use the utility method;
	       CompareUtil.isSameObject(FabricElement left, FabricElement right); do not use ==, equals() and !=.
	       */
	      if (CompareUtil.isSameObject((ModelObject) left,(ModelObject) right))
	      {
	        
	      } else
	      {
	      	
	      	/* get the actual object interfaces and look up the compare class and the compare case for them */
				  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				  
				  // The returned map is expected to hold exactly one entry, keyed by compare case
				  // and mapped to the compare class name. Only the first key is read. An empty map
				  // makes iter.next() throw, and the outer catch swallows it.
				  Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.db2.Db2Schema");
				  
				  Set keys = compareClassInfo.keySet();
				  Iterator iter = keys.iterator();
				  Integer compareCase = (Integer)iter.next();
				  String compareClassName = (String)compareClassInfo.get(compareCase);
				  logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				  
				  // A separate wrapper instance is created for each side through reflection, and
				  // each is bound to its own schema object.
				  ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				  compareLeft.setOriginalObject((ModelObject)left);
	        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute schema");
						
				  /* call the compare function of the real object layer, pass the flags along, get the differences in return if any */
					ObjectCompareResults schemaResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					
					// Equal schema attributes can still belong to different interface types. The
					// switch below decides whether that type difference counts as a diff.
					if (!schemaResults.isEmpty())
					{
					  /* the result is not empty, put a NestedResult in and record the nested diffs */
					  results.addNestedResults("schema", schemaResults);							
					} else
					{
					  /* nothing found from the comparison of this attribute; still check whether a subclass layer has additional non-null attributes */
	        	boolean diff = false;      	
	        	String leftCompareClassName = null;
					  String rightCompareClassName = null;
					  
					  // The case numbers follow the inline labels: 1 same type, 2 left is
					  // supertype, 3 right is supertype, 4 siblings, 5 null, 6 unsupported. Only
					  // cases 2, 3 and 4 can add a result.
					  switch (compareCase)
					  {
					    case 6: /* not supported */
					      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +  "; right:" + rightActualClass.getName() + ")");
	           break;
					    case 1: /* same class type */
					      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					      break;
					    case 2: /* left is super class type */
					      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					      
					      /* check right class if only has right class and right root level super class attr*/
					      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					      // The right schema is wrapped in the compare class for its own actual
					      // type. Then hasNotNullAttr checks the attributes that type declares.
					      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	              compareRight.setOriginalObject((ModelObject)right);
	              
	              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	              if (diff)
					      {
	                  // When a subtype attribute is set, the class names are recorded under
	                  // "Object Class Type". The schema results are then attached even though
	                  // their attribute comparison was empty.
	                  schemaResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
	                                          rightActualClass.getName()));
	                  results.addNestedResults("schema", schemaResults);
	                  break;
	              } else
	              {
	                /* need to go through all the right subclass layers from right class level to right root level to see if any layer has non-null attribute.*/
	                Class sClass = rightActualClass;
	                logger.trace("sClass name: " + sClass.getName());
	                
	                Class rootCls = Class.forName(leftActualClass.getName());
	                
	                boolean keepSearching = true;
	                
	                // This loop walks up the interfaces of the right type one level at a time. It
	                // stops when a diff is found, a root match is found, or no interface at the
	                // current level is assignable to the left type.
	                while (keepSearching)
	                {
	                  Class[] supers = sClass.getInterfaces();
	                  for (int i=0; i<supers.length; i++)
	                  {
	                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
	                    
	                    if (supers[i].getName().equals(rootCls.getName()))
	                    {
	                      /* you have reached the root level class, stop the check */
	                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +  "; right:" + rightActualClass.getName() + ")");
	                      keepSearching = false;
	                      break;
	                    } else
	                    {
	                    	// sClass advances to the interface being examined. The next pass of
	                    	// the while loop therefore reads the interfaces of the last one
	                    	// visited.
	                    	sClass = supers[i];
	                      
	                    	/* determine if this right level is assignable to the left root level class */
	                    	if (rootCls.isAssignableFrom(sClass))
	                    	{
	                      
	                    		// leftActualClass is a superclass from rightActualClass
	                    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                        compareRight.setOriginalObject((ModelObject)right);
	                      
	                        // Each intermediate level assignable to the left type is checked for
	                        // its own non-null attributes.
	                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                      
			                  } else 
		                    {
			                  	// leftActualClass and rightActualClass are not assignable to each other
			                  	if (i == supers.length-1)
			                  	{
			                  		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			                  		keepSearching = false;
			                  	}
		                    }
	                      
	                      if (diff)
					          {
	                        schemaResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
	                                                rightActualClass.getName()));
	                        results.addNestedResults("schema", schemaResults);
	                        keepSearching = false;
	                        break;
	                      }
	                      
	                    }
	                    
	                  }
	                }
	              }
	              
					      break;
					    case 3: /* right is super class type */
					      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					      
					      /* check left class if only has left class and left root level super class attr*/
	              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	              // This mirrors case 2 with the sides swapped: the left, more specific object is
	              // checked for attributes beyond the right type.
	              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	              compareLeft.setOriginalObject((ModelObject)left);
	              
	              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	              if (diff)
					      {
	                  schemaResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
	                                          rightActualClass.getName()));
	                  results.addNestedResults("schema", schemaResults);
	                  break;
	              } else
	              {
	                /* need to go through all the left subclass layers from left class level to left root level to see if any layer has non-null attribute.*/
	                Class sClass = leftActualClass;
	                logger.trace("sClass name: " + sClass.getName());
	                
	                Class rootCls = Class.forName(rightActualClass.getName());
	                
	                boolean keepSearching = true;
	                
	                while (keepSearching)
	                {
	                  Class[] supers = sClass.getInterfaces();
	                  for (int i=0; i<supers.length; i++)
	                  {
	                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
	                    
	                    if (supers[i].getName().equals(rootCls.getName()))
	                    {
	                      /* you have reached the root level class, stop the check */
	                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +  "; right:" + rightActualClass.getName() + ")");
	                      keepSearching = false;
	                      break;
	                    } else
	                    {
	                      sClass = supers[i];
	                      
		                    /* determine if this left level is assignable to the right root level class */
			                if (rootCls.isAssignableFrom(sClass))
		                    {
			                	// rightActualClass is a superclass from leftActualClass
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                      
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      
		                    } else 
		                    {
			                  	// leftActualClass and rightActualClass are not assignable to each other
			                  	if (i == supers.length-1)
			                  	{
			                  		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			                  		keepSearching = false;
			                  	}
		                    }
	                      
	                      if (diff)
					          {
	                        schemaResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
	                                                rightActualClass.getName()));
	                        results.addNestedResults("schema", schemaResults);
	                        keepSearching = false;
	                        break;
	                      }
	                    }
	                  }
	                }
	              }
					      break;
					    case 4: /* sibling class type */
					      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					      /* check left class if only has left class attr*/
	              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	              // For sibling types each side is checked separately against its own compare
	              // class. A set attribute on either side is a class-type diff.
	              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	              compareLeft.setOriginalObject((ModelObject)left);
	              
	              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	              if (diff)
					      {
	                  schemaResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
	                                          rightActualClass.getName()));
	                  results.addNestedResults("schema", schemaResults);
	                  break;
	              }
	              
	              /* now check right class if only has right class attr*/
	              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	              compareRight.setOriginalObject((ModelObject)right);
	              
	              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	              if (diff)
					      {
	                  schemaResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
	                                          rightActualClass.getName()));
	                  results.addNestedResults("schema", schemaResults);
	                  break;
	              }
					      
					      // Reaching this point means neither sibling has a set attribute of its
					      // own. No diff is recorded and the case is only logged.
					      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +  "; right:" + rightActualClass.getName() + ")");
					      break;
					    case 5: /* null object case */
					      // Both null values were handled by the earlier returns, so this case is
					      // only logged.
					      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					      break;
					    default:
	           break;
					  } /* end of switch block of compareCase */
					}
	      }
					      
		}
		
		} catch (Exception e)
	  {
	    logger.error(e.toString(),e);
	  }
		
	}
	
	/**
	 * compares with another object and returns a 'list' of differences
	 *
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
	    // Each top-level call starts with a fresh pair map.
	    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
		}
	
	/**
	 * Compares this module with o and returns the differences. Inherited attributes are compared
	 * first, then the schema.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
	{
		
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
	    logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
	} catch (Exception e)
	{
	  logger.error(e.toString(),e);
	}
		
		// check the double map passed in to see if this and o have been compared            
	            if (refMap.get(this, o) != null)
	            {
	                logger.debug("this " + this + " and o " + o + " have been compared already");
	                // o is not cast here, so a partner of any compare type gets this empty result.
	                return new ObjectCompareResults(this.getOriginalObject(), 
	                        o.getOriginalObject()
	                    );
	            }
		
		// lazy load everything in your original object(thisOriginalObject and thatOriginalObject) here
		thisOriginalObject.getAllAttributes();
		// All attributes are loaded up front so the has and get calls below see complete data.
		thatOriginalObject.getAllAttributes();
		
		// The superclass compare fills results with the inherited attributes before the schema is
		// added.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		Db2ModuleCompare obj;
		try{
			// If o is not a Db2ModuleCompare, only the inherited differences are returned.
			obj = (Db2ModuleCompare)o;
		} catch (Exception ex)
		{
			// This exception should never occur normally, unless the wrong class is being compared.
			return results;
		}		
		
		this.compareAttribute_schema(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}
	
	/**
	 * Returns true only when schema is set and non-null. Any exception yields false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (Db2Module) this.getOriginalObject());
			
		try {
		 
		if (!((Db2Module) this.getOriginalObject()).hasSchema())
		{
		    return foundNotNullAttr;
		}
		
		logger.trace("schema=" + ((Db2Module) this.getOriginalObject()).getSchema());
		
		
		if (((Db2Module) this.getOriginalObject()).getSchema() == null)
			{
			     return foundNotNullAttr;
			}
			else
			{
				foundNotNullAttr = true;
				logger.trace("schema is not null");
				return foundNotNullAttr;
			}
		} catch (Exception e)
	      {
	        logger.error(e.toString(),e);
	      }
		
		
		return foundNotNullAttr;
	}
}
