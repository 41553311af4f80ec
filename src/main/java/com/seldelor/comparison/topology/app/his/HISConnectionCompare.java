/*
 * Compares two HISConnection model objects attribute by attribute and builds a tree of
 * ObjectCompareResults holding only what differs. compareObject records the pair in a
 * TwoDimensionalMap shared with all nested calls, casts the other side to this class, then runs
 * one compareAttribute_ method per attribute in a fixed order, and each adds an entry under its
 * attribute name only when the sides differ. Scalars use a presence-then-value test. Single
 * references (linkService, orgEntity) and arrays (LUs, serviceInstances) pick a compare class by
 * reflection through CompareUtil and recurse into its compareObject. similarObject decides which
 * array elements pair up, hasNotNullAttr tells whether any attribute is set, and equals and
 * hashCode key on the wrapped object's guid.
 */
package com.seldelor.comparison.topology.app.his;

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
import com.seldelor.platform.model.topology.app.his.HISConnection;
import com.seldelor.platform.model.topology.app.his.LU;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one HISConnection as the left side. The right side always arrives as another ICompare, and
 * its wrapped object is cast to HISConnection wherever it is used. A right side wrapping another
 * model type makes those casts throw, and the catch blocks around them log it.
 */
public class HISConnectionCompare extends ICompare {

    /**
     * Shared by all instances. Most methods log both compared values at debug or trace level, so
     * turning on debug output for this class prints attribute values from both connections.
     */
    private static Logger logger = LogFactory.getLogger(HISConnectionCompare.class);
    /**
     * The wrapped left-side connection. It is null until a constructor or setOriginalObject
     * supplies it, and every method reads it through getOriginalObject rather than through this
     * field.
     */
    private HISConnection originalObject = null;
    
    /**
     * Stores the reference as given, with no copy, so later changes to the connection show up in
     * later comparisons.
     */
    public HISConnectionCompare(HISConnection obj) {
        originalObject = obj;
    }

    /**
     * No-argument form for reflective creation. Class.newInstance, which this class uses to build
     * other compare classes, calls only this kind of constructor. setOriginalObject must follow
     * before such an instance is compared or asked anything.
     */
    public HISConnectionCompare() {
    }
    
    /**
     * Narrows the argument to HISConnection at once, so another ModelObject type throws
     * ClassCastException here rather than inside a compare method. A null argument is accepted and
     * stored, since casting null succeeds.
     */
    @Override
    public void setOriginalObject(ModelObject obj) {
        originalObject = (HISConnection)obj;
    }

    /**
     * Returns the stored reference typed as ModelObject. Every method in this class casts it back
     * to HISConnection before reading attributes.
     */
    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }
    
    /**
     * Two compare wrappers are equal when their wrapped objects carry equal guids, whatever
     * wrapper class they are. Any failure ends in the catch and yields false: o not being an
     * ICompare, either side wrapping null, or a null guid on this side. For example, equals(null)
     * passes the cast but throws on getOriginalObject, so it returns false.
     */
    @Override
    public boolean equals(Object o) {
    	try {
			ICompare thatObj = (ICompare) o;
	    	ModelObject thisOrig = getOriginalObject();
	    	ModelObject thatOrig = thatObj.getOriginalObject();
	    	return (thisOrig.getGuid().equals(thatOrig.getGuid()));
    	} catch (Exception e) {
    		return false;
    	}
    }
    
    /**
     * Hashes the wrapped object's guid so that wrappers equal under equals also hash alike, which
     * hash-based collections of compare objects need. With no wrapped object or no guid, the catch
     * falls back to Object's identity hash.
     */
    @Override
    public int hashCode() {
    	try {
			ModelObject thisOrig = getOriginalObject();
	    	return thisOrig.getGuid().hashCode();
    	} catch (Exception e) {
    		return super.hashCode();
    	}
    }
    
    /**
     * Gives the class name followed by " of guid:" and the wrapped guid. If the wrapped object is
     * null, the exception falls back to Object's default text, so logging a half-built instance
     * never throws.
     */
    @Override
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Decides whether two distinct connections stand for the same thing. They are similar when
     * both have a name and the names are equal; failing that, when both have a managedSystemName
     * and those are equal. Example: names "A" and "B" with managedSystemName "M" on both returns
     * true through the second test. A name missing on either side never matches, so the decision
     * falls through to managedSystemName.
     */
    @Override 
    public boolean similarObject(ICompare obj) {
    	// A null partner can never be paired.
    	if (obj == null)
    		return false;
        // Logging only: a failure to read either guid is logged and does not stop the similarity
        // test.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() +
                         " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
		// Set once the current attribute has ruled out similarity. It is reset before the second
		// attribute is tried, so each attribute is judged alone.
		boolean notSimilar = false;
        
        String attrName = "name";
        logger.debug("attribute name: " + attrName);
        // Always true at this point, because the flag was just initialised. The guard only mirrors
        // the block for the second attribute below.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // The has-check leaves an unset name as null, and a null side can never produce a
                // match below.
                if (((HISConnection)getOriginalObject()).hasName()) {            
                    left = ((HISConnection)getOriginalObject()).getName();
                    logger.debug("left=" + left);            
                }
                
                if (((HISConnection)obj.getOriginalObject()).hasName()) {
                    right = ((HISConnection)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);             
                }    
                
                // Only two present and equal names keep the flag false. One absent side, or both,
                // counts against similarity just as unequal names do.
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
        
        // A name match is enough. managedSystemName is consulted only when the names did not match
        // or were missing.
        if (!notSimilar) {
            return true;
        } else {
        	// Cleared so the second attribute starts from a neutral state rather than inheriting
        	// the name result.
        	notSimilar = false;
            
            String attrName1 = "managedSystemName";
            logger.debug("attribute name: " + attrName1);

            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    // The HISConnection cast also applies to the other side. If obj wraps a
                    // different type, the cast throws, the catch logs it, and the pair counts as not
                    // similar here.
                    if (((HISConnection)getOriginalObject()).hasManagedSystemName()) {            
                        left = ((HISConnection)getOriginalObject()).getManagedSystemName();
                        logger.debug("left=" + left);            
                    }
                    
                    if (((HISConnection)obj.getOriginalObject()).hasManagedSystemName()) {
                        right = ((HISConnection)obj.getOriginalObject()).getManagedSystemName();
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
            // Second chance: equal managedSystemName values make the pair similar even when the
            // names differ or are missing.
            if (!notSimilar) {
                return true;
            }
        }
        
        // Neither name nor managedSystemName produced a match, so the pair is not similar.
        return false;
    }

    /**
     * Compares the LU arrays of both connections as unordered collections. Elements on one side
     * only become left-only or right-only entries. Pairs accepted by CompareUtil.isSameObject are
     * dropped with nothing recorded, while pairs accepted by similarObject are compared
     * recursively and kept only when they differ. Example: left [L1, L2], right [R1]. If L2 and R1
     * are the same object both go, L1 finds no partner and is recorded as right-missing, and the
     * right list ends empty.
     */
    void compareAttribute_LUs(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    // Start time for the execution time logged at the end; it has no effect on the result.
	    long starttime = System.currentTimeMillis();
        // Collects left-only, right-only and matched-with-differences entries. It is attached to
        // results under "LUs" only if something was added.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // Each array stays null when its has-check is false or reading fails. The branches below
        // treat null and zero-length the same.
        try {
            if (((HISConnection)getOriginalObject()).hasLUs())            
                leftArray = ((HISConnection)getOriginalObject()).getLUs();
            if (((HISConnection)obj.getOriginalObject()).hasLUs())            
                rightArray = ((HISConnection)obj.getOriginalObject()).getLUs();
                
        } catch (Exception e) {
        	// A read failure on either side is only logged. That side is then handled as empty, so
        	// every LU on the other side is reported as missing.
        	logger.error(e.toString(), e);
        }
        
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;     
            
            // Four cases by emptiness. Both empty records nothing. Only left filled reports each
            // left LU as right-missing, and only right filled reports each right LU as
            // left-missing. Both filled runs the pairwise matching in the last branch.
            if ((leftArray == null || leftArray.length == 0) &&
                (rightArray == null || rightArray.length == 0)) {
                // both empty: nothing to compare
            } else if ((leftArray != null && leftArray.length != 0) &&
                (rightArray == null || rightArray.length == 0)) { //element left = null
                // Each left LU is wrapped in an LUCompare and recorded with a null right side. A
                // non-LU element would throw ClassCastException into the outer catch.
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new LUCompare((LU)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = LUs, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }                 
            } else if ((leftArray == null || leftArray.length == 0) &&
                       (rightArray != null && rightArray.length != 0)) { //null = element right
                // Mirror of the left-only case: each right LU is recorded with a null left side.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight = new LUCompare((LU)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = LUs, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }   
            } else { //elmt left != null and rt != null
                logger.debug("LUs(com.seldelor.comparison.topology.app.his.HISConnectionCompare)" + 
                             "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // Matching removes paired elements from both lists as it goes. Whatever is still
                // in rightList after the loop is therefore exactly the unmatched right side.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                
                // Walks the left list from the end, so removing the current element shifts none of
                // the positions still to be visited, which are all lower. Example: with three left
                // elements li starts at 2, and removing that element leaves elements 0 and 1 where
                // they were for the next rounds.
                for (int li = (leftList.size() - 1); li >= 0; li--) {
                	boolean matchFound = false;
                	Object left = leftList.get(li);
                	// Resolved once per left element and reused for every right candidate, both to
                	// pick the compare class and to detect a type difference later.
                	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                	
                    // Scans the remaining right elements, also from the end. The first one that is
                    // the same object or similar is taken, and the inner loop stops.
                    for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
    					Object right = rightList.get(ri);                            
                    	// Same object: both are removed and nothing is recorded for the pair,
                    	// unlike the similar path below, which still compares attributes and class
                    	// types.
                    	if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	    	   	    		leftList.remove(left);
	    	   	    		rightList.remove(right);
	    		 			matchFound = true;
	    		 			break; 
                        } else {
                            logger.trace("(LUssame object NOT found.");
                            
                            // The right element's model interface decides the compare class
                            // together with the left one, and supplies the right-hand name for any
                            // "Object Class Type" entry.
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            
                			// Returns a map from a case number to a compare class name for this
                			// pair of interfaces, with the LU interface passed as the expected
                			// base type.
                			Map<Integer, String> compareClassInfo = 
                				CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.his.LU");
                	
                			Set keys = compareClassInfo.keySet();
                			Iterator iter = keys.iterator();
                			// Only the first key is read, so the map is expected to hold a single
                			// entry. An empty map makes next() throw NoSuchElementException. The
                			// outer catch logs it and ends the LU matching, keeping whatever was
                			// already collected.
                			Integer compareCase = (Integer) iter.next();
                			String compareClassName = (String) compareClassInfo.get(compareCase);
                	
                			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                	
                			// Both sides get fresh instances of the same compare class, built by
                			// reflection through the no-argument constructor and then given their
                			// objects. A class that cannot be found or instantiated throws into
                			// the outer catch.
                			compareLeft =
                				(ICompare) Class
                					.forName(compareClassName)
                					.newInstance();
            	
                			compareLeft.setOriginalObject((ModelObject) left);
            	
                			compareRight =
                				(ICompare) Class
                					.forName(compareClassName)
                					.newInstance();            	
                			compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(LUs leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // Only similar pairs are compared. A candidate that is not similar
                            // leaves both lists untouched, and the scan moves on to the next right
                            // element.
                            if (compareLeft.similarObject(compareRight)) {
		                        logger.debug("****** calling compareObject for attribute LUs");
		                        // refMap is passed down, so a pair already compared anywhere in
		                        // this run returns at once instead of being compared again.
		                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		                        // A non-empty result means at least one attribute differs, so the
		                        // pair is recorded as a matched element with differences.
		                        if (!r.isEmpty()) {
		                            arrayCmp.addNestedResultsMatch(r);
		                        } else {// compare r = empty which mean no diff
		        					// The attribute values are equal. What remains is whether the
		        					// two elements differ in model type, which depends on the case
		        					// number chosen above.
		        					boolean diff = false;
		        					String leftCompareClassName = null;
		        					String rightCompareClassName = null;
				        			
		        					// Case 1, logged as same class type, needs no further check,
		        					// and the pair counts as equal.
		        					switch (compareCase.intValue()) {
		        					case 1:
		        						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		        						break;
		        					// Case 2, logged as left being the super type. The right
		        					// element's own compare class is asked whether the right side
		        					// has any attribute set. If so, r gets an "Object Class Type"
		        					// entry with both interface names and is recorded as a match.
		        					case 2:
		        						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    					        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    					        compareRight =
		    					            (ICompare) Class.forName(rightCompareClassName).newInstance();
		    					        compareRight.setOriginalObject((ModelObject) right);
		    					        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

		        						if (diff) {
		    		        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    					        	arrayCmp.addNestedResultsMatch(r);
		            					} else {
		                					// Otherwise the right type's super interfaces are
		                					// walked upward, each checked with its own compare
		                					// class in the same way, until the left type itself is
		                					// reached.
		                					Class sClass = rightActualClass;
		            						logger.trace("sClass name: " + sClass.getName());

			    			       	        // The left interface, looked up again by name, marks
			    			       	        // where the upward walk ends.
			    			       	        Class rootCls = Class.forName(leftActualClass.getName());
			    			       	         		
		                		        	boolean ctd = true;
		            						// Each round looks at the direct super interfaces of
		            						// sClass. Example: right type C extends B, B extends
		            						// A, and the left type is A. The first round finds B,
		            						// a subtype of A, and asks B's compare class. If that
		            						// finds nothing set, the next round starts from B,
		            						// finds A itself and stops with a warning, recording
		            						// nothing.
		            						while (ctd) {
			            						Class[] supers = sClass.getInterfaces();
						             	        for (int i = 0; i < supers.length; i++) {
						             	        	logger.trace("supers[" + i + "] name: " + supers[i].getName());
			
			            							// Reaching the left type means no intermediate type
			            							// reported a set attribute. Only a warning is
			            							// logged, and the pair stays unrecorded.
			            							if (supers[i].getName().equals(rootCls.getName())) {
			    									    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			            								ctd = false;
			            					        	break;
			            							} else {
			                    				        // sClass moves to each interface examined, so the
			                    				        // next round of the while continues from the last
			                    				        // interface this round visited.
			                    				        sClass = supers[i];
	
			                    				        // only super types castable to the root class are checked
			                    				        if (!rootCls.isAssignableFrom(sClass)) {
			    		        							// When even the last interface of this round is no
			    		        							// subtype of the left type, the walk stops without
			    		        							// recording anything.
			    		        							if (i == (supers.length - 1)) {
			            										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
    									        				ctd = false;
			    		        							}
		                    								continue;
			                    				        } else {
				    				        		        // An intermediate type that is a subtype of the left
				    				        		        // type gets its own compare class, which reports
				    				        		        // whether the right element sets any attribute.
				    				        		        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    					        			compareRight =
				                     					        (ICompare) Class.forName(rightCompareClassName).newInstance();
				    					        			compareRight.setOriginalObject((ModelObject) right);
				    										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			                    				        }

			                        	        		// The first intermediate type that finds an
			                        	        		// attribute set adds the "Object Class Type" entry,
			                        	        		// records r, and ends both loops.
			                        	        		if (diff) {
			    				        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    			        			        	arrayCmp.addNestedResultsMatch(r);
								        					ctd = false;
						                     		  		break; 	
						                     			}
						                    		}
			             	        			}
		            						}
		            					}
		            					break;

		        					// Case 3 mirrors case 2 with the sides swapped. The left
		        					// element's own compare class is asked first, then the left
		        					// type's super interfaces are walked up towards the right
		        					// type.
		        					case 3:
		        						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    					        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    					        compareLeft =
		    					            (ICompare) Class.forName(leftCompareClassName).newInstance();
		    					        compareLeft.setOriginalObject((ModelObject) left);
		    					        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

		        						if (diff) {
		    		        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    					        	arrayCmp.addNestedResultsMatch(r);
		            					} else {
		                					Class sClass = leftActualClass;
		            						logger.trace("sClass name: " + sClass.getName());

			    			       	        // Here the right interface is the root that ends the
			    			       	        // walk, and each intermediate type is checked against
			    			       	        // the left element.
			    			       	        Class rootCls = Class.forName(rightActualClass.getName());
			    			       	         		
		                		        	boolean ctd = true;
		            						while (ctd) {
			            						Class[] supers = sClass.getInterfaces();
						             	        for (int i = 0; i < supers.length; i++) {
						             	        	logger.trace("supers[" + i + "] name: " + supers[i].getName());
			
			            							if (supers[i].getName().equals(rootCls.getName())) {
			    									    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			            								ctd = false;
			            					        	break;
			            							} else {
			                    				        sClass = supers[i];
	
			                    				        // only super types castable to the root class are checked
			                    				        if (!rootCls.isAssignableFrom(sClass)) {
			    		        							if (i == (supers.length - 1)) {
			            										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
    									        				ctd = false;
			    		        							}
		                    								continue;
			                    				        } else {
				    				        		        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    					        			compareLeft =
				                     					        (ICompare) Class.forName(leftCompareClassName).newInstance();
				    					        			compareLeft.setOriginalObject((ModelObject) left);
				    										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			                    				        }

			                        	        		// As in case 2, the first intermediate type that
			                        	        		// finds an attribute set records the class-type
			                        	        		// difference and ends the walk.
			                        	        		if (diff) {
			    				        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    			        			        	arrayCmp.addNestedResultsMatch(r);
								        					ctd = false;
						                     		  		break; 	
						                     			}
						                    		}
			             	        			}
		            						}
		            					}
		            					break;
		            						
		        					// Case 4, logged as sibling types. The left element's own
		        					// compare class is asked first, and only if it finds nothing
		        					// set is the right element's asked. Either finding records the
		        					// class-type difference; if neither finds anything, only a
		        					// warning is logged.
		        					case 4:
		        						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

		    					        //left compare:
		    					        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    					        compareLeft =
		    					            (ICompare) Class.forName(leftCompareClassName).newInstance();
		    					        compareLeft.setOriginalObject((ModelObject) left);
		    					        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    		
		        						if (diff) {
		    		        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			        			        	arrayCmp.addNestedResultsMatch(r);
		            					} else {
					        				//right compare:
					        				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					     					compareRight =
					         					(ICompare) Class.forName(rightCompareClassName).newInstance();
					     					compareRight.setOriginalObject((ModelObject) right);
					     					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

						        			if (diff) {
						        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						        				arrayCmp.addNestedResultsMatch(r);
						        			} else {
						        				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						        			}
		           						} 
		    							break;
		        					
		        					// Case 5 is logged as a null case that the checks before this
		        					// point are meant to exclude. Nothing is recorded.
		        					case 5:
		        						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		        						break; 
		        					
		        					// Case 6 is logged as an unsupported type relation. Nothing is
		        					// recorded, and the pair still counts as matched below.
		        					case 6:
		    				        	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		            					break;
		        					
		        					// Any other case number records nothing.
		        					default:
		        						break;
		        					}
		        				}    
                            
	                            // Similar pairs leave both lists whether or not a difference was
	                            // recorded, so neither element is reported as missing later.
	                            logger.debug("(LUssimilar object found.  shrinking list.");
	                            logger.debug("removing left: " + left);
	        	   	    		leftList.remove(left);
	                            logger.debug("removing right: " + right);
	        	    			rightList.remove(right); 
   	                            matchFound = true;
   	                            break;                            
                            }                             
                        }
                    }
    				// No remaining right element was the same or similar, so this left element is
    				// recorded as right-missing. Because paired right elements are removed, no
    				// right element is ever paired with two left ones.
    				if (!matchFound) {
    					//left not in right.  add left missing.
                        compareLeft = new LUCompare((LU)left);
                        logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = LUs, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    				}

                }
                logger.debug("(LUs) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // Whatever is left on the right side found no partner and is recorded as
                // left-missing.
                for (int ri = (rightList.size()-1); ri >= 0; ri--) {
                    compareRight = new LUCompare((LU)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = LUs, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } 
        } catch (Exception e) {
        	// Any exception during matching stops the rest of it, such as an element that is not a
        	// ModelObject or a reflection failure. Entries already in arrayCmp are still attached
        	// below.
        	logger.error(e.toString(), e);
        }
        
        // An empty arrayCmp adds no "LUs" key, so equal arrays, or both empty, leave no trace in
        // results.
        if (!arrayCmp.isEmpty())
        	results.addNestedResults("LUs", arrayCmp);
	    long endtime = System.currentTimeMillis();
	    // Elapsed milliseconds for the whole LU comparison, including nested compareObject calls.
	    logger.debug("array comparison for LUs(com.seldelor.comparison.topology.app.his.LUCompare) exec time: " + (endtime - starttime)); 
    }
    
    
    /**
     * Presence-then-value check. Absent on both sides records nothing. Present on one side only
     * records that value against null. Present on both records both values when the two getter
     * results differ under !=. Example: left set and right unset gives an "XIDFormat" entry with
     * the left value and a null right value.
     */
    void compareAttribute_XIDFormat(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HISConnection)getOriginalObject()).hasXIDFormat();
            boolean right = ((HISConnection)obj.getOriginalObject()).hasXIDFormat();
            // The has-flags, not the values, decide presence. Reading a getter on an unset side is
            // avoided in the one-sided branches.
            if (left || right) {
        		if (!left && right) {
        			// result=left missing
					results.addNestedResults("XIDFormat", new PrimitiveCompareResults(null, ((HISConnection)obj.getOriginalObject()).getXIDFormat()));
				} else if (left && !right) {
					results.addNestedResults("XIDFormat", new PrimitiveCompareResults(((HISConnection)getOriginalObject()).getXIDFormat(), null));
				} else if (((HISConnection)getOriginalObject()).getXIDFormat() != ((HISConnection)obj.getOriginalObject()).getXIDFormat()) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = XIDFormat");
		            results.addNestedResults("XIDFormat", new PrimitiveCompareResults(((HISConnection)getOriginalObject()).getXIDFormat(), ((HISConnection)obj.getOriginalObject()).getXIDFormat()));
				}
			}
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Same presence-then-value rule as XIDFormat, keyed "activation". When both sides are set, a
     * difference is decided by != on the two getter results.
     */
    void compareAttribute_activation(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HISConnection)getOriginalObject()).hasActivation();
            boolean right = ((HISConnection)obj.getOriginalObject()).hasActivation();
            if (left || right) {
        		if (!left && right) {
        			// result=left missing
					results.addNestedResults("activation", new PrimitiveCompareResults(null, ((HISConnection)obj.getOriginalObject()).getActivation()));
				} else if (left && !right) {
					results.addNestedResults("activation", new PrimitiveCompareResults(((HISConnection)getOriginalObject()).getActivation(), null));
				} else if (((HISConnection)getOriginalObject()).getActivation() != ((HISConnection)obj.getOriginalObject()).getActivation()) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = activation");
		            results.addNestedResults("activation", new PrimitiveCompareResults(((HISConnection)getOriginalObject()).getActivation(), ((HISConnection)obj.getOriginalObject()).getActivation()));
				}
			}
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Presence first, then value. Values are cast to Boolean so PrimitiveCompareResults can hold
     * them beside a null. Example: left set to true and right unset records true against null;
     * both set to true records nothing.
     */
    void compareAttribute_allowIncoming(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HISConnection)getOriginalObject()).hasAllowIncoming();
            boolean right = ((HISConnection)obj.getOriginalObject()).hasAllowIncoming();
            if (left || right) {
        		if (!left && right) {
        			// result=left missing
					results.addNestedResults("allowIncoming", new PrimitiveCompareResults(null, (Boolean)((HISConnection)obj.getOriginalObject()).getAllowIncoming()));
				} else if (left && !right) {
					results.addNestedResults("allowIncoming", new PrimitiveCompareResults((Boolean)((HISConnection)getOriginalObject()).getAllowIncoming(), null));
				} else if (((HISConnection)getOriginalObject()).getAllowIncoming() != ((HISConnection)obj.getOriginalObject()).getAllowIncoming()) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = allowIncoming");
		            results.addNestedResults("allowIncoming", new PrimitiveCompareResults((Boolean)((HISConnection)getOriginalObject()).getAllowIncoming(), (Boolean)((HISConnection)obj.getOriginalObject()).getAllowIncoming()));
				}
			}
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Object-valued attribute. A value is read only when its has-flag is set, so unset and null
     * are treated alike. With one side null that side is recorded as missing; with both present
     * they are compared with equals, and only unequal values are recorded.
     */
    void compareAttribute_blockId(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HISConnection)getOriginalObject()).hasBlockId()) {            
                left = ((HISConnection)getOriginalObject()).getBlockId();
                logger.debug("left=" + left);            
            }
            
            if (((HISConnection)obj.getOriginalObject()).hasBlockId()) {            
                right = ((HISConnection)obj.getOriginalObject()).getBlockId();
                logger.debug("right=" + right);             
            }    
            
    		// Both absent or null records nothing, so no blockId key appears.
    		if (left != null || right != null) {       
	    		if (left == null) {
					//result=left missing
					results.addNestedResults("blockId", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
					results.addNestedResults("blockId", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = blockId");
					results.addNestedResults("blockId", new PrimitiveCompareResults(left, right));
	    		}
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Presence-then-value like XIDFormat, keyed "compressionLevel". Example: both set to the same
     * level records nothing; left unset and right set records null against the right level.
     */
    void compareAttribute_compressionLevel(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HISConnection)getOriginalObject()).hasCompressionLevel();
            boolean right = ((HISConnection)obj.getOriginalObject()).hasCompressionLevel();
            if (left || right) {
        		if (!left && right) {
        			// result=left missing
					results.addNestedResults("compressionLevel", new PrimitiveCompareResults(null, ((HISConnection)obj.getOriginalObject()).getCompressionLevel()));
				} else if (left && !right) {
					results.addNestedResults("compressionLevel", new PrimitiveCompareResults(((HISConnection)getOriginalObject()).getCompressionLevel(), null));
				} else if (((HISConnection)getOriginalObject()).getCompressionLevel() != ((HISConnection)obj.getOriginalObject()).getCompressionLevel()) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = compressionLevel");
		            results.addNestedResults("compressionLevel", new PrimitiveCompareResults(((HISConnection)getOriginalObject()).getCompressionLevel(), ((HISConnection)obj.getOriginalObject()).getCompressionLevel()));
				}
			}
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Flag presence decides first, then != on the two values, which are cast to Boolean so a
     * missing side can be recorded as null.
     */
    void compareAttribute_dynamicLuDef(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HISConnection)getOriginalObject()).hasDynamicLuDef();
            boolean right = ((HISConnection)obj.getOriginalObject()).hasDynamicLuDef();
            if (left || right) {
        		if (!left && right) {
        			// result=left missing
					results.addNestedResults("dynamicLuDef", new PrimitiveCompareResults(null, (Boolean)((HISConnection)obj.getOriginalObject()).getDynamicLuDef()));
				} else if (left && !right) {
					results.addNestedResults("dynamicLuDef", new PrimitiveCompareResults((Boolean)((HISConnection)getOriginalObject()).getDynamicLuDef(), null));
				} else if (((HISConnection)getOriginalObject()).getDynamicLuDef() != ((HISConnection)obj.getOriginalObject()).getDynamicLuDef()) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = dynamicLuDef");
		            results.addNestedResults("dynamicLuDef", new PrimitiveCompareResults((Boolean)((HISConnection)getOriginalObject()).getDynamicLuDef(), (Boolean)((HISConnection)obj.getOriginalObject()).getDynamicLuDef()));
				}
			}
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Compares a single referenced object. If one side is missing, an ObjectCompareResults with
     * null on that side is recorded. If both are present but not the same object, a compare class
     * is resolved for the pair and the comparison recurses. Both absent, or the same object,
     * records nothing.
     */
    void compareAttribute_linkService(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HISConnection)getOriginalObject()).hasLinkService()) {            
                left = ((HISConnection)getOriginalObject()).getLinkService();
                logger.debug("left=" + left);            
            }
            
            if (((HISConnection)obj.getOriginalObject()).hasLinkService()) {            
                right = ((HISConnection)obj.getOriginalObject()).getLinkService();
                logger.debug("right=" + right);             
            }    

    		// Only the right side is set: the whole right object is recorded with a null left
    		// side, and no attributes are compared.
    		if (left == null && right != null) {       
				//result=left missing
	            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = linkService");
                results.addNestedResults("linkService", new ObjectCompareResults(null, right));
    		} else if (left != null && right == null) {
	            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = linkService");
                results.addNestedResults("linkService", new ObjectCompareResults(left, null));
    		} else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
    			// Both sides are non-null here, because the one-sided cases were taken above and
    			// the condition requires at least one side.
    			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                
    			// The LinkService interface is passed as the expected base type. The first map
    			// entry supplies the case number and the compare class.
    			Map<Integer, String> compareClassInfo = 
    				CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.his.LinkService");
    	
    			Set keys = compareClassInfo.keySet();
    			Iterator iter = keys.iterator();
    			// An empty map makes next() throw. The method's catch logs it, and no linkService
    			// entry is added.
    			Integer compareCase = (Integer) iter.next();
    			String compareClassName = (String) compareClassInfo.get(compareCase);
    	
    			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
    	
    			// Both wrappers are instances of the same compare class, created by reflection and
    			// then given their objects.
    			ICompare compareLeft =
    				(ICompare) Class
    					.forName(compareClassName)
    					.newInstance();
	
    			compareLeft.setOriginalObject((ModelObject) left);
	
    			ICompare compareRight =
    				(ICompare) Class
    					.forName(compareClassName)
    					.newInstance();            	
    			compareRight.setOriginalObject((ModelObject) right);

                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute linkService");
                // There is no similarObject test here. Two distinct link services in this branch
                // are compared attribute by attribute, with refMap passed down against repeated
                // pairs.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                // Attribute differences go under "linkService" as one nested result.
                if (!r.isEmpty()) {
                    results.addNestedResults("linkService", r);
                } else {// compare r = empty, which means no difference
					// No attribute differences. The class-type cases below decide whether a type
					// mismatch is still recorded, following the same rules as for LU elements.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
        			
					switch (compareCase.intValue()) {
					// Same class type: the two link services count as equal and nothing is added.
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				        break;
					// Left is the super type. If the right object's own compare class finds any
					// attribute set, the type names are added to r and r is stored under
					// "linkService".
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			        	compareRight =
			            (ICompare) Class.forName(rightCompareClassName).newInstance();
			        	compareRight.setOriginalObject((ModelObject) right);
			        	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

						if (diff) {
        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                    results.addNestedResults("linkService", r);
						} else {
    						// Otherwise the right type's super interfaces are walked up towards
    						// the left type, and each subtype of it met on the way gets its own
    						// hasNotNullAttr check.
    						Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());

			       	        Class rootCls = Class.forName(leftActualClass.getName());
			       	         		
            		        boolean ctd = true;
							// Each round takes the direct super interfaces of sClass. Reaching the
							// left type, or a round whose last interface is not a subtype of it,
							// ends the walk without any entry.
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
				        	    for (int i = 0; i < supers.length; i++) {
				        	        logger.trace("supers[" + i + "] name: " + supers[i].getName());

		    						if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    							ctd = false;
		    					        break;
		    						} else {
		                				sClass = supers[i];

				                		// only super types castable to the root class are checked
				                		if (!rootCls.isAssignableFrom(sClass)) {
				                			if (i == (supers.length - 1)) {
									        	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
									        	ctd = false;
				                			}
				                			continue;
				                		} else {
			        	        			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		        	        				compareRight =
		        	        				(ICompare) Class.forName(rightCompareClassName).newInstance();
			        						compareRight.setOriginalObject((ModelObject) right);
		        	        				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				                		}

			        	        	    // The first intermediate type whose compare class finds an
			        	        	    // attribute set records the type difference and ends the
			        	        	    // walk.
			        	        	    if (diff) {
        									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                    				results.addNestedResults("linkService", r);
									        ctd = false;
			        	        		    break;
									    }
		        	                }
	        	        		}
							}
						}
						break;
					// Mirror of case 2: the left object's own compare class is asked first, then
					// the left type's super interfaces are walked up towards the right type.
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			        	compareLeft =
			            (ICompare) Class.forName(leftCompareClassName).newInstance();
			        	compareLeft.setOriginalObject((ModelObject) left);
			        	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

						if (diff) {
        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                    results.addNestedResults("linkService", r);
						} else {
    						Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());

			       	        // The right interface is the root where this walk ends.
			       	        Class rootCls = Class.forName(rightActualClass.getName());
			       	         		
            		        boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
				        	    for (int i = 0; i < supers.length; i++) {
				        	        logger.trace("supers[" + i + "] name: " + supers[i].getName());

		    						if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    							ctd = false;
		    					        break;
		    						} else {
		                				sClass = supers[i];

				                		// only super types castable to the root class are checked
				                		if (!rootCls.isAssignableFrom(sClass)) {
				                			if (i == (supers.length - 1)) {
									        	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
									        	ctd = false;
				                			}
				                			continue;
				                		} else {
			        	        			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		        	        				compareLeft =
		        	        				(ICompare) Class.forName(leftCompareClassName).newInstance();
			        						compareLeft.setOriginalObject((ModelObject) left);
		        	        				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				                		}

			        	        	    if (diff) {
        									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                    				results.addNestedResults("linkService", r);
									        ctd = false;
			        	        		    break;
									    }
		        	                }
	        	        		}
							}
						}
						break;
					// Sibling types. The left object's own compare class is asked first and the
					// right one's only if the left finds nothing; either finding records the type
					// difference under "linkService".
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

			        	//left
			        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			        	compareLeft =
			            (ICompare) Class.forName(leftCompareClassName).newInstance();
			        	compareLeft.setOriginalObject((ModelObject) left);
			        	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

						if (diff) {
        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                    results.addNestedResults("linkService", r);
						} else {
	    					//right 
				        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				     		compareRight =
				         		(ICompare) Class.forName(rightCompareClassName).newInstance();
				     		compareRight.setOriginalObject((ModelObject) right);
				     		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        					
							if (diff) {
		        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				        		results.addNestedResults("linkService", r);
		                  	} else {
				        		// Neither sibling has an attribute set, so only a warning is
				        		// logged and nothing is recorded.
				        		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                  	}
        				}    

						break;
					// Logged as a case the null checks above should already exclude; nothing is
					// recorded.
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break; 
        					
					// Unsupported type relation: logged, nothing recorded.
					case 6:
			        	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    					break;
					
					default:
						break;
					}
	            }
			}    
            
        } catch (Exception e) {
        	// Any failure, such as a reflection error or a cast of a value that is not a
        	// ModelObject, is logged, and "linkService" is left out unless it was already added.
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Compares the two names with the has-then-null rule. Example: "A" against "A" records
     * nothing; "A" against an unset name records "A" against null. The same name also drives
     * similarObject, so two connections whose names differ here may still have been paired there
     * through managedSystemName.
     */
    void compareAttribute_name(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HISConnection)getOriginalObject()).hasName()) {            
                left = ((HISConnection)getOriginalObject()).getName();
                logger.debug("left=" + left);            
            }
            
            if (((HISConnection)obj.getOriginalObject()).hasName()) {            
                right = ((HISConnection)obj.getOriginalObject()).getName();
                logger.debug("right=" + right);             
            }    
            
    		// Nothing to report when both names are absent or null.
    		if (left != null || right != null) {       
	    		if (left == null) {
					//result=name missing
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));
	    		}
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Same has-then-null rule as name, keyed "nodeId". A value is read only when its has-flag is
     * set, and two present values are compared with equals.
     */
    void compareAttribute_nodeId(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HISConnection)getOriginalObject()).hasNodeId()) {            
                left = ((HISConnection)getOriginalObject()).getNodeId();
                logger.debug("left=" + left);            
            }
            
            if (((HISConnection)obj.getOriginalObject()).hasNodeId()) {            
                right = ((HISConnection)obj.getOriginalObject()).getNodeId();
                logger.debug("right=" + right);             
            }    
            
    		if (left != null || right != null) {       
	    		if (left == null) {
					//result=nodeId missing
					results.addNestedResults("nodeId", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
					results.addNestedResults("nodeId", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = nodeId");
					results.addNestedResults("nodeId", new PrimitiveCompareResults(left, right));
	    		}
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Same rule, keyed "partnerConnectionName". Only unequal present values, or a value on just
     * one side, produce an entry.
     */
    void compareAttribute_partnerConnectionName(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HISConnection)getOriginalObject()).hasPartnerConnectionName()) {            
                left = ((HISConnection)getOriginalObject()).getPartnerConnectionName();
                logger.debug("left=" + left);            
            }
            
            if (((HISConnection)obj.getOriginalObject()).hasPartnerConnectionName()) {            
                right = ((HISConnection)obj.getOriginalObject()).getPartnerConnectionName();
                logger.debug("right=" + right);             
            }    
            
    		if (left != null || right != null) {       
	    		if (left == null) {
					//result=partnerConnectionName missing
					results.addNestedResults("partnerConnectionName", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
					results.addNestedResults("partnerConnectionName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = partnerConnectionName");
					results.addNestedResults("partnerConnectionName", new PrimitiveCompareResults(left, right));
	    		}
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Presence-then-value like XIDFormat, keyed "peerRole". When both sides are set, a difference
     * is decided by != on the two getter results.
     */
    void compareAttribute_peerRole(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HISConnection)getOriginalObject()).hasPeerRole();
            boolean right = ((HISConnection)obj.getOriginalObject()).hasPeerRole();
            if (left || right) {
        		if (!left && right) {
        			// result=left missing
					results.addNestedResults("peerRole", new PrimitiveCompareResults(null, ((HISConnection)obj.getOriginalObject()).getPeerRole()));
				} else if (left && !right) {
					results.addNestedResults("peerRole", new PrimitiveCompareResults(((HISConnection)getOriginalObject()).getPeerRole(), null));
				} else if (((HISConnection)getOriginalObject()).getPeerRole() != ((HISConnection)obj.getOriginalObject()).getPeerRole()) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = peerRole");
					results.addNestedResults("peerRole", new PrimitiveCompareResults(((HISConnection)getOriginalObject()).getPeerRole(), ((HISConnection)obj.getOriginalObject()).getPeerRole()));
				}
			}
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Same has-then-null rule as blockId, keyed "remoteBlockId". For example, both unset and both
     * equal each record nothing.
     */
    void compareAttribute_remoteBlockId(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HISConnection)getOriginalObject()).hasRemoteBlockId()) {            
                left = ((HISConnection)getOriginalObject()).getRemoteBlockId();
                logger.debug("left=" + left);            
            }
            
            if (((HISConnection)obj.getOriginalObject()).hasRemoteBlockId()) {            
                right = ((HISConnection)obj.getOriginalObject()).getRemoteBlockId();
                logger.debug("right=" + right);             
            }    
            
    		if (left != null || right != null) {       
	    		if (left == null) {
					//result=remoteBlockId missing
					results.addNestedResults("remoteBlockId", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
					results.addNestedResults("remoteBlockId", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = remoteBlockId");
					results.addNestedResults("remoteBlockId", new PrimitiveCompareResults(left, right));
	    		}
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Same rule, keyed "remoteControlPoint". Unset and null count alike, so a side whose flag is
     * set but whose value is null is still reported as missing.
     */
    void compareAttribute_remoteControlPoint(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HISConnection)getOriginalObject()).hasRemoteControlPoint()) {            
                left = ((HISConnection)getOriginalObject()).getRemoteControlPoint();
                logger.debug("left=" + left);            
            }
            
            if (((HISConnection)obj.getOriginalObject()).hasRemoteControlPoint()) {            
                right = ((HISConnection)obj.getOriginalObject()).getRemoteControlPoint();
                logger.debug("right=" + right);             
            }    
            
    		if (left != null || right != null) {       
	    		if (left == null) {
					//result=remoteControlPoint missing
					results.addNestedResults("remoteControlPoint", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
					results.addNestedResults("remoteControlPoint", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = remoteControlPoint");
					results.addNestedResults("remoteControlPoint", new PrimitiveCompareResults(left, right));
	    		}
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Presence-then-value, keyed "remoteEnd". One-sided presence records the present value against
     * null; both present records both only when != finds them different.
     */
    void compareAttribute_remoteEnd(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HISConnection)getOriginalObject()).hasRemoteEnd();
            boolean right = ((HISConnection)obj.getOriginalObject()).hasRemoteEnd();
            if (left || right) {
        		if (!left && right) {
        			// result=left missing
					results.addNestedResults("remoteEnd", new PrimitiveCompareResults(null, ((HISConnection)obj.getOriginalObject()).getRemoteEnd()));
				} else if (left && !right) {
					results.addNestedResults("remoteEnd", new PrimitiveCompareResults(((HISConnection)getOriginalObject()).getRemoteEnd(), null));
				} else if (((HISConnection)getOriginalObject()).getRemoteEnd() != ((HISConnection)obj.getOriginalObject()).getRemoteEnd()) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = remoteEnd");
					results.addNestedResults("remoteEnd", new PrimitiveCompareResults(((HISConnection)getOriginalObject()).getRemoteEnd(), ((HISConnection)obj.getOriginalObject()).getRemoteEnd()));
				}
			}
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Same has-then-null rule, keyed "remoteNetName", with equals between two present values.
     */
    void compareAttribute_remoteNetName(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HISConnection)getOriginalObject()).hasRemoteNetName()) {            
                left = ((HISConnection)getOriginalObject()).getRemoteNetName();
                logger.debug("left=" + left);            
            }
            
            if (((HISConnection)obj.getOriginalObject()).hasRemoteNetName()) {            
                right = ((HISConnection)obj.getOriginalObject()).getRemoteNetName();
                logger.debug("right=" + right);             
            }    
            
    		if (left != null || right != null) {       
	    		if (left == null) {
					//result=remoteNetName missing
					results.addNestedResults("remoteNetName", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
					results.addNestedResults("remoteNetName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = remoteNetName");
					results.addNestedResults("remoteNetName", new PrimitiveCompareResults(left, right));
	    		}
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Same rule, keyed "remoteNodeId".
     */
    void compareAttribute_remoteNodeId(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HISConnection)getOriginalObject()).hasRemoteNodeId()) {            
                left = ((HISConnection)getOriginalObject()).getRemoteNodeId();
                logger.debug("left=" + left);            
            }
            
            if (((HISConnection)obj.getOriginalObject()).hasRemoteNodeId()) {            
                right = ((HISConnection)obj.getOriginalObject()).getRemoteNodeId();
                logger.debug("right=" + right);             
            }    
            
    		if (left != null || right != null) {       
	    		if (left == null) {
					//result=remoteNodeId missing
					results.addNestedResults("remoteNodeId", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
					results.addNestedResults("remoteNodeId", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = remoteNodeId");
					results.addNestedResults("remoteNodeId", new PrimitiveCompareResults(left, right));
	    		}
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Presence-then-value, keyed "retryDelay". Example: left unset and right set records null
     * against the right delay; both set to equal values records nothing.
     */
    void compareAttribute_retryDelay(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HISConnection)getOriginalObject()).hasRetryDelay();
            boolean right = ((HISConnection)obj.getOriginalObject()).hasRetryDelay();
            if (left || right) {
        		if (!left && right) {
        			// result=left missing
					results.addNestedResults("retryDelay", new PrimitiveCompareResults(null, ((HISConnection)obj.getOriginalObject()).getRetryDelay()));
				} else if (left && !right) {
					results.addNestedResults("retryDelay", new PrimitiveCompareResults(((HISConnection)getOriginalObject()).getRetryDelay(), null));
				} else if (((HISConnection)getOriginalObject()).getRetryDelay() != ((HISConnection)obj.getOriginalObject()).getRetryDelay()) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = retryDelay");
					results.addNestedResults("retryDelay", new PrimitiveCompareResults(((HISConnection)getOriginalObject()).getRetryDelay(), ((HISConnection)obj.getOriginalObject()).getRetryDelay()));
				}
			}
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Presence-then-value, keyed "retryLimit", with != deciding when both sides are set.
     */
    void compareAttribute_retryLimit(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HISConnection)getOriginalObject()).hasRetryLimit();
            boolean right = ((HISConnection)obj.getOriginalObject()).hasRetryLimit();
            if (left || right) {
        		if (!left && right) {
        			// result=left missing
					results.addNestedResults("retryLimit", new PrimitiveCompareResults(null, ((HISConnection)obj.getOriginalObject()).getRetryLimit()));
				} else if (left && !right) {
					results.addNestedResults("retryLimit", new PrimitiveCompareResults(((HISConnection)getOriginalObject()).getRetryLimit(), null));
				} else if (((HISConnection)getOriginalObject()).getRetryLimit() != ((HISConnection)obj.getOriginalObject()).getRetryLimit()) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = retryLimit");
					results.addNestedResults("retryLimit", new PrimitiveCompareResults(((HISConnection)getOriginalObject()).getRetryLimit(), ((HISConnection)obj.getOriginalObject()).getRetryLimit()));
				}
			}
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Compares the referenced organizational entity the same way linkService is compared. A
     * one-sided value is recorded as a whole object against null. Two distinct objects recurse
     * through a compare class resolved with the OrganizationalEntity interface as the expected
     * base type.
     */
    void compareAttribute_orgEntity(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HISConnection)getOriginalObject()).hasOrgEntity()) {            
                left = ((HISConnection)getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);            
            }
            
            if (((HISConnection)obj.getOriginalObject()).hasOrgEntity()) {            
                right = ((HISConnection)obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);             
            }    

    		// Only the right entity exists, so it is recorded whole with a null left side.
    		if (left == null && right != null) {       
				//result=left missing
	            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
    		} else if (left != null && right == null) {
	            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
    		} else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
    			// Both sides are non-null here, since the one-sided cases were handled above.
    			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                
    			Map<Integer, String> compareClassInfo = 
    				CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
    	
    			Set keys = compareClassInfo.keySet();
    			Iterator iter = keys.iterator();
    			// The first map entry gives the case number. An empty map throws into the method's
    			// catch, and no orgEntity entry is added.
    			Integer compareCase = (Integer) iter.next();
    			String compareClassName = (String) compareClassInfo.get(compareCase);
    	
    			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
    	
    			ICompare compareLeft =
    				(ICompare) Class
    					.forName(compareClassName)
    					.newInstance();
	
    			compareLeft.setOriginalObject((ModelObject) left);
	
    			ICompare compareRight =
    				(ICompare) Class
    					.forName(compareClassName)
    					.newInstance();            	
    			compareRight.setOriginalObject((ModelObject) right);

                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute orgEntity");
                // Recurses with the shared refMap, so an entity pair reached again elsewhere in
                // the run returns at once.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                    results.addNestedResults("orgEntity", r);
                } else {// compare r = empty, which means no difference
					// The values are equal; the cases below only decide whether a model-type
					// mismatch is still recorded under "orgEntity".
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
        			
					switch (compareCase.intValue()) {
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				        break;
					// Left is the super type. The right entity's own compare class is checked
					// first, then the intermediate super interfaces up to the left type, with the
					// same walk as for linkService.
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			        	compareRight =
			            (ICompare) Class.forName(rightCompareClassName).newInstance();
			        	compareRight.setOriginalObject((ModelObject) right);
			        	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

						if (diff) {
        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                    results.addNestedResults("orgEntity", r);
						} else {
    						Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());

			       	        Class rootCls = Class.forName(leftActualClass.getName());
			       	         		
            		        boolean ctd = true;
							// The walk ends on reaching the left type, on a round whose last
							// interface is not a subtype of it, or at the first intermediate type
							// reporting a set attribute.
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
				        	    for (int i = 0; i < supers.length; i++) {
				        	        logger.trace("supers[" + i + "] name: " + supers[i].getName());

		    						if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    							ctd = false;
		    					        break;
		    						} else {
		                				sClass = supers[i];

				                		// only super types castable to the root class are checked
				                		if (!rootCls.isAssignableFrom(sClass)) {
				                			if (i == (supers.length - 1)) {
									        	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
									        	ctd = false;
				                			}
				                			continue;
				                		} else {
			        	        			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		        	        				compareRight =
		        	        				(ICompare) Class.forName(rightCompareClassName).newInstance();
			        						compareRight.setOriginalObject((ModelObject) right);
		        	        				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
						}
						break;
					// Mirror of case 2, checking the left entity and walking its super interfaces
					// up to the right type.
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			        	compareLeft =
			            (ICompare) Class.forName(leftCompareClassName).newInstance();
			        	compareLeft.setOriginalObject((ModelObject) left);
			        	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

						if (diff) {
        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                    results.addNestedResults("orgEntity", r);
						} else {
    						Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());

			       	        Class rootCls = Class.forName(rightActualClass.getName());
			       	         		
            		        boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
				        	    for (int i = 0; i < supers.length; i++) {
				        	        logger.trace("supers[" + i + "] name: " + supers[i].getName());

		    						if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    							ctd = false;
		    					        break;
		    						} else {
		                				sClass = supers[i];

				                		// only super types castable to the root class are checked
				                		if (!rootCls.isAssignableFrom(sClass)) {
				                			if (i == (supers.length - 1)) {
									        	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
									        	ctd = false;
				                			}
				                			continue;
				                		} else {
			        	        			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		        	        				compareLeft =
		        	        				(ICompare) Class.forName(leftCompareClassName).newInstance();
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
							}
						}
						break;
					// Sibling types: left entity first, then right; either finding records the
					// type names, and neither finding only logs a warning.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

			        	//left
			        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			        	compareLeft =
			            (ICompare) Class.forName(leftCompareClassName).newInstance();
			        	compareLeft.setOriginalObject((ModelObject) left);
			        	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

						if (diff) {
        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                    results.addNestedResults("orgEntity", r);
						} else {
	    					//right 
				        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				     		compareRight =
				         		(ICompare) Class.forName(rightCompareClassName).newInstance();
				     		compareRight.setOriginalObject((ModelObject) right);
				     		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        					
							if (diff) {
		        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				        		results.addNestedResults("orgEntity", r);
		                  	} else {
				        		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                  	}
        				}    

						break;
					// Cases 5 and 6 only log warnings and record nothing.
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
            } 
        } catch (Exception e) {
        	// A failure anywhere in this method is logged, and orgEntity is left out unless
        	// already recorded.
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Presence-then-value. Values are cast to Long so a one-sided entry can pair a number with
     * null, and != on the getter results decides when both are set.
     */
    void compareAttribute_oslcChangeRegistrationTime(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HISConnection)getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((HISConnection)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            if (left || right) {
        		if (!left && right) {
        			// result=left missing
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, (Long)((HISConnection)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults((Long)((HISConnection)getOriginalObject()).getOslcChangeRegistrationTime(), null));
				} else if (((HISConnection)getOriginalObject()).getOslcChangeRegistrationTime() != ((HISConnection)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = oslcChangeRegistrationTime");
		            results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults((Long)((HISConnection)getOriginalObject()).getOslcChangeRegistrationTime(), (Long)((HISConnection)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Same as oslcChangeRegistrationTime, keyed "oslcRegistrationTime". Example: equal times on
     * both sides record nothing.
     */
    void compareAttribute_oslcRegistrationTime(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HISConnection)getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((HISConnection)obj.getOriginalObject()).hasOslcRegistrationTime();
            if (left || right) {
        		if (!left && right) {
        			// result=left missing
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, (Long)((HISConnection)obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults((Long)((HISConnection)getOriginalObject()).getOslcRegistrationTime(), null));
				} else if (((HISConnection)getOriginalObject()).getOslcRegistrationTime() != ((HISConnection)obj.getOriginalObject()).getOslcRegistrationTime()) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = oslcRegistrationTime");
		            results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults((Long)((HISConnection)getOriginalObject()).getOslcRegistrationTime(), (Long)((HISConnection)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Compares the serviceInstances arrays with the same matching as LUs. One-sided elements are
     * wrapped in ServiceInstanceCompare. Pairs are removed when isSameObject accepts them, or when
     * similarObject of the resolved compare class accepts them, and only differing similar pairs
     * are kept.
     */
    void compareAttribute_serviceInstances(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // Each array stays null when its has-check is false or reading fails, and the branches
        // below treat null and empty alike.
        try {
            if (((HISConnection)getOriginalObject()).hasServiceInstances())            
                leftArray = ((HISConnection)getOriginalObject()).getServiceInstances();
            if (((HISConnection)obj.getOriginalObject()).hasServiceInstances())            
                rightArray = ((HISConnection)obj.getOriginalObject()).getServiceInstances();
                
        } catch (Exception e) {
        	// A failed read leaves that side empty, so every instance on the other side is
        	// reported as missing.
        	logger.error(e.toString(), e);
        }
        
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;     
            
            // Same four-way split as for LUs: nothing, all right-missing, all left-missing, or
            // pairwise matching.
            if ((leftArray == null || leftArray.length == 0) &&
                (rightArray == null || rightArray.length == 0)) {
                // both empty: nothing to compare
            } else if ((leftArray != null && leftArray.length != 0) &&
                (rightArray == null || rightArray.length == 0)) { //element left = null
                // Each left instance is recorded with a null right side; a non-ServiceInstance
                // element throws into the outer catch.
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }                 
            } else if ((leftArray == null || leftArray.length == 0) &&
                       (rightArray != null && rightArray.length != 0)) { //null = element right
                // Mirror: each right instance is recorded with a null left side.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }   
            } else { //elmt left != null and rt != null
                logger.debug("serviceInstances(com.seldelor.comparison.topology.app.his.HISConnectionCompare)" + 
                             "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // Paired elements are removed from these lists, so the leftovers in rightList are
                // the unmatched right side.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                
                // Walks from the end so removing the current element leaves the lower positions
                // still to be visited untouched.
                for (int li = (leftList.size() - 1); li >= 0; li--) {
                	boolean matchFound = false;
                	Object left = leftList.get(li);
                	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                	
                    for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
    					Object right = rightList.get(ri);                            
                    	// Same object: both are dropped and nothing is recorded for them.
                    	if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	    	   	    		leftList.remove(left);
	    	   	    		rightList.remove(right);
	    		 			matchFound = true;
	    		 			break; 
                        } else {
                            logger.trace("(serviceInstancessame object NOT found.");
                            
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            
                			// The ServiceInstance interface is passed as the expected base type.
                			// Only the first key of the returned map is used, and an empty map
                			// throws into the outer catch.
                			Map<Integer, String> compareClassInfo = 
                				CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                	
                			Set keys = compareClassInfo.keySet();
                			Iterator iter = keys.iterator();
                			Integer compareCase = (Integer) iter.next();
                			String compareClassName = (String) compareClassInfo.get(compareCase);
                	
                			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                	
                			compareLeft =
                				(ICompare) Class
                					.forName(compareClassName)
                					.newInstance();
            	
                			compareLeft.setOriginalObject((ModelObject) left);
            	
                			compareRight =
                				(ICompare) Class
                					.forName(compareClassName)
                					.newInstance();            	
                			compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // Similarity is judged by the resolved compare class, not by this
                            // class. A pair that is not similar leaves both lists as they were.
                            if (compareLeft.similarObject(compareRight)) {
		                        logger.debug("****** calling compareObject for attribute serviceInstances");
		                        // Recursion shares refMap with the caller, so repeated pairs
		                        // return at once.
		                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		                        if (!r.isEmpty()) {
		                            arrayCmp.addNestedResultsMatch(r);
		                        } else {// compare r = empty which mean no diff
		        					// Equal attribute values: the switch decides whether a type
		        					// difference is still recorded, using the same case rules as
		        					// for LUs.
		        					boolean diff = false;
		        					String leftCompareClassName = null;
		        					String rightCompareClassName = null;
				        			
		        					switch (compareCase.intValue()) {
		        					// Same class type: nothing more to check.
		        					case 1:
		        						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		        						break;
		        					// Left is the super type. The right instance's own compare
		        					// class is asked first; if it finds nothing set, the right
		        					// type's super interfaces are walked up to the left type.
		        					case 2:
		        						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    					        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    					        compareRight =
		    					            (ICompare) Class.forName(rightCompareClassName).newInstance();
		    					        compareRight.setOriginalObject((ModelObject) right);
		    					        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

		        						if (diff) {
		    		        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    					        	arrayCmp.addNestedResultsMatch(r);
		            					} else {
		                					Class sClass = rightActualClass;
		            						logger.trace("sClass name: " + sClass.getName());

			    			       	        Class rootCls = Class.forName(leftActualClass.getName());
			    			       	         		
		                		        	boolean ctd = true;
		            						// Each round inspects the direct super interfaces of
		            						// sClass. The walk ends on reaching the left type, on
		            						// a round whose last interface is not its subtype, or
		            						// at the first intermediate type reporting a set
		            						// attribute.
		            						while (ctd) {
			            						Class[] supers = sClass.getInterfaces();
						             	        for (int i = 0; i < supers.length; i++) {
						             	        	logger.trace("supers[" + i + "] name: " + supers[i].getName());
			
			            							if (supers[i].getName().equals(rootCls.getName())) {
			    									    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			            								ctd = false;
			            					        	break;
			            							} else {
			                    				        sClass = supers[i];
	
			                    				        // only super types castable to the root class are checked
			                    				        if (!rootCls.isAssignableFrom(sClass)) {
			    		        							if (i == (supers.length - 1)) {
			            										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
    									        				ctd = false;
			    		        							}
		                    								continue;
			                    				        } else {
				    				        		        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    					        			compareRight =
				                     					        (ICompare) Class.forName(rightCompareClassName).newInstance();
				    					        			compareRight.setOriginalObject((ModelObject) right);
				    										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			                    				        }

			                        	        		// The first intermediate type with a set attribute
			                        	        		// adds the "Object Class Type" entry and records r
			                        	        		// as a match.
			                        	        		if (diff) {
			    				        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    			        			        	arrayCmp.addNestedResultsMatch(r);
								        					ctd = false;
						                     		  		break; 	
						                     			}
						                    		}
			             	        			}
		            						}
		            					}
		            					break;

		        					// Mirror of case 2 with the sides swapped: the left instance
		        					// and its super interfaces are checked against the right type.
		        					case 3:
		        						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    					        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    					        compareLeft =
		    					            (ICompare) Class.forName(leftCompareClassName).newInstance();
		    					        compareLeft.setOriginalObject((ModelObject) left);
		    					        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

		        						if (diff) {
		    		        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    					        	arrayCmp.addNestedResultsMatch(r);
		            					} else {
		                					Class sClass = leftActualClass;
		            						logger.trace("sClass name: " + sClass.getName());

			    			       	        Class rootCls = Class.forName(rightActualClass.getName());
			    			       	         		
		                		        	boolean ctd = true;
		            						while (ctd) {
			            						Class[] supers = sClass.getInterfaces();
						             	        for (int i = 0; i < supers.length; i++) {
						             	        	logger.trace("supers[" + i + "] name: " + supers[i].getName());
			
			            							if (supers[i].getName().equals(rootCls.getName())) {
			    									    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			            								ctd = false;
			            					        	break;
			            							} else {
			                    				        sClass = supers[i];
	
			                    				        // only super types castable to the root class are checked
			                    				        if (!rootCls.isAssignableFrom(sClass)) {
			    		        							if (i == (supers.length - 1)) {
			            										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
    									        				ctd = false;
			    		        							}
		                    								continue;
			                    				        } else {
				    				        		        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    					        			compareLeft =
				                     					        (ICompare) Class.forName(leftCompareClassName).newInstance();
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
		            						}
		            					}
		            					break;
		            						
		        					// Sibling types: the left instance's compare class is asked
		        					// first, the right one's only if the left finds nothing set.
		        					case 4:
		        						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

		    					        //left compare:
		    					        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    					        compareLeft =
		    					            (ICompare) Class.forName(leftCompareClassName).newInstance();
		    					        compareLeft.setOriginalObject((ModelObject) left);
		    					        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    		
		        						if (diff) {
		    		        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			        			        	arrayCmp.addNestedResultsMatch(r);
		            					} else {
					        				//right compare:
					        				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					     					compareRight =
					         					(ICompare) Class.forName(rightCompareClassName).newInstance();
					     					compareRight.setOriginalObject((ModelObject) right);
					     					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

						        			if (diff) {
						        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						        				arrayCmp.addNestedResultsMatch(r);
						        			} else {
						        				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						        			}
		           						} 
		    							break;
		        					
		        					// Cases 5 and 6 log warnings only, and the pair still counts
		        					// as matched.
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
                            
	                            // The similar pair leaves both lists whatever was recorded, so
	                            // neither side is later reported as missing.
	                            logger.debug("(serviceInstancessimilar object found.  shrinking list.");
	                            logger.debug("removing left: " + left);
	        	   	    		leftList.remove(left);
	                            logger.debug("removing right: " + right);
	        	    			rightList.remove(right); 
   	                            matchFound = true;
   	                            break;                            
                            }                             
                        }
                    }
    				// No same or similar partner remained, so this left instance is recorded as
    				// right-missing.
    				if (!matchFound) {
    					//left not in right.  add left missing.
                        compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                        logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    				}

                }
                logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // Right instances left over after matching are recorded as left-missing.
                for (int ri = (rightList.size()-1); ri >= 0; ri--) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } 
        } catch (Exception e) {
        	// A failure stops the remaining matching; entries already collected are still attached
        	// below.
        	logger.error(e.toString(), e);
        }
        
        // The "serviceInstances" key appears only when some difference was found.
        if (!arrayCmp.isEmpty())
        	results.addNestedResults("serviceInstances", arrayCmp);
	    long endtime = System.currentTimeMillis();
	    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime)); 
    }
    
    
    /**
     * Presence-then-value pattern. Values are compared by their text.
     */
    void compareAttribute_XA(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HISConnection)getOriginalObject()).hasXA();
            boolean right = ((HISConnection)obj.getOriginalObject()).hasXA();
            // Both unset records nothing. When both are set, the values are turned into text with
            // String.valueOf before equals, so two null values both become "null" and count as
            // equal.
            if (left || right) {
        		if (!left && right) {
        			// result=left missing
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((HISConnection)obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((HISConnection)getOriginalObject()).getXA(), null));
				} else if (!String.valueOf(((HISConnection)getOriginalObject()).getXA()).equals(String.valueOf(((HISConnection)obj.getOriginalObject()).getXA()))) {
		            // Reached only when the two texts differ; the raw values, not their texts, are
		            // what gets recorded.
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = XA");
		            results.addNestedResults("XA", new PrimitiveCompareResults(((HISConnection)getOriginalObject()).getXA(), ((HISConnection)obj.getOriginalObject()).getXA()));
				}
			}
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Presence-then-value with the comparison done on String.valueOf text, as for XA. Example:
     * both set and equal as text records nothing; left set and right unset records the left value
     * against null.
     */
    void compareAttribute_XD(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HISConnection)getOriginalObject()).hasXD();
            boolean right = ((HISConnection)obj.getOriginalObject()).hasXD();
            if (left || right) {
        		if (!left && right) {
        			// result=left missing
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((HISConnection)obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((HISConnection)getOriginalObject()).getXD(), null));
				} else if (!String.valueOf(((HISConnection)getOriginalObject()).getXD()).equals(String.valueOf(((HISConnection)obj.getOriginalObject()).getXD()))) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = XD");
		            results.addNestedResults("XD", new PrimitiveCompareResults(((HISConnection)getOriginalObject()).getXD(), ((HISConnection)obj.getOriginalObject()).getXD()));
				}
			}
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Has-then-null rule keyed "addressScope": values are read only under their has-flag, and two
     * present values are compared with equals.
     */
    void compareAttribute_addressScope(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HISConnection)getOriginalObject()).hasAddressScope()) {            
                left = ((HISConnection)getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);            
            }
            
            if (((HISConnection)obj.getOriginalObject()).hasAddressScope()) {            
                right = ((HISConnection)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);             
            }    
            
    		if (left != null || right != null) {       
	    		if (left == null) {
					//result=addressScope missing
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
	    		}
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Presence-then-value keyed "adminState", with != deciding a difference when both are set.
     */
    void compareAttribute_adminState(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HISConnection)getOriginalObject()).hasAdminState();
            boolean right = ((HISConnection)obj.getOriginalObject()).hasAdminState();
            if (left || right) {
        		if (!left && right) {
        			// result=left missing
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((HISConnection)obj.getOriginalObject()).getAdminState()));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((HISConnection)getOriginalObject()).getAdminState(), null));
				} else if (((HISConnection)getOriginalObject()).getAdminState() != ((HISConnection)obj.getOriginalObject()).getAdminState()) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = adminState");
		            results.addNestedResults("adminState", new PrimitiveCompareResults(((HISConnection)getOriginalObject()).getAdminState(), ((HISConnection)obj.getOriginalObject()).getAdminState()));
				}
			}
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Presence-then-value keyed "bidiFlag". One-sided presence records the value against null;
     * both present records both only if != finds them different.
     */
    void compareAttribute_bidiFlag(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HISConnection)getOriginalObject()).hasBidiFlag();
            boolean right = ((HISConnection)obj.getOriginalObject()).hasBidiFlag();
            if (left || right) {
        		if (!left && right) {
        			// result=left missing
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((HISConnection)obj.getOriginalObject()).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((HISConnection)getOriginalObject()).getBidiFlag(), null));
				} else if (((HISConnection)getOriginalObject()).getBidiFlag() != ((HISConnection)obj.getOriginalObject()).getBidiFlag()) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = bidiFlag");
		            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((HISConnection)getOriginalObject()).getBidiFlag(), ((HISConnection)obj.getOriginalObject()).getBidiFlag()));
				}
			}
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Has-then-null rule keyed "bidiFormat".
     */
    void compareAttribute_bidiFormat(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HISConnection)getOriginalObject()).hasBidiFormat()) {            
                left = ((HISConnection)getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);            
            }
            
            if (((HISConnection)obj.getOriginalObject()).hasBidiFormat()) {            
                right = ((HISConnection)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);             
            }    
            
    		if (left != null || right != null) {       
	    		if (left == null) {
					//result=bidiFormat missing
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
	    		}
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Has-then-null rule keyed "cmdbSource". Example: left present and right unset records the
     * left value against null.
     */
    void compareAttribute_cmdbSource(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HISConnection)getOriginalObject()).hasCmdbSource()) {            
                left = ((HISConnection)getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);            
            }
            
            if (((HISConnection)obj.getOriginalObject()).hasCmdbSource()) {            
                right = ((HISConnection)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);             
            }    
            
    		if (left != null || right != null) {       
	    		if (left == null) {
					//result=cmdbSource missing
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
	    		}
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Unlike most attributes there is no has-check: both getters are read directly, so only their
     * null-ness decides presence. A getter failure is caught, logged, and leaves createdBy out.
     */
    void compareAttribute_createdBy(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((HISConnection)getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);            

            right = ((HISConnection)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);            
            
    		if (left != null || right != null) {       
	    		if (left == null) {
					//result=createdBy missing
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
	    		}
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Has-then-null rule keyed "description", with equals between two present values.
     */
    void compareAttribute_description(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HISConnection)getOriginalObject()).hasDescription()) {            
                left = ((HISConnection)getOriginalObject()).getDescription();
                logger.debug("left=" + left);            
            }
            
            if (((HISConnection)obj.getOriginalObject()).hasDescription()) {            
                right = ((HISConnection)obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);             
            }    
            
    		if (left != null || right != null) {       
	    		if (left == null) {
					//result=description missing
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
	    		}
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Has-then-null rule keyed "hierarchyDomain".
     */
    void compareAttribute_hierarchyDomain(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HISConnection)getOriginalObject()).hasHierarchyDomain()) {            
                left = ((HISConnection)getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);            
            }
            
            if (((HISConnection)obj.getOriginalObject()).hasHierarchyDomain()) {            
                right = ((HISConnection)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);             
            }    
            
    		if (left != null || right != null) {       
	    		if (left == null) {
					//result=hierarchyDomain missing
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
	    		}
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Has-then-null rule keyed "hierarchyType".
     */
    void compareAttribute_hierarchyType(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HISConnection)getOriginalObject()).hasHierarchyType()) {            
                left = ((HISConnection)getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);            
            }
            
            if (((HISConnection)obj.getOriginalObject()).hasHierarchyType()) {            
                right = ((HISConnection)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);             
            }    
            
    		if (left != null || right != null) {       
	    		if (left == null) {
					//result=hierarchyType missing
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
	    		}
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Has-then-null rule keyed "label". Example: two present, equal labels record nothing.
     */
    void compareAttribute_label(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HISConnection)getOriginalObject()).hasLabel()) {            
                left = ((HISConnection)getOriginalObject()).getLabel();
                logger.debug("left=" + left);            
            }
            
            if (((HISConnection)obj.getOriginalObject()).hasLabel()) {            
                right = ((HISConnection)obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);             
            }    
            
    		if (left != null || right != null) {       
	    		if (left == null) {
					//result=label missing
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
	    		}
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Read without a has-check, like createdBy, so a null value counts as absent. Two present
     * values are compared with equals.
     */
    void compareAttribute_lastModifiedBy(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((HISConnection)getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);            

            right = ((HISConnection)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);            
            
    		if (left != null || right != null) {       
	    		if (left == null) {
					//result=lastModifiedBy missing
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
	    		}
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    // lastModifiedTime is not compared
    void compareAttribute_lastModifiedTime(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }
    
    
    /**
     * Presence-then-value keyed "lastStoredTime". Values are cast to Long for the entry, and != on
     * the getter results decides a difference.
     */
    void compareAttribute_lastStoredTime(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HISConnection)getOriginalObject()).hasLastStoredTime();
            boolean right = ((HISConnection)obj.getOriginalObject()).hasLastStoredTime();
            if (left || right) {
        		if (!left && right) {
        			// result=left missing
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, (Long)((HISConnection)obj.getOriginalObject()).getLastStoredTime()));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults((Long)((HISConnection)getOriginalObject()).getLastStoredTime(), null));
				} else if (((HISConnection)getOriginalObject()).getLastStoredTime() != ((HISConnection)obj.getOriginalObject()).getLastStoredTime()) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = lastStoredTime");
		            results.addNestedResults("lastStoredTime", new PrimitiveCompareResults((Long)((HISConnection)getOriginalObject()).getLastStoredTime(), (Long)((HISConnection)obj.getOriginalObject()).getLastStoredTime()));
				}
			}
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Has-then-null rule keyed "locationTag".
     */
    void compareAttribute_locationTag(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HISConnection)getOriginalObject()).hasLocationTag()) {            
                left = ((HISConnection)getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);            
            }
            
            if (((HISConnection)obj.getOriginalObject()).hasLocationTag()) {            
                right = ((HISConnection)obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);             
            }    
            
    		if (left != null || right != null) {       
	    		if (left == null) {
					//result=locationTag missing
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
	    		}
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Has-then-null rule keyed "sourceToken", the last attribute compareObject runs.
     */
    void compareAttribute_sourceToken(HISConnectionCompare obj, ObjectCompareResults results, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HISConnection)getOriginalObject()).hasSourceToken()) {            
                left = ((HISConnection)getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);            
            }
            
            if (((HISConnection)obj.getOriginalObject()).hasSourceToken()) {            
                right = ((HISConnection)obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);             
            }    
            
    		if (left != null || right != null) {       
	    		if (left == null) {
					//result=sourceToken missing
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
	    		} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
		            logger.debug("com.seldelor.comparison.topology.app.his.HISConnectionCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
	    		}
            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
    }
    
    
    /**
     * Starts a fresh comparison run. The new TwoDimensionalMap is shared by every nested
     * compareObject call below, so repeated pairs are detected across the whole object graph of
     * this run.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Compares this connection with o and returns the differences. The returned results object is
     * created and registered in refMap before any attribute is compared, so nested calls can find
     * it.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The model interface names serve only the debug message below. They are computed outside
        // the try, so a failure here is not caught by this method.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
                         thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " +
                         thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        // A hit in refMap means this pair is already being compared or was compared earlier in the
        // run. A fresh results object with both originals and no nested entries is returned, so
        // cycles and shared references end instead of recursing without end.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so this early return accepts any compare type of o.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // fill all fields so that all default values are set up.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Holds both originals. Each compareAttribute_ call below adds at most one entry under its
        // own attribute name.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Registered before the attribute comparisons. If a nested object leads back to this same
        // pair, the check above finds this entry and stops there.
        refMap.put(this, o, results);
        HISConnectionCompare obj;
        
        try {
            // o is cast only here. If o is another ICompare type, the catch returns the results
            // with no attribute entries.
            obj = (HISConnectionCompare)(o);
        } catch (Exception ex) {
            return results;
        }

        
        //LUs
        compareAttribute_LUs(obj, results, includeDynamic, includeDeep, refMap); 
        
        //XIDFormat
        compareAttribute_XIDFormat(obj, results, includeDynamic, includeDeep, refMap); 
        
        //activation
        compareAttribute_activation(obj, results, includeDynamic, includeDeep, refMap); 
        
        //allowIncoming
        compareAttribute_allowIncoming(obj, results, includeDynamic, includeDeep, refMap); 
        
        //blockId
        compareAttribute_blockId(obj, results, includeDynamic, includeDeep, refMap); 
        
        //compressionLevel
        compareAttribute_compressionLevel(obj, results, includeDynamic, includeDeep, refMap); 
        
        //dynamicLuDef
        compareAttribute_dynamicLuDef(obj, results, includeDynamic, includeDeep, refMap); 
        
        //linkService
        compareAttribute_linkService(obj, results, includeDynamic, includeDeep, refMap); 
        
        //name
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap); 
        
        //nodeId
        compareAttribute_nodeId(obj, results, includeDynamic, includeDeep, refMap); 
        
        //partnerConnectionName
        compareAttribute_partnerConnectionName(obj, results, includeDynamic, includeDeep, refMap); 
        
        //peerRole
        compareAttribute_peerRole(obj, results, includeDynamic, includeDeep, refMap); 
        
        //remoteBlockId
        compareAttribute_remoteBlockId(obj, results, includeDynamic, includeDeep, refMap); 
        
        //remoteControlPoint
        compareAttribute_remoteControlPoint(obj, results, includeDynamic, includeDeep, refMap); 
        
        //remoteEnd
        compareAttribute_remoteEnd(obj, results, includeDynamic, includeDeep, refMap); 
        
        //remoteNetName
        compareAttribute_remoteNetName(obj, results, includeDynamic, includeDeep, refMap); 
        
        //remoteNodeId
        compareAttribute_remoteNodeId(obj, results, includeDynamic, includeDeep, refMap); 
        
        //retryDelay
        compareAttribute_retryDelay(obj, results, includeDynamic, includeDeep, refMap); 
        
        //retryLimit
        compareAttribute_retryLimit(obj, results, includeDynamic, includeDeep, refMap); 
        
        //orgEntity
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap); 
        
        //oslcChangeRegistrationTime
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap); 
        
        //oslcRegistrationTime
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap); 
        
        //serviceInstances
        compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap); 
        
        //XA
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap); 
        
        //XD
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap); 
        
        //addressScope
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap); 
        
        //adminState
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap); 
        
        //bidiFlag
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap); 
        
        //bidiFormat
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap); 
        
        //cmdbSource
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap); 
        
        //createdBy
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap); 
        
        //description
        compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap); 
        
        //hierarchyDomain
        compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap); 
        
        //hierarchyType
        compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap); 
        
        //label
        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap); 
        
        //lastModifiedBy
        compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap); 
        
        //lastModifiedTime
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap); 
        
        //lastStoredTime
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap); 
        
        //locationTag
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap); 
        
        //sourceToken
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap); 

        // Attribute entries appear in the order of the calls above; an equal pair returns results
        // with no nested entries.
        return results;
    }
    
    
    /**
     * Tells whether the wrapped connection has at least one attribute set. It checks in a fixed
     * order and returns true at the first hit. Scalars count once their has-flag is set, object
     * values also need to be non-null, and arrays need an element. createdBy and lastModifiedBy
     * are judged by value alone, and lastModifiedTime is not checked. Example: an empty LU array
     * plus a set retryLimit returns true at retryLimit.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    	// Becomes true only just before a return, so the final return and the catch normally see
    	// false.
    	boolean foundNotNullAttr = false;
    	getOriginalObject();
    	logger.trace("hasNotNullAttr() - this original object: " + (HISConnection)getOriginalObject());
    	try {
            // An LU array counts only when it is non-null and non-empty; a present but empty array
            // moves on to the next attribute.
            if (((HISConnection)getOriginalObject()).hasLUs()) {
            	logger.trace("LUs=" + ((HISConnection)getOriginalObject()).getLUs());
            	logger.trace("LUs array length=" + (((HISConnection)getOriginalObject()).getLUs() == null ? null : ((HISConnection)getOriginalObject()).getLUs().length));
            	if (((HISConnection)getOriginalObject()).getLUs() != null && 
            		((HISConnection)getOriginalObject()).getLUs().length != 0){
                	foundNotNullAttr = true;	
                	logger.trace("LUs is not null");
                	return foundNotNullAttr;
            	}
            }
            // Scalar attributes such as XIDFormat count as soon as their has-flag is set, whatever
            // their value.
            if (((HISConnection)getOriginalObject()).hasXIDFormat()) {
            	logger.trace("XIDFormat=" + ((HISConnection)getOriginalObject()).getXIDFormat());
                foundNotNullAttr = true;	
                logger.trace("XIDFormat is not null");
                return foundNotNullAttr;
            }
            if (((HISConnection)getOriginalObject()).hasActivation()) {
            	logger.trace("activation=" + ((HISConnection)getOriginalObject()).getActivation());
                foundNotNullAttr = true;	
                logger.trace("activation is not null");
                return foundNotNullAttr;
            }
            if (((HISConnection)getOriginalObject()).hasAllowIncoming()) {
            	logger.trace("allowIncoming=" + ((HISConnection)getOriginalObject()).getAllowIncoming());
                foundNotNullAttr = true;	
                logger.trace("allowIncoming is not null");
                return foundNotNullAttr;
            }
            // Object-valued attributes such as blockId need both the has-flag and a non-null
            // value.
            if (((HISConnection)getOriginalObject()).hasBlockId()) {
            	logger.trace("blockId=" + ((HISConnection)getOriginalObject()).getBlockId());
            	if (((HISConnection)getOriginalObject()).getBlockId() != null){
                	foundNotNullAttr = true;	
                	logger.trace("blockId is not null");
                	return foundNotNullAttr;
            	}
            }
            if (((HISConnection)getOriginalObject()).hasCompressionLevel()) {
            	logger.trace("compressionLevel=" + ((HISConnection)getOriginalObject()).getCompressionLevel());
                foundNotNullAttr = true;	
                logger.trace("compressionLevel is not null");
                return foundNotNullAttr;
            }
            if (((HISConnection)getOriginalObject()).hasDynamicLuDef()) {
            	logger.trace("dynamicLuDef=" + ((HISConnection)getOriginalObject()).getDynamicLuDef());
                foundNotNullAttr = true;	
                logger.trace("dynamicLuDef is not null");
                return foundNotNullAttr;
            }
            // A set linkService counts by itself; its own attributes are not inspected here.
            if (((HISConnection)getOriginalObject()).hasLinkService()) {
            	logger.trace("linkService=" + ((HISConnection)getOriginalObject()).getLinkService());
            	if (((HISConnection)getOriginalObject()).getLinkService() != null){
                	foundNotNullAttr = true;	
                	logger.trace("linkService is not null");
                	return foundNotNullAttr;
            	}
            }
            if (((HISConnection)getOriginalObject()).hasName()) {
            	logger.trace("name=" + ((HISConnection)getOriginalObject()).getName());
            	if (((HISConnection)getOriginalObject()).getName() != null){
                	foundNotNullAttr = true;	
                	logger.trace("name is not null");
                	return foundNotNullAttr;
            	}
            }
            if (((HISConnection)getOriginalObject()).hasNodeId()) {
            	logger.trace("nodeId=" + ((HISConnection)getOriginalObject()).getNodeId());
            	if (((HISConnection)getOriginalObject()).getNodeId() != null){
                	foundNotNullAttr = true;	
                	logger.trace("nodeId is not null");
                	return foundNotNullAttr;
            	}
            }
            if (((HISConnection)getOriginalObject()).hasPartnerConnectionName()) {
            	logger.trace("partnerConnectionName=" + ((HISConnection)getOriginalObject()).getPartnerConnectionName());
            	if (((HISConnection)getOriginalObject()).getPartnerConnectionName() != null){
                	foundNotNullAttr = true;	
                	logger.trace("partnerConnectionName is not null");
                	return foundNotNullAttr;
            	}
            }
            if (((HISConnection)getOriginalObject()).hasPeerRole()) {
            	logger.trace("peerRole=" + ((HISConnection)getOriginalObject()).getPeerRole());
                foundNotNullAttr = true;	
                logger.trace("peerRole is not null");
                return foundNotNullAttr;
            }
            if (((HISConnection)getOriginalObject()).hasRemoteBlockId()) {
            	logger.trace("remoteBlockId=" + ((HISConnection)getOriginalObject()).getRemoteBlockId());
            	if (((HISConnection)getOriginalObject()).getRemoteBlockId() != null){
                	foundNotNullAttr = true;	
                	logger.trace("remoteBlockId is not null");
                	return foundNotNullAttr;
            	}
            }
            if (((HISConnection)getOriginalObject()).hasRemoteControlPoint()) {
            	logger.trace("remoteControlPoint=" + ((HISConnection)getOriginalObject()).getRemoteControlPoint());
            	if (((HISConnection)getOriginalObject()).getRemoteControlPoint() != null){
                	foundNotNullAttr = true;	
                	logger.trace("remoteControlPoint is not null");
                	return foundNotNullAttr;
            	}
            }
            if (((HISConnection)getOriginalObject()).hasRemoteEnd()) {
            	logger.trace("remoteEnd=" + ((HISConnection)getOriginalObject()).getRemoteEnd());
                foundNotNullAttr = true;	
                logger.trace("remoteEnd is not null");
                return foundNotNullAttr;
            }
            if (((HISConnection)getOriginalObject()).hasRemoteNetName()) {
            	logger.trace("remoteNetName=" + ((HISConnection)getOriginalObject()).getRemoteNetName());
            	if (((HISConnection)getOriginalObject()).getRemoteNetName() != null){
                	foundNotNullAttr = true;	
                	logger.trace("remoteNetName is not null");
                	return foundNotNullAttr;
            	}
            }
            if (((HISConnection)getOriginalObject()).hasRemoteNodeId()) {
            	logger.trace("remoteNodeId=" + ((HISConnection)getOriginalObject()).getRemoteNodeId());
            	if (((HISConnection)getOriginalObject()).getRemoteNodeId() != null){
                	foundNotNullAttr = true;	
                	logger.trace("remoteNodeId is not null");
                	return foundNotNullAttr;
            	}
            }
            if (((HISConnection)getOriginalObject()).hasRetryDelay()) {
            	logger.trace("retryDelay=" + ((HISConnection)getOriginalObject()).getRetryDelay());
                foundNotNullAttr = true;	
                logger.trace("retryDelay is not null");
                return foundNotNullAttr;
            }
            if (((HISConnection)getOriginalObject()).hasRetryLimit()) {
            	logger.trace("retryLimit=" + ((HISConnection)getOriginalObject()).getRetryLimit());
                foundNotNullAttr = true;	
                logger.trace("retryLimit is not null");
                return foundNotNullAttr;
            }
            if (((HISConnection)getOriginalObject()).hasOrgEntity()) {
            	logger.trace("orgEntity=" + ((HISConnection)getOriginalObject()).getOrgEntity());
            	if (((HISConnection)getOriginalObject()).getOrgEntity() != null){
                	foundNotNullAttr = true;	
                	logger.trace("orgEntity is not null");
                	return foundNotNullAttr;
            	}
            }
            if (((HISConnection)getOriginalObject()).hasOslcChangeRegistrationTime()) {
            	logger.trace("oslcChangeRegistrationTime=" + ((HISConnection)getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;	
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if (((HISConnection)getOriginalObject()).hasOslcRegistrationTime()) {
            	logger.trace("oslcRegistrationTime=" + ((HISConnection)getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;	
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            // Like LUs, the instance array must be non-null and non-empty to count.
            if (((HISConnection)getOriginalObject()).hasServiceInstances()) {
            	logger.trace("serviceInstances=" + ((HISConnection)getOriginalObject()).getServiceInstances());
            	logger.trace("serviceInstances array length=" + (((HISConnection)getOriginalObject()).getServiceInstances() == null ? null : ((HISConnection)getOriginalObject()).getServiceInstances().length));
            	if (((HISConnection)getOriginalObject()).getServiceInstances() != null && 
            		((HISConnection)getOriginalObject()).getServiceInstances().length != 0){
                	foundNotNullAttr = true;	
                	logger.trace("serviceInstances is not null");
                	return foundNotNullAttr;
            	}
            }
            if (((HISConnection)getOriginalObject()).hasXA()) {
            	logger.trace("XA=" + ((HISConnection)getOriginalObject()).getXA());
            	if (((HISConnection)getOriginalObject()).getXA() != null){
                	foundNotNullAttr = true;	
                	logger.trace("XA is not null");
                	return foundNotNullAttr;
            	}
            }
            if (((HISConnection)getOriginalObject()).hasXD()) {
            	logger.trace("XD=" + ((HISConnection)getOriginalObject()).getXD());
            	if (((HISConnection)getOriginalObject()).getXD() != null){
                	foundNotNullAttr = true;	
                	logger.trace("XD is not null");
                	return foundNotNullAttr;
            	}
            }
            if (((HISConnection)getOriginalObject()).hasAddressScope()) {
            	logger.trace("addressScope=" + ((HISConnection)getOriginalObject()).getAddressScope());
            	if (((HISConnection)getOriginalObject()).getAddressScope() != null){
                	foundNotNullAttr = true;	
                	logger.trace("addressScope is not null");
                	return foundNotNullAttr;
            	}
            }
            if (((HISConnection)getOriginalObject()).hasAdminState()) {
            	logger.trace("adminState=" + ((HISConnection)getOriginalObject()).getAdminState());
                foundNotNullAttr = true;	
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            if (((HISConnection)getOriginalObject()).hasBidiFlag()) {
            	logger.trace("bidiFlag=" + ((HISConnection)getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;	
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            if (((HISConnection)getOriginalObject()).hasBidiFormat()) {
            	logger.trace("bidiFormat=" + ((HISConnection)getOriginalObject()).getBidiFormat());
            	if (((HISConnection)getOriginalObject()).getBidiFormat() != null){
                	foundNotNullAttr = true;	
                	logger.trace("bidiFormat is not null");
                	return foundNotNullAttr;
            	}
            }
            if (((HISConnection)getOriginalObject()).hasCmdbSource()) {
            	logger.trace("cmdbSource=" + ((HISConnection)getOriginalObject()).getCmdbSource());
            	if (((HISConnection)getOriginalObject()).getCmdbSource() != null){
                	foundNotNullAttr = true;	
                	logger.trace("cmdbSource is not null");
                	return foundNotNullAttr;
            	}
            }
           	// No has-check for createdBy: any non-null value counts.
           	logger.trace("createdBy=" + ((HISConnection)getOriginalObject()).getCreatedBy());
           	if (((HISConnection)getOriginalObject()).getCreatedBy() != null){
            	foundNotNullAttr = true;	
            	logger.trace("createdBy is not null");
            	return foundNotNullAttr;
           	} 
            if (((HISConnection)getOriginalObject()).hasDescription()) {
            	logger.trace("description=" + ((HISConnection)getOriginalObject()).getDescription());
            	if (((HISConnection)getOriginalObject()).getDescription() != null){
                	foundNotNullAttr = true;	
                	logger.trace("description is not null");
                	return foundNotNullAttr;
            	}
            }
            if (((HISConnection)getOriginalObject()).hasHierarchyDomain()) {
            	logger.trace("hierarchyDomain=" + ((HISConnection)getOriginalObject()).getHierarchyDomain());
            	if (((HISConnection)getOriginalObject()).getHierarchyDomain() != null){
                	foundNotNullAttr = true;	
                	logger.trace("hierarchyDomain is not null");
                	return foundNotNullAttr;
            	}
            }
            if (((HISConnection)getOriginalObject()).hasHierarchyType()) {
            	logger.trace("hierarchyType=" + ((HISConnection)getOriginalObject()).getHierarchyType());
            	if (((HISConnection)getOriginalObject()).getHierarchyType() != null){
                	foundNotNullAttr = true;	
                	logger.trace("hierarchyType is not null");
                	return foundNotNullAttr;
            	}
            }
            if (((HISConnection)getOriginalObject()).hasLabel()) {
            	logger.trace("label=" + ((HISConnection)getOriginalObject()).getLabel());
            	if (((HISConnection)getOriginalObject()).getLabel() != null){
                	foundNotNullAttr = true;	
                	logger.trace("label is not null");
                	return foundNotNullAttr;
            	}
            }
           	// Same for lastModifiedBy: a non-null value alone counts.
           	logger.trace("lastModifiedBy=" + ((HISConnection)getOriginalObject()).getLastModifiedBy());
           	if (((HISConnection)getOriginalObject()).getLastModifiedBy() != null){
            	foundNotNullAttr = true;	
            	logger.trace("lastModifiedBy is not null");
            	return foundNotNullAttr;
           	} 
            if (((HISConnection)getOriginalObject()).hasLastStoredTime()) {
            	logger.trace("lastStoredTime=" + ((HISConnection)getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;	
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            if (((HISConnection)getOriginalObject()).hasLocationTag()) {
            	logger.trace("locationTag=" + ((HISConnection)getOriginalObject()).getLocationTag());
            	if (((HISConnection)getOriginalObject()).getLocationTag() != null){
                	foundNotNullAttr = true;	
                	logger.trace("locationTag is not null");
                	return foundNotNullAttr;
            	}
            }
            if (((HISConnection)getOriginalObject()).hasSourceToken()) {
            	logger.trace("sourceToken=" + ((HISConnection)getOriginalObject()).getSourceToken());
            	if (((HISConnection)getOriginalObject()).getSourceToken() != null){
                	foundNotNullAttr = true;	
                	logger.trace("sourceToken is not null");
                	return foundNotNullAttr;
            	}
            }
            // No attribute counted, so the answer is false.
            return foundNotNullAttr;
    	} catch (Exception e) {
            // A failure while reading an attribute is logged, and the flag's current value is
            // returned. That is false unless a check set it just before failing.
            logger.error(e.toString(), e);
            return foundNotNullAttr;
    	}
    }

}
