/*
 * Compares two MQService model objects and builds a tree of ObjectCompareResults recording where
 * they differ. A comparer wraps one service, and compareObject takes a second comparer, registers
 * the pair in a TwoDimensionalMap, then runs one compareAttribute method per attribute in a fixed
 * order; each adds a nested entry only when its two values differ. The queueManager and orgEntity
 * references and the serviceInstances array hand off to comparer classes chosen by reflection
 * through CompareUtil, passing the same map down the tree. similarObject matches services by queue
 * manager and name, hasNotNullAttr reports whether any attribute is set, and most failures are
 * logged rather than thrown.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only the wrapped service; the object it is compared with arrives as an argument to
 * compareObject or similarObject, so one comparer can be compared against many others in turn. The
 * no-arg constructor lets this class be created through Class.newInstance, the way the reference
 * and array comparisons below create their comparers, with the model object attached afterwards by
 * setOriginalObject.
 */
public class MQServiceCompare extends ICompare{


	
	/**
	 * One logger shared by all instances; the comparison branches write debug and trace lines
	 * here, and caught exceptions are written at error level instead of propagating to the caller.
	 */
	private static Logger logger = LogFactory.getLogger(MQServiceCompare.class);
	
	/**
	 * The service on one side of every comparison, read back through getOriginalObject and cast to
	 * MQService at each use. It stays null after the no-arg constructor until setOriginalObject
	 * runs; calling a compare method before that makes the has and get calls throw
	 * NullPointerException, which most methods here catch and log, leaving the results without
	 * entries.
	 */
	private com.seldelor.platform.model.topology.app.messaging.mq.MQService originalObject = null;


	/**
	 * Constructor taking an original object.
	 */
	public MQServiceCompare(com.seldelor.platform.model.topology.app.messaging.mq.MQService originalObject) {
		this.originalObject = originalObject;
	}


	/**
	 * No-arg constructor.
	 */
	public MQServiceCompare() {}


	/**
	 * Sets the MQService object for this MQServiceCompare object.
	 * @param mo the original object for this MQServiceCompare object
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {

		// The cast throws ClassCastException for any ModelObject that is not an MQService, and
		// nothing here catches it, so the caller sees that failure directly; a null argument
		// passes the cast and clears the wrapped service.
		originalObject = (com.seldelor.platform.model.topology.app.messaging.mq.MQService) mo;
	}

	/**
	 * Returns the original MQService object for this MQServiceCompare object.
	 * @return the original object for this MQServiceCompare object
	 */
	@Override
	public ModelObject getOriginalObject() {

		return originalObject;
	}


	/**
	 * Returns whether the specified object is equal to this MQServiceCompare
	 * object.
	 * 
	 * @param o the object to which this MQServiceCompare object is to be compared
	 */
	@Override
	public boolean equals(Object o) {

		// Equality goes by the GUID of the wrapped objects, not by attribute values: two comparers
		// whose services share a GUID are equal even when every other attribute differs, and the
		// other side may be any ICompare subclass. A null argument, a non-ICompare argument, a
		// missing original object or a null GUID on this side all raise an exception that is
		// turned into false.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public int hashCode() {

		// Hashes the same GUID that equals compares, so comparers equal by GUID produce the same
		// hash code; when the original object or its GUID is missing the call throws and the
		// superclass hash code is returned instead.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	@Override
	public String toString() {

		try {
			// Feeds the leftGuid and rightGuid debug lines written before nested comparisons;
			// without an original object the GUID read throws and the superclass form is returned
			// instead.
			return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Similar object check based on the queueManager and name attributes.
	 *
	 */
	@Override
	public boolean similarObject(ICompare obj) {

		// Starts as similar; each attribute block below runs only while this is still false, so
		// the first failing check decides the answer and the remaining checks are skipped.
		boolean notSimilar = false;
		
		// A null comparer is never similar, and returning here keeps the debug line below from
		// dereferencing it.
		if (obj == null) {
			return false;
		}

		/* debug log */
		try {
			
			// Kept in its own try because a missing original object or GUID would throw here; that
			// error is only logged, and the attribute checks below run into the same problem and
			// mark the pair not similar.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			
			logger.error(e.toString(), e);
		}	

	{
		String attr = "queueManager";
		
		/*debug log*/
		logger.debug("attribute name: " + attr);

		/* similar object check analysis: REFERENCE */
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// The has check decides presence, so a queue manager that is not flagged as set
				// leaves left null even if the getter would return something. Both sides must hold
				// one: when either or both are missing, the else branch below marks the pair not
				// similar. For example two services with no queue manager at all are reported as
				// not similar, whatever their names are.
				if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasQueueManager()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getQueueManager();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasQueueManager()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getQueueManager();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
				
						// Delegates to MQQueueManagerCompare.similarObject on freshly built
						// comparers for the two queue managers, so service similarity follows
						// whatever rule that class applies to queue managers. The getters are read
						// again rather than reusing left and right; a value that is not an
						// MQQueueManager fails the cast and lands in the catch below.
						if(!(new com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare((com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager)((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getQueueManager()).similarObject(new com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare((com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager)((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getQueueManager())))) {
							notSimilar = true;
						}					
				} else {
					notSimilar = true;
				}

			} catch (Exception e) {
				
				logger.error(e.toString(), e);
				// Any failure while reading either side, including the other comparer wrapping
				// something that is not an MQService, counts as not similar rather than
				// propagating to the caller.
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);	
		}
	}
	{
		// Second and last identifying attribute; it is examined only when the queue managers were
		// found similar.
		String attr = "name";
		
		/*debug log*/
		logger.debug("attribute name: " + attr);

		/* similar object check analysis: PRIMITIVE */
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasName()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasName()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
				
						// Both names must be present and equal under the left value's equals. For
						// example names "SVC1" and "SVC1" keep the pair similar, while "SVC1"
						// against "SVC2", or a name missing on either side, sets the flag and the
						// method returns false.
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
		// True only when both the queue manager check and the name check passed without error.
		if(!notSimilar) {
			return true;
		} else {
			return false;
		}

		
	}


	/**
	 * Presence comes from hasControl alone, because the values are boxed with Integer.valueOf for
	 * the result rather than tested for null. Outcomes: set on one side only records that value
	 * against null, set on both and unequal under != records both, and unset on both or equal
	 * records nothing. For example left set to 3 and right unset gives a control entry of (3,
	 * null).
	 */
	void compareAttribute_control(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			boolean left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasControl();	
			boolean right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasControl();

			if (left || right) {

				/* at least one value is set */
				if (!left && (right)) {
					
					results.addNestedResults("control",
							new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getControl())));
				} else if ((left) && !right) {
					
					results.addNestedResults("control",
							new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getControl()), null));
				} else if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getControl() != 
					((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getControl()) {


						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = control");
						results.addNestedResults("control",
									new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getControl()), Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getControl())));


				}
			} 

		} catch(Exception e) {
			
			// A failure while reading either service leaves this attribute without an entry;
			// compareObject still goes on to the remaining attribute methods.
			logger.error(e.toString(), e);
		}
	}
	/**
	 * A value counts only when hasName is true and the getter returns non-null, so a set-but-null
	 * name is treated like an absent one. The branches then record (null, right), (left, null), or
	 * (left, right) when both exist and left.equals(right) is false; two absent names record
	 * nothing. For example "QM.SVC" on both sides records nothing.
	 */
	void compareAttribute_name(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasName()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasName()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
			}
			if (left != null || right != null) {

				/* at least one value is set */
				if (left == null) {
					
					results.addNestedResults("name",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					
					results.addNestedResults("name",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = name");
						results.addNestedResults("name",
									new PrimitiveCompareResults(left, right));

				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares the queue manager references in stages: present on exactly one side records an
	 * ObjectCompareResults with null for the missing side; present on both but not the same object
	 * by CompareUtil.isSameObject triggers a full nested comparison; present on both and the same
	 * object, or absent on both, records nothing.
	 */
	void compareAttribute_queueManager(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null, and null handling */
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasQueueManager()) {
				left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getQueueManager();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasQueueManager()) {
				right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getQueueManager();
				logger.debug("right=" + right);
			}

			// The two one-sided branches record the whole referenced object rather than
			// attribute-level differences, so the result shows which queue manager appeared or
			// disappeared.
			if ((left == null) && (right !=null)) {

				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = queueManager");
				results.addNestedResults("queueManager",
						new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
 
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = queueManager");
				results.addNestedResults("queueManager",
						new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {

				/* both objects are not null - compare the original objects */
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

					// The model interfaces, not the implementation classes, drive comparer
					// selection here and the class-type checks further down.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// CompareUtil.getCompareClassInfo relates the two interfaces to the declared
					// MQQueueManager type and returns a map from a case number to the comparer
					// class to use. The switch below names the cases in its log lines: 1 same
					// type, 2 left is the supertype, 3 right is the supertype, 4 siblings, 5 null,
					// 6 unsupported.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager");


					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key the iterator yields is used; an empty map makes next()
					// throw NoSuchElementException, which the outer catch logs, leaving no
					// queueManager entry.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					/* prepare compare objects */
					ICompare compareLeft =
						(ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					
					ICompare compareRight =
						(ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());


					/* compareObject */
					logger.debug("****** calling compareObject for attribute queueManager");
					
					// refMap is handed on so the nested comparer can see the pairs already
					// registered in this comparison tree, the same map compareObject in this class
					// uses to stop revisiting a pair.
					ObjectCompareResults r = compareLeft.compareObject(
						compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result already holds the attribute differences and is nested as
					// it is; an empty one means the attributes seen by the chosen comparer agree,
					// and the switch then decides whether the difference in interface type should
					// still be reported.
					if (!r.isEmpty()) {
						results.addNestedResults("queueManager", r);

					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase) {

							case 1:
								// Same interface on both sides and no attribute differences, so
								// nothing is recorded.
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 3:
								// Right's interface is a supertype of left's, so the chosen
								// comparer only saw attributes the two share. If the comparer for
								// left's own interface finds any attribute set, r gains an Object
								// Class Type entry holding the two interface names and is nested,
								// even though it carried no attribute differences.
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								/* left is subclass */

								/* check if left has attribute values */
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("queueManager", r);
								} else {

									// Otherwise the loop climbs left's interface hierarchy toward
									// right's. Each pass takes the direct superinterfaces of
									// sClass: one named like right's interface ends the walk with
									// a warning, one not assignable to right's type ends it only
									// when it is the last in the array, and one assignable to it
									// is tested with its own comparer's hasNotNullAttr. sClass is
									// reassigned inside the for loop, so the next pass climbs from
									// the last superinterface visited.
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {

												// For example, with left interface L extending M and
												// M extending right's interface R: the first pass
												// sees M, which is assignable to R, so M's comparer
												// is asked for set attributes; if it finds none, the
												// second pass sees R by name and stops here with
												// this warning, recording nothing.
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " + 
												"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												// This break leaves only the for loop; clearing ctd
												// is what ends the enclosing while.
												break;
											};
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());					
													ctd = false;
												}

											} else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}

											// A set attribute found at an intermediate level
											// records the class-type difference once and ends both
											// loops.
											if(diff) {
												r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("queueManager", r);
												ctd = false;
												break;
											}
											
										}

									}
								}
									
								break;
							case 2:
								// Mirror of the case above with the roles swapped: left's
								// interface is the supertype, so right's own comparer, then
								// right's superinterfaces, are checked for set attributes the
								// shared comparison could not see.
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("queueManager", r);
								} else {

									// The walk starts at right's interface and stops at left's,
									// with the same stopping rules as the left-side walk above.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {

												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " + 
												"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											};
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());					
													ctd = false;
												}

											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}

											if(diff) {
												r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("queueManager", r);
												ctd = false;
												break;
											}
											
										}

									}
								}
								break;
							case 4:
								// Sibling interfaces share only a common ancestor, so each side's
								// own comparer is asked in turn; left is checked first and right
								// only when left has nothing set. When neither has a set
								// attribute, only a warning is logged and no entry is recorded.
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								/* check if left has attribute values */
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) 
								{
									r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("queueManager", r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("queueManager", r);

									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
										"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}
								
								break;
							case 5:
								// Both sides were confirmed non-null before the lookup, so this
								// case only logs a warning and records nothing.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								// An interface pair the lookup cannot relate is logged with both
								// names and left out of the results.
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
								"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
						}
					}
				}
			}
		} catch(Exception e) {
				
			// Reflection failures, casts of values that are not ModelObject, and errors from
			// nested comparers all end here, losing only the queueManager entry.
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same presence rules as name: absent or null on both sides records nothing, presence on one
	 * side records that value against null, and unequal values record both. For example start
	 * arguments "-v" on the left and none on the right record ("-v", null) under startArgs.
	 */
	void compareAttribute_startArgs(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasStartArgs()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getStartArgs();
					logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasStartArgs()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getStartArgs();
					logger.debug("right=" + right);
			}
			if (left != null || right != null) {

				/* at least one value is set */
				if (left == null) {
					
					results.addNestedResults("startArgs",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					
					results.addNestedResults("startArgs",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = startArgs");
						results.addNestedResults("startArgs",
									new PrimitiveCompareResults(left, right));

				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Start commands are compared with the left value's equals; if they are strings, a difference
	 * in letter case or surrounding spaces alone counts as a change and is recorded with both
	 * values.
	 */
	void compareAttribute_startCommand(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasStartCommand()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getStartCommand();
					logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasStartCommand()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getStartCommand();
					logger.debug("right=" + right);
			}
			if (left != null || right != null) {

				/* at least one value is set */
				if (left == null) {
					
					results.addNestedResults("startCommand",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					
					results.addNestedResults("startCommand",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = startCommand");
						results.addNestedResults("startCommand",
									new PrimitiveCompareResults(left, right));

				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * A has flag of false and a set-but-null value are handled alike, so in the result both appear
	 * as null on that side; only a value present on one side, or two unequal values, produce an
	 * stdErr entry.
	 */
	void compareAttribute_stdErr(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasStdErr()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getStdErr();
					logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasStdErr()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getStdErr();
					logger.debug("right=" + right);
			}
			if (left != null || right != null) {

				/* at least one value is set */
				if (left == null) {
					
					results.addNestedResults("stdErr",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					
					results.addNestedResults("stdErr",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = stdErr");
						results.addNestedResults("stdErr",
									new PrimitiveCompareResults(left, right));

				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * For example identical stdOut values on both sides produce no entry, while a value present
	 * only on the right records (null, value) under the key stdOut.
	 */
	void compareAttribute_stdOut(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasStdOut()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getStdOut();
					logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasStdOut()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getStdOut();
					logger.debug("right=" + right);
			}
			if (left != null || right != null) {

				/* at least one value is set */
				if (left == null) {
					
					results.addNestedResults("stdOut",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					
					results.addNestedResults("stdOut",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = stdOut");
						results.addNestedResults("stdOut",
									new PrimitiveCompareResults(left, right));

				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Stop arguments follow the object-valued pattern; for example "-f" on both sides records
	 * nothing, and "-f" against "-i" records ("-f", "-i").
	 */
	void compareAttribute_stopArgs(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasStopArgs()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getStopArgs();
					logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasStopArgs()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getStopArgs();
					logger.debug("right=" + right);
			}
			if (left != null || right != null) {

				/* at least one value is set */
				if (left == null) {
					
					results.addNestedResults("stopArgs",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					
					results.addNestedResults("stopArgs",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = stopArgs");
						results.addNestedResults("stopArgs",
									new PrimitiveCompareResults(left, right));

				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * The left value's equals decides equality, so the comparison is only as strict as that type's
	 * equals method; any exception while reading either side drops the stopCommand entry.
	 */
	void compareAttribute_stopCommand(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasStopCommand()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getStopCommand();
					logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasStopCommand()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getStopCommand();
					logger.debug("right=" + right);
			}
			if (left != null || right != null) {

				/* at least one value is set */
				if (left == null) {
					
					results.addNestedResults("stopCommand",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					
					results.addNestedResults("stopCommand",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = stopCommand");
						results.addNestedResults("stopCommand",
									new PrimitiveCompareResults(left, right));

				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * The type attribute is compared as a plain value here, not through the interface-type logic
	 * used for references, so it only records a change of the stored value itself.
	 */
	void compareAttribute_type(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasType()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getType();
					logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasType()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
			}
			if (left != null || right != null) {

				/* at least one value is set */
				if (left == null) {
					
					results.addNestedResults("type",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					
					results.addNestedResults("type",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = type");
						results.addNestedResults("type",
									new PrimitiveCompareResults(left, right));

				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Runs the same reference algorithm as queueManager, with OrganizationalEntity as the declared
	 * type given to CompareUtil and orgEntity as the result key: one-sided presence records the
	 * whole object, and two distinct objects get a nested comparison followed by the
	 * interface-type case handling.
	 */
	void compareAttribute_orgEntity(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null, and null handling */
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasOrgEntity()) {
				left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}

			if ((left == null) && (right !=null)) {

				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
						new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
 
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
						new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {

				/* both objects are not null - compare the original objects */
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// The declared type passed here makes CompareUtil classify the two interfaces
					// relative to OrganizationalEntity, which decides both the comparer class and
					// the case number.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");


					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					/* prepare compare objects */
					ICompare compareLeft =
						(ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					
					ICompare compareRight =
						(ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());


					/* compareObject */
					logger.debug("****** calling compareObject for attribute orgEntity");
					
					// The nested comparison shares refMap, so a pair of organisational entities
					// already registered further up this comparison tree can be recognised by a
					// comparer that checks the map the way this class does.
					ObjectCompareResults r = compareLeft.compareObject(
						compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);

					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase) {

							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								/* left is subclass */

								/* check if left has attribute values */
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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

												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " + 
												"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											};
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());					
													ctd = false;
												}

											} else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}

											if(diff) {
												r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
											
										}

									}
								}
									
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {

									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {

												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " + 
												"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											};
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());					
													ctd = false;
												}

											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}

											if(diff) {
												r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
											
										}

									}
								}
								break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								/* check if left has attribute values */
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) 
								{
									r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);

									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
										"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}
								
								break;
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
								"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
						}
					}
				}
			}
		} catch(Exception e) {
				
			// Any failure here drops only the orgEntity entry; the caller continues with the
			// remaining attributes.
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Values are boxed with Long.valueOf and compared with !=, so two services with the same
	 * change registration time produce no entry; unlike lastModifiedTime, this timestamp does take
	 * part, so differing values alone make otherwise equal services differ.
	 */
	void compareAttribute_oslcChangeRegistrationTime(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			boolean left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasOslcChangeRegistrationTime();	
			boolean right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

			if (left || right) {

				/* at least one value is set */
				if (!left && (right)) {
					
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(null, Long.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				} else if ((left) && !right) {
					
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
				} else if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getOslcChangeRegistrationTime() != 
					((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {


						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime",
									new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getOslcChangeRegistrationTime())));


				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * For example left registered at 1000 and right at 2000 records (1000, 2000); left set and
	 * right unset records (1000, null), even when the left value is 0.
	 */
	void compareAttribute_oslcRegistrationTime(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			boolean left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasOslcRegistrationTime();	
			boolean right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasOslcRegistrationTime();

			if (left || right) {

				/* at least one value is set */
				if (!left && (right)) {
					
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(null, Long.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getOslcRegistrationTime())));
				} else if ((left) && !right) {
					
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getOslcRegistrationTime()), null));
				} else if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getOslcRegistrationTime() != 
					((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getOslcRegistrationTime()) {


						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime",
									new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getOslcRegistrationTime())));


				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Matches the two serviceInstances arrays element by element and collects the outcome in one
	 * ArrayCompareResults: elements present on one side only become left-only or right-only
	 * entries, similar pairs with differences become match entries, and same or equal pairs
	 * vanish. The array entry is nested under serviceInstances only when something was recorded.
	 */
	void compareAttribute_serviceInstances(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		/* check if value is null */
		Object[] leftArray = null;
		Object[] rightArray = null;		
		// Fetch failures are only logged and leave that array null, so the code below treats that
		// side as empty and reports every element of the other side as one-sided.
		try {		
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getServiceInstances();
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getServiceInstances();
			}	
		} catch(Exception e) {
			
			logger.error(e.toString(), e);

		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// A null array and a zero-length array are treated alike on each side; two empty sides
			// record nothing.
			if(((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)))
				{} /* nothing to do */
			else if((leftArray == null) || (leftArray.length == 0)) 
		   {
			 // Each right element becomes a right-only entry; the cast to ServiceInstance throws
			 // for any other element type, and the outer catch then keeps the entries added so
			 // far.
			 for (int ri = 0; ri < rightArray.length; ri++) {
			 	compareRight = new
					com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) rightArray[ri]);
		  				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = serviceInstances, left missing");
		  				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		   } 
			}
			else if ((rightArray == null) || (rightArray.length == 0) )
			{
		 for (int li = 0; li < leftArray.length; li++) {
		 	compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) leftArray[li]);
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = serviceInstances, right missing");
		    	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		}
			}
			else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// Working copies let matched elements be removed as they pair up, leaving only the
				// unmatched ones for the final right-only pass.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				/** check the object similar first before calling compareObject**/
				for (int li = (leftList.size() - 1); li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// A pair accepted by CompareUtil.isSameObject is consumed at once, with no
						// attribute comparison and no result entry.
						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							/** same object found. shrink list **/
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else
						{
							logger.trace("(serviceInstances" + "same object NOT found.");
						}


						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// The comparer class is chosen per pair, so a left element may be compared
						// with different comparer classes against different right elements.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						// Pairs that are not similar under the chosen comparer's rules are
						// skipped, leaving the right element free for another left element;
						// compareObject runs only on similar pairs.
						if(!compareLeft.similarObject(compareRight)) {
							continue;
						}



						/* compareObject */
						logger.debug("****** calling compareObject for attribute serviceInstances");
						// Differences between a similar pair are added as a match entry; the
						// switch that follows applies the same interface-type rules as the
						// queueManager attribute, adding to arrayCmp instead of results.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						}
						else
						{
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							switch (compareCase) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									/* left is subclass */
									/* check if left has attribute values */
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " + 
															"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												};
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == (supers.length - 1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());					
														ctd = false;
													}

												} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}

												if(diff) {
													r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}

											}

										}
									}
									break;
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {

													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " + 
															"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												};
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == (supers.length - 1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());					
														ctd = false;
													}

												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}

												if(diff) {
													r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
									/* check if left has attribute values */
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) 
									{
										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);

										} else {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
													"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										}
									}

									break;
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
											"(left: " + leftActualClass.getName() + "; right:" +
											rightActualClass.getName() + ")");
									break;

							}

						}
						// A similar pair is consumed whether or not it differed, so each right
						// element pairs with at most one left element and the inner loop stops
						// here.
						logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);

						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;

					}
					// A left element with no same or similar partner is recorded as left-only
					// right away; it stays in leftList, so the size logged below counts it.
					if(!matchFound) {
						{

		  					compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) left);
		  					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = serviceInstances, right missing");
		  					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
			}
			logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			// Whatever remains in rightList found no partner and is recorded as right-only, in
			// reverse list order.
			for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
				{
			 		compareRight = new
			 			com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) rightList.get(ri));
		  			logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = serviceInstances, left missing");
		  			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				} 
					}
		}
		} catch(Exception e) {
				
			logger.error(e.toString(), e);
		}
		// Nested only when at least one one-sided or match entry exists, including entries added
		// before a caught failure.
		if(!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		// The elapsed milliseconds cover fetching, matching and nested comparisons for the whole
		// array.
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));

	}

	/**
	 * XA values are compared through String.valueOf, which accepts any value including null, so
	 * two set values that print alike count as equal. For example both getters returning null
	 * while hasXA is true yields "null" on each side and no entry. The raw values, not the
	 * strings, go into the result.
	 */
	void compareAttribute_XA(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			boolean left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasXA();	
			boolean right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasXA();

			if (left || right) {

				/* at least one value is set */
				if (!left && (right)) {
					
					results.addNestedResults("XA",
							new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getXA()));
				} else if ((left) && !right) {
					
					results.addNestedResults("XA",
							new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getXA(), null));
				} else if (!String.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getXA()).equals(  
					String.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getXA()))) {


						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = XA");
						results.addNestedResults("XA",
									new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getXA(), ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getXA()));


				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same string-form comparison as XA: presence comes from hasXD, and a value set on one side
	 * only is recorded against null whatever its content.
	 */
	void compareAttribute_XD(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			boolean left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasXD();	
			boolean right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasXD();

			if (left || right) {

				/* at least one value is set */
				if (!left && (right)) {
					
					results.addNestedResults("XD",
							new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getXD()));
				} else if ((left) && !right) {
					
					results.addNestedResults("XD",
							new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getXD(), null));
				} else if (!String.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getXD()).equals(  
					String.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getXD()))) {


						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = XD");
						results.addNestedResults("XD",
									new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getXD(), ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getXD()));


				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * The address scope is compared by the left value's equals after the has checks; for example a
	 * scope set only on the right records (null, scope) under addressScope.
	 */
	void compareAttribute_addressScope(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasAddressScope()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getAddressScope();
					logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasAddressScope()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getAddressScope();
					logger.debug("right=" + right);
			}
			if (left != null || right != null) {

				/* at least one value is set */
				if (left == null) {
					
					results.addNestedResults("addressScope",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					
					results.addNestedResults("addressScope",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = addressScope");
						results.addNestedResults("addressScope",
									new PrimitiveCompareResults(left, right));

				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Boxed with Integer.valueOf and compared with !=; for example left 1 and right 0 records (1,
	 * 0), while both unset records nothing even if the getters would return equal defaults.
	 */
	void compareAttribute_adminState(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			boolean left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasAdminState();	
			boolean right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasAdminState();

			if (left || right) {

				/* at least one value is set */
				if (!left && (right)) {
					
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getAdminState())));
				} else if ((left) && !right) {
					
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getAdminState()), null));
				} else if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getAdminState() != 
					((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getAdminState()) {


						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = adminState");
						results.addNestedResults("adminState",
									new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getAdminState()), Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getAdminState())));


				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Presence comes from hasBidiFlag, so a flag set to 0 on one side and unset on the other still
	 * records (0, null).
	 */
	void compareAttribute_bidiFlag(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			boolean left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasBidiFlag();	
			boolean right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasBidiFlag();

			if (left || right) {

				/* at least one value is set */
				if (!left && (right)) {
					
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getBidiFlag())));
				} else if ((left) && !right) {
					
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getBidiFlag()), null));
				} else if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getBidiFlag() != 
					((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getBidiFlag()) {


						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag",
									new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getBidiFlag())));


				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * The bidi format is an object-valued attribute: a null value behind a true has flag is
	 * treated as absent, and two absent formats record nothing.
	 */
	void compareAttribute_bidiFormat(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasBidiFormat()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getBidiFormat();
					logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasBidiFormat()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getBidiFormat();
					logger.debug("right=" + right);
			}
			if (left != null || right != null) {

				/* at least one value is set */
				if (left == null) {
					
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat",
									new PrimitiveCompareResults(left, right));

				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * For example a service loaded from one source compared with the same service from another
	 * source records both source values under cmdbSource.
	 */
	void compareAttribute_cmdbSource(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasCmdbSource()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getCmdbSource();
					logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasCmdbSource()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getCmdbSource();
					logger.debug("right=" + right);
			}
			if (left != null || right != null) {

				/* at least one value is set */
				if (left == null) {
					
					results.addNestedResults("cmdbSource",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					
					results.addNestedResults("cmdbSource",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource",
									new PrimitiveCompareResults(left, right));

				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * createdBy is read without a has check, unlike most attributes here, so only a null getter
	 * value counts as absent; a getter failure on either side is caught below and leaves no entry.
	 */
	void compareAttribute_createdBy(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			Object left = null;
			Object right = null;

				left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getCreatedBy();
				logger.debug("left=" + left);
			
				right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getCreatedBy();
				logger.debug("right=" + right);
			
			if (left != null || right != null) {

				/* at least one value is set */
				if (left == null) {
					
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = createdBy");
						results.addNestedResults("createdBy",
									new PrimitiveCompareResults(left, right));

				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Descriptions are compared in full with the left value's equals, so any edit to the text,
	 * however small, records both values.
	 */
	void compareAttribute_description(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasDescription()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getDescription();
					logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasDescription()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getDescription();
					logger.debug("right=" + right);
			}
			if (left != null || right != null) {

				/* at least one value is set */
				if (left == null) {
					
					results.addNestedResults("description",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					
					results.addNestedResults("description",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = description");
						results.addNestedResults("description",
									new PrimitiveCompareResults(left, right));

				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Follows the object-valued pattern; for example a hierarchy domain present on both sides and
	 * equal records nothing, and one dropped on the right records (domain, null).
	 */
	void compareAttribute_hierarchyDomain(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasHierarchyDomain()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getHierarchyDomain();
					logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasHierarchyDomain()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getHierarchyDomain();
					logger.debug("right=" + right);
			}
			if (left != null || right != null) {

				/* at least one value is set */
				if (left == null) {
					
					results.addNestedResults("hierarchyDomain",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					
					results.addNestedResults("hierarchyDomain",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain",
									new PrimitiveCompareResults(left, right));

				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * The hierarchy type is compared on its own, independently of hierarchyDomain, so a change in
	 * either one produces its own entry.
	 */
	void compareAttribute_hierarchyType(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasHierarchyType()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getHierarchyType();
					logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasHierarchyType()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getHierarchyType();
					logger.debug("right=" + right);
			}
			if (left != null || right != null) {

				/* at least one value is set */
				if (left == null) {
					
					results.addNestedResults("hierarchyType",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					
					results.addNestedResults("hierarchyType",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType",
									new PrimitiveCompareResults(left, right));

				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * For example label "Payments" on the left and "Billing" on the right records ("Payments",
	 * "Billing") under label.
	 */
	void compareAttribute_label(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasLabel()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getLabel();
					logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasLabel()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getLabel();
					logger.debug("right=" + right);
			}
			if (left != null || right != null) {

				/* at least one value is set */
				if (left == null) {
					
					results.addNestedResults("label",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					
					results.addNestedResults("label",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = label");
						results.addNestedResults("label",
									new PrimitiveCompareResults(left, right));

				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Like createdBy, read without a has check, so the getter is called on both sides and a null
	 * result is the only way to count as absent.
	 */
	void compareAttribute_lastModifiedBy(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			Object left = null;
			Object right = null;

				left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getLastModifiedBy();
				logger.debug("left=" + left);
			
				right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getLastModifiedBy();
				logger.debug("right=" + right);
			
			if (left != null || right != null) {

				/* at least one value is set */
				if (left == null) {
					
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy",
									new PrimitiveCompareResults(left, right));

				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * The empty body means differing modification times never make two services differ, and this
	 * key never appears in the results.
	 */
	void compareAttribute_lastModifiedTime(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		/* lastModifiedTime is not compared */
	}
	/**
	 * Boxed with Long.valueOf and compared with !=; unlike lastModifiedTime this timestamp is
	 * compared, so two copies stored at different times show a lastStoredTime difference.
	 */
	void compareAttribute_lastStoredTime(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			boolean left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasLastStoredTime();	
			boolean right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasLastStoredTime();

			if (left || right) {

				/* at least one value is set */
				if (!left && (right)) {
					
					results.addNestedResults("lastStoredTime",
							new PrimitiveCompareResults(null, Long.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getLastStoredTime())));
				} else if ((left) && !right) {
					
					results.addNestedResults("lastStoredTime",
							new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getLastStoredTime()), null));
				} else if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getLastStoredTime() != 
					((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getLastStoredTime()) {


						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime",
									new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getLastStoredTime())));


				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * The location tag uses the object-valued rules: set-but-null counts as absent, and a tag on
	 * one side only is recorded against null.
	 */
	void compareAttribute_locationTag(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasLocationTag()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getLocationTag();
					logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasLocationTag()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getLocationTag();
					logger.debug("right=" + right);
			}
			if (left != null || right != null) {

				/* at least one value is set */
				if (left == null) {
					
					results.addNestedResults("locationTag",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					
					results.addNestedResults("locationTag",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = locationTag");
						results.addNestedResults("locationTag",
									new PrimitiveCompareResults(left, right));

				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * For example a source token present on the left only records (token, null), which marks the
	 * right service as lacking it.
	 */
	void compareAttribute_sourceToken(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasSourceToken()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getSourceToken();
					logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasSourceToken()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getSourceToken();
					logger.debug("right=" + right);
			}
			if (left != null || right != null) {

				/* at least one value is set */
				if (left == null) {
					
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken",
									new PrimitiveCompareResults(left, right));

				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Boxed with Boolean.valueOf; a flag set on one side only is recorded even when its value is
	 * false, for example left unset and right false gives (null, false).
	 */
	void compareAttribute_default(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			boolean left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasDefault();	
			boolean right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasDefault();

			if (left || right) {

				/* at least one value is set */
				if (!left && (right)) {
					
					results.addNestedResults("default",
							new PrimitiveCompareResults(null, Boolean.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getDefault())));
				} else if ((left) && !right) {
					
					results.addNestedResults("default",
							new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getDefault()), null));
				} else if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getDefault() != 
					((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getDefault()) {


						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = default");
						results.addNestedResults("default",
									new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getDefault()), Boolean.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getDefault())));


				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same boolean rules as default: both set and equal records nothing, and true against false
	 * records (true, false).
	 */
	void compareAttribute_isValid(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			boolean left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasIsValid();	
			boolean right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasIsValid();

			if (left || right) {

				/* at least one value is set */
				if (!left && (right)) {
					
					results.addNestedResults("isValid",
							new PrimitiveCompareResults(null, Boolean.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getIsValid())));
				} else if ((left) && !right) {
					
					results.addNestedResults("isValid",
							new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getIsValid()), null));
				} else if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getIsValid() != 
					((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getIsValid()) {


						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = isValid");
						results.addNestedResults("isValid",
									new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getIsValid()), Boolean.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getIsValid())));


				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}
	/**
	 * For example system true on the left and unset on the right records (true, null); both unset
	 * records nothing.
	 */
	void compareAttribute_system(MQServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			/* check if value is null */
			boolean left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasSystem();	
			boolean right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).hasSystem();

			if (left || right) {

				/* at least one value is set */
				if (!left && (right)) {
					
					results.addNestedResults("system",
							new PrimitiveCompareResults(null, Boolean.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getSystem())));
				} else if ((left) && !right) {
					
					results.addNestedResults("system",
							new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getSystem()), null));
				} else if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getSystem() != 
					((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getSystem()) {


						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare - Diff = system");
						results.addNestedResults("system",
									new PrimitiveCompareResults(Boolean.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getSystem()), Boolean.valueOf(((com.seldelor.platform.model.topology.app.messaging.mq.MQService) obj.getOriginalObject()).getSystem())));


				}
			} 

		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares this MQServiceCompare object with the specified object,
	 * attribute by attribute.
	 * 
	 * @param o the object to which this MQServiceCompare object is to be compared
	 * @param includeDynamic indicates whether dynamic attributes should be compared
	 * @param includeDeep indicates whether dereferencing nested references should be used
	 * @return the comparison results
	 */

	@Override
	public ObjectCompareResults compareObject(
		ICompare o, boolean includeDynamic, boolean includeDeep) {

		// Starts a fresh TwoDimensionalMap, so each top-level call begins with no pairs registered
		// and nested comparisons share this one map.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(
		ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These interface lookups and the reads they need run before any try, so a missing
		// original object on either side throws out to the caller here.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
			
		} catch(Exception e) {
			
			logger.error(e.toString(), e);
		}


		/* within the toplevel object, check if we compared the objects already */
		if ((refMap).get(this, o) != null) {
	
			logger.debug("this " + this + " and o " + o + " have been compared already");			
			return new ObjectCompareResults(
				((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()), 
				((com.seldelor.platform.model.topology.app.messaging.mq.MQService) o.getOriginalObject()));
		}

		// Called for their effect on the model objects only; the returned values are discarded
		// before the attribute reads below.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
					
		ObjectCompareResults results = 
			new ObjectCompareResults(
				((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()), 
				((com.seldelor.platform.model.topology.app.messaging.mq.MQService) o.getOriginalObject()));

		
		// Registered before any attribute is compared: when a nested comparison leads back to this
		// same pair, a comparer of this class finds it in refMap and stops, where registering
		// afterwards would let a reference cycle recurse without end.
		refMap.put(this, o, results);


		MQServiceCompare obj =  null;
		try {
			// If o is not an MQServiceCompare, the results come back with no attribute entries
			// while staying registered in refMap.
			obj = (MQServiceCompare) o;

		} catch(Exception e) {
			/* similar object check the types: if not match, abort the operation */
			return results;
		}
		// Each call below adds at most one entry keyed by its attribute name and catches its own
		// failures while reading values, so one failing attribute does not stop the rest from
		// being compared.
		compareAttribute_control(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_queueManager(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_startArgs(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_startCommand(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_stdErr(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_stdOut(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_stopArgs(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_stopCommand(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);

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

		compareAttribute_default(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_isValid(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_system(obj, results, includeDynamic, includeDeep, refMap);

		// The same results object that was registered in refMap, now holding one nested entry per
		// differing attribute.
		return results;
	
	
	}	/**
	 * check if object has not-null value for any of its attributes.
	 * 
	 * @param includeDynamic indicates whether dynamic attributes should be compared
	 * @param includeDeep indicates whether dereferencing nested references should be used
	 * @return true or false
	 */
	@Override
	public boolean hasNotNullAttr(
		boolean includeDynamic, boolean includeDeep) {
		// Scans the attributes in the order compareObject compares them and returns true at the
		// first one that is set. The comparison methods above call this on the comparer for a
		// subtype or sibling interface to decide whether a difference in interface type should be
		// reported when the shared attributes were equal.
		boolean foundNotNullAttr = false;
		logger.trace("hasNotNullAttr() - this original object: " + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()));


		try {

		// For values boxed as primitives, such as control, the has flag alone counts as set; the
		// object-valued attributes below also require a non-null getter value.
		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasControl()) {
			logger.trace("control=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getControl());
			foundNotNullAttr = true;
			logger.trace("control is not null");
			return foundNotNullAttr;
		}

		// A name flagged as set but null does not count, matching how compareAttribute_name treats
		// it as absent.
		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasName()){
					logger.trace("name=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getName());
					if((((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getName() != null)){
						foundNotNullAttr = true;
						logger.trace("name is not null");
						return foundNotNullAttr;
					}
				}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasQueueManager()) {
			logger.trace("queueManager=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getQueueManager());
			if((((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getQueueManager() != null)){
				foundNotNullAttr = true;
				logger.trace("queueManager is not null");
				return foundNotNullAttr;
			}		}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasStartArgs()){
					logger.trace("startArgs=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getStartArgs());
					if((((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getStartArgs() != null)){
						foundNotNullAttr = true;
						logger.trace("startArgs is not null");
						return foundNotNullAttr;
					}
				}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasStartCommand()){
					logger.trace("startCommand=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getStartCommand());
					if((((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getStartCommand() != null)){
						foundNotNullAttr = true;
						logger.trace("startCommand is not null");
						return foundNotNullAttr;
					}
				}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasStdErr()){
					logger.trace("stdErr=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getStdErr());
					if((((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getStdErr() != null)){
						foundNotNullAttr = true;
						logger.trace("stdErr is not null");
						return foundNotNullAttr;
					}
				}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasStdOut()){
					logger.trace("stdOut=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getStdOut());
					if((((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getStdOut() != null)){
						foundNotNullAttr = true;
						logger.trace("stdOut is not null");
						return foundNotNullAttr;
					}
				}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasStopArgs()){
					logger.trace("stopArgs=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getStopArgs());
					if((((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getStopArgs() != null)){
						foundNotNullAttr = true;
						logger.trace("stopArgs is not null");
						return foundNotNullAttr;
					}
				}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasStopCommand()){
					logger.trace("stopCommand=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getStopCommand());
					if((((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getStopCommand() != null)){
						foundNotNullAttr = true;
						logger.trace("stopCommand is not null");
						return foundNotNullAttr;
					}
				}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasType()){
					logger.trace("type=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getType());
					if((((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getType() != null)){
						foundNotNullAttr = true;
						logger.trace("type is not null");
						return foundNotNullAttr;
					}
				}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasOrgEntity()) {
			logger.trace("orgEntity=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getOrgEntity());
			if((((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getOrgEntity() != null)){
				foundNotNullAttr = true;
				logger.trace("orgEntity is not null");
				return foundNotNullAttr;
			}
		}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
			logger.trace("oslcChangeRegistrationTime=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getOslcChangeRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcChangeRegistrationTime is not null");
			return foundNotNullAttr;
		}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasOslcRegistrationTime()) {
			logger.trace("oslcRegistrationTime=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getOslcRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcRegistrationTime is not null");
			return foundNotNullAttr;
		}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasServiceInstances()) {
			logger.trace("serviceInstances=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getServiceInstances());
			// An empty array counts as unset, matching compareAttribute_serviceInstances, which
			// treats a zero-length array like a null one.
			logger.trace("serviceInstances array length=" + (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getServiceInstances() == null ? null : ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getServiceInstances().length));			if((((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getServiceInstances() != null) && (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getServiceInstances().length != 0)){
				foundNotNullAttr = true;
				logger.trace("serviceInstances is not null");
				return foundNotNullAttr;
			}
		}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasXA()) {
			logger.trace("XA=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getXA());
			if((((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getXA() != null)){
				foundNotNullAttr = true;
				logger.trace("XA is not null");
				return foundNotNullAttr;
			}
		}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasXD()) {
			logger.trace("XD=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getXD());
			if((((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getXD() != null)){
				foundNotNullAttr = true;
				logger.trace("XD is not null");
				return foundNotNullAttr;
			}
		}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasAddressScope()){
					logger.trace("addressScope=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getAddressScope());
					if((((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getAddressScope() != null)){
						foundNotNullAttr = true;
						logger.trace("addressScope is not null");
						return foundNotNullAttr;
					}
				}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasAdminState()) {
			logger.trace("adminState=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getAdminState());
			foundNotNullAttr = true;
			logger.trace("adminState is not null");
			return foundNotNullAttr;
		}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasBidiFlag()) {
			logger.trace("bidiFlag=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getBidiFlag());
			foundNotNullAttr = true;
			logger.trace("bidiFlag is not null");
			return foundNotNullAttr;
		}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasBidiFormat()){
					logger.trace("bidiFormat=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getBidiFormat());
					if((((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getBidiFormat() != null)){
						foundNotNullAttr = true;
						logger.trace("bidiFormat is not null");
						return foundNotNullAttr;
					}
				}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasCmdbSource()){
					logger.trace("cmdbSource=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getCmdbSource());
					if((((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getCmdbSource() != null)){
						foundNotNullAttr = true;
						logger.trace("cmdbSource is not null");
						return foundNotNullAttr;
					}
				}

				// Checked without a has flag, so the getter alone decides; the same holds for
				// lastModifiedBy further down.
				logger.trace("createdBy=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getCreatedBy());
					if((((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getCreatedBy() != null)){
						foundNotNullAttr = true;
						logger.trace("createdBy is not null");
						return foundNotNullAttr;
					}
				

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasDescription()){
					logger.trace("description=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getDescription());
					if((((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getDescription() != null)){
						foundNotNullAttr = true;
						logger.trace("description is not null");
						return foundNotNullAttr;
					}
				}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasHierarchyDomain()){
					logger.trace("hierarchyDomain=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getHierarchyDomain());
					if((((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getHierarchyDomain() != null)){
						foundNotNullAttr = true;
						logger.trace("hierarchyDomain is not null");
						return foundNotNullAttr;
					}
				}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasHierarchyType()){
					logger.trace("hierarchyType=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getHierarchyType());
					if((((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getHierarchyType() != null)){
						foundNotNullAttr = true;
						logger.trace("hierarchyType is not null");
						return foundNotNullAttr;
					}
				}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasLabel()){
					logger.trace("label=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getLabel());
					if((((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getLabel() != null)){
						foundNotNullAttr = true;
						logger.trace("label is not null");
						return foundNotNullAttr;
					}
				}

				logger.trace("lastModifiedBy=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getLastModifiedBy());
					if((((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getLastModifiedBy() != null)){
						foundNotNullAttr = true;
						logger.trace("lastModifiedBy is not null");
						return foundNotNullAttr;
					}
				

		// Both a stored time and the boolean flags below count as set from their has flags alone,
		// whatever their values.
		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasLastStoredTime()) {
			logger.trace("lastStoredTime=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getLastStoredTime());
			foundNotNullAttr = true;
			logger.trace("lastStoredTime is not null");
			return foundNotNullAttr;
		}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasLocationTag()){
					logger.trace("locationTag=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getLocationTag());
					if((((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getLocationTag() != null)){
						foundNotNullAttr = true;
						logger.trace("locationTag is not null");
						return foundNotNullAttr;
					}
				}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasSourceToken()){
					logger.trace("sourceToken=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getSourceToken());
					if((((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getSourceToken() != null)){
						foundNotNullAttr = true;
						logger.trace("sourceToken is not null");
						return foundNotNullAttr;
					}
				}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasDefault()) {
			logger.trace("default=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getDefault());
			foundNotNullAttr = true;
			logger.trace("default is not null");
			return foundNotNullAttr;
		}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasIsValid()) {
			logger.trace("isValid=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getIsValid());
			foundNotNullAttr = true;
			logger.trace("isValid is not null");
			return foundNotNullAttr;
		}

		if (((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).hasSystem()) {
			logger.trace("system=" + ((com.seldelor.platform.model.topology.app.messaging.mq.MQService) this.getOriginalObject()).getSystem());
			foundNotNullAttr = true;
			logger.trace("system is not null");
			return foundNotNullAttr;
		}
	
		} catch(Exception e) {
			// An exception stops the scan; every earlier positive check returned at once, so the
			// flag is still false here and a failure reads as no attribute set.
			logger.error(e.toString(), e);
		}

		// Reached with false when no checked attribute is set; lastModifiedTime is not among the
		// checks, so a service whose only value is that timestamp reports false.
		return foundNotNullAttr;
	}

}
