/*
 * Compares two SharePointRole model objects and gathers their differences into a nested
 * ObjectCompareResults tree keyed by attribute name. A comparer wraps the left role, and
 * compareObject receives a second comparer for the right role. It registers the pair in a shared
 * TwoDimensionalMap to cut cycles, then runs one compareAttribute_ method per attribute in a fixed
 * order, each adding an entry only when the sides differ. The orgEntity reference and the
 * serviceInstances array recurse through comparers created reflectively from class names that
 * CompareUtil supplies. similarObject matches roles by name, equals and hashCode go by guid, and
 * hasNotNullAttr tells the class-type checks whether any attribute is set.
 */
package com.seldelor.comparison.topology.app.sharepoint;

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
import com.seldelor.platform.model.topology.app.sharepoint.SharePointRole;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one SharePointRole as the left side of a comparison. An instance of the same class is
 * expected as the argument to compareObject, which casts it and reads the right-hand role from it,
 * so both sides of a compared pair are normally instances of this class.
 */
public class SharePointRoleCompare extends ICompare {
	/**
	 * One logger shared by all instances; the debug and trace calls in this class write attribute
	 * values and guids, so raising the level to debug or trace puts role data into the log.
	 */
	private static Logger logger = LogFactory.getLogger(SharePointRoleCompare.class);
	
	
	/**
	 * The wrapped role. Every attribute access casts it back to SharePointRole. It stays null
	 * after the no-argument constructor until setOriginalObject supplies it, and no compare method
	 * may be called before that.
	 */
	private SharePointRole originalObject;

    /**
     * Used when the role is known up front; the serviceInstances code builds
     * ServiceInstanceCompare objects the same way from array elements.
     */
    public SharePointRoleCompare(SharePointRole obj) {
        this.originalObject = obj;
    }
    
    /**
     * The no-argument form is what Class.forName(...).newInstance() calls when the reference and
     * array comparisons create comparers by class name, so it must stay public and must stay free
     * of arguments; setOriginalObject has to follow before any compare method runs.
     */
    public SharePointRoleCompare() {
    	this.originalObject = null;
    }
    
    
    /**
     * The cast runs at once, so passing a model object that is not a SharePointRole throws
     * ClassCastException here rather than later in a compare method.
     */
    public void setOriginalObject(ModelObject mo) {
    	this.originalObject = (SharePointRole)mo;
    }
    /**
     * Returned as ModelObject so generic code typed on ICompare can read it; the methods in this
     * class cast it back to SharePointRole before reading attributes.
     */
    public ModelObject getOriginalObject() {
    	return this.originalObject;
    }
    
    
    /**
     * Two comparers are equal when their wrapped objects carry equal guids, whatever the comparer
     * class on either side; a SharePointRoleCompare and another ICompare subclass wrapping objects
     * with the same guid compare equal. Any exception along the way, such as o being null or not
     * an ICompare, no wrapped object, or a null guid on this side, makes the result false instead
     * of propagating.
     */
    public boolean equals(Object o) {
    	try {
    		ICompare thatObj = (ICompare) o;
	        ModelObject thisOrig = this.getOriginalObject();
	        ModelObject thatOrig = thatObj.getOriginalObject();
	        if(thisOrig.getGuid().equals(thatOrig.getGuid())) {
	            return true;
	        } else{
	            return false;
	        }
        } catch (Exception e) {
            return false;
        }
    }
    
    /**
     * Hashes the guid so the result agrees with equals: two comparers wrapping objects with the
     * same guid get the same hash. When there is no wrapped object or no guid, the exception falls
     * back to the superclass hash code, so the method never throws for that reason.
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
     * Used as the label of a comparer in the debug log lines of this class. Without a wrapped
     * object the call to getGuid fails and the superclass string is returned instead.
     */
    public String toString() {
    	try {
        	return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }
 
    
    /**
     * Two roles are similar only when both have a name and the names are equal. A missing name on
     * either side makes them not similar. An exception while reading the names is logged and
     * makes the pair not similar.
     */
    public boolean similarObject(ICompare obj) {
        // A null argument is never similar, and this early return keeps the logging below from
        // reading its guid.
        if(obj == null) {
            return false;
        }
        // Logging only. A failure here, for example a side with no wrapped object, is logged as an
        // error and the name check still runs.
        try {
        	logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
         } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Each key check runs only while notSimilar is still false, so once one check fails the
        // later ones are skipped. name is the single key attribute checked here, and the method
        // returns the inverse of this flag.
        boolean notSimilar = false;
        
        // check and compare attributes used to identify this object
                             
        // STRING
        String fieldName = "name";
        logger.debug("attribute name: " +  fieldName);        
        // The guard is always true at this point because notSimilar has just been set; it marks
        // the block as one key check in the chain.
        if( ! notSimilar) {                
			try {
				Object left = null;
				Object right = null;
				// The casts on both wrapped objects throw ClassCastException if either side holds
				// another model type; the catch below logs that and sets notSimilar, so a pair of
				// mixed types is never similar.
				if(((SharePointRole)this.getOriginalObject()).hasName()) {
					left = ((SharePointRole)this.getOriginalObject()).getName();
			        logger.debug("left=" + left);        
				}
				if(((SharePointRole)obj.getOriginalObject()).hasName()) {
					right = ((SharePointRole)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
		        }
				// Example: left name App1 and right name App1 leave notSimilar false and the
				// method returns true. Left App1 with right unset, or both unset, set it true,
				// because a missing name on either side can never match.
				if(left == null || right == null) {
					notSimilar = true;						
				} else {
					// String content decides through equals, so App1 and app1 are not similar;
					// case and spacing must match exactly.
					if(!left.equals(right)) notSimilar = true; 
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
        }        
        
	        //End of key attribute comparison 
	
	        if(!notSimilar) {
	        	return true;
	        } else{
	            return false;
	        }        
    }   
   

    /**
     * Starts a fresh cycle map for each call, so comparisons made through this overload never
     * share visited pairs with another comparison run.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare this object with o.
     *
     * @param o
     *            object to compare with.
     * @param includeDynamic
     *            flag to specify whether to compare dynamic slots.
     * @param includeDeep
     *            flag to specify include deep comparison of reference slots.
     * @param refMap
     *            two dimensional map holding compare results.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {        
    	// The wrapped objects are read once here for the class names and guids in the log line;
    	// the attribute methods read them again through getOriginalObject.
    	ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
        	logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Handle cyclic references condition
        if (refMap.get((ICompare) this, (ICompare) o) != null) {
        	logger.debug("this " + this + " and o " + o + " have been compared already"); 
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());  
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
                
        // This object is put into refMap at once and then filled by every compareAttribute_ method
        // below, so the map entry and the returned object are the same instance.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        refMap.put((ICompare) this, (ICompare) o, results);
        SharePointRoleCompare obj;
        // If o is not a SharePointRoleCompare, the pair stays registered in refMap but no
        // attribute is compared, so the caller gets an empty result that looks like a match.
        try {
            obj = (SharePointRoleCompare) o;
        } catch (Exception ex) {
            return results;
        }

        // Attributes are compared in this fixed order, which also fixes the order in which entries
        // are added to results. Each method catches its own exceptions, so a failure on one
        // attribute is logged and the attributes after it are still compared.
        this.compareAttribute_roleName(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
      
        
        return results;
    }

    
    /**
     * Presence comes from hasRoleName, and a role without it counts as null. The branches cover
     * four cases: only right set records (null, right), only left set records (left, null),
     * neither set records nothing, and both set records (left, right) only when equals reports a
     * difference. For example, left Admin and right unset adds roleName with (Admin, null).
     */
    void compareAttribute_roleName(SharePointRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((SharePointRole)this.getOriginalObject()).hasRoleName()) {
				left = ((SharePointRole)this.getOriginalObject()).getRoleName();
		        logger.debug("left=" + left);
			}
			if(((SharePointRole)obj.getOriginalObject()).hasRoleName()) {
				right = ((SharePointRole)obj.getOriginalObject()).getRoleName();
				logger.debug("right=" + right);
	        }		
			// A missing value on one side is always reported, even if the value on the other side
			// is an empty string, because only null is treated as absent.
			if(left == null && right != null) {
				results.addNestedResults("roleName", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("roleName", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
				//no diff.
			} else {
				// left is known to be non-null in this branch, so equals can be called on it
				// directly.
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = roleName");
					results.addNestedResults("roleName", new PrimitiveCompareResults(left, right));				
				}						
			}
		} catch (Exception e) {
			// An exception from the casts or getters is logged and nothing is recorded for
			// roleName; the other attributes continue in compareObject.
			logger.error(e.toString(), e);
		}
    }
    /**
     * Compares the same key that similarObject matches on. For pairs matched through
     * similarObject, as in the serviceInstances code, this entry is therefore absent; it appears
     * only when compareObject is called directly on roles with different names.
     */
    void compareAttribute_name(SharePointRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((SharePointRole)this.getOriginalObject()).hasName()) {
				left = ((SharePointRole)this.getOriginalObject()).getName();
		        logger.debug("left=" + left);
			}
			if(((SharePointRole)obj.getOriginalObject()).hasName()) {
				right = ((SharePointRole)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
	        }		
			if(left == null && right != null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
				//no diff.
			} else {
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));				
				}						
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }
    /**
     * Compares a single reference to an organizational entity. A reference on one side only
     * records an ObjectCompareResults with the missing side null. When both exist and differ by
     * CompareUtil.isSameObject, comparers for the pair are built by class name and compared
     * recursively with the shared refMap, and a class-type check runs when that comparison returns
     * nothing.
     */
    void compareAttribute_orgEntity(SharePointRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {	 
		try {
			Object left = null;
			Object right = null;
			if(((SharePointRole)this.getOriginalObject()).hasOrgEntity()) {
				left = ((SharePointRole)this.getOriginalObject()).getOrgEntity();
		        logger.debug("left=" + left);
			}
			if(((SharePointRole)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((SharePointRole)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
	        }		
			// A one-sided reference is recorded as an object result that holds the model object
			// itself, not a nested attribute comparison.
			if(left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if(left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if(left == null && right == null) {
				//no diff.
			} else {
				// When isSameObject reports the two references as the same object, nothing is
				// recorded and no recursion happens, which keeps the comparison from descending
				// into unchanged references.
				if(!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					
				    // The model interfaces of both sides, not their runtime classes, are what
				    // CompareUtil classifies against the OrganizationalEntity root.
				    Class leftActualClass = (Class)InterfaceIntrospector.getModelObjectInterface(left);					
					Class rightActualClass = (Class)InterfaceIntrospector.getModelObjectInterface(right);
					String rootClassName = "com.seldelor.platform.model.topology.process.OrganizationalEntity";
					// The returned map's first key is the relation case (see the case list below),
					// and its value is the comparer class to use for both sides. Only the first
					// entry that the key iterator yields is read.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
				    Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);					

	                // Both sides get a comparer of the same class, created reflectively through
	                // its no-argument constructor. A class that cannot be loaded or instantiated
	                // throws here, and the catch at the end of this method logs it and records
	                // nothing for orgEntity.
	                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	                compareLeft.setOriginalObject((ModelObject) left);
	                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	                compareRight.setOriginalObject((ModelObject) right);
	                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());	                
					
			    	logger.debug("****** calling compareObject for attribute orgEntity");
			    	// Passing the same refMap lets the cycle guard in the nested compareObject see
			    	// every pair registered so far in this run.
			    	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			    	// A non-empty result means attribute differences were found, and it is nested
			    	// under orgEntity as is, without any class-type entry.
			    	if (! r.isEmpty()) {
			    		results.addNestedResults("orgEntity", r);
			        } else {	
			        	// An empty result means either that the two objects match on the
			        	// attributes the shared comparer reads, or that only their classes differ.
			        	// The switch on compareCase decides whether to add an Object Class Type
			        	// entry.
			        	boolean diff = false;
		                String leftCompareClassName = null;
		                String rightCompareClassName = null;			        			      
			        	//EXACT SAME OBJECT or ONLY CLASS TYPE DIFF, THE RESULT IS EMPTY!!!
			        	// compareCase: 1 same class, 2 left is super class, 3 right is super class, 4 sibling class, 5 null class, 6 not supported
				        switch (compareCase) {
				            // Same class and an empty result: there is no difference, and nothing
				            // is recorded.
				            case 1:
				            {
				                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				            } break;	        
				            // The left class is the supertype. If the right object, seen through
				            // the comparer for its own exact class, has any attribute set, the
				            // class mismatch is recorded. For example, a left of the root type and
				            // a right of a subtype with a label set yield an Object Class Type
				            // entry holding the two class names.
				            case 2:
				            {
				                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			                	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			                	compareRight.setOriginalObject((ModelObject) right);
			                	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				            	if(diff) {
				            		// The class-type entry goes into r, which is otherwise empty,
				            		// and r is then nested, so the orgEntity entry carries only
				            		// the two class names.
				            		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                	results.addNestedResults("orgEntity", r);
				            	} else {					           	    	
						            // get super class to check attributes
				                	Class sClass = rightActualClass;
				                	logger.trace("sClass name: "  + sClass.getName());
						        	// The left class, loaded again by name, marks where the upward
						        	// walk has to stop.
						        	Class rootCls = (Class)Class.forName(leftActualClass.getName());
	                              	// ctd keeps the walk going until one of the stopping cases
	                              	// below sets it false: reaching the left class, running out of
	                              	// qualifying interfaces, or finding an attribute.
	                              	boolean ctd = true;
			    		            while(ctd){
			    		            	Class[] supers = sClass.getInterfaces();
			    		            	// Each pass scans the direct interfaces of sClass in the
			    		            	// order that getInterfaces returns them.
			    		            	for(int i = 0; i < supers.length; i++) {
			    			            	logger.trace("supers["+i+"] name: "  +  supers[i].getName());
			    			            	// Reaching the left class itself means no intermediate
			    			            	// type produced a difference; the walk ends with a
			    			            	// warning and nothing is recorded.
			    			            	if(supers[i].getName().equals(rootCls.getName())) {
			    			            		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			    			            		ctd = false;			    			            		
			    			            		break;
			    			            	}
			    			            	// sClass moves to this interface whether it qualifies
			    			            	// or not, so the next pass of the while loop starts
			    			            	// from the last interface visited in this pass.
			    			            	sClass = supers[i];
			    				        	// isAssignableFrom is true when sClass is the left
			    				        	// class or a subtype of it, that is, when this
			    				        	// interface still lies between the two classes.
			    				        	if(!rootCls.isAssignableFrom(sClass)) {			    				        		
			    				        		// Only a non-qualifying last interface ends the
			    				        		// walk; an earlier one just moves the scan on to the
			    				        		// next interface.
			    				        		if(i == supers.length - 1) {
			    				        			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			    				        			ctd = false;
			    				        		}
			    				        		continue;
			    				        	} else {			    				        		
				                            // The comparer for this intermediate interface checks
				                            // whether the right object has any attribute set at
				                            // that level.
				                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						                 	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						                  	compareRight.setOriginalObject((ModelObject) right);
						                  	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    				        	}
						                  	// This is reached only for a qualifying interface,
						                  	// because the non-qualifying branch continues. A hit
						                  	// records the class-type entry once and ends both
						                  	// loops.
						                  	if(diff) {
			                		            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                		            results.addNestedResults("orgEntity", r);
			                		            ctd = false;
			                		            break;
			                		        }
			    		            	} // end superclass array						        	
			    		            } //end while loop
				            	} //end not(diff) check
				            
				            } break;
				            // Mirror of case 2 with the roles swapped: the right class is the
				            // supertype, so the left object is checked through its own exact
				            // comparer first and then through the interfaces of the left class.
				            case 3:
				            {
				                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");				                
				                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			                	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			                	compareLeft.setOriginalObject((ModelObject) left);
			                	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				            	if(diff) {
				            		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                	results.addNestedResults("orgEntity", r);
				            	} else {
						            // get super class to check attributes
				                	Class sClass = leftActualClass;
				                	logger.trace("sClass name: "  + sClass.getName());
						        	Class rootCls = (Class)Class.forName(rightActualClass.getName());
	                              	boolean ctd = true;
			    		            while(ctd){
			    		            	Class[] supers = sClass.getInterfaces();
			    		            	for(int i = 0; i < supers.length; i++) {
			    			            	logger.trace("supers["+i+"] name: "  +  supers[i].getName());
			    			            	// Meeting the right class ends the walk with a
			    			            	// warning; no attribute was found on any type between
			    			            	// the two classes.
			    			            	if(supers[i].getName().equals(rootCls.getName())) {
			    			            		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			    			            		ctd = false;			    			            		
			    			            		break;
			    			            	}
			    			            	sClass = supers[i];
			    				        	// An interface outside the right class's hierarchy is
			    				        	// skipped, and the walk stops only if that interface
			    				        	// is the last one in this pass.
			    				        	if(!rootCls.isAssignableFrom(sClass)) {			    				        		
			    				        		if(i == supers.length - 1) {
			    				        			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			    				        			ctd = false;
			    				        		}
			    				        		continue;
			    				        	} else {			    				        			
			                                // The intermediate interface's comparer re-examines
			                                // the left object at that level of the hierarchy.
			                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						                 	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						                  	compareLeft.setOriginalObject((ModelObject) left);
						                  	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);			    				        	
			    				        	}
						                  	if(diff) {
			                		            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                		            results.addNestedResults("orgEntity", r);
			                		            ctd = false;
			                		            break;
			                		        }
			    		            	} // end superclass array						        	
			    		            } //end while loop
				            	} // end not(diff) 
				            } break;
				            // Sibling classes share only a common ancestor. The class mismatch is
				            // recorded if either side, seen through the comparer for its own exact
				            // class, has any attribute set; the right side is checked only when
				            // the left side has none.
				            case 4:
				            {
				            	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			                	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			                	compareLeft.setOriginalObject((ModelObject) left);
			                	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				            	if(diff) {
				            		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                	results.addNestedResults("orgEntity", r);
				            	} else {
				            		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					                compareRight.setOriginalObject((ModelObject) right);
					                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				                	if(diff) {
					            		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					                	results.addNestedResults("orgEntity", r);
				                	} else {
				                		// Neither sibling has an attribute set, so only a warning
				                		// is logged and no orgEntity entry is added.
				                		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				                	}
				            	}
				            } break;
				            // Null classes are not expected here, because one-sided and absent
				            // references were handled before this branch; only a warning is
				            // logged.
				            case 5:
				            {
				            	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				            } break;
				            // Unsupported class relations are only logged; r is not added, so no
				            // orgEntity entry appears for this pair.
				            case 6:
				            {
				            	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				            } break;
			        	} //end case for class type
			            // Note: here for compareCase: EXACT_SAME_CLASS_TYPE, r is an empty object
			  
			        }
				}
			}
		} catch (Exception e) {
			// Any exception, including reflective failures and ClassCastException when the
			// references are cast to ModelObject, is logged here; entries already added to results
			// stay in place.
			logger.error(e.toString(), e);
		}
    }      
    /**
     * Presence is taken only from the has-flags, and the value is read only for a side that has
     * the attribute. When both sides have it, the two getter results are compared with != and a
     * pair is recorded only when that test holds.
     */
    void compareAttribute_oslcChangeRegistrationTime(SharePointRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((SharePointRole)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((SharePointRole)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if(left || right) {		        				
				if(!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((SharePointRole)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SharePointRole)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
				} else if(((SharePointRole)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((SharePointRole)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SharePointRole)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((SharePointRole)obj.getOriginalObject()).getOslcChangeRegistrationTime()));				
				}				
			}		
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }      
    /**
     * Follows the oslcChangeRegistrationTime rule: the has-flags decide presence, and != on the
     * two getter results decides a difference.
     */
    void compareAttribute_oslcRegistrationTime(SharePointRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((SharePointRole)this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((SharePointRole)obj.getOriginalObject()).hasOslcRegistrationTime();
			if(left || right) {		        				
				if(!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((SharePointRole)obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SharePointRole)this.getOriginalObject()).getOslcRegistrationTime(), null));
				} else if(((SharePointRole)this.getOriginalObject()).getOslcRegistrationTime() != ((SharePointRole)obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SharePointRole)this.getOriginalObject()).getOslcRegistrationTime(), ((SharePointRole)obj.getOriginalObject()).getOslcRegistrationTime()));				
				}				
			}		
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }      
    /**
     * Matches two arrays of service instances as unordered collections. Null and empty arrays
     * count the same. When one side is empty, each element of the other is recorded as one-sided.
     * Otherwise each left element pairs with the first right element, scanning from the end, that
     * is the same object or is similar by its comparer, and leftovers on either side are recorded
     * as one-sided. All entries go into one ArrayCompareResults.
     */
    void compareAttribute_serviceInstances(SharePointRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	// The start time is used only for the elapsed-time debug log at the end of the method.
    	long starttime = System.currentTimeMillis();
    	// Collects left-only, right-only and matched-pair results for the whole array, and is
    	// nested under serviceInstances only if it ends up non-empty.
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	Object[] leftArray = null; 
    	Object[] rightArray = null;
		// A failure while reading either array is logged and leaves that side null, which the
		// checks below then treat as empty.
		try {
			if(((SharePointRole)this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((SharePointRole)this.getOriginalObject()).getServiceInstances();
			}
			if(((SharePointRole)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((SharePointRole)obj.getOriginalObject()).getServiceInstances();
	        }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			// Null and zero-length arrays count alike, so left null with right empty records
			// nothing.
			if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) ) {
				//no diff.
			} else {
				// Only the right side has elements, and each becomes a right-only entry wrapped
				// through a ServiceInstanceCompare. The cast throws if an element is not a
				// ServiceInstance, and the catch below logs it while keeping the entries added
				// before it.
				if((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
					for(int ri=0; ri<rightArray.length; ri++) {
						ICompare compareRight = (ICompare)new ServiceInstanceCompare(((ServiceInstance) rightArray[ri]));
						logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));	
					}								
				} else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0) {
					// Only the left side has elements, and each becomes a left-only entry in the
					// same way.
					for(int li=0; li<leftArray.length; li++) {
						ICompare compareLeft = (ICompare)new ServiceInstanceCompare(((ServiceInstance) leftArray[li]));
						logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare)leftArray lengh=" + leftArray.length
							+ "; rightArray length=" + rightArray.length);
					// check each field
				    List leftList = CompareUtil.array2List(leftArray);
				    List rightList = CompareUtil.array2List(rightArray);
					// Both loops run from the end. Removing the current left element leaves the
					// indices still to be visited in this loop in place, and the inner loop breaks
					// right after it removes from rightList, so its index is never used after a
					// shift.
					for(int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
	                    Object left = leftList.get(li);
					    Class leftActualClass = (Class)InterfaceIntrospector.getModelObjectInterface(left);
						for(int ri=rightList.size()-1; ri>=0; ri--) {
	                        Object right = rightList.get(ri);
	        				// Objects that CompareUtil.isSameObject reports as the same pair up
	        				// without any nested result or class-type check.
	        				if(CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
	        					leftList.remove(left);
	        					rightList.remove(right);
                                matchFound = true;
	        					break;
	        				} else {
	        					logger.trace("(serviceInstancessame object NOT found.");
	        					Class rightActualClass = (Class)InterfaceIntrospector.getModelObjectInterface(right);							
								// The class relation is worked out again for each left and right
								// candidate, against the ServiceInstance root this time.
								String rootClassName = "com.seldelor.platform.model.topology.service.ServiceInstance";
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
							    Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);					

				                // Comparers of the shared class are created for this candidate
				                // pair only; they are discarded if the pair proves not to be
				                // similar.
				                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				                compareLeft.setOriginalObject((ModelObject) left);
				                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				                compareRight.setOriginalObject((ModelObject) right);
				                logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());	                
				                
	        					// Pairs that the comparer's own similarObject rejects are skipped,
	        					// so the scan tries the next right element; only similar pairs are
	        					// compared in depth.
	        					if(!compareLeft.similarObject(compareRight)) {
	        						continue;
	        					} else {
                                	logger.debug("****** calling compareObject for attribute serviceInstances");
									// Recursion shares refMap, so a service instance that leads
									// back to a pair already being compared gets an empty result
									// from the cycle guard.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (! r.isEmpty()) {
										// Nested results of matched pairs go into the match list
										// of arrayCmp rather than under an attribute name.
										arrayCmp.addNestedResultsMatch(r);
						            } else {
									    	//THE RESULT IS EMPTY: EITHER ONLY THE OBJECT CLASS TYPES DIFFER OR THERE IS NO DIFF AT ALL
								        	boolean diff = false;
							                String leftCompareClassName = null;
							                String rightCompareClassName = null;							        			      						        				
									        // compareCase: 1 same class, 2 left is super class, 3 right is super class, 4 sibling class, 5 null class, 6 not supported
									        switch (compareCase) {
									            // The cases follow the class-type handling of
									            // compareAttribute_orgEntity, but every resulting r
									            // is added to the match list of arrayCmp. Same class
									            // with an empty result records nothing.
									            case 1:
									            {
									                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									            } break;	        
									            // The left class is the supertype: the right
									            // object's exact-class comparer, then its qualifying
									            // interfaces, decide whether the class mismatch is
									            // recorded.
									            case 2:
									            {
									                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								                	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								                	compareRight.setOriginalObject((ModelObject) right);
								                	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									            	if(diff) {
									            		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								                		arrayCmp.addNestedResultsMatch(r);
									            	} else {
							    		                // get super class to check attributes
									                	Class sClass = rightActualClass;
									                	logger.trace("sClass name: "  + sClass.getName());
							    			        	Class rootCls = (Class)Class.forName(leftActualClass.getName());
				                                      	boolean ctd = true;
					    			                    while(ctd){
					    			                    	Class[] supers = sClass.getInterfaces();
								    		            	for(int i = 0; i < supers.length; i++) {
								    			            	logger.trace("supers["+i+"] name: "  +  supers[i].getName());
								    			            	if(supers[i].getName().equals(rootCls.getName())) {
								    			            		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								    			            		ctd = false;			    			            		
								    			            		break;
								    			            	}
								    			            	// As in compareAttribute_orgEntity, sClass moves to
								    			            	// each scanned interface, so the next pass of the
								    			            	// while loop starts from the last one visited.
								    			            	sClass = supers[i];
								    				        	if(!rootCls.isAssignableFrom(sClass)) {			    				        		
								    				        		if(i == supers.length - 1) {
								    				        			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
								    				        			ctd = false;
								    				        		}
								    				        		continue;
								    				        	} else {			    				        		
					                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								                                 	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								                                  	compareRight.setOriginalObject((ModelObject) right);	
								                                  	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);			    				        	
								    				        	}
								                                if(diff) {
							                		            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							                		                arrayCmp.addNestedResultsMatch(r);
							                		                ctd = false;
							                		                break;
							                		            }
					    				                } // end superclass array 
							    		             } // end while super class check						        	
									            }  
									            
								            } break;
									        
									            // The right class is the supertype: the left
									            // object's exact-class comparer, then the left
									            // class's qualifying interfaces, decide whether the
									            // class mismatch is recorded.
									            case 3:
									            {
									                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								                	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								                	compareLeft.setOriginalObject((ModelObject) left);
								                	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									            	if(diff) {
									            		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								                		arrayCmp.addNestedResultsMatch(r);
									            	} else {
										                // get super class to check attributes
									                	Class sClass = leftActualClass;
									                	logger.trace("sClass name: "  + sClass.getName());
							    			        	Class rootCls = (Class)Class.forName(rightActualClass.getName());
				                                      	boolean ctd = true;
					    			                    while(ctd){
					    			                    	Class[] supers = sClass.getInterfaces();
					    		            			 	for(int i = 0; i < supers.length; i++) {
					    			            				logger.trace("supers["+i+"] name: "  +  supers[i].getName());
					    			            				if(supers[i].getName().equals(rootCls.getName())) {
					    			            					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    			            					ctd = false;			    			            		
					    			            					break;
					    			            				}
					    			            				sClass = supers[i];
			    				        						if(!rootCls.isAssignableFrom(sClass)) {			    				        		
			    				        							if(i == supers.length - 1) {
			    				        							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			    				        							ctd = false;
			    				        						}
			    				        						continue;
			    				        					} else {			    				        		
					                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								                                 	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								                                  	compareLeft.setOriginalObject((ModelObject) left);
								                                  	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);			    				        	
								    				        	}
								                                if(diff) { 
							                		            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							                		            	arrayCmp.addNestedResultsMatch(r);
							                		            	ctd = false;
							                		            	break;
							                		        	}
					    				                } // end superclass array
							    		             } //end while loop						        	
									            } // end not diff
									           
									            
				
											} break;       
									        

							                // Sibling classes: the left object is checked through
							                // its own exact comparer first, then the right object,
							                // and a hit on either side records the class-type
							                // entry.
							                case 4:
							                {
							                	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						                    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						                    	compareLeft.setOriginalObject((ModelObject) left);
						                    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							                	if(diff) {
						                			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						                			arrayCmp.addNestedResultsMatch(r);
						                    	} else {
					                    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								                compareRight.setOriginalObject((ModelObject) right);	
								                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								                if(diff) {
							                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						                			arrayCmp.addNestedResultsMatch(r);
						                		} else {
						                			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						                		}	        
							                } 
							                } break;      
							            // Null classes cannot arise here, because both candidates
							            // come from non-empty lists; only a warning is logged.
							            case 5:
							            {
							            	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							            } break;
							            // Unsupported relations are logged, and the pair is still
							            // consumed as matched below.
							            case 6:
							            {
							            	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							            } break;
							        } //end of case for class type
													    
					            } //end else (not different object)												        							  
        					// Whatever the outcome of the deep comparison, the similar pair is
        					// consumed here, so neither element is reported later as one-sided.
        					logger.debug("(serviceInstancessimilar object found.  shrinking list.");
        					logger.debug("removing left: " + left);
        					leftList.remove(left);
        					logger.debug("removing right: " + right);
        					rightList.remove(right);
                        	matchFound = true;
        					break;
						   } //end else
						}
						}
						// A left element with neither an identical nor a similar partner is
						// recorded as left-only.
						if(!matchFound) {
							ICompare compareLeft = (ICompare)new ServiceInstanceCompare(((ServiceInstance) left));
							logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					} //end left list iteration loop
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size()
							+ "; rightList length=" + rightList.size());
					// Right elements still in the list were paired with no left element and become
					// right-only entries. For example, with left A and B, and right B and C, where
					// only the two Bs are the same object: B pairs and is removed; A then finds no
					// partner if C is not similar to it, so A is reported left-only and C
					// right-only.
					for(int ri=rightList.size()-1; ri>=0; ri--) {
						ICompare compareRight = (ICompare)new ServiceInstanceCompare(((ServiceInstance) rightList.get(ri)));
						logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
					
				} //end check left/right null, if/else
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Added after the catch, so entries collected before a failure are still reported; an
		// empty collector adds nothing to results.
		if(! arrayCmp.isEmpty()) results.addNestedResults("serviceInstances", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
    }      
    /**
     * The has-flags decide presence. When both sides have XA, their String.valueOf forms are
     * compared, so equality here means equal text rather than equals or identity.
     */
    void compareAttribute_XA(SharePointRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((SharePointRole)this.getOriginalObject()).hasXA();
			boolean right = ((SharePointRole)obj.getOriginalObject()).hasXA();
			if(left || right) {		        				
				if(!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SharePointRole)obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((SharePointRole)this.getOriginalObject()).getXA(), null));
				} else if(!String.valueOf(((SharePointRole)this.getOriginalObject()).getXA()).equals(String.valueOf(((SharePointRole)obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((SharePointRole)this.getOriginalObject()).getXA(), ((SharePointRole)obj.getOriginalObject()).getXA()));				
				}				
			}		
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }      
    /**
     * Follows the XA rule: the has-flags decide presence, and the string forms decide whether two
     * present values differ.
     */
    void compareAttribute_XD(SharePointRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((SharePointRole)this.getOriginalObject()).hasXD();
			boolean right = ((SharePointRole)obj.getOriginalObject()).hasXD();
			if(left || right) {		        				
				if(!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SharePointRole)obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((SharePointRole)this.getOriginalObject()).getXD(), null));
				} else if(!String.valueOf(((SharePointRole)this.getOriginalObject()).getXD()).equals(String.valueOf(((SharePointRole)obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((SharePointRole)this.getOriginalObject()).getXD(), ((SharePointRole)obj.getOriginalObject()).getXD()));				
				}				
			}		
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }      
    /**
     * The value is read only when hasAddressScope is true, so whatever the getter returns for an
     * unset attribute never enters the comparison.
     */
    void compareAttribute_addressScope(SharePointRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((SharePointRole)this.getOriginalObject()).hasAddressScope()) {
				left = ((SharePointRole)this.getOriginalObject()).getAddressScope();
		        logger.debug("left=" + left);
			}
			if(((SharePointRole)obj.getOriginalObject()).hasAddressScope()) {
				right = ((SharePointRole)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
	        }		
			if(left == null && right != null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
				//no diff.
			} else {
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));				
				}						
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }      
    /**
     * adminState follows the time attributes: the has-flags decide presence, and != on the two
     * getter results decides a difference.
     */
    void compareAttribute_adminState(SharePointRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((SharePointRole)this.getOriginalObject()).hasAdminState();
			boolean right = ((SharePointRole)obj.getOriginalObject()).hasAdminState();
			if(left || right) {		        				
				if(!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((SharePointRole)obj.getOriginalObject()).getAdminState()));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((SharePointRole)this.getOriginalObject()).getAdminState(), null));
				} else if(((SharePointRole)this.getOriginalObject()).getAdminState() != ((SharePointRole)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((SharePointRole)this.getOriginalObject()).getAdminState(), ((SharePointRole)obj.getOriginalObject()).getAdminState()));				
				}				
			}		
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }      
    /**
     * Presence comes from hasBidiFlag alone, never from the value itself; a difference is recorded
     * only when both sides have the flag and the values differ under !=.
     */
    void compareAttribute_bidiFlag(SharePointRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((SharePointRole)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((SharePointRole)obj.getOriginalObject()).hasBidiFlag();
			if(left || right) {		        				
				if(!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((SharePointRole)obj.getOriginalObject()).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SharePointRole)this.getOriginalObject()).getBidiFlag(), null));
				} else if(((SharePointRole)this.getOriginalObject()).getBidiFlag() != ((SharePointRole)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SharePointRole)this.getOriginalObject()).getBidiFlag(), ((SharePointRole)obj.getOriginalObject()).getBidiFlag()));				
				}				
			}		
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }      
    /**
     * When both sides have bidiFormat, equals on the left value decides; left is known to be
     * non-null in that branch.
     */
    void compareAttribute_bidiFormat(SharePointRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((SharePointRole)this.getOriginalObject()).hasBidiFormat()) {
				left = ((SharePointRole)this.getOriginalObject()).getBidiFormat();
		        logger.debug("left=" + left);
			}
			if(((SharePointRole)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((SharePointRole)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
	        }		
			if(left == null && right != null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
				//no diff.
			} else {
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));				
				}						
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }      
    /**
     * Same presence and equals rule as the other string attributes, recorded under cmdbSource.
     */
    void compareAttribute_cmdbSource(SharePointRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((SharePointRole)this.getOriginalObject()).hasCmdbSource()) {
				left = ((SharePointRole)this.getOriginalObject()).getCmdbSource();
		        logger.debug("left=" + left);
			}
			if(((SharePointRole)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((SharePointRole)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
	        }		
			if(left == null && right != null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
				//no diff.
			} else {
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));				
				}						
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }      
    /**
     * No has-check is used for createdBy: both getters are read directly, and a null result counts
     * as absent on that side.
     */
    void compareAttribute_createdBy(SharePointRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((SharePointRole)this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((SharePointRole)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if(left == null && right != null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
				//no diff.
			} else {
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));				
				}						
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }      
    /**
     * Recorded under description with the usual rule: unset counts as null, and two set values are
     * recorded only when equals fails.
     */
    void compareAttribute_description(SharePointRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((SharePointRole)this.getOriginalObject()).hasDescription()) {
				left = ((SharePointRole)this.getOriginalObject()).getDescription();
		        logger.debug("left=" + left);
			}
			if(((SharePointRole)obj.getOriginalObject()).hasDescription()) {
				right = ((SharePointRole)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
	        }		
			if(left == null && right != null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
				//no diff.
			} else {
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));				
				}						
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }      
    /**
     * Recorded under hierarchyDomain; the has-flag guards the read on each side.
     */
    void compareAttribute_hierarchyDomain(SharePointRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((SharePointRole)this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((SharePointRole)this.getOriginalObject()).getHierarchyDomain();
		        logger.debug("left=" + left);
			}
			if(((SharePointRole)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((SharePointRole)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
	        }		
			if(left == null && right != null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
				//no diff.
			} else {
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));				
				}						
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }      
    /**
     * Recorded under hierarchyType; the has-flag guards the read on each side.
     */
    void compareAttribute_hierarchyType(SharePointRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((SharePointRole)this.getOriginalObject()).hasHierarchyType()) {
				left = ((SharePointRole)this.getOriginalObject()).getHierarchyType();
		        logger.debug("left=" + left);
			}
			if(((SharePointRole)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((SharePointRole)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
	        }		
			if(left == null && right != null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
				//no diff.
			} else {
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));				
				}						
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }      
    /**
     * Recorded under label. Two set labels that differ only in case are reported, because equals
     * is exact.
     */
    void compareAttribute_label(SharePointRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((SharePointRole)this.getOriginalObject()).hasLabel()) {
				left = ((SharePointRole)this.getOriginalObject()).getLabel();
		        logger.debug("left=" + left);
			}
			if(((SharePointRole)obj.getOriginalObject()).hasLabel()) {
				right = ((SharePointRole)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
	        }		
			if(left == null && right != null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
				//no diff.
			} else {
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));				
				}						
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }      
    /**
     * Like createdBy, lastModifiedBy is read without a has-check, so a null getter result is the
     * only sign that the attribute is absent.
     */
    void compareAttribute_lastModifiedBy(SharePointRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((SharePointRole)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((SharePointRole)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if(left == null && right != null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
				//no diff.
			} else {
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));				
				}						
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }      
    void compareAttribute_lastModifiedTime(SharePointRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }
    /**
     * lastStoredTime follows the time-attribute rule: the has-flags decide presence, and !=
     * decides a difference between two present values.
     */
    void compareAttribute_lastStoredTime(SharePointRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((SharePointRole)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((SharePointRole)obj.getOriginalObject()).hasLastStoredTime();
			if(left || right) {		        				
				if(!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((SharePointRole)obj.getOriginalObject()).getLastStoredTime()));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SharePointRole)this.getOriginalObject()).getLastStoredTime(), null));
				} else if(((SharePointRole)this.getOriginalObject()).getLastStoredTime() != ((SharePointRole)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SharePointRole)this.getOriginalObject()).getLastStoredTime(), ((SharePointRole)obj.getOriginalObject()).getLastStoredTime()));				
				}				
			}		
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }      
    /**
     * Recorded under locationTag; the has-flag guards the read on each side.
     */
    void compareAttribute_locationTag(SharePointRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((SharePointRole)this.getOriginalObject()).hasLocationTag()) {
				left = ((SharePointRole)this.getOriginalObject()).getLocationTag();
		        logger.debug("left=" + left);
			}
			if(((SharePointRole)obj.getOriginalObject()).hasLocationTag()) {
				right = ((SharePointRole)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
	        }		
			if(left == null && right != null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
				//no diff.
			} else {
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));				
				}						
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }      
    /**
     * Last attribute compared by compareObject. It is recorded under sourceToken with the usual
     * presence and equals rule.
     */
    void compareAttribute_sourceToken(SharePointRoleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if(((SharePointRole)this.getOriginalObject()).hasSourceToken()) {
				left = ((SharePointRole)this.getOriginalObject()).getSourceToken();
		        logger.debug("left=" + left);
			}
			if(((SharePointRole)obj.getOriginalObject()).hasSourceToken()) {
				right = ((SharePointRole)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
	        }		
			if(left == null && right != null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			} else if(left != null && right == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			} else if(left == null && right == null) {
				//no diff.
			} else {
				if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointRoleCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));				
				}						
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }      
    /**
     * Reports whether the wrapped role has at least one attribute set, returning true at the first
     * one found, in the same order compareObject uses. String and reference attributes need the
     * has-flag and a non-null value; the time, adminState and bidiFlag attributes count on the
     * has-flag alone; serviceInstances also needs a non-empty array; createdBy and lastModifiedBy
     * need only a non-null getter value. The class-type checks in this file call it on comparers
     * created for a specific class.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;     
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " +  (SharePointRole)this.getOriginalObject());
        // An exception thrown while reading attributes is logged, and the method then returns
        // false.
        try {                 	
			   	if(((SharePointRole)this.getOriginalObject()).hasRoleName()) {
			    	logger.trace("roleName=" + ((SharePointRole)this.getOriginalObject()).getRoleName());
			    	if(((SharePointRole)this.getOriginalObject()).getRoleName() != null) {
			    		foundNotNullAttr = true;
			    		logger.trace("roleName is not null");
			    		return foundNotNullAttr;
			    	}		        
			  }
			  if(((SharePointRole)this.getOriginalObject()).hasName()) {
			    	logger.trace("name=" + ((SharePointRole)this.getOriginalObject()).getName());
			    	if(((SharePointRole)this.getOriginalObject()).getName() != null) {
			    		foundNotNullAttr = true;
			    		logger.trace("name is not null");
			    		return foundNotNullAttr;
			    	}		        
			  }
			  if(((SharePointRole)this.getOriginalObject()).hasOrgEntity()) {
			    	logger.trace("orgEntity=" + ((SharePointRole)this.getOriginalObject()).getOrgEntity());
			    	if(((SharePointRole)this.getOriginalObject()).getOrgEntity() != null) {
			    		foundNotNullAttr = true;
			    		logger.trace("orgEntity is not null");
			    		return foundNotNullAttr;
			    	}		        
			  }
			  // For these attributes the has-flag alone counts as set; the value is logged but not
			  // tested.
			  if(((SharePointRole)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
			    	logger.trace("oslcChangeRegistrationTime=" + ((SharePointRole)this.getOriginalObject()).getOslcChangeRegistrationTime());
			    	foundNotNullAttr = true;
			    	logger.trace("oslcChangeRegistrationTime is not null");
			    	return foundNotNullAttr;
			  }
			  if(((SharePointRole)this.getOriginalObject()).hasOslcRegistrationTime()) {
			    	logger.trace("oslcRegistrationTime=" + ((SharePointRole)this.getOriginalObject()).getOslcRegistrationTime());
			    	foundNotNullAttr = true;
			    	logger.trace("oslcRegistrationTime is not null");
			    	return foundNotNullAttr;
			  }
			  // An empty array counts as unset, which matches the rule in
			  // compareAttribute_serviceInstances that empty equals null.
			  if(((SharePointRole)this.getOriginalObject()).hasServiceInstances()) {
			    	logger.trace("serviceInstances=" + ((SharePointRole)this.getOriginalObject()).getServiceInstances());
			    	logger.trace("serviceInstances array length=" + (((SharePointRole)this.getOriginalObject()).getServiceInstances() == null ? null : ((SharePointRole)this.getOriginalObject()).getServiceInstances().length));
			    	if(((SharePointRole)this.getOriginalObject()).getServiceInstances() != null && ((SharePointRole)this.getOriginalObject()).getServiceInstances().length != 0) {
			    		foundNotNullAttr = true;
			    		logger.trace("serviceInstances is not null");
			    		return foundNotNullAttr;
			    	}		        
			  }
			  if(((SharePointRole)this.getOriginalObject()).hasXA()) {
			    	logger.trace("XA=" + ((SharePointRole)this.getOriginalObject()).getXA());
			    	if(((SharePointRole)this.getOriginalObject()).getXA() != null) {
			    		foundNotNullAttr = true;
			    		logger.trace("XA is not null");
			    		return foundNotNullAttr;
			    	}		        
			  }
			  if(((SharePointRole)this.getOriginalObject()).hasXD()) {
			    	logger.trace("XD=" + ((SharePointRole)this.getOriginalObject()).getXD());
			    	if(((SharePointRole)this.getOriginalObject()).getXD() != null) {
			    		foundNotNullAttr = true;
			    		logger.trace("XD is not null");
			    		return foundNotNullAttr;
			    	}		        
			  }
			  if(((SharePointRole)this.getOriginalObject()).hasAddressScope()) {
			    	logger.trace("addressScope=" + ((SharePointRole)this.getOriginalObject()).getAddressScope());
			    	if(((SharePointRole)this.getOriginalObject()).getAddressScope() != null) {
			    		foundNotNullAttr = true;
			    		logger.trace("addressScope is not null");
			    		return foundNotNullAttr;
			    	}		        
			  }
			  if(((SharePointRole)this.getOriginalObject()).hasAdminState()) {
			    	logger.trace("adminState=" + ((SharePointRole)this.getOriginalObject()).getAdminState());
			    	foundNotNullAttr = true;
			    	logger.trace("adminState is not null");
			    	return foundNotNullAttr;
			  }
			  if(((SharePointRole)this.getOriginalObject()).hasBidiFlag()) {
			    	logger.trace("bidiFlag=" + ((SharePointRole)this.getOriginalObject()).getBidiFlag());
			    	foundNotNullAttr = true;
			    	logger.trace("bidiFlag is not null");
			    	return foundNotNullAttr;
			  }
			  if(((SharePointRole)this.getOriginalObject()).hasBidiFormat()) {
			    	logger.trace("bidiFormat=" + ((SharePointRole)this.getOriginalObject()).getBidiFormat());
			    	if(((SharePointRole)this.getOriginalObject()).getBidiFormat() != null) {
			    		foundNotNullAttr = true;
			    		logger.trace("bidiFormat is not null");
			    		return foundNotNullAttr;
			    	}		        
			  }
			  if(((SharePointRole)this.getOriginalObject()).hasCmdbSource()) {
			    	logger.trace("cmdbSource=" + ((SharePointRole)this.getOriginalObject()).getCmdbSource());
			    	if(((SharePointRole)this.getOriginalObject()).getCmdbSource() != null) {
			    		foundNotNullAttr = true;
			    		logger.trace("cmdbSource is not null");
			    		return foundNotNullAttr;
			    	}		        
			  }
			    	// createdBy has no has-flag check here, so the getter result decides on its
			    	// own.
			    	logger.trace("createdBy=" + ((SharePointRole)this.getOriginalObject()).getCreatedBy());
			    	if(((SharePointRole)this.getOriginalObject()).getCreatedBy() != null) {
			    		foundNotNullAttr = true;
			    		logger.trace("createdBy is not null");
			    		return foundNotNullAttr;
			    	}		        
			  if(((SharePointRole)this.getOriginalObject()).hasDescription()) {
			    	logger.trace("description=" + ((SharePointRole)this.getOriginalObject()).getDescription());
			    	if(((SharePointRole)this.getOriginalObject()).getDescription() != null) {
			    		foundNotNullAttr = true;
			    		logger.trace("description is not null");
			    		return foundNotNullAttr;
			    	}		        
			  }
			  if(((SharePointRole)this.getOriginalObject()).hasHierarchyDomain()) {
			    	logger.trace("hierarchyDomain=" + ((SharePointRole)this.getOriginalObject()).getHierarchyDomain());
			    	if(((SharePointRole)this.getOriginalObject()).getHierarchyDomain() != null) {
			    		foundNotNullAttr = true;
			    		logger.trace("hierarchyDomain is not null");
			    		return foundNotNullAttr;
			    	}		        
			  }
			  if(((SharePointRole)this.getOriginalObject()).hasHierarchyType()) {
			    	logger.trace("hierarchyType=" + ((SharePointRole)this.getOriginalObject()).getHierarchyType());
			    	if(((SharePointRole)this.getOriginalObject()).getHierarchyType() != null) {
			    		foundNotNullAttr = true;
			    		logger.trace("hierarchyType is not null");
			    		return foundNotNullAttr;
			    	}		        
			  }
			  if(((SharePointRole)this.getOriginalObject()).hasLabel()) {
			    	logger.trace("label=" + ((SharePointRole)this.getOriginalObject()).getLabel());
			    	if(((SharePointRole)this.getOriginalObject()).getLabel() != null) {
			    		foundNotNullAttr = true;
			    		logger.trace("label is not null");
			    		return foundNotNullAttr;
			    	}		        
			  }
			    	// lastModifiedBy is likewise decided by its getter alone, without a has-flag.
			    	logger.trace("lastModifiedBy=" + ((SharePointRole)this.getOriginalObject()).getLastModifiedBy());
			    	if(((SharePointRole)this.getOriginalObject()).getLastModifiedBy() != null) {
			    		foundNotNullAttr = true;
			    		logger.trace("lastModifiedBy is not null");
			    		return foundNotNullAttr;
			    	}		        
			  if(((SharePointRole)this.getOriginalObject()).hasLastStoredTime()) {
			    	logger.trace("lastStoredTime=" + ((SharePointRole)this.getOriginalObject()).getLastStoredTime());
			    	foundNotNullAttr = true;
			    	logger.trace("lastStoredTime is not null");
			    	return foundNotNullAttr;
			  }
			  if(((SharePointRole)this.getOriginalObject()).hasLocationTag()) {
			    	logger.trace("locationTag=" + ((SharePointRole)this.getOriginalObject()).getLocationTag());
			    	if(((SharePointRole)this.getOriginalObject()).getLocationTag() != null) {
			    		foundNotNullAttr = true;
			    		logger.trace("locationTag is not null");
			    		return foundNotNullAttr;
			    	}		        
			  }
			  if(((SharePointRole)this.getOriginalObject()).hasSourceToken()) {
			    	logger.trace("sourceToken=" + ((SharePointRole)this.getOriginalObject()).getSourceToken());
			    	if(((SharePointRole)this.getOriginalObject()).getSourceToken() != null) {
			    		foundNotNullAttr = true;
			    		logger.trace("sourceToken is not null");
			    		return foundNotNullAttr;
			    	}		        
			  }
			} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        // Reached only when no attribute qualified or an exception was caught; in both cases the
        // value is false.
        return foundNotNullAttr;
    }
}
