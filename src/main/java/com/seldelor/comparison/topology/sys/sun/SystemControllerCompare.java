/*
 * Compares two SystemController model objects held by compare wrappers and records each differing
 * attribute as a named nested result. compareObject is the entry point: it skips pairs already
 * recorded in the shared TwoDimensionalMap, gathers the inherited ManagementCompare results, then
 * runs one compareAttribute_ method per SystemController attribute, each adding to the same
 * ObjectCompareResults. similarObject decides whether two wrappers refer to the same controller,
 * using the name first and then provider plus scopedId. hasNotNullAttr reports whether any own
 * attribute is set. The sunfirecomputersystem comparison calls it, through compare classes picked
 * by reflection, to decide whether a type mismatch between referenced objects is worth reporting.
 * The original object must be set before any comparison method is called.
 */
package com.seldelor.comparison.topology.sys.sun;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ManagementCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.sun.SystemController;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares SystemController model objects attribute by attribute.
 * The implementation of the similarObject() call makes the segmentation
 * decisions by using the name, provider and scopedId attributes.
 */
public class SystemControllerCompare extends ManagementCompare {
	
	/**
	 * Shared by all instances. Each step logs at debug or trace level, and caught exceptions are
	 * logged at error level instead of being rethrown.
	 */
	private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.topology.sys.sun.SystemControllerCompare.class);
	
	/**
	 * The wrapped object. Every comparison reads the left side from it, and equals, hashCode and
	 * toString derive from its guid.
	 */
	private SystemController originalObject = null;

	/**
	 * Wraps a controller directly so the instance is ready to compare at once.
	 */
	public SystemControllerCompare(SystemController originalObject) {
		super();
		
		this.originalObject = originalObject;
	}
	
	/**
	 * No-argument form, as Class.newInstance requires. The instance has no original object until
	 * setOriginalObject is called.
	 */
	public SystemControllerCompare() {
		super();
	}
	
	/**
	 * The cast throws ClassCastException for any ModelObject that is not a SystemController, so
	 * callers must pass the matching type.
	 */
	public void setOriginalObject( ModelObject mo) {
		this.originalObject = (SystemController)mo;
	}
	
	/**
	 * Returned as ModelObject so callers working through ICompare can use it; the methods here
	 * cast it back to SystemController.
	 */
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Two wrappers are equal when their original objects share a guid, so this equals any ICompare
	 * over the same guid, even one of another compare class. A non-ICompare argument, a missing
	 * original object or a null guid raises an exception that becomes false.
	 */
	public boolean equals (Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Kept consistent with equals by hashing the guid. It falls back to the identity hash when
	 * there is no original object or guid, for example on an instance made by the no-argument
	 * constructor before setOriginalObject.
	 */
	public int hashCode () {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Gives the class name followed by the guid, and falls back to Object's form when the original
	 * object is missing.
	 */
	public String toString () {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Returns true as soon as both sides carry equal names. Only when the names differ or either
	 * is missing does it require both a matching provider guid and an equal scopedId. For example,
	 * names "a" and "b" with the same provider and scopedId 7 on both sides are similar, while the
	 * same names with different providers are not. An exception while reading an attribute counts
	 * as a mismatch for that attribute.
	 */
	public boolean similarObject(ICompare obj){
		if (obj == null)
			return false;
		
		// Guarded on its own so that a failure while logging guids does not stop the check.
		try {
		logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid() );
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Outcome of the attribute being checked; true means that attribute rules out similarity.
		boolean notSimilar = false;

		
		logger.debug("attribute name: name");
	if  (!notSimilar)
	{
		try {
			Object left = null;
			Object right = null;
			
			if (((SystemController)getOriginalObject()).hasName()) {
				left = ((SystemController)getOriginalObject()).getName();
				logger.debug("left="+left);
			}
		
			if (((SystemController)obj.getOriginalObject()).hasName()) {
				right = ((SystemController)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
			
			// A name missing on either side, including on both, marks the pair as not similar by
			// name.
			if ((left != null) && (right != null)) {
			    if (!left.equals(right))
			    	notSimilar = true;
			} else
				notSimilar = true;			
		} catch (Exception e) {
			// An exception, such as a ClassCastException when the other wrapper holds a different
			// model type, is treated as a mismatch.
			logger.error(e.toString(), e);
			notSimilar = true;
		}		
		logger.debug("notSimilar="+notSimilar);
	}
	
	// Equal names alone are enough to declare the objects similar.
	if (!notSimilar)
	  return true;

	  // Reset so the provider and scopedId checks start clean after a name mismatch.
	  notSimilar = false;
		
		logger.debug("attribute name: provider");
	if  (!notSimilar)
	{
		try {
			Object  left  = null;
			Object  right = null;
			
			if (((SystemController)getOriginalObject()).hasProvider()) {
			  left = ((SystemController)getOriginalObject()).getProvider();
			logger.debug("left="+left);
			}
		
			if (((SystemController)obj.getOriginalObject()).hasProvider()) {
			  right = ((SystemController)obj.getOriginalObject()).getProvider();
			logger.debug("right="+right);
			}

			// Providers are compared by guid rather than equals, so two distinct instances of the
			// same provider match. A provider missing on either side is a mismatch.
			if ((left != null) && (right != null)) {
				
				if ((left != null) && (right != null)) {
					if ((left != null) && (right != null)) {
						if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
						 	notSimilar = true;
					} else
						notSimilar = false;
				} else
					notSimilar = false;
			} else
				notSimilar = true;			
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}		
		logger.debug("notSimilar="+notSimilar);
	}
	logger.debug("attribute name: scopedId");
	// Runs only when the providers matched; a provider mismatch skips this block and the method
	// returns false.
	if  (!notSimilar)
	{
		try {
			Object left = null;
			Object right = null;
			
			if (((SystemController)getOriginalObject()).hasScopedId()) {
				left = ((SystemController)getOriginalObject()).getScopedId();
				logger.debug("left="+left);
			}
		
			if (((SystemController)obj.getOriginalObject()).hasScopedId()) {
				right = ((SystemController)obj.getOriginalObject()).getScopedId();
				logger.debug("right="+right);
			}
			
			// Same presence rule as the name check: both scopedIds must be present and equal by
			// equals.
			if ((left != null) && (right != null)) {
			    if (!left.equals(right))
			    	notSimilar = true;
			} else
				notSimilar = true;			
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}		
		logger.debug("notSimilar="+notSimilar);
	}
	
	if (!notSimilar)
	  //  is similar
	  return true;
	else
	  return false;
	
  } // end of similarObject(ICompare obj)


	/**
	 * For the int attribute controllerRole, presence comes from hasControllerRole rather than a
	 * null check. Values are boxed into Integer. Only the right set gives (null, right) and only
	 * the left set gives (left, null). Both set and different, say 1 and 2, gives (1, 2). Both
	 * unset, or equal, adds nothing.
	 */
	void compareAttribute_controllerRole(SystemControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	try {
	
		boolean left = ((SystemController)getOriginalObject()).hasControllerRole();
		boolean right = ((SystemController)obj.getOriginalObject()).hasControllerRole();

		if ((left || right)) {
		
			if ((!left) && (right)) {
			   results.addNestedResults("controllerRole", new PrimitiveCompareResults( null, Integer.valueOf(((SystemController)obj.getOriginalObject()).getControllerRole() )));
			} else if ((left) && (!right)) {
			   results.addNestedResults("controllerRole", new PrimitiveCompareResults( Integer.valueOf(((SystemController)getOriginalObject()).getControllerRole()), null));
			} else if (((SystemController)getOriginalObject()).getControllerRole() != ((SystemController)obj.getOriginalObject()).getControllerRole()) {
			   logger.debug("com.seldelor.comparison.topology.sys.sun.SystemControllerCompare - Diff = controllerRole");
			   results.addNestedResults("controllerRole", new PrimitiveCompareResults(Integer.valueOf(((SystemController)getOriginalObject()).getControllerRole() ),  Integer.valueOf(((SystemController)obj.getOriginalObject()).getControllerRole() )));
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}	
	
	} //   end of compareAttribute_controllerRole
	
	/**
	 * Compares the referenced SunFireComputerSystem object. A reference on one side only is
	 * recorded as an ObjectCompareResults with null on the other side. When both are set and
	 * CompareUtil.isSameObject says they are not the same, they are compared deeply through a
	 * compare class chosen for their actual model interfaces. If that finds nothing, the relation
	 * between the two interface types decides whether the type difference alone is reported under
	 * "Object Class Type".
	 */
	void compareAttribute_sunfirecomputersystem(SystemControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{	
		try {
			
			Object  left = null;
			Object  right = null;
			
			if (((SystemController)getOriginalObject()).hasSunfirecomputersystem()) {
			  left = ((SystemController)getOriginalObject()).getSunfirecomputersystem();
			logger.debug("left="+left);
			}
		
			if (((SystemController)obj.getOriginalObject()).hasSunfirecomputersystem()) {
			  right = ((SystemController)obj.getOriginalObject()).getSunfirecomputersystem();
			logger.debug("right="+right);
			}

			// Exactly one side present: the reference itself is recorded against null. When both
			// are null nothing is added.
			if (left == null && right != null) {
			   logger.debug("com.seldelor.comparison.topology.sys.sun.SystemControllerCompare - Diff = sunfirecomputersystem");
			   results.addNestedResults("sunfirecomputersystem", new ObjectCompareResults( null, right));
			} else if  (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.sys.sun.SystemControllerCompare - Diff = sunfirecomputersystem");
				results.addNestedResults("sunfirecomputersystem", new ObjectCompareResults( left, null));				
			} else if  (left != null || right != null) {
				  // both not null		
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) { // same object; do not need to compare
				  // Reached only with both references non-null. The actual model interface of each
				  // side is resolved so that subtypes of SunFireComputerSystem get a fitting
				  // compare class.
				  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((ModelObject)left);	
				  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((ModelObject)right);	
				// The map's key is the relation case and its value is the compare class name used
				// for both sides, with SunFireComputerSystem given as the declared type.
				Map <Integer, String> compareClassInfo = 
					CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem");
					Set keys = compareClassInfo.keySet(); //Returns a Set view of the keys contained in this map.
					Iterator iter = keys.iterator();
					// Only the first key is read, so the map is expected to hold a single entry.
					// An empty map throws NoSuchElementException, which the outer catch logs.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				// Both wrappers are built by reflection from the same class name, so the deep
				// comparison covers the attributes that class compares.
				ICompare compareLeft =(ICompare)((Class.forName(compareClassName)).newInstance());
				   compareLeft.setOriginalObject(((ModelObject)left));

					ICompare compareRight = (ICompare)(((Class.forName(compareClassName)).newInstance()));
				   compareRight.setOriginalObject(((ModelObject)right));
									logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute sunfirecomputersystem");
				// The shared refMap is passed on so nested comparisons see the pairs already
				// recorded.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// Any difference found by the deep comparison is reported as is, and the type
				// checks below are skipped.
				if  (!r.isEmpty())
				   results.addNestedResults("sunfirecomputersystem", r );
				else {	
					boolean  diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Reached when the deep comparison found no difference. The case decides
					// whether the differing actual types still count.
					switch (compareCase.intValue()) {
					// Left type is a supertype of the right. If the right object, seen through its
					// own compare class, has any attribute set, it holds content the shared
					// comparison did not cover, so both type names are recorded.
					case (int)2 : //.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: 
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
						compareRight = (ICompare)((Class.forName(rightCompareClassName)).newInstance());
						compareRight.setOriginalObject(((ModelObject)right));
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							 r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()));
							 results.addNestedResults("sunfirecomputersystem", r);
							break; // break out of the case
						} 
						//**************** check supers now

						Class sClass = rightActualClass;

						logger.trace("sClass name: " + sClass.getName());
					    // Otherwise the walk climbs the right type's interfaces toward the left
					    // type, checking the right object through each interface assignable to the
					    // left type.
					    Class rootCls = Class.forName(leftActualClass.getName());
					    boolean ctd = true;
						// ctd controls the walk. A break inside the for loop leaves only the for
						// loop, so any stop must also set ctd to false.
						while (ctd) {
					       	// compare super class
					        //interfaces have no super class and interfaces are different from classes
						   Class[] supers = sClass.getInterfaces();
						   //get all the interfaces this class implements
						   for (int i=0; i<supers.length; i++) {			
						      logger.trace("supers[" + i +"] name: " + supers[i].getName());

						      // Reaching the left type itself means no intermediate interface
						      // showed set attributes, so the walk ends with a warning and no
						      // result.
						      if (supers[i].getName().equals(rootCls.getName())) {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								ctd = false;
								break;
							  }
						      // The walk continues from this interface, so the next pass of the
						      // while loop reads its parents.
						      sClass = supers[i];
						      // test if the current class is assignable from the root class
						      if (! rootCls.isAssignableFrom(sClass)) {
						      	// An interface that is not assignable to the root is passed over,
						      	// unless it is the last one, in which case no path is left and the
						      	// walk stops.
						      	if (i == (supers.length - 1)) {
						      		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
						      		ctd = false;  /* setting a loop exit */
						      		break;
						      	}
						      	
						      } else {								                        
								// The right object is checked through the compare class of this
								// intermediate interface.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName()); 
								compareRight = (ICompare)((Class.forName(rightCompareClassName)).newInstance());
								compareRight.setOriginalObject(((ModelObject)right));
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							  }
								// diff keeps the value of the latest check and is tested after
								// each interface. A true value records the type names and ends the
								// walk.
								if (diff) {
									 r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()));
									 results.addNestedResults("sunfirecomputersystem", r);
									 ctd = false; //terminate loop
									break; // break out of the case
								} 
						   } //   end of for loop	
							
						}	 // end of while (ctd) loop	 
						break; // break out of the case											
					case (int)3 : //.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
						// Mirror of case 2 with the sides swapped. The right type is the
						// supertype, so the left object is checked, first through its own compare
						// class and then through each interface up toward the right type.
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
						compareLeft = (ICompare)((Class.forName(leftCompareClassName)).newInstance());
						compareLeft.setOriginalObject(((ModelObject)left));
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {							
							 r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()));
							 results.addNestedResults("sunfirecomputersystem", r);
							break; // break out of the case
						} else {															
							//**************** check supers now
	
							sClass = leftActualClass;
	
							logger.trace("sClass name: " + sClass.getName());
						    rootCls = Class.forName(rightActualClass.getName());
						    ctd = true;
							while (ctd) {
						       	// compare super class
						        //interfaces have no super class and interfaces are different from classes
							   Class[] supers = sClass.getInterfaces();
							   //get all the interfaces this class implements
							   for (int i=0; i<supers.length; i++) {			
							      logger.trace("supers[" + i +"] name: " + supers[i].getName());
	
							      if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									ctd = false;
									break;
								  }
							      sClass = supers[i];
							      // test if the current class is assignable from the root class
							      if (! rootCls.isAssignableFrom(sClass)) {
							      	if (i == (supers.length - 1)) {
							      		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
							      		ctd = false;  /* setting a loop exit */
							      		break;
							      	}
							      	
							      } else {								                        
							    	// supers[i] is the same interface as sClass here, so this
							    	// matches case 2's lookup.
							    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareLeft = (ICompare)((Class.forName(leftCompareClassName)).newInstance());
									compareLeft.setOriginalObject(((ModelObject)left));
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								  }
									if (diff) {
										 r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()));
										 results.addNestedResults("sunfirecomputersystem", r);
										 ctd = false; //terminate loop
										break; // break out of the case
									} 
							   } //   end of for loop	
								
							}	 // end of while (ctd) loop	 
												
						} // end of else if
						
						break; // break out of the case
					case (int) 4 : //.COMPARE_SIBLING_CLASS_TYPE:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						// Sibling types: each side is checked through its own compare class, left
						// first. The first side with any attribute set causes both type names to
						// be recorded.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
						compareLeft = (ICompare)((Class.forName(leftCompareClassName)).newInstance());
						compareLeft.setOriginalObject(((ModelObject)left));
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							 r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()));
							 results.addNestedResults("sunfirecomputersystem", r);
							break; // break out of the case
						} 
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
						compareRight = (ICompare)((Class.forName(rightCompareClassName)).newInstance());
						compareRight.setOriginalObject(((ModelObject)right));
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							 r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName()));
							 results.addNestedResults("sunfirecomputersystem", r);
							break; // break out of the case
						} 
					
						// Neither side has attributes set, so only a warning is logged and no
						// result is added despite the differing types.
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break; // break out of the case					
					case (int) 5 :
						// Case 5 stands for a null side, which the branches above already handled,
						// so reaching it is only logged.
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case (int) 6 :
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;
					case (int) 1 : { // .COMPARE_SAME_CLASS_TYPE:
						// Same actual type: the empty deep comparison stands and nothing is added.
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;										
					               } //     end of case COMPARE_SAME_CLASS_TYPE
				
				   } // end of switch statement
				
				}
			  } // end of same object, no need to do a compare for this attribute
			} 
		} catch (Exception e) {
			// Any failure, including reflection errors from Class.forName or newInstance, is
			// logged and leaves results without a sunfirecomputersystem entry.
			logger.error(e.toString(), e);
		}

  
   } //   end of compareAttribute_sunfirecomputersystem
	
	/**
	 * Object-valued attributes use null for absence. A value is read only when its has flag is set
	 * and is compared with equals. The result is (null, right), (left, null) or (left, right): "A"
	 * against "B" records ("A", "B"), while two unset values add nothing.
	 */
	void compareAttribute_buildLevel(SystemControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{	
		try {
			Object left = null;
			Object right = null;
			
			if (((SystemController)getOriginalObject()).hasBuildLevel()) {
				left = ((SystemController)getOriginalObject()).getBuildLevel();
				logger.debug("left="+left);
			}
		
			if (((SystemController)obj.getOriginalObject()).hasBuildLevel()) {
				right = ((SystemController)obj.getOriginalObject()).getBuildLevel();
				logger.debug("right="+right);
			}
			
			if (left != null || right != null) {
			  
				if (left == null)
	
				   results.addNestedResults("buildLevel", new PrimitiveCompareResults( null, right ) );
				else if (right == null)

				   results.addNestedResults("buildLevel", new PrimitiveCompareResults( left, null) );
				else if (!left.equals(right)) {

				   logger.debug("com.seldelor.comparison.topology.sys.sun.SystemControllerCompare - Diff = buildLevel");
				 
				   results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, right ) ); 
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}	
	
	} //   end of compareAttribute_buildLevel
	
	/**
	 * Same scheme as controllerRole for the int attribute level, so level 3 against an unset right
	 * side records (3, null).
	 */
	void compareAttribute_level(SystemControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{	
		try {
			boolean left = ((SystemController)getOriginalObject()).hasLevel();
			boolean right = ((SystemController)obj.getOriginalObject()).hasLevel();
	
			if ((left || right)) {
				
				if ((!left) && (right)) {
				   results.addNestedResults("level", new PrimitiveCompareResults( null, Integer.valueOf(((SystemController)obj.getOriginalObject()).getLevel() )));
				} else if ((left) && (!right)) {
				   results.addNestedResults("level", new PrimitiveCompareResults( Integer.valueOf(((SystemController)getOriginalObject()).getLevel()), null));
				} else if (((SystemController)getOriginalObject()).getLevel() != ((SystemController)obj.getOriginalObject()).getLevel()) {
				   logger.debug("com.seldelor.comparison.topology.sys.sun.SystemControllerCompare - Diff = level");
				   results.addNestedResults("level", new PrimitiveCompareResults(Integer.valueOf(((SystemController)getOriginalObject()).getLevel() ),  Integer.valueOf(((SystemController)obj.getOriginalObject()).getLevel() )));
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}	
	
	} //   end of compareAttribute_level
	
	/**
	 * Same presence-then-value scheme for majorVersion; 5 against 6 records (5, 6).
	 */
	void compareAttribute_majorVersion(SystemControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{	
		try {
			boolean left = ((SystemController)getOriginalObject()).hasMajorVersion();
			boolean right = ((SystemController)obj.getOriginalObject()).hasMajorVersion();
	
			if ((left || right)) {
				
				if ((!left) && (right)) {
				   results.addNestedResults("majorVersion", new PrimitiveCompareResults( null, Integer.valueOf(((SystemController)obj.getOriginalObject()).getMajorVersion() )));
				} else if ((left) && (!right)) {
				   results.addNestedResults("majorVersion", new PrimitiveCompareResults( Integer.valueOf(((SystemController)getOriginalObject()).getMajorVersion()), null));
				} else if (((SystemController)getOriginalObject()).getMajorVersion() != ((SystemController)obj.getOriginalObject()).getMajorVersion()) {
				   logger.debug("com.seldelor.comparison.topology.sys.sun.SystemControllerCompare - Diff = majorVersion");
				   results.addNestedResults("majorVersion", new PrimitiveCompareResults(Integer.valueOf(((SystemController)getOriginalObject()).getMajorVersion() ),  Integer.valueOf(((SystemController)obj.getOriginalObject()).getMajorVersion() )));
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}	
	
	} //   end of compareAttribute_majorVersion
	
	/**
	 * Same presence-then-value scheme as controllerRole, applied to modifier.
	 */
	void compareAttribute_modifier(SystemControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{	
		try {
			boolean left = ((SystemController)getOriginalObject()).hasModifier();
			boolean right = ((SystemController)obj.getOriginalObject()).hasModifier();
	
			if ((left || right)) {
				
				if ((!left) && (right)) {
				   results.addNestedResults("modifier", new PrimitiveCompareResults( null, Integer.valueOf(((SystemController)obj.getOriginalObject()).getModifier() )));
				} else if ((left) && (!right)) {
				   results.addNestedResults("modifier", new PrimitiveCompareResults( Integer.valueOf(((SystemController)getOriginalObject()).getModifier()), null));
				} else if (((SystemController)getOriginalObject()).getModifier() != ((SystemController)obj.getOriginalObject()).getModifier()) {
				   logger.debug("com.seldelor.comparison.topology.sys.sun.SystemControllerCompare - Diff = modifier");
				   results.addNestedResults("modifier", new PrimitiveCompareResults(Integer.valueOf(((SystemController)getOriginalObject()).getModifier() ),  Integer.valueOf(((SystemController)obj.getOriginalObject()).getModifier() )));
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}	
	
	} //   end of compareAttribute_modifier
	
	/**
	 * Same presence-then-value scheme as controllerRole, applied to release.
	 */
	void compareAttribute_release(SystemControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{	
		try {
			boolean left = ((SystemController)getOriginalObject()).hasRelease();
			boolean right = ((SystemController)obj.getOriginalObject()).hasRelease();
	
			if ((left || right)) {
				
				if ((!left) && (right)) {
				   results.addNestedResults("release", new PrimitiveCompareResults( null, Integer.valueOf(((SystemController)obj.getOriginalObject()).getRelease() )));
				} else if ((left) && (!right)) {
				   results.addNestedResults("release", new PrimitiveCompareResults( Integer.valueOf(((SystemController)getOriginalObject()).getRelease()), null));
				} else if (((SystemController)getOriginalObject()).getRelease() != ((SystemController)obj.getOriginalObject()).getRelease()) {
				   logger.debug("com.seldelor.comparison.topology.sys.sun.SystemControllerCompare - Diff = release");
				   results.addNestedResults("release", new PrimitiveCompareResults(Integer.valueOf(((SystemController)getOriginalObject()).getRelease() ),  Integer.valueOf(((SystemController)obj.getOriginalObject()).getRelease() )));
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}	
	
	} //   end of compareAttribute_release
	
	/**
	 * Same null-for-absent scheme as buildLevel, applied to servicePack.
	 */
	void compareAttribute_servicePack(SystemControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{	
		try {
			Object left = null;
			Object right = null;
			
			if (((SystemController)getOriginalObject()).hasServicePack()) {
				left = ((SystemController)getOriginalObject()).getServicePack();
				logger.debug("left="+left);
			}
		
			if (((SystemController)obj.getOriginalObject()).hasServicePack()) {
				right = ((SystemController)obj.getOriginalObject()).getServicePack();
				logger.debug("right="+right);
			}
			
			if (left != null || right != null) {
			  
				if (left == null)
	
				   results.addNestedResults("servicePack", new PrimitiveCompareResults( null, right ) );
				else if (right == null)

				   results.addNestedResults("servicePack", new PrimitiveCompareResults( left, null) );
				else if (!left.equals(right)) {

				   logger.debug("com.seldelor.comparison.topology.sys.sun.SystemControllerCompare - Diff = servicePack");
				 
				   results.addNestedResults("servicePack", new PrimitiveCompareResults(left, right ) ); 
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}	
	
	} //   end of compareAttribute_servicePack
	
	/**
	 * Same null-for-absent scheme as buildLevel, applied to versionString.
	 */
	void compareAttribute_versionString(SystemControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{	
		try {
			Object left = null;
			Object right = null;
			
			if (((SystemController)getOriginalObject()).hasVersionString()) {
				left = ((SystemController)getOriginalObject()).getVersionString();
				logger.debug("left="+left);
			}
		
			if (((SystemController)obj.getOriginalObject()).hasVersionString()) {
				right = ((SystemController)obj.getOriginalObject()).getVersionString();
				logger.debug("right="+right);
			}
			
			if (left != null || right != null) {
			  
				if (left == null)
	
				   results.addNestedResults("versionString", new PrimitiveCompareResults( null, right ) );
				else if (right == null)

				   results.addNestedResults("versionString", new PrimitiveCompareResults( left, null) );
				else if (!left.equals(right)) {

				   logger.debug("com.seldelor.comparison.topology.sys.sun.SystemControllerCompare - Diff = versionString");
				 
				   results.addNestedResults("versionString", new PrimitiveCompareResults(left, right ) ); 
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}	
	
	} //   end of compareAttribute_versionString
	
	/**
	 * Starts a top-level comparison with a fresh, empty map of compared pairs.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}
	
	/**
	 * The left side is this wrapper's original object and the right side is o's. Both actual
	 * interface names are resolved first so the log line can show them.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		    
		try {
		logger.debug("****** compareObject called for this object "+ leftActualClassName +" of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName  + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// A pair already recorded in refMap yields results naming both objects with no nested
		// differences, so that pair is not compared again in this run. This method only reads the
		// map.
		if (refMap.get((ICompare)this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults (this.getOriginalObject(), o.getOriginalObject());
		} 
		
		// The return values are discarded; the calls are made on both objects before any attribute
		// is read.
		thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
		
		

		// The inherited ManagementCompare comparison produces the results object that every
		// attribute method below adds to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		
		
		SystemControllerCompare obj = null;
		
		try {
			// When o is another compare class, only the inherited attributes are compared, and
			// those results are returned.
			obj = (SystemControllerCompare) o;
		} catch (Exception ex) {
			// not same type of obj
			return results;
		}
		
			// Each attribute method catches its own exceptions, so a failure on one attribute does
			// not stop the others. This order is the order in which nested results are added.
			compareAttribute_controllerRole(obj, results, includeDynamic, includeDeep, refMap);
		    
			compareAttribute_sunfirecomputersystem(obj, results, includeDynamic, includeDeep, refMap);
		    
			compareAttribute_buildLevel(obj, results, includeDynamic, includeDeep, refMap);
		    
			compareAttribute_level(obj, results, includeDynamic, includeDeep, refMap);
		    
			compareAttribute_majorVersion(obj, results, includeDynamic, includeDeep, refMap);
		    
			compareAttribute_modifier(obj, results, includeDynamic, includeDeep, refMap);
		    
			compareAttribute_release(obj, results, includeDynamic, includeDeep, refMap);
		    
			compareAttribute_servicePack(obj, results, includeDynamic, includeDeep, refMap);
		    
			compareAttribute_versionString(obj, results, includeDynamic, includeDeep, refMap);
		    
		return results;
	} //   end of compareObject

	
	/**
	 * Returns true at the first attribute that is set. It returns false when none is set or when
	 * reading fails. Int attributes count once their has flag is set, whatever their value, while
	 * object attributes also need a non-null value. The sunfirecomputersystem comparison calls
	 * this through ICompare to judge whether a subtype carries data beyond its supertype.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	
	boolean foundNotNullAttr = false;
	getOriginalObject();
	logger.trace("hasNotNullAttr() - this original object: " + (SystemController)getOriginalObject());
	try {
		   

		if (((SystemController)getOriginalObject()).hasControllerRole()) {
			logger.trace("controllerRole=" +((SystemController)getOriginalObject()).getControllerRole());
				foundNotNullAttr = true;
				logger.trace("controllerRole is not null");
				return foundNotNullAttr;
		}
        
        // A referenced object counts only when the reference itself is not null.
        if (((SystemController)getOriginalObject()).hasSunfirecomputersystem()) {
			logger.trace("sunfirecomputersystem=" +((SystemController)getOriginalObject()).getSunfirecomputersystem());
			if (((SystemController)getOriginalObject()).getSunfirecomputersystem() != null) {
				foundNotNullAttr = true;
				logger.trace("sunfirecomputersystem is not null");
				return foundNotNullAttr;
			}
		}
        
        if (((SystemController)getOriginalObject()).hasBuildLevel()) {
			logger.trace("buildLevel=" +((SystemController)getOriginalObject()).getBuildLevel());
			if (((SystemController)getOriginalObject()).getBuildLevel() != null) {
				foundNotNullAttr = true;
				logger.trace("buildLevel is not null");
				return foundNotNullAttr;
			}
		}
        
        if (((SystemController)getOriginalObject()).hasLevel()) {
			logger.trace("level=" +((SystemController)getOriginalObject()).getLevel());
				foundNotNullAttr = true;
				logger.trace("level is not null");
				return foundNotNullAttr;
		}
        
        if (((SystemController)getOriginalObject()).hasMajorVersion()) {
			logger.trace("majorVersion=" +((SystemController)getOriginalObject()).getMajorVersion());
				foundNotNullAttr = true;
				logger.trace("majorVersion is not null");
				return foundNotNullAttr;
		}
        
        if (((SystemController)getOriginalObject()).hasModifier()) {
			logger.trace("modifier=" +((SystemController)getOriginalObject()).getModifier());
				foundNotNullAttr = true;
				logger.trace("modifier is not null");
				return foundNotNullAttr;
		}
        
        if (((SystemController)getOriginalObject()).hasRelease()) {
			logger.trace("release=" +((SystemController)getOriginalObject()).getRelease());
				foundNotNullAttr = true;
				logger.trace("release is not null");
				return foundNotNullAttr;
		}
        
        if (((SystemController)getOriginalObject()).hasServicePack()) {
			logger.trace("servicePack=" +((SystemController)getOriginalObject()).getServicePack());
			if (((SystemController)getOriginalObject()).getServicePack() != null) {
				foundNotNullAttr = true;
				logger.trace("servicePack is not null");
				return foundNotNullAttr;
			}
		}
        
        if (((SystemController)getOriginalObject()).hasVersionString()) {
			logger.trace("versionString=" +((SystemController)getOriginalObject()).getVersionString());
			if (((SystemController)getOriginalObject()).getVersionString() != null) {
				foundNotNullAttr = true;
				logger.trace("versionString is not null");
				return foundNotNullAttr;
			}
		}
        
	
	} catch (Exception e) {
		logger.error(e.toString(), e);
	} // end of try
	
	// false here means no own attribute was found set. An exception part way through also ends
	// here with false.
	return(foundNotNullAttr);
} //  end of hasNotNullAttr(boolean includeDynamic, boolean includeDeep)

} // end of class
