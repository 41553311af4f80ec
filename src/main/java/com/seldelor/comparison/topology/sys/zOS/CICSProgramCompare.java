/*
 * Compares two CICSProgram model objects attribute by attribute and gathers the differences into
 * an ObjectCompareResults tree keyed by attribute name. compareObject is the entry point: it
 * records the pair in a shared TwoDimensionalMap so that recursion back to the same pair stops,
 * then calls one compareAttribute_ helper per attribute, each adding at most one nested entry and
 * catching and logging its own exceptions. Plain attributes are compared by presence and equality.
 * cicslibrary and orgEntity recurse through compare classes that CompareUtil picks at runtime and
 * that are built by reflection. serviceInstances pairs array elements first by sameness, then by
 * similarity. similarObject (name only) and hasNotNullAttr answer, for a CICSProgram, the same two
 * questions this file asks of the compare classes of nested objects.
 */
package com.seldelor.comparison.topology.sys.zOS;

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
import com.seldelor.platform.model.topology.sys.zOS.CICSProgram;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one CICSProgram as the left side of each comparison, and compareTo supplies the right side
 * through getOriginalObject. Every compare method reads the wrapped object again through
 * getOriginalObject and casts it to CICSProgram, so that object has to be set before the instance
 * is used.
 */
public class CICSProgramCompare extends ICompare {

	/**
	 * One logger is shared by all instances. The compare helpers report caught exceptions here and
	 * carry on rather than rethrow.
	 */
	private static Logger         logger         = LogFactory.getLogger(CICSProgramCompare.class);

	/**
	 * The CICSProgram being compared. It is set by the one-argument constructor or by
	 * setOriginalObject, and getOriginalObject returns it typed as ModelObject.
	 */
	private CICSProgram originalObject = null; 
	

	/**
	 * Ready for use at once. Compare objects that this file builds by reflection for other model
	 * types take the no-argument constructor followed by setOriginalObject instead.
	 */
	public CICSProgramCompare(CICSProgram srcObj) {
		super();
		originalObject = srcObj;
	}


	/**
	 * Leaves originalObject null, so setOriginalObject has to run before any compare, equals,
	 * hashCode or toString call gives a meaningful answer.
	 */
	public CICSProgramCompare() {
		super();
	}
	
	/**
	 * Because of the cast, a ModelObject that is not a CICSProgram throws ClassCastException here
	 * rather than later inside a compare method.
	 */
	public void setOriginalObject(ModelObject srcObj) {
		originalObject = (CICSProgram)srcObj;
	}
	public ModelObject getOriginalObject() {
		return originalObject;
	}


	/**
	 * Equality depends only on the guids of the wrapped objects, and obj may be any ICompare
	 * subclass. A CICSProgramCompare can therefore equal a compare object of another class that
	 * wraps an object with the same guid. A non-ICompare argument fails the cast. A null argument,
	 * a null wrapped object or a null guid on this side throws inside the try. Every such
	 * exception yields false.
	 */
	public boolean equals(Object obj) {
		try {
			ICompare theObj = (ICompare)obj;
			ModelObject thisOriginal = getOriginalObject();
			ModelObject theOriginal = theObj.getOriginalObject();
			return (thisOriginal.getGuid().equals(theOriginal.getGuid()));
		}
		catch (Exception e) {
			return false;
		}
	}


	/**
	 * Hashes the guid alone, so wrappers that are equal under equals also hash alike. If the
	 * wrapped object or its guid is null, the exception falls back to the identity hash from
	 * Object.
	 */
	public int hashCode() {
		try {
			ModelObject thisOriginal = getOriginalObject();
			return (thisOriginal.getGuid().hashCode());
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}


	/**
	 * Used in debug messages to identify a wrapper by its class and guid. With no wrapped object
	 * the call throws, and the method falls back to Object.toString.
	 */
	public String toString() {
		try {
			return (this.getClass().getName() + " of guid:" + getOriginalObject().getGuid());
		}
		catch (Exception e) {
			return super.toString();
		}
	}


	/**
	 * Decides whether compareTo wraps the same CICSProgram, in the sense that the serviceInstances
	 * loop asks of its element compare classes. Both names must be present and equal, and no other
	 * attribute is looked at. For example, names A and A give true, A and B give false, and A
	 * against a program without a name gives false.
	 */
	public boolean similarObject(ICompare compareTo) {
		// A null partner can never be similar. Returning here also keeps the logging and casts
		// below from failing on it.
		if (compareTo==null) {
			return false;
		}

		// Logging sits in its own try, so a missing guid only produces an error log and does not
		// change the answer.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + compareTo.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// notSimilar starts false. An exception while reading the names counts as a mismatch.
		boolean notSimilar = false;

		

		logger.debug("attribute name: name");
		if (!notSimilar) {
			//handling primitive data type and string comparison
			try {
				Object left = null;
				Object right = null;

				// A name counts only when hasName reports it; otherwise that side stays null and
				// the pair cannot match.
				if (((CICSProgram)getOriginalObject()).hasName()) {
					left = ((CICSProgram)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				// The partner's object is cast to CICSProgram. A partner wrapping another model
				// type throws here, and the catch below counts it as not similar.
				if (((CICSProgram)compareTo.getOriginalObject()).hasName()) {
					right = ((CICSProgram)compareTo.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
	
				if ((left==null) || (right==null)) {
					//having just one value is not sufficient to consider a match
					notSimilar = true;
				}
				else if (!left.equals(right)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);				
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}


		// The result is the negation of notSimilar: true only when both names were read and were
		// equal.
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}

	}




	/**
	 * Compares the cicslibrary references of the two programs. If one side is missing, a nested
	 * ObjectCompareResults is added with null on that side. If both are missing, nothing is added.
	 * Two different objects are compared recursively through a compare class chosen at runtime. If
	 * that recursive compare finds no field difference, the class-type relation of the two objects
	 * is checked instead.
	 */
	void compareAttribute_cicslibrary(CICSProgramCompare compareTo, ObjectCompareResults r, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			boolean diff = false;
			String compareClassName = null;
			String rightCompareClassName = null;
			String leftCompareClassName = null;
			Class leftActualClass = null;
			Class rightActualClass = null;
			
			// hasCicslibrary gates the read, so a value the getter would return without that flag
			// is ignored.
			if (((CICSProgram)getOriginalObject()).hasCicslibrary()) {
				left = ((CICSProgram)getOriginalObject()).getCicslibrary();
				logger.debug("left=" + left);
			}
			if (((CICSProgram)compareTo.getOriginalObject()).hasCicslibrary()) {
				right = ((CICSProgram)compareTo.getOriginalObject()).getCicslibrary();
				logger.debug("right=" + right);
			}

			// Only one side is present: the present object is reported against null and no
			// recursion happens.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = cicslibrary");
				r.addNestedResults("cicslibrary", new ObjectCompareResults(null, right));
			}
			else if ((left != null) && (right==null)) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = cicslibrary");
				r.addNestedResults("cicslibrary", new ObjectCompareResults(left, null));
			}
			else if ((left != null) || (right != null)) {
				//does not check == here because they may point to different objects and yet still refer to the same data
				//need to call 'isSameObject' to check
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) 
				{
					// Reached only when both sides are present and CompareUtil.isSameObject judges
					// them different. Two distinct references that isSameObject accepts add
					// nothing.
					ICompare compareLeft = null;
					ICompare compareRight = null;					

					//need to find a compare class for the nested objects
					//check class inheritance
					
					//check using java class
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// The model interface, not the implementation class, drives the choice of
					// compare class and every class-type check below.
					rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	
					// The last argument names the declared type of this attribute. The returned
					// map holds one entry: its key is the relation case used by the switch below,
					// and its value is the fully qualified name of the compare class.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.CICSLIBRARY");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					//there should be only one key:val pair in the map
					compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	
					// Both compare objects come from the same class through its no-argument
					// constructor. A missing class or constructor throws, and the catch at the end
					// then leaves this attribute out of the results.
					compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
	
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute cicslibrary");
					ObjectCompareResults thisR1 = null;
					// The recursive call passes the same refMap. A nested object that leads back
					// to a pair already in progress therefore returns an empty result instead of
					// looping.
					thisR1 = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Field differences found by the nested compare are reported as they are, and
					// the class-type checks are skipped.
					if (!thisR1.isEmpty()) {
						r.addNestedResults("cicslibrary", thisR1);
					}
					else {
					
						// Reached when the nested compare found no field difference although
						// isSameObject said the objects differ. The case key from CompareUtil then
						// decides whether a class-type difference is reported. Such a difference
						// is recorded as an Object Class Type entry holding both interface names,
						// added into the nested result.
						switch (compareCase) {
						
						// Same interface on both sides and no field difference: nothing is
						// reported.
						case 1:
							//simply break
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						
						// The left is the more general interface, as the log text states. If the
						// right object, examined through the compare class of its own interface,
						// has any attribute set, the class-type entry is added and the switch
						// ends.
						case 2:
							//left is super class type.  need to figure out if right class has subclass attributes that's not null
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						
							
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							// hasNotNullAttr on the compare class of the right's own interface
							// decides whether the right object's more specific type matters. With
							// nothing set there, the walk below checks each intermediate parent
							// interface.
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								thisR1.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								r.addNestedResults("cicslibrary", thisR1);
								break;
							}						
							
							//check each super class of the right class, up to the class that the left object is assignable from (or the class of the left obj itself)
							//if a non null attribute is found, register the diff.  do not dig any further as that'll be checked in other level 
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							
							// rootCls is the left interface, loaded again by name. The walk below
							// climbs the parents of the right interface until it reaches rootCls.
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							// Example: right interface R extends M, and M extends left interface
							// L. First pass: R's only parent M is not named L and L is assignable
							// from M, so M's compare class checks the right object; if nothing is
							// set there, sClass is now M. Second pass: M's parent is L, whose name
							// matches rootCls, so a warning is logged and the walk stops without a
							// class-type entry.
							while (ctd) {
								Class [] supers = sClass.getInterfaces();
								
								for (int i=0;i<supers.length;i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									// Reaching the root itself ends the walk. The match is made on
									// the class name, not on Class identity.
									if (supers[i].getName().equals(rootCls.getName())) {									
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									// sClass advances to the parent just examined, so the next
									// while pass reads that parent's own interfaces. When an
									// interface has several parents, the last one visited is the
									// one the walk continues from.
									sClass = supers[i];
	
									// Only parents that still lie under the root are checked for
									// set attributes. A parent outside the root is passed over.
									if (rootCls.isAssignableFrom(sClass)) {
										//now I know that the sClass is a super class type, and it's also assignable from the root class					
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);							
									}
									else {
										//should not ever get here because there must be at least one super class that is assignable
										if (i==supers.length-1) {
											// The walk stops when the last parent on this level is
											// not under the root, so it does not climb into
											// unrelated interfaces.
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
										
									}
	
									// A set attribute found at any level reports the class-type
									// entry once and ends both loops.
									if (diff) {
										thisR1.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										r.addNestedResults("cicslibrary", thisR1);
										ctd = false;
										break;
									}
	
	
								}
								
							}
							break;
	
						// Mirror of case 2 with the sides swapped. The right is the more general
						// interface, so the left object is checked first, then each parent of the
						// left interface up to the right interface.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							
							
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								thisR1.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								r.addNestedResults("cicslibrary", thisR1);
								break;
							}						

							//check each super class of the left class, up to the class that the right object is assignable from (or the class of the right obj itself)
							//if a non null attribute is found, register the diff.  do not dig any further as that'll be checked in other level 
							sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							
							// rootCls now holds the right interface, and the loop below climbs
							// from the left interface toward it in the same way as case 2.
							rootCls = Class.forName(rightActualClass.getName());
							ctd = true;
							while (ctd) {
								Class [] supers = sClass.getInterfaces();
								
								for (int i=0;i<supers.length;i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									// Reaching the right interface by name ends the climb with a
									// warning and no class-type entry.
									if (supers[i].getName().equals(rootCls.getName())) {									
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
	
									// A parent still under the right interface has its compare
									// class check the left object for set attributes.
									if (rootCls.isAssignableFrom(sClass)) {
										//now I know that the sClass is a super class type, and it's also assignable from the root class					
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);							
									}
									else {
										//should not ever get here because there must be at least one super class that is assignable
										if (i==supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
										
									}
	
									// The first set attribute found reports the class-type entry
									// once and ends the climb.
									if (diff) {
										thisR1.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										r.addNestedResults("cicslibrary", thisR1);
										ctd = false;
										break;
									}
	
	
								}
								
							}
							
							break;
	
						// Sibling interfaces. The left object is checked through its own compare
						// class first, then the right object through its own. The first with any
						// attribute set produces the class-type entry. If neither has one, only a
						// warning is logged and nothing is added.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								thisR1.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								r.addNestedResults("cicslibrary", thisR1);
								break;
							}						
							
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								thisR1.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								r.addNestedResults("cicslibrary", thisR1);
								break;
							}						
							
							//if none of the subclass attribute is not null, but the 2 objects are different, that means they themselves are
							//different objects.  this should be the case of diff value with same class type.
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							
							
							break;
	
						// A null pairing cannot reach this switch, because both values were
						// checked to be non-null above. This case is only logged.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							
							break;
	
						// An unsupported relation is logged, execution then falls into the empty
						// default, and nothing is added.
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							
						default:
						}
					
					}
				}

			}
			
		}
		catch (Exception e) {
			// Any failure, including reflection errors from Class.forName or newInstance, leaves
			// this attribute out of the results. Attributes already reported by earlier helpers
			// are unaffected.
			logger.error(e.toString(), e);
		}
	}		
	
	
	/**
	 * Reports name differences as a primitive pair. A missing side is shown as null, two equal
	 * values add nothing, and two missing values add nothing. Values are compared with equals on
	 * whatever getName returns.
	 */
	void compareAttribute_name(CICSProgramCompare compareTo, ObjectCompareResults r, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((CICSProgram)getOriginalObject()).hasName()) {
				left = ((CICSProgram)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((CICSProgram)compareTo.getOriginalObject()).hasName()) {
				right = ((CICSProgram)compareTo.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}

			// The outer test filters out the case where both are missing, so the inner branches
			// only need to tell which side is missing.
			if ((left != null) || (right != null)) {
				if (left == null) {
					r.addNestedResults("name", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					r.addNestedResults("name", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = name");
					r.addNestedResults("name", new PrimitiveCompareResults(left, right));
				}
			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}		
	
	
	/**
	 * Follows the same scheme as compareAttribute_cicslibrary, applied to orgEntity. Only the
	 * attribute name used in the results and the declared type passed to CompareUtil differ.
	 */
	void compareAttribute_orgEntity(CICSProgramCompare compareTo, ObjectCompareResults r, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			boolean diff = false;
			String compareClassName = null;
			String rightCompareClassName = null;
			String leftCompareClassName = null;
			Class leftActualClass = null;
			Class rightActualClass = null;
			
			if (((CICSProgram)getOriginalObject()).hasOrgEntity()) {
				left = ((CICSProgram)getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((CICSProgram)compareTo.getOriginalObject()).hasOrgEntity()) {
				right = ((CICSProgram)compareTo.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}

			// Exactly one side is present: it is reported as a nested object result with null on
			// the other side, without recursion.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = orgEntity");
				r.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}
			else if ((left != null) && (right==null)) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = orgEntity");
				r.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			}
			else if ((left != null) || (right != null)) {
				//does not check == here because they may point to different objects and yet still refer to the same data
				//need to call 'isSameObject' to check
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) 
				{
					ICompare compareLeft = null;
					ICompare compareRight = null;					

					//need to find a compare class for the nested objects
					//check class inheritance
					
					//check using java class
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	
					// OrganizationalEntity is the declared type used to pick both the compare
					// class and the case for the switch.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					//there should be only one key:val pair in the map
					compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	
					compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
	
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					ObjectCompareResults thisR1 = null;
					// Recursion into orgEntity shares refMap with this comparison, so a reference
					// back to a program pair already being compared yields an empty result.
					thisR1 = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!thisR1.isEmpty()) {
						r.addNestedResults("orgEntity", thisR1);
					}
					else {
					
						// Class-type checks run only after the nested compare came back empty, as
						// they do for cicslibrary.
						switch (compareCase) {
						
						case 1:
							//simply break
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						
						case 2:
							//left is super class type.  need to figure out if right class has subclass attributes that's not null
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						
							
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								thisR1.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								r.addNestedResults("orgEntity", thisR1);
								break;
							}						
							
							//check each super class of the right class, up to the class that the left object is assignable from (or the class of the left obj itself)
							//if a non null attribute is found, register the diff.  do not dig any further as that'll be checked in other level 
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							
							// rootCls is the left interface. The climb below starts from the right
							// interface, the more specific side in this case.
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								Class [] supers = sClass.getInterfaces();
								
								for (int i=0;i<supers.length;i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {									
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
	
									if (rootCls.isAssignableFrom(sClass)) {
										//now I know that the sClass is a super class type, and it's also assignable from the root class					
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);							
									}
									else {
										//should not ever get here because there must be at least one super class that is assignable
										if (i==supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
										
									}
	
									if (diff) {
										thisR1.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										r.addNestedResults("orgEntity", thisR1);
										ctd = false;
										break;
									}
	
	
								}
								
							}
							break;
	
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							
							
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							// Case 3 starts from the left object's own interface, because that is
							// the more specific side.
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								thisR1.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								r.addNestedResults("orgEntity", thisR1);
								break;
							}						

							//check each super class of the left class, up to the class that the right object is assignable from (or the class of the right obj itself)
							//if a non null attribute is found, register the diff.  do not dig any further as that'll be checked in other level 
							sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							
							rootCls = Class.forName(rightActualClass.getName());
							ctd = true;
							while (ctd) {
								Class [] supers = sClass.getInterfaces();
								
								for (int i=0;i<supers.length;i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {									
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
	
									if (rootCls.isAssignableFrom(sClass)) {
										//now I know that the sClass is a super class type, and it's also assignable from the root class					
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);							
									}
									else {
										//should not ever get here because there must be at least one super class that is assignable
										if (i==supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
										
									}
	
									if (diff) {
										thisR1.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										r.addNestedResults("orgEntity", thisR1);
										ctd = false;
										break;
									}
	
	
								}
								
							}
							
							break;
	
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							
							// Sibling case: each side is checked through its own compare class. If
							// neither has an attribute set, no entry is added.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								thisR1.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								r.addNestedResults("orgEntity", thisR1);
								break;
							}						
							
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								thisR1.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								r.addNestedResults("orgEntity", thisR1);
								break;
							}						
							
							//if none of the subclass attribute is not null, but the 2 objects are different, that means they themselves are
							//different objects.  this should be the case of diff value with same class type.
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							
							
							break;
	
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							
							break;
	
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							
						default:
						}
					
					}
				}

			}
			
		}
		catch (Exception e) {
			// A failure is logged, and orgEntity simply gets no entry.
			logger.error(e.toString(), e);
		}
	}		
	
	
	/**
	 * Compares oslcChangeRegistrationTime, using the has-flags for presence. One side present
	 * reports its value against null. Both absent reports nothing. Both present compares the two
	 * getter values with != and reports both when they differ.
	 */
	void compareAttribute_oslcChangeRegistrationTime(CICSProgramCompare compareTo, ObjectCompareResults r, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CICSProgram)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((CICSProgram)compareTo.getOriginalObject()).hasOslcChangeRegistrationTime();
			
			// left and right hold presence flags here, not values. The values are fetched again
			// from the getters for each report.
			if ((left == false) && (right != false)) {
				r.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((CICSProgram)compareTo.getOriginalObject()).getOslcChangeRegistrationTime()));
			}
			else if ((left != false) && (right==false)) {
				r.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((CICSProgram)getOriginalObject()).getOslcChangeRegistrationTime(), null));
			}
			else if ((left != false) || (right != false)) {
				if (((CICSProgram)getOriginalObject()).getOslcChangeRegistrationTime() != ((CICSProgram)compareTo.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = oslcChangeRegistrationTime");
					r.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((CICSProgram)getOriginalObject()).getOslcChangeRegistrationTime(), ((CICSProgram)compareTo.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Same presence-then-value pattern as oslcChangeRegistrationTime, applied to
	 * oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(CICSProgramCompare compareTo, ObjectCompareResults r, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CICSProgram)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((CICSProgram)compareTo.getOriginalObject()).hasOslcRegistrationTime();
			
			if ((left == false) && (right != false)) {
				r.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((CICSProgram)compareTo.getOriginalObject()).getOslcRegistrationTime()));
			}
			else if ((left != false) && (right==false)) {
				r.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((CICSProgram)getOriginalObject()).getOslcRegistrationTime(), null));
			}
			else if ((left != false) || (right != false)) {
				if (((CICSProgram)getOriginalObject()).getOslcRegistrationTime() != ((CICSProgram)compareTo.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = oslcRegistrationTime");
					r.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((CICSProgram)getOriginalObject()).getOslcRegistrationTime(), ((CICSProgram)compareTo.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Compares the serviceInstances arrays as unordered collections and collects the outcome in
	 * one ArrayCompareResults. Elements present only on the left or only on the right go into
	 * separate lists, and differences between paired elements go into the match list. Pairing
	 * tries sameness by CompareUtil.isSameObject first, then similarObject of the element compare
	 * class. The array result is attached under serviceInstances only when it holds something.
	 */
	void compareAttribute_serviceInstances(CICSProgramCompare compareTo, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution-time debug message at the end.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object [] leftArray = null;
		Object [] rightArray = null;
		
		
		// The arrays are read in their own try. If reading fails, any array still null is treated
		// as empty below.
		try {
			if (((CICSProgram)getOriginalObject()).hasServiceInstances()) {
				leftArray = ((CICSProgram)getOriginalObject()).getServiceInstances();
			}

			if (((CICSProgram)compareTo.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((CICSProgram)compareTo.getOriginalObject()).getServiceInstances();
			}
	
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		

		try {

			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			//first step, find all matched objects and remove those objects from the original arrays
			//which half has no valid array value
			if ( ((leftArray==null) || (leftArray.length==0)) && ((rightArray==null) || (rightArray.length==0)) ) {
				//nothing to compare
			}
			else if ( ((leftArray==null) || (leftArray.length==0)) && ((rightArray!=null) && (rightArray.length!=0)) ) {
				// Left is missing or empty while right has elements: each right element is
				// recorded as present only on the right.
				for (int ri=0;ri<rightArray.length;ri++) {
					// The ServiceInstanceCompare wrapper is used only to hand the element back
					// through getOriginalObject. An element that is not a ServiceInstance fails
					// the cast, ends this loop and is logged by the outer catch. Entries added
					// before it are kept and still reported.
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					//mark the diff for reporting
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if ( ((leftArray!=null) && (leftArray.length!=0)) && ((rightArray==null) || (rightArray.length==0)) ) {
				// Mirror case: right is missing or empty, so each left element is recorded as
				// present only on the left.
				for (int li=0;li<leftArray.length;li++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					//mark the diff for reporting
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {
				// Both arrays have elements, and they are paired up below.
				logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare)" + "leftArray lengh=" + leftArray.length + "; " + "rightArray length=" + rightArray.length);
				
				// Matched elements are removed from these lists, so whatever is left after the
				// loops had no partner.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				
				// Left elements are visited from the last index down, and right elements likewise
				// within each. Example: left [A, B], right [B2, C], with B and B2 judged the same
				// object. B pairs with B2 and both are removed. A is then tried against C only. If
				// A and C are not similar, A is reported as left-only and C as right-only.
				for (int li=leftList.size()-1;li>=0;li--) {
					// Set when this left element pairs with a right one, either as the same object
					// or as a similar object.
					boolean matchFound = false;
					Object left = leftList.get(li);
					
					// if same exact object is found, remove both objects from arrays and break out
					// otherwise, continue processing.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// Each right element is tried in turn. The first pairing wins, and the
					// remaining right elements are not tried for this left element.
					for (int ri=rightList.size()-1; ri>=0;ri--) {
						Object right = rightList.get(ri);
						
						// Same object by CompareUtil.isSameObject: the pair is removed with no
						// entry at all, since there is nothing to report.
						if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
							//remove the same object
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else {
							logger.trace("(serviceInstancessame object NOT found.");
							
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		
							// The compare class and relation case are chosen per pair from both
							// elements' model interfaces, with ServiceInstance as the declared
							// element type.
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							// Fresh compare objects are built by reflection for every pair tried,
							// which is at most the left size times the right size.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							//debugging
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

							// similarObject of the element compare class decides the pairing. A
							// similar but not identical pair is compared in depth and then
							// removed. A pair that is not similar leaves both elements in place,
							// and the next right element is tried.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute serviceInstances");
								ObjectCompareResults thisR1 = null;
								// The deep compare of a paired element shares refMap with the
								// whole run, so cycles through elements end as they do for single
								// references.
								thisR1 = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								boolean diff = false;
								// Field differences between paired elements go into the match list
								// of the array result.
								if (!thisR1.isEmpty()) {
									arrayCmp.addNestedResultsMatch(thisR1);
								}
								else {
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// The same class-type checks as for single references apply
									// here, except that a class-type difference is added to the
									// match list.
									switch (compareCase.intValue()) {

									case 1:
										//simply break
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		
										break;

									case 2:
										//left is super class type.  need to figure out if right class has subclass attributes that's not null
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											thisR1.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(thisR1);
											break;
										}						

										//check each super class of the right class, up to the class that the left object is assignable from (or the class of the left obj itself)
										//if a non null attribute is found, register the diff.  do not dig any further as that'll be checked in other level 
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class [] supers = sClass.getInterfaces();
											
											for (int i=0;i<supers.length;i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {									
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];

												if (rootCls.isAssignableFrom(sClass)) {
													//now I know that the sClass is a super class type, and it's also assignable from the root class					
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);							
												}
												else {
													//should not ever get here because there must be at least one super class that is assignable
													if (i==supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													
												}

												if (diff) {
													thisR1.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(thisR1);
													ctd = false;
													break;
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
										if (diff) {
											thisR1.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(thisR1);
											break;
										}						

										//check each super class of the left class, up to the class that the right object is assignable from (or the class of the right obj itself)
										//if a non null attribute is found, register the diff.  do not dig any further as that'll be checked in other level 
										sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										
										rootCls = Class.forName(rightActualClass.getName());
										ctd = true;
										while (ctd) {
											Class [] supers = sClass.getInterfaces();
											
											for (int i=0;i<supers.length;i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {									
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];

												if (rootCls.isAssignableFrom(sClass)) {
													//now I know that the sClass is a super class type, and it's also assignable from the root class					
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);							
												}
												else {
													//should not ever get here because there must be at least one super class that is assignable
													if (i==supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													
												}

												if (diff) {
													thisR1.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(thisR1);
													ctd = false;
													break;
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
										if (diff) {
											thisR1.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(thisR1);
											break;
										}						

										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											thisR1.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(thisR1);
											break;
										}						

										//if none of the subclass attribute is not null, but the 2 objects are different, that means they themselves are
										//different objects.  this should be the case of diff value with same class type.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

										break;

									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

										break;

									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

									default:
									}//switch
								}//if 
							// Every similar pair is removed and counted as matched, whether or not
							// a difference was recorded, so neither element is later reported as
							// missing.
							logger.debug("(serviceInstancessimilar object found.  shrinking list.");
							//remove the diff objects
							logger.debug("removing left: " + left);
							// Removal is by element object, not by index. The inner loop ends
							// right after, so the shifted right indices are never used, and the
							// left elements still to visit sit at lower indices.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
							} //if similarObject
						}//if same object
					}//for ri


					//no match found.  register as diff left only	
					if (!matchFound) {

						// No right element was the same or similar, so this left element is
						// reported as present only on the left.
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}//for li

				//at this point, check for objects left in rightlist.  they represent differences between the two arrays
				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; " + "rightList length=" + rightList.size());
				// Whatever remains in rightList paired with no left element and is reported as
				// present only on the right.
				for (int ri=rightList.size()-1;ri>=0;ri--) {	
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
					//mark the diff for reporting
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}	
			}//else
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// The array result is attached only when something was recorded, so two equal arrays leave
		// no serviceInstances entry. Entries recorded before an exception are still attached here.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		// Elapsed milliseconds for the whole array comparison, including any part that failed.
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime - starttime));
	}
	
	
	/**
	 * Presence comes from hasXA. The values are compared by their stored text.
	 */
	void compareAttribute_XA(CICSProgramCompare compareTo, ObjectCompareResults r, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CICSProgram)getOriginalObject()).hasXA();
			boolean right = ((CICSProgram)compareTo.getOriginalObject()).hasXA();
			
			if ((left == false) && (right != false)) {
				r.addNestedResults("XA", new PrimitiveCompareResults(null, ((CICSProgram)compareTo.getOriginalObject()).getXA()));
			}
			else if ((left != false) && (right==false)) {
				r.addNestedResults("XA", new PrimitiveCompareResults(((CICSProgram)getOriginalObject()).getXA(), null));
			}
			else if ((left != false) || (right != false)) {
				// Both presence flags are true here. When the texts differ, the report carries
				// both getter values themselves rather than their texts.
				if (!String.valueOf(((CICSProgram)getOriginalObject()).getXA()).equals(String.valueOf(((CICSProgram)compareTo.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = XA");
					r.addNestedResults("XA", new PrimitiveCompareResults(((CICSProgram)getOriginalObject()).getXA(), ((CICSProgram)compareTo.getOriginalObject()).getXA()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Compared the same way as XA: presence from hasXD, values by their stored text.
	 */
	void compareAttribute_XD(CICSProgramCompare compareTo, ObjectCompareResults r, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CICSProgram)getOriginalObject()).hasXD();
			boolean right = ((CICSProgram)compareTo.getOriginalObject()).hasXD();
			
			if ((left == false) && (right != false)) {
				r.addNestedResults("XD", new PrimitiveCompareResults(null, ((CICSProgram)compareTo.getOriginalObject()).getXD()));
			}
			else if ((left != false) && (right==false)) {
				r.addNestedResults("XD", new PrimitiveCompareResults(((CICSProgram)getOriginalObject()).getXD(), null));
			}
			else if ((left != false) || (right != false)) {
				// As for XA, the report on a difference carries the two getter values, not the
				// text used to decide the difference.
				if (!String.valueOf(((CICSProgram)getOriginalObject()).getXD()).equals(String.valueOf(((CICSProgram)compareTo.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = XD");
					r.addNestedResults("XD", new PrimitiveCompareResults(((CICSProgram)getOriginalObject()).getXD(), ((CICSProgram)compareTo.getOriginalObject()).getXD()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Same presence-and-equals pattern as compareAttribute_name, applied to addressScope. A false
	 * has-flag makes that side null even if the getter holds a value.
	 */
	void compareAttribute_addressScope(CICSProgramCompare compareTo, ObjectCompareResults r, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((CICSProgram)getOriginalObject()).hasAddressScope()) {
				left = ((CICSProgram)getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((CICSProgram)compareTo.getOriginalObject()).hasAddressScope()) {
				right = ((CICSProgram)compareTo.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					r.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					r.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = addressScope");
					r.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}		
	
	
	/**
	 * Presence comes from hasAdminState. With both sides present, the values are compared with !=
	 * and reported as a primitive pair when they differ.
	 */
	void compareAttribute_adminState(CICSProgramCompare compareTo, ObjectCompareResults r, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CICSProgram)getOriginalObject()).hasAdminState();
			boolean right = ((CICSProgram)compareTo.getOriginalObject()).hasAdminState();
			
			if ((left == false) && (right != false)) {
				r.addNestedResults("adminState", new PrimitiveCompareResults(null, ((CICSProgram)compareTo.getOriginalObject()).getAdminState()));
			}
			else if ((left != false) && (right==false)) {
				r.addNestedResults("adminState", new PrimitiveCompareResults(((CICSProgram)getOriginalObject()).getAdminState(), null));
			}
			else if ((left != false) || (right != false)) {
				if (((CICSProgram)getOriginalObject()).getAdminState() != ((CICSProgram)compareTo.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = adminState");
					r.addNestedResults("adminState", new PrimitiveCompareResults(((CICSProgram)getOriginalObject()).getAdminState(), ((CICSProgram)compareTo.getOriginalObject()).getAdminState()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * Flag-style attribute: presence comes from hasBidiFlag, and a value appears on one side only
	 * when that side's flag is set. Both present compares the values with !=.
	 */
	void compareAttribute_bidiFlag(CICSProgramCompare compareTo, ObjectCompareResults r, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CICSProgram)getOriginalObject()).hasBidiFlag();
			boolean right = ((CICSProgram)compareTo.getOriginalObject()).hasBidiFlag();
			
			if ((left == false) && (right != false)) {
				r.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((CICSProgram)compareTo.getOriginalObject()).getBidiFlag()));
			}
			else if ((left != false) && (right==false)) {
				r.addNestedResults("bidiFlag", new PrimitiveCompareResults(((CICSProgram)getOriginalObject()).getBidiFlag(), null));
			}
			else if ((left != false) || (right != false)) {
				if (((CICSProgram)getOriginalObject()).getBidiFlag() != ((CICSProgram)compareTo.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = bidiFlag");
					r.addNestedResults("bidiFlag", new PrimitiveCompareResults(((CICSProgram)getOriginalObject()).getBidiFlag(), ((CICSProgram)compareTo.getOriginalObject()).getBidiFlag()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * bidiFormat is compared with equals after the has-flag checks. A one-sided value is reported
	 * against null, and two absent values add nothing.
	 */
	void compareAttribute_bidiFormat(CICSProgramCompare compareTo, ObjectCompareResults r, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((CICSProgram)getOriginalObject()).hasBidiFormat()) {
				left = ((CICSProgram)getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((CICSProgram)compareTo.getOriginalObject()).hasBidiFormat()) {
				right = ((CICSProgram)compareTo.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					r.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					r.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = bidiFormat");
					r.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}		
	
	
	/**
	 * cmdbSource follows the same three outcomes: one side missing, unequal values, or nothing to
	 * report.
	 */
	void compareAttribute_cmdbSource(CICSProgramCompare compareTo, ObjectCompareResults r, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((CICSProgram)getOriginalObject()).hasCmdbSource()) {
				left = ((CICSProgram)getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((CICSProgram)compareTo.getOriginalObject()).hasCmdbSource()) {
				right = ((CICSProgram)compareTo.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					r.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					r.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = cmdbSource");
					r.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}		
	
	
	/**
	 * Unlike most attributes, createdBy has no has-flag check. The getter is read directly on both
	 * sides, and a null from it counts as missing. Example: null against a value reports null
	 * against that value; two nulls report nothing.
	 */
	void compareAttribute_createdBy(CICSProgramCompare compareTo, ObjectCompareResults r, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			left = ((CICSProgram)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((CICSProgram)compareTo.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			if ((left != null) || (right != null)) {
				if (left == null) {
					r.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					r.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = createdBy");
					r.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}		
	
	
	/**
	 * description is gated by hasDescription on each side and then compared with equals.
	 */
	void compareAttribute_description(CICSProgramCompare compareTo, ObjectCompareResults r, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((CICSProgram)getOriginalObject()).hasDescription()) {
				left = ((CICSProgram)getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((CICSProgram)compareTo.getOriginalObject()).hasDescription()) {
				right = ((CICSProgram)compareTo.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					r.addNestedResults("description", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					r.addNestedResults("description", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = description");
					r.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}		
	
	
	/**
	 * hierarchyDomain uses the same gated read and equals test. A side whose flag is false is
	 * treated as missing.
	 */
	void compareAttribute_hierarchyDomain(CICSProgramCompare compareTo, ObjectCompareResults r, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((CICSProgram)getOriginalObject()).hasHierarchyDomain()) {
				left = ((CICSProgram)getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((CICSProgram)compareTo.getOriginalObject()).hasHierarchyDomain()) {
				right = ((CICSProgram)compareTo.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					r.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					r.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = hierarchyDomain");
					r.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}		
	
	
	/**
	 * hierarchyType is compared like hierarchyDomain, and only differences are added to the
	 * results.
	 */
	void compareAttribute_hierarchyType(CICSProgramCompare compareTo, ObjectCompareResults r, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((CICSProgram)getOriginalObject()).hasHierarchyType()) {
				left = ((CICSProgram)getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((CICSProgram)compareTo.getOriginalObject()).hasHierarchyType()) {
				right = ((CICSProgram)compareTo.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					r.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					r.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = hierarchyType");
					r.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}		
	
	
	/**
	 * label is gated by hasLabel and compared with equals. Identical labels leave no entry.
	 */
	void compareAttribute_label(CICSProgramCompare compareTo, ObjectCompareResults r, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((CICSProgram)getOriginalObject()).hasLabel()) {
				left = ((CICSProgram)getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((CICSProgram)compareTo.getOriginalObject()).hasLabel()) {
				right = ((CICSProgram)compareTo.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					r.addNestedResults("label", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					r.addNestedResults("label", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = label");
					r.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}		
	
	
	/**
	 * Like createdBy, lastModifiedBy is read without a has-flag, so only a null getter result
	 * counts as missing.
	 */
	void compareAttribute_lastModifiedBy(CICSProgramCompare compareTo, ObjectCompareResults r, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			left = ((CICSProgram)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((CICSProgram)compareTo.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			if ((left != null) || (right != null)) {
				if (left == null) {
					r.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					r.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = lastModifiedBy");
					r.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}		
	
	
	void compareAttribute_lastModifiedTime(CICSProgramCompare compareTo, ObjectCompareResults r, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}		
	
	
	/**
	 * lastStoredTime uses presence flags, then != on the getter values, so two absent times add
	 * nothing even if the getters return something.
	 */
	void compareAttribute_lastStoredTime(CICSProgramCompare compareTo, ObjectCompareResults r, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CICSProgram)getOriginalObject()).hasLastStoredTime();
			boolean right = ((CICSProgram)compareTo.getOriginalObject()).hasLastStoredTime();
			
			if ((left == false) && (right != false)) {
				r.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((CICSProgram)compareTo.getOriginalObject()).getLastStoredTime()));
			}
			else if ((left != false) && (right==false)) {
				r.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((CICSProgram)getOriginalObject()).getLastStoredTime(), null));
			}
			else if ((left != false) || (right != false)) {
				if (((CICSProgram)getOriginalObject()).getLastStoredTime() != ((CICSProgram)compareTo.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = lastStoredTime");
					r.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((CICSProgram)getOriginalObject()).getLastStoredTime(), ((CICSProgram)compareTo.getOriginalObject()).getLastStoredTime()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * locationTag is gated by hasLocationTag and compared with equals.
	 */
	void compareAttribute_locationTag(CICSProgramCompare compareTo, ObjectCompareResults r, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((CICSProgram)getOriginalObject()).hasLocationTag()) {
				left = ((CICSProgram)getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((CICSProgram)compareTo.getOriginalObject()).hasLocationTag()) {
				right = ((CICSProgram)compareTo.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					r.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					r.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = locationTag");
					r.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}		
	
	
	/**
	 * sourceToken is compared like locationTag: one side missing is shown against null, and
	 * unequal values are reported as a pair.
	 */
	void compareAttribute_sourceToken(CICSProgramCompare compareTo, ObjectCompareResults r, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((CICSProgram)getOriginalObject()).hasSourceToken()) {
				left = ((CICSProgram)getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((CICSProgram)compareTo.getOriginalObject()).hasSourceToken()) {
				right = ((CICSProgram)compareTo.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					r.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					r.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSProgramCompare - Diff = sourceToken");
					r.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}		
	
	
	/**
	 * Starts a fresh comparison run: the new TwoDimensionalMap means no pair counts as already
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare compareTo, boolean includeDynamic, boolean includeDeep) {
		return (compareObject(compareTo, includeDynamic, includeDeep, new TwoDimensionalMap()));
	}



	/**
	 * Runs the full attribute-by-attribute comparison against compareTo and returns the results
	 * for this pair. refMap carries the pairs already visited across the whole recursive run.
	 */
	public ObjectCompareResults compareObject(ICompare compareTo, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject theOriginalObject = compareTo.getOriginalObject();
		String leftActualClassName, rightActualClassName;
		// The class names are read from the model interfaces and feed only the debug line below.
		leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		rightActualClassName = InterfaceIntrospector.getModelObjectInterface(theOriginalObject).getName();
		
		// Logging is kept in its own try, so a missing guid cannot stop the comparison.
		try {
		    logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
		    		"  and that object " + rightActualClassName + " of guid " + theOriginalObject.getGuid());						
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		//check refmap to see if the 2 objects have been compared already.		
		//if so return an empty result for the pair.
		if (refMap.get(this, compareTo) != null) {
			logger.debug("this " + this + " and o " + compareTo + " have been compared already");
			return (new ObjectCompareResults(getOriginalObject(), compareTo.getOriginalObject()));
		}

		

		thisOriginalObject.getAllAttributes();
		theOriginalObject.getAllAttributes();
		
		
		// This results object is recorded in refMap before any attribute is compared. Nested
		// compareObject calls made by the helpers receive the same refMap, so they already see
		// this pair.
		ObjectCompareResults results= new ObjectCompareResults(getOriginalObject(), compareTo.getOriginalObject());
		
		//record the pair so that it is not compared again
		refMap.put(this, compareTo, results);
		    				
		
		CICSProgramCompare obj;
		try {
			// If compareTo is a compare object of another class, the cast fails and the pair is
			// returned with no attribute entries, though it stays recorded in refMap.
			obj = (CICSProgramCompare)compareTo;
		}
		catch (Exception ex) {
			//try comparing the object itself.  do not consider the children
			return results;
		}

		
		// The helpers run in a fixed order, and each writes into results under its own attribute
		// name. A helper that fails logs the failure and leaves the others unaffected.
		compareAttribute_cicslibrary(obj, results, includeDynamic, includeDeep, refMap);
		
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
	 * Reports whether the wrapped CICSProgram has any attribute set, checking the attributes in a
	 * fixed order and returning true at the first hit. Object attributes need both the has-flag
	 * and a non-null value. Time and flag attributes count on the has-flag alone. serviceInstances
	 * needs a non-empty array. In this file, the class-type checks call this method on nested
	 * objects' compare classes to decide whether a more specific type adds anything.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.sys.zOS.CICSProgram)getOriginalObject());
		
		//any failure stops the check and returns what was found so far
		try {
			if (((CICSProgram)getOriginalObject()).hasCicslibrary()) {
				logger.trace("cicslibrary=" + ((CICSProgram)getOriginalObject()).getCicslibrary());
				{
					if (((CICSProgram)getOriginalObject()).getCicslibrary() != null) {
						foundNotNullAttr = true;
						logger.trace("cicslibrary is not null");
						return foundNotNullAttr;
					}
				}
			}
			if (((CICSProgram)getOriginalObject()).hasName()) {
				logger.trace("name=" + ((CICSProgram)getOriginalObject()).getName());
				{
					if (((CICSProgram)getOriginalObject()).getName() != null) {
						foundNotNullAttr = true;
						logger.trace("name is not null");
						return foundNotNullAttr;
					}
				}
			}
			if (((CICSProgram)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((CICSProgram)getOriginalObject()).getOrgEntity());
				{
					if (((CICSProgram)getOriginalObject()).getOrgEntity() != null) {
						foundNotNullAttr = true;
						logger.trace("orgEntity is not null");
						return foundNotNullAttr;
					}
				}
			}
			if (((CICSProgram)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((CICSProgram)getOriginalObject()).getOslcChangeRegistrationTime());
				// For this time attribute the presence flag alone counts as set, with no null
				// check on the value.
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((CICSProgram)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((CICSProgram)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((CICSProgram)getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((CICSProgram)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((CICSProgram)getOriginalObject()).getServiceInstances() == null ? null : ((CICSProgram)getOriginalObject()).getServiceInstances().length));
				{
					// An empty serviceInstances array does not count as set, matching the array
					// compare, which treats empty and missing alike.
					if ( (((CICSProgram)getOriginalObject()).getServiceInstances() != null) &&
						 (((CICSProgram)getOriginalObject()).getServiceInstances().length != 0)) {
						foundNotNullAttr = true;
						logger.trace("serviceInstances is not null");
						return foundNotNullAttr;
					}
				}
			}
			if (((CICSProgram)getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((CICSProgram)getOriginalObject()).getXA());
				{
					if (((CICSProgram)getOriginalObject()).getXA() != null) {
						foundNotNullAttr = true;
						logger.trace("XA is not null");
						return foundNotNullAttr;
					}
				}
			}
			if (((CICSProgram)getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((CICSProgram)getOriginalObject()).getXD());
				{
					if (((CICSProgram)getOriginalObject()).getXD() != null) {
						foundNotNullAttr = true;
						logger.trace("XD is not null");
						return foundNotNullAttr;
					}
				}
			}
			if (((CICSProgram)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((CICSProgram)getOriginalObject()).getAddressScope());
				{
					if (((CICSProgram)getOriginalObject()).getAddressScope() != null) {
						foundNotNullAttr = true;
						logger.trace("addressScope is not null");
						return foundNotNullAttr;
					}
				}
			}
			if (((CICSProgram)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((CICSProgram)getOriginalObject()).getAdminState());
				// adminState counts as set as soon as its flag is true.
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((CICSProgram)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((CICSProgram)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((CICSProgram)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((CICSProgram)getOriginalObject()).getBidiFormat());
				{
					if (((CICSProgram)getOriginalObject()).getBidiFormat() != null) {
						foundNotNullAttr = true;
						logger.trace("bidiFormat is not null");
						return foundNotNullAttr;
					}
				}
			}
			if (((CICSProgram)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((CICSProgram)getOriginalObject()).getCmdbSource());
				{
					if (((CICSProgram)getOriginalObject()).getCmdbSource() != null) {
						foundNotNullAttr = true;
						logger.trace("cmdbSource is not null");
						return foundNotNullAttr;
					}
				}
			}
			// createdBy has no has-flag here either, so a non-null getter value is enough.
			logger.trace("createdBy=" + ((CICSProgram)getOriginalObject()).getCreatedBy());
			{
				if (((CICSProgram)getOriginalObject()).getCreatedBy() != null) {
					foundNotNullAttr = true;
					logger.trace("createdBy is not null");
					return foundNotNullAttr;
				}
			}
			if (((CICSProgram)getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((CICSProgram)getOriginalObject()).getDescription());
				{
					if (((CICSProgram)getOriginalObject()).getDescription() != null) {
						foundNotNullAttr = true;
						logger.trace("description is not null");
						return foundNotNullAttr;
					}
				}
			}
			if (((CICSProgram)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((CICSProgram)getOriginalObject()).getHierarchyDomain());
				{
					if (((CICSProgram)getOriginalObject()).getHierarchyDomain() != null) {
						foundNotNullAttr = true;
						logger.trace("hierarchyDomain is not null");
						return foundNotNullAttr;
					}
				}
			}
			if (((CICSProgram)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((CICSProgram)getOriginalObject()).getHierarchyType());
				{
					if (((CICSProgram)getOriginalObject()).getHierarchyType() != null) {
						foundNotNullAttr = true;
						logger.trace("hierarchyType is not null");
						return foundNotNullAttr;
					}
				}
			}
			if (((CICSProgram)getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((CICSProgram)getOriginalObject()).getLabel());
				{
					if (((CICSProgram)getOriginalObject()).getLabel() != null) {
						foundNotNullAttr = true;
						logger.trace("label is not null");
						return foundNotNullAttr;
					}
				}
			}
			// lastModifiedBy is checked by its getter alone, as in
			// compareAttribute_lastModifiedBy.
			logger.trace("lastModifiedBy=" + ((CICSProgram)getOriginalObject()).getLastModifiedBy());
			{
				if (((CICSProgram)getOriginalObject()).getLastModifiedBy() != null) {
					foundNotNullAttr = true;
					logger.trace("lastModifiedBy is not null");
					return foundNotNullAttr;
				}
			}
			if (((CICSProgram)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((CICSProgram)getOriginalObject()).getLastStoredTime());
				// lastStoredTime counts as set on its flag alone, like the other time attributes.
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((CICSProgram)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((CICSProgram)getOriginalObject()).getLocationTag());
				{
					if (((CICSProgram)getOriginalObject()).getLocationTag() != null) {
						foundNotNullAttr = true;
						logger.trace("locationTag is not null");
						return foundNotNullAttr;
					}
				}
			}
			if (((CICSProgram)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((CICSProgram)getOriginalObject()).getSourceToken());
				{
					if (((CICSProgram)getOriginalObject()).getSourceToken() != null) {
						foundNotNullAttr = true;
						logger.trace("sourceToken is not null");
						return foundNotNullAttr;
					}
				}
			}
		}
		catch (Exception e) {
			// Every true result returns at once, so reaching this catch means false is returned.
			logger.error(e.toString(), e);
		}

		
		// Reached only when no checked attribute was set, or after an exception; in both cases the
		// value is false.
		return foundNotNullAttr;
	}



}
