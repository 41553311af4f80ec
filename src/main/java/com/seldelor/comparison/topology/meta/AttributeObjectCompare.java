/*
 * Computes a field-by-field difference between two AttributeObject model objects and collects it
 * into an ObjectCompareResults tree keyed by attribute name. compareObject is the entry point: it
 * records the pair in a shared TwoDimensionalMap, then calls one compareAttribute_ method per
 * attribute in a fixed order, and each of those adds an entry only when the two sides differ.
 * Scalar attributes become PrimitiveCompareResults, while the classobject and orgEntity references
 * are compared recursively through compare classes that CompareUtil names and reflection creates.
 * The serviceInstances array is matched element by element into an ArrayCompareResults, with
 * similarObject deciding which left and right elements pair up. hasNotNullAttr answers for this
 * object the same question that the class-type checks here ask of other compare objects, and
 * equals and hashCode rest on the GUID alone.
 */
package com.seldelor.comparison.topology.meta;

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
import com.seldelor.platform.model.topology.meta.AttributeObject;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One instance wraps one AttributeObject as the left side of a comparison; the right side always
 * arrives as another ICompare whose original object is read through getOriginalObject. Every
 * attribute method casts both originals to AttributeObject, so pairing this class with a compare
 * object that wraps some other model type ends in a caught ClassCastException and a missing entry
 * rather than a thrown error.
 */
public class AttributeObjectCompare extends ICompare {
	
	/**
	 * One logger is shared by all instances; the per-attribute debug and trace lines print left
	 * and right values, so enabling those levels produces output proportional to the number of
	 * attributes and array elements compared.
	 */
	private static Logger logger = LogFactory.getLogger(AttributeObjectCompare.class);
	/**
	 * The wrapped left-side object, null until a constructor or setOriginalObject supplies it;
	 * every comparison method dereferences it, and the resulting NullPointerExceptions are caught
	 * and logged per attribute.
	 */
	private AttributeObject originalObject = null; 
	
	/**
	 * Wraps the given object directly; this is the form used by callers that already hold a typed
	 * AttributeObject, as ClassObjectCompare and ServiceInstanceCompare are used elsewhere in this
	 * file.
	 */
	public AttributeObjectCompare(AttributeObject originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * The no-argument form exists so that the reflective Class.forName(...).newInstance() path
	 * used in this file can build compare objects; such an instance is unusable until
	 * setOriginalObject has been called.
	 */
	public AttributeObjectCompare() {
		super();
	}

	/**
	 * Narrows the ModelObject to AttributeObject with a cast, so passing any other model type
	 * throws ClassCastException here instead of later during comparison.
	 */
	public void setOriginalObject(ModelObject _originalObject) {
		this.originalObject = (AttributeObject)_originalObject;
	}
	
	/**
	 * Returns the field under the wider ModelObject type so that code holding only an ICompare can
	 * read GUIDs and attributes without knowing the concrete compare class.
	 */
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Any failure inside the try, such as obj not being an ICompare, either side having no
	 * original object, or this side's GUID being null, makes the result false instead of throwing.
	 * Because only GUIDs are compared, two compare objects wrapping different instances with one
	 * GUID are equal even if every attribute differs.
	 */
	public boolean equals(Object obj) {
		try {
			// GUID alone determines equality of two objects
			ICompare thatObj = (ICompare)obj;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {}
		return false;	
	}

	/**
	 * Keeps the equals contract by hashing the same GUID equals compares; when the original object
	 * or its GUID is missing, the identity hash from Object is used instead, matching the case in
	 * which equals returns false.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * The GUID form appears in the leftGuid and rightGuid debug lines below; if the original
	 * object is missing, the default Object representation is returned so logging never throws.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two AttributeObjects denote the same logical item, which serviceInstances
	 * matching relies on; three attributes are checked in turn and the first mismatch settles the
	 * answer. For example, equal attributeTypeValue values, similar classobjects but
	 * attributeTypeName "a" against "b" gives false, while all three matching gives true.
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument is answered before the debug line, which would otherwise dereference it.
		if (obj == null) return false;
		// The debug line sits in its own try because getGuid on either side may throw; a failure
		// here is only logged and does not affect the answer.
		try {logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());} catch (Exception e) {logger.error(e.toString(), e);}
    	// Starts as similar; each block below runs only while no mismatch has been found, so once
    	// one attribute fails the remaining blocks log their name and do nothing else.
    	boolean notSimilar = false;
    	{
	    	logger.debug("attribute name: attributeTypeValue");
	    	if (!notSimilar) {
		    	try {
		    		// Values are read only when the has-flag is set, so an unset attribute stays
		    		// null here even if its getter would return something.
		    		Object left = null, right = null;
		    		if (((AttributeObject)getOriginalObject()).hasAttributeTypeValue()) {
		    			left = ((AttributeObject)getOriginalObject()).getAttributeTypeValue();
		    			logger.debug("left=" + left);
		    		}
		    		if (((AttributeObject)obj.getOriginalObject()).hasAttributeTypeValue()) {
		    			right = ((AttributeObject)obj.getOriginalObject()).getAttributeTypeValue();
		    			logger.debug("right=" + right);
		    		}
	    			// Both sides must be present and equal under equals; a value missing on either
	    			// side, including both sides missing, makes the objects not similar.
	    			if (left != null && right != null) {
				    		if (!left.equals(right)) {
				    			notSimilar = true;
				    		}
	    			} else {
	    				notSimilar = true;
	    			}
		    	} catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
	    		logger.debug("notSimilar=" + notSimilar);
	    	}
    	}
    	{
    		// Classobject similarity is not tested with equals but delegated to
    		// ClassObjectCompare.similarObject on fresh wrappers around both class objects, so its
    		// own rules decide this step.
    		logger.debug("attribute name: classobject");
    		if (!notSimilar) {
    		   	try {
    		   		Object left = null, right = null;
    		   		if (((AttributeObject)getOriginalObject()).hasClassobject()) {
    		   			left = ((AttributeObject)getOriginalObject()).getClassobject();
    		   			logger.debug("left=" + left);
    		   		}
    		   		if (((AttributeObject)obj.getOriginalObject()).hasClassobject()) {
    		   			right = ((AttributeObject)obj.getOriginalObject()).getClassobject();
    		   			logger.debug("right=" + right);
    		   		}
	    			// As with attributeTypeValue, a classobject missing on either side, or on
	    			// both, counts as a mismatch.
	    			if (left != null && right != null) {
			    			if (!new ClassObjectCompare(((AttributeObject)getOriginalObject()).getClassobject())
			    				.similarObject(new ClassObjectCompare(((AttributeObject)obj.getOriginalObject()).getClassobject()))) {
			    				notSimilar = true;
			    			}
	    			} else {
	    				notSimilar = true;
	    			}
    		   	} catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
    		   	logger.debug("notSimilar=" + notSimilar);
    		}
    	}
    	{
    		// The last check requires attributeTypeName to be set on both sides and equal; it runs
    		// only if attributeTypeValue and classobject already matched.
    		logger.debug("attribute name: attributeTypeName");
    		if (!notSimilar) {
    		   	try {
    		   		Object left = null, right = null;
    		   		if (((AttributeObject)getOriginalObject()).hasAttributeTypeName()) {
    		   			left = ((AttributeObject)getOriginalObject()).getAttributeTypeName();
    		   			logger.debug("left=" + left);
    		   		}
    		   		if (((AttributeObject)obj.getOriginalObject()).hasAttributeTypeName()) {
    		   			right = ((AttributeObject)obj.getOriginalObject()).getAttributeTypeName();
    		   			logger.debug("right=" + right);
    		   		}
	    			if (left != null && right != null) {
			    			if (!left.equals(right)) {
			    				notSimilar = true;
			    			}
	    			} else {
	    				notSimilar = true;
	    			}
    		   	} catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
    		   	logger.debug("notSimilar=" + notSimilar);
    		}
    	}
    	// Inverts the accumulated flag into the similarity answer.
    	if (!notSimilar)
    		return true;
    	else
    		return false;
	}	
	
	/**
	 * Pattern shared by the plain value attributes: a value counts only when its has-flag is set,
	 * both absent adds nothing, one absent adds a PrimitiveCompareResults with null on the missing
	 * side, and two present values unequal under equals add both. For example "x" against an unset
	 * name adds ("x", null); "x" against "x" adds nothing.
	 */
	void compareAttribute_attributeTypeName(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   	// Any exception is logged and swallowed, so a failure on this attribute leaves it without
	   	// an entry while compareObject still runs the remaining attribute methods.
	   	try {
	   		Object left = null, right = null;
	   		if (((AttributeObject)getOriginalObject()).hasAttributeTypeName()) {
	   			left = ((AttributeObject)getOriginalObject()).getAttributeTypeName();
	   			logger.debug("left=" + left);
	   		}
	   		if (((AttributeObject)obj.getOriginalObject()).hasAttributeTypeName()) {
	   			right = ((AttributeObject)obj.getOriginalObject()).getAttributeTypeName();
	   			logger.debug("right=" + right);
	   		}
			// Both sides absent is not a difference and adds no entry.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("attributeTypeName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("attributeTypeName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = attributeTypeName");
				    results.addNestedResults("attributeTypeName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	/**
	 * Compares attributeTypeUnit by the same has-flag and equals rule as attributeTypeName,
	 * writing under the key "attributeTypeUnit".
	 */
	void compareAttribute_attributeTypeUnit(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   	try {
	   		Object left = null, right = null;
	   		if (((AttributeObject)getOriginalObject()).hasAttributeTypeUnit()) {
	   			left = ((AttributeObject)getOriginalObject()).getAttributeTypeUnit();
	   			logger.debug("left=" + left);
	   		}
	   		if (((AttributeObject)obj.getOriginalObject()).hasAttributeTypeUnit()) {
	   			right = ((AttributeObject)obj.getOriginalObject()).getAttributeTypeUnit();
	   			logger.debug("right=" + right);
	   		}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("attributeTypeUnit", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("attributeTypeUnit", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = attributeTypeUnit");
				    results.addNestedResults("attributeTypeUnit", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	/**
	 * Compares attributeTypeValue by the has-flag and equals rule; similarObject requires this
	 * same value to be equal, so within serviceInstances matching a difference here cannot appear
	 * on a matched pair's own top-level entry.
	 */
	void compareAttribute_attributeTypeValue(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   	try {
	   		Object left = null, right = null;
	   		if (((AttributeObject)getOriginalObject()).hasAttributeTypeValue()) {
	   			left = ((AttributeObject)getOriginalObject()).getAttributeTypeValue();
	   			logger.debug("left=" + left);
	   		}
	   		if (((AttributeObject)obj.getOriginalObject()).hasAttributeTypeValue()) {
	   			right = ((AttributeObject)obj.getOriginalObject()).getAttributeTypeValue();
	   			logger.debug("right=" + right);
	   		}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("attributeTypeValue", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("attributeTypeValue", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = attributeTypeValue");
				    results.addNestedResults("attributeTypeValue", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	/**
	 * Reference attribute compared recursively: one side missing adds an ObjectCompareResults with
	 * null on that side, the same object on both sides adds nothing, and otherwise the two class
	 * objects are compared by a compare class chosen from their actual interface types, with the
	 * nested result attached under "classobject".
	 */
	void compareAttribute_classobject(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   	try {
	   		Object left = null, right = null;
	   		if (((AttributeObject)getOriginalObject()).hasClassobject()) {
	   			left = ((AttributeObject)getOriginalObject()).getClassobject();
	   			logger.debug("left=" + left);
	   		}
	   		if (((AttributeObject)obj.getOriginalObject()).hasClassobject()) {
	   			right = ((AttributeObject)obj.getOriginalObject()).getClassobject();
	   			logger.debug("right=" + right);
	   		}
	   		// One-sided presence is reported without looking inside the present object.
	   		if (left == null && right != null) {
			    logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = classobject");
				results.addNestedResults("classobject", 
					new ObjectCompareResults(null, right));				
	   		} else if (left != null && right == null) {
			    logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = classobject");
				results.addNestedResults("classobject", 
					new ObjectCompareResults(left, null));				
	   		} else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				// InterfaceIntrospector gives the model interface each object implements, which is
				// what the compare-class lookup and the later class-type checks work with.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The lookup receives both interface types plus the ClassObject interface name and
				// returns a map from a case number to a compare class name; the log labels below
				// name cases 1 to 6 as same type, left is super type, right is super type, sibling
				// types, null, and unsupported relation.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.meta.ClassObject");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key the map's iterator yields is used as the case, and its value
				// as the compare class name; an empty map makes next() throw, which the outer
				// catch logs.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				// Both wrappers are created from the same compare class so the nested
				// compareObject sees matching types; instantiation needs a public no-argument
				// constructor, and any reflection failure is caught and logged.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute classobject");
				// The shared refMap travels into the nested comparison, so a pair of objects
				// already under comparison higher up returns early instead of recursing without
				// end.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// Any attribute difference found inside the class objects is attached as is, and
				// the class-type checks below are skipped.
				if (!r.isEmpty()) {
						results.addNestedResults("classobject", r);	
				} else {
					// no attribute differences; check whether the object class types still make a difference
					boolean diff = false;
					String leftCompareClassName = null, rightCompareClassName = null;
					// The switch only runs when the nested comparison found nothing; for differing
					// but related types it asks whether one side carries set attributes that a
					// shared compare class would not look at, and if so reports the two interface
					// names.
					switch (compareCase) {
						// Identical types with no attribute differences add nothing to results.
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							// check subclass attr
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// The right object is re-wrapped with the compare class for its own,
							// more specific type; if that object reports any set attribute, the
							// type difference is treated as meaningful.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								// The interface names are added under "Object Class Type" to the
								// otherwise empty nested result, which is then attached under
								// "classobject".
								r.addNestedResults("Object Class Type", new 
										PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("classobject", r);	
							} else {
								// find which super class it belongs to; if not found, find super class of super class and so on
								// until the root class
								// if found, check that super class attr values
								// NOTE: If still not found, log unexpected case and give up.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								// Walks the interface hierarchy of the right type toward the left
								// type. For example, with right type R extending M and M extending
								// left type L: R's interfaces are [M]; M is not L but L is
								// assignable from M, so M's compare class checks the right object;
								// if it finds nothing, the next pass reads M's interfaces [L],
								// hits L and stops with a warning.
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i ++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Reaching the left type itself means no intermediate type
										// carried a set attribute, so the walk ends with a warning
										// and no entry is added.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +  ")");
											ctd = false;
											break;
										} else {
											// The next pass of the while loop reads the interfaces
											// of the interface just visited, so after a full for
											// pass the walk continues from the last interface of
											// that level.
											sClass = supers[i];
									    // An interface outside the left type's hierarchy is
									    // skipped unless it is the last one of its level, in which
									    // case the walk gives up with a warning.
									    if (!rootCls.isAssignableFrom(sClass)) {
											  if (i == (supers.length - 1)) {
												  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												  ctd = false;
											  }
									    } else {
									    	// An interface inside the left type's hierarchy gets
									    	// its own compare class, which checks the right object
									    	// for set attributes at that level.
									    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									    }
										// A positive check records the type difference and ends
										// both loops, so at most one "Object Class Type" entry is
										// added for this pair.
										if (diff) {
											r.addNestedResults("Object Class Type", new 
													PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("classobject", r);	
											ctd = false;
											break;
										}								
									}
								}
								}
							}
							break;
						case 3:
							// check subclass attr
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Mirror of case 2 with the sides swapped: the left object is more
							// specific, so it is re-wrapped with its own compare class and checked
							// for set attributes first.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new 
										PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("classobject", r);	
							} else {
								// find which super class it belongs to; if not found, find super class of super class and so on
								// until the root class
								// if found, check that super class attr values
								// NOTE: If still not found, log unexpected case and give up.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// The walk runs up the left type's interfaces toward the right
								// type, which here acts as the root.
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i ++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Reaching the right type itself ends the walk with a
										// warning and adds no entry.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +  ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
									    // As in case 2, a non-assignable interface stops the walk
									    // only when it is the last one on its level.
									    if (!rootCls.isAssignableFrom(sClass)) {
											  if (i == (supers.length - 1)) {
												  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												  ctd = false;
											  }
									    } else {
											// In this branch compareLeft is rebuilt from this
											// ancestor's class and set to left before the check.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									    }
										// The first ancestor level reporting a set attribute
										// records the type difference and ends both loops.
										if (diff) {
											r.addNestedResults("Object Class Type", new 
													PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("classobject", r);	
											ctd = false;
											break;
										}								
									}
								}
								}
							}
							break;
						case 4:
							// same parent class type but diff sub type. check each subclass attr
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Siblings share a parent but neither type contains the other, so each
							// side is checked with its own compare class, left first; the right
							// side is checked only when the left found nothing.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new 
										PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								// A positive left check is enough to report the difference, so the
								// right side is not checked.
								results.addNestedResults("classobject", r);	
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new 
											PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("classobject", r);	
								} else {
									// Neither sibling carrying any set attribute leaves results
									// unchanged apart from this warning.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +  ")");
								}	
							}
							break;
						case 5:
							// Null sides are handled before the switch, so this case only logs a
							// warning.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							// Unrelated types are not reported as a difference; the warning is the
							// only trace they leave.
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +  ")");
							break;
						default:
							break;
					}
				}
	   		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	/**
	 * Compares the orgEntity reference exactly as compareAttribute_classobject compares
	 * classobject, but with the OrganizationalEntity interface as the base type for the
	 * compare-class lookup and with entries written under "orgEntity".
	 */
	void compareAttribute_orgEntity(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   	try {
	   		Object left = null, right = null;
	   		if (((AttributeObject)getOriginalObject()).hasOrgEntity()) {
	   			left = ((AttributeObject)getOriginalObject()).getOrgEntity();
	   			logger.debug("left=" + left);
	   		}
	   		if (((AttributeObject)obj.getOriginalObject()).hasOrgEntity()) {
	   			right = ((AttributeObject)obj.getOriginalObject()).getOrgEntity();
	   			logger.debug("right=" + right);
	   		}
	   		// A one-sided orgEntity is reported without recursing into the present object.
	   		if (left == null && right != null) {
			    logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", 
					new ObjectCompareResults(null, right));				
	   		} else if (left != null && right == null) {
			    logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", 
					new ObjectCompareResults(left, null));				
	   		} else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The OrganizationalEntity interface name plays the role the ClassObject name
				// played above when CompareUtil chooses the compare class and case.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute orgEntity");
				// The same refMap is shared, so an orgEntity pair already being compared further
				// up the call chain returns early.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);	
				} else {
					// no attribute differences; check whether the object class types still make a difference
					boolean diff = false;
					String leftCompareClassName = null, rightCompareClassName = null;
					// Same case handling as for classobject: only a type difference backed by set
					// attributes on the more specific side is reported, under "Object Class Type"
					// inside the orgEntity result.
					switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							// check subclass attr
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Case 2 re-wraps the right orgEntity with the compare class of its
							// own type before the set-attribute check.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new 
										PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);	
							} else {
								// find which super class it belongs to; if not found, find super class of super class and so on
								// until the root class
								// if found, check that super class attr values
								// NOTE: If still not found, log unexpected case and give up.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								// Same interface walk as in classobject case 2, from the right
								// type toward the left type.
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i ++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +  ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
									    if (!rootCls.isAssignableFrom(sClass)) {
											  if (i == (supers.length - 1)) {
												  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												  ctd = false;
											  }
									    } else {
									    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									    }
										if (diff) {
											r.addNestedResults("Object Class Type", new 
													PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
							// check subclass attr
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Case 3 checks the left orgEntity with its own compare class first,
							// then walks its interfaces toward the right type.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new 
										PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);	
							} else {
								// find which super class it belongs to; if not found, find super class of super class and so on
								// until the root class
								// if found, check that super class attr values
								// NOTE: If still not found, log unexpected case and give up.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i ++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +  ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
									    if (!rootCls.isAssignableFrom(sClass)) {
											  if (i == (supers.length - 1)) {
												  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												  ctd = false;
											  }
									    } else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									    }
										if (diff) {
											r.addNestedResults("Object Class Type", new 
													PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
							// same parent class type but diff sub type. check each subclass attr
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Case 4 checks each sibling with its own compare class, left first.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new 
										PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);	
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new 
											PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);	
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +  ")");
								}	
							}
							break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +  ")");
							break;
						default:
							break;
					}
				}
	   		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	/**
	 * Pattern shared by the flag-guarded attributes: presence comes only from the has-flags, with
	 * no null check on the value, and when both are set the values are compared with != and a pair
	 * entry is added when they differ. For example a set left value against an unset right adds
	 * (leftValue, null).
	 */
	void compareAttribute_oslcChangeRegistrationTime(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   	try {
			// Both flags are read up front so the three branches below can be chosen without
			// further has-calls.
			boolean left = ((AttributeObject)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((AttributeObject)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", 
						new PrimitiveCompareResults(null, ((AttributeObject)obj.getOriginalObject()).getOslcChangeRegistrationTime()));				
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", 
						new PrimitiveCompareResults(((AttributeObject)getOriginalObject()).getOslcChangeRegistrationTime(), null));				
				} else if (((AttributeObject)getOriginalObject()).getOslcChangeRegistrationTime() != ((AttributeObject)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					/* only if both are set, a comparison result is inserted */
					logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", 
					new PrimitiveCompareResults(((AttributeObject)getOriginalObject()).getOslcChangeRegistrationTime(), ((AttributeObject)obj.getOriginalObject()).getOslcChangeRegistrationTime()));				
				}
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	/**
	 * Compares oslcRegistrationTime by the has-flag and != rule, writing under
	 * "oslcRegistrationTime".
	 */
	void compareAttribute_oslcRegistrationTime(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   	try {
			boolean left = ((AttributeObject)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((AttributeObject)obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", 
						new PrimitiveCompareResults(null, ((AttributeObject)obj.getOriginalObject()).getOslcRegistrationTime()));				
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", 
						new PrimitiveCompareResults(((AttributeObject)getOriginalObject()).getOslcRegistrationTime(), null));				
				} else if (((AttributeObject)getOriginalObject()).getOslcRegistrationTime() != ((AttributeObject)obj.getOriginalObject()).getOslcRegistrationTime()) {
					/* only if both are set, a comparison result is inserted */
					logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", 
					new PrimitiveCompareResults(((AttributeObject)getOriginalObject()).getOslcRegistrationTime(), ((AttributeObject)obj.getOriginalObject()).getOslcRegistrationTime()));				
				}
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	/**
	 * Array attribute: elements are paired up, and the outcome goes into an ArrayCompareResults
	 * holding left-only, right-only and matched-but-different entries, which is attached under
	 * "serviceInstances" only if it holds anything.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_serviceInstances(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution-time debug line written at the end of this method.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null, rightArray = null;
		// Arrays are read only when the has-flag is set; a failure here leaves both arrays null,
		// which the next block treats as both empty.
		try {
			if (((AttributeObject)getOriginalObject()).hasServiceInstances()) {
				leftArray = ((AttributeObject)getOriginalObject()).getServiceInstances();
			}
			if (((AttributeObject)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((AttributeObject)obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
		try {	
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays are treated alike, so both empty adds nothing.
			if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
				//do nothing
			} else {
				// With the left side empty, every right element is reported as missing on the
				// left, each wrapped in a ServiceInstanceCompare only to read its original object
				// back.
				if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null && rightArray.length != 0)) {
					for (int ri = 0; ri < rightArray.length; ri ++) {
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null && leftArray.length != 0)) {
					for (int li = 0; li < leftArray.length; li ++) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("serviceInstances(com.seldelor.comparison.topology.meta.AttributeObjectCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// Both arrays are non-empty here; they are copied into lists so matched
					// elements can be removed while the rest remain for the left-only and
					// right-only passes.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// eliminate identical objects first, then match similar objects; whatever is left over is missing on the other side
					for (int li = leftList.size() - 1; li >= 0; li --) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						// The right list is scanned from its end as well; each path that removes a
						// right element also leaves this inner loop at once, so the shifted
						// indices are never used.
						for (int ri = rightList.size() - 1; ri >= 0; ri --) {
							Object right = rightList.get(ri);
							// Elements that CompareUtil considers the same object are removed from
							// both lists without adding any entry.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger.trace("(serviceInstancessame object NOT found.");
							// find the compare class for the actual class types of both members
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// Dissimilar elements are not paired; the scan moves on to the next
							// right element, so each left element pairs with the first similar
							// right element found from the end of the list.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							}
							logger.debug("****** calling compareObject for attribute serviceInstances");
							// A similar pair is compared in full, sharing refMap with the
							// enclosing comparison so cycles back to this pair end early.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// Differences between a matched pair are stored as a match entry
							// rather than as a left-only and a right-only entry.
							if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);	
							} else {
								// no attribute differences; check whether the object class types still make a difference
								boolean diff = false;
								String leftCompareClassName = null, rightCompareClassName = null;
								// For a matched pair with no attribute differences, the same case
								// handling as for classobject decides whether differing interface
								// types are reported, adding to the match entries instead of under
								// a key.
								switch (compareCase) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										// check subclass attr
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Case 2 re-wraps the right element with the compare class
										// of its own type before the set-attribute check.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new 
													PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// find which super class it belongs to; if not found, find super class of super class and so on
											// until the root class
											// if found, check that super class attr values
											// NOTE: If still not found, log unexpected case and give up.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											// Same interface walk from the right element's type
											// toward the left element's type as in classobject
											// case 2.
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i ++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +  ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
												    if (!rootCls.isAssignableFrom(sClass)) {
														  if (i == (supers.length - 1)) {
															  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															  ctd = false;
														  }
												    } else {
												    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject) right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												    }
													if (diff) {
														r.addNestedResults("Object Class Type", new 
																PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
										// check subclass attr
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Case 3 checks the left element with its own compare
										// class first, then walks its interfaces toward the right
										// type.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new 
													PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// find which super class it belongs to; if not found, find super class of super class and so on
											// until the root class
											// if found, check that super class attr values
											// NOTE: If still not found, log unexpected case and give up.
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i ++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +  ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
												    if (!rootCls.isAssignableFrom(sClass)) {
														  if (i == (supers.length - 1)) {
															  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															  ctd = false;
														  }
												    } else {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject) left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												    }
													if (diff) {
														r.addNestedResults("Object Class Type", new 
																PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
										// same parent class type but diff sub type. check each subclass attr
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// Case 4 checks each sibling element with its own compare
										// class, left first.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new 
													PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new 
														PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +  ")");
											}	
										}
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +  ")");
										break;
									default:
										break;
								}
							}
							// A similar pair is removed from both lists whether or not any
							// difference was recorded, so neither element can pair again or appear
							// as missing.
							logger.debug("(serviceInstancessimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						// A left element with no same or similar partner is reported as missing on
						// the right. For example, with left [a, b] and right [b2, c], where b and
						// b2 are the same object and a and c are not similar, a becomes a
						// left-only entry and c a right-only entry.
						if (!matchFound) {
							compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Whatever is still in the right list had no partner on the left, so each one
					// is reported as missing on the left.
					for (int ri = rightList.size() - 1; ri >= 0 ; ri --) {
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
		// This step is outside the try, so entries gathered before an exception are still
		// attached; an empty ArrayCompareResults adds no key.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);
		long endtime = System.currentTimeMillis();						
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}
	/**
	 * Flag-guarded like the others, but two set values are compared by their String.valueOf text
	 * rather than with != or equals, so only a difference in text form adds an entry.
	 */
	void compareAttribute_XA(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   	try {
			boolean left = ((AttributeObject)getOriginalObject()).hasXA();
			boolean right = ((AttributeObject)obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA", 
						new PrimitiveCompareResults(null, ((AttributeObject)obj.getOriginalObject()).getXA()));				
				} else if (left && !right) {
					results.addNestedResults("XA", 
						new PrimitiveCompareResults(((AttributeObject)getOriginalObject()).getXA(), null));				
				} else if (!String.valueOf(((AttributeObject)getOriginalObject()).getXA()).equals(String.valueOf(((AttributeObject)obj.getOriginalObject()).getXA()))) {
					/* only if both are set, a comparison result is inserted */
					logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = XA");
					results.addNestedResults("XA", 
					new PrimitiveCompareResults(((AttributeObject)getOriginalObject()).getXA(), ((AttributeObject)obj.getOriginalObject()).getXA()));				
				}
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	/**
	 * Compares XD by the has-flag and String.valueOf text rule used for XA, writing under "XD".
	 */
	void compareAttribute_XD(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   	try {
			boolean left = ((AttributeObject)getOriginalObject()).hasXD();
			boolean right = ((AttributeObject)obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", 
						new PrimitiveCompareResults(null, ((AttributeObject)obj.getOriginalObject()).getXD()));				
				} else if (left && !right) {
					results.addNestedResults("XD", 
						new PrimitiveCompareResults(((AttributeObject)getOriginalObject()).getXD(), null));				
				} else if (!String.valueOf(((AttributeObject)getOriginalObject()).getXD()).equals(String.valueOf(((AttributeObject)obj.getOriginalObject()).getXD()))) {
					/* only if both are set, a comparison result is inserted */
					logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = XD");
					results.addNestedResults("XD", 
					new PrimitiveCompareResults(((AttributeObject)getOriginalObject()).getXD(), ((AttributeObject)obj.getOriginalObject()).getXD()));				
				}
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	/**
	 * Compares addressScope by the has-flag and equals rule, writing under "addressScope".
	 */
	void compareAttribute_addressScope(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   	try {
	   		Object left = null, right = null;
	   		if (((AttributeObject)getOriginalObject()).hasAddressScope()) {
	   			left = ((AttributeObject)getOriginalObject()).getAddressScope();
	   			logger.debug("left=" + left);
	   		}
	   		if (((AttributeObject)obj.getOriginalObject()).hasAddressScope()) {
	   			right = ((AttributeObject)obj.getOriginalObject()).getAddressScope();
	   			logger.debug("right=" + right);
	   		}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = addressScope");
				    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	/**
	 * Compares adminState by the has-flag and != rule, writing under "adminState".
	 */
	void compareAttribute_adminState(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   	try {
			boolean left = ((AttributeObject)getOriginalObject()).hasAdminState();
			boolean right = ((AttributeObject)obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", 
						new PrimitiveCompareResults(null, ((AttributeObject)obj.getOriginalObject()).getAdminState()));				
				} else if (left && !right) {
					results.addNestedResults("adminState", 
						new PrimitiveCompareResults(((AttributeObject)getOriginalObject()).getAdminState(), null));				
				} else if (((AttributeObject)getOriginalObject()).getAdminState() != ((AttributeObject)obj.getOriginalObject()).getAdminState()) {
					/* only if both are set, a comparison result is inserted */
					logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = adminState");
					results.addNestedResults("adminState", 
					new PrimitiveCompareResults(((AttributeObject)getOriginalObject()).getAdminState(), ((AttributeObject)obj.getOriginalObject()).getAdminState()));				
				}
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	/**
	 * Compares bidiFlag by the has-flag and != rule, writing under "bidiFlag".
	 */
	void compareAttribute_bidiFlag(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   	try {
			boolean left = ((AttributeObject)getOriginalObject()).hasBidiFlag();
			boolean right = ((AttributeObject)obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", 
						new PrimitiveCompareResults(null, ((AttributeObject)obj.getOriginalObject()).getBidiFlag()));				
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", 
						new PrimitiveCompareResults(((AttributeObject)getOriginalObject()).getBidiFlag(), null));				
				} else if (((AttributeObject)getOriginalObject()).getBidiFlag() != ((AttributeObject)obj.getOriginalObject()).getBidiFlag()) {
					/* only if both are set, a comparison result is inserted */
					logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", 
					new PrimitiveCompareResults(((AttributeObject)getOriginalObject()).getBidiFlag(), ((AttributeObject)obj.getOriginalObject()).getBidiFlag()));				
				}
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	/**
	 * Compares bidiFormat by the has-flag and equals rule, writing under "bidiFormat".
	 */
	void compareAttribute_bidiFormat(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   	try {
	   		Object left = null, right = null;
	   		if (((AttributeObject)getOriginalObject()).hasBidiFormat()) {
	   			left = ((AttributeObject)getOriginalObject()).getBidiFormat();
	   			logger.debug("left=" + left);
	   		}
	   		if (((AttributeObject)obj.getOriginalObject()).hasBidiFormat()) {
	   			right = ((AttributeObject)obj.getOriginalObject()).getBidiFormat();
	   			logger.debug("right=" + right);
	   		}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = bidiFormat");
				    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	/**
	 * Compares cmdbSource by the has-flag and equals rule, writing under "cmdbSource".
	 */
	void compareAttribute_cmdbSource(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   	try {
	   		Object left = null, right = null;
	   		if (((AttributeObject)getOriginalObject()).hasCmdbSource()) {
	   			left = ((AttributeObject)getOriginalObject()).getCmdbSource();
	   			logger.debug("left=" + left);
	   		}
	   		if (((AttributeObject)obj.getOriginalObject()).hasCmdbSource()) {
	   			right = ((AttributeObject)obj.getOriginalObject()).getCmdbSource();
	   			logger.debug("right=" + right);
	   		}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = cmdbSource");
				    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	/**
	 * Unlike most value attributes, createdBy is read without a has-flag check, so presence is
	 * decided only by whether the getter returns null; the null and equals rules are the same as
	 * for attributeTypeName.
	 */
	void compareAttribute_createdBy(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   	try {
	   		Object left = null, right = null;
	   		left = ((AttributeObject)getOriginalObject()).getCreatedBy();
   			logger.debug("left=" + left);
	   		right = ((AttributeObject)obj.getOriginalObject()).getCreatedBy();
   			logger.debug("right=" + right);
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = createdBy");
				    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	/**
	 * Compares description by the has-flag and equals rule, writing under "description".
	 */
	void compareAttribute_description(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   	try {
	   		Object left = null, right = null;
	   		if (((AttributeObject)getOriginalObject()).hasDescription()) {
	   			left = ((AttributeObject)getOriginalObject()).getDescription();
	   			logger.debug("left=" + left);
	   		}
	   		if (((AttributeObject)obj.getOriginalObject()).hasDescription()) {
	   			right = ((AttributeObject)obj.getOriginalObject()).getDescription();
	   			logger.debug("right=" + right);
	   		}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = description");
				    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	/**
	 * Compares hierarchyDomain by the has-flag and equals rule, writing under "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   	try {
	   		Object left = null, right = null;
	   		if (((AttributeObject)getOriginalObject()).hasHierarchyDomain()) {
	   			left = ((AttributeObject)getOriginalObject()).getHierarchyDomain();
	   			logger.debug("left=" + left);
	   		}
	   		if (((AttributeObject)obj.getOriginalObject()).hasHierarchyDomain()) {
	   			right = ((AttributeObject)obj.getOriginalObject()).getHierarchyDomain();
	   			logger.debug("right=" + right);
	   		}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = hierarchyDomain");
				    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	/**
	 * Compares hierarchyType by the has-flag and equals rule, writing under "hierarchyType".
	 */
	void compareAttribute_hierarchyType(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   	try {
	   		Object left = null, right = null;
	   		if (((AttributeObject)getOriginalObject()).hasHierarchyType()) {
	   			left = ((AttributeObject)getOriginalObject()).getHierarchyType();
	   			logger.debug("left=" + left);
	   		}
	   		if (((AttributeObject)obj.getOriginalObject()).hasHierarchyType()) {
	   			right = ((AttributeObject)obj.getOriginalObject()).getHierarchyType();
	   			logger.debug("right=" + right);
	   		}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = hierarchyType");
				    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	/**
	 * Compares label by the has-flag and equals rule, writing under "label".
	 */
	void compareAttribute_label(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   	try {
	   		Object left = null, right = null;
	   		if (((AttributeObject)getOriginalObject()).hasLabel()) {
	   			left = ((AttributeObject)getOriginalObject()).getLabel();
	   			logger.debug("left=" + left);
	   		}
	   		if (((AttributeObject)obj.getOriginalObject()).hasLabel()) {
	   			right = ((AttributeObject)obj.getOriginalObject()).getLabel();
	   			logger.debug("right=" + right);
	   		}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = label");
				    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	/**
	 * Like createdBy, lastModifiedBy is read without a has-flag check, so a null getter result
	 * alone means absent.
	 */
	void compareAttribute_lastModifiedBy(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   	try {
	   		Object left = null, right = null;
	   		left = ((AttributeObject)getOriginalObject()).getLastModifiedBy();
   			logger.debug("left=" + left);
	   		right = ((AttributeObject)obj.getOriginalObject()).getLastModifiedBy();
   			logger.debug("right=" + right);
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = lastModifiedBy");
				    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	/**
	 * Kept so compareObject can call every attribute method in turn; it never adds an entry, and
	 * hasNotNullAttr likewise does not look at lastModifiedTime.
	 */
	void compareAttribute_lastModifiedTime(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}
	/**
	 * Compares lastStoredTime by the has-flag and != rule, writing under "lastStoredTime".
	 */
	void compareAttribute_lastStoredTime(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   	try {
			boolean left = ((AttributeObject)getOriginalObject()).hasLastStoredTime();
			boolean right = ((AttributeObject)obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", 
						new PrimitiveCompareResults(null, ((AttributeObject)obj.getOriginalObject()).getLastStoredTime()));				
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", 
						new PrimitiveCompareResults(((AttributeObject)getOriginalObject()).getLastStoredTime(), null));				
				} else if (((AttributeObject)getOriginalObject()).getLastStoredTime() != ((AttributeObject)obj.getOriginalObject()).getLastStoredTime()) {
					/* only if both are set, a comparison result is inserted */
					logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", 
					new PrimitiveCompareResults(((AttributeObject)getOriginalObject()).getLastStoredTime(), ((AttributeObject)obj.getOriginalObject()).getLastStoredTime()));				
				}
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	/**
	 * Compares locationTag by the has-flag and equals rule, writing under "locationTag".
	 */
	void compareAttribute_locationTag(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   	try {
	   		Object left = null, right = null;
	   		if (((AttributeObject)getOriginalObject()).hasLocationTag()) {
	   			left = ((AttributeObject)getOriginalObject()).getLocationTag();
	   			logger.debug("left=" + left);
	   		}
	   		if (((AttributeObject)obj.getOriginalObject()).hasLocationTag()) {
	   			right = ((AttributeObject)obj.getOriginalObject()).getLocationTag();
	   			logger.debug("right=" + right);
	   		}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = locationTag");
				    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	/**
	 * Compares sourceToken by the has-flag and equals rule, writing under "sourceToken".
	 */
	void compareAttribute_sourceToken(AttributeObjectCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	   	try {
	   		Object left = null, right = null;
	   		if (((AttributeObject)getOriginalObject()).hasSourceToken()) {
	   			left = ((AttributeObject)getOriginalObject()).getSourceToken();
	   			logger.debug("left=" + left);
	   		}
	   		if (((AttributeObject)obj.getOriginalObject()).hasSourceToken()) {
	   			right = ((AttributeObject)obj.getOriginalObject()).getSourceToken();
	   			logger.debug("right=" + right);
	   		}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
				    logger.debug("com.seldelor.comparison.topology.meta.AttributeObjectCompare - Diff = sourceToken");
				    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}

	/**
	 * Convenience entry for a top-level comparison: a fresh TwoDimensionalMap means no pair has
	 * been compared yet.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Runs every attribute comparison of this object against o and returns one
	 * ObjectCompareResults; nested comparisons reached through classobject, orgEntity and
	 * serviceInstances share refMap with this call.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Both interface names are used only in the debug line; they are computed before the try,
		// so a failure in this lookup propagates to the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {logger.error(e.toString(), e);}
		// A pair already in refMap gets a new, empty ObjectCompareResults instead of the stored
		// one. For example, when comparing A with B leads through a nested reference back to
		// comparing A with B, the inner call returns here and the recursion ends.
		if (refMap.get(this,o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The results object is stored in refMap before any attribute is compared, so a recursive
		// return to this same pair during the comparison hits the check above.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		refMap.put(this,o,results);
		AttributeObjectCompare obj;
		try {
			// If o is not an AttributeObjectCompare, the caller gets the empty result already
			// stored in refMap.
			obj = (AttributeObjectCompare)o;
		} catch (Exception ex) {
			return results;
		}
		// The attribute methods do not depend on one another; each reads both original objects,
		// catches its own exceptions and writes only its own key into results, so one failing
		// attribute does not stop the rest.
		compareAttribute_attributeTypeName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_attributeTypeUnit(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_attributeTypeValue(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_classobject(obj, results, includeDynamic, includeDeep, refMap);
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
	 * Returns true as soon as any attribute of the wrapped object is set, checking them in the
	 * order compareObject uses; the class-type checks call this method on compare objects to
	 * decide whether a type difference carries data. An object with nothing set returns false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (AttributeObject)getOriginalObject());
		try {
			if (((AttributeObject)getOriginalObject()).hasAttributeTypeName()) {
				logger.trace("attributeTypeName=" + ((AttributeObject)getOriginalObject()).getAttributeTypeName());
				// Value attributes count only when the has-flag is set and the getter also returns
				// non-null; the first hit returns immediately, skipping the remaining checks.
				if (((AttributeObject)getOriginalObject()).getAttributeTypeName() != null) {foundNotNullAttr = true; logger.trace("attributeTypeName is not null"); return foundNotNullAttr;} 
			}
			if (((AttributeObject)getOriginalObject()).hasAttributeTypeUnit()) {
				logger.trace("attributeTypeUnit=" + ((AttributeObject)getOriginalObject()).getAttributeTypeUnit());
				if (((AttributeObject)getOriginalObject()).getAttributeTypeUnit() != null) {foundNotNullAttr = true; logger.trace("attributeTypeUnit is not null"); return foundNotNullAttr;} 
			}
			if (((AttributeObject)getOriginalObject()).hasAttributeTypeValue()) {
				logger.trace("attributeTypeValue=" + ((AttributeObject)getOriginalObject()).getAttributeTypeValue());
				if (((AttributeObject)getOriginalObject()).getAttributeTypeValue() != null) {foundNotNullAttr = true; logger.trace("attributeTypeValue is not null"); return foundNotNullAttr;} 
			}
			if (((AttributeObject)getOriginalObject()).hasClassobject()) {
				logger.trace("classobject=" + ((AttributeObject)getOriginalObject()).getClassobject());
				if (((AttributeObject)getOriginalObject()).getClassobject() != null) {foundNotNullAttr = true; logger.trace("classobject is not null"); return foundNotNullAttr;} 
			}
			if (((AttributeObject)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((AttributeObject)getOriginalObject()).getOrgEntity());
				if (((AttributeObject)getOriginalObject()).getOrgEntity() != null) {foundNotNullAttr = true; logger.trace("orgEntity is not null"); return foundNotNullAttr;} 
			}
			// Attributes that compareAttribute_ methods test with != count as set on their
			// has-flag alone, with no null check on the value.
			if (((AttributeObject)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((AttributeObject)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true; logger.trace("oslcChangeRegistrationTime is not null"); return foundNotNullAttr;
			}
			if (((AttributeObject)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((AttributeObject)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true; logger.trace("oslcRegistrationTime is not null"); return foundNotNullAttr;
			}
			// The service instance array counts only when it is non-null and has at least one
			// element, matching the rule compareAttribute_serviceInstances uses for an empty side.
			if (((AttributeObject)getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((AttributeObject)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((AttributeObject)getOriginalObject()).getServiceInstances() == null ? null : ((AttributeObject)getOriginalObject()).getServiceInstances().length));
				if (((AttributeObject)getOriginalObject()).getServiceInstances() != null && ((AttributeObject)getOriginalObject()).getServiceInstances().length != 0) {foundNotNullAttr = true; logger.trace("serviceInstances is not null"); return foundNotNullAttr;} 
			}
			if (((AttributeObject)getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((AttributeObject)getOriginalObject()).getXA());
				if (((AttributeObject)getOriginalObject()).getXA() != null) {foundNotNullAttr = true; logger.trace("XA is not null"); return foundNotNullAttr;} 
			}
			if (((AttributeObject)getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((AttributeObject)getOriginalObject()).getXD());
				if (((AttributeObject)getOriginalObject()).getXD() != null) {foundNotNullAttr = true; logger.trace("XD is not null"); return foundNotNullAttr;} 
			}
			if (((AttributeObject)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((AttributeObject)getOriginalObject()).getAddressScope());
				if (((AttributeObject)getOriginalObject()).getAddressScope() != null) {foundNotNullAttr = true; logger.trace("addressScope is not null"); return foundNotNullAttr;} 
			}
			if (((AttributeObject)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((AttributeObject)getOriginalObject()).getAdminState());
				foundNotNullAttr = true; logger.trace("adminState is not null"); return foundNotNullAttr;
			}
			if (((AttributeObject)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((AttributeObject)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true; logger.trace("bidiFlag is not null"); return foundNotNullAttr;
			}
			if (((AttributeObject)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((AttributeObject)getOriginalObject()).getBidiFormat());
				if (((AttributeObject)getOriginalObject()).getBidiFormat() != null) {foundNotNullAttr = true; logger.trace("bidiFormat is not null"); return foundNotNullAttr;} 
			}
			if (((AttributeObject)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((AttributeObject)getOriginalObject()).getCmdbSource());
				if (((AttributeObject)getOriginalObject()).getCmdbSource() != null) {foundNotNullAttr = true; logger.trace("cmdbSource is not null"); return foundNotNullAttr;} 
			}
			// createdBy has no has-flag check here either, just as in its compare method; a
			// non-null getter result is enough.
			logger.trace("createdBy=" + ((AttributeObject)getOriginalObject()).getCreatedBy());
			if (((AttributeObject)getOriginalObject()).getCreatedBy() != null) {foundNotNullAttr = true; logger.trace("createdBy is not null"); return foundNotNullAttr;} 
			if (((AttributeObject)getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((AttributeObject)getOriginalObject()).getDescription());
				if (((AttributeObject)getOriginalObject()).getDescription() != null) {foundNotNullAttr = true; logger.trace("description is not null"); return foundNotNullAttr;} 
			}
			if (((AttributeObject)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((AttributeObject)getOriginalObject()).getHierarchyDomain());
				if (((AttributeObject)getOriginalObject()).getHierarchyDomain() != null) {foundNotNullAttr = true; logger.trace("hierarchyDomain is not null"); return foundNotNullAttr;} 
			}
			if (((AttributeObject)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((AttributeObject)getOriginalObject()).getHierarchyType());
				if (((AttributeObject)getOriginalObject()).getHierarchyType() != null) {foundNotNullAttr = true; logger.trace("hierarchyType is not null"); return foundNotNullAttr;} 
			}
			if (((AttributeObject)getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((AttributeObject)getOriginalObject()).getLabel());
				if (((AttributeObject)getOriginalObject()).getLabel() != null) {foundNotNullAttr = true; logger.trace("label is not null"); return foundNotNullAttr;} 
			}
			// lastModifiedBy is likewise judged by the getter alone, without a has-flag.
			logger.trace("lastModifiedBy=" + ((AttributeObject)getOriginalObject()).getLastModifiedBy());
			if (((AttributeObject)getOriginalObject()).getLastModifiedBy() != null) {foundNotNullAttr = true; logger.trace("lastModifiedBy is not null"); return foundNotNullAttr;} 
			// lastStoredTime counts as set on its has-flag alone; lastModifiedTime is not checked,
			// in line with its empty compare method.
			if (((AttributeObject)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((AttributeObject)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true; logger.trace("lastStoredTime is not null"); return foundNotNullAttr;
			}
			if (((AttributeObject)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((AttributeObject)getOriginalObject()).getLocationTag());
				if (((AttributeObject)getOriginalObject()).getLocationTag() != null) {foundNotNullAttr = true; logger.trace("locationTag is not null"); return foundNotNullAttr;} 
			}
			if (((AttributeObject)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((AttributeObject)getOriginalObject()).getSourceToken());
				if (((AttributeObject)getOriginalObject()).getSourceToken() != null) {foundNotNullAttr = true; logger.trace("sourceToken is not null"); return foundNotNullAttr;} 
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
		// Reached with false when no attribute is set, or when an exception was thrown before any
		// check returned true.
		return foundNotNullAttr;
	}
}
