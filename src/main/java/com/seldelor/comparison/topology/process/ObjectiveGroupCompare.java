/*
 * Compares two objective groups by extending the objective comparison with a name-based similarity
 * test and a comparison of the member arrays. compareObject runs the superclass comparison first
 * and then pairs the member objectives. Pairs are matched as identical objects first, or else as
 * similar objects through a compare class chosen and created by reflection. Unmatched left members
 * are recorded as left-only and leftover right members as right-only, under a "members" entry that
 * is added only when it is non-empty. A TwoDimensionalMap passed through every nested call lets
 * already compared pairs be skipped, and the wrapped ObjectiveGroup must be set before any
 * comparison.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Objective;
import com.seldelor.platform.model.topology.process.ObjectiveGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one ObjectiveGroup, and its identity (equals, hashCode, toString) follows the wrapped
 * object's guid rather than this wrapper instance.
 */
public class ObjectiveGroupCompare extends ObjectiveCompare {
	private static Logger logger = LogFactory.getLogger(ObjectiveGroupCompare.class);
	/**
	 * Stays null after the no-arg constructor until setOriginalObject is called, and most methods
	 * below catch the resulting exceptions instead of checking for null.
	 */
	private ObjectiveGroup originalObject = null;

	public ObjectiveGroupCompare(ObjectiveGroup origObj) {
		super();
		originalObject = origObj;
	}

	/**
	 * The no-arg form is what Class.forName(...).newInstance() needs, and the member matching
	 * below builds compare wrappers that way before calling setOriginalObject.
	 */
	public ObjectiveGroupCompare() {
	    super();
	}

    public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException when mo is not an ObjectiveGroup, while null is
		// accepted and leaves the wrapper empty.
		originalObject = (ObjectiveGroup)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

    /**
     * Any ICompare wrapping an object with the same guid is equal, even one of another compare
     * class. Every failure gives false: o not an ICompare, no original object on either side, or a
     * null guid.
     */
    public boolean equals(Object o) {
        boolean equals = false;
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            equals = thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            equals = false;
        }
        return equals;
    }

    /**
     * Kept consistent with equals by hashing the guid, and falls back to the identity hash when no
     * original object or guid is available.
     */
    public int hashCode() {
        int hCode = 0;
        try {
            ModelObject thisOrig = this.getOriginalObject();
            hCode = thisOrig.getGuid().hashCode();
        } catch (Exception e) {
             hCode = super.hashCode();
        }
        return hCode;
    }

    /**
     * Used in the debug logs of compareObject. An empty wrapper falls back to the default Object
     * description instead of throwing.
     */
    public String toString() {
        String desc;
        try {
            desc = this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            desc = super.toString();
        }
        return desc;
    }

    /**
     * Two groups are similar only when both have an objectiveName and the names are equal. A
     * missing name on either side makes them not similar. If an exception is thrown while reading
     * the names, notSimilar is set, so the pair counts as not similar.
     */
    public boolean similarObject(ICompare obj) {
        // Returns before logging, so a null argument never reaches the casts below.
        if (obj == null) {
            return false;
        }
        try {
            // Logging has its own try so that an empty wrapper only logs an error here, and the
            // name check below still runs.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        boolean notSimilar = false;
        logger.debug("attribute name: objectiveName");
        if (!notSimilar) {
            try {
        		   Object left = null;
        		   Object right = null;

        		// Each name is read only when hasObjectiveName reports it present. A cast failure,
        		// for example when obj wraps another model type, is caught below and counts as not
        		// similar.
        		if (((ObjectiveGroup)this.getOriginalObject()).hasObjectiveName()) {
        			left =((ObjectiveGroup)this.getOriginalObject()).getObjectiveName();
        			logger.debug("left="+left);
        		}
        		if (((ObjectiveGroup)obj.getOriginalObject()).hasObjectiveName()) {
        			right = ((ObjectiveGroup)obj.getOriginalObject()).getObjectiveName();
        			logger.debug("right="+right);
        		}

        		if (left == null || right == null) {
        			notSimilar = true;

        		} else {
            		   // The comparison uses the left name's equals, so both names must be present
            		   // and equal for the pair to be similar.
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

        if (!notSimilar) {
            return true;
        }
        return false;
     }


 	/**
 	 * Package-private helper that compareObject calls after the superclass comparison. It never
 	 * throws, because every exception is logged, and whatever was collected before the failure is
 	 * still attached to results.
 	 */
 	void compareAttribute_members(ObjectiveGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 		 {
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			// When reading the members fails, the arrays stay null and the pair is handled as if
			// that side had no members.
			if (((ObjectiveGroup)this.getOriginalObject()).hasMembers()) {
				leftArray = ((ObjectiveGroup)this.getOriginalObject()).getMembers();
			}
			if (((ObjectiveGroup)obj.getOriginalObject()).hasMembers()) {
				rightArray = ((ObjectiveGroup)obj.getOriginalObject()).getMembers();
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

 		try {
			ICompare compareLeft=null;
			ICompare compareRight=null;

            // Four-way split on emptiness. For example, an empty left and three right members give
            // three right-only entries and no pairwise comparison.
            if ((leftArray == null || leftArray.length == 0)
                    && (rightArray == null || rightArray.length == 0)) {
                    // None found. Do nothing.

            } else if (( leftArray == null || leftArray.length == 0)
                    && (rightArray != null && rightArray.length > 0)) {
                    for (int i=0; i<rightArray.length; i++) {
                        // The ObjectiveCompare wrapper only supplies the original object for the
                        // one-sided result, and the cast assumes every member is an Objective.
                        compareRight = new ObjectiveCompare((Objective)rightArray[i] );
                        logger.debug("com.seldelor.comparison.topology.process.ObjectiveGroupCompare - Diff = members, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject() ) );
                    }

            } else if ((leftArray != null && leftArray.length > 0 ) && (rightArray == null || rightArray.length == 0)) {
                    for (int i=0; i<leftArray.length; i++) {
                        compareLeft = new ObjectiveCompare((Objective)leftArray[i] );
                        logger.debug("com.seldelor.comparison.topology.process.ObjectiveGroupCompare - Diff = members, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null ) );
                    }

            } else if (leftArray != null && rightArray  != null ) {
		 			logger.debug("members(com.seldelor.comparison.topology.process.ObjectiveGroupCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
		 			// The loops below shrink these lists with remove as pairs are consumed, so
		 			// whatever is left at the end is unmatched.
		 			List leftList = CompareUtil.array2List(leftArray);
		 			List rightList = CompareUtil.array2List(rightArray);
		 			// Walks left from the last index down. Because a matched left is removed,
		 			// decrementing li still reaches the next unvisited element; for [A,B,C], C at
		 			// li=2 is removed, leaving [A,B], and li=1 then points to B.
		 			int li = leftList.size()-1;
		 			while( li >= 0) {
		 				boolean matchFound = false;

		 				Object left = leftList.get(li);
            				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

    						// Scans right from the end, so each left member takes the last
    						// matching right member, and with duplicates the later ones are
    						// consumed first.
    						int ri = rightList.size() - 1;
    						while(ri >=0) {

    							Object right = rightList.get(ri);

    							// Identical members are removed from both lists without recording
    							// any result, so they add nothing to the output.
    							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
    								leftList.remove(left);
    								rightList.remove(right);
        							matchFound = true;
        							break;
	    						} else {
                					logger.trace("(memberssame object NOT found.");

                					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

	                				// The first key from the returned map's iterator is taken as
	                				// the compare case and its value as the compare class name. An
	                				// empty map makes iter.next() throw, which ends member
	                				// matching through the outer catch.
	                				Map compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.Objective");
		            				Set keys = compareClassInfo.keySet();
        		        			Iterator iter = keys.iterator();
                					Integer compareCase = (Integer)iter.next();
                					String compareClassName = (String)compareClassInfo.get(compareCase);
                							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                					// Both sides are wrapped in the same compare class, so
                					// similarObject and compareObject apply the same attribute set
                					// to left and right.
                					compareLeft =(ICompare) Class.forName(compareClassName).newInstance();
                					compareLeft.setOriginalObject((ModelObject)left);
        							compareRight =(ICompare) Class.forName(compareClassName).newInstance();
                					compareRight.setOriginalObject((ModelObject)right);

      							logger.debug("(members leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());
       							// A dissimilar right only decrements ri and the scan goes on. A
       							// similar pair is always consumed below, whether or not
       							// differences are found.
       							if (compareLeft.similarObject( compareRight ) ) {

                					logger.debug("****** calling compareObject for attribute members");
               						// refMap is passed down so nested comparisons share one record
               						// of pairs already compared.
               						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

               						// A non-empty result is recorded at once. An empty one goes
               						// through the switch to check whether a class-type difference
               						// hides behind equal shared attributes.
               						if (!r.isEmpty()) {
               							arrayCmp.addNestedResultsMatch(r);

               						} else {
               							boolean diff = false;
								String leftCompareClassName = null;
            	    							String rightCompareClassName = null;

                 							Class sClass = null;

									// Going by the log texts, the cases are 1 same type, 2 left is
									// the supertype, 3 right is the supertype, 4 siblings, 5 null
									// and 6 unsupported. Only cases 2 to 4 can add an "Object
									// Class Type" entry with both interface names and then record
									// r.
									switch (compareCase.intValue()) {
								case 1:
                        						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
                        						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        						// Uses the compare class of right's own interface,
                        						// so that hasNotNullAttr can see subtype attributes
                        						// that the shared compare class does not cover.
                        						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName() );
                        						compareRight =(ICompare) Class.forName(rightCompareClassName).newInstance();
                        						compareRight.setOriginalObject((ModelObject)right);

                        						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        						if (diff) {
												// diff found!
												r.addNestedResults( "Object Class Type",  new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
                               						arrayCmp.addNestedResultsMatch(r);

                        						} else {
												// try to find a supertype of the right type that is assignable to the left type
												sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName() );

												// The loop climbs right's interfaces toward left's
												// type and asks each assignable intermediate type
												// for non-null attributes. It stops when an
												// interface equals left's type, when the last
												// interface is not assignable, or when a difference
												// is found.
												Class rootCls = Class.forName(leftActualClass.getName() ); // base for the while
												boolean ctd = true;
												while (ctd) {

			                         							Class[] supers = sClass.getInterfaces();

			                         							for (int i=0; i< supers.length; i++) {
												        logger.trace( "supers[" + i + "] name: " + supers[i].getName() );
												        if ( supers[i].getName().equals(rootCls.getName()) ) {
													    logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()
														+ "; right:" +  rightActualClass.getName() + ")" );
													    ctd = false;
													    break;
												        }
												        // sClass advances on every step, so the next pass of
												        // the while loop climbs from the last interface
												        // examined.
												        sClass = supers[i];
												        // Interfaces that are not subtypes of left's type
												        // are skipped, and only the last one in the array
												        // triggers the warning and stops the loop.
												        if ( !rootCls.isAssignableFrom(sClass) ) {
													        // super (non object) type does not match left actual type
													    if ( i == (supers.length -1) ) {
															logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
															ctd=false;
														}
													    continue;
												        }

												        // found a super (non object) type that matches left actual type.  check it out
	                        											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName() );
							        							compareRight =(ICompare) Class.forName(rightCompareClassName).newInstance();
							        							compareRight.setOriginalObject((ModelObject)right);

																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												        	if (diff) {
        														// diff found!
												        	    	r.addNestedResults( "Object Class Type",  new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
                        												arrayCmp.addNestedResultsMatch(r);
                        												ctd=false;
                        												break;
					    				        				}
					         							} // for
				                								} // while ctd
									    		} // diff

			                        					break;
									case 3:
                        						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        						// Mirrors case 2 with the sides swapped, so the left
                        						// side, being the subtype, is checked for extra
                        						// attributes.
                        						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName() );
                        						compareLeft =(ICompare) Class.forName(leftCompareClassName).newInstance();
                        						compareLeft.setOriginalObject((ModelObject)left);

                        						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        						if (diff) {
            											// diff found!
											r.addNestedResults( "Object Class Type",  new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
                               						arrayCmp.addNestedResultsMatch(r);

                        						} else {
						        					// try to find a supertype of the left type that is assignable to the right type
						        					sClass = leftActualClass;
						        					logger.trace("sClass name: " + sClass.getName() );

							        				// Mirrors the supertype climb of case 2, starting
							        				// from left's interfaces and aiming at right's type.
							        				Class rootCls = Class.forName(rightActualClass.getName() ); // base for the while
	                                            	boolean ctd = true;
	                                            	while (ctd) {

			                         						Class[] supers = sClass.getInterfaces();

			                         						for (int i=0; i< supers.length; i++) {
	                             								logger.trace( "supers[" + i + "] name: " + supers[i].getName() );
												        if ( supers[i].getName().equals(rootCls.getName()) ) {
													       	logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()
														+ "; right:" +  rightActualClass.getName() + ")" );
													    ctd = false;
													    break;
			                                           			}
									            				sClass = supers[i];
													if ( !rootCls.isAssignableFrom(sClass) ) {
					    							// super (non object) type does not match right actual type
													if ( i == (supers.length -1) ) {
														logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
														ctd=false;
														}
					    							continue;
								            		}

							        				// found a super (non object) type that matches right actual type.  check it out
	                        										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName() );
				        		    							compareLeft =(ICompare) Class.forName(leftCompareClassName).newInstance();
                        											compareLeft.setOriginalObject((ModelObject)left);

																	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											                		if (diff) {
	            												// diff found!
											            	        	r.addNestedResults( "Object Class Type",  new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
	                                   												arrayCmp.addNestedResultsMatch(r);
                        													ctd=false;
                        													break;
							    							}
											         } // for
							         				} // while ctd
										} // diff

						        			break;
									case 4:
                        						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        						// Left's own compare class is asked first, and
                        						// right's only when left has no non-null attribute.
                        						// If neither has one, only a warning is logged and r
                        						// is not recorded.
                        						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName() );
                        						compareLeft =(ICompare) Class.forName(leftCompareClassName).newInstance();
                        						compareLeft.setOriginalObject((ModelObject)left);

                        						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								        	if (diff) {
        											// diff found!
										            r.addNestedResults( "Object Class Type",  new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
                               						arrayCmp.addNestedResultsMatch(r);
                        						} else {
	                        						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName() );
	                        						compareRight =(ICompare) Class.forName(rightCompareClassName).newInstance();
	                        						compareRight.setOriginalObject((ModelObject)right);
	
	                        						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                        						if (diff) {
	            											// diff found!
												r.addNestedResults( "Object Class Type",  new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
	                                   				arrayCmp.addNestedResultsMatch(r);
	
	                        						} else {
											// both left and right  does NOT have attribute values.
						        							logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName()
												+ "; right:" +  rightActualClass.getName() + ")" );
			                        					}
			                        				}
                        						break;
               					case 5:
                        						// Cases 5 and 6 only log, so the pair is still
                        						// consumed below with no result recorded.
                        						logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code." );
                        						break;
			                        		case 6:
                        						logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()
												+ "; right:" +  rightActualClass.getName() + ")" );
	                        					break;
	                    					} // switch

							} // diff

                					// Removing the similar pair from both lists keeps either
                					// member from later being reported as missing.
                					logger.debug("(memberssimilar object found.  shrinking list.");
										logger.debug("removing left: " + left);
										leftList.remove(left);
										logger.debug("removing right: " + right);
										rightList.remove(right);
										matchFound = true;
										break;
           						} //similar
			        			ri--;
						}
						}

                    // A left member with no identical or similar right counterpart is reported as
                    // existing only on the left.
                    if (!matchFound) {
		    				compareLeft = new ObjectiveCompare((Objective)left );
                		logger.debug("com.seldelor.comparison.topology.process.ObjectiveGroupCompare - Diff = members, right missing");
				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null ) );
		 			}

		 			li--;
		 		}

		 		logger.debug("(members) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
		 		// Every right member still left after matching had no counterpart, and these are
		 		// reported as right-only, from the end of the list.
		 		for (int ri = rightList.size() - 1 ; ri >= 0 ; ri--) {
                    compareRight = new ObjectiveCompare((Objective)rightList.get(ri) );
                    logger.debug("com.seldelor.comparison.topology.process.ObjectiveGroupCompare - Diff = members, left missing");
								arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject() ) );
		 		}
		 		}

 		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
 		}

    		// With no entries, no "members" key is added, so groups whose members all match
    		// contribute nothing here.
    		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("members", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for members(com.seldelor.comparison.topology.process.ObjectiveCompare) exec time: "+(endtime-starttime));

    	}


    	/**
    	 * A fresh TwoDimensionalMap means a top-level call starts with no pairs marked as already
    	 * compared.
    	 */
    	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    	}

        /**
         * Checks refMap for a repeat, runs the superclass comparison, and then adds member
         * differences when o is also an ObjectiveGroupCompare.
         */
        public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        		ModelObject thisOriginalObject =  this.getOriginalObject();
        		ModelObject thatOriginalObject =  o.getOriginalObject();

      		// actual class
            	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
            	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
            	try {
                	logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
                      + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
            	} catch (Exception ex) {
                	logger.error(ex.toString(), ex);
            	}


            	// A pair already present in refMap gets a results object holding only the two
            	// originals and no nested differences, which stops repeated work on that pair.
            	if (refMap.get(this, o) != null) {
           		logger.debug( "this " + this + " and o " + o + " have been compared already" );
                	// o is not cast here, so this holds even if o is not an ObjectiveGroupCompare.
                	return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
           	}

        		thisOriginalObject.getAllAttributes();
        		thatOriginalObject.getAllAttributes();

			// The superclass fills results with the objective attributes, and member differences
			// are nested into the same object.
			ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);


        		ObjectiveGroupCompare obj;
        		try {
                // When o is another compare type, only the superclass results are returned and
                // members are not compared.
                obj = (ObjectiveGroupCompare) o;
            	} catch (Exception e) {
                    return results;
            	}

     		compareAttribute_members(obj, results, includeDynamic, includeDeep, refMap);
       		return results;

   	}

    /**
     * Returns true only when members holds at least one element, and objectiveName is not
     * considered. Cases 2 to 4 of the member matching call this on the subtype-side wrapper, and
     * any exception gives false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (ObjectiveGroup)this.getOriginalObject() );

        try {
            if (((ObjectiveGroup)this.getOriginalObject()).hasMembers()) {
                logger.trace("members="+((ObjectiveGroup)this.getOriginalObject()).getMembers() );
                logger.trace("members array length="+(((ObjectiveGroup)this.getOriginalObject()).getMembers() == null ? null : ((ObjectiveGroup)this.getOriginalObject()).getMembers().length) );
                // hasMembers alone is not enough, because a null or empty array counts as no
                // value.
                if ( ((ObjectiveGroup)this.getOriginalObject()).getMembers() != null &&  ((ObjectiveGroup)this.getOriginalObject()).getMembers().length > 0)  {
                    logger.trace("members is not null" );
                    foundNotNullAttr = true;
                }
            }

        } catch (Exception ex) {
            logger.error( ex.toString(), ex);
        }


        return foundNotNullAttr;
    }

 }
