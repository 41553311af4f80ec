/*
 * Compares two MQNameList model objects attribute by attribute and collects the differences into a
 * nested ObjectCompareResults tree. compareObject records the pair in a TwoDimensionalMap, then
 * calls one compareAttribute_ method per attribute. Each of those reads both sides through has/get
 * accessors and adds at most one entry under the attribute name. Plain values become
 * PrimitiveCompareResults, while queueManager and orgEntity recurse through a compare class chosen
 * from both objects' interface types, passing the same map along. The serviceInstances array is
 * paired element by element into an ArrayCompareResults. similarObject decides whether two name
 * lists are the same item, and hasNotNullAttr reports whether any attribute holds a value.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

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
import com.seldelor.platform.model.topology.app.messaging.mq.MQNameList;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one MQNameList as the left side of a comparison. The peer passed to compareObject,
 * similarObject or the compareAttribute_ methods supplies the right side. Every read goes through
 * getOriginalObject with a cast to MQNameList.
 */
public class MQNameListCompare extends ICompare {
	
	/**
	 * One logger is shared by every instance. Nearly every step logs at debug or trace level, and
	 * each caught exception is logged at error level and then dropped rather than rethrown.
	 */
	private static Logger logger = LogFactory.getLogger( MQNameListCompare.class );
	
	/**
	 * The wrapped model object, which stays null until the constructor or setOriginalObject
	 * supplies one. While it is null, the casts and getters in the comparison methods throw inside
	 * their try blocks, so those methods log the failure and record nothing instead of failing
	 * outright.
	 */
	private MQNameList originalObject = null;
	
	/**
	 * Binds the wrapper to its model object at construction. This form is used where the type is
	 * known statically, as for the queue-manager compare objects built inside similarObject.
	 */
	public MQNameListCompare( MQNameList originalObject ) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Class.newInstance needs a public no-argument constructor. The code in this file creates
	 * compare objects that way from a class name and then calls setOriginalObject, so an object
	 * built here is unusable until that call.
	 */
	public MQNameListCompare() {	
	}
	
	/**
	 * The cast happens at set time, so passing a ModelObject that is not an MQNameList throws
	 * ClassCastException here rather than later during a comparison.
	 */
	public void setOriginalObject( ModelObject mo ) {
		this.originalObject = (MQNameList)mo;
	}
	
	/**
	 * Returned as the base ModelObject type, which is why each accessor call in this class casts
	 * back to MQNameList first.
	 */
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Two compare wrappers are equal when their model objects carry equal guids, whatever wrapper
	 * class the other one is. Any failure counts as not equal: o not an ICompare, o null (the null
	 * cast succeeds but getOriginalObject then throws), either model object null, or this side's
	 * guid null. For example, wrappers around two separately loaded copies with the same guid
	 * compare equal.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			
			return thisOrig.getGuid().equals( thatOrig.getGuid() );
		} catch( Exception e ) {
			return false;
		}
	}
	
	/**
	 * Hashes the same guid that equals compares, so equal wrappers hash alike. When the guid
	 * cannot be read, the superclass hashCode is used instead.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();

			return thisOrig.getGuid().hashCode();
		} catch( Exception e ) {
			return super.hashCode();
		}
	}
	
	/**
	 * Produces the class name plus guid that appears in log lines such as the leftGuid/rightGuid
	 * messages. If the guid cannot be read, it falls back to the superclass form.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch( Exception e ) {
			return super.toString();
		}
	}
	
	/**
	 * Compares the defining attributes for the object.  If defining attributes are similar, the method returns true.
	 * Defining attributes are those attributes for which two instances of objects of the class
	 * should not share the same value.
	 * 
	 * @param	obj			The object to be compared with.
	 * 
	 * @return		True, if same object based on object identifying attributes; False, otherwise.
	 */
	public boolean similarObject( ICompare obj ) {
		// A null peer is never similar. Returning here also keeps the guid logging below from
		// dereferencing it.
		if ( obj == null ) return false;
		
		// Only the debug message is guarded. A failure reading either guid is logged, and the
		// similarity checks still run.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid() );
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
		// Set to true at the first attribute that fails to match, and each later block runs only
		// while it is still false. queueManager is checked before name, so a queue-manager
		// mismatch skips the name check entirely.
		boolean notSimilar = false;
		
		
		
		// attribute queueManager
		logger.debug( "attribute name: queueManager" );
		// A value must be present on both sides. If either list lacks a queue manager, including
		// when both lack one, the lists are not similar. Example: left has a queue manager and
		// right has none, so right stays null and notSimilar becomes true.
		if ( ! notSimilar ) {
			try {
				Object left = null;
				Object right = null;

				if ( ((MQNameList)getOriginalObject()).hasQueueManager() ) {
					left = ((MQNameList)getOriginalObject()).getQueueManager();
					logger.debug( "left=" + left );
				}	

				if ( ((MQNameList)obj.getOriginalObject()).hasQueueManager() ) {
					right = ((MQNameList)obj.getOriginalObject()).getQueueManager();
					logger.debug( "right=" + right );
				}		

				if ( left != null && right != null ) {
					// Similarity of the two queue managers is delegated to
					// MQQueueManagerCompare.similarObject, so a name list's identity depends on
					// its queue manager's identity rather than on reference or guid equality. The
					// getters are called again here instead of reusing left and right.
					if ( ! new MQQueueManagerCompare( ((MQNameList)getOriginalObject()).getQueueManager() ).similarObject( new MQQueueManagerCompare( ((MQNameList)obj.getOriginalObject()).getQueueManager() ) ) ) {
						notSimilar = true;
					}


				} else {
					notSimilar = true;
				}
			} catch( Exception e ) {
				logger.error( e.toString(), e );
				// Any exception while reading or comparing counts as a mismatch, such as a peer
				// wrapping a non-MQNameList that fails the cast.
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		
		
		
		
		// attribute name
		logger.debug( "attribute name: name" );
		// Names are compared with equals and must both be present, so two lists with no name are
		// not similar. Example: "A" on the left and "A" on the right keep notSimilar false, and
		// the method returns true.
		if ( ! notSimilar ) {
			try {
				Object left = null;
				Object right = null;

				if ( ((MQNameList)getOriginalObject()).hasName() ) {
					left = ((MQNameList)getOriginalObject()).getName();
					logger.debug( "left=" + left );
				}	

				if ( ((MQNameList)obj.getOriginalObject()).hasName() ) {
					right = ((MQNameList)obj.getOriginalObject()).getName();
					logger.debug( "right=" + right );
				}		

				if ( left != null && right != null ) {
					// left is known to be non-null here, so calling equals on it cannot throw.
					if ( ! left.equals( right ) ) {
						notSimilar = true;
					}


				} else {
					notSimilar = true;
				}
			} catch( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		
		
		
		
		// True only when both the queue-manager check and the name check passed.
		if ( ! notSimilar ) return true;
		
		return false;
	}
	
	
	
	/**
	 * Template for the plain-value attributes. A value counts only when hasName reports it, and a
	 * value on one side only is recorded with null for the other side. Equal values add nothing.
	 * Example: left "Q1" with right absent gives a name entry from "Q1" to null. Any exception is
	 * logged and leaves no entry for the attribute.
	 */
	void compareAttribute_name( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			Object left = null;
			Object right = null;

			if ( ((MQNameList)getOriginalObject()).hasName() ) {
				left = ((MQNameList)getOriginalObject()).getName();
				logger.debug( "left=" + left );
			}	

			if ( ((MQNameList)obj.getOriginalObject()).hasName() ) {
				right = ((MQNameList)obj.getOriginalObject()).getName();
				logger.debug( "right=" + right );
			}	

			// Both null means neither side has a value, and nothing is recorded. The branches
			// below therefore always see at least one value.
			if ( left != null || right != null ) {
				if ( left == null ) {
					results.addNestedResults( "name", new PrimitiveCompareResults( null, right ) );
				} else if ( right == null ) {
					results.addNestedResults( "name", new PrimitiveCompareResults( left, null ) );                                                              		
				} else {
					// The recorded pair keeps the left value as the from value and the right value
					// as the to value. This order matches the one-sided entries above.
					if ( ! left.equals( right ) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = name");
						results.addNestedResults( "name", new PrimitiveCompareResults( left, right ) );
					}
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
	}
		

	/**
	 * Compares the queue-manager reference. One-sided presence is recorded as an
	 * ObjectCompareResults holding the object and null. When both are present and
	 * CompareUtil.isSameObject does not match them, a compare class is picked from their interface
	 * types and its compareObject runs recursively, sharing refMap with the caller.
	 */
	void compareAttribute_queueManager( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			Object left = null;
			Object right = null;

			if ( ((MQNameList)getOriginalObject()).hasQueueManager() ) {
				left = ((MQNameList)getOriginalObject()).getQueueManager();
				logger.debug( "left=" + left );
			}	

			if ( ((MQNameList)obj.getOriginalObject()).hasQueueManager() ) {
				right = ((MQNameList)obj.getOriginalObject()).getQueueManager();
				logger.debug( "right=" + right );
			}	


			// The two one-sided cases are tested first, so the third branch is reached only with
			// both values present. With both absent, every condition fails and nothing is
			// recorded.
			if ( left == null && right != null ) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = queueManager");
				results.addNestedResults( "queueManager", new ObjectCompareResults( null, right ) );
			} else if ( left != null && right == null ) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = queueManager");
				results.addNestedResults( "queueManager", new ObjectCompareResults( left, null ) );
			} else if ( left != null || right != null ) {
				// When CompareUtil.isSameObject accepts the pair, nothing is recorded and no
				// recursion happens.
				if ( ! CompareUtil.isSameObject( (ModelObject) left, (ModelObject) right ) ) {
					// Resolves each side's model interface type. These types drive both the choice
					// of compare class and the hierarchy walks in the switch below.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );


					// The third argument names the attribute's declared type. The returned map is
					// read as a single entry: its first key is the case number for the switch, and
					// its value is the compare class name. An empty map makes iter.next throw,
					// which the outer catch logs, leaving the attribute unrecorded.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager" );

					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get( compareCase );
					logger.debug( "compareClassName=" + compareClassName + "; case=" + compareCase );



					// Both wrappers are built from the same class name, so the left one's
					// compareObject receives a peer of its own type. A separate instance per side
					// lets each one hold its own model object.
					ICompare compareLeft = (ICompare)Class.forName( compareClassName ).newInstance();
					compareLeft.setOriginalObject( (ModelObject)left );

					ICompare compareRight = (ICompare)Class.forName( compareClassName ).newInstance();
					compareRight.setOriginalObject( (ModelObject)right );

					logger.debug( "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );

					logger.debug("****** calling compareObject for attribute queueManager" );

					// Passing the shared refMap lets the recursive call stop on a pair already
					// under comparison. This ends cycles between objects that refer back to each
					// other.
					ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap );
					// A non-empty result is nested under the attribute name. An empty one may
					// still hide differences, because the shared compare class only sees
					// attributes of the common type; the switch below checks subclass attributes
					// for that.
					if ( ! r.isEmpty() ) results.addNestedResults( "queueManager", r );
					else {

						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Dispatches on the case number from getCompareClassInfo; each number's
						// meaning is given only by its log label. Cases 2 to 4 treat a non-null
						// attribute on the more specific side as a difference. They record it
						// inside r as an "Object Class Type" entry from the left interface name to
						// the right one, then nest r under the attribute. Cases 5 and 6 only warn.
						switch ( compareCase.intValue() ) {
						// Both sides share one interface, so the empty result from the shared
						// compare class is final and nothing is recorded.
						case 1:
							// both left & right class type are the same.  Just use the new compare object
							logger.debug( "COMPARE_SAME_CLASS_TYPE. break." );
							break;

						case 2:
							/**
							 * check right class hierarchy from right up to the left class (to sub-type of left class), to see if anything has been defined
							 */
							logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );
							// use the lower class object given class name
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
							// In case 2, the right object is re-wrapped in the compare class of
							// its own, more specific interface. If that wrapper reports any
							// attribute with a value, the type difference itself is recorded.
							compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
							compareRight.setOriginalObject( (ModelObject)right );
							diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
							if ( diff ) {
								r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
								results.addNestedResults(  "queueManager", r );
							} else {           
								// find common super class and recheck the subclass attr.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName() );
								Class rootCls = Class.forName( leftActualClass.getName() );
								boolean ctd = true;
								// Walks upward from the right interface through its
								// superinterfaces toward the left interface. Each superinterface
								// that is still a subtype of the root gets its own compare class
								// and hasNotNullAttr check. The walk stops on reaching the root by
								// name, or when the last superinterface is not assignable to it.
								// Example: right R extends M extends root L. The supers of R are
								// {M}; M is assignable to L and is checked. The supers of M are
								// {L}, which matches the root, so a warning ends the walk.
								while( ctd ) {
									Class[] supers = sClass.getInterfaces();
									for( int i = 0; i < supers.length; i++ ) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName() );
										if ( supers[i].getName().equals( rootCls.getName() ) ) {
											logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
											ctd = false;
											break;
										} else {
											// sClass moves to the current superinterface, so the
											// next pass of the while loop reads that interface's
											// own superinterfaces.
											sClass = supers[i];
											if ( rootCls.isAssignableFrom( sClass ) ) {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
												compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
												compareRight.setOriginalObject( (ModelObject)right );
												diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
											} else {
												if ( i == supers.length - 1 ){
													logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
													ctd = false;
												}
											}
										}

										// The first superinterface found with a non-null attribute
										// records the class-type entry once and ends both loops.
										if ( diff ) {
											r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
											results.addNestedResults(  "queueManager", r );
											ctd = false;
											break;
										}
									} // for - supers[i]
								} // while - ctd
							} // end else - need further checking

							// note there may be multiple sub classes of the super class, should
							// handle each case different                                
							break;

						// Mirror of case 2 with the sides swapped. The left object is the more
						// specific one, so its own compare class is asked for non-null attributes
						// first, then the compare classes of its superinterfaces up to the right
						// interface.
						case 3:
							/**
							 * check left class hierarchy from left up to the right class (to sub-type of right class), to see if anything has been defined
							 */
							logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );
							// use the lower class object given class name
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
							compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
							compareLeft.setOriginalObject( (ModelObject)left );
							diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
							if ( diff ) {
								r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
								results.addNestedResults(  "queueManager", r );
							} else {           
								// find common super class and recheck the subclass attr.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName() );
								Class rootCls = Class.forName( rightActualClass.getName() );
								boolean ctd = true;
								// Same upward walk as in case 2, starting at the left interface
								// with the right interface as the root. A match records the
								// class-type entry. Reaching the root, or an unassignable last
								// superinterface, ends the walk with a warning.
								while( ctd ) {
									Class[] supers = sClass.getInterfaces();
									for( int i = 0; i < supers.length; i++ ) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName() );
										if ( supers[i].getName().equals( rootCls.getName() ) ) {
											logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											if ( rootCls.isAssignableFrom( sClass ) ) {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
												compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
												compareLeft.setOriginalObject( (ModelObject)left );
												diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
											} else {
												if ( i == supers.length - 1 ){
													logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
													ctd = false;
												}
											}
										}
										
										if ( diff ) {
											r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
											results.addNestedResults(  "queueManager", r );
											ctd = false;
											break;
										}
									} // for supers[i]
								} // while ctd
							} // end else - need further checking

							// note there may be multiple sub classes of the super class, should
							// handle each case different                                
							break;

						// Neither interface extends the other. The left object's own compare class
						// is checked first, and the right one's only when the left has no non-null
						// attribute, so at most one class-type entry is recorded.
						case 4:
							/**
							 * check attr in both left and right
							 */
							logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
							compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
							compareLeft.setOriginalObject( (ModelObject)left );
							diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
							if ( diff ) {
								r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
								results.addNestedResults(  "queueManager", r );
							} else {           
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
								compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
								compareRight.setOriginalObject( (ModelObject)right );
								diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
								if ( diff ) {
									r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
									results.addNestedResults(  "queueManager", r );
								} else {
									// Neither specific compare class found any value, so the empty
									// shared result stands and only a warning is logged.
									logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
								}
							}
							break;

						// Cases 5 and 6, and any other number, record nothing. The two numbered
						// cases just log a warning with their own label.
						case 5:
							logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code." );
							break;

						case 6:
							logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
							break;

						default:
							break;
						}
					}
				}
			}
		} catch( Exception e ) {
			// This catch receives reflection failures (class not found, instantiation or access
			// errors), a failed cast, or an empty class-info map. The attribute is left out of
			// results, and the remaining compareAttribute_ calls still run.
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Plain comparison as for name, using Object.equals on whatever getValues returns. A values
	 * object on one side only is recorded against null.
	 */
	void compareAttribute_values( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			Object left = null;
			Object right = null;

			if ( ((MQNameList)getOriginalObject()).hasValues() ) {
				left = ((MQNameList)getOriginalObject()).getValues();
				logger.debug( "left=" + left );
			}	

			if ( ((MQNameList)obj.getOriginalObject()).hasValues() ) {
				right = ((MQNameList)obj.getOriginalObject()).getValues();
				logger.debug( "right=" + right );
			}	

			if ( left != null || right != null ) {
				if ( left == null ) {
					results.addNestedResults( "values", new PrimitiveCompareResults( null, right ) );
				} else if ( right == null ) {
					results.addNestedResults( "values", new PrimitiveCompareResults( left, null ) );                                                              		
				} else {
					if ( ! left.equals( right ) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = values");
						results.addNestedResults( "values", new PrimitiveCompareResults( left, right ) );
					}
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
	}
		

	/**
	 * Same reference comparison as queueManager, applied to orgEntity. The organizational-entity
	 * type is passed to getCompareClassInfo as the declared type, and differences are nested under
	 * "orgEntity".
	 */
	void compareAttribute_orgEntity( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			Object left = null;
			Object right = null;

			if ( ((MQNameList)getOriginalObject()).hasOrgEntity() ) {
				left = ((MQNameList)getOriginalObject()).getOrgEntity();
				logger.debug( "left=" + left );
			}	

			if ( ((MQNameList)obj.getOriginalObject()).hasOrgEntity() ) {
				right = ((MQNameList)obj.getOriginalObject()).getOrgEntity();
				logger.debug( "right=" + right );
			}	


			// One-sided presence is recorded as ObjectCompareResults with null for the missing
			// side, and both absent records nothing. The recursive path below runs only when both
			// are present.
			if ( left == null && right != null ) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = orgEntity");
				results.addNestedResults( "orgEntity", new ObjectCompareResults( null, right ) );
			} else if ( left != null && right == null ) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = orgEntity");
				results.addNestedResults( "orgEntity", new ObjectCompareResults( left, null ) );
			} else if ( left != null || right != null ) {
				// Pairs that CompareUtil.isSameObject accepts are skipped. All others go through
				// the compare class selected from both interface types.
				if ( ! CompareUtil.isSameObject( (ModelObject) left, (ModelObject) right ) ) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );


					// The declared type here is the organizational-entity interface. As for
					// queueManager, only the first key of the returned map is used, and an empty
					// map throws into the outer catch.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity" );

					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get( compareCase );
					logger.debug( "compareClassName=" + compareClassName + "; case=" + compareCase );



					ICompare compareLeft = (ICompare)Class.forName( compareClassName ).newInstance();
					compareLeft.setOriginalObject( (ModelObject)left );

					ICompare compareRight = (ICompare)Class.forName( compareClassName ).newInstance();
					compareRight.setOriginalObject( (ModelObject)right );

					logger.debug( "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );

					logger.debug("****** calling compareObject for attribute orgEntity" );

					// The recursion shares refMap, so a pair already recorded anywhere up the call
					// chain returns early instead of being compared again.
					ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap );
					if ( ! r.isEmpty() ) results.addNestedResults( "orgEntity", r );
					else {

						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Same case handling as in the queueManager comparison, with class-type
						// differences nested under "orgEntity". Only cases 2 to 4 can add an entry
						// after an empty recursive result.
						switch ( compareCase.intValue() ) {
						case 1:
							// both left & right class type are the same.  Just use the new compare object
							logger.debug( "COMPARE_SAME_CLASS_TYPE. break." );
							break;

						case 2:
							/**
							 * check right class hierarchy from right up to the left class (to sub-type of left class), to see if anything has been defined
							 */
							logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );
							// use the lower class object given class name
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
							// In case 2, the right organizational entity is checked through the
							// compare class of its own interface before any walk up its
							// superinterfaces.
							compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
							compareRight.setOriginalObject( (ModelObject)right );
							diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
							if ( diff ) {
								r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
								results.addNestedResults(  "orgEntity", r );
							} else {           
								// find common super class and recheck the subclass attr.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName() );
								Class rootCls = Class.forName( leftActualClass.getName() );
								boolean ctd = true;
								// Walks up the right side's superinterfaces toward the left
								// interface, checking each one that is still a subtype of it. The
								// walk stops when a non-null attribute is found, when the root
								// itself appears, or when the last superinterface is not
								// assignable.
								while( ctd ) {
									Class[] supers = sClass.getInterfaces();
									for( int i = 0; i < supers.length; i++ ) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName() );
										if ( supers[i].getName().equals( rootCls.getName() ) ) {
											logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											if ( rootCls.isAssignableFrom( sClass ) ) {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
												compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
												compareRight.setOriginalObject( (ModelObject)right );
												diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
											} else {
												if ( i == supers.length - 1 ){
													logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
													ctd = false;
												}
											}
										}

										if ( diff ) {
											r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
											results.addNestedResults(  "orgEntity", r );
											ctd = false;
											break;
										}
									} // for - supers[i]
								} // while - ctd
							} // end else - need further checking

							// note there may be multiple sub classes of the super class, should
							// handle each case different                                
							break;

						case 3:
							/**
							 * check left class hierarchy from left up to the right class (to sub-type of right class), to see if anything has been defined
							 */
							logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );
							// use the lower class object given class name
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
							// Case 3 re-wraps the left entity in its own interface's compare
							// class. The walk that follows climbs from the left interface toward
							// the right one.
							compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
							compareLeft.setOriginalObject( (ModelObject)left );
							diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
							if ( diff ) {
								r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
								results.addNestedResults(  "orgEntity", r );
							} else {           
								// find common super class and recheck the subclass attr.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName() );
								Class rootCls = Class.forName( rightActualClass.getName() );
								boolean ctd = true;
								while( ctd ) {
									Class[] supers = sClass.getInterfaces();
									for( int i = 0; i < supers.length; i++ ) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName() );
										if ( supers[i].getName().equals( rootCls.getName() ) ) {
											logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											if ( rootCls.isAssignableFrom( sClass ) ) {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
												compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
												compareLeft.setOriginalObject( (ModelObject)left );
												diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
											} else {
												if ( i == supers.length - 1 ){
													logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
													ctd = false;
												}
											}
										}

										if ( diff ) {
											r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
											results.addNestedResults(  "orgEntity", r );
											ctd = false;
											break;
										}
									} // for supers[i]
								} // while ctd
							} // end else - need further checking

							// note there may be multiple sub classes of the super class, should
							// handle each case different                                
							break;

						// For sibling types, left is checked first and right only when left has
						// nothing, so at most one "Object Class Type" entry is added.
						case 4:
							/**
							 * check attr in both left and right
							 */
							logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
							compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
							compareLeft.setOriginalObject( (ModelObject)left );
							diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
							if ( diff ) {
								r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
								results.addNestedResults(  "orgEntity", r );
							} else {           
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
								compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
								compareRight.setOriginalObject( (ModelObject)right );
								diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
								if ( diff ) {
									r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
									results.addNestedResults(  "orgEntity", r );
								} else {
									logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
								}
							}
							break;

						case 5:
							logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code." );
							break;

						case 6:
							logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
							break;

						default:
							break;
						}
					}
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
	}
		

	/**
	 * Presence comes from hasOslcChangeRegistrationTime alone. The value is read only when needed
	 * and boxed with Long.valueOf for the result. When both sides have it, the getter results are
	 * compared with !=. Example: 100 on the left and none on the right records 100 against null.
	 */
	void compareAttribute_oslcChangeRegistrationTime( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			boolean left = false;
			boolean right = false;

			if ( ((MQNameList)getOriginalObject()).hasOslcChangeRegistrationTime() ) {
				left = true;				
			}		
			if ( ((MQNameList)obj.getOriginalObject()).hasOslcChangeRegistrationTime() ) {
				right = true;				
			}	
			if ( left || right ) {
				if ( ! left && right ) {
					results.addNestedResults( "oslcChangeRegistrationTime", new PrimitiveCompareResults( null, Long.valueOf( ((MQNameList)obj.getOriginalObject()).getOslcChangeRegistrationTime() ) ) );			
				} else if ( left && ! right ) {
					results.addNestedResults( "oslcChangeRegistrationTime", new PrimitiveCompareResults( Long.valueOf( ((MQNameList)getOriginalObject()).getOslcChangeRegistrationTime() ), null ) );                                                                  		
				} else {
					if ( ((MQNameList)getOriginalObject()).getOslcChangeRegistrationTime() != ((MQNameList)obj.getOriginalObject()).getOslcChangeRegistrationTime() ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults( "oslcChangeRegistrationTime", new PrimitiveCompareResults( Long.valueOf( ((MQNameList)getOriginalObject()).getOslcChangeRegistrationTime() ), Long.valueOf( ((MQNameList)obj.getOriginalObject()).getOslcChangeRegistrationTime() ) ) );
					}
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
	}
		

	/**
	 * Same presence-flag pattern for oslcRegistrationTime. If only one side has it, that side's
	 * boxed value is recorded against null. If both do, an entry is added only when the getter
	 * results differ under !=.
	 */
	void compareAttribute_oslcRegistrationTime( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			boolean left = false;
			boolean right = false;

			if ( ((MQNameList)getOriginalObject()).hasOslcRegistrationTime() ) {
				left = true;				
			}		
			if ( ((MQNameList)obj.getOriginalObject()).hasOslcRegistrationTime() ) {
				right = true;				
			}	
			if ( left || right ) {
				if ( ! left && right ) {
					results.addNestedResults( "oslcRegistrationTime", new PrimitiveCompareResults( null, Long.valueOf( ((MQNameList)obj.getOriginalObject()).getOslcRegistrationTime() ) ) );			
				} else if ( left && ! right ) {
					results.addNestedResults( "oslcRegistrationTime", new PrimitiveCompareResults( Long.valueOf( ((MQNameList)getOriginalObject()).getOslcRegistrationTime() ), null ) );                                                                  		
				} else {
					if ( ((MQNameList)getOriginalObject()).getOslcRegistrationTime() != ((MQNameList)obj.getOriginalObject()).getOslcRegistrationTime() ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = oslcRegistrationTime");
						results.addNestedResults( "oslcRegistrationTime", new PrimitiveCompareResults( Long.valueOf( ((MQNameList)getOriginalObject()).getOslcRegistrationTime() ), Long.valueOf( ((MQNameList)obj.getOriginalObject()).getOslcRegistrationTime() ) ) );
					}
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
	}
		
    
    /**
     * Compares the serviceInstances arrays and gathers every left-only, right-only and
     * matched-with-differences element into one ArrayCompareResults. That result is added under
     * "serviceInstances" only if non-empty. The start time feeds the duration log line at the end.
     */
    void compareAttribute_serviceInstances( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
        long starttime = System.currentTimeMillis();
	
		ArrayCompareResults arrayCmp = new ArrayCompareResults(); 
		Object[] leftArray = null;
		Object[] rightArray = null;
		// The arrays are read in their own try. A failure leaves that side null, and the
		// comparison below treats it as empty rather than aborting.
		try {
			if ( ((MQNameList)getOriginalObject()).hasServiceInstances() ) {
		    	leftArray = ((MQNameList)getOriginalObject()).getServiceInstances();
			}
			if ( ((MQNameList)obj.getOriginalObject()).hasServiceInstances() ) {
				rightArray = ((MQNameList)obj.getOriginalObject()).getServiceInstances();
			}
		} catch( Exception e ) {
		     	logger.error( e.toString(), e );
		}
		
		
	try {
		ICompare compareLeft = null;
		ICompare compareRight = null;


		// Null and zero-length arrays are treated alike. Both empty records nothing. One empty
		// records each element of the other as missing on the empty side. Pairing happens only
		// when both have elements.
		if ( ( ( leftArray == null || leftArray.length == 0 ) && ( rightArray == null || rightArray.length == 0 ) ) ) {
			// both side zero length array.  no need to do anything							
		} else if ( ( leftArray == null || leftArray.length == 0 ) && ( rightArray != null && rightArray.length != 0 ) ) {		
			// only right side has non-zero length array
			for ( int ri = 0; ri < rightArray.length; ri++ ) {
				// Each right element is wrapped in ServiceInstanceCompare only to obtain its model
				// object for a right-only entry. Its class is not resolved through CompareUtil
				// here.
				compareRight = new ServiceInstanceCompare( (ServiceInstance)rightArray[ri] );
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = serviceInstances, left missing");
				arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, compareRight.getOriginalObject() ) );
			}
		} else if ( ( leftArray != null && leftArray.length != 0 ) && ( rightArray == null || rightArray.length == 0 ) ) {
			// only left side has non-zero length array								
	  		for ( int li = 0; li < leftArray.length; li++ ) {
				compareLeft = new ServiceInstanceCompare( (ServiceInstance)leftArray[li] );
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = serviceInstances, right missing");
				arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null ) );			
			}
  		} else { // both side have non-zero length array
			logger.debug( "serviceInstances(com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length );
			// Lists are used because matched elements are removed from both as pairing proceeds.
			// This way each right element pairs with at most one left element, and whatever
			// remains afterwards is unmatched.
			List leftList = CompareUtil.array2List( leftArray );
			List rightList = CompareUtil.array2List( rightArray );
			
			// Both loops run from the last index down. For each left element, the remaining right
			// elements are scanned until one is the same object or a similar one. That pair is
			// removed from both lists, and the scan moves on to the next left element.
			for ( int li = leftList.size() - 1; li >= 0; li-- ) {
		    	boolean matchFound = false;
		    	Object left = leftList.get( li );                       		
		    	// The left interface type is resolved once per left element and reused against
		    	// every right candidate.
		    	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );
		    
        		for ( int ri = rightList.size() - 1; ri >= 0; ri-- ) {
                	Object right = rightList.get( ri );              		               		                   		


                    	
					// An element that CompareUtil.isSameObject judges to be the same object is
					// paired without recording anything, since no difference is reported for it.
					if ( CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right ) ) {
						// found the same object, so there is no difference to report.
						// just need to remove the item from the list to shrink the size
						leftList.remove( left );
						rightList.remove( right );						
                    	
                    	matchFound = true;
                    	break;
                     } else {
     	 			    logger.trace("(serviceInstancessame object NOT found." );
     	 			    // it is the normal case since we will go thru all right item when comparing against line 1 on left side.
                    	// if all right items have been matched, we would have shrunk the list to empty.  no longer loop it again.
     	 			    
		                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );
                    	                                		
                	   
                    	// For a candidate that is not the same object, a compare class is chosen
                    	// from the pair's interface types, with the service-instance interface as
                    	// the declared type. Only the first key of the returned map is read.
                    	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance" );
                    
                    	Set keys = compareClassInfo.keySet();
                    	Iterator iter = keys.iterator();
                    	Integer compareCase = (Integer)iter.next();
                    	String compareClassName = (String)compareClassInfo.get( compareCase );
                    	logger.debug( "compareClassName=" + compareClassName + "; case=" + compareCase );
                    

                    	compareLeft = (ICompare)Class.forName( compareClassName ).newInstance();
                    	compareLeft.setOriginalObject( (ModelObject)left );

                    	compareRight = (ICompare)Class.forName( compareClassName ).newInstance();
                    	compareRight.setOriginalObject( (ModelObject)right );
                    
                    	logger.debug( "(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );
                    		                   
                    	// use similarObject to check.
                    	if ( compareLeft.similarObject( compareRight )  ) {                               		                    
                    	
							logger.debug("****** calling compareObject for attribute serviceInstances" );

							// Differences between paired elements go into the match section of
							// arrayCmp. A pair that compares equal adds nothing there.
							ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap );
							if ( ! r.isEmpty() ) arrayCmp.addNestedResultsMatch( r );
							else {

								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// Same case handling as for queueManager, except that class-type
								// differences go into arrayCmp's match section instead of under an
								// attribute name.
								switch ( compareCase.intValue() ) {
								case 1:
									// both left & right class type are the same.  Just use the new compare object
									logger.debug( "COMPARE_SAME_CLASS_TYPE. break." );
									break;

								case 2:
									/**
									 * check right class hierarchy from right up to the left class (to sub-type of left class), to see if anything has been defined
									 */
									logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );
									// use the lower class object given class name
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
									// In case 2, the right element is re-wrapped in its own
									// interface's compare class. A non-null attribute there
									// records the class-type difference for this match.
									compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
									compareRight.setOriginalObject( (ModelObject)right );
									diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
									if ( diff ) {
										r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
										arrayCmp.addNestedResultsMatch(  r );
									} else {           
										// find common super class and recheck the subclass attr.
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName() );
										Class rootCls = Class.forName( leftActualClass.getName() );
										boolean ctd = true;
										// Upward walk from the right element's interface toward
										// the left one, as in the single-reference comparisons. It
										// ends on a match, on reaching the root by name, or on an
										// unassignable last superinterface.
										while( ctd ) {
											Class[] supers = sClass.getInterfaces();
											for( int i = 0; i < supers.length; i++ ) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName() );
												if ( supers[i].getName().equals( rootCls.getName() ) ) {
													logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
													ctd = false;
													break;
												} else {
													sClass = supers[i];
													if ( rootCls.isAssignableFrom( sClass ) ) {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
														compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
														compareRight.setOriginalObject( (ModelObject)right );
														diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
													} else {
														if ( i == supers.length - 1 ){
															logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
															ctd = false;
														}
													}
												}

												if ( diff ) {
													r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
													arrayCmp.addNestedResultsMatch(  r );
													ctd = false;
													break;
												}
											} // for - supers[i]
										} // while - ctd
									} // end else - need further checking

									// note there may be multiple sub classes of the super class, should
									// handle each case different                                
									break;

								case 3:
									/**
									 * check left class hierarchy from left up to the right class (to sub-type of right class), to see if anything has been defined
									 */
									logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );
									// use the lower class object given class name
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
									// Case 3 re-wraps the left element in its own interface's
									// compare class. If that finds nothing, it climbs the
									// element's superinterfaces toward the right interface.
									compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
									compareLeft.setOriginalObject( (ModelObject)left );
									diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
									if ( diff ) {
										r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
										arrayCmp.addNestedResultsMatch(  r );
									} else {           
										// find common super class and recheck the subclass attr.
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName() );
										Class rootCls = Class.forName( rightActualClass.getName() );
										boolean ctd = true;
										while( ctd ) {
											Class[] supers = sClass.getInterfaces();
											for( int i = 0; i < supers.length; i++ ) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName() );
												if ( supers[i].getName().equals( rootCls.getName() ) ) {
													logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
													ctd = false;
													break;
												} else {
													sClass = supers[i];
													if ( rootCls.isAssignableFrom( sClass ) ) {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
														compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
														compareLeft.setOriginalObject( (ModelObject)left );
														diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
													} else {
														if ( i == supers.length - 1 ){
															logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
															ctd = false;
														}
													}
												}

												if ( diff ) {
													r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
													arrayCmp.addNestedResultsMatch(  r );
													ctd = false;
													break;
												}
											} // for supers[i]
										} // while ctd
									} // end else - need further checking

									// note there may be multiple sub classes of the super class, should
									// handle each case different                                
									break;

								case 4:
									/**
									 * check attr in both left and right
									 */
									logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );
									// For sibling interfaces, the left element is checked first,
									// and the right only if the left has no non-null attribute.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
									compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
									compareLeft.setOriginalObject( (ModelObject)left );
									diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
									if ( diff ) {
										r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
										arrayCmp.addNestedResultsMatch(  r );
									} else {           
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
										compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
										compareRight.setOriginalObject( (ModelObject)right );
										diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
										if ( diff ) {
											r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
											arrayCmp.addNestedResultsMatch(  r );
										} else {
											logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
										}
									}
									break;

								case 5:
									logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code." );
									break;

								case 6:
									logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
									break;

								default:
									break;
								}
							}                                
                                
	                        // The similar pair is removed from both lists whether or not
	                        // differences were found, so neither element is reported as missing
	                        // later.
	                        logger.debug( "(serviceInstancessimilar object found.  shrinking list." );
							logger.debug( "removing left: " + left );
							leftList.remove( left );
							logger.debug( "removing right: " + right );
							rightList.remove( right );						
	                    	                   		                                                                                              
                        	matchFound = true;                        	
                        	break;
                        	
                    	} // end if - similar object                    
                    } // end else - - same object
                } // for rightList
				// No right element matched this left element, so it is recorded as present only on
				// the left. Example: left [A, B] and right [B2, C], with B2 similar to B. B pairs
				// with B2, A ends here as left-only, and the loop after this one reports C as
				// right-only.
				if ( ! matchFound ) {
					// never found match for the left, handle it.
					compareLeft = new ServiceInstanceCompare( (ServiceInstance)left );
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null ) );                                                                  		                                   	
				}		                    
			} // for leftList
			
			// whatever available on the right side should have no match with the left one.
			logger.debug( "(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size() );
			// Every right element still in the list was never paired with a left element and is
			// recorded as right-only.
			for ( int ri = rightList.size() - 1; ri >= 0; ri-- ) {
				compareRight = new ServiceInstanceCompare( (ServiceInstance)rightList.get(ri) );
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = serviceInstances, left missing");
				arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, compareRight.getOriginalObject() ) );
			}			
  		} // both size have non-zero length array
	} catch( Exception e ) {
		// An exception part way through ends the pairing. Whatever arrayCmp had collected so far
		// is still added below, because that step sits outside the try.
		logger.error( e.toString(), e );
    }	

		// The array result is attached only when it holds at least one entry, so identical arrays
		// leave no "serviceInstances" key.
		if ( ! arrayCmp.isEmpty() ) results.addNestedResults( "serviceInstances", arrayCmp );
		long endtime = System.currentTimeMillis();
		// The logged duration covers reading both arrays, pairing, and attaching the result.
		logger.debug( "array comparison for serviceInstances(" + "com.seldelor.comparison.topology.service.ServiceInstanceCompare" + ") exec time: " + ( endtime - starttime ) );
    }    	
 		

	/**
	 * Presence comes from hasXA alone. With both sides present, the getter results are compared
	 * through String.valueOf, so values whose string forms are equal count as equal. A one-sided
	 * value is recorded as is, against null.
	 */
	void compareAttribute_XA( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			boolean left = false;
			boolean right = false;

			if ( ((MQNameList)getOriginalObject()).hasXA() ) {
				left = true;				
			}		
			if ( ((MQNameList)obj.getOriginalObject()).hasXA() ) {
				right = true;				
			}	
			if ( left || right ) {
				if ( ! left && right ) {
					results.addNestedResults( "XA", new PrimitiveCompareResults( null, ((MQNameList)obj.getOriginalObject()).getXA() ) );			
				} else if ( left && ! right ) {
					results.addNestedResults( "XA", new PrimitiveCompareResults( ((MQNameList)getOriginalObject()).getXA(), null ) );                                                                  		
				} else {
					if ( !String.valueOf(((MQNameList)getOriginalObject()).getXA()).equals(String.valueOf(((MQNameList)obj.getOriginalObject()).getXA())) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = XA");
						results.addNestedResults( "XA", new PrimitiveCompareResults( ((MQNameList)getOriginalObject()).getXA(), ((MQNameList)obj.getOriginalObject()).getXA() ) );
					}
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
	}
		

	/**
	 * Same as the previous comparison, for the getXD values: string forms are compared, while the
	 * raw values go into the result.
	 */
	void compareAttribute_XD( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			boolean left = false;
			boolean right = false;

			if ( ((MQNameList)getOriginalObject()).hasXD() ) {
				left = true;				
			}		
			if ( ((MQNameList)obj.getOriginalObject()).hasXD() ) {
				right = true;				
			}	
			if ( left || right ) {
				if ( ! left && right ) {
					results.addNestedResults( "XD", new PrimitiveCompareResults( null, ((MQNameList)obj.getOriginalObject()).getXD() ) );			
				} else if ( left && ! right ) {
					results.addNestedResults( "XD", new PrimitiveCompareResults( ((MQNameList)getOriginalObject()).getXD(), null ) );                                                                  		
				} else {
					if ( !String.valueOf(((MQNameList)getOriginalObject()).getXD()).equals(String.valueOf(((MQNameList)obj.getOriginalObject()).getXD())) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = XD");
						results.addNestedResults( "XD", new PrimitiveCompareResults( ((MQNameList)getOriginalObject()).getXD(), ((MQNameList)obj.getOriginalObject()).getXD() ) );
					}
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
	}
		

	/**
	 * addressScope uses the plain-value pattern: a has-check, a one-sided value recorded against
	 * null, and equals when both are present.
	 */
	void compareAttribute_addressScope( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			Object left = null;
			Object right = null;

			if ( ((MQNameList)getOriginalObject()).hasAddressScope() ) {
				left = ((MQNameList)getOriginalObject()).getAddressScope();
				logger.debug( "left=" + left );
			}	

			if ( ((MQNameList)obj.getOriginalObject()).hasAddressScope() ) {
				right = ((MQNameList)obj.getOriginalObject()).getAddressScope();
				logger.debug( "right=" + right );
			}	

			if ( left != null || right != null ) {
				if ( left == null ) {
					results.addNestedResults( "addressScope", new PrimitiveCompareResults( null, right ) );
				} else if ( right == null ) {
					results.addNestedResults( "addressScope", new PrimitiveCompareResults( left, null ) );                                                              		
				} else {
					if ( ! left.equals( right ) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = addressScope");
						results.addNestedResults( "addressScope", new PrimitiveCompareResults( left, right ) );
					}
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
	}
		

	/**
	 * Presence comes from hasAdminState. Values are compared with != and boxed with
	 * Integer.valueOf for the result. Example: 1 on the left and 2 on the right records an entry
	 * from 1 to 2.
	 */
	void compareAttribute_adminState( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			boolean left = false;
			boolean right = false;

			if ( ((MQNameList)getOriginalObject()).hasAdminState() ) {
				left = true;				
			}		
			if ( ((MQNameList)obj.getOriginalObject()).hasAdminState() ) {
				right = true;				
			}	
			if ( left || right ) {
				if ( ! left && right ) {
					results.addNestedResults( "adminState", new PrimitiveCompareResults( null, Integer.valueOf( ((MQNameList)obj.getOriginalObject()).getAdminState() ) ) );			
				} else if ( left && ! right ) {
					results.addNestedResults( "adminState", new PrimitiveCompareResults( Integer.valueOf( ((MQNameList)getOriginalObject()).getAdminState() ), null ) );                                                                  		
				} else {
					if ( ((MQNameList)getOriginalObject()).getAdminState() != ((MQNameList)obj.getOriginalObject()).getAdminState() ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = adminState");
						results.addNestedResults( "adminState", new PrimitiveCompareResults( Integer.valueOf( ((MQNameList)getOriginalObject()).getAdminState() ), Integer.valueOf( ((MQNameList)obj.getOriginalObject()).getAdminState() ) ) );
					}
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
	}
		

	/**
	 * bidiFlag uses the same presence-flag and != comparison as adminState, boxing with
	 * Integer.valueOf.
	 */
	void compareAttribute_bidiFlag( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			boolean left = false;
			boolean right = false;

			if ( ((MQNameList)getOriginalObject()).hasBidiFlag() ) {
				left = true;				
			}		
			if ( ((MQNameList)obj.getOriginalObject()).hasBidiFlag() ) {
				right = true;				
			}	
			if ( left || right ) {
				if ( ! left && right ) {
					results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, Integer.valueOf( ((MQNameList)obj.getOriginalObject()).getBidiFlag() ) ) );			
				} else if ( left && ! right ) {
					results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( Integer.valueOf( ((MQNameList)getOriginalObject()).getBidiFlag() ), null ) );                                                                  		
				} else {
					if ( ((MQNameList)getOriginalObject()).getBidiFlag() != ((MQNameList)obj.getOriginalObject()).getBidiFlag() ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = bidiFlag");
						results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( Integer.valueOf( ((MQNameList)getOriginalObject()).getBidiFlag() ), Integer.valueOf( ((MQNameList)obj.getOriginalObject()).getBidiFlag() ) ) );
					}
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
	}
		

	/**
	 * bidiFormat uses the plain-value pattern, with the has-check deciding presence and equals
	 * deciding a change.
	 */
	void compareAttribute_bidiFormat( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			Object left = null;
			Object right = null;

			if ( ((MQNameList)getOriginalObject()).hasBidiFormat() ) {
				left = ((MQNameList)getOriginalObject()).getBidiFormat();
				logger.debug( "left=" + left );
			}	

			if ( ((MQNameList)obj.getOriginalObject()).hasBidiFormat() ) {
				right = ((MQNameList)obj.getOriginalObject()).getBidiFormat();
				logger.debug( "right=" + right );
			}	

			if ( left != null || right != null ) {
				if ( left == null ) {
					results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, right ) );
				} else if ( right == null ) {
					results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( left, null ) );                                                              		
				} else {
					if ( ! left.equals( right ) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = bidiFormat");
						results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( left, right ) );
					}
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
	}
		

	/**
	 * cmdbSource uses the plain-value pattern. A value present on only one side is recorded
	 * against null.
	 */
	void compareAttribute_cmdbSource( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			Object left = null;
			Object right = null;

			if ( ((MQNameList)getOriginalObject()).hasCmdbSource() ) {
				left = ((MQNameList)getOriginalObject()).getCmdbSource();
				logger.debug( "left=" + left );
			}	

			if ( ((MQNameList)obj.getOriginalObject()).hasCmdbSource() ) {
				right = ((MQNameList)obj.getOriginalObject()).getCmdbSource();
				logger.debug( "right=" + right );
			}	

			if ( left != null || right != null ) {
				if ( left == null ) {
					results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null, right ) );
				} else if ( right == null ) {
					results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( left, null ) );                                                              		
				} else {
					if ( ! left.equals( right ) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = cmdbSource");
						results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( left, right ) );
					}
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
	}
		

	/**
	 * createdBy has no has-check: the getter is read directly, so null alone marks a missing value
	 * on that side.
	 */
	void compareAttribute_createdBy( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			Object left = null;
			Object right = null;

			left = ((MQNameList)getOriginalObject()).getCreatedBy();
			logger.debug( "left=" + left );

			right = ((MQNameList)obj.getOriginalObject()).getCreatedBy();
			logger.debug( "right=" + right );

			if ( left != null || right != null ) {
				if ( left == null ) {
					results.addNestedResults( "createdBy", new PrimitiveCompareResults( null, right ) );
				} else if ( right == null ) {
					results.addNestedResults( "createdBy", new PrimitiveCompareResults( left, null ) );                                                              		
				} else {
					if ( ! left.equals( right ) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = createdBy");
						results.addNestedResults( "createdBy", new PrimitiveCompareResults( left, right ) );
					}
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
	}
		

	/**
	 * description uses the plain-value pattern, with equals on both present values.
	 */
	void compareAttribute_description( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			Object left = null;
			Object right = null;

			if ( ((MQNameList)getOriginalObject()).hasDescription() ) {
				left = ((MQNameList)getOriginalObject()).getDescription();
				logger.debug( "left=" + left );
			}	

			if ( ((MQNameList)obj.getOriginalObject()).hasDescription() ) {
				right = ((MQNameList)obj.getOriginalObject()).getDescription();
				logger.debug( "right=" + right );
			}	

			if ( left != null || right != null ) {
				if ( left == null ) {
					results.addNestedResults( "description", new PrimitiveCompareResults( null, right ) );
				} else if ( right == null ) {
					results.addNestedResults( "description", new PrimitiveCompareResults( left, null ) );                                                              		
				} else {
					if ( ! left.equals( right ) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = description");
						results.addNestedResults( "description", new PrimitiveCompareResults( left, right ) );
					}
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
	}
		

	/**
	 * hierarchyDomain uses the plain-value pattern. Both absent records nothing.
	 */
	void compareAttribute_hierarchyDomain( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			Object left = null;
			Object right = null;

			if ( ((MQNameList)getOriginalObject()).hasHierarchyDomain() ) {
				left = ((MQNameList)getOriginalObject()).getHierarchyDomain();
				logger.debug( "left=" + left );
			}	

			if ( ((MQNameList)obj.getOriginalObject()).hasHierarchyDomain() ) {
				right = ((MQNameList)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug( "right=" + right );
			}	

			if ( left != null || right != null ) {
				if ( left == null ) {
					results.addNestedResults( "hierarchyDomain", new PrimitiveCompareResults( null, right ) );
				} else if ( right == null ) {
					results.addNestedResults( "hierarchyDomain", new PrimitiveCompareResults( left, null ) );                                                              		
				} else {
					if ( ! left.equals( right ) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = hierarchyDomain");
						results.addNestedResults( "hierarchyDomain", new PrimitiveCompareResults( left, right ) );
					}
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
	}
		

	/**
	 * hierarchyType uses the plain-value pattern, keyed "hierarchyType" in the results.
	 */
	void compareAttribute_hierarchyType( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			Object left = null;
			Object right = null;

			if ( ((MQNameList)getOriginalObject()).hasHierarchyType() ) {
				left = ((MQNameList)getOriginalObject()).getHierarchyType();
				logger.debug( "left=" + left );
			}	

			if ( ((MQNameList)obj.getOriginalObject()).hasHierarchyType() ) {
				right = ((MQNameList)obj.getOriginalObject()).getHierarchyType();
				logger.debug( "right=" + right );
			}	

			if ( left != null || right != null ) {
				if ( left == null ) {
					results.addNestedResults( "hierarchyType", new PrimitiveCompareResults( null, right ) );
				} else if ( right == null ) {
					results.addNestedResults( "hierarchyType", new PrimitiveCompareResults( left, null ) );                                                              		
				} else {
					if ( ! left.equals( right ) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = hierarchyType");
						results.addNestedResults( "hierarchyType", new PrimitiveCompareResults( left, right ) );
					}
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
	}
		

	/**
	 * label uses the plain-value pattern, with one-sided values recorded against null.
	 */
	void compareAttribute_label( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			Object left = null;
			Object right = null;

			if ( ((MQNameList)getOriginalObject()).hasLabel() ) {
				left = ((MQNameList)getOriginalObject()).getLabel();
				logger.debug( "left=" + left );
			}	

			if ( ((MQNameList)obj.getOriginalObject()).hasLabel() ) {
				right = ((MQNameList)obj.getOriginalObject()).getLabel();
				logger.debug( "right=" + right );
			}	

			if ( left != null || right != null ) {
				if ( left == null ) {
					results.addNestedResults( "label", new PrimitiveCompareResults( null, right ) );
				} else if ( right == null ) {
					results.addNestedResults( "label", new PrimitiveCompareResults( left, null ) );                                                              		
				} else {
					if ( ! left.equals( right ) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = label");
						results.addNestedResults( "label", new PrimitiveCompareResults( left, right ) );
					}
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
	}
		

	/**
	 * Like createdBy, lastModifiedBy is read without a has-check, so a null getter result is the
	 * only sign of absence.
	 */
	void compareAttribute_lastModifiedBy( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			Object left = null;
			Object right = null;

			left = ((MQNameList)getOriginalObject()).getLastModifiedBy();
			logger.debug( "left=" + left );

			right = ((MQNameList)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug( "right=" + right );

			if ( left != null || right != null ) {
				if ( left == null ) {
					results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, right ) );
				} else if ( right == null ) {
					results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( left, null ) );                                                              		
				} else {
					if ( ! left.equals( right ) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = lastModifiedBy");
						results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( left, right ) );
					}
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
	}

	/**
	 * lastModifiedTime never produces an entry, even when the values differ. hasNotNullAttr does
	 * not check it either, so it cannot cause a class-type difference.
	 */
	void compareAttribute_lastModifiedTime(MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}
		

	/**
	 * lastStoredTime follows the presence-flag pattern, with Long.valueOf boxing and a !=
	 * comparison.
	 */
	void compareAttribute_lastStoredTime( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			boolean left = false;
			boolean right = false;

			if ( ((MQNameList)getOriginalObject()).hasLastStoredTime() ) {
				left = true;				
			}		
			if ( ((MQNameList)obj.getOriginalObject()).hasLastStoredTime() ) {
				right = true;				
			}	
			if ( left || right ) {
				if ( ! left && right ) {
					results.addNestedResults( "lastStoredTime", new PrimitiveCompareResults( null, Long.valueOf( ((MQNameList)obj.getOriginalObject()).getLastStoredTime() ) ) );			
				} else if ( left && ! right ) {
					results.addNestedResults( "lastStoredTime", new PrimitiveCompareResults( Long.valueOf( ((MQNameList)getOriginalObject()).getLastStoredTime() ), null ) );                                                                  		
				} else {
					if ( ((MQNameList)getOriginalObject()).getLastStoredTime() != ((MQNameList)obj.getOriginalObject()).getLastStoredTime() ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = lastStoredTime");
						results.addNestedResults( "lastStoredTime", new PrimitiveCompareResults( Long.valueOf( ((MQNameList)getOriginalObject()).getLastStoredTime() ), Long.valueOf( ((MQNameList)obj.getOriginalObject()).getLastStoredTime() ) ) );
					}
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
	}
		

	/**
	 * locationTag uses the plain-value pattern, with equals on both present values.
	 */
	void compareAttribute_locationTag( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			Object left = null;
			Object right = null;

			if ( ((MQNameList)getOriginalObject()).hasLocationTag() ) {
				left = ((MQNameList)getOriginalObject()).getLocationTag();
				logger.debug( "left=" + left );
			}	

			if ( ((MQNameList)obj.getOriginalObject()).hasLocationTag() ) {
				right = ((MQNameList)obj.getOriginalObject()).getLocationTag();
				logger.debug( "right=" + right );
			}	

			if ( left != null || right != null ) {
				if ( left == null ) {
					results.addNestedResults( "locationTag", new PrimitiveCompareResults( null, right ) );
				} else if ( right == null ) {
					results.addNestedResults( "locationTag", new PrimitiveCompareResults( left, null ) );                                                              		
				} else {
					if ( ! left.equals( right ) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = locationTag");
						results.addNestedResults( "locationTag", new PrimitiveCompareResults( left, right ) );
					}
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
	}
		

	/**
	 * sourceToken uses the plain-value pattern. A value present on only one side is recorded
	 * against null.
	 */
	void compareAttribute_sourceToken( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			Object left = null;
			Object right = null;

			if ( ((MQNameList)getOriginalObject()).hasSourceToken() ) {
				left = ((MQNameList)getOriginalObject()).getSourceToken();
				logger.debug( "left=" + left );
			}	

			if ( ((MQNameList)obj.getOriginalObject()).hasSourceToken() ) {
				right = ((MQNameList)obj.getOriginalObject()).getSourceToken();
				logger.debug( "right=" + right );
			}	

			if ( left != null || right != null ) {
				if ( left == null ) {
					results.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, right ) );
				} else if ( right == null ) {
					results.addNestedResults( "sourceToken", new PrimitiveCompareResults( left, null ) );                                                              		
				} else {
					if ( ! left.equals( right ) ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = sourceToken");
						results.addNestedResults( "sourceToken", new PrimitiveCompareResults( left, right ) );
					}
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
	}
		

	/**
	 * The getter results are compared with != and boxed with Boolean.valueOf. Presence comes from
	 * hasDefault alone, so a false value that is present still counts. Example: false present on
	 * the left and absent on the right records false against null.
	 */
	void compareAttribute_default( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			boolean left = false;
			boolean right = false;

			if ( ((MQNameList)getOriginalObject()).hasDefault() ) {
				left = true;				
			}		
			if ( ((MQNameList)obj.getOriginalObject()).hasDefault() ) {
				right = true;				
			}	
			if ( left || right ) {
				if ( ! left && right ) {
					results.addNestedResults( "default", new PrimitiveCompareResults( null, Boolean.valueOf( ((MQNameList)obj.getOriginalObject()).getDefault() ) ) );			
				} else if ( left && ! right ) {
					results.addNestedResults( "default", new PrimitiveCompareResults( Boolean.valueOf( ((MQNameList)getOriginalObject()).getDefault() ), null ) );                                                                  		
				} else {
					if ( ((MQNameList)getOriginalObject()).getDefault() != ((MQNameList)obj.getOriginalObject()).getDefault() ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = default");
						results.addNestedResults( "default", new PrimitiveCompareResults( Boolean.valueOf( ((MQNameList)getOriginalObject()).getDefault() ), Boolean.valueOf( ((MQNameList)obj.getOriginalObject()).getDefault() ) ) );
					}
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
	}
		

	/**
	 * isValid uses the same flag-and-boolean comparison as default, so a present false differs
	 * from an absent value.
	 */
	void compareAttribute_isValid( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			boolean left = false;
			boolean right = false;

			if ( ((MQNameList)getOriginalObject()).hasIsValid() ) {
				left = true;				
			}		
			if ( ((MQNameList)obj.getOriginalObject()).hasIsValid() ) {
				right = true;				
			}	
			if ( left || right ) {
				if ( ! left && right ) {
					results.addNestedResults( "isValid", new PrimitiveCompareResults( null, Boolean.valueOf( ((MQNameList)obj.getOriginalObject()).getIsValid() ) ) );			
				} else if ( left && ! right ) {
					results.addNestedResults( "isValid", new PrimitiveCompareResults( Boolean.valueOf( ((MQNameList)getOriginalObject()).getIsValid() ), null ) );                                                                  		
				} else {
					if ( ((MQNameList)getOriginalObject()).getIsValid() != ((MQNameList)obj.getOriginalObject()).getIsValid() ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = isValid");
						results.addNestedResults( "isValid", new PrimitiveCompareResults( Boolean.valueOf( ((MQNameList)getOriginalObject()).getIsValid() ), Boolean.valueOf( ((MQNameList)obj.getOriginalObject()).getIsValid() ) ) );
					}
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
	}
		

	/**
	 * system uses the same flag-and-boolean comparison as default and isValid.
	 */
	void compareAttribute_system( MQNameListCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			boolean left = false;
			boolean right = false;

			if ( ((MQNameList)getOriginalObject()).hasSystem() ) {
				left = true;				
			}		
			if ( ((MQNameList)obj.getOriginalObject()).hasSystem() ) {
				right = true;				
			}	
			if ( left || right ) {
				if ( ! left && right ) {
					results.addNestedResults( "system", new PrimitiveCompareResults( null, Boolean.valueOf( ((MQNameList)obj.getOriginalObject()).getSystem() ) ) );			
				} else if ( left && ! right ) {
					results.addNestedResults( "system", new PrimitiveCompareResults( Boolean.valueOf( ((MQNameList)getOriginalObject()).getSystem() ), null ) );                                                                  		
				} else {
					if ( ((MQNameList)getOriginalObject()).getSystem() != ((MQNameList)obj.getOriginalObject()).getSystem() ) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQNameListCompare - Diff = system");
						results.addNestedResults( "system", new PrimitiveCompareResults( Boolean.valueOf( ((MQNameList)getOriginalObject()).getSystem() ), Boolean.valueOf( ((MQNameList)obj.getOriginalObject()).getSystem() ) ) );
					}
				}
			}
		} catch( Exception e ) {
			logger.error( e.toString(), e );
		}
	}
		
	
	/**
	 * This is the main method which does a deep recursive comparison.  It is called recursively by each class where
	 * they do the deep attribute comparison.
	 * <p>
	 * Returns a map of key-value, containing all the differences in a hierarchical map.
	 * If no differences found, the map will be empty.
	 * For those attributes (either primitive or object member) where both original objects and current objects
	 * do NOT contain a value, they are not included in the result map.
	 * <br>
	 * therefore, the absence of an attribute in the result map could mean that either:
	 * <UL>
	 * <LI>There are no differences found for the value of the attribute.  though it has a value
	 * <LI>No value available for compare
	 * </UL>
	 * 
	 * <p>
	 * if there are difference found, and/or is no value specified for both current &amp; original objects,
	 * then the map contains 3 elements:
	 * <LU>
	 * <LI><b>guid</b> -			the object identifier guid.
	 * <LI><b>real class type</b> - fully qualified real class type of the object
	 * <LI><b>object class type</b>-the classifier class with full package name for the object
	 * </LU>
	 * 
	 * <p> 
	 * The second level of the map contains the attributes that are different.
	 * The map contains the following elements in addition to the differing element: 
	 * <LU>
	 * <LI><b>guid</b> -			the object identifier guid of the attribute
	 * <LI><b>real class type</b>-	for object member, it is the complete fully qualified package + class name of the object&nbsp;in memory.
	 * <LI><b>object class type</b>-for object member, it is the zen&nbsp;classifier class with full package name of the object&nbsp;in memory.
	 *                              Note that the value may be different from the real class type if the real class
	 *                              is a derived class.
	 * <LI><b>differing element</b>-a value specifying what the difference is, from and to. 
	 *                              it includes 3 elements:
	 * <LI><b>&nbsp;&nbsp;&nbsp;name</b>-			Name of the attribute that is different.
	 * <LI><b>&nbsp;&nbsp;&nbsp;from value</b>-		The value of the original object.
	 * <LI><b>&nbsp;&nbsp;&nbsp;to value</b>-			The value of the current object.
	 * </LU>
	 * 
	 * @param o						An <code>ICompare</code> to compare with.
	 * @param includeDynamic 		Boolean, where it indicates if dynamic attribute should be compared.
	 * @param includeDeep 			Boolean, where it indicates if the child nodes should be compared.
	 * @return 						Hierarchical map of differences between 2 objects.
	*/

	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep ) {
		// Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as
		// already compared. Recursive calls use the four-argument form so that they share one map.
		return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}

	/**
	 * Looks up the pair in refMap and returns early if it is found. Otherwise it registers a fresh
	 * results object for the pair and runs every attribute comparison into it. Callers get back
	 * the same object that was stored.
	 */
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// The interface names are used only for the log line. They are computed outside the try,
		// so any exception from the lookup propagates to the caller.
		String leftActualClassName =  InterfaceIntrospector.getModelObjectInterface( thisOriginalObject ).getName();
		String rightActualClassName =  InterfaceIntrospector.getModelObjectInterface( thatOriginalObject ).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch( Exception e ) {
			logger.error( e.toString(), e);
		}
		
		// A pair already in refMap has been, or is being, compared higher up the recursion. In
		// that case a new empty results object is returned instead of the stored one, which stops
		// endless recursion when objects reference each other.
		if ( refMap.get( this, o ) != null ) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults( getOriginalObject(), o.getOriginalObject() );	
		}
		
		// getAllAttributes runs on both objects before any per-attribute getter is read. Its
		// return values are not kept.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		ObjectCompareResults results = new ObjectCompareResults( getOriginalObject(), o.getOriginalObject() );
		
		
		// Registration happens before any attribute is compared, so a cycle that reaches this same
		// pair again returns early at the check above.
		refMap.put( this, o, results );
		
		MQNameListCompare obj = null;
		try {
			// A peer of another compare class cannot be compared attribute by attribute. The
			// resulting ClassCastException returns the registered, still empty results.
			obj = (MQNameListCompare)o;
		} catch( Exception ex ) {
			return results;
		}
		
			
		// Each call adds at most its own attribute's entry and catches exceptions from its own
		// reads, so a failure on one attribute does not stop the others.
		compareAttribute_name( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_queueManager( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_values( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_orgEntity( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_oslcChangeRegistrationTime( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_oslcRegistrationTime( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_serviceInstances( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_XA( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_XD( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_addressScope( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_adminState( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_bidiFlag( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_bidiFormat( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_cmdbSource( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_createdBy( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_description( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_hierarchyDomain( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_hierarchyType( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_label( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_lastModifiedBy( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_lastModifiedTime( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_lastStoredTime( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_locationTag( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_sourceToken( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_default( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_isValid( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_system( obj, results, includeDynamic, includeDeep, refMap );
		
		// The results are empty when no attribute differed. Callers test isEmpty to decide whether
		// to nest them.
		return results;
	}
	
	/**
	 * hasNotNullAttr() - check if there is any attributes with non-null value.  Simple method to see if there is any
	 * 					  diff when caller knows one object exist and the other object does not.
	 * 
	 * @return	foundNotNullAttr		boolean		true, it has non-null attribute.
	 */
	public boolean  hasNotNullAttr( boolean includeDynamic, boolean includeDeep ) {
		// Reports whether the wrapped object holds any attribute value, checking attributes in the
		// order compareObject compares them and returning true at the first hit. Object-valued
		// attributes need both the has-flag and a non-null getter result. Flag-based attributes
		// such as the times, adminState, bidiFlag, default, isValid and system need only the
		// has-flag. createdBy and lastModifiedBy are null-checked without a flag, and
		// serviceInstances must also be non-empty. lastModifiedTime is never checked.
		boolean foundNotNullAttr = false;
		
		getOriginalObject();
		
		logger.trace( "hasNotNullAttr() - this original object: " + (MQNameList)getOriginalObject() );
		try {
	
			// Example: a list whose only value is a name returns true here without reading
			// anything else.
			if ( ((MQNameList)getOriginalObject()).hasName() ) {
				logger.trace( "name=" + ((MQNameList)getOriginalObject()).getName() );
				if ( ((MQNameList)getOriginalObject()).getName() !=null ) {
					foundNotNullAttr = true;
					logger.trace( "name is not null" );
					return foundNotNullAttr;
				}	
			}
			
			if ( ((MQNameList)getOriginalObject()).hasQueueManager() ) {
				logger.trace( "queueManager=" + ((MQNameList)getOriginalObject()).getQueueManager() );
				if ( ((MQNameList)getOriginalObject()).getQueueManager() !=null ) {
					foundNotNullAttr = true;
					logger.trace( "queueManager is not null" );
					return foundNotNullAttr;
				}	
			}
			
			if ( ((MQNameList)getOriginalObject()).hasValues() ) {
				logger.trace( "values=" + ((MQNameList)getOriginalObject()).getValues() );
				if ( ((MQNameList)getOriginalObject()).getValues() !=null ) {
					foundNotNullAttr = true;
					logger.trace( "values is not null" );
					return foundNotNullAttr;
				}	
			}
			
			if ( ((MQNameList)getOriginalObject()).hasOrgEntity() ) {
				logger.trace( "orgEntity=" + ((MQNameList)getOriginalObject()).getOrgEntity() );
				if ( ((MQNameList)getOriginalObject()).getOrgEntity() !=null ) {
					foundNotNullAttr = true;
					logger.trace( "orgEntity is not null" );
					return foundNotNullAttr;
				}	
			}
			
			// Time and flag attributes count as soon as their has-flag is set. The getter is read
			// only for the trace line.
			if ( ((MQNameList)getOriginalObject()).hasOslcChangeRegistrationTime() ) {	
				logger.trace( "oslcChangeRegistrationTime=" + ((MQNameList)getOriginalObject()).getOslcChangeRegistrationTime() );
				foundNotNullAttr = true;
				logger.trace( "oslcChangeRegistrationTime is not null" );
				return foundNotNullAttr;
			}	
			
			if ( ((MQNameList)getOriginalObject()).hasOslcRegistrationTime() ) {	
				logger.trace( "oslcRegistrationTime=" + ((MQNameList)getOriginalObject()).getOslcRegistrationTime() );
				foundNotNullAttr = true;
				logger.trace( "oslcRegistrationTime is not null" );
				return foundNotNullAttr;
			}	
			
			if ( ((MQNameList)getOriginalObject()).hasServiceInstances() ) {
				logger.trace( "serviceInstances=" + ((MQNameList)getOriginalObject()).getServiceInstances() );
				logger.trace("serviceInstances array length=" + (((MQNameList)getOriginalObject()).getServiceInstances() == null ? null : ((MQNameList)getOriginalObject()).getServiceInstances().length) );
				// An empty serviceInstances array does not count as a value even when
				// hasServiceInstances reports one. This matches compareAttribute_serviceInstances,
				// which treats empty and null arrays alike.
				if ( ((MQNameList)getOriginalObject()).getServiceInstances() != null  &&  ((MQNameList)getOriginalObject()).getServiceInstances().length != 0 ) {
					foundNotNullAttr = true;
					logger.trace( "serviceInstances is not null" );
					return foundNotNullAttr;
				}				
			}
			
			if ( ((MQNameList)getOriginalObject()).hasXA() ) {
				logger.trace( "XA=" + ((MQNameList)getOriginalObject()).getXA() );
				if ( ((MQNameList)getOriginalObject()).getXA() !=null ) {
					foundNotNullAttr = true;
					logger.trace( "XA is not null" );
					return foundNotNullAttr;
				}	
			}
			
			if ( ((MQNameList)getOriginalObject()).hasXD() ) {
				logger.trace( "XD=" + ((MQNameList)getOriginalObject()).getXD() );
				if ( ((MQNameList)getOriginalObject()).getXD() !=null ) {
					foundNotNullAttr = true;
					logger.trace( "XD is not null" );
					return foundNotNullAttr;
				}	
			}
			
			if ( ((MQNameList)getOriginalObject()).hasAddressScope() ) {
				logger.trace( "addressScope=" + ((MQNameList)getOriginalObject()).getAddressScope() );
				if ( ((MQNameList)getOriginalObject()).getAddressScope() !=null ) {
					foundNotNullAttr = true;
					logger.trace( "addressScope is not null" );
					return foundNotNullAttr;
				}	
			}
			
			if ( ((MQNameList)getOriginalObject()).hasAdminState() ) {	
				logger.trace( "adminState=" + ((MQNameList)getOriginalObject()).getAdminState() );
				foundNotNullAttr = true;
				logger.trace( "adminState is not null" );
				return foundNotNullAttr;
			}	
			
			if ( ((MQNameList)getOriginalObject()).hasBidiFlag() ) {	
				logger.trace( "bidiFlag=" + ((MQNameList)getOriginalObject()).getBidiFlag() );
				foundNotNullAttr = true;
				logger.trace( "bidiFlag is not null" );
				return foundNotNullAttr;
			}	
			
			if ( ((MQNameList)getOriginalObject()).hasBidiFormat() ) {
				logger.trace( "bidiFormat=" + ((MQNameList)getOriginalObject()).getBidiFormat() );
				if ( ((MQNameList)getOriginalObject()).getBidiFormat() !=null ) {
					foundNotNullAttr = true;
					logger.trace( "bidiFormat is not null" );
					return foundNotNullAttr;
				}	
			}
			
			if ( ((MQNameList)getOriginalObject()).hasCmdbSource() ) {
				logger.trace( "cmdbSource=" + ((MQNameList)getOriginalObject()).getCmdbSource() );
				if ( ((MQNameList)getOriginalObject()).getCmdbSource() !=null ) {
					foundNotNullAttr = true;
					logger.trace( "cmdbSource is not null" );
					return foundNotNullAttr;
				}	
			}
			
			// createdBy is read without a has-check, so only a non-null result counts.
			logger.trace( "createdBy=" + ((MQNameList)getOriginalObject()).getCreatedBy() );
			if ( ((MQNameList)getOriginalObject()).getCreatedBy() !=null ) {
				foundNotNullAttr = true;
				logger.trace( "createdBy is not null" );
				return foundNotNullAttr;
			}	
			
			if ( ((MQNameList)getOriginalObject()).hasDescription() ) {
				logger.trace( "description=" + ((MQNameList)getOriginalObject()).getDescription() );
				if ( ((MQNameList)getOriginalObject()).getDescription() !=null ) {
					foundNotNullAttr = true;
					logger.trace( "description is not null" );
					return foundNotNullAttr;
				}	
			}
			
			if ( ((MQNameList)getOriginalObject()).hasHierarchyDomain() ) {
				logger.trace( "hierarchyDomain=" + ((MQNameList)getOriginalObject()).getHierarchyDomain() );
				if ( ((MQNameList)getOriginalObject()).getHierarchyDomain() !=null ) {
					foundNotNullAttr = true;
					logger.trace( "hierarchyDomain is not null" );
					return foundNotNullAttr;
				}	
			}
			
			if ( ((MQNameList)getOriginalObject()).hasHierarchyType() ) {
				logger.trace( "hierarchyType=" + ((MQNameList)getOriginalObject()).getHierarchyType() );
				if ( ((MQNameList)getOriginalObject()).getHierarchyType() !=null ) {
					foundNotNullAttr = true;
					logger.trace( "hierarchyType is not null" );
					return foundNotNullAttr;
				}	
			}
			
			if ( ((MQNameList)getOriginalObject()).hasLabel() ) {
				logger.trace( "label=" + ((MQNameList)getOriginalObject()).getLabel() );
				if ( ((MQNameList)getOriginalObject()).getLabel() !=null ) {
					foundNotNullAttr = true;
					logger.trace( "label is not null" );
					return foundNotNullAttr;
				}	
			}
			
			logger.trace( "lastModifiedBy=" + ((MQNameList)getOriginalObject()).getLastModifiedBy() );
			if ( ((MQNameList)getOriginalObject()).getLastModifiedBy() !=null ) {
				foundNotNullAttr = true;
				logger.trace( "lastModifiedBy is not null" );
				return foundNotNullAttr;
			}	
			
			if ( ((MQNameList)getOriginalObject()).hasLastStoredTime() ) {	
				logger.trace( "lastStoredTime=" + ((MQNameList)getOriginalObject()).getLastStoredTime() );
				foundNotNullAttr = true;
				logger.trace( "lastStoredTime is not null" );
				return foundNotNullAttr;
			}	
			
			if ( ((MQNameList)getOriginalObject()).hasLocationTag() ) {
				logger.trace( "locationTag=" + ((MQNameList)getOriginalObject()).getLocationTag() );
				if ( ((MQNameList)getOriginalObject()).getLocationTag() !=null ) {
					foundNotNullAttr = true;
					logger.trace( "locationTag is not null" );
					return foundNotNullAttr;
				}	
			}
			
			if ( ((MQNameList)getOriginalObject()).hasSourceToken() ) {
				logger.trace( "sourceToken=" + ((MQNameList)getOriginalObject()).getSourceToken() );
				if ( ((MQNameList)getOriginalObject()).getSourceToken() !=null ) {
					foundNotNullAttr = true;
					logger.trace( "sourceToken is not null" );
					return foundNotNullAttr;
				}	
			}
			
			// default counts as a value once hasDefault reports it, whether it holds true or
			// false.
			if ( ((MQNameList)getOriginalObject()).hasDefault() ) {	
				logger.trace( "default=" + ((MQNameList)getOriginalObject()).getDefault() );
				foundNotNullAttr = true;
				logger.trace( "default is not null" );
				return foundNotNullAttr;
			}	
			
			if ( ((MQNameList)getOriginalObject()).hasIsValid() ) {	
				logger.trace( "isValid=" + ((MQNameList)getOriginalObject()).getIsValid() );
				foundNotNullAttr = true;
				logger.trace( "isValid is not null" );
				return foundNotNullAttr;
			}	
			
			if ( ((MQNameList)getOriginalObject()).hasSystem() ) {	
				logger.trace( "system=" + ((MQNameList)getOriginalObject()).getSystem() );
				foundNotNullAttr = true;
				logger.trace( "system is not null" );
				return foundNotNullAttr;
			}	
			
		} catch( Exception e ) {
			// An exception ends the scan. Every earlier hit has already returned, so the flag is
			// still false here and the method reports no values.
			logger.error( e.toString(), e );
		}
		
		// False when no checked attribute held a value or when the scan failed.
		return foundNotNullAttr;
	}
}
