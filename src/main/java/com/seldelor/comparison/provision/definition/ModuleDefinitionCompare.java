/*
 * Compares two ModuleDefinition model objects and builds a tree of their differences in an
 * ObjectCompareResults. compareObject checks refMap so that a pair already under comparison is not
 * walked twice, and it registers the new result before descending. It then calls each
 * compareAttribute_ method in a fixed order, and each one adds a named nested entry only when its
 * attribute differs. Constraint attributes and the actions, packageDefinitions and parameters
 * arrays go to comparators created by reflection from CompareUtil class information. similarObject
 * matches two module definitions by name and defVersion, and hasNotNullAttr reports whether any
 * attribute is set, which the class-type checks use when the two sides have different model
 * interfaces.
 */
package com.seldelor.comparison.provision.definition;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.definition.Action;
import com.seldelor.platform.model.provision.definition.ModuleDefinition;
import com.seldelor.platform.model.provision.definition.PackageDefinition;
import com.seldelor.platform.model.provision.definition.Parameter;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one ModuleDefinition as the left side of a comparison. The right side is read from the
 * comparator passed into each call and is cast to ModuleDefinition before any of its attributes is
 * read.
 */
public class ModuleDefinitionCompare extends ICompare {

	/**
	 * Static, so every instance shares it. Comparison steps log at debug and trace level, and
	 * exceptions caught anywhere in the class are reported through its error method together with
	 * the stack trace.
	 */
	private static Logger logger = LogFactory.getLogger(ModuleDefinitionCompare.class);
	/**
	 * Left-hand model object. It stays null until the constructor or setOriginalObject supplies
	 * one. Every attribute method casts it to ModuleDefinition, so it has to be set before
	 * compareObject, similarObject or hasNotNullAttr is called.
	 */
	private ModuleDefinition originalObject = null;

	/**
	 * Direct construction, used when a ModuleDefinition is already in hand, as the array branches
	 * do for their element comparators.
	 */
	public ModuleDefinitionCompare(ModuleDefinition originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * No-argument form for reflective creation through Class.forName(...).newInstance(), the
	 * pattern this class uses for every nested comparator. Such an instance stays empty until
	 * setOriginalObject is called.
	 */
	public ModuleDefinitionCompare() {
	}

	/**
	 * The cast lets null through but throws ClassCastException for any other model type. Whoever
	 * resolves a comparator class name must therefore hand it the matching kind of object.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (ModuleDefinition)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparators are equal when their wrapped objects carry equal GUIDs, even if the objects
	 * are different instances. Any exception is caught and gives false instead of propagating: o
	 * not being an ICompare, either original object being null, or this side's GUID being null.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Matches equals by hashing the GUID, so comparators over objects with the same GUID land in
	 * the same bucket. If the original object or its GUID is missing, the exception is caught and
	 * the inherited hash is used instead.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Gives the class name plus the GUID, which is what the leftGuid and rightGuid debug lines in
	 * the attribute methods print. Falls back to the inherited form when the GUID cannot be read.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:"+ getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two module definitions are the same logical item. Name and defVersion must
	 * both be present on both sides and must be equal. A missing value on either side, or any
	 * exception, counts as not similar. Example: names m1/m1 with versions 1/2 fail on defVersion,
	 * while m1/m1 with 1/1 pass. Only a null obj returns early; every other input goes through
	 * both checks.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		// Kept in its own try so that a null original object on either side only produces an error
		// log here. The attribute checks below then meet the same problem inside their own try and
		// mark the pair as not similar.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Set to true by the first failing check. Each later check is wrapped in if (!notSimilar),
		// so after a failure the remaining attributes are never read.
		boolean notSimilar = false;
		logger.debug("attribute name: name"); 
		if (!notSimilar) {
			try {
			    Object left = null;
			    Object right = null;
			    // Guarded by the has-flag: a name whose hasName is false is treated as absent even
			    // if getName would return a value.
			    if (((ModuleDefinition)getOriginalObject()).hasName()) {
			        left = ((ModuleDefinition)getOriginalObject()).getName();
			        logger.debug("left="+left);
                }
			    if (((ModuleDefinition)obj.getOriginalObject()).hasName()) {
			        right = ((ModuleDefinition)obj.getOriginalObject()).getName();
			        logger.debug("right="+right);
			    }
				// Both sides absent also lands in the else branch, so two definitions that both
				// lack a name are never considered similar.
				if (left!=null&&right!=null) {
					if (!left.equals(right)) {
					    notSimilar = true;
					}
		        } else {
		        	notSimilar = true;
		        }
			} catch (Exception e) {
		        logger.error(e.toString(), e);
		        // A failed cast or getter marks the pair as not similar instead of aborting, so
		        // the method still returns a plain boolean.
		        notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar); 
		}
		logger.debug("attribute name: defVersion"); 
		// Runs only when the names matched. The same rule applies as for name: absence on either
		// side means not similar.
		if (!notSimilar) {
			try {
			    Object left = null;
			    Object right = null;
			    if (((ModuleDefinition)getOriginalObject()).hasDefVersion()) {
			        left = ((ModuleDefinition)getOriginalObject()).getDefVersion();
			        logger.debug("left="+left);
                }
			    if (((ModuleDefinition)obj.getOriginalObject()).hasDefVersion()) {
			        right = ((ModuleDefinition)obj.getOriginalObject()).getDefVersion();
			        logger.debug("right="+right);
			    }
				if (left!=null&&right!=null) {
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
			logger.debug("notSimilar="+notSimilar); 
		}
			// Equivalent to returning !notSimilar.
			if (!notSimilar) {
				return true;
			} else {
				return false;
			}
	}


		
	
	
	/**
	 * Compares the actions arrays of the two definitions into an ArrayCompareResults with three
	 * kinds of entry: left-only elements, right-only elements, and paired elements whose nested
	 * comparison found differences. The array result is attached under "actions" only when it
	 * holds at least one entry, so identical or both-empty arrays leave no trace. includeDynamic,
	 * includeDeep and refMap are passed unchanged into every nested comparison.
	 */
	void compareAttribute_actions(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution-time debug line at the end of the method.
		long starttime=System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;	    
	    Object[] rightArray = null;	    
	    // Reading the arrays has its own try. If a getter throws, that side stays null, and the
	    // code below treats it exactly like an empty array.
	    try {
		    if (((ModuleDefinition)getOriginalObject()).hasActions()) {
		        leftArray = ((ModuleDefinition)getOriginalObject()).getActions();
		    }
		    if (((ModuleDefinition)obj.getOriginalObject()).hasActions()) {
		        rightArray = ((ModuleDefinition)obj.getOriginalObject()).getActions();
		    }
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
		}
	    try {
		    ICompare compareLeft = null;
		    ICompare compareRight = null;
		    // Null and zero-length arrays are treated alike. If both sides are null or empty,
		    // nothing is added; otherwise exactly one of the three branches below runs.
		    if ( (leftArray!=null && leftArray.length!=0) || (rightArray!=null && rightArray.length!=0) ) {
		        // Left has nothing, so each right element becomes a right-only entry,
		        // ObjectCompareResults(null, element). Example: a right side with three actions
		        // gives three right-only entries, and no pairing is attempted.
		        if ( (leftArray==null || leftArray.length==0) && (rightArray!=null && rightArray.length!=0)) {//leftArray does not exist and rightArray exists
		            for (int i=0;i<rightArray.length;i++) {
		        		// The ActionCompare wrapper is built only to read the same object back
		        		// through getOriginalObject for the result entry.
		        		compareRight = new ActionCompare((Action)rightArray[i]);
		        		logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = actions, left missing");
		        	    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		            }
		        } else if ( (leftArray!=null && leftArray.length!=0) && (rightArray==null || rightArray.length==0)) {//leftArray exists and rightArray does not exist
		            for (int i=0;i<leftArray.length;i++) {
		        		compareLeft = new ActionCompare((Action)leftArray[i]);
		            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = actions, right missing");
		            	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		            }
		        } else {
                	// From here both arrays hold at least one element, so the lengths in this log
                	// line can be read without a null check.
                	logger.debug("actions(com.seldelor.comparison.provision.definition.ModuleDefinitionCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
			        // Working lists from which paired elements are removed. Whatever remains after
			        // the loops is unpaired.
			        List leftList = CompareUtil.array2List(leftArray);
			        List rightList = CompareUtil.array2List(rightArray);
			        boolean matchFound = false;
			        Object left = null;
			        Object right = null;
		            // Walking the left list from the end means that removing the current element
		            // only shifts indices already visited, so no unvisited element is skipped.
		            for (int li=(leftList.size()-1);li>=0;li--) {//left is original list
		            	matchFound = false;
			    	    //find the matching object from right
		        		left = leftList.get(li);
	                	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				    	// Right candidates are also scanned from the end. The first candidate that
				    	// pairs ends this inner loop, so each left element pairs with at most one
				    	// right element.
				    	for (int ri=(rightList.size()-1);ri>=0;ri--) {
				    		right = rightList.get(ri);
				    		// When CompareUtil.isSameObject accepts the pair, both elements are
				    		// dropped and nothing is recorded, since there is no difference to
				    		// report. The break skips the rest of the work for this left element.
				    		if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
				    			leftList.remove(left);
				    			rightList.remove(right);
				    			matchFound = true;
				    			break;
				    		}
	                    	// Reached only when the pair was not accepted as the same object. The
	                    	// pair is now checked for similarity and compared attribute by
	                    	// attribute.
	                    	logger.trace("(actionssame object NOT found.");
	                    	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			        		//both exist in the list
		                	Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.provision.definition.Action");
		        	        Set keys = compareClassInfo.keySet();
		        	        Iterator iter = keys.iterator();
		        	        // The log messages in the switch below name the case numbers: 1 same
		        	        // type, 2 left is the supertype, 3 right is the supertype, 4 sibling
		        	        // types, 5 null, 6 unsupported relation.
		        	        Integer compareCase = (Integer)iter.next();
		        	        String compareClassName = (String)compareClassInfo.get(compareCase);
		        	    	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				    		// Both sides get a comparator of the same class, so the first
				    		// comparison looks only at the attributes of the type they are
				    		// compared as. Subclass-only attributes are checked afterwards in the
				    		// switch.
				    		compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
		        		    compareLeft.setOriginalObject((ModelObject)left);
		        		    compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
		        		    compareRight.setOriginalObject((ModelObject)right);
		        		    logger.debug("(actions leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString()); 
		                    // A pair that does not describe the same logical action is skipped.
		                    // This right candidate stays in the list and can still pair with
		                    // another left element.
		                    if (!compareLeft.similarObject(compareRight)) {
		                	    continue;
		                    }
		                	logger.debug("****** calling compareObject for attribute actions");
		                	// The shared refMap lets a nested comparison recognise a pair that is
		                	// already being compared further up, and return at once instead of
		                	// recursing again.
		                	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		                	// Differences from the common-type comparison are recorded as a
		                	// matched pair. An empty result only says that the common attributes
		                	// agree, so the switch then looks for attributes that exist only on
		                	// the more specific side.
		                	if (!r.isEmpty()) {
		                		arrayCmp.addNestedResultsMatch(r);
		                	} else {
		                		boolean diff = false;
		        	    		String leftCompareClassName = null;
		        	    		String rightCompareClassName = null;
		        	            // Every case reports a difference the same way: it adds an "Object
		        	            // Class Type" entry holding both interface names to r and records
		        	            // r as a matched result.
		        	            switch (((Integer)compareCase).intValue()) {
		        	              // Same model interface on both sides, so an empty result means
		        	              // the pair is identical and nothing is recorded.
		        	              case 1:
		        	                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		        	                break;
		        	              // Left is the more general type, so the right element is
		        	              // re-examined with the comparator for its own interface. If that
		        	              // comparator reports any set attribute, the type difference is
		        	              // recorded.
		        	              case 2:
		        	                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		        	        		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		        	        		compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
		        	                compareRight.setOriginalObject((ModelObject)right);
		        	                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		        	                if (diff) {
		                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                			    arrayCmp.addNestedResultsMatch(r);
		        	                } else {
		        	                	//diff is false.  continue searching up the inheritance hierarchy till top level.
		            		            Class sClass = rightActualClass;
		            		            // Climbs the right element's interface hierarchy toward
		            		            // the left type. Each super-interface still assignable to
		            		            // the left type gets a comparator that is asked for set
		            		            // attributes. The climb ends on reaching the left type, on
		            		            // finding a set attribute, or at a last interface that is
		            		            // not assignable. Example: right C extends B extends A,
		            		            // left A; C found nothing, so B is checked, and reaching A
		            		            // ends with a warning.
		            		            logger.trace("sClass name: "+sClass.getName());
		            		            // rootCls is the left interface, loaded again by name. The
		            		            // climb compares against its name and uses
		            		            // isAssignableFrom to stay on branches below it.
		            		            Class rootCls = Class.forName(leftActualClass.getName());
		            		            boolean ctd = true;
		            		            while (ctd) {
		            		                Class [] supers = sClass.getInterfaces();
		            		                for (int i=0;i<supers.length;i++) {
		            		                	logger.trace("supers["+i+"] name: "+supers[i].getName());
		            		                    // Reaching the left interface means no more specific
		            		                    // level had a set attribute. The pair then has the
		            		                    // same values but different types, which is only
		            		                    // logged; nothing is recorded.
		            		                    if (supers[i].getName().equals(rootCls.getName())) {
		            		                    	//exit condition
		            		                    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		            		                        ctd = false;
		            		                        break;
		            		                    }
		            		                    // The climb moves down to this interface, so the
		            		                    // next pass of the while loop inspects its own
		            		                    // super-interfaces.
		            		                    sClass = supers[i];
		            		                    if (rootCls.isAssignableFrom(sClass)) {
		            		                    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                    		        		compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
		                    		                compareRight.setOriginalObject((ModelObject)right);
		                    		                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		            		                    } else {
		            		                    	// Only the last interface at a level ends the climb
		            		                    	// when it is not assignable. Earlier non-assignable
		            		                    	// interfaces are passed over, so siblings at the
		            		                    	// same level can still be tried.
		            		                    	if (i==(supers.length-1)) {
		            		                    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		            		                    		ctd = false;
		            		                    		continue;
		            		                    	}
		            		                    }
		                	                    // A set attribute at this level records the type
		                	                    // difference and stops both loops.
		                	                    if (diff) {
		                	                    	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                	                    	arrayCmp.addNestedResultsMatch(r);
		            		                    	ctd = false;
		                	                    	break;
		                	                    }
		            		                }//for loop
		            		            }//while loop
		        	                }//else of diff is false       	                
		        	                // Whatever the outcome, case 2 ends here, and the pair is
		        	                // removed below as matched.
		        	                break;
		        	              case 3:
		        	                // Mirror of case 2 with the roles swapped: the left element is
		        	                // re-examined with the comparator for its own interface and,
		        	                // if needed, up its hierarchy toward the right interface.
		        	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		        	        		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		        	        		compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
		        	                compareLeft.setOriginalObject((ModelObject)left);
		        	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		        	                if (diff) {
		        	                	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        	                	arrayCmp.addNestedResultsMatch(r);
		        	                } else {
		        	                	//diff is false.  continue searching up the inheritance hierarchy till top level.
		            		            Class sClass = leftActualClass;
		            		            // Same climb as in case 2, starting from the left
		            		            // element's interface and bounded by the right interface.
		            		            logger.trace("sClass name: "+sClass.getName());
		            		            Class rootCls = Class.forName(rightActualClass.getName());
		            		            boolean ctd = true;
		            		            while (ctd) {
		            		                Class [] supers = sClass.getInterfaces();
		            		                for (int i=0;i<supers.length;i++) {
		            		                	logger.trace("supers["+i+"] name: "+supers[i].getName());
		            		                    if (supers[i].getName().equals(rootCls.getName())) {
		            		                    	//exit condition
		            		                    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		            		                        ctd = false;
		            		                        break;
		            		                    }
		            		                    sClass = supers[i];
		            		                    if (rootCls.isAssignableFrom(sClass)) {
		            		                    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                    		        		compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
		                                            compareLeft.setOriginalObject((ModelObject)left);
		                    		                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		            		                    } else {
		            		                    	if (i==(supers.length-1)) {
		            		                    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		            		                    		ctd = false;
		            		                    		continue;
		            		                    	}
		            		                    }
		                	                    if (diff) {
		                	                    	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                	                    	arrayCmp.addNestedResultsMatch(r);
		            		                    	ctd = false;
		                	                    	break;
		                	                    }
		            		                }//for loop
		            		            }//while loop
		        	                }//else of diff is false       	                
		        	                break;
		        	              // Neither type extends the other. The left element's own
		        	              // comparator is asked first, and the right element's only when
		        	              // the left reports no set attribute. One positive answer is
		        	              // enough to record the type difference.
		        	              case 4:
		        	                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		        	        		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		        	        		compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
		        	                compareLeft.setOriginalObject((ModelObject)left);
		        	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		        	                if (diff) {
		                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			        			    	arrayCmp.addNestedResultsMatch(r);
		                			} else {	
		        	                	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		        	        		    compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
		        	                    compareRight.setOriginalObject((ModelObject)right);
		        	                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		        	                    if (diff) {
		        	                    	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                			    arrayCmp.addNestedResultsMatch(r);
		        	                	} else {
		                                	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		                				}
		                			}
		        	                break;
		        	              // Null elements have already been handled by the left-only and
		        	              // right-only branches, so case 5 only logs.
		        	              case 5:
		                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		        	                break;
		        	              // Unsupported relation: this is only logged, and the pair is
		        	              // still treated as matched below.
		        	              case 6:
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		        	                //decide how to handle.  while execution continues.
		              		    default:
				           	    } //end switch-case
		                	}
		                	// Reached after any switch outcome or a non-empty result. The pair
		                	// counts as matched, both elements leave their lists, and the search
		                	// for this left element ends.
		                	logger.debug("(actionssimilar object found.  shrinking list.");
		                	logger.debug("removing left: "+left);
			    			leftList.remove(left);
			    			logger.debug("removing right: "+right);
			    			rightList.remove(right);
			    			matchFound = true;
			    			break;
				    	} //end for ri
				    	// No right candidate was the same object or similar, so this left element
				    	// is reported as left-only.
				    	if (!matchFound) {
				    	    //right missing
				    		compareLeft = new ActionCompare((Action)left);
			            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = actions, right missing");
			            	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
				    	}
		            } //end for li
		            // Anything still in rightList was never paired with a left element, and each
		            // becomes a right-only entry below.
		            logger.debug("(actions) leftList lengh="+(leftList.size())+"; rightList length="+(rightList.size()));
				    //right are the ones not paired
		            for (int ri=(rightList.size()-1);ri>=0;ri--) {
		            	//left missing
		        		compareRight = new ActionCompare((Action)rightList.get(ri));
		            	// Example: left [a, b] and right [b', c], where b' is similar to b.
		            	// Scanning from the end, b skips c, then pairs with b'. Next, a finds only
		            	// c, is not similar to it, and becomes left-only. This loop then reports c
		            	// as right-only.
		            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = actions, left missing");
		        		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		            }
		        } //end else of both arrays are non-empty arrays
            } //end if arrays check
		} catch (Exception e) {
	        // An exception in the middle of pairing abandons the rest of this array. Entries
	        // already placed in arrayCmp are kept and attached below.
	        logger.error(e.toString(), e);
		}
		// An empty arrayCmp means there is no difference, so "actions" is left out of the parent
		// results.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("actions", arrayCmp);   
		}
		// Elapsed milliseconds for the whole array comparison, logged at debug level.
		long endtime=System.currentTimeMillis(); 
		logger.debug("array comparison for actions(com.seldelor.comparison.provision.definition.ActionCompare) exec time: "+(endtime-starttime)); 
	} 
	
	
		
	
	
	/**
	 * Compares the single nested containerConstraint object. One side missing gives an
	 * ObjectCompareResults with null on that side. Two present objects that are not the same go
	 * through the same reflective comparison and class-type checks as array elements, but without
	 * a similarity test, and any result goes straight into results under "containerConstraint".
	 * Both absent, or accepted as the same object, adds nothing.
	 */
	void compareAttribute_containerConstraint(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
		    Object left = null;
		    Object right = null;
		    // Guarded by the has-flag, so a constraint flagged as not set is treated as null.
		    if (((ModuleDefinition)getOriginalObject()).hasContainerConstraint()) {
		        left = ((ModuleDefinition)getOriginalObject()).getContainerConstraint();
				logger.debug("left="+left);
            }
		    if (((ModuleDefinition)obj.getOriginalObject()).hasContainerConstraint()) {
		        right = ((ModuleDefinition)obj.getOriginalObject()).getContainerConstraint();
				logger.debug("right="+right);
            }
		    // Left absent: only a present right value produces an entry, and two absent values
		    // produce none.
		    if (left==null) {
			    if (right!=null) {
			       	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = containerConstraint");
			       	results.addNestedResults("containerConstraint", new ObjectCompareResults(null,right));
			    }
		    } else {
			    // Left present and right absent: the entry records the left object against null.
			    if (right==null) {
			       	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = containerConstraint");
			       	results.addNestedResults("containerConstraint", new ObjectCompareResults(left,null));
			    } else {
			        // Objects accepted by CompareUtil.isSameObject produce no entry; only the
			        // other case is compared in depth.
			        if (!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
			        	//both exist
                    	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    	// The type hint is the base ContainerConstraint interface. As for the
                    	// arrays, only the first case and class-name entry of the map is used.
                    	Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.provision.definition.ContainerConstraint");
		        	    Set keys = compareClassInfo.keySet();
		        	    Iterator iter = keys.iterator();
		        	    Integer compareCase = (Integer)iter.next();
		        	    String compareClassName = (String)compareClassInfo.get(compareCase);
		        	    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				    	ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
		        		compareLeft.setOriginalObject((ModelObject)left);
		        		ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
		        		compareRight.setOriginalObject((ModelObject)right);
		        		logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
		            	logger.debug("****** calling compareObject for attribute containerConstraint");
		            	// Runs with the shared refMap, so a constraint already under comparison
		            	// further up returns at once.
		            	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	                	// A non-empty result is attached directly. An empty one leads into the
	                	// class-type cases, which can attach the same r after adding an "Object
	                	// Class Type" entry.
	                	if (!r.isEmpty()) {
	                		results.addNestedResults("containerConstraint", r);
	                	} else {
	                		boolean diff = false;
	        	    		String leftCompareClassName = null;
	        	    		String rightCompareClassName = null;
	        	            // Same case numbers as in the array comparisons. Here every recorded
	        	            // difference goes into results under "containerConstraint" instead of
	        	            // into an array result.
	        	            switch (((Integer)compareCase).intValue()) {
	        	              case 1:
	        	                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	        	                break;
	        	              // The left constraint is the supertype. The right constraint is
	        	              // checked through its own interface's comparator first, then up its
	        	              // interface chain.
	        	              case 2:
	        	                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	        	        		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	        	        		compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
	        	                compareRight.setOriginalObject((ModelObject)right);
	        	                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	        	                if (diff) {
	                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                results.addNestedResults("containerConstraint", r);
	        	                } else {
	        	                	//diff is false.  continue searching up the inheritance hierarchy till top level.
	            		            Class sClass = rightActualClass;
	            		            logger.trace("sClass name: "+sClass.getName());
	            		            // The left constraint's interface bounds the climb that starts
	            		            // from the right constraint's interface.
	            		            Class rootCls = Class.forName(leftActualClass.getName());
	            		            boolean ctd = true;
	            		            while (ctd) {
	            		                Class [] supers = sClass.getInterfaces();
	            		                for (int i=0;i<supers.length;i++) {
	            		                	logger.trace("supers["+i+"] name: "+supers[i].getName());
	            		                    if (supers[i].getName().equals(rootCls.getName())) {
	            		                    	//exit condition
	            		                    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	            		                        ctd = false;
	            		                        break;
	            		                    }
	            		                    sClass = supers[i];
	            		                    // Only interfaces still below the left interface are
	            		                    // examined for set attributes.
	            		                    if (rootCls.isAssignableFrom(sClass)) {
	            		                    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                    		        		compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
	                    		                compareRight.setOriginalObject((ModelObject)right);
	                    		                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	            		                    } else {
	            		                    	if (i==(supers.length-1)) {
	            		                    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
	            		                    		ctd = false;
	            		                    		continue;
	            		                    	}
	            		                    }
	                	                    // A set attribute found at this level attaches r with
	                	                    // the type entry and stops the climb.
	                	                    if (diff) {
	                	                    	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                		results.addNestedResults("containerConstraint", r);
	            		                    	ctd = false;
	                	                    	break;
	                	                    }
	            		                }//for loop
	            		            }//while loop
	        	                }//else of diff is false       	                
	        	                break;
	        	              // Roles swapped: the left constraint is the more specific type and
	        	              // is the one re-examined.
	        	              case 3:
	        	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	        	        		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	        	        		compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
	        	                compareLeft.setOriginalObject((ModelObject)left);
	        	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	        	                if (diff) {
	                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                			results.addNestedResults("containerConstraint", r);
	        	                } else {
	        	                	//diff is false.  continue searching up the inheritance hierarchy till top level.
	            		            Class sClass = leftActualClass;
	            		            logger.trace("sClass name: "+sClass.getName());
	            		            // Here the right constraint's interface bounds the climb that
	            		            // starts from the left one.
	            		            Class rootCls = Class.forName(rightActualClass.getName());
	            		            boolean ctd = true;
	            		            while (ctd) {
	            		                Class [] supers = sClass.getInterfaces();
	            		                for (int i=0;i<supers.length;i++) {
	            		                	logger.trace("supers["+i+"] name: "+supers[i].getName());
	            		                    if (supers[i].getName().equals(rootCls.getName())) {
	            		                    	//exit condition
	            		                    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	            		                        ctd = false;
	            		                        break;
	            		                    }
	            		                    sClass = supers[i];
	            		                    if (rootCls.isAssignableFrom(sClass)) {
	            		                    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                    		        		compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
	                                            compareLeft.setOriginalObject((ModelObject)left);
	                    		                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	            		                    } else {
	            		                    	if (i==(supers.length-1)) {
	            		                    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
	            		                    		ctd = false;
	            		                    		continue;
	            		                    	}
	            		                    }
	                	                    if (diff) {
	                	                    	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                		results.addNestedResults("containerConstraint", r);
	            		                    	ctd = false;
	                	                    	break;
	                	                    }
	            		                }//for loop
	            		            }//while loop
	        	                }//else of diff is false       	                
	        	                break;
	        	              // Sibling types: the left side is asked first, then the right. The
	        	              // type difference is recorded if either reports a set attribute;
	        	              // otherwise only a warning is logged.
	        	              case 4:
	        	                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	        	        		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	        	        		compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
	        	                compareLeft.setOriginalObject((ModelObject)left);
	        	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	        	                if (diff) {
                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                			results.addNestedResults("containerConstraint", r);
	                			} else {	
	        	                	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	        	        		    compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
	        	                    compareRight.setOriginalObject((ModelObject)right);
	        	                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	        	                    if (diff) {
	                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                			    results.addNestedResults("containerConstraint", r);
	        	                	} else {
	                                	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	                				}
	                			}
	        	                break;
	        	              // Cases 5 and 6 only log, and nothing is attached for them.
	        	              case 5:
	                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	        	                break;
	        	              case 6:
	                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	        	                //decide how to handle.  while execution continues.
	              		    default:
			           	    } //end switch-case

			        	}
			        }
			    }
		    }
	    } catch (Exception e) {
	        // Any exception, such as a comparator class that cannot be loaded, is logged and ends
	        // this attribute. The caller goes on with the next attribute.
	        logger.error(e.toString(), e);
		}
	} 


		
	
	
	/**
	 * Scalar pattern shared with name, type and the other object-valued attributes. A value counts
	 * only when its has-flag is set. Both absent adds nothing, one absent adds a
	 * PrimitiveCompareResults with null on that side, and two present values that differ under
	 * equals add both. Example: 1.0 against 1.1 adds ("defVersion", 1.0, 1.1), while 1.0 against
	 * 1.0 adds nothing.
	 */
	void compareAttribute_defVersion(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
		    Object left = null;
		    Object right = null;
		    if (((ModuleDefinition)getOriginalObject()).hasDefVersion()) {
		        left = ((ModuleDefinition)getOriginalObject()).getDefVersion();
				logger.debug("left="+left);
            }
		    if (((ModuleDefinition)obj.getOriginalObject()).hasDefVersion()) {
		        right = ((ModuleDefinition)obj.getOriginalObject()).getDefVersion();
				logger.debug("right="+right);
            }
		    // Nothing to report when neither side has a value.
		    if (left!=null||right!=null) {
                if (left==null) {
	                results.addNestedResults("defVersion", new PrimitiveCompareResults(null, right));
			    } else {
			        if (right==null) {
			            results.addNestedResults("defVersion", new PrimitiveCompareResults(left, null));
				    } else {
					    // Decided by equals on the left value; equal values leave no entry.
					    if (!left.equals(right)) {
			                
			            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = defVersion");
			                results.addNestedResults("defVersion", new PrimitiveCompareResults(left, right));
			            }
			        }
			    }
		    }
	    } catch (Exception e) {
	        // A failing cast or getter is logged and leaves defVersion out of the results.
	        logger.error(e.toString(), e);
		}
	} 


		
	
	
	/**
	 * Same flow as containerConstraint, applied to the nested hostConstraint object. Absent on
	 * both sides adds nothing, and absent on one side adds an entry with null on that side. Two
	 * different objects are compared by reflection and then by the class-type cases, with any
	 * result stored under "hostConstraint".
	 */
	void compareAttribute_hostConstraint(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
		    Object left = null;
		    Object right = null;
		    // The left value is read only when hasHostConstraint is true.
		    if (((ModuleDefinition)getOriginalObject()).hasHostConstraint()) {
		        left = ((ModuleDefinition)getOriginalObject()).getHostConstraint();
				logger.debug("left="+left);
            }
		    if (((ModuleDefinition)obj.getOriginalObject()).hasHostConstraint()) {
		        right = ((ModuleDefinition)obj.getOriginalObject()).getHostConstraint();
				logger.debug("right="+right);
            }
		    // Example: left null and right set gives ("hostConstraint", null against right), and
		    // both null adds nothing.
		    if (left==null) {
			    if (right!=null) {
			       	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = hostConstraint");
			       	results.addNestedResults("hostConstraint", new ObjectCompareResults(null,right));
			    }
		    } else {
			    if (right==null) {
			       	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = hostConstraint");
			       	results.addNestedResults("hostConstraint", new ObjectCompareResults(left,null));
			    } else {
			        // Both present: a pair accepted by isSameObject ends here with no entry.
			        if (!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
			        	//both exist
                    	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    	// The HostConstraint interface is the type hint, and the first entry of
                    	// the returned map gives the case and the comparator class.
                    	Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.provision.definition.HostConstraint");
		        	    Set keys = compareClassInfo.keySet();
		        	    Iterator iter = keys.iterator();
		        	    Integer compareCase = (Integer)iter.next();
		        	    String compareClassName = (String)compareClassInfo.get(compareCase);
		        	    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				    	ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
		        		compareLeft.setOriginalObject((ModelObject)left);
		        		ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
		        		compareRight.setOriginalObject((ModelObject)right);
		        		logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
		            	logger.debug("****** calling compareObject for attribute hostConstraint");
		            	// Compared through comparators of the class chosen above, using the shared
		            	// refMap.
		            	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	                	// An empty result is not final. A subtype on one side may still hold
	                	// attributes the common comparator does not look at, and the switch checks
	                	// for them.
	                	if (!r.isEmpty()) {
	                		results.addNestedResults("hostConstraint", r);
	                	} else {
	                		boolean diff = false;
	        	    		String leftCompareClassName = null;
	        	    		String rightCompareClassName = null;
	        	            switch (((Integer)compareCase).intValue()) {
	        	              case 1:
	        	                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	        	                break;
	        	              // Left is the supertype, so the right constraint's own comparator,
	        	              // then its super-interfaces up to the left interface, are asked for
	        	              // set attributes.
	        	              case 2:
	        	                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	        	        		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	        	        		compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
	        	                compareRight.setOriginalObject((ModelObject)right);
	        	                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	        	                if (diff) {
	                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                results.addNestedResults("hostConstraint", r);
	        	                } else {
	        	                	//diff is false.  continue searching up the inheritance hierarchy till top level.
	            		            Class sClass = rightActualClass;
	            		            logger.trace("sClass name: "+sClass.getName());
	            		            Class rootCls = Class.forName(leftActualClass.getName());
	            		            boolean ctd = true;
	            		            while (ctd) {
	            		                Class [] supers = sClass.getInterfaces();
	            		                for (int i=0;i<supers.length;i++) {
	            		                	logger.trace("supers["+i+"] name: "+supers[i].getName());
	            		                    if (supers[i].getName().equals(rootCls.getName())) {
	            		                    	//exit condition
	            		                    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	            		                        ctd = false;
	            		                        break;
	            		                    }
	            		                    sClass = supers[i];
	            		                    // A super-interface still below the left interface
	            		                    // gets its own comparator and attribute check.
	            		                    if (rootCls.isAssignableFrom(sClass)) {
	            		                    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                    		        		compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
	                    		                compareRight.setOriginalObject((ModelObject)right);
	                    		                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	            		                    } else {
	            		                    	if (i==(supers.length-1)) {
	            		                    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
	            		                    		ctd = false;
	            		                    		continue;
	            		                    	}
	            		                    }
	                	                    if (diff) {
	                	                    	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                		results.addNestedResults("hostConstraint", r);
	            		                    	ctd = false;
	                	                    	break;
	                	                    }
	            		                }//for loop
	            		            }//while loop
	        	                }//else of diff is false       	                
	        	                break;
	        	              // Right is the supertype, so the same checks run on the left
	        	              // constraint.
	        	              case 3:
	        	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	        	        		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	        	        		compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
	        	                compareLeft.setOriginalObject((ModelObject)left);
	        	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	        	                if (diff) {
                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                			results.addNestedResults("hostConstraint", r);
	        	                } else {
	        	                	//diff is false.  continue searching up the inheritance hierarchy till top level.
	            		            Class sClass = leftActualClass;
	            		            logger.trace("sClass name: "+sClass.getName());
	            		            Class rootCls = Class.forName(rightActualClass.getName());
	            		            boolean ctd = true;
	            		            while (ctd) {
	            		                Class [] supers = sClass.getInterfaces();
	            		                for (int i=0;i<supers.length;i++) {
	            		                	logger.trace("supers["+i+"] name: "+supers[i].getName());
	            		                    if (supers[i].getName().equals(rootCls.getName())) {
	            		                    	//exit condition
	            		                    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	            		                        ctd = false;
	            		                        break;
	            		                    }
	            		                    sClass = supers[i];
	            		                    if (rootCls.isAssignableFrom(sClass)) {
	            		                    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                    		        		compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
	                                            compareLeft.setOriginalObject((ModelObject)left);
	                    		                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	            		                    } else {
	            		                    	if (i==(supers.length-1)) {
	            		                    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
	            		                    		ctd = false;
	            		                    		continue;
	            		                    	}
	            		                    }
	                	                    if (diff) {
	                	                    	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                		results.addNestedResults("hostConstraint", r);
	            		                    	ctd = false;
	                	                    	break;
	                	                    }
	            		                }//for loop
	            		            }//while loop
	        	                }//else of diff is false       	                
	        	                break;
	        	              // Siblings: either side reporting a set attribute records the type
	        	              // difference.
	        	              case 4:
	        	                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	        	        		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	        	        		compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
	        	                compareLeft.setOriginalObject((ModelObject)left);
	        	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	        	                if (diff) {
                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                			results.addNestedResults("hostConstraint", r);
	                			} else {	
	        	                	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	        	        		    compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
	        	                    compareRight.setOriginalObject((ModelObject)right);
	        	                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	        	                    if (diff) {
                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                		    results.addNestedResults("hostConstraint", r);
	        	                	} else {
	                                	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	                				}
	                			}
	        	                break;
	        	              // Both constraints were non-null by this point, so case 5 only logs.
	        	              case 5:
	                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	        	                break;
	        	              // An unsupported relation between the two interfaces is only logged.
	        	              case 6:
	                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	        	                //decide how to handle.  while execution continues.
	              		    default:
			           	    } //end switch-case

			        	}
			        }
			    }
		    }
	    } catch (Exception e) {
	        // Failures are logged and the method returns; entries added before the exception stay
	        // in results.
	        logger.error(e.toString(), e);
		}
	} 


		
	
	
	/**
	 * Same scalar pattern for name. Name and defVersion are also the two values similarObject
	 * requires to match before module definitions are treated as the same item.
	 */
	void compareAttribute_name(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
		    Object left = null;
		    Object right = null;
		    if (((ModuleDefinition)getOriginalObject()).hasName()) {
		        left = ((ModuleDefinition)getOriginalObject()).getName();
				logger.debug("left="+left);
            }
		    if (((ModuleDefinition)obj.getOriginalObject()).hasName()) {
		        right = ((ModuleDefinition)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
            }
		    // Both absent adds nothing. Example: left "core" and right absent adds ("name",
		    // "core", null).
		    if (left!=null||right!=null) {
                if (left==null) {
	                results.addNestedResults("name", new PrimitiveCompareResults(null, right));
			    } else {
			        if (right==null) {
			            results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				    } else {
					    if (!left.equals(right)) {
			                
			            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = name");
			                results.addNestedResults("name", new PrimitiveCompareResults(left, right));
			            }
			        }
			    }
		    }
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
		}
	} 


		
	
	
	/**
	 * Same pairing procedure as for actions, applied to PackageDefinition elements. Unpaired left
	 * elements become left-only entries, unpaired right elements become right-only entries, and
	 * paired elements with differences become matched entries. The array result goes under
	 * "packageDefinitions" only if it is non-empty.
	 */
	void compareAttribute_packageDefinitions(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime=System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;	    
	    Object[] rightArray = null;	    
	    // A getter failure leaves that side null, which the checks below treat as an empty array.
	    try {
		    if (((ModuleDefinition)getOriginalObject()).hasPackageDefinitions()) {
		        leftArray = ((ModuleDefinition)getOriginalObject()).getPackageDefinitions();
		    }
		    if (((ModuleDefinition)obj.getOriginalObject()).hasPackageDefinitions()) {
		        rightArray = ((ModuleDefinition)obj.getOriginalObject()).getPackageDefinitions();
		    }
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
		}
	    try {
		    ICompare compareLeft = null;
		    ICompare compareRight = null;
		    // Example: left [p1] and right empty gives one left-only entry, and both empty gives
		    // none.
		    if ( (leftArray!=null && leftArray.length!=0) || (rightArray!=null && rightArray.length!=0) ) {
		        if ( (leftArray==null || leftArray.length==0) && (rightArray!=null && rightArray.length!=0)) {//leftArray does not exist and rightArray exists
		            for (int i=0;i<rightArray.length;i++) {
		        		// The cast to PackageDefinition throws for an element of another type. The
		        		// outer try then ends the array comparison, keeping whatever was gathered
		        		// so far.
		        		compareRight = new PackageDefinitionCompare((PackageDefinition)rightArray[i]);
		        		logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = packageDefinitions, left missing");
		        	    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		            }
		        } else if ( (leftArray!=null && leftArray.length!=0) && (rightArray==null || rightArray.length==0)) {//leftArray exists and rightArray does not exist
		            for (int i=0;i<leftArray.length;i++) {
		        		compareLeft = new PackageDefinitionCompare((PackageDefinition)leftArray[i]);
		            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = packageDefinitions, right missing");
		            	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		            }
		        } else {
                	logger.debug("packageDefinitions(com.seldelor.comparison.provision.definition.ModuleDefinitionCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
			        // Both lists shrink as pairs are found; the leftovers are the unpaired
			        // elements.
			        List leftList = CompareUtil.array2List(leftArray);
			        List rightList = CompareUtil.array2List(rightArray);
			        boolean matchFound = false;
			        Object left = null;
			        Object right = null;
		            // The reverse scan keeps unvisited indices stable while paired elements are
		            // removed.
		            for (int li=(leftList.size()-1);li>=0;li--) {//left is original list
		            	matchFound = false;
			    	    //find the matching object from right
		        		left = leftList.get(li);
	                	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				    	for (int ri=(rightList.size()-1);ri>=0;ri--) {
				    		right = rightList.get(ri);
				    		// Pairs accepted as the same object are removed without recording
				    		// anything.
				    		if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
				    			leftList.remove(left);
				    			rightList.remove(right);
				    			matchFound = true;
				    			break;
				    		}
	                    	logger.trace("(packageDefinitionssame object NOT found.");
	                    	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			        		//both exist in the list
		                	Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.provision.definition.PackageDefinition");
		        	        Set keys = compareClassInfo.keySet();
		        	        Iterator iter = keys.iterator();
		        	        Integer compareCase = (Integer)iter.next();
		        	        String compareClassName = (String)compareClassInfo.get(compareCase);
		        	    	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				    		compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
		        		    compareLeft.setOriginalObject((ModelObject)left);
		        		    compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
		        		    compareRight.setOriginalObject((ModelObject)right);
		        		    logger.debug("(packageDefinitions leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString()); 
		                    // A dissimilar pair moves on to the next right candidate without
		                    // recording anything.
		                    if (!compareLeft.similarObject(compareRight)) {
		                	    continue;
		                    }
		                	logger.debug("****** calling compareObject for attribute packageDefinitions");
		                	// Recursive comparison of the paired package definitions, sharing
		                	// refMap with the caller.
		                	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		                	if (!r.isEmpty()) {
		                		arrayCmp.addNestedResultsMatch(r);
		                	} else {
		                		boolean diff = false;
		        	    		String leftCompareClassName = null;
		        	    		String rightCompareClassName = null;
		        	            // Class-type cases as in the actions comparison. Any recorded
		        	            // difference goes into arrayCmp as a matched result.
		        	            switch (((Integer)compareCase).intValue()) {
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
		                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                			    arrayCmp.addNestedResultsMatch(r);
		        	                } else {
		        	                	//diff is false.  continue searching up the inheritance hierarchy till top level.
		            		            Class sClass = rightActualClass;
		            		            logger.trace("sClass name: "+sClass.getName());
		            		            Class rootCls = Class.forName(leftActualClass.getName());
		            		            boolean ctd = true;
		            		            while (ctd) {
		            		                Class [] supers = sClass.getInterfaces();
		            		                for (int i=0;i<supers.length;i++) {
		            		                	logger.trace("supers["+i+"] name: "+supers[i].getName());
		            		                    if (supers[i].getName().equals(rootCls.getName())) {
		            		                    	//exit condition
		            		                    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		            		                        ctd = false;
		            		                        break;
		            		                    }
		            		                    sClass = supers[i];
		            		                    if (rootCls.isAssignableFrom(sClass)) {
		            		                    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                    		        		compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
		                    		                compareRight.setOriginalObject((ModelObject)right);
		                    		                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		            		                    } else {
		            		                    	if (i==(supers.length-1)) {
		            		                    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		            		                    		ctd = false;
		            		                    		continue;
		            		                    	}
		            		                    }
		                	                    if (diff) {
		                	                    	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                	                    	arrayCmp.addNestedResultsMatch(r);
		            		                    	ctd = false;
		                	                    	break;
		                	                    }
		            		                }//for loop
		            		            }//while loop
		        	                }//else of diff is false       	                
		        	                break;
		        	              case 3:
		        	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		        	        		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		        	        		compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
		        	                compareLeft.setOriginalObject((ModelObject)left);
		        	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		        	                if (diff) {
		        	                	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        	                	arrayCmp.addNestedResultsMatch(r);
		        	                } else {
		        	                	//diff is false.  continue searching up the inheritance hierarchy till top level.
		            		            Class sClass = leftActualClass;
		            		            logger.trace("sClass name: "+sClass.getName());
		            		            Class rootCls = Class.forName(rightActualClass.getName());
		            		            boolean ctd = true;
		            		            while (ctd) {
		            		                Class [] supers = sClass.getInterfaces();
		            		                for (int i=0;i<supers.length;i++) {
		            		                	logger.trace("supers["+i+"] name: "+supers[i].getName());
		            		                    if (supers[i].getName().equals(rootCls.getName())) {
		            		                    	//exit condition
		            		                    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		            		                        ctd = false;
		            		                        break;
		            		                    }
		            		                    sClass = supers[i];
		            		                    if (rootCls.isAssignableFrom(sClass)) {
		            		                    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                    		        		compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
		                                            compareLeft.setOriginalObject((ModelObject)left);
		                    		                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		            		                    } else {
		            		                    	if (i==(supers.length-1)) {
		            		                    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		            		                    		ctd = false;
		            		                    		continue;
		            		                    	}
		            		                    }
		                	                    if (diff) {
		                	                    	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                	                    	arrayCmp.addNestedResultsMatch(r);
		            		                    	ctd = false;
		                	                    	break;
		                	                    }
		            		                }//for loop
		            		            }//while loop
		        	                }//else of diff is false       	                
		        	                break;
		        	              case 4:
		        	                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		        	        		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		        	        		compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
		        	                compareLeft.setOriginalObject((ModelObject)left);
		        	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		        	                if (diff) {
		                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			        			    	arrayCmp.addNestedResultsMatch(r);
		                			} else {	
		        	                	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		        	        		    compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
		        	                    compareRight.setOriginalObject((ModelObject)right);
		        	                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		        	                    if (diff) {
		                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
		        	                //decide how to handle.  while execution continues.
		              		    default:
				           	    } //end switch-case
		                	}
		                	// The pair is removed from both lists whether or not the switch
		                	// recorded anything.
		                	logger.debug("(packageDefinitionssimilar object found.  shrinking list.");
		                	logger.debug("removing left: "+left);
			    			leftList.remove(left);
			    			logger.debug("removing right: "+right);
			    			rightList.remove(right);
			    			matchFound = true;
			    			break;
				    	} //end for ri
				    	// This left package definition found no partner, so it is reported as
				    	// left-only.
				    	if (!matchFound) {
				    	    //right missing
				    		compareLeft = new PackageDefinitionCompare((PackageDefinition)left);
			            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = packageDefinitions, right missing");
			            	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
				    	}
		            } //end for li
		            // The sizes left here are the unpaired counts; the right-side leftovers are
		            // reported next.
		            logger.debug("(packageDefinitions) leftList lengh="+(leftList.size())+"; rightList length="+(rightList.size()));
				    //right are the ones not paired
		            for (int ri=(rightList.size()-1);ri>=0;ri--) {
		            	//left missing
		        		compareRight = new PackageDefinitionCompare((PackageDefinition)rightList.get(ri));
		            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = packageDefinitions, left missing");
		        		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		            }
		        } //end else of both arrays are non-empty arrays
            } //end if arrays check
		} catch (Exception e) {
	        // A failure in the middle of the array keeps the entries gathered up to that point.
	        logger.error(e.toString(), e);
		}
		// Only a non-empty array result appears in the parent results.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("packageDefinitions", arrayCmp);   
		}
		long endtime=System.currentTimeMillis(); 
		logger.debug("array comparison for packageDefinitions(com.seldelor.comparison.provision.definition.PackageDefinitionCompare) exec time: "+(endtime-starttime)); 
	} 
	
	
		
	
	
	/**
	 * Pairs parameter elements with the same procedure as actions and packageDefinitions. Example:
	 * left [x, y] and right [y], where the two y elements are accepted as the same object.
	 * Scanning from the end, y pairs first and is removed silently. x then finds no candidate and
	 * becomes left-only, and the right list ends empty.
	 */
	void compareAttribute_parameters(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime=System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;	    
	    Object[] rightArray = null;	    
	    try {
		    if (((ModuleDefinition)getOriginalObject()).hasParameters()) {
		        leftArray = ((ModuleDefinition)getOriginalObject()).getParameters();
		    }
		    if (((ModuleDefinition)obj.getOriginalObject()).hasParameters()) {
		        rightArray = ((ModuleDefinition)obj.getOriginalObject()).getParameters();
		    }
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
		}
	    try {
		    ICompare compareLeft = null;
		    ICompare compareRight = null;
		    // Parameters are compared only when at least one side has a non-empty array.
		    if ( (leftArray!=null && leftArray.length!=0) || (rightArray!=null && rightArray.length!=0) ) {
		        if ( (leftArray==null || leftArray.length==0) && (rightArray!=null && rightArray.length!=0)) {//leftArray does not exist and rightArray exists
		            for (int i=0;i<rightArray.length;i++) {
		        		// Every right parameter is right-only here, because the left side is null
		        		// or empty.
		        		compareRight = new ParameterCompare((Parameter)rightArray[i]);
		        		logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = parameters, left missing");
		        	    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		            }
		        } else if ( (leftArray!=null && leftArray.length!=0) && (rightArray==null || rightArray.length==0)) {//leftArray exists and rightArray does not exist
		            for (int i=0;i<leftArray.length;i++) {
		        		// Every left parameter is left-only here, because the right side is null
		        		// or empty.
		        		compareLeft = new ParameterCompare((Parameter)leftArray[i]);
		            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = parameters, right missing");
		            	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		            }
		        } else {
                	logger.debug("parameters(com.seldelor.comparison.provision.definition.ModuleDefinitionCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
			        // Working lists that shrink as parameters are paired.
			        List leftList = CompareUtil.array2List(leftArray);
			        List rightList = CompareUtil.array2List(rightArray);
			        boolean matchFound = false;
			        Object left = null;
			        Object right = null;
		            for (int li=(leftList.size()-1);li>=0;li--) {//left is original list
		            	matchFound = false;
			    	    //find the matching object from right
		        		left = leftList.get(li);
	                	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				    	// Each left parameter tries the remaining right parameters from the end
				    	// and pairs with at most one of them.
				    	for (int ri=(rightList.size()-1);ri>=0;ri--) {
				    		right = rightList.get(ri);
				    		if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
				    			leftList.remove(left);
				    			rightList.remove(right);
				    			matchFound = true;
				    			break;
				    		}
	                    	logger.trace("(parameterssame object NOT found.");
	                    	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			        		//both exist in the list
		                	Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.provision.definition.Parameter");
		        	        Set keys = compareClassInfo.keySet();
		        	        Iterator iter = keys.iterator();
		        	        Integer compareCase = (Integer)iter.next();
		        	        String compareClassName = (String)compareClassInfo.get(compareCase);
		        	    	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				    		compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
		        		    compareLeft.setOriginalObject((ModelObject)left);
		        		    compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
		        		    compareRight.setOriginalObject((ModelObject)right);
		        		    logger.debug("(parameters leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString()); 
		                    // Only parameters that the element comparator judges similar are
		                    // compared in depth; the others are skipped.
		                    if (!compareLeft.similarObject(compareRight)) {
		                	    continue;
		                    }
		                	logger.debug("****** calling compareObject for attribute parameters");
		                	// Nested comparison sharing refMap, so cyclic references between
		                	// parameters end at the first repeat.
		                	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		                	if (!r.isEmpty()) {
		                		arrayCmp.addNestedResultsMatch(r);
		                	} else {
		                		boolean diff = false;
		        	    		String leftCompareClassName = null;
		        	    		String rightCompareClassName = null;
		        	            // An empty result leads here to check subclass-only attributes, as
		        	            // in the actions comparison.
		        	            switch (((Integer)compareCase).intValue()) {
		        	              case 1:
		        	                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		        	                break;
		        	              // Left is the supertype: the right parameter's own comparator is
		        	              // asked first, then its super-interfaces.
		        	              case 2:
		        	                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		        	        		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		        	        		compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
		        	                compareRight.setOriginalObject((ModelObject)right);
		        	                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		        	                if (diff) {
		                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                			    arrayCmp.addNestedResultsMatch(r);
		        	                } else {
		        	                	//diff is false.  continue searching up the inheritance hierarchy till top level.
		            		            Class sClass = rightActualClass;
		            		            logger.trace("sClass name: "+sClass.getName());
		            		            Class rootCls = Class.forName(leftActualClass.getName());
		            		            boolean ctd = true;
		            		            while (ctd) {
		            		                Class [] supers = sClass.getInterfaces();
		            		                for (int i=0;i<supers.length;i++) {
		            		                	logger.trace("supers["+i+"] name: "+supers[i].getName());
		            		                    if (supers[i].getName().equals(rootCls.getName())) {
		            		                    	//exit condition
		            		                    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		            		                        ctd = false;
		            		                        break;
		            		                    }
		            		                    sClass = supers[i];
		            		                    if (rootCls.isAssignableFrom(sClass)) {
		            		                    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                    		        		compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
		                    		                compareRight.setOriginalObject((ModelObject)right);
		                    		                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		            		                    } else {
		            		                    	if (i==(supers.length-1)) {
		            		                    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		            		                    		ctd = false;
		            		                    		continue;
		            		                    	}
		            		                    }
		                	                    if (diff) {
		                	                    	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                	                    	arrayCmp.addNestedResultsMatch(r);
		            		                    	ctd = false;
		                	                    	break;
		                	                    }
		            		                }//for loop
		            		            }//while loop
		        	                }//else of diff is false       	                
		        	                break;
		        	              // Right is the supertype: the left parameter is re-examined the
		        	              // same way.
		        	              case 3:
		        	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		        	        		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		        	        		compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
		        	                compareLeft.setOriginalObject((ModelObject)left);
		        	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		        	                if (diff) {
		        	                	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        	                	arrayCmp.addNestedResultsMatch(r);
		        	                } else {
		        	                	//diff is false.  continue searching up the inheritance hierarchy till top level.
		            		            Class sClass = leftActualClass;
		            		            logger.trace("sClass name: "+sClass.getName());
		            		            Class rootCls = Class.forName(rightActualClass.getName());
		            		            boolean ctd = true;
		            		            while (ctd) {
		            		                Class [] supers = sClass.getInterfaces();
		            		                for (int i=0;i<supers.length;i++) {
		            		                	logger.trace("supers["+i+"] name: "+supers[i].getName());
		            		                    if (supers[i].getName().equals(rootCls.getName())) {
		            		                    	//exit condition
		            		                    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		            		                        ctd = false;
		            		                        break;
		            		                    }
		            		                    sClass = supers[i];
		            		                    if (rootCls.isAssignableFrom(sClass)) {
		            		                    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                    		        		compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
		                                            compareLeft.setOriginalObject((ModelObject)left);
		                    		                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		            		                    } else {
		            		                    	if (i==(supers.length-1)) {
		            		                    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		            		                    		ctd = false;
		            		                    		continue;
		            		                    	}
		            		                    }
		                	                    if (diff) {
		                	                    	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                	                    	arrayCmp.addNestedResultsMatch(r);
		            		                    	ctd = false;
		                	                    	break;
		                	                    }
		            		                }//for loop
		            		            }//while loop
		        	                }//else of diff is false       	                
		        	                break;
		        	              // Sibling types: left is asked first, then right; if neither has
		        	              // a set attribute, only a warning is logged.
		        	              case 4:
		        	                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		        	        		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		        	        		compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
		        	                compareLeft.setOriginalObject((ModelObject)left);
		        	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		        	                if (diff) {
		                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			        			    	arrayCmp.addNestedResultsMatch(r);
		                			} else {	
		        	                	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		        	        		    compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
		        	                    compareRight.setOriginalObject((ModelObject)right);
		        	                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		        	                    if (diff) {
		                                    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
		        	                //decide how to handle.  while execution continues.
		              		    default:
				           	    } //end switch-case
		                	}
		                	// Any similar pair counts as matched and leaves both lists.
		                	logger.debug("(parameterssimilar object found.  shrinking list.");
		                	logger.debug("removing left: "+left);
			    			leftList.remove(left);
			    			logger.debug("removing right: "+right);
			    			rightList.remove(right);
			    			matchFound = true;
			    			break;
				    	} //end for ri
				    	// No partner was found, so the parameter is reported as left-only.
				    	if (!matchFound) {
				    	    //right missing
				    		compareLeft = new ParameterCompare((Parameter)left);
			            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = parameters, right missing");
			            	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
				    	}
		            } //end for li
		            // The parameters still in rightList have no partner and are reported as
		            // right-only below.
		            logger.debug("(parameters) leftList lengh="+(leftList.size())+"; rightList length="+(rightList.size()));
				    //right are the ones not paired
		            for (int ri=(rightList.size()-1);ri>=0;ri--) {
		            	//left missing
		        		compareRight = new ParameterCompare((Parameter)rightList.get(ri));
		            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = parameters, left missing");
		        		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		            }
		        } //end else of both arrays are non-empty arrays
            } //end if arrays check
		} catch (Exception e) {
	        // The error is logged, and the entries gathered so far are still attached below.
	        logger.error(e.toString(), e);
		}
		// Parameters appear in the parent results only if some difference was found.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("parameters", arrayCmp);   
		}
		// Elapsed time for the parameters comparison, logged at debug level.
		long endtime=System.currentTimeMillis(); 
		logger.debug("array comparison for parameters(com.seldelor.comparison.provision.definition.ParameterCompare) exec time: "+(endtime-starttime)); 
	} 
	
	
		
	
	
	/**
	 * Same scalar pattern for type: presence comes from the has-flag, and two present values are
	 * compared with equals.
	 */
	void compareAttribute_type(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
		    Object left = null;
		    Object right = null;
		    if (((ModuleDefinition)getOriginalObject()).hasType()) {
		        left = ((ModuleDefinition)getOriginalObject()).getType();
				logger.debug("left="+left);
            }
		    if (((ModuleDefinition)obj.getOriginalObject()).hasType()) {
		        right = ((ModuleDefinition)obj.getOriginalObject()).getType();
				logger.debug("right="+right);
            }
		    if (left!=null||right!=null) {
                if (left==null) {
	                results.addNestedResults("type", new PrimitiveCompareResults(null, right));
			    } else {
			        if (right==null) {
			            results.addNestedResults("type", new PrimitiveCompareResults(left, null));
				    } else {
					    if (!left.equals(right)) {
			                
			            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = type");
			                results.addNestedResults("type", new PrimitiveCompareResults(left, right));
			            }
			        }
			    }
		    }
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
		}
	} 


		
	
	
	/**
	 * Presence is decided by the has-flags alone. When both are set, the two values are compared
	 * through String.valueOf, so any value type is compared by its text, and two null values
	 * compare equal as "null". Example: both flags set with equal text adds nothing, while only
	 * the right flag set adds ("XA", null, right value).
	 */
	void compareAttribute_XA(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
		    boolean left = ((ModuleDefinition)getOriginalObject()).hasXA();
		    boolean right = ((ModuleDefinition)obj.getOriginalObject()).hasXA();
		    if (left||right) {
			    if (!left) {
   	            	results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ModuleDefinition)obj.getOriginalObject()).getXA()));
			    } else if (!right) {
	   	            	results.addNestedResults("XA", new PrimitiveCompareResults(((ModuleDefinition)getOriginalObject()).getXA(), null));
			    } else {
                    if (!String.valueOf(((ModuleDefinition)getOriginalObject()).getXA()).equals(String.valueOf(((ModuleDefinition)obj.getOriginalObject()).getXA()))) {
		            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = XA");
   	                	results.addNestedResults("XA", new PrimitiveCompareResults(((ModuleDefinition)getOriginalObject()).getXA(), ((ModuleDefinition)obj.getOriginalObject()).getXA()));
                    }
                }
            }
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
		}
	} 


		
	
	
	/**
	 * Same flag-then-text comparison as XA, reported under "XD".
	 */
	void compareAttribute_XD(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
		    boolean left = ((ModuleDefinition)getOriginalObject()).hasXD();
		    boolean right = ((ModuleDefinition)obj.getOriginalObject()).hasXD();
		    if (left||right) {
			    if (!left) {
   	            	results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ModuleDefinition)obj.getOriginalObject()).getXD()));
			    } else if (!right) {
	   	            	results.addNestedResults("XD", new PrimitiveCompareResults(((ModuleDefinition)getOriginalObject()).getXD(), null));
			    } else {
                    if (!String.valueOf(((ModuleDefinition)getOriginalObject()).getXD()).equals(String.valueOf(((ModuleDefinition)obj.getOriginalObject()).getXD()))) {
		            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = XD");
   	                	results.addNestedResults("XD", new PrimitiveCompareResults(((ModuleDefinition)getOriginalObject()).getXD(), ((ModuleDefinition)obj.getOriginalObject()).getXD()));
                    }
                }
            }
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
		}
	} 


		
	
	
	/**
	 * Same scalar pattern for addressScope, guarded by its has-flag and compared with equals.
	 */
	void compareAttribute_addressScope(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
		    Object left = null;
		    Object right = null;
		    if (((ModuleDefinition)getOriginalObject()).hasAddressScope()) {
		        left = ((ModuleDefinition)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
            }
		    if (((ModuleDefinition)obj.getOriginalObject()).hasAddressScope()) {
		        right = ((ModuleDefinition)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
            }
		    if (left!=null||right!=null) {
                if (left==null) {
	                results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			    } else {
			        if (right==null) {
			            results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				    } else {
					    if (!left.equals(right)) {
			                
			            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = addressScope");
			                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			            }
			        }
			    }
		    }
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
		}
	} 


		
	
	
	/**
	 * adminState is an int compared with !=, with presence taken from the has-flag and the values
	 * boxed as Integer for the result. Example: 0 against 1 adds ("adminState", 0, 1), and only
	 * the left flag set adds (left value, null).
	 */
	void compareAttribute_adminState(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
		    boolean left = ((ModuleDefinition)getOriginalObject()).hasAdminState();
		    boolean right = ((ModuleDefinition)obj.getOriginalObject()).hasAdminState();
		    if (left||right) {
			    if (!left) {
   	            	results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((ModuleDefinition)obj.getOriginalObject()).getAdminState())));
			    } else if (!right) {
	   	            	results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ModuleDefinition)getOriginalObject()).getAdminState()), null));
			    } else {
                    if (((ModuleDefinition)getOriginalObject()).getAdminState() != ((ModuleDefinition)obj.getOriginalObject()).getAdminState()) {
		            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = adminState");
   	                	results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ModuleDefinition)getOriginalObject()).getAdminState()), Integer.valueOf(((ModuleDefinition)obj.getOriginalObject()).getAdminState())));
                    }
                }
            }
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
		}
	} 


		
	
	
	/**
	 * Same int comparison as adminState, reported under "bidiFlag".
	 */
	void compareAttribute_bidiFlag(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
		    boolean left = ((ModuleDefinition)getOriginalObject()).hasBidiFlag();
		    boolean right = ((ModuleDefinition)obj.getOriginalObject()).hasBidiFlag();
		    if (left||right) {
			    if (!left) {
   	            	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((ModuleDefinition)obj.getOriginalObject()).getBidiFlag())));
			    } else if (!right) {
	   	            	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ModuleDefinition)getOriginalObject()).getBidiFlag()), null));
			    } else {
                    if (((ModuleDefinition)getOriginalObject()).getBidiFlag() != ((ModuleDefinition)obj.getOriginalObject()).getBidiFlag()) {
		            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = bidiFlag");
   	                	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ModuleDefinition)getOriginalObject()).getBidiFlag()), Integer.valueOf(((ModuleDefinition)obj.getOriginalObject()).getBidiFlag())));
                    }
                }
            }
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
		}
	} 


		
	
	
	/**
	 * Same scalar pattern for bidiFormat, guarded by its has-flag.
	 */
	void compareAttribute_bidiFormat(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
		    Object left = null;
		    Object right = null;
		    if (((ModuleDefinition)getOriginalObject()).hasBidiFormat()) {
		        left = ((ModuleDefinition)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
            }
		    if (((ModuleDefinition)obj.getOriginalObject()).hasBidiFormat()) {
		        right = ((ModuleDefinition)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
            }
		    if (left!=null||right!=null) {
                if (left==null) {
	                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			    } else {
			        if (right==null) {
			            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				    } else {
					    if (!left.equals(right)) {
			                
			            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = bidiFormat");
			                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			            }
			        }
			    }
		    }
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
		}
	} 


		
	
	
	/**
	 * Same scalar pattern for cmdbSource, guarded by its has-flag.
	 */
	void compareAttribute_cmdbSource(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
		    Object left = null;
		    Object right = null;
		    if (((ModuleDefinition)getOriginalObject()).hasCmdbSource()) {
		        left = ((ModuleDefinition)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
            }
		    if (((ModuleDefinition)obj.getOriginalObject()).hasCmdbSource()) {
		        right = ((ModuleDefinition)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
            }
		    if (left!=null||right!=null) {
                if (left==null) {
	                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			    } else {
			        if (right==null) {
			            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				    } else {
					    if (!left.equals(right)) {
			                
			            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = cmdbSource");
			                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			            }
			        }
			    }
		    }
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
		}
	} 


		
	
	
	/**
	 * Read without a has-flag, so the getters decide presence: a null value counts as absent and
	 * any non-null value takes part in the comparison.
	 */
	void compareAttribute_createdBy(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
		    Object left = null;
		    Object right = null;
	        left = ((ModuleDefinition)getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
	        right = ((ModuleDefinition)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
		    if (left!=null||right!=null) {
                if (left==null) {
	                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			    } else {
			        if (right==null) {
			            results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				    } else {
					    if (!left.equals(right)) {
			                
			            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = createdBy");
			                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			            }
			        }
			    }
		    }
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
		}
	} 


		
	
	
	/**
	 * Same scalar pattern for description, guarded by its has-flag.
	 */
	void compareAttribute_description(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
		    Object left = null;
		    Object right = null;
		    if (((ModuleDefinition)getOriginalObject()).hasDescription()) {
		        left = ((ModuleDefinition)getOriginalObject()).getDescription();
				logger.debug("left="+left);
            }
		    if (((ModuleDefinition)obj.getOriginalObject()).hasDescription()) {
		        right = ((ModuleDefinition)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
            }
		    if (left!=null||right!=null) {
                if (left==null) {
	                results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			    } else {
			        if (right==null) {
			            results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				    } else {
					    if (!left.equals(right)) {
			                
			            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = description");
			                results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			            }
			        }
			    }
		    }
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
		}
	} 


		
	
	
	/**
	 * Same scalar pattern for hierarchyDomain, guarded by its has-flag.
	 */
	void compareAttribute_hierarchyDomain(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
		    Object left = null;
		    Object right = null;
		    if (((ModuleDefinition)getOriginalObject()).hasHierarchyDomain()) {
		        left = ((ModuleDefinition)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
            }
		    if (((ModuleDefinition)obj.getOriginalObject()).hasHierarchyDomain()) {
		        right = ((ModuleDefinition)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
            }
		    if (left!=null||right!=null) {
                if (left==null) {
	                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			    } else {
			        if (right==null) {
			            results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				    } else {
					    if (!left.equals(right)) {
			                
			            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = hierarchyDomain");
			                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			            }
			        }
			    }
		    }
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
		}
	} 


		
	
	
	/**
	 * Same scalar pattern for hierarchyType, guarded by its has-flag.
	 */
	void compareAttribute_hierarchyType(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
		    Object left = null;
		    Object right = null;
		    if (((ModuleDefinition)getOriginalObject()).hasHierarchyType()) {
		        left = ((ModuleDefinition)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
            }
		    if (((ModuleDefinition)obj.getOriginalObject()).hasHierarchyType()) {
		        right = ((ModuleDefinition)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
            }
		    if (left!=null||right!=null) {
                if (left==null) {
	                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			    } else {
			        if (right==null) {
			            results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				    } else {
					    if (!left.equals(right)) {
			                
			            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = hierarchyType");
			                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			            }
			        }
			    }
		    }
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
		}
	} 


		
	
	
	/**
	 * Same scalar pattern for label, guarded by its has-flag.
	 */
	void compareAttribute_label(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
		    Object left = null;
		    Object right = null;
		    if (((ModuleDefinition)getOriginalObject()).hasLabel()) {
		        left = ((ModuleDefinition)getOriginalObject()).getLabel();
				logger.debug("left="+left);
            }
		    if (((ModuleDefinition)obj.getOriginalObject()).hasLabel()) {
		        right = ((ModuleDefinition)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
            }
		    if (left!=null||right!=null) {
                if (left==null) {
	                results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			    } else {
			        if (right==null) {
			            results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				    } else {
					    if (!left.equals(right)) {
			                
			            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = label");
			                results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			            }
			        }
			    }
		    }
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
		}
	} 


		
	
	
	/**
	 * Like createdBy, this is read without a has-flag, so null from the getter means absent.
	 */
	void compareAttribute_lastModifiedBy(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
		    Object left = null;
		    Object right = null;
	        left = ((ModuleDefinition)getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
	        right = ((ModuleDefinition)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
		    if (left!=null||right!=null) {
                if (left==null) {
	                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			    } else {
			        if (right==null) {
			            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				    } else {
					    if (!left.equals(right)) {
			                
			            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = lastModifiedBy");
			                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			            }
			        }
			    }
		    }
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
		}
	} 


		
	
	
	/**
	 * The body is empty, so lastModifiedTime never contributes an entry to the results.
	 */
	void compareAttribute_lastModifiedTime(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	} 


		
	
	
	/**
	 * A long value compared with !=, with presence from the has-flag and values boxed as Long in
	 * the result. Example: both set to equal times adds nothing, and only the right flag set adds
	 * (null, right time).
	 */
	void compareAttribute_lastStoredTime(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
		    boolean left = ((ModuleDefinition)getOriginalObject()).hasLastStoredTime();
		    boolean right = ((ModuleDefinition)obj.getOriginalObject()).hasLastStoredTime();
		    if (left||right) {
			    if (!left) {
   	            	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((ModuleDefinition)obj.getOriginalObject()).getLastStoredTime())));
			    } else if (!right) {
	   	            	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((ModuleDefinition)getOriginalObject()).getLastStoredTime()), null));
			    } else {
                    if (((ModuleDefinition)getOriginalObject()).getLastStoredTime() != ((ModuleDefinition)obj.getOriginalObject()).getLastStoredTime()) {
		            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = lastStoredTime");
   	                	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((ModuleDefinition)getOriginalObject()).getLastStoredTime()), Long.valueOf(((ModuleDefinition)obj.getOriginalObject()).getLastStoredTime())));
                    }
                }
            }
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
		}
	} 


		
	
	
	/**
	 * Same scalar pattern for locationTag, guarded by its has-flag.
	 */
	void compareAttribute_locationTag(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
		    Object left = null;
		    Object right = null;
		    if (((ModuleDefinition)getOriginalObject()).hasLocationTag()) {
		        left = ((ModuleDefinition)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
            }
		    if (((ModuleDefinition)obj.getOriginalObject()).hasLocationTag()) {
		        right = ((ModuleDefinition)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
            }
		    if (left!=null||right!=null) {
                if (left==null) {
	                results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			    } else {
			        if (right==null) {
			            results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				    } else {
					    if (!left.equals(right)) {
			                
			            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = locationTag");
			                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			            }
			        }
			    }
		    }
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
		}
	} 


		
	
	
	/**
	 * Same scalar pattern for sourceToken, guarded by its has-flag.
	 */
	void compareAttribute_sourceToken(ModuleDefinitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
		    Object left = null;
		    Object right = null;
		    if (((ModuleDefinition)getOriginalObject()).hasSourceToken()) {
		        left = ((ModuleDefinition)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
            }
		    if (((ModuleDefinition)obj.getOriginalObject()).hasSourceToken()) {
		        right = ((ModuleDefinition)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
            }
		    if (left!=null||right!=null) {
                if (left==null) {
	                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			    } else {
			        if (right==null) {
			            results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				    } else {
					    if (!left.equals(right)) {
			                
			            	logger.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = sourceToken");
			                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			            }
			        }
			    }
		    }
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
		}
	} 


		

	/**
	 * Entry point without a map. It starts a fresh TwoDimensionalMap, so pairs seen in an earlier
	 * top-level call are not remembered.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o,includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
    /**
     * Full comparison. Checks refMap for a repeat, registers this pair, then runs every attribute
     * comparison against o and returns the filled results.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	ModelObject thisOriginalObject = getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();
    	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    	try {
    	    logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
    	}
    	catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
		// A pair already in refMap returns a new result built from the two objects alone, and the
		// attribute methods are not run again. This is what stops recursion between objects that
		// refer back to each other.
		if (refMap.get(this,o)!=null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
    	// getAllAttributes is called on both objects before any has or get check; its return value
    	// is not used.
    	thisOriginalObject.getAllAttributes();
    	thatOriginalObject.getAllAttributes();
    	ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    	// Registered before the attribute methods run, so a nested comparison that reaches this
    	// same pair again finds it at the check above.
    	refMap.put(this,o,results);
    	ModuleDefinitionCompare obj;
    	// If o is not a ModuleDefinitionCompare, the cast fails and the results are returned with
    	// no attribute entries.
    	try {
    	    obj = (ModuleDefinitionCompare)o;
    	} catch (Exception ex) {
       	    return results;
	}
    		
      	// Fixed order, so results receive their nested entries in this order. Each method catches
      	// its own exceptions, so one failing attribute does not stop the rest.
      	compareAttribute_actions(obj, results, includeDynamic, includeDeep, refMap); 			
      	compareAttribute_containerConstraint(obj, results, includeDynamic, includeDeep, refMap); 			
      	compareAttribute_defVersion(obj, results, includeDynamic, includeDeep, refMap); 			
      	compareAttribute_hostConstraint(obj, results, includeDynamic, includeDeep, refMap); 			
      	compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap); 			
      	compareAttribute_packageDefinitions(obj, results, includeDynamic, includeDeep, refMap); 			
      	compareAttribute_parameters(obj, results, includeDynamic, includeDeep, refMap); 			
      	compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap); 			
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
	    // The results can hold no nested entries when nothing differs; the nested comparisons in
	    // this class test for that with isEmpty.
	    return results;
    }
    
    /**
     * Returns true at the first attribute found set, checking them in a fixed order, and false if
     * none is. Arrays count only when non-empty. adminState, bidiFlag and lastStoredTime count on
     * their has-flag alone. createdBy and lastModifiedBy count on a non-null getter value without
     * a flag. Example: a definition with only lastStoredTime set returns true. The class-type
     * cases use this answer.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    	boolean foundNotNullAttr = false;
    	getOriginalObject();
    	logger.trace("hasNotNullAttr() - this original object: "+(ModuleDefinition)getOriginalObject());
		try {
		    // An array counts only when it is non-null and non-empty, so an actions array that is
		    // flagged but empty does not make the result true.
		    if (((ModuleDefinition)getOriginalObject()).hasActions()) {
		    	logger.trace("actions="+((ModuleDefinition)getOriginalObject()).getActions()); 
				logger.trace("actions array length="+(((ModuleDefinition)getOriginalObject()).getActions() == null ? null : ((ModuleDefinition)getOriginalObject()).getActions().length)); 
		        if (((ModuleDefinition)getOriginalObject()).getActions()!=null && ((ModuleDefinition)getOriginalObject()).getActions().length!=0) {
		            foundNotNullAttr = true;
		        	logger.trace("actions is not null"); 
		        	return foundNotNullAttr; //found defined attr, no need to process further.
		        }
		    }
		    // Object attributes need both the has-flag and a non-null value.
		    if (((ModuleDefinition)getOriginalObject()).hasContainerConstraint()) {
		    	logger.trace("containerConstraint="+((ModuleDefinition)getOriginalObject()).getContainerConstraint()); 
		        if (((ModuleDefinition)getOriginalObject()).getContainerConstraint()!=null) {
		            foundNotNullAttr = true;
		        	logger.trace("containerConstraint is not null"); 
		        	return foundNotNullAttr; //found defined attr, no need to process further.
		        }
		    }
		    if (((ModuleDefinition)getOriginalObject()).hasDefVersion()) {
		    	logger.trace("defVersion="+((ModuleDefinition)getOriginalObject()).getDefVersion()); 
		        if (((ModuleDefinition)getOriginalObject()).getDefVersion()!=null) {
		            foundNotNullAttr = true;
		        	logger.trace("defVersion is not null"); 
		        	return foundNotNullAttr; //found defined attr, no need to process further.
		        }
		    }
		    if (((ModuleDefinition)getOriginalObject()).hasHostConstraint()) {
		    	logger.trace("hostConstraint="+((ModuleDefinition)getOriginalObject()).getHostConstraint()); 
		        if (((ModuleDefinition)getOriginalObject()).getHostConstraint()!=null) {
		            foundNotNullAttr = true;
		        	logger.trace("hostConstraint is not null"); 
		        	return foundNotNullAttr; //found defined attr, no need to process further.
		        }
		    }
		    if (((ModuleDefinition)getOriginalObject()).hasName()) {
		    	logger.trace("name="+((ModuleDefinition)getOriginalObject()).getName()); 
		        if (((ModuleDefinition)getOriginalObject()).getName()!=null) {
		            foundNotNullAttr = true;
		        	logger.trace("name is not null"); 
		        	return foundNotNullAttr; //found defined attr, no need to process further.
		        }
		    }
		    if (((ModuleDefinition)getOriginalObject()).hasPackageDefinitions()) {
		    	logger.trace("packageDefinitions="+((ModuleDefinition)getOriginalObject()).getPackageDefinitions()); 
				logger.trace("packageDefinitions array length="+(((ModuleDefinition)getOriginalObject()).getPackageDefinitions() == null ? null : ((ModuleDefinition)getOriginalObject()).getPackageDefinitions().length)); 
		        if (((ModuleDefinition)getOriginalObject()).getPackageDefinitions()!=null && ((ModuleDefinition)getOriginalObject()).getPackageDefinitions().length!=0) {
		            foundNotNullAttr = true;
		        	logger.trace("packageDefinitions is not null"); 
		        	return foundNotNullAttr; //found defined attr, no need to process further.
		        }
		    }
		    if (((ModuleDefinition)getOriginalObject()).hasParameters()) {
		    	logger.trace("parameters="+((ModuleDefinition)getOriginalObject()).getParameters()); 
				logger.trace("parameters array length="+(((ModuleDefinition)getOriginalObject()).getParameters() == null ? null : ((ModuleDefinition)getOriginalObject()).getParameters().length)); 
		        if (((ModuleDefinition)getOriginalObject()).getParameters()!=null && ((ModuleDefinition)getOriginalObject()).getParameters().length!=0) {
		            foundNotNullAttr = true;
		        	logger.trace("parameters is not null"); 
		        	return foundNotNullAttr; //found defined attr, no need to process further.
		        }
		    }
		    if (((ModuleDefinition)getOriginalObject()).hasType()) {
		    	logger.trace("type="+((ModuleDefinition)getOriginalObject()).getType()); 
		        if (((ModuleDefinition)getOriginalObject()).getType()!=null) {
		            foundNotNullAttr = true;
		        	logger.trace("type is not null"); 
		        	return foundNotNullAttr; //found defined attr, no need to process further.
		        }
		    }
		    // XA counts only when its flag is set and its value is non-null.
		    if (((ModuleDefinition)getOriginalObject()).hasXA()) {
		    	logger.trace("XA="+((ModuleDefinition)getOriginalObject()).getXA()); 
		        if (((ModuleDefinition)getOriginalObject()).getXA()!=null) {
		            foundNotNullAttr = true;
		        	logger.trace("XA is not null"); 
		        	return foundNotNullAttr; //found defined attr, no need to process further.
		        }
		    }
		    if (((ModuleDefinition)getOriginalObject()).hasXD()) {
		    	logger.trace("XD="+((ModuleDefinition)getOriginalObject()).getXD()); 
		        if (((ModuleDefinition)getOriginalObject()).getXD()!=null) {
		            foundNotNullAttr = true;
		        	logger.trace("XD is not null"); 
		        	return foundNotNullAttr; //found defined attr, no need to process further.
		        }
		    }
		    if (((ModuleDefinition)getOriginalObject()).hasAddressScope()) {
		    	logger.trace("addressScope="+((ModuleDefinition)getOriginalObject()).getAddressScope()); 
		        if (((ModuleDefinition)getOriginalObject()).getAddressScope()!=null) {
		            foundNotNullAttr = true;
		        	logger.trace("addressScope is not null"); 
		        	return foundNotNullAttr; //found defined attr, no need to process further.
		        }
		    }
		    // adminState has no null form, so its has-flag alone makes it count, whatever the
		    // value, including zero. bidiFlag and lastStoredTime below follow the same rule.
		    if (((ModuleDefinition)getOriginalObject()).hasAdminState()) {
		    	logger.trace("adminState="+((ModuleDefinition)getOriginalObject()).getAdminState()); 
	            foundNotNullAttr = true;
	        	logger.trace("adminState is not null"); 
	        	return foundNotNullAttr; //found defined attr, no need to process further.
		    }
		    if (((ModuleDefinition)getOriginalObject()).hasBidiFlag()) {
		    	logger.trace("bidiFlag="+((ModuleDefinition)getOriginalObject()).getBidiFlag()); 
	            foundNotNullAttr = true;
	        	logger.trace("bidiFlag is not null"); 
	        	return foundNotNullAttr; //found defined attr, no need to process further.
		    }
		    if (((ModuleDefinition)getOriginalObject()).hasBidiFormat()) {
		    	logger.trace("bidiFormat="+((ModuleDefinition)getOriginalObject()).getBidiFormat()); 
		        if (((ModuleDefinition)getOriginalObject()).getBidiFormat()!=null) {
		            foundNotNullAttr = true;
		        	logger.trace("bidiFormat is not null"); 
		        	return foundNotNullAttr; //found defined attr, no need to process further.
		        }
		    }
		    if (((ModuleDefinition)getOriginalObject()).hasCmdbSource()) {
		    	logger.trace("cmdbSource="+((ModuleDefinition)getOriginalObject()).getCmdbSource()); 
		        if (((ModuleDefinition)getOriginalObject()).getCmdbSource()!=null) {
		            foundNotNullAttr = true;
		        	logger.trace("cmdbSource is not null"); 
		        	return foundNotNullAttr; //found defined attr, no need to process further.
		        }
		    }
	    	// createdBy is checked without a has-flag: any non-null value counts.
	    	logger.trace("createdBy="+((ModuleDefinition)getOriginalObject()).getCreatedBy()); 
		    if (((ModuleDefinition)getOriginalObject()).getCreatedBy()!=null) {
	            foundNotNullAttr = true;
	        	logger.trace("createdBy is not null"); 
	        	return foundNotNullAttr; //found defined attr, no need to process further.
		    }
		    if (((ModuleDefinition)getOriginalObject()).hasDescription()) {
		    	logger.trace("description="+((ModuleDefinition)getOriginalObject()).getDescription()); 
		        if (((ModuleDefinition)getOriginalObject()).getDescription()!=null) {
		            foundNotNullAttr = true;
		        	logger.trace("description is not null"); 
		        	return foundNotNullAttr; //found defined attr, no need to process further.
		        }
		    }
		    if (((ModuleDefinition)getOriginalObject()).hasHierarchyDomain()) {
		    	logger.trace("hierarchyDomain="+((ModuleDefinition)getOriginalObject()).getHierarchyDomain()); 
		        if (((ModuleDefinition)getOriginalObject()).getHierarchyDomain()!=null) {
		            foundNotNullAttr = true;
		        	logger.trace("hierarchyDomain is not null"); 
		        	return foundNotNullAttr; //found defined attr, no need to process further.
		        }
		    }
		    if (((ModuleDefinition)getOriginalObject()).hasHierarchyType()) {
		    	logger.trace("hierarchyType="+((ModuleDefinition)getOriginalObject()).getHierarchyType()); 
		        if (((ModuleDefinition)getOriginalObject()).getHierarchyType()!=null) {
		            foundNotNullAttr = true;
		        	logger.trace("hierarchyType is not null"); 
		        	return foundNotNullAttr; //found defined attr, no need to process further.
		        }
		    }
		    if (((ModuleDefinition)getOriginalObject()).hasLabel()) {
		    	logger.trace("label="+((ModuleDefinition)getOriginalObject()).getLabel()); 
		        if (((ModuleDefinition)getOriginalObject()).getLabel()!=null) {
		            foundNotNullAttr = true;
		        	logger.trace("label is not null"); 
		        	return foundNotNullAttr; //found defined attr, no need to process further.
		        }
		    }
	    	// lastModifiedBy is likewise checked without a has-flag.
	    	logger.trace("lastModifiedBy="+((ModuleDefinition)getOriginalObject()).getLastModifiedBy()); 
		    if (((ModuleDefinition)getOriginalObject()).getLastModifiedBy()!=null) {
	            foundNotNullAttr = true;
	        	logger.trace("lastModifiedBy is not null"); 
	        	return foundNotNullAttr; //found defined attr, no need to process further.
		    }
		    // Counted on its has-flag alone, like adminState.
		    if (((ModuleDefinition)getOriginalObject()).hasLastStoredTime()) {
		    	logger.trace("lastStoredTime="+((ModuleDefinition)getOriginalObject()).getLastStoredTime()); 
	            foundNotNullAttr = true;
	        	logger.trace("lastStoredTime is not null"); 
	        	return foundNotNullAttr; //found defined attr, no need to process further.
		    }
		    if (((ModuleDefinition)getOriginalObject()).hasLocationTag()) {
		    	logger.trace("locationTag="+((ModuleDefinition)getOriginalObject()).getLocationTag()); 
		        if (((ModuleDefinition)getOriginalObject()).getLocationTag()!=null) {
		            foundNotNullAttr = true;
		        	logger.trace("locationTag is not null"); 
		        	return foundNotNullAttr; //found defined attr, no need to process further.
		        }
		    }
		    if (((ModuleDefinition)getOriginalObject()).hasSourceToken()) {
		    	logger.trace("sourceToken="+((ModuleDefinition)getOriginalObject()).getSourceToken()); 
		        if (((ModuleDefinition)getOriginalObject()).getSourceToken()!=null) {
		            foundNotNullAttr = true;
		        	logger.trace("sourceToken is not null"); 
		        	return foundNotNullAttr; //found defined attr, no need to process further.
		        }
		    }
		// Reached only when no attribute was found set, so this returns false.
		return foundNotNullAttr;
		} catch (Exception e) {
	        logger.error(e.toString(), e);
	    	// Every true answer has already returned, so an exception at any check leads to false.
	    	return foundNotNullAttr;
		}
    }
}
