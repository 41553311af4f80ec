/*
 * Computes a structured difference between two SoftwareResource model objects, each held by a
 * comparator of this class. compareObject is the entry point: it registers the pair in a
 * TwoDimensionalMap, then runs one compareAttribute_ method per attribute in a fixed order, and
 * each adds a named nested entry to a shared ObjectCompareResults when the two sides differ.
 * Scalar attributes become PrimitiveCompareResults pairs. The two OrganizationalEntity references
 * are compared recursively through comparator classes looked up by name, and the serviceInstances
 * array is paired element by element into an ArrayCompareResults. similarObject decides whether
 * two resources may be paired, and hasNotNullAttr reports whether any attribute is set, which the
 * type-difference checks ask of the comparators they build.
 */
package com.seldelor.comparison.topology.app;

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
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one SoftwareResource and compares it against the resource held by another comparator.
 * Identity for equals and hashCode comes from the held object's guid, so two comparators over
 * resources with equal guids are equal as keys in hash-based collections, whatever instances they
 * are.
 */
public class SoftwareResourceCompare extends ICompare { 
                                          
    /**
     * Shared by all instances. Most steps log at debug or trace level, and most caught exceptions
     * are logged at error level and then swallowed rather than rethrown, so failures show up in
     * the log rather than at the caller.
     */
    private static Logger logger = LogFactory.getLogger(SoftwareResourceCompare.class);                                          
	/**
	 * The resource on the left side when this comparator's compareObject or similarObject runs,
	 * and on the right side when another comparator is handed this one. It stays null after the
	 * no-argument constructor until setOriginalObject is called, so a comparator must be bound
	 * before any compare method is used.
	 */
	private SoftwareResource originalObject = null;
            
	/**
	 * Binds the comparator to its resource at construction, for callers that already hold a typed
	 * SoftwareResource and need no cast.
	 */
	public SoftwareResourceCompare(SoftwareResource obj) {
		super();
		originalObject = obj;
	}
	
	/**
	 * Leaves originalObject null. It pairs with setOriginalObject for reflective creation: this
	 * class builds the comparators it looks up by name with Class.forName(...).newInstance(),
	 * which needs a no-argument constructor, and binds each one right after.
	 */
	public SoftwareResourceCompare() {
	    super();
	}
	
	/**
	 * Accepts the general ModelObject type of ICompare but casts it, so passing a model object
	 * that is not a SoftwareResource throws ClassCastException here rather than later in a
	 * comparison. A null argument passes the cast and simply unbinds the comparator.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (SoftwareResource) mo;
	}
	
	/**
	 * Returns the field as its ModelObject supertype; the compare methods cast it back to
	 * SoftwareResource before reading attributes.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Equality depends only on the guids of the two held objects, and the other side may be any
	 * ICompare subclass, not just this one. A non-ICompare or null argument, an unbound comparator
	 * on either side, or a null guid on this side all throw inside the try and give false; a null
	 * guid on the other side gives false through equals.
	 */
	public boolean equals(Object obj) {
	    try {
	        ICompare thatObj = (ICompare) obj;
	        ModelObject thisOrig = this.getOriginalObject();
	        ModelObject thatOrig = thatObj.getOriginalObject();
	        
	        if (thisOrig.getGuid().equals(thatOrig.getGuid())) {
	            return true;
	        } else {
	            return false;
	        }
	    } catch (Exception ex) {
	        return false;
	    }         	         
	}
	
	/**
	 * Consistent with equals: it hashes the same guid, so equal comparators share a hash code.
	 * When the held object or its guid is null the exception is caught and the superclass hashCode
	 * is used, which matches the case where equals returns false.
	 */
	public int hashCode() {
	    try {
	        ModelObject thisOrig = this.getOriginalObject();
	        
	        return thisOrig.getGuid().hashCode();        
	    } catch (Exception ex) {
	        return super.hashCode();
	    }	    
	}
	
	/**
	 * Used in the debug lines that report left and right guids. Falls back to the superclass form
	 * when the held object or guid cannot be read, so logging never throws from here.
	 */
	public String toString() {
	    try {
	        return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
	    } catch (Exception ex) {
	        return super.toString();
	    }	    
	}
	
	/**
	 * Decides whether two resources may be treated as the same resource, the role similarObject
	 * plays for the element comparators in the serviceInstances pairing below. Two resources are
	 * similar exactly when both have a managedSystemName and the two names are equal by equals. A
	 * null argument returns false before anything is read.
	 */
	public boolean similarObject(ICompare obj) {
	    if (obj == null) {
	        return false;
	    }
	    try {
	        // Pure logging, in its own try so that a missing object or guid on either side cannot
	        // abort the similarity test; the error is logged and the check carries on.
	        logger.debug("similarObject called for : "+ this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
	    } catch (Exception ex) {
	        logger.error(ex.toString(), ex);
	    }
	    // Starts false, so the managedSystemName block below runs; it turns true on a missing name
	    // on either side, on a mismatch, or on any exception while reading.
	    boolean notSimilar = false;
	    // similar or not check for attribute: managedSystemName
	    logger.debug("attribute name: managedSystemName");
         
    // If reading the names throws, notSimilar is set, so the pair counts as not similar.
    if (!notSimilar) {
	    try {
           Object left = null;
           Object right = null;
           // The has-flag gates the read: when hasManagedSystemName is false the side stays null,
           // and the pair is then not similar even if the getter would return a value.
           if (((SoftwareResource) this.getOriginalObject()).hasManagedSystemName()) {
               left = ((SoftwareResource) this.getOriginalObject()).getManagedSystemName();
               logger.debug("left="+left);
           }
           // The other comparator's object is cast to SoftwareResource as well, so a comparator of
           // another model type ends in the catch below and counts as not similar.
           if (((SoftwareResource) obj.getOriginalObject()).hasManagedSystemName()) {
               right = ((SoftwareResource) obj.getOriginalObject()).getManagedSystemName();
               logger.debug("right="+right);
           }
           // Two missing names do not make a match. Example: both absent gives notSimilar true;
           // left "sysA" and right "sysB" gives true; left "sysA" and right "sysA" leaves it
           // false, so the method returns true.
           if (left == null || right == null) {
               notSimilar = true;
           } else {
               if (!left.equals(right)) {
                   notSimilar = true;
               }
           }            
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
            notSimilar = true;
        }
	    logger.debug("notSimilar="+notSimilar);
    }   

	    // The result is simply the negation of notSimilar.
	    if (!notSimilar) {
	        return true;
	    } else {
	        return false;
	    }	    
	}
	
	/**
	* comparison for attribute: name
	*/
	void compareAttribute_name(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Template for the object-valued attributes: a side is read only when its has-flag is set
        // and otherwise stays null, and a set flag whose value is null also counts as absent. Both
        // sides are read from the held objects through casts to SoftwareResource, so the other
        // comparator must hold a SoftwareResource too.
        try {
           Object left = null;
           Object right = null;
           if (((SoftwareResource) this.getOriginalObject()).hasName()) {
               left = ((SoftwareResource) this.getOriginalObject()).getName();
               logger.debug("left="+left);
           }
           if (((SoftwareResource) obj.getOriginalObject()).hasName()) {
               right = ((SoftwareResource) obj.getOriginalObject()).getName();
               logger.debug("right="+right);
           }
           // Four outcomes: both absent adds nothing; one absent adds a pair with null on the
           // missing side; both present and unequal by equals on the left value adds the pair.
           // Example: left "web01", right unset adds name as ("web01", null); both "web01" adds
           // nothing.
           if (left == null && right == null) {
               // do nothing there's no difference
           } else if (left == null) { 
               results.addNestedResults("name", new PrimitiveCompareResults(null, right));
           } else if (right == null) { 
               results.addNestedResults("name", new PrimitiveCompareResults(left, null));
           } else if (!left.equals(right)){
               logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = name");
               results.addNestedResults("name", new PrimitiveCompareResults(left, right));
           }        
        } catch (Exception ex) {
            // An exception while reading or recording is logged and swallowed, so one failing
            // attribute does not stop compareObject from moving to the next one.
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: orgEntity (com.seldelor.platform.model.topology.process.OrganizationalEntity)
	*/
	void compareAttribute_orgEntity(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Compares the orgEntity reference. A one-sided value is recorded as an
        // ObjectCompareResults with null on the missing side, not as a primitive pair. Two present
        // but different entities are compared recursively with a comparator chosen from their
        // model interfaces, passing refMap along. When that recursion finds no attribute
        // difference, a pure type difference may still be recorded under the nested key Object
        // Class Type.
        try {
           Object left = null;
           Object right = null;
           if (((SoftwareResource) this.getOriginalObject()).hasOrgEntity()) {
               left = ((SoftwareResource) this.getOriginalObject()).getOrgEntity();
               logger.debug("left="+left);
           }
           if (((SoftwareResource) obj.getOriginalObject()).hasOrgEntity()) {
               right = ((SoftwareResource) obj.getOriginalObject()).getOrgEntity();
               logger.debug("right="+right);
           }
           // One-sided cases come first and do not recurse. Example: left entity present, right
           // unset adds orgEntity as ObjectCompareResults(left, null); both unset falls through to
           // the empty branch below.
           if (left == null && right != null) {
               logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = orgEntity");   	           
               results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
           } else if (left != null && right == null) {
               logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = orgEntity");   	           
               results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
           } else if (left == null && right == null) {
               // do nothing there's no difference
           } else {
               // Reached only with both references non-null. If CompareUtil.isSameObject says the
               // two denote the same object, nothing is recorded and the whole type analysis is
               // skipped.
               if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                   
       	    	    // The model interfaces, not the implementation classes, select the comparator
       	    	    // and the case number below; their names are also what any Object Class Type
       	    	    // entry records.
       	    	    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                   Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                   // Returns a map whose key is a case number for how the two interfaces relate,
                   // read by the switch as 1 same type, 2 left is supertype, 3 right is supertype,
                   // 4 siblings, 5 null, 6 unsupported, matching the log text in each branch. The
                   // value is the fully qualified name of the comparator class for the shared
                   // comparison; the last argument names the declared attribute type.
                   Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                   Set keys = compareClassInfo.keySet();
                   Iterator  iter = keys.iterator();
                   // Only the first key of the map is read. next() runs without a hasNext() check,
                   // so an empty map throws NoSuchElementException, which the outer catch logs,
                   // leaving orgEntity unrecorded.
                   Integer compareCase =(Integer) iter.next();
                   String compareClassName = null;

               	compareClassName = compareClassInfo.get(compareCase);
               	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
           
              	          	  // Both sides get fresh instances of the same comparator class, built
              	          	  // with the no-argument constructor and then bound with
              	          	  // setOriginalObject. A name that cannot be loaded or instantiated
              	          	  // throws into the outer catch and nothing is recorded for orgEntity.
              	          	  ICompare compareLeft =  (ICompare) Class.forName(compareClassName).newInstance();
	                compareLeft.setOriginalObject((ModelObject) left);
	           
	                ICompare compareRight =  (ICompare) Class.forName(compareClassName).newInstance();
	                compareRight.setOriginalObject((ModelObject) right);
    
	                logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                	              
	                logger.debug("****** calling compareObject for attribute orgEntity");	 
                  // Recursion into the entity. The same refMap goes down, so the nested
                  // compareObject sees every pair already registered in this comparison and
                  // returns early for a pair it has seen instead of following references around
                  // again.
                  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            		
  	              	// A non-empty nested result is itself the difference and is attached under
  	              	// orgEntity; the type checks below run only when the shared comparator found
  	              	// no attribute difference.
  	              	if (!r.isEmpty()) {
        	            results.addNestedResults("orgEntity", r);
                  } else {
                  	    // check classType diff
  	              	    boolean diff = false;
  	            	    String leftCompareClassName = null;
  	            	    String rightCompareClassName = null;    
  	            	    	            	    
                    // Checks whether the two entities differ only in model type. A type difference
                    // is recorded only when the object of the more specific type has some
                    // attribute set, as reported by hasNotNullAttr of a comparator built for that
                    // type; an empty object of a subtype is not reported as different.
                    switch (compareCase.intValue()) {
                    	  	        // Case 1, same type and no attribute difference: nothing to
                    	  	        // add.
                    	  	        case 1:
          	        		            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");                     	        	
                  	        		    break;
                    	    
                    	  	        case 2: {
        	        		            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");                     	        	                          	        	     
        	        		        // Case 2, the left interface is the supertype. The comparator
        	        		        // for the right object's own interface is built first and
        	        		        // asked whether the right object has an attribute set.
        	        		        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());                     	        	     
	            	                compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
	            	                compareRight.setOriginalObject((ModelObject) right);		                     	        	     
        	        		        // follow depth 1 hierarchy compare, check compareRight to see if it has attribute   	        		        
	            	                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	            	         	            
                                    if (diff) {
                                        // The type pair is written as left interface name, right
                                        // interface name, nested inside r, and r is then attached
                                        // under orgEntity; the break that follows leaves the
                                        // switch.
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                        break;
	            	                }                                        

                                    // follow indirect inheritance hierarchical path (through interface), check compareRight to see if it has attribute                        	        		        
	            	                Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());                 
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    // Trace: right type C extends B extends A, left type A. The
                                    // direct check used C's comparator. First pass: C's interfaces
                                    // are [B]; B is not A, sClass becomes B, A is assignable from
                                    // B, so B's comparator is asked. If it reports nothing, the
                                    // next pass reads B's interfaces [A], which equal rootCls, so
                                    // a warning is logged and the climb stops with nothing
                                    // recorded.
                                    while (ctd) {
                        	        	Class[] supers = sClass.getInterfaces();
                                        for(int i=0;i<supers.length;i++) {	                                    
                                        	logger.trace("supers[" + i + "] name: " + supers[i].getName());	                                    	
                                        	// Reaching the left interface itself means each
                                        	// intermediate type on this path was tried without
                                        	// finding a set attribute; the warning records a
                                        	// pairing with equal values but different types.
                                        	if (supers[i].getName().equals(rootCls.getName())) {
                        	        			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");                                    		
                        	        			ctd = false;
                        	        			break;
                                    	} else {
                                    		// sClass moves to each interface inspected, so the
                                    		// next pass of the while loop starts from the last
                                    		// interface of this array that was reached.
                                    		sClass = supers[i];
                                    	}	                                    	
                                    	// An interface that is not a subtype of rootCls is a side
                                    	// branch and gets no comparator; if it is the last
                                    	// interface of the array, the climb ends with a warning.
                                    	if (!rootCls.isAssignableFrom(sClass)) {
                                    		if (i == (supers.length-1)) { // last element, no match
                                    			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                    		    ctd = false;
                                    		}                           
                                        } else {
                                    	    // For an intermediate interface, its comparator class
                                    	    // is looked up by the interface name, bound to the
                                    	    // right object, and asked whether the right object has
                                    	    // an attribute set.
                                    	    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	            	                        compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
	            	                        compareRight.setOriginalObject((ModelObject) right);		                     	        	     
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	            	                                  	        		    	
                                        }
                                        // A set attribute at any level records the type difference
                                        // once, still with the actual interface names of both
                                        // objects rather than the intermediate one, and ends both
                                        // the for loop and the while loop.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r);                                   	
                        	        		ctd = false;
                        	        		break;		            	         	            
                                        }                                        	
                                    }  	 
                                }                                        	           	            
           	        		    break;
                    	  	        }
                    	    
                    	  	        case 3: {
        	        		            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");                     	        	     
        	        		        // Case 3 mirrors case 2 with the sides swapped: the left
        	        		        // object has the more specific type, so the comparators are
        	        		        // built for the left interface and then for its intermediate
        	        		        // interfaces on the way up to the right interface. The
        	        		        // recorded pair keeps the order left name, right name.
        	        		        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                     	        	        	        		    	
	            	                compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
	            	                compareLeft.setOriginalObject((ModelObject) left);		                     	        	     
                                    // follow depth 1 hierarchy compare, check to see if it has attribute	        		        
	            	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	            	         	            
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                        break;
	            	                }                                         
                                    // follow indirect inheritance hierarchical path (through interface), check to see if it has attribute
	            	                Class sClass =  leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());                 
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    while (ctd) {
                        	        	Class[] supers = sClass.getInterfaces();
                                        for(int i=0;i<supers.length;i++) {	                                    
                                        	logger.trace("supers[" + i + "] name: " + supers[i].getName());	                                    	
                                        	if (supers[i].getName().equals(rootCls.getName())) {
                        	        			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");                                    		
                        	        			ctd = false;
                        	        			break;
                                    	} else {
                                    		sClass = supers[i];
                                    	}	                                    	
                                    	if (!rootCls.isAssignableFrom(sClass)) {
                                    		if (i == (supers.length-1)) { // last element, no match
                                    			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                    		    ctd = false;
                                    		}                           
                                        } else {
                                    	    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	            	                        compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
		            	                    compareLeft.setOriginalObject((ModelObject) left);                                       	    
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
                    	  	        }

                    	  	        case 4:	                  	        	                       	        	     
        	        		            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");                     	        	     	 
        	        		        // Case 4, neither interface extends the other. The left
        	        		        // object's own comparator is asked first, and the right
        	        		        // object's comparator only when the left finds no set
        	        		        // attribute; no climb through parent interfaces happens here.
        	        		        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                     	        	     
	            	                compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
	            	                compareLeft.setOriginalObject((ModelObject) left);		                     	        	     
	            	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	            	         	            
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
	            	                } else {
	        	        		        // Left found nothing, so the right object's own comparator
	        	        		        // decides; a set attribute on the right records the same
	        	        		        // left-right type pair.
	        	        		        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());                     	        	     
		            	                compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
		            	                compareRight.setOriginalObject((ModelObject) right);		                     	        	     
		            	                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	            	         	            
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r);
		            	                } else {
                    	  	                // Neither sibling has an attribute set, so only a
                    	  	                // warning is logged and orgEntity gets no entry.
                    	  	                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");                                        
		            	                }                                        		            	                
		            	            }                                        	           	            
           	        		    break;

                           // Both references are non-null by the time the switch runs, so case 5
                           // only logs a warning.
                           case 5:
                    	  	        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");                        
                    	  	        break;
                    	  	        
                           // Case 6 covers interface pairs the lookup does not support; nothing is
                           // recorded beyond the warning.
                           case 6:                   	  	        	    
                    	  	        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");                    	  	        
                    	  	        break;
                    	    
                    	    } // end switch      

                  	        
                  	} // end else checking classType diff	
               } else { //is same object
               	  // do nothing there's no difference
               }
           }        
        } catch (Exception ex) {
            // A failure in lookup, reflection or recursion is logged here; any entry already
            // attached to results stays, and compareObject goes on with the next attribute.
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: oslcChangeRegistrationTime
	*/
	void compareAttribute_oslcChangeRegistrationTime(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Template for the long-valued attributes: presence comes only from the has-flags, since a
        // primitive getter cannot return null. Values are boxed with Long.valueOf so that a
        // present value can sit next to null in a PrimitiveCompareResults. Example: left set to
        // 1000, right unset adds (1000, null).
        try {
           boolean left = ((SoftwareResource) this.getOriginalObject()).hasOslcChangeRegistrationTime();
           boolean right = ((SoftwareResource) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
           if (!left && !right) {
               // do nothing there's no difference
           } else if (!left && right) {
               results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((SoftwareResource) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
           } else if (left && !right) {
               results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SoftwareResource) this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
           } else {
               // Both present: the primitive values are compared with !=, so 1000 and 1000 add
               // nothing, while 1000 and 2000 add (1000, 2000).
               if (((SoftwareResource) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((SoftwareResource) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                   logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = oslcChangeRegistrationTime");
                   results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SoftwareResource) this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((SoftwareResource) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
               }
           }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: oslcRegistrationTime
	*/
	void compareAttribute_oslcRegistrationTime(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same rules as oslcChangeRegistrationTime for oslcRegistrationTime: has-flags decide
        // presence, != decides difference, and a one-sided value is paired with null.
        try {
           boolean left = ((SoftwareResource) this.getOriginalObject()).hasOslcRegistrationTime();
           boolean right = ((SoftwareResource) obj.getOriginalObject()).hasOslcRegistrationTime();
           if (!left && !right) {
               // do nothing there's no difference
           } else if (!left && right) {
               results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((SoftwareResource) obj.getOriginalObject()).getOslcRegistrationTime())));
           } else if (left && !right) {
               results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SoftwareResource) this.getOriginalObject()).getOslcRegistrationTime()), null));
           } else {
               if (((SoftwareResource) this.getOriginalObject()).getOslcRegistrationTime() != ((SoftwareResource) obj.getOriginalObject()).getOslcRegistrationTime()) {
                   logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = oslcRegistrationTime");
                   results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SoftwareResource) this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((SoftwareResource) obj.getOriginalObject()).getOslcRegistrationTime())));
               }
           }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: serviceInstances (com.seldelor.platform.model.topology.service.ServiceInstance[])
	*/
	void compareAttribute_serviceInstances(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Wall-clock start for the timing line logged at debug level when the method ends.
        long starttime = System.currentTimeMillis();        

    	// Collects the per-element outcomes: elements found only on the left, only on the right,
    	// and matched pairs whose nested comparison or type check found a difference.
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        Object[] leftArray = null;
        Object[] rightArray = null;
        
        // Each array is read only when its has-flag is set. A failure while reading is logged in
        // this separate try and leaves that side null, which the code below treats like an empty
        // array.
        try {
            if (((SoftwareResource) this.getOriginalObject()).hasServiceInstances()) {
                leftArray = ((SoftwareResource) this.getOriginalObject()).getServiceInstances();
            }
            if (((SoftwareResource) obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((SoftwareResource) obj.getOriginalObject()).getServiceInstances();
            }   
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }     
        
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            
            // A null array and a zero-length array are equivalent, so null against empty, or empty
            // against empty, adds nothing.
            if (((leftArray == null) || (leftArray.length == 0)) && 
                    ((rightArray == null) || (rightArray.length == 0))) {
                // do nothing there's no difference
            } else if (((leftArray == null) || (leftArray.length == 0)) && 
            		((rightArray != null) && (rightArray.length != 0))) {
                // Left empty, right non-empty: each right element becomes a right-only entry, an
                // ObjectCompareResults with null on the left, without any pairing or recursion.
                for (int ri=0;ri<rightArray.length;ri++) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = serviceInstances, left missing");               
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if (((leftArray != null ) && (leftArray.length != 0)) && 
                    ((rightArray == null) || (rightArray.length == 0))) {
                // Mirror case: each left element becomes a left-only entry with null on the right.
                for (int li=0;li<leftArray.length;li++) {
                    compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = serviceInstances, right missing");               
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));                    
                }
            } else {
            	logger.debug("serviceInstances"+"(com.seldelor.comparison.topology.app.SoftwareResourceCompare)"+"leftArray lengh="+leftArray.length +"; rightArray length="+rightArray.length);
                // Working lists are built from the arrays so that paired elements can be removed
                // as matching proceeds; whatever remains in rightList at the end had no partner.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);               
                    
                Class leftActualClass = null;
                Class rightActualClass = null;
                String compareClassName = null;
                            
                // Walks the left list from the end, so removing the current element at index li
                // does not shift the elements still to visit. Trace: left [a, b], right [b2, c],
                // where b and b2 are the same object. li=1 takes b; the inner loop tries c, then
                // b2, matches and removes both. li=0 takes a against [c]; if not similar, a
                // becomes left-only, and c is added as right-only after the loop.
                for (int li=(leftList.size()-1);li>=0;li--) {      
                    Object left;
                    boolean matchFound = false;
                    left =  leftList.get(li);

                    // The left element's interface is computed once and reused against each right
                    // candidate.
                    leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    for (int ri=(rightList.size()-1);ri>=0;ri--) {
                        Object right =  rightList.get(ri);    

                        // The same-object test comes first; such a pair is removed from both lists
                        // without any entry, since there is nothing to report.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {                    
                            // removing object from both list
                            leftList.remove(left);
                            rightList.remove(right);  
                            matchFound = true;
                            // move to next li
                            break; 
                        } else {
                            logger.trace("(serviceInstances"+"same object NOT found.");
                            
                    	    // Otherwise the pair's interfaces select a comparator class and a case
                    	    // number, as in orgEntity, with ServiceInstance as the declared
                    	    // element type.
                    	    rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);     
                    	    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                    	    Set keys = compareClassInfo.keySet();
                    	    Iterator  iter = keys.iterator();
                    	    Integer compareCase =(Integer) iter.next();
                   	    
                    	    compareClassName = compareClassInfo.get(compareCase);

                    	    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                    	    
                    	    // A new pair of comparators is created for each left and right
                    	    // candidate that are not the same object, through the no-argument
                    	    // constructor and setOriginalObject.
                    	    compareLeft =  (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
       	 
                            compareRight =  (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                            // similarObject of the element comparator decides pairing. A candidate
                            // that is not similar is passed over and the next right element is
                            // tried; if none is similar, the left element stays unmatched.
                            if (compareLeft.similarObject(compareRight)) {
                    	        logger.debug("****** calling compareObject for attribute serviceInstances");
                            
                                // A similar pair is compared in depth, sharing refMap with the
                                // enclosing comparison.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            
    	              	        // A difference goes into the matched section of arrayCmp; with no
    	              	        // difference, the type checks below may still add a matched entry.
    	              	        if (!r.isEmpty()) {
                        			arrayCmp.addNestedResultsMatch(r);		
    	 	                    } else {
                      	    	    // check classType diff
      	              	    	    boolean diff = false;
    	            	    	    String leftCompareClassName = null;
    	            	    	    String rightCompareClassName = null;    
                          	    	    	            	    	    
          	  	                    // Same case analysis as in orgEntity, except that a recorded
          	  	                    // type difference is added to arrayCmp as a match rather than
          	  	                    // to results under a key.
          	  	                    switch (compareCase.intValue()) {
            	            	  	        case 1:
        	                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");                     	        	
                            	        	break;
        		                    	    
            	            	  	        case 2: {
        	            		            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");                     	        	                          	        	     
        	            		        // Case 2: the right element has the more specific
        	            		        // interface, so its own comparator is asked first and then
        	            		        // the comparators of its intermediate interfaces toward
        	            		        // the left interface.
        	            		        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());                     	        	     
    		            	                compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
    		            	                compareRight.setOriginalObject((ModelObject) right);		                     	        	     
                                            // follow depth 1 level compare hierarchy  	        		        
    		            	                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	            	         	            
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    			arrayCmp.addNestedResultsMatch(r);		
                                                break;
    		            	                }                                         
    		            	                
                                            // follow indirect inheritance hierarchical path (through interface)
    		            	                Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());                 
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                	        	Class[] supers = sClass.getInterfaces();
                                                for(int i=0;i<supers.length;i++) {	                                    
                                                	logger.trace("supers[" + i + "] name: " + supers[i].getName());	                                    	
                                                	if (supers[i].getName().equals(rootCls.getName())) {
                                	        			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");                                    		
                                	        			ctd = false;
                                	        			break;
                                            	} else {
                                            		sClass = supers[i];
                                            	}	                                    	
                                            	if (!rootCls.isAssignableFrom(sClass)) {
                                            		if (i == (supers.length-1)) { // last case, has no type assignable from root level 
                                            			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                            		    ctd = false;
                                            		}                           
                                                } else {
                                            	    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    		            	                        compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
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
                   	        		    break;
            	            	  	        }
                            	    
            		          	  	case 3: {
        	            		            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");                     	        	     
        	            		        // Case 3: the left element has the more specific
        	            		        // interface; the same checks run with comparators for the
        	            		        // left interfaces, climbing toward the right interface.
        	            		        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                     	        	        	        		    	
    		            	                compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
		                                    // follow depth 1 level compare hierarchy  		            	                
                                            compareLeft.setOriginalObject((ModelObject) left);		                     	        	     
    		            	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	            	         	            
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    			arrayCmp.addNestedResultsMatch(r);		
                                                break;
    		            	                }                                        
                                            // follow indirect inheritance hierarchical path (through interface)
    		            	                Class sClass =  leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());                 
                                            Class rootCls = Class.forName(rightActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                	        	Class[] supers = sClass.getInterfaces();
                                                for(int i=0;i<supers.length;i++) {	                                    
                                                	logger.trace("supers[" + i + "] name: " + supers[i].getName());	                                    	
                                                	if (supers[i].getName().equals(rootCls.getName())) {
                                	        			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");                                    		
                                	        			ctd = false;
                                	        			break;
                                            	} else {
                                            		sClass = supers[i];
                                            	}	                                    	
                                            	if (!rootCls.isAssignableFrom(sClass)) {
                                            		if (i == (supers.length-1)) { // last element, no match
                                            			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                            		    ctd = false;
                                            		}                           
                                                } else {
                                            	    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    		            	                        compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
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
                    	        		break;
            		          	  	}

            	            	  	case 4:	                  	        	                       	        	     
        	            		         logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");                     	        	     	 
        	            		     // Case 4, sibling interfaces: the left comparator is asked
        	            		     // first, then the right one; a set attribute on either
        	            		     // records the type pair as a match.
        	            		     leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                     	        	     
    		            	                compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
    		            	                compareLeft.setOriginalObject((ModelObject) left);		                     	        	     
    		            	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	            	         	            
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    			arrayCmp.addNestedResultsMatch(r);		
                                                
    		            	                } else {
    	        	        		            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());                     	        	     
    		            	                compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
    		            	                compareRight.setOriginalObject((ModelObject) right);		                     	        	     
    		            	                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	            	         	            
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                			    arrayCmp.addNestedResultsMatch(r);		
                    		            	} else {
                            	  	            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");                                        
    		            	                }                                        		            	                
    		            	            }                                        	           	            
            	            		    break;

            	                   case 5:
            	            	  	        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");                        
            	            	  	        break;
            	            	  	        
            	                   case 6:                   	  	        	    
            	            	  	        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");                    	  	        
            	            	  	        break;
            	            	    
            	            	    } // end switch   
            		        } // end else checking classType diff	
                            // Reached for each similar pair whether or not a difference was
                            // recorded: both elements leave the working lists so neither is
                            // reported later as one-sided, and the break moves on to the next left
                            // element.
                            logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                            logger.debug("removing left: "+left);
                            // removing object from both list
                            leftList.remove(left);
                            logger.debug("removing right: "+right);
                            rightList.remove(right);  
                            
                            matchFound = true;
                            // move to next li
                            break;
  	                    } // end if similar object
                     }
                    } // end for ri

                    // No right element was the same object or similar, so the left element is
                    // reported as left-only. It stays in leftList, which only affects the size
                    // logged below.
                    if (!matchFound) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance) left);                    
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = serviceInstances"+", right missing");               
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));                    
                    }	                   
                } // end for li
               
               logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
               
                // check to add left and/or right list nested compare element to arrayCmp
                for (int ri=(rightList.size()-1);ri>=0;ri--) {
                   // Right elements that survived the search of each left element had no partner
                   // and become right-only entries.
                   compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
                   logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = serviceInstances"+", left missing");               
                   arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
               }                   

            }
        } catch (Exception ex) {
            // A failure during pairing is logged; entries already added to arrayCmp are kept and
            // still attached below when it is not empty.
            logger.error(ex.toString(), ex);
        }
        // only add to results if not empty
        if (!arrayCmp.isEmpty()) {
           results.addNestedResults("serviceInstances", arrayCmp);
        }    
        
        // Elapsed milliseconds for the whole array comparison, reported at debug level.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances"+
                                        "(com.seldelor.comparison.topology.service.ServiceInstanceCompare)"+
                              		     " exec time: "+
                                        (endtime-starttime));
	}
	
	/**
	* comparison for attribute: XA
	*/
	void compareAttribute_XA(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // XA presence comes from the has-flags; the values go into PrimitiveCompareResults as
        // returned, with no boxing.
        try {
           boolean left = ((SoftwareResource) this.getOriginalObject()).hasXA();
           boolean right = ((SoftwareResource) obj.getOriginalObject()).hasXA();
           if (!left && !right) {
               // do nothing there's no difference
           } else if (!left && right) {
               results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SoftwareResource) obj.getOriginalObject()).getXA()));
           } else if (left && !right) {
               results.addNestedResults("XA", new PrimitiveCompareResults(((SoftwareResource) this.getOriginalObject()).getXA(), null));
           } else {
               // Both present: the values are compared by their String.valueOf text instead of
               // equals, so two values with the same string form count as equal.
               if (!String.valueOf(((SoftwareResource) this.getOriginalObject()).getXA()).equals(String.valueOf(((SoftwareResource) obj.getOriginalObject()).getXA()))) {
                   logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = XA");
                   results.addNestedResults("XA", new PrimitiveCompareResults(((SoftwareResource) this.getOriginalObject()).getXA(), ((SoftwareResource) obj.getOriginalObject()).getXA()));
               }
           }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: XD
	*/
	void compareAttribute_XD(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same rules as XA for XD: has-flags decide presence, the string form decides equality,
        // and the values are recorded as returned.
        try {
           boolean left = ((SoftwareResource) this.getOriginalObject()).hasXD();
           boolean right = ((SoftwareResource) obj.getOriginalObject()).hasXD();
           if (!left && !right) {
               // do nothing there's no difference
           } else if (!left && right) {
               results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SoftwareResource) obj.getOriginalObject()).getXD()));
           } else if (left && !right) {
               results.addNestedResults("XD", new PrimitiveCompareResults(((SoftwareResource) this.getOriginalObject()).getXD(), null));
           } else {
               if (!String.valueOf(((SoftwareResource) this.getOriginalObject()).getXD()).equals(String.valueOf(((SoftwareResource) obj.getOriginalObject()).getXD()))) {
                   logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = XD");
                   results.addNestedResults("XD", new PrimitiveCompareResults(((SoftwareResource) this.getOriginalObject()).getXD(), ((SoftwareResource) obj.getOriginalObject()).getXD()));
               }
           }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: addressScope
	*/
	void compareAttribute_addressScope(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // addressScope follows the object template of name: gated read, null for absent, equals
        // for difference.
        try {
           Object left = null;
           Object right = null;
           if (((SoftwareResource) this.getOriginalObject()).hasAddressScope()) {
               left = ((SoftwareResource) this.getOriginalObject()).getAddressScope();
               logger.debug("left="+left);
           }
           if (((SoftwareResource) obj.getOriginalObject()).hasAddressScope()) {
               right = ((SoftwareResource) obj.getOriginalObject()).getAddressScope();
               logger.debug("right="+right);
           }
           if (left == null && right == null) {
               // do nothing there's no difference
           } else if (left == null) { 
               results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
           } else if (right == null) { 
               results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
           } else if (!left.equals(right)){
               logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = addressScope");
               results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
           }        
        } catch (Exception ex) {
            // Logged and swallowed, leaving results without an addressScope entry if the failure
            // came before the add.
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: adminState
	*/
	void compareAttribute_adminState(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // adminState is an int attribute: presence from has-flags, values boxed with
        // Integer.valueOf, difference by !=. Example: left 2, right 3 adds (2, 3); left 2, right
        // unset adds (2, null).
        try {
           boolean left = ((SoftwareResource) this.getOriginalObject()).hasAdminState();
           boolean right = ((SoftwareResource) obj.getOriginalObject()).hasAdminState();
           if (!left && !right) {
               // do nothing there's no difference
           } else if (!left && right) {
               results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((SoftwareResource) obj.getOriginalObject()).getAdminState())));
           } else if (left && !right) {
               results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((SoftwareResource) this.getOriginalObject()).getAdminState()), null));
           } else {
               if (((SoftwareResource) this.getOriginalObject()).getAdminState() != ((SoftwareResource) obj.getOriginalObject()).getAdminState()) {
                   logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = adminState");
                   results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((SoftwareResource) this.getOriginalObject()).getAdminState()), Integer.valueOf(((SoftwareResource) obj.getOriginalObject()).getAdminState())));
               }
           }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: bidiFlag
	*/
	void compareAttribute_bidiFlag(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // bidiFlag uses the int template of adminState. Example: both set to 0 adds nothing, since
        // a set flag with 0 is still present; one side set to 0 and the other unset adds (0,
        // null).
        try {
           boolean left = ((SoftwareResource) this.getOriginalObject()).hasBidiFlag();
           boolean right = ((SoftwareResource) obj.getOriginalObject()).hasBidiFlag();
           if (!left && !right) {
               // do nothing there's no difference
           } else if (!left && right) {
               results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((SoftwareResource) obj.getOriginalObject()).getBidiFlag())));
           } else if (left && !right) {
               results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((SoftwareResource) this.getOriginalObject()).getBidiFlag()), null));
           } else {
               if (((SoftwareResource) this.getOriginalObject()).getBidiFlag() != ((SoftwareResource) obj.getOriginalObject()).getBidiFlag()) {
                   logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = bidiFlag");
                   results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((SoftwareResource) this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((SoftwareResource) obj.getOriginalObject()).getBidiFlag())));
               }
           }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: bidiFormat
	*/
	void compareAttribute_bidiFormat(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // bidiFormat uses the gated object template; a side whose flag is set but whose value is
        // null counts as absent, so it equals a side whose flag is unset.
        try {
           Object left = null;
           Object right = null;
           if (((SoftwareResource) this.getOriginalObject()).hasBidiFormat()) {
               left = ((SoftwareResource) this.getOriginalObject()).getBidiFormat();
               logger.debug("left="+left);
           }
           if (((SoftwareResource) obj.getOriginalObject()).hasBidiFormat()) {
               right = ((SoftwareResource) obj.getOriginalObject()).getBidiFormat();
               logger.debug("right="+right);
           }
           if (left == null && right == null) {
               // do nothing there's no difference
           } else if (left == null) { 
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
           } else if (right == null) { 
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
           } else if (!left.equals(right)){
               logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = bidiFormat");
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
           }        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: cmdbSource
	*/
	void compareAttribute_cmdbSource(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // cmdbSource uses the gated object template; equality is equals called on the left value,
        // so its runtime type defines what counts as equal.
        try {
           Object left = null;
           Object right = null;
           if (((SoftwareResource) this.getOriginalObject()).hasCmdbSource()) {
               left = ((SoftwareResource) this.getOriginalObject()).getCmdbSource();
               logger.debug("left="+left);
           }
           if (((SoftwareResource) obj.getOriginalObject()).hasCmdbSource()) {
               right = ((SoftwareResource) obj.getOriginalObject()).getCmdbSource();
               logger.debug("right="+right);
           }
           if (left == null && right == null) {
               // do nothing there's no difference
           } else if (left == null) { 
               results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
           } else if (right == null) { 
               results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
           } else if (!left.equals(right)){
               logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = cmdbSource");
               results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
           }        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: createdBy
	*/
	void compareAttribute_createdBy(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Unlike the gated attributes, createdBy is read without a has-flag check, so a null from
        // the getter is the only sign of absence.
        try {
           Object left = null;
           Object right = null;
           left = ((SoftwareResource) this.getOriginalObject()).getCreatedBy();
           logger.debug("left="+left);
           right = ((SoftwareResource) obj.getOriginalObject()).getCreatedBy();
           logger.debug("right="+right);
           if (left == null && right == null) {
               // do nothing there's no difference
           } else if (left == null) { 
               results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
           } else if (right == null) { 
               results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
           } else if (!left.equals(right)){
               logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = createdBy");
               results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
           }        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: description
	*/
	void compareAttribute_description(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Gated object template. Example: left "x", right "y" adds description as ("x", "y"); left
        // "x", right unset adds ("x", null).
        try {
           Object left = null;
           Object right = null;
           if (((SoftwareResource) this.getOriginalObject()).hasDescription()) {
               left = ((SoftwareResource) this.getOriginalObject()).getDescription();
               logger.debug("left="+left);
           }
           if (((SoftwareResource) obj.getOriginalObject()).hasDescription()) {
               right = ((SoftwareResource) obj.getOriginalObject()).getDescription();
               logger.debug("right="+right);
           }
           if (left == null && right == null) {
               // do nothing there's no difference
           } else if (left == null) { 
               results.addNestedResults("description", new PrimitiveCompareResults(null, right));
           } else if (right == null) { 
               results.addNestedResults("description", new PrimitiveCompareResults(left, null));
           } else if (!left.equals(right)){
               logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = description");
               results.addNestedResults("description", new PrimitiveCompareResults(left, right));
           }        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: hierarchyDomain
	*/
	void compareAttribute_hierarchyDomain(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Gated object template for hierarchyDomain; the debug lines for left and right show
        // exactly what was read.
        try {
           Object left = null;
           Object right = null;
           if (((SoftwareResource) this.getOriginalObject()).hasHierarchyDomain()) {
               left = ((SoftwareResource) this.getOriginalObject()).getHierarchyDomain();
               logger.debug("left="+left);
           }
           if (((SoftwareResource) obj.getOriginalObject()).hasHierarchyDomain()) {
               right = ((SoftwareResource) obj.getOriginalObject()).getHierarchyDomain();
               logger.debug("right="+right);
           }
           if (left == null && right == null) {
               // do nothing there's no difference
           } else if (left == null) { 
               results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
           } else if (right == null) { 
               results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
           } else if (!left.equals(right)){
               logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = hierarchyDomain");
               results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
           }        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: hierarchyType
	*/
	void compareAttribute_hierarchyType(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Gated object template for hierarchyType, with the same four outcomes as name.
        try {
           Object left = null;
           Object right = null;
           if (((SoftwareResource) this.getOriginalObject()).hasHierarchyType()) {
               left = ((SoftwareResource) this.getOriginalObject()).getHierarchyType();
               logger.debug("left="+left);
           }
           if (((SoftwareResource) obj.getOriginalObject()).hasHierarchyType()) {
               right = ((SoftwareResource) obj.getOriginalObject()).getHierarchyType();
               logger.debug("right="+right);
           }
           if (left == null && right == null) {
               // do nothing there's no difference
           } else if (left == null) { 
               results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
           } else if (right == null) { 
               results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
           } else if (!left.equals(right)){
               logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = hierarchyType");
               results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
           }        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: label
	*/
	void compareAttribute_label(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Gated object template for label; an unset flag on both sides adds nothing.
        try {
           Object left = null;
           Object right = null;
           if (((SoftwareResource) this.getOriginalObject()).hasLabel()) {
               left = ((SoftwareResource) this.getOriginalObject()).getLabel();
               logger.debug("left="+left);
           }
           if (((SoftwareResource) obj.getOriginalObject()).hasLabel()) {
               right = ((SoftwareResource) obj.getOriginalObject()).getLabel();
               logger.debug("right="+right);
           }
           if (left == null && right == null) {
               // do nothing there's no difference
           } else if (left == null) { 
               results.addNestedResults("label", new PrimitiveCompareResults(null, right));
           } else if (right == null) { 
               results.addNestedResults("label", new PrimitiveCompareResults(left, null));
           } else if (!left.equals(right)){
               logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = label");
               results.addNestedResults("label", new PrimitiveCompareResults(left, right));
           }        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: lastModifiedBy
	*/
	void compareAttribute_lastModifiedBy(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Read without a has-flag, like createdBy, so only a null from the getter marks
        // lastModifiedBy as absent.
        try {
           Object left = null;
           Object right = null;
           left = ((SoftwareResource) this.getOriginalObject()).getLastModifiedBy();
           logger.debug("left="+left);
           right = ((SoftwareResource) obj.getOriginalObject()).getLastModifiedBy();
           logger.debug("right="+right);
           if (left == null && right == null) {
               // do nothing there's no difference
           } else if (left == null) { 
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
           } else if (right == null) { 
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
           } else if (!left.equals(right)){
               logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = lastModifiedBy");
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
           }        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: lastModifiedTime
	*/
	void compareAttribute_lastModifiedTime(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
// don't compare lastModifiedTime 		
	}
	
	/**
	* comparison for attribute: lastStoredTime
	*/
	void compareAttribute_lastStoredTime(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // long template for lastStoredTime: has-flags for presence, Long boxing, != for
        // difference. Unlike lastModifiedTime, this timestamp does take part in the comparison.
        try {
           boolean left = ((SoftwareResource) this.getOriginalObject()).hasLastStoredTime();
           boolean right = ((SoftwareResource) obj.getOriginalObject()).hasLastStoredTime();
           if (!left && !right) {
               // do nothing there's no difference
           } else if (!left && right) {
               results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((SoftwareResource) obj.getOriginalObject()).getLastStoredTime())));
           } else if (left && !right) {
               results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((SoftwareResource) this.getOriginalObject()).getLastStoredTime()), null));
           } else {
               if (((SoftwareResource) this.getOriginalObject()).getLastStoredTime() != ((SoftwareResource) obj.getOriginalObject()).getLastStoredTime()) {
                   logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = lastStoredTime");
                   results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((SoftwareResource) this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((SoftwareResource) obj.getOriginalObject()).getLastStoredTime())));
               }
           }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: locationTag
	*/
	void compareAttribute_locationTag(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Gated object template for locationTag.
        try {
           Object left = null;
           Object right = null;
           if (((SoftwareResource) this.getOriginalObject()).hasLocationTag()) {
               left = ((SoftwareResource) this.getOriginalObject()).getLocationTag();
               logger.debug("left="+left);
           }
           if (((SoftwareResource) obj.getOriginalObject()).hasLocationTag()) {
               right = ((SoftwareResource) obj.getOriginalObject()).getLocationTag();
               logger.debug("right="+right);
           }
           if (left == null && right == null) {
               // do nothing there's no difference
           } else if (left == null) { 
               results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
           } else if (right == null) { 
               results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
           } else if (!left.equals(right)){
               logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = locationTag");
               results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
           }        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: sourceToken
	*/
	void compareAttribute_sourceToken(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Gated object template for sourceToken; a difference is recorded as the pair of raw
        // values.
        try {
           Object left = null;
           Object right = null;
           if (((SoftwareResource) this.getOriginalObject()).hasSourceToken()) {
               left = ((SoftwareResource) this.getOriginalObject()).getSourceToken();
               logger.debug("left="+left);
           }
           if (((SoftwareResource) obj.getOriginalObject()).hasSourceToken()) {
               right = ((SoftwareResource) obj.getOriginalObject()).getSourceToken();
               logger.debug("right="+right);
           }
           if (left == null && right == null) {
               // do nothing there's no difference
           } else if (left == null) { 
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
           } else if (right == null) { 
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
           } else if (!left.equals(right)){
               logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = sourceToken");
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
           }        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: CICategory
	*/
	void compareAttribute_CICategory(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Gated object template for CICategory.
        try {
           Object left = null;
           Object right = null;
           if (((SoftwareResource) this.getOriginalObject()).hasCICategory()) {
               left = ((SoftwareResource) this.getOriginalObject()).getCICategory();
               logger.debug("left="+left);
           }
           if (((SoftwareResource) obj.getOriginalObject()).hasCICategory()) {
               right = ((SoftwareResource) obj.getOriginalObject()).getCICategory();
               logger.debug("right="+right);
           }
           if (left == null && right == null) {
               // do nothing there's no difference
           } else if (left == null) { 
               results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
           } else if (right == null) { 
               results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
           } else if (!left.equals(right)){
               logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = CICategory");
               results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
           }        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: CIRole
	*/
	void compareAttribute_CIRole(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // int template for CIRole. Example: left 1, right unset adds (1, null); left 1, right 1
        // adds nothing.
        try {
           boolean left = ((SoftwareResource) this.getOriginalObject()).hasCIRole();
           boolean right = ((SoftwareResource) obj.getOriginalObject()).hasCIRole();
           if (!left && !right) {
               // do nothing there's no difference
           } else if (!left && right) {
               results.addNestedResults("CIRole", new PrimitiveCompareResults(null, Integer.valueOf(((SoftwareResource) obj.getOriginalObject()).getCIRole())));
           } else if (left && !right) {
               results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((SoftwareResource) this.getOriginalObject()).getCIRole()), null));
           } else {
               if (((SoftwareResource) this.getOriginalObject()).getCIRole() != ((SoftwareResource) obj.getOriginalObject()).getCIRole()) {
                   logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = CIRole");
                   results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((SoftwareResource) this.getOriginalObject()).getCIRole()), Integer.valueOf(((SoftwareResource) obj.getOriginalObject()).getCIRole())));
               }
           }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: assetID
	*/
	void compareAttribute_assetID(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Gated object template for assetID.
        try {
           Object left = null;
           Object right = null;
           if (((SoftwareResource) this.getOriginalObject()).hasAssetID()) {
               left = ((SoftwareResource) this.getOriginalObject()).getAssetID();
               logger.debug("left="+left);
           }
           if (((SoftwareResource) obj.getOriginalObject()).hasAssetID()) {
               right = ((SoftwareResource) obj.getOriginalObject()).getAssetID();
               logger.debug("right="+right);
           }
           if (left == null && right == null) {
               // do nothing there's no difference
           } else if (left == null) { 
               results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
           } else if (right == null) { 
               results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
           } else if (!left.equals(right)){
               logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = assetID");
               results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
           }        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: assetTag
	*/
	void compareAttribute_assetTag(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Gated object template for assetTag.
        try {
           Object left = null;
           Object right = null;
           if (((SoftwareResource) this.getOriginalObject()).hasAssetTag()) {
               left = ((SoftwareResource) this.getOriginalObject()).getAssetTag();
               logger.debug("left="+left);
           }
           if (((SoftwareResource) obj.getOriginalObject()).hasAssetTag()) {
               right = ((SoftwareResource) obj.getOriginalObject()).getAssetTag();
               logger.debug("right="+right);
           }
           if (left == null && right == null) {
               // do nothing there's no difference
           } else if (left == null) { 
               results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
           } else if (right == null) { 
               results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
           } else if (!left.equals(right)){
               logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = assetTag");
               results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
           }        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: configLastUpdate
	*/
	void compareAttribute_configLastUpdate(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // configLastUpdate is read as an object value and compared with equals, not with the long
        // template used for the other time attributes.
        try {
           Object left = null;
           Object right = null;
           if (((SoftwareResource) this.getOriginalObject()).hasConfigLastUpdate()) {
               left = ((SoftwareResource) this.getOriginalObject()).getConfigLastUpdate();
               logger.debug("left="+left);
           }
           if (((SoftwareResource) obj.getOriginalObject()).hasConfigLastUpdate()) {
               right = ((SoftwareResource) obj.getOriginalObject()).getConfigLastUpdate();
               logger.debug("right="+right);
           }
           if (left == null && right == null) {
               // do nothing there's no difference
           } else if (left == null) { 
               results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
           } else if (right == null) { 
               results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
           } else if (!left.equals(right)){
               logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = configLastUpdate");
               results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
           }        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: generalCIRole
	*/
	void compareAttribute_generalCIRole(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Gated object template for generalCIRole, distinct from the int-valued CIRole above.
        try {
           Object left = null;
           Object right = null;
           if (((SoftwareResource) this.getOriginalObject()).hasGeneralCIRole()) {
               left = ((SoftwareResource) this.getOriginalObject()).getGeneralCIRole();
               logger.debug("left="+left);
           }
           if (((SoftwareResource) obj.getOriginalObject()).hasGeneralCIRole()) {
               right = ((SoftwareResource) obj.getOriginalObject()).getGeneralCIRole();
               logger.debug("right="+right);
           }
           if (left == null && right == null) {
               // do nothing there's no difference
           } else if (left == null) { 
               results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
           } else if (right == null) { 
               results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
           } else if (!left.equals(right)){
               logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = generalCIRole");
               results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
           }        
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: lastAuditState
	*/
	void compareAttribute_lastAuditState(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // int template for lastAuditState: presence from has-flags, Integer boxing, != for
        // difference.
        try {
           boolean left = ((SoftwareResource) this.getOriginalObject()).hasLastAuditState();
           boolean right = ((SoftwareResource) obj.getOriginalObject()).hasLastAuditState();
           if (!left && !right) {
               // do nothing there's no difference
           } else if (!left && right) {
               results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, Integer.valueOf(((SoftwareResource) obj.getOriginalObject()).getLastAuditState())));
           } else if (left && !right) {
               results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((SoftwareResource) this.getOriginalObject()).getLastAuditState()), null));
           } else {
               if (((SoftwareResource) this.getOriginalObject()).getLastAuditState() != ((SoftwareResource) obj.getOriginalObject()).getLastAuditState()) {
                   logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = lastAuditState");
                   results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((SoftwareResource) this.getOriginalObject()).getLastAuditState()), Integer.valueOf(((SoftwareResource) obj.getOriginalObject()).getLastAuditState())));
               }
           }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: lastAuditTime
	*/
	void compareAttribute_lastAuditTime(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // long template for lastAuditTime. Example: left 5000, right 6000 adds (5000, 6000).
        try {
           boolean left = ((SoftwareResource) this.getOriginalObject()).hasLastAuditTime();
           boolean right = ((SoftwareResource) obj.getOriginalObject()).hasLastAuditTime();
           if (!left && !right) {
               // do nothing there's no difference
           } else if (!left && right) {
               results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, Long.valueOf(((SoftwareResource) obj.getOriginalObject()).getLastAuditTime())));
           } else if (left && !right) {
               results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((SoftwareResource) this.getOriginalObject()).getLastAuditTime()), null));
           } else {
               if (((SoftwareResource) this.getOriginalObject()).getLastAuditTime() != ((SoftwareResource) obj.getOriginalObject()).getLastAuditTime()) {
                   logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = lastAuditTime");
                   results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((SoftwareResource) this.getOriginalObject()).getLastAuditTime()), Long.valueOf(((SoftwareResource) obj.getOriginalObject()).getLastAuditTime())));
               }
           }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: lastLifecycleStateTime
	*/
	void compareAttribute_lastLifecycleStateTime(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // long template for lastLifecycleStateTime, with the same has-flag and != rules.
        try {
           boolean left = ((SoftwareResource) this.getOriginalObject()).hasLastLifecycleStateTime();
           boolean right = ((SoftwareResource) obj.getOriginalObject()).hasLastLifecycleStateTime();
           if (!left && !right) {
               // do nothing there's no difference
           } else if (!left && right) {
               results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, Long.valueOf(((SoftwareResource) obj.getOriginalObject()).getLastLifecycleStateTime())));
           } else if (left && !right) {
               results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((SoftwareResource) this.getOriginalObject()).getLastLifecycleStateTime()), null));
           } else {
               if (((SoftwareResource) this.getOriginalObject()).getLastLifecycleStateTime() != ((SoftwareResource) obj.getOriginalObject()).getLastLifecycleStateTime()) {
                   logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = lastLifecycleStateTime");
                   results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((SoftwareResource) this.getOriginalObject()).getLastLifecycleStateTime()), Long.valueOf(((SoftwareResource) obj.getOriginalObject()).getLastLifecycleStateTime())));
               }
           }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: lifecycleState
	*/
	void compareAttribute_lifecycleState(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // int template for lifecycleState; a set flag with value 0 still counts as present.
        try {
           boolean left = ((SoftwareResource) this.getOriginalObject()).hasLifecycleState();
           boolean right = ((SoftwareResource) obj.getOriginalObject()).hasLifecycleState();
           if (!left && !right) {
               // do nothing there's no difference
           } else if (!left && right) {
               results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, Integer.valueOf(((SoftwareResource) obj.getOriginalObject()).getLifecycleState())));
           } else if (left && !right) {
               results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((SoftwareResource) this.getOriginalObject()).getLifecycleState()), null));
           } else {
               if (((SoftwareResource) this.getOriginalObject()).getLifecycleState() != ((SoftwareResource) obj.getOriginalObject()).getLifecycleState()) {
                   logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = lifecycleState");
                   results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((SoftwareResource) this.getOriginalObject()).getLifecycleState()), Integer.valueOf(((SoftwareResource) obj.getOriginalObject()).getLifecycleState())));
               }
           }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	* comparison for attribute: primaryOwner (com.seldelor.platform.model.topology.process.OrganizationalEntity)
	*/
	void compareAttribute_primaryOwner(SoftwareResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same reference comparison as orgEntity, applied to primaryOwner with
        // OrganizationalEntity as the declared type; every entry, including a type difference, is
        // nested under primaryOwner.
        try {
           Object left = null;
           Object right = null;
           if (((SoftwareResource) this.getOriginalObject()).hasPrimaryOwner()) {
               left = ((SoftwareResource) this.getOriginalObject()).getPrimaryOwner();
               logger.debug("left="+left);
           }
           if (((SoftwareResource) obj.getOriginalObject()).hasPrimaryOwner()) {
               right = ((SoftwareResource) obj.getOriginalObject()).getPrimaryOwner();
               logger.debug("right="+right);
           }
           // One-sided owners are recorded as ObjectCompareResults with null on the missing side;
           // both unset adds nothing.
           if (left == null && right != null) {

               logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = primaryOwner");   	           
               results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
           } else if (left != null && right == null) {
               logger.debug("com.seldelor.comparison.topology.app.SoftwareResourceCompare - Diff = primaryOwner");   	           
               results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
           } else if (left == null && right == null) {
               // do nothing there's no difference
           } else {
               // Same-object owners skip recursion and type analysis entirely.
               if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                   
       	    	    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                   Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                   // Interfaces select the comparator class and the case number; only the first
                   // key of the returned map is used.
                   Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                   Set keys = compareClassInfo.keySet();
                   Iterator  iter = keys.iterator();
                   Integer compareCase =(Integer) iter.next();
                   String compareClassName = null;

               	compareClassName = compareClassInfo.get(compareCase);
               	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
           
              	          	  ICompare compareLeft =  (ICompare) Class.forName(compareClassName).newInstance();
	                compareLeft.setOriginalObject((ModelObject) left);
	           
	                ICompare compareRight =  (ICompare) Class.forName(compareClassName).newInstance();
	                compareRight.setOriginalObject((ModelObject) right);
    
	                logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                	              
	                logger.debug("****** calling compareObject for attribute primaryOwner");	 
                  // Recursive comparison of the two owners, sharing refMap so a pair already
                  // registered returns early.
                  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            		
  	              	if (!r.isEmpty()) {
        	            results.addNestedResults("primaryOwner", r);
                  } else {
                  	    // check classType diff
  	              	    boolean diff = false;
  	            	    String leftCompareClassName = null;
  	            	    String rightCompareClassName = null;    
  	            	    	            	    
                    // Type-only differences: recorded when the object of the more specific type
                    // has an attribute set, using the same case numbers as orgEntity.
                    switch (compareCase.intValue()) {
                    	  	        case 1:
          	        		            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");                     	        	
                  	        		    break;
                    	    
                    	  	        case 2: {
        	        		            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");                     	        	                          	        	     
        	        		        // Case 2: the right owner's own comparator is asked first; a
        	        		        // set attribute records the left-right interface pair and
        	        		        // leaves the switch.
        	        		        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());                     	        	     
	            	                compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
	            	                compareRight.setOriginalObject((ModelObject) right);		                     	        	     
        	        		        // follow depth 1 hierarchy compare, check compareRight to see if it has attribute   	        		        
	            	                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	            	         	            
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("primaryOwner", r);
                                        break;
	            	                }                                        

                                    // follow indirect inheritance hierarchical path (through interface), check compareRight to see if it has attribute                        	        		        
	            	                Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());                 
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    while (ctd) {
                        	        	Class[] supers = sClass.getInterfaces();
                                        for(int i=0;i<supers.length;i++) {	                                    
                                        	logger.trace("supers[" + i + "] name: " + supers[i].getName());	                                    	
                                        	if (supers[i].getName().equals(rootCls.getName())) {
                        	        			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");                                    		
                        	        			ctd = false;
                        	        			break;
                                    	} else {
                                    		sClass = supers[i];
                                    	}	                                    	
                                    	if (!rootCls.isAssignableFrom(sClass)) {
                                    		if (i == (supers.length-1)) { // last element, no match
                                    			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                    		    ctd = false;
                                    		}                           
                                        } else {
                                    	    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	            	                        compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
	            	                        compareRight.setOriginalObject((ModelObject) right);		                     	        	     
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	            	                                  	        		    	
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("primaryOwner", r);                                   	
                        	        		ctd = false;
                        	        		break;		            	         	            
                                        }                                        	
                                    }  	 
                                }                                        	           	            
           	        		    break;
                    	  	        }
                    	    
                    	  	        case 3: {
        	        		            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");                     	        	     
        	        		        // Case 3: sides swapped; comparators are built for the left
        	        		        // owner's interface and then for its intermediate interfaces
        	        		        // up to the right interface.
        	        		        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                     	        	        	        		    	
	            	                compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
	            	                compareLeft.setOriginalObject((ModelObject) left);		                     	        	     
                                    // follow depth 1 hierarchy compare, check to see if it has attribute	        		        
	            	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	            	         	            
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("primaryOwner", r);
                                        break;
	            	                }                                         
                                    // follow indirect inheritance hierarchical path (through interface), check to see if it has attribute
	            	                Class sClass =  leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());                 
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    while (ctd) {
                        	        	Class[] supers = sClass.getInterfaces();
                                        for(int i=0;i<supers.length;i++) {	                                    
                                        	logger.trace("supers[" + i + "] name: " + supers[i].getName());	                                    	
                                        	if (supers[i].getName().equals(rootCls.getName())) {
                        	        			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");                                    		
                        	        			ctd = false;
                        	        			break;
                                    	} else {
                                    		sClass = supers[i];
                                    	}	                                    	
                                    	if (!rootCls.isAssignableFrom(sClass)) {
                                    		if (i == (supers.length-1)) { // last element, no match
                                    			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                    		    ctd = false;
                                    		}                           
                                        } else {
                                    	    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	            	                        compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
		            	                    compareLeft.setOriginalObject((ModelObject) left);                                       	    
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	            	                                  	        		    	
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("primaryOwner", r);                                   	
                        	        		ctd = false;
                        	        		break;		            	         	            
                                        }                                        	
                                    }  	 
                                }                                        	           	            
           	        		    break;
                    	  	        }

                    	  	        case 4:	                  	        	                       	        	     
        	        		            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");                     	        	     	 
        	        		        // Case 4, siblings: left comparator first, then right; neither
        	        		        // reporting a set attribute only logs a warning.
        	        		        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                     	        	     
	            	                compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
	            	                compareLeft.setOriginalObject((ModelObject) left);		                     	        	     
	            	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	            	         	            
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("primaryOwner", r);
	            	                } else {
	        	        		        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());                     	        	     
		            	                compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
		            	                compareRight.setOriginalObject((ModelObject) right);		                     	        	     
		            	                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	            	         	            
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("primaryOwner", r);
		            	                } else {
                    	  	                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");                                        
		            	                }                                        		            	                
		            	            }                                        	           	            
           	        		    break;

                           case 5:
                    	  	        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");                        
                    	  	        break;
                    	  	        
                           case 6:                   	  	        	    
                    	  	        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");                    	  	        
                    	  	        break;
                    	    
                    	    } // end switch      

                  	        
                  	} // end else checking classType diff	
  	              
               } else { //is same object
               	  // do nothing there's no difference
               }
           }        
        } catch (Exception ex) {
            // Any failure in the primaryOwner comparison is logged and swallowed; compareObject
            // then returns what results holds.
            logger.error(ex.toString(), ex);
        }
	}
	
	/**
	 * Convenience entry point that starts a new TwoDimensionalMap, so pair tracking is scoped to
	 * this one top-level comparison.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Main comparison. Returns a result bound to both held objects, with one nested entry per
	 * differing attribute, and with no entries when the other comparator is not a
	 * SoftwareResourceCompare.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // Computed outside the try, so any exception from the interface lookup reaches the caller
        // instead of being logged.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object "+ leftActualClassName +" of guid " + thisOriginalObject.getGuid() + "  and that object "+ rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        // A pair already registered in refMap gets a fresh result for the two objects and no
        // attribute comparisons, which ends recursion through references that lead back to a pair
        // under comparison.
        if (refMap.get(this, o) != null) {
            logger.debug("this "+this+" and o "+o+" have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        // The single result object shared by the attribute methods below; each one adds its own
        // nested entry to it.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // Registered before any attribute is compared, so a nested compareObject reached through
        // orgEntity, primaryOwner or serviceInstances that refMap matches to this pair hits the
        // guard above.
        refMap.put(this, o, results);


 	     SoftwareResourceCompare obj = null;
	     
         // The other comparator must be of this class; otherwise the ClassCastException returns
         // the registered result with no attribute entries.
         try {
	         obj = (SoftwareResourceCompare) o;
    	 } catch (Exception ex) {
	         return results;
    	 }

        // compare attribute: name
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: orgEntity
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: oslcChangeRegistrationTime
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: oslcRegistrationTime
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: serviceInstances
        compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: XA
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: XD
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: addressScope
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: adminState
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: bidiFlag
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: bidiFormat
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: cmdbSource
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: createdBy
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: description
        compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: hierarchyDomain
        compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: hierarchyType
        compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: label
        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: lastModifiedBy
        compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: lastModifiedTime
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: lastStoredTime
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: locationTag
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: sourceToken
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: CICategory
        compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: CIRole
        compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: assetID
        compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: assetTag
        compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: configLastUpdate
        compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: generalCIRole
        compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: lastAuditState
        compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: lastAuditTime
        compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: lastLifecycleStateTime
        compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: lifecycleState
        compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);            
    
        // compare attribute: primaryOwner
        compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);            
    
	    // Entries were added in the order of the calls above. managedSystemName is used only by
	    // similarObject and is not compared, and lastModifiedTime is called but adds nothing.
	    return results;
	}    

	/**
	 * Reports whether the held resource has at least one attribute set, stopping at the first one
	 * found. Primitive attributes count when their has-flag is true; object attributes also need a
	 * non-null value; serviceInstances needs a non-empty array. managedSystemName and
	 * lastModifiedTime are not checked.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	    boolean foundNotNullAttr = false;
	    
	    this.getOriginalObject();
		       logger.trace("hasNotNullAttr() - this original object: " + (SoftwareResource) this.getOriginalObject());            
		
	    try {
	        
            // check attribute: name 	
            if (((SoftwareResource) this.getOriginalObject()).hasName() ) {
                logger.trace("name="+((SoftwareResource) this.getOriginalObject()).getName() );
        		   // For object attributes the has-flag alone is not enough: a set flag with a
        		   // null value is passed over and the scan goes on to the next attribute.
        		   if (((SoftwareResource) this.getOriginalObject()).getName()  != null) {
        		       foundNotNullAttr = true;        		     	 
        		       logger.trace("name is not null");
        		       return foundNotNullAttr;     
        		   }
        		}                

		
            // check attribute: orgEntity 	
            if (((SoftwareResource) this.getOriginalObject()).hasOrgEntity() ) {
                logger.trace("orgEntity="+((SoftwareResource) this.getOriginalObject()).getOrgEntity() );
        		   if (((SoftwareResource) this.getOriginalObject()).getOrgEntity()  != null) {
        		       foundNotNullAttr = true;        		     	 
        		       logger.trace("orgEntity is not null");
        		       return foundNotNullAttr;     
        		   }
        		}                

		
            // check attribute: oslcChangeRegistrationTime 
            if (((SoftwareResource) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
                // Primitive attribute: the has-flag alone makes it count, even when the stored
                // value is 0.
                logger.trace("oslcChangeRegistrationTime="+((SoftwareResource) this.getOriginalObject()).getOslcChangeRegistrationTime() );        		   
        		   foundNotNullAttr = true;        		     	 
        		   logger.trace("oslcChangeRegistrationTime is not null");
        		   return foundNotNullAttr;     
        		}                


		
            // check attribute: oslcRegistrationTime 
            if (((SoftwareResource) this.getOriginalObject()).hasOslcRegistrationTime() ) {
                logger.trace("oslcRegistrationTime="+((SoftwareResource) this.getOriginalObject()).getOslcRegistrationTime() );        		   
        		   foundNotNullAttr = true;        		     	 
        		   logger.trace("oslcRegistrationTime is not null");
        		   return foundNotNullAttr;     
        		}                


		
            // check attribute: serviceInstances 	
            if (((SoftwareResource) this.getOriginalObject()).hasServiceInstances() ) {
                logger.trace("serviceInstances="+((SoftwareResource) this.getOriginalObject()).getServiceInstances() );
                logger.trace("serviceInstances array length="+ (((SoftwareResource) this.getOriginalObject()).getServiceInstances() == null ? null : ((SoftwareResource) this.getOriginalObject()).getServiceInstances().length));
        		   // A null or zero-length array does not count, matching how
        		   // compareAttribute_serviceInstances treats empty arrays.
        		   if (
        		       (((SoftwareResource) this.getOriginalObject()).getServiceInstances() != null) && (((SoftwareResource) this.getOriginalObject()).getServiceInstances().length != 0)
        		       ) {
        		       foundNotNullAttr = true;        		     	 
        		       logger.trace("serviceInstances is not null");
        		       return foundNotNullAttr;     
        		   }
        		}                

		
            // check attribute: XA 	
            if (((SoftwareResource) this.getOriginalObject()).hasXA() ) {
                logger.trace("XA="+((SoftwareResource) this.getOriginalObject()).getXA() );
        		   if (((SoftwareResource) this.getOriginalObject()).getXA()  != null) {
        		       foundNotNullAttr = true;        		     	 
        		       logger.trace("XA is not null");
        		       return foundNotNullAttr;     
        		   }
        		}                

		
            // check attribute: XD 	
            if (((SoftwareResource) this.getOriginalObject()).hasXD() ) {
                logger.trace("XD="+((SoftwareResource) this.getOriginalObject()).getXD() );
        		   if (((SoftwareResource) this.getOriginalObject()).getXD()  != null) {
        		       foundNotNullAttr = true;        		     	 
        		       logger.trace("XD is not null");
        		       return foundNotNullAttr;     
        		   }
        		}                

		
            // check attribute: addressScope 	
            if (((SoftwareResource) this.getOriginalObject()).hasAddressScope() ) {
                logger.trace("addressScope="+((SoftwareResource) this.getOriginalObject()).getAddressScope() );
        		   if (((SoftwareResource) this.getOriginalObject()).getAddressScope()  != null) {
        		       foundNotNullAttr = true;        		     	 
        		       logger.trace("addressScope is not null");
        		       return foundNotNullAttr;     
        		   }
        		}                

		
            // check attribute: adminState 
            if (((SoftwareResource) this.getOriginalObject()).hasAdminState() ) {
                logger.trace("adminState="+((SoftwareResource) this.getOriginalObject()).getAdminState() );        		   
        		   foundNotNullAttr = true;        		     	 
        		   logger.trace("adminState is not null");
        		   return foundNotNullAttr;     
        		}                


		
            // check attribute: bidiFlag 
            if (((SoftwareResource) this.getOriginalObject()).hasBidiFlag() ) {
                logger.trace("bidiFlag="+((SoftwareResource) this.getOriginalObject()).getBidiFlag() );        		   
        		   foundNotNullAttr = true;        		     	 
        		   logger.trace("bidiFlag is not null");
        		   return foundNotNullAttr;     
        		}                


		
            // check attribute: bidiFormat 	
            if (((SoftwareResource) this.getOriginalObject()).hasBidiFormat() ) {
                logger.trace("bidiFormat="+((SoftwareResource) this.getOriginalObject()).getBidiFormat() );
        		   if (((SoftwareResource) this.getOriginalObject()).getBidiFormat()  != null) {
        		       foundNotNullAttr = true;        		     	 
        		       logger.trace("bidiFormat is not null");
        		       return foundNotNullAttr;     
        		   }
        		}                

		
            // check attribute: cmdbSource 	
            if (((SoftwareResource) this.getOriginalObject()).hasCmdbSource() ) {
                logger.trace("cmdbSource="+((SoftwareResource) this.getOriginalObject()).getCmdbSource() );
        		   if (((SoftwareResource) this.getOriginalObject()).getCmdbSource()  != null) {
        		       foundNotNullAttr = true;        		     	 
        		       logger.trace("cmdbSource is not null");
        		       return foundNotNullAttr;     
        		   }
        		}                

		
            // check attribute: createdBy 
                logger.trace("createdBy="+((SoftwareResource) this.getOriginalObject()).getCreatedBy() );
    		   // createdBy has no has-flag check, here as in compareAttribute_createdBy; the
    		   // getter's result alone decides.
    		   if (((SoftwareResource) this.getOriginalObject()).getCreatedBy() != null) {
    		       foundNotNullAttr = true;
    		       logger.trace("createdBy is not null");
    		       return foundNotNullAttr;     
    		   }
		
            // check attribute: description 	
            if (((SoftwareResource) this.getOriginalObject()).hasDescription() ) {
                logger.trace("description="+((SoftwareResource) this.getOriginalObject()).getDescription() );
        		   if (((SoftwareResource) this.getOriginalObject()).getDescription()  != null) {
        		       foundNotNullAttr = true;        		     	 
        		       logger.trace("description is not null");
        		       return foundNotNullAttr;     
        		   }
        		}                

		
            // check attribute: hierarchyDomain 	
            if (((SoftwareResource) this.getOriginalObject()).hasHierarchyDomain() ) {
                logger.trace("hierarchyDomain="+((SoftwareResource) this.getOriginalObject()).getHierarchyDomain() );
        		   if (((SoftwareResource) this.getOriginalObject()).getHierarchyDomain()  != null) {
        		       foundNotNullAttr = true;        		     	 
        		       logger.trace("hierarchyDomain is not null");
        		       return foundNotNullAttr;     
        		   }
        		}                

		
            // check attribute: hierarchyType 	
            if (((SoftwareResource) this.getOriginalObject()).hasHierarchyType() ) {
                logger.trace("hierarchyType="+((SoftwareResource) this.getOriginalObject()).getHierarchyType() );
        		   if (((SoftwareResource) this.getOriginalObject()).getHierarchyType()  != null) {
        		       foundNotNullAttr = true;        		     	 
        		       logger.trace("hierarchyType is not null");
        		       return foundNotNullAttr;     
        		   }
        		}                

		
            // check attribute: label 	
            if (((SoftwareResource) this.getOriginalObject()).hasLabel() ) {
                logger.trace("label="+((SoftwareResource) this.getOriginalObject()).getLabel() );
        		   if (((SoftwareResource) this.getOriginalObject()).getLabel()  != null) {
        		       foundNotNullAttr = true;        		     	 
        		       logger.trace("label is not null");
        		       return foundNotNullAttr;     
        		   }
        		}                

		
            // check attribute: lastModifiedBy 
                logger.trace("lastModifiedBy="+((SoftwareResource) this.getOriginalObject()).getLastModifiedBy() );
    		   // lastModifiedBy, like createdBy, is judged by its getter alone.
    		   if (((SoftwareResource) this.getOriginalObject()).getLastModifiedBy() != null) {
    		       foundNotNullAttr = true;
    		       logger.trace("lastModifiedBy is not null");
    		       return foundNotNullAttr;     
    		   }
		
            // check attribute: lastStoredTime 
            if (((SoftwareResource) this.getOriginalObject()).hasLastStoredTime() ) {
                // lastStoredTime counts on its has-flag, like the other long attributes.
                logger.trace("lastStoredTime="+((SoftwareResource) this.getOriginalObject()).getLastStoredTime() );        		   
        		   foundNotNullAttr = true;        		     	 
        		   logger.trace("lastStoredTime is not null");
        		   return foundNotNullAttr;     
        		}                


		
            // check attribute: locationTag 	
            if (((SoftwareResource) this.getOriginalObject()).hasLocationTag() ) {
                logger.trace("locationTag="+((SoftwareResource) this.getOriginalObject()).getLocationTag() );
        		   if (((SoftwareResource) this.getOriginalObject()).getLocationTag()  != null) {
        		       foundNotNullAttr = true;        		     	 
        		       logger.trace("locationTag is not null");
        		       return foundNotNullAttr;     
        		   }
        		}                

		
            // check attribute: sourceToken 	
            if (((SoftwareResource) this.getOriginalObject()).hasSourceToken() ) {
                logger.trace("sourceToken="+((SoftwareResource) this.getOriginalObject()).getSourceToken() );
        		   if (((SoftwareResource) this.getOriginalObject()).getSourceToken()  != null) {
        		       foundNotNullAttr = true;        		     	 
        		       logger.trace("sourceToken is not null");
        		       return foundNotNullAttr;     
        		   }
        		}                

		
            // check attribute: CICategory 	
            if (((SoftwareResource) this.getOriginalObject()).hasCICategory() ) {
                logger.trace("CICategory="+((SoftwareResource) this.getOriginalObject()).getCICategory() );
        		   if (((SoftwareResource) this.getOriginalObject()).getCICategory()  != null) {
        		       foundNotNullAttr = true;        		     	 
        		       logger.trace("CICategory is not null");
        		       return foundNotNullAttr;     
        		   }
        		}                

		
            // check attribute: CIRole 
            if (((SoftwareResource) this.getOriginalObject()).hasCIRole() ) {
                logger.trace("CIRole="+((SoftwareResource) this.getOriginalObject()).getCIRole() );        		   
        		   foundNotNullAttr = true;        		     	 
        		   logger.trace("CIRole is not null");
        		   return foundNotNullAttr;     
        		}                


		
            // check attribute: assetID 	
            if (((SoftwareResource) this.getOriginalObject()).hasAssetID() ) {
                logger.trace("assetID="+((SoftwareResource) this.getOriginalObject()).getAssetID() );
        		   if (((SoftwareResource) this.getOriginalObject()).getAssetID()  != null) {
        		       foundNotNullAttr = true;        		     	 
        		       logger.trace("assetID is not null");
        		       return foundNotNullAttr;     
        		   }
        		}                

		
            // check attribute: assetTag 	
            if (((SoftwareResource) this.getOriginalObject()).hasAssetTag() ) {
                logger.trace("assetTag="+((SoftwareResource) this.getOriginalObject()).getAssetTag() );
        		   if (((SoftwareResource) this.getOriginalObject()).getAssetTag()  != null) {
        		       foundNotNullAttr = true;        		     	 
        		       logger.trace("assetTag is not null");
        		       return foundNotNullAttr;     
        		   }
        		}                

		
            // check attribute: configLastUpdate 	
            if (((SoftwareResource) this.getOriginalObject()).hasConfigLastUpdate() ) {
                logger.trace("configLastUpdate="+((SoftwareResource) this.getOriginalObject()).getConfigLastUpdate() );
        		   if (((SoftwareResource) this.getOriginalObject()).getConfigLastUpdate()  != null) {
        		       foundNotNullAttr = true;        		     	 
        		       logger.trace("configLastUpdate is not null");
        		       return foundNotNullAttr;     
        		   }
        		}                

		
            // check attribute: generalCIRole 	
            if (((SoftwareResource) this.getOriginalObject()).hasGeneralCIRole() ) {
                logger.trace("generalCIRole="+((SoftwareResource) this.getOriginalObject()).getGeneralCIRole() );
        		   if (((SoftwareResource) this.getOriginalObject()).getGeneralCIRole()  != null) {
        		       foundNotNullAttr = true;        		     	 
        		       logger.trace("generalCIRole is not null");
        		       return foundNotNullAttr;     
        		   }
        		}                

		
            // check attribute: lastAuditState 
            if (((SoftwareResource) this.getOriginalObject()).hasLastAuditState() ) {
                logger.trace("lastAuditState="+((SoftwareResource) this.getOriginalObject()).getLastAuditState() );        		   
        		   foundNotNullAttr = true;        		     	 
        		   logger.trace("lastAuditState is not null");
        		   return foundNotNullAttr;     
        		}                


		
            // check attribute: lastAuditTime 
            if (((SoftwareResource) this.getOriginalObject()).hasLastAuditTime() ) {
                logger.trace("lastAuditTime="+((SoftwareResource) this.getOriginalObject()).getLastAuditTime() );        		   
        		   foundNotNullAttr = true;        		     	 
        		   logger.trace("lastAuditTime is not null");
        		   return foundNotNullAttr;     
        		}                


		
            // check attribute: lastLifecycleStateTime 
            if (((SoftwareResource) this.getOriginalObject()).hasLastLifecycleStateTime() ) {
                logger.trace("lastLifecycleStateTime="+((SoftwareResource) this.getOriginalObject()).getLastLifecycleStateTime() );        		   
        		   foundNotNullAttr = true;        		     	 
        		   logger.trace("lastLifecycleStateTime is not null");
        		   return foundNotNullAttr;     
        		}                


		
            // check attribute: lifecycleState 
            if (((SoftwareResource) this.getOriginalObject()).hasLifecycleState() ) {
                logger.trace("lifecycleState="+((SoftwareResource) this.getOriginalObject()).getLifecycleState() );        		   
        		   foundNotNullAttr = true;        		     	 
        		   logger.trace("lifecycleState is not null");
        		   return foundNotNullAttr;     
        		}                


		
            // check attribute: primaryOwner 	
            if (((SoftwareResource) this.getOriginalObject()).hasPrimaryOwner() ) {
                // primaryOwner is the last check; leaving the try normally means no attribute was
                // found set.
                logger.trace("primaryOwner="+((SoftwareResource) this.getOriginalObject()).getPrimaryOwner() );
        		   if (((SoftwareResource) this.getOriginalObject()).getPrimaryOwner()  != null) {
        		       foundNotNullAttr = true;        		     	 
        		       logger.trace("primaryOwner is not null");
        		       return foundNotNullAttr;     
        		   }
        		}                


	    } catch (Exception ex) {
	        // An exception during the scan is logged and treated as finding nothing set.
	        logger.error(ex.toString(), ex);
	    }        
	    	    
	    // foundNotNullAttr is set to true only directly before a return, so this line always
	    // returns false.
	    return foundNotNullAttr;
	    
	}

	
} // end com.seldelor.comparison.topology.app.SoftwareResourceCompare
