/*
 * Compares two FileSystemExport model objects attribute by attribute and records every difference
 * it finds as a nested entry, keyed by attribute name, in an ObjectCompareResults. compareObject
 * is the entry point. It registers the pair in the shared refMap so the pair is not compared
 * twice, then calls the compareAttribute_ methods in a fixed order, each reading the wrapped
 * object on this side and on the argument side. Plain values produce PrimitiveCompareResults,
 * orgEntity is compared recursively through a compare class chosen by reflection, and
 * serviceInstances is paired element by element into an ArrayCompareResults. similarObject and
 * hasNotNullAttr answer the questions that list matching and the class-type checks in such
 * comparisons ask of a compare class.
 */
package com.seldelor.comparison.topology.sys;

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
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.FileSystemExport;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one FileSystemExport as one side of a comparison; the other side is always another
 * ICompare passed into the compare methods, and its wrapped object is cast to FileSystemExport
 * before any attribute is read.
 */
public class FileSystemExportCompare extends ICompare 
{
	/**
	 * A single static logger serves every instance; most methods write the left and right values
	 * they read at debug or trace level, so enabling those levels logs attribute contents.
	 */
	private static Logger logger = LogFactory.getLogger(FileSystemExportCompare.class);
	/**
	 * The wrapped object; it stays null until the first constructor or setOriginalObject supplies
	 * one. Every compare method casts it to FileSystemExport, and the resulting exceptions on null
	 * or on a foreign type are caught inside the methods, so a missing object shows up as log
	 * errors and absent entries rather than as a thrown failure.
	 */
	private FileSystemExport originalObject = null;

	public FileSystemExportCompare(FileSystemExport p_object)
	{
		this.originalObject = p_object;
	}
	
	/**
	 * Reflective creation with Class.forName(...).newInstance(), as done throughout this file,
	 * needs a public no-argument constructor; an instance made this way has no wrapped object
	 * until setOriginalObject is called, so that call must come before any comparison.
	 */
	public FileSystemExportCompare()
	{
	}

	/**
	 * The cast happens here, so handing in a ModelObject that is not a FileSystemExport fails at
	 * once with ClassCastException instead of later inside a compare method.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		this.originalObject = (FileSystemExport)mo;
	}
	
	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}

	/**
	 * Two compare wrappers are equal when their wrapped objects carry equal guids; the wrapper
	 * class of o is not checked beyond ICompare, so another compare class wrapping an object with
	 * the same guid is also equal. Any exception, whether from o not being an ICompare, a null o,
	 * a null wrapped object or a null guid on this side, is swallowed and yields false.
	 */
	public boolean equals(Object o)
	{
		try
		{
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			// The guid of this side is the receiver of equals, so a null guid here throws and the
			// method returns false even when the other guid is null as well.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e)
		{
		}
		return false;
	}

	// Hashes on the guid so that objects equal by guid share a hash code.
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e)
		{
		}
		// Reached when the wrapped object or its guid is null; falling back to the inherited hash
		// keeps such wrappers usable as map keys, and it stays consistent with equals because
		// equals also returns false for them.
		return super.hashCode();
	}

	/**
	 * Produces the class name followed by the guid; the debug lines in the orgEntity and
	 * serviceInstances comparisons and in compareObject rely on it to identify the two sides, and
	 * it falls back to the inherited form when the guid cannot be read.
	 */
	public String toString()
	{
		try
		{
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
		}
		return super.toString();
	}

    /**
     * Decides whether two exports stand for the same logical item when list elements are paired
     * up. The names are checked first and must be present on both sides and equal; if that fails
     * the flag is reset and managedSystemName alone decides under the same rule. Example: names
     * "e1" and "e2" with managedSystemName "s" on both sides gives true, while a name missing on
     * one side and differing managedSystemName values gives false.
     */
    public boolean similarObject(ICompare obj)
    {    	
    	if( obj == null)
    		return false;
    	
        try
        {
			// This logging is best effort: a failure to read either guid is logged with its stack
			// trace, but the similarity checks below still run.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }
        // notSimilar carries the outcome of the attribute currently being checked; left and right
        // are reused for both attributes, which is why each check sets them back to null first.
        boolean notSimilar = false;
        Object left;
        Object right;
        
    	logger.debug("attribute name: name");
		if(!notSimilar)
		{
        	try
        	{
        	    left = null;
        	    right = null;
                // Both casts sit inside the try, so an argument wrapping something other than a
                // FileSystemExport lands in the catch below and is treated as not similar for this
                // attribute.
                if(((FileSystemExport)this.getOriginalObject()).hasName())
                {
                	left = ((FileSystemExport)this.getOriginalObject()).getName();
                	logger.debug("left="+left);
                }
                if(((FileSystemExport)obj.getOriginalObject()).hasName())
                {
                	right = ((FileSystemExport)obj.getOriginalObject()).getName();
                	logger.debug("right="+right);
                }
                // A value missing on either side counts as a mismatch, so two exports that both
                // lack a name are never judged similar by name.
                if( (left != null) && (right != null) )
                {
    				if( !left.equals(right) )
    				{
    					notSimilar = true;
    				}    
                }
                else
                {
                	notSimilar = true;
                }

        	}
    		catch(Exception e)
    		{
    			// An exception here counts as a mismatch.
    			logger.error(e.toString(),e);
    			notSimilar = true;
    		}
    		logger.debug("notSimilar="+notSimilar);
		}
		// A name match decides the whole result at once; managedSystemName is examined only after
		// the name check has failed.
		if(!notSimilar)
		{
            return true;
		}
		else
		{
			// Clearing the flag makes the managedSystemName check start fresh, so a failed name
			// check does not by itself make the final answer false.
			notSimilar = false;
		}
    	logger.debug("attribute name: managedSystemName");
		if(!notSimilar)
		{
        	try
        	{
        	    left = null;
        	    right = null;
                if(((FileSystemExport)this.getOriginalObject()).hasManagedSystemName())
                {
                	left = ((FileSystemExport)this.getOriginalObject()).getManagedSystemName();
                	logger.debug("left="+left);
                }
                if(((FileSystemExport)obj.getOriginalObject()).hasManagedSystemName())
                {
                	right = ((FileSystemExport)obj.getOriginalObject()).getManagedSystemName();
                	logger.debug("right="+right);
                }
                if( (left != null) && (right != null) )
                {
    				if( !left.equals(right) )
    				{
    					notSimilar = true;
    				}    
                }
                else
                {
                	notSimilar = true;
                }

        	}
    		catch(Exception e)
    		{
    			logger.error(e.toString(),e);
    			notSimilar = true;
    		}
    		logger.debug("notSimilar="+notSimilar);
		}

        // Returns the inverse of the flag left by the managedSystemName check, since the name path
        // has already returned when it matched.
        return notSimilar==true?false:true;
    }
    
    /**
     * Compares the name attribute. A value is read only when hasName reports it set, otherwise
     * that side counts as null. Both absent records nothing; one absent records a
     * PrimitiveCompareResults with null on that side; both present records an entry only when
     * equals fails. Example: left "a" and right absent gives ("a", null). Any exception is logged
     * and leaves no entry for this attribute.
     */
    void compareAttribute_name(FileSystemExportCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
        	Object left = null;
        	Object right = null;
            if(((FileSystemExport)this.getOriginalObject()).hasName())
            {
            	left = ((FileSystemExport)this.getOriginalObject()).getName();
            	logger.debug("left="+left);
            }
            if(((FileSystemExport)obj.getOriginalObject()).hasName())
            {
            	right = ((FileSystemExport)obj.getOriginalObject()).getName();
            	logger.debug("right="+right);
            }

            if( (left == null) && (right == null) )
            {
                // do nothing here
            }
            else if( left == null )
			{
				results.addNestedResults("name", new PrimitiveCompareResults(null, right));
			}
            else if( right == null )
			{
				results.addNestedResults("name", new PrimitiveCompareResults(left, null));
			}
            else if( !left.equals(right) )
            {
            	logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(left, right));
            }

    	}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
    }
    
    /**
     * Compares the orgEntity reference. Presence differences are recorded as ObjectCompareResults
     * with null on the missing side, not as primitive results. When both are set and
     * CompareUtil.isSameObject reports them as not the same object, they are compared attribute by
     * attribute through a compare class picked for their model interfaces; when it reports them as
     * the same, nothing is recorded.
     */
    void compareAttribute_orgEntity(FileSystemExportCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
        	Object left = null;
        	Object right = null;
            if(((FileSystemExport)this.getOriginalObject()).hasOrgEntity())
            {
            	left = ((FileSystemExport)this.getOriginalObject()).getOrgEntity();
            	logger.debug("left="+left);
            }
            if(((FileSystemExport)obj.getOriginalObject()).hasOrgEntity())
            {
            	right = ((FileSystemExport)obj.getOriginalObject()).getOrgEntity();
            	logger.debug("right="+right);
            }

        	if ((left == null) && (right != null))
	    	{
        		logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = orgEntity");
        		results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
	    	}
        	else if ((left != null) && (right == null))
	    	{
        		logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = orgEntity");
        		results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
	    	}
			else if (left == null && right == null)
			{
				// both are not set, do nothing
			}
			else if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
			{
				// The model interface of each entity, not its runtime class, drives the choice of
				// compare class and the hierarchy walk further down.
				Class<?> leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            	Class<?> rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The map pairs a compare-case code with a compare class name, and the last
				// argument names the attribute's declared type; only the first entry the iterator
				// yields is used.
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set<Integer> keys = compareClassInfo.keySet();
				Iterator<Integer> iter = keys.iterator();
				// An empty map makes next() throw NoSuchElementException, which the outer catch
				// logs, so no orgEntity entry is added in that case.
				Integer compareCase = iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName + "; case="+compareCase);
				// Both sides are wrapped by the same compare class so that compareObject on the
				// left wrapper is given a right wrapper of its own type.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());
                logger.debug("****** calling compareObject for attribute orgEntity");
                // The shared refMap is passed down so the nested comparison works with this run's
                // record of pairs already compared.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                // A non-empty nested result is recorded as is. An empty one means the attributes
                // the shared compare class sees all agree, so the switch below checks whether a
                // difference in class type hides set attributes that only a subtype's compare
                // class would see.
                if(!r.isEmpty())
                {
                    results.addNestedResults("orgEntity", r);
                }
				else
				{
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// The case codes are the ones named in the log lines below: 1 same type, 2
					// left is the supertype, 3 right is the supertype, 4 sibling types, 5 a null
					// side, 6 an unsupported relation. Only cases 2, 3 and 4 can add an entry.
					switch (compareCase)
					{
						case 1: 
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2: 
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// For case 2 the right entity is first checked with the compare class
							// of its own interface; if that finds any set attribute, the nested
							// result gains an "Object Class Type" entry holding both interface
							// names and is recorded under orgEntity.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			                compareRight.setOriginalObject((ModelObject)right);
			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							}
							else
							{
								// Otherwise the interfaces are walked up from the right one toward
								// the left one. A superinterface that is a subtype of the left
								// interface is checked with its own compare class, and the first
								// one that finds set attributes records the type entry. Meeting
								// the left interface itself, or a level whose last superinterface
								// is not its subtype, ends the walk with a warning. Example: right
								// C extends B extends A, left A: B is checked first; if nothing is
								// found, the next level reaches A and stops.
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while(ctd)
								{
									Class[] supers = sClass.getInterfaces();
									for(int i=0; i<supers.length; i++)
									{
											logger.trace("supers["+i+"] name: "+supers[i].getName());
										if(supers[i].getName().equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										else
										{
							                // sClass moves to the superinterface just visited, so
							                // the next pass of the while loop starts from the last
							                // superinterface examined at this level.
							                sClass = supers[i];
											if( !rootCls.isAssignableFrom(sClass) )
											{
												if(i == (supers.length-1) )
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											// diff can only have become true in the assignable
											// branch just above, and once it is true the type
											// entry is recorded and both loops end.
											if(diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;
						case 3: 
							// Case 3 mirrors case 2 with the sides swapped: the left entity is
							// checked with its own compare class and then up its interface
							// hierarchy toward the right interface, and the same "Object Class
							// Type" entry is recorded when set attributes turn up.
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							}
							else
							{
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while(ctd)
								{
									Class[] supers = sClass.getInterfaces();
									for(int i=0; i<supers.length; i++)
									{
											logger.trace("supers["+i+"] name: "+supers[i].getName());
										if(supers[i].getName().equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										else
										{
							                sClass = supers[i];
											if( !rootCls.isAssignableFrom(sClass) )
											{
												if(i == (supers.length-1) )
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
											}
											else
											{
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if(diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;
						case 4: 
							// For sibling types the left entity's own compare class is tried first
							// and the right entity's second; the first that finds a set attribute
							// records the type entry, and if neither does, only a warning is
							// logged.
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                    compareLeft.setOriginalObject((ModelObject)left);
			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
							// Cases 5 and 6 only log a warning and add nothing, so an empty nested
							// result in these cases leaves orgEntity out of the results.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6: 
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						default:
					}
				}
			}
    	}
		catch(Exception e)
		{
			// Reflection failures, casts and other exceptions anywhere above end up here; entries
			// already added to results before the failure stay in place.
			logger.error(e.toString(),e);
		}
    }
    
    /**
     * Compares a primitive long attribute, so presence is taken from hasOslcChangeRegistrationTime
     * alone and the value is boxed with Long.valueOf for the result. Example: left set to 100 and
     * right unset records (100, null); both set to 100 records nothing.
     */
    void compareAttribute_oslcChangeRegistrationTime(FileSystemExportCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
        	boolean left = ((FileSystemExport)this.getOriginalObject()).hasOslcChangeRegistrationTime();
        	boolean right = ((FileSystemExport)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if(left || right)
			{
                if(!left && right)
                {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((FileSystemExport)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                }
                else if(left && !right)
                {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((FileSystemExport)this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
                }
				else if(((FileSystemExport)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((FileSystemExport)obj.getOriginalObject()).getOslcChangeRegistrationTime())
				{
					logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((FileSystemExport)this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((FileSystemExport)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
			}
    	}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
    }
    
    /**
     * Same rules as the change-registration time above, applied to the oslcRegistrationTime long
     * value.
     */
    void compareAttribute_oslcRegistrationTime(FileSystemExportCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
        	boolean left = ((FileSystemExport)this.getOriginalObject()).hasOslcRegistrationTime();
        	boolean right = ((FileSystemExport)obj.getOriginalObject()).hasOslcRegistrationTime();
			if(left || right)
			{
                if(!left && right)
                {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((FileSystemExport)obj.getOriginalObject()).getOslcRegistrationTime())));
                }
                else if(left && !right)
                {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((FileSystemExport)this.getOriginalObject()).getOslcRegistrationTime()), null));
                }
				else if(((FileSystemExport)this.getOriginalObject()).getOslcRegistrationTime() != ((FileSystemExport)obj.getOriginalObject()).getOslcRegistrationTime())
				{
					logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((FileSystemExport)this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((FileSystemExport)obj.getOriginalObject()).getOslcRegistrationTime())));
				}
			}
    	}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
    }
    
    /**
     * Pairs up the service instance arrays of both sides and records the outcome in one
     * ArrayCompareResults: elements found only on the left, elements found only on the right, and
     * similar pairs whose nested comparison found differences. The elapsed time is logged at the
     * end.
     */
    void compareAttribute_serviceInstances(FileSystemExportCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	long starttime = System.currentTimeMillis();
    	
    	// arrayCmp is added to results only when it holds at least one entry, so identical arrays
    	// leave no serviceInstances key.
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	
    	Object[] leftArray = null;
    	Object[] rightArray = null;

    	// The arrays are read in a try of their own; if a read fails, whatever was not read stays
    	// null and is then handled like an empty array.
    	try
    	{
	        if(((FileSystemExport)this.getOriginalObject()).hasServiceInstances())
	        {
	        	leftArray = ((FileSystemExport)this.getOriginalObject()).getServiceInstances();
	        }
	        if(((FileSystemExport)obj.getOriginalObject()).hasServiceInstances())
	        {
	        	rightArray = ((FileSystemExport)obj.getOriginalObject()).getServiceInstances();
	        }
    	}
	    catch(Exception e)
	    {
	    	logger.error(e.toString(),e);
	    }

	    try
	    {
        	ICompare compareLeft = null;
    		ICompare compareRight = null;

    		// A null array and an empty array are treated alike on both sides, so a set-but-empty
    		// array never produces an entry.
    		if( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) )
	    	{
        		// do nothing here
	    	}
        	else
        	{
	        	// With only the right side holding elements, every right element becomes a
	        	// right-only entry. Example: left empty and right [s1, s2] gives two right-only
	        	// entries and no matches.
	        	if( (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0) )
	        	{
	        		for (int i=0; i < rightArray.length; i++)
	        		{
	        			compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[i]);
	        			logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = serviceInstances, left missing");
	        			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	        		}
	        	}
	        	else if( (leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0) )
	        	{
	        		for (int i=0; i < leftArray.length; i++)
	        		{
	        			compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[i]);
	        			logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = serviceInstances, right missing");
	        			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	        		}
	        	}
	        	else
	        	{
	        		logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.FileSystemExportCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
	        		
	        		// The arrays are turned into lists so that matched elements can be removed,
	        		// which leaves only unmatched elements for the steps that follow.
	        		List leftList = CompareUtil.array2List(leftArray);
	        		List rightList = CompareUtil.array2List(rightArray);
	        		
					// The left list is walked from its end, so removing the current element does
					// not shift the positions of the elements still to be visited; the inner right
					// loop breaks right after any removal for the same reason.
					for (int li=leftList.size()-1; li >= 0; li--)
					{
						boolean matchFound = false;
						Object left = leftList.get(li);
			        	Class<?> leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri >= 0; ri--)
						{
							Object right = rightList.get(ri);

                            // An identical pair is removed from both lists with nothing recorded,
                            // and the search moves on to the next left element.
                            if( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) )
                            {
                            	leftList.remove(left);
                            	rightList.remove(right);
                            	matchFound = true;
                            	break;
                            }
                            else
                            {
                            	logger.trace("(serviceInstances"+"same object NOT found.");
                                
								Class<?> rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The compare class is chosen per pair from the two interfaces,
								// with ServiceInstance as the declared element type, so differing
								// subtypes in the arrays are handled pair by pair.
								Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
								Set<Integer> keys = compareClassInfo.keySet();
								Iterator<Integer> iter = keys.iterator();
								Integer compareCase = iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName + "; case="+compareCase);
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                logger.debug("(serviceInstances"+" leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());

                                // similarObject of the chosen compare class decides whether this
                                // right element is the counterpart of the left one; if not, the
                                // scan moves on to the next right element.
                                if( !compareLeft.similarObject(compareRight) )
                                {
                                	continue;
                                }
                                else
                                {
	                                logger.debug("****** calling compareObject for attribute serviceInstances");
				                    // A similar pair is compared fully with the shared refMap, and
				                    // a non-empty result becomes a match entry in arrayCmp.
				                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				                    if(!r.isEmpty())
				                    {
				                    	arrayCmp.addNestedResultsMatch(r);
				                    }
	        						else
	        						{
		        						boolean diff = false;
		        						String leftCompareClassName = null;
		        						String rightCompareClassName = null;

		        						// The same class-type checks as for orgEntity, except that
		        						// the results go to arrayCmp as match entries instead of
		        						// into results under an attribute key.
		        						switch (compareCase)
		        						{
		        						case 1: 
		        							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		        							break;
		        							
		        						case 2: 
		        							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		        							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		        							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		        			                compareRight.setOriginalObject((ModelObject)right);
		        			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		        							if(diff)
		        							{
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        								arrayCmp.addNestedResultsMatch(r);
		        							}
		        							else
		        							{
		        								Class sClass = rightActualClass;
		        								logger.trace("sClass name: "+sClass.getName());

		        								Class rootCls = Class.forName(leftActualClass.getName());
		        								boolean ctd = true;
		        								
		        								while(ctd)
		        								{
		        									Class[] supers = sClass.getInterfaces();
		        									for(int i=0; i<supers.length; i++)
		        									{
		                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
		        										if(supers[i].getName().equals(rootCls.getName()))
		        										{
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		        											ctd = false;
		        											break;
		        										}
		        										else
		        										{
		        							                sClass = supers[i];
		        											if( !rootCls.isAssignableFrom(sClass) )
		        											{
		        												if(i == (supers.length-1) )
		        												{
		        													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		        													ctd = false;
		        												}
		        											}
		        											else
		        											{
		        												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		        												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		        			                                    compareRight.setOriginalObject((ModelObject)right);
		        			                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		        											}
		        											if(diff)
		        											{
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        												arrayCmp.addNestedResultsMatch(r);
		        												ctd = false;
		        												break;
		        											}
		        										}
		        									}
		        								}
		        							}
		        							break;

		        						case 3: 
		        							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		        							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		        							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                                    compareLeft.setOriginalObject((ModelObject)left);
		        			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		        							if(diff)
		        							{
	                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        								arrayCmp.addNestedResultsMatch(r);
		        							}
		        							else
		        							{
			        							Class sClass = leftActualClass;
			        							logger.trace("sClass name: "+sClass.getName());

			        							Class rootCls = Class.forName(rightActualClass.getName());
			        							boolean ctd = true;
			        							
			        							while(ctd)
			        							{
			        								Class[] supers = sClass.getInterfaces();
			        								for(int i=0; i<supers.length; i++)
			        								{
		                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
			        									if(supers[i].getName().equals(rootCls.getName()))
			        									{
		                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			        										ctd = false;
			        										break;
			        									}
			        									else
			        									{
			        						                sClass = supers[i];
			        										if( !rootCls.isAssignableFrom(sClass) )
			        										{
			        											if(i == (supers.length-1) )
			        											{
			        												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
				        											ctd = false;
			        											}
			        										}
			        										else
			        										{
			        											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		        			                                    compareLeft.setOriginalObject((ModelObject)left);
		        			                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			        										}
			        										if(diff)
			        										{
		                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			        											arrayCmp.addNestedResultsMatch(r);
			        											ctd = false;
			        											break;
			        										}
			        									}
			        								}
			        							}
		        							}
		        							break;
		        							
		        						case 4: 
		        							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		        							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		        							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    		                        compareLeft.setOriginalObject((ModelObject)left);
		        			                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		        							if(diff)
		        							{
	                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        								arrayCmp.addNestedResultsMatch(r);
		        							}
		        							else
		        							{
		        								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		        								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		        				                compareRight.setOriginalObject((ModelObject)right);
		        				                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		        								if(diff)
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
		                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		        							break;
		        							
		        						case 6: 
		                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		        							break;
		        							
		        						default:
		        						}// end switch
	        						}

	        						// Once a similar pair is handled, both elements are removed
	        						// and the right scan stops, so each right element is paired
	        						// with at most one left element.
	        						logger.debug("(serviceInstances"+"similar object found.  shrinking list.");
	                                logger.debug("removing left: "+left);
	                                leftList.remove(left);
	                                logger.debug("removing right: "+right);
	                                rightList.remove(right);
	                                matchFound = true;
	                                break;
                                }
                            }
						}
						
						// A left element that found no identical or similar partner becomes a
						// left-only entry.
						if(!matchFound)
            			{
                            // same object not found here for any of the right
							// array, report this as an addedObject from Left
                            compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
        					logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = serviceInstances, right missing");
        					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        				}

					}
	        		
					logger.debug("(serviceInstances" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	        		
					//all the similar diffs have been routed out at this point
					// so the leftovers are the missing diffs
					for (int ri=rightList.size()-1; ri >= 0; ri--)
					{
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
        		}//end else
        	}
    	}
	    catch(Exception e)
	    {
				logger.error(e.toString(),e);
	    }
            
        if(!arrayCmp.isEmpty())
        {
        	results.addNestedResults("serviceInstances", arrayCmp);
        }
        
        // The elapsed time covers reading, matching and recording, and is written at debug level
        // only.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
    }
    
    /**
     * Presence comes from hasXA; the values are compared through String.valueOf, so two values
     * with the same text form count as equal, while the raw values are what gets stored in the
     * entry.
     */
    void compareAttribute_XA(FileSystemExportCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
        	boolean left = ((FileSystemExport)this.getOriginalObject()).hasXA();
        	boolean right = ((FileSystemExport)obj.getOriginalObject()).hasXA();
			if(left || right)
			{
                if(!left && right)
                {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((FileSystemExport)obj.getOriginalObject()).getXA()));
                }
                else if(left && !right)
                {
					results.addNestedResults("XA", new PrimitiveCompareResults(((FileSystemExport)this.getOriginalObject()).getXA(), null));
                }
				else if(!String.valueOf(((FileSystemExport)this.getOriginalObject()).getXA()).equals(String.valueOf(((FileSystemExport)obj.getOriginalObject()).getXA())))
				{
					logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((FileSystemExport)this.getOriginalObject()).getXA(), ((FileSystemExport)obj.getOriginalObject()).getXA()));
				}
			}
    	}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
    }
    
    /**
     * Same presence and String.valueOf rules as XA, applied to XD.
     */
    void compareAttribute_XD(FileSystemExportCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
        	boolean left = ((FileSystemExport)this.getOriginalObject()).hasXD();
        	boolean right = ((FileSystemExport)obj.getOriginalObject()).hasXD();
			if(left || right)
			{
                if(!left && right)
                {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((FileSystemExport)obj.getOriginalObject()).getXD()));
                }
                else if(left && !right)
                {
					results.addNestedResults("XD", new PrimitiveCompareResults(((FileSystemExport)this.getOriginalObject()).getXD(), null));
                }
				else if(!String.valueOf(((FileSystemExport)this.getOriginalObject()).getXD()).equals(String.valueOf(((FileSystemExport)obj.getOriginalObject()).getXD())))
				{
					logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((FileSystemExport)this.getOriginalObject()).getXD(), ((FileSystemExport)obj.getOriginalObject()).getXD()));
				}
			}
    	}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
    }
    
    /**
     * Same rules as name: read only when hasAddressScope reports it set, compared with equals, and
     * a null recorded on the side where it is missing.
     */
    void compareAttribute_addressScope(FileSystemExportCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
        	Object left = null;
        	Object right = null;
            if(((FileSystemExport)this.getOriginalObject()).hasAddressScope())
            {
            	left = ((FileSystemExport)this.getOriginalObject()).getAddressScope();
            	logger.debug("left="+left);
            }
            if(((FileSystemExport)obj.getOriginalObject()).hasAddressScope())
            {
            	right = ((FileSystemExport)obj.getOriginalObject()).getAddressScope();
            	logger.debug("right="+right);
            }

            if( (left == null) && (right == null) )
            {
                // do nothing here
            }
            else if( left == null )
			{
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			}
            else if( right == null )
			{
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			}
            else if( !left.equals(right) )
            {
            	logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
            }

    	}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
    }
    
    /**
     * adminState is a primitive int, so presence comes only from hasAdminState and both values are
     * boxed with Integer.valueOf. Example: left 1 and right 2 records (1, 2); left 1 and right
     * unset records (1, null).
     */
    void compareAttribute_adminState(FileSystemExportCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
        	boolean left = ((FileSystemExport)this.getOriginalObject()).hasAdminState();
        	boolean right = ((FileSystemExport)obj.getOriginalObject()).hasAdminState();
			if(left || right)
			{
                if(!left && right)
                {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((FileSystemExport)obj.getOriginalObject()).getAdminState())));
                }
                else if(left && !right)
                {
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((FileSystemExport)this.getOriginalObject()).getAdminState()), null));
                }
				else if(((FileSystemExport)this.getOriginalObject()).getAdminState() != ((FileSystemExport)obj.getOriginalObject()).getAdminState())
				{
					logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((FileSystemExport)this.getOriginalObject()).getAdminState()), Integer.valueOf(((FileSystemExport)obj.getOriginalObject()).getAdminState())));
				}
			}
    	}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
    }
    
    /**
     * Same int rules as adminState, applied to bidiFlag.
     */
    void compareAttribute_bidiFlag(FileSystemExportCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
        	boolean left = ((FileSystemExport)this.getOriginalObject()).hasBidiFlag();
        	boolean right = ((FileSystemExport)obj.getOriginalObject()).hasBidiFlag();
			if(left || right)
			{
                if(!left && right)
                {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((FileSystemExport)obj.getOriginalObject()).getBidiFlag())));
                }
                else if(left && !right)
                {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((FileSystemExport)this.getOriginalObject()).getBidiFlag()), null));
                }
				else if(((FileSystemExport)this.getOriginalObject()).getBidiFlag() != ((FileSystemExport)obj.getOriginalObject()).getBidiFlag())
				{
					logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((FileSystemExport)this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((FileSystemExport)obj.getOriginalObject()).getBidiFlag())));
				}
			}
    	}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
    }
    
    /**
     * Same rules as name, applied to bidiFormat.
     */
    void compareAttribute_bidiFormat(FileSystemExportCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
        	Object left = null;
        	Object right = null;
            if(((FileSystemExport)this.getOriginalObject()).hasBidiFormat())
            {
            	left = ((FileSystemExport)this.getOriginalObject()).getBidiFormat();
            	logger.debug("left="+left);
            }
            if(((FileSystemExport)obj.getOriginalObject()).hasBidiFormat())
            {
            	right = ((FileSystemExport)obj.getOriginalObject()).getBidiFormat();
            	logger.debug("right="+right);
            }

            if( (left == null) && (right == null) )
            {
                // do nothing here
            }
            else if( left == null )
			{
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			}
            else if( right == null )
			{
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			}
            else if( !left.equals(right) )
            {
            	logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
            }

    	}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
    }
    
    /**
     * Same rules as name, applied to cmdbSource.
     */
    void compareAttribute_cmdbSource(FileSystemExportCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
        	Object left = null;
        	Object right = null;
            if(((FileSystemExport)this.getOriginalObject()).hasCmdbSource())
            {
            	left = ((FileSystemExport)this.getOriginalObject()).getCmdbSource();
            	logger.debug("left="+left);
            }
            if(((FileSystemExport)obj.getOriginalObject()).hasCmdbSource())
            {
            	right = ((FileSystemExport)obj.getOriginalObject()).getCmdbSource();
            	logger.debug("right="+right);
            }

            if( (left == null) && (right == null) )
            {
                // do nothing here
            }
            else if( left == null )
			{
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			}
            else if( right == null )
			{
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			}
            else if( !left.equals(right) )
            {
            	logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
            }

    	}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
    }
    
    /**
     * createdBy has no has-check here: both values are always read, and presence is judged by null
     * alone before the usual three-way comparison.
     */
    void compareAttribute_createdBy(FileSystemExportCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
        	Object left = null;
        	Object right = null;
        	left = ((FileSystemExport)this.getOriginalObject()).getCreatedBy();
        	logger.debug("left="+left);
        	right = ((FileSystemExport)obj.getOriginalObject()).getCreatedBy();
        	logger.debug("right="+right);

            if( (left == null) && (right == null) )
            {
                // do nothing here
            }
            else if( left == null )
			{
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			}
            else if( right == null )
			{
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			}
            else if( !left.equals(right) )
            {
            	logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
            }

    	}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
    }
    
    /**
     * Same rules as name, applied to description.
     */
    void compareAttribute_description(FileSystemExportCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
        	Object left = null;
        	Object right = null;
            if(((FileSystemExport)this.getOriginalObject()).hasDescription())
            {
            	left = ((FileSystemExport)this.getOriginalObject()).getDescription();
            	logger.debug("left="+left);
            }
            if(((FileSystemExport)obj.getOriginalObject()).hasDescription())
            {
            	right = ((FileSystemExport)obj.getOriginalObject()).getDescription();
            	logger.debug("right="+right);
            }

            if( (left == null) && (right == null) )
            {
                // do nothing here
            }
            else if( left == null )
			{
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			}
            else if( right == null )
			{
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			}
            else if( !left.equals(right) )
            {
            	logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
            }

    	}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
    }
    
    /**
     * Same rules as name, applied to hierarchyDomain.
     */
    void compareAttribute_hierarchyDomain(FileSystemExportCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
        	Object left = null;
        	Object right = null;
            if(((FileSystemExport)this.getOriginalObject()).hasHierarchyDomain())
            {
            	left = ((FileSystemExport)this.getOriginalObject()).getHierarchyDomain();
            	logger.debug("left="+left);
            }
            if(((FileSystemExport)obj.getOriginalObject()).hasHierarchyDomain())
            {
            	right = ((FileSystemExport)obj.getOriginalObject()).getHierarchyDomain();
            	logger.debug("right="+right);
            }

            if( (left == null) && (right == null) )
            {
                // do nothing here
            }
            else if( left == null )
			{
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			}
            else if( right == null )
			{
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			}
            else if( !left.equals(right) )
            {
            	logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
            }

    	}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
    }
    
    /**
     * Same rules as name, applied to hierarchyType.
     */
    void compareAttribute_hierarchyType(FileSystemExportCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
        	Object left = null;
        	Object right = null;
            if(((FileSystemExport)this.getOriginalObject()).hasHierarchyType())
            {
            	left = ((FileSystemExport)this.getOriginalObject()).getHierarchyType();
            	logger.debug("left="+left);
            }
            if(((FileSystemExport)obj.getOriginalObject()).hasHierarchyType())
            {
            	right = ((FileSystemExport)obj.getOriginalObject()).getHierarchyType();
            	logger.debug("right="+right);
            }

            if( (left == null) && (right == null) )
            {
                // do nothing here
            }
            else if( left == null )
			{
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			}
            else if( right == null )
			{
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			}
            else if( !left.equals(right) )
            {
            	logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
            }

    	}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
    }
    
    /**
     * Same rules as name, applied to label.
     */
    void compareAttribute_label(FileSystemExportCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
        	Object left = null;
        	Object right = null;
            if(((FileSystemExport)this.getOriginalObject()).hasLabel())
            {
            	left = ((FileSystemExport)this.getOriginalObject()).getLabel();
            	logger.debug("left="+left);
            }
            if(((FileSystemExport)obj.getOriginalObject()).hasLabel())
            {
            	right = ((FileSystemExport)obj.getOriginalObject()).getLabel();
            	logger.debug("right="+right);
            }

            if( (left == null) && (right == null) )
            {
                // do nothing here
            }
            else if( left == null )
			{
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			}
            else if( right == null )
			{
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			}
            else if( !left.equals(right) )
            {
            	logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
            }

    	}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
    }
    
    /**
     * Like createdBy, lastModifiedBy is read without a has-check, and a null value counts as
     * absent.
     */
    void compareAttribute_lastModifiedBy(FileSystemExportCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
        	Object left = null;
        	Object right = null;
        	left = ((FileSystemExport)this.getOriginalObject()).getLastModifiedBy();
        	logger.debug("left="+left);
        	right = ((FileSystemExport)obj.getOriginalObject()).getLastModifiedBy();
        	logger.debug("right="+right);

            if( (left == null) && (right == null) )
            {
                // do nothing here
            }
            else if( left == null )
			{
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			}
            else if( right == null )
			{
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			}
            else if( !left.equals(right) )
            {
            	logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
            }

    	}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
    }
    
    void compareAttribute_lastModifiedTime(FileSystemExportCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    }

    /**
     * Same long rules as the registration times, applied to lastStoredTime.
     */
    void compareAttribute_lastStoredTime(FileSystemExportCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
        	boolean left = ((FileSystemExport)this.getOriginalObject()).hasLastStoredTime();
        	boolean right = ((FileSystemExport)obj.getOriginalObject()).hasLastStoredTime();
			if(left || right)
			{
                if(!left && right)
                {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((FileSystemExport)obj.getOriginalObject()).getLastStoredTime())));
                }
                else if(left && !right)
                {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((FileSystemExport)this.getOriginalObject()).getLastStoredTime()), null));
                }
				else if(((FileSystemExport)this.getOriginalObject()).getLastStoredTime() != ((FileSystemExport)obj.getOriginalObject()).getLastStoredTime())
				{
					logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((FileSystemExport)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((FileSystemExport)obj.getOriginalObject()).getLastStoredTime())));
				}
			}
    	}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
    }
    
    /**
     * Same rules as name, applied to locationTag.
     */
    void compareAttribute_locationTag(FileSystemExportCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
        	Object left = null;
        	Object right = null;
            if(((FileSystemExport)this.getOriginalObject()).hasLocationTag())
            {
            	left = ((FileSystemExport)this.getOriginalObject()).getLocationTag();
            	logger.debug("left="+left);
            }
            if(((FileSystemExport)obj.getOriginalObject()).hasLocationTag())
            {
            	right = ((FileSystemExport)obj.getOriginalObject()).getLocationTag();
            	logger.debug("right="+right);
            }

            if( (left == null) && (right == null) )
            {
                // do nothing here
            }
            else if( left == null )
			{
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			}
            else if( right == null )
			{
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			}
            else if( !left.equals(right) )
            {
            	logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
            }

    	}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
    }
    
    /**
     * Same rules as name, applied to sourceToken.
     */
    void compareAttribute_sourceToken(FileSystemExportCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
        	Object left = null;
        	Object right = null;
            if(((FileSystemExport)this.getOriginalObject()).hasSourceToken())
            {
            	left = ((FileSystemExport)this.getOriginalObject()).getSourceToken();
            	logger.debug("left="+left);
            }
            if(((FileSystemExport)obj.getOriginalObject()).hasSourceToken())
            {
            	right = ((FileSystemExport)obj.getOriginalObject()).getSourceToken();
            	logger.debug("right="+right);
            }

            if( (left == null) && (right == null) )
            {
                // do nothing here
            }
            else if( left == null )
			{
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			}
            else if( right == null )
			{
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			}
            else if( !left.equals(right) )
            {
            	logger.debug("com.seldelor.comparison.topology.sys.FileSystemExportCompare - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
            }

    	}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
    }
    
    
    
	/**
	 * The top-level entry point: it starts a fresh TwoDimensionalMap, so no pair counts as already
	 * compared when a run begins.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) 
	{
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    /**
     * Compares this export with o and returns the collected differences. The nested attribute
     * comparisons share refMap with this call, so one record of compared pairs serves the whole
     * run.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        // These interface lookups run outside any try, so a failure here propagates to the caller
        // instead of being logged.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }
        
        // A pair already in refMap gets a new result holding both objects with no attribute
        // comparison, so a pair reached again through nested comparisons is not compared a second
        // time.
        if (refMap.get(this, o) != null) 
        {
        	logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        else
        {
            // getAllAttributes is called only for its effect on each object; its return value is
            // not used.
            thisOriginalObject.getAllAttributes();
            thatOriginalObject.getAllAttributes();
        }
        
    	ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // The pair is registered before any attribute is compared, so nested comparisons that
        // reach the same pair stop at the refMap check above.
        refMap.put(this, o, results);

        FileSystemExportCompare obj = null;
        
        try
        {
        	// An argument that is not a FileSystemExportCompare ends the comparison here,
        	// returning the result with no attribute entries; the pair stays registered in refMap.
        	obj = (FileSystemExportCompare)o;
        }
        catch(Exception e)
        {
            return results;
        }
        // The attributes are compared in this fixed order, and entries enter results in the same
        // order.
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
     * Reports whether the wrapped export has any attribute set, returning true at the first one
     * found in the same order compareObject uses. Strings and references need the has-check and a
     * non-null value, numbers only the has-check, createdBy and lastModifiedBy only a non-null
     * value, and serviceInstances a non-empty array. Case-2 to case-4 checks in the compare code
     * call it to decide whether a differing subtype carries data.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
    	boolean foundNotNullAttr = false;
    	
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+((FileSystemExport)this.getOriginalObject()));
		
        try
        {
            if(((FileSystemExport)this.getOriginalObject()).hasName())
            {
            	logger.trace("name="+((FileSystemExport)this.getOriginalObject()).getName());
            	if(((FileSystemExport)this.getOriginalObject()).getName() != null)
            	{
            		foundNotNullAttr = true;
            		logger.trace("name is not null");
            		return foundNotNullAttr;
            	}
            }
            if(((FileSystemExport)this.getOriginalObject()).hasOrgEntity())
            {
            	logger.trace("orgEntity="+((FileSystemExport)this.getOriginalObject()).getOrgEntity());
            	if(((FileSystemExport)this.getOriginalObject()).getOrgEntity() != null)
            	{
            		foundNotNullAttr = true;
            		logger.trace("orgEntity is not null");
            		return foundNotNullAttr;
            	}
            }
            if(((FileSystemExport)this.getOriginalObject()).hasOslcChangeRegistrationTime())
            {
            	logger.trace("oslcChangeRegistrationTime="+((FileSystemExport)this.getOriginalObject()).getOslcChangeRegistrationTime());
            	foundNotNullAttr = true;
            	logger.trace("oslcChangeRegistrationTime is not null");
            	return foundNotNullAttr;
            }
            if(((FileSystemExport)this.getOriginalObject()).hasOslcRegistrationTime())
            {
            	logger.trace("oslcRegistrationTime="+((FileSystemExport)this.getOriginalObject()).getOslcRegistrationTime());
            	foundNotNullAttr = true;
            	logger.trace("oslcRegistrationTime is not null");
            	return foundNotNullAttr;
            }
            if(((FileSystemExport)this.getOriginalObject()).hasServiceInstances())
            {
            	logger.trace("serviceInstances="+((FileSystemExport)this.getOriginalObject()).getServiceInstances());
            	logger.trace("serviceInstances array length="+(((FileSystemExport)this.getOriginalObject()).getServiceInstances() == null ? null : ((FileSystemExport)this.getOriginalObject()).getServiceInstances().length));
            	// A set but empty service instance array does not count, matching the way
            	// compareAttribute_serviceInstances treats empty arrays.
            	if(((FileSystemExport)this.getOriginalObject()).getServiceInstances() != null
            			&& ((FileSystemExport)this.getOriginalObject()).getServiceInstances().length != 0)
            	{
            		foundNotNullAttr = true;
            		logger.trace("serviceInstances is not null");
            		return foundNotNullAttr;
            	}
            }
            if(((FileSystemExport)this.getOriginalObject()).hasXA())
            {
            	logger.trace("XA="+((FileSystemExport)this.getOriginalObject()).getXA());
            	if(((FileSystemExport)this.getOriginalObject()).getXA() != null)
            	{
            		foundNotNullAttr = true;
            		logger.trace("XA is not null");
            		return foundNotNullAttr;
            	}
            }
            if(((FileSystemExport)this.getOriginalObject()).hasXD())
            {
            	logger.trace("XD="+((FileSystemExport)this.getOriginalObject()).getXD());
            	if(((FileSystemExport)this.getOriginalObject()).getXD() != null)
            	{
            		foundNotNullAttr = true;
            		logger.trace("XD is not null");
            		return foundNotNullAttr;
            	}
            }
            if(((FileSystemExport)this.getOriginalObject()).hasAddressScope())
            {
            	logger.trace("addressScope="+((FileSystemExport)this.getOriginalObject()).getAddressScope());
            	if(((FileSystemExport)this.getOriginalObject()).getAddressScope() != null)
            	{
            		foundNotNullAttr = true;
            		logger.trace("addressScope is not null");
            		return foundNotNullAttr;
            	}
            }
            if(((FileSystemExport)this.getOriginalObject()).hasAdminState())
            {
            	logger.trace("adminState="+((FileSystemExport)this.getOriginalObject()).getAdminState());
            	foundNotNullAttr = true;
            	logger.trace("adminState is not null");
            	return foundNotNullAttr;
            }
            if(((FileSystemExport)this.getOriginalObject()).hasBidiFlag())
            {
            	logger.trace("bidiFlag="+((FileSystemExport)this.getOriginalObject()).getBidiFlag());
            	foundNotNullAttr = true;
            	logger.trace("bidiFlag is not null");
            	return foundNotNullAttr;
            }
            if(((FileSystemExport)this.getOriginalObject()).hasBidiFormat())
            {
            	logger.trace("bidiFormat="+((FileSystemExport)this.getOriginalObject()).getBidiFormat());
            	if(((FileSystemExport)this.getOriginalObject()).getBidiFormat() != null)
            	{
            		foundNotNullAttr = true;
            		logger.trace("bidiFormat is not null");
            		return foundNotNullAttr;
            	}
            }
            if(((FileSystemExport)this.getOriginalObject()).hasCmdbSource())
            {
            	logger.trace("cmdbSource="+((FileSystemExport)this.getOriginalObject()).getCmdbSource());
            	if(((FileSystemExport)this.getOriginalObject()).getCmdbSource() != null)
            	{
            		foundNotNullAttr = true;
            		logger.trace("cmdbSource is not null");
            		return foundNotNullAttr;
            	}
            }
        	// createdBy is checked by null alone, with no has-check, just as in
        	// compareAttribute_createdBy.
        	logger.trace("createdBy="+((FileSystemExport)this.getOriginalObject()).getCreatedBy());
        	if(((FileSystemExport)this.getOriginalObject()).getCreatedBy() != null)
        	{
        		foundNotNullAttr = true;
        		logger.trace("createdBy is not null");
        		return foundNotNullAttr;
        	}
            if(((FileSystemExport)this.getOriginalObject()).hasDescription())
            {
            	logger.trace("description="+((FileSystemExport)this.getOriginalObject()).getDescription());
            	if(((FileSystemExport)this.getOriginalObject()).getDescription() != null)
            	{
            		foundNotNullAttr = true;
            		logger.trace("description is not null");
            		return foundNotNullAttr;
            	}
            }
            if(((FileSystemExport)this.getOriginalObject()).hasHierarchyDomain())
            {
            	logger.trace("hierarchyDomain="+((FileSystemExport)this.getOriginalObject()).getHierarchyDomain());
            	if(((FileSystemExport)this.getOriginalObject()).getHierarchyDomain() != null)
            	{
            		foundNotNullAttr = true;
            		logger.trace("hierarchyDomain is not null");
            		return foundNotNullAttr;
            	}
            }
            if(((FileSystemExport)this.getOriginalObject()).hasHierarchyType())
            {
            	logger.trace("hierarchyType="+((FileSystemExport)this.getOriginalObject()).getHierarchyType());
            	if(((FileSystemExport)this.getOriginalObject()).getHierarchyType() != null)
            	{
            		foundNotNullAttr = true;
            		logger.trace("hierarchyType is not null");
            		return foundNotNullAttr;
            	}
            }
            if(((FileSystemExport)this.getOriginalObject()).hasLabel())
            {
            	logger.trace("label="+((FileSystemExport)this.getOriginalObject()).getLabel());
            	if(((FileSystemExport)this.getOriginalObject()).getLabel() != null)
            	{
            		foundNotNullAttr = true;
            		logger.trace("label is not null");
            		return foundNotNullAttr;
            	}
            }
        	// lastModifiedBy is likewise checked by null alone.
        	logger.trace("lastModifiedBy="+((FileSystemExport)this.getOriginalObject()).getLastModifiedBy());
        	if(((FileSystemExport)this.getOriginalObject()).getLastModifiedBy() != null)
        	{
        		foundNotNullAttr = true;
        		logger.trace("lastModifiedBy is not null");
        		return foundNotNullAttr;
        	}
            if(((FileSystemExport)this.getOriginalObject()).hasLastStoredTime())
            {
            	logger.trace("lastStoredTime="+((FileSystemExport)this.getOriginalObject()).getLastStoredTime());
            	foundNotNullAttr = true;
            	logger.trace("lastStoredTime is not null");
            	return foundNotNullAttr;
            }
            if(((FileSystemExport)this.getOriginalObject()).hasLocationTag())
            {
            	logger.trace("locationTag="+((FileSystemExport)this.getOriginalObject()).getLocationTag());
            	if(((FileSystemExport)this.getOriginalObject()).getLocationTag() != null)
            	{
            		foundNotNullAttr = true;
            		logger.trace("locationTag is not null");
            		return foundNotNullAttr;
            	}
            }
            if(((FileSystemExport)this.getOriginalObject()).hasSourceToken())
            {
            	logger.trace("sourceToken="+((FileSystemExport)this.getOriginalObject()).getSourceToken());
            	if(((FileSystemExport)this.getOriginalObject()).getSourceToken() != null)
            	{
            		foundNotNullAttr = true;
            		logger.trace("sourceToken is not null");
            		return foundNotNullAttr;
            	}
            }
        }
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
	    // false means no attribute was found set, or an exception was thrown before any set
	    // attribute was reached.
	    return foundNotNullAttr;
    }
    
}
