/*
 * Compares two CICSTDQueue model objects attribute by attribute and gathers the differences into a
 * tree of ObjectCompareResults, using PrimitiveCompareResults for scalar values and an
 * ArrayCompareResults for the serviceInstances list. compareObject is the entry point. It records
 * the pair of comparators in a shared TwoDimensionalMap, then calls one compareAttribute_ method
 * per attribute, and each of those adds a nested entry only when the two sides differ. Reference
 * attributes (containingRegion, orgEntity, primaryOwner and each service instance) get a
 * comparator class chosen through CompareUtil. That comparator is created by reflection and
 * recursed into with the same map, so a pair reached twice is not walked again. similarObject
 * decides whether two queues stand for the same logical queue, and hasNotNullAttr tells whether
 * the wrapped queue carries any set attribute; this file calls both of these on the comparators it
 * creates for referenced objects.
 */
package com.seldelor.comparison.topology.sys.zOS;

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
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.zOS.CICSTDQueue;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one CICSTDQueue, called the original object, and compares it against the
 * queue held by another comparator. equals, hashCode and toString all go through that object's
 * guid, so two comparator instances built around objects with the same guid behave as equal
 * wherever comparators are used as keys or matched against each other.
 */
public class CICSTDQueueCompare extends ICompare {

	/**
	 * One logger is shared by all instances. Debug and trace calls record each value read and each
	 * difference found. Error calls record the exceptions that the compare methods catch and
	 * swallow instead of passing to the caller.
	 */
	private static Logger  logger = LogFactory.getLogger(CICSTDQueueCompare.class);
	/**
	 * The queue this comparator reads from; it stays null until a constructor or setOriginalObject
	 * supplies one. Almost every method casts it to CICSTDQueue and dereferences it, so a null
	 * here turns into an exception that most methods catch, log and treat as no difference or as
	 * not similar.
	 */
	private CICSTDQueue originalObject = null;

	/**
	 * Wraps the given queue as the left-hand side of later comparisons. The reference is stored as
	 * given, so changes made to the queue afterwards show up in any comparison run later.
	 */
	public CICSTDQueueCompare( CICSTDQueue object) {
		originalObject = object;
	}


	/**
	 * Leaves the comparator empty, so setOriginalObject must be called before any comparison or
	 * equality check gives a meaningful answer. Reflective creation through
	 * Class.forName(name).newInstance(), which this file uses for the comparators of referenced
	 * objects, needs exactly this kind of public no-argument constructor.
	 */
	public CICSTDQueueCompare() {
		originalObject = null;
	}

	/**
	 * The cast makes a ModelObject of any other type fail here with a ClassCastException. A
	 * wrongly chosen comparator class therefore fails while it is being set up, not halfway
	 * through an attribute comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (CICSTDQueue) mo;
	}

	/**
	 * Returns the wrapped queue, typed as ModelObject so it fits the ICompare contract; callers in
	 * this file cast it back to CICSTDQueue before reading attributes.
	 */
	public ModelObject getOriginalObject() { 
		return originalObject; 
	}

	/**
	 * Any ICompare whose original object has the same guid counts as equal, even a comparator of
	 * another class. A null argument, an argument that is not an ICompare, a missing original
	 * object on this side or a null guid on this side all throw inside the try and yield false. A
	 * null guid only on the other side gives guid.equals(null), which is false.
	 */
	public boolean equals( Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();          
			return thisOrig.getGuid().equals( thatOrig.getGuid());
		} catch ( Exception e) {
			return false;
		}
	}

	/**
	 * The hash follows the guid so that it agrees with equals. When this comparator has no
	 * original object or the guid is null, the exception falls back to the identity hash; equals
	 * returns false in those same situations, so the two methods stay consistent.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();      
		} catch ( Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Produces the class name followed by the guid, and falls back to Object's form when the guid
	 * cannot be read. The debug lines that print leftGuid and rightGuid rely on this text.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch ( Exception e) {
			return super.toString();
		}
	}

	// two objects are similar when both have equal containingRegion and TDQueueName values
	public boolean similarObject(ICompare obj) {
		// A null argument is never similar. The rest of the method applies two checks in a fixed
		// order. The containing regions are compared with CICSRegionCompare.similarObject, not by
		// guid. The queue names are compared with equals. An attribute missing on either side, or
		// any exception, makes the pair not similar. For example, two queues named QA whose
		// regions are judged similar return true, and the same queues with one region absent
		// return false.
		if (obj == null) {
			return false;
		}
		// The guid logging has its own try, so a missing original object only writes an error line
		// here. The attribute checks below then fail again inside their own try blocks and make
		// the answer false.
		try {
			logger.debug( "similarObject called for : "
					+ this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}

		// notSimilar starts out false and each check runs only while it is still false. A region
		// mismatch therefore skips the name check entirely, and the final answer is simply the
		// negation of this flag.
		boolean notSimilar = false;      
		logger.debug( "attribute name: containingRegion");
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				// A region is read only when the presence flag says it is set. Because a missing
				// region on either side sets notSimilar, two queues that both lack a region are
				// not similar: left and right both stay null and the first branch below fires.
				if (((CICSTDQueue) getOriginalObject()).hasContainingRegion()) {
					left = ( ( CICSTDQueue) getOriginalObject()).getContainingRegion();
					logger.debug( "left=" + left);
				}
				if (((CICSTDQueue) obj.getOriginalObject()).hasContainingRegion()) {
					right = ( ( CICSTDQueue) obj.getOriginalObject()).getContainingRegion();
					logger.debug( "right=" + right);
				}
				if (( left == null) || ( right == null)) {
					notSimilar = true;
				} else {
					// Each region is wrapped in its own CICSRegionCompare and the decision is
					// handed to that class's similarObject. The getters are called again here
					// instead of reusing left and right; only the earlier null test depends on
					// those two variables.
					if ( !new CICSRegionCompare( (( CICSTDQueue) getOriginalObject()).getContainingRegion()).similarObject( new CICSRegionCompare( (( CICSTDQueue) obj.getOriginalObject()).getContainingRegion()))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error( e.toString(), e);
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar);
		}

		logger.debug( "attribute name: TDQueueName");
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				// Same presence-then-value pattern as the region check above. Here the values are
				// compared with equals on the returned objects: QA against QA keeps the pair
				// similar, and QA against QB, or QA against an absent name, makes it not similar.
				if (((CICSTDQueue) getOriginalObject()).hasTDQueueName()) {
					left = ( ( CICSTDQueue) getOriginalObject()).getTDQueueName();
					logger.debug( "left=" + left);
				}
				if (((CICSTDQueue) obj.getOriginalObject()).hasTDQueueName()) {
					right = ( ( CICSTDQueue) obj.getOriginalObject()).getTDQueueName();
					logger.debug( "right=" + right);
				}
				if (( left == null) || ( right == null)) {
					notSimilar = true;
				} else {
					if ( !left.equals( right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error( e.toString(), e);
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar);
		}
		// Converts the accumulated flag into the answer: true only when both checks ran and
		// neither of them set notSimilar.
		if ( !notSimilar ) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Compares the queue names of this queue (left) and obj's queue (right). A value is read only
	 * when its presence flag is set, so a name that is stored but not flagged as present is
	 * ignored. Only the flags and the values decide what is recorded; the boolean options and
	 * refMap are passed along but play no part in this attribute.
	 */
	void compareAttribute_TDQueueName( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CICSTDQueue) getOriginalObject()).hasTDQueueName()) {
				left = ( ( CICSTDQueue) getOriginalObject()).getTDQueueName();
				logger.debug( "left=" + left);
			}
			if (((CICSTDQueue) obj.getOriginalObject()).hasTDQueueName()) {
				right = ( ( CICSTDQueue) obj.getOriginalObject()).getTDQueueName();
				logger.debug( "right=" + right);
			}
			// Three outcomes add an entry, and two sides that both lack a name add nothing. For
			// example, left QA with right absent records (QA, null); left absent with right QB
			// records (null, QB); QA against QB records (QA, QB); QA against QA records nothing.
			if (( left != null) || ( right != null)) {
				if ( left == null) {
					results.addNestedResults( "TDQueueName", new PrimitiveCompareResults( null, right));
				} else if ( right == null) {
					results.addNestedResults( "TDQueueName", new PrimitiveCompareResults( left, null));
				} else  if ( !left.equals( right)) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = TDQueueName");
					results.addNestedResults( "TDQueueName", new PrimitiveCompareResults( left, right));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * Compares the containing region, which is a reference to another model object. When exactly
	 * one side has a region, the region object itself is recorded against null. When both have one
	 * and they are not the same object, a comparator picked for their interface types is created,
	 * the comparison recurses, and any differences are nested under containingRegion. If that
	 * recursion finds no attribute difference, a switch on the compare case checks whether the two
	 * regions differ only in interface type.
	 */
	void compareAttribute_containingRegion( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CICSTDQueue) getOriginalObject()).hasContainingRegion()) {
				left = ( ( CICSTDQueue) getOriginalObject()).getContainingRegion();
				logger.debug( "left=" + left);
			}
			if (((CICSTDQueue) obj.getOriginalObject()).hasContainingRegion()) {
				right = ( ( CICSTDQueue) obj.getOriginalObject()).getContainingRegion();
				logger.debug( "right=" + right);
			}
			// The one-sided cases record an ObjectCompareResults that carries the whole region
			// object, with null on the missing side, instead of a primitive value pair.
			if (( left == null) && ( right != null)) {
				logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = containingRegion");
				results.addNestedResults( "containingRegion", new ObjectCompareResults( null, right));
			} else if (( left != null) && ( right == null)) {
				logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = containingRegion");
				results.addNestedResults( "containingRegion", new ObjectCompareResults( left, null));
			} else if (( left != null) || ( right != null)) {
				// When CompareUtil.isSameObject reports the two regions as the same object,
				// nothing is recorded and no recursion happens. Only regions it does not treat as
				// the same are compared field by field.
				if ( !CompareUtil.isSameObject( ( ModelObject) left, ( ModelObject) right)) {
					// get actual class types for left object
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// get actual class types for right object
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);                 

					// Both actual interfaces and the base region interface name go to
					// CompareUtil.getCompareClassInfo, which returns a map from compare case
					// number to comparator class name. Only the first key its key set iterator
					// yields is used. If the map is empty, iter.next() throws and the catch below
					// ends this attribute without an entry.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.CICSRegion");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug( "compareClassName=" + compareClassName
							+ "; case=" + compareCase);
					// Two separate comparator instances of the chosen class are created by
					// reflection, one wrapping each region. This needs the class to be loadable
					// and to have an accessible no-argument constructor; otherwise the reflective
					// call throws and the catch below absorbs it.
					ICompare compareLeft = (ICompare) Class.forName( compareClassName).newInstance();
					compareLeft.setOriginalObject( ( ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName( compareClassName).newInstance();
					compareRight.setOriginalObject( ( ModelObject) right);
					logger.debug( "leftGuid=" + compareLeft.toString()
							+ "; rightGuid=" + compareRight.toString());

					logger.debug( "****** calling compareObject for attribute containingRegion");
					// The recursion shares refMap and passes both option flags through. In this
					// class's own compareObject, a pair that is already recorded in refMap comes
					// back as an entry with no nested results, which keeps reference cycles from
					// recursing without end.
					ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result means the regions differ in at least one attribute, and
					// the whole nested result is stored under containingRegion.
					if (!r.isEmpty()) {
						// if attributes exists, keep exploring.
						results.addNestedResults( "containingRegion", r);
					} else {
						// if no attr found, make sure object class type match...
						// if not match, return difference
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// compare object class type
						switch( compareCase.intValue()) {
						// In case 1 an empty nested result is taken as no difference, and nothing
						// is recorded.
						case 1: // COMPARE_SAME_CLASS_TYPE
							logger.debug( "COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Case 2 reads the right region through the comparator for its own actual
						// interface. If hasNotNullAttr finds any attribute set there, the
						// interface names are added to r under Object Class Type and r is stored
						// under containingRegion, even though r had been empty until then.
						case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
							logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
							compareRight = (ICompare) Class.forName( rightCompareClassName).newInstance();
							compareRight.setOriginalObject( ( ModelObject) right);
							// if right object has non-null attributes other than guid, report diff.
							diff  = compareRight.hasNotNullAttr( includeDynamic, includeDeep);
							if ( diff ) {
								// return the difference object class type
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults( "containingRegion", r);
								break;
							}
							// compare the rest of right object attr
							// convert rightActualClass to superclass one by one.
							Class sClass = rightActualClass;
							logger.trace( "sClass name: " + sClass.getName());                            
							Class rootCls = Class.forName( leftActualClass.getName());
							boolean ctd = true;
							while(ctd) {
								// getting interface
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace( "supers[" + i + "] name: " + supers[i].getName());
									// Reaching the left interface itself ends the walk with only a
									// warning, because no intermediate interface between the two
									// types reported any set attribute.
									if ( supers[i].getName().equals(rootCls.getName())) {
										logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									} else {
										// sClass moves to each super-interface as it is visited.
										// The next pass of the outer loop therefore starts from
										// whichever interface was visited last in this pass, not
										// necessarily the one that passed the assignability test.
										sClass = supers[i];
									}
									// An interface that does not extend the left interface is
									// skipped. Only when it is also the last one in this list does
									// the walk stop with a warning, because no path toward the
									// left type remains.
									if ( !rootCls.isAssignableFrom( sClass)) {
										if ( i == (supers.length-1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
										}
									} else {
										// For an interface that does extend the left type, a
										// comparator for that interface is created and wraps the
										// right region. Its hasNotNullAttr result becomes the new
										// value of diff.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
										compareRight = (ICompare) Class.forName( rightCompareClassName).newInstance();
										compareRight.setOriginalObject( ( ModelObject) right);
										// if right object has non-null attributes other than guid, report diff.
										diff  = compareRight.hasNotNullAttr( includeDynamic, includeDeep);
									}
									// When a difference is found, the class type pair is recorded
									// once, r is stored under containingRegion, and both the inner
									// for loop and the outer while loop end.
									if ( diff ) {
										// return the difference object class type
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults( "containingRegion", r);
										ctd=false;
										break;
									}
								}
							}
							break;
						// Case 3 mirrors case 2 with the sides swapped. The left region is checked
						// through its own comparator and then through each super-interface on the
						// way up toward the right interface. A type difference, once found, is
						// recorded in the same Object Class Type form with the left name first.
						case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
							logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
							compareLeft = (ICompare) Class.forName( leftCompareClassName).newInstance();
							compareLeft.setOriginalObject( ( ModelObject) left);
							// if left object has non-null attributes other than guid, report diff.
							diff  = compareLeft.hasNotNullAttr( includeDynamic, includeDeep);
							if ( diff ) {
								// return the difference object class type
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults( "containingRegion", r);
								break;
							}
							// compare the rest of left object attr
							// convert leftActualClass to superclass one by one.
							sClass = leftActualClass;
							logger.trace( "sClass name: " + sClass.getName());                            
							rootCls = Class.forName( rightActualClass.getName());
							ctd = true;
							while(ctd) {
								// getting interface
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace( "supers[" + i + "] name: " + supers[i].getName());
									if ( supers[i].getName().equals(rootCls.getName())) {
										logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									} else {
										sClass = supers[i];
									}
									if ( !rootCls.isAssignableFrom( sClass)) {
										if ( i == (supers.length-1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
										}
									} else {
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
										compareLeft = (ICompare) Class.forName( leftCompareClassName).newInstance();
										compareLeft.setOriginalObject( ( ModelObject) left);
										// if left object has non-null attributes other than guid, report diff.
										diff  = compareLeft.hasNotNullAttr( includeDynamic, includeDeep);
									}
									if ( diff ) {
										// return the difference object class type
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults( "containingRegion", r);
										ctd =false;
										break;
									}
								}
							}
							break;
						// Case 4 checks each side through the comparator for its own actual
						// interface, left first. The first side that reports a set attribute
						// causes the type difference to be recorded. If neither side does, only a
						// warning is logged and nothing is added to results.
						case 4: // COMPARE_SIBLING_CLASS_TYPE.
							logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
							compareLeft = (ICompare) Class.forName( leftCompareClassName).newInstance();
							compareLeft.setOriginalObject( ( ModelObject) left);
							// if left object has non-null attributes other than guid, report diff.
							diff  = compareLeft.hasNotNullAttr( includeDynamic, includeDeep);
							if ( diff ) {
								// return the difference object class type
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults( "containingRegion", r);
								break;
							}
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
							compareRight = (ICompare) Class.forName( rightCompareClassName).newInstance();
							compareRight.setOriginalObject( ( ModelObject) right);
							// if right object has non-null attributes other than guid, report diff.
							diff  = compareRight.hasNotNullAttr( includeDynamic, includeDeep);
							if ( diff ) {
								// return the difference object class type
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults( "containingRegion", r);
								break;
							}
							// both objects have only guid and no other non-null attributes. treat as data issue.
							logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						// Cases 5 and 6 only log a warning. The null case cannot normally reach
						// this point because both regions were checked for null above.
						case 5: // COMPARE_NULL
							logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6: // COMPARE_NOTSUPPORTED
							logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						// Any other case number adds nothing, so the empty nested result is
						// treated as equality.
						default:
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * Compares orgEntity with the same steps as containingRegion: a one-sided value is recorded as
	 * a whole object, identical objects are skipped, and otherwise a reflectively chosen
	 * comparator recurses with the shared refMap, falling back to a type check when nothing
	 * differs. The comparator class is looked up against the OrganizationalEntity base interface,
	 * and every entry is stored under orgEntity.
	 */
	void compareAttribute_orgEntity( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CICSTDQueue) getOriginalObject()).hasOrgEntity()) {
				left = ( ( CICSTDQueue) getOriginalObject()).getOrgEntity();
				logger.debug( "left=" + left);
			}
			if (((CICSTDQueue) obj.getOriginalObject()).hasOrgEntity()) {
				right = ( ( CICSTDQueue) obj.getOriginalObject()).getOrgEntity();
				logger.debug( "right=" + right);
			}
			if (( left == null) && ( right != null)) {
				logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = orgEntity");
				results.addNestedResults( "orgEntity", new ObjectCompareResults( null, right));
			} else if (( left != null) && ( right == null)) {
				logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = orgEntity");
				results.addNestedResults( "orgEntity", new ObjectCompareResults( left, null));
			} else if (( left != null) || ( right != null)) {
				if ( !CompareUtil.isSameObject( ( ModelObject) left, ( ModelObject) right)) {
					// get actual class types for left object
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// get actual class types for right object
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);                 

					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug( "compareClassName=" + compareClassName
							+ "; case=" + compareCase);
					ICompare compareLeft = (ICompare) Class.forName( compareClassName).newInstance();
					compareLeft.setOriginalObject( ( ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName( compareClassName).newInstance();
					compareRight.setOriginalObject( ( ModelObject) right);
					logger.debug( "leftGuid=" + compareLeft.toString()
							+ "; rightGuid=" + compareRight.toString());

					logger.debug( "****** calling compareObject for attribute orgEntity");
					// As for the region, an already recorded pair comes back empty from this
					// class's compareObject. An empty r then falls through to the type check below
					// instead of being reported as a difference.
					ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						// if attributes exists, keep exploring.
						results.addNestedResults( "orgEntity", r);
					} else {
						// if no attr found, make sure object class type match...
						// if not match, return difference
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// compare object class type
						switch( compareCase.intValue()) {
						case 1: // COMPARE_SAME_CLASS_TYPE
							logger.debug( "COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// In case 2 the right entity is checked through its own comparator first,
						// and then through each super-interface on the way up to the left
						// interface. A set attribute found at any step adds the Object Class Type
						// pair and stores r under orgEntity.
						case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
							logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
							compareRight = (ICompare) Class.forName( rightCompareClassName).newInstance();
							compareRight.setOriginalObject( ( ModelObject) right);
							// if right object has non-null attributes other than guid, report diff.
							diff  = compareRight.hasNotNullAttr( includeDynamic, includeDeep);
							if ( diff ) {
								// return the difference object class type
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults( "orgEntity", r);
								break;
							}
							// compare the rest of right object attr
							// convert rightActualClass to superclass one by one.
							Class sClass = rightActualClass;
							logger.trace( "sClass name: " + sClass.getName());                            
							Class rootCls = Class.forName( leftActualClass.getName());
							boolean ctd = true;
							while(ctd) {
								// getting interface
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace( "supers[" + i + "] name: " + supers[i].getName());
									if ( supers[i].getName().equals(rootCls.getName())) {
										logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									} else {
										sClass = supers[i];
									}
									if ( !rootCls.isAssignableFrom( sClass)) {
										if ( i == (supers.length-1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
										}
									} else {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
										compareRight = (ICompare) Class.forName( rightCompareClassName).newInstance();
										compareRight.setOriginalObject( ( ModelObject) right);
										// if right object has non-null attributes other than guid, report diff.
										diff  = compareRight.hasNotNullAttr( includeDynamic, includeDeep);
									}
									if ( diff ) {
										// return the difference object class type
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults( "orgEntity", r);
										ctd=false;
										break;
									}
								}
							}
							break;
						// In case 3 the left entity is walked up toward the right interface,
						// mirroring case 2.
						case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
							logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
							compareLeft = (ICompare) Class.forName( leftCompareClassName).newInstance();
							compareLeft.setOriginalObject( ( ModelObject) left);
							// if left object has non-null attributes other than guid, report diff.
							diff  = compareLeft.hasNotNullAttr( includeDynamic, includeDeep);
							if ( diff ) {
								// return the difference object class type
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults( "orgEntity", r);
								break;
							}
							// compare the rest of left object attr
							// convert leftActualClass to superclass one by one.
							sClass = leftActualClass;
							logger.trace( "sClass name: " + sClass.getName());                            
							rootCls = Class.forName( rightActualClass.getName());
							ctd = true;
							while(ctd) {
								// getting interface
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace( "supers[" + i + "] name: " + supers[i].getName());
									if ( supers[i].getName().equals(rootCls.getName())) {
										logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									} else {
										sClass = supers[i];
									}
									if ( !rootCls.isAssignableFrom( sClass)) {
										if ( i == (supers.length-1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
										}
									} else {
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
										compareLeft = (ICompare) Class.forName( leftCompareClassName).newInstance();
										compareLeft.setOriginalObject( ( ModelObject) left);
										// if left object has non-null attributes other than guid, report diff.
										diff  = compareLeft.hasNotNullAttr( includeDynamic, includeDeep);
									}
									if ( diff ) {
										// return the difference object class type
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults( "orgEntity", r);
										ctd =false;
										break;
									}
								}
							}
							break;
						// In case 4 each entity is checked through its own comparator, left first.
						// If neither has a set attribute, only a warning is logged.
						case 4: // COMPARE_SIBLING_CLASS_TYPE.
							logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
							compareLeft = (ICompare) Class.forName( leftCompareClassName).newInstance();
							compareLeft.setOriginalObject( ( ModelObject) left);
							// if left object has non-null attributes other than guid, report diff.
							diff  = compareLeft.hasNotNullAttr( includeDynamic, includeDeep);
							if ( diff ) {
								// return the difference object class type
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults( "orgEntity", r);
								break;
							}
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
							compareRight = (ICompare) Class.forName( rightCompareClassName).newInstance();
							compareRight.setOriginalObject( ( ModelObject) right);
							// if right object has non-null attributes other than guid, report diff.
							diff  = compareRight.hasNotNullAttr( includeDynamic, includeDeep);
							if ( diff ) {
								// return the difference object class type
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults( "orgEntity", r);
								break;
							}
							// both objects have only guid and no other non-null attributes. treat as data issue.
							logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						case 5: // COMPARE_NULL
							logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6: // COMPARE_NOTSUPPORTED
							logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						default:
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * Compares the change registration time using the presence flags, not a null test, because the
	 * value is a number. The values are boxed to Long for the result. For example, left flagged
	 * with 100 and right unflagged records (100, null); both flagged with 100 record nothing; both
	 * flagged with 100 and 200 record (100, 200).
	 */
	void compareAttribute_oslcChangeRegistrationTime( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left =  (( CICSTDQueue) getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right =  (( CICSTDQueue) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (( left == true) || ( right == true)) {
				if (( left == false) && ( right == true)) {
					results.addNestedResults( "oslcChangeRegistrationTime", new PrimitiveCompareResults( null, ( Long) (( CICSTDQueue) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if (( left == true) && ( right == false)) {
					results.addNestedResults( "oslcChangeRegistrationTime", new PrimitiveCompareResults( ( Long)( ( CICSTDQueue) getOriginalObject()).getOslcChangeRegistrationTime(), null));
				} else if ((( CICSTDQueue) getOriginalObject()).getOslcChangeRegistrationTime() != (( CICSTDQueue) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults( "oslcChangeRegistrationTime", new PrimitiveCompareResults( ( Long) (( CICSTDQueue) getOriginalObject()).getOslcChangeRegistrationTime(), ( Long) (( CICSTDQueue) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * Registration time follows the same flag-based rule as the change registration time. When
	 * neither queue flags the value, nothing is compared and no entry is recorded.
	 */
	void compareAttribute_oslcRegistrationTime( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left =  (( CICSTDQueue) getOriginalObject()).hasOslcRegistrationTime();
			boolean right =  (( CICSTDQueue) obj.getOriginalObject()).hasOslcRegistrationTime();
			if (( left == true) || ( right == true)) {
				if (( left == false) && ( right == true)) {
					results.addNestedResults( "oslcRegistrationTime", new PrimitiveCompareResults( null, ( Long) (( CICSTDQueue) obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if (( left == true) && ( right == false)) {
					results.addNestedResults( "oslcRegistrationTime", new PrimitiveCompareResults( ( Long)( ( CICSTDQueue) getOriginalObject()).getOslcRegistrationTime(), null));
				} else if (( ( CICSTDQueue) getOriginalObject()).getOslcRegistrationTime() != (( CICSTDQueue) obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = oslcRegistrationTime");
					results.addNestedResults( "oslcRegistrationTime", new PrimitiveCompareResults( ( Long) (( CICSTDQueue) getOriginalObject()).getOslcRegistrationTime(), ( Long) (( CICSTDQueue) obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * Compares the serviceInstances lists as a many-to-many relation and collects the outcome in
	 * one ArrayCompareResults. That result is added to results only if it holds something.
	 * Elements that are the same object on both sides cancel out. Pairs that the chosen comparator
	 * finds similar are compared recursively and reported as matches. Left elements that find no
	 * partner are reported as missing on the right, and right elements left over at the end are
	 * reported as missing on the left.
	 */
	void compareAttribute_serviceInstances( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The start time is kept only for the execution-time debug line at the end of this method.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// If reading either array fails, the failure is logged and that array stays null. The
		// comparison below then treats a null array as empty, and a half-read pair still gets
		// compared.
		try {
			if (((CICSTDQueue) getOriginalObject()).hasServiceInstances()) {
				leftArray = ( ( CICSTDQueue) getOriginalObject()).getServiceInstances();
			}
			if (((CICSTDQueue) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ( ( CICSTDQueue) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays count as empty. Both empty records nothing. Left only
			// reports every left element as missing on the right. Right only reports every right
			// element as missing on the left. Both non-empty runs the pairing below.
			if (!(( leftArray == null) || ( leftArray.length == 0)) || !(( rightArray == null) || ( rightArray.length == 0))) {
				if (!(( leftArray == null) || ( leftArray.length == 0))) {
					if (!(( rightArray == null) || ( rightArray.length == 0))) {
						logger.debug( "serviceInstances(com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
						// for comparing maps for attributes, we will begin by searching for similar object for each object in the left list
						List leftList = CompareUtil.array2List( leftArray);
						List rightList = CompareUtil.array2List( rightArray); 
						// begin by checking left list
						for (int li = leftList.size() - 1; li >= 0; li--) {
							boolean matchFound = false;
							Object left = leftList.get( li);
							// get actual class types for left object
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

							// as this is a many to many relationship, check each right object for the same or a similar object
							for (int ri = rightList.size() - 1; ri >= 0; ri--) {
								Object right = rightList.get( ri);
								// Elements that isSameObject treats as the same object are removed
								// from both lists without recursion and without any entry, so
								// identical service instances never appear in the array result.
								if ( CompareUtil.isSameObject( ( ModelObject) left, ( ModelObject) right)) {
									// same object found. remove guid from left and right lists
									leftList.remove( left);
									rightList.remove( right);
									matchFound = true;
									break;
								}
								// Each left and right pair that is not the same object gets its
								// own comparator choice from CompareUtil, based on both actual
								// interfaces and the ServiceInstance base interface.
								logger.trace( "(serviceInstancessame object NOT found.");
								// get actual class types for right object
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);                 
								// determine Comparator class (for case of SAME, COMPARE_LEFT_IS_SUPER_CLASS_TYPE, COMPARE_RIGHT_IS_SUPER_CLASS_TYPE)
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer) iter.next();
								String compareClassName = (String) compareClassInfo.get( compareCase);
								logger.debug( "compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft = (ICompare) Class.forName( compareClassName).newInstance();
								compareLeft.setOriginalObject( ( ModelObject) left);
								compareRight = (ICompare) Class.forName( compareClassName).newInstance();
								compareRight.setOriginalObject( ( ModelObject) right);
								logger.debug( "(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// The chosen comparator's similarObject decides whether this right
								// element is the partner of the left one. A pair that is not
								// similar just moves the scan on to the next right element.
								if ( compareLeft.similarObject( compareRight)) {
									logger.debug( "****** calling compareObject for attribute " + "serviceInstances");
									// Once a pair is similar, its differences are nested as a
									// match. If there are none, the same type check used for
									// containingRegion decides whether an Object Class Type entry
									// is still added as a match.
									ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										// if attributes exit between two objects, keep exploring.
										arrayCmp.addNestedResultsMatch( r);
									} else {
										// if no attr found, make sure object class type match...
										// if not match, return difference
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										// compare object class type
										switch( compareCase.intValue()) {
										case 1: // COMPARE_SAME_CLASS_TYPE
											logger.debug( "COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
											logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
											compareRight = (ICompare) Class.forName( rightCompareClassName).newInstance();
											compareRight.setOriginalObject( ( ModelObject) right);
											// if right object has non-null attributes other than guid, report diff.
											diff  = compareRight.hasNotNullAttr( includeDynamic, includeDeep);
											if ( diff ) {
												// return the difference object class type
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch( r);
												break;
											}
											// compare the rest of right object attr
											// convert rightActualClass to superclass one by one.
											Class sClass = rightActualClass;
											logger.trace( "sClass name: " + sClass.getName());                            
											Class rootCls = Class.forName( leftActualClass.getName());
											boolean ctd = true;
											while(ctd) {
												// getting interface
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace( "supers[" + i + "] name: " + supers[i].getName());
													if ( supers[i].getName().equals(rootCls.getName())) {
														logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
													}
													if ( !rootCls.isAssignableFrom( sClass)) {
														if ( i == (supers.length-1)) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
													} else {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
														compareRight = (ICompare) Class.forName( rightCompareClassName).newInstance();
														compareRight.setOriginalObject( ( ModelObject) right);
														// if right object has non-null attributes other than guid, report diff.
														diff  = compareRight.hasNotNullAttr( includeDynamic, includeDeep);
													}
													if ( diff ) {
														// return the difference object class type
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch( r);
														ctd=false;
														break;
													}
												}
											}
											break;
										case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
											logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
											compareLeft = (ICompare) Class.forName( leftCompareClassName).newInstance();
											compareLeft.setOriginalObject( ( ModelObject) left);
											// if left object has non-null attributes other than guid, report diff.
											diff  = compareLeft.hasNotNullAttr( includeDynamic, includeDeep);
											if ( diff ) {
												// return the difference object class type
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch( r);
												break;
											}
											// compare the rest of left object attr
											// convert leftActualClass to superclass one by one.
											sClass = leftActualClass;
											logger.trace( "sClass name: " + sClass.getName());                            
											rootCls = Class.forName( rightActualClass.getName());
											ctd = true;
											while(ctd) {
												// getting interface
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace( "supers[" + i + "] name: " + supers[i].getName());
													if ( supers[i].getName().equals(rootCls.getName())) {
														logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
													}
													if ( !rootCls.isAssignableFrom( sClass)) {
														if ( i == (supers.length-1)) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
													} else {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
														compareLeft = (ICompare) Class.forName( leftCompareClassName).newInstance();
														compareLeft.setOriginalObject( ( ModelObject) left);
														// if left object has non-null attributes other than guid, report diff.
														diff  = compareLeft.hasNotNullAttr( includeDynamic, includeDeep);
													}
													if ( diff ) {
														// return the difference object class type
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch( r);
														ctd =false;
														break;
													}
												}
											}
											break;
										case 4: // COMPARE_SIBLING_CLASS_TYPE.
											logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
											compareLeft = (ICompare) Class.forName( leftCompareClassName).newInstance();
											compareLeft.setOriginalObject( ( ModelObject) left);
											// if left object has non-null attributes other than guid, report diff.
											diff  = compareLeft.hasNotNullAttr( includeDynamic, includeDeep);
											if ( diff ) {
												// return the difference object class type
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch( r);
												break;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
											compareRight = (ICompare) Class.forName( rightCompareClassName).newInstance();
											compareRight.setOriginalObject( ( ModelObject) right);
											// if right object has non-null attributes other than guid, report diff.
											diff  = compareRight.hasNotNullAttr( includeDynamic, includeDeep);
											if ( diff ) {
												// return the difference object class type
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch( r);
												break;
											}
											// both objects have only guid and no other non-null attributes. treat as data issue.
											logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										case 5: // COMPARE_NULL
											logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6: // COMPARE_NOTSUPPORTED
											logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										default:
											break;
										}
									}
									
									// A similar pair is removed from both lists whether or not a
									// difference was recorded. Each left element therefore pairs
									// with at most one right element: the first similar one met
									// while scanning from the end.
									logger.debug( "(serviceInstancessimilar object found.  shrinking list.");
									logger.debug( "removing left: " + left);
									leftList.remove( left);
									logger.debug( "removing right: " + right);
									rightList.remove( right);
									matchFound = true;
									break;
								}
							}
							// A left element with no same or similar partner is reported with a
							// null right side. Wrapping it in ServiceInstanceCompare casts it to
							// ServiceInstance; if that cast fails, the outer catch ends the whole
							// pairing, and arrayCmp keeps whatever it already holds.
							if (matchFound == false) {
								// left object not found on the right side
								compareLeft = new ServiceInstanceCompare( ( ServiceInstance) left);
								logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = serviceInstances, right missing");
								arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null));
							}
						}
						// all unmatched left have been processed
						// now we need to process all the unmatched right list
						logger.debug( "(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
						// For example, with left [a, b] and right [b2, c], where b and b2 are the
						// same object and a is not similar to c: b and b2 cancel, a is reported as
						// missing on the right, and c is the one leftover reported here as missing
						// on the left.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight = new ServiceInstanceCompare( ( ServiceInstance) rightList.get( ri));
							logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = serviceInstances, left missing");
							arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, compareRight.getOriginalObject()));
						}
					} else {
						// left array have items, but right array doesn't. so all left items are considered missing on the right.
						for (int li = 0; li < leftArray.length; li++) {
							compareLeft = new ServiceInstanceCompare( ( ServiceInstance) leftArray[li]);
							logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null));
						}
					}
				} else {
					// left array do not have any items, but right array does. so all the right items are missing on left side.
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new ServiceInstanceCompare( ( ServiceInstance) rightArray[ri]);
						logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
		// arrayCmp is attached only when it has content, so lists that are equal under the rules
		// above leave no serviceInstances entry at all.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults( "serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug( "array comparison for " + "serviceInstances" + "("
				+ ServiceInstanceCompare.class.getName() + ") exec time: "
				+ (endtime - starttime));
	}

	/**
	 * XA and XD are compared by their stored text after the presence checks.
	 */
	void compareAttribute_XA( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Presence is decided by the flags. Only when both are set are the values turned to text
		// with String.valueOf, so two present but null values both become "null" and record
		// nothing. The recorded pair holds the raw values, not their text forms.
		try {
			boolean left =  (( CICSTDQueue) getOriginalObject()).hasXA();
			boolean right =  (( CICSTDQueue) obj.getOriginalObject()).hasXA();
			if (( left == true) || ( right == true)) {
				if (( left == false) && ( right == true)) {
					results.addNestedResults( "XA", new PrimitiveCompareResults( null, (( CICSTDQueue) obj.getOriginalObject()).getXA()));
				} else if (( left == true) && ( right == false)) {
					results.addNestedResults( "XA", new PrimitiveCompareResults( ( ( CICSTDQueue) getOriginalObject()).getXA(), null));
				} else if (!String.valueOf(( ( CICSTDQueue) getOriginalObject()).getXA()).equals(String.valueOf((( CICSTDQueue) obj.getOriginalObject()).getXA()))) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = XA");
					results.addNestedResults( "XA", new PrimitiveCompareResults( (( CICSTDQueue) getOriginalObject()).getXA(), (( CICSTDQueue) obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * XD follows the same flag-then-text rule as XA. For example, left flagged with a value and
	 * right unflagged records that value against null.
	 */
	void compareAttribute_XD( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left =  (( CICSTDQueue) getOriginalObject()).hasXD();
			boolean right =  (( CICSTDQueue) obj.getOriginalObject()).hasXD();
			if (( left == true) || ( right == true)) {
				if (( left == false) && ( right == true)) {
					results.addNestedResults( "XD", new PrimitiveCompareResults( null, (( CICSTDQueue) obj.getOriginalObject()).getXD()));
				} else if (( left == true) && ( right == false)) {
					results.addNestedResults( "XD", new PrimitiveCompareResults( ( ( CICSTDQueue) getOriginalObject()).getXD(), null));
				} else if (!String.valueOf(( ( CICSTDQueue) getOriginalObject()).getXD()).equals(String.valueOf((( CICSTDQueue) obj.getOriginalObject()).getXD()))) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = XD");
					results.addNestedResults( "XD", new PrimitiveCompareResults( (( CICSTDQueue) getOriginalObject()).getXD(), (( CICSTDQueue) obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * addressScope uses the presence flags to decide which values to read and then compares them
	 * with equals. Example: left S1 and right S2 record (S1, S2); left absent and right S2 record
	 * (null, S2).
	 */
	void compareAttribute_addressScope( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CICSTDQueue) getOriginalObject()).hasAddressScope()) {
				left = ( ( CICSTDQueue) getOriginalObject()).getAddressScope();
				logger.debug( "left=" + left);
			}
			if (((CICSTDQueue) obj.getOriginalObject()).hasAddressScope()) {
				right = ( ( CICSTDQueue) obj.getOriginalObject()).getAddressScope();
				logger.debug( "right=" + right);
			}
			if (( left != null) || ( right != null)) {
				if ( left == null) {
					results.addNestedResults( "addressScope", new PrimitiveCompareResults( null, right));
				} else if ( right == null) {
					results.addNestedResults( "addressScope", new PrimitiveCompareResults( left, null));
				} else  if ( !left.equals( right)) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = addressScope");
					results.addNestedResults( "addressScope", new PrimitiveCompareResults( left, right));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * adminState uses the flag rule for numeric attributes. Both flagged values are compared with
	 * != and boxed to Integer only when recorded. Example: 1 against 2 records (1, 2).
	 */
	void compareAttribute_adminState( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left =  (( CICSTDQueue) getOriginalObject()).hasAdminState();
			boolean right =  (( CICSTDQueue) obj.getOriginalObject()).hasAdminState();
			if (( left == true) || ( right == true)) {
				if (( left == false) && ( right == true)) {
					results.addNestedResults( "adminState", new PrimitiveCompareResults( null, ( Integer) (( CICSTDQueue) obj.getOriginalObject()).getAdminState()));
				} else if (( left == true) && ( right == false)) {
					results.addNestedResults( "adminState", new PrimitiveCompareResults( ( Integer)( ( CICSTDQueue) getOriginalObject()).getAdminState(), null));
				} else if (( ( CICSTDQueue) getOriginalObject()).getAdminState() != (( CICSTDQueue) obj.getOriginalObject()).getAdminState()) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = adminState");
					results.addNestedResults( "adminState", new PrimitiveCompareResults( ( Integer) (( CICSTDQueue) getOriginalObject()).getAdminState(), ( Integer) (( CICSTDQueue) obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * bidiFlag follows the same numeric flag rule as adminState. Two unflagged sides record
	 * nothing, whatever values the getters would return.
	 */
	void compareAttribute_bidiFlag( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left =  (( CICSTDQueue) getOriginalObject()).hasBidiFlag();
			boolean right =  (( CICSTDQueue) obj.getOriginalObject()).hasBidiFlag();
			if (( left == true) || ( right == true)) {
				if (( left == false) && ( right == true)) {
					results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, ( Integer) (( CICSTDQueue) obj.getOriginalObject()).getBidiFlag()));
				} else if (( left == true) && ( right == false)) {
					results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( ( Integer)( ( CICSTDQueue) getOriginalObject()).getBidiFlag(), null));
				} else if (( ( CICSTDQueue) getOriginalObject()).getBidiFlag() != (( CICSTDQueue) obj.getOriginalObject()).getBidiFlag()) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = bidiFlag");
					results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( ( Integer) (( CICSTDQueue) getOriginalObject()).getBidiFlag(), ( Integer) (( CICSTDQueue) obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * bidiFormat uses the flag-gated equals comparison, so a value stored without its flag is
	 * treated like an absent one.
	 */
	void compareAttribute_bidiFormat( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CICSTDQueue) getOriginalObject()).hasBidiFormat()) {
				left = ( ( CICSTDQueue) getOriginalObject()).getBidiFormat();
				logger.debug( "left=" + left);
			}
			if (((CICSTDQueue) obj.getOriginalObject()).hasBidiFormat()) {
				right = ( ( CICSTDQueue) obj.getOriginalObject()).getBidiFormat();
				logger.debug( "right=" + right);
			}
			if (( left != null) || ( right != null)) {
				if ( left == null) {
					results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, right));
				} else if ( right == null) {
					results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( left, null));
				} else  if ( !left.equals( right)) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = bidiFormat");
					results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( left, right));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * cmdbSource uses the same flag-gated equals comparison. Two flagged values that are equal
	 * record no entry.
	 */
	void compareAttribute_cmdbSource( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CICSTDQueue) getOriginalObject()).hasCmdbSource()) {
				left = ( ( CICSTDQueue) getOriginalObject()).getCmdbSource();
				logger.debug( "left=" + left);
			}
			if (((CICSTDQueue) obj.getOriginalObject()).hasCmdbSource()) {
				right = ( ( CICSTDQueue) obj.getOriginalObject()).getCmdbSource();
				logger.debug( "right=" + right);
			}
			if (( left != null) || ( right != null)) {
				if ( left == null) {
					results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null, right));
				} else if ( right == null) {
					results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( left, null));
				} else  if ( !left.equals( right)) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = cmdbSource");
					results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( left, right));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * createdBy has no presence flag. Both getters are always called and a null result stands for
	 * absent. Example: left u1 and right null record (u1, null).
	 */
	void compareAttribute_createdBy( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ( ( CICSTDQueue) getOriginalObject()).getCreatedBy();
			logger.debug( "left=" + left);
			right = ( ( CICSTDQueue) obj.getOriginalObject()).getCreatedBy();
			logger.debug( "right=" + right);
			if (( left != null) || ( right != null)) {
				if ( left == null) {
					results.addNestedResults( "createdBy", new PrimitiveCompareResults( null, right));
				} else if ( right == null) {
					results.addNestedResults( "createdBy", new PrimitiveCompareResults( left, null));
				} else  if ( !left.equals( right)) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = createdBy");
					results.addNestedResults( "createdBy", new PrimitiveCompareResults( left, right));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * description uses the flag-gated equals comparison. One flagged side against an unflagged
	 * side records the present value against null.
	 */
	void compareAttribute_description( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CICSTDQueue) getOriginalObject()).hasDescription()) {
				left = ( ( CICSTDQueue) getOriginalObject()).getDescription();
				logger.debug( "left=" + left);
			}
			if (((CICSTDQueue) obj.getOriginalObject()).hasDescription()) {
				right = ( ( CICSTDQueue) obj.getOriginalObject()).getDescription();
				logger.debug( "right=" + right);
			}
			if (( left != null) || ( right != null)) {
				if ( left == null) {
					results.addNestedResults( "description", new PrimitiveCompareResults( null, right));
				} else if ( right == null) {
					results.addNestedResults( "description", new PrimitiveCompareResults( left, null));
				} else  if ( !left.equals( right)) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = description");
					results.addNestedResults( "description", new PrimitiveCompareResults( left, right));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * hierarchyDomain uses the same flag-gated equals comparison as description, and records
	 * nothing when both flags are unset.
	 */
	void compareAttribute_hierarchyDomain( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CICSTDQueue) getOriginalObject()).hasHierarchyDomain()) {
				left = ( ( CICSTDQueue) getOriginalObject()).getHierarchyDomain();
				logger.debug( "left=" + left);
			}
			if (((CICSTDQueue) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ( ( CICSTDQueue) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug( "right=" + right);
			}
			if (( left != null) || ( right != null)) {
				if ( left == null) {
					results.addNestedResults( "hierarchyDomain", new PrimitiveCompareResults( null, right));
				} else if ( right == null) {
					results.addNestedResults( "hierarchyDomain", new PrimitiveCompareResults( left, null));
				} else  if ( !left.equals( right)) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = hierarchyDomain");
					results.addNestedResults( "hierarchyDomain", new PrimitiveCompareResults( left, right));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * hierarchyType uses the same flag-gated equals comparison. Two flagged, equal values record
	 * nothing.
	 */
	void compareAttribute_hierarchyType( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CICSTDQueue) getOriginalObject()).hasHierarchyType()) {
				left = ( ( CICSTDQueue) getOriginalObject()).getHierarchyType();
				logger.debug( "left=" + left);
			}
			if (((CICSTDQueue) obj.getOriginalObject()).hasHierarchyType()) {
				right = ( ( CICSTDQueue) obj.getOriginalObject()).getHierarchyType();
				logger.debug( "right=" + right);
			}
			if (( left != null) || ( right != null)) {
				if ( left == null) {
					results.addNestedResults( "hierarchyType", new PrimitiveCompareResults( null, right));
				} else if ( right == null) {
					results.addNestedResults( "hierarchyType", new PrimitiveCompareResults( left, null));
				} else  if ( !left.equals( right)) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = hierarchyType");
					results.addNestedResults( "hierarchyType", new PrimitiveCompareResults( left, right));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * label uses the flag-gated equals comparison. Labels L1 and L2 record (L1, L2).
	 */
	void compareAttribute_label( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CICSTDQueue) getOriginalObject()).hasLabel()) {
				left = ( ( CICSTDQueue) getOriginalObject()).getLabel();
				logger.debug( "left=" + left);
			}
			if (((CICSTDQueue) obj.getOriginalObject()).hasLabel()) {
				right = ( ( CICSTDQueue) obj.getOriginalObject()).getLabel();
				logger.debug( "right=" + right);
			}
			if (( left != null) || ( right != null)) {
				if ( left == null) {
					results.addNestedResults( "label", new PrimitiveCompareResults( null, right));
				} else if ( right == null) {
					results.addNestedResults( "label", new PrimitiveCompareResults( left, null));
				} else  if ( !left.equals( right)) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = label");
					results.addNestedResults( "label", new PrimitiveCompareResults( left, right));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * lastModifiedBy, like createdBy, is read without a presence flag, and null stands for absent
	 * on either side.
	 */
	void compareAttribute_lastModifiedBy( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ( ( CICSTDQueue) getOriginalObject()).getLastModifiedBy();
			logger.debug( "left=" + left);
			right = ( ( CICSTDQueue) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug( "right=" + right);
			if (( left != null) || ( right != null)) {
				if ( left == null) {
					results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, right));
				} else if ( right == null) {
					results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( left, null));
				} else  if ( !left.equals( right)) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = lastModifiedBy");
					results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( left, right));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * hasNotNullAttr skips this attribute as well, so a value set only here neither shows up as a
	 * difference nor counts as a set attribute in the type checks.
	 */
	void compareAttribute_lastModifiedTime( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}

	/**
	 * lastStoredTime uses the numeric flag rule, boxed to Long for the result. Flagged values of 5
	 * and 7 record (5, 7).
	 */
	void compareAttribute_lastStoredTime( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left =  (( CICSTDQueue) getOriginalObject()).hasLastStoredTime();
			boolean right =  (( CICSTDQueue) obj.getOriginalObject()).hasLastStoredTime();
			if (( left == true) || ( right == true)) {
				if (( left == false) && ( right == true)) {
					results.addNestedResults( "lastStoredTime", new PrimitiveCompareResults( null, ( Long) (( CICSTDQueue) obj.getOriginalObject()).getLastStoredTime()));
				} else if (( left == true) && ( right == false)) {
					results.addNestedResults( "lastStoredTime", new PrimitiveCompareResults( ( Long)( ( CICSTDQueue) getOriginalObject()).getLastStoredTime(), null));
				} else if (( ( CICSTDQueue) getOriginalObject()).getLastStoredTime() != (( CICSTDQueue) obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = lastStoredTime");
					results.addNestedResults( "lastStoredTime", new PrimitiveCompareResults( ( Long) (( CICSTDQueue) getOriginalObject()).getLastStoredTime(), ( Long) (( CICSTDQueue) obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * locationTag uses the flag-gated equals comparison. One flagged side alone records its value
	 * against null.
	 */
	void compareAttribute_locationTag( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CICSTDQueue) getOriginalObject()).hasLocationTag()) {
				left = ( ( CICSTDQueue) getOriginalObject()).getLocationTag();
				logger.debug( "left=" + left);
			}
			if (((CICSTDQueue) obj.getOriginalObject()).hasLocationTag()) {
				right = ( ( CICSTDQueue) obj.getOriginalObject()).getLocationTag();
				logger.debug( "right=" + right);
			}
			if (( left != null) || ( right != null)) {
				if ( left == null) {
					results.addNestedResults( "locationTag", new PrimitiveCompareResults( null, right));
				} else if ( right == null) {
					results.addNestedResults( "locationTag", new PrimitiveCompareResults( left, null));
				} else  if ( !left.equals( right)) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = locationTag");
					results.addNestedResults( "locationTag", new PrimitiveCompareResults( left, right));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * sourceToken uses the same flag-gated equals comparison. Equal flagged tokens record nothing.
	 */
	void compareAttribute_sourceToken( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CICSTDQueue) getOriginalObject()).hasSourceToken()) {
				left = ( ( CICSTDQueue) getOriginalObject()).getSourceToken();
				logger.debug( "left=" + left);
			}
			if (((CICSTDQueue) obj.getOriginalObject()).hasSourceToken()) {
				right = ( ( CICSTDQueue) obj.getOriginalObject()).getSourceToken();
				logger.debug( "right=" + right);
			}
			if (( left != null) || ( right != null)) {
				if ( left == null) {
					results.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, right));
				} else if ( right == null) {
					results.addNestedResults( "sourceToken", new PrimitiveCompareResults( left, null));
				} else  if ( !left.equals( right)) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = sourceToken");
					results.addNestedResults( "sourceToken", new PrimitiveCompareResults( left, right));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * CICategory uses the flag-gated equals comparison and records nothing when neither side is
	 * flagged.
	 */
	void compareAttribute_CICategory( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CICSTDQueue) getOriginalObject()).hasCICategory()) {
				left = ( ( CICSTDQueue) getOriginalObject()).getCICategory();
				logger.debug( "left=" + left);
			}
			if (((CICSTDQueue) obj.getOriginalObject()).hasCICategory()) {
				right = ( ( CICSTDQueue) obj.getOriginalObject()).getCICategory();
				logger.debug( "right=" + right);
			}
			if (( left != null) || ( right != null)) {
				if ( left == null) {
					results.addNestedResults( "CICategory", new PrimitiveCompareResults( null, right));
				} else if ( right == null) {
					results.addNestedResults( "CICategory", new PrimitiveCompareResults( left, null));
				} else  if ( !left.equals( right)) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = CICategory");
					results.addNestedResults( "CICategory", new PrimitiveCompareResults( left, right));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * CIRole uses the numeric flag rule, boxed to Integer for the result. Both flagged with 3
	 * record nothing; 3 against 4 record (3, 4).
	 */
	void compareAttribute_CIRole( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left =  (( CICSTDQueue) getOriginalObject()).hasCIRole();
			boolean right =  (( CICSTDQueue) obj.getOriginalObject()).hasCIRole();
			if (( left == true) || ( right == true)) {
				if (( left == false) && ( right == true)) {
					results.addNestedResults( "CIRole", new PrimitiveCompareResults( null, ( Integer) (( CICSTDQueue) obj.getOriginalObject()).getCIRole()));
				} else if (( left == true) && ( right == false)) {
					results.addNestedResults( "CIRole", new PrimitiveCompareResults( ( Integer)( ( CICSTDQueue) getOriginalObject()).getCIRole(), null));
				} else if (( ( CICSTDQueue) getOriginalObject()).getCIRole() != (( CICSTDQueue) obj.getOriginalObject()).getCIRole()) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = CIRole");
					results.addNestedResults( "CIRole", new PrimitiveCompareResults( ( Integer) (( CICSTDQueue) getOriginalObject()).getCIRole(), ( Integer) (( CICSTDQueue) obj.getOriginalObject()).getCIRole()));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * assetID uses the flag-gated equals comparison. A flagged ID against an unflagged one records
	 * the ID against null.
	 */
	void compareAttribute_assetID( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CICSTDQueue) getOriginalObject()).hasAssetID()) {
				left = ( ( CICSTDQueue) getOriginalObject()).getAssetID();
				logger.debug( "left=" + left);
			}
			if (((CICSTDQueue) obj.getOriginalObject()).hasAssetID()) {
				right = ( ( CICSTDQueue) obj.getOriginalObject()).getAssetID();
				logger.debug( "right=" + right);
			}
			if (( left != null) || ( right != null)) {
				if ( left == null) {
					results.addNestedResults( "assetID", new PrimitiveCompareResults( null, right));
				} else if ( right == null) {
					results.addNestedResults( "assetID", new PrimitiveCompareResults( left, null));
				} else  if ( !left.equals( right)) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = assetID");
					results.addNestedResults( "assetID", new PrimitiveCompareResults( left, right));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * assetTag uses the same flag-gated equals comparison as assetID.
	 */
	void compareAttribute_assetTag( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CICSTDQueue) getOriginalObject()).hasAssetTag()) {
				left = ( ( CICSTDQueue) getOriginalObject()).getAssetTag();
				logger.debug( "left=" + left);
			}
			if (((CICSTDQueue) obj.getOriginalObject()).hasAssetTag()) {
				right = ( ( CICSTDQueue) obj.getOriginalObject()).getAssetTag();
				logger.debug( "right=" + right);
			}
			if (( left != null) || ( right != null)) {
				if ( left == null) {
					results.addNestedResults( "assetTag", new PrimitiveCompareResults( null, right));
				} else if ( right == null) {
					results.addNestedResults( "assetTag", new PrimitiveCompareResults( left, null));
				} else  if ( !left.equals( right)) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = assetTag");
					results.addNestedResults( "assetTag", new PrimitiveCompareResults( left, right));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * configLastUpdate is compared as an object with equals, not with the numeric != rule, after
	 * its presence flags are checked.
	 */
	void compareAttribute_configLastUpdate( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CICSTDQueue) getOriginalObject()).hasConfigLastUpdate()) {
				left = ( ( CICSTDQueue) getOriginalObject()).getConfigLastUpdate();
				logger.debug( "left=" + left);
			}
			if (((CICSTDQueue) obj.getOriginalObject()).hasConfigLastUpdate()) {
				right = ( ( CICSTDQueue) obj.getOriginalObject()).getConfigLastUpdate();
				logger.debug( "right=" + right);
			}
			if (( left != null) || ( right != null)) {
				if ( left == null) {
					results.addNestedResults( "configLastUpdate", new PrimitiveCompareResults( null, right));
				} else if ( right == null) {
					results.addNestedResults( "configLastUpdate", new PrimitiveCompareResults( left, null));
				} else  if ( !left.equals( right)) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = configLastUpdate");
					results.addNestedResults( "configLastUpdate", new PrimitiveCompareResults( left, right));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * generalCIRole uses the flag-gated equals comparison. Two unflagged sides record nothing.
	 */
	void compareAttribute_generalCIRole( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CICSTDQueue) getOriginalObject()).hasGeneralCIRole()) {
				left = ( ( CICSTDQueue) getOriginalObject()).getGeneralCIRole();
				logger.debug( "left=" + left);
			}
			if (((CICSTDQueue) obj.getOriginalObject()).hasGeneralCIRole()) {
				right = ( ( CICSTDQueue) obj.getOriginalObject()).getGeneralCIRole();
				logger.debug( "right=" + right);
			}
			if (( left != null) || ( right != null)) {
				if ( left == null) {
					results.addNestedResults( "generalCIRole", new PrimitiveCompareResults( null, right));
				} else if ( right == null) {
					results.addNestedResults( "generalCIRole", new PrimitiveCompareResults( left, null));
				} else  if ( !left.equals( right)) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = generalCIRole");
					results.addNestedResults( "generalCIRole", new PrimitiveCompareResults( left, right));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * lastAuditState uses the numeric flag rule, boxed to Integer when recorded.
	 */
	void compareAttribute_lastAuditState( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left =  (( CICSTDQueue) getOriginalObject()).hasLastAuditState();
			boolean right =  (( CICSTDQueue) obj.getOriginalObject()).hasLastAuditState();
			if (( left == true) || ( right == true)) {
				if (( left == false) && ( right == true)) {
					results.addNestedResults( "lastAuditState", new PrimitiveCompareResults( null, ( Integer) (( CICSTDQueue) obj.getOriginalObject()).getLastAuditState()));
				} else if (( left == true) && ( right == false)) {
					results.addNestedResults( "lastAuditState", new PrimitiveCompareResults( ( Integer)( ( CICSTDQueue) getOriginalObject()).getLastAuditState(), null));
				} else if (( ( CICSTDQueue) getOriginalObject()).getLastAuditState() != (( CICSTDQueue) obj.getOriginalObject()).getLastAuditState()) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = lastAuditState");
					results.addNestedResults( "lastAuditState", new PrimitiveCompareResults( ( Integer) (( CICSTDQueue) getOriginalObject()).getLastAuditState(), ( Integer) (( CICSTDQueue) obj.getOriginalObject()).getLastAuditState()));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * lastAuditTime uses the numeric flag rule, boxed to Long when recorded. Flagged times of 10
	 * and 10 record nothing.
	 */
	void compareAttribute_lastAuditTime( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left =  (( CICSTDQueue) getOriginalObject()).hasLastAuditTime();
			boolean right =  (( CICSTDQueue) obj.getOriginalObject()).hasLastAuditTime();
			if (( left == true) || ( right == true)) {
				if (( left == false) && ( right == true)) {
					results.addNestedResults( "lastAuditTime", new PrimitiveCompareResults( null, ( Long) (( CICSTDQueue) obj.getOriginalObject()).getLastAuditTime()));
				} else if (( left == true) && ( right == false)) {
					results.addNestedResults( "lastAuditTime", new PrimitiveCompareResults( ( Long)( ( CICSTDQueue) getOriginalObject()).getLastAuditTime(), null));
				} else if (( ( CICSTDQueue) getOriginalObject()).getLastAuditTime() != (( CICSTDQueue) obj.getOriginalObject()).getLastAuditTime()) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = lastAuditTime");
					results.addNestedResults( "lastAuditTime", new PrimitiveCompareResults( ( Long) (( CICSTDQueue) getOriginalObject()).getLastAuditTime(), ( Long) (( CICSTDQueue) obj.getOriginalObject()).getLastAuditTime()));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * lastLifecycleStateTime uses the same numeric flag rule as lastAuditTime.
	 */
	void compareAttribute_lastLifecycleStateTime( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left =  (( CICSTDQueue) getOriginalObject()).hasLastLifecycleStateTime();
			boolean right =  (( CICSTDQueue) obj.getOriginalObject()).hasLastLifecycleStateTime();
			if (( left == true) || ( right == true)) {
				if (( left == false) && ( right == true)) {
					results.addNestedResults( "lastLifecycleStateTime", new PrimitiveCompareResults( null, ( Long) (( CICSTDQueue) obj.getOriginalObject()).getLastLifecycleStateTime()));
				} else if (( left == true) && ( right == false)) {
					results.addNestedResults( "lastLifecycleStateTime", new PrimitiveCompareResults( ( Long)( ( CICSTDQueue) getOriginalObject()).getLastLifecycleStateTime(), null));
				} else if (( ( CICSTDQueue) getOriginalObject()).getLastLifecycleStateTime() != (( CICSTDQueue) obj.getOriginalObject()).getLastLifecycleStateTime()) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = lastLifecycleStateTime");
					results.addNestedResults( "lastLifecycleStateTime", new PrimitiveCompareResults( ( Long) (( CICSTDQueue) getOriginalObject()).getLastLifecycleStateTime(), ( Long) (( CICSTDQueue) obj.getOriginalObject()).getLastLifecycleStateTime()));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * lifecycleState uses the numeric flag rule, boxed to Integer. A flagged state against an
	 * unflagged one records the state against null.
	 */
	void compareAttribute_lifecycleState( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left =  (( CICSTDQueue) getOriginalObject()).hasLifecycleState();
			boolean right =  (( CICSTDQueue) obj.getOriginalObject()).hasLifecycleState();
			if (( left == true) || ( right == true)) {
				if (( left == false) && ( right == true)) {
					results.addNestedResults( "lifecycleState", new PrimitiveCompareResults( null, ( Integer) (( CICSTDQueue) obj.getOriginalObject()).getLifecycleState()));
				} else if (( left == true) && ( right == false)) {
					results.addNestedResults( "lifecycleState", new PrimitiveCompareResults( ( Integer)( ( CICSTDQueue) getOriginalObject()).getLifecycleState(), null));
				} else if (( ( CICSTDQueue) getOriginalObject()).getLifecycleState() != (( CICSTDQueue) obj.getOriginalObject()).getLifecycleState()) {
					logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = lifecycleState");
					results.addNestedResults( "lifecycleState", new PrimitiveCompareResults( ( Integer) (( CICSTDQueue) getOriginalObject()).getLifecycleState(), ( Integer) (( CICSTDQueue) obj.getOriginalObject()).getLifecycleState()));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * Compares primaryOwner with the same reference steps as orgEntity, also against the
	 * OrganizationalEntity base interface, and stores every entry under primaryOwner. A one-sided
	 * owner is recorded as a whole object, an identical owner is skipped, and otherwise the chosen
	 * comparator recurses and falls back to the type check when it finds nothing.
	 */
	void compareAttribute_primaryOwner( CICSTDQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CICSTDQueue) getOriginalObject()).hasPrimaryOwner()) {
				left = ( ( CICSTDQueue) getOriginalObject()).getPrimaryOwner();
				logger.debug( "left=" + left);
			}
			if (((CICSTDQueue) obj.getOriginalObject()).hasPrimaryOwner()) {
				right = ( ( CICSTDQueue) obj.getOriginalObject()).getPrimaryOwner();
				logger.debug( "right=" + right);
			}
			if (( left == null) && ( right != null)) {
				logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = primaryOwner");
				results.addNestedResults( "primaryOwner", new ObjectCompareResults( null, right));
			} else if (( left != null) && ( right == null)) {
				logger.debug( "com.seldelor.comparison.topology.sys.zOS.CICSTDQueueCompare - Diff = primaryOwner");
				results.addNestedResults( "primaryOwner", new ObjectCompareResults( left, null));
			} else if (( left != null) || ( right != null)) {
				if ( !CompareUtil.isSameObject( ( ModelObject) left, ( ModelObject) right)) {
					// get actual class types for left object
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// get actual class types for right object
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);                 

					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug( "compareClassName=" + compareClassName
							+ "; case=" + compareCase);
					ICompare compareLeft = (ICompare) Class.forName( compareClassName).newInstance();
					compareLeft.setOriginalObject( ( ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName( compareClassName).newInstance();
					compareRight.setOriginalObject( ( ModelObject) right);
					logger.debug( "leftGuid=" + compareLeft.toString()
							+ "; rightGuid=" + compareRight.toString());

					logger.debug( "****** calling compareObject for attribute primaryOwner");
					ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						// if attributes exists, keep exploring.
						results.addNestedResults( "primaryOwner", r);
					} else {
						// if no attr found, make sure object class type match...
						// if not match, return difference
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// compare object class type
						switch( compareCase.intValue()) {
						case 1: // COMPARE_SAME_CLASS_TYPE
							logger.debug( "COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// In case 2 the right owner is checked through its own comparator first
						// and then up its super-interfaces toward the left type. The first set
						// attribute found adds the Object Class Type pair.
						case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
							logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
							compareRight = (ICompare) Class.forName( rightCompareClassName).newInstance();
							compareRight.setOriginalObject( ( ModelObject) right);
							// if right object has non-null attributes other than guid, report diff.
							diff  = compareRight.hasNotNullAttr( includeDynamic, includeDeep);
							if ( diff ) {
								// return the difference object class type
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults( "primaryOwner", r);
								break;
							}
							// compare the rest of right object attr
							// convert rightActualClass to superclass one by one.
							Class sClass = rightActualClass;
							logger.trace( "sClass name: " + sClass.getName());                            
							Class rootCls = Class.forName( leftActualClass.getName());
							boolean ctd = true;
							while(ctd) {
								// getting interface
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace( "supers[" + i + "] name: " + supers[i].getName());
									if ( supers[i].getName().equals(rootCls.getName())) {
										logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									} else {
										sClass = supers[i];
									}
									if ( !rootCls.isAssignableFrom( sClass)) {
										if ( i == (supers.length-1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
										}
									} else {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
										compareRight = (ICompare) Class.forName( rightCompareClassName).newInstance();
										compareRight.setOriginalObject( ( ModelObject) right);
										// if right object has non-null attributes other than guid, report diff.
										diff  = compareRight.hasNotNullAttr( includeDynamic, includeDeep);
									}
									if ( diff ) {
										// return the difference object class type
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults( "primaryOwner", r);
										ctd=false;
										break;
									}
								}
							}
							break;
						// In case 3 the left owner is walked toward the right type, mirroring case
						// 2.
						case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
							logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
							compareLeft = (ICompare) Class.forName( leftCompareClassName).newInstance();
							compareLeft.setOriginalObject( ( ModelObject) left);
							// if left object has non-null attributes other than guid, report diff.
							diff  = compareLeft.hasNotNullAttr( includeDynamic, includeDeep);
							if ( diff ) {
								// return the difference object class type
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults( "primaryOwner", r);
								break;
							}
							// compare the rest of left object attr
							// convert leftActualClass to superclass one by one.
							sClass = leftActualClass;
							logger.trace( "sClass name: " + sClass.getName());                            
							rootCls = Class.forName( rightActualClass.getName());
							ctd = true;
							while(ctd) {
								// getting interface
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++) {
									logger.trace( "supers[" + i + "] name: " + supers[i].getName());
									if ( supers[i].getName().equals(rootCls.getName())) {
										logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									} else {
										sClass = supers[i];
									}
									if ( !rootCls.isAssignableFrom( sClass)) {
										if ( i == (supers.length-1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
										}
									} else {
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
										compareLeft = (ICompare) Class.forName( leftCompareClassName).newInstance();
										compareLeft.setOriginalObject( ( ModelObject) left);
										// if left object has non-null attributes other than guid, report diff.
										diff  = compareLeft.hasNotNullAttr( includeDynamic, includeDeep);
									}
									if ( diff ) {
										// return the difference object class type
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults( "primaryOwner", r);
										ctd =false;
										break;
									}
								}
							}
							break;
						// In case 4 each owner is checked through its own comparator, left first.
						// If neither has a set attribute, only a warning is logged.
						case 4: // COMPARE_SIBLING_CLASS_TYPE.
							logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
							compareLeft = (ICompare) Class.forName( leftCompareClassName).newInstance();
							compareLeft.setOriginalObject( ( ModelObject) left);
							// if left object has non-null attributes other than guid, report diff.
							diff  = compareLeft.hasNotNullAttr( includeDynamic, includeDeep);
							if ( diff ) {
								// return the difference object class type
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults( "primaryOwner", r);
								break;
							}
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
							compareRight = (ICompare) Class.forName( rightCompareClassName).newInstance();
							compareRight.setOriginalObject( ( ModelObject) right);
							// if right object has non-null attributes other than guid, report diff.
							diff  = compareRight.hasNotNullAttr( includeDynamic, includeDeep);
							if ( diff ) {
								// return the difference object class type
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults( "primaryOwner", r);
								break;
							}
							// both objects have only guid and no other non-null attributes. treat as data issue.
							logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						case 5: // COMPARE_NULL
							logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6: // COMPARE_NOTSUPPORTED
							logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						default:
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}
	}

	/**
	 * Starts a top-level comparison with a fresh TwoDimensionalMap, so pairs recorded by one
	 * comparison never short-circuit a later, separate one.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this queue (left) with the queue wrapped by o (right), sharing refMap with any
	 * recursion started from the attribute methods.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// get actual class types for left object
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName(); 
		// get actual class types for right object
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug( "****** compareObject called for this object " + leftActualClassName
					+ " of guid " + thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error( e.toString(), e);
		}

		// A pair already in refMap gets a fresh result that holds only the two originals and no
		// nested differences. This ends cycles such as a referenced object whose comparison leads
		// back to this same pair.
		if ( refMap.get( this, o) != null) {
			logger.debug( "this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// Both objects get getAllAttributes called before any attribute is read; the return values
		// are not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The result is registered in refMap before any attribute is compared. A nested comparison
		// that reaches this same pair again therefore takes the early return above instead of
		// recursing forever.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		refMap.put( this, o, results);
		CICSTDQueueCompare obj = null;
		// If o is not a CICSTDQueueCompare, the registered result is returned with no attribute
		// entries, so comparators of different classes show no attribute differences here.
		try {
			obj = ( CICSTDQueueCompare) o;           
		} catch ( Exception ex) {
			return results;
		}


		// Each attribute method with a body catches its own exceptions, so one failing attribute
		// does not stop the rest. Attributes that match add nothing, so an empty result means no
		// difference was found under these rules.
		compareAttribute_TDQueueName( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_containingRegion( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceInstances( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XA( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_adminState( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFlag( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFormat( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cmdbSource( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_createdBy( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_description( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyDomain( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyType( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_label( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedBy( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedTime( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_CICategory( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_CIRole( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_assetID( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_assetTag( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_configLastUpdate( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_generalCIRole( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastAuditState( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastAuditTime( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastLifecycleStateTime( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lifecycleState( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_primaryOwner( obj, results, includeDynamic, includeDeep, refMap);

		// The same results object stored in refMap is returned, with every entry added by the
		// attribute methods.
		return results;
	}


	/**
	 * Reports whether the wrapped queue has at least one attribute that is set. Other type checks
	 * in this file call it through the comparator they create for the more specific type. It
	 * checks attributes in the same order as compareObject and returns true at the first hit. The
	 * option flags do not affect which attributes are checked.
	 */
	public boolean hasNotNullAttr( boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		// The returned object is discarded; the checks below fetch it again for every read.
		getOriginalObject();
		logger.trace( "hasNotNullAttr() - this original object: " + ((CICSTDQueue)getOriginalObject()));
		try {
			// Reference and text attributes need the presence flag and a non-null value. A flagged
			// name that is null does not count and the scan moves on.
			if (( ( CICSTDQueue) getOriginalObject()).hasTDQueueName()) {
				logger.trace("TDQueueName=" + ( ( CICSTDQueue) getOriginalObject()).getTDQueueName());
				if (( ( CICSTDQueue) getOriginalObject()).getTDQueueName() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace( "TDQueueName is not null");
					return foundNotNullAttr;
				}
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasContainingRegion()) {
				logger.trace("containingRegion=" + ( ( CICSTDQueue) getOriginalObject()).getContainingRegion());
				if (( ( CICSTDQueue) getOriginalObject()).getContainingRegion() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace( "containingRegion is not null");
					return foundNotNullAttr;
				}
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ( ( CICSTDQueue) getOriginalObject()).getOrgEntity());
				if (( ( CICSTDQueue) getOriginalObject()).getOrgEntity() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace( "orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			// Numeric attributes count as set from the presence flag alone, because their values
			// cannot be null. A flagged time of 0 still makes the method return true.
			if (( ( CICSTDQueue) getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ( ( CICSTDQueue) getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
					logger.trace( "oslcChangeRegistrationTime is not null");
					return foundNotNullAttr;
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ( ( CICSTDQueue) getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
					logger.trace( "oslcRegistrationTime is not null");
					return foundNotNullAttr;
			}
			// The service instance list counts only when it is flagged and holds at least one
			// element; a flagged but empty array is passed over.
			if (( ( CICSTDQueue) getOriginalObject()).hasServiceInstances()) {
				logger.trace( "serviceInstances=" + ((CICSTDQueue)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (( ( CICSTDQueue) getOriginalObject()).getServiceInstances() == null ? null : ( ( CICSTDQueue) getOriginalObject()).getServiceInstances().length)
						);
				if (( ( ( CICSTDQueue) getOriginalObject()).getServiceInstances() == null) || ( ( ( CICSTDQueue) getOriginalObject()).getServiceInstances().length == 0)) {
				} else {
					foundNotNullAttr = true;
					logger.trace( "serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ( ( CICSTDQueue) getOriginalObject()).getXA());
				if (( ( CICSTDQueue) getOriginalObject()).getXA() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace( "XA is not null");
					return foundNotNullAttr;
				}
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ( ( CICSTDQueue) getOriginalObject()).getXD());
				if (( ( CICSTDQueue) getOriginalObject()).getXD() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace( "XD is not null");
					return foundNotNullAttr;
				}
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ( ( CICSTDQueue) getOriginalObject()).getAddressScope());
				if (( ( CICSTDQueue) getOriginalObject()).getAddressScope() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace( "addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ( ( CICSTDQueue) getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
					logger.trace( "adminState is not null");
					return foundNotNullAttr;
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ( ( CICSTDQueue) getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
					logger.trace( "bidiFlag is not null");
					return foundNotNullAttr;
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ( ( CICSTDQueue) getOriginalObject()).getBidiFormat());
				if (( ( CICSTDQueue) getOriginalObject()).getBidiFormat() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace( "bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ( ( CICSTDQueue) getOriginalObject()).getCmdbSource());
				if (( ( CICSTDQueue) getOriginalObject()).getCmdbSource() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace( "cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy is read without a presence flag, so any non-null creator makes the method
			// return true.
			logger.trace("createdBy=" + ( ( CICSTDQueue) getOriginalObject()).getCreatedBy());
			if (( ( CICSTDQueue) getOriginalObject()).getCreatedBy() == null) {
			} else {
				foundNotNullAttr = true;
				logger.trace( "createdBy is not null");
				return foundNotNullAttr;
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ( ( CICSTDQueue) getOriginalObject()).getDescription());
				if (( ( CICSTDQueue) getOriginalObject()).getDescription() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace( "description is not null");
					return foundNotNullAttr;
				}
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ( ( CICSTDQueue) getOriginalObject()).getHierarchyDomain());
				if (( ( CICSTDQueue) getOriginalObject()).getHierarchyDomain() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace( "hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ( ( CICSTDQueue) getOriginalObject()).getHierarchyType());
				if (( ( CICSTDQueue) getOriginalObject()).getHierarchyType() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace( "hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ( ( CICSTDQueue) getOriginalObject()).getLabel());
				if (( ( CICSTDQueue) getOriginalObject()).getLabel() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace( "label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy, like createdBy, counts whenever the getter returns a non-null value,
			// with no flag check.
			logger.trace("lastModifiedBy=" + ( ( CICSTDQueue) getOriginalObject()).getLastModifiedBy());
			if (( ( CICSTDQueue) getOriginalObject()).getLastModifiedBy() == null) {
			} else {
				foundNotNullAttr = true;
				logger.trace( "lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ( ( CICSTDQueue) getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
					logger.trace( "lastStoredTime is not null");
					return foundNotNullAttr;
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ( ( CICSTDQueue) getOriginalObject()).getLocationTag());
				if (( ( CICSTDQueue) getOriginalObject()).getLocationTag() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace( "locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ( ( CICSTDQueue) getOriginalObject()).getSourceToken());
				if (( ( CICSTDQueue) getOriginalObject()).getSourceToken() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace( "sourceToken is not null");
					return foundNotNullAttr;
				}
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasCICategory()) {
				logger.trace("CICategory=" + ( ( CICSTDQueue) getOriginalObject()).getCICategory());
				if (( ( CICSTDQueue) getOriginalObject()).getCICategory() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace( "CICategory is not null");
					return foundNotNullAttr;
				}
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasCIRole()) {
				logger.trace("CIRole=" + ( ( CICSTDQueue) getOriginalObject()).getCIRole());
				foundNotNullAttr = true;
					logger.trace( "CIRole is not null");
					return foundNotNullAttr;
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasAssetID()) {
				logger.trace("assetID=" + ( ( CICSTDQueue) getOriginalObject()).getAssetID());
				if (( ( CICSTDQueue) getOriginalObject()).getAssetID() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace( "assetID is not null");
					return foundNotNullAttr;
				}
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasAssetTag()) {
				logger.trace("assetTag=" + ( ( CICSTDQueue) getOriginalObject()).getAssetTag());
				if (( ( CICSTDQueue) getOriginalObject()).getAssetTag() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace( "assetTag is not null");
					return foundNotNullAttr;
				}
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasConfigLastUpdate()) {
				logger.trace("configLastUpdate=" + ( ( CICSTDQueue) getOriginalObject()).getConfigLastUpdate());
				if (( ( CICSTDQueue) getOriginalObject()).getConfigLastUpdate() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace( "configLastUpdate is not null");
					return foundNotNullAttr;
				}
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasGeneralCIRole()) {
				logger.trace("generalCIRole=" + ( ( CICSTDQueue) getOriginalObject()).getGeneralCIRole());
				if (( ( CICSTDQueue) getOriginalObject()).getGeneralCIRole() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace( "generalCIRole is not null");
					return foundNotNullAttr;
				}
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasLastAuditState()) {
				logger.trace("lastAuditState=" + ( ( CICSTDQueue) getOriginalObject()).getLastAuditState());
				foundNotNullAttr = true;
					logger.trace( "lastAuditState is not null");
					return foundNotNullAttr;
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasLastAuditTime()) {
				logger.trace("lastAuditTime=" + ( ( CICSTDQueue) getOriginalObject()).getLastAuditTime());
				foundNotNullAttr = true;
					logger.trace( "lastAuditTime is not null");
					return foundNotNullAttr;
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasLastLifecycleStateTime()) {
				logger.trace("lastLifecycleStateTime=" + ( ( CICSTDQueue) getOriginalObject()).getLastLifecycleStateTime());
				foundNotNullAttr = true;
					logger.trace( "lastLifecycleStateTime is not null");
					return foundNotNullAttr;
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasLifecycleState()) {
				logger.trace("lifecycleState=" + ( ( CICSTDQueue) getOriginalObject()).getLifecycleState());
				foundNotNullAttr = true;
					logger.trace( "lifecycleState is not null");
					return foundNotNullAttr;
			}
			if (( ( CICSTDQueue) getOriginalObject()).hasPrimaryOwner()) {
				logger.trace("primaryOwner=" + ( ( CICSTDQueue) getOriginalObject()).getPrimaryOwner());
				if (( ( CICSTDQueue) getOriginalObject()).getPrimaryOwner() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace( "primaryOwner is not null");
					return foundNotNullAttr;
				}
			}
		} catch ( Exception e) {
			logger.error( e.toString(), e);
		}
		// Reached only when no checked attribute is set; lastModifiedTime is not among those
		// checked.
		return foundNotNullAttr;
	}
}
