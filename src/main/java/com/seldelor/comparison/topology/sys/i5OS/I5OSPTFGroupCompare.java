/*
 * Compares two i5OS PTF group model objects and reports their differences as nested compare
 * results, on top of the PTF comparison this class extends. compareObject returns early for a pair
 * already found in the reference map, lets the superclass compare the shared attributes, then adds
 * groupID, level and related, recursing into the related object through a compare class picked by
 * reflection. similarObject matches two groups by name alone, and hasNotNullAttr reports whether
 * any group attribute carries a value. The group must be set, through the constructor or
 * setOriginalObject, before any other call; equals, hashCode and toString all go by its GUID.
 */
package com.seldelor.comparison.topology.sys.i5OS;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.i5OS.I5OSPTFGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of the PTF compare class, so super.compareObject fills in the attributes shared with a
 * plain PTF before this class appends the group ones.
 */
public class I5OSPTFGroupCompare extends com.seldelor.comparison.topology.sys.i5OS.I5OSPTFCompare {
	private static Logger logger = LogFactory.getLogger(I5OSPTFGroupCompare.class);




	/**
	 * The group this compare object stands for; null until set, and every comparison reads it
	 * through getOriginalObject with a cast to I5OSPTFGroup.
	 */
	private I5OSPTFGroup originalObject = null;





	/**
	 * Binds the group to compare at construction time.
	 */
	public I5OSPTFGroupCompare(I5OSPTFGroup originalObject) {
		this.originalObject = originalObject;
	}
	/**
	 * No-arg form for instances made by reflection, as compareAttribute_related does for its
	 * compare classes; setOriginalObject must follow before use.
	 */
	public I5OSPTFGroupCompare() {}

	
  /**
   * The cast means any model object that is not an I5OSPTFGroup fails here with a
   * ClassCastException.
   */
  public void setOriginalObject(ModelObject mo) {
    originalObject = (I5OSPTFGroup)mo;
  }
  
  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Two compare objects are equal when their original objects have equal GUIDs; a non-ICompare
   * argument, a null original or a null GUID on this side ends in the catch and gives false.
   */
  public boolean equals(Object o) {
     try {
         ICompare thatObj = (ICompare)o;
         ModelObject thisOrig = this.getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         return thisOrig.getGuid().equals(thatOrig.getGuid());
     }
     catch (Exception e) {
         return false;
     }
  }
  
  /**
   * Hashes the same GUID that equals compares, so equal compare objects share a hash; without a
   * readable GUID it falls back to the identity hash.
   */
  public int hashCode() {
      try {
         ModelObject thisOrig = this.getOriginalObject();
         return thisOrig.getGuid().hashCode();
      }
      catch (Exception e) {
         return super.hashCode();
      }
  }

  /**
   * Names the compare class and the GUID, for example a class name followed by " of guid:" and the
   * GUID; any failure falls back to Object's form.
   */
  public String toString() {
     try { 
        return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
     }
     catch (Exception e) {
        return super.toString();
     }
  }
  
	/**
	 *
	 *
	 * evaluate if 2 objects are similar or not
	 * 
	 */
	public boolean similarObject(ICompare obj) {
		// A null candidate is never similar; the debug log below may fail on a missing original,
		// and that failure is only logged.
		if (obj == null) return false;
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
		boolean notSimilar = false;
		logger.debug( "attribute name: name" );
		 if (!notSimilar ) {
			 try {
		    	 Object left=null;
		    	 Object right=null;
				// Both sides are read through the hasName flag, so an unset name stays null rather
				// than whatever getName would return.
				if ( ((I5OSPTFGroup) this.getOriginalObject()).hasName()) {
					left=((I5OSPTFGroup)this.getOriginalObject()).getName() ;
					logger.debug("left=" + left);
				}
				if ( ((I5OSPTFGroup) obj.getOriginalObject()).hasName() ) {
					right=  ((I5OSPTFGroup)obj.getOriginalObject()).getName() ;
					logger.debug("right=" + right);
				}
				// Similarity needs a name on both sides and equal names: names "A" and "A" give
				// true, while "A" against an unset name, or two unset names, give false. An
				// exception while reading also gives false.
				if (left!=null && right!=null) {
					if (!(left.equals(right))) {
						notSimilar = true;
					}
				} else {
						notSimilar = true;
				}
		    } catch(Exception e) { logger.error(e.toString(), e); notSimilar = true; }
		    logger.debug("notSimilar=" + notSimilar);
    	 }
		 
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}	

	/**
	 * 
	 * Compare attribute: groupID
	 * 
	 * 
	 */
	void compareAttribute_groupID(I5OSPTFGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Records a PrimitiveCompareResults under "groupID" when only one side has a group ID (the
		// other side is null) or when both have one and equals says they differ; two unset IDs
		// record nothing. Example: "G1" against an unset ID adds ("G1", null). Exceptions are
		// logged and the attribute is skipped.
		try {
			Object left=null;
			Object right=null;
			if ( ((I5OSPTFGroup) this.getOriginalObject()).hasGroupID()) {
				left=((I5OSPTFGroup)this.getOriginalObject()).getGroupID() ;
				logger.debug("left=" + left);
			}
			if ( ((I5OSPTFGroup) obj.getOriginalObject()).hasGroupID() ) {
				right=  ((I5OSPTFGroup)obj.getOriginalObject()).getGroupID() ;
				logger.debug("right=" + right);
			}
			if ( !(left==null && right==null) ) {
				if (left==null) {
				   results.addNestedResults("groupID", new PrimitiveCompareResults(null,right));
				} else if (right==null) {
				   results.addNestedResults("groupID", new PrimitiveCompareResults(left,null));
				} else if (!(left.equals(right))) {
				    logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSPTFGroupCompare - Diff = groupID");
			        results.addNestedResults("groupID", new PrimitiveCompareResults(left, right));
				}
			}
		} catch(Exception e) { 
			logger.error(e.toString(), e); 
		}
		
	}
	/**
	 * 
	 * Compare attribute: level
	 * 
	 * 
	 */
	void compareAttribute_level(I5OSPTFGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Level is a primitive int, so presence is judged from the hasLevel flags instead of null,
		// and values are compared with == and boxed for the result. Example: levels 3 and 5 add
		// (3, 5) under "level"; 3 and 3 add nothing.
		try {
			boolean left = ((I5OSPTFGroup) this.getOriginalObject()).hasLevel() ;
			boolean right = ((I5OSPTFGroup) obj.getOriginalObject()).hasLevel() ;
			if (!left && !right) {
				// neither side has a level, nothing to report
			} else if (!left && right) {
			    results.addNestedResults("level", new PrimitiveCompareResults(
					null,
					Integer.valueOf(((I5OSPTFGroup) obj.getOriginalObject()).getLevel())));
			} else if (left && !right) {
			    results.addNestedResults("level", new PrimitiveCompareResults(
					Integer.valueOf(((I5OSPTFGroup) this.getOriginalObject()).getLevel()),
					null ));
			} else if (!(((I5OSPTFGroup) this.getOriginalObject()).getLevel() == ((I5OSPTFGroup) obj.getOriginalObject()).getLevel()) ) {
			    logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSPTFGroupCompare - Diff = level");
			    results.addNestedResults("level", new PrimitiveCompareResults(
					Integer.valueOf(((I5OSPTFGroup) this.getOriginalObject()).getLevel()),
					Integer.valueOf(((I5OSPTFGroup) obj.getOriginalObject()).getLevel()) ));
			}
		} catch(Exception e) { 
			logger.error(e.toString(), e); 
		}
		
	}
	
	/**
	 * 
	 * Compare attribute: related
	 * 
	 * 
	 */
	void compareAttribute_related(I5OSPTFGroupCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Compares the related model object; a missing side is recorded as an ObjectCompareResults
		// with null on that side, and both missing records nothing.
		try {
			Object left=null;
			Object right=null;
			if ( ((I5OSPTFGroup) this.getOriginalObject()).hasRelated()) {
				left=((I5OSPTFGroup)this.getOriginalObject()).getRelated();
				logger.debug("left=" + left);
			}
			if ( ((I5OSPTFGroup) obj.getOriginalObject()).hasRelated() ) {
				right=  ((I5OSPTFGroup)obj.getOriginalObject()).getRelated();
				logger.debug("right=" + right);
			}

	   if (left==null && right!=null) {
		    logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSPTFGroupCompare - Diff = related");
            results.addNestedResults("related", new ObjectCompareResults(null,right));
	   } else if (left!=null && right==null) {
		    logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSPTFGroupCompare - Diff = related");
            results.addNestedResults("related", new ObjectCompareResults(left,null));
	    } else if (left!=null || right!=null){ // both not null

			// When CompareUtil judges the two objects the same, nothing is recorded for "related".
			if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				// compare
				// get the class type of the compare objects
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				
				// The map is read for its first key only: the key is the case number switched on
				// below and its value the compare class to use, with I5OSPTF as the base type; an
				// empty map throws on iter.next() and lands in the outer catch.
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.i5OS.I5OSPTF");
				
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);						
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase.intValue());
				
				// Both sides get an instance of the same compare class, so the recursive compare
				// works on the type they share; refMap is passed down so pairs seen higher up are
				// not compared again.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();	
				compareLeft.setOriginalObject((ModelObject)left);		
				
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();	
				compareRight.setOriginalObject((ModelObject)right);	
				
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				
				logger.debug("****** calling compareObject for attribute related");
				
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);	
				
				// A non-empty result is recorded as is; an empty one means the shared attributes
				// match, and the cases below decide whether the more specific type still carries
				// values of its own.
				if (!r.isEmpty()) {
				    results.addNestedResults("related", r);
				} else { // check if either object has not-null attr(s)
					 boolean diff = false;
					 String leftCompareClassName=null;
					 String rightCompareClassName=null;		  		
			  		 switch (compareCase.intValue()) {
						 // Case 1, same type: an empty result means no difference.
						 case 1:
							 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					  		 break;
						 // Case 2, left is the supertype: the compare class for the right object's
						 // own interface checks for set attributes, and if any exist the empty
						 // result gets an "Object Class Type" entry naming both interfaces and is
						 // recorded.
						 case 2:
						 	 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						 	 // check if the sub-class has any not-null attr
						 	 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						 	 // take a guess that compareClassName is the actual class type
						 	 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						 	 compareRight.setOriginalObject((ModelObject)right);
								 				 	 
							 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
							 if (diff) {
							 	 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								 results.addNestedResults("related", r);
							 } else {
							 	 
							 	 // Otherwise walks up the right object's interface hierarchy
							 	 // towards the left interface, checking each interface the left
							 	 // one is assignable from; reaching the left interface itself, or
							 	 // finding no assignable interface at the last index, logs a
							 	 // warning and stops.
							 	 Class sClass = rightActualClass;
							 	 logger.trace("sClass name: " + sClass.getName());
							 	 Class rootCls = Class.forName(leftActualClass.getName());
							 	 
							 	 boolean ctd = true;
							 	 while (ctd) {
							     	Class[] supers = sClass.getInterfaces();
							     	for (int i=0; i < supers.length; i++) {
							     		logger.trace("supers["+i+"] name: " + supers[i].getName());
							     		if (supers[i].getName().equals(rootCls.getName())) {
							     			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false; // stop
							     			break;
							     		}
							     		
							     		// sClass moves to each interface visited, so the next pass
							     		// of the while loop looks at the interfaces of the last
							     		// one visited here.
							     		sClass = supers[i];
							     		
							     		if (! rootCls.isAssignableFrom(sClass)) {
							     			if (i==(supers.length-1)) {
							     			    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
								     			ctd = false; // stop
							     		    } // else continue checking	
							     			
							     		} else {
							     		    // taken a guess that compareClassName is the actual class type
							     		    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							     		    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();	
								 		    compareRight.setOriginalObject((ModelObject)right);
							     		    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							     		}
						     			// The first interface whose compare class finds set
						     			// attributes records the type difference and ends the
						     			// walk.
						     			if (diff) {
									 	   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										   results.addNestedResults("related", r);
										   ctd = false; // stop
							     		break;
							     	}
							     		
							     }
							 	 }
							 	 
							 }
							break;
						
						 // Case 3 mirrors case 2 with the sides swapped: the right object is the
						 // supertype, so the left object's own type and then its interfaces are
						 // checked.
						 case 3:
						 	 logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						 	 // check if the sub-class has any not-null attr
						 	 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						 	 // take a guess that compareClassName is the actual class type
						 	 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						 	 compareLeft.setOriginalObject((ModelObject)left);
								 				 	 

							 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	
							 if (diff) {
							 	 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								 results.addNestedResults("related", r);
							 } else {
							 	 
							 	 Class sClass = leftActualClass;
							 	 logger.trace("sClass name: " + sClass.getName());
							 	 Class rootCls = Class.forName(rightActualClass.getName());
							 	 
							 	 boolean ctd = true;
							 	 while (ctd) {
							     	Class[] supers = sClass.getInterfaces();
							     	for (int i=0; i < supers.length; i++) {
							     		logger.trace("supers["+i+"] name: " + supers[i].getName());
							     		if (supers[i].getName().equals(rootCls.getName())) {
							     			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false; // stop
							     			break;
							     		}
							     		sClass = supers[i];
							     		if (! rootCls.isAssignableFrom(sClass)) {
							     			if (i==(supers.length-1)) {
							     			    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()  );
								     			ctd = false; // stop
							     		    } // else continue checking	
							     			
							     		} else {
							     		    // taken a guess that compareClassName is the actual class type
							     		    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							     		    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();	
							     		    compareLeft.setOriginalObject((ModelObject)left);	   
							     			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							     		}
						     			if (diff) {
									 	   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										   results.addNestedResults("related", r);
								     	   ctd = false; // stop
							     		break;
							     	}
							 	 }
							 	 }
							}
							break;
							
						 // Case 4, sibling types: checks the left object's own type first, then
						 // the right's; the first with set attributes records the type difference,
						 // and if neither has any only a warning is logged.
						 case 4:	
						 	 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						 	 // check if the sub-class has any not-null attr
						 	 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						 	 // take a guess that compareClassName is the actual class type
						 	 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						 	 compareLeft.setOriginalObject((ModelObject)left);
								 				 	 

							 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	
							 if (diff) {
							 	 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								 results.addNestedResults("related", r);
							 } else {
							 	 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							 	 // take a guess that compareClassName is the actual class type
							 	 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							 	 compareRight.setOriginalObject((ModelObject)right);
							 	 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
							 	 if (diff) {
								 	 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									 results.addNestedResults("related", r);
								 } else {
								 	 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								 }
							 }
							break;
						 
						 // Cases 5 and 6 only log a warning and record nothing for "related".
						 case 5:
						 	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						 	break;
						 	
						 case 6:
						 	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
				  }
			}
		 }
	 }

		} catch(Exception e) { 
			// Any failure in this method, including a failed reflective load or cast, drops the
			// "related" comparison and is only logged.
			logger.error(e.toString(), e); 
		}
		
	}
	

	/**
	 * Starts a top-level comparison with a fresh empty TwoDimensionalMap, so no pair counts as
	 * already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * The debug log below is guarded, but the interface lookups above it run before the try.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try { 
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object "+ rightActualClassName + " of guid " + thatOriginalObject.getGuid());	

		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
		

		// A pair already present in refMap returns an empty result that names both objects. This
		// keeps cycles from recursing; o is not cast, so the other side may be any compare type.
		if ( (refMap.get(this, o) != null) ) {
		    logger.debug("this " + this + " and o " + o + " have been compared already");
 			return new ObjectCompareResults(
                       this.getOriginalObject(),
                       o.getOriginalObject());		   
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The superclass builds the results object from the inherited attributes; the group
		// attributes below are added to that same object.
		ObjectCompareResults results = super.compareObject(o,includeDynamic,includeDeep,refMap);
		I5OSPTFGroupCompare obj;
		// When o is not a group compare object, only the superclass results are returned and the
		// group attributes are not compared.
		try { obj = (I5OSPTFGroupCompare) o; }
		catch (Exception ex) { return results; }

		
        
		// The three group attributes are added to results in this order, each under its own name.
		compareAttribute_groupID(obj,results,includeDynamic, includeDeep, refMap);
		compareAttribute_level(obj,results,includeDynamic, includeDeep, refMap);
		compareAttribute_related(obj,results,includeDynamic, includeDeep, refMap);
		return results;

	}

	/**
	 * Returns true at the first set attribute, checked in the order groupID, level, related, and
	 * false when none is set or an exception is caught; compareAttribute_related uses this on a
	 * subtype's compare class to see whether it holds values beyond the shared type.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		
		this.getOriginalObject();
		
		logger.trace("hasNotNullAttr() - this original object: " + ((I5OSPTFGroup) this.getOriginalObject()));	
        
		try { 
			if (((I5OSPTFGroup) this.getOriginalObject()).hasGroupID()) {
				logger.trace("groupID=" + ((I5OSPTFGroup) this.getOriginalObject()).getGroupID() );	
				// A set flag is not enough for groupID: a flagged but null value does not count.
				if (! (((I5OSPTFGroup) this.getOriginalObject()).getGroupID() == null)) {
					foundNotNullAttr = true;
					logger.trace("groupID is not null");
					return foundNotNullAttr;
				}
			}
			// Level counts as soon as its flag is set, since an int has no null value.
			if (((I5OSPTFGroup) this.getOriginalObject()).hasLevel()) {
				logger.trace("level=" + ((I5OSPTFGroup) this.getOriginalObject()).getLevel() );	
				// level is a primitive, so it is never null
					foundNotNullAttr = true;
					logger.trace("level is not null");
					return foundNotNullAttr;
			}
			if (((I5OSPTFGroup) this.getOriginalObject()).hasRelated()) {
				logger.trace("related=" + ((I5OSPTFGroup) this.getOriginalObject()).getRelated() );	
				// As with groupID, related counts only when it is flagged and not null.
				if (! (((I5OSPTFGroup) this.getOriginalObject()).getRelated() == null)) {
					foundNotNullAttr = true;
					logger.trace("related is not null");
					return foundNotNullAttr;
				}
			}

		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
		return foundNotNullAttr;
	}
}
