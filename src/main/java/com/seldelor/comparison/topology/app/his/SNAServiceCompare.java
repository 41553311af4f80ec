/*
 * Compares two SNAService model objects, each wrapped in an ICompare, and collects their
 * differences in an ObjectCompareResults tree. compareObject skips pairs already present in
 * refMap, lets HISServiceCompare compare the inherited attributes, and then adds entries for the
 * HISConnections array, controlPoint and networkName. similarObject decides whether two services
 * stand for the same entity by trying identifying attribute groups in turn. HISConnections are
 * paired by CompareUtil.isSameObject first, then by similarObject on compare classes created by
 * reflection, and a class-relationship case decides whether a type mismatch counts as a
 * difference. hasNotNullAttr is the hook that those cases call to see whether a subtype carries
 * extra set attributes.
 */
package com.seldelor.comparison.topology.app.his;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.his.HISConnection;
import com.seldelor.platform.model.topology.app.his.SNAService;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Inherits the comparison of attributes shared with other HIS services through
 * super.compareObject, and adds the attributes specific to SNAService.
 */
public class SNAServiceCompare extends HISServiceCompare {
	private static Logger logger = LogFactory
			.getLogger(SNAServiceCompare.class);

	/**
	 * The wrapped service that every method reads and casts; it stays null after the no-argument
	 * constructor until setOriginalObject is called, so that call must come before any comparison.
	 */
	private SNAService originalObject = null;

    public SNAServiceCompare(SNAService originalObject) {
    	this.originalObject = originalObject;
    }
    
    /**
     * Needed by the reflective pattern used in compareAttribute_HISConnections, where compare
     * classes are built with Class.forName(...).newInstance() and then given their object through
     * setOriginalObject.
     */
    public SNAServiceCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
    	// The cast throws ClassCastException when mo is not an SNAService, and that exception
    	// reaches the caller.
    	this.originalObject = (SNAService)mo;
    }

    public ModelObject getOriginalObject() {
    	return this.originalObject;
    }
    
    /**
     * Two wrappers are equal when their wrapped objects have equal guids, even if they wrap
     * different instances; any failure, such as o not being an ICompare or a null original object
     * or guid, gives false instead of an exception.
     */
    public boolean equals(Object o) {
    	try {
        ICompare thatObj = (ICompare)o;
		ModelObject thisOrig = this.getOriginalObject();
		ModelObject thatOrig = thatObj.getOriginalObject();
		return thisOrig.getGuid().equals(thatOrig.getGuid());
    	} catch (Exception e) {
    		return false;
    	}
    }
    
    /**
     * Uses the same guid as equals so that hashed collections agree with it; when the guid cannot
     * be reached it falls back to the identity hash, and equals then returns false for that
     * wrapper.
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
     * Shows up in debug logs, for example in the already-compared message in compareObject.
     */
    public String toString() {
    	try {
		return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    	} catch (Exception e) {
    		return super.toString();
    	}
    }
 
    /**
     * If all attributes of any one identifying group (server and name,
     * name, or managedSystemName) have equal values, 
     * then return true; otherwise return false 
     */
    public boolean similarObject(ICompare obj) {
    	// A null argument is never similar.
    	if (obj == null) {return false;}
    	ModelObject leftOriginalObject = this.getOriginalObject();
    	ModelObject rightOriginalObject = obj.getOriginalObject();
    	// The guids are only logged here; a failure while reading them is caught so that it cannot
    	// change the result.
    	try {
	    	logger.debug("similarObject called for : " + leftOriginalObject.getGuid() + " and "
	    				+ rightOriginalObject.getGuid());
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
  		// Flags the current identifying group as failed; within a group each attribute check runs
  		// only while the flag is still false, so the first failing attribute skips the rest of
  		// that group.
  		boolean notSimilar=false;

		//***** Begin check attribute: server
		  logger.debug("attribute name: server");
		// First group, attribute one: both sides must have a server, and the servers are matched
		// with HostIntegrationServerCompare.similarObject, not with equals.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
		    	if (((SNAService)this.getOriginalObject()).hasServer()) {
		    		left = ((SNAService)this.getOriginalObject()).getServer();
			      logger.debug("left=" + left);
		    	}
		    	if (((SNAService)obj.getOriginalObject()).hasServer()) {
		    		right = ((SNAService)obj.getOriginalObject()).getServer();
			      logger.debug("right=" + right);
		    	}
		
		    	// A value missing on either side fails the group, so two services that both lack a
		    	// server never match through this group.
		    	if ((left==null) || (right==null)) {
		    		notSimilar = true;
		    	} else {
		    		ICompare x = new HostIntegrationServerCompare(((SNAService)this.getOriginalObject()).getServer());
		    		if (!x.similarObject(new HostIntegrationServerCompare(((SNAService)obj.getOriginalObject()).getServer())))   
		    		{
		    			notSimilar = true;
		    		}
		    	}
				} catch (Exception e) {
		    		// Any exception, such as a ClassCastException when obj wraps something other
		    		// than an SNAService, counts as not similar for this group.
		    		logger.error(e.toString(), e);
		    		notSimilar = true;
				}
		  logger.debug("notSimilar=" + notSimilar);
		}

		//***** Begin check attribute: name
		  logger.debug("attribute name: name");
		// Second attribute of the first group: the names must both be present and equal.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
		    	if (((SNAService)this.getOriginalObject()).hasName()) {
		    		left = ((SNAService)this.getOriginalObject()).getName();
			      logger.debug("left=" + left);
		    	}
		    	if (((SNAService)obj.getOriginalObject()).hasName()) {
		    		right = ((SNAService)obj.getOriginalObject()).getName();
			      logger.debug("right=" + right);
		    	}
		
		    	if ((left==null) || (right==null)) {
		    		notSimilar = true;
		    	} else {
		    		if (!left.equals(right)) {
		    			notSimilar = true;
		    		}
		    	}
				} catch (Exception e) {
		    		logger.error(e.toString(), e);
		    		notSimilar = true;
				}
		  logger.debug("notSimilar=" + notSimilar);
		}
		// Server and name both passed, so the objects are similar; otherwise clear the flag and
		// try the next group from scratch.
		if (!notSimilar) {return true;}
		notSimilar = false;

		//***** Begin check attribute: name
		  logger.debug("attribute name: name");
		// Second group, name alone. Example: the servers differ but the names are equal, so group
		// one fails at server, this group succeeds and the method returns true.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
		    	if (((SNAService)this.getOriginalObject()).hasName()) {
		    		left = ((SNAService)this.getOriginalObject()).getName();
			      logger.debug("left=" + left);
		    	}
		    	if (((SNAService)obj.getOriginalObject()).hasName()) {
		    		right = ((SNAService)obj.getOriginalObject()).getName();
			      logger.debug("right=" + right);
		    	}
		
		    	if ((left==null) || (right==null)) {
		    		notSimilar = true;
		    	} else {
		    		if (!left.equals(right)) {
		    			notSimilar = true;
		    		}
		    	}
				} catch (Exception e) {
		    		logger.error(e.toString(), e);
		    		notSimilar = true;
				}
		  logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {return true;}
		notSimilar = false;

		//***** Begin check attribute: managedSystemName
		  logger.debug("attribute name: managedSystemName");
		// Third group, managedSystemName alone, under the same rules: both present and equal.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
		    	if (((SNAService)this.getOriginalObject()).hasManagedSystemName()) {
		    		left = ((SNAService)this.getOriginalObject()).getManagedSystemName();
			      logger.debug("left=" + left);
		    	}
		    	if (((SNAService)obj.getOriginalObject()).hasManagedSystemName()) {
		    		right = ((SNAService)obj.getOriginalObject()).getManagedSystemName();
			      logger.debug("right=" + right);
		    	}
		
		    	if ((left==null) || (right==null)) {
		    		notSimilar = true;
		    	} else {
		    		if (!left.equals(right)) {
		    			notSimilar = true;
		    		}
		    	}
				} catch (Exception e) {
		    		logger.error(e.toString(), e);
		    		notSimilar = true;
				}
		  logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {return true;}

    	// Reached only when all three groups have failed.
    	return false;
  	} 	

   	// post: this result includes all Diffs between this and that objects
   	// post: if result is empty, then there is no Diff 
     	
    /** HISConnections
     */
    void compareAttribute_HISConnections(SNAServiceCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

			// Start time for the execution-time debug message at the end of the method.
			long starttime = System.currentTimeMillis();
			
    	// Gathers left-only, right-only and matched-with-differences entries; it is added to
    	// results only when non-empty.
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
 
        Object[] leftArray = null;
        Object[] rightArray = null;
        
        // If reading either side throws, that array stays null and is treated as empty below.
        try {
	        if (((SNAService)this.getOriginalObject()).hasHISConnections()) {
	      		leftArray = ((SNAService)this.getOriginalObject()).getHISConnections();
	        }
	        if (((SNAService)obj.getOriginalObject()).hasHISConnections()) {
	      		rightArray = ((SNAService)obj.getOriginalObject()).getHISConnections();
	        }        	
	    } catch (Exception e) {
	    	logger.error(e.toString(), e);
        }		
    		    	
    	ICompare compareLeft = null;
    	ICompare compareRight = null;
        try {
        	boolean carryOn = true;
        	
        	// Both sides empty means there is nothing to record. If only one side is empty, every
        	// element of the other side is reported as missing on the empty side, without any
        	// matching.
        	if ( ( ((leftArray == null) || (leftArray.length == 0)) &&
        		   ((rightArray == null) || (rightArray.length == 0)) ) ) {
        		carryOn = false;
        	} else if (((leftArray == null) || (leftArray.length == 0))) {
        		for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new HISConnectionCompare((HISConnection)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.his.SNAServiceCompare - Diff = HISConnections, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));			 		
        		}
        		carryOn = false;
        	} else if (((rightArray == null) || (rightArray.length == 0))) {
        		for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new HISConnectionCompare((HISConnection)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.his.SNAServiceCompare - Diff = HISConnections, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));			 		
        		}
        		carryOn = false;
        	}
        	if (carryOn) {
				logger.debug("HISConnections(com.seldelor.comparison.topology.app.his.SNAServiceCompare)" + 
						"leftArray lengh=" + leftArray.length +
						"; rightArray length=" + rightArray.length			
						);
	        // The matching loops below remove paired elements from these lists, so whatever is
	        // left in rightList at the end has no partner.
	        List leftList = CompareUtil.array2List(leftArray);
	        List rightList = CompareUtil.array2List(rightArray);

	        // Walks both lists from the end, so removing the current element does not move the
	        // lower indices still to be visited; each left element takes the first right element
	        // that pairs with it.
	        for (int li = leftList.size()-1; li >= 0; li--) {
	        	boolean matchFound = false;
	 			Object left = leftList.get(li);
	   			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	        	for (int ri = rightList.size()-1; ri >= 0; ri--) {
		 			Object right = rightList.get(ri);

		 			// A pair found by isSameObject is removed with no difference recorded.
		 			if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)){
						leftList.remove(left);
						rightList.remove(right);
						matchFound = true;
	      				break;
		 			} else {
		 				//TODO: may also need to compare using fully-matched compareObject method.
	              		logger.trace("(HISConnectionssame object NOT found.");
	              		// For a pair that is not the same object, getCompareClassInfo gives a map
	              		// from a case code to a compare class name; only the first entry is used.
	              		// Going by the log messages, codes 1 to 6 mean same class, left is
	              		// supertype, right is supertype, siblings, null, and unsupported relation.
	              		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	              		Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
	              			"com.seldelor.platform.model.topology.app.his.HISConnection");
	              		Set keys = compareClassInfo.keySet();
	                    Iterator iter = keys.iterator();
	                    Integer compareCase = (Integer)iter.next();
	                    String compareClassName = compareClassInfo.get(compareCase);
	              		logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	 					// Both sides use the same compare class chosen for the pair, built by
	 					// reflection, so that class needs a public no-argument constructor.
	 					compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		 				compareLeft.setOriginalObject((ModelObject)left);
	 					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		 				compareRight.setOriginalObject((ModelObject)right);
			            logger.debug("(HISConnections leftGuid=" + compareLeft.toString() + 
			            		"; rightGuid=" + compareRight.toString());
					  	// Only similar pairs are compared in depth; for a pair that is not similar
					  	// the inner loop goes on to the next right element.
					  	if (compareLeft.similarObject(compareRight)) {
					  		logger.debug("****** calling compareObject for attribute HISConnections");
					  		// Passes the same flags and refMap down into the nested comparison.
					  		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				          	// Any nested difference is recorded as a match with differences; when
				          	// there are none, the class relationship decides whether the
				          	// difference in type alone is reported.
				          	if(!r.isEmpty()) {
				          		arrayCmp.addNestedResultsMatch(r);
				          	} else {
								boolean diff = false;
				  				String leftCompareClassName=null;
				  				String rightCompareClassName = null;
					  				switch (compareCase) {
						  				case 1:
							              	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						  					break;
						  					
						  				// Left is the supertype. The compare class for right's
						  				// actual type checks whether right sets any attribute of
						  				// its own; if so, a "Object Class Type" entry with both
						  				// class names is added.
						  				case 2:
							              	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");						  					
								  			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									  		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									  		compareRight.setOriginalObject((ModelObject) right);	
									  		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									  		//TODO: need to verify if rev comparison also should have been done in this scenario? 									  		
									  		if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
									  			rightActualClass.getName()));				  				
												arrayCmp.addNestedResultsMatch(r);
									  		} else {
						        	  			// Otherwise it walks up right's interfaces toward
						        	  			// left's type, skipping those not assignable to it
						        	  			// and asking the compare class of the first
						        	  			// assignable one. Example: left A, right C extends B
						        	  			// extends A. B is checked; if B sets nothing, the
						        	  			// next pass finds A among B's interfaces and stops
						        	  			// with a warning.
						        	  			Class sClass = rightActualClass;	 
						        	  			logger.trace("sClass name: " + sClass.getName());
						            			Class rootCls = Class.forName(leftActualClass.getName());
						            			Class[] supers = null;
						            			boolean ctd = true;
												while (ctd) {
							            			supers = sClass.getInterfaces(); 
						            				for (int i=0; i < supers.length; i++) {
									        			logger.trace("supers[" + i + "] name: " + supers[i].getName());
									        			if (supers[i].getName().equals(rootCls.getName())) {
									        				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " + 
									        					"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									        				ctd = false;
									        				break;
									        			}
									        			sClass = supers[i];
									        			if (!rootCls.isAssignableFrom(sClass)){
									        				if (i == supers.length-1) {
									        					logger.warning(
									        							"UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												        		ctd = false;
									        				}
									        				continue;
									        			} else {
												  			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													  		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													  		compareRight.setOriginalObject((ModelObject) right);	
													  		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									        			}				            				
								            			if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
												  			rightActualClass.getName()));				  				
															arrayCmp.addNestedResultsMatch(r);
									        				ctd = false;
									        				break;
								            			}
									        		}
												}
									  		}
						  					break;

						  				// Right is the supertype, so this mirrors case 2 with the
						  				// sides swapped: left's extra attributes are checked, then
						  				// its interfaces walking up toward right's type.
						  				case 3:
							              	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");						  					
								  			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									  		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									  		compareLeft.setOriginalObject((ModelObject) left);	
									  		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									  		if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
									  			rightActualClass.getName()));				  				
												arrayCmp.addNestedResultsMatch(r);
									  		} else {
						        	  			Class sClass = leftActualClass;	 
						        	  			logger.trace("sClass name: " + sClass.getName());
						            			Class rootCls = Class.forName(rightActualClass.getName());
						            			Class[] supers = null;	
						            			boolean ctd = true;		            			
												while (ctd) {
									        		supers = sClass.getInterfaces();
						            				for (int i=0; i < supers.length; i++) {
									        			logger.trace("supers[" + i + "] name: " + supers[i].getName());
									        			if (supers[i].getName().equals(rootCls.getName())) {
									        				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " + 
									        					"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									        				ctd = false;
									        				break;
									        			}
									        			sClass = supers[i];
									        			if (!rootCls.isAssignableFrom(sClass)){
									        				if (i == supers.length-1) {
									        					logger.warning(
									        							"UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												        		ctd = false;
									        				}
									        				continue;
									        			} else {
												  			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													  		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													  		compareLeft.setOriginalObject((ModelObject) left);	
													  		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									        			}				            				
								            			if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
												  			rightActualClass.getName()));				  				
															arrayCmp.addNestedResultsMatch(r);
									        				ctd = false;
									        				break;
								            			}
									        		}
												}
									  		}
						  					break;
						  					
						  				// Siblings: left's own attributes are checked first, then
						  				// right's; either one being set adds the class-type entry,
						  				// and if neither is set only a warning is logged.
						  				case 4:
							              	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								  			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									  		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									  		compareLeft.setOriginalObject((ModelObject) left);	
									  		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									  		if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
									  			rightActualClass.getName()));				  				
												arrayCmp.addNestedResultsMatch(r);
									  		} else {
									  			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									  			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									  			compareRight.setOriginalObject((ModelObject) right);	
									  			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									  			if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
									  			rightActualClass.getName()));				  				
												arrayCmp.addNestedResultsMatch(r);
												} else {
										        	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " + 
								  					"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									  				
												}
									  		}
						  					break;

						  				// Cases 5 and 6 only log a warning: no entry is added, but
						  				// the pair is still removed below.
						  				case 5:
						  					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " + 
					  							"need to check the null handling code.");
						  					break;
						  					
						  				case 6:
						  					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " + 
					  							"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						  					break;
						  				default:
					  				}

				          	} 
						  			
	                     	// Once a similar pair has been handled, both elements leave the lists
	                     	// and the search for this left element stops, whether or not a
	                     	// difference was recorded.
	                     	logger.debug("(HISConnectionssimilar object found.  shrinking list.");
	                     	logger.debug("removing left: " + left);
	                     	leftList.remove(left);
	                     	logger.debug("removing right: " + right);
	                     	rightList.remove(right);
	                     	matchFound = true;
						  	break;
					  	}
		 			}
	 			}
	        	
				// No same or similar right element was found, so the left element is reported as
				// missing on the right.
				if (!matchFound) {
					//no match is found and compare is not yet done for this item)
			 		compareLeft = new HISConnectionCompare((HISConnection)left);
			 		logger.debug("com.seldelor.comparison.topology.app.his.SNAServiceCompare - Diff = HISConnections, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));			 		
				}
	        }
	        logger.debug("(HISConnections) leftList lengh=" + leftList.size() +
	        		"; rightList length=" + rightList.size());
	        // Right elements that were never paired are reported as missing on the left.
	        for (int ri = rightList.size()-1; ri >= 0; ri--) {
				compareRight = new HISConnectionCompare((HISConnection)rightList.get(ri));
				logger.debug("com.seldelor.comparison.topology.app.his.SNAServiceCompare - Diff = HISConnections, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));			 		
        	}

    	}
        } catch (Exception e) {
    	   	// An exception, for example a reflective class-loading failure, stops the remaining
    	   	// matching; the partial arrayCmp is still attached below.
    	   	logger.error(e.toString(), e);
        }				
		if (!arrayCmp.isEmpty()){ results.addNestedResults("HISConnections", arrayCmp); }
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for HISConnections(com.seldelor.comparison.topology.app.his.HISConnectionCompare)" + 
    			" exec time: " + (endtime - starttime));
    }
//*********************************************************************
    /*
     controlPoint
     */
    void compareAttribute_controlPoint(SNAServiceCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap 
    )
    {
    	// Both absent adds nothing. One absent adds an entry with null on that side, for example
    	// PrimitiveCompareResults(left, null) when only the left has a control point. Both present
    	// adds an entry only when equals is false.
    	try {
		  	Object left = null;
		  	Object right = null;
	    	if (((SNAService)this.getOriginalObject()).hasControlPoint()) {
	    		left = ((SNAService)this.getOriginalObject()).getControlPoint();
		      logger.debug("left=" + left);
	    	}
	    	if (((SNAService)obj.getOriginalObject()).hasControlPoint()) {
	    		right = ((SNAService)obj.getOriginalObject()).getControlPoint();
		      logger.debug("right=" + right);
	    	}

	    	if ((left != null) || (right != null)) {
		    	if (left == null) {
		    		results.addNestedResults("controlPoint",
			      		new PrimitiveCompareResults(null, right));
		    	}
		    	else
		    	{
			    	if (right == null)
			    	{
			    		results.addNestedResults("controlPoint",
				      		new PrimitiveCompareResults(left, null));
			    	}
			    	else {
			      		if (!left.equals(right))
			      		{
					  		logger.debug("com.seldelor.comparison.topology.app.his.SNAServiceCompare - Diff = controlPoint");
				      		results.addNestedResults("controlPoint",
					  			new PrimitiveCompareResults(left, right));
  				      	}
		      		}
				}
			}
		} catch (Exception e) {
	    	logger.error(e.toString(), e);
		}
     }

    /*
     networkName
     */
    void compareAttribute_networkName(SNAServiceCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap 
    )
    {
    	// Same rules as controlPoint, recorded under the key "networkName".
    	try {
		  	Object left = null;
		  	Object right = null;
	    	if (((SNAService)this.getOriginalObject()).hasNetworkName()) {
	    		left = ((SNAService)this.getOriginalObject()).getNetworkName();
		        logger.debug("left=" + left);
	    	}
	    	if (((SNAService)obj.getOriginalObject()).hasNetworkName()) {
	    		right = ((SNAService)obj.getOriginalObject()).getNetworkName();
		        logger.debug("right=" + right);
	    	}

	    	if ((left != null) || (right != null)) {
		    	if (left == null) {
		    		results.addNestedResults("networkName",
			      		new PrimitiveCompareResults(null, right));
		    	}
		    	else
		    	{
			    	if (right == null)
			    	{
			    		results.addNestedResults("networkName",
				      		new PrimitiveCompareResults(left, null));
			    	}
			    	else {
			      		if (!left.equals(right))
			      		{
					  		logger.debug("com.seldelor.comparison.topology.app.his.SNAServiceCompare - Diff = networkName");
				      		results.addNestedResults("networkName",
					  			new PrimitiveCompareResults(left, right));
  				      	}
		      		}
				}
			}
		} catch (Exception e) {
	    	logger.error(e.toString(), e);
		}
    }

	/**
	 * Starts with a new, empty refMap, so no pair counts as already compared at the top level.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
		
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

   		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These lookups run outside the try, so an exception from them reaches the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
	    	logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
	    		+ "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}

    	// A pair that already has an entry in refMap gets a bare result with no nested entries
    	// instead of a new comparison.
    	if ((refMap.get(this, o)) != null) {
    		logger.debug("this " + this + " and o " + o + " have been compared already");
    		return (new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()));
    	}
    	
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass builds the results object and fills in the inherited attributes; the
		// SNAService-specific entries are added to it below.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap); // pass to superclass.
		
		SNAServiceCompare obj;
		try {
			// When o is not an SNAServiceCompare, only the inherited-attribute results come back.
			obj = (SNAServiceCompare) o;
		} catch (Exception ex) {
			return results;
		}
    
		// The three calls run in this order, which is the order in which their nested entries are
		// added.
		this.compareAttribute_HISConnections(obj, results, 
			includeDynamic, includeDeep, refMap);
	
		this.compareAttribute_controlPoint(obj, results, 
			includeDynamic, includeDeep, refMap);
	
		this.compareAttribute_networkName(obj, results, 
			includeDynamic, includeDeep, refMap);
	
		return results;
	}


	/**
	 * Returns true as soon as HISConnections is non-empty or controlPoint or networkName is
	 * non-null; inherited attributes are not checked. An empty HISConnections array counts as not
	 * set.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr=false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + ((SNAService)this.getOriginalObject()));

		try {
    	// Each check returns at once when it finds a set value, so the flag can only be false when
    	// control reaches the catch; an exception therefore makes the result false.
    	if (((SNAService)this.getOriginalObject()).hasHISConnections()) {
	      logger.trace("HISConnections=" + ((SNAService)this.getOriginalObject()).getHISConnections());
	      logger.trace("HISConnections array length=" + (((SNAService)this.getOriginalObject()).getHISConnections() == null ? null : ((SNAService)this.getOriginalObject()).getHISConnections().length));
    		if ((((SNAService)this.getOriginalObject()).getHISConnections() != null) && 
    			(((SNAService)this.getOriginalObject()).getHISConnections().length != 0)) 
    		{
		      foundNotNullAttr = true;
	      	logger.trace("HISConnections is not null");
			return foundNotNullAttr;
	    	}
	    }

	    if (((SNAService)this.getOriginalObject()).hasControlPoint()) {
	      logger.trace("controlPoint=" + ((SNAService)this.getOriginalObject()).getControlPoint());
	      if(((SNAService)this.getOriginalObject()).getControlPoint() != null){
		      foundNotNullAttr = true;
	      	logger.trace("controlPoint is not null");
		      return foundNotNullAttr;
	      }
	    }

	    if (((SNAService)this.getOriginalObject()).hasNetworkName()) {
	      logger.trace("networkName=" + ((SNAService)this.getOriginalObject()).getNetworkName());
	      if(((SNAService)this.getOriginalObject()).getNetworkName() != null){
		      foundNotNullAttr = true;
	      	logger.trace("networkName is not null");
		      return foundNotNullAttr;
	      }
	    }

		} catch (Exception e) {
    		logger.error(e.toString(), e);
		}
	    return foundNotNullAttr;
  }
}
