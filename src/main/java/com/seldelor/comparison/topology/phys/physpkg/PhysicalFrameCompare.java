/*
 * Compares two PhysicalFrame model objects, each held by a compare wrapper that gets its frame
 * from the constructor or later through setOriginalObject. similarObject decides whether two
 * frames denote the same thing: it tests groups of attributes in turn and succeeds on the first
 * group whose values are all present and equal. compareObject first collects inherited attribute
 * differences from the superclass, then adds a nested result for physicalPackage. When the two
 * package values have different model interfaces, it picks their compare classes reflectively.
 * hasNotNullAttr reports whether the frame's physicalPackage is set, and the type checks in this
 * file call that same method on other compare classes; equality, hashing and toString all follow
 * the guid of the wrapped object.
 */
package com.seldelor.comparison.topology.phys.physpkg;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compare class of class PhysicalFrame,
 * which provides methods for comparing properties of objects in the model.
 */
public class PhysicalFrameCompare extends PhysicalPackageCompare {

    /**
     * One logger shared by every instance; all comparison steps log their left and right values
     * through it at debug or trace level.
     */
    private static Logger logger = LogFactory
            .getLogger(PhysicalFrameCompare.class);
    
    /**
     * The wrapped frame, null until the constructor or setOriginalObject supplies it; every
     * comparison method reads it through getOriginalObject.
     */
    private PhysicalFrame originalObject = null;
    
	public PhysicalFrameCompare( PhysicalFrame originalObject ) {
		this.originalObject = originalObject;
	}
    
	/**
	 * Lets the class be created with newInstance(), as this file does for other compare classes;
	 * setOriginalObject must then be called before any comparison, because every method here reads
	 * the frame through getOriginalObject.
	 */
	public PhysicalFrameCompare() {		
	}
	
	@Override
	public void setOriginalObject( ModelObject mo ) {
		// The cast throws ClassCastException for a model object of another type, while a null
		// argument passes and leaves the wrapper empty.
		originalObject = (PhysicalFrame)mo;
	}
	
	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

    @Override
    public boolean equals( Object o ) {
		// Two wrappers are equal when their wrapped objects have equal guids, whatever their
		// compare class; a null or non-ICompare argument, a missing wrapped object or a failing
		// getGuid all end in the catch and give false.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch ( Exception e ) {
			return false;
		}

    }

    @Override
    public int hashCode() {
		// Matches equals by hashing the guid; when the guid cannot be read, the superclass hash is
		// used instead.
		try {	    
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch ( Exception e ) {
			return super.hashCode();
		}

    }

    @Override
    public String toString() {
		// Falls back to the superclass string when the guid cannot be read, for example while no
		// frame is wrapped.
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch ( Exception e ) {
			return super.toString();
		}
    }
    
    /**
     * Attributes are tested in groups: physicalPackage, relativePosition and name; then
     * managedSystemName; then model, manufacturer and serialNumber; then systemBoardUUID; then
     * managedSystemName again. Within a group, notSimilar latches on the first absent or unequal
     * value and the remaining checks of that group are skipped, and the first group to finish
     * clean returns true. Example: frames that differ in name but share model, manufacturer and
     * serial number fail the first group, fail the second if either lacks a managedSystemName, and
     * return true at the third.
     */
    @Override
    public boolean similarObject( ICompare obj ) {
    	// A null argument is rejected before any cast; a non-null wrapper of a non-frame throws
    	// ClassCastException in every group, each is caught, and the method ends with false.
    	if ( obj == null ) return false;
   
        try {
			// Only for logging; a failure to read either guid is logged and the comparison still
			// goes on.
			logger.debug("similarObject called for : "+getOriginalObject().getGuid() + " and "+obj.getOriginalObject().getGuid());
		} catch (Exception e2) {
			logger.error(e2.toString(), e2);
		}
        // Flag shared by all groups; it is cleared between groups so each group starts fresh.
        boolean notSimilar = false;

        logger.debug("attribute name: physicalPackage");
        if ( !notSimilar ) {
         try {
			Object left = null;
			Object right = null;
			if ( ((PhysicalFrame)getOriginalObject()).hasPhysicalPackage() ) {
				left = ((PhysicalFrame)getOriginalObject()).getPhysicalPackage();
				logger.debug("left="+left);
			}
			if ( ((PhysicalFrame)obj.getOriginalObject()).hasPhysicalPackage() ) {
				right = ((PhysicalFrame)obj.getOriginalObject()).getPhysicalPackage();
				logger.debug("right="+right);
			}
			// A package missing on either side, or on both, makes the first group fail; two absent
			// values never count as a match.
			if ( left == null || right == null ) {
				notSimilar = true;
			} else if ( !( new PhysicalPackageCompare( ((PhysicalFrame)this.getOriginalObject()).getPhysicalPackage()).similarObject( new PhysicalPackageCompare(((PhysicalFrame)obj.getOriginalObject()).getPhysicalPackage()) ) )) {
					notSimilar = true;
			}
		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
			notSimilar = true;
		}
        logger.debug("notSimilar="+notSimilar);
        }
         logger.debug("attribute name: relativePosition");
         if ( !notSimilar) {
          try {
			// Presence is read through hasRelativePosition rather than a null check, and the
			// values are compared only when both sides report one.
			boolean left = ((PhysicalFrame)getOriginalObject()).hasRelativePosition();
			boolean right = ((PhysicalFrame)obj.getOriginalObject()).hasRelativePosition();
			if ( !left || !right ) notSimilar = true;
			else {
				if ( ((PhysicalFrame)getOriginalObject()).getRelativePosition() != ((PhysicalFrame)obj.getOriginalObject()).getRelativePosition() )
					notSimilar = true;
				else logger.debug("left="+((PhysicalFrame)getOriginalObject()).getRelativePosition()+"; right="+((PhysicalFrame)obj.getOriginalObject()).getRelativePosition());
			}		
		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
			notSimilar = true;
		}
        logger.debug("notSimilar="+notSimilar);
         }
        logger.debug("attribute name: name");
        if ( !notSimilar ) {
         try {
			Object left = null;
			Object right = null;
			if ( ((PhysicalFrame)getOriginalObject()).hasName() ) {
				left = ((PhysicalFrame)getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			if ( ((PhysicalFrame)obj.getOriginalObject()).hasName() ) {
				right = ((PhysicalFrame)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
			// As in each equals-based group, left and right stay null when the has-check is false,
			// so an absent attribute and a null value are treated alike.
			if ( left == null || right == null ) {
				notSimilar = true;
			} else 
			if ( !left.equals(right) ) {
				notSimilar = true;
			}
		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
			notSimilar = true;
		}
        logger.debug("notSimilar="+notSimilar);
        }
         // End of the first group: a clean pass returns true at once; otherwise the flag is
         // cleared so the next group is judged from scratch.
         if (!notSimilar) return true;
	            else notSimilar=false;
   
       // Second group, a single attribute: two frames with the same managedSystemName are similar
       // whatever else differs.
       logger.debug("attribute name: managedSystemName");
       if ( !notSimilar ) {
        try {
			Object left = null;
			Object right = null;
			if ( ((PhysicalFrame)getOriginalObject()).hasManagedSystemName() ) {
				left = ((PhysicalFrame)getOriginalObject()).getManagedSystemName();
				logger.debug("left="+left);
			}
			if ( ((PhysicalFrame)obj.getOriginalObject()).hasManagedSystemName() ) {
				right = ((PhysicalFrame)obj.getOriginalObject()).getManagedSystemName();
				logger.debug("right="+right);
			}
			if ( left == null || right == null ) {
				notSimilar = true;
			} else 
			if ( !left.equals(right) ) {
				notSimilar = true;
			}
		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
			notSimilar = true;
		}
       logger.debug("notSimilar="+notSimilar);
       }
         if (!notSimilar) return true;
	            else notSimilar=false;
   
       // Third group: model, manufacturer and serialNumber must all be present and equal together,
       // and one mismatch fails the whole group.
       logger.debug("attribute name: model");
       if ( !notSimilar ) {
        try {
			Object left = null;
			Object right = null;
			if ( ((PhysicalFrame)getOriginalObject()).hasModel() ) {
				left = ((PhysicalFrame)getOriginalObject()).getModel();
				logger.debug("left="+left);
			}
			if ( ((PhysicalFrame)obj.getOriginalObject()).hasModel() ) {
				right = ((PhysicalFrame)obj.getOriginalObject()).getModel();
				logger.debug("right="+right);
			}
			if ( left == null || right == null ) {
				notSimilar = true;
			} else 
			if ( !left.equals(right) ) {
				notSimilar = true;
			}
		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
			notSimilar = true;
		}
       logger.debug("notSimilar="+notSimilar);
       }
        logger.debug("attribute name: manufacturer");
        if ( !notSimilar ) {
         try {
			Object left = null;
			Object right = null;
			if ( ((PhysicalFrame)getOriginalObject()).hasManufacturer() ) {
				left = ((PhysicalFrame)getOriginalObject()).getManufacturer();
				logger.debug("left="+left);
			}
			if ( ((PhysicalFrame)obj.getOriginalObject()).hasManufacturer() ) {
				right = ((PhysicalFrame)obj.getOriginalObject()).getManufacturer();
				logger.debug("right="+right);
			}
			if ( left == null || right == null ) {
				notSimilar = true;
			} else 
			if ( !left.equals(right) ) {
				notSimilar = true;
			}
		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
			notSimilar = true;
		}
        logger.debug("notSimilar="+notSimilar);
        }
         logger.debug("attribute name: serialNumber");
         if ( !notSimilar ) {
          try {
			Object left = null;
			Object right = null;
			if ( ((PhysicalFrame)getOriginalObject()).hasSerialNumber() ) {
				left = ((PhysicalFrame)getOriginalObject()).getSerialNumber();
				logger.debug("left="+left);
			}
			if ( ((PhysicalFrame)obj.getOriginalObject()).hasSerialNumber() ) {
				right = ((PhysicalFrame)obj.getOriginalObject()).getSerialNumber();
				logger.debug("right="+right);
			}
			if ( left == null || right == null ) {
				notSimilar = true;
			} else 
			if ( !left.equals(right) ) {
				notSimilar = true;
			}
		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
			notSimilar = true;
		}
         logger.debug("notSimilar="+notSimilar);
         }

         if (!notSimilar) return true;
	            else notSimilar=false;
   
       // Fourth group: a matching systemBoardUUID alone is enough.
       logger.debug("attribute name: systemBoardUUID");
       if ( !notSimilar ) {
        try {
			Object left = null;
			Object right = null;
			if ( ((PhysicalFrame)getOriginalObject()).hasSystemBoardUUID() ) {
				left = ((PhysicalFrame)getOriginalObject()).getSystemBoardUUID();
				logger.debug("left="+left);
			}
			if ( ((PhysicalFrame)obj.getOriginalObject()).hasSystemBoardUUID() ) {
				right = ((PhysicalFrame)obj.getOriginalObject()).getSystemBoardUUID();
				logger.debug("right="+right);
			}
			if ( left == null || right == null ) {
				notSimilar = true;
			} else 
			if ( !left.equals(right) ) {
				notSimilar = true;
			}
		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
			notSimilar = true;
		}
       logger.debug("notSimilar="+notSimilar);
       }
         if (!notSimilar) return true;
	            else notSimilar=false;
   
       logger.debug("attribute name: managedSystemName");
       if ( !notSimilar ) {
        try {
			Object left = null;
			Object right = null;
			if ( ((PhysicalFrame)getOriginalObject()).hasManagedSystemName() ) {
				left = ((PhysicalFrame)getOriginalObject()).getManagedSystemName();
				logger.debug("left="+left);
			}
			if ( ((PhysicalFrame)obj.getOriginalObject()).hasManagedSystemName() ) {
				right = ((PhysicalFrame)obj.getOriginalObject()).getManagedSystemName();
				logger.debug("right="+right);
			}
			if ( left == null || right == null ) {
				notSimilar = true;
			} else 
			if ( !left.equals(right) ) {
				notSimilar = true;
			}
		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
			notSimilar = true;
		}
       logger.debug("notSimilar="+notSimilar);
       }
         // Reached only after every earlier group has failed, so the outcome of this last group
         // decides the result.
         if (!notSimilar) return true;
    	     else          
    	    	 return false;
    }

    /**
     * Adds at most one nested result, keyed physicalPackage, to results for this frame against
     * obj. One side missing yields a result with null on that side, and both missing adds nothing.
     * When both are present but not the same object, they are compared with compare classes found
     * from their model interfaces. If that comparison finds no difference, the relationship
     * between their types decides whether the type difference itself is recorded.
     */
    void compareAttribute_physicalPackage( PhysicalFrameCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ( ((PhysicalFrame)getOriginalObject()).hasPhysicalPackage() ) {
				left = ((PhysicalFrame)getOriginalObject()).getPhysicalPackage();
				logger.debug("left="+left);
			}
			if ( ((PhysicalFrame)obj.getOriginalObject()).hasPhysicalPackage() ) {
				right = ((PhysicalFrame)obj.getOriginalObject()).getPhysicalPackage();
				logger.debug("right="+right);
			}
			if ( left == null && right != null ) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = physicalPackage");
					results.addNestedResults("physicalPackage", new ObjectCompareResults(null, right));
			} else if ( left != null && right == null ) {
					logger.debug("com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare - Diff = physicalPackage");
					results.addNestedResults("physicalPackage", new ObjectCompareResults(left, null));
			} else if ( left != null || right != null ) {
				if ( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
					// get compare class of left and right objects
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// Only the first key returned by the iterator is used: it becomes the
					// relationship case and its value the compare class name. An empty map makes
					// next() throw, which the outer catch logs.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// Both values get instances of the same compare class, created through the
					// no-argument constructor and then given their value, so this nested
					// comparison covers only the attributes that class knows.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);

					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);		
					
						logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
						logger.debug("****** calling compareObject for attribute physicalPackage");					
					// A non-empty nested result is recorded as it is; the switch runs only when
					// the shared compare class found no difference, to see whether attributes
					// outside it are set.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if ( !r.isEmpty() ) {
						results.addNestedResults("physicalPackage", r);
					} else {
						// check each case of class type relationship
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch ( compareCase.intValue()) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								// Left's type is an ancestor of right's, so the shared compare
								// class can miss right's extra attributes. Right is first checked
								// with the compare class of its own type; a set attribute there
								// adds both class names to r as an Object Class Type difference,
								// and r is then nested.
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								// get compare class for the right object value
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if ( diff ) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));									
										results.addNestedResults("physicalPackage", r);
								} else {
									// check interface of rootClass - negative; need to get one level down
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									// Otherwise right's interfaces are walked level by level
									// toward left's root interface, and each intermediate
									// interface's compare class is tested for a set attribute.
									// Example: right type C extends B extends root A. At the first
									// level B is not A but derives from it, so B's compare class
									// is tried; with nothing set, the next level starts at B,
									// finds A itself and stops with a warning.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;

									while ( ctd ) {
										Class supers[] = sClass.getInterfaces();
										for ( int i=0; i<supers.length; i++ ) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											// Reaching the root interface means no level in
											// between had a set attribute, so the walk ends with
											// only a warning.
											if ( supers[i].getName().equals(rootCls.getName()) ) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											} else {
												// sClass moves to each interface as it is examined,
												// so a full pass without a stop makes the next level
												// start from the last interface of this level.
												sClass = supers[i];
												if ( !rootCls.isAssignableFrom(sClass) ) {
													// An interface that does not derive from the root
													// ends the walk only when it is the last one of its
													// level.
													if ( i == (supers.length-1) ) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
														break;
													}
												} else {
									                // get compare class for the right object value, continue checking dynamic value
									                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

									                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									                compareRight.setOriginalObject((ModelObject)right);

									                // A set attribute at an intermediate level records
									                // the type difference as above and ends the walk;
									                // otherwise the for loop goes on to the next
									                // interface.
									                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									                if ( diff ) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));									
															results.addNestedResults("physicalPackage", r);
															ctd = false;
															break;
												    }													
												}
											}
									}
									}									
								}
								break;
							case 3:
								// Mirrors the case above with the sides swapped: left's type is
								// the descendant, so left's own compare class is tried first, then
								// its interfaces are walked toward right's root.
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								// get compare class for the left object value
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if ( diff ) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));									
										results.addNestedResults("physicalPackage", r);
								} else {
									// check interface of rootClass - negative; need to get one level down
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;

									while ( ctd ) {
										Class supers[] = sClass.getInterfaces();
										for ( int i=0; i<supers.length; i++ ) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if ( supers[i].getName().equals(rootCls.getName()) ) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if ( !rootCls.isAssignableFrom(sClass) ) {
													if ( i == (supers.length-1) ) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
														break;
													}
												} else {
									                // get compare class for the left object value, continue checking dynamic value
									                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

									                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									                compareLeft.setOriginalObject((ModelObject)left);

									                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									                if ( diff ) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));									
															results.addNestedResults("physicalPackage", r);
															ctd = false;
															break;
												    }													
												}
											}
									}
									}									
								}
											
								break;
							case 4:
								// Neither type descends from the other, so each side is checked
								// with its own compare class, left first. The first set attribute
								// found records the type difference; when neither side has one,
								// only a warning is logged.
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								
								// get compare class for the left object value
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if ( diff ) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));									
										results.addNestedResults("physicalPackage", r);
								} else {					

					                // get compare class for the right object value
					                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

					                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					                compareRight.setOriginalObject((ModelObject)right);

					                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					                if ( diff ) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));									
											results.addNestedResults("physicalPackage", r);
								    } else {	
					                	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					                }
								}
								break;
							case 5:
								// Both values are known to be non-null here; this case and the
								// next only log, and record no result.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							default:
						}
					}
				} // end of outer if -- not same object check

			} // end of outer-else check
		} catch (Exception e1) {
			// Any failure, including reflection errors from Class.forName or newInstance, is
			// logged and swallowed, so a failing physicalPackage comparison never aborts
			// compareObject.
			logger.error(e1.toString(), e1);
		}   	
    }

    @Override
    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep ) {
    	// Starts each top-level comparison with an empty TwoDimensionalMap, so no pair counts as
    	// already compared.
    	return compareObject(o, includeDynamic, includeDeep,  new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// Used only for the debug message below, but resolved outside the try, so a failure here
		// propagates to the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+ thisOriginalObject.getGuid() +
					"  and that object "+rightActualClassName+" of guid " + thatOriginalObject.getGuid());
		} catch (Exception e2) {
			logger.error(e2.toString(), e2);
		}

		// check if this object/that object has been compared already -- use refMap
		if ( refMap.get(this, o) != null ) {
			logger.debug("this "+ this + " and o " + o + " have been compared already");
			// o is not cast here, so another compare type gets the same empty result as a
			// PhysicalFrameCompare.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		ObjectCompareResults results;
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
        PhysicalFrameCompare obj;
		// The superclass compares the inherited attributes with the same flags and refMap; its
		// result object is the one extended and returned here.
		results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		try {
	    	// When o is not a PhysicalFrameCompare, only the inherited differences are returned
	    	// and physicalPackage is never examined.
	    	obj = (PhysicalFrameCompare)o;
	    } catch ( Exception ex ) {
	    	return results;
	    }
       // physicalPackage is added to the same results object, so callers see the inherited and
       // frame-level differences together.
       compareAttribute_physicalPackage(obj,results, includeDynamic, includeDeep, refMap);

		return results;			
    }
    
    // check if this object has any not null attribute value
	@Override
	public boolean hasNotNullAttr( boolean includeDynamic, boolean includeDeep ) {
		// Only physicalPackage, the attribute this class compares beyond its superclass, is
		// considered. The method returns true only when hasPhysicalPackage is true and the value
		// is non-null.
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(PhysicalFrame)this.getOriginalObject());
		try {
			// A missing wrapped frame makes this call throw; the catch logs it and the method
			// reports false.
			if ( !((PhysicalFrame)getOriginalObject()).hasPhysicalPackage() ) {
				return foundNotNullAttr;
			} else {
				logger.trace("physicalPackage="+ ((PhysicalFrame)getOriginalObject()).getPhysicalPackage());
				if ( ((PhysicalFrame)getOriginalObject()).getPhysicalPackage() == null ) {
					return foundNotNullAttr;
				} else 
					foundNotNullAttr = true;
					// Without braces, only the assignment belongs to the else branch; these lines
					// still run only on that path, because the if branch has already returned.
					logger.trace("physicalPackage is not null");
					return foundNotNullAttr;
			} // end of - has attribute

		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
		}   

		return foundNotNullAttr;			
    }
    	            
}
