/*
 * Compares two SSoftwareInstallation model objects attribute by attribute and builds a tree of
 * ObjectCompareResults that records what differs. compareObject is the entry point: it guards
 * against comparing the same pair twice through the shared refMap, then calls one
 * compareAttribute_ method per attribute in a fixed order, and each adds a named nested entry only
 * when it finds a difference. Plain values are compared by equality. Single object references go
 * through a compare class chosen at run time by CompareUtil and loaded by reflection. Reference
 * arrays are paired up element by element, using similarObject on the element compare class.
 * hasNotNullAttr reports whether any attribute is set, which other compare classes use when the
 * two sides have different model interfaces.
 */
package com.seldelor.comparison.topology.simple;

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
import com.seldelor.platform.model.topology.simple.SSoftwareInstallation;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares simple:SoftwareInstallation objects.
 */
public class SSoftwareInstallationCompare extends ICompare {

	/**
	 * One logger shared by every instance. Each comparison step logs its inputs and outcome at
	 * debug or trace level, so these levels show the full decision path.
	 */
	private static Logger logger = LogFactory.getLogger(SSoftwareInstallationCompare.class);
	
	/**
	 * The installation this wrapper compares from the left side. Every method reads it through
	 * getOriginalObject and casts it back to SSoftwareInstallation, and most of them catch the
	 * exception when it is null.
	 */
	private SSoftwareInstallation originalObject = null;
	
	/**
	 * Wraps an installation directly. compareAttribute_host and the array compares build their
	 * partner wrappers through reflection instead.
	 */
	public SSoftwareInstallationCompare (SSoftwareInstallation obj)
	{
		this.originalObject = obj;
	}
	
	/**
	 * Needed by the Class.forName(...).newInstance() pattern used throughout this family of
	 * compare classes. The original object stays null until setOriginalObject is called.
	 */
	public SSoftwareInstallationCompare (){
	}
	
	/**
	 * The cast throws ClassCastException for any other ModelObject type, and the field then keeps
	 * its previous value. The reflective callers always call this right after newInstance().
	 */
	public void setOriginalObject(ModelObject mo)
	{
		this.originalObject = (SSoftwareInstallation) mo;
	}
	
	/**
	 * Returns the wrapped object typed only as ModelObject. Callers in this file cast it back to
	 * SSoftwareInstallation before using any attribute getter.
	 */
	public ModelObject getOriginalObject ()
	{
		return this.originalObject;
	}
	
	/**
	 * component equality is determined by guid only.
	 */
	public boolean equals(Object o)
	{
		// The argument is cast to ICompare, not to this class, so a wrapper of another compare
		// type whose original has the same guid also counts as equal. A null or non-ICompare
		// argument, or a missing original or guid on either side, raises an exception that is
		// caught and gives false.
		try
		{
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		}
		catch (Exception e)
		{
			// if unable to determine, assume not equal
			return false;
		}
	}
	
	public int hashCode()
	{
		// Hashes the guid alone, to stay consistent with equals. If the original or its guid is
		// missing, the resulting exception falls back to the identity hash from Object.
		try
		{
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e)
		{
			// if unable to determine, use var address
			return super.hashCode();
		}
	}
	
	public String toString()
	{
		// The log lines in this class print wrappers through this method, so each one shows as the
		// class name plus the guid. With no original object it falls back to the default Object
		// form.
		try
		{
			return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}
	
	/*
	 * return value true means similar object.  
	 * For simple string attribute, need to include it for when it was not set previously but present in the new object vs
	 * if it was set before
	 * there are value but they are different
	 * For primitive attribute, need to include it for when it was not set previously but present in the new object vs
	 * if it was set before then they are different
	 * For object ref, need to do the object compare and find out if there are differences. if so include
	 * For object ref array, need to either have a list and attach as nested results or compare the list again like above.
	 * 
	 * @see com.seldelor.comparison.ICompare#similarObject(com.seldelor.comparison.ICompare)
	 */
	public boolean similarObject(ICompare obj)
	{
		// A null partner can never be similar. This is the only early exit before the attribute
		// checks.
		if (obj == null)
		{
			return false;
		}
		// Logging is wrapped separately, so a missing original or guid only produces an error log
		// here. The checks below still run, and any cast or getter failure in them then counts as
		// not similar.
		try
		{
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + 
					obj.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		// Set by the first attribute that differs. Each later block runs only while it is still
		// false, so similarity is decided by host first and then by scopedId, and the method stops
		// at the first mismatch.
		boolean notSimilar = false;
		
		// host
		logger.debug("attribute name: host");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				// The has check gates the getter, so an attribute that is not set is held as null.
				// A set value that is itself null cannot be told apart from an unset one after
				// this point.
				if (((SSoftwareInstallation) this.getOriginalObject()).hasHost())
				{
					left = ((SSoftwareInstallation) this.getOriginalObject()).getHost();
					logger.debug("left=" + left);
				}
				if (((SSoftwareInstallation) obj.getOriginalObject()).hasHost())
				{
					right = ((SSoftwareInstallation) obj.getOriginalObject()).getHost();
					logger.debug("right=" + right);
				}
				
				// The test is left == null || right == null, so two installations that both lack a
				// host are also treated as not similar, not just the case where one side lacks it.
				if (left == null || right == null)
				{
					// one is set and the other is not
					notSimilar = true;
				}
				else // both shud set 
				{
					// Host similarity is delegated to SComputerSystemCompare.similarObject on
					// fresh wrappers of both hosts. Whether the hosts match therefore follows that
					// class's own rules, not a guid or equals check.
					if (!(new SComputerSystemCompare(((SSoftwareInstallation) this.getOriginalObject()).getHost())).similarObject(
								new SComputerSystemCompare(((SSoftwareInstallation) obj.getOriginalObject()).getHost()))) 
							{
								notSimilar = true;
							
							}
				} 
			}
			catch (Exception e)
			{
				// Any exception while reading or comparing the host, such as a failed cast of the
				// partner's original, is treated as a mismatch instead of being passed to the
				// caller.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		//  scopedId
		logger.debug("attribute name: scopedId");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				// Reached only when the hosts were similar. scopedId is read through the same
				// has-gated pattern as host.
				if (((SSoftwareInstallation) this.getOriginalObject()).hasScopedId())
				{
					left = ((SSoftwareInstallation) this.getOriginalObject()).getScopedId();
					logger.debug("left=" + left);
				}
				if (((SSoftwareInstallation) obj.getOriginalObject()).hasScopedId())
				{
					right = ((SSoftwareInstallation) obj.getOriginalObject()).getScopedId();
					logger.debug("right=" + right);
				}
				
				// As with host, a scopedId missing on both sides counts as not similar. Two
				// installations with similar hosts but no scopedId therefore make similarObject
				// return false.
				if (left == null || right == null)
				{
					// one is set and the other is not
					notSimilar = true;
				}
				else
				{
					// scopedId values are compared with equals on the objects returned by the
					// getter, not on their string forms as compareAttribute_scopedId does.
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// True only if both host and scopedId were set on both sides and matched. Every other path
		// has set notSimilar.
		if (!notSimilar)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * attribute name: host
	 * attribute type: simple.ComputerSystem
	 * attribute required: false
	 * attribute description name more description
	 */
	void compareAttribute_host (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// The whole method is one try block. Any exception, including one from the reflective
		// class loading below, is logged, and results keeps whatever was added before the failure.
		try
		{
			Object left = null;
			Object right = null;
			if (((SSoftwareInstallation) this.getOriginalObject()).hasHost())
			{
				left = ((SSoftwareInstallation) this.getOriginalObject()).getHost();
				logger.debug("left=" + left);
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasHost())
			{
				right = ((SSoftwareInstallation) obj.getOriginalObject()).getHost();
				logger.debug("right=" + right);
			}
			
			// A host present on only one side is recorded as an ObjectCompareResults with null on
			// the missing side. No nested comparison is done for it.
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = host");
				results.addNestedResults("host", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = host");
				results.addNestedResults("host", new ObjectCompareResults(left, null));
			}
			else if (left == null && right == null)
			{
			}
			else
			{
				// When CompareUtil.isSameObject accepts the two hosts, nothing is recorded and the
				// field-by-field comparison is skipped.
				if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
					{
						// same object no need further comparisons
					}
					else
					{
						// Each side's model interface, not its runtime class, decides which
						// compare class is used. The two interfaces may differ when one host is a
						// sub-interface of the declared ComputerSystem type.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						ObjectCompareResults r = null;
						// The map is expected to hold one entry: the key is the relationship case
						// (1 to 6, per the switch below) and the value is the compare class name.
						// Only the first key from the iterator is read.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.simple.SComputerSystem");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						// One compare class, chosen for the pair, is instantiated separately for
						// each side. This needs a public no-argument constructor on that class.
						ICompare compareLeft = 
								(ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							ICompare compareRight = 
								(ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							logger.debug("****** calling compareObject for attribute host");
							// Passing refMap down lets the nested compare see pairs already being
							// compared higher up the tree, so a reference cycle returns early
							// instead of recursing without end.
							r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// A non-empty nested result is attached under "host" and the
							// class-type analysis is skipped. The switch runs only when the shared
							// compare class found no field difference.
							if (!(r.isEmpty()))
							{
								results.addNestedResults("host", r);
							}
							else
							{
								// With no field difference, the two hosts may still differ in
								// model type. Each case checks whether the more specific side has
								// attributes of its own set, and if so records the type difference
								// as an "Object Class Type" entry inside r.
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch (compareCase)
								{
								// Per the log text this is the same-interface case. The empty
								// field comparison is final, so no entry is added.
								case 1:
									// not possible because results is empty already. no further test possible
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// Left is the super type, per the log text. The right object is
								// first checked with the compare class of its own interface, and
								// if any attribute is set there the differing class names are
								// recorded.
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// need to check the right object key properties.  if set, it is a diff
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = 
										(ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									// hasNotNullAttr on the right-side compare class decides the
									// branch. True attaches the class-type entry at once. False
									// starts the walk up right's interface hierarchy toward left's
									// interface.
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("host", r);
									}
									else
									{
										// start looking for root whose parent is object.type
										// get the super class type of the class type of the right object
										// check attr. if none diff, get its super class type and do the check,
										// keep doing until sclass name is rootClass; compareClass tells if there is diff
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										// Left's interface is reloaded by name to serve as the
										// stopping point of the walk. For example, with right
										// typed Sub extends Mid extends Base and left typed Base,
										// the walk checks Mid and stops when it reaches Base.
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										// Each pass reads the interfaces of sClass. The for loop
										// reassigns sClass to every interface it visits, so the
										// next pass climbs from the last interface seen in this
										// pass.
										while (ctd)
										{
											// getInterfaces returns only directly declared
											// super-interfaces, so the walk climbs one level per
											// pass of the while loop.
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++)
											{
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												// Reaching left's own interface means no
												// intermediate level had an attribute set, yet the
												// objects still differ in type. This is only logged
												// as a warning and nothing is added.
												if (supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
															leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												else
												{
													// Only interfaces that are sub-types of the root are
													// useful to check, because isAssignableFrom(sClass)
													// is true only when sClass extends or equals the
													// root.
													sClass = supers[i];
													if (!(rootCls.isAssignableFrom(sClass)))
													{
														// If the last declared interface is not under the
														// root either, the walk ends with a warning. Earlier
														// non-matching interfaces just let the loop try the
														// next one.
														if (i == (supers.length - 1))
														{
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
														// go to next level
													}
													else
													{
														// An intermediate interface between right's type and
														// the root gets its own compare class. Its
														// hasNotNullAttr decides whether right has
														// attributes set at that level.
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = 
															(ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject) right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}
												}
												// This check runs after every interface visited. A
												// found difference records the class names in r,
												// attaches r under "host" and ends both loops.
												if (diff)
												{
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("host", r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								// The mirror of case 2 with the sides swapped: right is the super
								// type, so left's own interface and then its intermediate
								// super-interfaces are checked for set attributes.
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// need to check the left object key properties.  if set, it is a diff
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = 
										(ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("host", r);
									}
									else
									{
										// start looking for root whose parent is object.type
										// get the super class type of the class type of the left object
										// check attr. if none diff, get its super class type and do the check,
										// keep doing until sclass name is rootClass; compareClass tells if there is diff
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										// Right's interface is now the stopping point, and the
										// walk climbs from left's interface exactly as in case 2.
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd)
										{
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++)
											{
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
															leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												else
												{
													sClass = supers[i];
													if (!(rootCls.isAssignableFrom(sClass)))
													{
														if (i == (supers.length - 1))
														{
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
														// go to next level
													}
													else
													{
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = 
															(ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject) left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}
												}
												if (diff)
												{
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("host", r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								// Sibling interfaces, per the log text. Left is checked with its
								// own compare class first and right only if left has nothing set.
								// Either one having a set attribute records the type difference.
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// need to check the left object key properties.  if set, it is diff  
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = 
										(ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("host", r);
									}
									else
									{
										// need to check the right object key properties.  if set, it is a diff
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = 
											(ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										// If neither sibling has an attribute set, the objects
										// look identical apart from their type. This is logged as
										// a warning and not recorded as a difference.
										if (diff)
										{
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("host", r);
										} // else - no attr set by subclass. then same value with diff - possible but highly unlikely
										else
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
													leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										}
									}
									break;
								// Case 5 is a null case, per the log text. Both hosts are known to
								// be non-null at this point, so it is only logged.
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								// Unsupported type relationships are logged and skipped, so any
								// difference between such hosts is left out of results.
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
											leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								} // switch ends
							} // else r.isEmpty() ends here
						} 
					}
		}
		catch (Exception e)
		{
			// The error is logged and not rethrown, so one failing attribute compare never stops
			// compareObject from running the ones after it.
			logger.error(e.toString(), e);
		}
		
	}
	
		/**
	 * attribute name: installedLocation
	 * attribute required: false
	 * attribute description full path of the software installation directory.
	 */
	void compareAttribute_installedLocation (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A plain value compare. includeDynamic, includeDeep and refMap are accepted for a uniform
		// signature but are not read here. Equal values add nothing. A value set on only one side
		// is recorded with null on the other.
		try
		{
			Object left = null;
			Object right = null;
			if (((SSoftwareInstallation) this.getOriginalObject()).hasInstalledLocation())
			{
				left = ((SSoftwareInstallation) this.getOriginalObject()).getInstalledLocation();
				logger.debug("left=" + left);
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasInstalledLocation())
			{
				right = ((SSoftwareInstallation) obj.getOriginalObject()).getInstalledLocation();
				logger.debug("right=" + right);
			}
			
			// Entered only if at least one side is set. Equality uses the left value's equals, so
			// for example "/opt/a" against "/opt/b" gives a PrimitiveCompareResults holding both
			// paths.
			if (left != null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults("installedLocation", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("installedLocation", new PrimitiveCompareResults(left, null));
				}
				else //(left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = installedLocation");
						results.addNestedResults("installedLocation", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
		/**
	 * attribute name: productName
	 * attribute type: vocabulary:SoftwarePackageName
	 * attribute required: true
	 */
	void compareAttribute_productName (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Handled exactly like installedLocation. The javadoc marks this attribute required, but
		// the code does not enforce it: an unset productName is simply treated as null.
		try
		{
			Object left = null;
			Object right = null;
			if (((SSoftwareInstallation) this.getOriginalObject()).hasProductName())
			{
				left = ((SSoftwareInstallation) this.getOriginalObject()).getProductName();
				logger.debug("left=" + left);
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasProductName())
			{
				right = ((SSoftwareInstallation) obj.getOriginalObject()).getProductName();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults("productName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("productName", new PrimitiveCompareResults(left, null));
				}
				else //(left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = productName");
						results.addNestedResults("productName", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
		/**
	 * attribute name: productVersion
	 * attribute type: string
	 * attribute required: false
	 * version string of the software package, if any.
	 */
	void compareAttribute_productVersion (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same plain value compare as installedLocation. The version values are compared with
		// equals as objects, with no parsing or ordering of version strings.
		try
		{
			Object left = null;
			Object right = null;
			if (((SSoftwareInstallation) this.getOriginalObject()).hasProductVersion())
			{
				left = ((SSoftwareInstallation) this.getOriginalObject()).getProductVersion();
				logger.debug("left=" + left);
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasProductVersion())
			{
				right = ((SSoftwareInstallation) obj.getOriginalObject()).getProductVersion();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults("productVersion", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("productVersion", new PrimitiveCompareResults(left, null));
				}
				else //(left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = productVersion");
						results.addNestedResults("productVersion", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
	/**
	 * attribute name: serverInstances
	 * attribute type: simple.SoftwareServer
	 * attribute required: false
	 * Instances of SoftwareServers which are installed by this SoftwareInstallation
	 */
	void compareAttribute_serverInstances (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// The start time is taken before anything else, so the debug line at the end reports the
		// whole array comparison, including any nested compareObject calls.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try
		{
			// The has checks are kept in their own try, so a failure while reading the arrays
			// leaves them null, and the comparison below then treats the missing side as empty.
			if (((SSoftwareInstallation) this.getOriginalObject()).hasServerInstances())
			{
				leftArray = ((SSoftwareInstallation) this.getOriginalObject()).getServerInstances();
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasServerInstances())
			{
				rightArray = ((SSoftwareInstallation) obj.getOriginalObject()).getServerInstances();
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
			// A null array and a zero-length array are treated alike. When both are empty nothing
			// is recorded and arrayCmp stays empty.
			if ((leftArray == null || leftArray.length == 0) && 
					(rightArray == null || rightArray.length == 0))	
			{
			}
			else if (((leftArray == null) || (leftArray.length == 0)) && 
					(!(rightArray == null || rightArray.length == 0)))
			{
				// after list adjustment, all right array items if not set in left list should be trated as added obj
				for (int ri=0; ri < rightArray.length; ri++)
				{
					// With the left side empty, every right element is recorded as right-only. The
					// wrapper is built only to hand the element back through getOriginalObject.
					compareRight = 
							new SSoftwareServerCompare((SSoftwareServer) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - " +
					"Diff = serverInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if ((!(leftArray == null || leftArray.length == 0)) && 
					(rightArray == null || rightArray.length == 0))
			{
				// every left array item if not set in right list should be trated as removed obj
				for (int li=0; li < leftArray.length; li++)
				{
					// With the right side empty, every left element is recorded as left-only
					// through addNestedResultsLeft.
					compareLeft = 
							new SSoftwareServerCompare((SSoftwareServer) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - " +
					"Diff = serverInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else	
			{
				logger.debug("serverInstances" + "(com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare)" +
					"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// handled differently.  if left == right then remove those items from the 2 lists
				// then the remaining items in the left list is removed and remaining items in the right list is added.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Both loops run from the end of their lists, so removing the element just visited
				// does not shift the positions the loop has yet to reach.
				for (int li=leftList.size()-1; li>=0; li--)
				{
					boolean matchFound = false;
					Object left = leftList.get(li);
					// The left interface is worked out once per left element and reused against
					// every right candidate.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					int ri;
					for (ri=rightList.size()-1; ri>=0; ri--)
					{
						Object right = rightList.get(ri);
						// Elements accepted by isSameObject are removed at once with no nested
						// comparison and no entry in arrayCmp.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
						{
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else // same object not found
						{
							logger.trace("(serverInstances" + "same object NOT found.");
							// For a pair that is not the same object, the compare class for the
							// two interfaces is looked up as in compareAttribute_host, using
							// SSoftwareServer as the declared element type.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
									"com.seldelor.platform.model.topology.simple.SSoftwareServer");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = 
								(ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = 
									(ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(serverInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// similarObject on the chosen compare class decides whether the two
							// elements are the same server with changed values. Pairs that are not
							// similar move on to the next right candidate.
							if (compareLeft.similarObject(compareRight)) 
							{
								logger.debug("****** calling compareObject for attribute " + "serverInstances");
								// Similar pairs are compared in full with the shared refMap. A
								// non-empty result goes into the match section of arrayCmp.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap); 
								if (!(r.isEmpty()))
								{
									arrayCmp.addNestedResultsMatch(r);
								}
								else
								{
									boolean diff = false;
							
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// Same class-type analysis as in compareAttribute_host, except
									// that any type difference is added to arrayCmp's matches
									// instead of under an attribute name.
									switch (compareCase)
									{
									case 1:
										// not possible because results is empty already. no further test possible
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// need to check the right object key properties.  if set, it is a diff
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = 
											(ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											// The class-type entry is added to r and r is recorded
											// as a match, so the type difference appears together
											// with the pair it belongs to.
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
											// start looking for root whose parent is object.type
											// get the super class type of the class type of the right object
											// check attr. if none diff, get its super class type and do the check,
											// keep doing until sclass name is rootClass; compareClass tells if there is diff
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											// Left's interface is the root that ends the walk up
											// right's interface hierarchy, as in
											// compareAttribute_host case 2.
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd)
											{
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													// Reaching the root without finding set attributes
													// only produces a warning. The pair is still treated
													// as matched and removed below.
													if (supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
																leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else
													{
														sClass = supers[i];
														if (!(rootCls.isAssignableFrom(sClass)))
														{
															if (i == (supers.length - 1))
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
															// go to next level
														}
														else
														{
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = 
																(ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
													}
													if (diff)
													{
														r.addNestedResults("Object Class Type", 
																new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// need to check the left object key properties.  if set, it is a diff
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = 
											(ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
											// start looking for root whose parent is object.type
											// get the super class type of the class type of the left object
											// check attr. if none diff, get its super class type and do the check,
											// keep doing until sclass name is rootClass; compareClass tells if there is diff
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd)
											{
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
																leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else
													{
														sClass = supers[i];
														if (!(rootCls.isAssignableFrom(sClass)))
														{
															if (i == (supers.length - 1))
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
															// go to next level
														}
														else
														{
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = 
																(ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
													}
													if (diff)
													{
														r.addNestedResults("Object Class Type", 
																new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// need to check the left object key properties.  if set, it is diff  
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = 
											(ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
											// need to check the right object key properties.  if set, it is a diff
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = 
												(ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} // else - no attr set by subclass. then same value with diff - possible but highly unlikely
											else
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
														leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
										}
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									}
								}
								
								// Once a similar partner is found, both elements leave the working
								// lists whatever the switch decided, and the inner loop stops.
								// Each right element is therefore used by at most one left
								// element.
								logger.debug("(serverInstances" + "similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								// List.remove(Object) removes the first element that equals this
								// one. The wrapper classes define equals by guid, but these are
								// the raw model objects, so their own equals applies here.
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
					}
					// A left element with no same or similar partner among the remaining right
					// elements is recorded as left-only.
					if (!matchFound)
					{
						compareLeft = new SSoftwareServerCompare((SSoftwareServer) left);
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - " +
						"Diff = serverInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
			
					// After the pairing loop, every element still in rightList found no partner
					// and is recorded as right-only. For example, left [A, B] against right [B2,
					// C], with B2 similar to B, gives one match (B/B2), left-only A and right-only
					// C.
					logger.debug("(serverInstances" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// every left list item is either part of a diff or added separately since there is no object
					// found as part of r
					for (int ri=rightList.size()-1; ri>=0; ri--)
					{
						// Remaining right elements are wrapped only to read their original object
						// back for the right-only entry.
						compareRight = 
								new SSoftwareServerCompare((SSoftwareServer) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - " +
						"Diff = serverInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		// The array entry is attached only if something was recorded, so identical or both-empty
		// arrays leave no "serverInstances" key in results.
		if (!(arrayCmp.isEmpty()))
		{
			results.addNestedResults("serverInstances", arrayCmp);
		}
		// The debug text names SSoftwareServerCompare as the element compare class. The actual
		// class for each pair was chosen dynamically above.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "serverInstances" + "(com.seldelor.comparison.topology.simple.SSoftwareServerCompare) exec time: " + (endtime - starttime));
	}
	
	/**
	 * attribute name: vendor
	 * attribute type: vocabulary:SoftwareVendorName
	 * attribute required: true
	 * Software package vendor
	 */
	void compareAttribute_vendor (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same plain value compare as productName. The vendor values are compared with equals and
		// recorded with null for a missing side.
		try
		{
			Object left = null;
			Object right = null;
			if (((SSoftwareInstallation) this.getOriginalObject()).hasVendor())
			{
				left = ((SSoftwareInstallation) this.getOriginalObject()).getVendor();
				logger.debug("left=" + left);
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasVendor())
			{
				right = ((SSoftwareInstallation) obj.getOriginalObject()).getVendor();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults("vendor", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("vendor", new PrimitiveCompareResults(left, null));
				}
				else //(left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = vendor");
						results.addNestedResults("vendor", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
	/**
	 * attribute name: contextObject
	 * attribute type: simple:Contextualizable
	 * attribute required: false
	 */
	void compareAttribute_contextObject (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// The context object is compared by guid only and never recursed into, so two context
		// objects with the same guid but different contents count as equal.
		try
		{
			Object left = null;
			Object right = null;
			if (((SSoftwareInstallation) this.getOriginalObject()).hasContextObject())
			{
				left = ((SSoftwareInstallation) this.getOriginalObject()).getContextObject();
				logger.debug("left=" + left);
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasContextObject())
			{
				right = ((SSoftwareInstallation) obj.getOriginalObject()).getContextObject();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null)
			{
				if (left == null)
				{
					// The recorded values are guids, not the objects themselves, unlike host and
					// orgEntity, which record ObjectCompareResults around the objects.
					results.addNestedResults("contextObject", new PrimitiveCompareResults(null, ((ModelObject) right).getGuid()));
				}
				else if (right == null)
				{
					results.addNestedResults("contextObject", new PrimitiveCompareResults(((ModelObject) left).getGuid(), null));
				}
				else //(left != null && right != null)
				{
					// Both context objects are cast to ModelObject to read their guids. A
					// referenced object that is not a ModelObject throws here, and the catch below
					// logs it without recording anything.
					if (!(((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())))
					{
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = contextObject");
						results.addNestedResults("contextObject", new PrimitiveCompareResults(((ModelObject) left).getGuid(), ((ModelObject) right).getGuid()));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
	/**
	 * attribute name: scopedId
	 * attribute type: nonNegativeInteger
	 * attribute required: false
	 */
	void compareAttribute_scopedId (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Presence comes from the has checks alone, and the getters are called only when a value
		// is needed for a result entry.
		try
		{
			boolean left = false;
			boolean right = false;
			if (((SSoftwareInstallation) this.getOriginalObject()).hasScopedId())
			{
				left = true;
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasScopedId())
			{
				right = true;
			}
			
			if ((!left) && (!right))
			{
				// both are not set
			}
			else
			{
				if ((!left && right))
				{
					//case when one had not set before but now set to new value
					results.addNestedResults("scopedId", 
							new PrimitiveCompareResults(null, ((SSoftwareInstallation) obj.getOriginalObject()).getScopedId()));
				}
				else if (left && !right)
				{
					// case when one had set before but no value now
					results.addNestedResults("scopedId", 
							new PrimitiveCompareResults(((SSoftwareInstallation) this.getOriginalObject()).getScopedId(), null));
				}
				else // both set
				{
					// Both-set values are compared by their String.valueOf forms, so values whose
					// string forms are both "5" count as equal even if their types differ. The
					// result entry still holds the raw values.
					if (!String.valueOf(((SSoftwareInstallation) this.getOriginalObject()).getScopedId()).equals(
										String.valueOf(((SSoftwareInstallation) obj.getOriginalObject()).getScopedId())))
					{
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = scopedId");
						results.addNestedResults("scopedId", new PrimitiveCompareResults (((SSoftwareInstallation) this.getOriginalObject()).getScopedId(),
								((SSoftwareInstallation) obj.getOriginalObject()).getScopedId()));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
	/**
	 * attribute name: orgEntity
	 * attribute type: process:OrganizationalEntity
	 * attribute required: false
	 */
	void compareAttribute_orgEntity (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same reference-compare flow as compareAttribute_host, with results filed under
		// "orgEntity" and OrganizationalEntity as the declared type passed to CompareUtil.
		try
		{
			Object left = null;
			Object right = null;
			if (((SSoftwareInstallation) this.getOriginalObject()).hasOrgEntity())
			{
				left = ((SSoftwareInstallation) this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasOrgEntity())
			{
				right = ((SSoftwareInstallation) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			}
			else if (left == null && right == null)
			{
			}
			else
			{
				// As with host, references accepted by isSameObject are not compared further, and
				// nothing is recorded.
				if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
					{
						// same object no need further comparisons
					}
					else
					{
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						ObjectCompareResults r = null;
						// The declared type name lets CompareUtil work out how the two actual
						// interfaces relate to the attribute's declared type, which selects the
						// case and compare class.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.process.OrganizationalEntity");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						ICompare compareLeft = 
								(ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							ICompare compareRight = 
								(ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							logger.debug("****** calling compareObject for attribute orgEntity");
							// The recursive compare shares refMap, so an organizational entity
							// that leads back to this installation hits the already-compared check
							// in compareObject.
							r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!(r.isEmpty()))
							{
								results.addNestedResults("orgEntity", r);
							}
							else
							{
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch (compareCase)
								{
								case 1:
									// not possible because results is empty already. no further test possible
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// need to check the right object key properties.  if set, it is a diff
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = 
										(ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									}
									else
									{
										// start looking for root whose parent is object.type
										// get the super class type of the class type of the right object
										// check attr. if none diff, get its super class type and do the check,
										// keep doing until sclass name is rootClass; compareClass tells if there is diff
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd)
										{
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++)
											{
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
															leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												else
												{
													sClass = supers[i];
													if (!(rootCls.isAssignableFrom(sClass)))
													{
														if (i == (supers.length - 1))
														{
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
														// go to next level
													}
													else
													{
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = 
															(ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject) right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}
												}
												if (diff)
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
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// need to check the left object key properties.  if set, it is a diff
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = 
										(ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									}
									else
									{
										// start looking for root whose parent is object.type
										// get the super class type of the class type of the left object
										// check attr. if none diff, get its super class type and do the check,
										// keep doing until sclass name is rootClass; compareClass tells if there is diff
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd)
										{
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++)
											{
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
															leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												else
												{
													sClass = supers[i];
													if (!(rootCls.isAssignableFrom(sClass)))
													{
														if (i == (supers.length - 1))
														{
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
														// go to next level
													}
													else
													{
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = 
															(ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject) left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}
												}
												if (diff)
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
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// need to check the left object key properties.  if set, it is diff  
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = 
										(ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									}
									else
									{
										// need to check the right object key properties.  if set, it is a diff
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = 
											(ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
										} // else - no attr set by subclass. then same value with diff - possible but highly unlikely
										else
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
													leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										}
									}
									break;
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
											leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								} // switch ends
							} // else r.isEmpty() ends here
						} 
					}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
	/**
	 * attribute name: oslcChangeRegistrationTime
	 * attribute type: long
	 * attribute required: false
	 * The service provider asset/resource registration time used in OSLC-based data exchange.
	 */
	void compareAttribute_oslcChangeRegistrationTime (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Presence is taken from the has checks, because a long has no null to stand for an unset
		// value. Only one-sided or unequal values add an entry.
		try
		{
			boolean left = false;
			boolean right = false;
			if (((SSoftwareInstallation) this.getOriginalObject()).hasOslcChangeRegistrationTime())
			{
				left = true;
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasOslcChangeRegistrationTime())
			{
				right = true;
			}
			
			if ((!left) && (!right))
			{
				// both are not set
			}
			else
			{
				if ((!left && right))
				{
					//case when one had not set before but now set to new value
					results.addNestedResults("oslcChangeRegistrationTime", 
							new PrimitiveCompareResults(null, Long.valueOf(((SSoftwareInstallation) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
				else if (left && !right)
				{
					// case when one had set before but no value now
					results.addNestedResults("oslcChangeRegistrationTime", 
							new PrimitiveCompareResults(Long.valueOf(((SSoftwareInstallation) this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
				}
				else // both set
				{
					// Both-set values are compared as primitive longs with !=. They are boxed with
					// Long.valueOf only to be stored, so 1000 against 1001 records Long 1000 and
					// Long 1001.
					if (((SSoftwareInstallation) this.getOriginalObject()).getOslcChangeRegistrationTime() != 
										((SSoftwareInstallation) obj.getOriginalObject()).getOslcChangeRegistrationTime())
					{
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults (Long.valueOf(((SSoftwareInstallation) this.getOriginalObject()).getOslcChangeRegistrationTime()),
								Long.valueOf(((SSoftwareInstallation) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
	/**
	 * attribute name: oslcRegistrationTime
	 * attribute type: long
	 * attribute required: false
	 * The service provider asset registration time used in oslc-base data exchange
	 */
	void compareAttribute_oslcRegistrationTime (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same long-valued compare as oslcChangeRegistrationTime. The presence of each side comes
		// only from hasOslcRegistrationTime.
		try
		{
			boolean left = false;
			boolean right = false;
			if (((SSoftwareInstallation) this.getOriginalObject()).hasOslcRegistrationTime())
			{
				left = true;
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasOslcRegistrationTime())
			{
				right = true;
			}
			
			if ((!left) && (!right))
			{
				// both are not set
			}
			else
			{
				if ((!left && right))
				{
					//case when one had not set before but now set to new value
					results.addNestedResults("oslcRegistrationTime", 
							new PrimitiveCompareResults(null, Long.valueOf(((SSoftwareInstallation) obj.getOriginalObject()).getOslcRegistrationTime())));
				}
				else if (left && !right)
				{
					// case when one had set before but no value now
					results.addNestedResults("oslcRegistrationTime", 
							new PrimitiveCompareResults(Long.valueOf(((SSoftwareInstallation) this.getOriginalObject()).getOslcRegistrationTime()), null));
				}
				else // both set
				{
					if (((SSoftwareInstallation) this.getOriginalObject()).getOslcRegistrationTime() != 
										((SSoftwareInstallation) obj.getOriginalObject()).getOslcRegistrationTime())
					{
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults (Long.valueOf(((SSoftwareInstallation) this.getOriginalObject()).getOslcRegistrationTime()),
								Long.valueOf(((SSoftwareInstallation) obj.getOriginalObject()).getOslcRegistrationTime())));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
	/**
	 * attribute name: serviceInstances
	 * attribute type: service.ServiceInstance
	 * attribute required: false
	 */
	void compareAttribute_serviceInstances (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// The same pairing algorithm as compareAttribute_serverInstances, applied to
		// ServiceInstance elements, with ServiceInstanceCompare used for one-sided entries.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try
		{
			if (((SSoftwareInstallation) this.getOriginalObject()).hasServiceInstances())
			{
				leftArray = ((SSoftwareInstallation) this.getOriginalObject()).getServiceInstances();
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasServiceInstances())
			{
				rightArray = ((SSoftwareInstallation) obj.getOriginalObject()).getServiceInstances();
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
			// Empty-versus-empty records nothing. One-sided arrays record every element as
			// left-only or right-only without any pairing.
			if ((leftArray == null || leftArray.length == 0) && 
					(rightArray == null || rightArray.length == 0))	
			{
			}
			else if (((leftArray == null) || (leftArray.length == 0)) && 
					(!(rightArray == null || rightArray.length == 0)))
			{
				// after list adjustment, all right array items if not set in left list should be trated as added obj
				for (int ri=0; ri < rightArray.length; ri++)
				{
					compareRight = 
							new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - " +
					"Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if ((!(leftArray == null || leftArray.length == 0)) && 
					(rightArray == null || rightArray.length == 0))
			{
				// every left array item if not set in right list should be trated as removed obj
				for (int li=0; li < leftArray.length; li++)
				{
					compareLeft = 
							new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - " +
					"Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else	
			{
				logger.debug("serviceInstances" + "(com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare)" +
					"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// handled differently.  if left == right then remove those items from the 2 lists
				// then the remaining items in the left list is removed and remaining items in the right list is added.
				List leftList = CompareUtil.array2List(leftArray);
				// The lists are worked on, and elements are removed from them as they are paired.
				List rightList = CompareUtil.array2List(rightArray);
				for (int li=leftList.size()-1; li>=0; li--)
				{
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					int ri;
					for (ri=rightList.size()-1; ri>=0; ri--)
					{
						Object right = rightList.get(ri);
						// Identical service instances according to isSameObject drop out with no
						// entry, exactly as for serverInstances.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
						{
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else // same object not found
						{
							logger.trace("(serviceInstances" + "same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
									"com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = 
								(ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = 
									(ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// A similar but not identical pair is compared in full, and the
							// class-type switch runs only if that comparison is empty.
							if (compareLeft.similarObject(compareRight)) 
							{
								logger.debug("****** calling compareObject for attribute " + "serviceInstances");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap); 
								if (!(r.isEmpty()))
								{
									arrayCmp.addNestedResultsMatch(r);
								}
								else
								{
									boolean diff = false;
							
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch (compareCase)
									{
									case 1:
										// not possible because results is empty already. no further test possible
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// need to check the right object key properties.  if set, it is a diff
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = 
											(ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
											// start looking for root whose parent is object.type
											// get the super class type of the class type of the right object
											// check attr. if none diff, get its super class type and do the check,
											// keep doing until sclass name is rootClass; compareClass tells if there is diff
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd)
											{
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
																leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else
													{
														sClass = supers[i];
														if (!(rootCls.isAssignableFrom(sClass)))
														{
															if (i == (supers.length - 1))
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
															// go to next level
														}
														else
														{
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = 
																(ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
													}
													if (diff)
													{
														r.addNestedResults("Object Class Type", 
																new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// need to check the left object key properties.  if set, it is a diff
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = 
											(ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
											// start looking for root whose parent is object.type
											// get the super class type of the class type of the left object
											// check attr. if none diff, get its super class type and do the check,
											// keep doing until sclass name is rootClass; compareClass tells if there is diff
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd)
											{
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
																leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else
													{
														sClass = supers[i];
														if (!(rootCls.isAssignableFrom(sClass)))
														{
															if (i == (supers.length - 1))
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
															// go to next level
														}
														else
														{
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = 
																(ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
													}
													if (diff)
													{
														r.addNestedResults("Object Class Type", 
																new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// need to check the left object key properties.  if set, it is diff  
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = 
											(ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
											// need to check the right object key properties.  if set, it is a diff
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = 
												(ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} // else - no attr set by subclass. then same value with diff - possible but highly unlikely
											else
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
														leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
										}
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									}
								}
								
								logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
					}
					// An unmatched left service instance is recorded as left-only. Right-only
					// elements are recorded after the loop from whatever is left in rightList.
					if (!matchFound)
					{
						compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - " +
						"Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
			
					logger.debug("(serviceInstances" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// every left list item is either part of a diff or added separately since there is no object
					// found as part of r
					for (int ri=rightList.size()-1; ri>=0; ri--)
					{
						compareRight = 
								new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - " +
						"Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		// The "serviceInstances" entry appears only when at least one element-level difference was
		// recorded.
		if (!(arrayCmp.isEmpty()))
		{
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "serviceInstances" + "(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}
	
	/**
	 * attribute name: XA
	 * attribute required: false
	 */
	void compareAttribute_XA (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Presence comes from hasXA, and values are compared by their String.valueOf forms.
		try
		{
			boolean left = false;
			boolean right = false;
			if (((SSoftwareInstallation) this.getOriginalObject()).hasXA())
			{
				left = true;
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasXA())
			{
				right = true;
			}
			
			if ((!left) && (!right))
			{
				// both are not set
			}
			else
			{
				if ((!left && right))
				{
					//case when one had not set before but now set to new value
					results.addNestedResults("XA", 
							new PrimitiveCompareResults(null, ((SSoftwareInstallation) obj.getOriginalObject()).getXA()));
				}
				else if (left && !right)
				{
					// case when one had set before but no value now
					results.addNestedResults("XA", 
							new PrimitiveCompareResults(((SSoftwareInstallation) this.getOriginalObject()).getXA(), null));
				}
				else // both set
				{
					// Because the comparison uses String.valueOf, two null getter results compare
					// equal as the text "null" and add no entry.
					if (!String.valueOf(((SSoftwareInstallation) this.getOriginalObject()).getXA()).equals(  
										String.valueOf(((SSoftwareInstallation) obj.getOriginalObject()).getXA())))
					{
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults (((SSoftwareInstallation) this.getOriginalObject()).getXA(),
								((SSoftwareInstallation) obj.getOriginalObject()).getXA()));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
	/**
	 * attribute name: XD
	 * attribute required: false
	 */
	void compareAttribute_XD (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same string-form compare as compareAttribute_XA, applied through hasXD and getXD.
		try
		{
			boolean left = false;
			boolean right = false;
			if (((SSoftwareInstallation) this.getOriginalObject()).hasXD())
			{
				left = true;
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasXD())
			{
				right = true;
			}
			
			if ((!left) && (!right))
			{
				// both are not set
			}
			else
			{
				if ((!left && right))
				{
					//case when one had not set before but now set to new value
					results.addNestedResults("XD", 
							new PrimitiveCompareResults(null, ((SSoftwareInstallation) obj.getOriginalObject()).getXD()));
				}
				else if (left && !right)
				{
					// case when one had set before but no value now
					results.addNestedResults("XD", 
							new PrimitiveCompareResults(((SSoftwareInstallation) this.getOriginalObject()).getXD(), null));
				}
				else // both set
				{
					if (!String.valueOf(((SSoftwareInstallation) this.getOriginalObject()).getXD()).equals(  
										String.valueOf(((SSoftwareInstallation) obj.getOriginalObject()).getXD())))
					{
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults (((SSoftwareInstallation) this.getOriginalObject()).getXD(),
								((SSoftwareInstallation) obj.getOriginalObject()).getXD()));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
		/**
	 * attribute name: addressScope
	 * attribute type: String
	 * attribute required: false
	 * String identifying the scope for address conflicts.
	 */
	void compareAttribute_addressScope (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Plain value compare with equals. Matching text adds nothing, and a value on one side
		// only is recorded against null.
		try
		{
			Object left = null;
			Object right = null;
			if (((SSoftwareInstallation) this.getOriginalObject()).hasAddressScope())
			{
				left = ((SSoftwareInstallation) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasAddressScope())
			{
				right = ((SSoftwareInstallation) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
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
				else //(left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
		/**
	 * attribute name: adminState
	 * attribute type: int
	 * attribute required: false
	 * The current administrative state of the managed entity. Entity valid values:
(0) unknown
(1) enabled
(2) disabled
(3) shuttingDown
(4) testing
	 */
	void compareAttribute_adminState (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Presence comes from hasAdminState because the value is an int. Both-set values are
		// compared with != and boxed with Integer.valueOf only for the result.
		try
		{
			boolean left = false;
			boolean right = false;
			if (((SSoftwareInstallation) this.getOriginalObject()).hasAdminState())
			{
				left = true;
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasAdminState())
			{
				right = true;
			}
			
			if ((!left) && (!right))
			{
				// both are not set
			}
			else
			{
				if ((!left && right))
				{
					//case when one had not set before but now set to new value
					results.addNestedResults("adminState", 
							new PrimitiveCompareResults(null, Integer.valueOf(((SSoftwareInstallation) obj.getOriginalObject()).getAdminState())));
				}
				else if (left && !right)
				{
					// case when one had set before but no value now
					results.addNestedResults("adminState", 
							new PrimitiveCompareResults(Integer.valueOf(((SSoftwareInstallation) this.getOriginalObject()).getAdminState()), null));
				}
				else // both set
				{
					// For example, left 1 and right 2 record Integer 1 and Integer 2 under
					// "adminState". Equal ints add nothing.
					if (((SSoftwareInstallation) this.getOriginalObject()).getAdminState() != 
										((SSoftwareInstallation) obj.getOriginalObject()).getAdminState())
					{
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults (Integer.valueOf(((SSoftwareInstallation) this.getOriginalObject()).getAdminState()),
								Integer.valueOf(((SSoftwareInstallation) obj.getOriginalObject()).getAdminState())));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
	/**
	 * attribute name: bidiFlag
	 * attribute type: int
	 * attribute required: false
	 */
	void compareAttribute_bidiFlag (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same int-valued compare as adminState, gated by hasBidiFlag on each side.
		try
		{
			boolean left = false;
			boolean right = false;
			if (((SSoftwareInstallation) this.getOriginalObject()).hasBidiFlag())
			{
				left = true;
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasBidiFlag())
			{
				right = true;
			}
			
			if ((!left) && (!right))
			{
				// both are not set
			}
			else
			{
				if ((!left && right))
				{
					//case when one had not set before but now set to new value
					results.addNestedResults("bidiFlag", 
							new PrimitiveCompareResults(null, Integer.valueOf(((SSoftwareInstallation) obj.getOriginalObject()).getBidiFlag())));
				}
				else if (left && !right)
				{
					// case when one had set before but no value now
					results.addNestedResults("bidiFlag", 
							new PrimitiveCompareResults(Integer.valueOf(((SSoftwareInstallation) this.getOriginalObject()).getBidiFlag()), null));
				}
				else // both set
				{
					if (((SSoftwareInstallation) this.getOriginalObject()).getBidiFlag() != 
										((SSoftwareInstallation) obj.getOriginalObject()).getBidiFlag())
					{
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults (Integer.valueOf(((SSoftwareInstallation) this.getOriginalObject()).getBidiFlag()),
								Integer.valueOf(((SSoftwareInstallation) obj.getOriginalObject()).getBidiFlag())));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
		/**
	 * attribute name: bidiFormat
	 * attribute type: string
	 * attribute required: false
	 */
	void compareAttribute_bidiFormat (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Plain value compare, has-gated, with equals deciding whether set values differ.
		try
		{
			Object left = null;
			Object right = null;
			if (((SSoftwareInstallation) this.getOriginalObject()).hasBidiFormat())
			{
				left = ((SSoftwareInstallation) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasBidiFormat())
			{
				right = ((SSoftwareInstallation) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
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
				else //(left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
		/**
	 * attribute name: cmdbSource
	 * attribute type: anyURI
	 * attribute required: false
	 */
	void compareAttribute_cmdbSource (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// The values are compared with equals on whatever objects getCmdbSource returns. No URI
		// normalisation is done here.
		try
		{
			Object left = null;
			Object right = null;
			if (((SSoftwareInstallation) this.getOriginalObject()).hasCmdbSource())
			{
				left = ((SSoftwareInstallation) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasCmdbSource())
			{
				right = ((SSoftwareInstallation) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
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
				else //(left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
		/**
	 * attribute name: createdBy
	 * attribute type: String
	 * attribute required: false
	 * a user ID value of the user who created this instance
	 */
	void compareAttribute_createdBy (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// No has method is consulted for this attribute. The getter is called on both sides, and a
		// null return is what marks it as unset.
		try
		{
			Object left = null;
			Object right = null;
			// If the getter itself throws, the catch logs it and no createdBy entry is added.
			left = ((SSoftwareInstallation) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((SSoftwareInstallation) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			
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
				else //(left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
		/**
	 * attribute name: description
	 * attribute type: vocabulary:LabelText
	 * attribute required: false
	 */
	void compareAttribute_description (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Plain value compare, has-gated, equals-based, recorded under "description".
		try
		{
			Object left = null;
			Object right = null;
			if (((SSoftwareInstallation) this.getOriginalObject()).hasDescription())
			{
				left = ((SSoftwareInstallation) this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasDescription())
			{
				right = ((SSoftwareInstallation) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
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
				else //(left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
		/**
	 * attribute name: hierarchyDomain
	 * attribute type: String
	 * attribute required: false
	 */
	void compareAttribute_hierarchyDomain (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Plain value compare, has-gated, equals-based, recorded under "hierarchyDomain".
		try
		{
			Object left = null;
			Object right = null;
			if (((SSoftwareInstallation) this.getOriginalObject()).hasHierarchyDomain())
			{
				left = ((SSoftwareInstallation) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasHierarchyDomain())
			{
				right = ((SSoftwareInstallation) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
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
				else //(left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
		/**
	 * attribute name: hierarchyType
	 * attribute type: String
	 * attribute required: false
	 */
	void compareAttribute_hierarchyType (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Plain value compare, has-gated, equals-based, recorded under "hierarchyType".
		try
		{
			Object left = null;
			Object right = null;
			if (((SSoftwareInstallation) this.getOriginalObject()).hasHierarchyType())
			{
				left = ((SSoftwareInstallation) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasHierarchyType())
			{
				right = ((SSoftwareInstallation) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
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
				else //(left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
		/**
	 * attribute name: label
	 * attribute type: vocabulary:LabelText
	 * attribute required: false
	 */
	void compareAttribute_label (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Plain value compare, has-gated, equals-based, recorded under "label".
		try
		{
			Object left = null;
			Object right = null;
			if (((SSoftwareInstallation) this.getOriginalObject()).hasLabel())
			{
				left = ((SSoftwareInstallation) this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasLabel())
			{
				right = ((SSoftwareInstallation) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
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
				else //(left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
		/**
	 * attribute name: lastModifiedBy
	 * attribute type: String
	 * attribute required: false
	 * a user ID value of the user who last modified the values of this instance.
	 */
	void compareAttribute_lastModifiedBy (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Like createdBy, this reads the getter directly with no has check, so a null value is the
		// only way to mark it as absent.
		try
		{
			Object left = null;
			Object right = null;
			left = ((SSoftwareInstallation) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((SSoftwareInstallation) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			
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
				else //(left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
	/**
	 * attribute name: lastModifiedTime
	 * attribute type: long
	 * attribute required: false
	 * A timestamp indicating when this instance was most recently modified.  Expressed as a long offset based on POSIX time.
	 */
	void compareAttribute_lastModifiedTime (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
			// not compared
	}

	
	/**
	 * attribute name: lastStoredTime
	 * attribute type: long
	 * attribute required: false
	 * A timestamp indicating the most recent store time of the object.  Expressed as a long offset based on POSIX time.
	 */
	void compareAttribute_lastStoredTime (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A long compared the same way as the OSLC times: presence from hasLastStoredTime, and
		// inequality by primitive !=.
		try
		{
			boolean left = false;
			boolean right = false;
			if (((SSoftwareInstallation) this.getOriginalObject()).hasLastStoredTime())
			{
				left = true;
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasLastStoredTime())
			{
				right = true;
			}
			
			if ((!left) && (!right))
			{
				// both are not set
			}
			else
			{
				if ((!left && right))
				{
					//case when one had not set before but now set to new value
					results.addNestedResults("lastStoredTime", 
							new PrimitiveCompareResults(null, Long.valueOf(((SSoftwareInstallation) obj.getOriginalObject()).getLastStoredTime())));
				}
				else if (left && !right)
				{
					// case when one had set before but no value now
					results.addNestedResults("lastStoredTime", 
							new PrimitiveCompareResults(Long.valueOf(((SSoftwareInstallation) this.getOriginalObject()).getLastStoredTime()), null));
				}
				else // both set
				{
					if (((SSoftwareInstallation) this.getOriginalObject()).getLastStoredTime() != 
										((SSoftwareInstallation) obj.getOriginalObject()).getLastStoredTime())
					{
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults (Long.valueOf(((SSoftwareInstallation) this.getOriginalObject()).getLastStoredTime()),
								Long.valueOf(((SSoftwareInstallation) obj.getOriginalObject()).getLastStoredTime())));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
		/**
	 * attribute name: locationTag
	 * attribute type: string
	 * attribute required: false
	 * tag to differentiate this location from the instance in other locations (i.e. dev, uat, stage, prod)
	 */
	void compareAttribute_locationTag (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Plain value compare, has-gated, equals-based, recorded under "locationTag".
		try
		{
			Object left = null;
			Object right = null;
			if (((SSoftwareInstallation) this.getOriginalObject()).hasLocationTag())
			{
				left = ((SSoftwareInstallation) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasLocationTag())
			{
				right = ((SSoftwareInstallation) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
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
				else //(left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
		/**
	 * attribute name: sourceToken
	 * attribute type: String
	 * attribute required: false
	 */
	void compareAttribute_sourceToken (SSoftwareInstallationCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Plain value compare, has-gated, equals-based, recorded under "sourceToken".
		try
		{
			Object left = null;
			Object right = null;
			if (((SSoftwareInstallation) this.getOriginalObject()).hasSourceToken())
			{
				left = ((SSoftwareInstallation) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((SSoftwareInstallation) obj.getOriginalObject()).hasSourceToken())
			{
				right = ((SSoftwareInstallation) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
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
				else //(left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						logger.debug("com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
	/**
	 * Top-level entry point: a fresh refMap makes this call the root of a new comparison, so
	 * nothing from an earlier run counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareObject(o, includeDynamic, includeDeep, refMap);
	}
	
	/**
	 * Used by the 3-argument overload and by recursive calls from other compare classes, which
	 * pass their refMap so that cycles through references are detected.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
				TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Interfaces are resolved outside the try, so a null original on either side raises an
		// exception to the caller instead of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		// Only this debug line is guarded, so a missing guid is logged as an error and the
		// comparison still goes on.
		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
					thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " +
							thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		// A pair already in refMap has a comparison running or finished, so an empty result is
		// returned at once. This cuts reference cycles.
		if (refMap.get(this, o) != null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast on this path, so a partner of any compare type gets this result.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// Both objects have getAllAttributes called before any has or get check below. The
		// returned value is discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// This result object is registered in refMap before any attribute is compared, so it is
		// the entry a nested compare finds if it reaches this same pair.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		
		// pre-emptively put this entry so that any child object can set and see that there is a transaction in place
		refMap.put(this, o, results);
		
		// If o is not an SSoftwareInstallationCompare, the cast fails and the empty results
		// already registered in refMap are returned, with no attribute compares.
		SSoftwareInstallationCompare obj;
		try
		{
			obj = (SSoftwareInstallationCompare) o;
		}
		catch (Exception ex)
		{
			return results;
		}
		
	
	
		// Attributes are compared in this fixed order, which is the order their entries are added
		// to results. Each method catches its own exceptions, so one failure does not stop the
		// others.
		compareAttribute_host ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_installedLocation ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_productName ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_productVersion ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_serverInstances ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_vendor ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_contextObject ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_scopedId ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_orgEntity ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_oslcChangeRegistrationTime ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_oslcRegistrationTime ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_serviceInstances ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_XA ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_XD ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_addressScope ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_adminState ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_bidiFlag ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_bidiFormat ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_cmdbSource ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_createdBy ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_description ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_hierarchyDomain ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_hierarchyType ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_label ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_lastModifiedBy ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		// Registered like the others, but its body does no comparison, so lastModifiedTime changes
		// never appear in results.
		compareAttribute_lastModifiedTime ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_lastStoredTime ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_locationTag ( obj,  results,  includeDynamic, includeDeep, refMap);
	
		compareAttribute_sourceToken ( obj,  results,  includeDynamic, includeDeep, refMap);
	
	
		// Returns the same object stored in refMap, now holding one nested entry for each
		// attribute that differed.
		return results;
		
	}
	
	/*
	 * test for difference of the object to all other objects of the same class type
	 * without regards to other relateable objects
	 * applies only to "this" object compared to another, not anything about the attributes.
	 * this is to determine what is the proper class type to compare against
	 * if true, need to have the test true; otherwise, assume that it is false for further tests on super class
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Stays false unless a set attribute is found. Each check returns true at once, so the
		// first set attribute in the fixed order below decides the answer and the rest are
		// skipped.
		boolean foundNotNullAttr = false;
		logger.trace("hasNotNullAttr() - this original object: " + (SSoftwareInstallation) this.getOriginalObject());
		try
		{
	
	
		// For reference and text attributes, the has check and a non-null getter result are both
		// needed. For example, an installation with only label set returns true when the label
		// check is reached.
		if (((SSoftwareInstallation) this.getOriginalObject()).hasHost())
		{
			logger.trace("host=" + ((SSoftwareInstallation) this.getOriginalObject()).getHost());
			if (((SSoftwareInstallation) this.getOriginalObject()).getHost() != null)
			{
				foundNotNullAttr = true;
				logger.trace("host is not null");
				return foundNotNullAttr;
			}
		}
	
		if (((SSoftwareInstallation) this.getOriginalObject()).hasInstalledLocation())
		{
			logger.trace("installedLocation=" + ((SSoftwareInstallation) this.getOriginalObject()).getInstalledLocation());
			if (((SSoftwareInstallation) this.getOriginalObject()).getInstalledLocation() != null)
			{
				foundNotNullAttr = true;
				logger.trace("installedLocation is not null");
				return foundNotNullAttr;
			}
		}
	
		if (((SSoftwareInstallation) this.getOriginalObject()).hasProductName())
		{
			logger.trace("productName=" + ((SSoftwareInstallation) this.getOriginalObject()).getProductName());
			if (((SSoftwareInstallation) this.getOriginalObject()).getProductName() != null)
			{
				foundNotNullAttr = true;
				logger.trace("productName is not null");
				return foundNotNullAttr;
			}
		}
	
		if (((SSoftwareInstallation) this.getOriginalObject()).hasProductVersion())
		{
			logger.trace("productVersion=" + ((SSoftwareInstallation) this.getOriginalObject()).getProductVersion());
			if (((SSoftwareInstallation) this.getOriginalObject()).getProductVersion() != null)
			{
				foundNotNullAttr = true;
				logger.trace("productVersion is not null");
				return foundNotNullAttr;
			}
		}
	
		// An array attribute counts only if it is non-null and has at least one element. An empty
		// array is treated as unset.
		if (((SSoftwareInstallation) this.getOriginalObject()).hasServerInstances())
		{
			logger.trace("serverInstances=" + ((SSoftwareInstallation) this.getOriginalObject()).getServerInstances());
			logger.trace("serverInstances array length=" + (((SSoftwareInstallation) this.getOriginalObject()).getServerInstances() == null ? null : ((SSoftwareInstallation) this.getOriginalObject()).getServerInstances().length));
			if (((SSoftwareInstallation) this.getOriginalObject()).getServerInstances() != null)
			{
				if (((SSoftwareInstallation) this.getOriginalObject()).getServerInstances().length != 0)
				{
					foundNotNullAttr = true;
					logger.trace("serverInstances is not null");
					return foundNotNullAttr;
				}
			}
		}
	
		if (((SSoftwareInstallation) this.getOriginalObject()).hasVendor())
		{
			logger.trace("vendor=" + ((SSoftwareInstallation) this.getOriginalObject()).getVendor());
			if (((SSoftwareInstallation) this.getOriginalObject()).getVendor() != null)
			{
				foundNotNullAttr = true;
				logger.trace("vendor is not null");
				return foundNotNullAttr;
			}
		}
	
		if (((SSoftwareInstallation) this.getOriginalObject()).hasContextObject())
		{
			logger.trace("contextObject=" + ((SSoftwareInstallation) this.getOriginalObject()).getContextObject());
			if (((SSoftwareInstallation) this.getOriginalObject()).getContextObject() != null)
			{
				foundNotNullAttr = true;
				logger.trace("contextObject is not null");
				return foundNotNullAttr;
			}
		}
	
		if (((SSoftwareInstallation) this.getOriginalObject()).hasScopedId())
		{
			logger.trace("scopedId=" + ((SSoftwareInstallation) this.getOriginalObject()).getScopedId());
			if (((SSoftwareInstallation) this.getOriginalObject()).getScopedId() != null)
			{
				foundNotNullAttr = true;
				logger.trace("scopedId is not null");
				return foundNotNullAttr;
			}
		}
	
		if (((SSoftwareInstallation) this.getOriginalObject()).hasOrgEntity())
		{
			logger.trace("orgEntity=" + ((SSoftwareInstallation) this.getOriginalObject()).getOrgEntity());
			if (((SSoftwareInstallation) this.getOriginalObject()).getOrgEntity() != null)
			{
				foundNotNullAttr = true;
				logger.trace("orgEntity is not null");
				return foundNotNullAttr;
			}
		}
	
		// For long and int attributes, hasOslcChangeRegistrationTime alone is enough, since a
		// primitive value has no null to test.
		if (((SSoftwareInstallation) this.getOriginalObject()).hasOslcChangeRegistrationTime())
		{
			logger.trace("oslcChangeRegistrationTime=" + ((SSoftwareInstallation) this.getOriginalObject()).getOslcChangeRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcChangeRegistrationTime is not null");
			return foundNotNullAttr;
		}
	
		if (((SSoftwareInstallation) this.getOriginalObject()).hasOslcRegistrationTime())
		{
			logger.trace("oslcRegistrationTime=" + ((SSoftwareInstallation) this.getOriginalObject()).getOslcRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcRegistrationTime is not null");
			return foundNotNullAttr;
		}
	
		if (((SSoftwareInstallation) this.getOriginalObject()).hasServiceInstances())
		{
			logger.trace("serviceInstances=" + ((SSoftwareInstallation) this.getOriginalObject()).getServiceInstances());
			logger.trace("serviceInstances array length=" + (((SSoftwareInstallation) this.getOriginalObject()).getServiceInstances() == null ? null : ((SSoftwareInstallation) this.getOriginalObject()).getServiceInstances().length));
			if (((SSoftwareInstallation) this.getOriginalObject()).getServiceInstances() != null)
			{
				if (((SSoftwareInstallation) this.getOriginalObject()).getServiceInstances().length != 0)
				{
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
		}
	
		if (((SSoftwareInstallation) this.getOriginalObject()).hasXA())
		{
			logger.trace("XA=" + ((SSoftwareInstallation) this.getOriginalObject()).getXA());
			if (((SSoftwareInstallation) this.getOriginalObject()).getXA() != null)
			{
				foundNotNullAttr = true;
				logger.trace("XA is not null");
				return foundNotNullAttr;
			}
		}
	
		if (((SSoftwareInstallation) this.getOriginalObject()).hasXD())
		{
			logger.trace("XD=" + ((SSoftwareInstallation) this.getOriginalObject()).getXD());
			if (((SSoftwareInstallation) this.getOriginalObject()).getXD() != null)
			{
				foundNotNullAttr = true;
				logger.trace("XD is not null");
				return foundNotNullAttr;
			}
		}
	
		if (((SSoftwareInstallation) this.getOriginalObject()).hasAddressScope())
		{
			logger.trace("addressScope=" + ((SSoftwareInstallation) this.getOriginalObject()).getAddressScope());
			if (((SSoftwareInstallation) this.getOriginalObject()).getAddressScope() != null)
			{
				foundNotNullAttr = true;
				logger.trace("addressScope is not null");
				return foundNotNullAttr;
			}
		}
	
		if (((SSoftwareInstallation) this.getOriginalObject()).hasAdminState())
		{
			logger.trace("adminState=" + ((SSoftwareInstallation) this.getOriginalObject()).getAdminState());
			foundNotNullAttr = true;
			logger.trace("adminState is not null");
			return foundNotNullAttr;
		}
	
		if (((SSoftwareInstallation) this.getOriginalObject()).hasBidiFlag())
		{
			logger.trace("bidiFlag=" + ((SSoftwareInstallation) this.getOriginalObject()).getBidiFlag());
			foundNotNullAttr = true;
			logger.trace("bidiFlag is not null");
			return foundNotNullAttr;
		}
	
		if (((SSoftwareInstallation) this.getOriginalObject()).hasBidiFormat())
		{
			logger.trace("bidiFormat=" + ((SSoftwareInstallation) this.getOriginalObject()).getBidiFormat());
			if (((SSoftwareInstallation) this.getOriginalObject()).getBidiFormat() != null)
			{
				foundNotNullAttr = true;
				logger.trace("bidiFormat is not null");
				return foundNotNullAttr;
			}
		}
	
		if (((SSoftwareInstallation) this.getOriginalObject()).hasCmdbSource())
		{
			logger.trace("cmdbSource=" + ((SSoftwareInstallation) this.getOriginalObject()).getCmdbSource());
			if (((SSoftwareInstallation) this.getOriginalObject()).getCmdbSource() != null)
			{
				foundNotNullAttr = true;
				logger.trace("cmdbSource is not null");
				return foundNotNullAttr;
			}
		}
	
		// No has check exists for createdBy, so a non-null getter result alone makes the method
		// return true.
		logger.trace("createdBy=" + ((SSoftwareInstallation) this.getOriginalObject()).getCreatedBy());
			if (((SSoftwareInstallation) this.getOriginalObject()).getCreatedBy() != null)
			{
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
	
		if (((SSoftwareInstallation) this.getOriginalObject()).hasDescription())
		{
			logger.trace("description=" + ((SSoftwareInstallation) this.getOriginalObject()).getDescription());
			if (((SSoftwareInstallation) this.getOriginalObject()).getDescription() != null)
			{
				foundNotNullAttr = true;
				logger.trace("description is not null");
				return foundNotNullAttr;
			}
		}
	
		if (((SSoftwareInstallation) this.getOriginalObject()).hasHierarchyDomain())
		{
			logger.trace("hierarchyDomain=" + ((SSoftwareInstallation) this.getOriginalObject()).getHierarchyDomain());
			if (((SSoftwareInstallation) this.getOriginalObject()).getHierarchyDomain() != null)
			{
				foundNotNullAttr = true;
				logger.trace("hierarchyDomain is not null");
				return foundNotNullAttr;
			}
		}
	
		if (((SSoftwareInstallation) this.getOriginalObject()).hasHierarchyType())
		{
			logger.trace("hierarchyType=" + ((SSoftwareInstallation) this.getOriginalObject()).getHierarchyType());
			if (((SSoftwareInstallation) this.getOriginalObject()).getHierarchyType() != null)
			{
				foundNotNullAttr = true;
				logger.trace("hierarchyType is not null");
				return foundNotNullAttr;
			}
		}
	
		if (((SSoftwareInstallation) this.getOriginalObject()).hasLabel())
		{
			logger.trace("label=" + ((SSoftwareInstallation) this.getOriginalObject()).getLabel());
			if (((SSoftwareInstallation) this.getOriginalObject()).getLabel() != null)
			{
				foundNotNullAttr = true;
				logger.trace("label is not null");
				return foundNotNullAttr;
			}
		}
	
		// Like createdBy, a non-null lastModifiedBy counts on its own. lastModifiedTime is never
		// checked, just as compareObject never compares it.
		logger.trace("lastModifiedBy=" + ((SSoftwareInstallation) this.getOriginalObject()).getLastModifiedBy());
			if (((SSoftwareInstallation) this.getOriginalObject()).getLastModifiedBy() != null)
			{
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
	
		// lastStoredTime counts once hasLastStoredTime is true, like the other primitive
		// attributes.
		if (((SSoftwareInstallation) this.getOriginalObject()).hasLastStoredTime())
		{
			logger.trace("lastStoredTime=" + ((SSoftwareInstallation) this.getOriginalObject()).getLastStoredTime());
			foundNotNullAttr = true;
			logger.trace("lastStoredTime is not null");
			return foundNotNullAttr;
		}
	
		if (((SSoftwareInstallation) this.getOriginalObject()).hasLocationTag())
		{
			logger.trace("locationTag=" + ((SSoftwareInstallation) this.getOriginalObject()).getLocationTag());
			if (((SSoftwareInstallation) this.getOriginalObject()).getLocationTag() != null)
			{
				foundNotNullAttr = true;
				logger.trace("locationTag is not null");
				return foundNotNullAttr;
			}
		}
	
		if (((SSoftwareInstallation) this.getOriginalObject()).hasSourceToken())
		{
			logger.trace("sourceToken=" + ((SSoftwareInstallation) this.getOriginalObject()).getSourceToken());
			if (((SSoftwareInstallation) this.getOriginalObject()).getSourceToken() != null)
			{
				foundNotNullAttr = true;
				logger.trace("sourceToken is not null");
				return foundNotNullAttr;
			}
		}
	
	
		}
		catch (Exception e)
		{
			// Any exception ends the scan with false, since every earlier true result has already
			// returned. The callers' class-type cases then go on as if no attribute were set.
			logger.error(e.toString(), e);
		}
		// Reached only when no checked attribute was set, or after an exception. In both cases the
		// result is false.
		return foundNotNullAttr;
		
	}
}
