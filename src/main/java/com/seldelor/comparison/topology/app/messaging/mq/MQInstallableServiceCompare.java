/*
 * Compares two MQInstallableService model objects attribute by attribute and gathers the
 * differences into nested ObjectCompareResults. compareObject first runs the inherited
 * SLogicalGroupCompare comparison, then calls one compareAttribute_ method per attribute in a
 * fixed order, each adding an entry under the attribute's name only when the two sides differ.
 * Nested model objects, meaning the queue manager and each service component, are compared by
 * compare classes chosen at run time from their model interfaces and created reflectively. When
 * one side's type is a subtype of the other's, the code walks the type hierarchy. similarObject
 * and hasNotNullAttr are the per-type hooks this file itself calls on other compare classes while
 * pairing array elements and resolving type mismatches.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService;
import com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one MQInstallableService as the left side; the right side arrives as another
 * ICompare. Every attribute method reads both sides through getOriginalObject with a cast to
 * MQInstallableService, so both must hold that model type.
 */
public class MQInstallableServiceCompare extends
		SLogicalGroupCompare {

	/**
	 * Shared by all instances. Most diagnostics go to debug or trace, while caught exceptions are
	 * logged at error level and then swallowed.
	 */
	private static Logger logger = LogFactory.getLogger(MQInstallableServiceCompare.class);
	/**
	 * The wrapped service on the left side of every comparison; null until a constructor or
	 * setOriginalObject supplies it.
	 */
	private MQInstallableService originalObject = null;
	
	/**
	 * A null argument is stored as is; equals then returns false, and hashCode and toString fall
	 * back to the inherited versions.
	 */
	public MQInstallableServiceCompare(MQInstallableService originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject must be called before any compare method.
	 * Class.forName(...).newInstance(), the way this file creates compare classes, needs this
	 * no-arg constructor.
	 */
	public MQInstallableServiceCompare() {
		
	}

	/**
	 * The cast throws ClassCastException when mo is not an MQInstallableService, and the previous
	 * value then stays in place.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (MQInstallableService)mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Two wrappers are equal when their original objects share a guid, whichever ICompare class
	 * wraps them. A non-ICompare argument, a null original object or a null guid on this side
	 * raises an exception inside the try, and the method returns false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Hashes the guid so that wrappers equal under equals get the same hash; without an original
	 * object or guid it uses the inherited hashCode.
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
	 * This text is what the leftGuid/rightGuid debug lines print; if the original object is
	 * missing, the inherited toString is used instead.
	 */
	public String toString() {
		try {
			return getClass().getName()+" of guid:"+getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Either of two rules makes the objects similar: queueManager and name both match, or else
	 * openId matches. An attribute absent on either side, or any exception while reading it,
	 * counts as a mismatch for that rule. Example: same name and similar queue managers return
	 * true without openId being looked at. Same name but no queue manager on the right falls
	 * through to openId, which returns false if either side lacks one.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) return false;

		// This block only logs; a failure here is logged and does not stop the check.
		try {
			logger.debug("similarObject called for : "+getOriginalObject().getGuid()+
				" and "+obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// notSimilar carries across the first rule's attributes: once it is set, the guard on the
		// name block skips it.
		boolean notSimilar = false;
		
		logger.debug("attribute name: queueManager");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MQInstallableService)getOriginalObject()).hasQueueManager()) {
					left = ((MQInstallableService)getOriginalObject()).getQueueManager();
					logger.debug("left="+left);
				}
				if (((MQInstallableService)obj.getOriginalObject()).hasQueueManager()) {
					right = ((MQInstallableService)obj.getOriginalObject()).getQueueManager();
					logger.debug("right="+right);
				}
				
				// A missing queue manager on either side fails the first rule, even when both
				// sides lack one.
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					// Queue managers are not tested with equals but with
					// MQQueueManagerCompare.similarObject, so the rule follows that class's notion
					// of a similar queue manager. getQueueManager is called again here rather than
					// reusing left and right.
					if (!new MQQueueManagerCompare(((MQInstallableService)getOriginalObject()).getQueueManager()).similarObject(
						new MQQueueManagerCompare(((MQInstallableService)obj.getOriginalObject()).getQueueManager()))) {
						notSimilar = true;
					}
				}
				
			} catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MQInstallableService)getOriginalObject()).hasName()) {
					left = ((MQInstallableService)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((MQInstallableService)obj.getOriginalObject()).hasName()) {
					right = ((MQInstallableService)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				
				// Names are compared with equals on the returned values; a name present on only
				// one side fails the rule.
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (left.equals(right))
						notSimilar = false;
					else
						notSimilar = true;
				}
				
			} catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		// Both queueManager and name matched, so the openId rule is not needed.
		if(!notSimilar)
			return true;
		// Reset so the openId block runs; from here its outcome alone decides the result.
		notSimilar = false;
		
		logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((MQInstallableService)getOriginalObject()).hasOpenId()) {
					left = ((MQInstallableService)getOriginalObject()).getOpenId();
					logger.debug("left="+left);
				}
				if (((MQInstallableService)obj.getOriginalObject()).hasOpenId()) {
					right = ((MQInstallableService)obj.getOriginalObject()).getOpenId();
					logger.debug("right="+right);
				}
				
				// openId follows the same rules as name: missing on either side means dissimilar,
				// otherwise equals decides.
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (left.equals(right))
						notSimilar = false;
					else
						notSimilar = true;
				}
				
			} catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		if(!notSimilar)
			return true;
		
		return false;
	}

	/*
	 * compare start attribute entryPoints.
	 */
	void compareAttribute_entryPoints(MQInstallableServiceCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// For entryPoints, the has-flag rather than the value tells presence. A one-sided value is
		// recorded against null on the missing side. When both sides have one, the values are
		// compared with != and a pair is recorded only if they differ. Nothing is added when
		// neither side has it, and any exception is logged and leaves results untouched for this
		// attribute.
		try {
			boolean left = ((MQInstallableService)getOriginalObject()).hasEntryPoints();
			boolean right = ((MQInstallableService)obj.getOriginalObject()).hasEntryPoints();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("entryPoints", 
						new PrimitiveCompareResults(null, ((MQInstallableService)obj.getOriginalObject()).getEntryPoints()));
				} else if (left && !right) {
					results.addNestedResults("entryPoints", 
						new PrimitiveCompareResults(((MQInstallableService)getOriginalObject()).getEntryPoints(), null));
				} else if (((MQInstallableService)getOriginalObject()).getEntryPoints() != 
						((MQInstallableService)obj.getOriginalObject()).getEntryPoints()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallableServiceCompare - Diff = entryPoints");
					results.addNestedResults("entryPoints", 
						new PrimitiveCompareResults(((MQInstallableService)getOriginalObject()).getEntryPoints(),
						((MQInstallableService)obj.getOriginalObject()).getEntryPoints()));
				}
			}
			
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/*
	 * compare start attribute queueManager.
	 */
	void compareAttribute_queueManager(MQInstallableServiceCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// The queue manager is a nested model object. A one-sided value is recorded as an
		// ObjectCompareResults against null. Two values that CompareUtil.isSameObject accepts add
		// nothing, and otherwise a full nested comparison decides. Nothing is added when both are
		// absent, because the last branch needs at least one non-null value.
		try {
			Object left = null;
			Object right = null;
			
			if (((MQInstallableService)getOriginalObject()).hasQueueManager()) {
				left = ((MQInstallableService)getOriginalObject()).getQueueManager();
				logger.debug("left="+left);
			}
			if (((MQInstallableService)obj.getOriginalObject()).hasQueueManager()) {
				right = ((MQInstallableService)obj.getOriginalObject()).getQueueManager();
				logger.debug("right="+right);
			}
			
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallableServiceCompare - Diff = queueManager");
				results.addNestedResults("queueManager", 
					new ObjectCompareResults(null, right));
				
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallableServiceCompare - Diff = queueManager");
				results.addNestedResults("queueManager", 
					new ObjectCompareResults(left, null));
				
			} else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
				// The model interfaces of the two values, not their implementation classes, select
				// the compare class and the type relation.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				//Check if either class type is not supported in compare API.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
						rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager" );
				// Only the first key of the returned map is read; iter.next() throws on an empty
				// map, which ends this attribute in the catch below. The key is the type-relation
				// case, which the log labels below name: 1 same type, 2 left is supertype, 3 right
				// is supertype, 4 siblings, 5 null, 6 unsupported. Its value is the compare class
				// name used for both sides.
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				
				Integer compareCase = (Integer)iter.next();
				String compareClassName = (String)compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				
				// Two fresh instances of the chosen compare class wrap left and right, so the
				// nested comparison sees both at that class's level; refMap is passed down
				// unchanged.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute queueManager");
				ObjectCompareResults r = compareLeft.compareObject(compareRight, 
					includeDynamic, includeDeep, refMap);
				// A non-empty result is recorded as is. An empty one means no difference at the
				// common level, and the switch then checks whether the type mismatch itself
				// carries data.
				if (!r.isEmpty()) {
					results.addNestedResults("queueManager", r);
				} else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
				
					switch(compareCase.intValue()) {
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
	
					// Left holds the supertype. If right's own compare class finds any set
					// attribute on right, the pair is recorded with an extra Object Class Type
					// entry naming both interfaces, even though r itself was empty.
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// get the compare class of the sub class type
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	
						if(diff) {
							r.addNestedResults("Object Class Type", 
								new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("queueManager", r);
							break;
						}

						// compare object values 
						Class sClass = rightActualClass;
						logger.trace("sClass name: "+sClass.getName());
						// The walk goes up right's interface hierarchy toward the left type. An
						// interface equal to the left type stops the walk with a warning. One that
						// is a subtype of the left type has its compare class check right for set
						// attributes, and a hit records the type difference and stops. Example:
						// right R extends M, M extends L, left is L. The first pass visits M and
						// checks right through M's compare class; if nothing is set, the next pass
						// reads M's interfaces, finds L and stops.
						Class rootCls = Class.forName(leftActualClass.getName()); 
						boolean ctd = true;
						while (ctd) {
							Class[] supers = sClass.getInterfaces();
							for(int i = 0; i < supers.length; i++) {
								logger.trace("supers["+i+"] name: "+supers[i].getName());
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"+
										" (left: "+leftActualClass.getName()+"; "+"right:"+rightActualClass.getName()+")");
									ctd = false;
									break;
								}
								
								// sClass moves to each visited interface in turn, so when the for
								// loop ends it holds the last one, and that is what the next while
								// pass expands.
								sClass = supers[i];
								if (!rootCls.isAssignableFrom(sClass)) {
									// A non-assignable interface only stops the walk when it is
									// last in the list; otherwise a later sibling interface can
									// continue the walk.
									if(i == supers.length-1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										ctd = false;
									}
								} else {
									// get the compare class of the sub class type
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
						break;

	
					// Mirror of case 2 with the roles swapped: left holds the subtype, so left's
					// own compare class is checked first, then the compare classes of left's
					// interfaces while walking up toward the right type.
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// get the compare class of the sub class type
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	
						if(diff) {
							r.addNestedResults("Object Class Type", 
								new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("queueManager", r);
							break;
						}
						
						// compare object values
						sClass = leftActualClass;
						logger.trace("sClass name: "+sClass.getName());
						rootCls = Class.forName(rightActualClass.getName()); 
						ctd = true;
						while (ctd) {
							Class[] supers = sClass.getInterfaces();
							for(int i = 0; i < supers.length; i++) {
								logger.trace("supers["+i+"] name: "+supers[i].getName());
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"+
										" (left: "+leftActualClass.getName()+"; "+"right:"+rightActualClass.getName()+")");
									ctd = false;
									break;
								}
								
								sClass = supers[i];
								if (!rootCls.isAssignableFrom(sClass)) {
									if(i == supers.length-1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										ctd = false;
									}
								} else {
									// get the compare class of the sub class type
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
						break;

					// Neither type extends the other. Each side's own compare class checks its
					// object for set attributes, left first, and the first hit records the type
					// difference. If neither side has any, only a warning is logged and nothing is
					// added.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						// get the compare class of the sub class type
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	
						if(diff) {
							r.addNestedResults("Object Class Type", 
								new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("queueManager", r);
							break;
						}

						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

						if(diff) {
							r.addNestedResults("Object Class Type", 
								new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("queueManager", r);
							break;
						}

						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type"+
							" (left: "+leftActualClass.getName()+"; "+"right:"+rightActualClass.getName()+")");
	
						break;
	
					// Cases 5 and 6 add nothing to results; they only log a warning.
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
	
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns"+
							" (left: "+leftActualClass.getName()+"; "+"right:"+rightActualClass.getName()+")");
						break;

					default:
						break;
					}
				}
			}
			
		} catch (Exception e) {
			// Any failure is logged and keeps the entries already added, including a compare class
			// that cannot be loaded or instantiated.
			logger.error(e.toString(),e);
		}
	}

	/*
	 * compare start attribute securityPolicy.
	 */
	void compareAttribute_securityPolicy(MQInstallableServiceCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// securityPolicy is compared by value with equals. A one-sided value is recorded against
		// null, and nothing is added when both are absent or equal.
		try {
			Object left = null;
			Object right = null;
			
			if (((MQInstallableService)getOriginalObject()).hasSecurityPolicy()) {
				left = ((MQInstallableService)getOriginalObject()).getSecurityPolicy();
				logger.debug("left="+left);
			}
			if (((MQInstallableService)obj.getOriginalObject()).hasSecurityPolicy()) {
				right = ((MQInstallableService)obj.getOriginalObject()).getSecurityPolicy();
				logger.debug("right="+right);
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("securityPolicy", 
						new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("securityPolicy", 
						new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallableServiceCompare - Diff = securityPolicy");
					results.addNestedResults("securityPolicy", 
						new PrimitiveCompareResults(left, right));
				}
			}
			
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/*
	 * compare start attribute serviceComponents.
	 */
	void compareAttribute_serviceComponents(MQInstallableServiceCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Pairs up the two service component arrays and collects the per-element results in one
		// ArrayCompareResults: left-only elements, right-only elements, and matched pairs that
		// differ. The array is added to results only if it holds something, and the elapsed time
		// is logged at the end.
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failure while reading either array is logged and leaves that side null, which the
		// branches below treat as empty.
		try {
			if (((MQInstallableService)getOriginalObject()).hasServiceComponents())
				leftArray = ((MQInstallableService)getOriginalObject()).getServiceComponents();
			if (((MQInstallableService)obj.getOriginalObject()).hasServiceComponents())
				rightArray = ((MQInstallableService)obj.getOriginalObject()).getServiceComponents();
			
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
				
			// Null and zero-length arrays are treated alike. When only one side has elements,
			// every element is reported as missing from the other side, without any matching.
			if (((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) ) {
				// both sides empty: nothing to compare
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {	
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new MQServiceComponentCompare((MQServiceComponent)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallableServiceCompare - Diff = serviceComponents, right missing");
					arrayCmp.addNestedResultsLeft(
						new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new MQServiceComponentCompare((MQServiceComponent)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallableServiceCompare - Diff = serviceComponents, left missing");
					arrayCmp.addNestedResultsRight(
						new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else {
				logger.debug("serviceComponents(com.seldelor.comparison.topology.app.messaging.mq.MQInstallableServiceCompare)"+
					"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				List leftList  = CompareUtil.array2List(leftArray);
				List rightList  = CompareUtil.array2List(rightArray);
				
				// Each left element is matched against the right list, and both lists are scanned
				// from the end. A pair forms when isSameObject accepts it, or when the compare
				// class chosen for the two types finds them similar; compareObject then runs and
				// any differences are stored. Matched elements leave both lists, so each right
				// element pairs with at most one left element. Example: left [A, B], right [B2,
				// C], where B and B2 are the same object. B pairs with B2, and A is tried only
				// against C. If A and C are not similar, A is reported left-only and C right-only.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
				
						// Identical objects pair without a nested comparison and add no entry.
						// Removal happens before the break, and scanning from the end lets the
						// current element go without shifting the indices still to visit.
						if (CompareUtil.isSameObject((ModelObject) left,
							(ModelObject) right)) {
							// shrink the lists for faster comparison.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break; 
						} else {
							logger.trace("(serviceComponents"+"same object NOT found.");
							// For non-identical elements, the type relation and compare class are
							// looked up per pair, as for queueManager, and only the first map key
							// is read.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
								rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent" );
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
				
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(serviceComponents leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				
							// similarObject of the chosen compare class is the pairing test. A
							// dissimilar pair is skipped and the scan moves to the next right
							// element.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute serviceComponents");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, 
									includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
				
									// The same type-mismatch handling as for queueManager, except
									// that hits go to the matched entries of arrayCmp instead of
									// directly into results.
									switch(compareCase.intValue()) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
				
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// get the compare class of the sub class type
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				
										if(diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										// compare object values
										Class sClass = rightActualClass;
										logger.trace("sClass name: "+sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName()); 
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for(int i = 0; i < supers.length; i++) {
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"+
														" (left: "+leftActualClass.getName()+"; "+"right:"+rightActualClass.getName()+")");
													ctd = false;
													break;
												}
												
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if(i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												} else {
													// get the compare class of the sub class type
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
										break;
				
			
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// get the compare class of the sub class type
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				
										if(diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
	
										// compare object values
										sClass = leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
										rootCls = Class.forName(rightActualClass.getName()); 
										ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for(int i = 0; i < supers.length; i++) {
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"+
														" (left: "+leftActualClass.getName()+"; "+"right:"+rightActualClass.getName()+")");
													ctd = false;
													break;
												}
												
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if(i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												} else {
													// get the compare class of the sub class type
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
										break;

									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// get the compare class of the sub class type
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				
										if(diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

										if(diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type"+
											" (left: "+leftActualClass.getName()+"; "+"right:"+rightActualClass.getName()+")");
				
										break;
				
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
				
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns"+
											" (left: "+leftActualClass.getName()+"; "+"right:"+rightActualClass.getName()+")");
										break;

									default:
										break;
									}
								}
								// A similar pair is consumed whether or not it produced a
								// difference, so neither element can be matched again.
								logger.debug("(serviceComponents"+"similar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break; 
							} else {
								continue;
							}
						}
					}
	
					// No right element was the same as or similar to this one, so it is reported
					// without a counterpart.
					if (! matchFound) {
						compareLeft = new MQServiceComponentCompare((MQServiceComponent)left);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallableServiceCompare - Diff = serviceComponents, right missing");
						arrayCmp.addNestedResultsLeft(
							new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} // end of for-loop 
				logger.debug("(serviceComponents) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

				// objects still in rightList had no match on the left
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new MQServiceComponentCompare((MQServiceComponent)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallableServiceCompare - Diff = serviceComponents, left missing");
					arrayCmp.addNestedResultsRight(
						new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			
		} catch (Exception e) {
			// A failure during matching keeps the entries already collected; they are still added
			// to results below.
			logger.error(e.toString(),e);
		}
			
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceComponents", arrayCmp);
		}
			
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceComponents(com.seldelor.comparison.topology.app.messaging.mq.MQServiceComponentCompare) exec time: "+
			(endtime-starttime));
	}

	/*
	 * compare start attribute default.
	 */
	void compareAttribute_default(MQInstallableServiceCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// default follows the entryPoints pattern: the has-flags decide presence, and values are
		// compared with != only when both sides have one.
		try {
			boolean left = ((MQInstallableService)getOriginalObject()).hasDefault();
			boolean right = ((MQInstallableService)obj.getOriginalObject()).hasDefault();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("default", 
						new PrimitiveCompareResults(null, ((MQInstallableService)obj.getOriginalObject()).getDefault()));
				} else if (left && !right) {
					results.addNestedResults("default", 
						new PrimitiveCompareResults(((MQInstallableService)getOriginalObject()).getDefault(), null));
				} else if (((MQInstallableService)getOriginalObject()).getDefault() != 
						((MQInstallableService)obj.getOriginalObject()).getDefault()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallableServiceCompare - Diff = default");
					results.addNestedResults("default", 
						new PrimitiveCompareResults(((MQInstallableService)getOriginalObject()).getDefault(),
						((MQInstallableService)obj.getOriginalObject()).getDefault()));
				}
			}
			
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/*
	 * compare start attribute isValid.
	 */
	void compareAttribute_isValid(MQInstallableServiceCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// isValid follows the same presence-then-value pattern, recording a pair only on a
		// one-sided value or on values that differ under !=.
		try {
			boolean left = ((MQInstallableService)getOriginalObject()).hasIsValid();
			boolean right = ((MQInstallableService)obj.getOriginalObject()).hasIsValid();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("isValid", 
						new PrimitiveCompareResults(null, ((MQInstallableService)obj.getOriginalObject()).getIsValid()));
				} else if (left && !right) {
					results.addNestedResults("isValid", 
						new PrimitiveCompareResults(((MQInstallableService)getOriginalObject()).getIsValid(), null));
				} else if (((MQInstallableService)getOriginalObject()).getIsValid() != 
						((MQInstallableService)obj.getOriginalObject()).getIsValid()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallableServiceCompare - Diff = isValid");
					results.addNestedResults("isValid", 
						new PrimitiveCompareResults(((MQInstallableService)getOriginalObject()).getIsValid(),
						((MQInstallableService)obj.getOriginalObject()).getIsValid()));
				}
			}
			
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/*
	 * compare start attribute system.
	 */
	void compareAttribute_system(MQInstallableServiceCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// system follows the same presence-then-value pattern, and it is the last attribute
		// compareObject checks.
		try {
			boolean left = ((MQInstallableService)getOriginalObject()).hasSystem();
			boolean right = ((MQInstallableService)obj.getOriginalObject()).hasSystem();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("system", 
						new PrimitiveCompareResults(null, ((MQInstallableService)obj.getOriginalObject()).getSystem()));
				} else if (left && !right) {
					results.addNestedResults("system", 
						new PrimitiveCompareResults(((MQInstallableService)getOriginalObject()).getSystem(), null));
				} else if (((MQInstallableService)getOriginalObject()).getSystem() != 
						((MQInstallableService)obj.getOriginalObject()).getSystem()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQInstallableServiceCompare - Diff = system");
					results.addNestedResults("system", 
						new PrimitiveCompareResults(((MQInstallableService)getOriginalObject()).getSystem(),
						((MQInstallableService)obj.getOriginalObject()).getSystem()));
				}
			}
			
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}



	/**
	 * Each call starts a fresh TwoDimensionalMap, so no pair counts as already compared at the top
	 * level.
	 */
	public ObjectCompareResults compareObject(ICompare o, 
		boolean includeDynamic, boolean includeDeep) {

		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Steps run in a fixed order: the refMap pair check, then the inherited comparison, then the
	 * seven attribute methods, each adding to the same results. The attribute call order is the
	 * order in which nested entries are added.
	 */
	public ObjectCompareResults compareObject(ICompare o, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// The interface names are used only in the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object "
				+leftActualClassName+" of guid "+thisOriginalObject.getGuid()
				+"  and that object "+rightActualClassName+" of guid "+
				thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// skip pairs that have been compared already.
		if (refMap.get(this, o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			// The early result holds just the two originals, with no attribute entries from this
			// class; this method reads refMap but never writes to it.
			return new ObjectCompareResults(getOriginalObject(), 
				o.getOriginalObject());
		}
		// Return values are discarded; both calls happen before the inherited comparison and any
		// attribute read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// Inherited attributes are compared first, and this class's entries go into the same
		// results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		MQInstallableServiceCompare obj = null;
		try {
			// When o is a different compare class, only the inherited results are returned and
			// none of this class's attributes are compared.
			obj = (MQInstallableServiceCompare)o;
		} catch (Exception ex) {
			return results;
		}
		
		compareAttribute_entryPoints(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_queueManager(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_securityPolicy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceComponents(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_default(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_isValid(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_system(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}
	
	/**
	 * Reports whether any attribute is set, stopping at the first one found in the order
	 * entryPoints, queueManager, securityPolicy, serviceComponents, default, isValid, system. For
	 * entryPoints, default, isValid and system, the has-flag is enough. queueManager and
	 * securityPolicy also need a non-null value, and serviceComponents a non-empty array. On an
	 * exception the flag is returned as it stood, which is false unless system was already found.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(MQInstallableService)getOriginalObject());

		try {
			if (((MQInstallableService)getOriginalObject()).hasEntryPoints()) {
				logger.trace("entryPoints="+((MQInstallableService)getOriginalObject()).getEntryPoints());
				foundNotNullAttr = true;
				logger.trace("entryPoints is not null");
				return foundNotNullAttr;
			}
			if (((MQInstallableService)getOriginalObject()).hasQueueManager()) {
				logger.trace("queueManager="+((MQInstallableService)getOriginalObject()).getQueueManager());
				if (((MQInstallableService)getOriginalObject()).getQueueManager() != null) {
					foundNotNullAttr = true;
					logger.trace("queueManager is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQInstallableService)getOriginalObject()).hasSecurityPolicy()) {
				logger.trace("securityPolicy="+((MQInstallableService)getOriginalObject()).getSecurityPolicy());
				if (((MQInstallableService)getOriginalObject()).getSecurityPolicy() != null) {
					foundNotNullAttr = true;
					logger.trace("securityPolicy is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQInstallableService)getOriginalObject()).hasServiceComponents()) {
				logger.trace("serviceComponents="+((MQInstallableService)getOriginalObject()).getServiceComponents());
				logger.trace("serviceComponents array length="+(((MQInstallableService)getOriginalObject()).getServiceComponents() == null ? null : ((MQInstallableService)getOriginalObject()).getServiceComponents().length));
				if (((MQInstallableService)getOriginalObject()).getServiceComponents() != null && 
					((MQInstallableService)getOriginalObject()).getServiceComponents().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceComponents is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQInstallableService)getOriginalObject()).hasDefault()) {
				logger.trace("default="+((MQInstallableService)getOriginalObject()).getDefault());
				foundNotNullAttr = true;
				logger.trace("default is not null");
				return foundNotNullAttr;
			}
			if (((MQInstallableService)getOriginalObject()).hasIsValid()) {
				logger.trace("isValid="+((MQInstallableService)getOriginalObject()).getIsValid());
				foundNotNullAttr = true;
				logger.trace("isValid is not null");
				return foundNotNullAttr;
			}
			if (((MQInstallableService)getOriginalObject()).hasSystem()) {
				logger.trace("system="+((MQInstallableService)getOriginalObject()).getSystem());
				foundNotNullAttr = true;
				logger.trace("system is not null");
			}
			
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		return foundNotNullAttr;
	}
	
}
