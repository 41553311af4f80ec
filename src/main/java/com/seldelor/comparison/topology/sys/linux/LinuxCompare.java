package com.seldelor.comparison.topology.sys.linux;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.unix.UnixCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.linux.Linux;
import com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * class LinuxCompare
 * This class implements the comparison for the object Linux.
 */
public class LinuxCompare extends UnixCompare
{
	private static Logger logger = LogFactory.getLogger(LinuxCompare.class);
	private Linux originalObject = null;

	/**
	 * The wrapped Linux object may also be set later through setOriginalObject. Most methods here
	 * cast it to Linux, so a wrapped object of another type makes those casts fail.
	 */
	public LinuxCompare(Linux originalObject)
	{
		this.originalObject = originalObject;
	}

	public LinuxCompare()
	{
	}

	/**
	 * setOriginalObject sets the original object this object is wrapping
	 * for comparison.
	 */
	@Override
	public void setOriginalObject(ModelObject mo)
	{
		// Passing an object that is not a Linux throws ClassCastException here.
		originalObject = (Linux)mo;
	}
	
	/**
	 * getOriginalObject returns the original object that is wrapped for
	 * comparison.
	 */
	@Override
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	/**
	 * equals returns true if two objects are equal, false otherwise.
	 */
	@Override
	public boolean equals(Object o)
	{
		// Equality depends only on the guid of the wrapped objects. A non-ICompare argument, a
		// missing original object or a null guid makes the result false.
		try
		{
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		}
		catch (Exception e)
		{
			// ignore
		}
		return false;
	}

	/**
	 * hashCode returns the hash code of this object.
	 */
	@Override
	public int hashCode()
	{
		// The hash uses the guid, which keeps it consistent with equals. The default hash is used
		// when there is no guid.
		try
		{
			ModelObject thisOrig = getOriginalObject();         
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e)
		{
			// ignore
		}
		return super.hashCode();
	}

	/**
	 * toString returns the value string of this object.
	 */
	@Override
	public String toString()
	{
		try
		{
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
			// ignore
		}
		
		return super.toString();
	}

	
	/**
	 * similarObject returns true if this object is similar to o, false otherwise.
	 */
	@Override
	public boolean similarObject(ICompare obj)
	{
		// Two drivers are similar if both have the same OSName. If they do not, both must have the
		// same name. A value missing on either side counts as not similar for that attribute.
		if (obj == null) return false;
		
		try
		{
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		boolean notSimilar = false;

		
		logger.debug("attribute name: " + "OSName");
		// attribute: OSName
		if (!notSimilar)
		try
		{
			Object left = null;
			Object right = null;
			if (((Linux)getOriginalObject()).hasOSName())
			{
				left = ((Linux)getOriginalObject()).getOSName();
				logger.debug("left=" + left);
			}
			if (((Linux)obj.getOriginalObject()).hasOSName())
			{
				right = ((Linux)obj.getOriginalObject()).getOSName();
				logger.debug("right=" + right);
			}
			if (left != null && right != null)
			{
				if (!left.equals(right))
					notSimilar = true;
			}
			else notSimilar = true;
			
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);

		// A matching OSName is enough, so name is checked only when OSName fails.
		if (!notSimilar) return true;
		
		notSimilar = false;

		
		logger.debug("attribute name: " + "name");
		// attribute: name
		if (!notSimilar)
		try
		{
			Object left = null;
			Object right = null;
			if (((Linux)getOriginalObject()).hasName())
			{
				left = ((Linux)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((Linux)obj.getOriginalObject()).hasName())
			{
				right = ((Linux)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			if (left != null && right != null)
			{
				if (!left.equals(right))
					notSimilar = true;
			}
			else notSimilar = true;
			
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);

		if (!notSimilar) return true;
		

		
		return false;
	}

	
	
	// Attribute Compare for: drivers
	void compareAttribute_drivers(LinuxCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object[] leftArray = null;
		Object[] rightArray = null;
		

		try
		{
			if (((Linux)getOriginalObject()).hasDrivers())
			{
				leftArray = ((Linux)getOriginalObject()).getDrivers();
			}
			if (((Linux)obj.getOriginalObject()).hasDrivers())
			{
				rightArray = ((Linux)obj.getOriginalObject()).getDrivers();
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
		    
		
			// A null array and an empty array are treated the same. When both sides have no
			// drivers, nothing is recorded.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
			{
				// both empty array, do nothing
			}
			else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
			{
				// right array does not exist, mark as different
				for (int li = 0; li < leftArray.length; li++)
				{
					compareLeft = (ICompare) new LinuxKernelDriverCompare(
					 (LinuxKernelDriver)  leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.sys.linux.LinuxCompare - Diff = drivers, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
			{
				// left array does not exist, mark as different
				for (int ri = 0; ri < rightArray.length; ri++)
				{
					compareRight = (ICompare) new LinuxKernelDriverCompare(
					 (LinuxKernelDriver)  rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.sys.linux.LinuxCompare - Diff = drivers, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else
			{
				logger.debug("drivers(com.seldelor.comparison.topology.sys.linux.LinuxCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				
				List leftList = CompareUtil.array2List (leftArray);
				List rightList = CompareUtil.array2List (rightArray);
					
				int li;
				int ri;
					
		    	// Both loops run from the end of their lists, so removing the current elements
		    	// does not shift the positions still to be visited. Each left driver is paired
		    	// with at most one right driver, and the first match found from the end wins.
		    	for (li=leftList.size() - 1; li >= 0; li--)
				{
		    		boolean matchFound = false;
		    		
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					for (ri=rightList.size() - 1; ri >=0 ; ri--)
					{
						Object right = rightList.get(ri);
		    			
		    			// An identical object is removed from both lists and not reported. Only
		    			// objects that are similar but not identical produce nested match results.
		    			if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
		    			{
		    				// same object found
		    				leftList.remove(left);
		    		        rightList.remove(right);
		    		        matchFound = true;
		    		        break;
		    			}
		    			else
		    			{
		    				logger.trace("(drivers" + "same object NOT found.");
		    			}

		    			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);


		    		     Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo
		    		     	(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver");
		    		     
		    		     Set keys = compareClassInfo.keySet();
		    		     Iterator iter = keys.iterator();
		    		     // Only the first key of the map is read, so getCompareClassInfo is
		    		     // expected to return exactly one entry. That key is the compare case and
		    		     // its value is the compare class name.
		    		     Integer compareCase = (Integer)iter.next();
		    		     String compareClassName = compareClassInfo.get(compareCase);
		    		     
		    		     logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		    		     
		                 // The compare classes are created by reflection from the returned name,
		                 // so each one needs a public no-argument constructor.
		                 compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
		                 compareLeft.setOriginalObject((ModelObject)left);
		                 compareRight = (ICompare) Class.forName(compareClassName).newInstance();
		                 compareRight.setOriginalObject((ModelObject)right);

		                 logger.debug("(drivers" + " leftGuid=" + compareLeft.toString() +
		                		 "; rightGuid=" + compareRight.toString());

		        		// A right driver that is not similar to this left driver is skipped, and
		        		// the search moves to the next candidate.
		        		if (!compareLeft.similarObject(compareRight))
		        			continue;	
		        		
		        		// if similarObject(), compare the attribute of the object
		        		

		        		
		        		logger.debug("****** calling compareObject for attribute drivers");
			 			ObjectCompareResults r = 
			 				(ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, 
			 						includeDeep, refMap);
			 			
			 			// A non-empty result means the paired drivers differ in value. An empty
			 			// result leads to a check of whether the difference in class type alone
			 			// makes them different.
			 			if (!r.isEmpty())	
			 			{
			 				arrayCmp.addNestedResultsMatch(r);
			 			}
			 			else
			 			{
			 				// compare class type happens when objectCompare results is empty
			 				
			                 boolean diff = false;
			                 
			                 String leftCompareClassName = null;
			                 String rightCompareClassName = null;
			                 // Case 1 is the same class type, 2 means left is the supertype, 3
			                 // means right is the supertype, 4 means sibling types, 5 means a null
			                 // type and 6 means the pair is not supported. Only cases 2 to 4 can
			                 // add an "Object Class Type" difference, and only when the subtype
			                 // side holds a non-null attribute of its own.
			                 switch (compareCase.intValue())
				    		 {
				    		 case 1: // COMPARE_SAME_CLASS_TYPE
				    			 // same class type & not different.  check same class attr (done above)
				    			 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				    			 break;
				    		 case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
				    			 // check subclass attr
				    			 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				                 // get right object subClass and compare attr.. then super cls until get match
				                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				                 compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
				                 compareRight.setOriginalObject((ModelObject)right);
				                 // The right subtype counts as different only if it has a non-null
				                 // attribute the left supertype lacks. Equal shared values with no
				                 // extra data are left unreported.
				                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				                 if (diff)
				                 {
				                	// object value is same but compare class type is different
				                	 // mark as different
				                     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										 	leftActualClass.getName(), rightActualClass.getName()));
				                	 arrayCmp.addNestedResultsMatch(r);
				                 }
				                 else
				                 {
				                	// go thru super class if any
				                	 Class sClass = rightActualClass;
				 					 logger.trace("sClass name: " + sClass.getName());
				 					 Class rootCls = Class.forName(leftActualClass.getName());
				 					boolean ctd = true;
				                    // The loop walks up the interfaces of the right type one level
				                    // at a time. It stops when a difference is found or when no
				                    // interface on the level can be assigned to the left type.
				                    while (ctd)
			                        {
				    					Class[] supers =  sClass.getInterfaces();
				    					for (int i=0; i<supers.length; i++)
				    					{
				    						logger.trace("supers[" + i + "] name: " + supers[i].getName());
				    						// account for the most root class in collection model
				    						// but take out one level. will handle it separately
				    						if (supers[i].getName().equals(rootCls.getName()))
				    						{
						    			         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
						    			        		 leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    					         ctd = false;
				    					         break;
				    						}
				    						sClass = supers[i];
	
				    						// Subtypes that cannot be assigned to the root type
				    						// are skipped. The walk stops only when the last
				    						// interface on a level fails this check.
				    						if (!rootCls.isAssignableFrom(sClass))
				    						{
				    							// if reach here, class hierachy re-design needed
				                                if (i == supers.length - 1)
				                                {
							    			         logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				    					         	ctd = false;
				    					         	break;
				                                }
				    						}
				    						else
				    						{
				    			                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    			                 compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
				    			                 compareRight.setOriginalObject((ModelObject)right);
				    			                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    						}
				    						 if (diff)
						                     {
						                        // object value is same but compare class type is different
						                    	 // mark as different
						                         r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
	        										 	leftActualClass.getName(), rightActualClass.getName()));
				                		         arrayCmp.addNestedResultsMatch(r);
				                		         ctd = false;
				                		         break;
						                     }
				    						
				    					}
				                    	
			                        }
	
				                 }
		                         break;
				    		 case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
				    			 // check subclass attr
				    			 logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				                 // get left object subClass and compare attr.. then super cls until get match
				                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				                 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
				                 compareLeft.setOriginalObject((ModelObject)left);
				                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				                 if (diff)
				                 {
				                	// object value is same but compare class type is different
				                	 // mark as different
				                     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										 	leftActualClass.getName(), rightActualClass.getName()));
				                	 arrayCmp.addNestedResultsMatch(r);
				                 }
				                 else
				                 {
				                	// go thru super class if any
				                	 Class sClass = leftActualClass;
				 					 logger.trace("sClass name: " + sClass.getName());
				 					 Class rootCls = Class.forName(rightActualClass.getName());
				 					boolean ctd = true;
				                    while (ctd)
			                        {
				    					Class[] supers =  sClass.getInterfaces();
				    					for (int i=0; i<supers.length; i++)
				    					{
				    						logger.trace("supers[" + i + "] name: " + supers[i].getName());
				    						// account for the most root class in collection model
				    						// but take out one level. will handle it separately
				    						if (supers[i].getName().equals(rootCls.getName()))
				    						{
						    			         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
						    			        		 leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    					         ctd = false;
				    					         break;
				    						}
				    						sClass = supers[i];
	
				    						if (!rootCls.isAssignableFrom(sClass))
				    						{
				    							// if reach here, class hierachy re-design needed
				                                if (i == supers.length - 1)
				                                {
							    			         logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				    					         	ctd = false;
				    					         	break;
				                                }
				    						}
				    						else
				    						{
				    			                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    			                 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
				    			                 compareLeft.setOriginalObject((ModelObject)left);
				    			                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    						}
				    						 if (diff)
						                     {
						                        // object value is same but compare class type is different
						                    	 // mark as different
						                         r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
	        										 	leftActualClass.getName(), rightActualClass.getName()));
				                		         arrayCmp.addNestedResultsMatch(r);
				                		         ctd = false;
				                		         break;
						                     }
				    						
				    					}
				                    	
			                        }
	
				                 }
		                         break;
				    		 case 4: // COMPARE_SIBLING_CLASS_TYPE
				    			 // check each subclass attr
				    			 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				    			 // check left subclass has non null attr ignoring contents of common attr between left and right
				                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				                 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
				                 compareLeft.setOriginalObject((ModelObject)left);
				                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				                 // Sibling types are checked left first, then right. Either side
				                 // having its own non-null attribute marks the pair as different
				                 // in class type.
				                 if (diff)
				                 {
				                	 // right subclass is null
				                	 
				                	// object value is same but compare class type is different
				                	 // mark as different
				                     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										 	leftActualClass.getName(), rightActualClass.getName()));
				                	 arrayCmp.addNestedResultsMatch(r);
				                 }
				                 else
				                 {
				     				// check right subclass has non null attr ignoring contents of common attr between left and right
				                     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				                     compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
				                     compareRight.setOriginalObject((ModelObject)right);
				                     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				                     if (diff)
				                     {
				                    	// left subclass is null but right subclass is not null
				                    	// mark this object as different
				        		       	 
				        		       	 // object value is same but compare class type is different
				    				     // mark as different
				    					 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
			        										 	leftActualClass.getName(), rightActualClass.getName()));
				                		 arrayCmp.addNestedResultsMatch(r);
				                     }
				                     else
				                     {
				                    	 // this is trully unexpected.  class hierarchy set up needs to be revisited
				    			         logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
				    			        		 leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				                     }
				                 }
		                         break;
				    		 case 5: // COMPARE_NULL_CLASS_TYPE
				    			 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				    			 break;
				    		 case 6: // COMPARE_NOT_SUPPORTED_CLASS_TYPE
				    			 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
				    					 leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    			 break;
				    		 default:
				    			 break;
		            	 	}
				    		// End of checking complication with class type
			 			}
			 			// A similar pair is removed and counted as matched whether or not
			 			// differences were recorded. This keeps it out of the missing lists.
			 			logger.debug("(drivers" + "similar object found.  shrinking list.");
		    			// similar object found, remove both from the lists
		    			logger.debug("removing left: " + left);
		                leftList.remove(left);
		                logger.debug("removing right: " + right);
		                rightList.remove(right);
		                matchFound = true;
		                break;  // no need to keep looping thru the rest
		            }
					
					
		            // A left driver with no similar right driver is reported as present on the
		            // left only.
		            if (!matchFound)
		            {
		            	// no match found, mark as right missing
 						compareLeft = (ICompare) new LinuxKernelDriverCompare(
     								 (LinuxKernelDriver)  left);
     					logger.debug("com.seldelor.comparison.topology.sys.linux.LinuxCompare - Diff = drivers, right missing");
     					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		            }
		            
				}
				
				// at this point, the rightList should only contain things that 
				// are missing on the left.  go thru the right list again for these objects
				logger.debug("(drivers" + ")" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				
		    	 // Right left over
				for (ri=rightList.size() - 1; ri >=0; ri--)
				{
					compareRight = (ICompare)new LinuxKernelDriverCompare(
					 (LinuxKernelDriver) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.sys.linux.LinuxCompare - Diff = drivers, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
		
			}
			
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	
		
		// The drivers entry is added to the results only if at least one difference was found.
		if (!arrayCmp.isEmpty())
		{
			results.addNestedResults("drivers", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for drivers(com.seldelor.comparison.topology.sys.linux.LinuxKernelDriverCompare) exec time: " + (endtime - starttime));
	}

	
	 /**
 	 * compareObject compares this object with o and returns the comparison results
 	 */
	 @Override
	 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	 {
		 // A fresh TwoDimensionalMap is created for each top-level call, so the record of already
		 // compared pairs is never shared between separate comparisons.
		 return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()); 
	 }
	 
	 @Override
	 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	 {
		 ModelObject thisOriginalObject = getOriginalObject();         
		 ModelObject thatOriginalObject = o.getOriginalObject();
		 String leftActualClassName = (InterfaceIntrospector.getModelObjectInterface(
				 thisOriginalObject)).getName();
		 String rightActualClassName = (InterfaceIntrospector.getModelObjectInterface(
				 thatOriginalObject)).getName();
		 
		 try
		 {
			 logger.debug("****** compareObject called for this object " + leftActualClassName +
					 " of guid " + thisOriginalObject.getGuid() + 
					 "  and that object " + rightActualClassName +
					 " of guid " + thatOriginalObject.getGuid());
		 }
		 catch (Exception e)
		 {
			 logger.error(e.toString(), e);
		 }
		 
		 // check refMap see if this has been compared already
		 if (refMap.get(this, o) != null)
		 {
			 logger.debug("this " + this + " and o " + o + " have been compared already");
			 // o is not cast here, so any ICompare type gets this result; only the guarded cast
			 // further down checks the type.
			 return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		 }
		 
		 // load all attributes of both objects before comparing
		 thisOriginalObject.getAllAttributes();
		 thatOriginalObject.getAllAttributes();
		 
		 // compare common attr
		 ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		 
		 LinuxCompare obj;
		 
		 try
		 {
			 // If o is not a LinuxCompare, only the shared attributes are compared and the drivers
			 // comparison is skipped.
			 obj = (LinuxCompare)o;
		 }
		 catch (Exception ex)
		 {
			 // o represents a different object, no need to compare subclass attr
			 return results;
		 }
		 // compare subclass attr
		 compareAttribute_drivers(obj, results, includeDynamic, includeDeep, refMap);
		 
		 return results;
	}

	/**
	 * This returns true only when drivers is present and holds at least one element. It is used to
	 * decide whether a Linux object carries data beyond its supertype, and a failure counts as
	 * false.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;    
		
		getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (Linux)getOriginalObject());
		
		
		try
		{

			if (!((Linux)getOriginalObject()).hasDrivers()) 
			{
				return foundNotNullAttr;
			}
			logger.trace("drivers=" + ((Linux)getOriginalObject()).getDrivers());
			logger.trace("drivers array length=" + (((Linux)getOriginalObject()).getDrivers() == null ? null : ((Linux)getOriginalObject()).getDrivers().length));

			if (((Linux)getOriginalObject()).getDrivers() == null ||
					((Linux)getOriginalObject()).getDrivers().length == 0)
				return foundNotNullAttr;

			foundNotNullAttr = true;
			logger.trace("drivers is not null");
				
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
			return foundNotNullAttr;
		}
			
		return foundNotNullAttr;
	}



}
