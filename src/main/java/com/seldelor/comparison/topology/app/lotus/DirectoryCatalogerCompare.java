/*
 * Compares two DirectoryCataloger model objects attribute by attribute and records each difference
 * in an ObjectCompareResults tree keyed by attribute name. Each instance wraps one model object,
 * and compareObject pairs that object with the one wrapped by its argument. Before comparing, it
 * registers the pair in a TwoDimensionalMap so that a later visit to the same pair stops early,
 * then calls one compareAttribute_ method per attribute in a fixed sequence. Plain attributes give
 * a PrimitiveCompareResults with the left and right values, using null for a side that is unset.
 * The orgEntity reference and the serviceInstances array are compared in depth through compare
 * objects created by reflection that share the same map; when those nested comparisons find
 * nothing, hasNotNullAttr decides whether a difference in model interface alone is recorded.
 * equals and hashCode both rest on the guid of the wrapped object.
 */
package com.seldelor.comparison.topology.app.lotus;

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
import com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Methods read the wrapped object through getOriginalObject and cast it to DirectoryCataloger, so
 * a wrapper with no object, or one compared against a wrapper of another model type, throws inside
 * those reads; the attribute methods catch such failures and log them instead of passing them on.
 */
public class DirectoryCatalogerCompare extends ICompare
	{
	/**
	 * One logger shared by all instances: debug lines trace each difference found, trace lines
	 * follow hasNotNullAttr, and warnings mark compare cases the class-type logic does not expect.
	 */
	private static Logger logger = LogFactory
			.getLogger(DirectoryCatalogerCompare.class);
	/**
	 * The DirectoryCataloger this wrapper compares, always taken as the left side of any
	 * comparison this instance starts; it stays null until the one-argument constructor or
	 * setOriginalObject supplies it.
	 */
	private DirectoryCataloger originalObject = null;
	/**
	 * Wraps the given object directly; a null resource leaves the wrapper in the same state as the
	 * no-argument constructor.
	 */
	public DirectoryCatalogerCompare(DirectoryCataloger resource)
		{
		this.originalObject = resource;
		}
	/**
	 * Lets a compare object be built through Class.forName(...).newInstance(), as the nested
	 * comparisons below do for the compare classes they look up; setOriginalObject must follow
	 * before any comparison runs.
	 */
	public DirectoryCatalogerCompare()
		{
		}
	/**
	 * The cast runs before the assignment, so a ModelObject that is not a DirectoryCataloger
	 * throws ClassCastException and the previously wrapped object stays in place.
	 */
	public void setOriginalObject(ModelObject mo) 
		{
		originalObject = (DirectoryCataloger) mo;
		}
	/**
	 * Returns the wrapped object typed as ModelObject; each compareAttribute_ method casts it back
	 * to DirectoryCataloger, both on this side and on the argument's side.
	 */
	public ModelObject getOriginalObject()
		{
		return originalObject;
		}
	/**
	 * Two compare objects are equal when their wrapped objects have equal guids, whatever their
	 * compare classes are. Any exception on the way yields false: a non-ICompare argument, a null
	 * argument, no wrapped object on either side, or a null guid on this side.
	 */
	@Override
    public boolean equals(Object o)
		{
		boolean thisEqualsThat = false;
		try
			{
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Example: two wrappers around distinct DirectoryCataloger instances that carry the
			// same guid are equal, while the same wrapper compared with a plain String gives false
			// through the ClassCastException path.
			thisEqualsThat = thisOrig.getGuid().equals(thatOrig.getGuid());
			}
		catch (Exception e)
			{
			// this catch is provided for the case where the argument o
			// cannot be cast to an ICompare object.
			}
		return thisEqualsThat;
		}

	/**
	 * Hashes the guid so that any two wrappers equal under equals hash alike. When no object is
	 * wrapped or its guid is null, the superclass hash is used instead; equals then also returns
	 * false for that wrapper, so the contract between the two methods still holds.
	 */
	@Override
    public int hashCode()
		{
		int hc = -1;
		try
			{
			ModelObject thisOrig = this.getOriginalObject();
			hc = thisOrig.getGuid().hashCode();
			}
		catch (Exception e)
			{
			hc = super.hashCode();
			}
		return hc;
		}
	
	/**
	 * Produces the class name followed by the guid, and this text appears in the leftGuid and
	 * rightGuid debug lines. The superclass text is used only when no object is wrapped, because a
	 * null guid is simply concatenated as text.
	 */
	@Override
    public String toString()
		{
		String str = null;
		try
			{
			str = this.getClass().getName() + " of guid:"
					+ this.getOriginalObject().getGuid();
			}
		catch (Exception e)
			{
			str = super.toString();
			}
		return str;
		}
	/**
	 * Returns false for a null argument and true for any other, since notSimilar is still false at
	 * the first test.
	 */
	@Override
    public boolean similarObject(ICompare obj)
		{
		boolean result = false;
		if (obj == null)
			{
			return false;
			}
		try
			{
			// The logging has its own try block so that a wrapper with no object on either side
			// only logs an error and the method still returns its answer.
			logger.debug("similarObject called for : "
					+ this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
			}
		catch (Exception e)
			{
			logger.error(e.toString(),e);
			}
		boolean notSimilar = false;
		
		if (!notSimilar)
			{
			return true;
			}
		notSimilar = false;
		
		String attributeName="managedSystemName";
		logger.debug("attribute name: "+attributeName);
		if (!notSimilar)
			{
			try
				{
				Object left = null;
				Object right = null;
				if (((DirectoryCataloger) this.getOriginalObject())
						.hasManagedSystemName())
					{
					left = ((DirectoryCataloger) this
							.getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
					}
				if (((DirectoryCataloger) obj.getOriginalObject())
						.hasManagedSystemName())
					{
					right = ((DirectoryCataloger) obj.getOriginalObject())
							.getManagedSystemName();
					logger.debug("right="+right);
					}
				if (left == null || right == null)
					{
					notSimilar = true;
					}
				else
					{
					notSimilar = !left.equals(right);
					}
				}
			catch (Exception e)
				{
				logger.error(e.toString(), e);
				notSimilar = true;
				}
			logger.debug("notSimilar="+notSimilar);
			}
		
		if (notSimilar)
			{
			result = false;
			}
		else
			{
			result = true;
			}
		return result;
		}

	/**
	 * Compares catalogInterval with the has-flag pattern. If both flags are unset, nothing is
	 * recorded. If only one flag is set, that value is recorded against null. If both are set, a
	 * pair is recorded only when the values differ under !=. For example, left 30 with right unset
	 * gives catalogInterval = (30, null), and left 30 with right 60 gives (30, 60).
	 */
	void compareAttribute_catalogInterval(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		try
			{
			boolean left=false;
			boolean right=false;
			left = ((DirectoryCataloger) this.getOriginalObject())
					.hasCatalogInterval();
			right = ((DirectoryCataloger) obj.getOriginalObject())
					.hasCatalogInterval();
			// Each one-sided case returns early, so the getter is only called on the side whose
			// flag is set.
			if(!left && !right)
				{
				// not check further
				return;
				}
			if(!left && right)
				{
				results.addNestedResults("catalogInterval", new PrimitiveCompareResults(null, 
				((DirectoryCataloger) obj.getOriginalObject())
						.getCatalogInterval()));
				return;
				}
			if(left && !right)
				{
				results.addNestedResults("catalogInterval", new PrimitiveCompareResults(
				((DirectoryCataloger) this.getOriginalObject())
						.getCatalogInterval()
						,null));
				return;
				}
			// Both flags are set here; the two getter results are compared with != rather than
			// equals.
			if ( ((DirectoryCataloger) this.getOriginalObject())
					.getCatalogInterval() != ((DirectoryCataloger) obj.getOriginalObject())
					.getCatalogInterval() )
				{
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = catalogInterval");
				results.addNestedResults("catalogInterval",
						new PrimitiveCompareResults(
								((DirectoryCataloger) this
										.getOriginalObject())
										.getCatalogInterval(),
								((DirectoryCataloger) obj
										.getOriginalObject())
										.getCatalogInterval()));
				}
			}
		catch (Exception e)
			{
			// An exception from a cast or a getter is logged, and catalogInterval is then left out
			// of results; because compareObject calls each attribute method in turn, the remaining
			// attributes are still compared.
			logger.error(e.toString(),e);
			}
		}

	/**
	 * Compares catalogSchedule as an object value. Each side is read only when its has-flag is
	 * set, so an unset side and a set-but-null value are both treated as null. Both null records
	 * nothing, and one null records the other value against null. Both non-null records a pair
	 * only when equals fails: left X with right unset gives (X, null), and left X with right Y
	 * gives (X, Y).
	 */
	void compareAttribute_catalogSchedule(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		try
			{
			Object left = null;
			Object right = null;
			if (((DirectoryCataloger) this.getOriginalObject())
					.hasCatalogSchedule())
				{
				left = ((DirectoryCataloger) this
						.getOriginalObject()).getCatalogSchedule();
				logger.debug("left="+left);
				}
			if (((DirectoryCataloger) obj.getOriginalObject())
					.hasCatalogSchedule())
				{
				right = ((DirectoryCataloger) obj.getOriginalObject())
						.getCatalogSchedule();
				logger.debug("right="+right);
				}
			// At least one side holds a value from here on. The branches below test left missing,
			// then right missing, then both present, so equals is only ever called on a non-null
			// left.
			if (left != null || right != null)
				{
				if (left == null)
					{
					results.addNestedResults("catalogSchedule", new PrimitiveCompareResults(null, right));
					}
				else if (right == null)
					{
					results.addNestedResults("catalogSchedule", new PrimitiveCompareResults(left, null));
					}
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = catalogSchedule");
					results.addNestedResults("catalogSchedule",
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			// Failures are logged and leave catalogSchedule unrecorded, while later attributes
			// still run.
			logger.error(e.toString(),e);
			}
		}

	/**
	 * Uses the same null-aware pattern as catalogSchedule for directoryCatalogFileNames. The
	 * recorded pair holds the values exactly as the getters return them, and equality is whatever
	 * the value's own equals defines.
	 */
	void compareAttribute_directoryCatalogFileNames(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		try
			{
			Object left = null;
			Object right = null;
			if (((DirectoryCataloger) this.getOriginalObject())
					.hasDirectoryCatalogFileNames())
				{
				left = ((DirectoryCataloger) this
						.getOriginalObject()).getDirectoryCatalogFileNames();
				logger.debug("left="+left);
				}
			if (((DirectoryCataloger) obj.getOriginalObject())
					.hasDirectoryCatalogFileNames())
				{
				right = ((DirectoryCataloger) obj.getOriginalObject())
						.getDirectoryCatalogFileNames();
				logger.debug("right="+right);
				}
			// Nothing is recorded when neither object has a value; an entry is made only for a
			// one-sided value or for two values that differ.
			if (left != null || right != null)
				{
				if (left == null)
					{
					results.addNestedResults("directoryCatalogFileNames", new PrimitiveCompareResults(null, right));
					}
				else if (right == null)
					{
					results.addNestedResults("directoryCatalogFileNames", new PrimitiveCompareResults(left, null));
					}
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = directoryCatalogFileNames");
					results.addNestedResults("directoryCatalogFileNames",
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(),e);
			}
		}

	/**
	 * Compares interval with the same has-flag and != pattern as catalogInterval. Unset on both
	 * sides records nothing; set on one side records that value against null; set on both records
	 * (left, right) only when the values differ.
	 */
	void compareAttribute_interval(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		try
			{
			boolean left=false;
			boolean right=false;
			left = ((DirectoryCataloger) this.getOriginalObject())
					.hasInterval();
			right = ((DirectoryCataloger) obj.getOriginalObject())
					.hasInterval();
			if(!left && !right)
			{
			// not check further
			return;
			}
			if(!left && right)
				{
				results.addNestedResults("interval", new PrimitiveCompareResults(null, 
				((DirectoryCataloger) obj.getOriginalObject())
						.getInterval()));
				return;
				}
			if(left && !right)
				{
				results.addNestedResults("interval", new PrimitiveCompareResults(
				((DirectoryCataloger) this.getOriginalObject())
						.getInterval()
						,null));
				return;
				}

			// Example: left interval 5 and right interval 5 records nothing, while 5 against 10
			// records interval = (5, 10).
			if ( ((DirectoryCataloger) this.getOriginalObject())
					.getInterval() != ((DirectoryCataloger) obj.getOriginalObject())
					.getInterval() )
				{
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = interval");
				results.addNestedResults("interval",
						new PrimitiveCompareResults(
								((DirectoryCataloger) this
										.getOriginalObject())
										.getInterval(),
								((DirectoryCataloger) obj
										.getOriginalObject())
										.getInterval()));
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(),e);
			}
		}

	/**
	 * Compares schedule with the null-aware object pattern. Both sides unset or null records
	 * nothing; a single value is recorded against null; two values are recorded as a pair only
	 * when equals reports a difference.
	 */
	void compareAttribute_schedule(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		try
			{
			Object left = null;
			Object right = null;
			if (((DirectoryCataloger) this.getOriginalObject())
					.hasSchedule())
				{
				left = ((DirectoryCataloger) this
						.getOriginalObject()).getSchedule();
				logger.debug("left="+left);
				}
			if (((DirectoryCataloger) obj.getOriginalObject())
					.hasSchedule())
				{
				right = ((DirectoryCataloger) obj.getOriginalObject())
						.getSchedule();
				logger.debug("right="+right);
				}
			if (left != null || right != null)
				{
				if (left == null)
					{
					results.addNestedResults("schedule", new PrimitiveCompareResults(null, right));
					}
				else if (right == null)
					{
					results.addNestedResults("schedule", new PrimitiveCompareResults(left, null));
					}
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = schedule");
					results.addNestedResults("schedule",
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(),e);
			}
		}

	/**
	 * Compares the orgEntity reference. A value on only one side is recorded as an
	 * ObjectCompareResults with null on the other side. Both missing, or both judged the same
	 * object by CompareUtil.isSameObject, records nothing. Otherwise both values are compared in
	 * depth by a compare class that CompareUtil picks from their model interfaces. If that nested
	 * comparison finds no difference, the compare case decides whether the difference in interface
	 * alone is recorded as an Object Class Type entry.
	 */
	void compareAttribute_orgEntity(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		try
			{
			Object left = null;
			Object right = null;
			if (((DirectoryCataloger) this.getOriginalObject())
					.hasOrgEntity())
				{
				left = ((DirectoryCataloger) this
						.getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
				}
			if (((DirectoryCataloger) obj.getOriginalObject())
					.hasOrgEntity())
				{
				right = ((DirectoryCataloger) obj.getOriginalObject())
						.getOrgEntity();
				logger.debug("right="+right);
				}
			
			// A one-sided reference is recorded as an ObjectCompareResults rather than a
			// PrimitiveCompareResults, because the value is itself a model object.
			if(left==null && right!=null)
				{
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
				}
			else if(left!=null && right==null)
				{
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left,null));
				}
			else 
				{
				// Neither of these two branches records anything; the isSameObject call casts both
				// values to ModelObject.
				if(left==null&&right==null)
					{
					//not to check further
					}
				else if(CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
					{
					//not to check further
					}
				else 
					{
					// The model interface each value implements, not its implementation class,
					// drives both the choice of compare class and the class-type walk below.
					Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
					// getCompareClassInfo maps a compare case number to a compare class name,
					// given the two interfaces and the base interface name for orgEntity. Only the
					// first key the iterator yields is used. An empty map makes iter.next throw
					// NoSuchElementException, which the outer catch logs, and orgEntity is then
					// left unrecorded.
					Map<Integer,String> compareClassInfo= CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys=compareClassInfo.keySet();
					Iterator iter=keys.iterator();
					Integer compareCase= (Integer) iter.next();
					String compareClassName= compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// Both values are wrapped in instances of the same compare class, each created
					// through its no-argument constructor and then given its object through
					// setOriginalObject.
					ICompare compareLeft =(ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight =(ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);	
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					// refMap is passed on so that the nested comparison can recognise pairs
					// already visited in this run, including a path that leads back to the
					// DirectoryCataloger being compared.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,includeDeep, refMap);
					// Nested differences are recorded as they stand and the class-type check is
					// skipped. That check runs only when the nested attributes show no difference
					// at all.
					if(!r.isEmpty())
						{ 
						results.addNestedResults("orgEntity",r);	
						}
					else 
						{
						boolean diff=false;
						String leftCompareClassName=null;
						String rightCompareClassName=null;
						// The case numbers come from getCompareClassInfo, and the log messages
						// give their meaning: 1 is the same interface, 2 means left is the super
						// type, 3 means right is the super type, 4 means siblings, 5 is a null
						// case and 6 is an unsupported relation.
						switch(compareCase)
							{
							case 1:	
								// check attributes only.
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");   
								/*
								if it is subclass and it has attributes different from the superclass, add ClassType difference.
								1) find subclass for right
								2) check diff with right
								3) if (2) is diff, add leftClassType and rightClassType difference, and break
								4) if (3) is not diff, change left to check right again, and repeat for all subclass
								*/
								rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								// Right is re-wrapped in the compare class for its own interface,
								// and hasNotNullAttr asks whether right has any attribute set as
								// that class sees it. A true answer adds an Object Class Type pair
								// of interface names to the nested results and attaches them under
								// orgEntity.
								compareRight =(ICompare) Class.forName(rightCompareClassName).newInstance();	
								compareRight.setOriginalObject((ModelObject)right);
								diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
								if(diff)
									{
									r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity",r);
									}
								else 
									{
									// Otherwise the code walks up from right's interface toward
									// left's, trying each direct super-interface in turn. If it
									// reaches left's interface itself, the walk ends with a
									// warning. A super-interface that is not a subtype of left's
									// is skipped, and the walk ends if it was the last one. A
									// subtype gets its own compare class and hasNotNullAttr check,
									// and a true answer records the class-type pair and ends the
									// walk.
									Class sClass=rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls=Class.forName(leftActualClass.getName());
									boolean ctd=true;
									// Each pass resumes from the last super-interface tried.
									// Example: right is Sub, Sub extends Mid, and Mid extends
									// Base, which is left's interface. Pass one tries Mid, which
									// is a subtype of Base, so Mid's compare class is checked. If
									// nothing is set there, pass two sees Base, logs the warning
									// and stops.
									while(ctd)
										{
										Class supers[] = sClass.getInterfaces();
										for(int i = 0; i < supers.length; i++) 
											{
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) 
												{
												// Reaching left's interface without finding a set
												// attribute means the values differ only in
												// interface type, so nothing is recorded beyond this
												// warning.
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd=false;
												break;
												}
											sClass=supers[i];
											// rootCls.isAssignableFrom(sClass) is true when sClass
											// is left's interface or extends it, so only branches
											// that lead down from left's interface get a
											// hasNotNullAttr check.
											if(!rootCls.isAssignableFrom(sClass))
												{
												if(i==supers.length-1) 
													{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd=false;
													}
												} 
											else 
												{
												rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight =(ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
												}
											// diff is false on entry to the walk and keeps its
											// value across skipped super-interfaces, so it becomes
											// true only through a hasNotNullAttr call.
											if(diff) 
												{
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("orgEntity",r);
												ctd=false;
												break;
												}
											}
										}
									}
								break;
							// This is the mirror of case 2 with the sides swapped. Left is the
							// subtype, so left's compare class and super-interfaces are checked,
							// with right's interface as the root of the walk.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								/*
								if it is subclass and it has attributes different from the superclass, add ClassType difference.
								1) find subclass for left
								2) check diff with left
								3) if (2) is diff, add leftClassType and rightClassType difference, and break
								4) if (3) is not diff, change left to check right again, and repeat for all subclass
								*/
								leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// compareLeft is replaced only after the nested comparison has
								// finished, so the new instance serves just the hasNotNullAttr
								// checks.
								compareLeft =(ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);	
								diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
								if(diff)
									{
									r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity",r);
									} 
								else 
									{
									// This is the same upward walk as in case 2, starting from
									// left's interface and stopping at right's.
									Class sClass=leftActualClass;
									logger.trace("sClass name: "+sClass.getName());									
									Class rootCls=Class.forName(rightActualClass.getName());
									boolean ctd=true;
									while(ctd)
										{
										Class supers[] = sClass.getInterfaces();
										for(int i = 0; i < supers.length; i++) 
											{
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())) 
												{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd=false;
												break;
												}
											sClass=supers[i];
											if(!rootCls.isAssignableFrom(sClass))
												{
												if(i==supers.length-1) 
													{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd=false;
													}
												} 
											else 
												{
												leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft =(ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
												}
											if(diff) 
												{
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("orgEntity",r);
												ctd=false;
												break;
												}
											}
										}
									}
								break;
							// For siblings, each side's own compare class is checked in turn, and
							// the first side with any attribute set records the class-type pair.
							// The return statements end the method, and since the switch is the
							// last statement run, they act the same as break.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								//have to compare ClassType
								leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft =(ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
								if(diff)
									{
									r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity",r);
									return;
									}
								rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight =(ICompare) Class.forName(rightCompareClassName).newInstance();	
								compareRight.setOriginalObject((ModelObject)right);
								diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
								if(diff)
									{
									r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity",r);
									return;
									}
								else 
									{
									// Neither sibling has any attribute set, so no entry is made
									// and only this warning is logged.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								break;
							// Both-null and one-null values are handled before the case lookup, so
							// this case is only logged.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							// An unsupported relation between the two interfaces is logged and
							// leaves orgEntity unrecorded.
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							default:
							}
						}
					}
				}
			}
		catch (Exception e)
			{
			// Reflection failures from Class.forName or newInstance and failed casts end up here.
			// Anything already added to results before the exception stays there.
			logger.error(e.toString(),e);
			}
		}

	/**
	 * Compares oslcChangeRegistrationTime with the has-flag and != pattern. Unset on both sides
	 * records nothing, a value on one side is paired with null, and two set values are recorded
	 * only when they differ, for example 1000 against 2000 gives (1000, 2000).
	 */
	void compareAttribute_oslcChangeRegistrationTime(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		try
			{
			boolean left=false;
			boolean right=false;
			left = ((DirectoryCataloger) this.getOriginalObject())
					.hasOslcChangeRegistrationTime();
			right = ((DirectoryCataloger) obj.getOriginalObject())
					.hasOslcChangeRegistrationTime();
			if(!left && !right)
				{
				// not check further
				return;
				}
			if(!left && right)
				{
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, 
				((DirectoryCataloger) obj.getOriginalObject())
						.getOslcChangeRegistrationTime()));
				return;
				}
			if(left && !right)
				{
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(
				((DirectoryCataloger) this.getOriginalObject())
						.getOslcChangeRegistrationTime()
						,null));
				return;
				}
			if ( ((DirectoryCataloger) this.getOriginalObject())
					.getOslcChangeRegistrationTime() != ((DirectoryCataloger) obj.getOriginalObject())
					.getOslcChangeRegistrationTime() )
				{
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = oslcChangeRegistrationTime");
				results.addNestedResults("oslcChangeRegistrationTime",
						new PrimitiveCompareResults(
								((DirectoryCataloger) this
										.getOriginalObject())
										.getOslcChangeRegistrationTime(),
								((DirectoryCataloger) obj
										.getOriginalObject())
										.getOslcChangeRegistrationTime()));
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(),e);
			}
		}

	/**
	 * Compares oslcRegistrationTime the same way as oslcChangeRegistrationTime: the flags decide
	 * presence, and != decides whether two present values differ.
	 */
	void compareAttribute_oslcRegistrationTime(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		try
			{
			boolean left=false;
			boolean right=false;
			left = ((DirectoryCataloger) this.getOriginalObject())
					.hasOslcRegistrationTime();
			right = ((DirectoryCataloger) obj.getOriginalObject())
					.hasOslcRegistrationTime();
			if(!left && !right)
			{
			// not check further
			return;
			}
			if(!left && right)
				{
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, 
				((DirectoryCataloger) obj.getOriginalObject())
						.getOslcRegistrationTime()));
				return;
				}
			if(left && !right)
				{
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(
				((DirectoryCataloger) this.getOriginalObject())
						.getOslcRegistrationTime()
						,null));
				return;
				}
			if ( ((DirectoryCataloger) this.getOriginalObject())
					.getOslcRegistrationTime() != ((DirectoryCataloger) obj.getOriginalObject())
					.getOslcRegistrationTime() )
				{
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = oslcRegistrationTime");
				results.addNestedResults("oslcRegistrationTime",
						new PrimitiveCompareResults(
								((DirectoryCataloger) this
										.getOriginalObject())
										.getOslcRegistrationTime(),
								((DirectoryCataloger) obj
										.getOriginalObject())
										.getOslcRegistrationTime()));
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(),e);
			}
		}

	/**
	 * Matches the service instances of the two objects and records the result as one
	 * ArrayCompareResults under serviceInstances. A left element pairs with the first right
	 * element, scanning from the end, that is either the same object or judged similar by the
	 * compare class picked for the pair. Similar pairs are compared in depth, with the class-type
	 * check used when they show no difference. Elements left without a partner are recorded as
	 * present on only one side. The entry is added only if something was found.
	 */
	void compareAttribute_serviceInstances(DirectoryCatalogerCompare obj,  ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		// The start time feeds the execution-time debug line at the end of the method.
		long starttime = System.currentTimeMillis();
		// arrayCmp collects match results for compared pairs, left-only entries and right-only
		// entries.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try
			{
			// An array is read only when its has-flag is set, so an unset side stays null; the
			// code below treats null and empty the same way.
			if (((DirectoryCataloger) this.getOriginalObject())
					.hasServiceInstances())
				{
				leftArray = ((DirectoryCataloger) this
						.getOriginalObject()).getServiceInstances();
				}
			if (((DirectoryCataloger) obj.getOriginalObject())
					.hasServiceInstances())
				{
				rightArray = ((DirectoryCataloger) obj
						.getOriginalObject()).getServiceInstances();
				}
			}
		catch (Exception e)
			{
			// A failure while reading is logged and matching continues with whatever was read, so
			// a side that failed to load counts as empty.
			logger.error(e.toString(),e);
			}
		try
			{
				
			// check the guid for each element in the array
			ICompare compareLeft =null;
			ICompare compareRight =null;
			// Nothing happens when both arrays are null or empty, and arrayCmp then stays empty.
			if( (!(leftArray==null||leftArray.length==0))||(!(rightArray==null||rightArray.length==0)) )
				{		
				if( !(leftArray==null||leftArray.length==0)  &&  !(rightArray==null||rightArray.length==0)	)
					{
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// Matching removes elements from these two lists, so whatever is still in them
					// afterwards has no partner.
					List leftList = CompareUtil
							.array2List(leftArray);
					List rightList = CompareUtil
							.array2List(rightArray);
					// Walking from the end keeps the lower indexes still to be visited in place
					// when the element at the current index is removed.
					for (int li = leftList.size() - 1; li >= 0; li--)
						{
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri = rightList.size() - 1; ri >= 0; ri--)
							{
							Object right = rightList.get(ri);
							// An identity match is tried first. A right element judged the same
							// object is removed together with the left element, and nothing is
							// recorded for the pair.
							if (CompareUtil.isSameObject(
									(ModelObject) left,
									(ModelObject) right))
								{
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
								}
							logger.trace("(serviceInstancessame object NOT found.");
							Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
							// The compare class is looked up for each left-right pair, using
							// ServiceInstance as the base interface name. Only the first key from
							// the returned map is used, as in orgEntity.
							Map<Integer,String> compareClassInfo= CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys=compareClassInfo.keySet();
							Iterator iter=keys.iterator();
							Integer compareCase= (Integer) iter.next();
							String compareClassName= compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							compareLeft =(ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight =(ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);	
							logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							// A right element that compareLeft reports as similar becomes this
							// left element's match, whether or not the two differ. Example: left
							// [A, B] and right [C, D] with D the same object as B pairs B with D
							// at once. A is then tried against C: if similar, any differences go
							// in as a match; if not, A is recorded as left-only and C as
							// right-only.
							if(compareLeft.similarObject(compareRight))
								{
								logger.debug("****** calling compareObject for attribute serviceInstances");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,includeDeep, refMap);
								// A non-empty result is recorded as a match entry, and the
								// class-type check runs only when the nested comparison found
								// nothing.
								if(!r.isEmpty())
									{ 
									arrayCmp.addNestedResultsMatch(r);	
									}
								else 
									{
									boolean diff=false;
									String leftCompareClassName=null;
									String rightCompareClassName=null;
									// The case handling follows orgEntity but adds its findings to
									// arrayCmp as match entries. Case 4 here uses if/else instead
									// of return, so the removal after the switch still runs for
									// this pair.
									switch(compareCase)
										{
										case 1:	
											// check attributes only.
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");   
											/*
											if it is subclass and it has attributes different from the superclass, add ClassType difference.
											1) find subclass for right
											2) check diff with right
											3) if (2) is diff, add leftClassType and rightClassType difference, and break
											4) if (3) is not diff, change left to check right again, and repeat for all subclass
											*/
											rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											// Right is re-wrapped in the compare class of its own
											// interface so that hasNotNullAttr sees right as that
											// subtype.
											compareRight =(ICompare) Class.forName(rightCompareClassName).newInstance();	
											compareRight.setOriginalObject((ModelObject)right);
											diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
											if(diff)
												{
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												}
											else 
												{
												// This walk from right's interface up to left's
												// follows the orgEntity walk step for step. A true
												// hasNotNullAttr result on a subtype adds the
												// class-type pair and ends it.
												Class sClass=rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls=Class.forName(leftActualClass.getName());
												boolean ctd=true;
												while(ctd)
													{
													Class supers[] = sClass.getInterfaces();
													for(int i = 0; i < supers.length; i++) 
														{
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if(supers[i].getName().equals(rootCls.getName())) 
															{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd=false;
															break;
															}
														sClass=supers[i];
														if(!rootCls.isAssignableFrom(sClass))
															{
															if(i==supers.length-1) 
																{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd=false;
																}
															} 
														else 
															{
															rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight =(ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
															}
														if(diff) 
															{
															r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd=false;
															break;
															}
														}
													}
												}
											break;
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											/*
											if it is subclass and it has attributes different from the superclass, add ClassType difference.
											1) find subclass for left
											2) check diff with left
											3) if (2) is diff, add leftClassType and rightClassType difference, and break
											4) if (3) is not diff, change left to check right again, and repeat for all subclass
											*/
											leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											// This mirrors case 2: left is the subtype here, so
											// left is re-wrapped and checked.
											compareLeft =(ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);	
											diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
											if(diff)
												{
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												}
											else 
												{
												// The walk runs from left's interface up toward
												// right's, with right's interface as the root.
												Class sClass=leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls=Class.forName(rightActualClass.getName());
												boolean ctd=true;
												while(ctd)
													{
													Class supers[] = sClass.getInterfaces();
													for(int i = 0; i < supers.length; i++) 
														{
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if(supers[i].getName().equals(rootCls.getName())) 
															{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd=false;
															break;
															}
														sClass=supers[i];
														if(!rootCls.isAssignableFrom(sClass))
															{
															if(i==supers.length-1) 
																{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd=false;
																}
															} 
														else 
															{
															leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft =(ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
															}
														if(diff) 
															{
															r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd=false;
															break;
															}
														}
													}
												}
											break;
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											//have to compare ClassType
											leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											// Siblings: left's own compare class is checked first,
											// and right's is checked only when left has nothing
											// set.
											compareLeft =(ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
											if(diff)
												{
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												}
											else 
												{	rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight =(ICompare) Class.forName(rightCompareClassName).newInstance();	
													compareRight.setOriginalObject((ModelObject)right);
													diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
													if(diff)
														{
														r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														}
													else 
														{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														}
												}
											break;
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											break;
										default:
										}
									}
								// Every similar pair is removed and ends the inner loop, including
								// a pair whose comparison found no difference.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break;	
								}
							} // for right list
						// With no same or similar right element, the left element is recorded as
						// left-only. The cast to ServiceInstance throws for any other element
						// type, which ends matching through the outer catch.
						if (!matchFound)
							{
							compareLeft=new ServiceInstanceCompare((ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),
									null));
							}
						} // for left list
					// now leftList contains left value not found in right, and rightList contains right value not
					// found in left
					logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Right elements still in the list matched no left element and are recorded as
					// right-only.
					for (int ri = rightList.size() - 1; ri >= 0; ri--)
						{
						compareRight=new ServiceInstanceCompare ((ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));
						}
					}
				else if (leftArray==null||leftArray.length==0)
					{
					// With no left elements, every right element is recorded as right-only, in
					// array order.
					for (int ri = 0; ri <rightArray.length; ri++)
						{
						compareRight=new ServiceInstanceCompare ((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight( new ObjectCompareResults(
								null, compareRight.getOriginalObject()));
						}
					}
				else if (rightArray==null||rightArray.length==0)
					{
					// With no right elements, every left element is recorded as left-only, in
					// array order.
					for (int li = 0; li<leftArray.length; li++)
						{
						compareLeft=new ServiceInstanceCompare ((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),
								null));
						}
					}
				}
			}
		catch (Exception e)
			{
			// An exception part way through keeps the entries gathered so far in arrayCmp, and
			// they are still attached below.
			logger.error(e.toString(),e);
			}
		// serviceInstances appears in results only when at least one match, left-only or
		// right-only entry was added.
		if (!arrayCmp.isEmpty())
			{
			results.addNestedResults("serviceInstances", arrayCmp);
			}
		// The elapsed milliseconds cover both reading the arrays and matching them.
		long endtime = System.currentTimeMillis();			
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
		}

	/**
	 * Handled with the has-flag and text-comparison pattern.
	 */
	void compareAttribute_XA(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		// Unset on both sides records nothing, and a value on one side is paired with null, in the
		// same order as for catalogInterval.
		try
			{
			boolean left=false;
			boolean right=false;
			left = ((DirectoryCataloger) this.getOriginalObject())
					.hasXA();
			right = ((DirectoryCataloger) obj.getOriginalObject())
					.hasXA();
			if(!left && !right)
				{
				// not check further
				return;
				}
			if(!left && right)
				{
				results.addNestedResults("XA", new PrimitiveCompareResults(null, 
				((DirectoryCataloger) obj.getOriginalObject())
						.getXA()));
				return;
				}
			if(left && !right)
				{
				results.addNestedResults("XA", new PrimitiveCompareResults(
				((DirectoryCataloger) this.getOriginalObject())
						.getXA()
						,null));
				return;
				}
			// Both values go through String.valueOf before equals, so values whose text forms
			// match count as equal; the recorded pair still holds the raw getter values.
			if ( !String.valueOf(((DirectoryCataloger) this.getOriginalObject())
					.getXA()).equals(String.valueOf(((DirectoryCataloger) obj.getOriginalObject())
					.getXA())) )
				{
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = XA");
				results.addNestedResults("XA",
						new PrimitiveCompareResults(
								((DirectoryCataloger) this
										.getOriginalObject())
										.getXA(),
								((DirectoryCataloger) obj
										.getOriginalObject())
										.getXA()));
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(),e);
			}
		}

	/**
	 * Handled with the has-flag and text-comparison pattern.
	 */
	void compareAttribute_XD(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		// The has-flags are checked first: unset on both sides returns without an entry, and a
		// one-sided value is recorded against null.
		try
			{
			boolean left=false;
			boolean right=false;
			left = ((DirectoryCataloger) this.getOriginalObject())
					.hasXD();
			right = ((DirectoryCataloger) obj.getOriginalObject())
					.hasXD();
			if(!left && !right)
				{
				// not check further
				return;
				}
			if(!left && right)
				{
				results.addNestedResults("XD", new PrimitiveCompareResults(null, 
				((DirectoryCataloger) obj.getOriginalObject())
						.getXD()));
				return;
				}
			if(left && !right)
				{
				results.addNestedResults("XD", new PrimitiveCompareResults(
				((DirectoryCataloger) this.getOriginalObject())
						.getXD()
						,null));
				return;
				}
			// As for XA, equality is judged on the String.valueOf forms, and the pair records the
			// untouched getter values.
			if ( !String.valueOf(((DirectoryCataloger) this.getOriginalObject())
					.getXD()).equals(String.valueOf(((DirectoryCataloger) obj.getOriginalObject())
					.getXD())) )
				{
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = XD");
				results.addNestedResults("XD",
						new PrimitiveCompareResults(
								((DirectoryCataloger) this
										.getOriginalObject())
										.getXD(),
								((DirectoryCataloger) obj
										.getOriginalObject())
										.getXD()));
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(),e);
			}
		}

	/**
	 * Compares addressScope with the null-aware object pattern: a value is read only behind its
	 * has-flag, one-sided values are paired with null, and two values are recorded when equals
	 * fails.
	 */
	void compareAttribute_addressScope(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		try
			{
			Object left = null;
			Object right = null;
			if (((DirectoryCataloger) this.getOriginalObject())
					.hasAddressScope())
				{
				left = ((DirectoryCataloger) this
						.getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
				}
			if (((DirectoryCataloger) obj.getOriginalObject())
					.hasAddressScope())
				{
				right = ((DirectoryCataloger) obj.getOriginalObject())
						.getAddressScope();
				logger.debug("right="+right);
				}
			if (left != null || right != null)
				{
				if (left == null)
					{
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
					}
				else if (right == null)
					{
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
					}
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = addressScope");
					results.addNestedResults("addressScope",
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(),e);
			}
		}

	/**
	 * Compares adminState with the has-flag and != pattern. Example: left set to 1 with right
	 * unset gives adminState = (1, null), and 1 against 2 gives (1, 2).
	 */
	void compareAttribute_adminState(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		try
			{
			boolean left=false;
			boolean right=false;
			left = ((DirectoryCataloger) this.getOriginalObject())
					.hasAdminState();
			right = ((DirectoryCataloger) obj.getOriginalObject())
					.hasAdminState();
			if(!left && !right)
				{
				// not check further
				return;
				}
			if(!left && right)
				{
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, 
				((DirectoryCataloger) obj.getOriginalObject())
						.getAdminState()));
				return;
				}
			if(left && !right)
				{
				results.addNestedResults("adminState", new PrimitiveCompareResults(
				((DirectoryCataloger) this.getOriginalObject())
						.getAdminState()
						,null));
				return;
				}
			if ( ((DirectoryCataloger) this.getOriginalObject())
					.getAdminState() != ((DirectoryCataloger) obj.getOriginalObject())
					.getAdminState() )
				{
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = adminState");
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(
								((DirectoryCataloger) this
										.getOriginalObject())
										.getAdminState(),
								((DirectoryCataloger) obj
										.getOriginalObject())
										.getAdminState()));
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(),e);
			}
		}

	/**
	 * Compares bidiFlag with the has-flag and != pattern; a flag set on only one side is enough to
	 * record an entry.
	 */
	void compareAttribute_bidiFlag(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		try
			{
			boolean left=false;
			boolean right=false;
			left = ((DirectoryCataloger) this.getOriginalObject())
					.hasBidiFlag();
			right = ((DirectoryCataloger) obj.getOriginalObject())
					.hasBidiFlag();
			if(!left && !right)
				{
				// not check further
				return;
				}
			if(!left && right)
				{
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, 
				((DirectoryCataloger) obj.getOriginalObject())
						.getBidiFlag()));
				return;
				}
			if(left && !right)
				{
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
				((DirectoryCataloger) this.getOriginalObject())
						.getBidiFlag()
						,null));
				return;
				}
			if ( ((DirectoryCataloger) this.getOriginalObject())
					.getBidiFlag() != ((DirectoryCataloger) obj.getOriginalObject())
					.getBidiFlag() )
				{
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = bidiFlag");
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(
								((DirectoryCataloger) this
										.getOriginalObject())
										.getBidiFlag(),
								((DirectoryCataloger) obj
										.getOriginalObject())
										.getBidiFlag()));
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(),e);
			}
		}

	/**
	 * Compares bidiFormat with the null-aware object pattern, so a set flag with a null value
	 * counts the same as an unset flag.
	 */
	void compareAttribute_bidiFormat(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		try
			{
			Object left = null;
			Object right = null;
			if (((DirectoryCataloger) this.getOriginalObject())
					.hasBidiFormat())
				{
				left = ((DirectoryCataloger) this
						.getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
				}
			if (((DirectoryCataloger) obj.getOriginalObject())
					.hasBidiFormat())
				{
				right = ((DirectoryCataloger) obj.getOriginalObject())
						.getBidiFormat();
				logger.debug("right="+right);
				}
			if (left != null || right != null)
				{
				if (left == null)
					{
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
					}
				else if (right == null)
					{
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
					}
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(),e);
			}
		}

	/**
	 * Compares cmdbSource with the null-aware object pattern; two present values are recorded as a
	 * pair only when equals fails.
	 */
	void compareAttribute_cmdbSource(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		try
			{
			Object left = null;
			Object right = null;
			if (((DirectoryCataloger) this.getOriginalObject())
					.hasCmdbSource())
				{
				left = ((DirectoryCataloger) this
						.getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
				}
			if (((DirectoryCataloger) obj.getOriginalObject())
					.hasCmdbSource())
				{
				right = ((DirectoryCataloger) obj.getOriginalObject())
						.getCmdbSource();
				logger.debug("right="+right);
				}
			if (left != null || right != null)
				{
				if (left == null)
					{
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
					}
				else if (right == null)
					{
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
					}
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource",
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(),e);
			}
		}

	/**
	 * createdBy has no has-flag check. Both getters are always called, and a null return counts as
	 * a missing value.
	 */
	void compareAttribute_createdBy(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		try
			{
			Object left = null;
			Object right = null;
			left = ((DirectoryCataloger) this
					.getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right = ((DirectoryCataloger) obj.getOriginalObject())
					.getCreatedBy();
			logger.debug("right="+right);
			// Example: left createdBy U with right null gives createdBy = (U, null), and two equal
			// values record nothing.
			if (left != null || right != null)
				{
				if (left == null)
					{
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
					}
				else if (right == null)
					{
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
					}
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = createdBy");
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(),e);
			}
		}

	/**
	 * Compares description with the null-aware object pattern behind its has-flags.
	 */
	void compareAttribute_description(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		try
			{
			Object left = null;
			Object right = null;
			if (((DirectoryCataloger) this.getOriginalObject())
					.hasDescription())
				{
				left = ((DirectoryCataloger) this
						.getOriginalObject()).getDescription();
				logger.debug("left="+left);
				}
			if (((DirectoryCataloger) obj.getOriginalObject())
					.hasDescription())
				{
				right = ((DirectoryCataloger) obj.getOriginalObject())
						.getDescription();
				logger.debug("right="+right);
				}
			if (left != null || right != null)
				{
				if (left == null)
					{
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
					}
				else if (right == null)
					{
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
					}
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = description");
					results.addNestedResults("description",
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(),e);
			}
		}

	/**
	 * Compares hierarchyDomain with the null-aware object pattern behind its has-flags.
	 */
	void compareAttribute_hierarchyDomain(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		try
			{
			Object left = null;
			Object right = null;
			if (((DirectoryCataloger) this.getOriginalObject())
					.hasHierarchyDomain())
				{
				left = ((DirectoryCataloger) this
						.getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
				}
			if (((DirectoryCataloger) obj.getOriginalObject())
					.hasHierarchyDomain())
				{
				right = ((DirectoryCataloger) obj.getOriginalObject())
						.getHierarchyDomain();
				logger.debug("right="+right);
				}
			if (left != null || right != null)
				{
				if (left == null)
					{
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
					}
				else if (right == null)
					{
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
					}
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain",
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(),e);
			}
		}

	/**
	 * Compares hierarchyType with the null-aware object pattern behind its has-flags.
	 */
	void compareAttribute_hierarchyType(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		try
			{
			Object left = null;
			Object right = null;
			if (((DirectoryCataloger) this.getOriginalObject())
					.hasHierarchyType())
				{
				left = ((DirectoryCataloger) this
						.getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
				}
			if (((DirectoryCataloger) obj.getOriginalObject())
					.hasHierarchyType())
				{
				right = ((DirectoryCataloger) obj.getOriginalObject())
						.getHierarchyType();
				logger.debug("right="+right);
				}
			if (left != null || right != null)
				{
				if (left == null)
					{
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
					}
				else if (right == null)
					{
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
					}
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType",
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(),e);
			}
		}

	/**
	 * Compares label with the null-aware object pattern; a value is recorded against null when
	 * only one side has a label.
	 */
	void compareAttribute_label(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		try
			{
			Object left = null;
			Object right = null;
			if (((DirectoryCataloger) this.getOriginalObject())
					.hasLabel())
				{
				left = ((DirectoryCataloger) this
						.getOriginalObject()).getLabel();
				logger.debug("left="+left);
				}
			if (((DirectoryCataloger) obj.getOriginalObject())
					.hasLabel())
				{
				right = ((DirectoryCataloger) obj.getOriginalObject())
						.getLabel();
				logger.debug("right="+right);
				}
			if (left != null || right != null)
				{
				if (left == null)
					{
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
					}
				else if (right == null)
					{
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
					}
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = label");
					results.addNestedResults("label",
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(),e);
			}
		}

	/**
	 * Like createdBy, lastModifiedBy is read without a has-flag, and a null return counts as
	 * missing.
	 */
	void compareAttribute_lastModifiedBy(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		try
			{
			Object left = null;
			Object right = null;
			left = ((DirectoryCataloger) this
					.getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((DirectoryCataloger) obj.getOriginalObject())
					.getLastModifiedBy();
			logger.debug("right="+right);
			if (left != null || right != null)
				{
				if (left == null)
					{
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
					}
				else if (right == null)
					{
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
					}
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(),e);
			}
		}

	/**
	 * Two objects that differ only in lastModifiedTime therefore produce no entry for it, and
	 * hasNotNullAttr does not look at this attribute either.
	 */
	void compareAttribute_lastModifiedTime(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		// lastModifiedTime is not compared.
		}

	/**
	 * Compares lastStoredTime with the has-flag and != pattern, so unlike lastModifiedTime it can
	 * produce an entry.
	 */
	void compareAttribute_lastStoredTime(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		try
			{
			boolean left=false;
			boolean right=false;
			left = ((DirectoryCataloger) this.getOriginalObject())
					.hasLastStoredTime();
			right = ((DirectoryCataloger) obj.getOriginalObject())
					.hasLastStoredTime();
			if(!left && !right)
				{
				// not check further
				return;
				}
			if(!left && right)
				{
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, 
				((DirectoryCataloger) obj.getOriginalObject())
						.getLastStoredTime()));
				return;
				}
			if(left && !right)
				{
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
				((DirectoryCataloger) this.getOriginalObject())
						.getLastStoredTime()
						,null));
				return;
				}
			if ( ((DirectoryCataloger) this.getOriginalObject())
					.getLastStoredTime() != ((DirectoryCataloger) obj.getOriginalObject())
					.getLastStoredTime() )
				{
				logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = lastStoredTime");
				results.addNestedResults("lastStoredTime",
						new PrimitiveCompareResults(
								((DirectoryCataloger) this
										.getOriginalObject())
										.getLastStoredTime(),
								((DirectoryCataloger) obj
										.getOriginalObject())
										.getLastStoredTime()));
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(),e);
			}
		}

	/**
	 * Compares locationTag with the null-aware object pattern behind its has-flags.
	 */
	void compareAttribute_locationTag(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		try
			{
			Object left = null;
			Object right = null;
			if (((DirectoryCataloger) this.getOriginalObject())
					.hasLocationTag())
				{
				left = ((DirectoryCataloger) this
						.getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
				}
			if (((DirectoryCataloger) obj.getOriginalObject())
					.hasLocationTag())
				{
				right = ((DirectoryCataloger) obj.getOriginalObject())
						.getLocationTag();
				logger.debug("right="+right);
				}
			if (left != null || right != null)
				{
				if (left == null)
					{
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
					}
				else if (right == null)
					{
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
					}
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = locationTag");
					results.addNestedResults("locationTag",
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(),e);
			}
		}

	/**
	 * Compares sourceToken with the null-aware object pattern; this is the last attribute
	 * compareObject visits.
	 */
	void compareAttribute_sourceToken(DirectoryCatalogerCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		try
			{
			Object left = null;
			Object right = null;
			if (((DirectoryCataloger) this.getOriginalObject())
					.hasSourceToken())
				{
				left = ((DirectoryCataloger) this
						.getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
				}
			if (((DirectoryCataloger) obj.getOriginalObject())
					.hasSourceToken())
				{
				right = ((DirectoryCataloger) obj.getOriginalObject())
						.getSourceToken();
				logger.debug("right="+right);
				}
			if (left != null || right != null)
				{
				if (left == null)
					{
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
					}
				else if (right == null)
					{
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
					}
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryCatalogerCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(),e);
			}
		}
	/**
	 * Entry point for a top-level comparison: a fresh map means no pair counts as already visited.
	 */
	public ObjectCompareResults compareObject (ICompare o,boolean includeDynamic,boolean includeDeep) 
		{
		TwoDimensionalMap m= new TwoDimensionalMap();
		return compareObject( o, includeDynamic,includeDeep, m);
		}
	/**
	 * Builds the result for this object against the argument's object and returns it. Nested calls
	 * from orgEntity and serviceInstances reuse refMap to stop at pairs already in progress.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap)
		{
		
		ModelObject thisOriginalObject=getOriginalObject();
		ModelObject thatOriginalObject=o.getOriginalObject();
		// The interface names are used only in the debug line below.
		String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try
			{
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid " +
					thisOriginalObject.getGuid() + "  and that object "+rightActualClassName+" of guid " + thatOriginalObject.getGuid());
			}
		catch (Exception e)
			{
			logger.error(e.toString(),e);
			}
		// A pair already in refMap is not compared again. A new ObjectCompareResults built from
		// just the two objects is returned in place of the stored one, so a path that loops back
		// to this pair ends here.
		if(refMap.get(this, o)!=null)
			{
			// it has been compared before.
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
			}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
		// The pair is registered before any attribute is compared, so nested comparisons that lead
		// back to this same pair stop at the check above.
		refMap.put(this, o, results);
		DirectoryCatalogerCompare obj=null;
		try
			{
			// An argument that is not a DirectoryCatalogerCompare returns results built only from
			// the two objects, and the pair stays registered in refMap.
			obj = (DirectoryCatalogerCompare) o;
			}
		catch (Exception ex)
			{
			// this catch is provided for the case where the argument o
			// cannot be cast to a DirectoryCatalogerCompare object
			return results;
			}
		
		// Attributes are compared in this fixed order, which is also the order their entries are
		// added to results. Each attribute method catches its own exceptions, so one failing
		// attribute does not stop the rest.
		compareAttribute_catalogInterval(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_catalogSchedule(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_directoryCatalogFileNames(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_interval(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_schedule(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_orgEntity(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_oslcChangeRegistrationTime(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_oslcRegistrationTime(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_serviceInstances(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_XA(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_XD(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_addressScope(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_adminState(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_bidiFlag(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_bidiFormat(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_cmdbSource(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_createdBy(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_description(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_hierarchyDomain(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_hierarchyType(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_label(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_lastModifiedBy(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_lastModifiedTime(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_lastStoredTime(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_locationTag(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_sourceToken(obj,results,includeDynamic,includeDeep,refMap);
		
		return results;
		}
	/**
	 * Reports whether the wrapped object has at least one attribute set, and returns true at the
	 * first one found, in compareObject's order. Attributes compared with != need only their
	 * has-flag. Object attributes also need a non-null value, and serviceInstances needs a
	 * non-empty array. createdBy and lastModifiedBy are judged on a non-null getter alone, and
	 * lastModifiedTime is not examined. compareAttribute_orgEntity and
	 * compareAttribute_serviceInstances call this on compare objects to decide whether a
	 * difference in interface is recorded.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
		{
		boolean foundNotNullAttr=false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(DirectoryCataloger) this.getOriginalObject());
		try
			{
			// Attributes compared with != elsewhere count as set on the flag alone.
			if( ((DirectoryCataloger) this.getOriginalObject())
					.hasCatalogInterval())
				{
				logger.trace("catalogInterval="+((DirectoryCataloger) this.getOriginalObject()).getCatalogInterval() );
				foundNotNullAttr=true;
				logger.trace("catalogInterval is not null");
				return foundNotNullAttr;
				}
			// Object attributes need both the flag and a non-null value to count.
			if( ((DirectoryCataloger) this.getOriginalObject())
					.hasCatalogSchedule())
				{
				logger.trace("catalogSchedule="+((DirectoryCataloger) this.getOriginalObject()).getCatalogSchedule() );
				if(((DirectoryCataloger) this.getOriginalObject()).
						getCatalogSchedule()!=null)
					{
					foundNotNullAttr=true;
					logger.trace("catalogSchedule is not null");
					return foundNotNullAttr;
					}
				}
			if( ((DirectoryCataloger) this.getOriginalObject())
					.hasDirectoryCatalogFileNames())
				{
				logger.trace("directoryCatalogFileNames="+((DirectoryCataloger) this.getOriginalObject()).getDirectoryCatalogFileNames() );
				if(((DirectoryCataloger) this.getOriginalObject()).
						getDirectoryCatalogFileNames()!=null)
					{
					foundNotNullAttr=true;
					logger.trace("directoryCatalogFileNames is not null");
					return foundNotNullAttr;
					}
				}
			if( ((DirectoryCataloger) this.getOriginalObject())
					.hasInterval())
				{
				logger.trace("interval="+((DirectoryCataloger) this.getOriginalObject()).getInterval() );
				foundNotNullAttr=true;
				logger.trace("interval is not null");
				return foundNotNullAttr;
				}
			if( ((DirectoryCataloger) this.getOriginalObject())
					.hasSchedule())
				{
				logger.trace("schedule="+((DirectoryCataloger) this.getOriginalObject()).getSchedule() );
				if(((DirectoryCataloger) this.getOriginalObject()).
						getSchedule()!=null)
					{
					foundNotNullAttr=true;
					logger.trace("schedule is not null");
					return foundNotNullAttr;
					}
				}
			if( ((DirectoryCataloger) this.getOriginalObject())
					.hasOrgEntity())
				{
				logger.trace("orgEntity="+((DirectoryCataloger) this.getOriginalObject()).getOrgEntity());
				if(((DirectoryCataloger) this.getOriginalObject()).
						getOrgEntity()!=null)
					{
					foundNotNullAttr=true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;	
					}
				}
			if( ((DirectoryCataloger) this.getOriginalObject())
					.hasOslcChangeRegistrationTime())
				{
				logger.trace("oslcChangeRegistrationTime="+((DirectoryCataloger) this.getOriginalObject()).getOslcChangeRegistrationTime() );
				foundNotNullAttr=true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
				}
			if( ((DirectoryCataloger) this.getOriginalObject())
					.hasOslcRegistrationTime())
				{
				logger.trace("oslcRegistrationTime="+((DirectoryCataloger) this.getOriginalObject()).getOslcRegistrationTime() );
				foundNotNullAttr=true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
				}
			if( ((DirectoryCataloger) this.getOriginalObject())
					.hasServiceInstances())
				{
				logger.trace("serviceInstances="+((DirectoryCataloger) this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((DirectoryCataloger) this.getOriginalObject()).getServiceInstances() == null ? null : ((DirectoryCataloger) this.getOriginalObject()).getServiceInstances().length));
				// serviceInstances counts only as a non-null array with at least one element,
				// matching compareAttribute_serviceInstances, which treats null and empty alike.
				if(((DirectoryCataloger) this.getOriginalObject()).	
						getServiceInstances()!=null&&!(((DirectoryCataloger) this.getOriginalObject()).	
								getServiceInstances().length==0) )
					{
					foundNotNullAttr=true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
					}
				}
			if( ((DirectoryCataloger) this.getOriginalObject())
					.hasXA())
				{
				logger.trace("XA="+((DirectoryCataloger) this.getOriginalObject()).getXA());
				if(((DirectoryCataloger) this.getOriginalObject()).
						getXA()!=null)
					{
					foundNotNullAttr=true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
					}
				}
			if( ((DirectoryCataloger) this.getOriginalObject())
					.hasXD())
				{
				logger.trace("XD="+((DirectoryCataloger) this.getOriginalObject()).getXD());
				if(((DirectoryCataloger) this.getOriginalObject()).
						getXD()!=null)
					{
					foundNotNullAttr=true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
					}
				}
			
			if( ((DirectoryCataloger) this.getOriginalObject())
					.hasAddressScope())
				{
				logger.trace("addressScope="+((DirectoryCataloger) this.getOriginalObject()).getAddressScope() );
				if(((DirectoryCataloger) this.getOriginalObject()).
						getAddressScope()!=null)
					{
					foundNotNullAttr=true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
					}
				}
			if( ((DirectoryCataloger) this.getOriginalObject())
					.hasAdminState())
				{
				logger.trace("adminState="+((DirectoryCataloger) this.getOriginalObject()).getAdminState() );
				foundNotNullAttr=true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
				}
			if( ((DirectoryCataloger) this.getOriginalObject())
					.hasBidiFlag())
				{
				logger.trace("bidiFlag="+((DirectoryCataloger) this.getOriginalObject()).getBidiFlag() );
				foundNotNullAttr=true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
				}
			if( ((DirectoryCataloger) this.getOriginalObject())
					.hasBidiFormat())
				{
				logger.trace("bidiFormat="+((DirectoryCataloger) this.getOriginalObject()).getBidiFormat() );
				if(((DirectoryCataloger) this.getOriginalObject()).
						getBidiFormat()!=null)
					{
					foundNotNullAttr=true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
					}
				}
			if( ((DirectoryCataloger) this.getOriginalObject())
					.hasCmdbSource())
				{
				logger.trace("cmdbSource="+((DirectoryCataloger) this.getOriginalObject()).getCmdbSource() );
				if(((DirectoryCataloger) this.getOriginalObject()).
						getCmdbSource()!=null)
					{
					foundNotNullAttr=true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
					}
				}
			// No has-flag is consulted for createdBy; a non-null getter result is enough.
			logger.trace("createdBy="+((DirectoryCataloger) this.getOriginalObject()).getCreatedBy() );
			if(((DirectoryCataloger) this.getOriginalObject()).getCreatedBy()!=null)
				{
				foundNotNullAttr=true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
				}
			if( ((DirectoryCataloger) this.getOriginalObject())
					.hasDescription())
				{
				logger.trace("description="+((DirectoryCataloger) this.getOriginalObject()).getDescription() );
				if(((DirectoryCataloger) this.getOriginalObject()).
						getDescription()!=null)
					{
					foundNotNullAttr=true;
					logger.trace("description is not null");
					return foundNotNullAttr;
					}
				}
			if( ((DirectoryCataloger) this.getOriginalObject())
					.hasHierarchyDomain())
				{
				logger.trace("hierarchyDomain="+((DirectoryCataloger) this.getOriginalObject()).getHierarchyDomain() );
				if(((DirectoryCataloger) this.getOriginalObject()).
						getHierarchyDomain()!=null)
					{
					foundNotNullAttr=true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
					}
				}
			if( ((DirectoryCataloger) this.getOriginalObject())
					.hasHierarchyType())
				{
				logger.trace("hierarchyType="+((DirectoryCataloger) this.getOriginalObject()).getHierarchyType() );
				if(((DirectoryCataloger) this.getOriginalObject()).
						getHierarchyType()!=null)
					{
					foundNotNullAttr=true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
					}
				}
			if( ((DirectoryCataloger) this.getOriginalObject())
					.hasLabel())
				{
				logger.trace("label="+((DirectoryCataloger) this.getOriginalObject()).getLabel() );
				if(((DirectoryCataloger) this.getOriginalObject()).
						getLabel()!=null)
					{
					foundNotNullAttr=true;
					logger.trace("label is not null");
					return foundNotNullAttr;
					}
				}
			// lastModifiedBy is likewise judged on its getter alone.
			logger.trace("lastModifiedBy="+((DirectoryCataloger) this.getOriginalObject()).getLastModifiedBy() );
			if(((DirectoryCataloger) this.getOriginalObject()).
					getLastModifiedBy()!=null)
				{
				foundNotNullAttr=true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
				}
			// lastStoredTime counts on its flag alone, like the other attributes compared with !=.
			if( ((DirectoryCataloger) this.getOriginalObject())
					.hasLastStoredTime())
				{
				logger.trace("lastStoredTime="+((DirectoryCataloger) this.getOriginalObject()).getLastStoredTime() );
				foundNotNullAttr=true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
				}
			if( ((DirectoryCataloger) this.getOriginalObject())
					.hasLocationTag())
				{
				logger.trace("locationTag="+((DirectoryCataloger) this.getOriginalObject()).getLocationTag() );
				if(((DirectoryCataloger) this.getOriginalObject()).
						getLocationTag()!=null)
					{
					foundNotNullAttr=true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
					}
				}
			if( ((DirectoryCataloger) this.getOriginalObject())
					.hasSourceToken())
				{
				logger.trace("sourceToken="+((DirectoryCataloger) this.getOriginalObject()).getSourceToken() );
				if(((DirectoryCataloger) this.getOriginalObject()).
						getSourceToken()!=null)
					{
					foundNotNullAttr=true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
					}
				}
			}
		catch (Exception e)
			{
			// foundNotNullAttr is set true only just before each return, so an exception leads to
			// false after this log entry.
			logger.error(e.toString(),e);
			}
		// Reached only when no examined attribute is set, or after an exception, so the answer
		// here is false.
		return foundNotNullAttr;
		}

	}
