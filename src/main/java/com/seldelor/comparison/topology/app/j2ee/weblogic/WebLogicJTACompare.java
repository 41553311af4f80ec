/*
 * Compares two WebLogicJTA model objects attribute by attribute and gathers the differences into a
 * tree of compare results. compareObject is the entry point: it records the pair in a shared
 * TwoDimensionalMap, then runs one compareAttribute_ method per attribute, and each adds a named
 * nested result only when the two sides differ. Scalar attributes become PrimitiveCompareResults.
 * The orgEntity reference and the serviceInstances array are compared by building comparers for
 * the referenced objects through reflection and recursing with the same map. equals and hashCode
 * key a comparer by the guid of its wrapped object.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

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
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WebLogicJTACompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(WebLogicJTACompare.class); 	
    /**
     * The wrapped model object that every comparison reads. It stays null until the one-argument
     * constructor or setOriginalObject supplies it. Most methods reach it through
     * getOriginalObject, cast it to WebLogicJTA and wrap that in a try block, so a null or
     * mismatched value ends up as a logged error or a fallback result rather than a thrown
     * exception.
     */
    private WebLogicJTA originalObject = null;
        
    public WebLogicJTACompare(WebLogicJTA originalObject) {
       	this.originalObject = originalObject;     	
    }
   
    /**
     * Needed for reflective creation. This class builds other comparers with
     * Class.forName(name).newInstance() and then calls setOriginalObject. A comparer made that way
     * holds no original object until that setter runs.
     */
    public WebLogicJTACompare() {
    }
    
    /**
     * Takes the ModelObject type that ICompare declares but casts it to WebLogicJTA. Passing any
     * other model type therefore throws ClassCastException here rather than later during
     * comparison. A null argument passes the cast and is stored.
     */
    public void setOriginalObject(ModelObject mo) {
    	this.originalObject = (WebLogicJTA)mo;
    }
    
    public ModelObject getOriginalObject() {
    	return this.originalObject;
    }
    
    /**
     * Two comparers are equal when their wrapped objects carry equal guids, whatever the concrete
     * comparer class. A non-ICompare argument, a null argument, or a missing original object on
     * either side raises an exception inside the try. Each such case is reported as not equal
     * rather than thrown.
     */
    public boolean equals(Object o) {    	
    	try {  		
        	ICompare thatObj = (ICompare)o;
        	ModelObject thisOrig = this.getOriginalObject();
        	ModelObject thatOrig = thatObj.getOriginalObject(); 
        	return (thisOrig.getGuid().equals(thatOrig.getGuid()));
    	} catch (Exception e) {
    		return false;
    	}
    }

    /**
     * Hashes the same guid that equals compares, so the two stay consistent for comparers that
     * have a wrapped object with a guid. Without one, the guid lookup throws and the superclass
     * hash is used instead.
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
     * Produces the class name, the text " of guid:" and the guid. The compare methods log this
     * form for their left and right comparers. If there is no original object or guid, the
     * superclass form is returned.
     */
    public String toString() {
    	try {
    		return this.getClass().getName()+ " of guid:" + this.getOriginalObject().getGuid();
    	} catch (Exception e) {
    		return super.toString();
    	}
    }
    
    /**
     * Returns false for a null argument before reading it. The debug line that reads both guids
     * has its own try block. A missing original object on either side therefore only produces an
     * error log, and the method still goes on to its result.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) return false;
        try {
            logger.debug("similarObject called for : "  + this.getOriginalObject().getGuid() + " and "+ obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    	boolean notSimilar = false;
    	if (!notSimilar) return true;
    	
    	if (!notSimilar) {    	
    		notSimilar = false;
    		logger.debug("attribute name: managedSystemName");
    		if (!notSimilar) {
    			try {
    				Object left = null;
    				Object right = null;
    				if (((WebLogicJTA)this.getOriginalObject()).hasManagedSystemName()) {
    					left = ((WebLogicJTA)this.getOriginalObject()).getManagedSystemName();
    					logger.debug("left=" + left);
    				}
    				if (((WebLogicJTA)obj.getOriginalObject()).hasManagedSystemName()) {
    					right = ((WebLogicJTA)obj.getOriginalObject()).getManagedSystemName();
    					logger.debug("right=" + right);
    				}
    				if (left != null && right != null) {
    					if (!left.equals(right)) {
    						notSimilar = true; 
    					}
    				} else {
    					notSimilar = true;
    				}
    			} catch (Exception e) {
    				logger.error(e.toString(), e);
    				notSimilar = true;
    			}
    			logger.debug("notSimilar=" + notSimilar);    		
    		}
    	}   	
    	if (!notSimilar) return true;
    	

       	return false;
    }
        
   	/**
   	 * Presence is decided by the has-flags, not by the values. If neither side is set, nothing is
   	 * added. If only one side is set, an entry is added with null on the missing side. If both are
   	 * set, an entry is added only when the two getter values differ under !=. For example, left
   	 * set to 30 and right unset gives abandonTimeout -> (30, null). The includeDynamic,
   	 * includeDeep and refMap parameters are not used here; they keep every compareAttribute_
   	 * method on one signature. An exception is logged and does not stop the comparisons that
   	 * follow.
   	 */
   	void compareAttribute_abandonTimeout(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebLogicJTA)getOriginalObject()).hasAbandonTimeout();
			boolean right = ((WebLogicJTA)obj.getOriginalObject()).hasAbandonTimeout();
			if (!left && !right) {
				;//do nothing
			} else if (!(left) && (right)) {
				results.addNestedResults("abandonTimeout", new PrimitiveCompareResults(null, ((WebLogicJTA)obj.getOriginalObject()).getAbandonTimeout()));
			} else if ((left) && !(right)) {
			        results.addNestedResults("abandonTimeout", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getAbandonTimeout(), null));
			} else if (((WebLogicJTA)getOriginalObject()).getAbandonTimeout() != ((WebLogicJTA)obj.getOriginalObject()).getAbandonTimeout()) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = abandonTimeout");
				results.addNestedResults("abandonTimeout", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getAbandonTimeout(), ((WebLogicJTA)obj.getOriginalObject()).getAbandonTimeout()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
   	}

   	/**
   	 * Follows the same presence-then-value rule as abandonTimeout, under the key
   	 * beforeCompletionIterationLimit. For example, right set and left unset yields (null,
   	 * rightValue) without the two values being compared.
   	 */
   	void compareAttribute_beforeCompletionIterationLimit(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebLogicJTA)getOriginalObject()).hasBeforeCompletionIterationLimit();
			boolean right = ((WebLogicJTA)obj.getOriginalObject()).hasBeforeCompletionIterationLimit();
			if (!left && !right) {
				;//do nothing
			} else if (!(left) && (right)) {
				results.addNestedResults("beforeCompletionIterationLimit", new PrimitiveCompareResults(null, ((WebLogicJTA)obj.getOriginalObject()).getBeforeCompletionIterationLimit()));
			} else if ((left) && !(right)) {
			        results.addNestedResults("beforeCompletionIterationLimit", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getBeforeCompletionIterationLimit(), null));
			} else if (((WebLogicJTA)getOriginalObject()).getBeforeCompletionIterationLimit() != ((WebLogicJTA)obj.getOriginalObject()).getBeforeCompletionIterationLimit()) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = beforeCompletionIterationLimit");
				results.addNestedResults("beforeCompletionIterationLimit", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getBeforeCompletionIterationLimit(), ((WebLogicJTA)obj.getOriginalObject()).getBeforeCompletionIterationLimit()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
   	}

   	/**
   	 * Compares forgeHeuristics by its has-flags first and its values second. One-sided presence is
   	 * recorded with null standing for the unset side.
   	 */
   	void compareAttribute_forgeHeuristics(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebLogicJTA)getOriginalObject()).hasForgeHeuristics();
			boolean right = ((WebLogicJTA)obj.getOriginalObject()).hasForgeHeuristics();
			if (!left && !right) {
				;//do nothing
			} else if (!(left) && (right)) {
				results.addNestedResults("forgeHeuristics", new PrimitiveCompareResults(null, ((WebLogicJTA)obj.getOriginalObject()).getForgeHeuristics()));
			} else if ((left) && !(right)) {
			        results.addNestedResults("forgeHeuristics", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getForgeHeuristics(), null));
			} else if (((WebLogicJTA)getOriginalObject()).getForgeHeuristics() != ((WebLogicJTA)obj.getOriginalObject()).getForgeHeuristics()) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = forgeHeuristics");
				results.addNestedResults("forgeHeuristics", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getForgeHeuristics(), ((WebLogicJTA)obj.getOriginalObject()).getForgeHeuristics()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
   	}

   	/**
   	 * Compares maxSimultaneousTx using the flag-then-value steps of the other scalar attributes.
   	 * Equal values on both sides add nothing to results.
   	 */
   	void compareAttribute_maxSimultaneousTx(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebLogicJTA)getOriginalObject()).hasMaxSimultaneousTx();
			boolean right = ((WebLogicJTA)obj.getOriginalObject()).hasMaxSimultaneousTx();
			if (!left && !right) {
				;//do nothing
			} else if (!(left) && (right)) {
				results.addNestedResults("maxSimultaneousTx", new PrimitiveCompareResults(null, ((WebLogicJTA)obj.getOriginalObject()).getMaxSimultaneousTx()));
			} else if ((left) && !(right)) {
			        results.addNestedResults("maxSimultaneousTx", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getMaxSimultaneousTx(), null));
			} else if (((WebLogicJTA)getOriginalObject()).getMaxSimultaneousTx() != ((WebLogicJTA)obj.getOriginalObject()).getMaxSimultaneousTx()) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = maxSimultaneousTx");
				results.addNestedResults("maxSimultaneousTx", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getMaxSimultaneousTx(), ((WebLogicJTA)obj.getOriginalObject()).getMaxSimultaneousTx()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
   	}

   	/**
   	 * Compares maxUniqueNameStats the same way. A side whose flag is false counts as absent even
   	 * if its getter would return a value.
   	 */
   	void compareAttribute_maxUniqueNameStats(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebLogicJTA)getOriginalObject()).hasMaxUniqueNameStats();
			boolean right = ((WebLogicJTA)obj.getOriginalObject()).hasMaxUniqueNameStats();
			if (!left && !right) {
				;//do nothing
			} else if (!(left) && (right)) {
				results.addNestedResults("maxUniqueNameStats", new PrimitiveCompareResults(null, ((WebLogicJTA)obj.getOriginalObject()).getMaxUniqueNameStats()));
			} else if ((left) && !(right)) {
			        results.addNestedResults("maxUniqueNameStats", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getMaxUniqueNameStats(), null));
			} else if (((WebLogicJTA)getOriginalObject()).getMaxUniqueNameStats() != ((WebLogicJTA)obj.getOriginalObject()).getMaxUniqueNameStats()) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = maxUniqueNameStats");
				results.addNestedResults("maxUniqueNameStats", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getMaxUniqueNameStats(), ((WebLogicJTA)obj.getOriginalObject()).getMaxUniqueNameStats()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
   	}

   	/**
   	 * Compares txTimeout in the same way. For example, 60 on both sides adds nothing, while 60
   	 * against 120 adds txTimeout -> (60, 120).
   	 */
   	void compareAttribute_txTimeout(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebLogicJTA)getOriginalObject()).hasTxTimeout();
			boolean right = ((WebLogicJTA)obj.getOriginalObject()).hasTxTimeout();
			if (!left && !right) {
				;//do nothing
			} else if (!(left) && (right)) {
				results.addNestedResults("txTimeout", new PrimitiveCompareResults(null, ((WebLogicJTA)obj.getOriginalObject()).getTxTimeout()));
			} else if ((left) && !(right)) {
			        results.addNestedResults("txTimeout", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getTxTimeout(), null));
			} else if (((WebLogicJTA)getOriginalObject()).getTxTimeout() != ((WebLogicJTA)obj.getOriginalObject()).getTxTimeout()) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = txTimeout");
				results.addNestedResults("txTimeout", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getTxTimeout(), ((WebLogicJTA)obj.getOriginalObject()).getTxTimeout()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
   	}

   	/**
   	 * Compares the single orgEntity reference. If only one side has it, an ObjectCompareResults
   	 * with null on the other side is recorded. If both have it and CompareUtil.isSameObject says
   	 * they differ, comparers are built for the pair and compared in depth. A non-empty result is
   	 * nested under orgEntity. An empty result goes through a case check that may still record an
   	 * Object Class Type difference between the two interfaces. Everything runs inside one try, so
   	 * any failure is logged and only this attribute is affected.
   	 */
   	void compareAttribute_orgEntity(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   		try {
   			Object left = null;
   			Object right = null;
	   		if (((WebLogicJTA)this.getOriginalObject()).hasOrgEntity()) {
	   			left = ((WebLogicJTA)this.getOriginalObject()).getOrgEntity();
	   			logger.debug("left=" + left);		
	   		}
	   		if (((WebLogicJTA)obj.getOriginalObject()).hasOrgEntity()) {
	   			right = ((WebLogicJTA)obj.getOriginalObject()).getOrgEntity();
	   			logger.debug("right=" + right);
	   		}  
	   		
	        // The has-flag alone decides whether a side is read. A side whose flag is false stays
	        // null here and is treated as missing.
	        if (left == null && right != null) {
    			logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
    			logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            } else if ((left != null || right != null) && !(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))) {
	            ICompare compareLeft = null;
	            ICompare compareRight = null;
	            String compareClassName = null;
	            String compareCase = null;
	            
				// Resolves the model interface of each side. These classes choose the comparer and
				// supply the names in any Object Class Type entry.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	            
	            // getCompareClassInfo maps a case number to the comparer class name to use for
	            // this pair of interfaces, with OrganizationalEntity passed as the declared
	            // attribute type. Only the first key of the key set is read, and both the case and
	            // the class name come from that key. An empty map makes iter.next() throw, which
	            // the outer catch logs.
	            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
	            Set keys = compareClassInfo.keySet();
	            Iterator iter = keys.iterator();
	            compareCase = ((Integer)iter.next()).toString();
	            compareClassName = compareClassInfo.get(Integer.parseInt(compareCase)).toString();
	            
	            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	            // Both sides get comparers of the same class chosen above. Each is built through
	            // its no-argument constructor and then given its object, which is why the comparer
	            // classes must allow that creation path.
	            compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
	            compareLeft.setOriginalObject((ModelObject)left);
	            compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
	            compareRight.setOriginalObject((ModelObject)right);
	            
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());	            
    		logger.debug("****** calling compareObject for attribute orgEntity");
                 // Recurses with the caller's refMap. A pair already under comparison higher up is
                 // answered at once instead of being compared again, which stops cycles between
                 // referencing objects.
                 ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	                // A non-empty nested result is recorded as it is. An empty one means every
	                // compared attribute matched, and the switch below then decides whether the
	                // differing interface types still count as a difference.
	                if (!r.isEmpty()) {
	                	results.addNestedResults("orgEntity", r);
	                } else {
	                	boolean diff = false;
	                	Class sClass = null;
	                	Class rootCls = null;
	                	boolean ctd = false;
	                	Class supers[] = null;
	                	String leftCompareClassName = null;
	                	String rightCompareClassName = null;
	                	
	                	switch(Integer.parseInt(compareCase)) {
						// Case 1 is logged as the same class type. With an empty result there is
						// no difference, and orgEntity is left out of results.
						case 1:
			    			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						    break;
						// Case 2 is logged as the left type being the supertype. A comparer built
						// for the right object's own interface checks whether the right object has
						// any attribute set. If it has, the empty result gets an Object Class Type
						// entry holding the two interface names and is recorded under orgEntity.
						case 2:
				    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				            compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
				            compareRight.setOriginalObject((ModelObject)right);				            
				    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    		if (diff) {
				    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                    results.addNestedResults("orgEntity", r);
				    			break;
				    		} else {
				    			// When the right object's own comparer finds nothing set, the walk
				    			// climbs from the right interface toward the left one, which acts
				    			// as rootCls.
				    			sClass = rightActualClass;
					    		logger.trace("sClass name: " + sClass.getName());				    			
				    			rootCls = Class.forName(leftActualClass.getName());				    			
			    				ctd = true;					    				
			    				// Each pass reads the interfaces of sClass. sClass is overwritten
			    				// by every non-root interface visited, so the next pass climbs
			    				// from the last one seen at this level. For example, with right
			    				// type R extending M and M extending left type L: pass one finds
			    				// M, which is a subtype of L, so M's comparer checks the right
			    				// object. If nothing is set, pass two finds L by name and ends the
			    				// walk with a warning.
			    				while (ctd) {						    										    		
			    					supers = sClass.getInterfaces();
			    					for (int i=0; i<supers.length; i++) {
			    						logger.trace("supers[" + i + "] name: " + supers[i].getName());
			    						if (supers[i].getName().equals(rootCls.getName())) {
			    				    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    		    		ctd = false;
			    							break;
			    						} else {
				    						sClass = supers[i];	
				    						// Only an interface that is still a subtype of rootCls
				    						// gets a comparer and a hasNotNullAttr check. When the
				    						// last interface of a level fails this test, the walk
				    						// stops with a warning.
				    						if (rootCls.isAssignableFrom(sClass)) {					    												    					
					    						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			    					            compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
			    					            compareRight.setOriginalObject((ModelObject)right);
				    					    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    			    		} else if (i == supers.length - 1) {
				    			    			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				    			    			ctd = false;
				    			    		}
				    			    	}
				    					// diff is checked after every interface, so the first
				    					// comparer that finds a set attribute records the
				    					// class-type entry. break then leaves only the for loop,
				    					// and setting ctd to false ends the while loop.
				    					if (diff) {
				    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						                    results.addNestedResults("orgEntity", r);
				    						ctd = false;
				    						break;
				    					}	
			    					}
			    				}
				    		}							    		    							    								    		
							break;					
						 // Case 3 mirrors case 2 with the sides swapped. The left object is
						 // checked with its own comparer and then up its interface chain toward
						 // the right type as rootCls. A hit records the same Object Class Type
						 // entry, with the left name first.
						 case 3:
				    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");							    		
				    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				            compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
				            compareLeft.setOriginalObject((ModelObject)left);				            
				    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    		if (diff) {
				    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                    results.addNestedResults("orgEntity", r);
				    			break;
				    		} else {
				    			// Starts from the left interface because here the right type is
				    			// the one taken as the supertype.
				    			sClass = leftActualClass;
					    		
					    		logger.trace("sClass name: " + sClass.getName());
				    			rootCls = Class.forName(rightActualClass.getName());				    			
			    				ctd = true;			    			
			    				while (ctd) {						    										    		
			    					supers = sClass.getInterfaces();
			    					for (int i=0; i<supers.length; i++) {
			    						logger.trace("supers[" + i + "] name: " + supers[i].getName());
			    						if (supers[i].getName().equals(rootCls.getName())) {
			    				    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    		    		ctd = false;
			    							break;
			    						} else {
					    					sClass = supers[i];	
											// This is the same subtype test as in case 2, but a
											// passing interface gets a comparer for the left
											// object, since the left side is the one being
											// climbed.
											if (rootCls.isAssignableFrom(sClass)) {					    												    					
					    						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    						compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
			    					            compareLeft.setOriginalObject((ModelObject)left);
			    					    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    			    		} else if (i == supers.length - 1) {
				    			    			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				    			    			ctd = false;
				    			    		}	
			    						}
			    						if (diff) {
			    							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    		                    results.addNestedResults("orgEntity", r);
			    							ctd = false;
			    							break;
			    						}
			    					}
			    				}
				    		}							    		    							    								    		
							break;									
						// Case 4 is logged as sibling types. The left object's own comparer is
						// checked first. Only if it finds nothing set is the right object's
						// comparer checked. Either hit records the class-type entry. If neither
						// side has an attribute set, a warning is logged and orgEntity gets no
						// entry.
						case 4: 
				    		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");			
				    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				            compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
				            compareLeft.setOriginalObject((ModelObject)left);
				    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    		if (diff) {
				    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                    results.addNestedResults("orgEntity", r);
				    			break;
				    		} else {
				    			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    			compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
				    			compareRight.setOriginalObject((ModelObject)right);
					    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    			if (diff) {
				    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                    results.addNestedResults("orgEntity", r);
					    			break;
					    		} else {
					    			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    		}
					    	}							    		    							    								    		
							break;									
						// Cases 5 and 6 only log warnings. No entry is added, so in those cases
						// the empty nested result leaves orgEntity out of results.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			    			break;
						case 6:		    		
				    		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;		    	
						default: 			    
						}		
	                }		           
            }
		} catch (Exception e) {
			// A failure in reflection, in a cast or in the nested comparison is logged here.
			// compareObject calls each attribute method on its own, so the remaining attributes
			// are still compared.
			logger.error(e.toString(), e);
		}
        
   	}

   	/**
   	 * Compares oslcChangeRegistrationTime through its has-flags and then its values, like the
   	 * other scalar attributes. An unset side is shown as null.
   	 */
   	void compareAttribute_oslcChangeRegistrationTime(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebLogicJTA)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((WebLogicJTA)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (!left && !right) {
				;//do nothing
			} else if (!(left) && (right)) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((WebLogicJTA)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			} else if ((left) && !(right)) {
			        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getOslcChangeRegistrationTime(), null));
			} else if (((WebLogicJTA)getOriginalObject()).getOslcChangeRegistrationTime() != ((WebLogicJTA)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = oslcChangeRegistrationTime");
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getOslcChangeRegistrationTime(), ((WebLogicJTA)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
   	}

   	/**
   	 * Compares oslcRegistrationTime the same way. Nothing is recorded when both flags are false,
   	 * whatever the getters would return.
   	 */
   	void compareAttribute_oslcRegistrationTime(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebLogicJTA)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((WebLogicJTA)obj.getOriginalObject()).hasOslcRegistrationTime();
			if (!left && !right) {
				;//do nothing
			} else if (!(left) && (right)) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((WebLogicJTA)obj.getOriginalObject()).getOslcRegistrationTime()));
			} else if ((left) && !(right)) {
			        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getOslcRegistrationTime(), null));
			} else if (((WebLogicJTA)getOriginalObject()).getOslcRegistrationTime() != ((WebLogicJTA)obj.getOriginalObject()).getOslcRegistrationTime()) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = oslcRegistrationTime");
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getOslcRegistrationTime(), ((WebLogicJTA)obj.getOriginalObject()).getOslcRegistrationTime()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
   	}

   	/**
   	 * Pairs the two serviceInstances arrays element by element and collects left-only, right-only
   	 * and matched-with-differences entries into one ArrayCompareResults. That result is nested
   	 * under serviceInstances only if it is non-empty. Elements treated as identical or similar are
   	 * removed from working lists as they pair up. What remains on the left is reported as missing
   	 * on the right, and what remains on the right as missing on the left. The elapsed time is
   	 * logged at the end.
   	 */
   	void compareAttribute_serviceInstances(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults(); 
		Object[] leftArray = null;
		Object[] rightArray = null;
    	
		// Reads the arrays in their own try block. If reading fails, the arrays stay null and the
		// comparison below treats that side as empty.
		try {
			if (((WebLogicJTA)this.getOriginalObject()).hasServiceInstances()) {
			    	leftArray = ((WebLogicJTA)this.getOriginalObject()).getServiceInstances();
			}
    	
			if (((WebLogicJTA)obj.getOriginalObject()).hasServiceInstances()) {    	
				rightArray = ((WebLogicJTA)obj.getOriginalObject()).getServiceInstances();			
			}    	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {	 
            ICompare compareLeft = null;
            ICompare compareRight = null;
            String compareClassName = null;
            String compareCase = null;
            
			// A null array and a zero-length array are treated alike. If both sides are empty,
			// nothing is recorded.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				;//do nothing
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length > 0)) {
	            // When only the right side has elements, each one is wrapped in a
	            // ServiceInstanceCompare and added as right-only, with null as its left value.
	            for (int ri = 0; ri < rightArray.length; ri++) {
	                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = serviceInstances, left missing");
		                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	            }										
			} else if ((leftArray != null && leftArray.length > 0) && (rightArray == null || rightArray.length == 0)) {
	            // When only the left side has elements, each one is added as left-only, with null
	            // as its right value.
	            for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = serviceInstances, right missing");
	                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	            }						
			} else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

	            // Both arrays are turned into lists so that paired elements can be removed as
	            // matching goes on. The inner scan then sees only right elements that have not yet
	            // been paired.
	            List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);		
				Object left = null;
				Class leftActualClass = null;
				Object right = null;
				boolean matchFound = false;
				// Both loops walk their lists from the end. When the element removed is the one at
				// the current index, the indices still to be visited do not shift.
				for (int li = leftList.size()-1; li >= 0; li--) {
			    	matchFound = false;
			    	left = leftList.get(li);
			        leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			   		// For each left element, the right list is scanned from its end. The first
			   		// right element that is either the same object or similar wins. An identical
			   		// element nearer the front can therefore be passed over in favour of a similar
			   		// one nearer the end.
			   		for (int ri = rightList.size()-1; ri >= 0; ri--) { 
						right = rightList.get(ri);
						// Identical objects pair up without adding any entry, since there is
						// nothing to report between them.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
						    break;
			            } else {
			            	logger.trace("(serviceInstancessame object NOT found.");
				            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				            
				            // Chooses the comparer class for this pair as orgEntity does, with
				            // ServiceInstance as the declared type. Only the first key of the
				            // returned map is used. This lookup runs for every non-identical pair
				            // examined, not only for the pair that ends up matched.
				            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
				            Set keys = compareClassInfo.keySet();
				            Iterator iter = keys.iterator();
				            compareCase = ((Integer)iter.next()).toString();
				            compareClassName = compareClassInfo.get(Integer.parseInt(compareCase)).toString();

					        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					        compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
					        compareLeft.setOriginalObject((ModelObject)left);
					        compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
					        compareRight.setOriginalObject((ModelObject)right);

		                    logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
		                    

	                        // similarObject on the chosen comparer decides whether this right
	                        // element pairs with the current left element. If it returns false,
	                        // the scan moves on to the next right element.
	                        if (compareLeft.similarObject(compareRight)) {                        	
				    			logger.debug("****** calling compareObject for attribute serviceInstances");
	                            // Recurses with the shared refMap. A non-empty result is added as
	                            // a match entry in the array result, not as a named nested result.
	                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		                        if (!r.isEmpty()) {
		                            arrayCmp.addNestedResultsMatch(r);
		                        } else {
		                        	boolean diff = false;
		                        	Class sClass = null;
		                        	Class rootCls = null;
		                        	boolean ctd = false;
		                        	Class supers[] = null;
		                        	String leftCompareClassName = null;
		                        	String rightCompareClassName = null;
		                        	
		                        	// Handles an empty match result with the same case logic as
		                        	// orgEntity. Here any Object Class Type finding is attached to
		                        	// r and added with addNestedResultsMatch.
		                        	switch((Integer.parseInt(compareCase))) {
									case 1:
						    			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									    break;
									case 2:
							    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							            compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
							            compareRight.setOriginalObject((ModelObject)right);							            
							    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							    		if (diff) {
							    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						                    arrayCmp.addNestedResultsMatch(r);
							    			break;
							    		} else {
							    			sClass = rightActualClass;
								    		logger.trace("sClass name: " + sClass.getName());				    			
							    			rootCls = Class.forName(leftActualClass.getName());				    			
						    				ctd = true;					    				
						    				while (ctd) {						    										    		
						    					supers = sClass.getInterfaces();
						    					for (int i=0; i<supers.length; i++) {
						    						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						    						if (supers[i].getName().equals(rootCls.getName())) {
						    				    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								    		    		ctd = false;
						    							break;
						    						} else {
							    						sClass = supers[i];	
							    						if (rootCls.isAssignableFrom(sClass)) {							    													    					
								    						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						    					            compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
						    					            compareRight.setOriginalObject((ModelObject)right);
							    					    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							    			    		} else if (i == supers.length - 1) {
							    			    			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							    			    			ctd = false;
							    			    		}
							    			    	}
							    					if (diff) {
							    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										                arrayCmp.addNestedResultsMatch(r);
							    						ctd = false;
							    						break;
							    					}
						    					}
						    				}
							    		}							    		    							    								    		
										break;					
									 // Case 3 mirrors case 2 here too, climbing from the left
									 // interface toward the right type, which acts as rootCls.
									 case 3:
							    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							    		
							    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							            compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
							            compareLeft.setOriginalObject((ModelObject)left);
							    		
							    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    		if (diff) {
							    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						                    arrayCmp.addNestedResultsMatch(r);
							    			break;
							    		} else {
							    			sClass = leftActualClass;
								    		
								    		logger.trace("sClass name: " + sClass.getName());
							    			rootCls = Class.forName(rightActualClass.getName());				    			
						    				ctd = true;			    			
						    				while (ctd) {						    										    		
						    					supers = sClass.getInterfaces();
						    					for (int i=0; i<supers.length; i++) {
						    						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						    						if (supers[i].getName().equals(rootCls.getName())) {
						    				    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								    		    		ctd = false;
						    							break;
						    						} else {
								    					sClass = supers[i];	
														if (rootCls.isAssignableFrom(sClass)) {					    												    					
								    						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								    						compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
						    					            compareLeft.setOriginalObject((ModelObject)left);
						    					    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    			    		} else if (i == supers.length - 1) {
							    			    			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							    			    			ctd = false;
							    			    		}	
						    						}
						    						if (diff) {
						    							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									                    arrayCmp.addNestedResultsMatch(r);
						    							ctd = false;
						    							break;
						    						}
						    					}
						    				}
							    		}							    		    							    								    		
										break;									
									// In the sibling case, the left object is checked before the
									// right. A hit on either side records the class-type entry in
									// the array result.
									case 4: 
							    		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");			
							    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							            compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
							            compareLeft.setOriginalObject((ModelObject)left);
							    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    		if (diff) {
							    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						                    arrayCmp.addNestedResultsMatch(r);
							    			break;
							    		} else {
							    			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							    			compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
							    			compareRight.setOriginalObject((ModelObject)right);
								    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							    			if (diff) {
							    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    				arrayCmp.addNestedResultsMatch(r);
								    			break;
								    		} else {
								    			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								    		}
								    	}							    		    							    								    		
										break;									
									case 5:
						    			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						    			break;
									case 6:		    		
							    		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;		    	
									default: 			    
									}		                        	
		                        }
	                    		// After a similar pair is handled, both elements leave their lists
	                    		// whether or not a difference was recorded. This stops either
	                    		// element from pairing a second time.
	                    		logger.debug("(serviceInstancessimilar object found.  shrinking list.");
	                            logger.debug("removing left: " + left);
	                            leftList.remove(left);
	                            logger.debug("removing right: " + right);
	                            rightList.remove(right);
	                            matchFound = true;
	                            break;
		            		} else {
	                            continue;
	                        }           			            	            
	                    }
		            }
		            // A left element that finds no identical or similar partner is reported as
		            // missing on the right.
		            if (matchFound == false) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
		                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}	
	            }
	            logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	           
	            // Whatever is left in the right list had no partner among the left elements, so
	            // each of those elements is reported as missing on the left.
	            for (int ri = rightList.size()-1; ri >= 0; ri--) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	            }					
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        // An empty array result adds nothing, so two arrays that fully pair up without differences
        // leave serviceInstances out of results.
        if (!arrayCmp.isEmpty()) results.addNestedResults("serviceInstances", arrayCmp);
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
   	}

   	/**
   	 * Values are compared through their String.valueOf forms rather than with != or equals. For
   	 * example, null on both sides becomes "null" on each side and adds nothing. An unset flag on
   	 * one side still records an entry even when the other side's value would print the same.
   	 */
   	void compareAttribute_XA(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebLogicJTA)getOriginalObject()).hasXA();
			boolean right = ((WebLogicJTA)obj.getOriginalObject()).hasXA();
			if (!left && !right) {
				;//do nothing
			} else if (!(left) && (right)) {
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((WebLogicJTA)obj.getOriginalObject()).getXA()));
			} else if ((left) && !(right)) {
			        results.addNestedResults("XA", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getXA(), null));
			} else if (!String.valueOf(((WebLogicJTA)getOriginalObject()).getXA()).equals(String.valueOf(((WebLogicJTA)obj.getOriginalObject()).getXA()))) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = XA");
				results.addNestedResults("XA", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getXA(), ((WebLogicJTA)obj.getOriginalObject()).getXA()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
   	}

   	/**
   	 * Compares XD through string forms in the same way as XA. One-sided presence is recorded with
   	 * null for the unset side.
   	 */
   	void compareAttribute_XD(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebLogicJTA)getOriginalObject()).hasXD();
			boolean right = ((WebLogicJTA)obj.getOriginalObject()).hasXD();
			if (!left && !right) {
				;//do nothing
			} else if (!(left) && (right)) {
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((WebLogicJTA)obj.getOriginalObject()).getXD()));
			} else if ((left) && !(right)) {
			        results.addNestedResults("XD", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getXD(), null));
			} else if (!String.valueOf(((WebLogicJTA)getOriginalObject()).getXD()).equals(String.valueOf(((WebLogicJTA)obj.getOriginalObject()).getXD()))) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = XD");
				results.addNestedResults("XD", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getXD(), ((WebLogicJTA)obj.getOriginalObject()).getXD()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
   	}

   	/**
   	 * Each value is read only if its has-flag is true, so a side whose flag is unset counts as
   	 * null. When both values are present, equals decides. For example, "global" against "local"
   	 * adds addressScope -> ("global", "local"). Both null adds nothing.
   	 */
   	void compareAttribute_addressScope(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicJTA)this.getOriginalObject()).hasAddressScope()) {
				left = ((WebLogicJTA)this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);		
			}
			if (((WebLogicJTA)obj.getOriginalObject()).hasAddressScope()) {
				right = ((WebLogicJTA)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}    	
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
			        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			    } else if (!left.equals(right)) {
				     logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = addressScope");
				     results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
   	}

   	/**
   	 * Compares adminState by its flags first and then by != on the two getter values, in the same
   	 * way as the other scalar attributes.
   	 */
   	void compareAttribute_adminState(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebLogicJTA)getOriginalObject()).hasAdminState();
			boolean right = ((WebLogicJTA)obj.getOriginalObject()).hasAdminState();
			if (!left && !right) {
				;//do nothing
			} else if (!(left) && (right)) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((WebLogicJTA)obj.getOriginalObject()).getAdminState()));
			} else if ((left) && !(right)) {
			        results.addNestedResults("adminState", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getAdminState(), null));
			} else if (((WebLogicJTA)getOriginalObject()).getAdminState() != ((WebLogicJTA)obj.getOriginalObject()).getAdminState()) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getAdminState(), ((WebLogicJTA)obj.getOriginalObject()).getAdminState()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
   	}

   	/**
   	 * Compares bidiFlag in the same way. Both sides set with equal values adds nothing.
   	 */
   	void compareAttribute_bidiFlag(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebLogicJTA)getOriginalObject()).hasBidiFlag();
			boolean right = ((WebLogicJTA)obj.getOriginalObject()).hasBidiFlag();
			if (!left && !right) {
				;//do nothing
			} else if (!(left) && (right)) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((WebLogicJTA)obj.getOriginalObject()).getBidiFlag()));
			} else if ((left) && !(right)) {
			        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getBidiFlag(), null));
			} else if (((WebLogicJTA)getOriginalObject()).getBidiFlag() != ((WebLogicJTA)obj.getOriginalObject()).getBidiFlag()) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getBidiFlag(), ((WebLogicJTA)obj.getOriginalObject()).getBidiFlag()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
   	}

   	/**
   	 * Compares bidiFormat with the null-aware equals steps used for addressScope. An unset flag
   	 * counts as a missing value.
   	 */
   	void compareAttribute_bidiFormat(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicJTA)this.getOriginalObject()).hasBidiFormat()) {
				left = ((WebLogicJTA)this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);		
			}
			if (((WebLogicJTA)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((WebLogicJTA)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}    	
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
			        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			    } else if (!left.equals(right)) {
				     logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = bidiFormat");
				     results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
   	}

   	/**
   	 * Compares cmdbSource in the same way. An entry with one null side means only one object had
   	 * the value set.
   	 */
   	void compareAttribute_cmdbSource(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicJTA)this.getOriginalObject()).hasCmdbSource()) {
				left = ((WebLogicJTA)this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);		
			}
			if (((WebLogicJTA)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((WebLogicJTA)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}    	
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
			        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			    } else if (!left.equals(right)) {
				     logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = cmdbSource");
				     results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
   	}

   	/**
   	 * Unlike most object attributes, there is no has-flag check here. The getter values alone
   	 * decide presence, so a null from either getter counts as missing.
   	 */
   	void compareAttribute_createdBy(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((WebLogicJTA)this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);		
			right = ((WebLogicJTA)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
			        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			    } else if (!left.equals(right)) {
				     logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = createdBy");
				     results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
   	}

   	/**
   	 * Compares description using flag-gated reads and then equals. Two equal strings add nothing.
   	 */
   	void compareAttribute_description(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicJTA)this.getOriginalObject()).hasDescription()) {
				left = ((WebLogicJTA)this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);		
			}
			if (((WebLogicJTA)obj.getOriginalObject()).hasDescription()) {
				right = ((WebLogicJTA)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}    	
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
			        results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			    } else if (!left.equals(right)) {
				     logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = description");
				     results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
   	}

   	/**
   	 * Compares hierarchyDomain in the same way. A value whose flag is false is not read at all.
   	 */
   	void compareAttribute_hierarchyDomain(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicJTA)this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((WebLogicJTA)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);		
			}
			if (((WebLogicJTA)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((WebLogicJTA)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}    	
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
			        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			    } else if (!left.equals(right)) {
				     logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = hierarchyDomain");
				     results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
   	}

   	/**
   	 * Compares hierarchyType in the same way, adding an entry only for one-sided presence or
   	 * unequal values.
   	 */
   	void compareAttribute_hierarchyType(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicJTA)this.getOriginalObject()).hasHierarchyType()) {
				left = ((WebLogicJTA)this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);		
			}
			if (((WebLogicJTA)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((WebLogicJTA)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}    	
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
			        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			    } else if (!left.equals(right)) {
				     logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = hierarchyType");
				     results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
   	}

   	/**
   	 * Compares label in the same way. For example, a label on the left only adds label ->
   	 * (leftLabel, null).
   	 */
   	void compareAttribute_label(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicJTA)this.getOriginalObject()).hasLabel()) {
				left = ((WebLogicJTA)this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);		
			}
			if (((WebLogicJTA)obj.getOriginalObject()).hasLabel()) {
				right = ((WebLogicJTA)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}    	
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
			        results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			    } else if (!left.equals(right)) {
				     logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = label");
				     results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
   	}

   	/**
   	 * Like createdBy, this reads the getters directly without has-flags. A null from either getter
   	 * counts as that side missing.
   	 */
   	void compareAttribute_lastModifiedBy(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((WebLogicJTA)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);		
			right = ((WebLogicJTA)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
			        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			    } else if (!left.equals(right)) {
				     logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = lastModifiedBy");
				     results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
   	}

   	void compareAttribute_lastModifiedTime(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//lastModifiedTime is not compared
   	}

   	/**
   	 * Compares lastStoredTime by its flags and then by != on the values. This differs from
   	 * lastModifiedTime, which adds nothing.
   	 */
   	void compareAttribute_lastStoredTime(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((WebLogicJTA)getOriginalObject()).hasLastStoredTime();
			boolean right = ((WebLogicJTA)obj.getOriginalObject()).hasLastStoredTime();
			if (!left && !right) {
				;//do nothing
			} else if (!(left) && (right)) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((WebLogicJTA)obj.getOriginalObject()).getLastStoredTime()));
			} else if ((left) && !(right)) {
			        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getLastStoredTime(), null));
			} else if (((WebLogicJTA)getOriginalObject()).getLastStoredTime() != ((WebLogicJTA)obj.getOriginalObject()).getLastStoredTime()) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = lastStoredTime");
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((WebLogicJTA)getOriginalObject()).getLastStoredTime(), ((WebLogicJTA)obj.getOriginalObject()).getLastStoredTime()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
   	}

   	/**
   	 * Compares locationTag using flag-gated reads and then null-aware equals.
   	 */
   	void compareAttribute_locationTag(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicJTA)this.getOriginalObject()).hasLocationTag()) {
				left = ((WebLogicJTA)this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);		
			}
			if (((WebLogicJTA)obj.getOriginalObject()).hasLocationTag()) {
				right = ((WebLogicJTA)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}    	
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
			        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			    } else if (!left.equals(right)) {
				     logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = locationTag");
				     results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
   	}

   	/**
   	 * Compares sourceToken in the same way. This is the last attribute that compareObject runs.
   	 */
   	void compareAttribute_sourceToken(WebLogicJTACompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicJTA)this.getOriginalObject()).hasSourceToken()) {
				left = ((WebLogicJTA)this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);		
			}
			if (((WebLogicJTA)obj.getOriginalObject()).hasSourceToken()) {
				right = ((WebLogicJTA)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}    	
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
			        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			    } else if (!left.equals(right)) {
				     logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare - Diff = sourceToken");
				     results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
   	}

    /**
     * Starts a fresh TwoDimensionalMap, so each top-level call tracks visited pairs from nothing.
     * Nested comparisons use the four-argument form so they share the caller's map.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
       
    /**
     * Compares this comparer's object with that of o and returns one ObjectCompareResults for the
     * pair, holding a nested entry for each attribute that differs. The pair is stored in refMap
     * before any attribute is compared, so a recursive call that reaches the same pair returns
     * early. If o is not a WebLogicJTACompare, the result is returned without attribute entries.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	ModelObject thisOriginalObject = this.getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();
   		// These two interface lookups come before any try block, so an exception they raise
   		// reaches the caller.
   		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
   		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName +  " of guid "+ thatOriginalObject.getGuid());        	
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    	// A pair that has already been visited gets a new result holding just the two original
    	// objects, and none of its attributes are compared again. This ends cycles through
    	// orgEntity or serviceInstances.
    	if (refMap.get(this, o) != null) {
    		logger.debug("this " + this + " and o " + o + " have been compared already");
        	return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    	}
   		// Called on both objects before any attribute is read. The return values are not used.
   		thisOriginalObject.getAllAttributes();
   		thatOriginalObject.getAllAttributes(); 
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // Stored before the attribute methods run, because those methods can recurse back to this
        // same pair through the shared map.
        refMap.put(this, o, results);
        WebLogicJTACompare obj = null;
        // A failed cast returns the results object that is already stored in refMap, with no
        // attribute entries.
        try {
        	obj = (WebLogicJTACompare)o;                
        } catch (Exception ex) {
        	return results;
        }   	        
        // Each attribute method catches its own exceptions and writes only to results, so one
        // failing attribute does not stop those that follow.
        compareAttribute_abandonTimeout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_beforeCompletionIterationLimit(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_forgeHeuristics(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maxSimultaneousTx(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maxUniqueNameStats(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_txTimeout(obj, results, includeDynamic, includeDeep, refMap);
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
	 * Reports whether this comparer's object has at least one attribute set, and returns at the
	 * first one found in the listed order. Most scalar attributes count as set by their has-flag
	 * alone. Object attributes also need a non-null value, and serviceInstances needs a non-empty
	 * array. The class-type checks call this method on comparers built for the referenced objects.
	 * Any exception is logged and the method returns false.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {	
		boolean foundNotNullAttr = false;
		logger.trace("hasNotNullAttr() - this original object: " + (WebLogicJTA)this.getOriginalObject());
		try {
			if (((WebLogicJTA)this.getOriginalObject()).hasAbandonTimeout()) {
				logger.trace("abandonTimeout=" + ((WebLogicJTA)this.getOriginalObject()).getAbandonTimeout());
				foundNotNullAttr = true;
				logger.trace("abandonTimeout is not null");
				return foundNotNullAttr;	
			}
			if (((WebLogicJTA)this.getOriginalObject()).hasBeforeCompletionIterationLimit()) {
				logger.trace("beforeCompletionIterationLimit=" + ((WebLogicJTA)this.getOriginalObject()).getBeforeCompletionIterationLimit());
				foundNotNullAttr = true;
				logger.trace("beforeCompletionIterationLimit is not null");
				return foundNotNullAttr;	
			}
			if (((WebLogicJTA)this.getOriginalObject()).hasForgeHeuristics()) {
				logger.trace("forgeHeuristics=" + ((WebLogicJTA)this.getOriginalObject()).getForgeHeuristics());
				foundNotNullAttr = true;
				logger.trace("forgeHeuristics is not null");
				return foundNotNullAttr;	
			}
			if (((WebLogicJTA)this.getOriginalObject()).hasMaxSimultaneousTx()) {
				logger.trace("maxSimultaneousTx=" + ((WebLogicJTA)this.getOriginalObject()).getMaxSimultaneousTx());
				foundNotNullAttr = true;
				logger.trace("maxSimultaneousTx is not null");
				return foundNotNullAttr;	
			}
			if (((WebLogicJTA)this.getOriginalObject()).hasMaxUniqueNameStats()) {
				logger.trace("maxUniqueNameStats=" + ((WebLogicJTA)this.getOriginalObject()).getMaxUniqueNameStats());
				foundNotNullAttr = true;
				logger.trace("maxUniqueNameStats is not null");
				return foundNotNullAttr;	
			}
			if (((WebLogicJTA)this.getOriginalObject()).hasTxTimeout()) {
				logger.trace("txTimeout=" + ((WebLogicJTA)this.getOriginalObject()).getTxTimeout());
				foundNotNullAttr = true;
				logger.trace("txTimeout is not null");
				return foundNotNullAttr;	
			}
			// The flag alone is not enough for orgEntity; a set flag with a null value is passed
			// over.
			if (((WebLogicJTA)this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((WebLogicJTA)this.getOriginalObject()).getOrgEntity());
				 if (((WebLogicJTA)this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;	
				 }
			}
			if (((WebLogicJTA)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((WebLogicJTA)this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;	
			}
			if (((WebLogicJTA)this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((WebLogicJTA)this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;	
			}
			// A set flag with a null or zero-length array does not count, which matches how the
			// array comparison treats empty arrays.
			if (((WebLogicJTA)this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((WebLogicJTA)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((WebLogicJTA)this.getOriginalObject()).getServiceInstances() == null ? null : ((WebLogicJTA)this.getOriginalObject()).getServiceInstances().length));
				if (((WebLogicJTA)this.getOriginalObject()).getServiceInstances() != null && ((WebLogicJTA)this.getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;	
				}
			}
			if (((WebLogicJTA)this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((WebLogicJTA)this.getOriginalObject()).getXA());
				if (((WebLogicJTA)this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;	
				}
			}
			if (((WebLogicJTA)this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((WebLogicJTA)this.getOriginalObject()).getXD());
				if (((WebLogicJTA)this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;	
				}
			}
			if (((WebLogicJTA)this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((WebLogicJTA)this.getOriginalObject()).getAddressScope());
				if (((WebLogicJTA)this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;	
				}
			}
			if (((WebLogicJTA)this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((WebLogicJTA)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;	
			}
			if (((WebLogicJTA)this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((WebLogicJTA)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;	
			}
			if (((WebLogicJTA)this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((WebLogicJTA)this.getOriginalObject()).getBidiFormat());
				if (((WebLogicJTA)this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;	
				}
			}
			if (((WebLogicJTA)this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((WebLogicJTA)this.getOriginalObject()).getCmdbSource());
				if (((WebLogicJTA)this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;	
				}
			}
			// createdBy has no has-flag check, matching its comparison method. A non-null getter
			// value is enough.
			logger.trace("createdBy=" + ((WebLogicJTA)this.getOriginalObject()).getCreatedBy());
			if (((WebLogicJTA)this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;	
			}
			if (((WebLogicJTA)this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((WebLogicJTA)this.getOriginalObject()).getDescription());
				if (((WebLogicJTA)this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;	
				}
			}
			if (((WebLogicJTA)this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((WebLogicJTA)this.getOriginalObject()).getHierarchyDomain());
				if (((WebLogicJTA)this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;	
				}
			}
			if (((WebLogicJTA)this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((WebLogicJTA)this.getOriginalObject()).getHierarchyType());
				if (((WebLogicJTA)this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;	
				}
			}
			if (((WebLogicJTA)this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((WebLogicJTA)this.getOriginalObject()).getLabel());
				if (((WebLogicJTA)this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;	
				}
			}
			// lastModifiedBy is checked by its value alone, in the same way as createdBy.
			logger.trace("lastModifiedBy=" + ((WebLogicJTA)this.getOriginalObject()).getLastModifiedBy());
			if (((WebLogicJTA)this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;	
			}
			// lastModifiedTime is not checked here, in line with its exclusion from compareObject.
			// lastStoredTime counts as set by its flag alone.
			if (((WebLogicJTA)this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((WebLogicJTA)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;	
			}
			if (((WebLogicJTA)this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((WebLogicJTA)this.getOriginalObject()).getLocationTag());
				if (((WebLogicJTA)this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;	
				}
			}
			if (((WebLogicJTA)this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((WebLogicJTA)this.getOriginalObject()).getSourceToken());
				if (((WebLogicJTA)this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;	
				}
			}
		} catch (Exception e) {
        	// A failure while reading any attribute ends the scan. The method then returns false,
        	// since every earlier attribute found set would already have returned true.
        	logger.error(e.toString(), e);        	        	
		}
		return foundNotNullAttr;    	
	}

}
