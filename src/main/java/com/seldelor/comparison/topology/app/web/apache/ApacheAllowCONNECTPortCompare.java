/*
 * Compares two ApacheAllowCONNECTPort model objects attribute by attribute and collects the
 * differences into a tree of results: PrimitiveCompareResults for scalar values, and nested
 * ObjectCompareResults or ArrayCompareResults for the referenced organizational entity and the
 * service-instance array. Each comparer wraps one model object as its original object.
 * compareObject, called on the left comparer with the right comparer, records the pair in a shared
 * TwoDimensionalMap before reading any attribute. It then calls one compareAttribute_ method per
 * attribute in a fixed order, and each adds an entry only when the two sides differ. Nested
 * objects are compared by comparers built by reflection from class names that CompareUtil
 * supplies, with the same map passed down. similarObject gives a looser port-only match, and
 * hasNotNullAttr reports whether any attribute is set.
 */
package com.seldelor.comparison.topology.app.web.apache;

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
import com.seldelor.platform.model.topology.app.web.apache.ApacheAllowCONNECTPort;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The only per-instance state is the wrapped model object, so a comparer stays a thin handle
 * around it and can be re-pointed by setOriginalObject; the logger is shared by every instance.
 */
public class ApacheAllowCONNECTPortCompare extends ICompare {

    private static Logger logger = LogFactory.getLogger(ApacheAllowCONNECTPortCompare.class);
    
	// instance variables
	private ApacheAllowCONNECTPort originalObject = null;
	
	/**
	 * Wraps the given port object directly; a null argument leaves the comparer holding nothing,
	 * and most methods then hit their exception handlers.
	 */
	public ApacheAllowCONNECTPortCompare(ApacheAllowCONNECTPort param) {
		originalObject=param;
	}
	
	/**
	 * Reflective creation through Class.forName(...).newInstance(), as this file does for every
	 * nested comparer, needs a public no-arg constructor; the caller must then call
	 * setOriginalObject before any comparison, or getOriginalObject returns null.
	 */
	public ApacheAllowCONNECTPortCompare() {
	}

	/**
	 * Narrows the generic ModelObject to the port type, so passing an object of any other model
	 * type throws ClassCastException here rather than later during comparison.
	 */
	public void setOriginalObject(ModelObject param) {
		originalObject = (ApacheAllowCONNECTPort)param;
	}

	/**
	 * Returns the wrapped port object typed as ModelObject, which lets generic code such as
	 * equals, hashCode and the nested-comparison paths read its guid without knowing the concrete
	 * comparer class.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

    /**
     * Two comparers count as equal when their wrapped objects share a guid, whatever the concrete
     * comparer class of the other side; a null argument, a non-ICompare argument, or a missing
     * original object or guid all land in the catch and give false.
     */
    @Override
    public boolean equals(Object o) {
        try{
            // Casting to the base type rather than to this class is what lets a comparer of
            // another kind with the same guid compare equal.
            ICompare thatObj = (ICompare)o;
            
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            // Equality rests on the guid alone, so two differently populated port objects that
            // share a guid are treated as the same comparer.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }catch (Exception e) {
            return false;
        }
    }
	

    /**
     * Hashes the guid so that comparers equal under equals share a hash code; if the original
     * object or its guid is null, the exception falls back to the identity hash of the comparer.
     */
    @Override
    public int hashCode() {
        try{
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }catch (Exception e) {
            return super.hashCode();
        }
    }
    
    /**
     * Produces the comparer class name followed by the wrapped object's guid, as seen in the debug
     * log lines that print compareLeft and compareRight; a missing original object falls back to
     * Object's default text.
     */
    @Override
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }catch (Exception e) {
            return super.toString();
        }
    }
    
    /**
     * Decides similarity from the port attribute alone. The result is true only when both sides
     * have a port and the two getPort values pass the != test as equal; every other attribute is
     * ignored here and left to compareObject. For example, ports 80 and 80 are similar, 80 and 443
     * are not, and a side with no port makes the pair not similar.
     */
    public boolean similarObject(ICompare obj) {

        // A null argument is rejected before anything is read from it.
        if (obj == null) {
            return false;
        }
        
		// This debug line reads both guids. Any failure, such as an unset original object, is
		// logged and swallowed here, so the check below still runs and reports its own outcome.
		try{
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
	        
        // Starts from similar; each failing check below flips this flag, and the final answer is
        // its negation.
        boolean notSimilar = false;
        
        // compare simple attributes


        // look for the simple attr that is the member of the class domain
        
        logger.debug("attribute name: " + "port");


        // An exception thrown while reading the ports sets notSimilar, so the method then reports
        // the pair as not similar.
        if (!notSimilar) {
	            // Both casts assume the two wrapped objects are ports. A comparer of another type,
	            // or a null original object, throws into the catch below, which marks the pair not
	            // similar.
	            try{
	                boolean left = ((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasPort();
	                boolean right = ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).hasPort();
	                // The values are compared only when both sides report a port, so getPort is
	                // never called on a side whose port is unset.
	                if (left && right) {
	            		if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).getPort() != ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getPort()) {
	                   		notSimilar = true;
	            		}else {
	            			logger.debug("left=" + ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getPort() + "; right=" + ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getPort());
			           }
	                }else {
	                	// Reached when at least one side has no port, and this includes the case
	                	// where both lack one, so two port-less objects are never similar.
	                	notSimilar = true;
	                }     
	          	}catch (Exception e) {
	            	logger.error(e.toString(), e);
	            	// Any exception while reading the ports is logged and counts as a mismatch
	            	// rather than propagating to the caller.
	            	notSimilar = true;
	            }	            
					
				logger.debug("notSimilar=" + notSimilar);
        }
        
        // Converts the flag to the return value; only the path where both ports were present and
        // equal reaches here with notSimilar still false.
        if (!notSimilar) {
        	return true;
        }
        
        return false;
        
    }
    
	/**
	 * Reports a port difference under the key port. If neither side has a port, nothing is added.
	 * If only one side has one, the entry holds null on the missing side, for example (null, 443).
	 * If both have a port and the values differ under !=, it holds both values, for example (80,
	 * 8080). Exceptions are logged and leave results as they were.
	 */
	void compareAttribute_port(ApacheAllowCONNECTPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try{
            boolean left = ((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasPort();
            boolean right = ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).hasPort();
            
            // Both sides unset is treated as agreement, so no entry is written.
            if (!left && !right) {
            	return;
            }
            
            
            // Presence is checked before value, so a one-sided port is always reported even though
            // its value is never compared with anything.
            if (!left && right) {
            	results.addNestedResults("port", new PrimitiveCompareResults(null, ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getPort()));
            }else if (left && !right) {
            	results.addNestedResults("port", new PrimitiveCompareResults(((ApacheAllowCONNECTPort)(this.getOriginalObject())).getPort(), null));
              	
	      	}else if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).getPort() != ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getPort()) {
	      		
		           logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = port");	
		           // Here both sides have a port and the != test found them unequal; the entry
		           // records left value first, then right.
		           results.addNestedResults("port", new PrimitiveCompareResults(((ApacheAllowCONNECTPort)(this.getOriginalObject())).getPort(), ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getPort()));
	      	}
	      	    
		}catch (Exception e) {
            logger.error(e.toString(), e);
        }
	
	    
	}
   /**
    * Compares the referenced organizational entity as a nested model object. A one-sided reference
    * is reported as ObjectCompareResults with null on the missing side. When both exist and
    * CompareUtil does not treat them as the same object, a comparer chosen for the pair of model
    * types compares them recursively with the shared refMap. If that finds no attribute
    * difference, the comparison checks whether the difference in model types alone should be
    * reported. Any exception is logged and ends the method with whatever entries were already
    * added.
    */
   void compareAttribute_orgEntity(ApacheAllowCONNECTPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try{

            Class leftActualClass;
            Class rightActualClass;
            
            Object left = null;
            Object right = null;


            // The getter is read only when the has-flag is set, so an unset entity stays null and
            // flows into the null-handling branches below.
            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasOrgEntity()) {
                left = ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getOrgEntity();
                logger.debug("left=" + left);    
            }
            
      
            if (((ApacheAllowCONNECTPort)(obj.getOriginalObject())).hasOrgEntity()) {
                right = ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getOrgEntity();
                logger.debug("right=" + right);    
            }

            // Exactly one side present is reported straight away, without building any nested
            // comparer.
            if (left == null && right != null) {
            	logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = orgEntity");	
		        results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));

            }else if (left != null && right == null) {
		        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = orgEntity");	
		        results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
		             
            }else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

        		// Reached only when both entities exist and isSameObject says they differ; when
        		// both are null, the guard before this block skips the whole nested comparison.
        		// Each side's model interface is resolved separately, because the two may be
        		// different types in one hierarchy.
        		leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        		rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
    			// Returns a map from a case number to the comparer class name for this pair of
    			// types, given the attribute's declared type name; the code below reads only the
    			// first key the iterator yields as the case.
    			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
           		Set keys = compareClassInfo.keySet();
    			Iterator iter = keys.iterator();

                // iter.next() throws NoSuchElementException if the map is empty; the outer catch
                // then logs it and no entry is recorded for orgEntity.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                
   	            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                
        		// Both sides get a fresh comparer of the same chosen class, so compareObject sees
        		// two comparers of one type even when the model types differ.
        		ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        		compareLeft.setOriginalObject((ModelObject)left);
        		ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();               
                compareRight.setOriginalObject((ModelObject)right);
				ObjectCompareResults r;
		           logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute orgEntity");
    			// Passing refMap down lets the nested comparison stop at a pair it has already
    			// recorded. Without it, objects that refer back to this port could recurse without
    			// end.
    			r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                
    			// A non-empty nested result means some attribute differed, and it is attached
    			// under orgEntity as is; the type check below runs only when the nested comparison
    			// found nothing.
    			if (!r.isEmpty()) {
    			    results.addNestedResults("orgEntity", r);
    			}else {
    				
    				boolean diff = false; // the possibly different object that has no diff with the conounterpart
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;

    	            // Dispatches on the case number. The log text calls case 1 the same type, 2 a
    	            // left supertype, 3 a right supertype, 4 sibling types, 5 a null case and 6
    	            // unsupported relations. Only cases 2 to 4 can add an entry, and only by
    	            // tagging the empty result r with an Object Class Type entry holding both
    	            // interface names.
    	            switch (compareCase) {
    		            case 1:
    			            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    			            break;
    			            
    		            // In the left-supertype case the shared comparer only looked at attributes
    		            // of the left's type. The right object is therefore re-examined through a
    		            // comparer for its own, more specific type to see whether it carries
    		            // anything beyond that.
    		            case 2:

    			            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    			            
    			            // Looks up the comparer class for the right's exact interface, which
    			            // replaces the shared comparer assigned to compareRight above.
    			            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    			            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
    			            compareRight.setOriginalObject((ModelObject)right);
    			            
    			            // The assignment inside the condition keeps the outcome in diff. When
    			            // the right object has any attribute set under its own type, r, still
    			            // empty, gains the type-name entry and is attached, so a type change
    			            // is reported even though no shared attribute differed.
    			            if (diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep)) {
    			            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    					        results.addNestedResults("orgEntity", r);
		    			    	break;
    			            }

    			            // get all modelobject interface of the right
    			            // if one is same as the root, not a different case otherwise different
    			            Class sClass = rightActualClass;
		            		logger.trace("sClass name: " + sClass.getName());

    			            // The root is the left's interface, reloaded by name; each interface
    			            // met on the way up from the right's type is tested against it.
    			            Class rootCls = Class.forName(leftActualClass.getName());

    			            boolean ctd = true;
    			            // Each pass inspects the direct interfaces of sClass. The loop ends
    			            // when an interface equals the root, when the last interface is not a
    			            // subtype of the root, or when a subtype comparer finds an attribute
    			            // set. Otherwise the next pass starts from the last interface visited.
    			            while(ctd) {
        			            // getInterfaces returns only interfaces declared directly on
        			            // sClass, so a deeper ancestor is reached one level per pass.
        			            Class supers[] = sClass.getInterfaces();
        			            for (int i=0; i<supers.length; i++) {
    		            			logger.trace("supers[" + i + "] name: " + supers[i].getName());

    		            			// Meeting the root itself means no intermediate type carried a
    		            			// set attribute, so the walk stops with a warning and no entry
    		            			// is added.
    		            			if (supers[i].getName().equals(rootCls.getName())) {
    		            				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    		            				ctd = false;
    		            				break;
    		            			}
    		            			
    		            			
    			        			// sClass is overwritten on every iteration, so the next pass
    			        			// of the outer loop climbs from the last interface examined,
    			        			// not from the first match.
    			        			sClass = supers[i];
    			        			// Interfaces outside the root's hierarchy are skipped. Only
    			        			// the last one in the array also stops the walk, and then with
    			        			// a warning.
    			        			if (!rootCls.isAssignableFrom(sClass)) {
    			        				if (i == supers.length - 1) {
    			        					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
    			        					ctd = false;
    	        						}
    			        				continue;
    	        					}

    			        			// A comparer built for this intermediate type asks whether the
    			        			// right object has attributes set at that level; if so, the
    			        			// type entry is recorded once and both loops stop.
    			        			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    			        			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
    			        			compareRight.setOriginalObject((ModelObject)right);
                    	            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    	            if (diff) {
                    	            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        		                        results.addNestedResults("orgEntity", r);
        		                        ctd = false;	
                    	            	break;
                    	            }
        			            }
    			            }
    	            		// Falls out of the case whether or not an entry was added; r is
    	            		// attached only on the branches that set diff to true.
    	            		break;
    		            // Mirror of case 2 with the sides swapped. The right is the supertype, so
    		            // the left object is re-examined under its own type and then under the
    		            // interfaces between it and the right's type.
    		            case 3:
    			            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            
    			            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    			            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
    			            compareLeft.setOriginalObject((ModelObject)left);
    			            
    			            if (diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep)) {
    			            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    					        results.addNestedResults("orgEntity", r);
		    			    	break;
    			            }

    			            // get all modelobject interface of the left
    			            // if one is same as the root, not a different case otherwise different
    			            sClass = leftActualClass;
		            		logger.trace("sClass name: " + sClass.getName());

    			            // The root for this walk is the right's interface, and the climb
    			            // starts from the left's type.
    			            rootCls = Class.forName(rightActualClass.getName());
    			            

    			            ctd = true;
    			            while(ctd) {
        			            Class supers[] = sClass.getInterfaces();
        			            for (int i=0; i<supers.length; i++) {
    		            			logger.trace("supers[" + i + "] name: " + supers[i].getName());

    		            			if (supers[i].getName().equals(rootCls.getName())) {
    		            				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    		            				ctd = false;
    		            				break;
    		            			}
    		            			
    		            			
    			        			sClass = supers[i];
    			        			if (!rootCls.isAssignableFrom(sClass)) {
    			        				if (i == supers.length - 1) {
    			        					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
    			        					ctd = false;
    	        						}
    			        				continue;
    	        					}
    			        			
    			        			// As in case 2, an intermediate comparer wraps the left
    			        			// object, and the first one to find a set attribute records
    			        			// the type difference.
    			        			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    			        			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
    			        			compareLeft.setOriginalObject((ModelObject)left);
                    	            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    	            if (diff) {
                    	            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        		                        results.addNestedResults("orgEntity", r);
        		                        ctd = false;	
                    	            	break;
                    	            }
        			            }
    			            }
    			            
    	            		break;

    		            // Sibling types share no sub- or supertype relation, so each side is
    		            // checked under its own comparer, left first. The first side found
    		            // carrying a set attribute triggers the type entry; if neither does, only
    		            // a warning is logged.
    		            case 4:
    			            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

    			            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    			            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
    			            compareLeft.setOriginalObject((ModelObject)left);
    			            
    			            if (diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep)) {
    			            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    					        results.addNestedResults("orgEntity", r);
		    			    	break;
    			            }
    			            
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    			            
    			            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
    			            compareRight.setOriginalObject((ModelObject)right);
    			            
    			            // Reached only when the left side had nothing set under its own type;
    			            // the right side gets the same test.
    			            if (diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep)) {
    			            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    					        results.addNestedResults("orgEntity", r);
    		    			    break;
    			            }
    			            
    			            // Both objects have nothing set beyond the shared attributes, so the
    			            // type mismatch is logged but not written to the results.
    			            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    			            break;
    		            // The log text states that null pairs should have been handled earlier;
    		            // the null checks at the top of this method return before any case lookup
    		            // when either side is missing.
    		            case 5:
    			            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
    			            break;
    		            // An unsupported type relation is only logged, so the results carry no
    		            // orgEntity entry for such a pair.
    		            case 6:
    			            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    			            break;
                        default:
                            break;
    	            }

    			}

            } 	
            	        
        }catch (Exception e) {
            // Reflection failures such as a missing comparer class, a failed instantiation or a
            // failed cast end up here; they are logged and the overall comparison continues with
            // the next attribute.
            logger.error(e.toString(), e);
        }
    
    }
    /**
     * Same pattern as port, applied to the change-registration time. No entry is added when both
     * are unset, an entry with null on the missing side is added when only one is set, and an
     * entry with both values is added when the != test finds them unequal.
     */
    void compareAttribute_oslcChangeRegistrationTime(ApacheAllowCONNECTPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try{
            boolean left = ((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasOslcChangeRegistrationTime();
            boolean right = ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).hasOslcChangeRegistrationTime();
            
            if (!left && !right) {
            	return;
            }
            
            
            if (!left && right) {
            	results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getOslcChangeRegistrationTime()));
            }else if (left && !right) {
            	results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ApacheAllowCONNECTPort)(this.getOriginalObject())).getOslcChangeRegistrationTime(), null));
              	
	      	}else if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).getOslcChangeRegistrationTime() != ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getOslcChangeRegistrationTime()) {
	      		
		           logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = oslcChangeRegistrationTime");	
		           results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ApacheAllowCONNECTPort)(this.getOriginalObject())).getOslcChangeRegistrationTime(), ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getOslcChangeRegistrationTime()));
	      	}
	      	    
		}catch (Exception e) {
            logger.error(e.toString(), e);
        }
	
	    
	}
    /**
     * Registration-time counterpart of the method above; presence is checked before value, so
     * one-sided values are reported without being compared.
     */
    void compareAttribute_oslcRegistrationTime(ApacheAllowCONNECTPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try{
            boolean left = ((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasOslcRegistrationTime();
            boolean right = ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).hasOslcRegistrationTime();
            
            if (!left && !right) {
            	return;
            }
            
            
            if (!left && right) {
            	results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getOslcRegistrationTime()));
            }else if (left && !right) {
            	results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ApacheAllowCONNECTPort)(this.getOriginalObject())).getOslcRegistrationTime(), null));
              	
	      	}else if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).getOslcRegistrationTime() != ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getOslcRegistrationTime()) {
	      		
		           logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = oslcRegistrationTime");	
		           results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ApacheAllowCONNECTPort)(this.getOriginalObject())).getOslcRegistrationTime(), ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getOslcRegistrationTime()));
	      	}
	      	    
		}catch (Exception e) {
            logger.error(e.toString(), e);
        }
	
	    
	}
   /**
    * Compares the two service-instance arrays and collects the outcome in one ArrayCompareResults,
    * attached under serviceInstances only when something was recorded. Elements are paired first
    * by isSameObject, which records nothing, then by the element comparer's similarObject, which
    * records any nested difference as a match. Unpaired left elements are recorded as left-only
    * and leftover right elements as right-only. For example, left [A, B] and right [B2, C], with B
    * and B2 the same object and A and C not similar, give A left-only and C right-only.
    */
   void compareAttribute_serviceInstances(ApacheAllowCONNECTPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		
		// The start time is used only for the duration logged at the end of the method.
		long starttime = System.currentTimeMillis();
		
        // Collects left-only, right-only and matched entries for the whole array, so a single
        // nested result carries the array comparison.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
        Object[] leftArray=null;
        Object[] rightArray=null;
       // Arrays are read only when their has-flag is set. If reading fails, the exception is
       // logged and the affected side stays null, so the code below treats it as empty instead of
       // skipping the comparison.
       try{

           if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasServiceInstances()) {
        	   leftArray=((ApacheAllowCONNECTPort)(this.getOriginalObject())).getServiceInstances();
           }
           if (((ApacheAllowCONNECTPort)(obj.getOriginalObject())).hasServiceInstances()) {
        	   rightArray=((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getServiceInstances();
           }
        }catch (Exception e) {
          logger.error(e.toString(), e);
      }
        
       try{
    	   
            ICompare compareLeft = null;
            ICompare compareRight = null;
            boolean matchFound;
            
            // Null and zero-length arrays are handled alike, so an unset array and an empty one
            // produce no difference.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
            	//nop if both null
            }else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
		        // With the left side empty, every right element is reported as right-only without
		        // any pairing. The ServiceInstanceCompare wrapper only supplies the object back
		        // through getOriginalObject.
		        for (int ri=0; ri<rightArray.length; ri++) {
	                compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
		            logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = serviceInstances, left missing");	
		            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		            
		        }	      
	      	}else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
		        // Mirror case: the right side is empty, so every left element is reported as
		        // left-only.
		        for (int li=0; li<leftArray.length; li++) {
	                compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
		            logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = serviceInstances, right missing");	
		            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		        }	      
	      	}else {
		        // Both arrays are non-empty here, so the lengths can be read without a null check.
		        logger.debug("serviceInstances(com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

		        // The arrays are copied into lists so that matched elements can be removed. This
		        // shrinks the search for later elements and leaves only unmatched ones for the
		        // final sweeps.
		        List leftList = CompareUtil.array2List(leftArray);
		        List rightList = CompareUtil.array2List(rightArray);
		
		        Object left;
		        Object right;
		        Class leftActualClass;
		        Class rightActualClass;
		        Map<Integer, String> compareClassInfo;
		        Set keys;
		        Iterator iter;
		        Integer compareCase;
		        String compareClassName;

		        // Walks the left list from its end. Removing the current element then leaves the
		        // positions still to be visited unchanged, so no element is skipped.
		        for (int li=leftList.size()-1; li>=0; li--) {
		        	matchFound=false;
		            left = leftList.get(li);
		    	    leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

		            for (int ri=rightList.size()-1; ri>=0; ri--) {
		            	right = rightList.get(ri);
		                // An exact match by isSameObject removes both elements and records
		                // nothing, since identical objects have no difference to report.
		                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
		                	//remove the matched pairs, hence shrink the search list
		                	leftList.remove(left);
		                	rightList.remove(right);
		                	matchFound=true;
		                	break;
		                }
                        logger.trace("(serviceInstancessame object NOT found.");

        	    		// Resolves the comparer class for this pair of element types, exactly as
        	    		// the orgEntity comparison does, including taking the first map key as the
        	    		// case.
        	    		rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);	
		    			compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                   		keys = compareClassInfo.keySet();
            			iter = keys.iterator();

		                compareCase = (Integer)iter.next();
		                compareClassName = compareClassInfo.get(compareCase);

            	        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        
		        		compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		        		compareLeft.setOriginalObject((ModelObject)left);
		        		compareRight = (ICompare)Class.forName(compareClassName).newInstance();               
                        compareRight.setOriginalObject((ModelObject)right);
                        ObjectCompareResults r;

            	        logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                        
                        // Pairs that are not identical still have to pass the chosen comparer's
                        // similarObject test before their attributes are compared; a failing
                        // candidate is skipped and the next right element is tried.
                        if (!compareLeft.similarObject(compareRight)) {
                            continue;
                        }
                        
                        logger.debug("****** calling compareObject for attribute serviceInstances");
            			// Similar elements are compared in depth with the shared refMap, so
            			// element graphs that loop back to an already compared pair stop there.
            			r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        
            			// A non-empty result is added as a match. An empty one goes through the
            			// same type-relation checks as orgEntity, but any type-only difference is
            			// added to arrayCmp as a match instead of to results.
            			if (!r.isEmpty()) {
            				arrayCmp.addNestedResultsMatch(r);
		                }else {
            				
            				boolean diff = false; // the possibly different object that has no diff with the conounterpart
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;

            	            // Case meanings and walks mirror those in compareAttribute_orgEntity;
            	            // each branch that finds a set attribute adds r, tagged with the type
            	            // names, as a match.
            	            switch (compareCase) {
            		            case 1:
            			            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            			            break;
            			            
            		            case 2:

            			            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            			            
            			            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            			            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            			            compareRight.setOriginalObject((ModelObject)right);
            			            
            			            if (diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep)) {
            			            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            					        arrayCmp.addNestedResultsMatch(r);
    			    			    	break;
            			            }

            			            // get all modelobject interface of the right
            			            // if one is same as the root, not a different case otherwise different
            			            Class sClass = rightActualClass;
				            		logger.trace("sClass name: " + sClass.getName());

            			            Class rootCls = Class.forName(leftActualClass.getName());

            			            boolean ctd = true;
            			            while(ctd) {
                			            Class supers[] = sClass.getInterfaces();
                			            for (int i=0; i<supers.length; i++) {
            		            			logger.trace("supers[" + i + "] name: " + supers[i].getName());

            		            			if (supers[i].getName().equals(rootCls.getName())) {
            		            				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            		            				ctd = false;
            		            				break;
            		            			}
            		            			
            		            			
            			        			sClass = supers[i];
            			        			if (!rootCls.isAssignableFrom(sClass)) {
            			        				if (i == supers.length - 1) {
            			        					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
            			        					ctd = false;
            	        						}
            			        				continue;
            	        					}

            			        			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
            			        			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            			        			compareRight.setOriginalObject((ModelObject)right);
                            	            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            	            if (diff) {
                            	            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            		                        	arrayCmp.addNestedResultsMatch(r);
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
            			            
            			            if (diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep)) {
            			            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            					        arrayCmp.addNestedResultsMatch(r);
    			    			    	break;
            			            }

            			            // get all modelobject interface of the left
            			            // if one is same as the root, not a different case otherwise different
            			            sClass = leftActualClass;
				            		logger.trace("sClass name: " + sClass.getName());

            			            rootCls = Class.forName(rightActualClass.getName());
            			            

            			            ctd = true;
            			            while(ctd) {
                			            Class supers[] = sClass.getInterfaces();
                			            for (int i=0; i<supers.length; i++) {
            		            			logger.trace("supers[" + i + "] name: " + supers[i].getName());

            		            			if (supers[i].getName().equals(rootCls.getName())) {
            		            				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            		            				ctd = false;
            		            				break;
            		            			}
            		            			
            		            			
            			        			sClass = supers[i];
            			        			if (!rootCls.isAssignableFrom(sClass)) {
            			        				if (i == supers.length - 1) {
            			        					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
            			        					ctd = false;
            	        						}
            			        				continue;
            	        					}
            			        			
            			        			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
            			        			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            			        			compareLeft.setOriginalObject((ModelObject)left);
                            	            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            	            if (diff) {
                            	            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            		                        	arrayCmp.addNestedResultsMatch(r);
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
            			            
            			            if (diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep)) {
            			            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            					        arrayCmp.addNestedResultsMatch(r);
    			    			    	break;
            			            }
            			            
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            			            
            			            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            			            compareRight.setOriginalObject((ModelObject)right);
            			            
            			            if (diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep)) {
            			            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            							arrayCmp.addNestedResultsMatch(r);
            		    			    break;
            			            }
            			            
            			            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            			            break;
            		            case 5:
            			            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            			            break;
            		            case 6:
            			            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            			            break;
                                default:
                                    break;
            	            }

            			}

                        // Every similar pair reaches this point whether or not a difference was
                        // recorded. Both elements are removed so that neither is paired again nor
                        // reported as one-sided later.
                        logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                    	leftList.remove(left);
                        logger.debug("removing right: " + right);
                    	rightList.remove(right);

                    	matchFound=true;
	                	break;
		            }
		            
		            // A left element that found neither an identical nor a similar partner in the
		            // remaining right list is reported as left-only.
		            if (!matchFound) {
	                    compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
			            logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = serviceInstances, right missing");	
			            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			        }
		        }
		        logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

		        // now process the remaning right
		        for (int ri=rightList.size()-1; ri>=0; ri--) {
	                // Whatever is still in the right list after all left elements have been
	                // processed had no partner, and each such element is reported as right-only.
	                compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
		            logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = serviceInstances, left missing");	
			        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null ,compareRight.getOriginalObject()));
			    }

	      	}
	        	
	}catch (Exception e) {
        logger.error(e.toString(), e);
    }
       
       // An empty array result is dropped, so arrays that fully pair up without differences leave
       // no serviceInstances key in the results.
       if (!arrayCmp.isEmpty()) {
	        results.addNestedResults("serviceInstances", arrayCmp);
       }
	    
	    // The logged duration covers reading, pairing and nested comparison of the whole
	    // attribute, including time spent in recursive compareObject calls.
	    long endtime = System.currentTimeMillis();
	    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	    

	
	}
    
    /**
     * Compares XA through String.valueOf on both sides, so the values are compared by their text
     * rather than by identity. A side that is set but returns null becomes the text null, and two
     * such sides count as equal.
     */
    void compareAttribute_XA(ApacheAllowCONNECTPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try{
            boolean left = ((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasXA();
            boolean right = ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).hasXA();
            
            if (!left && !right) {
            	return;
            }
            
            
            if (!left && right) {
            	results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getXA()));
            }else if (left && !right) {
            	results.addNestedResults("XA", new PrimitiveCompareResults(((ApacheAllowCONNECTPort)(this.getOriginalObject())).getXA(), null));
              	
	      	}else if (!String.valueOf(((ApacheAllowCONNECTPort)(this.getOriginalObject())).getXA()).equals(String.valueOf(((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getXA()))) {
	      		
		           // Both sides are set and their text forms differ; the entry keeps the raw
		           // values, not the strings used for the test.
		           logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = XA");	
		           results.addNestedResults("XA", new PrimitiveCompareResults(((ApacheAllowCONNECTPort)(this.getOriginalObject())).getXA(), ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getXA()));
	      	}
	      	    
		}catch (Exception e) {
            logger.error(e.toString(), e);
        }
	
	    
	}
    
    /**
     * Same text-based comparison as XA, applied to XD; presence is checked first, so a one-sided
     * value is reported with null on the other side.
     */
    void compareAttribute_XD(ApacheAllowCONNECTPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try{
            boolean left = ((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasXD();
            boolean right = ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).hasXD();
            
            if (!left && !right) {
            	return;
            }
            
            
            if (!left && right) {
            	results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getXD()));
            }else if (left && !right) {
            	results.addNestedResults("XD", new PrimitiveCompareResults(((ApacheAllowCONNECTPort)(this.getOriginalObject())).getXD(), null));
              	
	      	}else if (!String.valueOf(((ApacheAllowCONNECTPort)(this.getOriginalObject())).getXD()).equals(String.valueOf(((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getXD()))) {
	      		
		           logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = XD");	
		           results.addNestedResults("XD", new PrimitiveCompareResults(((ApacheAllowCONNECTPort)(this.getOriginalObject())).getXD(), ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getXD()));
	      	}
	      	    
		}catch (Exception e) {
            logger.error(e.toString(), e);
        }
	
	    
	}
    
    /**
     * Compares the address scope with equals once each present value has been read. Unset sides
     * become null, two nulls add nothing, one null gives a one-sided entry, and unequal values
     * give a two-sided entry.
     */
    void compareAttribute_addressScope(ApacheAllowCONNECTPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try{

            Object left = null;
            Object right = null;


            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasAddressScope()) {
                left = ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getAddressScope();
                logger.debug("left=" + left);    
            }
            
      
            if (((ApacheAllowCONNECTPort)(obj.getOriginalObject())).hasAddressScope()) {
                right = ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getAddressScope();
                logger.debug("right=" + right);    
            }

            // Returning early on two nulls keeps left.equals(right) below from ever running on a
            // null left.
            if (left == null && right == null) {
            	return;
            }else if (left == null && right != null) {
            	results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
            }else if (left != null && right == null) {
            	results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
            }else if (!left.equals(right)) {
		           // Reached only when both values are non-null and equals reports them different.
		           logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = addressScope");	
                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
	      	}
	      	    
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    
    }
   /**
    * Scalar presence-then-value comparison, as for port: both unset adds nothing, one side set
    * gives a null on the other side, and both set but unequal under != records the two values.
    */
   void compareAttribute_adminState(ApacheAllowCONNECTPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try{
            boolean left = ((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasAdminState();
            boolean right = ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).hasAdminState();
            
            if (!left && !right) {
            	return;
            }
            
            
            if (!left && right) {
            	results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getAdminState()));
            }else if (left && !right) {
            	results.addNestedResults("adminState", new PrimitiveCompareResults(((ApacheAllowCONNECTPort)(this.getOriginalObject())).getAdminState(), null));
              	
	      	}else if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).getAdminState() != ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getAdminState()) {
	      		
		           logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = adminState");	
		           results.addNestedResults("adminState", new PrimitiveCompareResults(((ApacheAllowCONNECTPort)(this.getOriginalObject())).getAdminState(), ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getAdminState()));
	      	}
	      	    
		}catch (Exception e) {
            logger.error(e.toString(), e);
        }
	
	    
	}
   /**
    * Same presence-then-value pattern for the bidi flag; the value is read only on the sides whose
    * has-flag is true.
    */
   void compareAttribute_bidiFlag(ApacheAllowCONNECTPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try{
            boolean left = ((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasBidiFlag();
            boolean right = ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).hasBidiFlag();
            
            if (!left && !right) {
            	return;
            }
            
            
            if (!left && right) {
            	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getBidiFlag()));
            }else if (left && !right) {
            	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ApacheAllowCONNECTPort)(this.getOriginalObject())).getBidiFlag(), null));
              	
	      	}else if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).getBidiFlag() != ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getBidiFlag()) {
	      		
		           logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = bidiFlag");	
		           results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ApacheAllowCONNECTPort)(this.getOriginalObject())).getBidiFlag(), ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getBidiFlag()));
	      	}
	      	    
		}catch (Exception e) {
            logger.error(e.toString(), e);
        }
	
	    
	}
    /**
     * Object comparison by equals, as for addressScope, applied to the bidi format; a side whose
     * has-flag is false counts as null.
     */
    void compareAttribute_bidiFormat(ApacheAllowCONNECTPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try{

            Object left = null;
            Object right = null;


            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasBidiFormat()) {
                left = ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getBidiFormat();
                logger.debug("left=" + left);    
            }
            
      
            if (((ApacheAllowCONNECTPort)(obj.getOriginalObject())).hasBidiFormat()) {
                right = ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getBidiFormat();
                logger.debug("right=" + right);    
            }

            if (left == null && right == null) {
            	return;
            }else if (left == null && right != null) {
            	results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
            }else if (left != null && right == null) {
            	results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
            }else if (!left.equals(right)) {
		           logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = bidiFormat");	
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
	      	}
	      	    
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    
    }
    /**
     * Object comparison by equals for the CMDB source, with unset sides treated as null and two
     * nulls adding nothing.
     */
    void compareAttribute_cmdbSource(ApacheAllowCONNECTPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try{

            Object left = null;
            Object right = null;


            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasCmdbSource()) {
                left = ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getCmdbSource();
                logger.debug("left=" + left);    
            }
            
      
            if (((ApacheAllowCONNECTPort)(obj.getOriginalObject())).hasCmdbSource()) {
                right = ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getCmdbSource();
                logger.debug("right=" + right);    
            }

            if (left == null && right == null) {
            	return;
            }else if (left == null && right != null) {
            	results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
            }else if (left != null && right == null) {
            	results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
            }else if (!left.equals(right)) {
		           logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = cmdbSource");	
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
	      	}
	      	    
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    
    }
    /**
     * Unlike the attributes above, createdBy has no has-flag check. The getter is read on both
     * sides, and a null return is treated as absent.
     */
    void compareAttribute_createdBy(ApacheAllowCONNECTPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try{

            Object left = null;
            Object right = null;

            // Reading the getter directly means a null value is indistinguishable from an unset
            // one here, and both lead to the two-null early return.
            left = ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getCreatedBy();
            logger.debug("left=" + left);    
            
      
            right = ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getCreatedBy();
            logger.debug("right=" + right);    

            if (left == null && right == null) {
            	return;
            }else if (left == null && right != null) {
            	results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
            }else if (left != null && right == null) {
            	results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
            }else if (!left.equals(right)) {
		           logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = createdBy");	
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
	      	}
	      	    
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    
    }
    /**
     * Equals-based comparison of the description; a one-sided description is reported with null
     * for the missing side.
     */
    void compareAttribute_description(ApacheAllowCONNECTPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try{

            Object left = null;
            Object right = null;


            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasDescription()) {
                left = ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getDescription();
                logger.debug("left=" + left);    
            }
            
      
            if (((ApacheAllowCONNECTPort)(obj.getOriginalObject())).hasDescription()) {
                right = ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getDescription();
                logger.debug("right=" + right);    
            }

            if (left == null && right == null) {
            	return;
            }else if (left == null && right != null) {
            	results.addNestedResults("description", new PrimitiveCompareResults(null, right));
            }else if (left != null && right == null) {
            	results.addNestedResults("description", new PrimitiveCompareResults(left, null));
            }else if (!left.equals(right)) {
		           logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = description");	
                results.addNestedResults("description", new PrimitiveCompareResults(left, right));
	      	}
	      	    
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    
    }
    /**
     * Equals-based comparison of the hierarchy domain, following the same null rules as
     * addressScope.
     */
    void compareAttribute_hierarchyDomain(ApacheAllowCONNECTPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try{

            Object left = null;
            Object right = null;


            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasHierarchyDomain()) {
                left = ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getHierarchyDomain();
                logger.debug("left=" + left);    
            }
            
      
            if (((ApacheAllowCONNECTPort)(obj.getOriginalObject())).hasHierarchyDomain()) {
                right = ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getHierarchyDomain();
                logger.debug("right=" + right);    
            }

            if (left == null && right == null) {
            	return;
            }else if (left == null && right != null) {
            	results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
            }else if (left != null && right == null) {
            	results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
            }else if (!left.equals(right)) {
		           logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = hierarchyDomain");	
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
	      	}
	      	    
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    
    }
    /**
     * Equals-based comparison of the hierarchy type, again with unset sides read as null.
     */
    void compareAttribute_hierarchyType(ApacheAllowCONNECTPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try{

            Object left = null;
            Object right = null;


            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasHierarchyType()) {
                left = ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getHierarchyType();
                logger.debug("left=" + left);    
            }
            
      
            if (((ApacheAllowCONNECTPort)(obj.getOriginalObject())).hasHierarchyType()) {
                right = ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getHierarchyType();
                logger.debug("right=" + right);    
            }

            if (left == null && right == null) {
            	return;
            }else if (left == null && right != null) {
            	results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
            }else if (left != null && right == null) {
            	results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
            }else if (!left.equals(right)) {
		           logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = hierarchyType");	
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
	      	}
	      	    
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    
    }
    /**
     * Equals-based comparison of the label; two unset labels add nothing.
     */
    void compareAttribute_label(ApacheAllowCONNECTPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try{

            Object left = null;
            Object right = null;


            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasLabel()) {
                left = ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getLabel();
                logger.debug("left=" + left);    
            }
            
      
            if (((ApacheAllowCONNECTPort)(obj.getOriginalObject())).hasLabel()) {
                right = ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getLabel();
                logger.debug("right=" + right);    
            }

            if (left == null && right == null) {
            	return;
            }else if (left == null && right != null) {
            	results.addNestedResults("label", new PrimitiveCompareResults(null, right));
            }else if (left != null && right == null) {
            	results.addNestedResults("label", new PrimitiveCompareResults(left, null));
            }else if (!left.equals(right)) {
		           logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = label");	
                results.addNestedResults("label", new PrimitiveCompareResults(left, right));
	      	}
	      	    
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    
    }
    /**
     * Like createdBy, this reads the getter on both sides without a has-flag check and treats a
     * null return as absent.
     */
    void compareAttribute_lastModifiedBy(ApacheAllowCONNECTPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try{

            Object left = null;
            Object right = null;

            left = ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getLastModifiedBy();
            logger.debug("left=" + left);    
            
      
            right = ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getLastModifiedBy();
            logger.debug("right=" + right);    

            if (left == null && right == null) {
            	return;
            }else if (left == null && right != null) {
            	results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
            }else if (left != null && right == null) {
            	results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
            }else if (!left.equals(right)) {
		           logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = lastModifiedBy");	
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
	      	}
	      	    
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    
    }
    /**
     * Returns at once, so last-modified time differences are never added to the results, whichever
     * values the two objects hold.
     */
    void compareAttribute_lastModifiedTime(ApacheAllowCONNECTPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

       	return;
	
	    
	}
    
    /**
     * Presence-then-value comparison with != for the last stored time, giving the same three
     * outcomes as port.
     */
    void compareAttribute_lastStoredTime(ApacheAllowCONNECTPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try{
            boolean left = ((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasLastStoredTime();
            boolean right = ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).hasLastStoredTime();
            
            if (!left && !right) {
            	return;
            }
            
            
            if (!left && right) {
            	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getLastStoredTime()));
            }else if (left && !right) {
            	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ApacheAllowCONNECTPort)(this.getOriginalObject())).getLastStoredTime(), null));
              	
	      	}else if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).getLastStoredTime() != ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getLastStoredTime()) {
	      		
		           logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = lastStoredTime");	
		           results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ApacheAllowCONNECTPort)(this.getOriginalObject())).getLastStoredTime(), ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getLastStoredTime()));
	      	}
	      	    
		}catch (Exception e) {
            logger.error(e.toString(), e);
        }
	
	    
	}
    
    /**
     * Equals-based comparison of the location tag, with unset sides read as null.
     */
    void compareAttribute_locationTag(ApacheAllowCONNECTPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try{

            Object left = null;
            Object right = null;


            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasLocationTag()) {
                left = ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getLocationTag();
                logger.debug("left=" + left);    
            }
            
      
            if (((ApacheAllowCONNECTPort)(obj.getOriginalObject())).hasLocationTag()) {
                right = ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getLocationTag();
                logger.debug("right=" + right);    
            }

            if (left == null && right == null) {
            	return;
            }else if (left == null && right != null) {
            	results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
            }else if (left != null && right == null) {
            	results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
            }else if (!left.equals(right)) {
		           logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = locationTag");	
                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
	      	}
	      	    
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    
    }
    /**
     * Equals-based comparison of the source token; it is the last attribute compareObject visits.
     */
    void compareAttribute_sourceToken(ApacheAllowCONNECTPortCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try{

            Object left = null;
            Object right = null;


            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasSourceToken()) {
                left = ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getSourceToken();
                logger.debug("left=" + left);    
            }
            
      
            if (((ApacheAllowCONNECTPort)(obj.getOriginalObject())).hasSourceToken()) {
                right = ((ApacheAllowCONNECTPort)(obj.getOriginalObject())).getSourceToken();
                logger.debug("right=" + right);    
            }

            if (left == null && right == null) {
            	return;
            }else if (left == null && right != null) {
            	results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
            }else if (left != null && right == null) {
            	results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
            }else if (!left.equals(right)) {
		           logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheAllowCONNECTPortCompare - Diff = sourceToken");	
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
	      	}
	      	    
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    
    }
    
	/**
	 * Entry point for a top-level comparison. A fresh reference map is created on each call, so no
	 * record of earlier comparisons carries over between calls.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
		
	}
    
	/**
	 * The left side is this comparer and the right side is o. The returned result is recorded in
	 * refMap before any attribute is compared, and each compareAttribute_ call adds its entries to
	 * it, so the order of calls below fixes the order of entries. A null original object on either
	 * side throws from the interface lookup below, before any handler.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        // These lookups sit outside any try block, so a failure here propagates to the caller
        // instead of being logged.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

	    try{
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
	    
		
        // A pair already present in the map is being compared or has been compared higher up the
        // recursion. It returns at once with a new, empty result for the two objects rather than
        // the stored one, which keeps cyclic references from recursing without end.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        
        
        // Called on both objects for its effect before any attribute getter runs; the returned
        // values are not kept.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The pair is registered before any attribute is compared, so a nested comparison that
        // reaches the same pair again hits the early return above.
        ObjectCompareResults theResults = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        
        refMap.put(this, o, theResults);

        ApacheAllowCONNECTPortCompare obj;
        
        // A right comparer of another class leaves the result empty, although the pair stays
        // registered in refMap.
        try {
        	obj = (ApacheAllowCONNECTPortCompare)o;
        }catch (Exception e) {
        	return theResults;
        }


        // From here each attribute method adds to theResults; their exceptions are logged inside
        // them, so one failing attribute does not stop the rest.
        compareAttribute_port(obj, theResults, includeDynamic, includeDeep, refMap);

        compareAttribute_orgEntity(obj, theResults, includeDynamic, includeDeep, refMap);

        compareAttribute_oslcChangeRegistrationTime(obj, theResults, includeDynamic, includeDeep, refMap);

        compareAttribute_oslcRegistrationTime(obj, theResults, includeDynamic, includeDeep, refMap);

        compareAttribute_serviceInstances(obj, theResults, includeDynamic, includeDeep, refMap);

        compareAttribute_XA(obj, theResults, includeDynamic, includeDeep, refMap);

        compareAttribute_XD(obj, theResults, includeDynamic, includeDeep, refMap);

        compareAttribute_addressScope(obj, theResults, includeDynamic, includeDeep, refMap);

        compareAttribute_adminState(obj, theResults, includeDynamic, includeDeep, refMap);

        compareAttribute_bidiFlag(obj, theResults, includeDynamic, includeDeep, refMap);

        compareAttribute_bidiFormat(obj, theResults, includeDynamic, includeDeep, refMap);

        compareAttribute_cmdbSource(obj, theResults, includeDynamic, includeDeep, refMap);

        compareAttribute_createdBy(obj, theResults, includeDynamic, includeDeep, refMap);

        compareAttribute_description(obj, theResults, includeDynamic, includeDeep, refMap);

        compareAttribute_hierarchyDomain(obj, theResults, includeDynamic, includeDeep, refMap);

        compareAttribute_hierarchyType(obj, theResults, includeDynamic, includeDeep, refMap);

        compareAttribute_label(obj, theResults, includeDynamic, includeDeep, refMap);

        compareAttribute_lastModifiedBy(obj, theResults, includeDynamic, includeDeep, refMap);

        compareAttribute_lastModifiedTime(obj, theResults, includeDynamic, includeDeep, refMap);

        compareAttribute_lastStoredTime(obj, theResults, includeDynamic, includeDeep, refMap);

        compareAttribute_locationTag(obj, theResults, includeDynamic, includeDeep, refMap);

        compareAttribute_sourceToken(obj, theResults, includeDynamic, includeDeep, refMap);

        return theResults;
    }

    /**
     * Reports whether the wrapped object has any attribute set, checking attributes in a fixed
     * order and returning true at the first one found. Scalar attributes such as port, the
     * registration times, adminState, bidiFlag and lastStoredTime count once their has-flag is
     * true. Object-valued ones also need a non-null value, and serviceInstances needs a non-empty
     * array. lastModifiedTime is never checked. The type-relation checks in this file call this
     * method to decide whether a type difference is worth reporting.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        
        boolean foundNotNullAttr = false;
        
        this.getOriginalObject();
        
        logger.trace("hasNotNullAttr() - this original object: " + (ApacheAllowCONNECTPort)(this.getOriginalObject()));
        
        try{
            // Port counts as set from its has-flag alone, so an object with only a port returns
            // true on the first test.
            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasPort()) {
            	logger.trace("port=" + ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getPort());    
                foundNotNullAttr = true;
                logger.trace("port is not null");
                return foundNotNullAttr;
            }
    
            // For a reference the flag is not enough, and the entity must also be non-null.
            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasOrgEntity()) {
            	logger.trace("orgEntity=" + ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getOrgEntity());    
            	if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).getOrgEntity() != null) {
	                foundNotNullAttr = true;
	                logger.trace("orgEntity is not null");
	                return foundNotNullAttr;
            	}
	    
            }
    
            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasOslcChangeRegistrationTime()) {
            	logger.trace("oslcChangeRegistrationTime=" + ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getOslcChangeRegistrationTime());    
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
    
            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasOslcRegistrationTime()) {
            	logger.trace("oslcRegistrationTime=" + ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getOslcRegistrationTime());    
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
    
            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasServiceInstances()) {
            	logger.trace("serviceInstances=" + ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getServiceInstances());    
            	logger.trace("serviceInstances array length=" + (((ApacheAllowCONNECTPort)(this.getOriginalObject())).getServiceInstances() == null ? null : ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getServiceInstances().length));
            	
            	// An array that is flagged present but is null or zero-length does not count,
            	// matching the empty handling in compareAttribute_serviceInstances.
            	if ((((ApacheAllowCONNECTPort)(this.getOriginalObject())).getServiceInstances() != null) && (((ApacheAllowCONNECTPort)(this.getOriginalObject())).getServiceInstances().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
            	}
	    
            }
    
            // XA needs both the flag and a non-null value; XD below follows the same rule.
            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasXA()) {
            	logger.trace("XA=" + ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getXA());    
                if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
            	}
            }
    
            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasXD()) {
            	logger.trace("XD=" + ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getXD());    
                if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
            	}
            }
    
            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasAddressScope()) {
            	logger.trace("addressScope=" + ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getAddressScope());    
            	if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).getAddressScope() != null) {
	                foundNotNullAttr = true;
	                logger.trace("addressScope is not null");
	                return foundNotNullAttr;
            	}
	    
            }
    
            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasAdminState()) {
            	logger.trace("adminState=" + ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getAdminState());    
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
    
            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasBidiFlag()) {
            	logger.trace("bidiFlag=" + ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getBidiFlag());    
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
    
            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasBidiFormat()) {
            	logger.trace("bidiFormat=" + ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getBidiFormat());    
            	if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).getBidiFormat() != null) {
	                foundNotNullAttr = true;
	                logger.trace("bidiFormat is not null");
	                return foundNotNullAttr;
            	}
	    
            }
    
            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasCmdbSource()) {
            	logger.trace("cmdbSource=" + ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getCmdbSource());    
            	if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).getCmdbSource() != null) {
	                foundNotNullAttr = true;
	                logger.trace("cmdbSource is not null");
	                return foundNotNullAttr;
            	}
	    
            }
    
            // createdBy has no has-flag, so only its non-null value decides; lastModifiedBy below
            // is handled the same way.
            logger.trace("createdBy=" + ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getCreatedBy());    
            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
    
            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasDescription()) {
            	logger.trace("description=" + ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getDescription());    
            	if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).getDescription() != null) {
	                foundNotNullAttr = true;
	                logger.trace("description is not null");
	                return foundNotNullAttr;
            	}
	    
            }
    
            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasHierarchyDomain()) {
            	logger.trace("hierarchyDomain=" + ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getHierarchyDomain());    
            	if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).getHierarchyDomain() != null) {
	                foundNotNullAttr = true;
	                logger.trace("hierarchyDomain is not null");
	                return foundNotNullAttr;
            	}
	    
            }
    
            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasHierarchyType()) {
            	logger.trace("hierarchyType=" + ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getHierarchyType());    
            	if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).getHierarchyType() != null) {
	                foundNotNullAttr = true;
	                logger.trace("hierarchyType is not null");
	                return foundNotNullAttr;
            	}
	    
            }
    
            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasLabel()) {
            	logger.trace("label=" + ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getLabel());    
            	if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).getLabel() != null) {
	                foundNotNullAttr = true;
	                logger.trace("label is not null");
	                return foundNotNullAttr;
            	}
	    
            }
    
            logger.trace("lastModifiedBy=" + ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getLastModifiedBy());    
            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
    
            // lastStoredTime counts from its flag alone, like the other scalar attributes.
            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasLastStoredTime()) {
            	logger.trace("lastStoredTime=" + ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getLastStoredTime());    
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
    
            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasLocationTag()) {
            	logger.trace("locationTag=" + ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getLocationTag());    
            	if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).getLocationTag() != null) {
	                foundNotNullAttr = true;
	                logger.trace("locationTag is not null");
	                return foundNotNullAttr;
            	}
	    
            }
    
            if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).hasSourceToken()) {
            	logger.trace("sourceToken=" + ((ApacheAllowCONNECTPort)(this.getOriginalObject())).getSourceToken());    
            	if (((ApacheAllowCONNECTPort)(this.getOriginalObject())).getSourceToken() != null) {
	                foundNotNullAttr = true;
	                logger.trace("sourceToken is not null");
	                return foundNotNullAttr;
            	}
	    
            }
    	  	
		}catch (Exception e) {
            // Any exception, for example from a non-port original object, is logged. The method
            // then returns false, because every path that found a set attribute has already
            // returned true.
            logger.error(e.toString(), e);
        }
        
        // Reached with false when no attribute was found set or an exception interrupted the
        // checks.
        return foundNotNullAttr;
    }

}
