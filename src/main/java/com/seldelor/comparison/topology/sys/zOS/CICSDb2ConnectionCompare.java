/*
 * Compares two CICSDb2Connection model objects attribute by attribute and collects the differences
 * as a tree of nested compare results keyed by attribute name. compareObject is the entry point:
 * it records the pair in a shared TwoDimensionalMap so that cyclic references stop, then runs one
 * compareAttribute_ method per attribute. Each of those reads the has-flag and value from both
 * sides and adds a PrimitiveCompareResults, ObjectCompareResults or ArrayCompareResults only when
 * the two sides differ. Reference attributes recurse into comparers that CompareUtil chooses and
 * that are loaded by class name; when the related objects have different model interfaces, they
 * fall back to hasNotNullAttr to decide whether that type difference is reported. similarObject
 * decides whether two connections are close enough to be paired, using containingRegion and
 * db2ConnectionName.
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
import com.seldelor.platform.model.topology.sys.zOS.CICSDb2Connection;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one CICSDb2Connection as the left side of a compare, and the comparer passed
 * to compareObject or similarObject supplies the right side. This file builds comparers for
 * related objects with Class.forName(...).newInstance() followed by setOriginalObject, which is
 * the pattern the public no-argument constructor supports.
 */
public class CICSDb2ConnectionCompare extends ICompare {

    private static Logger logger = LogFactory.getLogger(CICSDb2ConnectionCompare.class);

    /**
     * The wrapped left-side connection. It stays null after the no-argument constructor until
     * setOriginalObject is called. While it is null, equals returns false, and hashCode and
     * toString fall back to the Object versions through their catch blocks.
     */
    private CICSDb2Connection originalObject = null;

    /**
     * Wraps the given connection directly. A null argument is stored as is and only shows up
     * later, when a method reads the object.
     */
    public CICSDb2ConnectionCompare(CICSDb2Connection originalObject) {
        this.originalObject = originalObject;
    }
    
    /**
     * Used together with setOriginalObject when a comparer is created by class name. The object
     * must be set before any compare method runs.
     */
    public CICSDb2ConnectionCompare() {
        
    }
    
    /**
     * Casts at once, so a ModelObject of another model type throws ClassCastException here, before
     * any compare starts.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (CICSDb2Connection)mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }
    
    /**
     * Two comparers are equal when their wrapped objects report equal GUIDs, whatever the comparer
     * classes are, because the argument only has to be an ICompare. Any exception makes the result
     * false: a non-ICompare argument, no wrapped object on either side, or a null GUID on this
     * side.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // A null GUID on the other side does not throw; equals on this side's GUID simply
            // returns false.
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }
    
    /**
     * Hashes the GUID so that comparers equal under equals hash alike. When there is no wrapped
     * object or no GUID, the identity hash from Object is used, and equals also returns false in
     * those cases.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }    
    }

    /**
     * Produces the comparer class name followed by " of guid:" and the GUID, which the debug lines
     * use to name the two sides. Without a wrapped object it falls back to Object.toString.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();        
        }
    }        

    /**
     * Decides whether two connections are close enough to pair, without building a diff.
     * containingRegion and db2ConnectionName must both be present on both sides and must match:
     * the region through CICSRegionCompare.similarObject, the name through equals. A null argument
     * returns false at once. An argument wrapping another model type fails its cast inside the
     * first try and so counts as not similar.
     */
    public boolean similarObject(ICompare obj) {
        if(obj == null) return false;
    
        try {
            // Logging only: a failure to read either GUID is logged and the check goes on.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + 
                obj.getOriginalObject().getGuid());     
        }
        catch(Exception e) {      
            logger.error(e.toString(), e);            
        }        
        // Starts as similar. Each attribute block below can only set the flag, never clear it, so
        // one failed check decides the result.
        boolean notSimilar = false;
        
        logger.debug("attribute name: containingRegion");
        // Each block runs only while no earlier block has failed. After a mismatch on
        // containingRegion the name is not read at all, and only its attribute name is logged.
        if(!notSimilar) {
            try {            
                Object left = null;
                Object right = null;
            
                // The region is read only when its has-flag is set. Otherwise that side stays null
                // and the pair falls into the mismatch branch below.
                if (((CICSDb2Connection)this.getOriginalObject()).hasContainingRegion()) {
                    left = (Object)((CICSDb2Connection)this.getOriginalObject()).getContainingRegion();
                    logger.debug("left="+left);
                }
                if (((CICSDb2Connection)obj.getOriginalObject()).hasContainingRegion()) {
                    right = (Object)((CICSDb2Connection)obj.getOriginalObject()).getContainingRegion();
                    logger.debug("right="+right);
                }   
                if(left != null && right != null) {
                    // Regions are matched through CICSRegionCompare.similarObject rather than by
                    // equals, with each side wrapped in a new comparer. Two distinct region
                    // objects can therefore still count as similar if that comparer accepts them.
                    if(!(new CICSRegionCompare(((CICSDb2Connection)this.getOriginalObject()).getContainingRegion()).similarObject(new CICSRegionCompare(((CICSDb2Connection)obj.getOriginalObject()).getContainingRegion())) ) )  
                        notSimilar = true;  
                } else {
                    // A region missing on either side, including on both, counts as not similar
                    // here. compareAttribute_containingRegion, by contrast, adds nothing when both
                    // sides lack the region.
                    notSimilar = true;
                }
            }
            catch(Exception e) {            
                // An exception while checking an attribute counts as a mismatch.
                logger.error(e.toString(), e);            
                notSimilar = true;
            }
            // The outcome is logged after each block, so the log shows which attribute ended the
            // match.
            logger.debug("notSimilar=" + notSimilar);         
        }
    
        logger.debug("attribute name: db2ConnectionName");
        // Checked only if the regions passed. Example: similar regions and equal names leave the
        // flag false and the method returns true; similar regions with one name unset set the flag
        // true.
        if(!notSimilar) {
            try {            
                Object left = null;
                Object right = null;
            
                if (((CICSDb2Connection)this.getOriginalObject()).hasDb2ConnectionName()) {
                    left = (Object)((CICSDb2Connection)this.getOriginalObject()).getDb2ConnectionName();
                    logger.debug("left="+left);
                }
                if (((CICSDb2Connection)obj.getOriginalObject()).hasDb2ConnectionName()) {
                    right = (Object)((CICSDb2Connection)obj.getOriginalObject()).getDb2ConnectionName();
                    logger.debug("right="+right);
                }   
                if(left != null && right != null) {
                    if(!left.equals(right)) notSimilar = true;  
                } else {
                    notSimilar = true;
                }
            }
            catch(Exception e) {            
                logger.error(e.toString(), e);            
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);         
        }
         
        // True only when both the region check and the name check above passed.
        if(!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

	/**
	 * Compares a scalar attribute; most attributes below follow this pattern. A value whose
	 * has-flag is off is treated as null, and so is a value whose getter returns null. Both null
	 * adds nothing. One null adds a PrimitiveCompareResults with null on the missing side. Both
	 * present adds a two-sided entry only when equals on the left value fails. The includeDynamic,
	 * includeDeep and refMap parameters are not read here.
	 */
	void compareAttribute_db2ConnectionName(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
			Object left = null;
			Object right = null;
		
			// The has-flag check comes first, so an unset attribute is never read and left stays
			// null.
			if (((CICSDb2Connection)this.getOriginalObject()).hasDb2ConnectionName()) {
				left = (Object)((CICSDb2Connection)this.getOriginalObject()).getDb2ConnectionName();
				logger.debug("left="+left);
			}
			if (((CICSDb2Connection)obj.getOriginalObject()).hasDb2ConnectionName()) {
				right = (Object)((CICSDb2Connection)obj.getOriginalObject()).getDb2ConnectionName();
				logger.debug("right="+right);
			}	
			// An empty branch: absent on both sides is not a difference and adds no entry.
			if(left == null && right == null) {
		
			} else if(left == null) {
				// Example: left unset and right set to some name adds the entry (null, name) under
				// db2ConnectionName.
				results.addNestedResults("db2ConnectionName", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
			    results.addNestedResults("db2ConnectionName", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				// Only the case where both are present and unequal logs a Diff line; the one-sided
				// cases above add their entry without logging it.
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = db2ConnectionName");
				results.addNestedResults("db2ConnectionName", new PrimitiveCompareResults(left, right));
			}
        }		
		catch(Exception e) {
		    // Any failure while reading either side is logged and swallowed. This attribute then
		    // adds nothing, and compareObject goes on with the remaining attributes.
		    logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the containingRegion reference. Absent on one side adds a one-sided
	 * ObjectCompareResults holding the present object. Objects that CompareUtil.isSameObject
	 * accepts add nothing and are not descended into. Otherwise the two regions are compared
	 * recursively with comparers chosen from their model interfaces, sharing refMap so that cycles
	 * end. When that finds no attribute difference but the types differ, the switch below decides
	 * whether the type difference itself is reported.
	 */
	void compareAttribute_containingRegion(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
       boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
		
			// As with scalars, a has-flag that is off leaves the side null, so this method treats
			// absent and null the same.
			if (((CICSDb2Connection)this.getOriginalObject()).hasContainingRegion()) {
				left = (Object)((CICSDb2Connection)this.getOriginalObject()).getContainingRegion();
				logger.debug("left="+left);
			}
			if (((CICSDb2Connection)obj.getOriginalObject()).hasContainingRegion()) {
				right = (Object)((CICSDb2Connection)obj.getOriginalObject()).getContainingRegion();
				logger.debug("right="+right);
			}	
			// Empty branch: no region on either side adds nothing.
			if(left == null && right == null) {
		
			} else if(left == null) {
			    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = containingRegion");
				// Unlike the scalar compares, the one-sided cases log the Diff line before adding,
				// and they record the whole related object rather than a value.
				results.addNestedResults("containingRegion", new ObjectCompareResults(null, right));
			} else if(right == null) {    
			    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = containingRegion");
				results.addNestedResults("containingRegion", new ObjectCompareResults(left, null));
			} else if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {        
		
	            // Reached only for two non-null regions that isSameObject rejects. Each object is
	            // resolved to its model interface. CompareUtil uses these interfaces to pick both
	            // the comparer class and the case number that describes how the two interfaces
	            // relate.
	            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                     
                // The third argument is the attribute's declared model type. Only the first entry
                // of the returned map is used: its key becomes the case number and its value the
                // comparer class name.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
                    rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.CICSRegion");
                    	            	            
	            Set keys = compareClassInfo.keySet();
	            Iterator iter = keys.iterator();
	            // An empty map makes iter.next() throw NoSuchElementException, which the outer
	            // catch logs; the attribute then adds nothing.
	            Integer compareCase = (Integer)iter.next();
	            String compareClassName = compareClassInfo.get(compareCase);
	            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);	    
	            
                // Both sides get a comparer of the same class, so the recursive compare runs at
                // the type CompareUtil chose for the pair. A class name that cannot be loaded or
                // instantiated throws into the outer catch, and nothing is added.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
	            
			    // toString on each comparer prints its class and the wrapped GUID, so this line
			    // identifies the pair being descended into.
			    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	
				logger.debug("****** calling compareObject for attribute containingRegion");
				// The same refMap and flags are passed down. A region compare that leads back to a
				// pair already under way therefore gets an empty result instead of recursing
				// again.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				                                
	            // Any attribute difference at the common type is reported as the region's nested
	            // result, and the type checks below are skipped.
	            if(!r.isEmpty()) {
	                results.addNestedResults("containingRegion", r);
	            } else {        
                    
                    // diff records whether the more specific side has any attribute set. The two
                    // class-name variables hold the comparer classes built for that check.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
	            
				    // Reached only when the common-type compare found nothing; the debug messages
				    // name each case. Cases 2 to 4 build a comparer for the more specific
				    // interface and call hasNotNullAttr. If it returns true, an "Object Class
				    // Type" entry holding both interface names is added to r, and r, which had no
				    // other entries, is reported under containingRegion.
				    switch (compareCase.intValue()) {
	                // Case 1, same interface and no attribute difference: nothing is reported for
	                // the region.
	                case 1:
				        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	                    break;
				    // Case 2, the left interface is the supertype: the right object is checked
				    // first, with the comparer for its own interface.
				    case 2:
				        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");		                
    		            // getCompareClassNameGivenClass maps the right interface's name to its
    		            // comparer class, and that comparer replaces the common-type one for the
    		            // right side.
    		            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    		            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        // True means the right object has some attribute set at its own type,
                        // which is enough to report the type difference.
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff) {
                            // The class-type entry records the left and right interface names as a
                            // primitive pair, for example (X, Z) when the left interface is X and
                            // the right is Z.
                            r.addNestedResults("Object Class Type",                         
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                 
                            results.addNestedResults("containingRegion", r);
                            break;
                        }
                        // super class attribute values should have been all the same.  check if it has any other super classes.
			            //if diff is false, check super classes for the subclasses... 	                    
	                    Class sClass = rightActualClass;
	                    logger.trace("sClass name: " + sClass.getName());
	                    // When the right object has nothing set at its own type, the climb below
	                    // walks up from the right interface toward the left one through
	                    // getInterfaces. Each intermediate interface that still extends the left
	                    // one is checked with its own comparer. rootCls, loaded by name from the
	                    // left interface, is the target.
	                    Class rootCls = Class.forName(leftActualClass.getName());
	                    boolean ctd = true;
	                    // Worked example: left X, right Z, where Z extends Y and Y extends X, and
	                    // Z's comparer found nothing. Pass one lists Y: its name is not X and X is
	                    // assignable from Y, so Y's comparer runs hasNotNullAttr. If that is
	                    // false, pass two lists X, whose name matches, so a warning is logged and
	                    // the climb ends with nothing reported.
	                    while(ctd) {
	                        // sClass is reassigned on every inner iteration, so each new while
	                        // pass lists the superinterfaces of the last interface examined in the
	                        // previous pass.
	                        Class[] supers = sClass.getInterfaces();    	            
    		            
	                        for(int i=0; i<supers.length; i++) {
	                            logger.trace("supers[" + i + "] name: " + supers[i].getName());    		            
	                       	                		            
	                            // Reaching the left interface by name means every intermediate
	                            // type was checked without finding a set attribute, so only a
	                            // warning is logged.
	                            if(supers[i].getName().equals(rootCls.getName())) {
	                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");    		            
	                                ctd = false;
	                                break;
	                            }
	                            sClass = supers[i];    	            
	                            // Only superinterfaces that still extend the left type get a
	                            // comparer. An unrelated one is skipped, and when the last one
	                            // listed is unrelated, the climb stops with a warning.
	                            if(rootCls.isAssignableFrom(sClass)) {
	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                compareRight.setOriginalObject((ModelObject)right);
	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                            } else {
	                                if(i == supers.length-1) {
	                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                                    ctd = false;
	                                }                               
	                            }                       
	                            // A set attribute at any intermediate level reports the type
	                            // difference once and ends both the for loop and the while loop.
	                            if(diff) {
	                                r.addNestedResults("Object Class Type",                         
	                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                 
	                                results.addNestedResults("containingRegion", r);
	                                ctd = false;
	                                break;
	                            }                
                            }
                        }
			        
                        break;
                    // Case 3 mirrors case 2 with the roles swapped. The left object is the more
                    // specific one, so the left side is checked with its own interface's comparer,
                    // and the climb runs from the left interface toward the right.
                    case 3:
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");		                
    		            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    		            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
    		            compareLeft.setOriginalObject((ModelObject)left);
                        // True reports the type difference at once; false continues with the climb
                        // from the left interface.
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff) {
                            r.addNestedResults("Object Class Type",                         
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                 
                            results.addNestedResults("containingRegion", r);
                            break;
                        }
                        // super class attribute values should have been all the same.  check if it has any other super classes.
			            //if diff is false, check super classes for the subclasses... 	                    
	                    sClass = leftActualClass;
	                    logger.trace("sClass name: " + sClass.getName());
	                    // Here the right interface is the target the climb must reach, and sClass
	                    // starts from the left interface.
	                    rootCls = Class.forName(rightActualClass.getName());
	                    ctd = true;
	                    while(ctd) {
	                        Class[] supers = sClass.getInterfaces();    	            
    		            
	                        for(int i=0; i<supers.length; i++) {
	                            logger.trace("supers[" + i + "] name: " + supers[i].getName());    		            
	                       	                		            
	                            // As in case 2, meeting the target by name ends the climb with a
	                            // warning and nothing reported.
	                            if(supers[i].getName().equals(rootCls.getName())) {
	                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");    		            
	                                ctd = false;
	                                break;
	                            }
	                            sClass = supers[i];    	            
	                            if(rootCls.isAssignableFrom(sClass)) {
	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                compareLeft.setOriginalObject((ModelObject)left);
	                                // compareLeft is replaced by the comparer for the intermediate
	                                // interface. r was already computed, so the earlier comparer
	                                // is no longer used.
	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                            } else {
	                                if(i == supers.length-1) {
	                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                                    ctd = false;
	                                }                               
	                            }                       
	                            // The first intermediate level with a set attribute adds the
	                            // class-type entry, which names the original two interfaces rather
	                            // than the intermediate one.
	                            if(diff) {
	                                r.addNestedResults("Object Class Type",                         
	                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                 
	                                results.addNestedResults("containingRegion", r);
	                                ctd = false;
	                                break;
	                            }                
                            }
                        }
	                   	            
                        break;
                    // Case 4, neither interface extends the other: each side is checked with the
                    // comparer for its own interface, left first. Either one having a set
                    // attribute reports the type difference. If neither does, only a warning is
                    // logged and nothing is reported.
                    case 4:
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");		                
    		            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    		            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
    		            compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff) {
                            r.addNestedResults("Object Class Type",                         
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                 
                            results.addNestedResults("containingRegion", r);
                            break;
                        }
                        
    		            // The right side is checked only after the left found nothing, so at most
    		            // one class-type entry is added.
    		            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    		            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff) {
                            r.addNestedResults("Object Class Type",                         
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                 
                            results.addNestedResults("containingRegion", r);
                            break;
                        }
                        
                        // Both sibling objects had nothing set at their own types, so the type
                        // difference is logged but not reported.
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");    		            
	                                   
    		            break;
			        case 5:
			            // this case should never happen because null case was already handled previously.
			            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			            break;
			        // Case 6, a relationship CompareUtil does not support: logged only, and the
			        // empty r is not reported.
			        case 6:
			            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");    		            
			            break;	                
	            }
	
                
                }
	            
		    }

		}
		catch(Exception e) {
			// Exceptions anywhere in the region compare are logged here, and the attribute adds
			// nothing further.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the orgEntity reference with the same steps as compareAttribute_containingRegion,
	 * passing OrganizationalEntity as the declared type to CompareUtil. Every finding goes under
	 * the key orgEntity, whether a one-sided object, nested attribute differences or a class-type
	 * entry.
	 */
	void compareAttribute_orgEntity(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
       boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
		
			if (((CICSDb2Connection)this.getOriginalObject()).hasOrgEntity()) {
				left = (Object)((CICSDb2Connection)this.getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if (((CICSDb2Connection)obj.getOriginalObject()).hasOrgEntity()) {
				right = (Object)((CICSDb2Connection)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}	
			// No orgEntity value on either side adds nothing. A value on one side only adds an
			// ObjectCompareResults with null on the missing side.
			if(left == null && right == null) {
		
			} else if(left == null) {
			    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if(right == null) {    
			    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {        
		
	            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                     
                // The declared type given here is the same one compareAttribute_primaryOwner
                // passes, so both attributes choose comparers the same way.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
                    rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    	            	            
	            Set keys = compareClassInfo.keySet();
	            Iterator iter = keys.iterator();
	            Integer compareCase = (Integer)iter.next();
	            String compareClassName = compareClassInfo.get(compareCase);
	            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);	    
	            
                // The comparer is created fresh on each call, so nothing is carried between
                // attribute compares except through refMap.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
	            
			    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	
				logger.debug("****** calling compareObject for attribute orgEntity");
				// Nested differences of the orgEntity value become a sub-tree under orgEntity, one
				// level below this connection's own attribute entries.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				                                
	            if(!r.isEmpty()) {
	                results.addNestedResults("orgEntity", r);
	            } else {        
                    
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
	            
				    // As for the region, two different orgEntity objects that have the same
				    // interface and equal attributes at the common type produce no entry at all.
				    switch (compareCase.intValue()) {
	                case 1:
				        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	                    break;
				    case 2:
				        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");		                
    		            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    		            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff) {
                            r.addNestedResults("Object Class Type",                         
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                 
                            results.addNestedResults("orgEntity", r);
                            break;
                        }
                        // super class attribute values should have been all the same.  check if it has any other super classes.
			            //if diff is false, check super classes for the subclasses... 	                    
	                    Class sClass = rightActualClass;
	                    logger.trace("sClass name: " + sClass.getName());
	                    // Same climb as for the region: rootCls is the left interface, and the
	                    // walk starts at the right one.
	                    Class rootCls = Class.forName(leftActualClass.getName());
	                    boolean ctd = true;
	                    while(ctd) {
	                        Class[] supers = sClass.getInterfaces();    	            
    		            
	                        for(int i=0; i<supers.length; i++) {
	                            logger.trace("supers[" + i + "] name: " + supers[i].getName());    		            
	                       	                		            
	                            if(supers[i].getName().equals(rootCls.getName())) {
	                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");    		            
	                                ctd = false;
	                                break;
	                            }
	                            sClass = supers[i];    	            
	                            // Intermediate interfaces that still extend the left type are
	                            // checked with their own comparers; the first with a set attribute
	                            // reports the type difference.
	                            if(rootCls.isAssignableFrom(sClass)) {
	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                compareRight.setOriginalObject((ModelObject)right);
	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                            } else {
	                                if(i == supers.length-1) {
	                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                                    ctd = false;
	                                }                               
	                            }                       
	                            if(diff) {
	                                r.addNestedResults("Object Class Type",                         
	                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                 
	                                results.addNestedResults("orgEntity", r);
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
                        // Case 3 checks the left orgEntity value at its own interface before
                        // climbing toward the right one.
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff) {
                            r.addNestedResults("Object Class Type",                         
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                 
                            results.addNestedResults("orgEntity", r);
                            break;
                        }
                        // super class attribute values should have been all the same.  check if it has any other super classes.
			            //if diff is false, check super classes for the subclasses... 	                    
	                    sClass = leftActualClass;
	                    logger.trace("sClass name: " + sClass.getName());
	                    rootCls = Class.forName(rightActualClass.getName());
	                    ctd = true;
	                    while(ctd) {
	                        Class[] supers = sClass.getInterfaces();    	            
    		            
	                        for(int i=0; i<supers.length; i++) {
	                            logger.trace("supers[" + i + "] name: " + supers[i].getName());    		            
	                       	                		            
	                            if(supers[i].getName().equals(rootCls.getName())) {
	                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");    		            
	                                ctd = false;
	                                break;
	                            }
	                            sClass = supers[i];    	            
	                            if(rootCls.isAssignableFrom(sClass)) {
	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                compareLeft.setOriginalObject((ModelObject)left);
	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                            } else {
	                                if(i == supers.length-1) {
	                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                                    ctd = false;
	                                }                               
	                            }                       
	                            if(diff) {
	                                r.addNestedResults("Object Class Type",                         
	                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                 
	                                results.addNestedResults("orgEntity", r);
	                                ctd = false;
	                                break;
	                            }                
                            }
                        }
	                   	            
                        break;
                    // Sibling interfaces: the left value is checked first, then the right, and at
                    // most one class-type entry is added under orgEntity.
                    case 4:
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");		                
    		            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    		            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
    		            compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff) {
                            r.addNestedResults("Object Class Type",                         
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                 
                            results.addNestedResults("orgEntity", r);
                            break;
                        }
                        
    		            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    		            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff) {
                            r.addNestedResults("Object Class Type",                         
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                 
                            results.addNestedResults("orgEntity", r);
                            break;
                        }
                        
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");    		            
	                                   
    		            break;
			        case 5:
			            // this case should never happen because null case was already handled previously.
			            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			            break;
			        // Unsupported type relationship: a warning only.
			        case 6:
			            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");    		            
			            break;	                
	            }
	
                
                }
	            
		    }

		}
		catch(Exception e) {
			// Failures are logged, and orgEntity adds nothing further.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Presence comes only from the has-flags; the values themselves are never null-checked. Values
	 * are compared with != and boxed with Long.valueOf for the result. Example: left set to 100
	 * and right unset adds (100, null); both set to 100 adds nothing; 100 and 200 adds (100, 200).
	 */
	void compareAttribute_oslcChangeRegistrationTime(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
       boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
		    boolean left = false;
            boolean right = false;
            left = ((CICSDb2Connection)this.getOriginalObject()).hasOslcChangeRegistrationTime();		    
            right = ((CICSDb2Connection)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			// Neither side has the value, so no entry is added.
			if(!left && !right)  {
		
		    } else if(!left && right) {
		        // The right value is boxed so the one-sided entry holds an object, with null for
		        // the unset left side.
		        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((CICSDb2Connection)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
		    } else if(left && !right) {
		        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CICSDb2Connection)this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
		    } else if(((CICSDb2Connection)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((CICSDb2Connection)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
		        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = oslcChangeRegistrationTime");
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CICSDb2Connection)this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((CICSDb2Connection)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
            }
        }		
		catch(Exception e) {
		    // A failure here is logged, and the attribute adds nothing.
		    logger.error(e.toString(), e);
		}
    }

	/**
	 * Same rules as oslcChangeRegistrationTime, applied to oslcRegistrationTime. The has-flags
	 * decide presence and != decides equality, so a value of 0 set on one side and unset on the
	 * other is still reported.
	 */
	void compareAttribute_oslcRegistrationTime(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
       boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
		    boolean left = false;
            boolean right = false;
            left = ((CICSDb2Connection)this.getOriginalObject()).hasOslcRegistrationTime();		    
            right = ((CICSDb2Connection)obj.getOriginalObject()).hasOslcRegistrationTime();
			if(!left && !right)  {
		
		    } else if(!left && right) {
		        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((CICSDb2Connection)obj.getOriginalObject()).getOslcRegistrationTime())));
		    } else if(left && !right) {
		        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CICSDb2Connection)this.getOriginalObject()).getOslcRegistrationTime()), null));
		    } else if(((CICSDb2Connection)this.getOriginalObject()).getOslcRegistrationTime() != ((CICSDb2Connection)obj.getOriginalObject()).getOslcRegistrationTime()) {
		        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = oslcRegistrationTime");
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CICSDb2Connection)this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((CICSDb2Connection)obj.getOriginalObject()).getOslcRegistrationTime())));
            }
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
    }

    /**
     * Pairs the two serviceInstances arrays and gathers the outcome in one ArrayCompareResults:
     * left-only elements through addNestedResultsLeft, right-only elements through
     * addNestedResultsRight, and pairs with differences through addNestedResultsMatch. Pairing is
     * greedy. Each left element, taken from the end, takes the first right element, also scanned
     * from the end, that is the same object or that the chosen comparer calls similar. The array
     * result is attached under serviceInstances only when it holds something.
     */
    void compareAttribute_serviceInstances(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
       boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Start time for the execution-time debug line logged at the end.
		long starttime = System.currentTimeMillis();

		// Collects the left-only, right-only and match entries for the whole array before it is
		// attached under one key.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;
		// Reading happens in its own try. A failure leaves the affected array null, which the
		// block below treats as empty.
		try {
			if (((CICSDb2Connection)this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((CICSDb2Connection)this.getOriginalObject()).getServiceInstances();
			}
			if (((CICSDb2Connection)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((CICSDb2Connection)obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays are treated alike, so an empty array on one side and an
			// absent one on the other adds nothing.
			if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {

			} else if(leftArray == null || leftArray.length == 0) {
				// With the left side empty, every right element is reported as right-only.
				// ServiceInstanceCompare only hands the element back through getOriginalObject.
				for(int ri=0; ri<rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);

					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));	
				}
			} else if(rightArray == null || rightArray.length == 0) {
				// Mirror case: with the right side empty, every left element is reported as
				// left-only.
				for(int li=0; li<leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);

					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));	
				}
			} else {		
				logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// Working lists let matched elements be removed, so each side ends up holding only
				// the elements that never found a partner.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Worked example: left [a, b], right [b2, c], where isSameObject(b, b2) holds and
				// neither a nor b is similar to c. li=1 takes b: c is neither the same nor
				// similar, b2 is the same, so both are removed. li=0 takes a: c fails, so a is
				// reported left-only. The final loop then reports c as right-only.
				for(int li=leftList.size()-1;li>=0;li--) {
					// Set once this left element is paired, by identity or by similarity; false
					// after the inner loop means the element is left-only.
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for(int ri=rightList.size()-1;ri>=0;ri--) {
						Object right = rightList.get(ri);
						// The same object on both sides is removed from both lists and counts as
						// matched, with no entry and no recursive compare.
						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							// Both loops walk backwards, and the inner loop breaks right after
							// removing. Removing the element at the current position therefore
							// does not shift the lower positions still to be visited.
							leftList.remove(left);				
							rightList.remove(right);
							matchFound=true;
							break;
						} else {
							logger.trace("(serviceInstancessame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

							// The type relationship and comparer class are worked out for each
							// candidate pair, because the right elements may have different model
							// interfaces. The ServiceInstance name is the declared element type.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
								rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);	    

							// Both elements get the comparer class chosen for the pair, and that
							// comparer also supplies the similarObject test below.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());					

							// A pair the chosen comparer does not call similar is skipped, and the
							// scan moves on to the next right element. If no right element is
							// similar, the left element ends up left-only.
							if(!compareLeft.similarObject(compareRight)) continue;
							else {                         	    
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// For a similar pair, the recursive compare shares refMap, and a
								// non-empty result goes in as a match entry. The pair is removed
								// from both lists afterwards whether or not a difference was
								// found.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);		

								if(!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {        

									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;

									// Same type-difference handling as for single references,
									// except that a class-type finding is added to the array
									// result as a match entry.
									switch (compareCase.intValue()) {					        
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");		                
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff) {
												r.addNestedResults("Object Class Type",                         
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                 
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											// super class attribute values should have been all the same.  check if it has any other super classes.
											//if diff is false, check super classes for the subclasses... 	                    
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											// rootCls is the left element's interface, and the
											// climb starts from the right element's interface.
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while(ctd) {
												Class[] supers = sClass.getInterfaces();    	            

												for(int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());    		            

													if(supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");    		            
														ctd = false;
														break;
													}
													sClass = supers[i];    	            
													if(rootCls.isAssignableFrom(sClass)) {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													} else {
														if(i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}                               
													}                       
													if(diff) {
														r.addNestedResults("Object Class Type",                         
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                 
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}                
												}
											}

											break;
										// Case 3: the left element is the more specific one and is
										// checked at its own interface before the climb toward the
										// right interface.
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");		                
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff) {
												r.addNestedResults("Object Class Type",                         
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                 
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											// super class attribute values should have been all the same.  check if it has any other super classes.
											//if diff is false, check super classes for the subclasses... 	                    
											sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											rootCls = Class.forName(rightActualClass.getName());
											ctd = true;
											while(ctd) {
												Class[] supers = sClass.getInterfaces();    	            

												for(int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());    		            

													if(supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");    		            
														ctd = false;
														break;
													}
													sClass = supers[i];    	            
													if(rootCls.isAssignableFrom(sClass)) {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													} else {
														if(i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}                               
													}                       
													if(diff) {
														r.addNestedResults("Object Class Type",                         
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                 
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}                
												}
											}

											break;
										// Sibling interfaces: each element is checked at its own
										// interface, left first, and at most one match entry is
										// added.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");		                
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff) {
												r.addNestedResults("Object Class Type",                         
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                 
												arrayCmp.addNestedResultsMatch(r);
												break;
											}

											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff) {
												r.addNestedResults("Object Class Type",                         
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                 
												arrayCmp.addNestedResultsMatch(r);
												break;
											}

											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");    		            

											break;
										case 5:
											// this case should never happen because null case was already handled previously.
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");    		            
											break;	                
									}

								} 

								// Reached for every similar pair, whether reported or not, so the
								// pair is consumed either way.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);				
								logger.debug("removing right: " + right);
								rightList.remove(right);
								// matchFound stops the left element from being reported as
								// left-only after the inner loop.
								matchFound=true;
								break;
							}
						}
					} 

					// No same or similar right element was found. This left element is reported as
					// left-only but stays in leftList, so the size in the next debug line counts
					// unmatched left elements.
					if(!matchFound) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);

						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));	
					}			    	
				}

				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Whatever remains in rightList never paired with a left element and is reported
				// as right-only.
				for(int ri=rightList.size()-1; ri>=0; ri--) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));

					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));	

				}
			}
		}
		catch(Exception e) {
			// A failure during pairing is logged. Entries added to arrayCmp before it are kept and
			// are still attached below.
			logger.error(e.toString(), e);
		}
		// An empty array result is not attached, so lists that pair fully without differences
		// leave no serviceInstances key.
		if(!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		// Elapsed milliseconds for the whole array compare, including any recursive compares of
		// paired elements.
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime)); 
	}
				
	/**
	 * XA values are compared through String.valueOf on both sides, so two values whose text forms
	 * are equal count as equal even if the objects differ. Presence still comes from hasXA, and
	 * the result holds the raw values rather than their text forms.
	 */
	void compareAttribute_XA(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
       boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
		    boolean left = false;
            boolean right = false;
            left = ((CICSDb2Connection)this.getOriginalObject()).hasXA();		    
            right = ((CICSDb2Connection)obj.getOriginalObject()).hasXA();
			if(!left && !right)  {
		
		    } else if(!left && right) {
		        results.addNestedResults("XA", new PrimitiveCompareResults(null, ((CICSDb2Connection)obj.getOriginalObject()).getXA()));
		    } else if(left && !right) {
		        results.addNestedResults("XA", new PrimitiveCompareResults(((CICSDb2Connection)this.getOriginalObject()).getXA(), null));
		    } else if(!String.valueOf(((CICSDb2Connection)this.getOriginalObject()).getXA()).equals(String.valueOf(((CICSDb2Connection)obj.getOriginalObject()).getXA()))) {
		        // Only unequal text forms reach this point, and the entry then holds both raw
		        // values.
		        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = XA");
				results.addNestedResults("XA", new PrimitiveCompareResults(((CICSDb2Connection)this.getOriginalObject()).getXA(), ((CICSDb2Connection)obj.getOriginalObject()).getXA()));
            }
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
    }

	/**
	 * Same rules as XA, applied to XD: presence comes from hasXD, and equality from the
	 * String.valueOf text of each value.
	 */
	void compareAttribute_XD(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
       boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
		    boolean left = false;
            boolean right = false;
            left = ((CICSDb2Connection)this.getOriginalObject()).hasXD();		    
            right = ((CICSDb2Connection)obj.getOriginalObject()).hasXD();
			if(!left && !right)  {
		
		    } else if(!left && right) {
		        results.addNestedResults("XD", new PrimitiveCompareResults(null, ((CICSDb2Connection)obj.getOriginalObject()).getXD()));
		    } else if(left && !right) {
		        results.addNestedResults("XD", new PrimitiveCompareResults(((CICSDb2Connection)this.getOriginalObject()).getXD(), null));
		    } else if(!String.valueOf(((CICSDb2Connection)this.getOriginalObject()).getXD()).equals(String.valueOf(((CICSDb2Connection)obj.getOriginalObject()).getXD()))) {
		        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = XD");
				results.addNestedResults("XD", new PrimitiveCompareResults(((CICSDb2Connection)this.getOriginalObject()).getXD(), ((CICSDb2Connection)obj.getOriginalObject()).getXD()));
            }
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
    }

	/**
	 * Scalar compare as for db2ConnectionName. A value whose has-flag is set but whose getter
	 * returns null counts as absent, because that side stays null either way.
	 */
	void compareAttribute_addressScope(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
			Object left = null;
			Object right = null;
		
			if (((CICSDb2Connection)this.getOriginalObject()).hasAddressScope()) {
				left = (Object)((CICSDb2Connection)this.getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((CICSDb2Connection)obj.getOriginalObject()).hasAddressScope()) {
				right = (Object)((CICSDb2Connection)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}	
			if(left == null && right == null) {
		
			} else if(left == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
			    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			}
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
	}

	/**
	 * Presence comes from the has-flags, equality from !=, and the values are boxed with
	 * Integer.valueOf for the result. Example: left 1 and right 2 adds (1, 2); both unset adds
	 * nothing.
	 */
	void compareAttribute_adminState(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
       boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
		    boolean left = false;
            boolean right = false;
            left = ((CICSDb2Connection)this.getOriginalObject()).hasAdminState();		    
            right = ((CICSDb2Connection)obj.getOriginalObject()).hasAdminState();
			if(!left && !right)  {
		
		    } else if(!left && right) {
		        results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((CICSDb2Connection)obj.getOriginalObject()).getAdminState())));
		    } else if(left && !right) {
		        results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((CICSDb2Connection)this.getOriginalObject()).getAdminState()), null));
		    } else if(((CICSDb2Connection)this.getOriginalObject()).getAdminState() != ((CICSDb2Connection)obj.getOriginalObject()).getAdminState()) {
		        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((CICSDb2Connection)this.getOriginalObject()).getAdminState()), Integer.valueOf(((CICSDb2Connection)obj.getOriginalObject()).getAdminState())));
            }
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
    }

	/**
	 * Same rules as adminState. A bidiFlag of 0 set on one side and unset on the other is still
	 * reported, because presence comes from hasBidiFlag and not from the value.
	 */
	void compareAttribute_bidiFlag(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
       boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
		    boolean left = false;
            boolean right = false;
            left = ((CICSDb2Connection)this.getOriginalObject()).hasBidiFlag();		    
            right = ((CICSDb2Connection)obj.getOriginalObject()).hasBidiFlag();
			if(!left && !right)  {
		
		    } else if(!left && right) {
		        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((CICSDb2Connection)obj.getOriginalObject()).getBidiFlag())));
		    } else if(left && !right) {
		        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((CICSDb2Connection)this.getOriginalObject()).getBidiFlag()), null));
		    } else if(((CICSDb2Connection)this.getOriginalObject()).getBidiFlag() != ((CICSDb2Connection)obj.getOriginalObject()).getBidiFlag()) {
		        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((CICSDb2Connection)this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((CICSDb2Connection)obj.getOriginalObject()).getBidiFlag())));
            }
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
    }

	/**
	 * Scalar compare. When both sides are present, the left value's equals decides, so the result
	 * depends on how that value's class defines equality.
	 */
	void compareAttribute_bidiFormat(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
			Object left = null;
			Object right = null;
		
			if (((CICSDb2Connection)this.getOriginalObject()).hasBidiFormat()) {
				left = (Object)((CICSDb2Connection)this.getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((CICSDb2Connection)obj.getOriginalObject()).hasBidiFormat()) {
				right = (Object)((CICSDb2Connection)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}	
			if(left == null && right == null) {
		
			} else if(left == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
			    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			}
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
	}

	/**
	 * Scalar compare keyed cmdbSource. Only differences are added, so equal values leave no
	 * cmdbSource key in results.
	 */
	void compareAttribute_cmdbSource(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
			Object left = null;
			Object right = null;
		
			if (((CICSDb2Connection)this.getOriginalObject()).hasCmdbSource()) {
				left = (Object)((CICSDb2Connection)this.getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((CICSDb2Connection)obj.getOriginalObject()).hasCmdbSource()) {
				right = (Object)((CICSDb2Connection)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}	
			if(left == null && right == null) {
		
			} else if(left == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
			    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			}
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
	}

	/**
	 * Unlike most scalar attributes, createdBy is read without a has-flag check, so presence
	 * depends only on whether the getter returns null.
	 */
	void compareAttribute_createdBy(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
			Object left = null;
			Object right = null;
		
			// Both sides are read unconditionally. A getter that throws sends control to the
			// catch, and the attribute adds nothing.
			left = (Object)((CICSDb2Connection)this.getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right = (Object)((CICSDb2Connection)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			if(left == null && right == null) {
		
			} else if(left == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
			    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			}
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
	}

	/**
	 * Scalar compare keyed description: absent on both sides adds nothing, and present on one side
	 * adds a one-sided entry holding the present value.
	 */
	void compareAttribute_description(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
			Object left = null;
			Object right = null;
		
			if (((CICSDb2Connection)this.getOriginalObject()).hasDescription()) {
				left = (Object)((CICSDb2Connection)this.getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((CICSDb2Connection)obj.getOriginalObject()).hasDescription()) {
				right = (Object)((CICSDb2Connection)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}	
			if(left == null && right == null) {
		
			} else if(left == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
			    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			}
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
	}

	/**
	 * Scalar compare keyed hierarchyDomain. hierarchyDomain and hierarchyType are compared
	 * independently, so each can report its own difference.
	 */
	void compareAttribute_hierarchyDomain(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
			Object left = null;
			Object right = null;
		
			if (((CICSDb2Connection)this.getOriginalObject()).hasHierarchyDomain()) {
				left = (Object)((CICSDb2Connection)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((CICSDb2Connection)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = (Object)((CICSDb2Connection)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}	
			if(left == null && right == null) {
		
			} else if(left == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
			    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			}
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
	}

	/**
	 * Scalar compare keyed hierarchyType, with the same has-flag, null and equals rules as
	 * db2ConnectionName.
	 */
	void compareAttribute_hierarchyType(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
			Object left = null;
			Object right = null;
		
			if (((CICSDb2Connection)this.getOriginalObject()).hasHierarchyType()) {
				left = (Object)((CICSDb2Connection)this.getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((CICSDb2Connection)obj.getOriginalObject()).hasHierarchyType()) {
				right = (Object)((CICSDb2Connection)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}	
			if(left == null && right == null) {
		
			} else if(left == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
			    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			}
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
	}

	/**
	 * Scalar compare keyed label. Example: left value a and right value b, unequal under equals,
	 * adds (a, b).
	 */
	void compareAttribute_label(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
			Object left = null;
			Object right = null;
		
			if (((CICSDb2Connection)this.getOriginalObject()).hasLabel()) {
				left = (Object)((CICSDb2Connection)this.getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((CICSDb2Connection)obj.getOriginalObject()).hasLabel()) {
				right = (Object)((CICSDb2Connection)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}	
			if(left == null && right == null) {
		
			} else if(left == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
			    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			}
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, lastModifiedBy has no has-flag check, so a null getter result alone marks a
	 * side as absent.
	 */
	void compareAttribute_lastModifiedBy(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
			Object left = null;
			Object right = null;
		
			left = (Object)((CICSDb2Connection)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = (Object)((CICSDb2Connection)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			if(left == null && right == null) {
		
			} else if(left == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
			    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			}
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }

	/**
	 * Compared with != and boxed with Long.valueOf. Example: left 10 and right unset adds (10,
	 * null); both 10 adds nothing.
	 */
	void compareAttribute_lastStoredTime(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
		    boolean left = false;
            boolean right = false;
            left = ((CICSDb2Connection)this.getOriginalObject()).hasLastStoredTime();		    
            right = ((CICSDb2Connection)obj.getOriginalObject()).hasLastStoredTime();
			if(!left && !right)  {
		
		    } else if(!left && right) {
		        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((CICSDb2Connection)obj.getOriginalObject()).getLastStoredTime())));
		    } else if(left && !right) {
		        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((CICSDb2Connection)this.getOriginalObject()).getLastStoredTime()), null));
		    } else if(((CICSDb2Connection)this.getOriginalObject()).getLastStoredTime() != ((CICSDb2Connection)obj.getOriginalObject()).getLastStoredTime()) {
		        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = lastStoredTime");
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((CICSDb2Connection)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((CICSDb2Connection)obj.getOriginalObject()).getLastStoredTime())));
            }
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
    }

	/**
	 * Scalar compare keyed locationTag. An exception while reading either side leaves this key out
	 * of results.
	 */
	void compareAttribute_locationTag(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
			Object left = null;
			Object right = null;
		
			if (((CICSDb2Connection)this.getOriginalObject()).hasLocationTag()) {
				left = (Object)((CICSDb2Connection)this.getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((CICSDb2Connection)obj.getOriginalObject()).hasLocationTag()) {
				right = (Object)((CICSDb2Connection)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}	
			if(left == null && right == null) {
		
			} else if(left == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
			    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			}
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
	}

	/**
	 * Scalar compare keyed sourceToken, using the has-flag and equals like the other object-valued
	 * attributes.
	 */
	void compareAttribute_sourceToken(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
			Object left = null;
			Object right = null;
		
			if (((CICSDb2Connection)this.getOriginalObject()).hasSourceToken()) {
				left = (Object)((CICSDb2Connection)this.getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((CICSDb2Connection)obj.getOriginalObject()).hasSourceToken()) {
				right = (Object)((CICSDb2Connection)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}	
			if(left == null && right == null) {
		
			} else if(left == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
			    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			}
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
	}

	/**
	 * Scalar compare keyed CICategory. It is compared with equals, unlike CIRole below, which is
	 * compared with !=.
	 */
	void compareAttribute_CICategory(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
			Object left = null;
			Object right = null;
		
			if (((CICSDb2Connection)this.getOriginalObject()).hasCICategory()) {
				left = (Object)((CICSDb2Connection)this.getOriginalObject()).getCICategory();
				logger.debug("left="+left);
			}
			if (((CICSDb2Connection)obj.getOriginalObject()).hasCICategory()) {
				right = (Object)((CICSDb2Connection)obj.getOriginalObject()).getCICategory();
				logger.debug("right="+right);
			}	
			if(left == null && right == null) {
		
			} else if(left == null) {
				results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
			    results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = CICategory");
				results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
			}
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
	}

	/**
	 * Compared with != and boxed with Integer.valueOf. Example: left 3 and right unset adds (3,
	 * null).
	 */
	void compareAttribute_CIRole(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
       boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
		    boolean left = false;
            boolean right = false;
            left = ((CICSDb2Connection)this.getOriginalObject()).hasCIRole();		    
            right = ((CICSDb2Connection)obj.getOriginalObject()).hasCIRole();
			if(!left && !right)  {
		
		    } else if(!left && right) {
		        results.addNestedResults("CIRole", new PrimitiveCompareResults(null, Integer.valueOf(((CICSDb2Connection)obj.getOriginalObject()).getCIRole())));
		    } else if(left && !right) {
		        results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((CICSDb2Connection)this.getOriginalObject()).getCIRole()), null));
		    } else if(((CICSDb2Connection)this.getOriginalObject()).getCIRole() != ((CICSDb2Connection)obj.getOriginalObject()).getCIRole()) {
		        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = CIRole");
				results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((CICSDb2Connection)this.getOriginalObject()).getCIRole()), Integer.valueOf(((CICSDb2Connection)obj.getOriginalObject()).getCIRole())));
            }
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
    }

	/**
	 * Scalar compare keyed assetID. assetID and assetTag are separate keys, and neither plays any
	 * part in similarObject.
	 */
	void compareAttribute_assetID(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
			Object left = null;
			Object right = null;
		
			if (((CICSDb2Connection)this.getOriginalObject()).hasAssetID()) {
				left = (Object)((CICSDb2Connection)this.getOriginalObject()).getAssetID();
				logger.debug("left="+left);
			}
			if (((CICSDb2Connection)obj.getOriginalObject()).hasAssetID()) {
				right = (Object)((CICSDb2Connection)obj.getOriginalObject()).getAssetID();
				logger.debug("right="+right);
			}	
			if(left == null && right == null) {
		
			} else if(left == null) {
				results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
			    results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = assetID");
				results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
			}
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
	}

	/**
	 * Scalar compare keyed assetTag, with the same presence and equals rules as assetID.
	 */
	void compareAttribute_assetTag(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
			Object left = null;
			Object right = null;
		
			if (((CICSDb2Connection)this.getOriginalObject()).hasAssetTag()) {
				left = (Object)((CICSDb2Connection)this.getOriginalObject()).getAssetTag();
				logger.debug("left="+left);
			}
			if (((CICSDb2Connection)obj.getOriginalObject()).hasAssetTag()) {
				right = (Object)((CICSDb2Connection)obj.getOriginalObject()).getAssetTag();
				logger.debug("right="+right);
			}	
			if(left == null && right == null) {
		
			} else if(left == null) {
				results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
			    results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = assetTag");
				results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
			}
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
	}

	/**
	 * configLastUpdate is compared with equals as an object value, unlike lastStoredTime and the
	 * other attributes compared with !=.
	 */
	void compareAttribute_configLastUpdate(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
			Object left = null;
			Object right = null;
		
			if (((CICSDb2Connection)this.getOriginalObject()).hasConfigLastUpdate()) {
				left = (Object)((CICSDb2Connection)this.getOriginalObject()).getConfigLastUpdate();
				logger.debug("left="+left);
			}
			if (((CICSDb2Connection)obj.getOriginalObject()).hasConfigLastUpdate()) {
				right = (Object)((CICSDb2Connection)obj.getOriginalObject()).getConfigLastUpdate();
				logger.debug("right="+right);
			}	
			if(left == null && right == null) {
		
			} else if(left == null) {
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
			    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = configLastUpdate");
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
			}
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
	}

	/**
	 * generalCIRole is compared with equals, while CIRole is compared with != after being read
	 * through its has-flag.
	 */
	void compareAttribute_generalCIRole(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
			Object left = null;
			Object right = null;
		
			if (((CICSDb2Connection)this.getOriginalObject()).hasGeneralCIRole()) {
				left = (Object)((CICSDb2Connection)this.getOriginalObject()).getGeneralCIRole();
				logger.debug("left="+left);
			}
			if (((CICSDb2Connection)obj.getOriginalObject()).hasGeneralCIRole()) {
				right = (Object)((CICSDb2Connection)obj.getOriginalObject()).getGeneralCIRole();
				logger.debug("right="+right);
			}	
			if(left == null && right == null) {
		
			} else if(left == null) {
				results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
			} else if(right == null) {
			    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
			} else if(!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = generalCIRole");
				results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
			}
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
	}

	/**
	 * Compared with !=, with presence taken from hasLastAuditState, so an unset state and a state
	 * of 0 are told apart.
	 */
	void compareAttribute_lastAuditState(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
		    boolean left = false;
            boolean right = false;
            left = ((CICSDb2Connection)this.getOriginalObject()).hasLastAuditState();		    
            right = ((CICSDb2Connection)obj.getOriginalObject()).hasLastAuditState();
			if(!left && !right)  {
		
		    } else if(!left && right) {
		        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, Integer.valueOf(((CICSDb2Connection)obj.getOriginalObject()).getLastAuditState())));
		    } else if(left && !right) {
		        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((CICSDb2Connection)this.getOriginalObject()).getLastAuditState()), null));
		    } else if(((CICSDb2Connection)this.getOriginalObject()).getLastAuditState() != ((CICSDb2Connection)obj.getOriginalObject()).getLastAuditState()) {
		        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = lastAuditState");
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((CICSDb2Connection)this.getOriginalObject()).getLastAuditState()), Integer.valueOf(((CICSDb2Connection)obj.getOriginalObject()).getLastAuditState())));
            }
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
    }

	/**
	 * Compared with != and boxed with Long.valueOf. Example: 1000 and 2000 adds (1000, 2000).
	 */
	void compareAttribute_lastAuditTime(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
		    boolean left = false;
            boolean right = false;
            left = ((CICSDb2Connection)this.getOriginalObject()).hasLastAuditTime();		    
            right = ((CICSDb2Connection)obj.getOriginalObject()).hasLastAuditTime();
			if(!left && !right)  {
		
		    } else if(!left && right) {
		        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, Long.valueOf(((CICSDb2Connection)obj.getOriginalObject()).getLastAuditTime())));
		    } else if(left && !right) {
		        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((CICSDb2Connection)this.getOriginalObject()).getLastAuditTime()), null));
		    } else if(((CICSDb2Connection)this.getOriginalObject()).getLastAuditTime() != ((CICSDb2Connection)obj.getOriginalObject()).getLastAuditTime()) {
		        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = lastAuditTime");
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((CICSDb2Connection)this.getOriginalObject()).getLastAuditTime()), Long.valueOf(((CICSDb2Connection)obj.getOriginalObject()).getLastAuditTime())));
            }
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
    }

	/**
	 * Keyed lastLifecycleStateTime and independent of lifecycleState below, so a change in one is
	 * reported even when the other is equal.
	 */
	void compareAttribute_lastLifecycleStateTime(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
		    boolean left = false;
            boolean right = false;
            left = ((CICSDb2Connection)this.getOriginalObject()).hasLastLifecycleStateTime();		    
            right = ((CICSDb2Connection)obj.getOriginalObject()).hasLastLifecycleStateTime();
			if(!left && !right)  {
		
		    } else if(!left && right) {
		        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, Long.valueOf(((CICSDb2Connection)obj.getOriginalObject()).getLastLifecycleStateTime())));
		    } else if(left && !right) {
		        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((CICSDb2Connection)this.getOriginalObject()).getLastLifecycleStateTime()), null));
		    } else if(((CICSDb2Connection)this.getOriginalObject()).getLastLifecycleStateTime() != ((CICSDb2Connection)obj.getOriginalObject()).getLastLifecycleStateTime()) {
		        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = lastLifecycleStateTime");
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((CICSDb2Connection)this.getOriginalObject()).getLastLifecycleStateTime()), Long.valueOf(((CICSDb2Connection)obj.getOriginalObject()).getLastLifecycleStateTime())));
            }
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
    }

	/**
	 * Compared with != and boxed with Integer.valueOf for the result. Example: both unset adds
	 * nothing.
	 */
	void compareAttribute_lifecycleState(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
       boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		try {
		    boolean left = false;
            boolean right = false;
            left = ((CICSDb2Connection)this.getOriginalObject()).hasLifecycleState();		    
            right = ((CICSDb2Connection)obj.getOriginalObject()).hasLifecycleState();
			if(!left && !right)  {
		
		    } else if(!left && right) {
		        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, Integer.valueOf(((CICSDb2Connection)obj.getOriginalObject()).getLifecycleState())));
		    } else if(left && !right) {
		        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((CICSDb2Connection)this.getOriginalObject()).getLifecycleState()), null));
		    } else if(((CICSDb2Connection)this.getOriginalObject()).getLifecycleState() != ((CICSDb2Connection)obj.getOriginalObject()).getLifecycleState()) {
		        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = lifecycleState");
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((CICSDb2Connection)this.getOriginalObject()).getLifecycleState()), Integer.valueOf(((CICSDb2Connection)obj.getOriginalObject()).getLifecycleState())));
            }
        }		
		catch(Exception e) {
		    logger.error(e.toString(), e);
		}
    }

	/**
	 * Compares the primaryOwner reference with the same steps as compareAttribute_orgEntity and
	 * the same OrganizationalEntity declared type; findings go under the key primaryOwner. An
	 * owner that isSameObject accepts on both sides adds nothing and is not compared further.
	 */
	void compareAttribute_primaryOwner(CICSDb2ConnectionCompare obj, ObjectCompareResults results, 
       boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;
		
			if (((CICSDb2Connection)this.getOriginalObject()).hasPrimaryOwner()) {
				left = (Object)((CICSDb2Connection)this.getOriginalObject()).getPrimaryOwner();
				logger.debug("left="+left);
			}
			if (((CICSDb2Connection)obj.getOriginalObject()).hasPrimaryOwner()) {
				right = (Object)((CICSDb2Connection)obj.getOriginalObject()).getPrimaryOwner();
				logger.debug("right="+right);
			}	
			if(left == null && right == null) {
		
			} else if(left == null) {
			    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
			} else if(right == null) {    
			    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2ConnectionCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
			} else if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {        
		
	            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                     
                // The case number from this map decides which of the type checks below runs when
                // the owners' attributes show no difference.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
                    rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    	            	            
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
	
				logger.debug("****** calling compareObject for attribute primaryOwner");
				// The recursive owner compare shares refMap, so an owner pair already being
				// compared higher up returns an empty result.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				                                
	            if(!r.isEmpty()) {
	                results.addNestedResults("primaryOwner", r);
	            } else {        
                    
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
	            
				    // Same case handling as for the region: only a set attribute at the more
				    // specific type turns a type difference into a reported entry.
				    switch (compareCase.intValue()) {
	                case 1:
				        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	                    break;
				    case 2:
				        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");		                
    		            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    		            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        // Case 2: true when the right owner has any attribute set at its own
                        // interface.
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff) {
                            r.addNestedResults("Object Class Type",                         
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                 
                            results.addNestedResults("primaryOwner", r);
                            break;
                        }
                        // super class attribute values should have been all the same.  check if it has any other super classes.
			            //if diff is false, check super classes for the subclasses... 	                    
	                    Class sClass = rightActualClass;
	                    logger.trace("sClass name: " + sClass.getName());
	                    // rootCls is the left owner's interface, and the climb starts from the
	                    // right owner's interface.
	                    Class rootCls = Class.forName(leftActualClass.getName());
	                    boolean ctd = true;
	                    while(ctd) {
	                        Class[] supers = sClass.getInterfaces();    	            
    		            
	                        for(int i=0; i<supers.length; i++) {
	                            logger.trace("supers[" + i + "] name: " + supers[i].getName());    		            
	                       	                		            
	                            if(supers[i].getName().equals(rootCls.getName())) {
	                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");    		            
	                                ctd = false;
	                                break;
	                            }
	                            sClass = supers[i];    	            
	                            if(rootCls.isAssignableFrom(sClass)) {
	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                compareRight.setOriginalObject((ModelObject)right);
	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                            } else {
	                                if(i == supers.length-1) {
	                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                                    ctd = false;
	                                }                               
	                            }                       
	                            if(diff) {
	                                r.addNestedResults("Object Class Type",                         
	                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                 
	                                results.addNestedResults("primaryOwner", r);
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
                        // Case 3: the left owner is checked at its own interface before climbing
                        // toward the right one.
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff) {
                            r.addNestedResults("Object Class Type",                         
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                 
                            results.addNestedResults("primaryOwner", r);
                            break;
                        }
                        // super class attribute values should have been all the same.  check if it has any other super classes.
			            //if diff is false, check super classes for the subclasses... 	                    
	                    sClass = leftActualClass;
	                    logger.trace("sClass name: " + sClass.getName());
	                    rootCls = Class.forName(rightActualClass.getName());
	                    ctd = true;
	                    while(ctd) {
	                        Class[] supers = sClass.getInterfaces();    	            
    		            
	                        for(int i=0; i<supers.length; i++) {
	                            logger.trace("supers[" + i + "] name: " + supers[i].getName());    		            
	                       	                		            
	                            if(supers[i].getName().equals(rootCls.getName())) {
	                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");    		            
	                                ctd = false;
	                                break;
	                            }
	                            sClass = supers[i];    	            
	                            if(rootCls.isAssignableFrom(sClass)) {
	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                compareLeft.setOriginalObject((ModelObject)left);
	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                            } else {
	                                if(i == supers.length-1) {
	                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                                    ctd = false;
	                                }                               
	                            }                       
	                            if(diff) {
	                                r.addNestedResults("Object Class Type",                         
	                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                 
	                                results.addNestedResults("primaryOwner", r);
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
                        // Case 4: the left owner is checked first, and the right owner only if the
                        // left had nothing set.
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff) {
                            r.addNestedResults("Object Class Type",                         
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                 
                            results.addNestedResults("primaryOwner", r);
                            break;
                        }
                        
    		            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    		            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff) {
                            r.addNestedResults("Object Class Type",                         
                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                 
                            results.addNestedResults("primaryOwner", r);
                            break;
                        }
                        
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");    		            
	                                   
    		            break;
			        case 5:
			            // this case should never happen because null case was already handled previously.
			            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			            break;
			        case 6:
			            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");    		            
			            break;	                
	            }
	
                
                }
	            
		    }

		}
		catch(Exception e) {
			// Failures are logged and primaryOwner adds nothing further; compareObject then
			// returns the results gathered so far.
			logger.error(e.toString(), e);
		}

	}

    /**
     * Convenience entry point that starts a compare with an empty TwoDimensionalMap, so no pairs
     * are recorded yet.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());     
    }

    /**
     * The pair is looked up in refMap first. When it is already recorded, a fresh
     * ObjectCompareResults for the two objects with no nested entries is returned; this is how
     * recursion through reference attributes ends on cycles. Otherwise the new results object is
     * stored in refMap before any attribute is compared, and every attribute method then adds its
     * own keyed entries to it.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// Both interfaces are resolved before the try and are used only in the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
    	try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());    
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}

		// Example: if comparing A with B reaches A and B again through a reference attribute, the
		// inner call finds the pair here and returns an empty result instead of recursing without
		// end.
		if(refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		// Called on both objects for its effect before any attribute is read; the return values
		// are not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// Recording the pair before the attribute compares is what lets a nested compare of the
		// same pair see it and stop.
		refMap.put(this, o, results);
        
        CICSDb2ConnectionCompare obj = null;
		try {
			// A right-side comparer of another class fails this cast. The results, with no
			// attribute entries and already recorded in refMap, are then returned.
			obj = (CICSDb2ConnectionCompare)o;
		}
		catch(Exception ex) {
			return results;
		}    
		// Each attribute method reads both objects on its own and adds under its own key, so none
		// depends on another having run. A failure inside one is caught there, and the rest still
		// run.
		compareAttribute_db2ConnectionName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_containingRegion(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		// serviceInstances is the one multi-valued attribute and can run a recursive compare for
		// every similar element pair, so its cost grows with both array lengths.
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
		compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);

        // An empty result means no differences were found at this level or below.
        return results;
    }
    
    /**
     * Reports whether the wrapped connection has any attribute set, returning true at the first
     * one found. Object-valued attributes need the has-flag and a non-null value. The attributes
     * that the compares box with Long.valueOf or Integer.valueOf need only the has-flag.
     * serviceInstances needs a non-empty array, and createdBy and lastModifiedBy need only a
     * non-null getter result. The class-type checks in the reference compares use this to decide
     * whether a type difference is reported.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        
        ModelObject thisOriginalObject = this.getOriginalObject();        
        // The cast in this trace line runs outside the try, so wrapping another model type throws
        // ClassCastException to the caller here.
        logger.trace("hasNotNullAttr() - this original object: " + ((CICSDb2Connection)thisOriginalObject));
        
        try {
            
            // The order of checks only decides which attribute is logged as found; the result is
            // true if any single check passes.
            if(((CICSDb2Connection)thisOriginalObject).hasDb2ConnectionName()) {
                logger.trace("db2ConnectionName=" + ((CICSDb2Connection)thisOriginalObject).getDb2ConnectionName());
                if(((CICSDb2Connection)thisOriginalObject).getDb2ConnectionName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("db2ConnectionName is not null");
                    return foundNotNullAttr;
                }        				
            }
            
            if(((CICSDb2Connection)thisOriginalObject).hasContainingRegion()) {
                logger.trace("containingRegion=" + ((CICSDb2Connection)thisOriginalObject).getContainingRegion());            
                if(((CICSDb2Connection)thisOriginalObject).getContainingRegion() != null) {
                    foundNotNullAttr = true;
                    logger.trace("containingRegion is not null");
                    return foundNotNullAttr;
                }        				
            }
            
            if(((CICSDb2Connection)thisOriginalObject).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((CICSDb2Connection)thisOriginalObject).getOrgEntity());
                if(((CICSDb2Connection)thisOriginalObject).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }        				
            }
            
            // The has-flag alone counts as set, so an oslcChangeRegistrationTime of 0 still
            // returns true.
            if(((CICSDb2Connection)thisOriginalObject).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((CICSDb2Connection)thisOriginalObject).getOslcChangeRegistrationTime());    	    	                        
                
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;                
            }
            
            if(((CICSDb2Connection)thisOriginalObject).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((CICSDb2Connection)thisOriginalObject).getOslcRegistrationTime());    	    	                        
                
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;                
            }
            
            if(((CICSDb2Connection)thisOriginalObject).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((CICSDb2Connection)thisOriginalObject).getServiceInstances());            
                logger.trace("serviceInstances array length=" + (((CICSDb2Connection)thisOriginalObject).getServiceInstances() == null ? null : ((CICSDb2Connection)thisOriginalObject).getServiceInstances().length));            
                // A present but empty serviceInstances array does not count as set.
                if(((CICSDb2Connection)thisOriginalObject).getServiceInstances() != null && ((CICSDb2Connection)thisOriginalObject).getServiceInstances().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }        				
            }
            
            // XA counts as set only when the has-flag is on and the getter returns non-null.
            if(((CICSDb2Connection)thisOriginalObject).hasXA()) {
    	        logger.trace("XA=" + ((CICSDb2Connection)thisOriginalObject).getXA());            
        	    if(((CICSDb2Connection)thisOriginalObject).getXA() != null) {
    		        foundNotNullAttr = true;
    		        logger.trace("XA is not null");
    		        return foundNotNullAttr;
    		    }        				    
    		}
            
            if(((CICSDb2Connection)thisOriginalObject).hasXD()) {
    	        logger.trace("XD=" + ((CICSDb2Connection)thisOriginalObject).getXD());            
        	    if(((CICSDb2Connection)thisOriginalObject).getXD() != null) {
    		        foundNotNullAttr = true;
    		        logger.trace("XD is not null");
    		        return foundNotNullAttr;
    		    }        				    
    		}
            
            if(((CICSDb2Connection)thisOriginalObject).hasAddressScope()) {
                logger.trace("addressScope=" + ((CICSDb2Connection)thisOriginalObject).getAddressScope());
                if(((CICSDb2Connection)thisOriginalObject).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }        				
            }
            
            if(((CICSDb2Connection)thisOriginalObject).hasAdminState()) {
                logger.trace("adminState=" + ((CICSDb2Connection)thisOriginalObject).getAdminState());    	    	                        
                
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;                
            }
            
            if(((CICSDb2Connection)thisOriginalObject).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((CICSDb2Connection)thisOriginalObject).getBidiFlag());    	    	                        
                
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;                
            }
            
            if(((CICSDb2Connection)thisOriginalObject).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((CICSDb2Connection)thisOriginalObject).getBidiFormat());            
                if(((CICSDb2Connection)thisOriginalObject).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }        				
            }
            
            if(((CICSDb2Connection)thisOriginalObject).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((CICSDb2Connection)thisOriginalObject).getCmdbSource());            
                if(((CICSDb2Connection)thisOriginalObject).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }        				
            }
            
            // createdBy is checked without a has-flag, matching compareAttribute_createdBy.
            logger.trace("createdBy=" + ((CICSDb2Connection)thisOriginalObject).getCreatedBy());            
            if(((CICSDb2Connection)thisOriginalObject).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }        				
            
            if(((CICSDb2Connection)thisOriginalObject).hasDescription()) {
                logger.trace("description=" + ((CICSDb2Connection)thisOriginalObject).getDescription());            
                if(((CICSDb2Connection)thisOriginalObject).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }        				
            }
            
            if(((CICSDb2Connection)thisOriginalObject).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((CICSDb2Connection)thisOriginalObject).getHierarchyDomain());            
                if(((CICSDb2Connection)thisOriginalObject).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }        				
            }
            
            if(((CICSDb2Connection)thisOriginalObject).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((CICSDb2Connection)thisOriginalObject).getHierarchyType());            
                if(((CICSDb2Connection)thisOriginalObject).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }        				
            }
            
            if(((CICSDb2Connection)thisOriginalObject).hasLabel()) {
                logger.trace("label=" + ((CICSDb2Connection)thisOriginalObject).getLabel());            
                if(((CICSDb2Connection)thisOriginalObject).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }        				
            }
            
            // The same applies to lastModifiedBy: only a non-null getter result counts.
            logger.trace("lastModifiedBy=" + ((CICSDb2Connection)thisOriginalObject).getLastModifiedBy());            
            if(((CICSDb2Connection)thisOriginalObject).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }        				
            
            if(((CICSDb2Connection)thisOriginalObject).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((CICSDb2Connection)thisOriginalObject).getLastStoredTime());                    
                
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;                
            }
            
            if(((CICSDb2Connection)thisOriginalObject).hasLocationTag()) {
                logger.trace("locationTag=" + ((CICSDb2Connection)thisOriginalObject).getLocationTag());            
                if(((CICSDb2Connection)thisOriginalObject).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }        				
            }
            
            if(((CICSDb2Connection)thisOriginalObject).hasSourceToken()) {
                logger.trace("sourceToken=" + ((CICSDb2Connection)thisOriginalObject).getSourceToken());            
                if(((CICSDb2Connection)thisOriginalObject).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }        				
            }
            
            if(((CICSDb2Connection)thisOriginalObject).hasCICategory()) {
                logger.trace("CICategory=" + ((CICSDb2Connection)thisOriginalObject).getCICategory());            
                if(((CICSDb2Connection)thisOriginalObject).getCICategory() != null) {
                    foundNotNullAttr = true;
                    logger.trace("CICategory is not null");
                    return foundNotNullAttr;
                }        				
            }
            
            if(((CICSDb2Connection)thisOriginalObject).hasCIRole()) {
                logger.trace("CIRole=" + ((CICSDb2Connection)thisOriginalObject).getCIRole());    	    	                        
                
                foundNotNullAttr = true;
                logger.trace("CIRole is not null");
                return foundNotNullAttr;                
            }
            
            if(((CICSDb2Connection)thisOriginalObject).hasAssetID()) {
                logger.trace("assetID=" + ((CICSDb2Connection)thisOriginalObject).getAssetID());            
                if(((CICSDb2Connection)thisOriginalObject).getAssetID() != null) {
                    foundNotNullAttr = true;
                    logger.trace("assetID is not null");
                    return foundNotNullAttr;
                }        				
            }
            
            if(((CICSDb2Connection)thisOriginalObject).hasAssetTag()) {
                logger.trace("assetTag=" + ((CICSDb2Connection)thisOriginalObject).getAssetTag());            
                if(((CICSDb2Connection)thisOriginalObject).getAssetTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("assetTag is not null");
                    return foundNotNullAttr;
                }        				
            }
            
            if(((CICSDb2Connection)thisOriginalObject).hasConfigLastUpdate()) {
                logger.trace("configLastUpdate=" + ((CICSDb2Connection)thisOriginalObject).getConfigLastUpdate());            
                if(((CICSDb2Connection)thisOriginalObject).getConfigLastUpdate() != null) {
                    foundNotNullAttr = true;
                    logger.trace("configLastUpdate is not null");
                    return foundNotNullAttr;
                }        				
            }
            
            if(((CICSDb2Connection)thisOriginalObject).hasGeneralCIRole()) {
                logger.trace("generalCIRole=" + ((CICSDb2Connection)thisOriginalObject).getGeneralCIRole());            
                if(((CICSDb2Connection)thisOriginalObject).getGeneralCIRole() != null) {
                    foundNotNullAttr = true;
                    logger.trace("generalCIRole is not null");
                    return foundNotNullAttr;
                }        				
            }
            
            if(((CICSDb2Connection)thisOriginalObject).hasLastAuditState()) {
                logger.trace("lastAuditState=" + ((CICSDb2Connection)thisOriginalObject).getLastAuditState());    	    	                        
                
                foundNotNullAttr = true;
                logger.trace("lastAuditState is not null");
                return foundNotNullAttr;                
            }
            
            if(((CICSDb2Connection)thisOriginalObject).hasLastAuditTime()) {
                logger.trace("lastAuditTime=" + ((CICSDb2Connection)thisOriginalObject).getLastAuditTime());    	    	                        
                
                foundNotNullAttr = true;
                logger.trace("lastAuditTime is not null");
                return foundNotNullAttr;                
            }
            
            if(((CICSDb2Connection)thisOriginalObject).hasLastLifecycleStateTime()) {
                logger.trace("lastLifecycleStateTime=" + ((CICSDb2Connection)thisOriginalObject).getLastLifecycleStateTime());    	    	                        
                
                foundNotNullAttr = true;
                logger.trace("lastLifecycleStateTime is not null");
                return foundNotNullAttr;                
            }
            
            if(((CICSDb2Connection)thisOriginalObject).hasLifecycleState()) {
                logger.trace("lifecycleState=" + ((CICSDb2Connection)thisOriginalObject).getLifecycleState());    	    	                        
                
                foundNotNullAttr = true;
                logger.trace("lifecycleState is not null");
                return foundNotNullAttr;                
            }
            
            if(((CICSDb2Connection)thisOriginalObject).hasPrimaryOwner()) {
                logger.trace("primaryOwner=" + ((CICSDb2Connection)thisOriginalObject).getPrimaryOwner());            
                if(((CICSDb2Connection)thisOriginalObject).getPrimaryOwner() != null) {
                    foundNotNullAttr = true;
                    logger.trace("primaryOwner is not null");
                    return foundNotNullAttr;
                }        				
            }
        } catch(Exception ex) {
            // An exception is logged and false is returned, because every path that found a set
            // attribute has already returned true.
            logger.error(ex.toString(), ex);
        }            
        
        // Reached only when no check found a set attribute, or after an exception.
        return foundNotNullAttr;    
    }        
    
}
