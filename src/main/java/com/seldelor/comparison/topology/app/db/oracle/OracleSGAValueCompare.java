/*
 * Compares two OracleSGAValue model objects attribute by attribute and records each difference as
 * a nested result under the attribute's name. compareObject is the entry point. It registers the
 * pair in a shared refMap, then calls one compareAttribute_ method per attribute. Each of those
 * reads both sides through has/get accessors and adds a PrimitiveCompareResults,
 * ObjectCompareResults or ArrayCompareResults only when the sides differ. The orgEntity and
 * serviceInstances methods recurse into comparer classes chosen by name at run time and pass the
 * same refMap down. hasNotNullAttr and similarObject are the same checks this code asks of those
 * nested comparers.
 */
package com.seldelor.comparison.topology.app.db.oracle;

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
import com.seldelor.platform.model.topology.app.db.oracle.OracleSGAValue;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every method reaches the wrapped object through getOriginalObject and casts it to
 * OracleSGAValue, so the object must be set by a constructor or by setOriginalObject before
 * comparing. With it unset, equals returns false, hashCode and toString fall back to the
 * superclass, and similarObject reports the pair as not similar.
 */
public class OracleSGAValueCompare extends ICompare {
  /**
   * One logger is shared by all instances. Per-attribute values go out at debug or trace level,
   * and the class-type cases that are not expected go out as warnings.
   */
  private static Logger logger = LogFactory.getLogger(OracleSGAValueCompare.class);

  /**
   * When this instance's compareObject runs, this object is the left side; the right side is read
   * from the other comparer passed in.
   */
  private OracleSGAValue originalObject = null;
 
  /**
   * Wraps the given object at once, so the comparer is ready to compare without a later
   * setOriginalObject call.
   */
  public OracleSGAValueCompare(OracleSGAValue originalObject) {
    this.originalObject = originalObject;
  }

  /**
   * Leaves the wrapped object null. This lets the class be built through
   * Class.forName(...).newInstance(), the pattern this file uses for other comparers, as long as
   * setOriginalObject is called before any comparison.
   */
  public OracleSGAValueCompare() {
  }
  
  @Override
  public void setOriginalObject(ModelObject mo) {
    // The cast throws ClassCastException for any ModelObject that is not an OracleSGAValue. A null
    // argument passes the cast and leaves the comparer unset.
    this.originalObject = (OracleSGAValue)mo;
  }
  @Override
  public ModelObject getOriginalObject() {
    return this.originalObject;
  }
  
  @Override
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch(Exception e) {
      return false;
    }
  }
  @Override
  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch(Exception e) {
      return super.hashCode();
    }
  }
  @Override
  public String toString() {
    try {
      return this.getClass().getName()+" of guid:" + getOriginalObject().getGuid();
    } catch(Exception e) {
      return super.toString();
    }
  }
  
  @Override
  public boolean similarObject(ICompare obj) {
	  if (obj == null) return false;
 
	  // The debug message is wrapped in its own try so that a null wrapped object or guid only
	  // logs an error here. The name test below still runs and decides the result.
	  try {
		  logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and "+ obj.getOriginalObject().getGuid());
	  } catch(Exception e) {
		  logger.error(e.toString(), e);
	  }
	  
	  // This flag starts false and is only ever set to true by the name test, so the result is
	  // true exactly when that test passes.
	  boolean notSimilar = false;

    //
    // two objects are considered similar only if both have the same name
    //
	  
	  if (!notSimilar) {
		  logger.debug("attribute name: " + "name");
      try {
      	Object left = null;
      	Object right = null;
      
        // The name is read only when hasName reports it set, so an unset name and a null name both
        // leave the side null.
        if (((OracleSGAValue)getOriginalObject()).hasName()) {
      	  left = ((OracleSGAValue)getOriginalObject()).getName();
       	  logger.debug("left="+left);
        }
        if (((OracleSGAValue)obj.getOriginalObject()).hasName()) {
      	  right = ((OracleSGAValue)obj.getOriginalObject()).getName();
       	  logger.debug("right="+right);
        }
        // If either name is absent, the pair counts as not similar, even when both are absent.
        // Names that cannot be matched never pair two objects.
        if (left == null || right == null) {
      	  notSimilar = true;
        } else if (!left.equals(right)) {
      	  notSimilar = true;
        }
      } catch(Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
  		logger.debug("notSimilar="+notSimilar);
	  }
	  
	  if (!notSimilar) {
		  return true;
	  }
    
	  return false;
  }
  
  /**
   * Each side is read only when hasName says it is set, so unset and null are treated alike. If
   * both are null, nothing is recorded. If one is null, a PrimitiveCompareResults is added with
   * null on the missing side; if both are set and not equal, both values are added. Example: left
   * "SGA_A", right unset gives ("SGA_A", null) under "name". includeDynamic, includeDeep and
   * refMap are not read here. addressScope, bidiFormat, cmdbSource, description, hierarchyDomain,
   * hierarchyType, label, locationTag and sourceToken follow the same shape.
   */
  void compareAttribute_name(OracleSGAValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    	Object left = null;
    	Object right = null;
    
      if (((OracleSGAValue)getOriginalObject()).hasName()) {
    	  left = ((OracleSGAValue)getOriginalObject()).getName();
    	  logger.debug("left="+left);
      }
      if (((OracleSGAValue)obj.getOriginalObject()).hasName()) {
    	  right = ((OracleSGAValue)obj.getOriginalObject()).getName();
    	  logger.debug("right="+right);
      }
      if (left != null || right != null) {
        if (left == null) {
      	  results.addNestedResults("name", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
      	  results.addNestedResults("name", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
      	  logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = name");
      	  results.addNestedResults("name", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
    	logger.error(e.toString(), e);
    }
  }
  
  /**
   * Presence is decided by hasValue alone, and the values themselves are compared with != only
   * when both sides report one. Example: left reports a value v and right's hasValue is false,
   * giving (v, null) under "value". If neither side has it, nothing is recorded.
   * oslcChangeRegistrationTime, oslcRegistrationTime, adminState, bidiFlag and lastStoredTime use
   * the same shape.
   */
  void compareAttribute_value(OracleSGAValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    	boolean left = ((OracleSGAValue)getOriginalObject()).hasValue();
    	boolean right = ((OracleSGAValue)obj.getOriginalObject()).hasValue();
      
      if (left || right) {
        if (!left && right) {
      	  results.addNestedResults("value", new PrimitiveCompareResults(null, ((OracleSGAValue)obj.getOriginalObject()).getValue()));
        } else if (left && !right) {
      	  results.addNestedResults("value", new PrimitiveCompareResults(((OracleSGAValue)getOriginalObject()).getValue(), null));
        } else if (((OracleSGAValue)getOriginalObject()).getValue() != ((OracleSGAValue)obj.getOriginalObject()).getValue()) {
      	  logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = value");
      	  results.addNestedResults("value", new PrimitiveCompareResults(((OracleSGAValue)getOriginalObject()).getValue(), ((OracleSGAValue)obj.getOriginalObject()).getValue()));
        }
      }
    } catch(Exception e) {
    	logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares the nested orgEntity reference. A one-sided value is recorded as an
   * ObjectCompareResults with null on the missing side. Two distinct objects are compared
   * recursively through a comparer chosen for their interfaces. When that recursion finds nothing,
   * the class-type case decides whether the subtype side holds attributes the shared comparer
   * could not see, and if so an "Object Class Type" difference is added.
   */
  void compareAttribute_orgEntity(OracleSGAValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      
    	Object left = null;
    	Object right = null;
    
      if (((OracleSGAValue)getOriginalObject()).hasOrgEntity()) {
    	  left = ((OracleSGAValue)getOriginalObject()).getOrgEntity();
    	  logger.debug("left="+left);
      }
      if (((OracleSGAValue)obj.getOriginalObject()).hasOrgEntity()) {
    	  right = ((OracleSGAValue)obj.getOriginalObject()).getOrgEntity();
    	  logger.debug("right="+right);
      }
      // Only one side has an orgEntity, so the present object is recorded against null without any
      // deeper comparison.
      if (left == null && right != null) {
      	logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = orgEntity");
 	    results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
      } else if (left != null && right == null) {
      	logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = orgEntity");
 	    results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
      } else if (left != null || right != null) {
        // When isSameObject reports the two references as the same object, nothing is recorded and
        // no recursion takes place.
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
          //
          // further attribute and value comparison between left and right object occurs here
          //

          //
          // determine class type relationship between left and right 
          //    1) left and right are the same class
          //    2) left is a superclass of right (right could substitute for left)
          //    3) right is a superclass of left (left could substitute for right)
          //    4) left and right have sibling classes
          //    5) (special case) left or right are null
          //    6) (special case) not supported class relns
          //

        	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        	// Both sides are reduced to their model interfaces. The pair of interfaces, checked
        	// against the OrganizationalEntity base named below, chooses the compare case.
        	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

          //
          // get compare case and compare class name
          //
          Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
          // Only the first key the key set's iterator returns is used as the case, and its value
          // as the comparer class name. An empty map makes iter.next() throw, and the method's
          // catch logs it.
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer) iter.next();
          String compareClassName = compareClassInfo.get(compareCase);
          logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

          // Both sides get an instance of the same comparer class, so compareObject runs against
          // matching types. The named class must be an ICompare with a no-argument constructor, or
          // reflection throws and the catch below logs it.
          ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
          logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

	      	logger.debug("****** calling compareObject for attribute orgEntity");
          // The same refMap is passed down. A comparer that follows this class's compareObject
          // protocol will therefore stop on a pair already being compared further up, instead of
          // recursing around a cycle.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          // A non-empty nested result already marks this attribute as different, so the class-type
          // checks below are skipped.
          if (!r.isEmpty()) {
	    	    results.addNestedResults("orgEntity", r);
          } else {
          	// The shared comparer found no difference in the attributes it knows. When the two
          	// interfaces differ, though, attributes present only on the subtype were never
          	// compared. Each case below asks a comparer for the more specific interface whether
          	// the object sets any attribute, and if it does, records the class-type difference.
          	boolean diff = false;
        	  String leftCompareClassName = null;
        	  String rightCompareClassName = null;
        	  
          	switch (compareCase) {
        	  	case 1:  //COMPARE_SAME_CLASS_TYPE
                // With identical interfaces the shared comparer already covered every attribute,
                // so an empty result means the two orgEntity values match.
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
                
        	  	case 2:  //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                //check right attr
            	  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        	      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
        	      compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("orgEntity", r);
                  // This break leaves the switch, so the interface walk below runs only when the
                  // right object's own comparer found no set attribute.
                  break;
                }
                //
                // walk up the right parent interface tree to find if the class is a match for sub class check or simply break
                //
                Class sClass = rightActualClass;
                logger.trace("sClass name: "+sClass.getName());
                // The root is the left (supertype) interface, resolved again by name. Interfaces
                // are accepted as intermediate steps only while they are subtypes of it.
                Class rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true;
                while(ctd) {
                	Class[] supers = sClass.getInterfaces();
                	for (int i = 0; i < supers.length; i++) {
                		logger.trace("supers["+i+"] name: "+supers[i].getName());

                		//
                		// we do NOT want to go beyond the COMPARE_LEFT_IS_SUPER_CLASS_TYPE as far as walking up the ancestor tree since it is NOT "logically" possible
                		//
                		if (supers[i].getName().equals(rootCls.getName())) {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                		  ctd = false;
                			break;
                		}

                		//
                		// check if super class type is assignable from root class type (leftActualClass)
                		//
                		sClass = supers[i];
                		boolean assignableTo = rootCls.isAssignableFrom(sClass); 
                		// A non-subtype is skipped. Only when it is the last interface of this
                		// level does the walk end.
                		if (!assignableTo) {
                		  if (i == supers.length - 1) {
                		    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                		    ctd = false;
                		  }
                		} else {
                		  // This interface lies between the right type and the root, so its
                		  // comparer checks the right object for attributes the root comparer does
                		  // not cover.
                		  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass((supers[i]).getName());
                		  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                		  compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                		}
                		
                    // A set attribute found by an intermediate comparer is recorded exactly like
                    // the direct check above, and both loops end.
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("orgEntity", r);
                      ctd = false;
                      break;
                    }
                	}
                }
                // After the walk the switch ends whether or not a difference was recorded.
                break;
                
        	  case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                // Mirror of case 2 with roles swapped. The right interface is the supertype, so
                // the left object is checked with its own comparer and then with the comparers of
                // the interfaces between it and the right type.
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                //check left attr
            	  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        	      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
        	      compareLeft.setOriginalObject((ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("orgEntity", r);
                  break;
                }
                //
                // walk up the left parent interface tree to find if the class is a match for sub class check or simply break
                //
                sClass = leftActualClass;
                logger.trace("sClass name: "+sClass.getName());
                // Here the root is the right (supertype) interface, and the walk climbs from the
                // left interface toward it.
                rootCls = Class.forName(rightActualClass.getName());
                ctd = true;
                while(ctd) {
                	Class[] supers = sClass.getInterfaces();
                	for (int i = 0; i < supers.length; i++) {
                		logger.trace("supers["+i+"] name: "+supers[i].getName());

                		//
                		// we do NOT want to go beyond the COMPARE_LEFT_IS_SUPER_CLASS_TYPE as far as walking up the ancestor tree since it is NOT "logically" possible
                		//
                		if (supers[i].getName().equals(rootCls.getName())) {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                		  ctd = false;
                		  break;
                		}

                		//
                		// check if super class type is assignable from root class type (rightActualClass)
                		//
                		sClass = supers[i];
                		// As in case 2, only interfaces that are subtypes of the root can supply a
                		// more specific comparer for the left object.
                		boolean assignableTo = rootCls.isAssignableFrom(sClass); 
                		if (!assignableTo) {
                		  if (i == supers.length - 1) {
                		    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                		    ctd = false;
                		  }
                		} else {
                		  // The left object is checked with the comparer for this intermediate
                		  // interface; a set attribute ends the walk with an "Object Class Type"
                		  // entry.
                		  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass((supers[i]).getName());
                		  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                		  compareLeft.setOriginalObject((ModelObject)left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                		}
                		
                    if (diff) {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      results.addNestedResults("orgEntity", r);
                      ctd = false;
                      break;
                    }
                	}
                }
                break;
                
        	  case 4: //COMPARE_SIBLING_CLASS_TYPE
                // With sibling interfaces neither side covers the other, so each object is checked
                // with its own comparer. The left side is tried first, and the first side that
                // reports a set attribute records the class-type difference.
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                //check left attr
          	    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
      	        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
      	        compareLeft.setOriginalObject((ModelObject)left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("orgEntity", r);
                  break;
                }
                //check right attr
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
      	        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
      	        compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("orgEntity", r);
                  break;
                }
                // Neither sibling object sets any attribute of its own, so nothing is recorded and
                // the pair is left as matching, with only a warning logged.
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                break;
                
        	  case 5: //COMPARE_NULL
                // Both references were non-null at this point, so this case only logs a warning.
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break;
                
        	  case 6: //COMPARE_NOT_SUPPORTED:
          	    // An interface pair that the case lookup does not support leaves the orgEntity
          	    // values unreported apart from this warning.
          	    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
        	    break;
        	  }
          }
        }
      }
    } catch(Exception e) {
    	logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same shape as value: hasOslcChangeRegistrationTime decides presence, and the values are
   * compared with != only when both sides have one.
   */
  void compareAttribute_oslcChangeRegistrationTime(OracleSGAValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    	boolean left = ((OracleSGAValue)getOriginalObject()).hasOslcChangeRegistrationTime();
    	boolean right = ((OracleSGAValue)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
      
      if (left || right) {
        if (!left && right) {
      	  results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((OracleSGAValue)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
        } else if (left && !right) {
      	  results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((OracleSGAValue)getOriginalObject()).getOslcChangeRegistrationTime(), null));
        } else if (((OracleSGAValue)getOriginalObject()).getOslcChangeRegistrationTime() != ((OracleSGAValue)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
      	  logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = oslcChangeRegistrationTime");
      	  results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((OracleSGAValue)getOriginalObject()).getOslcChangeRegistrationTime(), ((OracleSGAValue)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
        }
      }
    } catch(Exception e) {
    	logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same shape as value, applied to the registration time: a one-sided value is recorded against
   * null, and two present values are compared with !=.
   */
  void compareAttribute_oslcRegistrationTime(OracleSGAValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    	boolean left = ((OracleSGAValue)getOriginalObject()).hasOslcRegistrationTime();
    	boolean right = ((OracleSGAValue)obj.getOriginalObject()).hasOslcRegistrationTime();
      
      if (left || right) {
        if (!left && right) {
      	  results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((OracleSGAValue)obj.getOriginalObject()).getOslcRegistrationTime()));
        } else if (left && !right) {
      	  results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((OracleSGAValue)getOriginalObject()).getOslcRegistrationTime(), null));
        } else if (((OracleSGAValue)getOriginalObject()).getOslcRegistrationTime() != ((OracleSGAValue)obj.getOriginalObject()).getOslcRegistrationTime()) {
      	  logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = oslcRegistrationTime");
      	  results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((OracleSGAValue)getOriginalObject()).getOslcRegistrationTime(), ((OracleSGAValue)obj.getOriginalObject()).getOslcRegistrationTime()));
        }
      }
    } catch(Exception e) {
    	logger.error(e.toString(), e);
    }
  }
  
  /**
   * Matches the two serviceInstances arrays element by element. It records elements found only on
   * the left, elements found only on the right, and paired elements whose recursive comparison
   * found differences. Every entry goes into one ArrayCompareResults, which is nested under
   * "serviceInstances" only when it holds something.
   */
  void compareAttribute_serviceInstances(OracleSGAValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  	// The start and end times are used only for the debug line at the end of the method.
  	long starttime = System.currentTimeMillis();

    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    // The arrays are read in their own try, so a failure on one side still lets matching run.
    // Example: if reading the right array throws, rightArray stays null and every left element is
    // reported as left-only.
    try {
      if (((OracleSGAValue)getOriginalObject()).hasServiceInstances()) {
    	  leftArray = ((OracleSGAValue)getOriginalObject()).getServiceInstances();
      }
      if (((OracleSGAValue)obj.getOriginalObject()).hasServiceInstances()) {
        rightArray = ((OracleSGAValue)obj.getOriginalObject()).getServiceInstances();
      }
    } catch(Exception e) {
    	logger.error(e.toString(), e);
    }
    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // A null array and an empty array are treated alike. If both sides are null or empty,
      // nothing is recorded.
      if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0))) {
        // The left side is empty, so each right element is reported right-only with no pairing
        // attempted. The cast to ServiceInstance throws for any other element type, and the catch
        // below logs it.
        if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
          for (int ri=0; ri<(rightArray.length); ri++) {
            compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = serviceInstances, left missing");
       	    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        } else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0))) {
          for (int li=0; li<(leftArray.length); li++) {
            compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = serviceInstances, right missing");
       	    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        } else {

          //
          // At this point, leftArray and rightArray have elements.  Determine what objects match and what objects are unique to left and right array.
          //

      	  logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
          // Working lists from which each pair is removed once it is matched. After matching,
          // whatever is left in rightList is exactly the unmatched right elements.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);

          // list.remove(int idx) removes the list element specified by the idx parameter.  
          // list.remove(Object element) removes the first occurrence of the given element from this list, if it is present.
          for (int li =(leftList.size()-1); li >= 0; li--) { // work backwards left list
            boolean matchFound = false;
            Object left = leftList.get(li);
            
            //get left actual class name
          	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            
            // The right list is also scanned from the end. The first right element that is the
            // same object, or similar, is paired, and the scan stops.
            for (int ri=(rightList.size()-1); ri >= 0; ri--) {// work backwards right list
              Object right = rightList.get(ri);

              // Identical objects are paired and removed without recording anything, because there
              // is nothing to compare.
              if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                // remove(Object) drops the first element equal to the argument, not necessarily
                // the one at the current index.
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              } else {
                logger.trace("(serviceInstances" + "same object NOT found.");
                
                //get right actual class name
              	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                
                //get compare type
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                
                //
                // find similar object and traverse down the tree
                //
                
                if (!compareLeft.similarObject(compareRight)) {
                  continue;
                }
                
                logger.debug("****** calling compareObject for attribute serviceInstances");
                // Recursion shares refMap, so a pair already compared higher up is not expanded
                // again.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  // A paired element with differences is stored as a match entry, not as left-only
                  // or right-only.
                  arrayCmp.addNestedResultsMatch(r);
                } else {
                	// Same class-type checks as for orgEntity. Here a found difference goes to the
                	// match entries instead of being nested under an attribute name.
                	boolean diff = false;
              	  String leftCompareClassName = null;
              	  String rightCompareClassName = null;
              	  
	                switch (compareCase) {
	              	case 1:  //COMPARE_SAME_CLASS_TYPE
	                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	                  break;
	                  
	              	case 2:  //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
	                  // Left is the supertype. The right element's own comparer, then each
	                  // intermediate interface's comparer, is asked whether it sets attributes the
	                  // shared comparer did not compare.
	                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                  //check right attr
	              	  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	        	      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	        	      compareRight.setOriginalObject((ModelObject)right);
	                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                  if (diff) {
	                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                    arrayCmp.addNestedResultsMatch(r);
	                    break;
	                  }
	                  //
	                  // walk up the right parent interface tree to find if the class is a match for sub class check or simply break
	                  //
	                  Class sClass = rightActualClass;
	                  logger.trace("sClass name: "+sClass.getName());
	                  Class rootCls = Class.forName(leftActualClass.getName());
	                  boolean ctd = true;
	                  while(ctd) {
	                  	Class[] supers = sClass.getInterfaces();
	                  	for (int i = 0; i < supers.length; i++) {
	                  		logger.trace("supers["+i+"] name: "+supers[i].getName());
	
	                  		//
	                  		// we do NOT want to go beyond the COMPARE_LEFT_IS_SUPER_CLASS_TYPE as far as walking up the ancestor tree since it is NOT "logically" possible
	                  		//
	                  		if (supers[i].getName().equals(rootCls.getName())) {
	                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	                  		  ctd = false;
	                  			break;
	                  		}
	
	                  		//
	                  		// check if super class type is assignable from root class type (leftActualClass)
	                  		//
	                  		sClass = supers[i];
	                  		boolean assignableTo = rootCls.isAssignableFrom(sClass); 
	                  		if (!assignableTo) {
	                  		  if (i == supers.length - 1) {
	                  		    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
	                  		    ctd = false;
	                  		  }
	                  		} else {
	                  		  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass((supers[i]).getName());
	                  		  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	                  		  compareRight.setOriginalObject((ModelObject)right);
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
	                  break;
	                  
	            	  case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
	                  // Mirror of case 2 for the serviceInstances pair: the right interface is the
	                  // supertype, so the left element is the one checked for extra attributes.
	                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                  //check left attr
	              	  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	        	      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	        	      compareLeft.setOriginalObject((ModelObject)left);
	                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                  if (diff) {
	                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                    arrayCmp.addNestedResultsMatch(r);
	                    break;
	                  }
	                  //
	                  // walk up the left parent interface tree to find if the class is a match for sub class check or simply break
	                  //
	                  sClass = leftActualClass;
	                  logger.trace("sClass name: "+sClass.getName());
	                  // The root for this walk is the right interface, which the left interface
	                  // chain is climbed toward.
	                  rootCls = Class.forName(rightActualClass.getName());
	                  ctd = true;
	                  while(ctd) {
	                  	Class[] supers = sClass.getInterfaces();
	                  	for (int i = 0; i < supers.length; i++) {
	                  		logger.trace("supers["+i+"] name: "+supers[i].getName());
	
	                  		//
	                  		// we do NOT want to go beyond the COMPARE_LEFT_IS_SUPER_CLASS_TYPE as far as walking up the ancestor tree since it is NOT "logically" possible
	                  		//
	                  		if (supers[i].getName().equals(rootCls.getName())) {
	                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	                  		  ctd = false;
	                  		  break;
	                  		}
	
	                  		//
	                  		// check if super class type is assignable from root class type (rightActualClass)
	                  		//
	                  		sClass = supers[i];
	                  		boolean assignableTo = rootCls.isAssignableFrom(sClass); 
	                  		if (!assignableTo) {
	                  		  if (i == supers.length - 1) {
	                  		    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
	                  		    ctd = false;
	                  		  }
	                  		} else {
	                  		  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass((supers[i]).getName());
	                  		  compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	                  		  compareLeft.setOriginalObject((ModelObject)left);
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
	                  break;
	                  
	              	  case 4: //COMPARE_SIBLING_CLASS_TYPE
	                  // Each sibling element is checked with its own comparer, left first. If
	                  // neither sets an attribute, only a warning is logged.
	                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	                  //check left attr
	            	    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	        	        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	        	        compareLeft.setOriginalObject((ModelObject)left);
	                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                  if (diff) {
	                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                    arrayCmp.addNestedResultsMatch(r);
	                    break;
	                  }
	                  //check right attr
	                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	        	      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	        	      compareRight.setOriginalObject((ModelObject)right);
	                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                  if (diff) {
	                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                    arrayCmp.addNestedResultsMatch(r);
	                    break;
	                  }
	                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	                  break;
	                  
	              	  case 5: //COMPARE_NULL
	                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	                  break;
	                  
	              	  case 6: //COMPARE_NOT_SUPPORTED:
	            	    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	              	    break;
	              	  }
                }
                
                //
                // break out of the outer list since we have found the similar objects and traversed down the tree
                //
                logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
                logger.debug("removing left: "+left);
                leftList.remove(left);
                logger.debug("removing right: "+right);
                rightList.remove(right);
                matchFound = true;
                break;
              }
            }
            //if !matchFound, both lists still contain the left element so it does NOT match any of elements from right list
            if (!matchFound) {
              compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
              logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = serviceInstances, right missing");
         	    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }
          
      	  logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
          // Every element still in rightList found no partner in the pass above, so each is
          // reported right-only.
          for (int ri=(rightList.size()-1); ri>=0; ri--) {
            compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = serviceInstances, left missing");
       	    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    } catch(Exception e) {
    	logger.error(e.toString(), e);
    }
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("serviceInstances", arrayCmp);
    }
    
  	long endtime = System.currentTimeMillis();
  	logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
  }
  
  /**
   * Presence comes from hasXA, and two present values are compared by their String.valueOf text.
   * Two nulls both become "null" and match, while two values with the same text are never
   * reported.
   */
  void compareAttribute_XA(OracleSGAValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    	boolean left = ((OracleSGAValue)getOriginalObject()).hasXA();
    	boolean right = ((OracleSGAValue)obj.getOriginalObject()).hasXA();
      
      if (left || right) {
        if (!left && right) {
      	  results.addNestedResults("XA", new PrimitiveCompareResults(null, ((OracleSGAValue)obj.getOriginalObject()).getXA()));
        } else if (left && !right) {
      	  results.addNestedResults("XA", new PrimitiveCompareResults(((OracleSGAValue)getOriginalObject()).getXA(), null));
        } else if (!String.valueOf(((OracleSGAValue)getOriginalObject()).getXA()).equals(String.valueOf(((OracleSGAValue)obj.getOriginalObject()).getXA()))) {
      	  logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = XA");
      	  results.addNestedResults("XA", new PrimitiveCompareResults(((OracleSGAValue)getOriginalObject()).getXA(), ((OracleSGAValue)obj.getOriginalObject()).getXA()));
        }
      }
    } catch(Exception e) {
    	logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same text-based comparison as XA: presence comes from hasXD, and values count as equal when
   * their String.valueOf forms are equal.
   */
  void compareAttribute_XD(OracleSGAValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    	boolean left = ((OracleSGAValue)getOriginalObject()).hasXD();
    	boolean right = ((OracleSGAValue)obj.getOriginalObject()).hasXD();
      
      if (left || right) {
        if (!left && right) {
      	  results.addNestedResults("XD", new PrimitiveCompareResults(null, ((OracleSGAValue)obj.getOriginalObject()).getXD()));
        } else if (left && !right) {
      	  results.addNestedResults("XD", new PrimitiveCompareResults(((OracleSGAValue)getOriginalObject()).getXD(), null));
        } else if (!String.valueOf(((OracleSGAValue)getOriginalObject()).getXD()).equals(String.valueOf(((OracleSGAValue)obj.getOriginalObject()).getXD()))) {
      	  logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = XD");
      	  results.addNestedResults("XD", new PrimitiveCompareResults(((OracleSGAValue)getOriginalObject()).getXD(), ((OracleSGAValue)obj.getOriginalObject()).getXD()));
        }
      }
    } catch(Exception e) {
    	logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same shape as name: read only when hasAddressScope is true, with equals deciding whether two
   * present values differ.
   */
  void compareAttribute_addressScope(OracleSGAValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    	Object left = null;
    	Object right = null;
    
      if (((OracleSGAValue)getOriginalObject()).hasAddressScope()) {
    	  left = ((OracleSGAValue)getOriginalObject()).getAddressScope();
    	  logger.debug("left="+left);
      }
      if (((OracleSGAValue)obj.getOriginalObject()).hasAddressScope()) {
    	  right = ((OracleSGAValue)obj.getOriginalObject()).getAddressScope();
    	  logger.debug("right="+right);
      }
      if (left != null || right != null) {
        if (left == null) {
      	  results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
      	  results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
      	  logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = addressScope");
      	  results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
    	logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same shape as value: hasAdminState decides presence, and two present values are compared with
   * !=.
   */
  void compareAttribute_adminState(OracleSGAValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    	boolean left = ((OracleSGAValue)getOriginalObject()).hasAdminState();
    	boolean right = ((OracleSGAValue)obj.getOriginalObject()).hasAdminState();
      
      if (left || right) {
        if (!left && right) {
      	  results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((OracleSGAValue)obj.getOriginalObject()).getAdminState()));
        } else if (left && !right) {
      	  results.addNestedResults("adminState", new PrimitiveCompareResults(((OracleSGAValue)getOriginalObject()).getAdminState(), null));
        } else if (((OracleSGAValue)getOriginalObject()).getAdminState() != ((OracleSGAValue)obj.getOriginalObject()).getAdminState()) {
      	  logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = adminState");
      	  results.addNestedResults("adminState", new PrimitiveCompareResults(((OracleSGAValue)getOriginalObject()).getAdminState(), ((OracleSGAValue)obj.getOriginalObject()).getAdminState()));
        }
      }
    } catch(Exception e) {
    	logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same shape as value: hasBidiFlag decides presence, and two present flags are compared with !=.
   */
  void compareAttribute_bidiFlag(OracleSGAValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    	boolean left = ((OracleSGAValue)getOriginalObject()).hasBidiFlag();
    	boolean right = ((OracleSGAValue)obj.getOriginalObject()).hasBidiFlag();
      
      if (left || right) {
        if (!left && right) {
      	  results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((OracleSGAValue)obj.getOriginalObject()).getBidiFlag()));
        } else if (left && !right) {
      	  results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((OracleSGAValue)getOriginalObject()).getBidiFlag(), null));
        } else if (((OracleSGAValue)getOriginalObject()).getBidiFlag() != ((OracleSGAValue)obj.getOriginalObject()).getBidiFlag()) {
      	  logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = bidiFlag");
      	  results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((OracleSGAValue)getOriginalObject()).getBidiFlag(), ((OracleSGAValue)obj.getOriginalObject()).getBidiFlag()));
        }
      }
    } catch(Exception e) {
    	logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same shape as name: read only when hasBidiFormat is true, and compared with equals.
   */
  void compareAttribute_bidiFormat(OracleSGAValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    	Object left = null;
    	Object right = null;
    
      if (((OracleSGAValue)getOriginalObject()).hasBidiFormat()) {
    	  left = ((OracleSGAValue)getOriginalObject()).getBidiFormat();
    	  logger.debug("left="+left);
      }
      if (((OracleSGAValue)obj.getOriginalObject()).hasBidiFormat()) {
    	  right = ((OracleSGAValue)obj.getOriginalObject()).getBidiFormat();
    	  logger.debug("right="+right);
      }
      if (left != null || right != null) {
        if (left == null) {
      	  results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
      	  results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
      	  logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = bidiFormat");
      	  results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
    	logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same shape as name: read only when hasCmdbSource is true, and compared with equals.
   */
  void compareAttribute_cmdbSource(OracleSGAValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    	Object left = null;
    	Object right = null;
    
      if (((OracleSGAValue)getOriginalObject()).hasCmdbSource()) {
    	  left = ((OracleSGAValue)getOriginalObject()).getCmdbSource();
    	  logger.debug("left="+left);
      }
      if (((OracleSGAValue)obj.getOriginalObject()).hasCmdbSource()) {
    	  right = ((OracleSGAValue)obj.getOriginalObject()).getCmdbSource();
    	  logger.debug("right="+right);
      }
      if (left != null || right != null) {
        if (left == null) {
      	  results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
      	  results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
      	  logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = cmdbSource");
      	  results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
    	logger.error(e.toString(), e);
    }
  }
  
  /**
   * There is no has-check here. The getter is read on both sides every time, so only a null return
   * counts as absent; after that the name shape applies.
   */
  void compareAttribute_createdBy(OracleSGAValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    	Object left = null;
    	Object right = null;
    
      left = ((OracleSGAValue)getOriginalObject()).getCreatedBy();
      logger.debug("left="+left);
      right = ((OracleSGAValue)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right="+right);
      if (left != null || right != null) {
        if (left == null) {
      	  results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
      	  results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
      	  logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = createdBy");
      	  results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
    	logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same shape as name: read only when hasDescription is true, and compared with equals.
   */
  void compareAttribute_description(OracleSGAValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    	Object left = null;
    	Object right = null;
    
      if (((OracleSGAValue)getOriginalObject()).hasDescription()) {
    	  left = ((OracleSGAValue)getOriginalObject()).getDescription();
    	  logger.debug("left="+left);
      }
      if (((OracleSGAValue)obj.getOriginalObject()).hasDescription()) {
    	  right = ((OracleSGAValue)obj.getOriginalObject()).getDescription();
    	  logger.debug("right="+right);
      }
      if (left != null || right != null) {
        if (left == null) {
      	  results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
      	  results.addNestedResults("description", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
      	  logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = description");
      	  results.addNestedResults("description", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
    	logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same shape as name: read only when hasHierarchyDomain is true, and compared with equals.
   */
  void compareAttribute_hierarchyDomain(OracleSGAValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    	Object left = null;
    	Object right = null;
    
      if (((OracleSGAValue)getOriginalObject()).hasHierarchyDomain()) {
    	  left = ((OracleSGAValue)getOriginalObject()).getHierarchyDomain();
    	  logger.debug("left="+left);
      }
      if (((OracleSGAValue)obj.getOriginalObject()).hasHierarchyDomain()) {
    	  right = ((OracleSGAValue)obj.getOriginalObject()).getHierarchyDomain();
    	  logger.debug("right="+right);
      }
      if (left != null || right != null) {
        if (left == null) {
      	  results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
      	  results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
      	  logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = hierarchyDomain");
      	  results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
    	logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same shape as name: read only when hasHierarchyType is true, and compared with equals.
   */
  void compareAttribute_hierarchyType(OracleSGAValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    	Object left = null;
    	Object right = null;
    
      if (((OracleSGAValue)getOriginalObject()).hasHierarchyType()) {
    	  left = ((OracleSGAValue)getOriginalObject()).getHierarchyType();
    	  logger.debug("left="+left);
      }
      if (((OracleSGAValue)obj.getOriginalObject()).hasHierarchyType()) {
    	  right = ((OracleSGAValue)obj.getOriginalObject()).getHierarchyType();
    	  logger.debug("right="+right);
      }
      if (left != null || right != null) {
        if (left == null) {
      	  results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
      	  results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
      	  logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = hierarchyType");
      	  results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
    	logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same shape as name: read only when hasLabel is true, and compared with equals.
   */
  void compareAttribute_label(OracleSGAValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    	Object left = null;
    	Object right = null;
    
      if (((OracleSGAValue)getOriginalObject()).hasLabel()) {
    	  left = ((OracleSGAValue)getOriginalObject()).getLabel();
    	  logger.debug("left="+left);
      }
      if (((OracleSGAValue)obj.getOriginalObject()).hasLabel()) {
    	  right = ((OracleSGAValue)obj.getOriginalObject()).getLabel();
    	  logger.debug("right="+right);
      }
      if (left != null || right != null) {
        if (left == null) {
      	  results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
      	  results.addNestedResults("label", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
      	  logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = label");
      	  results.addNestedResults("label", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
    	logger.error(e.toString(), e);
    }
  }
  
  /**
   * Like createdBy, the getter is read without a has-check, so a null return is the only way this
   * side counts as absent.
   */
  void compareAttribute_lastModifiedBy(OracleSGAValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    	Object left = null;
    	Object right = null;
    
      left = ((OracleSGAValue)getOriginalObject()).getLastModifiedBy();
      logger.debug("left="+left);
      right = ((OracleSGAValue)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right="+right);
      if (left != null || right != null) {
        if (left == null) {
      	  results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
      	  results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
      	  logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = lastModifiedBy");
      	  results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
    	logger.error(e.toString(), e);
    }
  }
  
  void compareAttribute_lastModifiedTime(OracleSGAValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  }
  
  /**
   * Same shape as value: hasLastStoredTime decides presence, and two present times are compared
   * with !=.
   */
  void compareAttribute_lastStoredTime(OracleSGAValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    	boolean left = ((OracleSGAValue)getOriginalObject()).hasLastStoredTime();
    	boolean right = ((OracleSGAValue)obj.getOriginalObject()).hasLastStoredTime();
      
      if (left || right) {
        if (!left && right) {
      	  results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((OracleSGAValue)obj.getOriginalObject()).getLastStoredTime()));
        } else if (left && !right) {
      	  results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((OracleSGAValue)getOriginalObject()).getLastStoredTime(), null));
        } else if (((OracleSGAValue)getOriginalObject()).getLastStoredTime() != ((OracleSGAValue)obj.getOriginalObject()).getLastStoredTime()) {
      	  logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = lastStoredTime");
      	  results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((OracleSGAValue)getOriginalObject()).getLastStoredTime(), ((OracleSGAValue)obj.getOriginalObject()).getLastStoredTime()));
        }
      }
    } catch(Exception e) {
    	logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same shape as name: read only when hasLocationTag is true, and compared with equals.
   */
  void compareAttribute_locationTag(OracleSGAValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    	Object left = null;
    	Object right = null;
    
      if (((OracleSGAValue)getOriginalObject()).hasLocationTag()) {
    	  left = ((OracleSGAValue)getOriginalObject()).getLocationTag();
    	  logger.debug("left="+left);
      }
      if (((OracleSGAValue)obj.getOriginalObject()).hasLocationTag()) {
    	  right = ((OracleSGAValue)obj.getOriginalObject()).getLocationTag();
    	  logger.debug("right="+right);
      }
      if (left != null || right != null) {
        if (left == null) {
      	  results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
      	  results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
      	  logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = locationTag");
      	  results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
    	logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same shape as name: read only when hasSourceToken is true, and compared with equals.
   */
  void compareAttribute_sourceToken(OracleSGAValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
    	Object left = null;
    	Object right = null;
    
      if (((OracleSGAValue)getOriginalObject()).hasSourceToken()) {
    	  left = ((OracleSGAValue)getOriginalObject()).getSourceToken();
    	  logger.debug("left="+left);
      }
      if (((OracleSGAValue)obj.getOriginalObject()).hasSourceToken()) {
    	  right = ((OracleSGAValue)obj.getOriginalObject()).getSourceToken();
    	  logger.debug("right="+right);
      }
      if (left != null || right != null) {
        if (left == null) {
      	  results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
      	  results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
      	  logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSGAValueCompare - Diff = sourceToken");
      	  results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
        }
      }
    } catch(Exception e) {
    	logger.error(e.toString(), e);
    }
  }
  
  @Override
  public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
	  // A new TwoDimensionalMap starts each top-level comparison with no visited pairs. Recursive
	  // calls from this class instead use the four-argument form and share one map.
	  return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  @Override
  public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	  // The interface names are resolved before anything else and are used only in the debug line
	  // below.
	  ModelObject thisOriginalObject = getOriginalObject();
	  ModelObject thatOriginalObject = o.getOriginalObject();
	  String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	  String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	  try {
	    logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
	  } catch(Exception e) {
	    logger.error(e.toString(), e);
	  }
	  
	  // The pair (this, o) is already in refMap, so a comparison of it is in progress or finished.
	  // A new result for the pair with no attribute entries is returned, which ends recursion
	  // through object cycles.
	  if (refMap.get(this, o) != null) {
	    logger.debug("this "+this+" and o "+o+" have been compared already");
		  return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
	  }
	  thisOriginalObject.getAllAttributes();
	  thatOriginalObject.getAllAttributes();
	  
	  // The result is registered before any attribute is compared. A nested comparison that
	  // reaches this same pair again, through orgEntity or serviceInstances, then stops at the
	  // check above.
	  ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
	  refMap.put(this, o, results);
	  
	  OracleSGAValueCompare obj;
	  // If o is not an OracleSGAValueCompare, the result comes back with no attribute entries, yet
	  // it stays registered in refMap for the pair.
	  try {
      obj = (OracleSGAValueCompare)o;
	  } catch (Exception ex) {
		  return results;
	  }
  
    // Each attribute method adds to the same results object and catches its own exceptions. A
    // failure in one attribute therefore does not stop the attributes after it.
    compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_value(obj, results, includeDynamic, includeDeep, refMap);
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

  @Override
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	  // check that object contains at least one of the attributes compared below and that the attribute value is not null
	  
	  boolean foundNotNullAttr = false;
	  getOriginalObject();
	  logger.trace("hasNotNullAttr() - this original object: " + (OracleSGAValue)getOriginalObject());
	  
	  try {
    	if (((OracleSGAValue)getOriginalObject()).hasName()) {
    		logger.trace("name="+((OracleSGAValue)getOriginalObject()).getName());
    	  if (((OracleSGAValue)getOriginalObject()).getName() != null) {
        	foundNotNullAttr = true;
      		logger.trace("name is not null");
      		return foundNotNullAttr;
    	  }
    	}
    	// For value, hasValue alone is enough; its value is only logged, never tested for null.
    	if (((OracleSGAValue)getOriginalObject()).hasValue()) {
      	  logger.trace("value="+((OracleSGAValue)getOriginalObject()).getValue());
      	  foundNotNullAttr = true;
      	  logger.trace("value is not null");
      	  return foundNotNullAttr;
    	}
    	if (((OracleSGAValue)getOriginalObject()).hasOrgEntity()) {
    		logger.trace("orgEntity="+((OracleSGAValue)getOriginalObject()).getOrgEntity());
    	  if (((OracleSGAValue)getOriginalObject()).getOrgEntity() != null) {
        	foundNotNullAttr = true;
      		logger.trace("orgEntity is not null");
      		return foundNotNullAttr;
    	  }
    	}
    	if (((OracleSGAValue)getOriginalObject()).hasOslcChangeRegistrationTime()) {
      	  logger.trace("oslcChangeRegistrationTime="+((OracleSGAValue)getOriginalObject()).getOslcChangeRegistrationTime());
      	  foundNotNullAttr = true;
      	  logger.trace("oslcChangeRegistrationTime is not null");
      	  return foundNotNullAttr;
    	}
    	if (((OracleSGAValue)getOriginalObject()).hasOslcRegistrationTime()) {
      	  logger.trace("oslcRegistrationTime="+((OracleSGAValue)getOriginalObject()).getOslcRegistrationTime());
      	  foundNotNullAttr = true;
      	  logger.trace("oslcRegistrationTime is not null");
      	  return foundNotNullAttr;
    	}
    	if (((OracleSGAValue)getOriginalObject()).hasServiceInstances()) {
    		logger.trace("serviceInstances="+((OracleSGAValue)getOriginalObject()).getServiceInstances());
    		logger.trace("serviceInstances array length="+(((OracleSGAValue)getOriginalObject()).getServiceInstances() == null ? null : ((OracleSGAValue)getOriginalObject()).getServiceInstances().length));
    	  // A present but null or empty serviceInstances array does not count, matching how
    	  // compareAttribute_serviceInstances treats empty arrays as absent.
    	  if ((((OracleSGAValue)getOriginalObject()).getServiceInstances() != null) && (((OracleSGAValue)getOriginalObject()).getServiceInstances().length != 0)) {
        	foundNotNullAttr = true;
      		logger.trace("serviceInstances is not null");
      		return foundNotNullAttr;
    	  }
    	}
    	if (((OracleSGAValue)getOriginalObject()).hasXA()) {
      	  logger.trace("XA="+((OracleSGAValue)getOriginalObject()).getXA());
      	  if (((OracleSGAValue)getOriginalObject()).getXA() != null) {
        	  foundNotNullAttr = true;
        	  logger.trace("XA is not null");
        	  return foundNotNullAttr;
      	  }
    	}
    	if (((OracleSGAValue)getOriginalObject()).hasXD()) {
      	  logger.trace("XD="+((OracleSGAValue)getOriginalObject()).getXD());
      	  if (((OracleSGAValue)getOriginalObject()).getXD() != null) {
        	  foundNotNullAttr = true;
        	  logger.trace("XD is not null");
        	  return foundNotNullAttr;
      	  }
    	}
    	if (((OracleSGAValue)getOriginalObject()).hasAddressScope()) {
      	  logger.trace("addressScope="+((OracleSGAValue)getOriginalObject()).getAddressScope());
      	  if (((OracleSGAValue)getOriginalObject()).getAddressScope() != null) {
        	  foundNotNullAttr = true;
        	  logger.trace("addressScope is not null");
        	  return foundNotNullAttr;
      	  }
    	}
    	if (((OracleSGAValue)getOriginalObject()).hasAdminState()) {
      	  logger.trace("adminState="+((OracleSGAValue)getOriginalObject()).getAdminState());
      	  foundNotNullAttr = true;
      	  logger.trace("adminState is not null");
      	  return foundNotNullAttr;
    	}
    	if (((OracleSGAValue)getOriginalObject()).hasBidiFlag()) {
      	  logger.trace("bidiFlag="+((OracleSGAValue)getOriginalObject()).getBidiFlag());
      	  foundNotNullAttr = true;
      	  logger.trace("bidiFlag is not null");
      	  return foundNotNullAttr;
    	}
    	if (((OracleSGAValue)getOriginalObject()).hasBidiFormat()) {
      	  logger.trace("bidiFormat="+((OracleSGAValue)getOriginalObject()).getBidiFormat());
      	  if (((OracleSGAValue)getOriginalObject()).getBidiFormat() != null) {
        	  foundNotNullAttr = true;
        	  logger.trace("bidiFormat is not null");
        	  return foundNotNullAttr;
      	  }
    	}
    	if (((OracleSGAValue)getOriginalObject()).hasCmdbSource()) {
      	  logger.trace("cmdbSource="+((OracleSGAValue)getOriginalObject()).getCmdbSource());
      	  if (((OracleSGAValue)getOriginalObject()).getCmdbSource() != null) {
        	  foundNotNullAttr = true;
        	  logger.trace("cmdbSource is not null");
        	  return foundNotNullAttr;
      	  }
    	}
    	// createdBy has no has-check, as in its compare method, so only the getter's null test
    	// applies.
    	logger.trace("createdBy="+((OracleSGAValue)getOriginalObject()).getCreatedBy());
    	if (((OracleSGAValue)getOriginalObject()).getCreatedBy() != null) {
    	  foundNotNullAttr = true;
    	  logger.trace("createdBy is not null");
    	  return foundNotNullAttr;
    	}
    	if (((OracleSGAValue)getOriginalObject()).hasDescription()) {
      	  logger.trace("description="+((OracleSGAValue)getOriginalObject()).getDescription());
      	  if (((OracleSGAValue)getOriginalObject()).getDescription() != null) {
        	  foundNotNullAttr = true;
        	  logger.trace("description is not null");
        	  return foundNotNullAttr;
      	  }
    	}
    	if (((OracleSGAValue)getOriginalObject()).hasHierarchyDomain()) {
      	  logger.trace("hierarchyDomain="+((OracleSGAValue)getOriginalObject()).getHierarchyDomain());
      	  if (((OracleSGAValue)getOriginalObject()).getHierarchyDomain() != null) {
        	  foundNotNullAttr = true;
        	  logger.trace("hierarchyDomain is not null");
        	  return foundNotNullAttr;
      	  }
    	}
    	if (((OracleSGAValue)getOriginalObject()).hasHierarchyType()) {
      	  logger.trace("hierarchyType="+((OracleSGAValue)getOriginalObject()).getHierarchyType());
      	  if (((OracleSGAValue)getOriginalObject()).getHierarchyType() != null) {
        	  foundNotNullAttr = true;
        	  logger.trace("hierarchyType is not null");
        	  return foundNotNullAttr;
      	  }
    	}
    	if (((OracleSGAValue)getOriginalObject()).hasLabel()) {
      	  logger.trace("label="+((OracleSGAValue)getOriginalObject()).getLabel());
      	  if (((OracleSGAValue)getOriginalObject()).getLabel() != null) {
        	  foundNotNullAttr = true;
        	  logger.trace("label is not null");
        	  return foundNotNullAttr;
      	  }
    	}
    	// lastModifiedBy is likewise tested by its getter alone.
    	logger.trace("lastModifiedBy="+((OracleSGAValue)getOriginalObject()).getLastModifiedBy());
    	if (((OracleSGAValue)getOriginalObject()).getLastModifiedBy() != null) {
    	  foundNotNullAttr = true;
    	  logger.trace("lastModifiedBy is not null");
    	  return foundNotNullAttr;
    	}
    	if (((OracleSGAValue)getOriginalObject()).hasLastStoredTime()) {
      	  logger.trace("lastStoredTime="+((OracleSGAValue)getOriginalObject()).getLastStoredTime());
      	  foundNotNullAttr = true;
      	  logger.trace("lastStoredTime is not null");
      	  return foundNotNullAttr;
    	}
    	if (((OracleSGAValue)getOriginalObject()).hasLocationTag()) {
      	  logger.trace("locationTag="+((OracleSGAValue)getOriginalObject()).getLocationTag());
      	  if (((OracleSGAValue)getOriginalObject()).getLocationTag() != null) {
        	  foundNotNullAttr = true;
        	  logger.trace("locationTag is not null");
        	  return foundNotNullAttr;
      	  }
    	}
    	if (((OracleSGAValue)getOriginalObject()).hasSourceToken()) {
      	  logger.trace("sourceToken="+((OracleSGAValue)getOriginalObject()).getSourceToken());
      	  if (((OracleSGAValue)getOriginalObject()).getSourceToken() != null) {
        	  foundNotNullAttr = true;
        	  logger.trace("sourceToken is not null");
        	  return foundNotNullAttr;
      	  }
    	}
	  } catch(Exception e) {
	    logger.error(e.toString(), e);
	  }

	  // Reached only when none of the checked attributes is set, so the case logic in callers
	  // records no class-type difference.
	  return false;
  }
  
}
