/*
 * Compares two MSSObjectLink model objects and gathers every difference into a nested
 * ObjectCompareResults tree. compareObject records the pair in the shared TwoDimensionalMap and
 * casts the partner to this comparator type. It then runs one compareAttribute_ method per
 * attribute, and each adds a named entry only when the two sides differ. Scalar attributes are
 * compared by has-flags and equality, the mss and obj references by guid, orgEntity by a nested
 * comparator picked through CompareUtil, and the serviceInstances array by order-independent
 * pairing. equals, hashCode and toString all key on the wrapped object's guid.
 */
package com.seldelor.comparison.topology.process;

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
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One instance wraps one side of a comparison. The partner passed to compareObject or
 * similarObject wraps the other side, and both sides are read only through getOriginalObject.
 */
public class MSSObjectLinkCompare extends ICompare 
{
	/**
	 * Shared by every instance. The debug and trace lines record each attribute's left and right
	 * values as the comparison proceeds.
	 */
	private static Logger logger = LogFactory.getLogger(MSSObjectLinkCompare.class);
	
	/**
	 * The link this comparator speaks for. It stays null until the constructor or
	 * setOriginalObject fills it; equals, hashCode and toString fall back to the Object behaviour
	 * while it is unset.
	 */
	private MSSObjectLink originalObject = null;

	/**
	 * Same effect as the no-argument constructor followed by setOriginalObject.
	 */
	public MSSObjectLinkCompare( MSSObjectLink originalObject )
	{
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves originalObject null. Code here builds compare classes with
	 * Class.forName(name).newInstance() and then calls setOriginalObject, a pattern that needs a
	 * public no-argument constructor like this one.
	 */
	public MSSObjectLinkCompare()
	{

	}

	/**
	 * Casts on the way in, so handing over any ModelObject that is not an MSSObjectLink throws
	 * ClassCastException here rather than later during comparison.
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		originalObject = (MSSObjectLink)mo;
	}

	/**
	 * Returns the wrapped link typed as ModelObject, as ICompare requires; callers in this class
	 * cast it back to MSSObjectLink each time.
	 */
	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Two comparators are equal when their wrapped objects carry equal guids, whatever concrete
	 * compare class each one is. Two wrappers built separately for the same object therefore count
	 * as the same key in any equals-based lookup.
	 */
	@Override 
	public boolean equals( Object o )
	{
		try
		{
			// A partner that is not an ICompare throws ClassCastException, and a null partner
			// throws NullPointerException on the next line; the catch below turns both into false.
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject(); 
			ModelObject thatOrig = thatObj.getOriginalObject(); 
			// A null wrapped object or null guid on this side throws and also yields false. A null
			// guid only on the other side simply fails the equals test.
			return thisOrig.getGuid().equals( thatOrig.getGuid() );
		}
		catch( Exception e )
		{
			return false;
		}
	}
	
	/**
	 * Hashes the guid so it agrees with equals: two comparators with the same guid get the same
	 * code.
	 */
	@Override 
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = getOriginalObject(); 
			return thisOrig.getGuid().hashCode();
		}
		catch( Exception e )
		{
			// Without a wrapped object or guid this falls back to the identity hash, which fits
			// equals returning false for such comparators.
			return super.hashCode();
		}
	}
	/**
	 * Shows the concrete comparator class and the guid. compareObject and the serviceInstances
	 * pairing log both sides this way; without a wrapped object it falls back to Object.toString.
	 */
	@Override
	public String toString() { 
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Returns true only when the obj reference and the mss reference are present on both sides and
	 * each pair has equal guids; no other attribute plays a part. Example: obj guids G1 and G1
	 * with mss guids G2 on the left and G3 on the right gives false. With G2 on both sides it
	 * gives true.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		// A null partner is never similar.
		if ( obj == null )
			return false;
		
		// This block only feeds the log line. If reading either guid throws, the error is logged
		// and the check still runs.
		try
		{
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + 
						 " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		// Once this flag is true, each later attribute block is skipped, so the mss block runs
		// only when the obj block passed.
		boolean notSimilar = false;
		String attrName;
		
		
		/*
		 * the objects count as similar only when obj and mss are set on both sides
		 */
		attrName = "obj";
		logger.debug("attribute name: " + attrName);
		if ( !notSimilar )
		{
			try 
			{
				Object left = null;
				Object right = null;
				
				// The has-flag decides whether the value is read at all. When it is off, that side
				// stays null and counts as missing, whatever the getter would return.
				if ( ((MSSObjectLink)getOriginalObject()).hasObj() )
				{
					left = ((MSSObjectLink)getOriginalObject()).getObj();
					logger.debug("left=" + (left));
				}

				if ( ((MSSObjectLink)obj.getOriginalObject()).hasObj() )
				{
					right = ((MSSObjectLink)obj.getOriginalObject()).getObj();
					logger.debug("right=" + (right));
				}
				
				// The only path that leaves notSimilar false is both sides being present with the
				// same guid. If either side is missing, the pair is marked not similar.
				if (left != null && right != null) {
					if (left != null && right != null) {
						if (left != null && right != null) {
							// Both references are cast to ModelObject and compared by guid only,
							// not by their attributes. A reference that is not a ModelObject
							// throws ClassCastException, which the catch treats as not similar.
							if ( !((ModelObject)left).getGuid().equals( ((ModelObject)right).getGuid() ) )
								notSimilar = true;
						} else {
							notSimilar = false;
						}
					} else {
						notSimilar = false;
					}
				}
				else
					notSimilar = true;
			} catch (Exception e)
			{
				// Any failure here, such as a partner wrapping something other than an
				// MSSObjectLink, is logged and counts as not similar, so similarObject does not
				// throw from this block.
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// The mss reference follows the same presence and guid rules as obj.
		attrName = "mss";
		logger.debug("attribute name: " + attrName);
		if ( !notSimilar )
		{
			try 
			{
				Object left = null;
				Object right = null;
				
				if ( ((MSSObjectLink)getOriginalObject()).hasMss() )
				{
					left = ((MSSObjectLink)getOriginalObject()).getMss();
					logger.debug("left=" + (left));
				}

				if ( ((MSSObjectLink)obj.getOriginalObject()).hasMss() )
				{
					right = ((MSSObjectLink)obj.getOriginalObject()).getMss();
					logger.debug("right=" + (right));
				}
				
				if (left != null && right != null) {
					if (left != null && right != null) {
						if (left != null && right != null) {
							// Example: left mss guid G2 and right mss guid G3 set notSimilar, and
							// the method returns false.
							if ( !((ModelObject)left).getGuid().equals( ((ModelObject)right).getGuid() ) )
								notSimilar = true;
						} else {
							notSimilar = false;
						}
					} else {
						notSimilar = false;
					}
				}
				else
					notSimilar = true;
			} catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

				
		// Returns the inverse of the flag: true only when both blocks ran and neither set it.
		if ( !notSimilar )	
			return true;
		else
			return false;		
	}	
	
	/**
	 * Compares the mss reference by guid and records guids rather than the referenced objects, so
	 * the entry stays a flat pair of values. Example: left mss with guid G1 and right absent gives
	 * the entry mss (G1, null). Guids G1 and G1 give no entry, even if the referenced objects
	 * differ in other attributes.
	 */
	void compareAttribute_mss(MSSObjectLinkCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try { 
			Object left = null;
			Object right = null;
			if ( ((MSSObjectLink)getOriginalObject()).hasMss() )
			{
				left = ((MSSObjectLink)getOriginalObject()).getMss();
				logger.debug("left=" + (left));
			}
			if ( ((MSSObjectLink)obj.getOriginalObject()).hasMss() )
			{
				right = ((MSSObjectLink)obj.getOriginalObject()).getMss();
				logger.debug("right=" + (right));
			}
			
			
			// Absent on both sides means no entry at all; the branches below run only when at
			// least one side is set.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("mss", 
											 new PrimitiveCompareResults(null, ((ModelObject)right).getGuid()));
				} else {
					if (right == null) {
						results.addNestedResults("mss", 
								 				 new PrimitiveCompareResults(((ModelObject)left).getGuid(), null));
					} else {
						// Both sides present: only a guid mismatch is recorded, as the two guids.
						// A null guid on the left throws, which the catch below logs, and no mss
						// entry is written.
						if ( !((ModelObject)left).getGuid().equals( ((ModelObject)right).getGuid() ) )
						{
							logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = mss");
							results.addNestedResults("mss", 
													 new PrimitiveCompareResults(((ModelObject)left).getGuid(), ((ModelObject)right).getGuid()));
						}
					}
				}
			}
		} catch (Exception e)
		{
			// A failure in this attribute is only logged, so compareObject carries on with the
			// remaining attributes and the results lack an mss entry.
			logger.error(e.toString(), e);
		}		
					 
	}
	
	/**
	 * Compares the mss source token by value equality and records the values themselves. Example:
	 * left token T1 with the right flag off gives mssSourceToken (T1, null).
	 */
	void compareAttribute_mssSourceToken(MSSObjectLinkCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try { 
			Object left = null;
			Object right = null;
			if ( ((MSSObjectLink)getOriginalObject()).hasMssSourceToken() )
			{
				left = ((MSSObjectLink)getOriginalObject()).getMssSourceToken();
				logger.debug("left=" + (left));
			}
			if ( ((MSSObjectLink)obj.getOriginalObject()).hasMssSourceToken() )
			{
				right = ((MSSObjectLink)obj.getOriginalObject()).getMssSourceToken();
				logger.debug("right=" + (right));
			}
			
		
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("mssSourceToken", 
											 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("mssSourceToken", 
												 new PrimitiveCompareResults(left, null));
					} else {
						// The left value is non-null here, so equals uses the value type's own
						// equality without a null check. Example: T1 against T2 gives
						// mssSourceToken (T1, T2).
						if ( !left.equals(right) )
						{
							logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = mssSourceToken");
							results.addNestedResults("mssSourceToken", 
													 new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}		
					 
	}
	
	/**
	 * Applies the same guid-only rule as mss to the obj reference. A pair that similarObject
	 * accepts never gets an obj entry from here, because both checks use the same guid comparison.
	 */
	void compareAttribute_obj(MSSObjectLinkCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try { 
			Object left = null;
			Object right = null;
			if ( ((MSSObjectLink)getOriginalObject()).hasObj() )
			{
				left = ((MSSObjectLink)getOriginalObject()).getObj();
				logger.debug("left=" + (left));
			}
			if ( ((MSSObjectLink)obj.getOriginalObject()).hasObj() )
			{
				right = ((MSSObjectLink)obj.getOriginalObject()).getObj();
				logger.debug("right=" + (right));
			}
			
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("obj", 
											 new PrimitiveCompareResults(null, ((ModelObject)right).getGuid()));
				} else {
					if (right == null) {
						results.addNestedResults("obj", 
								 				 new PrimitiveCompareResults(((ModelObject)left).getGuid(), null));
					} else {
						if ( !((ModelObject)left).getGuid().equals( ((ModelObject)right).getGuid() ) )
						{
							logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = obj");
							results.addNestedResults("obj", 
													 new PrimitiveCompareResults(((ModelObject)left).getGuid(), ((ModelObject)right).getGuid()));
						}
					}
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}		
					 
	}
	
	/**
	 * Compares the orgEntity reference. A missing side records the whole object, and two different
	 * objects are compared deeply through a nested comparator. When that finds nothing, the method
	 * still checks whether the objects differ only in their model type and records an Object Class
	 * Type entry if so.
	 */
	void compareAttribute_orgEntity(MSSObjectLinkCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try { 
			Object left = null;
			Object right = null;
			if ( ((MSSObjectLink)getOriginalObject()).hasOrgEntity() )
			{
				left = ((MSSObjectLink)getOriginalObject()).getOrgEntity();
				logger.debug("left=" + (left));
			}
			if ( ((MSSObjectLink)obj.getOriginalObject()).hasOrgEntity() )
			{
				right = ((MSSObjectLink)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + (right));
			}
			
			
			// Unlike mss and obj, a one-sided orgEntity is recorded as an ObjectCompareResults
			// holding the present object itself rather than its guid.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = orgEntity");
		        results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if ( (left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
				// The most specific model interface of each side drives the choice of comparator,
				// since the two objects may be different subtypes of the OrganizationalEntity base
				// named below.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// Returns a map whose key is a relationship case code and whose value names the
				// comparator class for it. Only the first entry the iterator yields is used.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
						"com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				
				// Both sides get a fresh instance of the same comparator class through its
				// no-argument constructor. A missing class or constructor throws, lands in the
				// catch at the end, and leaves orgEntity unrecorded.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				
				logger.debug("****** calling compareObject for attribute orgEntity");
				// The shared refMap is passed on, so nested comparisons can see which pairs are
				// already under way in this comparison tree.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// Any attribute difference is enough, and the nested results go under orgEntity as
				// they are.
				if (!r.isEmpty()) {
					results.addNestedResults("orgEntity", r );
				} else {
					/*
					 * if results is empty and object class type is diffent, there are 3 possible relationship here:
					 * 
					 * 		1. super and sub class relationship where super class type is 'left'
					 * 		2. super and sub class relationship where super class type is 'right'
					 * 		3. sibling class relationship
					 * 
					 * so we need to compare all non-null attributes of the subclass object here.
					 */
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// No attribute differed through the common comparator, so the case code
					// decides how to look for a type-only difference. From the log text: 1 same
					// type, 2 left is the supertype, 3 right is the supertype, 4 siblings, 5 a
					// null side, 6 an unsupported relationship. Cases 1, 5, 6 and unknown codes
					// record nothing.
					switch (compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
							
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							
							// The right side is the more specific type, so it is checked with the
							// comparator of its own interface rather than the common one.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							// hasNotNullAttr returns true as soon as that comparator finds any
							// attribute set on the right object.
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								// The type difference is added to the otherwise empty nested
								// results r, which then goes under orgEntity. Example: a base-type
								// left and a sub-type right with any attribute set give orgEntity
								// holding Object Class Type (left interface name, right interface
								// name).
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r );
							} else {
								/*
								 * left side is super class and right side is sub class
								 * right object is one level down the class hierarchy, check if there is further down hierarchy
								 * 
								 * need to find the rightcompareclass instance; if the instance satisfies hasNotNullAttr then
								 * right has different object type other than left
								 */
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// The left interface, loaded again by name, is the root that the
								// upward walk below must stay under.
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								// Walks up the right type's interfaces toward the root, visiting
								// the direct super-interfaces of sClass in order on each pass.
								// Reaching the root itself stops the walk with a warning. An
								// interface outside the root's hierarchy is skipped unless it is
								// the last one, and one under the root is checked with its own
								// comparator; a set attribute there records the type difference
								// and stops the walk.
								while (ctd) {
									Class [] supers = sClass.getInterfaces();	
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Meeting the root means no level between the two types
										// showed anything set, so the objects are taken as equal
										// apart from their type and nothing is recorded.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										// sClass moves to each visited interface. When the for
										// loop runs out without stopping, the next pass of the
										// while loop starts from the last interface visited.
										sClass = supers[i];
										// An interface that is not a subtype of the root is passed
										// over. If it is the last candidate, the walk ends with a
										// warning and nothing is recorded.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length-1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											} else {
												continue;
											}
										} else {
											// An interface between the root and the right type
											// gets its own comparator, looked up from its name,
											// and the right object is checked through it the same
											// way as above.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										// diff still holds the last hasNotNullAttr result; a
										// skipped interface never reaches this test because of the
										// continue.
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r );
											ctd = false;
											break;
										}
									}
								}
							}
							break;
							
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							
							// Mirror of case 2 with the roles swapped: the left side is the more
							// specific type and is checked with its own comparator first.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r );
							} else {
								
								/*
								 * right side is super class and left side is sub class
								 * left object is one level down the class hierarchy, check if there is further down hierarchy
								 * 
								 * need to find the leftcompareclass instance; if the instance satisfies hasNotNullAttr then
								 * left has different object type other than right
								 */
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								// The same upward walk as in case 2, starting from the left type
								// with the right type as root.
								while (ctd) {
									Class [] supers = sClass.getInterfaces();	
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length-1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											} else {
												continue;
											}
										} else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r );
											ctd = false;
											break;
										}
									}
								}
							}
							break;
							
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Sibling types share only the common base. The left object is checked
							// with its own comparator first, and the right object only if the left
							// showed nothing set.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r );
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									// Neither sibling has any set attribute through its own
									// comparator, so only a warning is logged and orgEntity gets
									// no entry.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
											+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;
							
						case 5:
							// Null sides are handled by the first two branches of this method, so
							// this case only logs.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
									"need to check the null handling code.");
							break;
							
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
									+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
							
						default:
							break;
					}
				}	
			}		
		} catch (Exception e)
		{
			// Reflection failures, a missing comparator name and exceptions from a nested
			// comparison all end here. The error is logged, and any orgEntity entry not yet added
			// is lost.
			logger.error(e.toString(), e);
		}
	}	
	
	/**
	 * Compares a primitive long attribute whose presence is known only from its has-flag, with
	 * values boxed as Long for the result. Example: both flags on with 100 and 250 gives
	 * oslcChangeRegistrationTime (100, 250). Left flag off with right 250 gives (null, 250).
	 */
	void compareAttribute_oslcChangeRegistrationTime(MSSObjectLinkCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try { 
			boolean left = false;
			boolean right = false;
			left = ((MSSObjectLink)getOriginalObject()).hasOslcChangeRegistrationTime();
			right = ((MSSObjectLink)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			
			// The getter is never read for a side whose flag is off, so that side's default value
			// never appears in the results.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime",
											 new PrimitiveCompareResults(null, Long.valueOf(((MSSObjectLink)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime",
							 				 new PrimitiveCompareResults( Long.valueOf(((MSSObjectLink)getOriginalObject()).getOslcChangeRegistrationTime()), null));
				} else if ( ((MSSObjectLink)getOriginalObject()).getOslcChangeRegistrationTime() != 
					 	 	 ((MSSObjectLink)obj.getOriginalObject()).getOslcChangeRegistrationTime())
				{
					logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", 
											 new PrimitiveCompareResults( Long.valueOf(((MSSObjectLink)getOriginalObject()).getOslcChangeRegistrationTime()), 
													 					  Long.valueOf(((MSSObjectLink)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}	
	
	/**
	 * Uses the same has-flag and == rule as oslcChangeRegistrationTime. Example: left 100 with its
	 * flag on and right flag off gives oslcRegistrationTime (100, null).
	 */
	void compareAttribute_oslcRegistrationTime(MSSObjectLinkCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try { 
			boolean left = false;
			boolean right = false;
			left = ((MSSObjectLink)getOriginalObject()).hasOslcRegistrationTime();
			right = ((MSSObjectLink)obj.getOriginalObject()).hasOslcRegistrationTime();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime",
											 new PrimitiveCompareResults(null, Long.valueOf(((MSSObjectLink)obj.getOriginalObject()).getOslcRegistrationTime())));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime",
							 				 new PrimitiveCompareResults( Long.valueOf(((MSSObjectLink)getOriginalObject()).getOslcRegistrationTime()), null));
				} else if ( ((MSSObjectLink)getOriginalObject()).getOslcRegistrationTime() != 
					 	 	 ((MSSObjectLink)obj.getOriginalObject()).getOslcRegistrationTime())
				{
					logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", 
											 new PrimitiveCompareResults( Long.valueOf(((MSSObjectLink)getOriginalObject()).getOslcRegistrationTime()), 
													 					  Long.valueOf(((MSSObjectLink)obj.getOriginalObject()).getOslcRegistrationTime())));
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}	
	
	/*
	 * compares the serviceInstances arrays independent of the element order.
	 */
	void compareAttribute_serviceInstances( MSSObjectLinkCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Pairs the two serviceInstances arrays regardless of element order. Elements found on
		// only one side are reported as whole objects on that side, and pairs that are the same
		// object are dropped without an entry. Pairs that similarObject accepts are compared
		// deeply, and their differences are reported as matches; starttime feeds the timing line
		// at the end.
		long starttime = System.currentTimeMillis();
		// Collects three kinds of entries: left-only elements, right-only elements and results for
		// matched pairs.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		try {
			// A failure while reading either array is logged and leaves that array null, which the
			// branches below treat the same as an empty array.
			if ( ((MSSObjectLink)getOriginalObject()).hasServiceInstances() )
			{
				leftArray = ((MSSObjectLink)getOriginalObject()).getServiceInstances();
			}
			if ( ((MSSObjectLink)obj.getOriginalObject()).hasServiceInstances() )
			{
				rightArray = ((MSSObjectLink)obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Nothing on the left, so every right element is reported as missing on the left. Both
			// arrays empty or null falls through every branch and records nothing.
			if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
				for (int ri=0; ri<rightArray.length; ri++)
				{
					// Each element must be a ServiceInstance. The wrapper is built and read back,
					// so the entry carries the element itself; a non-ServiceInstance element
					// throws and ends the whole comparison through the catch below.
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0) {
				// Mirror of the branch above: every left element is reported as missing on the
				// right.
				for (int li=0; li<leftArray.length; li++)
				{
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else if (leftArray != null && leftArray.length != 0 && rightArray != null && rightArray.length != 0)
			{
				// Both sides have elements, so each left element is matched against the right
				// elements still unpaired.
				logger.debug("serviceInstances(com.seldelor.comparison.topology.process.MSSObjectLinkCompare)leftArray lengh=" + 
							 leftArray.length + "; rightArray length=" + rightArray.length);
				
				// Matched elements are removed from these working lists as the loops run, so each
				// right element can pair with at most one left element.
				List leftList = CompareUtil.array2List( leftArray );
				List rightList = CompareUtil.array2List( rightArray );
				
				//first loop the left array 
				for (int li=leftList.size()-1; li>=0; li--)
				{
					// The outer loop runs from the last index down, so removing the current left
					// element leaves the indices still to be visited unchanged. matchFound records
					// whether this element found a partner in the inner loop.
					boolean matchFound = false;
					Object left = leftList.get(li);
					// Worked out once per left element and reused against every right candidate.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					// use the right array to comapre with the left
					for ( int ri=rightList.size()-1; ri>=0; ri-- )
					{
						Object right = rightList.get(ri);
						
						// Example: left [A with guid G1, B with guid G2] and right [B2 with guid
						// G2, C with guid G3]. B is visited first; if C is not similar to it, B
						// pairs with B2 here, both are removed, and nothing is recorded even if
						// other attributes differ. A then meets only C; if similarObject rejects
						// it, A is reported right-missing and C is later reported left-missing.
						if ( CompareUtil.isSameObject( (ModelObject) left, (ModelObject) right ) )
						{
							// same object (i.e. same guid)
	
							// if found a match
							// remove from both list
							leftList.remove( left );
							rightList.remove( right );
							matchFound = true;
							break;
						}
						else
						{
							// compare corresponding attributes. 
							// if the objects are similar
							// remove from both list
							logger.trace("(serviceInstancessame object NOT found.");
							// Computed only when the two are not the same object, since only this
							// path needs a comparator choice.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							// The same case-code lookup as for orgEntity, with ServiceInstance as
							// the common base type. Only the first map entry is used.
							Map<Integer, String> compareClassInfo = 
								CompareUtil.getCompareClassInfo(leftActualClass, 
														    	rightActualClass, 
																"com.seldelor.platform.model.topology.service.ServiceInstance"); 
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							// Both candidates get fresh comparators of the chosen class; these
							// serve only this pair and are replaced on each inner iteration.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	 
							// The chosen comparator's similarObject decides pairing. A rejected
							// candidate stays in the right list for later left elements.
							if ( compareLeft.similarObject(compareRight) )	
							{
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// The shared refMap is passed on, so nested comparisons can see
								// which pairs are already under way in this comparison tree.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									// Differences of a paired element go in as a match, not as a
									// left or right entry.
									arrayCmp.addNestedResultsMatch(r);
								} else {
									/*
									 * if results is empty, there are 4 possible relationship here:
									 * 
									 * 		1. same class type
									 * 		2. super and sub class relationship where super class type is 'left'
									 * 		3. super and sub class relationship where super class type is 'right'
									 * 		4. sibling class relationship
									 * 
									 * so we need to compare all non-null attributes of the subclass object here.
									 */
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// The same type-only difference search as for orgEntity,
									// except that every finding goes to arrayCmp as a match.
									switch (compareCase.intValue()) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
											
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												
												/*
												 * left side is super class and right side is sub class
												 * right object is one level down the class hierarchy, check if there is further down hierarchy
												 * 
												 * need to find the rightcompareclass instance; if the instance satisfies hasNotNullAttr then
												 * right has different object type other than left
												 */
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												// Upward walk from the right type toward the left
												// type as root, with the same stop and skip rules as
												// the orgEntity walk.
												while (ctd) {
													Class [] supers = sClass.getInterfaces();	
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
																	+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length-1){
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															} else {
																continue;
															}
														} else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if (diff) {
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
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												
												/*
												 * right side is super class and left side is sub class
												 * left object is one level down the class hierarchy, check if there is further down hierarchy
												 * 
												 * need to find the leftcompareclass instance; if the instance satisfies hasNotNullAttr then
												 * left has different object type other than right
												 */
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												// Upward walk from the left type toward the right
												// type as root.
												while (ctd) {
													Class [] supers = sClass.getInterfaces();	
													for (int i=0; i<supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
																	+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length-1){
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															} else {
																continue;
															}
														} else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
											// Siblings: the left object is checked with its own
											// comparator first, then the right one.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
															+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
											break;
											
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
													"need to check the null handling code.");
											break;
											
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
											
										default:
											break;
									}
								}									 
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								// A similar pair is removed from both lists whether or not any
								// difference was recorded, so neither element is reported again as
								// missing.
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							} // if similar object
						} // else not same object
					} //for right array
					
					if ( !matchFound )
					{
						// if match not found in the inner for loop, it 
						// implies that the said object exists in the 
						// left array, but is absent in the right array.
						// Add it to the left diff arrary.
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					} //!matchFound
				} // left list traversal
				
				
				// Whatever remains in rightList after the outer loop has no partner on the left.
				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());	

	
				// left array traversal is complete
				// the objects left in the right list have no counterpart in the left list
				for ( int ri=rightList.size()-1; ri>=0; ri-- )
				{
					// Each leftover right element is reported as missing on the left.
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject() ));
				}	
			} //(leftArray.length >0  && rightArray.length > 0)
			

		} catch (Exception ex) {
			// A failure anywhere in the pairing stops it, but entries already placed in arrayCmp
			// are kept, because the attach step below runs after the catch.
			logger.error(ex.toString(), ex);
		}
		// Attached only when non-empty, so arrays with no differences leave no serviceInstances
		// entry.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		// Elapsed wall-clock time in milliseconds for this one attribute, written to the debug
		// log.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstance" +
				"Compare) exec time: " + (endtime - starttime));
	}// compareAttribute_serviceInstances
	
	
	/**
	 * The has-flags decide presence. Values present on both sides are compared by their text.
	 */
	void compareAttribute_XA(MSSObjectLinkCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Example: XA set to V on the left with the right flag off gives XA (V, null). Because
		// String.valueOf turns null into the same text on both sides, two present null values
		// compare equal.
		try { 
			boolean left = false;
			boolean right = false;
			left = ((MSSObjectLink)getOriginalObject()).hasXA();
			right = ((MSSObjectLink)obj.getOriginalObject()).hasXA();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA",
											 new PrimitiveCompareResults(null, ((MSSObjectLink)obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA",
							 				 new PrimitiveCompareResults(((MSSObjectLink)getOriginalObject()).getXA(), null));
				} else if ( !String.valueOf(((MSSObjectLink)getOriginalObject()).getXA()).equals(  
					 	 	 String.valueOf(((MSSObjectLink)obj.getOriginalObject()).getXA())) )
				{
					logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = XA");
					results.addNestedResults("XA", 
											 new PrimitiveCompareResults(((MSSObjectLink)getOriginalObject()).getXA(), 
													 					 ((MSSObjectLink)obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Uses the same rule as XA: has-flags for presence, String.valueOf text for equality, and the
	 * values themselves in the entry.
	 */
	void compareAttribute_XD(MSSObjectLinkCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try { 
			boolean left = false;
			boolean right = false;
			left = ((MSSObjectLink)getOriginalObject()).hasXD();
			right = ((MSSObjectLink)obj.getOriginalObject()).hasXD();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD",
											 new PrimitiveCompareResults(null, ((MSSObjectLink)obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD",
							 				 new PrimitiveCompareResults(((MSSObjectLink)getOriginalObject()).getXD(), null));
				} else if ( !String.valueOf(((MSSObjectLink)getOriginalObject()).getXD()).equals(  
					 	 	 String.valueOf(((MSSObjectLink)obj.getOriginalObject()).getXD())))
				{
					logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = XD");
					results.addNestedResults("XD", 
											 new PrimitiveCompareResults(((MSSObjectLink)getOriginalObject()).getXD(), 
													 					 ((MSSObjectLink)obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Presence comes from the has-flag and equality from equals, and the values themselves are
	 * recorded. Example: left flag off and right set to S gives addressScope (null, S).
	 */
	void compareAttribute_addressScope(MSSObjectLinkCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try { 
			Object left = null;
			Object right = null;
			if ( ((MSSObjectLink)getOriginalObject()).hasAddressScope() )
			{
				left = ((MSSObjectLink)getOriginalObject()).getAddressScope();
				logger.debug("left=" + (left));
			}
			if ( ((MSSObjectLink)obj.getOriginalObject()).hasAddressScope() )
			{
				right = ((MSSObjectLink)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + (right));
			}
			
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope", 
											 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("addressScope", 
												 new PrimitiveCompareResults(left, null));
					} else {
						if ( !left.equals(right) )
						{
							logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = addressScope");
							results.addNestedResults("addressScope", 
													 new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}		
	}
	
	/**
	 * Primitive int attribute: has-flags decide presence, == decides equality, and values are
	 * boxed as Integer. Example: left 1 and right 2 gives adminState (1, 2), while 1 on both sides
	 * gives nothing.
	 */
	void compareAttribute_adminState(MSSObjectLinkCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try { 
			boolean left = false;
			boolean right = false;
			left = ((MSSObjectLink)getOriginalObject()).hasAdminState();
			right = ((MSSObjectLink)obj.getOriginalObject()).hasAdminState();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState",
											 new PrimitiveCompareResults(null, Integer.valueOf(((MSSObjectLink)obj.getOriginalObject()).getAdminState())));
				} else if (left && !right) {
					results.addNestedResults("adminState",
							 				 new PrimitiveCompareResults( Integer.valueOf(((MSSObjectLink)getOriginalObject()).getAdminState()), null));
				} else if ( ((MSSObjectLink)getOriginalObject()).getAdminState() != 
					 	 	 ((MSSObjectLink)obj.getOriginalObject()).getAdminState())
				{
					logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = adminState");
					results.addNestedResults("adminState", 
											 new PrimitiveCompareResults( Integer.valueOf(((MSSObjectLink)getOriginalObject()).getAdminState()), 
													 					  Integer.valueOf(((MSSObjectLink)obj.getOriginalObject()).getAdminState())));
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Uses the same int rule as adminState, for bidiFlag.
	 */
	void compareAttribute_bidiFlag(MSSObjectLinkCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try { 
			boolean left = false;
			boolean right = false;
			left = ((MSSObjectLink)getOriginalObject()).hasBidiFlag();
			right = ((MSSObjectLink)obj.getOriginalObject()).hasBidiFlag();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag",
											 new PrimitiveCompareResults(null, Integer.valueOf(((MSSObjectLink)obj.getOriginalObject()).getBidiFlag())));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag",
							 				 new PrimitiveCompareResults( Integer.valueOf(((MSSObjectLink)getOriginalObject()).getBidiFlag()), null));
				} else if ( ((MSSObjectLink)getOriginalObject()).getBidiFlag() != 
					 	 	 ((MSSObjectLink)obj.getOriginalObject()).getBidiFlag())
				{
					logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", 
											 new PrimitiveCompareResults( Integer.valueOf(((MSSObjectLink)getOriginalObject()).getBidiFlag()), 
													 					  Integer.valueOf(((MSSObjectLink)obj.getOriginalObject()).getBidiFlag())));
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Uses the same has-flag and equals rule as addressScope, for bidiFormat.
	 */
	void compareAttribute_bidiFormat(MSSObjectLinkCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try { 
			Object left = null;
			Object right = null;
			if ( ((MSSObjectLink)getOriginalObject()).hasBidiFormat() )
			{
				left = ((MSSObjectLink)getOriginalObject()).getBidiFormat();
				logger.debug("left=" + (left));
			}
			if ( ((MSSObjectLink)obj.getOriginalObject()).hasBidiFormat() )
			{
				right = ((MSSObjectLink)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + (right));
			}
			
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat", 
											 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("bidiFormat", 
												 new PrimitiveCompareResults(left, null));
					} else {
						if ( !left.equals(right) )
						{
							logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = bidiFormat");
							results.addNestedResults("bidiFormat", 
													 new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}		
	}
	
	/**
	 * Uses the same has-flag and equals rule as addressScope, for cmdbSource.
	 */
	void compareAttribute_cmdbSource(MSSObjectLinkCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try { 
			Object left = null;
			Object right = null;
			if ( ((MSSObjectLink)getOriginalObject()).hasCmdbSource() )
			{
				left = ((MSSObjectLink)getOriginalObject()).getCmdbSource();
				logger.debug("left=" + (left));
			}
			if ( ((MSSObjectLink)obj.getOriginalObject()).hasCmdbSource() )
			{
				right = ((MSSObjectLink)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + (right));
			}
			
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource", 
											 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("cmdbSource", 
												 new PrimitiveCompareResults(left, null));
					} else {
						if ( !left.equals(right) )
						{
							logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = cmdbSource");
							results.addNestedResults("cmdbSource", 
													 new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}		
	}
	
	/**
	 * No has-flag is consulted; a null getter value is what counts as absent. Example: left null
	 * and right R gives createdBy (null, R).
	 */
	void compareAttribute_createdBy(MSSObjectLinkCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try { 
			Object left = null;
			Object right = null;
			left = ((MSSObjectLink)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + (left));

			right = ((MSSObjectLink)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + (right));
			
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy", 
											 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("createdBy", 
												 new PrimitiveCompareResults(left, null));
					} else {
						if ( !left.equals(right) )
						{
							logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = createdBy");
							results.addNestedResults("createdBy", 
													 new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}		
	}
	
	/**
	 * Uses the same has-flag and equals rule as addressScope, for description.
	 */
	void compareAttribute_description(MSSObjectLinkCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try { 
			Object left = null;
			Object right = null;
			if ( ((MSSObjectLink)getOriginalObject()).hasDescription() )
			{
				left = ((MSSObjectLink)getOriginalObject()).getDescription();
				logger.debug("left=" + (left));
			}
			if ( ((MSSObjectLink)obj.getOriginalObject()).hasDescription() )
			{
				right = ((MSSObjectLink)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + (right));
			}
			
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description", 
											 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("description", 
												 new PrimitiveCompareResults(left, null));
					} else {
						if ( !left.equals(right) )
						{
							logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = description");
							results.addNestedResults("description", 
													 new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}		
	}
	
	/**
	 * Uses the same has-flag and equals rule as addressScope, for hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(MSSObjectLinkCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try { 
			Object left = null;
			Object right = null;
			if ( ((MSSObjectLink)getOriginalObject()).hasHierarchyDomain() )
			{
				left = ((MSSObjectLink)getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + (left));
			}
			if ( ((MSSObjectLink)obj.getOriginalObject()).hasHierarchyDomain() )
			{
				right = ((MSSObjectLink)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + (right));
			}
			
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", 
											 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("hierarchyDomain", 
												 new PrimitiveCompareResults(left, null));
					} else {
						if ( !left.equals(right) )
						{
							logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = hierarchyDomain");
							results.addNestedResults("hierarchyDomain", 
													 new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}		
	}
	
	/**
	 * Uses the same has-flag and equals rule as addressScope, for hierarchyType.
	 */
	void compareAttribute_hierarchyType(MSSObjectLinkCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try { 
			Object left = null;
			Object right = null;
			if ( ((MSSObjectLink)getOriginalObject()).hasHierarchyType() )
			{
				left = ((MSSObjectLink)getOriginalObject()).getHierarchyType();
				logger.debug("left=" + (left));
			}
			if ( ((MSSObjectLink)obj.getOriginalObject()).hasHierarchyType() )
			{
				right = ((MSSObjectLink)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + (right));
			}
			
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType", 
											 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("hierarchyType", 
												 new PrimitiveCompareResults(left, null));
					} else {
						if ( !left.equals(right) )
						{
							logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = hierarchyType");
							results.addNestedResults("hierarchyType", 
													 new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}		
	}
	
	/**
	 * Uses the same has-flag and equals rule as addressScope, for label.
	 */
	void compareAttribute_label(MSSObjectLinkCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try { 
			Object left = null;
			Object right = null;
			if ( ((MSSObjectLink)getOriginalObject()).hasLabel() )
			{
				left = ((MSSObjectLink)getOriginalObject()).getLabel();
				logger.debug("left=" + (left));
			}
			if ( ((MSSObjectLink)obj.getOriginalObject()).hasLabel() )
			{
				right = ((MSSObjectLink)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + (right));
			}
			
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label", 
											 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("label", 
												 new PrimitiveCompareResults(left, null));
					} else {
						if ( !left.equals(right) )
						{
							logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = label");
							results.addNestedResults("label", 
													 new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}		
	}
	
	/**
	 * Like createdBy, presence is judged only by a null getter value, not by a has-flag.
	 */
	void compareAttribute_lastModifiedBy(MSSObjectLinkCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try { 
			Object left = null;
			Object right = null;
			left = ((MSSObjectLink)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + (left));

			right = ((MSSObjectLink)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + (right));
			
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", 
											 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("lastModifiedBy", 
												 new PrimitiveCompareResults(left, null));
					} else {
						if ( !left.equals(right) )
						{
							logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = lastModifiedBy");
							results.addNestedResults("lastModifiedBy", 
													 new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}		
	}
	
	/**
	 * Called from compareObject like every other attribute method, yet it never produces an entry;
	 * hasNotNullAttr also leaves lastModifiedTime out.
	 */
	void compareAttribute_lastModifiedTime(MSSObjectLinkCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}
	
	/**
	 * Uses the same long rule as the registration times. Example: left 5 with the right flag off
	 * gives lastStoredTime (5, null).
	 */
	void compareAttribute_lastStoredTime(MSSObjectLinkCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try { 
			boolean left = false;
			boolean right = false;
			left = ((MSSObjectLink)getOriginalObject()).hasLastStoredTime();
			right = ((MSSObjectLink)obj.getOriginalObject()).hasLastStoredTime();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime",
											 new PrimitiveCompareResults(null, Long.valueOf(((MSSObjectLink)obj.getOriginalObject()).getLastStoredTime())));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime",
							 				 new PrimitiveCompareResults( Long.valueOf(((MSSObjectLink)getOriginalObject()).getLastStoredTime()), null));
				} else if ( ((MSSObjectLink)getOriginalObject()).getLastStoredTime() != 
					 	 	 ((MSSObjectLink)obj.getOriginalObject()).getLastStoredTime())
				{
					logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", 
											 new PrimitiveCompareResults( Long.valueOf(((MSSObjectLink)getOriginalObject()).getLastStoredTime()), 
													 					  Long.valueOf(((MSSObjectLink)obj.getOriginalObject()).getLastStoredTime())));
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Uses the same has-flag and equals rule as addressScope, for locationTag.
	 */
	void compareAttribute_locationTag(MSSObjectLinkCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try { 
			Object left = null;
			Object right = null;
			if ( ((MSSObjectLink)getOriginalObject()).hasLocationTag() )
			{
				left = ((MSSObjectLink)getOriginalObject()).getLocationTag();
				logger.debug("left=" + (left));
			}
			if ( ((MSSObjectLink)obj.getOriginalObject()).hasLocationTag() )
			{
				right = ((MSSObjectLink)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + (right));
			}
			
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag", 
											 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("locationTag", 
												 new PrimitiveCompareResults(left, null));
					} else {
						if ( !left.equals(right) )
						{
							logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = locationTag");
							results.addNestedResults("locationTag", 
													 new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}		
	}
	
	/**
	 * Uses the same has-flag and equals rule as addressScope, for sourceToken.
	 */
	void compareAttribute_sourceToken(MSSObjectLinkCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try { 
			Object left = null;
			Object right = null;
			if ( ((MSSObjectLink)getOriginalObject()).hasSourceToken() )
			{
				left = ((MSSObjectLink)getOriginalObject()).getSourceToken();
				logger.debug("left=" + (left));
			}
			if ( ((MSSObjectLink)obj.getOriginalObject()).hasSourceToken() )
			{
				right = ((MSSObjectLink)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + (right));
			}
			
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken", 
											 new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("sourceToken", 
												 new PrimitiveCompareResults(left, null));
					} else {
						if ( !left.equals(right) )
						{
							logger.debug("com.seldelor.comparison.topology.process.MSSObjectLinkCompare - Diff = sourceToken");
							results.addNestedResults("sourceToken", 
													 new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}		
	}
	
	/**
	 * Starts a fresh pair map, so pairs are remembered only within this one comparison tree;
	 * nested calls use the four-argument form to share it.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());  	
	}

	/**
	 * Returns results for this link against o, with one nested entry per differing attribute. An
	 * empty result means either that no difference was found or that this pair was already
	 * recorded in refMap.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The actual model interface names are used only in the log line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try
		{
			logger.debug("****** compareObject called for this object " + 
							leftActualClassName + 
						 " of guid " + thisOriginalObject.getGuid() + 
						 "  and that object " + rightActualClassName +
						 " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		//if this and o have been compared already, return an empty compare result
		if (refMap.get(this, o) != null)
		{
			// The early result is a new empty one rather than the results stored for the pair, so
			// the pair's differences appear only under its first comparison.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so a partner of any compare type gets this empty result
			// instead of an exception.
			return new ObjectCompareResults( getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		
		thatOriginalObject.getAllAttributes();
		
		// Starts empty and is filled by the attribute methods; it is returned even when it stays
		// empty.
		ObjectCompareResults results = new ObjectCompareResults( getOriginalObject(), o.getOriginalObject());
		// Stored before any attribute is compared, so a later call with this pair and the same
		// refMap stops at the check above instead of comparing again.
		refMap.put(this, o, results);
		MSSObjectLinkCompare obj = null;
		try 
		{
			// The line that built the results does not cast o, so a partner of another compare type
			// fails here and gets the empty results.
			obj = (MSSObjectLinkCompare)o;
		} catch (Exception ex) { return results; }	
				
	    //compare each attribute
		compareAttribute_mss(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_mssSourceToken(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_obj(obj, results, includeDynamic, includeDeep, refMap);
		// orgEntity and serviceInstances may start nested comparisons that receive the same
		// refMap; the other attribute methods compare values directly.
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
	 * Reports whether any attribute of the wrapped link is set, stopping at the first one found in
	 * the same order compareObject uses. Long and int attributes count as set from their has-flag
	 * alone, and other flagged attributes also need a non-null value. serviceInstances needs at
	 * least one element, createdBy and lastModifiedBy count only when non-null, and
	 * lastModifiedTime is not checked. The type checks for orgEntity and serviceInstances call
	 * this method on comparators chosen for a subtype.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		boolean foundNotNullAttr = false;
		logger.trace("hasNotNullAttr() - this original object: " + (MSSObjectLink)getOriginalObject());
		try {
			
			// The has-flag is checked before the value, so a set flag with a null value does not
			// count.
			if ( ((MSSObjectLink)getOriginalObject()).hasMss() )
			{
				logger.trace("mss=" + ((MSSObjectLink)getOriginalObject()).getMss());
				if (((MSSObjectLink)getOriginalObject()).getMss() != null) { 
					foundNotNullAttr = true;
					logger.trace("mss is not null"); 
					return foundNotNullAttr; 
				} 
			} 
			if ( ((MSSObjectLink)getOriginalObject()).hasMssSourceToken() )
			{
				logger.trace("mssSourceToken=" + ((MSSObjectLink)getOriginalObject()).getMssSourceToken());
				if (((MSSObjectLink)getOriginalObject()).getMssSourceToken() != null) { 
					foundNotNullAttr = true;
					logger.trace("mssSourceToken is not null"); 
					return foundNotNullAttr; 
				} 
			} 
			if ( ((MSSObjectLink)getOriginalObject()).hasObj() )
			{
				logger.trace("obj=" + ((MSSObjectLink)getOriginalObject()).getObj());
				if (((MSSObjectLink)getOriginalObject()).getObj() != null) { 
					foundNotNullAttr = true;
					logger.trace("obj is not null"); 
					return foundNotNullAttr; 
				} 
			} 
			if ( ((MSSObjectLink)getOriginalObject()).hasOrgEntity() )
			{
				logger.trace("orgEntity=" + ((MSSObjectLink)getOriginalObject()).getOrgEntity());
				if (((MSSObjectLink)getOriginalObject()).getOrgEntity() != null) { 
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null"); 
					return foundNotNullAttr; 
				} 
			} 
			// A primitive cannot be null, so its flag alone is enough.
			if ( ((MSSObjectLink)getOriginalObject()).hasOslcChangeRegistrationTime() )
			{
				logger.trace("oslcChangeRegistrationTime=" + ((MSSObjectLink)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null"); 
				return foundNotNullAttr;  
			} 
			if ( ((MSSObjectLink)getOriginalObject()).hasOslcRegistrationTime() )
			{
				logger.trace("oslcRegistrationTime=" + ((MSSObjectLink)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null"); 
				return foundNotNullAttr;  
			} 
			// An empty array counts as unset, which matches the serviceInstances comparison
			// treating empty and null alike.
			if ( ((MSSObjectLink)getOriginalObject()).hasServiceInstances() )
			{
				logger.trace("serviceInstances=" + ((MSSObjectLink)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((MSSObjectLink)getOriginalObject()).getServiceInstances() == null ? null : ((MSSObjectLink)getOriginalObject()).getServiceInstances().length));
				if (((MSSObjectLink)getOriginalObject()).getServiceInstances() != null 
						&&
						((MSSObjectLink)getOriginalObject()).getServiceInstances().length != 0) { 
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null"); 
					return foundNotNullAttr; 
				} 
			} 
			if ( ((MSSObjectLink)getOriginalObject()).hasXA() )
			{
				logger.trace("XA=" + ((MSSObjectLink)getOriginalObject()).getXA());
				if (((MSSObjectLink)getOriginalObject()).getXA() != null) { 
					foundNotNullAttr = true;
					logger.trace("XA is not null"); 
					return foundNotNullAttr; 
				} 
			} 
			if ( ((MSSObjectLink)getOriginalObject()).hasXD() )
			{
				logger.trace("XD=" + ((MSSObjectLink)getOriginalObject()).getXD());
				if (((MSSObjectLink)getOriginalObject()).getXD() != null) { 
					foundNotNullAttr = true;
					logger.trace("XD is not null"); 
					return foundNotNullAttr; 
				} 
			} 
			if ( ((MSSObjectLink)getOriginalObject()).hasAddressScope() )
			{
				logger.trace("addressScope=" + ((MSSObjectLink)getOriginalObject()).getAddressScope());
				if (((MSSObjectLink)getOriginalObject()).getAddressScope() != null) { 
					foundNotNullAttr = true;
					logger.trace("addressScope is not null"); 
					return foundNotNullAttr; 
				} 
			} 
			if ( ((MSSObjectLink)getOriginalObject()).hasAdminState() )
			{
				logger.trace("adminState=" + ((MSSObjectLink)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null"); 
				return foundNotNullAttr;  
			} 
			if ( ((MSSObjectLink)getOriginalObject()).hasBidiFlag() )
			{
				logger.trace("bidiFlag=" + ((MSSObjectLink)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null"); 
				return foundNotNullAttr;  
			} 
			if ( ((MSSObjectLink)getOriginalObject()).hasBidiFormat() )
			{
				logger.trace("bidiFormat=" + ((MSSObjectLink)getOriginalObject()).getBidiFormat());
				if (((MSSObjectLink)getOriginalObject()).getBidiFormat() != null) { 
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null"); 
					return foundNotNullAttr; 
				} 
			} 
			if ( ((MSSObjectLink)getOriginalObject()).hasCmdbSource() )
			{
				logger.trace("cmdbSource=" + ((MSSObjectLink)getOriginalObject()).getCmdbSource());
				if (((MSSObjectLink)getOriginalObject()).getCmdbSource() != null) { 
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null"); 
					return foundNotNullAttr; 
				} 
			} 
			// No has-flag is consulted here; a non-null value is enough.
			logger.trace("createdBy=" + ((MSSObjectLink)getOriginalObject()).getCreatedBy());
			if (((MSSObjectLink)getOriginalObject()).getCreatedBy() != null) { 
				foundNotNullAttr = true;
				logger.trace("createdBy is not null"); 
				return foundNotNullAttr; 
			} 
			if ( ((MSSObjectLink)getOriginalObject()).hasDescription() )
			{
				logger.trace("description=" + ((MSSObjectLink)getOriginalObject()).getDescription());
				if (((MSSObjectLink)getOriginalObject()).getDescription() != null) { 
					foundNotNullAttr = true;
					logger.trace("description is not null"); 
					return foundNotNullAttr; 
				} 
			} 
			if ( ((MSSObjectLink)getOriginalObject()).hasHierarchyDomain() )
			{
				logger.trace("hierarchyDomain=" + ((MSSObjectLink)getOriginalObject()).getHierarchyDomain());
				if (((MSSObjectLink)getOriginalObject()).getHierarchyDomain() != null) { 
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null"); 
					return foundNotNullAttr; 
				} 
			} 
			if ( ((MSSObjectLink)getOriginalObject()).hasHierarchyType() )
			{
				logger.trace("hierarchyType=" + ((MSSObjectLink)getOriginalObject()).getHierarchyType());
				if (((MSSObjectLink)getOriginalObject()).getHierarchyType() != null) { 
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null"); 
					return foundNotNullAttr; 
				} 
			} 
			if ( ((MSSObjectLink)getOriginalObject()).hasLabel() )
			{
				logger.trace("label=" + ((MSSObjectLink)getOriginalObject()).getLabel());
				if (((MSSObjectLink)getOriginalObject()).getLabel() != null) { 
					foundNotNullAttr = true;
					logger.trace("label is not null"); 
					return foundNotNullAttr; 
				} 
			} 
			logger.trace("lastModifiedBy=" + ((MSSObjectLink)getOriginalObject()).getLastModifiedBy());
			if (((MSSObjectLink)getOriginalObject()).getLastModifiedBy() != null) { 
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null"); 
				return foundNotNullAttr; 
			} 
			// Like the other long attributes, lastStoredTime counts as set from its flag alone.
			if ( ((MSSObjectLink)getOriginalObject()).hasLastStoredTime() )
			{
				logger.trace("lastStoredTime=" + ((MSSObjectLink)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null"); 
				return foundNotNullAttr;  
			} 
			if ( ((MSSObjectLink)getOriginalObject()).hasLocationTag() )
			{
				logger.trace("locationTag=" + ((MSSObjectLink)getOriginalObject()).getLocationTag());
				if (((MSSObjectLink)getOriginalObject()).getLocationTag() != null) { 
					foundNotNullAttr = true;
					logger.trace("locationTag is not null"); 
					return foundNotNullAttr; 
				} 
			} 
			if ( ((MSSObjectLink)getOriginalObject()).hasSourceToken() )
			{
				logger.trace("sourceToken=" + ((MSSObjectLink)getOriginalObject()).getSourceToken());
				if (((MSSObjectLink)getOriginalObject()).getSourceToken() != null) { 
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null"); 
					return foundNotNullAttr; 
				} 
			} 
		} catch (Exception e)
		{
			// Any exception is logged and the method reports false, because every true result has
			// already returned.
			logger.error(e.toString(), e);
		}
		
		// Reached only when no checked attribute was found set.
		return foundNotNullAttr;
	}	
}
