/*
 * Compares two IMSTransaction model objects attribute by attribute and collects every difference
 * into an ObjectCompareResults tree, keyed by attribute name. Each comparer wraps one model
 * object, set through the one-argument constructor or setOriginalObject. compareObject casts the
 * other comparer to this class and runs one compareAttribute_ method per attribute in a fixed
 * order, and each method writes into the shared results object. Plain values are compared with
 * equals or !=, while program and orgEntity are compared by nested comparers built by reflection
 * from class names that CompareUtil chooses, and serviceInstances elements are paired off one by
 * one. A TwoDimensionalMap travels through every nested call so a pair of comparers already
 * compared is not compared again.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the ICompare contract for one model type; other comparers create it by reflection
 * through the no-argument constructor and then call setOriginalObject, so both entry points must
 * leave it usable.
 */
public class IMSTransactionCompare extends ICompare
{
	/**
	 * One logger shared by all instances; the attribute methods log left and right values at debug
	 * level and every caught exception at error level with its stack trace.
	 */
	private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare.class);

	/**
	 * The wrapped IMSTransaction, always treated as the left side of a comparison. It stays null
	 * until the one-argument constructor or setOriginalObject runs, and every compare method
	 * dereferences it, so it must be set before any comparison is made.
	 */
	private com.seldelor.platform.model.topology.sys.zOS.IMSTransaction originalObject = null;
	
	/**
	 * Wraps the given transaction directly; this is how the serviceInstances code builds comparers
	 * for other types, while reflective callers use the no-argument form followed by
	 * setOriginalObject.
	 */
	public IMSTransactionCompare(com.seldelor.platform.model.topology.sys.zOS.IMSTransaction originalObject) 
	{
		this.originalObject = originalObject;
	}

	// default constructor
	public IMSTransactionCompare() 
	{
		// Leaves originalObject null; callers that build this class through
		// Class.forName(...).newInstance() must call setOriginalObject before comparing, or the
		// first getter call inside a try block fails and is logged instead.
		super();
	}
	

	//------------------------------------------------------
	// from com.seldelor.comparison.ICompare
	//------------------------------------------------------
	public void setOriginalObject(ModelObject mo)
	{
		// The cast throws ClassCastException if mo is some other ModelObject type, so the class
		// name chosen by CompareUtil must match the actual object type; a null mo is accepted and
		// simply clears the field.
		this.originalObject = (com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) mo;
	}
	
	/**
	 * Returns the wrapped object typed as ModelObject; equals, hashCode, toString and every
	 * attribute method go through this getter rather than the field, and other comparers call it
	 * on this object as their right side.
	 */
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	//------------------------------------------------------

	public boolean equals(java.lang.Object o) 
	{
		// Two comparers are equal when their wrapped objects carry equal guids, no matter which
		// comparer class wraps them; any exception along the way, such as o not being an ICompare,
		// either original being null or a null guid, yields false.
		try
		{
			ICompare thatObj = (ICompare) o;
			
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			
			// Example: comparers wrapping objects with guids "g1" and "g1" are equal even if one
			// is an IMSTransactionCompare and the other a different ICompare subclass.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception ex)
		{
			// if error, treat as not equal
			return false;
		}
	}
	/**
	 * Kept consistent with equals by hashing the same guid, so two comparers that are equal also
	 * share a hash code in hash-based collections.
	 */
	public int hashCode() 
	{
		// If the wrapped object or its guid is null, the exception is caught and the identity hash
		// from Object is used, which is consistent with equals because equals then returns false
		// for this comparer.
		try
		{
			ModelObject thisOrig = this.getOriginalObject();

			return thisOrig.getGuid().hashCode();
		}
		catch (Exception ex)
		{
			// if error, use hashcode of Object.class
			return super.hashCode();
		}
	}
	/**
	 * Produces the class name followed by " of guid:" and the guid, as seen in the debug lines
	 * that print leftGuid and rightGuid; when the original object is unset it falls back to
	 * Object.toString.
	 */
	public String toString()
	{
		try
		{
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception ex)
		{
			// if error, use toString of Object.class
			return super.toString();
		}
	}
	/**
	 * Quick match test used when pairing array elements: two transactions count as similar only
	 * when both have a name and the names are equal. Example: names "TRX1" and "TRX1" give true;
	 * "TRX1" and "TRX2", or either name missing, give false.
	 */
	public boolean similarObject(com.seldelor.comparison.ICompare obj) 
	{
		// A null comparer is never similar; this check comes before the debug log, which would
		// otherwise fail on obj.getOriginalObject().
		if (obj==null)
		{
			return false;
		}
		
		// This try only guards the debug message; a failure building it is logged and the check
		// goes on.
		try
		{
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		// Starts as "similar" and only turns false on a mismatch. An exception inside the check
		// below also counts as a mismatch.
		boolean notSimilar = false;

		// attribute: name
		logger.debug("attribute name: name");
		// The flag is always false at this point; the guard keeps the block in the same form as a
		// chain of attribute checks where a later check is skipped once one has failed.
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				
				// Reads the name only when hasName reports it set, so an unset name stays null and
				// is treated the same as an absent one below.
				if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasName())
				{
					left = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				// The right side is cast to IMSTransaction too; if obj wraps another model type
				// the cast throws and the catch below marks the pair as not similar.
				if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).hasName())
				{
					right = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				// A missing name on either side makes the pair not similar, so two transactions
				// that both lack a name never match by this test.
				if (left==null || right==null)
				{
					notSimilar = true;
				}
				else if (left!=null && right!=null)
				{
					// Uses equals on the two name values, so the comparison is exact and
					// case-sensitive if the names are Strings.
					if (!left.equals(right))
					{
						notSimilar = true;
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				// Any exception while reading or comparing names is logged and treated as a
				// mismatch rather than passed to the caller.
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		// Converts the mismatch flag back into the method's similar/not-similar answer: true only
		// when no step set notSimilar.
		if (!notSimilar)
		{
			return true;
		}
		return false;
	}

	// ----------------------------------------------------
	// called from compareObject()
	// ----------------------------------------------------
	void compareAttribute_name(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		// Compares the name attribute of this transaction with that of obj and adds a
		// PrimitiveCompareResults under "name" when they differ. An unset name is read as null, so
		// the four outcomes are: both null records nothing, one null records the other value with
		// null on the missing side, and two non-null values are compared with equals.
		try
		{
			Object left = null;
			Object right = null;
			
			// compare attribute name
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasName())
			{
				left = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).hasName())
			{
				right = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
				
			// Both sides absent is treated as agreement; the check comes first so the left==null
			// and right==null branches below mean exactly one side is missing.
			if (left==null && right==null) 
			{
				// good
			}
			else if (left==null)
			{
				// Left is missing and right has a value, so the result records (null, right); for
				// example (null, "TRX1").
				results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right==null)
			{
				// Right is missing, so the result records (left, null).
				results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = name");
				// Both present but unequal: for example "TRX1" against "TRX2" is stored as
				// ("TRX1", "TRX2") under the key "name".
				results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{
			// An exception here only loses the name result; compareObject still goes on to the
			// remaining attributes because each attribute method catches its own failures.
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares the program reference of the two transactions. Missing values are handled first;
	 * when both programs are present and CompareUtil.isSameObject does not report them as the
	 * same, a nested comparer chosen by CompareUtil compares them field by field, and if that
	 * finds nothing, the class-type cases check whether the more specific type carries set
	 * attributes. Any difference found is added under "program".
	 */
	void compareAttribute_program(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			// compare attribute program with data type IMSProgram
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasProgram())
			{
				left = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getProgram();
				logger.debug("left="+left);
			}
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).hasProgram())
			{
				right = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getProgram();
				logger.debug("right="+right);
			}
				
			// The one-sided cases come first and store an ObjectCompareResults with null on the
			// missing side, rather than a PrimitiveCompareResults, because the value is a model
			// object.
			if (left==null && right!=null) 
			{
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = program");
				results.addNestedResults("program", new com.seldelor.comparison.ObjectCompareResults(null, right));
			}
			else if (left!=null && right==null) 
			{
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = program");
				results.addNestedResults("program", new com.seldelor.comparison.ObjectCompareResults(left, null));
			}
				
			else if ( left==null && right==null )  
			{
				//good
			} 
			else if (CompareUtil.isSameObject( (com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) 
			{
				//good
			}
			else 
			{
				// From here both programs are present and not the same object; the model interface
				// of each actual object is looked up, because the two may be different subtypes of
				// the declared program type.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				
				// CompareUtil returns a map from a compare-case number to a comparer class name,
				// given both actual interfaces and the declared attribute type name; the cases
				// logged below are 1 same type, 2 left is the super type, 3 right is the super
				// type, 4 sibling types, 5 null, 6 unsupported.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.IMSProgram");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key from the map's key set is used, so the code relies on the map
				// holding the case it should act on as its first entry; an empty map throws here
				// and is caught at the end of the method.
				Integer compareCase = (Integer) iter.next();
				String compareClassName = (String) compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				
				ICompare compareLeft = null;
				ICompare compareRight = null;
				
				// Both sides are wrapped in new instances of the same chosen comparer class, built
				// through the no-argument constructor and then given their object, so the
				// field-by-field compare treats both as the chosen type.
				compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
				
				compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);

				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				
				// call compareObject
				logger.debug("****** calling compareObject for attribute program");
				// The nested comparison receives the same refMap, so if the program's attributes
				// lead back to a pair already being compared, that pair returns at once instead of
				// recursing again.
				com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// An empty nested result means the attributes the chosen comparer knows about all
				// match; the switch then decides whether a difference in actual type should still
				// be reported.
				if (r.isEmpty()) 
				{
					boolean diff = false;
					
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					
					// Each case below either records nothing or adds an "Object Class Type" entry
					// holding both interface names to the otherwise empty r and attaches r under
					// "program".
					switch (compareCase.intValue()) {
					
						// Same actual type and no field differences: nothing is recorded.
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						
						case 2:
							// hasNotNullAttr
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Left is the super type, so the nested compare above only looked at
							// the super type's attributes; a comparer for right's own type is
							// built to see whether right has any attribute set at all.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
							
							// hasNotNullAttr on the subtype comparer returns true as soon as it
							// finds one set attribute; true is taken as a real difference that the
							// super-type compare could not see.
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff)
							{
								// Example: left interface name "p.A" and right "p.C" are stored as
								// ("p.A", "p.C") under "Object Class Type" inside r, and r goes
								// under "program".
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("program", r);   
							}
							else
							{
								// left not as a sub-class of right, even though only had a super-class
								Class sClass = rightActualClass;
								// The right type had no set attribute of its own, so the code
								// climbs right's superinterfaces toward left's type, testing each
								// intermediate type's comparer for set attributes.
								logger.trace("sClass name: "+sClass.getName());
											
								// Left's interface is looked up again by its name and used as the
								// upper bound of the climb.
								Class rootCls = Class.forName(leftActualClass.getName());
								
								// ctd keeps the climb going; it is cleared when left's type is
								// reached, when a difference is found, or when no superinterface
								// leads toward left's type.
								boolean ctd = true;
								while (ctd==true)
								{
									// getInterfaces returns the direct superinterfaces of the
									// current type; the for loop assigns each of them in turn to
									// sClass, so the next pass of the while loop starts from the
									// last superinterface examined.
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++)
									{
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// Reaching left's own type means no intermediate type
										// showed a set attribute; the types differ but the values
										// look the same, which is only logged as a warning.
										if (supers[i].getName().equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										else 
										{
											// Example trace: right C extends B extends A, left A.
											// C's superinterfaces are [B]; B is not A, so sClass
											// becomes B; A is assignable from B, so B's comparer
											// checks right. If that finds nothing, the next pass
											// reads B's superinterfaces [A], matches A and stops
											// with the warning.
											sClass = supers[i];
											// check if rootCls (huge parent class) is assignable from sClass
											if (rootCls.isAssignableFrom(sClass))
											{
												// The intermediate type lies between right's type
												// and left's type, so its own comparer class is
												// looked up by interface name and pointed at right.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else
											{
												// Only when the last superinterface of this level is
												// not a subtype of left's type does the climb give
												// up, with a warning.
												if (i==supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
											}
										}
										
										// A set attribute found at any intermediate level records
										// the class-type difference once and ends both loops.
										if (diff)
										{
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("program", r); 
											ctd = false;
											break;
										}
									}
									
								}
								
							}
							// Ends case 2; if diff stayed false nothing was recorded for the
							// program attribute.
							break;
							
						case 3:
							// hasNotNullAttr
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Mirror of case 2 with the sides swapped: right is the super type, so
							// a comparer for left's own type checks whether left has any set
							// attribute.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
							
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff)
							{
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("program", r); 	
							}
							else
							{
								// right not as a sub-class of left, even though only has a super-class
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
											
								// The climb now starts from left's type and stops at right's type,
								// the super type.
								Class rootCls = Class.forName(rightActualClass.getName());
								
								boolean ctd = true;
								while (ctd==true)
								{
									// Same walk as in case 2 over the direct superinterfaces, but
									// each intermediate comparer is pointed at the left object.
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
											// check if rootCls (huge parent class) is assignable from sClass
											if (rootCls.isAssignableFrom(sClass))
											{
												// The comparer for the intermediate type replaces
												// compareLeft and checks the left object's
												// attributes.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
												
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else
											{
												if (i==supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
											}
										}
										
										// As in case 2, one difference found at any level is
										// recorded with both actual interface names and ends the
										// climb.
										if (diff)
										{
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("program", r); 
											ctd = false;
											break;
										}
									}
									
								}		
							}
							break;
							
						case 4:
							// hasNotNullAttr
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Sibling types: neither is a super type of the other, so left's
							// own-type comparer is checked first and right's only if left has no
							// set attribute.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
							
							// Example: left of type S1 with a set attribute gives diff true at
							// once, and ("p.S1", "p.S2") is recorded without looking at right.
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff)
							{
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("program", r); 
							}
							else
							{
								// Left had no set attribute of its own, so right's own-type
								// comparer is tried next.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
								
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("program", r); 
								}
								else
								{
									// both class type only had super class type values
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
							}
							break;
							
						// Case 5 is not expected here because both values were checked for null
						// above; it is only logged.
						case 5:
							// should not go into here
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
							
						// Case 6 means CompareUtil found no supported relation between the two
						// types; it is only logged and nothing is recorded.
						case 6:
							// should not go into here
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
					}
					
				}
				else
				{
					// found diff in attr values of model objects
					results.addNestedResults("program", r);
				}
				
			}
		}
		catch (Exception e)
		{
			// Any failure, including a missing comparer class in Class.forName or a failed cast,
			// drops the program result and is logged; the other attributes are still compared by
			// compareObject.
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same flow as compareAttribute_program, but for the orgEntity reference: missing-side
	 * handling first, then the isSameObject shortcut, then a nested comparer chosen by CompareUtil
	 * for the declared OrganizationalEntity type, then the class-type cases, with every result
	 * stored under "orgEntity".
	 */
	void compareAttribute_orgEntity(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			// compare attribute orgEntity with data type OrganizationalEntity
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasOrgEntity())
			{
				left = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).hasOrgEntity())
			{
				right = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
				
			// One side missing is recorded as an ObjectCompareResults with null on the absent
			// side, because the value is a model object.
			if (left==null && right!=null) 
			{
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new com.seldelor.comparison.ObjectCompareResults(null, right));
			}
			else if (left!=null && right==null) 
			{
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new com.seldelor.comparison.ObjectCompareResults(left, null));
			}
				
			else if ( left==null && right==null )  
			{
				//good
			} 
			else if (CompareUtil.isSameObject( (com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) 
			{
				//good
			}
			else 
			{
				// Both references are present and not the same object, so the comparer is chosen
				// from their actual interfaces rather than from the declared type alone.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				
				// The declared type passed here is the organizational entity interface name; the
				// first entry of the returned map gives the case number and the comparer class
				// name.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = (String) compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				
				ICompare compareLeft = null;
				ICompare compareRight = null;
				
				compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
				
				compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);

				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				
				// call compareObject
				logger.debug("****** calling compareObject for attribute orgEntity");
				// The shared refMap stops infinite recursion if the organizational entity's own
				// attributes lead back to a pair already under comparison.
				com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (r.isEmpty()) 
				{
					boolean diff = false;
					
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					
					switch (compareCase.intValue()) {
					
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						
						// Left holds only the super type, so right's own-type comparer checks for
						// set attributes the nested compare could not see.
						case 2:
							// hasNotNullAttr
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
							
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff)
							{
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);   
							}
							else
							{
								// left not as a sub-class of right, even though only had a super-class
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
											
								Class rootCls = Class.forName(leftActualClass.getName());
								
								boolean ctd = true;
								// Climbs from right's type toward left's type one superinterface
								// at a time, as in the program case, recording the class-type
								// difference at the first intermediate type whose comparer finds a
								// set attribute.
								while (ctd==true)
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
											// check if rootCls (huge parent class) is assignable from sClass
											if (rootCls.isAssignableFrom(sClass))
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else
											{
												if (i==supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
											}
										}
										
										if (diff)
										{
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r); 
											ctd = false;
											break;
										}
									}
									
								}
								
							}
							break;
							
						// Right holds the super type; left's own-type comparer is checked, then
						// left's superinterfaces up to right's type.
						case 3:
							// hasNotNullAttr
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
							
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff)
							{
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r); 	
							}
							else
							{
								// right not as a sub-class of left, even though only has a super-class
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
											
								Class rootCls = Class.forName(rightActualClass.getName());
								
								boolean ctd = true;
								while (ctd==true)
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
											// check if rootCls (huge parent class) is assignable from sClass
											if (rootCls.isAssignableFrom(sClass))
											{
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
												
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else
											{
												if (i==supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
											}
										}
										
										if (diff)
										{
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r); 
											ctd = false;
											break;
										}
									}
									
								}		
							}
							break;
							
						// Sibling types: left's own-type comparer is checked, then right's, and
						// the first one with a set attribute records the class-type difference.
						case 4:
							// hasNotNullAttr
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
							
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff)
							{
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r); 
							}
							else
							{
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
								
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r); 
								}
								else
								{
									// both class type only had super class type values
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
							}
							break;
							
						// Null and unsupported cases only log a warning and record nothing for
						// orgEntity.
						case 5:
							// should not go into here
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
							
						case 6:
							// should not go into here
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
					}
					
				}
				else
				{
					// found diff in attr values of model objects
					results.addNestedResults("orgEntity", r);
				}
				
			}
		}
		catch (Exception e)
		{
			// A failure here loses only the orgEntity result; compareObject goes on with the next
			// attribute.
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares the long attribute oslcChangeRegistrationTime. Presence comes from
	 * hasOslcChangeRegistrationTime, because a primitive getter cannot return null; values are
	 * boxed as Long so a missing side can be stored as null.
	 */
	void compareAttribute_oslcChangeRegistrationTime(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{	
			// compare attribute oslcChangeRegistrationTime with data type long
			
			boolean left = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasOslcChangeRegistrationTime();
			// Only the two presence flags are read first; the values themselves are read only in
			// the branch that needs them.
			boolean right = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
				
			// Neither side set counts as equal even though the getters might return a default
			// value.
			if (left==false && right==false)
			{
				// good
			}
			else if (left==false && right==true)
			{
				// Only right is set: stored as (null, rightValue), for example (null, 1700) when
				// the right value is 1700.
				results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(null, new Long(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
			}
			else if (left==true && right==false)
			{
				results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(new Long(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
			}
			else if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getOslcChangeRegistrationTime()!= ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getOslcChangeRegistrationTime())
			{
				// Both set and unequal, for example 100 against 200, gives (100L, 200L) under
				// "oslcChangeRegistrationTime"; equal values record nothing.
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = oslcChangeRegistrationTime");
				results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults( new Long(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getOslcChangeRegistrationTime()), new Long(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
			}	
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same presence-then-value logic as oslcChangeRegistrationTime, applied to
	 * oslcRegistrationTime, with both values boxed as Long.
	 */
	void compareAttribute_oslcRegistrationTime(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{	
			// compare attribute oslcRegistrationTime with data type long
			
			boolean left = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasOslcRegistrationTime();
			// The presence flags decide which branch applies; a set value of 0 on one side and an
			// unset value on the other still counts as a difference.
			boolean right = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).hasOslcRegistrationTime();
				
			if (left==false && right==false)
			{
				// good
			}
			else if (left==false && right==true)
			{
				results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(null, new Long(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getOslcRegistrationTime())));
			}
			else if (left==true && right==false)
			{
				results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(new Long(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getOslcRegistrationTime()), null));
			}
			else if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getOslcRegistrationTime()!= ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getOslcRegistrationTime())
			{
				// Both values are set and differ under !=, so both are recorded as Long objects.
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = oslcRegistrationTime");
				results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults( new Long(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getOslcRegistrationTime()), new Long(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getOslcRegistrationTime())));
			}	
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Matches the serviceInstances arrays element by element and collects the outcome in an
	 * ArrayCompareResults, which is added under "serviceInstances" only when it is not empty.
	 * Elements present only on the left are recorded through addNestedResultsLeft, those only on
	 * the right through addNestedResultsRight, and paired elements with differences through
	 * addNestedResultsMatch.
	 */
	void compareAttribute_serviceInstances(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		// The start time feeds only the execution-time debug line at the end of the method.
		long starttime = System.currentTimeMillis();
		// Collects all element-level results; it is attached to the parent results only if
		// something was added.
		com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
		
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		// obtain left array and right array
		try
		{
			// An unset array stays null and a set but empty array keeps length 0; the checks below
			// treat both as "no elements".
			if (((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasServiceInstances())
			{
				leftArray = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getServiceInstances();
			}
			
			if (((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).hasServiceInstances())
			{
				rightArray = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch (Exception e)
		{
			// A failure reading either array is logged and the arrays read so far are still
			// compared, so a side that failed to load is treated as having no elements.
			logger.error(e.toString(), e);
		}
		
		try
		{	
			// compare attribute serviceInstances with data type ServiceInstance
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// Both sides empty or absent: nothing to compare and nothing recorded.
			if ( ((leftArray==null) || (leftArray!=null && leftArray.length==0)) 
			    && ((rightArray==null) || (rightArray!=null && rightArray.length==0)) )
			{
				// good
			}
			else if ( (leftArray!=null && leftArray.length!=0) && ((rightArray==null) || (rightArray!=null && rightArray.length==0)) )
			{
				// Only the left has elements, so each one is reported as missing on the right; for
				// example two left elements give two addNestedResultsLeft entries.
				for (int li=0; li<leftArray.length; li++)
				{
					compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = serviceInstances, right missing");
					
					arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else if ( ((leftArray==null) || (leftArray!=null && leftArray.length==0))  && (rightArray!=null && rightArray.length!=0)  )
			{
				// Only the right has elements, so each one is reported as missing on the left.
				for (int ri=0; ri<rightArray.length; ri++)
				{
					compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = serviceInstances, left missing");
					
					arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
				}				
			}
			
			else
			{
				// Both arrays hold elements; from here each left element looks for a partner on
				// the right, and matched pairs are removed from both working lists.
				logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// The arrays are copied into lists so matched elements can be removed while the
				// original arrays are left as they are.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				
				// Iterates from the end so that removing the current left element only shifts
				// positions already visited.
				for (int li=leftList.size()-1; li>=0; li--)
				{
					boolean matchFound = false;
					
					Object left = leftList.get(li);
					// The left element's actual interface is needed each time it is tried against
					// a right element that is not the same object.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				
					// The right list is also walked from the end; after a removal the inner loop
					// breaks at once, so its indices stay valid.
					for (int ri=rightList.size()-1; ri>=0; ri--)
					{
						Object right = rightList.get(ri);
						// First choice is a right element that CompareUtil.isSameObject reports as
						// the same object; such a pair is taken as identical and removed without
						// any field comparison or result.
						if ( CompareUtil.isSameObject( (ModelObject) left, (ModelObject) right ) )
						{
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else
						{
							logger.trace("(serviceInstances" + "same object NOT found.");
							
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							// Not the same object, so the comparer class is chosen from both
							// actual interfaces with the declared ServiceInstance type, as in the
							// single-reference methods.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							
							// Fresh comparers for the left and right candidates, both of the
							// chosen class, are built and pointed at their elements.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
							
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);

							logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

							// similarObject decides whether these two elements are meant to be the
							// same entry; only then are their fields compared, otherwise the next
							// right element is tried.
							if ( compareLeft.similarObject(compareRight) )
							{
								// do field to field comparison
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// The pair is compared field by field with the shared refMap, so a
								// pair met again deeper in the graph is not compared twice.
								com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								
								// With no field differences, the class-type cases decide whether a
								// difference in actual type is still recorded, in the same way as
								// for single references, but entries go into arrayCmp as matches.
								if (r.isEmpty()) 
								{
									boolean diff = false;
									
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									
									switch (compareCase.intValue()) {
									
										// Same type and no field differences: the pair is matched
										// and nothing is recorded.
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										
										case 2:
											// hasNotNullAttr
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Left is the super type, so right's own-type comparer
											// checks whether right has any set attribute.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
											
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff)
											{
												r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												// The otherwise empty r now holds only the "Object
												// Class Type" entry and is added as a matched pair
												// with a difference.
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												// left not as a sub-class of right, even though only had a super-class
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
															
												// As with single references, the climb runs from
												// right's type up its superinterfaces until it
												// reaches left's type.
												Class rootCls = Class.forName(leftActualClass.getName());
												
												boolean ctd = true;
												while (ctd==true)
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
															// The current superinterface becomes the starting
															// point for the next pass; if it is a subtype of
															// left's type its comparer is tried on right.
															sClass = supers[i];
															// check if rootCls (huge parent class) is assignable from sClass
															if (rootCls.isAssignableFrom(sClass))
															{
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
																
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
															else
															{
																if (i==supers.length-1)
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															}
														}
														
														// A set attribute at any level records the
														// class-type difference for this pair once and ends
														// the climb.
														if (diff)
														{
															r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
													
												}
												
											}
											break;
											
										case 3:
											// hasNotNullAttr
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Right is the super type, so left's own-type comparer
											// checks whether left has any set attribute.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff)
											{
												r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												// right not as a sub-class of left, even though only has a super-class
												Class sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
															
												// The climb runs from left's type up toward right's
												// type, using comparers for intermediate types on
												// the left element.
												Class rootCls = Class.forName(rightActualClass.getName());
												
												boolean ctd = true;
												while (ctd==true)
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
															// check if rootCls (huge parent class) is assignable from sClass
															if (rootCls.isAssignableFrom(sClass))
															{
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
																compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
																
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
															else
															{
																if (i==supers.length-1)
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															}
														}
														
														// The first intermediate level whose comparer finds
														// a set attribute records the class-type difference
														// and stops the climb.
														if (diff)
														{
															r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
													
												}		
											}
											break;
											
										case 4:
											// hasNotNullAttr
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// Sibling types: left's own-type comparer is tried
											// first, then right's.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff)
											{
												r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else
												{
													// both class type only had super class type values
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												}
											}
											break;
											
										// Null and unsupported-relation cases only log; the pair
										// is still treated as matched and removed below.
										case 5:
											// should not go into here
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
											
										case 6:
											// should not go into here
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											break;
									}

								}
								else
								{
									// found diff in attr values of model objects
									arrayCmp.addNestedResultsMatch(r);
								}
							} // found similar object
							else
							{
								// not found similar object, 
								continue;
							}
							
							// Reached only for a similar pair; whatever the case outcome, both
							// elements leave the working lists so neither is reported as missing
							// later.
							logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								
							logger.debug("removing left: "+left);
							// List.remove(Object) removes the first element equal to this one,
							// which is the element just matched unless an earlier element is also
							// equal to it.
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					} // end for right
					
					// No right element was the same object or similar, so this left element is
					// reported as missing on the right.
					if (matchFound == false)
					{
						ICompare compLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) left);
						logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = serviceInstances, right missing");
						
						arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compLeft.getOriginalObject(), null));
					}
				} // end for left
				
				logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// Whatever is left in the right list was never matched by any left element and is
				// reported as missing on the left.
				for (int ri=rightList.size()-1; ri>=0; ri--)
				{
					ICompare compRightFromRightList = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = serviceInstances, left missing");
					
					arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compRightFromRightList.getOriginalObject()));
				} // end for right
				
			} // end else (i.e., both left and right arrays are not empty)
		}
		catch (Exception e)
		{
			// An exception stops matching for the rest of the array, but results already placed in
			// arrayCmp are still attached below.
			logger.error(e.toString(), e);
		}
		
		// An empty arrayCmp means every element matched with no differences, and no
		// "serviceInstances" entry is added.
		if (!arrayCmp.isEmpty())
		{
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		
		// Logs the time spent on this array in milliseconds, the only use of the start time.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime - starttime));
	}
	
	/**
	 * Compares the XA attribute using hasXA for presence; when both are set, the values are
	 * compared through their String.valueOf forms.
	 */
	void compareAttribute_XA(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{	
			// compare attribute XA
			
			boolean left = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasXA();
			// Presence on each side decides the branch, so a value is read only from a side that
			// reports it as set.
			boolean right = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).hasXA();
				
			if (left==false && right==false)
			{
				// good
			}
			else if (left==false && right==true)
			{
				// Only right has XA: stored as (null, rightValue).
				results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getXA()));
			}
			else if (left==true && right==false)
			{
				// Only left has XA: stored as (leftValue, null).
				results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getXA(), null));
			}
			else if (!String.valueOf(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getXA()).equals(String.valueOf(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getXA())))
			{
				// Both set and their string forms differ: both raw values are stored under "XA".
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = XA");
				results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getXA(), ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getXA()));
			}					
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same logic as XA, applied to XD: presence through hasXD, and set values compared through
	 * their String.valueOf forms.
	 */
	void compareAttribute_XD(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{	
			// compare attribute XD
			
			boolean left = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasXD();
			// The presence flags pick one of the four outcomes: both unset, right only, left only,
			// or both set.
			boolean right = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).hasXD();
				
			if (left==false && right==false)
			{
				// good
			}
			else if (left==false && right==true)
			{
				results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getXD()));
			}
			else if (left==true && right==false)
			{
				results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getXD(), null));
			}
			else if (!String.valueOf(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getXD()).equals(String.valueOf(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getXD())))
			{
				// Differing string forms store both raw values under "XD".
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = XD");
				results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getXD(), ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getXD()));
			}					
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares addressScope like name: an unset value is null, one missing side records the other
	 * value, and two values are compared with equals.
	 */
	void compareAttribute_addressScope(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			// compare attribute addressScope
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasAddressScope())
			{
				left = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).hasAddressScope())
			{
				right = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
				
			// Both unset counts as equal and records nothing.
			if (left==null && right==null) 
			{
				// good
			}
			else if (left==null)
			{
				results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right==null)
			{
				results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = addressScope");
				// Differing values are stored as (left, right) under "addressScope".
				results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares the int attribute adminState; presence comes from hasAdminState, and values are
	 * boxed as Integer so a missing side can be null.
	 */
	void compareAttribute_adminState(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{	
			// compare attribute adminState with data type int
			
			boolean left = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasAdminState();
			boolean right = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).hasAdminState();
				
			// Neither side set: nothing recorded, even if both getters would return some default
			// int.
			if (left==false && right==false)
			{
				// good
			}
			else if (left==false && right==true)
			{
				// Only right set: stored as (null, rightValue), for example (null, 2).
				results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, new Integer(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getAdminState())));
			}
			else if (left==true && right==false)
			{
				results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(new Integer(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getAdminState()), null));
			}
			else if (((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getAdminState()!= ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getAdminState())
			{
				// Both set and unequal under !=, for example 1 against 2, gives (1, 2) as Integer
				// objects.
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = adminState");
				results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults( new Integer(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getAdminState()), new Integer(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getAdminState())));
			}					
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same presence-then-value logic as adminState, applied to the int attribute bidiFlag.
	 */
	void compareAttribute_bidiFlag(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{	
			// compare attribute bidiFlag with data type int
			
			boolean left = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasBidiFlag();
			// The branch is chosen by the presence flags; a value is read only from a side that
			// has it.
			boolean right = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).hasBidiFlag();
				
			if (left==false && right==false)
			{
				// good
			}
			else if (left==false && right==true)
			{
				results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, new Integer(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getBidiFlag())));
			}
			else if (left==true && right==false)
			{
				results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(new Integer(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getBidiFlag()), null));
			}
			else if (((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getBidiFlag()!= ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getBidiFlag())
			{
				// Both set and unequal: both values are stored as Integer under "bidiFlag".
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults( new Integer(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getBidiFlag()), new Integer(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getBidiFlag())));
			}					
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares bidiFormat through hasBidiFormat and equals, with null standing for an unset value.
	 */
	void compareAttribute_bidiFormat(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			// compare attribute bidiFormat
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasBidiFormat())
			{
				left = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).hasBidiFormat())
			{
				right = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
				
			// Both unset counts as equal; the two one-sided branches below record the present
			// value against null.
			if (left==null && right==null) 
			{
				// good
			}
			else if (left==null)
			{
				results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right==null)
			{
				results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares cmdbSource through hasCmdbSource and equals, with null standing for an unset value.
	 */
	void compareAttribute_cmdbSource(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			// compare attribute cmdbSource
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasCmdbSource())
			{
				left = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).hasCmdbSource())
			{
				right = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
				
			// The four outcomes match the other reference-free attributes: none, right only, left
			// only, or unequal values.
			if (left==null && right==null) 
			{
				// good
			}
			else if (left==null)
			{
				results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right==null)
			{
				results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares createdBy without a has check: the getter is called on both sides and a null return
	 * is treated as absent.
	 */
	void compareAttribute_createdBy(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			// compare attribute createdBy
				left = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getCreatedBy();
				logger.debug("left="+left);
				
				// If the getter throws on either side, the catch below logs it and no createdBy
				// result is recorded.
				right = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getCreatedBy();
				logger.debug("right="+right);
				
			// Both null is treated as agreement; one null records the other value against null.
			if (left==null && right==null) 
			{
				// good
			}
			else if (left==null)
			{
				results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right==null)
			{
				results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = createdBy");
				results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares description through hasDescription and equals, with null standing for an unset
	 * value.
	 */
	void compareAttribute_description(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			// compare attribute description
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasDescription())
			{
				left = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).hasDescription())
			{
				right = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
				
			// Both unset counts as equal; a value present on only one side is recorded against
			// null.
			if (left==null && right==null) 
			{
				// good
			}
			else if (left==null)
			{
				results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right==null)
			{
				results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = description");
				results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares hierarchyDomain through hasHierarchyDomain and equals, with null standing for an
	 * unset value.
	 */
	void compareAttribute_hierarchyDomain(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			// compare attribute hierarchyDomain
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasHierarchyDomain())
			{
				left = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).hasHierarchyDomain())
			{
				right = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
				
			if (left==null && right==null) 
			{
				// good
			}
			else if (left==null)
			{
				results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right==null)
			{
				results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares hierarchyType through hasHierarchyType and equals, with null standing for an unset
	 * value.
	 */
	void compareAttribute_hierarchyType(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			// compare attribute hierarchyType
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasHierarchyType())
			{
				left = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).hasHierarchyType())
			{
				right = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
				
			if (left==null && right==null) 
			{
				// good
			}
			else if (left==null)
			{
				results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right==null)
			{
				results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = hierarchyType");
				results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares label through hasLabel and equals, with null standing for an unset value.
	 */
	void compareAttribute_label(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			// compare attribute label
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasLabel())
			{
				left = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).hasLabel())
			{
				right = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
				
			// Two unset labels count as equal; one-sided labels are recorded against null.
			if (left==null && right==null) 
			{
				// good
			}
			else if (left==null)
			{
				results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right==null)
			{
				results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = label");
				results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Like createdBy, lastModifiedBy is read without a has check, and a null return counts as
	 * absent.
	 */
	void compareAttribute_lastModifiedBy(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			// compare attribute lastModifiedBy
				left = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getLastModifiedBy();
				logger.debug("left="+left);
				
				right = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getLastModifiedBy();
				logger.debug("right="+right);
				
			// Both null counts as agreement; otherwise the usual one-sided or unequal results are
			// recorded under "lastModifiedBy".
			if (left==null && right==null) 
			{
				// good
			}
			else if (left==null)
			{
				results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right==null)
			{
				results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Records nothing, so differing lastModifiedTime values never appear in the results;
	 * hasNotNullAttr also leaves this attribute out.
	 */
	void compareAttribute_lastModifiedTime(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		// do not compare attribute lastModifiedTime
	}
	
	/**
	 * Compares the long attribute lastStoredTime through hasLastStoredTime, boxing values as Long
	 * so a missing side can be null.
	 */
	void compareAttribute_lastStoredTime(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{	
			// compare attribute lastStoredTime with data type long
			
			boolean left = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).hasLastStoredTime();
				
			// Neither side set means agreement; a value set on only one side is recorded against
			// null.
			if (left==false && right==false)
			{
				// good
			}
			else if (left==false && right==true)
			{
				results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(null, new Long(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getLastStoredTime())));
			}
			else if (left==true && right==false)
			{
				results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(new Long(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getLastStoredTime()), null));
			}
			else if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getLastStoredTime()!= ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getLastStoredTime())
			{
				// Both set and unequal under !=: both values are stored as Long under
				// "lastStoredTime".
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = lastStoredTime");
				results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults( new Long(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getLastStoredTime()), new Long(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getLastStoredTime())));
			}					
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares locationTag through hasLocationTag and equals, with null standing for an unset
	 * value.
	 */
	void compareAttribute_locationTag(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			// compare attribute locationTag
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasLocationTag())
			{
				left = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).hasLocationTag())
			{
				right = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
				
			if (left==null && right==null) 
			{
				// good
			}
			else if (left==null)
			{
				results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right==null)
			{
				results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = locationTag");
				results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares sourceToken through hasSourceToken and equals, with null standing for an unset
	 * value.
	 */
	void compareAttribute_sourceToken(com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			// compare attribute sourceToken
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasSourceToken())
			{
				left = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).hasSourceToken())
			{
				right = ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
				
			// Both unset counts as equal; one-sided values are recorded against null.
			if (left==null && right==null) 
			{
				// good
			}
			else if (left==null)
			{
				results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else if (right==null)
			{
				results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare - Diff = sourceToken");
				results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Entry point for a top-level comparison: starts with an empty TwoDimensionalMap, so no pair
	 * counts as already compared.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) 
	{
		return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}
	
	/**
	 * Compares this transaction with the one wrapped by o and returns the differences. The pair is
	 * looked up in refMap first, and a fresh results object is registered there before any
	 * attribute method runs, so nested comparisons that come back to this pair stop at once.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) 
	{
		com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
		com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
		
		// These lookups lie outside any try block, so a null original object on either side makes
		// this method fail rather than return a result.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		// This try guards only the debug message, which reads both guids.
		try
		{
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid " + thisOriginalObject.getGuid() + "  and that object "+rightActualClassName+" of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		com.seldelor.comparison.ObjectCompareResults results;
		
		// refMap is keyed by the pair (this, o); a non-null entry means this pair was already
		// compared or is being compared further up the call chain.
		Object compareResult = refMap.get(this, o);
		if ((compareResult)!=null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// A repeat pair returns a new results object with no nested attribute results, so
			// differences are reported only once, at the first place the pair was met.
			results = new com.seldelor.comparison.ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
			return results; 
		}

		com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare obj = null;
		
		// obtain all attributes
		thisOriginalObject.getAllAttributes();
		// Both objects are asked for all their attributes before any getter is used; the return
		// values are not kept.
		thatOriginalObject.getAllAttributes();
		
		results = new com.seldelor.comparison.ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// Registered before any attribute is compared so that recursive calls for the same pair,
		// reached through program, orgEntity or serviceInstances, find it and return.
		refMap.put(this, o, results);
		
		try 
		{
			// The other comparer must be this same class; only then can the attribute methods cast
			// its original object to IMSTransaction.
			obj = (com.seldelor.comparison.topology.sys.zOS.IMSTransactionCompare) o;
		}
		catch (Exception ex){
			// When o is another comparer type, the results go back with no attribute differences,
			// and they stay stored in refMap for this pair.
			return results;
		}
		
		// do field to field comparison
		// compare attribute name
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		
		// compare attribute program with data type IMSProgram
		compareAttribute_program(obj, results, includeDynamic, includeDeep, refMap);

		// compare attribute orgEntity with data type OrganizationalEntity
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);

		// compare attribute oslcChangeRegistrationTime with data type long
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

		// compare attribute oslcRegistrationTime with data type long
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

		// compare attribute serviceInstances with data type ServiceInstance
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
		
		// compare attribute XA
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);

		// compare attribute XD
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);

		// compare attribute addressScope
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);

		// compare attribute adminState with data type int
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);

		// compare attribute bidiFlag with data type int
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);

		// compare attribute bidiFormat
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);

		// compare attribute cmdbSource
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);

		// compare attribute createdBy
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);

		// compare attribute description
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);

		// compare attribute hierarchyDomain
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);

		// compare attribute hierarchyType
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);

		// compare attribute label
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);

		// compare attribute lastModifiedBy
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);

		// do not compare attribute lastModifiedTime
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);

		// compare attribute lastStoredTime with data type long
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);

		// compare attribute locationTag
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);

		// compare attribute sourceToken
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
		
		// Every attribute method has written into the same results object, so its nested entries,
		// keyed by attribute name, follow the order of the calls above.
		return results;
	}
	// ---------------------------------------------------
	
	// ----------------------------------------------------
	// returns true as soon as one attribute is found to be set
	// ----------------------------------------------------
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) 
	{
		// Answers whether this transaction has at least one attribute set, checking attributes in
		// the same order as compareObject and returning true at the first one found. Primitive
		// attributes count when their has flag is set; object attributes also need a non-null
		// value; serviceInstances needs a non-empty array; createdBy and lastModifiedBy only need
		// a non-null getter result.
		boolean foundNotNullAttr = false;
		
		ModelObject thisOriginalObject = this.getOriginalObject();
		
		// The cast inside the trace message means a wrapped object of another type fails here,
		// outside the try, and the exception reaches the caller.
		logger.trace("hasNotNullAttr() - this original object: "+(com.seldelor.platform.model.topology.sys.zOS.IMSTransaction)this.getOriginalObject());
		
		try
		{
			// check attribute name
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasName())
			{
				// The value is read once for the trace and again for the null check; hasName alone
				// is not enough, because a name that reports as set may still be null.
				logger.trace("name="+((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getName());
				if (((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getName()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			
			// check attribute program with data type IMSProgram
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasProgram())
			{
				logger.trace("program="+((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getProgram());
				if (((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getProgram()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("program is not null");
					return foundNotNullAttr;
				}
			}
			
			// check attribute orgEntity with data type OrganizationalEntity
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasOrgEntity())
			{
				logger.trace("orgEntity="+((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getOrgEntity());
				if (((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getOrgEntity()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			
			// check attribute oslcChangeRegistrationTime with data type long
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasOslcChangeRegistrationTime())
			{
				// For the long attribute a set flag is enough, since a primitive value cannot be
				// null; for example a set value of 0 still counts as set.
				logger.trace("oslcChangeRegistrationTime="+((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			
			// check attribute oslcRegistrationTime with data type long
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasOslcRegistrationTime())
			{
				logger.trace("oslcRegistrationTime="+((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			
			// check attribute serviceInstances with data type ServiceInstance
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasServiceInstances())
			{
				logger.trace("serviceInstances="+((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getServiceInstances());
				// Logs the array length, or null when the array is null, without dereferencing a
				// null array.
				logger.trace("serviceInstances array length="+(((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getServiceInstances() == null ? null : ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getServiceInstances().length));
				// A set but empty array, length 0, does not count; at least one element is needed.
				if ( (((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getServiceInstances()!=null) && (((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getServiceInstances().length!=0))
				{
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			
			// check attribute XA
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasXA())
			{
				logger.trace("XA="+((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getXA());
				if (((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getXA()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			
			// check attribute XD
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasXD())
			{
				logger.trace("XD="+((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getXD());
				if (((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getXD()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			
			// check attribute addressScope
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasAddressScope())
			{
				logger.trace("addressScope="+((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getAddressScope());
				if (((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getAddressScope()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			
			// check attribute adminState with data type int
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasAdminState())
			{
				logger.trace("adminState="+((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getAdminState());
				// For int attributes such as adminState, the has flag alone decides the answer.
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			
			// check attribute bidiFlag with data type int
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasBidiFlag())
			{
				logger.trace("bidiFlag="+((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			
			// check attribute bidiFormat
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasBidiFormat())
			{
				logger.trace("bidiFormat="+((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getBidiFormat());
				if (((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getBidiFormat()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			
			// check attribute cmdbSource
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasCmdbSource())
			{
				logger.trace("cmdbSource="+((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getCmdbSource());
				if (((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getCmdbSource()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			
			// check attribute createdBy
			logger.trace("createdBy="+((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getCreatedBy());
			// createdBy has no has check here either, matching compareAttribute_createdBy; any
			// non-null value counts.
			if (((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getCreatedBy()!=null)
			{
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			
			// check attribute description
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasDescription())
			{
				logger.trace("description="+((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getDescription());
				if (((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getDescription()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			
			// check attribute hierarchyDomain
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasHierarchyDomain())
			{
				logger.trace("hierarchyDomain="+((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getHierarchyDomain());
				if (((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getHierarchyDomain()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			
			// check attribute hierarchyType
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasHierarchyType())
			{
				logger.trace("hierarchyType="+((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getHierarchyType());
				if (((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getHierarchyType()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			
			// check attribute label
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasLabel())
			{
				logger.trace("label="+((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getLabel());
				if (((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getLabel()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			
			// check attribute lastModifiedBy
			logger.trace("lastModifiedBy="+((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getLastModifiedBy());
			// lastModifiedBy is checked the same way as createdBy, by a non-null getter result
			// alone.
			if (((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getLastModifiedBy()!=null)
			{
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			
			// check attribute lastStoredTime with data type long
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasLastStoredTime())
			{
				// lastStoredTime counts once its has flag is set; lastModifiedTime is not checked
				// at all, so a transaction whose only set attribute is that time returns false.
				logger.trace("lastStoredTime="+((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			
			// check attribute locationTag
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasLocationTag())
			{
				logger.trace("locationTag="+((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getLocationTag());
				if (((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getLocationTag()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			
			// check attribute sourceToken
			if ( ((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).hasSourceToken())
			{
				logger.trace("sourceToken="+((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getSourceToken());
				if (((com.seldelor.platform.model.topology.sys.zOS.IMSTransaction) this.getOriginalObject()).getSourceToken()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch (Exception e)
		{
			// An exception while checking ends the search and falls through to return false,
			// unless an earlier check already returned true.
			logger.error(e.toString(), e);
		}
		
		// Reached only when no checked attribute was set or a check threw; the callers then treat
		// the subtype as carrying nothing beyond the super type's values.
		return foundNotNullAttr;		
	}
	//-----------------------------------------------------
}
