package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeDSAccessDomainController;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExchangeServerCompare extends AppServerCompare {

	private static Logger logger = LogFactory.getLogger(ExchangeServerCompare.class);
	
	/**
	 * This pairs the DSAccessDCs elements of this server with those of obj, and adds nested
	 * left-only, right-only and matched-with-difference results under the "DSAccessDCs" key.
	 */
	void compareAttribute_DSAccessDCs(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null, rightArray = null;
		try {
			// If reading either side throws, the array stays null and that side is handled as if
			// it had no elements.
			if (((ExchangeServer)getOriginalObject()).hasDSAccessDCs()) {
				leftArray = ((ExchangeServer)getOriginalObject()).getDSAccessDCs();
			}
			if (((ExchangeServer)obj.getOriginalObject()).hasDSAccessDCs()) {
				rightArray = ((ExchangeServer)obj.getOriginalObject()).getDSAccessDCs();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {

			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// A null array and an empty array are treated alike, and when both sides are absent
			// nothing is reported.
			if ( (leftArray == null || (leftArray != null && leftArray.length == 0))  &&
                 (rightArray == null || (rightArray != null && rightArray.length == 0)) ) {
				// ignore;
			} else if ( (leftArray == null || (leftArray != null && leftArray.length == 0))  &&
	                 (rightArray != null && rightArray.length != 0) ) {

				// Every element exists only on the right, so each one is reported as left missing
				// with no element-level comparison.
				for (int ri=0; ri < rightArray.length; ri++) {
					compareRight = new ExchangeDSAccessDomainControllerCompare((ExchangeDSAccessDomainController)rightArray[ri]);
					
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = DSAccessDCs, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}				
				
			} else if ( (leftArray != null && leftArray.length != 0)  &&
		                 (rightArray == null || (rightArray != null && rightArray.length == 0)) ) {

				// Every element exists only on the left, so each one is reported as right missing.
				for (int li=0; li < leftArray.length; li++) {
					compareLeft = new ExchangeDSAccessDomainControllerCompare((ExchangeDSAccessDomainController)leftArray[li]);
					
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = DSAccessDCs, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}				
			} else {

				logger.debug("DSAccessDCs(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare)" +
						     "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				
				// The arrays are copied into lists because matched elements are removed during
				// pairing.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
	
				boolean matchFound = false;
	
				Class leftActualClass, rightActualClass;
				
				// Walk the left list from the end so that removing the current element after a
				// match never shifts an index this loop has yet to visit.
				for (int li=leftList.size()-1; li >= 0; li--) {
	
					matchFound = false;
	
					Object left = leftList.get(li);
	
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	
					// The right list is also walked backwards, and at most one right element is
					// paired with each left element because every match path ends in break.
					for (int ri=rightList.size()-1; ri >= 0; ri--) {
	
						Object right = rightList.get(ri);
	
						// An identical object is paired at once and produces no nested result,
						// since there is nothing to report.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
						    
							// remove(Object) drops the first element equal to left, not the one at
							// index li, so duplicates that compare equal leave one copy behind for
							// a later pass.
							leftList.remove(left);
							rightList.remove(right);
	
							matchFound = true;
							break;
						} else {
	
							logger.trace("(DSAccessDCssame object NOT found.");
	
							rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	
	            			Map<Integer, String> compareClassInfo = 
	            				CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeDSAccessDomainController");
	
	            			// Only the first key of the map is read, so the map is expected to
	            			// hold exactly one case and its compare class name.
	            			Set keys = compareClassInfo.keySet();
	            			Iterator iter = keys.iterator();
	            			// The case numbers are 1 same class, 2 left is the supertype, 3 right
	            			// is the supertype, 4 siblings, 5 null, and 6 unsupported, as the log
	            			// text in the switch below states.
	            			Integer compareCase = (Integer)iter.next();
	            			String compareClassName = compareClassInfo.get(compareCase);
	            			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	
	            	        // The compare class is created by reflection and needs a public
	            	        // no-argument constructor; any failure lands in the outer catch and
	            	        // ends the whole array comparison.
	            	        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	            			compareLeft.setOriginalObject((ModelObject)left);
	
	            	        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	            			compareRight.setOriginalObject((ModelObject)right);
							
							logger.debug("(DSAccessDCs leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							
							// A pair that is not similar is skipped, and the next right candidate
							// is tried for the same left element.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							} else {
		            			
		            			logger.debug("****** calling compareObject for attribute DSAccessDCs");
								// A similar pair is treated as the same element from here on, and
								// any field differences are nested under a match result.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// An empty result does not end the check, because the two objects
								// may still have different concrete types.
								if (r.isEmpty() == false) {
									arrayCmp.addNestedResultsMatch(r);
		            			} else {
		            				// resolve the compare cases
		            				boolean diff = false;
	        		    	    	String leftCompareClassName = null;
	        		    	    	String rightCompareClassName = null;
		            				switch (compareCase) {
		    	    				case 1: 
		    	    		    	        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		    	    					break;
		    	    				case 2:
		    	    		    	        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    	    		    	        // The left side has the supertype, so a non-null
		    	    		    	        // attribute that only the right subclass carries
		    	    		    	        // counts as a difference.
		    	    		    	        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    	    		    	        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    	    		    	        compareRight.setOriginalObject((ModelObject)right);
		    	    		    	        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    	    				    if (diff) {
				    	        	            // update the object compare type 
				    	        	            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	        	            arrayCmp.addNestedResultsMatch(r);
				    	    			    } else {
	            			                    // Start with the class of the variable 
	      	                                Class sClass = rightActualClass; 
	      	                                logger.trace("sClass name: " + sClass.getName());
	      	                                // Reaching rootCls by reflection throws
	      	                                // ClassNotFoundException if the name cannot be
	      	                                // resolved, and that also ends the comparison through
	      	                                // the outer catch.
	      	                                Class rootCls = Class.forName(leftActualClass.getName()); 
	      	                                boolean ctd = true;
	      	                                while(ctd) {
	    		    	    	                  // get interfaces 
	    		    	    	                  Class[] supers = sClass.getInterfaces(); 
	    		    	    	                  for(int i = 0; i < supers.length; i++) { 
	    		    	    	                      logger.trace("supers["+i+"] name: " +supers[i].getName());
	    		    	    	                      if(supers[i].getName().equals("rootClass.getName()")) { 
	    		    	    		                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
	        		    	        	                  ctd = false;
	         		    	        	                  break; 
	         		    	        	              } 
	    
	    		    	    	                      // parent class 
	    		    	    	                      sClass = supers[i]; 
	    		    	    	                      
	    		    	    	                      // Only interfaces that are assignable to the left
	    		    	    	                      // type are checked for subclass attributes.
	    		    	    	                      if (rootCls.isAssignableFrom(sClass)) {
	    		    	    	                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                     		    	        	      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	              		    	    		    	      compareRight.setOriginalObject((ModelObject)right);
	        		    	    		    	          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    		    	    	                      } else if (i == supers.length - 1) { 
	    		    	    		                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 
	        		    	        	                  ctd = false;
	    		    	    	                          break; 
	    		    	    	                      }  
	    		    	    	                      
	    		    	    	                      if (diff == true) {
	                		    	    	          // update the object compare type 
	    		    	    	                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    		    	    	                          arrayCmp.addNestedResultsMatch(r);
	    		    	    	                          ctd = false;
	    		    	    	                          break; 
	    		    	    	                      }
	    		    	    	                  } 
	                                          } 
			    	    					}
		    	    	    			break;
		    	    				case 3:
		    	    		    	        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    	    		    	        // This mirrors case 2 with the sides swapped: the left
		    	    		    	        // object is the subtype and is checked for attributes
		    	    		    	        // its supertype lacks.
		    	    		    	        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    	    		    	        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    	    		    	        compareLeft.setOriginalObject((ModelObject)left);
		    	    		    	        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    	    				    if (diff) {
				    	        	            // update the object compare type 
				    	        	            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	        	            arrayCmp.addNestedResultsMatch(r);
				    	    			    } else {
	           				                    // Start with the class of the variable 
	                                           	Class sClass = leftActualClass; 
      	                                        logger.trace("sClass name: " + sClass.getName());
      	                                        Class rootCls = Class.forName(rightActualClass.getName()); 
	      	                                    boolean ctd = true;
	      	                                    while(ctd) {
	       		    	    	                  // get interfaces 
	       		    	    	                  Class[] supers = sClass.getInterfaces(); 

	       		    	    	                  for(int i = 0; i < supers.length; i++) { 
	       		    	    	                      logger.trace("supers["+i+"] name: " +supers[i].getName());
	       		    	    	                      if(supers[i].getName().equals("rootClass.getName()")) { 
	       		    	    		                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
	        		    	        	                  ctd = false;
	            		    	        	              break; 
	            		    	        	          } 
	       
	       		    	    	                      // parent class 
	       		    	    	                      sClass = supers[i]; 
	       		    	    	                      if (rootCls.isAssignableFrom(sClass)) {
	       		    	    	                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                        		    	        	  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                 		    	    		    	  compareLeft.setOriginalObject((ModelObject)left);
	           		    	    		    	          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	       		    	    	                      } else if (i == supers.length - 1) { 
	       		    	    		                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 
            		    	        	                  ctd = false;
	       		    	    	                          break; 
	       		    	    	                      }  
	       		    	    	                      
	       		    	    	                      if (diff == true) {
	                   		    	    	          // update the object compare type 
	    	    		    	                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    	    		    	                          arrayCmp.addNestedResultsMatch(r);
	    	    		    	                          ctd = false;
	    	    		    	                          break; 
	    	    		    	                      }
	       		    	    	                  } 
                                              } 
			    	    				    }
		    	    		    			break;
		    	    				case 4:
		    	    		    	        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		    	    		    	        // Siblings share no subtype relation, so each side is
		    	    		    	        // checked in turn, left first, and the first side with
		    	    		    	        // non-null attributes marks the difference.
		    	    		    	        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    	    		    	        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    	    		    	        compareLeft.setOriginalObject((ModelObject)left);
		    	    		    	        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    	    				    if (diff) {
				    	        	            // update the object compare type 
				    	        	            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	        	            arrayCmp.addNestedResultsMatch(r);
				    	    			    } else {
			    	    		    	        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    	    		    	        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			    	    		    	        compareRight.setOriginalObject((ModelObject)right);
			    	    		    	        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    	    		    	    if (diff) {
					    	        	            // update the object compare type 
					    	        	            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    	        	            arrayCmp.addNestedResultsMatch(r);
				    	    		    	    } else {
				    	        	                // Neither sibling carries any extra attribute, so
				    	        	                // the pair stays matched with no recorded
				    	        	                // difference.
				    	        	                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
				    	    		    	    }
			    	    		    	    }
		    	    		    			break;
		    	    				case 5:
	    										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		    	    					break;
		    	    				case 6:
	    										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
		    	    					break;
		    	    				}
		    	    	    	    }
		                    }
							// The pair is consumed here whether or not a difference was recorded,
							// so a similar pair is never reported as missing on either side.
							logger.debug("(DSAccessDCssimilar object found.  shrinking list.");
							
							logger.debug("removing left: " + left);
							leftList.remove(left);
	
							logger.debug("removing right: " + right);
							rightList.remove(right);
	
							matchFound = true;
							break;
						}
					}
	
					// No similar right element was found, so this left element is reported with
					// the right side missing.
					if (matchFound == false) {
	
						compareLeft = new ExchangeDSAccessDomainControllerCompare((ExchangeDSAccessDomainController)left);
	
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = DSAccessDCs, right missing");
	
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
	
				// After pairing, any entries still in rightList had no similar element on the
				// left.
				logger.debug("(DSAccessDCs) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	
				// whatever is left in the right list has no match on the left
				for (int ri=rightList.size()-1; ri >= 0; ri--) {
					compareRight = new ExchangeDSAccessDomainControllerCompare((ExchangeDSAccessDomainController)rightList.get(ri));
	
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = DSAccessDCs, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}

		} catch (Exception e) {	
			logger.error(e.toString(), e);
		}

		// An attribute entry is added only when at least one element differs, and results from
		// before an exception in the pairing code are still kept.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("DSAccessDCs", arrayCmp);
		}

		// The elapsed time is logged at debug level only, and it covers reading the arrays,
		// pairing them, and any reflective compares.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for DSAccessDCs(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeDSAccessDomainControllerCompare) exec time: " + (endtime-starttime));
        
    }

	/**
	 * This compares a single value: absence on one side is reported against null, and two absent
	 * sides are not reported.
	 */
	void compareAttribute_MTADataPath(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((ExchangeServer)getOriginalObject()).hasMTADataPath()) {
				left = ((ExchangeServer)getOriginalObject()).getMTADataPath();
				logger.debug("left=" + left );
			}
			if (((ExchangeServer)obj.getOriginalObject()).hasMTADataPath()) {
				right = ((ExchangeServer)obj.getOriginalObject()).getMTADataPath();
				logger.debug("right=" + right );
			}
			
			// no need to compare null with null
			if ( (left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("MTADataPath", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("MTADataPath", new PrimitiveCompareResults(left, null));
				} else {
					// left.equals is used because both values are known to be non-null at this
					// point, and the comparison relies on the equals method of the value type.
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = MTADataPath");
						results.addNestedResults("MTADataPath", new PrimitiveCompareResults(left, right));
					}
				}
			}
			
		} catch (Exception e) {	
			// On an exception no entry is added for MTADataPath, and the comparison of other
			// attributes is not affected.
			logger.error(e.toString(), e);
		}        
    }

}
