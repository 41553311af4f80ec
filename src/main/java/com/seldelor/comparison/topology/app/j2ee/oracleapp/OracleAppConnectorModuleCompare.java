/*
 * Compares two connector-module model objects attribute by attribute and reports their differences
 * as a tree of nested results. compareObject starts from the differences found by the inherited
 * ConnectorModuleCompare, then runs six per-attribute methods. Each of those methods adds an entry
 * named after its attribute when the two sides differ. Plain values are checked with equals. The
 * two model-object attributes are compared by creating compare objects for them reflectively and
 * recursing, with refMap passed down through the whole walk. hasNotNullAttr and similarObject
 * answer narrower questions used for type mismatches and matching, while equals and hashCode key
 * each compare object on its original's GUID.
 */
package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.ConnectorModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class OracleAppConnectorModuleCompare extends ConnectorModuleCompare
{
	/**
	 * One logger serves all instances; debug and trace calls record every attribute value read,
	 * and error calls record the exceptions that each method otherwise swallows.
	 */
	private static Logger logger = LogFactory.getLogger(OracleAppConnectorModuleCompare.class);
	// ORIGINAL OBJECT
	private OracleAppConnectorModule originalObject = null;


	/**
	 * Wraps the given module as the left side of later comparisons; null is stored as is, and then
	 * equals, hashCode and toString fall to their exception paths.
	 */
	public OracleAppConnectorModuleCompare(OracleAppConnectorModule originalObject)
	{
		this.originalObject = originalObject;
	}


	/**
	 * Needed because compare objects are created with Class.forName(...).newInstance(), which
	 * calls this constructor; the module must then be supplied through setOriginalObject before
	 * any comparison runs.
	 */
	public OracleAppConnectorModuleCompare()
	{

	}


	/**
	 * The cast throws ClassCastException for any model object that is not an
	 * OracleAppConnectorModule; null passes the cast and is stored.
	 */
	@Override
	public void setOriginalObject(ModelObject mo)
	{
		this.originalObject = (OracleAppConnectorModule)mo;
	}


	/**
	 * Returns the wrapped module typed as ModelObject; every attribute method casts it back, so
	 * its concrete type must match.
	 */
	@Override
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}


	/**
	 * Two compare objects are equal when their originals carry equal GUIDs, whatever their
	 * attribute values. A non-ICompare argument, a null original or a null GUID throws inside the
	 * try and yields false, so this method does not throw.
	 */
	@Override
	public boolean equals(Object o)
	{
		// test if the objects are equals
		try
		{
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		}
		catch (Exception e)
		{
			return false;
		}
	}


	/**
	 * Hashes the GUID so that it agrees with equals; when the original or its GUID is null, the
	 * exception sends the call to the inherited hashCode instead.
	 */
	@Override
	public int hashCode()
	{
		// determine the hascode of the guid as the hashcode of this object
		try
		{
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e)
		{
			return super.hashCode();
		}
	}


	/**
	 * Produces the class name plus GUID, which the attribute methods print in their
	 * leftGuid/rightGuid debug lines; falls back to the inherited toString if the GUID cannot be
	 * read.
	 */
	@Override
	public String toString()
	{
		// display the object id
		try
		{
			return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}


	/**
	 * Similarity is decided on name alone. Both names must be present and equal, so a missing name
	 * on either side means not similar. Exceptions are logged and also mean not similar.
	 */
	@Override
	public boolean similarObject(ICompare obj)
	{
		// determine if two objects can be considered similar
		if (null == obj) return false;

		// Logging only; a failure to read either GUID is recorded but does not stop the similarity
		// test.
		try
		{
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		//if attribute[0] is not similar, then attribute[1] is checked for similarity, and so on until all attributes are checked.

		boolean notSimilar = false;

		logger.debug("attribute name: name");
		// notSimilar was just set to false, so this block always runs; it sets the flag when
		// either name is unset, the names differ, or a cast or read throws.
		if (!notSimilar)
		{
			try
			{				
				Object left = null;
				Object right = null;

				// hasName guards each read, so an unset name stays null here. Casting obj's
				// original throws if it holds another module type, and the catch turns that into
				// not similar.
				if (((OracleAppConnectorModule)this.getOriginalObject()).hasName())
				{
					left = ((OracleAppConnectorModule)this.getOriginalObject()).getName();
					logger.debug("left="+left);
				}

				if (((OracleAppConnectorModule)obj.getOriginalObject()).hasName())
				{
					right = ((OracleAppConnectorModule)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}

				// Example: left name "app1" with right name unset gives right == null, so
				// notSimilar becomes true; "app1" against "app1" leaves it false.
				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{
					if (!left.equals(right))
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
			logger.debug("notSimilar="+notSimilar);
		}
		// One passing attribute block is enough to return true; later blocks run only after a
		// failure.
		if (!notSimilar)
		{
			return true;
		}

		// The flag is reset so the next block is judged on its own; that block reads the same name
		// attribute under the same rules.
		notSimilar = false;

		logger.debug("attribute name: name");
		if (!notSimilar)
		{
			try
			{				
				Object left = null;
				Object right = null;

				if (((OracleAppConnectorModule)this.getOriginalObject()).hasName())
				{
					left = ((OracleAppConnectorModule)this.getOriginalObject()).getName();
					logger.debug("left="+left);
				}

				if (((OracleAppConnectorModule)obj.getOriginalObject()).hasName())
				{
					right = ((OracleAppConnectorModule)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}

				if (left == null || right == null)
				{
					notSimilar = true;
				}
				else
				{
					if (!left.equals(right))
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
			logger.debug("notSimilar="+notSimilar);
		}
		if (!notSimilar)
		{
			return true;
		}


		// Reached only when every block has set notSimilar.
		return false;
	}


	/**
	 * Compares the application attribute, which holds a model object. A value on one side only
	 * becomes an ObjectCompareResults with null on the missing side, and both unset or
	 * CompareUtil.isSameObject adds nothing. Otherwise both values are compared recursively
	 * through one compare class chosen for their interfaces. If that finds no difference, the
	 * interface types themselves are checked. An exception is logged and leaves results with
	 * whatever was added before it.
	 */
	void compareAttribute_application(OracleAppConnectorModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)

	{
		try
		{
			Object left = null;
			Object right = null;

			// hasApplication is tested first, so an unset attribute and a null value both end as
			// null here.
			if (((OracleAppConnectorModule)this.getOriginalObject()).hasApplication())
			{
				left = ((OracleAppConnectorModule)this.getOriginalObject()).getApplication();
				logger.debug("left="+left);
			}
			if (((OracleAppConnectorModule)obj.getOriginalObject()).hasApplication())
			{
				right = ((OracleAppConnectorModule)obj.getOriginalObject()).getApplication();
				logger.debug("right="+right);
			}

			// One-sided values are recorded directly, with no recursion into the present value.
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppConnectorModuleCompare - Diff = "+"application");					
				results.addNestedResults("application", new ObjectCompareResults(null, right));				
			}
			else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppConnectorModuleCompare - Diff = "+"application");					
				results.addNestedResults("application", new ObjectCompareResults(left, null));				
			}
			else if (left == null && right == null)
			{				
			}
			else if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) // same object
			{
			}			
			else
			{

				// Each value is resolved to its model-object interface, so the compare class and
				// the class-type checks work from interfaces rather than implementation classes.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((Object)left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((Object)right);

				// The third argument names the declared type of the attribute. The returned map is
				// read by taking its first key as the compare case and that key's value as the
				// compare class name, so only one entry is used.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = (String) compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

				// Both sides get instances of the same compare class, so compareObject compares
				// them at the shared type's level; a class that cannot be loaded or instantiated
				// throws and is caught at the end.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute application");	
				// refMap is passed on unchanged, so the nested compare shares the record of pairs
				// already handled in this walk.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// Value differences are nested under the attribute name as they come back; the
				// class-type checks below run only when the values compare equal at the shared
				// type.
				if (!r.isEmpty())
				{
					results.addNestedResults("application", r);
				}
				else
				{
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;

					// The case numbers follow the labels in the log messages: 1 same type, 2 left
					// is a supertype of right, 3 right is a supertype of left, 4 siblings, 5 a
					// null side, 6 an unsupported relation. Cases 1, 5 and 6 add nothing.
					switch (compareCase)
					{
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					// Right is the more specific type, so right's own compare class is asked
					// whether any of its attributes are set. If so, the type difference is
					// recorded.
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
						if (diff)
						{
							// r is empty at this point, so the nested application entry carries
							// only the "Object Class Type" pair of interface names.
							r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("application", r);
						}
						else
						{
							// Otherwise the code climbs right's interface tree toward left's type,
							// testing each intermediate interface the same way. It stops at left's
							// own interface, at a level with nothing assignable to left, or at the
							// first difference found.
							Class sClass = rightActualClass;
							logger.trace("sClass name: "+sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd)
							{				    	  		
								// The for loop walks the array taken here even though sClass is
								// reassigned inside it, so the next round of the while starts from
								// the last interface assigned. Example: right C extends B extends
								// A, with left A. Round one sees B and checks B's compare class.
								// Round two sees A, matches root and stops with a warning.
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++)
								{
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									// Reaching left's own interface without a set attribute means
									// the values match and only the declared types differ; this is
									// logged, not added to the results.
									if (supers[i].getName().equals(rootCls.getName()))
									{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}
									else
									{
										sClass = supers[i];
										// An interface that is not under left's type is skipped;
										// only when it is the last one at this level does the walk
										// stop.
										if (!rootCls.isAssignableFrom(sClass))
										{
											if (i==supers.length-1)
											{
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
										}
										else
										{
											// Each intermediate interface gets its own compare
											// class, and its hasNotNullAttr tells whether that
											// level sets any attribute.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
										}

										// A set attribute at any level records the type difference
										// once and ends both loops.
										if (diff)
										{
											r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("application", r);
											ctd = false;
											break;
										}
									}
								}
							} 
						}
						break;
					// This mirrors case 2 with the roles swapped: left is the more specific type,
					// so left's own attributes are checked first, then left's interface tree up to
					// right's type.
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
						if (diff)
						{
							r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("application", r);
						}
						else
						{
							// The walk starts at left's interface and stops at right's, following
							// the same loop rules as case 2.
							Class sClass = leftActualClass;
							logger.trace("sClass name: "+sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;    			  
							while (ctd)
							{				    	  		
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++)
								{
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName()))
									{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}
									else
									{
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass))
										{
											if (i==supers.length-1)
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
											diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
										}

										if (diff)
										{
											r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("application", r);
											ctd = false;
											break;
										}
									}
								}
							} 
						}
						break;
					// Sibling types share only the declared type, so each side's own compare class
					// is checked in turn. The first side with a set attribute records the type
					// difference; if neither has one, only a warning is logged.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
						if (diff)
						{
							r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("application", r);
						}
						else
						{
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
							if (diff)
							{
								r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("application", r);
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
					// Any other case number is ignored.
					default:
						break;

					}// end class type switch
				}

			}

		}
		catch (Exception e)
		{
			// Errors from reflection, casts or the nested compare are logged and swallowed, so one
			// failing attribute does not stop the remaining attribute methods in compareObject.
			logger.error(e.toString(),e);
		}

	}//End attribute application


	/**
	 * eisType is compared as a plain value. Unset and null count as the same, a one-sided value is
	 * recorded with null on the other side, and two values are recorded only when equals fails.
	 * Example: "A" against "B" adds eisType (A, B); "A" against "A" adds nothing.
	 */
	void compareAttribute_eisType(OracleAppConnectorModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)

	{
		try
		{
			Object left = null;
			Object right = null;

			if (((OracleAppConnectorModule)this.getOriginalObject()).hasEisType())
			{
				left = ((OracleAppConnectorModule)this.getOriginalObject()).getEisType();
				logger.debug("left="+left);
			}
			if (((OracleAppConnectorModule)obj.getOriginalObject()).hasEisType())
			{
				right = ((OracleAppConnectorModule)obj.getOriginalObject()).getEisType();
				logger.debug("right="+right);
			}

			// When both sides are unset, nothing runs, so an attribute missing from both modules
			// never appears in the results.
			if (left != null || right != null)
			{
				if (left == null)
				{					
					results.addNestedResults("eisType", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{					
					results.addNestedResults("eisType", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppConnectorModuleCompare - Diff = "+"eisType");					
					results.addNestedResults("eisType", new PrimitiveCompareResults(left, right));
				}
			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}

	}//End attribute eisType


	/**
	 * Applies the same value rules as eisType to nativeLibraryPath; for example, "/lib" against
	 * unset adds nativeLibraryPath (/lib, null).
	 */
	void compareAttribute_nativeLibraryPath(OracleAppConnectorModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)

	{
		try
		{
			Object left = null;
			Object right = null;

			if (((OracleAppConnectorModule)this.getOriginalObject()).hasNativeLibraryPath())
			{
				left = ((OracleAppConnectorModule)this.getOriginalObject()).getNativeLibraryPath();
				logger.debug("left="+left);
			}
			if (((OracleAppConnectorModule)obj.getOriginalObject()).hasNativeLibraryPath())
			{
				right = ((OracleAppConnectorModule)obj.getOriginalObject()).getNativeLibraryPath();
				logger.debug("right="+right);
			}

			if (left != null || right != null)
			{
				if (left == null)
				{					
					results.addNestedResults("nativeLibraryPath", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{					
					results.addNestedResults("nativeLibraryPath", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppConnectorModuleCompare - Diff = "+"nativeLibraryPath");					
					results.addNestedResults("nativeLibraryPath", new PrimitiveCompareResults(left, right));
				}
			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}

	}//End attribute nativeLibraryPath


	/**
	 * path follows the same rules; the value's own equals decides, so whatever that type treats as
	 * equal is not reported.
	 */
	void compareAttribute_path(OracleAppConnectorModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)

	{
		try
		{
			Object left = null;
			Object right = null;

			if (((OracleAppConnectorModule)this.getOriginalObject()).hasPath())
			{
				left = ((OracleAppConnectorModule)this.getOriginalObject()).getPath();
				logger.debug("left="+left);
			}
			if (((OracleAppConnectorModule)obj.getOriginalObject()).hasPath())
			{
				right = ((OracleAppConnectorModule)obj.getOriginalObject()).getPath();
				logger.debug("right="+right);
			}

			if (left != null || right != null)
			{
				if (left == null)
				{					
					results.addNestedResults("path", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{					
					results.addNestedResults("path", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppConnectorModuleCompare - Diff = "+"path");					
					results.addNestedResults("path", new PrimitiveCompareResults(left, right));
				}
			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}

	}//End attribute path


	/**
	 * proprietaryDeploymentDescriptor holds a model object and goes through the same steps as
	 * application, with LogicalContent passed as its declared type when the compare class is
	 * chosen.
	 */
	void compareAttribute_proprietaryDeploymentDescriptor(OracleAppConnectorModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)

	{
		try
		{
			Object left = null;
			Object right = null;

			if (((OracleAppConnectorModule)this.getOriginalObject()).hasProprietaryDeploymentDescriptor())
			{
				left = ((OracleAppConnectorModule)this.getOriginalObject()).getProprietaryDeploymentDescriptor();
				logger.debug("left="+left);
			}
			if (((OracleAppConnectorModule)obj.getOriginalObject()).hasProprietaryDeploymentDescriptor())
			{
				right = ((OracleAppConnectorModule)obj.getOriginalObject()).getProprietaryDeploymentDescriptor();
				logger.debug("right="+right);
			}

			// One-sided descriptors are recorded directly, with no recursion, as for application.
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppConnectorModuleCompare - Diff = "+"proprietaryDeploymentDescriptor");					
				results.addNestedResults("proprietaryDeploymentDescriptor", new ObjectCompareResults(null, right));				
			}
			else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppConnectorModuleCompare - Diff = "+"proprietaryDeploymentDescriptor");					
				results.addNestedResults("proprietaryDeploymentDescriptor", new ObjectCompareResults(left, null));				
			}
			else if (left == null && right == null)
			{				
			}
			else if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) // same object
			{
			}			
			else
			{

				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((Object)left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((Object)right);

				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.core.LogicalContent");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = (String) compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute proprietaryDeploymentDescriptor");	
				// Differences found by the nested compare are recorded under
				// proprietaryDeploymentDescriptor; an empty result leads into the same class-type
				// cases as for application.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty())
				{
					results.addNestedResults("proprietaryDeploymentDescriptor", r);
				}
				else
				{
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;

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
						diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
						if (diff)
						{
							r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("proprietaryDeploymentDescriptor", r);
						}
						else
						{
							Class sClass = rightActualClass;
							logger.trace("sClass name: "+sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd)
							{				    	  		
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++)
								{
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName()))
									{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}
									else
									{
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass))
										{
											if (i==supers.length-1)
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
											diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
										}

										if (diff)
										{
											r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("proprietaryDeploymentDescriptor", r);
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
						diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
						if (diff)
						{
							r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("proprietaryDeploymentDescriptor", r);
						}
						else
						{
							Class sClass = leftActualClass;
							logger.trace("sClass name: "+sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;    			  
							while (ctd)
							{				    	  		
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++)
								{
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName()))
									{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}
									else
									{
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass))
										{
											if (i==supers.length-1)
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
											diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
										}

										if (diff)
										{
											r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("proprietaryDeploymentDescriptor", r);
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
						diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
						if (diff)
						{
							r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("proprietaryDeploymentDescriptor", r);
						}
						else
						{
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
							if (diff)
							{
								r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("proprietaryDeploymentDescriptor", r);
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
						break;

					}// end class type switch
				}

			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}

	}//End attribute proprietaryDeploymentDescriptor


	/**
	 * state is compared as a plain value under the same rules as eisType; a state set on one
	 * module only is reported with null on the other side.
	 */
	void compareAttribute_state(OracleAppConnectorModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)

	{
		try
		{
			Object left = null;
			Object right = null;

			if (((OracleAppConnectorModule)this.getOriginalObject()).hasState())
			{
				left = ((OracleAppConnectorModule)this.getOriginalObject()).getState();
				logger.debug("left="+left);
			}
			if (((OracleAppConnectorModule)obj.getOriginalObject()).hasState())
			{
				right = ((OracleAppConnectorModule)obj.getOriginalObject()).getState();
				logger.debug("right="+right);
			}

			if (left != null || right != null)
			{
				if (left == null)
				{					
					results.addNestedResults("state", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{					
					results.addNestedResults("state", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppConnectorModuleCompare - Diff = "+"state");					
					results.addNestedResults("state", new PrimitiveCompareResults(left, right));
				}
			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}

	}//End attribute state


	/**
	 * Starts a fresh comparison with an empty refMap, so no pair counts as already compared.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// method to compare inner object
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}


	/**
	 * Entry point of a comparison, with this object as the left side and o as the right. Results
	 * accumulate in the object returned by the superclass, and each attribute method adds its
	 * entries to it in a fixed order.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These interface names are used only in the log line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface((Object)thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface((Object)thatOriginalObject).getName();

		try
		{
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+
					"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}

		// The refMap holds pairs of objects that have been compared already; skipping them avoids endless recursion.
		if (refMap.get(this,o) != null)
		{
			// this pair of object has been compared already, so no need it compare nested objects again.
			logger.debug("this "+this+" and o "+o+" have been compared already");
			// Only the two originals are passed in; no attribute of this pair is compared again on
			// this path.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// getAllAttributes is called on both originals before any attribute is read; its return
		// values are discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Inherited attributes are compared first, and their entries form the results object that
		// the six calls below extend.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		OracleAppConnectorModuleCompare obj = null;
		try
		{
			// When the right side is of another compare type, the cast fails and only the
			// inherited differences are returned.
			obj = (OracleAppConnectorModuleCompare) o; // cast into similar object with common in inheritance tree.
		}
		catch (Exception ex)
		{ /* not of the same type */
			return results;
		}

		// Each call adds at most one entry, keyed by its attribute name, and catches its own
		// errors, so a failure in one does not prevent the rest.
		compareAttribute_application(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_eisType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_nativeLibraryPath(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_path(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_proprietaryDeploymentDescriptor(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_state(obj, results, includeDynamic, includeDeep, refMap);


		return results;
	}


	/**
	 * Returns true as soon as one of this class's six attributes is both set and non-null,
	 * checking application, eisType, nativeLibraryPath, path, proprietaryDeploymentDescriptor and
	 * state in that order. Inherited attributes are not checked here, which lets the class-type
	 * cases ask whether a subtype sets anything of its own.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
	    boolean foundNotNullAttr = false;

	    logger.trace("hasNotNullAttr() - this original object: "+(OracleAppConnectorModule)this.getOriginalObject());

	    try
	    {
	        // Both hasApplication and a non-null value are required; a set attribute that holds
	        // null does not count.
	        if (((OracleAppConnectorModule)this.getOriginalObject()).hasApplication())
	        {
	        	logger.trace("application="+((OracleAppConnectorModule)this.getOriginalObject()).getApplication());
				if (((OracleAppConnectorModule)this.getOriginalObject()).getApplication() != null)
				{
					foundNotNullAttr = true;
					logger.trace("application is not null");
					return foundNotNullAttr;
				}
	        }

	        if (((OracleAppConnectorModule)this.getOriginalObject()).hasEisType())
	        {
	        	logger.trace("eisType="+((OracleAppConnectorModule)this.getOriginalObject()).getEisType());
				if (((OracleAppConnectorModule)this.getOriginalObject()).getEisType() != null)
				{
					foundNotNullAttr = true;
					logger.trace("eisType is not null");
					return foundNotNullAttr;
				}
	        }

	        if (((OracleAppConnectorModule)this.getOriginalObject()).hasNativeLibraryPath())
	        {
	        	logger.trace("nativeLibraryPath="+((OracleAppConnectorModule)this.getOriginalObject()).getNativeLibraryPath());
				if (((OracleAppConnectorModule)this.getOriginalObject()).getNativeLibraryPath() != null)
				{
					foundNotNullAttr = true;
					logger.trace("nativeLibraryPath is not null");
					return foundNotNullAttr;
				}
	        }

	        if (((OracleAppConnectorModule)this.getOriginalObject()).hasPath())
	        {
	        	logger.trace("path="+((OracleAppConnectorModule)this.getOriginalObject()).getPath());
				if (((OracleAppConnectorModule)this.getOriginalObject()).getPath() != null)
				{
					foundNotNullAttr = true;
					logger.trace("path is not null");
					return foundNotNullAttr;
				}
	        }

	        if (((OracleAppConnectorModule)this.getOriginalObject()).hasProprietaryDeploymentDescriptor())
	        {
	        	logger.trace("proprietaryDeploymentDescriptor="+((OracleAppConnectorModule)this.getOriginalObject()).getProprietaryDeploymentDescriptor());
				if (((OracleAppConnectorModule)this.getOriginalObject()).getProprietaryDeploymentDescriptor() != null)
				{
					foundNotNullAttr = true;
					logger.trace("proprietaryDeploymentDescriptor is not null");
					return foundNotNullAttr;
				}
	        }

	        if (((OracleAppConnectorModule)this.getOriginalObject()).hasState())
	        {
	        	logger.trace("state="+((OracleAppConnectorModule)this.getOriginalObject()).getState());
				if (((OracleAppConnectorModule)this.getOriginalObject()).getState() != null)
				{
					foundNotNullAttr = true;
					logger.trace("state is not null");
					return foundNotNullAttr;
				}
	        }
	    }
	    catch (Exception e)
	    {
	        // An exception returns false, because every earlier check that found a value has
	        // already returned true.
	        logger.error(e.toString(),e);
	    }


		// Reached with false when none of the six attributes is set to a non-null value.
		return foundNotNullAttr;
	}
}
