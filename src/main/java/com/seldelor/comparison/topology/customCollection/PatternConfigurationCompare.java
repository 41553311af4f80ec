/*
 * Compares two pattern configuration model objects attribute by attribute and builds a tree of
 * ObjectCompareResults that records each difference found. compareObject is the entry point. It
 * registers the pair in a shared TwoDimensionalMap, casts the other side to this class, then runs
 * one compareAttribute_ method per attribute; each adds a nested result only when the two sides
 * differ. The orgEntity and serviceInstances compares recurse into other compare classes, chosen
 * at run time by CompareUtil, built by reflection and handed the same map. similarObject and
 * hasNotNullAttr are the name-identity and has-any-value checks that this file also calls on those
 * other compare classes.
 */
package com.seldelor.comparison.topology.customCollection;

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
import com.seldelor.platform.model.topology.customCollection.PatternConfiguration;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one PatternConfiguration. A comparison pairs the receiver, which is the left
 * side, with the argument, which is the right side; every result below is built in that
 * left-then-right order.
 */
public class PatternConfigurationCompare extends ICompare
{
	/**
	 * Static, so one logger serves all instances. Most exceptions caught in the compare methods
	 * are logged through it rather than rethrown, so callers see a partial result instead of a
	 * failure.
	 */
	private static Logger logger = LogFactory.getLogger(PatternConfigurationCompare.class);

	//local cache of the model object for this compare class
	private PatternConfiguration originalObject = null;
	
	/**
	 * Wraps the given object as is. A null argument is accepted; equals, hashCode and toString
	 * then fall back through their catch blocks, and any compare method would fail on first use.
	 */
	public PatternConfigurationCompare(PatternConfiguration mo)
	{
		originalObject = mo;
	}
	
	/**
	 * The no-argument form lets the class be created through Class.newInstance, the way compare
	 * classes are built elsewhere in this file. setOriginalObject must then be called before any
	 * compare method runs.
	 */
	public PatternConfigurationCompare()
	{
	}
	
	/**
	 * The cast throws ClassCastException when mo is not a PatternConfiguration, and the previous
	 * object stays in place. A null argument passes the cast and clears the wrapped object.
	 */
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo)
	{
		originalObject = (PatternConfiguration)mo;
	}
	
	/**
	 * Returned under the ModelObject type so generic ICompare code can use it; the attribute
	 * methods below cast it back to PatternConfiguration on each access.
	 */
	public com.seldelor.platform.model.ModelObject getOriginalObject()
	{
		return originalObject;
	}

	/**
	 * Two wrappers are equal when their wrapped objects have equal GUIDs, whatever their concrete
	 * compare class. A PatternConfigurationCompare can therefore equal another ICompare subtype
	 * that wraps an object with the same GUID.
	 */
	@Override
	public boolean equals(Object o) 
	{
		try 
		{
			// A non-ICompare argument, a null argument, a missing wrapped object on either side,
			// or a null GUID on this side each throws here and ends in the catch, which answers
			// false.
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) 
		{
			return false;
		}
	}

	@Override
	public int hashCode() 
	{
		//the hashCode will be the hashCode of the object's GUID
		try 
		{
			// Hashes the GUID, so two wrappers that are equal under equals also produce the same
			// hash code.
			ModelObject thisOrig = getOriginalObject();

			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) 
		{
			// With no wrapped object or no GUID, the inherited hash is used. Such an instance
			// never compares equal under equals, not even to itself, so the two methods stay
			// consistent.
			return super.hashCode();
		}
	}

	@Override
	public String toString() 
	{
		try
		{
			// Produces the concrete class name, then " of guid:", then the GUID. The debug lines
			// in compareObject and in the array compare print wrappers through this.
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}

	/**
	 * Decides whether two configurations are the same entity by their name alone. Both must have a
	 * name set, and the names must be equal under equals. Nothing is added to any result, and the
	 * attribute values are not compared.
	 */
	public boolean similarObject(ICompare obj)
	{
		// A null argument is never similar. A non-null argument whose wrapped object is not a
		// PatternConfiguration also gets false, through the ClassCastException caught below.
		if(obj == null)
			return false;
		
		try
		{
			// Logging only. A failure here, such as a missing wrapped object, is logged, and the
			// identity check still runs in its own try below.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		// Starts as similar; each identity check below can only switch it to not similar, never
		// back.
		boolean notSimilar = false;
		
		//based on the unique index attributes, define a rule of what 2 objects are similar in terms of its identity
		
		//if these attributes are: name
		
		logger.debug("attribute name: " + "name");
		if(!notSimilar)
		{
			// An exception in this block sets notSimilar, so the pair is reported as not
			// similar.
			try
			{
				// get left and right object attribute values.
				Object left=null, right=null;
				
				// The hasName guard makes an unset name count as null, whatever the getter would
				// return for it.
				if(((PatternConfiguration)getOriginalObject()).hasName())
				{
					left = ((PatternConfiguration)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if(((PatternConfiguration)obj.getOriginalObject()).hasName())
				{
					right = ((PatternConfiguration)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// Example: left named "a" and right unset gives right null, so the pair is not
				// similar. Two unset names are also not similar, whereas compareAttribute_name
				// treats two unset values as equal.
				if(left == null || right == null)
				{
					notSimilar = true;
				}
				else if(!left.equals(right))
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
	
		if(!notSimilar)
		{
			return true;
		}
		else
			return false;
	}
	
	//compare string attribute name
	void compareAttribute_name(PatternConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Follows the pattern used by most string attribute compares below. Each side is read only
		// when has... reports it set. Nothing is recorded when both sides are null. Otherwise a
		// PrimitiveCompareResults is added under the attribute name, with null standing for the
		// missing side.
		try
		{
			Object left=null, right=null;
			
			if(((PatternConfiguration) getOriginalObject()).hasName())
			{
				left = ((PatternConfiguration)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if(((PatternConfiguration)obj.getOriginalObject()).hasName())
			{
				right = ((PatternConfiguration)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			// Example: left "a" and right unset gives (a, null). Both "a" gives nothing. Both
			// unset gives nothing, since a value absent on both sides is not a difference.
			if(left != null || right != null)
			{
				// Only the branch where both sides are present writes a Diff debug line; one-sided
				// differences are recorded without one.
				if(left == null)
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				else if(right == null)
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				else if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			// Any exception, such as one from a missing wrapped object, is logged and leaves no
			// name entry. compareObject still goes on to the remaining attributes.
			logger.error(e.toString(), e);
		}
	}
	
	//compare object attribute orgEntity
	void compareAttribute_orgEntity(PatternConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			//there are 3 scenarios:
			//	- this has a value, obj does not
			//	- this does not have a value, obj does
			//	- both has values
			Object left=null, right=null;
			
			// The has... checks come first, so an unset orgEntity is treated as null. Set values
			// are later handled as ModelObjects for the identity check and the recursive compare.
			if(((PatternConfiguration) getOriginalObject()).hasOrgEntity())
			{
				left = ((PatternConfiguration)getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if(((PatternConfiguration)obj.getOriginalObject()).hasOrgEntity())
			{
				right = ((PatternConfiguration)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			// Only one side is set: the whole object is reported as an ObjectCompareResults with
			// null for the missing side, rather than as a primitive value.
			if(left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}
			else if(left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			}
			else if(left != null || right != null)
			{
				// Both are set. When CompareUtil judges them to be the same object, nothing is
				// recorded and no deeper compare runs. Only a pair judged different goes on to a
				// full attribute compare.
				if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{
					//not the same top level class, need to figure out the relationship between the class types of these 2 objects
					//first find out the compare class names for these 2 objects
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					// Only the first key of the returned map is used. That key is the case number
					// for the switch below, and its value is the compare class name. An empty map
					// makes next() throw NoSuchElementException; the outer catch logs it and
					// nothing is recorded for orgEntity.
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					//create left and right ref objects
					
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					// Both wrappers are created from the same compare class name and filled
					// through setOriginalObject. This needs that class to have an accessible
					// no-argument constructor, otherwise the outer catch logs the failure.
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute orgEntity");

					//now call the compare method
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					
					// compareObject receives the shared refMap, so a pair already compared higher
					// up returns at once instead of recursing again. A non-empty result is
					// attached under orgEntity as a nested object result.
					if(!r.isEmpty()) //not empty.  real nested attr diff found
					{
						results.addNestedResults("orgEntity", r);
					}
					else
					{
						// no attribute diff found; for super/sub/sibling class types, check whether the more specific side carries attributes of its own
						
						boolean diff = false;
						String leftCompareClassName = null, rightCompareClassName = null;
						
						// The switch acts on the case key from getCompareClassInfo. Only cases 2,
						// 3 and 4 can add a result here. Each one that does first adds the two
						// interface names under "Object Class Type" to r, then attaches r under
						// orgEntity.
						switch (compareCase)
						{
							// Case 5 is logged as a null case. Both values are non-null at this
							// point, so it only warns.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
								
							// Same class type and no attribute difference: nothing is recorded for
							// orgEntity.
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
								
							case 2:
								// Case 2, logged as left being the super type. The right value's
								// own compare class is asked whether any attribute is set; if so,
								// the type mismatch itself is reported even though the shared
								// attributes matched.
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//compare class name will be for 'right' object
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								
								//do field only compare on right object
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else //no diff, look at subclass, and subclass of that ... to end of cls heirarchy chain
								{
									// Walks upward from the right interface toward the left type,
									// testing the compare class of each interface in between.
									// Example: right is C, C extends B, B extends A, and left is
									// A. First pass: C's interfaces are [B]; B is not A, and A is
									// assignable from B, so B's compare class is checked. If it
									// finds nothing, sClass is now B. Next pass: B's interfaces
									// are [A], which matches the root, so the walk warns and
									// stops.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// The root is looked up again by the left interface's name. It
									// is matched by name below, and separately used for the
									// isAssignableFrom test.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while(ctd)
									{
										// Each pass scans the direct super-interfaces of the
										// current interface. sClass is reassigned inside the for
										// loop, so the next pass continues from the last non-root
										// interface visited.
										Class[] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++)
										{
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if(!supers[i].getName().equals(rootCls.getName()))
											{
												sClass = supers[i];
												if(rootCls.isAssignableFrom(sClass)) //keep looking up class hierarchy
												{
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												else if(i == supers.length - 1)
												{
													// Reached when the last super-interface of this pass
													// is neither the root nor a subtype of it; the walk
													// ends with no result for orgEntity.
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else
											{
												// Meeting the root interface by name ends the walk
												// with a warning and no result for orgEntity.
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											
											// A set attribute found at any level reports the type
											// mismatch once and leaves both loops, because ctd is
											// cleared and the for loop breaks.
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
								break;
								
							case 3:
								// Case 3 mirrors case 2 with the sides swapped. The left value is
								// the more specific one, so its compare classes are tested while
								// walking up toward the right value's type.
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//compare class name will be for left object
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								
								//do field only compare on left object
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								if(diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else // no diff, look at subclass, and subclass of that ... to end of cls heirarchy chain
								{
									// Same upward walk as in case 2, starting from the left
									// interface, with the right interface as the root.
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());									
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while(ctd)
									{
										Class[] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++)
										{
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if(!supers[i].getName().equals(rootCls.getName()))
											{
												sClass = supers[i];												
												if(rootCls.isAssignableFrom(sClass)) //keep looking up class hierarchy
												{
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												else if(i == supers.length - 1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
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
								break;
								
							case 4: // still need to do field only compare for both object, in case they belong to different category of sub classes.
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// Sibling types: left is checked first, and a hit breaks out of
								// the switch at once. The right value is checked only when left
								// has no set attribute.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);								
								//do field only compare on left object
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								//do field only compare on right object
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								// When neither sibling has a set attribute, nothing is recorded
								// for orgEntity and only a warning is logged.
								if(diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
								
							// Case 6 is logged as an unsupported type relation and adds no result.
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
						}
					}					
				}
			}
		}
		catch(Exception e)
		{
			// Reflection failures (class not found, instantiation, access) and bad casts land
			// here. They are logged, and compareObject still goes on to the remaining attributes.
			logger.error(e.toString(), e);
		}
	}
	
	//compare numeric attribute oslcChangeRegistrationTime
	void compareAttribute_oslcChangeRegistrationTime(PatternConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Numeric attributes are tracked only through their has... flags. A value is read only
			// for a side whose flag is set, and a missing side is shown as null.
			boolean left=false, right=false;
			
			left = ((PatternConfiguration) getOriginalObject()).hasOslcChangeRegistrationTime();
			right = ((PatternConfiguration)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

			// Example: left set to 5 and right unset gives (null-free left) (5, null). Both set to
			// 5 gives nothing. Both unset gives nothing. Both set to 5 and 7 gives (5, 7) and a
			// Diff debug line.
			if(left || right)
			{
				if(!left && right)
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((PatternConfiguration)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				else if(left && !right)
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((PatternConfiguration) getOriginalObject()).getOslcChangeRegistrationTime(), null));
				else if(((PatternConfiguration) getOriginalObject()).getOslcChangeRegistrationTime() != ((PatternConfiguration)obj.getOriginalObject()).getOslcChangeRegistrationTime())
				{
					logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((PatternConfiguration) getOriginalObject()).getOslcChangeRegistrationTime(), ((PatternConfiguration)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	//compare numeric attribute oslcRegistrationTime
	void compareAttribute_oslcRegistrationTime(PatternConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Values are compared with != only when both flags are set. A flag set on one side
			// alone is always a difference, whatever the value on that side.
			boolean left=false, right=false;
			
			left = ((PatternConfiguration) getOriginalObject()).hasOslcRegistrationTime();
			right = ((PatternConfiguration)obj.getOriginalObject()).hasOslcRegistrationTime();

			if(left || right)
			{
				if(!left && right)
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((PatternConfiguration)obj.getOriginalObject()).getOslcRegistrationTime()));
				else if(left && !right)
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((PatternConfiguration) getOriginalObject()).getOslcRegistrationTime(), null));
				else if(((PatternConfiguration) getOriginalObject()).getOslcRegistrationTime() != ((PatternConfiguration)obj.getOriginalObject()).getOslcRegistrationTime())
				{
					logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((PatternConfiguration) getOriginalObject()).getOslcRegistrationTime(), ((PatternConfiguration)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	//compare array attribute serviceInstances
	void compareAttribute_serviceInstances(PatternConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Times the whole array compare for the debug line at the end. All differences go into one
		// ArrayCompareResults, which is attached to results only if it is non-empty.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// Null and zero-length arrays are treated alike below; either one means that side has no
		// service instances.
		Object[] leftArray=null, rightArray=null;
		
		// A failure while reading is logged, and the compare below still runs with whatever arrays
		// were read before it; a side not yet read stays null and counts as empty.
		try
		{
			if(((PatternConfiguration) getOriginalObject()).hasServiceInstances())
			{
				leftArray = ((PatternConfiguration) getOriginalObject()).getServiceInstances();
			}
			if(((PatternConfiguration)obj.getOriginalObject()).hasServiceInstances())
			{
				rightArray = ((PatternConfiguration) obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		try
		{
			ICompare compareLeft = null, compareRight = null;
			
			// Nothing is recorded when both sides are empty.
			if((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))
			{				
				// Left is empty: each right element is wrapped in a ServiceInstanceCompare and
				// reported right-only, with null on the left.
				if((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
				{
					//array attribute left side has no value
					for(int ri=0; ri<rightArray.length; ri++)
					{
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));					
					}
				}
				else if((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
				{
					//array attribute right side has no value
					for(int li=0; li<leftArray.length; li++)
					{
						// Right is empty: each left element is reported left-only, with null on
						// the right.
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else
				{
					// Both sides are non-empty. Elements are paired first by identity and then by
					// similarity, and whatever is left over is reported one-sided.
					logger.debug("serviceInstances(com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					//get decorated list for comparison
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					boolean matchFound;

					//		for each obj M in L
					//			for each obj N in R
					//				if (M match N on unique index) 
					//					- compare M and N
					//					- remove M from L, remove N from R
					//					- break
					//				end if
					//			end for
					//			if no match found for M
					//					add all attributes in M to left side only difference list
					//			end if
					//		end for
					//		for each obj N that remain in R
					//					add all attributes in N to right side only difference list
					//		end for
					for(int li=leftList.size()-1; li>=0; li--)
					{
						// Both loops run from the end. Removing the current left element, or
						// removing a right element and then breaking out of the right loop, never
						// shifts an index still to be visited.
						matchFound = false;
						Object left = leftList.get(li);
						// The left interface is resolved once per left element and reused for
						// every right candidate.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for(int ri=rightList.size()-1; ri>=0; ri--)
						{
							Object right = rightList.get(ri);

							// A pair that CompareUtil judges to be the same object is removed from
							// both lists without an attribute compare and produces no result.
							if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else
							{
								logger.trace("(serviceInstances" + "same object NOT found.");
								// now check 
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								//create left and right ref objects
								
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								
								// The similarity rule comes from the chosen compare class's
								// similarObject, not from this class's name rule, because both
								// wrappers are instances of that class. Example: left [A, B],
								// right [C]. li=1 takes B; if C is not the same object but is
								// judged similar, B and C are compared and both removed. li=0 then
								// takes A; the right list is empty, so A is reported left-only.
								logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());	
								
								// now found out if these 2 objects are equivalent in terms of their index keys
								if(compareLeft.similarObject(compareRight) == true) //found identical (equivalent) object here
								{
									//now call the compare method to verify that we need to actually compare their attr, or they are actually identical objects
									logger.debug("****** calling compareObject for attribute serviceInstances");
									// A non-empty result becomes a match entry. An empty one goes
									// through the same subtype checks as orgEntity, but any
									// finding is added to the match list instead of under an
									// attribute name.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									
									if(!r.isEmpty()) //not empty
									{
										arrayCmp.addNestedResultsMatch(r);
									}
									else
									{
										// no attribute diff found; for super/sub/sibling class types, check whether the more specific side carries attributes of its own
										
										boolean diff = false;
										String leftCompareClassName = null, rightCompareClassName = null;
										
										// Same case numbers and outcomes as the orgEntity switch.
										// A case that adds nothing still lets the pair be removed
										// from both lists below.
										switch (compareCase)
										{
											case 5:
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
												
											case 1:
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
												
											case 2:
												// Left is the super type: the right value's own
												// compare class decides whether the type mismatch is
												// reported as a match entry.
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												//compare class name will be for 'right' object
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												
												//do field only compare on right object
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else //no diff, look at subclass, and subclass of that ... to end of cls heirarchy chain
												{
													// Upward walk from the right interface toward the
													// left type, testing each intermediate compare
													// class, exactly as in the orgEntity case 2.
													Class sClass = rightActualClass;
													logger.trace("sClass name: " + sClass.getName());
													Class rootCls = Class.forName(leftActualClass.getName());
													boolean ctd = true;
													while(ctd)
													{
														Class[] supers = sClass.getInterfaces();
														for(int i=0; i<supers.length; i++)
														{
															logger.trace("supers[" + i + "] name: " + supers[i].getName());
															if(!supers[i].getName().equals(rootCls.getName()))
															{
																sClass = supers[i];
																if(rootCls.isAssignableFrom(sClass)) //keep looking up class hierarchy
																{
																	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																	compareRight.setOriginalObject((ModelObject)right);
																	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																}
																else if(i == supers.length - 1)
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															}
															else
															{
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;
																break;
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
												break;
												
											case 3:
												// Right is the super type: the left value's compare
												// classes are tested, walking up toward the right
												// value's type.
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												//compare class name will be for left object
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												
												//do field only compare on left object
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

												if(diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else // no diff, look at subclass, and subclass of that ... to end of cls heirarchy chain
												{
													// Upward walk from the left interface, with the
													// right interface as the root.
													Class sClass = leftActualClass;
													logger.trace("sClass name: " + sClass.getName());									
													Class rootCls = Class.forName(rightActualClass.getName());
													boolean ctd = true;
													while(ctd)
													{
														Class[] supers = sClass.getInterfaces();
														for(int i=0; i<supers.length; i++)
														{
															logger.trace("supers[" + i + "] name: " + supers[i].getName());
															if(!supers[i].getName().equals(rootCls.getName()))
															{
																sClass = supers[i];												
																if(rootCls.isAssignableFrom(sClass)) //keep looking up class hierarchy
																{
																	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
																	compareLeft.setOriginalObject((ModelObject)left);
																	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																}
																else if(i == supers.length - 1)
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															}
															else
															{
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;
																break;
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
												break;
												
											case 4: // still need to do field only compare for both object, in case they belong to different category of sub classes.
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												// Sibling check: left first, and the right value
												// only if left has no set attribute.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);								
												//do field only compare on left object
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												//do field only compare on right object
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												break;
												
											case 6:
												// An unsupported type relation is only warned about.
												// The pair still counts as paired and is removed
												// below.
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												break;
										}
									}									
								}
								else
									continue; // continue to compare M to next R
							}
							// Reached after any similar pair has been handled, whether or not
							// anything was recorded. Both elements leave their lists, so neither
							// is reported one-sided later.
							logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
							// need to reduced both lists here, since we found the match
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						
						// A left element with no identical or similar right element is reported
						// left-only.
						if(matchFound == false)
						{
							//no result for this one, add all of its attr to left only
							compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					// Any right element still in the list found no partner on the left.
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// now loop thru the remaining list of right objs and add them to right only
					for(int ri=rightList.size()-1; ri>=0; ri--)
					{
						// Each leftover right element is reported right-only, again walking from
						// the end of the list.
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}
		catch(Exception e)
		{
			// An exception, for example a failed reflective creation or an element that is not a
			// ServiceInstance, ends the array compare. Entries already placed in arrayCmp are
			// still attached below.
			logger.error(e.toString(), e);
		}
		if(!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);
		
		long endtime = System.currentTimeMillis();

		// The elapsed milliseconds are logged on every call, including when both arrays were
		// empty.
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}
	
	//compare numeric attribute XA
	void compareAttribute_XA(PatternConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left=false, right=false;
			
			left = ((PatternConfiguration) getOriginalObject()).hasXA();
			right = ((PatternConfiguration)obj.getOriginalObject()).hasXA();

			// When both are set, the values are compared through String.valueOf, so the test is on
			// their text forms. A null value prints as "null" instead of throwing.
			if(left || right)
			{
				if(!left && right)
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((PatternConfiguration)obj.getOriginalObject()).getXA()));
				else if(left && !right)
					results.addNestedResults("XA", new PrimitiveCompareResults(((PatternConfiguration) getOriginalObject()).getXA(), null));
				else if(!String.valueOf(((PatternConfiguration) getOriginalObject()).getXA()).equals(String.valueOf(((PatternConfiguration)obj.getOriginalObject()).getXA())))
				{
					logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((PatternConfiguration) getOriginalObject()).getXA(), ((PatternConfiguration)obj.getOriginalObject()).getXA()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	//compare numeric attribute XD
	void compareAttribute_XD(PatternConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left=false, right=false;
			
			left = ((PatternConfiguration) getOriginalObject()).hasXD();
			right = ((PatternConfiguration)obj.getOriginalObject()).hasXD();

			// Same String.valueOf comparison as XA: two values whose text forms match count as
			// equal.
			if(left || right)
			{
				if(!left && right)
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((PatternConfiguration)obj.getOriginalObject()).getXD()));
				else if(left && !right)
					results.addNestedResults("XD", new PrimitiveCompareResults(((PatternConfiguration) getOriginalObject()).getXD(), null));
				else if(!String.valueOf(((PatternConfiguration) getOriginalObject()).getXD()).equals(String.valueOf(((PatternConfiguration)obj.getOriginalObject()).getXD())))
				{
					logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((PatternConfiguration) getOriginalObject()).getXD(), ((PatternConfiguration)obj.getOriginalObject()).getXD()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	//compare string attribute addressScope
	void compareAttribute_addressScope(PatternConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left=null, right=null;
			
			if(((PatternConfiguration) getOriginalObject()).hasAddressScope())
			{
				left = ((PatternConfiguration)getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if(((PatternConfiguration)obj.getOriginalObject()).hasAddressScope())
			{
				right = ((PatternConfiguration)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			// Compared with equals, so any difference in case or whitespace counts as a change.
			if(left != null || right != null)
			{
				if(left == null)
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				else if(right == null)
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				else if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	//compare numeric attribute adminState
	void compareAttribute_adminState(PatternConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left=false, right=false;
			
			left = ((PatternConfiguration) getOriginalObject()).hasAdminState();
			right = ((PatternConfiguration)obj.getOriginalObject()).hasAdminState();

			// Compared with != when both flags are set. Example: 1 and 2 gives (1, 2); 1 and 1
			// gives nothing.
			if(left || right)
			{
				if(!left && right)
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((PatternConfiguration)obj.getOriginalObject()).getAdminState()));
				else if(left && !right)
					results.addNestedResults("adminState", new PrimitiveCompareResults(((PatternConfiguration) getOriginalObject()).getAdminState(), null));
				else if(((PatternConfiguration) getOriginalObject()).getAdminState() != ((PatternConfiguration)obj.getOriginalObject()).getAdminState())
				{
					logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((PatternConfiguration) getOriginalObject()).getAdminState(), ((PatternConfiguration)obj.getOriginalObject()).getAdminState()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	//compare numeric attribute bidiFlag
	void compareAttribute_bidiFlag(PatternConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left=false, right=false;
			
			left = ((PatternConfiguration) getOriginalObject()).hasBidiFlag();
			right = ((PatternConfiguration)obj.getOriginalObject()).hasBidiFlag();

			// Same flag-based rule: a flag set on only one side is reported with null for the
			// other side.
			if(left || right)
			{
				if(!left && right)
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((PatternConfiguration)obj.getOriginalObject()).getBidiFlag()));
				else if(left && !right)
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((PatternConfiguration) getOriginalObject()).getBidiFlag(), null));
				else if(((PatternConfiguration) getOriginalObject()).getBidiFlag() != ((PatternConfiguration)obj.getOriginalObject()).getBidiFlag())
				{
					logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((PatternConfiguration) getOriginalObject()).getBidiFlag(), ((PatternConfiguration)obj.getOriginalObject()).getBidiFlag()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	//compare string attribute bidiFormat
	void compareAttribute_bidiFormat(PatternConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left=null, right=null;
			
			if(((PatternConfiguration) getOriginalObject()).hasBidiFormat())
			{
				left = ((PatternConfiguration)getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if(((PatternConfiguration)obj.getOriginalObject()).hasBidiFormat())
			{
				right = ((PatternConfiguration)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			// One-sided values are reported with null for the missing side; values present on both
			// sides are compared with equals.
			if(left != null || right != null)
			{
				if(left == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				else if(right == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				else if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	//compare string attribute cmdbSource
	void compareAttribute_cmdbSource(PatternConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left=null, right=null;
			
			if(((PatternConfiguration) getOriginalObject()).hasCmdbSource())
			{
				left = ((PatternConfiguration)getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if(((PatternConfiguration)obj.getOriginalObject()).hasCmdbSource())
			{
				right = ((PatternConfiguration)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			// Same rule as the other string attributes: nothing is recorded when both sides are
			// unset.
			if(left != null || right != null)
			{
				if(left == null)
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				else if(right == null)
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				else if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	//compare string attribute createdBy
	void compareAttribute_createdBy(PatternConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left=null, right=null;
			
			// Unlike most string attributes, createdBy is read without a has... check, so the
			// getter's own result, null or not, decides whether a side is present.
			left = ((PatternConfiguration)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((PatternConfiguration)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if(left != null || right != null)
			{
				if(left == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				else if(right == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				else if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	//compare string attribute description
	void compareAttribute_description(PatternConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left=null, right=null;
			
			if(((PatternConfiguration) getOriginalObject()).hasDescription())
			{
				left = ((PatternConfiguration)getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if(((PatternConfiguration)obj.getOriginalObject()).hasDescription())
			{
				right = ((PatternConfiguration)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			// Example: left unset and right "x" gives (null, x).
			if(left != null || right != null)
			{
				if(left == null)
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				else if(right == null)
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				else if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	//compare string attribute hierarchyDomain
	void compareAttribute_hierarchyDomain(PatternConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left=null, right=null;
			
			if(((PatternConfiguration) getOriginalObject()).hasHierarchyDomain())
			{
				left = ((PatternConfiguration)getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if(((PatternConfiguration)obj.getOriginalObject()).hasHierarchyDomain())
			{
				right = ((PatternConfiguration)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			// Same has-guarded string rule; both sides unset records nothing.
			if(left != null || right != null)
			{
				if(left == null)
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				else if(right == null)
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				else if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	//compare string attribute hierarchyType
	void compareAttribute_hierarchyType(PatternConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left=null, right=null;
			
			if(((PatternConfiguration) getOriginalObject()).hasHierarchyType())
			{
				left = ((PatternConfiguration)getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if(((PatternConfiguration)obj.getOriginalObject()).hasHierarchyType())
			{
				right = ((PatternConfiguration)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			// A value absent on one side is reported with null, without a Diff debug line.
			if(left != null || right != null)
			{
				if(left == null)
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				else if(right == null)
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				else if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	//compare string attribute label
	void compareAttribute_label(PatternConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left=null, right=null;
			
			if(((PatternConfiguration) getOriginalObject()).hasLabel())
			{
				left = ((PatternConfiguration)getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if(((PatternConfiguration)obj.getOriginalObject()).hasLabel())
			{
				right = ((PatternConfiguration)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			// Compared with equals only when both sides are set.
			if(left != null || right != null)
			{
				if(left == null)
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				else if(right == null)
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				else if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	//compare string attribute lastModifiedBy
	void compareAttribute_lastModifiedBy(PatternConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left=null, right=null;
			
			// Read without a has... check, as for createdBy; a null getter result means that side
			// is absent.
			left = ((PatternConfiguration)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((PatternConfiguration)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if(left != null || right != null)
			{
				if(left == null)
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				else if(right == null)
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				else if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	//compare numeric attribute lastModifiedTime
	void compareAttribute_lastModifiedTime(PatternConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		//not compared
	}
	
	//compare numeric attribute lastStoredTime
	void compareAttribute_lastStoredTime(PatternConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left=false, right=false;
			
			left = ((PatternConfiguration) getOriginalObject()).hasLastStoredTime();
			right = ((PatternConfiguration)obj.getOriginalObject()).hasLastStoredTime();

			// Compared with != when both flags are set. A flag set on one side alone is a
			// difference whatever the value.
			if(left || right)
			{
				if(!left && right)
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((PatternConfiguration)obj.getOriginalObject()).getLastStoredTime()));
				else if(left && !right)
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((PatternConfiguration) getOriginalObject()).getLastStoredTime(), null));
				else if(((PatternConfiguration) getOriginalObject()).getLastStoredTime() != ((PatternConfiguration)obj.getOriginalObject()).getLastStoredTime())
				{
					logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((PatternConfiguration) getOriginalObject()).getLastStoredTime(), ((PatternConfiguration)obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	//compare string attribute locationTag
	void compareAttribute_locationTag(PatternConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left=null, right=null;
			
			if(((PatternConfiguration) getOriginalObject()).hasLocationTag())
			{
				left = ((PatternConfiguration)getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if(((PatternConfiguration)obj.getOriginalObject()).hasLocationTag())
			{
				right = ((PatternConfiguration)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			// Same has-guarded string rule as the attributes above.
			if(left != null || right != null)
			{
				if(left == null)
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				else if(right == null)
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				else if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	//compare string attribute sourceToken
	void compareAttribute_sourceToken(PatternConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left=null, right=null;
			
			if(((PatternConfiguration) getOriginalObject()).hasSourceToken())
			{
				left = ((PatternConfiguration)getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if(((PatternConfiguration)obj.getOriginalObject()).hasSourceToken())
			{
				right = ((PatternConfiguration)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			// Compared with equals only when both sides have a value.
			if(left != null || right != null)
			{
				if(left == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				else if(right == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				else if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.customCollection.PatternConfigurationCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	

	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep) 
	{
		// Starts a top-level compare with a fresh TwoDimensionalMap, so no pair counts as already
		// compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) 
    {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These names are used only in the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		//if the compared result is in the map, return it.  otherwise, put it in the map as we compare it.
		if(refMap.get(this, o) != null)
		{
			// A pair already in the map returns a fresh result holding just the two objects, not
			// the stored one. This keeps the orgEntity and serviceInstances recursion from
			// comparing the same pair a second time.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		// Both objects are asked for all their attributes before any getter runs; the returned
		// values are not kept here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any attribute compare, so a nested compare that reaches
		// the same pair finds it already present.
		refMap.put(this, o, results);

		PatternConfigurationCompare obj;
		try 
		{
			// When o is a different compare class, the cast fails and the result holds only the
			// two objects with no attribute entries. The pair stays registered in refMap.
			obj = (PatternConfigurationCompare)o;
		}
		catch (Exception ex) 
		{
			return results;
		}

		//call compare method for each attribute
		
		//based on the types of the attributes, call the respective compare methods

		//string

		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);

		//object

		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);

		//numeric

		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

		//numeric

		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

		//array

		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);

		//numeric

		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);

		//numeric

		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);

		//string

		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);

		//numeric

		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);

		//numeric

		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);

		//string

		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);

		//string

		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);

		//string

		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);

		//string

		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);

		//string

		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);

		//string

		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);

		//string

		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);

		//string

		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);

		//numeric

		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);

		//numeric

		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);

		//string

		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);

		//string

		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

		// Each attribute method catches its own exceptions, so one failing attribute does not stop
		// the others. lastModifiedTime is called but records nothing.
		return results;
	}

    /**
     * Answers whether the wrapped configuration has at least one set attribute, returning true at
     * the first one found in the order below.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;

        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (PatternConfiguration)getOriginalObject());

        try
        {
			// String and object attributes count only when their flag is set and the getter
			// returns non-null.
			if(((PatternConfiguration)getOriginalObject()).hasName())
			{
				logger.trace("name=" + ((PatternConfiguration)getOriginalObject()).getName());
				if(((PatternConfiguration)getOriginalObject()).getName() != null)
				{
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
					
			if(((PatternConfiguration)getOriginalObject()).hasOrgEntity())
			{
				logger.trace("orgEntity=" + ((PatternConfiguration)getOriginalObject()).getOrgEntity());
				if(((PatternConfiguration)getOriginalObject()).getOrgEntity() != null)
				{
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
					
			// Numeric attributes count as soon as their has... flag is set; the value is only
			// logged.
			if(((PatternConfiguration)getOriginalObject()).hasOslcChangeRegistrationTime())
			{
				logger.trace("oslcChangeRegistrationTime=" + ((PatternConfiguration)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
					
			if(((PatternConfiguration)getOriginalObject()).hasOslcRegistrationTime())
			{
				logger.trace("oslcRegistrationTime=" + ((PatternConfiguration)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
					
			// An array counts only when it is non-null and has at least one element, so an empty
			// array is treated as unset, as in the array compare.
			if(((PatternConfiguration)getOriginalObject()).hasServiceInstances())
			{
				logger.trace("serviceInstances=" + ((PatternConfiguration)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((PatternConfiguration)getOriginalObject()).getServiceInstances() == null ? null : ((PatternConfiguration)getOriginalObject()).getServiceInstances().length));
				if(((PatternConfiguration)getOriginalObject()).getServiceInstances() != null && ((PatternConfiguration)getOriginalObject()).getServiceInstances().length != 0)
				{
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
					
			// XA and XD are checked for null in the same way as the string attributes.
			if(((PatternConfiguration)getOriginalObject()).hasXA())
			{
				logger.trace("XA=" + ((PatternConfiguration)getOriginalObject()).getXA());
				if(((PatternConfiguration)getOriginalObject()).getXA() != null)
				{
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
					
			if(((PatternConfiguration)getOriginalObject()).hasXD())
			{
				logger.trace("XD=" + ((PatternConfiguration)getOriginalObject()).getXD());
				if(((PatternConfiguration)getOriginalObject()).getXD() != null)
				{
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
					
			if(((PatternConfiguration)getOriginalObject()).hasAddressScope())
			{
				logger.trace("addressScope=" + ((PatternConfiguration)getOriginalObject()).getAddressScope());
				if(((PatternConfiguration)getOriginalObject()).getAddressScope() != null)
				{
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
					
			if(((PatternConfiguration)getOriginalObject()).hasAdminState())
			{
				logger.trace("adminState=" + ((PatternConfiguration)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
					
			if(((PatternConfiguration)getOriginalObject()).hasBidiFlag())
			{
				logger.trace("bidiFlag=" + ((PatternConfiguration)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
					
			if(((PatternConfiguration)getOriginalObject()).hasBidiFormat())
			{
				logger.trace("bidiFormat=" + ((PatternConfiguration)getOriginalObject()).getBidiFormat());
				if(((PatternConfiguration)getOriginalObject()).getBidiFormat() != null)
				{
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
					
			if(((PatternConfiguration)getOriginalObject()).hasCmdbSource())
			{
				logger.trace("cmdbSource=" + ((PatternConfiguration)getOriginalObject()).getCmdbSource());
				if(((PatternConfiguration)getOriginalObject()).getCmdbSource() != null)
				{
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
					
			// createdBy has no has... check here either, matching its compare method; a non-null
			// getter result alone counts.
			logger.trace("createdBy=" + ((PatternConfiguration)getOriginalObject()).getCreatedBy());
			if(((PatternConfiguration)getOriginalObject()).getCreatedBy() != null)
			{
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
					
			if(((PatternConfiguration)getOriginalObject()).hasDescription())
			{
				logger.trace("description=" + ((PatternConfiguration)getOriginalObject()).getDescription());
				if(((PatternConfiguration)getOriginalObject()).getDescription() != null)
				{
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
					
			if(((PatternConfiguration)getOriginalObject()).hasHierarchyDomain())
			{
				logger.trace("hierarchyDomain=" + ((PatternConfiguration)getOriginalObject()).getHierarchyDomain());
				if(((PatternConfiguration)getOriginalObject()).getHierarchyDomain() != null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
					
			if(((PatternConfiguration)getOriginalObject()).hasHierarchyType())
			{
				logger.trace("hierarchyType=" + ((PatternConfiguration)getOriginalObject()).getHierarchyType());
				if(((PatternConfiguration)getOriginalObject()).getHierarchyType() != null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
					
			if(((PatternConfiguration)getOriginalObject()).hasLabel())
			{
				logger.trace("label=" + ((PatternConfiguration)getOriginalObject()).getLabel());
				if(((PatternConfiguration)getOriginalObject()).getLabel() != null)
				{
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
					
			// lastModifiedBy likewise counts on a non-null getter result alone.
			logger.trace("lastModifiedBy=" + ((PatternConfiguration)getOriginalObject()).getLastModifiedBy());
			if(((PatternConfiguration)getOriginalObject()).getLastModifiedBy() != null)
			{
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
					
			// lastModifiedTime is not checked, just as its compare method records nothing. A
			// configuration whose only set attribute is that one answers false.
			if(((PatternConfiguration)getOriginalObject()).hasLastStoredTime())
			{
				logger.trace("lastStoredTime=" + ((PatternConfiguration)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
					
			if(((PatternConfiguration)getOriginalObject()).hasLocationTag())
			{
				logger.trace("locationTag=" + ((PatternConfiguration)getOriginalObject()).getLocationTag());
				if(((PatternConfiguration)getOriginalObject()).getLocationTag() != null)
				{
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
					
			if(((PatternConfiguration)getOriginalObject()).hasSourceToken())
			{
				logger.trace("sourceToken=" + ((PatternConfiguration)getOriginalObject()).getSourceToken());
				if(((PatternConfiguration)getOriginalObject()).getSourceToken() != null)
				{
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
					
		}
		catch(Exception e)
		{
			// Every true path returns at once, so an exception here always leaves the answer
			// false.
			logger.error(e.toString(), e);
		}
		// Reached with false when none of the listed attributes is set.
		return foundNotNullAttr;
			
	}

}
