/*
 * Compares two service-instance model objects, each held by a comparer, and builds a tree of
 * differences. compareObject takes the base entries from the superclass, then runs one
 * compareAttribute_ method per attribute, and each adds a named nested entry only when the two
 * sides differ. Scalar attributes are compared after their has flags are checked. Reference
 * collections are paired element by element, either by a same-object test or by similarObject
 * followed by a recursive compareObject through comparers created by reflection. hasNotNullAttr
 * and the compare-case switch catch pairs whose values agree but whose model interfaces differ.
 */
package com.seldelor.comparison.topology.service;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.messages.ComparisonLocalizedMessages;
import com.seldelor.comparison.topology.core.CollectionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.service.ServiceInfrastructure;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every comparison runs from this comparer, the left side, against the argument, the right side.
 * Each PrimitiveCompareResults and ObjectCompareResults built here therefore takes this object's
 * value first and the other object's value second, and a side whose attribute is absent appears as
 * null in its slot.
 */
public class ServiceInstanceCompare extends CollectionCompare {

    /**
     * Shared by all instances. Most steps log at debug or trace level, and most caught exceptions
     * are logged at error level instead of being passed on.
     */
    private static Logger logger = LogFactory.getLogger( ServiceInstanceCompare.class );

	/**
	 * The wrapped model object. It stays null after the no-argument constructor until
	 * setOriginalObject is called. While it is null, the attribute methods, similarObject and
	 * hasNotNullAttr fail inside their try blocks and report no difference, not similar, or false.
	 */
	private ServiceInstance originalObject = null;

	/**
	 * Used in this class to wrap a collection element so that its model object can be placed into
	 * a one-sided result.
	 */
	public ServiceInstanceCompare( ServiceInstance obj ) {
		originalObject = obj;
	}

	/**
	 * Class.forName(...).newInstance() in the collection and primaryOwner comparisons needs a
	 * public no-argument constructor. Instances built this way are usable only after
	 * setOriginalObject has been called.
	 */
	public ServiceInstanceCompare() {
	}

	/**
	 * The cast throws ClassCastException when mo is not a ServiceInstance, and the previous value
	 * then stays in place. Comparers created by reflection receive their model object through this
	 * method straight after construction.
	 */
	public void setOriginalObject( ModelObject mo ) {
		originalObject = (ServiceInstance)mo;
	}

	/**
	 * Returns the field typed as ModelObject, which is why every attribute method casts the result
	 * back to ServiceInstance.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

    /**
     * Two comparers are equal when their wrapped objects have equal guids, whatever ICompare class
     * o is. Any failure returns false instead of throwing: o not being an ICompare, a null wrapped
     * object, or getGuid failing. equals(null) is false because reading the wrapped object of null
     * fails inside the try.
     */
    public boolean equals( Object o ) {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals( thatOrig.getGuid() );
        } catch ( Exception e ) {
            return false;
        }
    }

    /**
     * Agrees with equals: equal guids give equal hash codes. When the guid cannot be read, the
     * superclass hashCode is returned instead.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();

            return thisOrig.getGuid().hashCode();
        } catch ( Exception e ) {
            return super.hashCode();
        }
    }

    /**
     * The class name plus guid is what the debug lines 'leftGuid=' and 'rightGuid=' print for the
     * comparers built during matching. On any failure the superclass form is used.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch ( Exception e ) {
            return super.toString();
        }
    }

	/**
	 * Decides whether two instances describe the same thing by trying three identity tiers in turn
	 * and returning true at the first tier that passes. Tier one needs neither side to have a
	 * non-null orgEntity, plus both names set and equal. Tier two needs neither side to have
	 * active set, equal getActive values, and equal names. Tier three needs both openId values set
	 * and equal. Example: names 'web' and 'web' with no orgEntity on either side pass tier one and
	 * return true at once.
	 */
	public boolean similarObject( ICompare obj ) {
		// A null argument is not similar. A non-null argument whose wrapped object is not a
		// ServiceInstance fails every tier through the caught ClassCastException, so the method
		// ends with false.
		if ( obj == null )
			return false;

		// This block only feeds the log line. A guid that cannot be read is logged at error level
		// and does not stop the check.
		try {
			logger.debug( "similarObject called for : " + this.getOriginalObject().getGuid()
                    + " and " + obj.getOriginalObject().getGuid() );
		} catch ( Exception e ) {
			logger.error( e.toString(), e );
		}

		// notSimilar is set by any mismatch within a tier. An exception inside a step is logged
		// and also sets the flag.
		boolean notSimilar = false;

		//attribute name: orgEntity
		logger.debug( "attribute name: orgEntity" );
		// The !notSimilar guard lets each step run only while its tier is still passing. The first
		// step of tier one always runs because the flag starts false.
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;

				if ( ((ServiceInstance)this.getOriginalObject()).hasOrgEntity() ) {
					left = ((ServiceInstance)this.getOriginalObject()).getOrgEntity();
					logger.debug( "left=" + left );
				}
				if ( ((ServiceInstance)obj.getOriginalObject()).hasOrgEntity() ) {
					right = ((ServiceInstance)obj.getOriginalObject()).getOrgEntity();
					logger.debug( "right=" + right );
				}
				// Any non-null orgEntity on either side fails tier one, even when both sides hold
				// the same value. This step passes only when both values are absent or null.
				if ( left != null || right != null )
					notSimilar = true;
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}

		//attribute name: name
		logger.debug( "attribute name: name" );
		// Runs only when the orgEntity step passed. A name counts only when hasName is true and
		// the value is non-null.
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;

				if ( ((ServiceInstance)this.getOriginalObject()).hasName() ) {
					left = ((ServiceInstance)this.getOriginalObject()).getName();
					logger.debug( "left=" + left );
				}
				if ( ((ServiceInstance)obj.getOriginalObject()).hasName() ) {
					right = ((ServiceInstance)obj.getOriginalObject()).getName();
					logger.debug( "right=" + right );
				}
				// Both names must be present and equal. If one or both are missing the tier fails,
				// so two unnamed instances never pass through this step. Example: 'db1' against
				// 'db1' passes, while 'db1' against 'db2' sets notSimilar.
				if ( left != null && right != null ) {
					if ( !left.equals( right ) )
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}

		// Tier one passed, so the method returns at once without checking the later tiers.
		if ( !notSimilar ) {
			return true;
		}
		// Reset so that tier two starts fresh; a failure in tier one does not carry over.
		notSimilar = false;

		//attribute name: active
		logger.debug( "attribute name: active" );
		// Tier two. The has flags decide first: if either side has active set, the tier fails
		// immediately.
		if ( !notSimilar ) {
			try {
				boolean left = ((ServiceInstance)this.getOriginalObject()).hasActive();
				boolean right = ((ServiceInstance)obj.getOriginalObject()).hasActive();
				if ( left || right ) {
					notSimilar = true;
				} else {
					// Reached only when neither side has active set, so this compares the
					// getActive values of two objects whose active attribute is unset. Any
					// exception from these calls lands in the catch below and fails the tier.
					if ( ((ServiceInstance)this.getOriginalObject()).getActive() !=
							((ServiceInstance)obj.getOriginalObject()).getActive() ) {
						notSimilar = true;
					} else {
						logger.debug( "left=" + ((ServiceInstance)this.getOriginalObject()).getActive() +
									"; right=" + ((ServiceInstance)obj.getOriginalObject()).getActive() );
					}
				}
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}

		//attribute name: name
		logger.debug( "attribute name: name" );
		// Same name rule as in tier one, repeated here as the second step of tier two.
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;

				if ( ((ServiceInstance)this.getOriginalObject()).hasName() ) {
					left = ((ServiceInstance)this.getOriginalObject()).getName();
					logger.debug( "left=" + left );
				}
				if ( ((ServiceInstance)obj.getOriginalObject()).hasName() ) {
					right = ((ServiceInstance)obj.getOriginalObject()).getName();
					logger.debug( "right=" + right );
				}
				if ( left != null && right != null ) {
					if ( !left.equals( right ) )
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}

		// Tier two passed. Otherwise the flag is reset so that tier three starts fresh.
		if ( !notSimilar ) {
			return true;
		}
		notSimilar = false;

		//attribute name: openId
		logger.debug( "attribute name: openId" );
		// Tier three has a single step: both openId values must be present, non-null and equal.
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;

				if ( ((ServiceInstance)this.getOriginalObject()).hasOpenId() ) {
					left = ((ServiceInstance)this.getOriginalObject()).getOpenId();
					logger.debug( "left=" + left );
				}
				if ( ((ServiceInstance)obj.getOriginalObject()).hasOpenId() ) {
					right = ((ServiceInstance)obj.getOriginalObject()).getOpenId();
					logger.debug( "right=" + right );
				}
				if ( left != null && right != null ) {
					if ( !left.equals( right ) )
						notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}

		// notSimilar is the only input left, so the result is true exactly when the openId step
		// passed.
		if ( !notSimilar ) {
			return true;
		}

		return false;
	}

	/**
	 * Adds a 'URL' entry only when the values differ. Right only gives (null, right), left only
	 * gives (left, null), and both present but unequal gives (left, right). A has flag that is
	 * true with a null value counts as absent. Two absent values or two equal values add nothing.
	 * Any exception is logged and leaves results unchanged.
	 */
	void compareAttribute_URL( ServiceInstanceCompare obj, ObjectCompareResults results,
							boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			Object left = null;
			Object right = null;

			if ( ((ServiceInstance)this.getOriginalObject()).hasURL() ) {
				left = ((ServiceInstance)this.getOriginalObject()).getURL();
				logger.debug( "left=" + left );
			}
			if ( ((ServiceInstance)obj.getOriginalObject()).hasURL() ) {
				right = ((ServiceInstance)obj.getOriginalObject()).getURL();
				logger.debug( "right=" + right );
			}
			if ( left != null || right != null ) {
				if ( left == null ) {
					results.addNestedResults( "URL", new PrimitiveCompareResults( null, right ) );
				} else if ( right == null ) {
					results.addNestedResults( "URL", new PrimitiveCompareResults( left, null ) );
				} else {
					// Equality is decided by the left value's equals, so the result follows that
					// value type's own equality rules.
					if ( !left.equals( right ) ) {
						logger.debug( "com.seldelor.comparison.topology.service.ServiceInstanceCompare - Diff = URL" );
						results.addNestedResults( "URL", new PrimitiveCompareResults( left, right ) );
					}
				}
			}
		} catch ( Exception e ) {
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Matches the two federatedObjects arrays by guid alone. A left element with no right element
	 * of the same guid is recorded as left-only, and a right element with no left guid match as
	 * right-only. Matched elements are not compared further and nothing is removed, so duplicates
	 * collapse. Example: two left elements with guid g against one right element with guid g both
	 * count as matched and add no entry. Each element triggers one full scan of the other array.
	 */
	void compareAttribute_federatedObjects( ServiceInstanceCompare obj, ObjectCompareResults results,
									boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		// A failure here is logged and leaves any array not yet read as null, so the comparison
		// below continues with whatever was read.
		try {
			if ( ((ServiceInstance)this.getOriginalObject()).hasFederatedObjects() )
				leftArray = ((ServiceInstance)this.getOriginalObject()).getFederatedObjects();
			if ( ((ServiceInstance)obj.getOriginalObject()).hasFederatedObjects() )
				rightArray = ((ServiceInstance)obj.getOriginalObject()).getFederatedObjects();
		} catch ( Exception e ) {
			logger.error( e.toString(), e );
		}
		// Null and zero-length arrays are treated alike. When both sides are empty in either
		// sense, nothing is recorded.
		if ( ( leftArray == null || leftArray.length == 0 ) &&
			 ( rightArray == null || rightArray.length == 0 ) ) {
			// nothing to compare when both arrays are empty
		} else {
			// An AttributeNotSetException anywhere in the two passes ends them early. Entries
			// added before it stay in arrayCmp and are still attached below.
			try {
				// Left-only pass: each left element is looked up by guid in the whole right array.
				if ( leftArray != null ) {
					for ( int li=0; li < leftArray.length; li++ ) {
						ModelObject compareLeft = (ModelObject)leftArray[li];
						boolean matchFound = false;
						if ( rightArray != null ) {
							for ( int ri=0; ri < rightArray.length; ri++ ) {
								ModelObject compareRight = (ModelObject)rightArray[ri];
								if ( compareLeft.getGuid().equals( compareRight.getGuid() ) ) {
									matchFound = true;
									break;
								}
							} //for ( int ri=0; ri < rightArray.length; ri++ )
						} //if ( rightArray != null )
						if ( !matchFound ) {
							logger.debug( "Guid - Diff = federatedObjects, left missing" );
							arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft, null ) );
						}
					} //for ( int li=0; li < leftArray.length; li++ )
				} //if ( leftArray != null )
				// Right-only pass, the mirror of the pass above: a right element with no left guid
				// match becomes a right-only entry.
				if ( rightArray != null ) {
					for ( int ri=0; ri < rightArray.length; ri++ ) {
						ModelObject compareRight = (ModelObject)rightArray[ri];
						boolean matchFound = false;
						if ( leftArray != null ) {
							for ( int li=0; li < leftArray.length; li++ ) {
								ModelObject compareLeft = (ModelObject)leftArray[li];
								if ( compareRight.getGuid().equals( compareLeft.getGuid() ) ) {
									matchFound = true;
									break;
								}
							}
						} //if ( leftArray != null )
						if ( !matchFound ) {
							logger.debug( "Guid - Diff = federatedObjects, left missing" );
							arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, compareRight ) );
						}
					} //for ( int ri=0; ri < rightArray.length; ri++ )
				} //if ( rightArray != null )
			} catch (AttributeNotSetException ex) {
            	// The log message text is taken from the localized message bundle under key
            	// Compare.E.0.
            	logger.error( ComparisonLocalizedMessages.getString( "Compare.E.0" ), ex );
			}
		}

		// Only a non-empty set of differences is attached, so equal or both-empty arrays leave no
		// 'federatedObjects' key in results.
		if ( !arrayCmp.isEmpty() )
			results.addNestedResults( "federatedObjects", arrayCmp );
	}

	/**
	 * Compares the otherServiceInstancesUsed arrays as unordered collections. An element is paired
	 * first by CompareUtil.isSameObject. Failing that, comparers of a class chosen by
	 * CompareUtil.getCompareClassInfo ask similarObject, and a similar pair is compared
	 * recursively. When no value differs, the pair is checked for a difference in model interface.
	 * Paired elements leave both working lists. Unpaired left elements become left-only entries,
	 * and whatever stays in the right list becomes right-only entries. The elapsed time is logged
	 * at debug level.
	 */
	void compareAttribute_otherServiceInstancesUsed( ServiceInstanceCompare obj, ObjectCompareResults results,
									boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		// As in the federatedObjects comparison, a read failure is logged and leaves any array not
		// yet read as null.
		try {
			if ( ((ServiceInstance)this.getOriginalObject()).hasOtherServiceInstancesUsed() )
				leftArray = ((ServiceInstance)this.getOriginalObject()).getOtherServiceInstancesUsed();
			if ( ((ServiceInstance)obj.getOriginalObject()).hasOtherServiceInstancesUsed() )
				rightArray = ((ServiceInstance)obj.getOriginalObject()).getOtherServiceInstancesUsed();
		} catch ( Exception e ) {
			logger.error( e.toString(), e );
		}
		// Everything below shares one catch. An exception while matching, including a failed
		// reflective instantiation, is logged and stops the matching, but entries already in
		// arrayCmp are still attached afterwards.
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Four shapes are handled. Both empty (null or zero length) records nothing. Only the
			// right non-empty records every right element as right-only. Only the left non-empty
			// records every left element as left-only. Both non-empty runs the pairing loop.
			if ( ( leftArray == null || leftArray.length == 0 ) &&
				 ( rightArray == null || rightArray.length == 0 ) ) {
				// nothing to compare when both arrays are empty
			} else if ( ( leftArray == null || leftArray.length == 0 ) && 
					( rightArray != null && rightArray.length != 0 ) ) {
				// The element is wrapped in a comparer only to read back the same model object for
				// the one-sided result.
				for ( int ri=0; ri < rightArray.length; ri++ ) {
					compareRight = new ServiceInstanceCompare( (ServiceInstance)rightArray[ri] );
            		logger.debug( "com.seldelor.comparison.topology.service.ServiceInstanceCompare - Diff = otherServiceInstancesUsed, left missing" );
					arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, compareRight.getOriginalObject() ) );
				}
			} else if ( ( leftArray != null && leftArray.length != 0 ) && 
					( rightArray == null || rightArray.length == 0 ) ) {
				for ( int li=0; li < leftArray.length; li++ ) {
					compareLeft = new ServiceInstanceCompare( (ServiceInstance)leftArray[li] );
            		logger.debug( "com.seldelor.comparison.topology.service.ServiceInstanceCompare - Diff = otherServiceInstancesUsed, right missing" );
					arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null ) );
				}
			} else {
				logger.debug( "otherServiceInstancesUsed(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" +
								"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length );
				// The list copies, not the arrays, shrink as pairs are found. Whatever remains in
				// the right list after the outer loop is the set of right-only elements.
				List leftList = CompareUtil.array2List( leftArray );
				List rightList = CompareUtil.array2List( rightArray );

				// Walking from the end means that removing the current left element shifts only
				// entries already visited, so no index is skipped. The inner loop walks the right
				// list the same way and breaks straight after each removal.
				for ( int li=leftList.size()-1; li >= 0; li-- ) {
					// look for same object guid
					boolean matchFound = false;
					Object left = leftList.get( li );

    				// The left element's model interface is resolved once per left element and
    				// reused for every right candidate and in the class-type checks.
    				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );

					for ( int ri=rightList.size()-1; ri >= 0; ri-- ) {
						Object right = rightList.get( ri );

						// Same object per CompareUtil: the pair is dropped from both lists with no
						// recursive comparison and no entry.
						if ( CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right ) ) {
							leftList.remove( left );
							rightList.remove( right );
							matchFound = true;
							break;
						} else {
							logger.trace( "(otherServiceInstancesUsedsame object NOT found." );
    						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );

							// Takes both interfaces and the element base interface name. It
							// returns a map whose first key is the compare case and whose value
							// for that key is the name of the comparer class to build.
							Map<Integer,String> compareClassInfo = 
										CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass,
														"com.seldelor.platform.model.topology.service.ServiceInstance" );
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator(); 
							// Only the first key from the iterator is used. The switch below reads
							// it as 1 same class, 2 left is super, 3 right is super, 4 siblings, 5
							// null, and 6 unsupported, as its log lines say.
							Integer compareCase = (Integer)iter.next();

							String compareClassName = compareClassInfo.get( compareCase );
							logger.debug( "compareClassName=" + compareClassName + "; " +
										"case=" + compareCase );

							//get the subclass to compare to. need to create the compare objects and then
							// make call with them.  the interface objects are used to check if there are
							// subclass attributes need to be compared.
							compareLeft = 
								(ICompare)Class.forName( compareClassName ).newInstance();
							// Both sides get comparers of the same class, so similarObject and
							// compareObject use one attribute set for both elements whatever their
							// actual interfaces.
							compareLeft.setOriginalObject( (ModelObject)left );
							compareRight = 
								(ICompare)Class.forName( compareClassName ).newInstance();
							compareRight.setOriginalObject( (ModelObject)right );
							logger.debug( "(otherServiceInstancesUsed leftGuid=" + compareLeft.toString() +
											"; rightGuid=" + compareRight.toString() );

							// A non-similar right element is not the partner, and the inner loop
							// moves on to the next right candidate. A left element that finds no
							// partner is reported as left-only after the loop.
							if ( compareLeft.similarObject( compareRight ) ) {  
								logger.debug( "****** calling compareObject for attribute otherServiceInstancesUsed" );
								// The recursive comparison receives the same flags and the same
								// refMap as this one.
								ObjectCompareResults r = compareLeft.compareObject( 
									compareRight, includeDynamic, includeDeep, refMap );
								// Any value difference is recorded as a match entry, and the
								// class-type checks are skipped. Those checks run only when the
								// values compared equal.
								if ( !r.isEmpty() ) {
									arrayCmp.addNestedResultsMatch( r );
								} else {

 									boolean diff = false;
									String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // The values agree, so the only difference left can be the
                                    // model interfaces. The case decides which side may carry
                                    // attributes that the shared comparer did not look at.
                                    switch ( compareCase.intValue() ) {
                                        case 1:
                                            logger.debug( "COMPARE_SAME_CLASS_TYPE. break." );
                                            break;

                                        // The left interface is the more general one. A comparer
                                        // for the right element's own interface is asked
                                        // hasNotNullAttr. If it reports any set attribute, r gets
                                        // an 'Object Class Type' entry holding both interface
                                        // names and is recorded as a match.
                                        case 2:
                                            logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );
											// need to check all super class names of the right object's actual subclass name
                                            rightCompareClassName =
                                                CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                                            compareRight =
                                                (ICompare)Class.forName( rightCompareClassName ).newInstance();
                                            compareRight.setOriginalObject( (ModelObject)right );
                                            diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );

                                            if ( diff ) {
                                                r.addNestedResults( "Object Class Type",
																	new PrimitiveCompareResults( leftActualClass.getName(),
																	rightActualClass.getName() ) );
                                                arrayCmp.addNestedResultsMatch( r );
                                            } else {

 												// Otherwise the code climbs the right interface's
 												// super-interfaces toward the left interface,
 												// testing each intermediate level with its own
 												// comparer. Example: right is C, C extends B, B
 												// extends A, and left is A. The first pass sees B,
 												// which is assignable to A, builds B's comparer and
 												// tests it. If that finds nothing, the next pass
 												// reads B's super-interfaces, meets A by name, logs
 												// a warning and stops without an entry.
 												Class sClass = rightActualClass;
												logger.trace( "sClass name: " + sClass.getName() );
                                                Class rootCls = Class.forName( leftActualClass.getName() );
												boolean ctd = true;
												// ctd ends the climb in three situations: reaching
												// the left interface by name, a set attribute at
												// some level, or a last super-interface that is not
												// a subtype of the left one.
												while ( ctd ) {
                                                    // These are the interfaces of the level reached so
                                                    // far. sClass is reassigned inside the for loop, so
                                                    // the next while pass starts from the last
                                                    // super-interface examined.
                                                    Class[ ] supers = sClass.getInterfaces( );
                                                    for ( int i = 0; i < supers.length; i++ ) {
														logger.trace( "supers[" + i + "] name: " + supers[i].getName() );
														// Compared by name against rootCls, which was loaded
														// from the left interface's name.
														if ( supers[i].getName().equals( rootCls.getName() ) ) {
															logger.warning( "UNEXPECTED COMPARE CASE: same object value with " +
																		"different object class type " +
                                                        	            "(left: " + leftActualClass.getName() +
                                                            	            "; right:" + rightActualClass.getName() + ")" );
                                                            ctd = false;
                                                            break;
                                                        }

                                                        sClass = supers[i];
                                                        // Only levels that are still subtypes of the left
                                                        // interface are tested. A level outside that
                                                        // hierarchy is skipped unless it is the last one,
                                                        // which ends the climb with a warning.
                                                        if ( rootCls.isAssignableFrom( sClass ) ) {
                                                            rightCompareClassName =
                                                                    CompareUtil.
																		getCompareClassNameGivenClass( supers[i].getName() );
                                                            compareRight =
                                                                (ICompare)Class.forName( rightCompareClassName ).newInstance();
                                                            compareRight.setOriginalObject( (ModelObject)right );
                                                            diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
                                                        } else {
                                                            if ( i == supers.length - 1 ) {
																logger.warning( "UNEXPECTED: " +
                                                                    "no super class type is assignable from root leve: " + rootCls.getName() );
                                                                ctd = false;
                                                            }
                                                        }

                                                        // diff is false on entry to the climb, so the first
                                                        // level whose comparer finds a set attribute records
                                                        // the interface difference once and stops both
                                                        // loops.
                                                        if ( diff ) {   //means object class types are different
                                                            r.addNestedResults( "Object Class Type",
																			new PrimitiveCompareResults( leftActualClass.getName(),
                                                                            rightActualClass.getName() ) );
                                                            arrayCmp.addNestedResultsMatch( r );
                                                            ctd = false;
                                                            break;  //out of for loop.  set to false to stop outer while
                                                        }
                                                    }

                                                }
                                            }
                                            break;

                                        // Mirror of case 2 with the sides swapped. The left
                                        // element's own interface is tested first, then its
                                        // super-interfaces are climbed toward the right interface.
                                        // The entry still lists the left name first and the right
                                        // name second.
                                        case 3:
                                            logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );
											// need to check all super class names of the left object's actual subclass name
                                            leftCompareClassName =
                                                CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                                            compareLeft =
                                                (ICompare)Class.forName( leftCompareClassName ).newInstance();
                                            compareLeft.setOriginalObject( (ModelObject)left );
                                            diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );

                                            if ( diff ) {
                                                r.addNestedResults( "Object Class Type",
																	new PrimitiveCompareResults( leftActualClass.getName(),
 																    rightActualClass.getName() ) );
                                                arrayCmp.addNestedResultsMatch( r );
                                            } else {
                                                Class sClass = leftActualClass;
												logger.trace( "sClass name: " + sClass.getName() );
                                                Class rootCls = Class.forName( rightActualClass.getName() );
                                                boolean ctd = true;
												while ( ctd ) {
                                                    Class [ ] supers = sClass.getInterfaces();

                                                    for ( int i = 0; i < supers.length; i++ ) {
														logger.trace( "supers[" + i + "] name: " + supers[i].getName() );
                                                        if ( supers[i].getName().equals( rootCls.getName() ) ) {
															logger.warning( "UNEXPECTED COMPARE CASE: same object value with " +
																		"different object class type " +
                                                        	            "(left: " + leftActualClass.getName() +
                                                            	            "; right:" + rightActualClass.getName() + ")" );
                                                            ctd = false;
                                                            break;
                                                        }

														sClass = supers[i];
                                                        if ( rootCls.isAssignableFrom( sClass ) ) {
                                                            leftCompareClassName =
                                                                CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                                                            compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
                                                            compareLeft.setOriginalObject( (ModelObject)left );
                                                            diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
                                                        } else {
															if ( i == supers.length - 1 ) { 
																logger.warning( "UNEXPECTED: " +
                                                                    "no super class type is assignable from root leve: " + rootCls.getName() );
                                                                ctd = false;
                                                            }
                                                        }

                                                        if ( diff ) {
                                                            r.addNestedResults( "Object Class Type",
                                                                    new PrimitiveCompareResults( leftActualClass.getName(),
                                                                    rightActualClass.getName() ) );
                                                            arrayCmp.addNestedResultsMatch( r );
                                                            ctd = false;
                                                            break;  //out of for loop. set to false to stop outer while
                                                        }
                                                    }
                                                }
                                            }
                                            break;

                                        // Neither interface extends the other. The left element's
                                        // own comparer is tested first, then the right one's. If
                                        // either finds a set attribute, the interface difference
                                        // is recorded. If neither does, the pair counts as equal
                                        // and only a warning is logged.
                                        case 4:
                                            logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );
                                            leftCompareClassName =
                                                CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                                            compareLeft =
                                                (ICompare)Class.forName( leftCompareClassName ).newInstance();
                                            compareLeft.setOriginalObject( (ModelObject)left );
                                            diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );

                                            if ( diff ) {
                                                r.addNestedResults( "Object Class Type",
                                                                    new PrimitiveCompareResults( leftActualClass.getName(),
                                                                    rightActualClass.getName() ) );
                                                arrayCmp.addNestedResultsMatch( r );
                                            } else {
                                              rightCompareClassName =
                                                CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                                              compareRight =
                                                (ICompare)Class.forName( rightCompareClassName ).newInstance();
                                              compareRight.setOriginalObject( (ModelObject)right );
                                              diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );

                                              if ( diff ) {
                                                  r.addNestedResults( "Object Class Type",
                                                                    new PrimitiveCompareResults( leftActualClass.getName(),
                                                                    rightActualClass.getName() ) );
                                                  arrayCmp.addNestedResultsMatch( r );
                                              } else {
													logger.warning( "UNEXPECTED COMPARE CASE: same object value with " +
														"sibling object class type " +
                                                        "(left: " + leftActualClass.getName() + "; " +
                                                            "right:" + rightActualClass.getName() + ")" );
                                              }
                                            }
                                            break;

                                        // Case 5, case 6 and any other value only log. The pair is
                                        // still removed below and treated as matched.
                                        case 5:
											logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
												"need to check the null handling code." );
                                            break;
                                        case 6:
											logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns " +
                                                                			"(left: " + leftActualClass.getName() + "; " +
                                                                    		"right:" + rightActualClass.getName() + ")" );
                                            break;
                                        default:
                                            break;
                                    } 
								}	//if ( !r.isEmpty() )
								// Reached for every similar pair, whether or not an entry was
								// recorded. Both elements leave the lists, so each right element
								// can pair with at most one left element.
								logger.debug( "(otherServiceInstancesUsedsimilar object found.  shrinking list." );
								logger.debug( "removing left: " + left );
								leftList.remove( left );
								logger.debug( "removing right: " + right );
								rightList.remove( right );
								matchFound = true;
								break;
							} //if ( compareLeft.similarObject( compareRight ) )
                            // if not same object guid and not similar object, then do nothing.
						} //else
					} //for ( int ri=rightList.size()-1; ri >= 0; ri-- ) 

					// With no same or similar right element, the left element is reported as
					// left-only. It stays in leftList, so the size logged after the loop counts
					// these unmatched left elements.
					if ( !matchFound ) {
            			compareLeft = new ServiceInstanceCompare( (ServiceInstance)left );
            			logger.debug( "com.seldelor.comparison.topology.service.ServiceInstanceCompare - Diff = otherServiceInstancesUsed, right missing" );
						arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null ) );
					}
				} //for ( int li=leftList.size()-1; li >= 0; li-- )

				logger.debug( "(otherServiceInstancesUsed) leftList lengh=" + leftList.size() + 
								"; rightList length=" + rightList.size() );
				// Every right element still in the list found no partner and is reported as
				// right-only. Example: left [a, b] and right [b2, c], with b similar to b2. a is
				// left-only, c is right-only, and b with b2 adds an entry only if compareObject or
				// the class-type check finds a difference.
				for ( int ri=rightList.size()-1; ri >= 0; ri-- ) {
					compareRight = new ServiceInstanceCompare( (ServiceInstance)rightList.get( ri ) );
            		logger.debug( "com.seldelor.comparison.topology.service.ServiceInstanceCompare - Diff = otherServiceInstancesUsed, left missing" );
					arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, compareRight.getOriginalObject() ) );
				}
			} //else
		} catch ( Exception e ) { 
			logger.error( e.toString(), e );
		}

		// Attached only when non-empty, including after an exception stopped the matching
		// part-way.
		if ( !arrayCmp.isEmpty() )
			results.addNestedResults( "otherServiceInstancesUsed", arrayCmp );
		// Elapsed wall-clock milliseconds for this attribute, used only in the debug line.
		long endtime = System.currentTimeMillis();
		logger.debug( "array comparison for otherServiceInstancesUsed(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " +
						( endtime - starttime ) );
	}

	/**
	 * Int attribute whose presence comes from the has flags. Set only on the right gives (null,
	 * right), set only on the left gives (left, null), and set on both with different values gives
	 * both boxed as Integer. Example: left 3 and right unset gives (3, null), while 3 on both
	 * sides gives nothing. Neither set gives nothing, whatever the getters would return.
	 */
	void compareAttribute_serviceImpact( ServiceInstanceCompare obj, ObjectCompareResults results,
							boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			boolean left = ((ServiceInstance)this.getOriginalObject()).hasServiceImpact();
			boolean right = ((ServiceInstance)obj.getOriginalObject()).hasServiceImpact();
			if ( left || right ) {
				if ( !left && right ) {
					results.addNestedResults( "serviceImpact", 
									new PrimitiveCompareResults( 
											null,
											Integer.valueOf( ((ServiceInstance)obj.getOriginalObject()).getServiceImpact() ) ) );
				} else if ( left && !right ) {
					results.addNestedResults( "serviceImpact", 
									new PrimitiveCompareResults( 
											Integer.valueOf( ((ServiceInstance)this.getOriginalObject()).getServiceImpact() ),
											null ) );
				} else if ( ((ServiceInstance)this.getOriginalObject()).getServiceImpact() !=
								((ServiceInstance)obj.getOriginalObject()).getServiceImpact() ) {
					logger.debug( "com.seldelor.comparison.topology.service.ServiceInstanceCompare - Diff = serviceImpact" );
					results.addNestedResults( "serviceImpact", 
									new PrimitiveCompareResults( 
											Integer.valueOf( ((ServiceInstance)this.getOriginalObject()).getServiceImpact() ), 
											Integer.valueOf( ((ServiceInstance)obj.getOriginalObject()).getServiceImpact() ) ) );
				}
			}
		} catch ( Exception e ) { 
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Same presence-then-value rule as serviceImpact, recorded under 'servicePriority'. Example:
	 * left 1 and right 4 gives (1, 4).
	 */
	void compareAttribute_servicePriority( ServiceInstanceCompare obj, ObjectCompareResults results,
							boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			boolean left = ((ServiceInstance)this.getOriginalObject()).hasServicePriority();
			boolean right = ((ServiceInstance)obj.getOriginalObject()).hasServicePriority();
			if ( left || right ) {
				if ( !left && right ) {
					results.addNestedResults( "servicePriority", 
									new PrimitiveCompareResults( 
											null,
											Integer.valueOf( ((ServiceInstance)obj.getOriginalObject()).getServicePriority() ) ) );
				} else if ( left && !right ) {
					results.addNestedResults( "servicePriority", 
									new PrimitiveCompareResults( 
											Integer.valueOf( ((ServiceInstance)this.getOriginalObject()).getServicePriority() ),
											null ) );
				} else if ( ((ServiceInstance)this.getOriginalObject()).getServicePriority() !=
								((ServiceInstance)obj.getOriginalObject()).getServicePriority() ) {
					logger.debug( "com.seldelor.comparison.topology.service.ServiceInstanceCompare - Diff = servicePriority" );
					results.addNestedResults( "servicePriority", 
									new PrimitiveCompareResults( 
											Integer.valueOf( ((ServiceInstance)this.getOriginalObject()).getServicePriority() ), 
											Integer.valueOf( ((ServiceInstance)obj.getOriginalObject()).getServicePriority() ) ) );
				}
			}
		} catch ( Exception e ) { 
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Same algorithm as otherServiceInstancesUsed, applied to supportedByServiceInfrastructures
	 * elements. One-sided elements are wrapped in ServiceInfrastructureCompare, and
	 * CompareUtil.getCompareClassInfo receives the ServiceInfrastructure interface name as the
	 * base when it chooses the comparer class.
	 */
	void compareAttribute_supportedByServiceInfrastructures( ServiceInstanceCompare obj, ObjectCompareResults results,
									boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		// A read failure is logged and leaves any array not yet read as null.
		try {
			if ( ((ServiceInstance)this.getOriginalObject()).hasSupportedByServiceInfrastructures() )
				leftArray = ((ServiceInstance)this.getOriginalObject()).getSupportedByServiceInfrastructures();
			if ( ((ServiceInstance)obj.getOriginalObject()).hasSupportedByServiceInfrastructures() )
				rightArray = ((ServiceInstance)obj.getOriginalObject()).getSupportedByServiceInfrastructures();
		} catch ( Exception e ) {
			logger.error( e.toString(), e );
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// The same four shapes as before: both empty, only right, only left, or both non-empty
			// with pairing.
			if ( ( leftArray == null || leftArray.length == 0 ) &&
				 ( rightArray == null || rightArray.length == 0 ) ) {
				// nothing to compare when both arrays are empty
			} else if ( ( leftArray == null || leftArray.length == 0 ) && 
					( rightArray != null && rightArray.length != 0 ) ) {
				for ( int ri=0; ri < rightArray.length; ri++ ) {
					compareRight = new ServiceInfrastructureCompare( (ServiceInfrastructure)rightArray[ri] );
            		logger.debug( "com.seldelor.comparison.topology.service.ServiceInstanceCompare - Diff = supportedByServiceInfrastructures, left missing" );
					arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, compareRight.getOriginalObject() ) );
				}
			} else if ( ( leftArray != null && leftArray.length != 0 ) && 
					( rightArray == null || rightArray.length == 0 ) ) {
				for ( int li=0; li < leftArray.length; li++ ) {
					compareLeft = new ServiceInfrastructureCompare( (ServiceInfrastructure)leftArray[li] );
            		logger.debug( "com.seldelor.comparison.topology.service.ServiceInstanceCompare - Diff = supportedByServiceInfrastructures, right missing" );
					arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null ) );
				}
			} else {
				logger.debug( "supportedByServiceInfrastructures(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" +
								"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length );
				List leftList = CompareUtil.array2List( leftArray );
				List rightList = CompareUtil.array2List( rightArray );

				// Backward walk, so removing the current left element shifts only entries already
				// visited.
				for ( int li=leftList.size()-1; li >= 0; li-- ) {
					// look for same object guid
					boolean matchFound = false;
					Object left = leftList.get( li );

    				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );

					for ( int ri=rightList.size()-1; ri >= 0; ri-- ) {
						Object right = rightList.get( ri );

						// Identical elements per CompareUtil.isSameObject are paired and dropped
						// from both lists without any entry.
						if ( CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right ) ) {
							leftList.remove( left );
							rightList.remove( right );
							matchFound = true;
							break;
						} else {
							logger.trace( "(supportedByServiceInfrastructuressame object NOT found." );
    						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );

							// The base name passed here is the ServiceInfrastructure interface, so
							// the chosen comparer class fits infrastructure elements.
							Map<Integer,String> compareClassInfo = 
										CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass,
														"com.seldelor.platform.model.topology.service.ServiceInfrastructure" );
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator(); 
							Integer compareCase = (Integer)iter.next();

							String compareClassName = compareClassInfo.get( compareCase );
							logger.debug( "compareClassName=" + compareClassName + "; " +
										"case=" + compareCase );

							//get the subclass to compare to. need to create the compare objects and then
							// make call with them.  the interface objects are used to check if there are
							// subclass attributes need to be compared.
							compareLeft = 
								(ICompare)Class.forName( compareClassName ).newInstance();
							compareLeft.setOriginalObject( (ModelObject)left );
							compareRight = 
								(ICompare)Class.forName( compareClassName ).newInstance();
							compareRight.setOriginalObject( (ModelObject)right );
							logger.debug( "(supportedByServiceInfrastructures leftGuid=" + compareLeft.toString() +
										"; rightGuid=" + compareRight.toString() );

							// Only a similar pair is compared. A non-similar right element is left
							// for a later left element.
							if ( compareLeft.similarObject( compareRight ) ) {  
								logger.debug( "****** calling compareObject for attribute supportedByServiceInfrastructures" );
								ObjectCompareResults r = compareLeft.compareObject( 
									compareRight, includeDynamic, includeDeep, refMap );
								// Value differences are recorded and end the checks for this pair;
								// the switch runs only for value-equal pairs.
								if ( !r.isEmpty() ) {
									arrayCmp.addNestedResultsMatch( r );
								} else {

 									boolean diff = false;
									String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // Same case handling as in otherServiceInstancesUsed. An
                                    // 'Object Class Type' entry is added only when a comparer for
                                    // the more specific interface, or for one of its intermediate
                                    // super-interfaces, finds a set attribute.
                                    switch ( compareCase.intValue() ) {
                                        case 1:
                                            logger.debug( "COMPARE_SAME_CLASS_TYPE. break." );
                                            break;

                                        case 2:
                                            logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );
											// need to check all super class names of the right object's actual subclass name
                                            rightCompareClassName =
                                                CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                                            compareRight =
                                                (ICompare)Class.forName( rightCompareClassName ).newInstance();
                                            compareRight.setOriginalObject( (ModelObject)right );
                                            diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );

                                            if ( diff ) {
                                                r.addNestedResults( "Object Class Type",
																	new PrimitiveCompareResults( leftActualClass.getName(),
																	rightActualClass.getName() ) );
                                                arrayCmp.addNestedResultsMatch( r );
                                            } else {

 												Class sClass = rightActualClass;
												logger.trace( "sClass name: " + sClass.getName() );
                                                Class rootCls = Class.forName( leftActualClass.getName() );
												boolean ctd = true;
												while ( ctd ) {
                                                    Class[ ] supers = sClass.getInterfaces( );
                                                    for ( int i = 0; i < supers.length; i++ ) {
														logger.trace( "supers[" + i + "] name: " + supers[i].getName() );
														if ( supers[i].getName().equals( rootCls.getName() ) ) {
															logger.warning( "UNEXPECTED COMPARE CASE: same object value with " +
																		"different object class type " +
                                                        	            "(left: " + leftActualClass.getName() +
                                                            	            "; right:" + rightActualClass.getName() + ")" );
                                                            ctd = false;
                                                            break;
                                                        }

                                                        sClass = supers[i];
                                                        if ( rootCls.isAssignableFrom( sClass ) ) {
                                                            rightCompareClassName =
                                                                    CompareUtil.
																		getCompareClassNameGivenClass( supers[i].getName() );
                                                            compareRight =
                                                                (ICompare)Class.forName( rightCompareClassName ).newInstance();
                                                            compareRight.setOriginalObject( (ModelObject)right );
                                                            diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
                                                        } else {
                                                            if ( i == supers.length - 1 ) {
																logger.warning( "UNEXPECTED: " +
                                                                    "no super class type is assignable from root leve: " + rootCls.getName() );
                                                                ctd = false;
                                                            }
                                                        }

                                                        if ( diff ) {   //means object class types are different
                                                            r.addNestedResults( "Object Class Type",
																			new PrimitiveCompareResults( leftActualClass.getName(),
                                                                            rightActualClass.getName() ) );
                                                            arrayCmp.addNestedResultsMatch( r );
                                                            ctd = false;
                                                            break;  //out of for loop.  set to false to stop outer while
                                                        }
                                                    }

                                                }
                                            }
                                            break;

                                        case 3:
                                            logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );
											// need to check all super class names of the left object's actual subclass name
                                            leftCompareClassName =
                                                CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                                            compareLeft =
                                                (ICompare)Class.forName( leftCompareClassName ).newInstance();
                                            compareLeft.setOriginalObject( (ModelObject)left );
                                            diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );

                                            if ( diff ) {
                                                r.addNestedResults( "Object Class Type",
																	new PrimitiveCompareResults( leftActualClass.getName(),
 																    rightActualClass.getName() ) );
                                                arrayCmp.addNestedResultsMatch( r );
                                            } else {
                                                Class sClass = leftActualClass;
												logger.trace( "sClass name: " + sClass.getName() );
                                                Class rootCls = Class.forName( rightActualClass.getName() );
                                                boolean ctd = true;
												while ( ctd ) {
                                                    Class [ ] supers = sClass.getInterfaces();

                                                    for ( int i = 0; i < supers.length; i++ ) {
														logger.trace( "supers[" + i + "] name: " + supers[i].getName() );
                                                        if ( supers[i].getName().equals( rootCls.getName() ) ) {
															logger.warning( "UNEXPECTED COMPARE CASE: same object value with " +
																		"different object class type " +
                                                        	            "(left: " + leftActualClass.getName() +
                                                            	            "; right:" + rightActualClass.getName() + ")" );
                                                            ctd = false;
                                                            break;
                                                        }

														sClass = supers[i];
                                                        if ( rootCls.isAssignableFrom( sClass ) ) {
                                                            leftCompareClassName =
                                                                CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                                                            compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
                                                            compareLeft.setOriginalObject( (ModelObject)left );
                                                            diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
                                                        } else {
															if ( i == supers.length - 1 ) { 
																logger.warning( "UNEXPECTED: " +
                                                                    "no super class type is assignable from root leve: " + rootCls.getName() );
                                                                ctd = false;
                                                            }
                                                        }

                                                        if ( diff ) {
                                                            r.addNestedResults( "Object Class Type",
                                                                    new PrimitiveCompareResults( leftActualClass.getName(),
                                                                    rightActualClass.getName() ) );
                                                            arrayCmp.addNestedResultsMatch( r );
                                                            ctd = false;
                                                            break;  //out of for loop. set to false to stop outer while
                                                        }
                                                    }
                                                }
                                            }
                                            break;

                                        case 4:
                                            logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );
                                            leftCompareClassName =
                                                CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                                            compareLeft =
                                                (ICompare)Class.forName( leftCompareClassName ).newInstance();
                                            compareLeft.setOriginalObject( (ModelObject)left );
                                            diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );

                                            if ( diff ) {
                                                r.addNestedResults( "Object Class Type",
                                                                    new PrimitiveCompareResults( leftActualClass.getName(),
                                                                    rightActualClass.getName() ) );
                                                arrayCmp.addNestedResultsMatch( r );
                                            } else {
                                              rightCompareClassName =
                                                CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                                              compareRight =
                                                (ICompare)Class.forName( rightCompareClassName ).newInstance();
                                              compareRight.setOriginalObject( (ModelObject)right );
                                              diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );

                                              if ( diff ) {
                                                  r.addNestedResults( "Object Class Type",
                                                                    new PrimitiveCompareResults( leftActualClass.getName(),
                                                                    rightActualClass.getName() ) );
                                                  arrayCmp.addNestedResultsMatch( r );
                                              } else {
													logger.warning( "UNEXPECTED COMPARE CASE: same object value with " +
														"sibling object class type " +
                                                        "(left: " + leftActualClass.getName() + "; " +
                                                            "right:" + rightActualClass.getName() + ")" );
                                              }
                                            }
                                            break;

                                        case 5:
											logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
												"need to check the null handling code." );
                                            break;
                                        case 6:
											logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns " +
                                                                			"(left: " + leftActualClass.getName() + "; " +
                                                                    		"right:" + rightActualClass.getName() + ")" );
                                            break;
                                        default:
                                            break;
                                    } 
								}	//if ( !r.isEmpty() )
								logger.debug( "(supportedByServiceInfrastructuressimilar object found.  shrinking list." );
								logger.debug( "removing left: " + left );
								leftList.remove( left );
								logger.debug( "removing right: " + right );
								rightList.remove( right );
								matchFound = true;
								break;
							} //if ( compareLeft.similarObject( compareRight ) )
                            // if not same object guid and not similar object, then do nothing.
						} //else
					} //for ( int ri=rightList.size()-1; ri >= 0; ri-- ) 

					// An unpaired left infrastructure element is reported as left-only and stays
					// in leftList.
					if ( !matchFound ) {
            			compareLeft = new ServiceInfrastructureCompare( (ServiceInfrastructure)left );
            			logger.debug( "com.seldelor.comparison.topology.service.ServiceInstanceCompare - Diff = supportedByServiceInfrastructures, right missing" );
						arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null ) );
					}
				} //for ( int li=leftList.size()-1; li >= 0; li-- )

				logger.debug( "(supportedByServiceInfrastructures) leftList lengh=" + leftList.size() + 
								"; rightList length=" + rightList.size() );
				// The remaining right infrastructure elements had no partner and are reported as
				// right-only.
				for ( int ri=rightList.size()-1; ri >= 0; ri-- ) {
					compareRight = new ServiceInfrastructureCompare( (ServiceInfrastructure)rightList.get( ri ) );
            		logger.debug( "com.seldelor.comparison.topology.service.ServiceInstanceCompare - Diff = supportedByServiceInfrastructures, left missing" );
					arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, compareRight.getOriginalObject() ) );
				}
			} //else
		} catch ( Exception e ) { 
			logger.error( e.toString(), e );
		}

		// No key is added for equal or both-empty collections, even after an exception stopped the
		// matching.
		if ( !arrayCmp.isEmpty() )
			results.addNestedResults( "supportedByServiceInfrastructures", arrayCmp );
		long endtime = System.currentTimeMillis();
		logger.debug( "array comparison for supportedByServiceInfrastructures(com.seldelor.comparison.topology.service.ServiceInfrastructureCompare) exec time: " +
						( endtime - starttime ) );
	}

	/**
	 * Object-valued attribute compared by the same rule as URL. An entry is added only when
	 * exactly one side has a non-null value, or when both are present and left.equals(right) is
	 * false.
	 */
	void compareAttribute_CICategory( ServiceInstanceCompare obj, ObjectCompareResults results,
							boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			Object left = null;
			Object right = null;

			if ( ((ServiceInstance)this.getOriginalObject()).hasCICategory() ) {
				left = ((ServiceInstance)this.getOriginalObject()).getCICategory();
				logger.debug( "left=" + left );
			}
			if ( ((ServiceInstance)obj.getOriginalObject()).hasCICategory() ) {
				right = ((ServiceInstance)obj.getOriginalObject()).getCICategory();
				logger.debug( "right=" + right );
			}
			if ( left != null || right != null ) {
				if ( left == null ) {
					results.addNestedResults( "CICategory", new PrimitiveCompareResults( null, right ) );
				} else if ( right == null ) {
					results.addNestedResults( "CICategory", new PrimitiveCompareResults( left, null ) );
				} else {
					if ( !left.equals( right ) ) {
						logger.debug( "com.seldelor.comparison.topology.service.ServiceInstanceCompare - Diff = CICategory" );
						results.addNestedResults( "CICategory", new PrimitiveCompareResults( left, right ) );
					}
				}
			}
		} catch ( Exception e ) { 
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Int attribute with the has-flag rule used for serviceImpact. Example: left CIRole 2 and
	 * right 5 gives the entry (2, 5), and both unset gives nothing.
	 */
	void compareAttribute_CIRole( ServiceInstanceCompare obj, ObjectCompareResults results,
							boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			boolean left = ((ServiceInstance)this.getOriginalObject()).hasCIRole();
			boolean right = ((ServiceInstance)obj.getOriginalObject()).hasCIRole();
			if ( left || right ) {
				if ( !left && right ) {
					results.addNestedResults( "CIRole", 
									new PrimitiveCompareResults( 
											null,
											Integer.valueOf( ((ServiceInstance)obj.getOriginalObject()).getCIRole() ) ) );
				} else if ( left && !right ) {
					results.addNestedResults( "CIRole", 
									new PrimitiveCompareResults( 
											Integer.valueOf( ((ServiceInstance)this.getOriginalObject()).getCIRole() ),
											null ) );
				} else if ( ((ServiceInstance)this.getOriginalObject()).getCIRole() !=
								((ServiceInstance)obj.getOriginalObject()).getCIRole() ) {
					logger.debug( "com.seldelor.comparison.topology.service.ServiceInstanceCompare - Diff = CIRole" );
					results.addNestedResults( "CIRole", 
									new PrimitiveCompareResults( 
											Integer.valueOf( ((ServiceInstance)this.getOriginalObject()).getCIRole() ), 
											Integer.valueOf( ((ServiceInstance)obj.getOriginalObject()).getCIRole() ) ) );
				}
			}
		} catch ( Exception e ) { 
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Same presence-then-equals rule as CICategory, recorded under 'assetID'. Example: a left
	 * value with the right unset gives (left, null).
	 */
	void compareAttribute_assetID( ServiceInstanceCompare obj, ObjectCompareResults results,
							boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			Object left = null;
			Object right = null;

			if ( ((ServiceInstance)this.getOriginalObject()).hasAssetID() ) {
				left = ((ServiceInstance)this.getOriginalObject()).getAssetID();
				logger.debug( "left=" + left );
			}
			if ( ((ServiceInstance)obj.getOriginalObject()).hasAssetID() ) {
				right = ((ServiceInstance)obj.getOriginalObject()).getAssetID();
				logger.debug( "right=" + right );
			}
			if ( left != null || right != null ) {
				if ( left == null ) {
					results.addNestedResults( "assetID", new PrimitiveCompareResults( null, right ) );
				} else if ( right == null ) {
					results.addNestedResults( "assetID", new PrimitiveCompareResults( left, null ) );
				} else {
					if ( !left.equals( right ) ) {
						logger.debug( "com.seldelor.comparison.topology.service.ServiceInstanceCompare - Diff = assetID" );
						results.addNestedResults( "assetID", new PrimitiveCompareResults( left, right ) );
					}
				}
			}
		} catch ( Exception e ) { 
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Same rule for assetTag. A has flag paired with a null value counts as unset, so set-but-null
	 * on one side against unset on the other adds nothing.
	 */
	void compareAttribute_assetTag( ServiceInstanceCompare obj, ObjectCompareResults results,
							boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			Object left = null;
			Object right = null;

			if ( ((ServiceInstance)this.getOriginalObject()).hasAssetTag() ) {
				left = ((ServiceInstance)this.getOriginalObject()).getAssetTag();
				logger.debug( "left=" + left );
			}
			if ( ((ServiceInstance)obj.getOriginalObject()).hasAssetTag() ) {
				right = ((ServiceInstance)obj.getOriginalObject()).getAssetTag();
				logger.debug( "right=" + right );
			}
			if ( left != null || right != null ) {
				if ( left == null ) {
					results.addNestedResults( "assetTag", new PrimitiveCompareResults( null, right ) );
				} else if ( right == null ) {
					results.addNestedResults( "assetTag", new PrimitiveCompareResults( left, null ) );
				} else {
					if ( !left.equals( right ) ) {
						logger.debug( "com.seldelor.comparison.topology.service.ServiceInstanceCompare - Diff = assetTag" );
						results.addNestedResults( "assetTag", new PrimitiveCompareResults( left, right ) );
					}
				}
			}
		} catch ( Exception e ) { 
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compared with the left value's equals, so the outcome depends on the value type's own
	 * equality. Unequal values give (left, right) under 'configLastUpdate'.
	 */
	void compareAttribute_configLastUpdate( ServiceInstanceCompare obj, ObjectCompareResults results,
							boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			Object left = null;
			Object right = null;

			if ( ((ServiceInstance)this.getOriginalObject()).hasConfigLastUpdate() ) {
				left = ((ServiceInstance)this.getOriginalObject()).getConfigLastUpdate();
				logger.debug( "left=" + left );
			}
			if ( ((ServiceInstance)obj.getOriginalObject()).hasConfigLastUpdate() ) {
				right = ((ServiceInstance)obj.getOriginalObject()).getConfigLastUpdate();
				logger.debug( "right=" + right );
			}
			if ( left != null || right != null ) {
				if ( left == null ) {
					results.addNestedResults( "configLastUpdate", new PrimitiveCompareResults( null, right ) );
				} else if ( right == null ) {
					results.addNestedResults( "configLastUpdate", new PrimitiveCompareResults( left, null ) );
				} else {
					if ( !left.equals( right ) ) {
						logger.debug( "com.seldelor.comparison.topology.service.ServiceInstanceCompare - Diff = configLastUpdate" );
						results.addNestedResults( "configLastUpdate", new PrimitiveCompareResults( left, right ) );
					}
				}
			}
		} catch ( Exception e ) { 
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Same presence-then-equals rule, recorded under 'generalCIRole'. Any exception from the
	 * getters is logged and adds no entry.
	 */
	void compareAttribute_generalCIRole( ServiceInstanceCompare obj, ObjectCompareResults results,
							boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			Object left = null;
			Object right = null;

			if ( ((ServiceInstance)this.getOriginalObject()).hasGeneralCIRole() ) {
				left = ((ServiceInstance)this.getOriginalObject()).getGeneralCIRole();
				logger.debug( "left=" + left );
			}
			if ( ((ServiceInstance)obj.getOriginalObject()).hasGeneralCIRole() ) {
				right = ((ServiceInstance)obj.getOriginalObject()).getGeneralCIRole();
				logger.debug( "right=" + right );
			}
			if ( left != null || right != null ) {
				if ( left == null ) {
					results.addNestedResults( "generalCIRole", new PrimitiveCompareResults( null, right ) );
				} else if ( right == null ) {
					results.addNestedResults( "generalCIRole", new PrimitiveCompareResults( left, null ) );
				} else {
					if ( !left.equals( right ) ) {
						logger.debug( "com.seldelor.comparison.topology.service.ServiceInstanceCompare - Diff = generalCIRole" );
						results.addNestedResults( "generalCIRole", new PrimitiveCompareResults( left, right ) );
					}
				}
			}
		} catch ( Exception e ) { 
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Int attribute with the has-flag rule. A value set on only one side is recorded with null on
	 * the other, whatever the value.
	 */
	void compareAttribute_lastAuditState( ServiceInstanceCompare obj, ObjectCompareResults results,
							boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			boolean left = ((ServiceInstance)this.getOriginalObject()).hasLastAuditState();
			boolean right = ((ServiceInstance)obj.getOriginalObject()).hasLastAuditState();
			if ( left || right ) {
				if ( !left && right ) {
					results.addNestedResults( "lastAuditState", 
									new PrimitiveCompareResults( 
											null,
											Integer.valueOf( ((ServiceInstance)obj.getOriginalObject()).getLastAuditState() ) ) );
				} else if ( left && !right ) {
					results.addNestedResults( "lastAuditState", 
									new PrimitiveCompareResults( 
											Integer.valueOf( ((ServiceInstance)this.getOriginalObject()).getLastAuditState() ),
											null ) );
				} else if ( ((ServiceInstance)this.getOriginalObject()).getLastAuditState() !=
								((ServiceInstance)obj.getOriginalObject()).getLastAuditState() ) {
					logger.debug( "com.seldelor.comparison.topology.service.ServiceInstanceCompare - Diff = lastAuditState" );
					results.addNestedResults( "lastAuditState", 
									new PrimitiveCompareResults( 
											Integer.valueOf( ((ServiceInstance)this.getOriginalObject()).getLastAuditState() ), 
											Integer.valueOf( ((ServiceInstance)obj.getOriginalObject()).getLastAuditState() ) ) );
				}
			}
		} catch ( Exception e ) { 
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Long attribute boxed with Long.valueOf. Presence comes from the has flags, so a time of 0
	 * that is set still differs from an unset one: left 0 set and right unset gives (0, null).
	 */
	void compareAttribute_lastAuditTime( ServiceInstanceCompare obj, ObjectCompareResults results,
							boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			boolean left = ((ServiceInstance)this.getOriginalObject()).hasLastAuditTime();
			boolean right = ((ServiceInstance)obj.getOriginalObject()).hasLastAuditTime();
			if ( left || right ) {
				if ( !left && right ) {
					results.addNestedResults( "lastAuditTime", 
									new PrimitiveCompareResults( 
											null,
											Long.valueOf( ((ServiceInstance)obj.getOriginalObject()).getLastAuditTime() ) ) );
				} else if ( left && !right ) {
					results.addNestedResults( "lastAuditTime", 
									new PrimitiveCompareResults( 
											Long.valueOf( ((ServiceInstance)this.getOriginalObject()).getLastAuditTime() ),
											null ) );
				} else if ( ((ServiceInstance)this.getOriginalObject()).getLastAuditTime() !=
								((ServiceInstance)obj.getOriginalObject()).getLastAuditTime() ) {
					logger.debug( "com.seldelor.comparison.topology.service.ServiceInstanceCompare - Diff = lastAuditTime" );
					results.addNestedResults( "lastAuditTime", 
									new PrimitiveCompareResults( 
											Long.valueOf( ((ServiceInstance)this.getOriginalObject()).getLastAuditTime() ), 
											Long.valueOf( ((ServiceInstance)obj.getOriginalObject()).getLastAuditTime() ) ) );
				}
			}
		} catch ( Exception e ) { 
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Same long-valued has-flag rule as lastAuditTime, recorded under 'lastLifecycleStateTime'.
	 */
	void compareAttribute_lastLifecycleStateTime( ServiceInstanceCompare obj, ObjectCompareResults results,
							boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			boolean left = ((ServiceInstance)this.getOriginalObject()).hasLastLifecycleStateTime();
			boolean right = ((ServiceInstance)obj.getOriginalObject()).hasLastLifecycleStateTime();
			if ( left || right ) {
				if ( !left && right ) {
					results.addNestedResults( "lastLifecycleStateTime", 
									new PrimitiveCompareResults( 
											null,
											Long.valueOf( ((ServiceInstance)obj.getOriginalObject()).getLastLifecycleStateTime() ) ) );
				} else if ( left && !right ) {
					results.addNestedResults( "lastLifecycleStateTime", 
									new PrimitiveCompareResults( 
											Long.valueOf( ((ServiceInstance)this.getOriginalObject()).getLastLifecycleStateTime() ),
											null ) );
				} else if ( ((ServiceInstance)this.getOriginalObject()).getLastLifecycleStateTime() !=
								((ServiceInstance)obj.getOriginalObject()).getLastLifecycleStateTime() ) {
					logger.debug( "com.seldelor.comparison.topology.service.ServiceInstanceCompare - Diff = lastLifecycleStateTime" );
					results.addNestedResults( "lastLifecycleStateTime", 
									new PrimitiveCompareResults( 
											Long.valueOf( ((ServiceInstance)this.getOriginalObject()).getLastLifecycleStateTime() ), 
											Long.valueOf( ((ServiceInstance)obj.getOriginalObject()).getLastLifecycleStateTime() ) ) );
				}
			}
		} catch ( Exception e ) { 
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Same int-valued has-flag rule as lastAuditState, recorded under 'lifecycleState'.
	 */
	void compareAttribute_lifecycleState( ServiceInstanceCompare obj, ObjectCompareResults results,
							boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			boolean left = ((ServiceInstance)this.getOriginalObject()).hasLifecycleState();
			boolean right = ((ServiceInstance)obj.getOriginalObject()).hasLifecycleState();
			if ( left || right ) {
				if ( !left && right ) {
					results.addNestedResults( "lifecycleState", 
									new PrimitiveCompareResults( 
											null,
											Integer.valueOf( ((ServiceInstance)obj.getOriginalObject()).getLifecycleState() ) ) );
				} else if ( left && !right ) {
					results.addNestedResults( "lifecycleState", 
									new PrimitiveCompareResults( 
											Integer.valueOf( ((ServiceInstance)this.getOriginalObject()).getLifecycleState() ),
											null ) );
				} else if ( ((ServiceInstance)this.getOriginalObject()).getLifecycleState() !=
								((ServiceInstance)obj.getOriginalObject()).getLifecycleState() ) {
					logger.debug( "com.seldelor.comparison.topology.service.ServiceInstanceCompare - Diff = lifecycleState" );
					results.addNestedResults( "lifecycleState", 
									new PrimitiveCompareResults( 
											Integer.valueOf( ((ServiceInstance)this.getOriginalObject()).getLifecycleState() ), 
											Integer.valueOf( ((ServiceInstance)obj.getOriginalObject()).getLifecycleState() ) ) );
				}
			}
		} catch ( Exception e ) { 
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares one referenced object, not a collection. One-sided presence gives an
	 * ObjectCompareResults entry with null on the absent side. When both are present and
	 * CompareUtil.isSameObject says they differ, comparers of the class chosen for the
	 * OrganizationalEntity base interface compare them recursively, with no similarObject check
	 * first. Any value difference is nested under 'primaryOwner'; otherwise the compare case
	 * decides whether an interface difference is recorded. Same objects and two absent values add
	 * nothing.
	 */
	void compareAttribute_primaryOwner( ServiceInstanceCompare obj, ObjectCompareResults results,
							boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			Object left = null;
			Object right = null;
			if ( ((ServiceInstance)this.getOriginalObject()).hasPrimaryOwner() ) {
				left = ((ServiceInstance)this.getOriginalObject()).getPrimaryOwner();
				logger.debug( "left=" + left );
			}
			if ( ((ServiceInstance)obj.getOriginalObject()).hasPrimaryOwner() ) {
				right = ((ServiceInstance)obj.getOriginalObject()).getPrimaryOwner();
				logger.debug( "right=" + right );
			}

			if ( left == null && right != null ) { //right existed but not left
				logger.debug( "com.seldelor.comparison.topology.service.ServiceInstanceCompare - Diff = primaryOwner" );
				results.addNestedResults( "primaryOwner", new ObjectCompareResults( null, right ) );
			} else if ( left != null && right == null ) { //left existed but not right
				logger.debug( "com.seldelor.comparison.topology.service.ServiceInstanceCompare - Diff = primaryOwner" );
				results.addNestedResults( "primaryOwner", new ObjectCompareResults( left, null ) );
			}
			else if ( left != null || right != null ) { 
				// if left is not same object as right, need to get their object class type
				if ( !CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right ) ) {
    				// Both values are non-null here because the branches above took the one-sided
    				// cases. Interfaces are resolved for both to choose the comparer class and to
    				// drive the type checks.
    				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );
    				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );

                	Map<Integer,String> compareClassInfo = 
        				CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass,
													"com.seldelor.platform.model.topology.process.OrganizationalEntity" );
                	Set keys = compareClassInfo.keySet();
                	Iterator iter = keys.iterator(); 
                	Integer compareCase = (Integer)iter.next();

                	String compareClassName = compareClassInfo.get( compareCase );
        			logger.debug( "compareClassName=" + compareClassName + "; " +
                                    "case=" + compareCase );

        			// Both sides get comparers of one class, built by reflection and filled
        			// through setOriginalObject before use.
        			ICompare compareLeft = (ICompare)Class.forName( compareClassName ).newInstance();
        			compareLeft.setOriginalObject( (ModelObject)left );
        			ICompare compareRight = (ICompare)Class.forName( compareClassName ).newInstance();
        			compareRight.setOriginalObject( (ModelObject)right );
        			logger.debug( "leftGuid=" + compareLeft.toString() + "; " +
                                    "rightGuid=" + compareRight.toString() );

        			logger.debug( "****** calling compareObject for attribute primaryOwner" );
        			// Unlike the collection comparisons, the pair is compared without first asking
        			// similarObject, because a single reference has no other candidate to pair
        			// with.
        			ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap );

                	// Entries go straight into results under 'primaryOwner', not into an
                	// ArrayCompareResults.
                	if ( !r.isEmpty() ) {
                    	results.addNestedResults( "primaryOwner", r );
                	} else {

                    	boolean diff = false;
                    	String leftCompareClassName = null;
                    	String rightCompareClassName = null;
                    	switch ( compareCase.intValue() ) {
                        	case 1:
                            	logger.debug( "COMPARE_SAME_CLASS_TYPE. break." );
                            	break;

                        	// Same climb as in the collection comparisons, except that a found
                        	// difference adds r to results under 'primaryOwner'.
                        	case 2:
                            	logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );
								// need to check all super class names of the right object's actual subclass name
                            	rightCompareClassName =
                                	CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                            	compareRight =
                                	(ICompare)Class.forName( rightCompareClassName ).newInstance();
                            	compareRight.setOriginalObject( (ModelObject)right );
                            	diff =  compareRight.hasNotNullAttr( includeDynamic, includeDeep );

	                            if ( diff ) { //means object class types are different
    	                            r.addNestedResults( "Object Class Type",
										new PrimitiveCompareResults( leftActualClass.getName(), 
										                                rightActualClass.getName() ) );
        	                        results.addNestedResults( "primaryOwner", r );
            	                } else {

								Class sClass = rightActualClass;
								logger.trace( "sClass name: " + sClass.getName() );
                                Class rootCls = Class.forName( leftActualClass.getName() );
								boolean ctd = true;
								while ( ctd ) {
                                Class[ ] supers = sClass.getInterfaces( );
                                for ( int i = 0; i < supers.length; i++ ) {
									logger.trace( "supers[" + i + "] name: " + supers[i].getName() );
									if ( supers[i].getName().equals( rootCls.getName() ) ) {
										logger.warning( "UNEXPECTED COMPARE CASE: same object value with " +
    											"different object class type " +
                                    	            "(left: " + leftActualClass.getName() + ";"+
                                        	            " right:" + rightActualClass.getName() + ")" );
                                        ctd = false;
                                        break;
                                    }

									sClass = supers[i];
                                    if ( rootCls.isAssignableFrom( sClass ) ) {
                                        rightCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                                        compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
                                        compareRight.setOriginalObject( (ModelObject)right );
                                        diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
                                    } else {
										if ( i == supers.length - 1 ) { 
											logger.warning( "UNEXPECTED: " +
                                                "no super class type is assignable from root leve: " + rootCls.getName() );
											ctd = false;
										}
                                    }

                                    if ( diff ) {   //means object class types are different
                                        r.addNestedResults( "Object Class Type",
											    new PrimitiveCompareResults( leftActualClass.getName(), 
																						rightActualClass.getName() ) );
                                        results.addNestedResults( "primaryOwner", r );
										ctd = false;
                                        break;
                                    }
                                }
								}
                            }
                            break;

                        // Mirror of case 2 for a right interface that is the more general one. The
                        // left element's interface and its super-interfaces are tested.
                        case 3:
                            logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );
							// need to check all super class names of the left object's actual subclass name
                            leftCompareClassName =
                                CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                            compareLeft =
                                (ICompare)Class.forName( leftCompareClassName ).newInstance();
                            compareLeft.setOriginalObject( (ModelObject)left );
                            diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );

                            if ( diff ) { //means object class types are different
                                r.addNestedResults( "Object Class Type",
										new PrimitiveCompareResults( leftActualClass.getName(), 
                                                                            rightActualClass.getName() ) );
                                results.addNestedResults( "primaryOwner", r );
                            } else {
                                Class rootCls = null;

                                Class sClass = leftActualClass;
				                logger.trace( "sClass name: " + sClass.getName() );
	
								rootCls = Class.forName( rightActualClass.getName() );
                                boolean ctd = true;
								while ( ctd ) {
                                Class [ ] supers = sClass.getInterfaces();
                                for ( int i = 0; i < supers.length; i++ ) {
									logger.trace( "supers[" + i + "] name: " + supers[i].getName() );
                                    if ( supers[i].getName().equals( rootCls.getName() ) ) {
										logger.warning( "UNEXPECTED COMPARE CASE: same object value with " +
        										"different object class type " +
                                        	            "(left: " + leftActualClass.getName() + ";"+
                                            	            " right:" + rightActualClass.getName() + ")" );
                                        ctd = false;
                                        break;
                                    }

									sClass = supers[i];
                                    if ( rootCls.isAssignableFrom( sClass ) ) {
                                        leftCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                                        compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
                                        compareLeft.setOriginalObject( (ModelObject)left );
                                        diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
                                    } else {
										if ( i == supers.length - 1 ) { 
											logger.warning( "UNEXPECTED: " +
                                                "no super class type is assignable from root leve: " + rootCls.getName() );
											ctd = false;
                                        }
									}

                                    if ( diff ) {
                                        r.addNestedResults( "Object Class Type",
											new PrimitiveCompareResults( leftActualClass.getName(), 
                                                                            rightActualClass.getName() ) );
                                        results.addNestedResults( "primaryOwner", r );
                                        ctd = false;
                                        break;
                                    }
                                }
								}
							} 
                            break;

                        // Siblings: the left comparer is tested first, then the right one. If
                        // neither finds a set attribute, only a warning is logged.
                        case 4:
                            logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );
                            leftCompareClassName =
                                CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                            compareLeft =
                                (ICompare)Class.forName( leftCompareClassName ).newInstance();
                            compareLeft.setOriginalObject( (ModelObject)left );
                            diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );

                            if ( diff ) {
                                r.addNestedResults( "Object Class Type",
									new PrimitiveCompareResults( leftActualClass.getName(), 
																	rightActualClass.getName() ) );
                                results.addNestedResults( "primaryOwner", r );
                            } else {
                              rightCompareClassName =
                                CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                              compareRight =
                                (ICompare)Class.forName( rightCompareClassName ).newInstance();
                              compareRight.setOriginalObject( (ModelObject)right );
                              diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );

                              if ( diff ) {
                                  r.addNestedResults( "Object Class Type",
									new PrimitiveCompareResults( leftActualClass.getName(), 
                                                                    rightActualClass.getName() ) );
                                  results.addNestedResults( "primaryOwner", r );
                              } else {
								logger.warning( "UNEXPECTED COMPARE CASE: same object value with " +
									"sibling object class type " +
                                    	"(left: " + leftActualClass.getName() + "; " +
                                        	"right:" + rightActualClass.getName() + ")" );
                              }
                            }
                            break;

                        // Case 5, case 6 and any other value only log; nothing is recorded for
                        // primaryOwner.
                        case 5:
							logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
								"need to check the null handling code." );
                            break;

                        case 6:
							logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns " +
                                                "(left: " + leftActualClass.getName() + "; " +
                                                    "right:" + rightActualClass.getName() + ")" );
                            break;

                        default:
                            break;
                    	}
					}
            	}
			} 
		} catch ( Exception e ) { 
			// Any failure, including a comparer class that cannot be loaded or instantiated, is
			// logged. Any entry already added to results stays in place.
			logger.error( e.toString(), e );
		}
	}

    /**
     * compareObject.
     * @param o ICompare
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep ) {
        // Starts a fresh comparison with an empty refMap, so no pair counts as already compared.
        return this.compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

    /**
     * compareObject.
     * @param o ICompare
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
        // o must not be null, because its wrapped object is read at once, outside any try.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        // The interface names are used only for the debug line below. These calls sit outside the
        // try, so a failure in them propagates out of compareObject.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface( thisOriginalObject ).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface( thatOriginalObject ).getName();

        try {
            logger.debug( "****** compareObject called for this object " + leftActualClassName +
                " of guid " + thisOriginalObject.getGuid() +
                "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() );
        } catch ( Exception e ) {
            logger.error( e.toString(), e );
        }

		// If refMap already holds an entry for this pair of comparers, a result holding just the
		// two objects is returned without running any attribute comparison. The same refMap is
		// handed to every nested comparison, so this check covers the whole tree of comparisons.
		if ( refMap.get( this, o ) != null ) {
			logger.debug( "this " + this + " and o " + o + " have been compared already" );
			return( new ObjectCompareResults( this.getOriginalObject(), o.getOriginalObject() ) );
		}

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass contributes the base entries, and every compareAttribute_ call below adds
        // to this same results object.
        ObjectCompareResults results = super.compareObject( o, includeDynamic, includeDeep, refMap );

		ServiceInstanceCompare obj = null;
		
		// When o is another comparer type, only the superclass results are returned, because the
		// attribute methods need both sides to be ServiceInstanceCompare.
		try {
			obj = (ServiceInstanceCompare)o;
		} catch ( Exception ex ) {
	        return results;
		}

           // Most attribute methods catch and log their own failures, so one failing attribute
           // does not stop the rest. Each nested key is the attribute's name.
           compareAttribute_URL( obj, results, includeDynamic, includeDeep, refMap );

           compareAttribute_federatedObjects( obj, results, includeDynamic, includeDeep, refMap );

           compareAttribute_otherServiceInstancesUsed( obj, results, includeDynamic, includeDeep, refMap );

           compareAttribute_serviceImpact( obj, results, includeDynamic, includeDeep, refMap );

           compareAttribute_servicePriority( obj, results, includeDynamic, includeDeep, refMap );

           compareAttribute_supportedByServiceInfrastructures( obj, results, includeDynamic, includeDeep, refMap );

           compareAttribute_CICategory( obj, results, includeDynamic, includeDeep, refMap );

           compareAttribute_CIRole( obj, results, includeDynamic, includeDeep, refMap );

           compareAttribute_assetID( obj, results, includeDynamic, includeDeep, refMap );

           compareAttribute_assetTag( obj, results, includeDynamic, includeDeep, refMap );

           compareAttribute_configLastUpdate( obj, results, includeDynamic, includeDeep, refMap );

           compareAttribute_generalCIRole( obj, results, includeDynamic, includeDeep, refMap );

           compareAttribute_lastAuditState( obj, results, includeDynamic, includeDeep, refMap );

           compareAttribute_lastAuditTime( obj, results, includeDynamic, includeDeep, refMap );

           compareAttribute_lastLifecycleStateTime( obj, results, includeDynamic, includeDeep, refMap );

           compareAttribute_lifecycleState( obj, results, includeDynamic, includeDeep, refMap );

           compareAttribute_primaryOwner( obj, results, includeDynamic, includeDeep, refMap );

        // Returned even when nothing differed. The collection comparisons in this class test
        // isEmpty on it before recording a match.
        return results;
    }

	/**
	 * Returns true as soon as one attribute checked here is set. Object attributes need the has
	 * flag and a non-null value, arrays need a non-null and non-empty array, and int or long
	 * attributes need only the has flag. Attributes are tested in the order compareObject compares
	 * them, with primaryOwner last. The class-type checks use this to learn whether an object
	 * carries values its comparer can see.
	 */
	public boolean hasNotNullAttr( boolean includeDynamic, boolean includeDeep ) {
		boolean foundNotNullAttr = false;

        this.getOriginalObject();
logger.trace( "hasNotNullAttr() - this original object: " + (ServiceInstance)this.getOriginalObject() );

		try {
	       // Each check logs the value at trace level before testing it, then returns immediately
	       // on a hit.
	       if ( ((ServiceInstance)this.getOriginalObject()).hasURL() ) {
		       logger.trace( "URL=" + ((ServiceInstance)this.getOriginalObject()).getURL() );
			   if ( ((ServiceInstance)this.getOriginalObject()).getURL() != null ) {
				   foundNotNullAttr = true;
				   logger.trace( "URL is not null" );
					return foundNotNullAttr;
			   }
	       }

	       // Example: a federatedObjects array of length 0 does not count, so the check moves on
	       // to the next attribute.
	       if ( ((ServiceInstance)this.getOriginalObject()).hasFederatedObjects() ) {
		       logger.trace( "federatedObjects=" + ((ServiceInstance)this.getOriginalObject()).getFederatedObjects() );
		       logger.trace( "federatedObjects array length=" +
		                       (((ServiceInstance)this.getOriginalObject()).getFederatedObjects() == null ? null : ((ServiceInstance)this.getOriginalObject()).getFederatedObjects().length) );
			   if ( ( ((ServiceInstance)this.getOriginalObject()).getFederatedObjects() != null ) && 
	             ( ((ServiceInstance)this.getOriginalObject()).getFederatedObjects().length != 0 ) ) {
				   foundNotNullAttr = true;
				   logger.trace( "federatedObjects is not null" );
				   return foundNotNullAttr;
			   }
	       }

	       if ( ((ServiceInstance)this.getOriginalObject()).hasOtherServiceInstancesUsed() ) {
		       logger.trace( "otherServiceInstancesUsed=" + ((ServiceInstance)this.getOriginalObject()).getOtherServiceInstancesUsed() );
		       logger.trace( "otherServiceInstancesUsed array length=" +
		                       (((ServiceInstance)this.getOriginalObject()).getOtherServiceInstancesUsed() == null ? null : ((ServiceInstance)this.getOriginalObject()).getOtherServiceInstancesUsed().length) );
			   if ( ( ((ServiceInstance)this.getOriginalObject()).getOtherServiceInstancesUsed() != null ) && 
	             ( ((ServiceInstance)this.getOriginalObject()).getOtherServiceInstancesUsed().length != 0 ) ) {
				   foundNotNullAttr = true;
				   logger.trace( "otherServiceInstancesUsed is not null" );
				   return foundNotNullAttr;
			   }
	       }

	       // An int attribute counts once its has flag is set, whatever the value, including 0.
	       if ( ((ServiceInstance)this.getOriginalObject()).hasServiceImpact() ) {
		       logger.trace( "serviceImpact=" + ((ServiceInstance)this.getOriginalObject()).getServiceImpact() );
				foundNotNullAttr = true;
				logger.trace( "serviceImpact is not null" );
				return foundNotNullAttr;
	       }

	       if ( ((ServiceInstance)this.getOriginalObject()).hasServicePriority() ) {
		       logger.trace( "servicePriority=" + ((ServiceInstance)this.getOriginalObject()).getServicePriority() );
				foundNotNullAttr = true;
				logger.trace( "servicePriority is not null" );
				return foundNotNullAttr;
	       }

	       if ( ((ServiceInstance)this.getOriginalObject()).hasSupportedByServiceInfrastructures() ) {
		       logger.trace( "supportedByServiceInfrastructures=" + ((ServiceInstance)this.getOriginalObject()).getSupportedByServiceInfrastructures() );
		       logger.trace( "supportedByServiceInfrastructures array length=" +
		                       (((ServiceInstance)this.getOriginalObject()).getSupportedByServiceInfrastructures() == null ? null : ((ServiceInstance)this.getOriginalObject()).getSupportedByServiceInfrastructures().length) );
			   if ( ( ((ServiceInstance)this.getOriginalObject()).getSupportedByServiceInfrastructures() != null ) && 
	             ( ((ServiceInstance)this.getOriginalObject()).getSupportedByServiceInfrastructures().length != 0 ) ) {
				   foundNotNullAttr = true;
				   logger.trace( "supportedByServiceInfrastructures is not null" );
				   return foundNotNullAttr;
			   }
	       }

	       if ( ((ServiceInstance)this.getOriginalObject()).hasCICategory() ) {
		       logger.trace( "CICategory=" + ((ServiceInstance)this.getOriginalObject()).getCICategory() );
			   if ( ((ServiceInstance)this.getOriginalObject()).getCICategory() != null ) {
				   foundNotNullAttr = true;
				   logger.trace( "CICategory is not null" );
					return foundNotNullAttr;
			   }
	       }

	       // Like serviceImpact, CIRole counts on its has flag alone.
	       if ( ((ServiceInstance)this.getOriginalObject()).hasCIRole() ) {
		       logger.trace( "CIRole=" + ((ServiceInstance)this.getOriginalObject()).getCIRole() );
				foundNotNullAttr = true;
				logger.trace( "CIRole is not null" );
				return foundNotNullAttr;
	       }

	       if ( ((ServiceInstance)this.getOriginalObject()).hasAssetID() ) {
		       logger.trace( "assetID=" + ((ServiceInstance)this.getOriginalObject()).getAssetID() );
			   if ( ((ServiceInstance)this.getOriginalObject()).getAssetID() != null ) {
				   foundNotNullAttr = true;
				   logger.trace( "assetID is not null" );
					return foundNotNullAttr;
			   }
	       }

	       if ( ((ServiceInstance)this.getOriginalObject()).hasAssetTag() ) {
		       logger.trace( "assetTag=" + ((ServiceInstance)this.getOriginalObject()).getAssetTag() );
			   if ( ((ServiceInstance)this.getOriginalObject()).getAssetTag() != null ) {
				   foundNotNullAttr = true;
				   logger.trace( "assetTag is not null" );
					return foundNotNullAttr;
			   }
	       }

	       if ( ((ServiceInstance)this.getOriginalObject()).hasConfigLastUpdate() ) {
		       logger.trace( "configLastUpdate=" + ((ServiceInstance)this.getOriginalObject()).getConfigLastUpdate() );
			   if ( ((ServiceInstance)this.getOriginalObject()).getConfigLastUpdate() != null ) {
				   foundNotNullAttr = true;
				   logger.trace( "configLastUpdate is not null" );
					return foundNotNullAttr;
			   }
	       }

	       if ( ((ServiceInstance)this.getOriginalObject()).hasGeneralCIRole() ) {
		       logger.trace( "generalCIRole=" + ((ServiceInstance)this.getOriginalObject()).getGeneralCIRole() );
			   if ( ((ServiceInstance)this.getOriginalObject()).getGeneralCIRole() != null ) {
				   foundNotNullAttr = true;
				   logger.trace( "generalCIRole is not null" );
					return foundNotNullAttr;
			   }
	       }

	       if ( ((ServiceInstance)this.getOriginalObject()).hasLastAuditState() ) {
		       logger.trace( "lastAuditState=" + ((ServiceInstance)this.getOriginalObject()).getLastAuditState() );
				foundNotNullAttr = true;
				logger.trace( "lastAuditState is not null" );
				return foundNotNullAttr;
	       }

	       // Long attributes also count on the has flag alone, so a set time of 0 returns true.
	       if ( ((ServiceInstance)this.getOriginalObject()).hasLastAuditTime() ) {
		       logger.trace( "lastAuditTime=" + ((ServiceInstance)this.getOriginalObject()).getLastAuditTime() );
				foundNotNullAttr = true;
				logger.trace( "lastAuditTime is not null" );
				return foundNotNullAttr;
	       }

	       if ( ((ServiceInstance)this.getOriginalObject()).hasLastLifecycleStateTime() ) {
		       logger.trace( "lastLifecycleStateTime=" + ((ServiceInstance)this.getOriginalObject()).getLastLifecycleStateTime() );
				foundNotNullAttr = true;
				logger.trace( "lastLifecycleStateTime is not null" );
				return foundNotNullAttr;
	       }

	       if ( ((ServiceInstance)this.getOriginalObject()).hasLifecycleState() ) {
		       logger.trace( "lifecycleState=" + ((ServiceInstance)this.getOriginalObject()).getLifecycleState() );
				foundNotNullAttr = true;
				logger.trace( "lifecycleState is not null" );
				return foundNotNullAttr;
	       }

	       // This is the last check. Reaching the end without a return means no attribute checked
	       // here is set.
	       if ( ((ServiceInstance)this.getOriginalObject()).hasPrimaryOwner() ) {
		       logger.trace( "primaryOwner=" + ((ServiceInstance)this.getOriginalObject()).getPrimaryOwner() );
			   if ( ((ServiceInstance)this.getOriginalObject()).getPrimaryOwner() != null ) {
				   foundNotNullAttr = true;
				   logger.trace( "primaryOwner is not null" );
					return foundNotNullAttr;
			   }
	       }

		} catch ( Exception e ) {
			// Any exception reports false, because every earlier true result had already returned.
			logger.error( e.toString(), e );
			return foundNotNullAttr;
		}
		return foundNotNullAttr;
	}
}
