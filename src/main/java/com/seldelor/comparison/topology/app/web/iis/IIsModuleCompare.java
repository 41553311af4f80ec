package com.seldelor.comparison.topology.app.web.iis;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.web.WebModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.iis.IIsModule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * IIsModuleCompare class extends WebModuleCompare.
 * This class provides the implementation of the compare functionality for IIsModule object.
 */
public class IIsModuleCompare extends WebModuleCompare {

	
	// declare and initialize logger
	private static Logger logger = LogFactory.getLogger(IIsModuleCompare.class);
	private IIsModule originalObject = null;

	/**
	 * Keeps the model object that every compare, equality and hash call reads; the getters below
	 * assume it is an IIsModule.
	 */
	public IIsModuleCompare(IIsModule originalObject) {
		super();
		this.originalObject = originalObject;
	}

	/**
	 * A no-argument constructor lets comparators be built reflectively with
	 * Class.forName(...).newInstance() and filled in later through setOriginalObject, as
	 * compareAttribute_webVirtualDir does for its nested objects.
	 */
	public IIsModuleCompare() {
		super();
	}
	
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for any ModelObject that is not an IIsModule, so
        // callers must pass the matching model type.
        this.originalObject = (IIsModule) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two comparators are equal when their model objects share a guid, whatever comparator class
     * wraps them. A null argument, a non-ICompare argument, a missing original object or a missing
     * guid all land in the catch and yield false.
     */
    public boolean equals(Object o) {
        try {
            ICompare obj = (ICompare) o;
            ModelObject thisObj = getOriginalObject();
            ModelObject thatObj = obj.getOriginalObject();
            return thisObj.getGuid().equals(thatObj.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the guid so the hash agrees with equals. When the guid cannot be read, it falls back
     * to identity hashing, and such an instance then equals no other.
     */
    public int hashCode() {
        try {
            ModelObject thisOL = getOriginalObject();
            return thisOL.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Falls back to the default form when the original object or its guid is unavailable, so
     * logging never throws from here.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:"
                    + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }
	
	/**
	 * This method returns a boolean flag indicating whether the other object is similar to this object.
	 * 
	 * @param obj
	 *            the other object
	 * 
	 * @return true if the other object is similar to this object. false otherwise.
	 */
	public boolean similarObject(ICompare obj) {

		// A null partner can never be similar; the check comes first because the logging below
		// dereferences obj.
		if (obj == null) {
			return false;
		}

		// Only for logging; a failure to read either guid is logged and does not stop the
		// similarity check.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
  
		Object o1 = null, o2 = null;
		boolean foundSimilarAttributes = true;
		// Similarity is decided by the name attribute alone. Both sides must have a name and the
		// names must be equal, so a module with no name is never similar to anything, not even
		// another unnamed module.
		String attName = "name";
		logger.debug("attribute name: " + attName);		
		if (foundSimilarAttributes) {
			// compare the 'name'
			try {
				o1 = null;
				o2 = null;
				// The has-check guards the getter, so an unset name stays null and counts as a
				// mismatch.
				if (((IIsModule)getOriginalObject()).hasName())
					{
					o1 = ((IIsModule)getOriginalObject()).getName();
					logger.debug("left=" + o1);
					}
				if (((IIsModule)obj.getOriginalObject()).hasName())
					{
					o2 = ((IIsModule)obj.getOriginalObject()).getName();
					logger.debug("right=" + o2);
					}
					
				// if one is null other is not null or both not null but not equal, return false
				if (o1 == null || o2 == null) {
					foundSimilarAttributes = false;
				} else {
					if (!o1.equals(o2)) {
						foundSimilarAttributes = false;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				foundSimilarAttributes = false;
			}
			logger.debug("foundSimilarAttributes=" + foundSimilarAttributes);
		}
		
		if(foundSimilarAttributes)
			return true;
		else
			return false;
	}
	
	/**
	 * This method compares the given attribute 'webVirtualDir'  on the other object and this object.
	 * 
	 * @param obj
	 *            the other object
	 * @param results
	 *            the comparison results objects
	 * @param refMap
	 *            the map of object pairs that have been compared already
	 */
	void compareAttribute_webVirtualDir(IIsModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
	  // declare local variables
	    Object o1 = null, o2 = null;
		// Most locals exist only for the class-type analysis, which runs when the two values
		// differ but their attributes compare equal.
		ICompare compareObj1 = null, compareObj2 = null;
		String compareClassName = null;
		int compareCase = -1;
		Map compareClassInfo = null;
		ObjectCompareResults subResult = null;
		Class actualClass1 = null, actualClass2 = null;
		boolean hasNotNullAttrs = false;
		String compareClassName1 = null, compareClassName2 = null;
		ICompare superCompareObj = null;

	try {

			o1 = null;
			o2 = null;
			if (((IIsModule)getOriginalObject()).hasWebVirtualDir())
				{
				o1 = ((IIsModule)getOriginalObject()).getWebVirtualDir();
				logger.debug("left=" + o1);
				}
			if (((IIsModule)obj.getOriginalObject()).hasWebVirtualDir())
				{
				o2 = ((IIsModule)obj.getOriginalObject()).getWebVirtualDir();
				logger.debug("right=" + o2);
				}
				
			// add check here for performance
			// if one is null other is not null or both not null but not equal the compare further
			// If both are null, then they are equal so do not compare further.
			boolean compareFurther = true;
			// An attribute set on only one side is reported at once as a difference, with null on
			// the missing side. When both sides are null, nothing is recorded.
			if (o1 == null && o2 != null) {
				logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsModuleCompare - Diff = webVirtualDir");
				results.addNestedResults("webVirtualDir", new ObjectCompareResults(null, o2));
				compareFurther = false;
			} else if (o1 != null && o2 == null) {
				logger.debug("com.seldelor.comparison.topology.app.web.iis.IIsModuleCompare - Diff = webVirtualDir");
				results.addNestedResults("webVirtualDir", new ObjectCompareResults(o1, null));
				compareFurther = false;
			} else if (o1 == null && o2 == null) {
				compareFurther = false;
			}
			
			// Now do the compare further if it is not determined to be same or different so far
			if (compareFurther) {
				boolean diff = true;
				// The values are cast to ModelObject here, so the nested comparison only supports
				// model-object values.
				ModelObject ol1 = (ModelObject) o1;
				ModelObject ol2 = (ModelObject) o2;
				
				// Now check to be same object value or not
				if (CompareUtil.isSameObject(ol1, ol2)) {
					diff = false;
				}
				
				if (diff) {
				    // First check to see if they are same class type or not
					actualClass1 = InterfaceIntrospector.getModelObjectInterface(o1);
					actualClass2 = InterfaceIntrospector.getModelObjectInterface(o2);
		            // The returned map is expected to hold one entry, keyed by the
		            // class-relationship case: 1 same, 2 left is super, 3 right is super, 4
		            // sibling, 5 null, 6 unsupported. The value is the comparator class name. The
		            // expected root type is passed as a string.
		            compareClassInfo = CompareUtil.getCompareClassInfo(actualClass1, actualClass2, "com.seldelor.platform.model.topology.app.web.iis.IIsWebVirtualDir");
		            // Get the object class type relationship case
		            Set keys = compareClassInfo.keySet();
		            Iterator iter = keys.iterator();
		            // Only the first key is read, which relies on the single-entry map described
		            // above.
		            compareCase = ((Integer)iter.next()).intValue();
		            
			        // based on the compare case, do different thing
			        compareClassName = (String)compareClassInfo.get(new Integer(compareCase));
			        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	
			        // Both sides use the same comparator class, chosen for their shared
			        // relationship. The class must have a public no-argument constructor.
			        compareObj1 = (ICompare)Class.forName(compareClassName).newInstance();
			        compareObj1.setOriginalObject(ol1);
	
			        compareObj2 = (ICompare)Class.forName(compareClassName).newInstance();
			        compareObj2.setOriginalObject(ol2);
			        
			        logger.debug("leftGuid=" + compareObj1.toString() + "; rightGuid=" + compareObj2.toString());
	
			        logger.debug("****** calling compareObject for attribute webVirtualDir");
					// The same refMap is passed down so object pairs already compared higher up
					// are not compared again, which stops cycles in the model graph.
					subResult = compareObj1.compareObject(compareObj2, includeDynamic, includeDeep, refMap);
					// Once attribute differences are recorded, diff is cleared so the class-type
					// analysis below is skipped. That analysis only applies when the objects
					// differ but none of their attributes do.
					if (!subResult.isEmpty()) {
						// Differences found
						results.addNestedResults("webVirtualDir", subResult);
						diff = false;
					}
					
					if (diff) {
						// ok, do some more analysis as this is a case where object diff is there but no diff in object attrs
						// show object class type only if non super class is referece
				        
				        // First check to make sure if the non-null object class is not referenced by its super class relationship
				        // because if referenced by its super class type then the same object value defined by super class will be 
				        // the same to the non-null object and no need to check object class type in this case.
				        switch (compareCase) {
					        case 1: // same class type
					        	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					        	break;
					        	
					        case 2: // left is super class type
					        	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					        	// For compareCase = COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
				        		// 	check if the right one has non-null attrs for subclasses relative to this left object's class type of root class 
				        		// 	if diff in objects = true then check right one has non-null subclass attr. 
				        		// 		==> if yes, then show object class type diff info ; 
				        		// 		==> if no, then no need to show class type diff info since this object is right type of root class;
				        		// 		           and all there is that right one has more attr (due to its default non-null subclass);
				        		compareClassName2 = CompareUtil.getCompareClassNameGivenClass(actualClass2.getName());
		    			        compareObj2 = (ICompare)Class.forName(compareClassName2).newInstance();
		    			        compareObj2.setOriginalObject(ol2);
				        		hasNotNullAttrs = compareObj2.hasNotNullAttr(includeDynamic, includeDeep);
				        		if (hasNotNullAttrs == true) {
					        		// For this attr case, show the type diff info
				        			subResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(actualClass1.getName(), actualClass2.getName()));
			    					results.addNestedResults("webVirtualDir", subResult);
				        		} else {
					        		// For this attr case, no need to show the type diff info --- need to check to make sure the super classes are defined all the way down for this model class
			    					// This is to perform such a check. If all super classes are present all the way down for this model class and they don't have non-null attr, then
			    					// there is no diff.
			        				Class superClass = actualClass2;
			    					logger.trace("sClass name: " + superClass.getName());
				        			Class aRootClass = Class.forName(actualClass1.getName());
			        				boolean keepChecking = true;
					        		while (keepChecking) {
					        			Class [] supers = superClass.getInterfaces();
					        			int x = 0;
						        		while (x < supers.length) {
					    					logger.trace("supers[" + x + "] name: " + supers[x].getName());
					    					if (supers[x].getName().equals(aRootClass.getName())) {
				        						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + actualClass1.getName() + "; right:" + actualClass2.getName() + ")" );
						        				keepChecking = false;
						        				break;
						        			} else {
						        				superClass = supers[x];
						        				// now do the check
						        				if (aRootClass.isAssignableFrom(superClass)) {
									        		// ok, here is again a case that need to determine further to see if the right one is actual of superClass's type or its subclass type.
									        		// The logic is:
									        		// 	check if the right one has non-null attrs for subclasses relative to this left object's super class type of root class 
									        		// 	==> if yes, then show object class type diff info ; 
									        		// 	==> if no, then no need to show class type diff info since this object is right type of root class;
									        		// 		           and all there is that right one has more attr (due to its default non-null subclass);
							        				compareClassName2 = CompareUtil.getCompareClassNameGivenClass(superClass.getName());
									        		superCompareObj = (ICompare)Class.forName(compareClassName2).newInstance();
									        		superCompareObj.setOriginalObject(ol2);	
									                hasNotNullAttrs = superCompareObj.hasNotNullAttr(includeDynamic, includeDeep);
			   							        } else if (x == (supers.length - 1)) {
							        				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + aRootClass.getName());
							        				keepChecking = false;
			   							        }
					        				
								        		if (hasNotNullAttrs == true) {
							        				// For this attr case, show the type diff info
						        					subResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(actualClass1.getName(), actualClass2.getName()));
					    							results.addNestedResults("webVirtualDir", subResult);
							        				keepChecking = false;
							        				break;
								        		}
						        			}
						        			x++;
					        			}
				        			}
				        		}
				        		break;
				        		
				        	case 3: // right is super class type
				        		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				        		// For compareCase = COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
				        		// 	check if the left one has non-null attrs for subclasses relative to this right object's class type of root class 
				        		// 	if diff in objects = true then check left one has non-null subclass attr. 
				        		// 		==> if yes, then show object class type diff info ; 
				        		// 		==> if no, then no need to show class type diff info since this object is left type of root class;
				        		// 		           and all there is that left one has more attr (due to its default non-null subclass);
				        		compareClassName1 = CompareUtil.getCompareClassNameGivenClass(actualClass1.getName());
		    			        compareObj1 = (ICompare)Class.forName(compareClassName1).newInstance();
		    			        compareObj1.setOriginalObject(ol1);
				        		hasNotNullAttrs = compareObj1.hasNotNullAttr(includeDynamic, includeDeep);
				        		if (hasNotNullAttrs == true) {
					        		// For this attr case, show the type diff info
					        		subResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(actualClass1.getName(), actualClass2.getName()));
			    					results.addNestedResults("webVirtualDir", subResult);
				        		} else {
					        		// For this attr case, no need to show the type diff info
		    						// This is to perform such a check. If all super classes are present all the way down for this model class and they don't have non-null attr, then
			    					// there is no diff.
			        				Class superClass = actualClass1;
			    					logger.trace("sClass name: " + superClass.getName());
				        			Class aRootClass = Class.forName(actualClass2.getName());
			        				boolean keepChecking = true;
					        		while (keepChecking) {
					        			Class [] supers = superClass.getInterfaces();
					        			int x = 0;
						        		while (x < supers.length) {
					    					logger.trace("supers[" + x + "] name: " + supers[x].getName());
					    					if (supers[x].getName().equals(aRootClass.getName())) {
				        						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + actualClass1.getName() + "; right:" + actualClass2.getName() + ")" );
						        				keepChecking = false;
						        				break;
						        			} else {
						        				superClass = supers[x];
						        				// now do the check
						        				if (aRootClass.isAssignableFrom(superClass)) {
									        		// ok, here is again a case that need to determine further to see if the left one is actual of superClass's type or its subclass type.
									        		// The logic is:
									        		// 	check if the left one has non-null attrs for subclasses relative to this left object's super class type of root class 
									        		// 	==> if yes, then show object class type diff info ; 
									        		// 	==> if no, then no need to show class type diff info since this object is left type of root class;
									        		// 		           and all there is that left one has more attr (due to its default non-null subclass);
							        				compareClassName1 = CompareUtil.getCompareClassNameGivenClass(superClass.getName());
									        		superCompareObj = (ICompare)Class.forName(compareClassName1).newInstance();
									        		superCompareObj.setOriginalObject(ol1);	
									                hasNotNullAttrs = superCompareObj.hasNotNullAttr(includeDynamic, includeDeep);
			   							        } else if (x == (supers.length - 1)) {
							        				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + aRootClass.getName());
							        				keepChecking = false;
			   							        }
					        				
								        		if (hasNotNullAttrs == true) {
							        				// For this attr case, show the type diff info
						        					subResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(actualClass1.getName(), actualClass2.getName()));
					    							results.addNestedResults("webVirtualDir", subResult);
							        				keepChecking = false;
							        				break;
								        		}
						        			}
						        			x++;
					        			}
				        			}
				        		}
				        		break;
				        		
				        	case 4: // sibling class type
				        		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				        		// For compareCase = COMPARE_SIBLING_CLASS_TYPE:
				        		// 	check if the right one has non-null attrs for subclasses relative to this left object's class type of root class 
				        		// 	if diff in objects = true then check the left object's right has non-null subclass attr. 
				        		// 		==> if yes, then show object class type diff info ;
				        		// 		==> if no, then no need to show class type diff info since this object is right type of root class;
				        		// 		           and all there is that right one has more attr (due to its default non-null subclass);
				    	        //
				        		// if test in previous step fails, then do the similar test for the right one of superclass type
				        		// and if the right object's right has non-null subclass attrs, then it is 
				        		// determined that the object type is both sibling type (where default subclass object type vs non-default object class type)
				        		// so no need to show object class type diff info; right one has the attrs becuase it is the default subclass type 
				        		compareClassName1 = CompareUtil.getCompareClassNameGivenClass(actualClass1.getName());
		    			        compareObj1 = (ICompare)Class.forName(compareClassName1).newInstance();
		    			        compareObj1.setOriginalObject(ol1);
				        		hasNotNullAttrs = compareObj1.hasNotNullAttr(includeDynamic, includeDeep);
				        		if (hasNotNullAttrs == true) {
					        		// For this attr case, show the type diff info
					        		subResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(actualClass1.getName(), actualClass2.getName()));
			    					results.addNestedResults("webVirtualDir", subResult);
				        		} else {
				        			// do similar test on the right one of superclass type
				        			compareClassName2 = CompareUtil.getCompareClassNameGivenClass(actualClass2.getName());
		    			        	compareObj2 = (ICompare)Class.forName(compareClassName2).newInstance();
		    			        	compareObj2.setOriginalObject(ol2);
				        			hasNotNullAttrs = compareObj2.hasNotNullAttr(includeDynamic, includeDeep);
						        	if (hasNotNullAttrs == true) {
						        		// For this attr case, show the type diff info
					        			subResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(actualClass1.getName(), actualClass2.getName()));
				    					results.addNestedResults("webVirtualDir", subResult);
						        	} else {
						        		// If neither sibling has a non-null attribute, the values
						        		// are treated as equal. Only a warning is logged and no
						        		// difference is recorded.
						        		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + actualClass1.getName() + "; right:" + actualClass2.getName() + ")" );
					        		}
				        		}
				        		
				        		break;
	
				        	case 5: // null object
				        		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				        		break;
				        		
				        	case 6: // not supported class type relationship
				        		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + actualClass1.getName() + "; right:" + actualClass2.getName() + ")" );
				        		break;
				        		
				        	default:
					        	break;
				        }
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}


	}
			
	
		
	/**
	 * This method compares this object to other object.
	 * 
	 * @param o
	 *            the other object
	 * @param includeDynamic
	 *            a boolean flag indicating whether dynamic attributes should be compared or not
	 * @param includeDeep
	 *            a boolean flag indicating whether to compare the attributes that are defined as
	 *            other class objects
	 * @return ObjectCompareResults an object containing the comparison results
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level comparison starts with an empty map of compared pairs.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * This method compares this object to other object.
	 * 
	 * @param o
	 *            the other object
	 * @param includeDynamic
	 *            a boolean flag indicating whether dynamic attributes should be compared or not
	 * @param includeDeep
	 *            a boolean flag indicating whether to compare the attributes that are defined as
	 *            other class objects
	 * @param refMap
	 *            the map of object pairs that have been compared already
	 * 
	 * @return ObjectCompareResults an object containing the comparison results
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// create an object to hold comparison results
		ObjectCompareResults results = null;

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// These lookups run outside the try, so a null partner or a null original object throws
		// from here instead of being logged.
		Class actualClass1 = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
		String leftActualClassName = actualClass1.getName();
		Class actualClass2 = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
		String rightActualClassName = actualClass2.getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
								+ "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// first, check if these 2 objects have been compared already
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
			return results;
		}

		// load all attributes of both objects before diffing them
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// call base class's compareObject()
		results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        IIsModuleCompare obj = null;
        try {
            // When the partner is another comparator type, only the inherited attributes are
            // compared.
            obj = (IIsModuleCompare) o;
        } catch (Exception ex) {
            // if here, then the other object is not of this class type - probably of descendent class type.
            return results;
        }

		// compare the attributes declared by this class
		compareAttribute_webVirtualDir(obj, results, includeDynamic, includeDeep, refMap);
	
		return results;
	}
	
	/**
	 * Reports whether this object has any non-null attribute of its own. It stops at the first one
	 * found; here webVirtualDir is the only attribute checked. An exception is logged and counts
	 * as false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean hasNotNullAttr = false;
		
		logger.trace("hasNotNullAttr() - this original object: " + ((IIsModule)getOriginalObject()));
		try{
			if (((IIsModule)getOriginalObject()).hasWebVirtualDir()) {
				logger.trace("webVirtualDir=" + ((IIsModule)getOriginalObject()).getWebVirtualDir());
				// The null check comes after hasWebVirtualDir because an attribute can be marked
				// present and still hold null.
				if (((IIsModule)getOriginalObject()).getWebVirtualDir() != null) {
					hasNotNullAttr = true;
					logger.trace("webVirtualDir is not null");
					// get out of this and return when found first non-null attr
					return hasNotNullAttr;
				}
			}
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		return hasNotNullAttr;
	}

	
}
