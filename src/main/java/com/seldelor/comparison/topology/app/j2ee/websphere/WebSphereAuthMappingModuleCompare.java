/*
 * Compares two WebSphereAuthMappingModule model objects attribute by attribute and builds a tree
 * of differences in an ObjectCompareResults. A caller wraps one object in this class, usually
 * through the constructor or setOriginalObject, and calls compareObject with a second wrapper.
 * compareObject then runs one compareAttribute_ method per attribute, and each adds a nested
 * result only when the two sides differ. Reference and array attributes recurse into other
 * ICompare classes chosen by name at run time, and a shared TwoDimensionalMap records each pair
 * already visited so that reference cycles end. similarObject and hasNotNullAttr serve callers
 * that must match list elements or judge whether a subtype adds any set attribute.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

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
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereAuthMappingModule;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one wrapped model object as the left side of every comparison; the right side is always
 * another ICompare passed in.
 */
public class WebSphereAuthMappingModuleCompare extends ICompare
{
	private static Logger logger=LogFactory.getLogger(WebSphereAuthMappingModuleCompare.class);

	 /**
	  * The wrapped model object. Every read in this class goes through getOriginalObject, and most
	  * methods cast the result back to WebSphereAuthMappingModule.
	  */
	 private WebSphereAuthMappingModule originalObject=null;

	/**
	 * Wraps the given module directly. A null argument is accepted here, but later reads then
	 * throw, and the try blocks around them catch those exceptions.
	 */
	public WebSphereAuthMappingModuleCompare(WebSphereAuthMappingModule originalObject)
	{
		this.originalObject=originalObject;
	}

	/**
	 * A no-argument constructor is what Class.forName(name).newInstance() needs. An instance built
	 * this way has a null original object until setOriginalObject is called.
	 */
	public WebSphereAuthMappingModuleCompare()
	{

	}

	/**
	 * The cast throws ClassCastException when mo is some other ModelObject type, and nothing is
	 * stored in that case. A null mo passes the cast and clears the wrapped object.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		this.originalObject=(WebSphereAuthMappingModule)mo;
	}

	public ModelObject getOriginalObject()
	{
		return (WebSphereAuthMappingModule) originalObject;
	}

	/**
	 * Two compare wrappers are equal when their wrapped objects have equal GUIDs, whatever the
	 * wrapper class. Any exception returns false instead of propagating: o not being an ICompare,
	 * a null original object on either side, or a null GUID on this side.
	 */
	public boolean equals(Object o)
	{
		ICompare thatObj=null;
		try{
			thatObj=(ICompare)o;
			ModelObject thisOrig=this.getOriginalObject();
			ModelObject thatOrig=thatObj.getOriginalObject();
			// Equality rests entirely on the GUID, so two objects with the same GUID count as
			// equal even when all their other attributes differ.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}catch(Exception e) {
			return false;
		}
	}

	/**
	 * Hashes on the GUID so that wrappers that are equal under equals land in the same bucket, for
	 * example when they serve as TwoDimensionalMap keys.
	 */
	public int hashCode()
	{
		try {
			ModelObject thisOrig=this.getOriginalObject();
			return thisOrig.getGuid().hashCode();

		}catch(Exception e) {

		}
		// Reached only when there is no original object or no GUID; the result is then the
		// identity hash.
		return super.hashCode();
	}

	/**
	 * Gives the class name plus the GUID, for example "...WebSphereAuthMappingModuleCompare of
	 * guid:123". If the original object is null it falls back to the default Object form.
	 */
	public String toString()
	{
		try{
			return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
		}catch(Exception e) {
		}
		return super.toString();
	}

	/**
	 * Decides whether two modules stand for the same thing. It first tests authDataAlias; if both
	 * sides have it set and the values are equal, it returns true at once. Otherwise it resets the
	 * flag and tests managedSystemName the same way. A value missing on either side, or an
	 * exception, counts as not similar. Example: aliases "a1" and "a2" with managedSystemName "n"
	 * on both sides gives true through the second test. A null obj gives false before any cast.
	 */
	public boolean similarObject(ICompare obj)
	{
		if(obj == null)
		{
			return false;
		}
		// The GUID lookup is only for the debug log. A failure here is logged, and the attribute
		// checks still run.
		try{
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}

		// True means the attribute under test failed to match. Each block sets it, and a single
		// match ends the method with true.
		boolean notSimilar=false;

			logger.debug("attribute name: authDataAlias");
			// notSimilar was just set to false, so this block always runs. The guard keeps the
			// same shape as the second block.
			if(!notSimilar)
			{
				try{
					Object left=null;
					Object right=null;
					// The value is read only when the has-flag reports it set. An unset alias
					// stays null and is therefore treated as not matching.
					if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasAuthDataAlias())
					{
						left=((WebSphereAuthMappingModule)this.getOriginalObject()).getAuthDataAlias();
						logger.debug("left="+left);
					}
					if(((WebSphereAuthMappingModule)obj.getOriginalObject()).hasAuthDataAlias())
					{
						right=((WebSphereAuthMappingModule)obj.getOriginalObject()).getAuthDataAlias();
						logger.debug("right="+right);
					}
					// Both values must be present; two absent values do not count as a match.
					if(left != null && right != null)
					{
						if(!left.equals(right))
						{
							notSimilar=true;
						}
					}
					else
					{
						notSimilar=true;
					}
				}catch(Exception e) {
					logger.error(e.toString(),e);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}

			// A match on authDataAlias alone is enough, and managedSystemName is then not
			// examined.
			if(!notSimilar)
			{
				return true;
			}
			// Cleared so that the managedSystemName test starts fresh, whatever the authDataAlias
			// result was.
			notSimilar=false;
			logger.debug("attribute name: managedSystemName");
			if(!notSimilar)
			{
				try{
					Object left=null;
					Object right=null;
					if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasManagedSystemName())
					{
						left=((WebSphereAuthMappingModule)this.getOriginalObject()).getManagedSystemName();
						logger.debug("left="+left);
					}
					if(((WebSphereAuthMappingModule)obj.getOriginalObject()).hasManagedSystemName())
					{
						right=((WebSphereAuthMappingModule)obj.getOriginalObject()).getManagedSystemName();
						logger.debug("right="+right);
					}
					if(left != null && right != null)
					{
						if(!left.equals(right))
						{
							notSimilar=true;
						}
					}
					else
					{
						notSimilar=true;
					}
				}catch(Exception e) {
					logger.error(e.toString(),e);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}

			// Second and last chance to match. Falling through to the final return means neither
			// attribute matched on both sides.
			if(!notSimilar)
			{
				return true;
			}

		return false;
	}

	/**
	 * Compares an optional scalar attribute. Each side's value is read only when its has-flag is
	 * set, so a set-but-null value looks the same as an unset one. No entry is added when both
	 * sides are absent or equal. One side missing gives (null, value) or (value, null), and
	 * unequal values give (left, right). The unused-looking flags and refMap keep one signature
	 * shared by every compareAttribute_ method. Any exception is logged and adds nothing.
	 */
	void compareAttribute_authDataAlias(WebSphereAuthMappingModuleCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			Object left=null;
			Object right=null;
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasAuthDataAlias())
			{
				left=((WebSphereAuthMappingModule)this.getOriginalObject()).getAuthDataAlias();
				logger.debug("left="+left);
			}
			if(((WebSphereAuthMappingModule)obj.getOriginalObject()).hasAuthDataAlias())
			{
				right=((WebSphereAuthMappingModule)obj.getOriginalObject()).getAuthDataAlias();
				logger.debug("right="+right);
			}
			// Both absent means no difference and no entry.
			if(left != null || right != null)
			{
				if(left == null)
				{
					// Present only on the right: recorded as (null, right).
					results.addNestedResults("authDataAlias", new PrimitiveCompareResults(null,right));

				}
				else
				if(right == null)
				{
					// Present only on the left: recorded as (left, null).
					results.addNestedResults("authDataAlias", new PrimitiveCompareResults(left,null));
				}
				else
				if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = authDataAlias");
					results.addNestedResults("authDataAlias",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same optional-scalar pattern as authDataAlias: a has-flag gates each read, one-sided values
	 * are recorded with a null partner, and unequal values are recorded as a pair.
	 */
	void compareAttribute_mappingConfigAlias(WebSphereAuthMappingModuleCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			Object left=null;
			Object right=null;
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasMappingConfigAlias())
			{
				left=((WebSphereAuthMappingModule)this.getOriginalObject()).getMappingConfigAlias();
				logger.debug("left="+left);
			}
			if(((WebSphereAuthMappingModule)obj.getOriginalObject()).hasMappingConfigAlias())
			{
				right=((WebSphereAuthMappingModule)obj.getOriginalObject()).getMappingConfigAlias();
				logger.debug("right="+right);
			}
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("mappingConfigAlias", new PrimitiveCompareResults(null,right));

				}
				else
				if(right == null)
				{
					results.addNestedResults("mappingConfigAlias", new PrimitiveCompareResults(left,null));
				}
				else
				if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = mappingConfigAlias");
					results.addNestedResults("mappingConfigAlias",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Compares the orgEntity reference. A one-sided reference gives an ObjectCompareResults with a
	 * null side. When both are present and not the same object, both are compared through a
	 * compare class chosen at run time. If that compare finds no attribute difference but the two
	 * actual types differ, the subtype-specific attributes decide whether a class-type difference
	 * is reported.
	 */
	void compareAttribute_orgEntity(WebSphereAuthMappingModuleCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			Object left=null;
			Object right=null;
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasOrgEntity())
			{
				left=((WebSphereAuthMappingModule)this.getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if(((WebSphereAuthMappingModule)obj.getOriginalObject()).hasOrgEntity())
			{
				right=((WebSphereAuthMappingModule)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			// Only the right side has an orgEntity. Unlike scalar attributes, the entry is an
			// ObjectCompareResults holding the model object.
			if(left == null &&
				right != null)
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null,right));
			}
			else
			if(left != null &&
				right == null)
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left,null));
			}
			else
			if(left != null ||
				right != null)
			{
					// Objects judged the same by CompareUtil.isSameObject produce no entry and no
					// recursion.
					if(!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
					{
						// Works on the model interfaces, not the implementation classes, because
						// the compare classes and the case logic are keyed by interface.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// Returns a map from a compare-case number to the compare class name for
						// the pair of types, with OrganizationalEntity given as the root type.
						// Only the first key is used; an empty map makes iter.next() throw
						// NoSuchElementException, which the outer catch logs.
						Map<Integer,String> compareClassInfo=CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
						Set keys=compareClassInfo.keySet();
						Iterator iter=keys.iterator();
						Integer compareCase=(Integer)iter.next();
						String compareClassName=compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
						// Both sides are wrapped in the same compare class so that compareObject
						// can cast its argument to its own type and compare attribute by
						// attribute.
						ICompare compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						ICompare compareRight=(ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
						logger.debug("****** calling compareObject for attribute orgEntity");
						// Recursive compare that passes refMap on, so that a pair met again deeper
						// down returns early instead of looping.
						ObjectCompareResults r=compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
                        // Any attribute difference is attached under orgEntity, and the subtype
                        // checks are skipped.
                        if(!r.isEmpty()) {
                            results.addNestedResults("orgEntity",r);
                        } else {//empty result: check subclass attributes or unexpected compare case
                            boolean diff=false;
                        	String leftCompareClassName=null;
                        	String rightCompareClassName=null;
                        	switch(compareCase)
                        	{
                        		// COMPARE_SAME_CLASS_TYPE: with equal types and no attribute
                        		// difference there is nothing to report.
                        		case 1 :
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        		break;
                        		// COMPARE_LEFT_IS_SUPER_CLASS_TYPE: the shared compare saw only
                        		// the left type's attributes. If the right object's own compare
                        		// class finds any set attribute, the type difference is reported.
                        		case 2 :
                        		{
                        			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        			rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        			compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
    								compareRight.setOriginalObject((ModelObject)right);
    								diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
    								if(diff) 										{
    									// The existing but empty r receives an "Object Class Type"
    									// entry that holds both interface names, which makes it
    									// non-empty before it is attached.
    									r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    									results.addNestedResults("orgEntity",r);
    								}
    								else
    								{//check the next RIGHT super class till reach to the root class)
    									// Walks up the right type's interface hierarchy toward the
    									// left type and tests each intermediate interface's
    									// compare class for set attributes. Example: left type P
    									// and right type C, where C extends M and M extends P. The
    									// first pass checks M; if M has nothing set, the next pass
    									// starts from M, finds P among its interfaces and stops
    									// with a warning.
    									Class sClass=rightActualClass;
    									logger.trace("sClass name: "+sClass.getName());
    									Class rootCls=Class.forName(leftActualClass.getName());
    									boolean ctd=true;
    									while(ctd)
    									{
    										// Direct super-interfaces of the current level only.
    										// sClass is overwritten for each interface tried, so
    										// the next pass of the while loop climbs from the last
    										// interface examined in this pass.
    										Class supers[]=sClass.getInterfaces();
    										for(int i=0;i<supers.length;i++)
    										{
    											logger.trace("supers["+i+"] name: "+supers[i].getName());
												// Reaching the left type itself means no
												// intermediate interface had a set attribute, so the
												// objects differ only in class type, and that is not
												// reported as a difference.
												if(supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd=false;
    												break;
												}
												else
												{
    											sClass=supers[i];
    											// An interface outside the root's hierarchy is
    											// skipped. If it is also the last interface at this
    											// level, the walk stops because no path leads toward
    											// the root.
    											if(!rootCls.isAssignableFrom(sClass))
    											{
    												if(i == (supers.length -1))
    												{
    													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
    													ctd=false;
    												}
    											}
    											else
    											{
    												// An intermediate interface on the path to the root:
    												// its own compare class checks whether the right
    												// object sets any attribute at that level.
    												rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    												compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
        											compareRight.setOriginalObject((ModelObject)right);
        											diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
    											}
    											// Also reached after a skipped interface; diff is
    											// then still false from earlier, so nothing is
    											// recorded.
    											if(diff)
    											{
    												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    												results.addNestedResults("orgEntity",r);
                        							ctd=false;
        											break;
    											}
												}
    										}
    									}
    								}
                        		}
                        		break;
                        		// COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: mirror of case 2. The left
                        		// object holds the subtype, so its attributes and its interface
                        		// chain are tested against the right type as the root.
                        		case 3 :
                        		{
                        			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        			leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    								compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
    								compareLeft.setOriginalObject((ModelObject)left);
    								diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
    								if(diff)
    								{
    									r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    									results.addNestedResults("orgEntity",r);
    								}
    								else
    								{//check the next LEFT super class till reach to the root class)
    									// Same upward walk as in case 2, but it starts from the
    									// left actual type and ends at the right type.
    									Class sClass=leftActualClass;
    									logger.trace("sClass name: "+sClass.getName());
    									Class rootCls=Class.forName(rightActualClass.getName());
    									boolean ctd=true;
    									while(ctd)
    									{
    										Class supers[]=sClass.getInterfaces();
    										for(int i=0;i<supers.length;i++)
    										{
    											logger.trace("supers["+i+"] name: "+supers[i].getName());
												// Reaching the right type means none of the left
												// object's intermediate levels had a set attribute.
												if(supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd=false;
    												break;
												}
												else
												{
    											sClass=supers[i];
    											// Interfaces that do not lead toward the root are
    											// skipped, and the walk ends when the last one at a
    											// level is skipped.
    											if(!rootCls.isAssignableFrom(sClass))
    											{
    												if(i == (supers.length -1))
    												{
    													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
    													ctd=false;
    												}
    											}
    											else
    											{
    												// Tests the left object through the compare class of
    												// this intermediate interface.
    												leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    												compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
        											compareLeft.setOriginalObject((ModelObject)left);
        											diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
    											}
    											if(diff)
    											{
    												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    												results.addNestedResults("orgEntity",r);
                        							ctd=false;
        											break;
    											}
												}
    										}
    									}
    								}
                        		}
                        		break;
                        		// COMPARE_SIBLING_CLASS_TYPE: neither type extends the other. The
                        		// left subtype's attributes are tested first, then the right's,
                        		// and a set attribute on either side reports the class-type
                        		// difference.
                        		case 4 :
                        		{
                        			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        			leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
									if(diff)
									{
										r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity",r);
									}
									else
									{
										// Reached only when the left subtype has no set attribute.
										rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
										if(diff)
										{
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity",r);
										}
										else
										{
											// Both sibling subtypes have no set attributes, so the
											// only difference is the type, and it is logged but
											// not recorded.
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										}
									}
                        		}
                        		break;
                        		// Case 5 is the null case, which the earlier null branches are
                        		// meant to have handled already, so it only logs a warning.
                        		case 5 :
                        			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        		break;
                        		// Case 6 is a type relation that the case logic does not cover; it
                        		// only logs, and nothing is recorded.
                        		case 6 :
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        		break;
                        		default :
                        			{}
                        	}
                        }
					}//is same obj check
			}//at least one obj is non-null
		}catch(Exception e) {
			// Any exception in the lookup, reflection or recursion is logged. Entries already
			// attached stay, and the other attributes are still compared by compareObject.
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Compares a value whose presence comes only from the has-flag, since the getter's result is
	 * never null-checked. One-sided values are recorded against null. When both sides are set, the
	 * getter values are compared with != and recorded as a pair when they differ.
	 */
	void compareAttribute_oslcChangeRegistrationTime(WebSphereAuthMappingModuleCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			boolean left=false;
			boolean right=false;
			left=((WebSphereAuthMappingModule)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			right=((WebSphereAuthMappingModule)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if(left || right)
			{
				if(!left && right)
				{
					results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults((Object)null,((WebSphereAuthMappingModule)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
				else
				if(left && !right)
				{
					results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(((WebSphereAuthMappingModule)this.getOriginalObject()).getOslcChangeRegistrationTime(),(Object)null));
				}
				else
				if(((WebSphereAuthMappingModule)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((WebSphereAuthMappingModule)obj.getOriginalObject()).getOslcChangeRegistrationTime())
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(((WebSphereAuthMappingModule)this.getOriginalObject()).getOslcChangeRegistrationTime(),((WebSphereAuthMappingModule)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same has-flag and != pattern as oslcChangeRegistrationTime, applied to oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(WebSphereAuthMappingModuleCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			boolean left=false;
			boolean right=false;
			left=((WebSphereAuthMappingModule)this.getOriginalObject()).hasOslcRegistrationTime();
			right=((WebSphereAuthMappingModule)obj.getOriginalObject()).hasOslcRegistrationTime();
			if(left || right)
			{
				if(!left && right)
				{
					results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults((Object)null,((WebSphereAuthMappingModule)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
				else
				if(left && !right)
				{
					results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(((WebSphereAuthMappingModule)this.getOriginalObject()).getOslcRegistrationTime(),(Object)null));
				}
				else
				if(((WebSphereAuthMappingModule)this.getOriginalObject()).getOslcRegistrationTime() != ((WebSphereAuthMappingModule)obj.getOriginalObject()).getOslcRegistrationTime())
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(((WebSphereAuthMappingModule)this.getOriginalObject()).getOslcRegistrationTime(),((WebSphereAuthMappingModule)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Matches two arrays of ServiceInstance objects and records, in an ArrayCompareResults, the
	 * elements found only on the left, only on the right, or matched but different. Identical
	 * elements by CompareUtil.isSameObject are paired with no entry. Otherwise the first right
	 * element that similarObject accepts is paired and compared in depth. The execution time is
	 * logged at the end.
	 */
	void compareAttribute_serviceInstances(WebSphereAuthMappingModuleCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime;
		long endtime;
		starttime=System.currentTimeMillis();
		// Collects left-only, right-only and matched-difference entries. It is attached to results
		// only if it ends up non-empty.
		ArrayCompareResults arrayCmp=new ArrayCompareResults();
		Object[] leftArray=null;
		Object[] rightArray=null;
		try{
			// A failure while reading either array is logged, and that array stays null, so it is
			// then treated as empty.
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasServiceInstances())
			{
				leftArray=((WebSphereAuthMappingModule)this.getOriginalObject()).getServiceInstances();
			}
			if(((WebSphereAuthMappingModule)obj.getOriginalObject()).hasServiceInstances())
			{
				rightArray=((WebSphereAuthMappingModule)obj.getOriginalObject()).getServiceInstances();
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
		try{
			ICompare compareLeft=null;
			ICompare compareRight=null;
			// Both empty or absent: no entry at all.
			if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)){
			}
			else if((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				// Only the right side has instances, so every one is reported as missing on the
				// left.
				for(int ri=0; ri<rightArray.length; ri++) {
					compareRight=new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			}
			else if((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				// Only the left side has instances, so every one is reported as missing on the
				// right.
				for(int li=0; li<leftArray.length; li++) {
					compareLeft=new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
				}
			}
			else
			{
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// Working lists that shrink as elements are paired. Whatever remains at the end is
				// unmatched.
				List leftList=CompareUtil.array2List(leftArray);
				List rightList=CompareUtil.array2List(rightArray);
				// Both loops run from the end. Descending indices keep the lower indices still to
				// be visited valid after an element is removed.
				for(int li=(leftList.size() - 1); li>=0; li--)
				{
					// Stays false if no right element is identical or similar to this left
					// element; the element is then reported as left-only.
					boolean matchFound=false;
					Object left=leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for(int ri=(rightList.size() - 1); ri>=0; ri--)
					{
						Object right=rightList.get(ri);
						// Identical objects are consumed from both lists without adding any
						// result.
						if(CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
						{
							leftList.remove(left);
							rightList.remove(right);
							matchFound=true;
							break;
						}
						else
						{
							logger.trace("(serviceInstancessame object NOT found.");
							// For a non-identical pair, the compare class is chosen from the
							// pair's actual interfaces, with ServiceInstance as the root type, as
							// in orgEntity.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							Map<Integer,String> compareClassInfo=CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys=compareClassInfo.keySet();
							Iterator iter=keys.iterator();
							Integer compareCase=(Integer)iter.next();
							String compareClassName=compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight=(ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							// Only a pair that similarObject accepts is paired. A rejected pair
							// moves on to the next right element, so one left element may be
							// tested against many right ones.
							if(compareLeft.similarObject(compareRight))
							{
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// Deep compare of the paired elements; refMap is shared with the
								// enclosing compare to cut cycles.
								ObjectCompareResults r=compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // A non-empty result is added as a matched element with
                                // differences.
                                if(!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {//empty result: check subclass attributes or unexpected compare case
                                    boolean diff=false;
                                	String leftCompareClassName=null;
                                	String rightCompareClassName=null;
                                	// An empty result goes through the same class-type case logic
                                	// as orgEntity. Any class-type difference found is added as a
                                	// match entry instead of a named nested result.
                                	switch(compareCase)
                                	{
                                		case 1 :
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                		break;
                                		case 2 :
                                		{
                                			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                			rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                			compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
        									compareRight.setOriginalObject((ModelObject)right);
        									diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
        									if(diff)
        									{
        										r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        										arrayCmp.addNestedResultsMatch(r);
        									}
        									else
        									{//check the next RIGHT super class till reach to the root class)
        										// Walks the right element's interface chain toward
        										// the left type, as in orgEntity case 2.
        										Class sClass=rightActualClass;
        										logger.trace("sClass name: "+sClass.getName());
        										Class rootCls=Class.forName(leftActualClass.getName());
        										boolean ctd=true;
        										while(ctd)
        										{
        											Class supers[]=sClass.getInterfaces();
        											for(int i=0;i<supers.length;i++)
        											{
        												logger.trace("supers["+i+"] name: "+supers[i].getName());
        												// Reaching the left type means no intermediate level
        												// had a set attribute, so nothing is recorded.
        												if(supers[i].getName().equals(rootCls.getName()))
        												{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            												ctd=false;
        													break;
        												}
        												else
        												{
        		    										sClass=supers[i];
        													// Interfaces outside the root's hierarchy are
        													// skipped, and the walk stops after the last one at
        													// a level.
        													if(!rootCls.isAssignableFrom(sClass))
        													{
        														if(i == (supers.length -1))
        														{
        															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                            												ctd=false;
        														}
        													}
        													else
        													{
        														// Checks the right element through the compare class
        														// of this intermediate interface.
        														rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
        														compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
            													compareRight.setOriginalObject((ModelObject)right);
            													diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
        													}
        													if(diff)
        													{
        														r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        														arrayCmp.addNestedResultsMatch(r);
                                								ctd=false;
        														break;
        													}
        												}
        											}
        										}
        									}
                                		}
                                		break;
                                		case 3 :
                                		{
                                			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                			// Mirror of case 2: the left element is the subtype,
                                			// so its attributes and interface chain are tested
                                			// against the right type.
                                			leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        									compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
        									compareLeft.setOriginalObject((ModelObject)left);
        									diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
        									if(diff)
        									{
        										r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        										arrayCmp.addNestedResultsMatch(r);
        									}
        									else
        									{//check the next LEFT super class till reach to the root class)
        										// Upward walk from the left element's type, ending
        										// at the right element's type.
        										Class sClass=leftActualClass;
        										logger.trace("sClass name: "+sClass.getName());
        										Class rootCls=Class.forName(rightActualClass.getName());
        										boolean ctd=true;
        										while(ctd)
        										{
        											Class supers[]=sClass.getInterfaces();
        											for(int i=0;i<supers.length;i++)
        											{
        												logger.trace("supers["+i+"] name: "+supers[i].getName());
        												// Reaching the right type means the left element has
        												// no set subtype attribute at any level.
        												if(supers[i].getName().equals(rootCls.getName()))
        												{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            												ctd=false;
        													break;
        												}
        												else
        												{
        		    										sClass=supers[i];
        													if(!rootCls.isAssignableFrom(sClass))
        													{
        														if(i == (supers.length -1))
        														{
        															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                            												ctd=false;
        														}
        													}
        													else
        													{
        														// Checks the left element at this intermediate
        														// interface level.
        														leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
        														compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
            													compareLeft.setOriginalObject((ModelObject)left);
            													diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
        													}
        													if(diff)
        													{
        														r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        														arrayCmp.addNestedResultsMatch(r);
                                								ctd=false;
        														break;
        													}
        												}
        											}
        										}
        									}
                                		}
                                		break;
                                		case 4 :
                                		{
                                			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
        									// Sibling types: the left element's own attributes are
        									// tested first, then the right's.
        									leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        									compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
        									compareLeft.setOriginalObject((ModelObject)left);
        									diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
        									if(diff)
        									{
        										r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        										arrayCmp.addNestedResultsMatch(r);
        									}
        									else
        									{
        										rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        										compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
            									compareRight.setOriginalObject((ModelObject)right);
            									diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
        										if(diff)
    											{
    												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    												arrayCmp.addNestedResultsMatch(r);
    											}
        										else
        										{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        										}
        									}
                                		}
                                		break;
                                		case 5 :
                                   			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                		break;
                                		case 6 :
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                		break;
                                		default :
                                			{}
                                	}
                                } //end of evaluate compareCase
								// The pair is consumed whether or not any difference was recorded,
								// so neither element can be paired again.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound=true;
    							// Stops scanning the right list at the first similar element; a
    							// later right element that might match better is not considered.
    							break;
							}
							else
							{
								continue;
							}
						}
					}
					// Neither identical nor similar to any remaining right element, so it is
					// reported as present only on the left.
					if(!matchFound)						{
						compareLeft=new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
					}
				}
				//remaining right if any
				logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// Right elements never paired with a left one are reported as present only on the
				// right. Example: left [A, B] and right [B, C], where B is the same object on both
				// sides and A and C are not similar, give left-only A and right-only C.
				for(int ri=(rightList.size() - 1); ri >= 0; ri--) {
					compareRight=new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
        // An empty arrayCmp is not attached, so arrays with no differences leave no
        // serviceInstances entry.
        if(!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances",arrayCmp);
        }
		endtime=System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	}

	/**
	 * Compares the two values by their String.valueOf text, which also copes with a null value:
	 * null becomes "null". Two values that print the same are treated as equal. Presence comes
	 * only from the has-flags, as in the time attributes.
	 */
	void compareAttribute_XA(WebSphereAuthMappingModuleCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			boolean left=false;
			boolean right=false;
			left=((WebSphereAuthMappingModule)this.getOriginalObject()).hasXA();
			right=((WebSphereAuthMappingModule)obj.getOriginalObject()).hasXA();
			if(left || right)
			{
				if(!left && right)
				{
					results.addNestedResults("XA",new PrimitiveCompareResults((Object)null,((WebSphereAuthMappingModule)obj.getOriginalObject()).getXA()));
				}
				else
				if(left && !right)
				{
					results.addNestedResults("XA",new PrimitiveCompareResults(((WebSphereAuthMappingModule)this.getOriginalObject()).getXA(),(Object)null));
				}
				else
				if(!String.valueOf(((WebSphereAuthMappingModule)this.getOriginalObject()).getXA()).equals(String.valueOf(((WebSphereAuthMappingModule)obj.getOriginalObject()).getXA())))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = XA");
					results.addNestedResults("XA",new PrimitiveCompareResults(((WebSphereAuthMappingModule)this.getOriginalObject()).getXA(),((WebSphereAuthMappingModule)obj.getOriginalObject()).getXA()));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same has-flag and String.valueOf comparison as XA, applied to XD.
	 */
	void compareAttribute_XD(WebSphereAuthMappingModuleCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			boolean left=false;
			boolean right=false;
			left=((WebSphereAuthMappingModule)this.getOriginalObject()).hasXD();
			right=((WebSphereAuthMappingModule)obj.getOriginalObject()).hasXD();
			if(left || right)
			{
				if(!left && right)
				{
					results.addNestedResults("XD",new PrimitiveCompareResults((Object)null,((WebSphereAuthMappingModule)obj.getOriginalObject()).getXD()));
				}
				else
				if(left && !right)
				{
					results.addNestedResults("XD",new PrimitiveCompareResults(((WebSphereAuthMappingModule)this.getOriginalObject()).getXD(),(Object)null));
				}
				else
				if(!String.valueOf(((WebSphereAuthMappingModule)this.getOriginalObject()).getXD()).equals(String.valueOf(((WebSphereAuthMappingModule)obj.getOriginalObject()).getXD())))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = XD");
					results.addNestedResults("XD",new PrimitiveCompareResults(((WebSphereAuthMappingModule)this.getOriginalObject()).getXD(),((WebSphereAuthMappingModule)obj.getOriginalObject()).getXD()));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Optional-scalar pattern: has-flag-gated reads, a null partner for one-sided values, and
	 * equals for the pair.
	 */
	void compareAttribute_addressScope(WebSphereAuthMappingModuleCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			Object left=null;
			Object right=null;
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasAddressScope())
			{
				left=((WebSphereAuthMappingModule)this.getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if(((WebSphereAuthMappingModule)obj.getOriginalObject()).hasAddressScope())
			{
				right=((WebSphereAuthMappingModule)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null,right));

				}
				else
				if(right == null)
				{
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left,null));
				}
				else
				if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = addressScope");
					results.addNestedResults("addressScope",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Has-flag and != pattern. When both are set, unequal values are recorded as a pair.
	 */
	void compareAttribute_adminState(WebSphereAuthMappingModuleCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			boolean left=false;
			boolean right=false;
			left=((WebSphereAuthMappingModule)this.getOriginalObject()).hasAdminState();
			right=((WebSphereAuthMappingModule)obj.getOriginalObject()).hasAdminState();
			if(left || right)
			{
				if(!left && right)
				{
					results.addNestedResults("adminState",new PrimitiveCompareResults((Object)null,((WebSphereAuthMappingModule)obj.getOriginalObject()).getAdminState()));
				}
				else
				if(left && !right)
				{
					results.addNestedResults("adminState",new PrimitiveCompareResults(((WebSphereAuthMappingModule)this.getOriginalObject()).getAdminState(),(Object)null));
				}
				else
				if(((WebSphereAuthMappingModule)this.getOriginalObject()).getAdminState() != ((WebSphereAuthMappingModule)obj.getOriginalObject()).getAdminState())
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = adminState");
					results.addNestedResults("adminState",new PrimitiveCompareResults(((WebSphereAuthMappingModule)this.getOriginalObject()).getAdminState(),((WebSphereAuthMappingModule)obj.getOriginalObject()).getAdminState()));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same has-flag and != comparison as adminState.
	 */
	void compareAttribute_bidiFlag(WebSphereAuthMappingModuleCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			boolean left=false;
			boolean right=false;
			left=((WebSphereAuthMappingModule)this.getOriginalObject()).hasBidiFlag();
			right=((WebSphereAuthMappingModule)obj.getOriginalObject()).hasBidiFlag();
			if(left || right)
			{
				if(!left && right)
				{
					results.addNestedResults("bidiFlag",new PrimitiveCompareResults((Object)null,((WebSphereAuthMappingModule)obj.getOriginalObject()).getBidiFlag()));
				}
				else
				if(left && !right)
				{
					results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((WebSphereAuthMappingModule)this.getOriginalObject()).getBidiFlag(),(Object)null));
				}
				else
				if(((WebSphereAuthMappingModule)this.getOriginalObject()).getBidiFlag() != ((WebSphereAuthMappingModule)obj.getOriginalObject()).getBidiFlag())
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((WebSphereAuthMappingModule)this.getOriginalObject()).getBidiFlag(),((WebSphereAuthMappingModule)obj.getOriginalObject()).getBidiFlag()));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Optional-scalar pattern with has-flag-gated reads and an equals comparison.
	 */
	void compareAttribute_bidiFormat(WebSphereAuthMappingModuleCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			Object left=null;
			Object right=null;
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasBidiFormat())
			{
				left=((WebSphereAuthMappingModule)this.getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if(((WebSphereAuthMappingModule)obj.getOriginalObject()).hasBidiFormat())
			{
				right=((WebSphereAuthMappingModule)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,right));

				}
				else
				if(right == null)
				{
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,null));
				}
				else
				if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Optional-scalar pattern with has-flag-gated reads and an equals comparison.
	 */
	void compareAttribute_cmdbSource(WebSphereAuthMappingModuleCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			Object left=null;
			Object right=null;
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasCmdbSource())
			{
				left=((WebSphereAuthMappingModule)this.getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if(((WebSphereAuthMappingModule)obj.getOriginalObject()).hasCmdbSource())
			{
				right=((WebSphereAuthMappingModule)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,right));

				}
				else
				if(right == null)
				{
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left,null));
				}
				else
				if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Unlike the has-flag attributes, createdBy is read on both sides unconditionally, so only a
	 * null value counts as absent. The rest follows the optional-scalar pattern.
	 */
	void compareAttribute_createdBy(WebSphereAuthMappingModuleCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			Object left=null;
			Object right=null;
			left=((WebSphereAuthMappingModule)this.getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right=((WebSphereAuthMappingModule)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null,right));

				}
				else
				if(right == null)
				{
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left,null));
				}
				else
				if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = createdBy");
					results.addNestedResults("createdBy",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Optional-scalar pattern with has-flag-gated reads and an equals comparison.
	 */
	void compareAttribute_description(WebSphereAuthMappingModuleCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			Object left=null;
			Object right=null;
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasDescription())
			{
				left=((WebSphereAuthMappingModule)this.getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if(((WebSphereAuthMappingModule)obj.getOriginalObject()).hasDescription())
			{
				right=((WebSphereAuthMappingModule)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("description", new PrimitiveCompareResults(null,right));

				}
				else
				if(right == null)
				{
					results.addNestedResults("description", new PrimitiveCompareResults(left,null));
				}
				else
				if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = description");
					results.addNestedResults("description",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Optional-scalar pattern with has-flag-gated reads and an equals comparison.
	 */
	void compareAttribute_hierarchyDomain(WebSphereAuthMappingModuleCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			Object left=null;
			Object right=null;
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasHierarchyDomain())
			{
				left=((WebSphereAuthMappingModule)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if(((WebSphereAuthMappingModule)obj.getOriginalObject()).hasHierarchyDomain())
			{
				right=((WebSphereAuthMappingModule)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null,right));

				}
				else
				if(right == null)
				{
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left,null));
				}
				else
				if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Optional-scalar pattern with has-flag-gated reads and an equals comparison.
	 */
	void compareAttribute_hierarchyType(WebSphereAuthMappingModuleCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			Object left=null;
			Object right=null;
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasHierarchyType())
			{
				left=((WebSphereAuthMappingModule)this.getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if(((WebSphereAuthMappingModule)obj.getOriginalObject()).hasHierarchyType())
			{
				right=((WebSphereAuthMappingModule)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null,right));

				}
				else
				if(right == null)
				{
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left,null));
				}
				else
				if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Optional-scalar pattern with has-flag-gated reads and an equals comparison.
	 */
	void compareAttribute_label(WebSphereAuthMappingModuleCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			Object left=null;
			Object right=null;
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasLabel())
			{
				left=((WebSphereAuthMappingModule)this.getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if(((WebSphereAuthMappingModule)obj.getOriginalObject()).hasLabel())
			{
				right=((WebSphereAuthMappingModule)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("label", new PrimitiveCompareResults(null,right));

				}
				else
				if(right == null)
				{
					results.addNestedResults("label", new PrimitiveCompareResults(left,null));
				}
				else
				if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = label");
					results.addNestedResults("label",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Read unconditionally like createdBy, so only a null value marks lastModifiedBy as absent.
	 */
	void compareAttribute_lastModifiedBy(WebSphereAuthMappingModuleCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			Object left=null;
			Object right=null;
			left=((WebSphereAuthMappingModule)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right=((WebSphereAuthMappingModule)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,right));

				}
				else
				if(right == null)
				{
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,null));
				}
				else
				if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	void compareAttribute_lastModifiedTime(WebSphereAuthMappingModuleCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	}

	/**
	 * Has-flag and != pattern, as for the registration-time attributes.
	 */
	void compareAttribute_lastStoredTime(WebSphereAuthMappingModuleCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			boolean left=false;
			boolean right=false;
			left=((WebSphereAuthMappingModule)this.getOriginalObject()).hasLastStoredTime();
			right=((WebSphereAuthMappingModule)obj.getOriginalObject()).hasLastStoredTime();
			if(left || right)
			{
				if(!left && right)
				{
					results.addNestedResults("lastStoredTime",new PrimitiveCompareResults((Object)null,((WebSphereAuthMappingModule)obj.getOriginalObject()).getLastStoredTime()));
				}
				else
				if(left && !right)
				{
					results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(((WebSphereAuthMappingModule)this.getOriginalObject()).getLastStoredTime(),(Object)null));
				}
				else
				if(((WebSphereAuthMappingModule)this.getOriginalObject()).getLastStoredTime() != ((WebSphereAuthMappingModule)obj.getOriginalObject()).getLastStoredTime())
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(((WebSphereAuthMappingModule)this.getOriginalObject()).getLastStoredTime(),((WebSphereAuthMappingModule)obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Optional-scalar pattern with has-flag-gated reads and an equals comparison.
	 */
	void compareAttribute_locationTag(WebSphereAuthMappingModuleCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			Object left=null;
			Object right=null;
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasLocationTag())
			{
				left=((WebSphereAuthMappingModule)this.getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if(((WebSphereAuthMappingModule)obj.getOriginalObject()).hasLocationTag())
			{
				right=((WebSphereAuthMappingModule)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null,right));

				}
				else
				if(right == null)
				{
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left,null));
				}
				else
				if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = locationTag");
					results.addNestedResults("locationTag",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Optional-scalar pattern with has-flag-gated reads and an equals comparison.
	 */
	void compareAttribute_sourceToken(WebSphereAuthMappingModuleCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			Object left=null;
			Object right=null;
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasSourceToken())
			{
				left=((WebSphereAuthMappingModule)this.getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if(((WebSphereAuthMappingModule)obj.getOriginalObject()).hasSourceToken())
			{
				right=((WebSphereAuthMappingModule)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,right));

				}
				else
				if(right == null)
				{
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,null));
				}
				else
				if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereAuthMappingModuleCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Entry point for a top-level compare. It starts a fresh visited-pair map, so cycle tracking
	 * covers only this one compare tree.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this wrapper's object with o's and returns the collected differences. It returns
	 * early with an empty result if the pair is already in refMap. Otherwise it records the pair
	 * with its result object and runs every attribute comparison into that shared result. Each
	 * attribute method catches its own exceptions, so one failing attribute does not stop the
	 * rest.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject=this.getOriginalObject();
		ModelObject thatOriginalObject=o.getOriginalObject();

		// Evaluated outside any try block, so a null original object on either side throws to the
		// caller here.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}

		// A pair already visited, whether finished or still in progress higher up a reference
		// cycle, gets a fresh empty result. This stops infinite recursion through references such
		// as orgEntity or serviceInstances.
		if(refMap.get(this,o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject()); // return empty or partial compare result
		}

		// The return values are not used; only the calls' effect on the two model objects matters
		// before the attributes are read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		WebSphereAuthMappingModuleCompare obj;

		ObjectCompareResults results=new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());

		// The pair is registered before any attribute is compared, so a nested compare that
		// reaches the same pair again returns early at the check above.
		refMap.put(this,o,results);

		// If o is not this compare type, the attribute-free result is returned. The pair stays
		// recorded in refMap.
		try{
			obj=(WebSphereAuthMappingModuleCompare)o;
		}catch(Exception ex) {
			return results;
		}

		// Each call adds its own nested entries to results independently; none depends on what an
		// earlier call added.
		compareAttribute_authDataAlias(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_mappingConfigAlias(obj,results,includeDynamic,includeDeep,refMap);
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
	  * Reports whether the wrapped module sets any attribute, stopping at the first attribute
	  * found. The class-type case logic uses it to decide whether a subtype adds anything. Most
	  * attributes need both the has-flag and a non-null value. Attributes compared by has-flag
	  * alone count as set whenever the flag is true. createdBy and lastModifiedBy need only a
	  * non-null value. serviceInstances needs a non-empty array. An exception is logged and gives
	  * false, unless an attribute was already found.
	  */
	 public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	 {
		boolean foundNotNullAttr=false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + ((WebSphereAuthMappingModule)this.getOriginalObject()));

		try{
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasAuthDataAlias())
			{
				logger.trace("authDataAlias="+((WebSphereAuthMappingModule)this.getOriginalObject()).getAuthDataAlias());
				if(((WebSphereAuthMappingModule)this.getOriginalObject()).getAuthDataAlias() != null)
				{
					foundNotNullAttr=true;
					logger.trace("authDataAlias is not null");
					return foundNotNullAttr;
				}
			}
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasMappingConfigAlias())
			{
				logger.trace("mappingConfigAlias="+((WebSphereAuthMappingModule)this.getOriginalObject()).getMappingConfigAlias());
				if(((WebSphereAuthMappingModule)this.getOriginalObject()).getMappingConfigAlias() != null)
				{
					foundNotNullAttr=true;
					logger.trace("mappingConfigAlias is not null");
					return foundNotNullAttr;
				}
			}
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasOrgEntity())
			{
				logger.trace("orgEntity="+((WebSphereAuthMappingModule)this.getOriginalObject()).getOrgEntity());
				if(((WebSphereAuthMappingModule)this.getOriginalObject()).getOrgEntity() != null)
				{
					foundNotNullAttr=true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			// Presence alone counts here; the logged value is never null-checked.
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasOslcChangeRegistrationTime())
			{
				logger.trace("oslcChangeRegistrationTime="+((WebSphereAuthMappingModule)this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr=true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasOslcRegistrationTime())
			{
				logger.trace("oslcRegistrationTime="+((WebSphereAuthMappingModule)this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr=true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasServiceInstances())
			{
				logger.trace("serviceInstances="+((WebSphereAuthMappingModule)this.getOriginalObject()).getServiceInstances());
				// Logs the length only when the array is non-null, and null otherwise.
				logger.trace("serviceInstances array length="+(((WebSphereAuthMappingModule)this.getOriginalObject()).getServiceInstances() == null ? null : ((WebSphereAuthMappingModule)this.getOriginalObject()).getServiceInstances().length));
				// A set but empty array does not count as a set attribute.
				if(((WebSphereAuthMappingModule)this.getOriginalObject()).getServiceInstances() != null && ((WebSphereAuthMappingModule)this.getOriginalObject()).getServiceInstances().length != 0)
				{
					foundNotNullAttr=true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasXA())
			{
				logger.trace("XA="+((WebSphereAuthMappingModule)this.getOriginalObject()).getXA());
				if(((WebSphereAuthMappingModule)this.getOriginalObject()).getXA() != null)
				{
					foundNotNullAttr=true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasXD())
			{
				logger.trace("XD="+((WebSphereAuthMappingModule)this.getOriginalObject()).getXD());
				if(((WebSphereAuthMappingModule)this.getOriginalObject()).getXD() != null)
				{
					foundNotNullAttr=true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasAddressScope())
			{
				logger.trace("addressScope="+((WebSphereAuthMappingModule)this.getOriginalObject()).getAddressScope());
				if(((WebSphereAuthMappingModule)this.getOriginalObject()).getAddressScope() != null)
				{
					foundNotNullAttr=true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasAdminState())
			{
				logger.trace("adminState="+((WebSphereAuthMappingModule)this.getOriginalObject()).getAdminState());
				foundNotNullAttr=true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasBidiFlag())
			{
				logger.trace("bidiFlag="+((WebSphereAuthMappingModule)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr=true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasBidiFormat())
			{
				logger.trace("bidiFormat="+((WebSphereAuthMappingModule)this.getOriginalObject()).getBidiFormat());
				if(((WebSphereAuthMappingModule)this.getOriginalObject()).getBidiFormat() != null)
				{
					foundNotNullAttr=true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasCmdbSource())
			{
				logger.trace("cmdbSource="+((WebSphereAuthMappingModule)this.getOriginalObject()).getCmdbSource());
				if(((WebSphereAuthMappingModule)this.getOriginalObject()).getCmdbSource() != null)
				{
					foundNotNullAttr=true;
					logger.trace("cmdbSource is not null");
	 				return foundNotNullAttr;
				}
			}
				// No has-flag guards createdBy, so only a null value skips it.
				logger.trace("createdBy="+((WebSphereAuthMappingModule)this.getOriginalObject()).getCreatedBy());
				if(((WebSphereAuthMappingModule)this.getOriginalObject()).getCreatedBy() != null)
				{
					foundNotNullAttr=true;
					logger.trace("createdBy is not null");
					return foundNotNullAttr;
				}
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasDescription())
			{
				logger.trace("description="+((WebSphereAuthMappingModule)this.getOriginalObject()).getDescription());
				if(((WebSphereAuthMappingModule)this.getOriginalObject()).getDescription() != null)
				{
					foundNotNullAttr=true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasHierarchyDomain())
			{
				logger.trace("hierarchyDomain="+((WebSphereAuthMappingModule)this.getOriginalObject()).getHierarchyDomain());
				if(((WebSphereAuthMappingModule)this.getOriginalObject()).getHierarchyDomain() != null)
				{
					foundNotNullAttr=true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasHierarchyType())
			{
				logger.trace("hierarchyType="+((WebSphereAuthMappingModule)this.getOriginalObject()).getHierarchyType());
				if(((WebSphereAuthMappingModule)this.getOriginalObject()).getHierarchyType() != null)
				{
					foundNotNullAttr=true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasLabel())
			{
				logger.trace("label="+((WebSphereAuthMappingModule)this.getOriginalObject()).getLabel());
				if(((WebSphereAuthMappingModule)this.getOriginalObject()).getLabel() != null)
				{
					foundNotNullAttr=true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
				// No has-flag guards lastModifiedBy, so only a null value skips it.
				logger.trace("lastModifiedBy="+((WebSphereAuthMappingModule)this.getOriginalObject()).getLastModifiedBy());
				if(((WebSphereAuthMappingModule)this.getOriginalObject()).getLastModifiedBy() != null)
				{
					foundNotNullAttr=true;
					logger.trace("lastModifiedBy is not null");
					return foundNotNullAttr;
				}
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasLastStoredTime())
			{
				logger.trace("lastStoredTime="+((WebSphereAuthMappingModule)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr=true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasLocationTag())
			{
				logger.trace("locationTag="+((WebSphereAuthMappingModule)this.getOriginalObject()).getLocationTag());
				if(((WebSphereAuthMappingModule)this.getOriginalObject()).getLocationTag() != null)
				{
					foundNotNullAttr=true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if(((WebSphereAuthMappingModule)this.getOriginalObject()).hasSourceToken())
			{
				logger.trace("sourceToken="+((WebSphereAuthMappingModule)this.getOriginalObject()).getSourceToken());
				if(((WebSphereAuthMappingModule)this.getOriginalObject()).getSourceToken() != null)
				{
					foundNotNullAttr=true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(),e);
		}

		// Reached when no checked attribute was set, or after a caught exception; the value is
		// then false.
		return foundNotNullAttr;
	 }

}
