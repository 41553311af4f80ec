/*
 * Compares two workflow task runtime objects attribute by attribute and collects the differences
 * as nested result entries keyed by attribute name. compareObject is the entry point. It records
 * the pair in a refMap before descending, so a nested comparison that meets the same pair again
 * stops there. It then calls one compareAttribute_ method per attribute, and each adds an entry
 * only when a value is present on one side only or the two values differ. Scalar attributes are
 * read through has-flags and getters. The data attribute and the nextTasks and waitForTasks arrays
 * are compared through comparators created reflectively, recursing into their compareObject, with
 * hasNotNullAttr deciding whether a pure type difference is recorded. equals and hashCode identify
 * comparators by guid, while similarObject pairs array elements by runtimeId.
 */
package com.seldelor.comparison.workflow;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.workflow.TaskRuntime;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one TaskRuntime as the left side of a comparison; the right side is another ICompare
 * passed to compareObject or similarObject. Instances are either built directly around a task or
 * created reflectively through the no-argument constructor and then given their task with
 * setOriginalObject, which is how the nested comparisons in this class build them.
 */
public class TaskRuntimeCompare extends ICompare {
	/**
	 * Shared by all instances. Failures inside each compare step are logged here and then
	 * swallowed, so this log is the only place they surface.
	 */
	private static Logger logger = LogFactory.getLogger(TaskRuntimeCompare.class);

	/**
	 * The wrapped task. It stays null until a constructor or setOriginalObject sets it. Until then
	 * equals, hashCode and toString fall back through their catch blocks, and each
	 * compareAttribute_ method logs an error on its first dereference and adds nothing.
	 */
	private TaskRuntime originalObject = null;
	
	/**
	 * Wraps a known task directly. Inside this class it is used to turn array elements into the
	 * left-only and right-only entries of the array comparisons.
	 */
	public TaskRuntimeCompare( TaskRuntime originalObject ) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Serves the reflective Class.forName(...).newInstance() calls in this class, which need an
	 * accessible no-argument constructor. Callers on that path must call setOriginalObject before
	 * any comparison.
	 */
	public TaskRuntimeCompare() {
	}
	
	/**
	 * Accepts any ModelObject but casts it, so passing something that is not a TaskRuntime throws
	 * ClassCastException here rather than later during comparison.
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		originalObject = (TaskRuntime)mo;
	}
	
	/**
	 * Every compare method reads the task through this getter, on both this comparator and the
	 * other one, never through the field directly.
	 */
	@Override
	public ModelObject getOriginalObject() { return originalObject; }

	/**
	 * Two comparators are equal when their wrapped objects have equal guids. The other side only
	 * has to be some ICompare, so comparators of different classes that wrap objects with the same
	 * guid also count as equal.
	 */
	@Override
	public boolean equals(Object o) {
		try {
			// A non-ICompare argument throws ClassCastException on this cast. A null argument, a
			// missing wrapped object on either side, or a null guid on this side throws further
			// down. All of these are caught and give false instead of propagating.
			ICompare thatObj = (ICompare)o;

			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals( thatOrig.getGuid() );
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the same guid that equals compares, so comparators that are equal produce the same
	 * hash wherever they are used as keys.
	 */
	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			// Without a wrapped object or a readable guid, this falls back to the identity hash.
			// equals on such an instance returns false for every argument, because the guid read
			// on this side throws, so the equals and hashCode contract still holds.
			return super.hashCode();
		}
	}

	@Override
    public String toString() {
		try {
			// Falls back to Object.toString when reading the guid throws, so logging a
			// half-initialised comparator, as the debug lines below do, does not fail.
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} 
		catch(Exception e) {
			return super.toString();
		}
    }
    
	/**
	 * Two task runtimes are similar only when both have a runtimeId and the values are equal. If
	 * either side lacks one, the result is false. If reading the ids throws, the error is logged
	 * and the result is false.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		// A null partner is rejected before anything is logged. Otherwise only the two guids, for
		// the log line, and the two runtimeIds are read.
		if(obj == null)
			return false;
		
		// The debug line has its own try, so a missing guid on either side only logs an error and
		// cannot change the outcome.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
			
		// notSimilar starts false. The single runtimeId check below is the only place that can set
		// it.
		boolean notSimilar = false;
		logger.debug("attribute name: runtimeId");
		if(!notSimilar) {
			try {
				// Casting the other side's object to TaskRuntime throws when that comparator wraps
				// a different type, and the catch below turns this into not similar. Example: left
				// id 42 and right id 42 give true; left id 42 and a right side without an id give
				// false.
				boolean left = ((TaskRuntime)getOriginalObject()).hasRuntimeId();
				boolean right = ((TaskRuntime)obj.getOriginalObject()).hasRuntimeId();
				// A missing id on either side settles the result, so the ids are compared only
				// when both exist.
				if(!left || !right)
					notSimilar = true;
				else if(((TaskRuntime)getOriginalObject()).getRuntimeId() != ((TaskRuntime)obj.getOriginalObject()).getRuntimeId()) {	
					notSimilar = true;
				}
				else
					logger.debug("left=" + ((TaskRuntime)getOriginalObject()).getRuntimeId() + "; right=" + ((TaskRuntime)obj.getOriginalObject()).getRuntimeId());
			} catch(Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			
			logger.debug("notSimilar="+notSimilar);
		}
		
		// compareAttribute_nextTasks and compareAttribute_waitForTasks rely on this answer to pair
		// up array elements. When the comparator chosen there is this class, tasks with matching
		// runtimeIds are paired even if every other attribute differs.
		if(!notSimilar)
			return true;
		else
			return false;
	}

	/**
	 * Uses the has-flags, not the values, to decide whether abortedTime is present. Neither set
	 * gives no entry. Only one set gives an entry with null for the missing side. Both set gives
	 * an entry only when the values differ; for example, left 1000 and right 2000 give abortedTime
	 * (1000, 2000). The trailing parameters form the shared signature that compareObject passes to
	 * every attribute method.
	 */
	void compareAttribute_abortedTime(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TaskRuntime)getOriginalObject()).hasAbortedTime();
			boolean right = ((TaskRuntime)obj.getOriginalObject()).hasAbortedTime();
			// When neither flag is set, the getters are never called, so the value of an unset
			// attribute is never read.
			if(left || right) {
				if(!left) {
					// Right-only case: the left slot is null and the right value is boxed with
					// Long.valueOf, so the result holds an object, not a primitive.
					results.addNestedResults("abortedTime", new PrimitiveCompareResults(null, Long.valueOf(((TaskRuntime)obj.getOriginalObject()).getAbortedTime())));
				}
				else if(!right) {
					results.addNestedResults("abortedTime", new PrimitiveCompareResults(Long.valueOf(((TaskRuntime)getOriginalObject()).getAbortedTime()), null));
				}
				else {
					// Both sides set. This is the only branch that compares values, and equal
					// values add nothing.
					if(((TaskRuntime)getOriginalObject()).getAbortedTime() != ((TaskRuntime)obj.getOriginalObject()).getAbortedTime()) {
						logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = abortedTime");
						results.addNestedResults("abortedTime", new PrimitiveCompareResults(Long.valueOf(((TaskRuntime)getOriginalObject()).getAbortedTime()), Long.valueOf(((TaskRuntime)obj.getOriginalObject()).getAbortedTime())));
					}
				}
			}
		} catch (Exception e) {
			// Any exception, such as a partner that wraps something other than a TaskRuntime, is
			// logged and swallowed here. The other attribute steps of compareObject still run.
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same presence-then-value scheme as abortedTime, applied to completionTime. A value set on
	 * one side only is reported whatever it is; for example, left set to 0 and right unset give
	 * (0, null).
	 */
	void compareAttribute_completionTime(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TaskRuntime)getOriginalObject()).hasCompletionTime();
			boolean right = ((TaskRuntime)obj.getOriginalObject()).hasCompletionTime();
			if(left || right) {
				if(!left) {
					results.addNestedResults("completionTime", new PrimitiveCompareResults(null, Long.valueOf(((TaskRuntime)obj.getOriginalObject()).getCompletionTime())));
				}
				else if(!right) {
					results.addNestedResults("completionTime", new PrimitiveCompareResults(Long.valueOf(((TaskRuntime)getOriginalObject()).getCompletionTime()), null));
				}
				else {
					if(((TaskRuntime)getOriginalObject()).getCompletionTime() != ((TaskRuntime)obj.getOriginalObject()).getCompletionTime()) {
						logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = completionTime");
						results.addNestedResults("completionTime", new PrimitiveCompareResults(Long.valueOf(((TaskRuntime)getOriginalObject()).getCompletionTime()), Long.valueOf(((TaskRuntime)obj.getOriginalObject()).getCompletionTime())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Boolean attribute under the same presence rules. Values are boxed with Boolean.valueOf, and
	 * a flag present on only one side is reported whether it is true or false.
	 */
	void compareAttribute_confirmationRequired(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TaskRuntime)getOriginalObject()).hasConfirmationRequired();
			boolean right = ((TaskRuntime)obj.getOriginalObject()).hasConfirmationRequired();
			if(left || right) {
				if(!left) {
					results.addNestedResults("confirmationRequired", new PrimitiveCompareResults(null, Boolean.valueOf(((TaskRuntime)obj.getOriginalObject()).getConfirmationRequired())));
				}
				else if(!right) {
					results.addNestedResults("confirmationRequired", new PrimitiveCompareResults(Boolean.valueOf(((TaskRuntime)getOriginalObject()).getConfirmationRequired()), null));
				}
				else {
					if(((TaskRuntime)getOriginalObject()).getConfirmationRequired() != ((TaskRuntime)obj.getOriginalObject()).getConfirmationRequired()) {
						logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = confirmationRequired");
						results.addNestedResults("confirmationRequired", new PrimitiveCompareResults(Boolean.valueOf(((TaskRuntime)getOriginalObject()).getConfirmationRequired()), Boolean.valueOf(((TaskRuntime)obj.getOriginalObject()).getConfirmationRequired())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Compares the nested data object. A false has-flag and a null value both count as absent.
	 * When both sides hold an object that CompareUtil.isSameObject does not accept as the same, a
	 * comparator is created reflectively and compared recursively. refMap is passed along, so the
	 * nested comparison shares the record of pairs already visited.
	 */
	void compareAttribute_data(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			// A false has-flag leaves the side null without calling getData, so below, absence and
			// a null value look the same.
			if(((TaskRuntime)getOriginalObject()).hasData()) {
				left = ((TaskRuntime)getOriginalObject()).getData();
				logger.debug("left="+left);
			}
			
			if(((TaskRuntime)obj.getOriginalObject()).hasData()) {
				right = ((TaskRuntime)obj.getOriginalObject()).getData();
				logger.debug("right="+right);
			}
			
			// The one-sided cases record an ObjectCompareResults rather than a primitive entry,
			// with the missing side as null.
			if(left == null && right != null) {
				logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = data");
				results.addNestedResults("data", new ObjectCompareResults(null, right));
			}
			else if(left == null && right == null) {
				//do nothing
			}
			else if(left != null && right == null) {
				logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = data");
				results.addNestedResults("data", new ObjectCompareResults(left, null) );
			}
			else if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				//do nothing
			}
			else {
				// Reaching this point means both sides are non-null and not the same object
				// according to CompareUtil.isSameObject. The types InterfaceIntrospector reports
				// for each side go to CompareUtil.getCompareClassInfo together with the fully
				// qualified TaskRuntimeData type name.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.workflow.TaskRuntimeData");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key returned by the map's iterator is read. It selects the switch
				// case below, and its value names the comparator class used for both sides.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				
				// Both sides get a comparator of the same class, so the recursive compareObject
				// runs the same attribute steps on each, whichever side's type is more specific.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);

				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				
				logger.debug("****** calling compareObject for attribute data");
				// A non-empty result means attribute values differ, and it is recorded as it is.
				// The switch below runs only when no attribute difference was found, to decide
				// whether the two objects still differ in type.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if(!r.isEmpty()) {
					results.addNestedResults("data", r);
				}
				else {
					boolean diff=false;
					String leftCompareClassName=null;
					String rightCompareClassName=null;
					
					// Each case number matches the label it logs: 1 same type, 2 left is the
					// supertype, 3 right is the supertype, 4 sibling types, 5 a null side, 6 an
					// unsupported relationship. Only cases 2 to 4 can add an entry; the others
					// only log.
					switch(compareCase) {
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					// The shared comparator found nothing. So in case 2 the right object's own
					// comparator, looked up from the right type's name, is asked whether any
					// attribute is set on it. If one is, the empty recursive result gets an Object
					// Class Type entry naming both types and is recorded under data.
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						// If nothing is set at the right type's own level, the type difference is
						// not reported here, and the walk below checks the levels between the two
						// types.
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if(diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
							results.addNestedResults("data", r);
						}
						else {
							//go up the right class type hierarchy
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							
							// rootCls is the left type, resolved again by name. The walk climbs
							// the right type's interfaces towards it and checks each intermediate
							// level.
							Class rootCls = Class.forName(leftActualClass.getName());
							
							boolean ctd = true;
							// Each pass looks at the interfaces of sClass in declaration order.
							// Finding rootCls itself ends the walk with a warning, since no level
							// in between reported a set attribute. An interface not assignable to
							// rootCls is skipped, and ends the walk if it is the last one. An
							// assignable interface becomes the next level, and its comparator
							// checks the right object.
							while(ctd) {
								Class[] supers = sClass.getInterfaces();
								for(int i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: " + supers[i].getName());
									if(supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}

									// sClass is reassigned inside the for loop, but the loop keeps
									// going over the array fetched at its start. After a full
									// pass, the next while iteration climbs from the last
									// interface in that array.
									sClass = supers[i];
									
									// isAssignableFrom keeps the walk on branches that still lead
									// to rootCls; interfaces off that path are passed over.
									if(!rootCls.isAssignableFrom(sClass)) {
										if(i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
										continue;
									}
									// A new comparator for this intermediate interface wraps the
									// same right object. Its hasNotNullAttr answer decides whether
									// the type difference is recorded at this level.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									
									// A set attribute at this level records the Object Class Type
									// entry under data and stops both loops.
									if(diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("data", r);
										ctd = false;
										break;
									}
								} //end for
							} //end while
						}
						break;
					// Case 3 mirrors case 2 with the sides swapped: the left object's own
					// comparator is checked first, then the walk climbs the left type's interfaces
					// towards the right type.
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// The left comparator is looked up from the left type's name and asked
						// whether anything is set on the left object.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if(diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
							results.addNestedResults("data", r);
						}
						else {
							//go up the left class type hierarchy
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							
							// rootCls is now the right side's type. The loop is the same as in
							// case 2 but builds left comparators, and the entry it adds still
							// lists the left type first.
							Class rootCls = Class.forName(rightActualClass.getName());
							
							boolean ctd = true;
							while(ctd) {
								Class[] supers = sClass.getInterfaces();
								for(int i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: " + supers[i].getName());
									if(supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									
									sClass = supers[i];
									
									if(!rootCls.isAssignableFrom(sClass)) {
										if(i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
										continue;
									}
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									
									if(diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("data", r);
										ctd = false;
										break;
									}
								} //end for
							} //end while
						}
						break;
					// For sibling types neither is an ancestor of the other, so there is no walk.
					// The left object's own comparator is checked, then the right's, and the
					// Object Class Type entry is added if either reports a set attribute.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						// The left side is checked first; the right is checked only when the left
						// reports nothing.
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if(diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
							results.addNestedResults("data", r);
						}
						else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("data", r);
							}
							else {
								// Both sides empty at their own type level but of different types
								// is logged as unexpected and leaves no entry, so such a pair
								// shows no data difference.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							}
						}
						break;
					// Cases 5 and 6 only log and add nothing to results.
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;
					default:
						break;
					}
				} //else
			}
		} catch (Exception e) {
			// A failure anywhere in this chain ends the data comparison, for example a class name
			// that Class.forName cannot load or a comparator that cannot be instantiated. Entries
			// already added to results stay.
			logger.error(e.toString(),e);
		}
	}
	
	/**
	 * Presence and value rules match abortedTime. Example: left without dueTime and right with
	 * 5000 give dueTime (null, 5000).
	 */
	void compareAttribute_dueTime(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TaskRuntime)getOriginalObject()).hasDueTime();
			boolean right = ((TaskRuntime)obj.getOriginalObject()).hasDueTime();
			if(left || right) {
				if(!left) {
					results.addNestedResults("dueTime", new PrimitiveCompareResults(null, Long.valueOf(((TaskRuntime)obj.getOriginalObject()).getDueTime())));
				}
				else if(!right) {
					results.addNestedResults("dueTime", new PrimitiveCompareResults(Long.valueOf(((TaskRuntime)getOriginalObject()).getDueTime()), null));
				}
				else {
					if(((TaskRuntime)getOriginalObject()).getDueTime() != ((TaskRuntime)obj.getOriginalObject()).getDueTime()) {
						logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = dueTime");
						results.addNestedResults("dueTime", new PrimitiveCompareResults(Long.valueOf(((TaskRuntime)getOriginalObject()).getDueTime()), Long.valueOf(((TaskRuntime)obj.getOriginalObject()).getDueTime())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Int-valued attribute boxed with Integer.valueOf. A count of 0 set on one side and absent on
	 * the other still produces an entry, (0, null), because presence comes from hasErrorCount
	 * rather than from the value.
	 */
	void compareAttribute_errorCount(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TaskRuntime)getOriginalObject()).hasErrorCount();
			boolean right = ((TaskRuntime)obj.getOriginalObject()).hasErrorCount();
			if(left || right) {
				if(!left) {
					results.addNestedResults("errorCount", new PrimitiveCompareResults(null, Integer.valueOf(((TaskRuntime)obj.getOriginalObject()).getErrorCount())));
				}
				else if(!right) {
					results.addNestedResults("errorCount", new PrimitiveCompareResults(Integer.valueOf(((TaskRuntime)getOriginalObject()).getErrorCount()), null));
				}
				else {
					if(((TaskRuntime)getOriginalObject()).getErrorCount() != ((TaskRuntime)obj.getOriginalObject()).getErrorCount()) {
						logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = errorCount");
						results.addNestedResults("errorCount", new PrimitiveCompareResults(Integer.valueOf(((TaskRuntime)getOriginalObject()).getErrorCount()), Integer.valueOf(((TaskRuntime)obj.getOriginalObject()).getErrorCount())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same scheme as the other time attributes. Equal times on both sides, such as 7000 and 7000,
	 * add nothing.
	 */
	void compareAttribute_errorTime(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TaskRuntime)getOriginalObject()).hasErrorTime();
			boolean right = ((TaskRuntime)obj.getOriginalObject()).hasErrorTime();
			if(left || right) {
				if(!left) {
					results.addNestedResults("errorTime", new PrimitiveCompareResults(null, Long.valueOf(((TaskRuntime)obj.getOriginalObject()).getErrorTime())));
				}
				else if(!right) {
					results.addNestedResults("errorTime", new PrimitiveCompareResults(Long.valueOf(((TaskRuntime)getOriginalObject()).getErrorTime()), null));
				}
				else {
					if(((TaskRuntime)getOriginalObject()).getErrorTime() != ((TaskRuntime)obj.getOriginalObject()).getErrorTime()) {
						logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = errorTime");
						results.addNestedResults("errorTime", new PrimitiveCompareResults(Long.valueOf(((TaskRuntime)getOriginalObject()).getErrorTime()), Long.valueOf(((TaskRuntime)obj.getOriginalObject()).getErrorTime())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same presence-then-value scheme. When both sides are unset, only the two has-flags are read.
	 */
	void compareAttribute_expectedStartTime(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TaskRuntime)getOriginalObject()).hasExpectedStartTime();
			boolean right = ((TaskRuntime)obj.getOriginalObject()).hasExpectedStartTime();
			if(left || right) {
				if(!left) {
					results.addNestedResults("expectedStartTime", new PrimitiveCompareResults(null, Long.valueOf(((TaskRuntime)obj.getOriginalObject()).getExpectedStartTime())));
				}
				else if(!right) {
					results.addNestedResults("expectedStartTime", new PrimitiveCompareResults(Long.valueOf(((TaskRuntime)getOriginalObject()).getExpectedStartTime()), null));
				}
				else {
					if(((TaskRuntime)getOriginalObject()).getExpectedStartTime() != ((TaskRuntime)obj.getOriginalObject()).getExpectedStartTime()) {
						logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = expectedStartTime");
						results.addNestedResults("expectedStartTime", new PrimitiveCompareResults(Long.valueOf(((TaskRuntime)getOriginalObject()).getExpectedStartTime()), Long.valueOf(((TaskRuntime)obj.getOriginalObject()).getExpectedStartTime())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Boolean flag. Both set, with true on the left and false on the right, give fail (true,
	 * false). Both unset give no entry.
	 */
	void compareAttribute_fail(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TaskRuntime)getOriginalObject()).hasFail();
			boolean right = ((TaskRuntime)obj.getOriginalObject()).hasFail();
			if(left || right) {
				if(!left) {
					results.addNestedResults("fail", new PrimitiveCompareResults(null, Boolean.valueOf(((TaskRuntime)obj.getOriginalObject()).getFail())));
				}
				else if(!right) {
					results.addNestedResults("fail", new PrimitiveCompareResults(Boolean.valueOf(((TaskRuntime)getOriginalObject()).getFail()), null));
				}
				else {
					if(((TaskRuntime)getOriginalObject()).getFail() != ((TaskRuntime)obj.getOriginalObject()).getFail()) {
						logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = fail");
						results.addNestedResults("fail", new PrimitiveCompareResults(Boolean.valueOf(((TaskRuntime)getOriginalObject()).getFail()), Boolean.valueOf(((TaskRuntime)obj.getOriginalObject()).getFail())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Object-valued attribute. A side whose has-flag is false, or whose getter returns null,
	 * counts as absent. Present values are compared with equals, so two distinct objects with
	 * equal content produce no entry.
	 */
	void compareAttribute_name(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			// getName is only called when the flag is set, so an unset name never reaches the log
			// line or the comparison.
			if(((TaskRuntime)getOriginalObject()).hasName()) {
				left = ((TaskRuntime)getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			
			if(((TaskRuntime)obj.getOriginalObject()).hasName()) {
				right = ((TaskRuntime)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
			
			if(left == null && right == null) {
				//do nothing
			}
			else {
				// The null checks come first, so equals is only ever called on a non-null left
				// value.
				if(left == null)
					results.addNestedResults("name", new PrimitiveCompareResults(null, right) );
				else if(right == null)
					results.addNestedResults("name", new PrimitiveCompareResults(left, null) );
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right) );
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	
	/**
	 * Matches the two nextTasks arrays element by element and gathers the outcome in an
	 * ArrayCompareResults, which is attached to results only when non-empty. Elements are paired
	 * first by CompareUtil.isSameObject, then by similarObject on reflectively created
	 * comparators. Paired elements with differences become match entries, and leftovers become
	 * left-only or right-only entries.
	 */
	void compareAttribute_nextTasks(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the debug line at the end, which reports how long this array comparison
		// took.
		long starttime=System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		// Reading the arrays has its own try. If a getter throws, that side stays null and the
		// comparison below goes on as if the array were absent.
		try {
			if(((TaskRuntime)getOriginalObject()).hasNextTasks()) {
				leftArray = ((TaskRuntime)getOriginalObject()).getNextTasks();
			}
	
			if(((TaskRuntime)obj.getOriginalObject()).hasNextTasks()) {
				rightArray = ((TaskRuntime)obj.getOriginalObject()).getNextTasks();
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
		
		try {
			ICompare compareLeft=null, compareRight=null;
			// A null array and an empty one are treated alike. Example: left null and right empty
			// give no entry at all.
			if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				//do nothing
			}
			else if(leftArray != null && leftArray.length != 0 && (rightArray == null || rightArray.length == 0)) {
				// With only the left array populated, every element is reported as missing on the
				// right, in array order, without any matching.
				for(int li=0; li<leftArray.length; li++) {
					compareLeft = new TaskRuntimeCompare((TaskRuntime)leftArray[li]);
					logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = nextTasks, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else if((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
				// The mirror case: every right element becomes a right-only entry with null on the
				// left.
				for(int ri=0; ri<rightArray.length; ri++) {
					compareRight = new TaskRuntimeCompare((TaskRuntime)rightArray[ri]);
					logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = nextTasks, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else {
				// Both arrays are non-empty. Matching works on lists built by
				// CompareUtil.array2List, shrinking them as pairs are found so that a paired
				// element is not offered again.
				logger.debug("nextTasks(com.seldelor.comparison.workflow.TaskRuntimeCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				
				int li, ri;
				// Both loops run from the end of their lists, so removing the element being
				// visited leaves the indices still to come unchanged. Trace: left [A, B], right
				// [B2, C], where B and B2 share a runtimeId. B is tried against C (not similar),
				// then against B2 (similar), and both are removed. A is then tried against C,
				// finds nothing and is reported left-only. Finally C remains and is reported
				// right-only.
				for(li=leftList.size()-1; li>=0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// The right list is scanned again in full for each left element, so the work
					// grows with the product of the two list sizes.
					for(ri=rightList.size()-1; ri>=0; ri--) {
						Object right = rightList.get(ri);
						
						//check same object
						boolean sameObj = CompareUtil.isSameObject((ModelObject)left, (ModelObject)right);
						// A pair that CompareUtil.isSameObject accepts is removed from both lists
						// without any entry, since there is nothing to report for it.
						if( sameObj ) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else {
							logger.trace("(nextTaskssame object NOT found.");

							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The compare class is chosen from the pair's types with TaskRuntime
							// named as the base. The case numbers mean the same as in
							// compareAttribute_data.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.workflow.TaskRuntime");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// As in compareAttribute_data, only the first key returned by the
							// iterator is used as the case.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							// New comparators are created for every left-right pair tried,
							// including pairs that similarObject rejects right after.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							logger.debug("(nextTasks leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );
							
							// A pair that is not similar is skipped, and the left element keeps
							// looking further down the right list.
							if(!compareLeft.similarObject(compareRight)) {
								continue;
							}
							else {
								logger.debug("****** calling compareObject for attribute nextTasks");
								// Similar pairs are compared in depth with the shared refMap. When
								// the comparator is this class, the refMap check at the top of
								// compareObject stops loops where tasks reach each other again
								// through nextTasks.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// A non-empty result is a matched pair with differences. An empty
								// one falls through to the type checks, which may still add a
								// match entry when only the types differ.
								if(!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									boolean diff=false;
									String leftCompareClassName=null;
									String rightCompareClassName=null;
									
									switch(compareCase) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// Cases 2 to 4 follow the same rules as in
									// compareAttribute_data, but the enriched result becomes a
									// match entry of the array instead of an entry under data.
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											//go up the right class type hierarchy
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											
											// rootCls is the left element's type. The walk climbs
											// the right element's interfaces towards it, exactly
											// as in compareAttribute_data.
											Class rootCls = Class.forName(leftActualClass.getName());
											
											boolean ctd = true;
											while(ctd) {
												Class[] supers = sClass.getInterfaces();
												// The for and while loops stop when the root type
												// appears, when an assignable level reports a set
												// attribute, or when the last interface of a pass is
												// not assignable. Otherwise the next pass starts
												// from the last interface seen.
												for(int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: " + supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
			
													sClass = supers[i];
													
													if(!rootCls.isAssignableFrom(sClass)) {
														if(i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
														continue;
													}
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													
													if(diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												} //end for
											} //end while
										}
										break;
									// Mirror of case 2: the left element's type is climbed towards
									// the right element's type.
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											//go up the left class type hierarchy
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											
											Class rootCls = Class.forName(rightActualClass.getName());
											
											boolean ctd = true;
											while(ctd) {
												Class[] supers = sClass.getInterfaces();
												for(int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: " + supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													
													sClass = supers[i];
													
													if(!rootCls.isAssignableFrom(sClass)) {
														if(i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
														continue;
													}
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													
													if(diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;
									// Sibling types: each side's own comparator is asked in turn,
									// left first. The first one that reports a set attribute adds
									// the Object Class Type match entry.
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if(diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
										}
										break;
									// Cases 5 and 6 only log. The pair is still removed from both
									// lists below, without any entry.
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
							
							//if reach here, found similar object
							logger.debug("(nextTaskssimilar object found.  shrinking list.");

							// Any similar pair is removed from both lists whether or not it
							// produced an entry, so it cannot also show up as left-only or
							// right-only.
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);

							matchFound = true;
							// Only the first similar right element is paired with the current left
							// element; later ones stay available to other left elements.
							break; //shrink list by one
							
						} //else
					} //end inner for
					
					// A matched left element is done. An unmatched one falls through to the lines
					// below.
					if(matchFound)
						continue;
					//else right no match found, report missing
					compareLeft = new TaskRuntimeCompare((TaskRuntime)left);
					logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = nextTasks, right missing");
					// The entry holds the left task with null on the right, the same shape as the
					// entries of the one-sided branch above.
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

				} //end outer for
				
				logger.debug("(nextTasks) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				//report missing
				for(ri=rightList.size()-1; ri>=0; ri--) {
					// Whatever remains in rightList had no partner on the left and is reported as
					// right-only, scanning from the end.
					compareRight = new TaskRuntimeCompare((TaskRuntime)rightList.get(ri));
					logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = nextTasks, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} //end else
		} catch (Exception e) {
			// An exception here stops the matching part way. Entries already gathered in arrayCmp
			// are still attached below.
			logger.error(e.toString(),e);
		}
		
		// Only a non-empty array result is attached, so arrays with no differences add no
		// nextTasks key at all.
		if(!arrayCmp.isEmpty())
			results.addNestedResults("nextTasks", arrayCmp);
			
		long endtime=System.currentTimeMillis();
		logger.debug("array comparison for nextTasks(com.seldelor.comparison.workflow.TaskRuntimeCompare) exec time: " + (endtime - starttime));
	}


	/**
	 * Boolean attribute under the same presence-then-value rules as fail and simulation.
	 */
	void compareAttribute_permissionRequired(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TaskRuntime)getOriginalObject()).hasPermissionRequired();
			boolean right = ((TaskRuntime)obj.getOriginalObject()).hasPermissionRequired();
			if(left || right) {
				if(!left) {
					results.addNestedResults("permissionRequired", new PrimitiveCompareResults(null, Boolean.valueOf(((TaskRuntime)obj.getOriginalObject()).getPermissionRequired())));
				}
				else if(!right) {
					results.addNestedResults("permissionRequired", new PrimitiveCompareResults(Boolean.valueOf(((TaskRuntime)getOriginalObject()).getPermissionRequired()), null));
				}
				else {
					if(((TaskRuntime)getOriginalObject()).getPermissionRequired() != ((TaskRuntime)obj.getOriginalObject()).getPermissionRequired()) {
						logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = permissionRequired");
						results.addNestedResults("permissionRequired", new PrimitiveCompareResults(Boolean.valueOf(((TaskRuntime)getOriginalObject()).getPermissionRequired()), Boolean.valueOf(((TaskRuntime)obj.getOriginalObject()).getPermissionRequired())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Time attribute compared like abortedTime. Only a set-versus-unset mismatch or unequal values
	 * add an entry.
	 */
	void compareAttribute_rollbackTime(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TaskRuntime)getOriginalObject()).hasRollbackTime();
			boolean right = ((TaskRuntime)obj.getOriginalObject()).hasRollbackTime();
			if(left || right) {
				if(!left) {
					results.addNestedResults("rollbackTime", new PrimitiveCompareResults(null, Long.valueOf(((TaskRuntime)obj.getOriginalObject()).getRollbackTime())));
				}
				else if(!right) {
					results.addNestedResults("rollbackTime", new PrimitiveCompareResults(Long.valueOf(((TaskRuntime)getOriginalObject()).getRollbackTime()), null));
				}
				else {
					if(((TaskRuntime)getOriginalObject()).getRollbackTime() != ((TaskRuntime)obj.getOriginalObject()).getRollbackTime()) {
						logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = rollbackTime");
						results.addNestedResults("rollbackTime", new PrimitiveCompareResults(Long.valueOf(((TaskRuntime)getOriginalObject()).getRollbackTime()), Long.valueOf(((TaskRuntime)obj.getOriginalObject()).getRollbackTime())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * When similarObject has paired two tasks through this class, their runtimeIds are already
	 * equal and this step adds nothing. A direct compareObject call on tasks with different ids
	 * does report them here.
	 */
	void compareAttribute_runtimeId(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TaskRuntime)getOriginalObject()).hasRuntimeId();
			boolean right = ((TaskRuntime)obj.getOriginalObject()).hasRuntimeId();
			if(left || right) {
				if(!left) {
					results.addNestedResults("runtimeId", new PrimitiveCompareResults(null, Long.valueOf(((TaskRuntime)obj.getOriginalObject()).getRuntimeId())));
				}
				else if(!right) {
					results.addNestedResults("runtimeId", new PrimitiveCompareResults(Long.valueOf(((TaskRuntime)getOriginalObject()).getRuntimeId()), null));
				}
				else {
					if(((TaskRuntime)getOriginalObject()).getRuntimeId() != ((TaskRuntime)obj.getOriginalObject()).getRuntimeId()) {
						logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = runtimeId");
						results.addNestedResults("runtimeId", new PrimitiveCompareResults(Long.valueOf(((TaskRuntime)getOriginalObject()).getRuntimeId()), Long.valueOf(((TaskRuntime)obj.getOriginalObject()).getRuntimeId())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Boolean attribute. Example: left set to false and right unset give simulation (false, null).
	 */
	void compareAttribute_simulation(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TaskRuntime)getOriginalObject()).hasSimulation();
			boolean right = ((TaskRuntime)obj.getOriginalObject()).hasSimulation();
			if(left || right) {
				if(!left) {
					results.addNestedResults("simulation", new PrimitiveCompareResults(null, Boolean.valueOf(((TaskRuntime)obj.getOriginalObject()).getSimulation())));
				}
				else if(!right) {
					results.addNestedResults("simulation", new PrimitiveCompareResults(Boolean.valueOf(((TaskRuntime)getOriginalObject()).getSimulation()), null));
				}
				else {
					if(((TaskRuntime)getOriginalObject()).getSimulation() != ((TaskRuntime)obj.getOriginalObject()).getSimulation()) {
						logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = simulation");
						results.addNestedResults("simulation", new PrimitiveCompareResults(Boolean.valueOf(((TaskRuntime)getOriginalObject()).getSimulation()), Boolean.valueOf(((TaskRuntime)obj.getOriginalObject()).getSimulation())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Time attribute with the usual has-flag presence test and value comparison.
	 */
	void compareAttribute_startTime(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TaskRuntime)getOriginalObject()).hasStartTime();
			boolean right = ((TaskRuntime)obj.getOriginalObject()).hasStartTime();
			if(left || right) {
				if(!left) {
					results.addNestedResults("startTime", new PrimitiveCompareResults(null, Long.valueOf(((TaskRuntime)obj.getOriginalObject()).getStartTime())));
				}
				else if(!right) {
					results.addNestedResults("startTime", new PrimitiveCompareResults(Long.valueOf(((TaskRuntime)getOriginalObject()).getStartTime()), null));
				}
				else {
					if(((TaskRuntime)getOriginalObject()).getStartTime() != ((TaskRuntime)obj.getOriginalObject()).getStartTime()) {
						logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = startTime");
						results.addNestedResults("startTime", new PrimitiveCompareResults(Long.valueOf(((TaskRuntime)getOriginalObject()).getStartTime()), Long.valueOf(((TaskRuntime)obj.getOriginalObject()).getStartTime())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Int-valued attribute boxed with Integer.valueOf. Values are compared as numbers, so the same
	 * status on both sides adds nothing.
	 */
	void compareAttribute_status(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TaskRuntime)getOriginalObject()).hasStatus();
			boolean right = ((TaskRuntime)obj.getOriginalObject()).hasStatus();
			if(left || right) {
				if(!left) {
					results.addNestedResults("status", new PrimitiveCompareResults(null, Integer.valueOf(((TaskRuntime)obj.getOriginalObject()).getStatus())));
				}
				else if(!right) {
					results.addNestedResults("status", new PrimitiveCompareResults(Integer.valueOf(((TaskRuntime)getOriginalObject()).getStatus()), null));
				}
				else {
					if(((TaskRuntime)getOriginalObject()).getStatus() != ((TaskRuntime)obj.getOriginalObject()).getStatus()) {
						logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = status");
						results.addNestedResults("status", new PrimitiveCompareResults(Integer.valueOf(((TaskRuntime)getOriginalObject()).getStatus()), Integer.valueOf(((TaskRuntime)obj.getOriginalObject()).getStatus())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Applies the same matching algorithm as compareAttribute_nextTasks to the waitForTasks
	 * arrays, with its own ArrayCompareResults attached under waitForTasks only when non-empty.
	 * Besides results, the only state it shares with the other attribute steps is refMap, which is
	 * passed on to the nested compareObject calls.
	 */
	void compareAttribute_waitForTasks(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime=System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		// A throwing getter leaves its side null, and the branches below read that as an absent
		// array.
		try {
			if(((TaskRuntime)getOriginalObject()).hasWaitForTasks()) {
				leftArray = ((TaskRuntime)getOriginalObject()).getWaitForTasks();
			}
	
			if(((TaskRuntime)obj.getOriginalObject()).hasWaitForTasks()) {
				rightArray = ((TaskRuntime)obj.getOriginalObject()).getWaitForTasks();
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
		
		try {
			ICompare compareLeft=null, compareRight=null;
			// Empty and null arrays are equivalent here. With only one side populated, every
			// element is reported missing on the other side, with no matching attempted.
			if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				//do nothing
			}
			else if(leftArray != null && leftArray.length != 0 && (rightArray == null || rightArray.length == 0)) {
				for(int li=0; li<leftArray.length; li++) {
					compareLeft = new TaskRuntimeCompare((TaskRuntime)leftArray[li]);
					logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = waitForTasks, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else if((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
				for(int ri=0; ri<rightArray.length; ri++) {
					compareRight = new TaskRuntimeCompare((TaskRuntime)rightArray[ri]);
					logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = waitForTasks, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else {
				logger.debug("waitForTasks(com.seldelor.comparison.workflow.TaskRuntimeCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				
				// Both sides are present. Working lists are built and shrunk pair by pair,
				// scanning both from the end, as for nextTasks.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				
				int li, ri;
				for(li=leftList.size()-1; li>=0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for(ri=rightList.size()-1; ri>=0; ri--) {
						Object right = rightList.get(ri);
						
						//check same object
						boolean sameObj = CompareUtil.isSameObject((ModelObject)left, (ModelObject)right);
						// Same-object pairs leave the lists silently; only differences create
						// entries.
						if( sameObj ) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else {
							logger.trace("(waitForTaskssame object NOT found.");

							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// TaskRuntime is again named as the base type for choosing the compare
							// class and the case.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.workflow.TaskRuntime");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							logger.debug("(waitForTasks leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );
							
							// Tasks whose comparators do not report similar are never compared
							// attribute by attribute. With this class as comparator, that means
							// differing or missing runtimeIds.
							if(!compareLeft.similarObject(compareRight)) {
								continue;
							}
							else {
								logger.debug("****** calling compareObject for attribute waitForTasks");
								// Passing the caller's refMap lets the check in compareObject
								// recognise pairs already being compared higher up.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									boolean diff=false;
									String leftCompareClassName=null;
									String rightCompareClassName=null;
									
									// An empty deep result still goes through the case switch. It
									// adds an Object Class Type entry when the two tasks differ
									// only in type and the more specific side has some attribute
									// set.
									switch(compareCase) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											//go up the right class type hierarchy
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											
											Class rootCls = Class.forName(leftActualClass.getName());
											
											boolean ctd = true;
											while(ctd) {
												Class[] supers = sClass.getInterfaces();
												for(int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: " + supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
			
													sClass = supers[i];
													
													if(!rootCls.isAssignableFrom(sClass)) {
														if(i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
														continue;
													}
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													
													if(diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												} //end for
											} //end while
										}
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											//go up the left class type hierarchy
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											
											Class rootCls = Class.forName(rightActualClass.getName());
											
											boolean ctd = true;
											while(ctd) {
												Class[] supers = sClass.getInterfaces();
												for(int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: " + supers[i].getName());
													if(supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													
													sClass = supers[i];
													
													if(!rootCls.isAssignableFrom(sClass)) {
														if(i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
														continue;
													}
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													
													if(diff) {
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
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if(diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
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
										break;
									}
								}
							}
							
							//if reach here, found similar object
							logger.debug("(waitForTaskssimilar object found.  shrinking list.");

							logger.debug("removing left: " + left);
							// The similar pair leaves both lists here, including when nothing was
							// recorded for it.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);

							matchFound = true;
							break; //shrink list by one
							
						} //else
					} //end inner for
					
					// An unmatched left element becomes a left-only entry at once, before the next
					// left element is tried.
					if(matchFound)
						continue;
					//else right no match found, report missing
					compareLeft = new TaskRuntimeCompare((TaskRuntime)left);
					logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = waitForTasks, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

				} //end outer for
				
				logger.debug("(waitForTasks) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				//report missing
				for(ri=rightList.size()-1; ri>=0; ri--) {
					// Right elements that were never paired become right-only entries.
					compareRight = new TaskRuntimeCompare((TaskRuntime)rightList.get(ri));
					logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = waitForTasks, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} //end else
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		
		// Attached only when something was found. The timing logged next covers reading, matching
		// and the nested comparisons.
		if(!arrayCmp.isEmpty())
			results.addNestedResults("waitForTasks", arrayCmp);
			
		long endtime=System.currentTimeMillis();
		logger.debug("array comparison for waitForTasks(com.seldelor.comparison.workflow.TaskRuntimeCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Long-valued identifier compared like the time attributes. Two tasks of different workflows,
	 * such as 10 and 11, give workflowId (10, 11).
	 */
	void compareAttribute_workflowId(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TaskRuntime)getOriginalObject()).hasWorkflowId();
			boolean right = ((TaskRuntime)obj.getOriginalObject()).hasWorkflowId();
			if(left || right) {
				if(!left) {
					results.addNestedResults("workflowId", new PrimitiveCompareResults(null, Long.valueOf(((TaskRuntime)obj.getOriginalObject()).getWorkflowId())));
				}
				else if(!right) {
					results.addNestedResults("workflowId", new PrimitiveCompareResults(Long.valueOf(((TaskRuntime)getOriginalObject()).getWorkflowId()), null));
				}
				else {
					if(((TaskRuntime)getOriginalObject()).getWorkflowId() != ((TaskRuntime)obj.getOriginalObject()).getWorkflowId()) {
						logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = workflowId");
						results.addNestedResults("workflowId", new PrimitiveCompareResults(Long.valueOf(((TaskRuntime)getOriginalObject()).getWorkflowId()), Long.valueOf(((TaskRuntime)obj.getOriginalObject()).getWorkflowId())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * XA is compared by its stored text, and the values are wrapped without conversion.
	 */
	void compareAttribute_XA(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TaskRuntime)getOriginalObject()).hasXA();
			boolean right = ((TaskRuntime)obj.getOriginalObject()).hasXA();
			if(left || right) {
				if(!left) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((TaskRuntime)obj.getOriginalObject()).getXA()));
				}
				else if(!right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((TaskRuntime)getOriginalObject()).getXA(), null));
				}
				else {
					// String.valueOf turns both values into text before equals, so distinct
					// objects whose text matches count as equal.
					if(!String.valueOf(((TaskRuntime)getOriginalObject()).getXA()).equals(String.valueOf(((TaskRuntime)obj.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((TaskRuntime)getOriginalObject()).getXA(), ((TaskRuntime)obj.getOriginalObject()).getXA()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * XD is handled the same way as XA: compared by its stored text and wrapped without conversion.
	 */
	void compareAttribute_XD(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TaskRuntime)getOriginalObject()).hasXD();
			boolean right = ((TaskRuntime)obj.getOriginalObject()).hasXD();
			if(left || right) {
				if(!left) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((TaskRuntime)obj.getOriginalObject()).getXD()));
				}
				else if(!right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((TaskRuntime)getOriginalObject()).getXD(), null));
				}
				else {
					// Uses the same text comparison as XA. Any difference in the text form
					// produces an entry holding the raw values.
					if(!String.valueOf(((TaskRuntime)getOriginalObject()).getXD()).equals(String.valueOf(((TaskRuntime)obj.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((TaskRuntime)getOriginalObject()).getXD(), ((TaskRuntime)obj.getOriginalObject()).getXD()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Object attribute with has-flag presence and an equals comparison, the same scheme as name.
	 */
	void compareAttribute_addressScope(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if(((TaskRuntime)getOriginalObject()).hasAddressScope()) {
				left = ((TaskRuntime)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			
			if(((TaskRuntime)obj.getOriginalObject()).hasAddressScope()) {
				right = ((TaskRuntime)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			
			if(left == null && right == null) {
				//do nothing
			}
			else {
				if(left == null)
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right) );
				else if(right == null)
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null) );
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right) );
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Int-valued attribute handled like status and errorCount.
	 */
	void compareAttribute_adminState(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TaskRuntime)getOriginalObject()).hasAdminState();
			boolean right = ((TaskRuntime)obj.getOriginalObject()).hasAdminState();
			if(left || right) {
				if(!left) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((TaskRuntime)obj.getOriginalObject()).getAdminState())));
				}
				else if(!right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((TaskRuntime)getOriginalObject()).getAdminState()), null));
				}
				else {
					if(((TaskRuntime)getOriginalObject()).getAdminState() != ((TaskRuntime)obj.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((TaskRuntime)getOriginalObject()).getAdminState()), Integer.valueOf(((TaskRuntime)obj.getOriginalObject()).getAdminState())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

// -- BidiUtil BEGIN --------------------------------------------------------
	void compareAttribute_bidiFlag(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Int-valued attribute under the usual has-flag rules. A value present only on the left,
		// such as 3, gives bidiFlag (3, null).
		try {
			boolean left = ((TaskRuntime)getOriginalObject()).hasBidiFlag();
			boolean right = ((TaskRuntime)obj.getOriginalObject()).hasBidiFlag();
			if(left || right) {
				if(!left) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((TaskRuntime)obj.getOriginalObject()).getBidiFlag())));
				}
				else if(!right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((TaskRuntime)getOriginalObject()).getBidiFlag()), null));
				}
				else {
					if(((TaskRuntime)getOriginalObject()).getBidiFlag() != ((TaskRuntime)obj.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((TaskRuntime)getOriginalObject()).getBidiFlag()), Integer.valueOf(((TaskRuntime)obj.getOriginalObject()).getBidiFlag())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Object attribute. A false flag or a null value counts as absent, and present values are
	 * compared with equals.
	 */
	void compareAttribute_bidiFormat(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if(((TaskRuntime)getOriginalObject()).hasBidiFormat()) {
				left = ((TaskRuntime)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			
			if(((TaskRuntime)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((TaskRuntime)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			
			if(left == null && right == null) {
				//do nothing
			}
			else {
				if(left == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right) );
				else if(right == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null) );
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right) );
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

// -- BidiUtil END ----------------------------------------------------------

	void compareAttribute_cmdbSource(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Object attribute under the same has-flag and equals rules as name and addressScope.
		try {
			Object left = null;
			Object right = null;
			
			if(((TaskRuntime)getOriginalObject()).hasCmdbSource()) {
				left = ((TaskRuntime)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			
			if(((TaskRuntime)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((TaskRuntime)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			
			if(left == null && right == null) {
				//do nothing
			}
			else {
				if(left == null)
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right) );
				else if(right == null)
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null) );
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right) );
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Unlike the other object attributes, there is no has-flag check. A null from getCreatedBy is
	 * the only sign of absence, so both sides are read every time.
	 */
	void compareAttribute_createdBy(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			left = ((TaskRuntime)getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right = ((TaskRuntime)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			
			if(left == null && right == null) {
				//do nothing
			}
			else {
				if(left == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right) );
				else if(right == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null) );
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right) );
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Object attribute. Example: the same description text on both sides is equal under equals and
	 * adds nothing.
	 */
	void compareAttribute_description(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if(((TaskRuntime)getOriginalObject()).hasDescription()) {
				left = ((TaskRuntime)getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			
			if(((TaskRuntime)obj.getOriginalObject()).hasDescription()) {
				right = ((TaskRuntime)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			
			if(left == null && right == null) {
				//do nothing
			}
			else {
				if(left == null)
					results.addNestedResults("description", new PrimitiveCompareResults(null, right) );
				else if(right == null)
					results.addNestedResults("description", new PrimitiveCompareResults(left, null) );
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right) );
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Object attribute compared with equals once both sides pass their has-flag and null checks.
	 */
	void compareAttribute_hierarchyDomain(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if(((TaskRuntime)getOriginalObject()).hasHierarchyDomain()) {
				left = ((TaskRuntime)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			
			if(((TaskRuntime)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((TaskRuntime)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			
			if(left == null && right == null) {
				//do nothing
			}
			else {
				if(left == null)
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right) );
				else if(right == null)
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null) );
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right) );
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Object attribute under the same presence rules as hierarchyDomain.
	 */
	void compareAttribute_hierarchyType(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if(((TaskRuntime)getOriginalObject()).hasHierarchyType()) {
				left = ((TaskRuntime)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			
			if(((TaskRuntime)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((TaskRuntime)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			
			if(left == null && right == null) {
				//do nothing
			}
			else {
				if(left == null)
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right) );
				else if(right == null)
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null) );
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right) );
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Object attribute. A label set on one side only gives an entry with null for the other side.
	 */
	void compareAttribute_label(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if(((TaskRuntime)getOriginalObject()).hasLabel()) {
				left = ((TaskRuntime)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			
			if(((TaskRuntime)obj.getOriginalObject()).hasLabel()) {
				right = ((TaskRuntime)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			
			if(left == null && right == null) {
				//do nothing
			}
			else {
				if(left == null)
					results.addNestedResults("label", new PrimitiveCompareResults(null, right) );
				else if(right == null)
					results.addNestedResults("label", new PrimitiveCompareResults(left, null) );
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right) );
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Like createdBy: read without a has-flag, with a null value as the only sign of absence.
	 */
	void compareAttribute_lastModifiedBy(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			left = ((TaskRuntime)getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((TaskRuntime)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			
			if(left == null && right == null) {
				//do nothing
			}
			else {
				if(left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right) );
				}
				else if(right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null) );
				}
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right) );
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Adds no entry, so tasks that differ only in lastModifiedTime show no difference.
	 * hasNotNullAttr also skips this attribute.
	 */
	void compareAttribute_lastModifiedTime(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//nothing to compare ...
	}


	/**
	 * Compared through its has-flag and value like the other time attributes, unlike
	 * lastModifiedTime.
	 */
	void compareAttribute_lastStoredTime(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((TaskRuntime)getOriginalObject()).hasLastStoredTime();
			boolean right = ((TaskRuntime)obj.getOriginalObject()).hasLastStoredTime();
			if(left || right) {
				if(!left) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((TaskRuntime)obj.getOriginalObject()).getLastStoredTime())));
				}
				else if(!right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((TaskRuntime)getOriginalObject()).getLastStoredTime()), null));
				}
				else {
					if(((TaskRuntime)getOriginalObject()).getLastStoredTime() != ((TaskRuntime)obj.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((TaskRuntime)getOriginalObject()).getLastStoredTime()), Long.valueOf(((TaskRuntime)obj.getOriginalObject()).getLastStoredTime())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Object attribute with has-flag presence and an equals comparison.
	 */
	void compareAttribute_locationTag(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if(((TaskRuntime)getOriginalObject()).hasLocationTag()) {
				left = ((TaskRuntime)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			
			if(((TaskRuntime)obj.getOriginalObject()).hasLocationTag()) {
				right = ((TaskRuntime)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			
			if(left == null && right == null) {
				//do nothing
			}
			else {
				if(left == null)
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right) );
				else if(right == null)
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null) );
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right) );
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Last attribute step called by compareObject. Same presence and equals rules as the other
	 * object attributes.
	 */
	void compareAttribute_sourceToken(TaskRuntimeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if(((TaskRuntime)getOriginalObject()).hasSourceToken()) {
				left = ((TaskRuntime)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			
			if(((TaskRuntime)obj.getOriginalObject()).hasSourceToken()) {
				right = ((TaskRuntime)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			
			if(left == null && right == null) {
				//do nothing
			}
			else {
				if(left == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right) );
				else if(right == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null) );
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.workflow.TaskRuntimeCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right) );
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Entry point without a refMap. A fresh TwoDimensionalMap limits the record of visited pairs
	 * to this one comparison, so separate top-level calls never see each other's pairs.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}
		
	/**
	 * Records this pair in refMap before comparing any attribute, so a nested comparison that
	 * reaches the same pair again returns at once instead of recursing without end. It then runs
	 * each compareAttribute_ step against the same results object and returns it. A step that
	 * fails is only logged.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// These type lookups run outside any try, so a failure here reaches the caller; only the
		// logging below is guarded.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() );
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}
		
		//Do nothing if o has already been compared with this. 
		if(refMap.get(this, o) != null) {
			// The early return builds a new results object holding both sides and no entries, not
			// the one stored in refMap, which is still being filled further up.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		// getAllAttributes is called on both objects before any attribute is read; its return
		// values are not used here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// Registering the pair before the attribute steps lets the check above catch cycles that
		// lead back to this pair during those steps.
		refMap.put(this, o, results);

		// If the other side is not a TaskRuntimeCompare, the method returns the results unchanged:
		// both objects, with no attribute entries. The same applies when refMap short-circuits at
		// the top.
		TaskRuntimeCompare obj;
		try {
			obj = (TaskRuntimeCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Each step appends to results on its own. Their order only decides the order in which
		// entries are added, not which entries appear.
		compareAttribute_abortedTime(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_completionTime(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_confirmationRequired(obj,results, includeDynamic, includeDeep, refMap);
		// data and the two task arrays are the steps that recurse into compareObject on other
		// comparators; the rest compare values directly.
		compareAttribute_data(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_dueTime(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_errorCount(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_errorTime(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_expectedStartTime(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_fail(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_nextTasks(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_permissionRequired(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_rollbackTime(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_runtimeId(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_simulation(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_startTime(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_status(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_waitForTasks(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_workflowId(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_XA(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_adminState(obj,results, includeDynamic, includeDeep, refMap);
		
		// -- BidiUtil BEGIN -------------------------------------------------
		compareAttribute_bidiFlag(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFormat(obj,results, includeDynamic, includeDeep, refMap);
		// -- BidiUtil END ---------------------------------------------------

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
		// results is returned even when no step added anything. The data and array steps above
		// test such results with isEmpty.
		return results;
	}

	/**
	 * Returns true at the first attribute found set, checking in the same order as compareObject's
	 * steps. Returns false when none is set or when reading throws. Scalar attributes count as set
	 * from their has-flag alone, whatever the value; object attributes also need a non-null value,
	 * and arrays a non-empty one. The subtype checks in the data and array steps call it to decide
	 * whether a type difference is recorded.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Every positive branch returns at once, so this is still false on every path that reaches
		// the final return.
		boolean foundNotNullAttr = false;
		
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (TaskRuntime)getOriginalObject());
		
		try {
			// Example: a task whose only set attribute is errorCount, with value 0, passes the
			// earlier checks and returns true at hasErrorCount.
			if(((TaskRuntime)getOriginalObject()).hasAbortedTime()) {
				logger.trace("abortedTime="+((TaskRuntime)getOriginalObject()).getAbortedTime());
				foundNotNullAttr = true;
				logger.trace("abortedTime is not null");
				return foundNotNullAttr;
			}
				
			if(((TaskRuntime)getOriginalObject()).hasCompletionTime()) {
				logger.trace("completionTime="+((TaskRuntime)getOriginalObject()).getCompletionTime());
				foundNotNullAttr = true;
				logger.trace("completionTime is not null");
				return foundNotNullAttr;
			}
				
			if(((TaskRuntime)getOriginalObject()).hasConfirmationRequired()) {
				logger.trace("confirmationRequired="+((TaskRuntime)getOriginalObject()).getConfirmationRequired());
				foundNotNullAttr = true;
				logger.trace("confirmationRequired is not null");
				return foundNotNullAttr;
			}
				
			// For data the has-flag alone is not enough: a set flag with a null value is passed
			// over and the checks continue.
			if(((TaskRuntime)getOriginalObject()).hasData()) {
				logger.trace("data="+((TaskRuntime)getOriginalObject()).getData());
				if(((TaskRuntime)getOriginalObject()).getData() != null) {
					foundNotNullAttr = true;
					logger.trace("data is not null");
					return foundNotNullAttr;
				}
			}
				
			if(((TaskRuntime)getOriginalObject()).hasDueTime()) {
				logger.trace("dueTime="+((TaskRuntime)getOriginalObject()).getDueTime());
				foundNotNullAttr = true;
				logger.trace("dueTime is not null");
				return foundNotNullAttr;
			}
				
			if(((TaskRuntime)getOriginalObject()).hasErrorCount()) {
				logger.trace("errorCount="+((TaskRuntime)getOriginalObject()).getErrorCount());
				foundNotNullAttr = true;
				logger.trace("errorCount is not null");
				return foundNotNullAttr;
			}
				
			if(((TaskRuntime)getOriginalObject()).hasErrorTime()) {
				logger.trace("errorTime="+((TaskRuntime)getOriginalObject()).getErrorTime());
				foundNotNullAttr = true;
				logger.trace("errorTime is not null");
				return foundNotNullAttr;
			}
				
			if(((TaskRuntime)getOriginalObject()).hasExpectedStartTime()) {
				logger.trace("expectedStartTime="+((TaskRuntime)getOriginalObject()).getExpectedStartTime());
				foundNotNullAttr = true;
				logger.trace("expectedStartTime is not null");
				return foundNotNullAttr;
			}
				
			if(((TaskRuntime)getOriginalObject()).hasFail()) {
				logger.trace("fail="+((TaskRuntime)getOriginalObject()).getFail());
				foundNotNullAttr = true;
				logger.trace("fail is not null");
				return foundNotNullAttr;
			}
				
			if(((TaskRuntime)getOriginalObject()).hasName()) {
				logger.trace("name="+((TaskRuntime)getOriginalObject()).getName());
				if(((TaskRuntime)getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
				
			// An array counts only when it is non-null and non-empty, so a set flag with a
			// zero-length array is passed over.
			if(((TaskRuntime)getOriginalObject()).hasNextTasks()) {
				logger.trace("nextTasks="+((TaskRuntime)getOriginalObject()).getNextTasks());
				logger.trace("nextTasks array length="+(((TaskRuntime)getOriginalObject()).getNextTasks() == null ? null : ((TaskRuntime)getOriginalObject()).getNextTasks().length));
				if(((TaskRuntime)getOriginalObject()).getNextTasks() != null &&
				   ((TaskRuntime)getOriginalObject()).getNextTasks().length != 0){
					foundNotNullAttr = true;
					logger.trace("nextTasks is not null");
					return foundNotNullAttr;
				}
			}
				
			if(((TaskRuntime)getOriginalObject()).hasPermissionRequired()) {
				logger.trace("permissionRequired="+((TaskRuntime)getOriginalObject()).getPermissionRequired());
				foundNotNullAttr = true;
				logger.trace("permissionRequired is not null");
				return foundNotNullAttr;
			}
				
			if(((TaskRuntime)getOriginalObject()).hasRollbackTime()) {
				logger.trace("rollbackTime="+((TaskRuntime)getOriginalObject()).getRollbackTime());
				foundNotNullAttr = true;
				logger.trace("rollbackTime is not null");
				return foundNotNullAttr;
			}
				
			if(((TaskRuntime)getOriginalObject()).hasRuntimeId()) {
				logger.trace("runtimeId="+((TaskRuntime)getOriginalObject()).getRuntimeId());
				foundNotNullAttr = true;
				logger.trace("runtimeId is not null");
				return foundNotNullAttr;
			}
				
			if(((TaskRuntime)getOriginalObject()).hasSimulation()) {
				logger.trace("simulation="+((TaskRuntime)getOriginalObject()).getSimulation());
				foundNotNullAttr = true;
				logger.trace("simulation is not null");
				return foundNotNullAttr;
			}
				
			if(((TaskRuntime)getOriginalObject()).hasStartTime()) {
				logger.trace("startTime="+((TaskRuntime)getOriginalObject()).getStartTime());
				foundNotNullAttr = true;
				logger.trace("startTime is not null");
				return foundNotNullAttr;
			}
				
			if(((TaskRuntime)getOriginalObject()).hasStatus()) {
				logger.trace("status="+((TaskRuntime)getOriginalObject()).getStatus());
				foundNotNullAttr = true;
				logger.trace("status is not null");
				return foundNotNullAttr;
			}
				
			if(((TaskRuntime)getOriginalObject()).hasWaitForTasks()) {
				logger.trace("waitForTasks="+((TaskRuntime)getOriginalObject()).getWaitForTasks());
				logger.trace("waitForTasks array length="+(((TaskRuntime)getOriginalObject()).getWaitForTasks() == null ? null : ((TaskRuntime)getOriginalObject()).getWaitForTasks().length));
				if(((TaskRuntime)getOriginalObject()).getWaitForTasks() != null &&
				   ((TaskRuntime)getOriginalObject()).getWaitForTasks().length != 0) {
					foundNotNullAttr = true;
					logger.trace("waitForTasks is not null");
					return foundNotNullAttr;
				}
			}
				
			if(((TaskRuntime)getOriginalObject()).hasWorkflowId()) {
				logger.trace("workflowId="+((TaskRuntime)getOriginalObject()).getWorkflowId());
				foundNotNullAttr = true;
				logger.trace("workflowId is not null");
				return foundNotNullAttr;
			}
				
			if(((TaskRuntime)getOriginalObject()).hasXA()) {
				logger.trace("XA="+((TaskRuntime)getOriginalObject()).getXA());
				if(((TaskRuntime)getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
				
			if(((TaskRuntime)getOriginalObject()).hasXD()) {
				logger.trace("XD="+((TaskRuntime)getOriginalObject()).getXD());
				if(((TaskRuntime)getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
				
			if(((TaskRuntime)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope="+((TaskRuntime)getOriginalObject()).getAddressScope());
				if(((TaskRuntime)getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
				
			if(((TaskRuntime)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState="+((TaskRuntime)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
				
			// -- BidiUtil BEGIN -------------------------------------------------------------
			if(((TaskRuntime)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="+((TaskRuntime)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
				
			if(((TaskRuntime)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat="+((TaskRuntime)getOriginalObject()).getBidiFormat());
				if(((TaskRuntime)getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			// -- BidiUtil END ---------------------------------------------------------------
				
			if(((TaskRuntime)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource="+((TaskRuntime)getOriginalObject()).getCmdbSource());
				if(((TaskRuntime)getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
				
			// createdBy and lastModifiedBy have no has-flag check, matching their
			// compareAttribute_ methods: any non-null value counts.
			logger.trace("createdBy="+((TaskRuntime)getOriginalObject()).getCreatedBy());
			if(((TaskRuntime)getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
				
			if(((TaskRuntime)getOriginalObject()).hasDescription()) {
				logger.trace("description="+((TaskRuntime)getOriginalObject()).getDescription());
				if(((TaskRuntime)getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
				
			if(((TaskRuntime)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="+((TaskRuntime)getOriginalObject()).getHierarchyDomain());
				if(((TaskRuntime)getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
				
			if(((TaskRuntime)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType="+((TaskRuntime)getOriginalObject()).getHierarchyType());
				if(((TaskRuntime)getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
				
			if(((TaskRuntime)getOriginalObject()).hasLabel()) {
				logger.trace("label="+((TaskRuntime)getOriginalObject()).getLabel());
				if(((TaskRuntime)getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
				
			logger.trace("lastModifiedBy="+((TaskRuntime)getOriginalObject()).getLastModifiedBy());
			if(((TaskRuntime)getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
				
			// lastModifiedTime is not among the checks, so a task whose only set attribute is
			// lastModifiedTime gets false.
			if(((TaskRuntime)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime="+((TaskRuntime)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
				
			if(((TaskRuntime)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag="+((TaskRuntime)getOriginalObject()).getLocationTag());
				if(((TaskRuntime)getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
				
			if(((TaskRuntime)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken="+((TaskRuntime)getOriginalObject()).getSourceToken());
				if(((TaskRuntime)getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			// A failure while reading is logged and the method returns false, so a task whose
			// getters throw is treated as having nothing set.
			logger.error(e.toString(),e);
		}
		
		return foundNotNullAttr;
	}

}
