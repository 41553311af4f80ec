/*
 * Compares two MQPageSet model objects attribute by attribute and builds a tree of differences
 * keyed by attribute name. compareObject drives the work. It checks a TwoDimensionalMap of pairs
 * already compared, registers a new result set for this pair, then runs the compareAttribute_
 * methods in a fixed order, and each one adds a nested entry only when the two sides differ.
 * Model-object attributes are compared by loading a comparer class by name and recursing with the
 * same map, and the service instance array is paired element by element. similarObject decides
 * that pairing, and hasNotNullAttr serves the subtype checks.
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
import com.seldelor.platform.model.topology.app.messaging.mq.MQPageSet;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The compared pair is this comparer's originalObject, the left side, and the argument comparer's
 * originalObject, the right side. Every attribute method casts both to MQPageSet, so a comparer
 * holding any other model type fails in those casts and that method only logs the exception.
 */
public class MQPageSetCompare extends ICompare {
	/**
	 * Shared by every instance and assigned once in the static initializer below, before any
	 * constructor can run.
	 */
	private static Logger logger;
	/**
	 * Stays null until a constructor or setOriginalObject fills it. While it is null, equals
	 * returns false and hashCode and toString fall back to the Object versions, because their
	 * catch blocks absorb the resulting exception.
	 */
	private MQPageSet originalObject = null;
	static{	// initialize logger
		logger = LogFactory.getLogger(MQPageSetCompare.class);
	}

	/**
	 * Wraps the left-hand object at construction, with the same effect as the no-argument
	 * constructor followed by setOriginalObject.
	 */
	public MQPageSetCompare(MQPageSet originalObject)  {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null. Comparers loaded by name in this file, through
	 * Class.forName(name).newInstance(), need such a constructor, and setOriginalObject must
	 * follow before any comparison.
	 */
	public MQPageSetCompare()  {
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast fails with ClassCastException for any model object that is not an MQPageSet; a
		// null argument passes the cast and clears the wrapped object.
		originalObject = (MQPageSet) mo;
	}
	
	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	@Override
	public boolean equals(Object o){
		try{
			// Equality rests only on the GUID of the wrapped objects, not on the comparer class,
			// so two comparers of different classes that wrap objects with equal GUIDs are equal.
			// A non-ICompare argument, a null wrapped object or a null left GUID throws inside the
			// try and yields false.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}catch(Exception e){
			return false;
		}
	}
	
	@Override
	public int hashCode(){
		try{
			// Hashes the same GUID that equals compares, which keeps the two consistent. When the
			// object or its GUID is null the identity hash is used, and in that situation equals
			// also returns false for the left side.
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}catch(Exception e){
			return super.hashCode();
		}
	}
	
	@Override
	public String toString(){
		try{
			// This string appears in the leftGuid and rightGuid debug lines of the attribute
			// comparisons; without a wrapped object it falls back to Object.toString.
			return this.getClass().getName() + " of guid:" + 
				getOriginalObject().getGuid();
		}catch(Exception e){
			return super.toString();
		}
	}
	
	//must be overriden
	/**
	 * returns true if and only if the specified object is 
	 * similar to this object 
	 * 
	 * Note: similarity is a much looser definition that equality
	 * similar simply means *very likely* refer to the same object
	 * 
	 * @param obj - the object to be compared with
	 * @return true if similar; false otherwise
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		// Checked before any logging, so a null argument returns false with no log output.
		if(obj == null) return false;
		
		try{
			// Logging only. If either side has no object, the error is logged and the checks below
			// still run, where the same failure marks the pair not similar.
			logger.debug(
					"similarObject called for : "
					+ getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid()
			);
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
		
		// Starts as similar and flips at the first failing attribute. Each block is guarded by
		// !notSimilar, so checks after a failure are skipped; queueManager is checked first, then
		// name.
		boolean notSimilar = false;
		logger.debug("attribute name: queueManager");
		// Both page sets need a queue manager, and the nested queue manager comparer must report
		// them similar. A queue manager missing on either side, including both, counts as not
		// similar.
		if(! notSimilar)		
		{
			try{					
				Object left = null;
				Object right = null;
	
				// The has-check comes first, so an unset queue manager stays null here whatever
				// the getter would return.
				if(((MQPageSet)getOriginalObject()).hasQueueManager()){
					left = ((MQPageSet)getOriginalObject()).getQueueManager();
					logger.debug("left="+left);
				}
	
				if(((MQPageSet)obj.getOriginalObject()).hasQueueManager()){
					right = ((MQPageSet)obj.getOriginalObject()).getQueueManager();
					logger.debug("right="+right);
				}
	
				// Example: left has a queue manager and right has none, so right stays null and
				// the else branch sets notSimilar.
				if(left != null && right != null){
					// Fresh MQQueueManagerCompare wrappers are built for both sides and the
					// decision is handed to that class's similarObject; the getters are called
					// again rather than reusing left and right.
					if(
						!(new MQQueueManagerCompare(((MQPageSet)getOriginalObject()).getQueueManager()))
							.similarObject(
									new MQQueueManagerCompare(((MQPageSet)obj.getOriginalObject()).getQueueManager())
							)								
					)
					{
						notSimilar = true;
					}
				} else
				{
					notSimilar = true;
				}
			}catch(Exception e){
				// Any exception, such as the argument wrapping a non-MQPageSet, is logged and
				// treated as not similar rather than thrown to the caller.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: name");
		// Reached only when the queue managers matched. Names must be present on both sides and
		// equal under equals: names A and A give similar, A and B give not similar, and an unset
		// name on either side gives not similar.
		if(! notSimilar)		
		{
			try{					
				Object left = null;
				Object right = null;
	
				if(((MQPageSet)getOriginalObject()).hasName()){
					left = ((MQPageSet)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
	
				if(((MQPageSet)obj.getOriginalObject()).hasName()){
					right = ((MQPageSet)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
	
				if(left != null && right != null){
					if(! left.equals(right))
					{
						notSimilar = true;
					}
				} else
				{
					notSimilar = true;
				}
			}catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);
		}
		
		//return result
		if(!notSimilar)
			return true;
		// Returns the inverse of notSimilar: the true branch above is taken only when both blocks
		// passed.
		return false; //not similar
	}
	
	///////////////////////////////////////////////
	// attributes compare methods
	//////////////////////////////////////////////
		
	
	
	void compareAttribute_PSID(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// PSID presence is tracked by hasPSID rather than by a null value, so the flags decide
		// first. Set on one side only gives an entry with null for the unset side; set on both
		// gives an entry only when the values differ under !=; unset on both adds nothing.
		try {
			boolean left = ((MQPageSet) getOriginalObject()).hasPSID();
			boolean right = ((MQPageSet) obj.getOriginalObject()).hasPSID();
					
			if (left || right) {
				if (!left && right) {
					// Example: left unset and right set gives a PSID entry of (null, right value).
					results.addNestedResults("PSID", 
							new PrimitiveCompareResults(null, 
									((MQPageSet) obj.getOriginalObject()).getPSID()));
				} else if (left && !right) {
					results.addNestedResults("PSID", 
							new PrimitiveCompareResults(((MQPageSet) getOriginalObject()).getPSID(), null));
				} else if (((MQPageSet) getOriginalObject()).getPSID() != 
					((MQPageSet) obj.getOriginalObject()).getPSID()) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = PSID");
					results.addNestedResults("PSID", 
							new PrimitiveCompareResults(
									((MQPageSet) getOriginalObject()).getPSID(),
									((MQPageSet) obj.getOriginalObject()).getPSID()));
				}
			}			
		} catch (Exception e) {
			// A failure here is logged and swallowed, so compareObject still moves on to the next
			// attribute.
			logger.error(e.toString(), e);
		}
	}

	

	/**
	 * Compares dataset as a value, with unset and null both treated as absent. Presence on one
	 * side only gives an entry with null for the missing side, and two present values differ only
	 * when equals says so. Example: left unset and right set gives (null, right); both set to
	 * equal values gives no entry.
	 */
	void compareAttribute_dataset(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((MQPageSet) getOriginalObject()).hasDataset()) {
				left = ((MQPageSet) getOriginalObject()).getDataset();
				logger.debug("left=" + left);
			}

			if (((MQPageSet) obj.getOriginalObject()).hasDataset()) {
				right = ((MQPageSet) obj.getOriginalObject()).getDataset();
				logger.debug("right=" + right);
			}

			// Both absent adds nothing, so a pair where neither side has a dataset produces no
			// dataset entry.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("dataset", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("dataset", new PrimitiveCompareResults(
							left, null));
				} else if (! left.equals(right)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = dataset");
					results.addNestedResults("dataset", new PrimitiveCompareResults(left,
							right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	

	/**
	 * Same presence-then-equals comparison as dataset, applied to the name; name is also one of
	 * the two attributes similarObject requires to match.
	 */
	void compareAttribute_name(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((MQPageSet) getOriginalObject()).hasName()) {
				left = ((MQPageSet) getOriginalObject()).getName();
				logger.debug("left=" + left);
			}

			if (((MQPageSet) obj.getOriginalObject()).hasName()) {
				right = ((MQPageSet) obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(
							left, null));
				} else if (! left.equals(right)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left,
							right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	

	/**
	 * Compares the queue manager reference. A value on one side only gives an ObjectCompareResults
	 * entry with null for the missing side. Two values that CompareUtil.isSameObject rejects are
	 * compared recursively, using a comparer chosen from their actual model interfaces. If that
	 * recursion finds nothing, the switch checks whether the differing interface types should
	 * still be reported.
	 */
	void compareAttribute_queueManager(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((MQPageSet) getOriginalObject()).hasQueueManager()) {
				left = ((MQPageSet) getOriginalObject()).getQueueManager();
				logger.debug("left=" + left);
			}

			if (((MQPageSet) obj.getOriginalObject()).hasQueueManager()) {
				right = ((MQPageSet) obj.getOriginalObject()).getQueueManager();
				logger.debug("right=" + right);
			}

			// Presence on one side only is recorded as an object-level result rather than a
			// primitive one, because the value is a model object.
			if (left == null && right != null) {
				logger.debug(
						"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = queueManager");
				results.addNestedResults("queueManager", new ObjectCompareResults(null, right));

			} else if (left != null && right == null) {
				logger.debug(
						"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = queueManager");
				results.addNestedResults("queueManager", new ObjectCompareResults(left, null));

			} else if ((left != null || right != null)
					&& ! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {			
				// Reached only with both values non-null and isSameObject having returned false.
				// The two one-sided cases were taken above, so the left-or-right test in the
				// condition can only pass with both present.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				
				// From both interfaces and the attribute's declared type name, getCompareClassInfo
				// returns a map from a case number to the name of the comparer class to use for
				// the common comparison.
				Map<Integer, String> compareClassInfo = CompareUtil.
									getCompareClassInfo(leftActualClass, 
											rightActualClass, 
											"com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager");

				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key the iterator yields is used. An empty map makes next throw
				// NoSuchElementException, which the outer catch logs, leaving no queueManager
				// entry.
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				// Both sides get an instance of the same comparer class, so the recursive
				// comparison covers the attributes of that chosen common type.
				ICompare compareLeft = (ICompare)Class.
											forName(compareClassName).
											newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.
												forName(compareClassName).
												newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				logger.debug("****** calling compareObject for attribute " + "queueManager");
				// The same refMap is passed down, so a pair already visited higher in the
				// recursion is recognised by comparers that check the map, as compareObject in
				// this class does.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A non-empty result is reported as it is; the case-specific checks below run only
				// when the common-type comparison found no difference.
				if (! r.isEmpty()) {
					results.addNestedResults("queueManager", r);
				} else {
					boolean diff = false;
					String leftCompareClassName = null;					
					String rightCompareClassName = null;					
					// The case numbers come from getCompareClassInfo, and the log text names them:
					// 1 same type, 2 left is the supertype, 3 right is the supertype, 4 siblings,
					// 5 a null case, 6 an unsupported relation.
					switch(compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// The left value's interface is a supertype of the right's, so attributes
						// that only the right's leaf type has were not compared. If the leaf
						// comparer finds any set attribute, the type difference is recorded;
						// otherwise the intermediate interfaces are searched.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							//compare null attributes for the leaf subclass type
							rightCompareClassName = CompareUtil.
										getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.
												forName(rightCompareClassName).
												newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							// The empty result r gets an Object Class Type entry holding both
							// interface names and is then added, so a type difference shows up
							// even though no attribute values differed.
							if (diff) {
								//add result
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), 
												rightActualClass.getName()));
								results.addNestedResults("queueManager", r);

							} else { //go up the interface list to check intermediate class type
								// Walks from the right's interface up through its super-interfaces
								// toward the left's type. Example: left A and right C, where C
								// extends B and B extends A. The first pass sees B, to which A is
								// assignable, so B's comparer checks for set attributes. If there
								// are none, the next pass reads B's interfaces, meets A itself,
								// logs a warning and stops.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// rootCls is loaded by the left interface's name; the loop
								// compares interface names against it and uses isAssignableFrom to
								// find interfaces lying between the two types.
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									// sClass is reassigned for every interface examined, so the
									// next while pass starts from the last interface visited in
									// this pass.
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());

										// Reaching the left's own interface means no intermediate
										// type had a set attribute, so the values match across
										// different types; this is only logged and no entry is
										// added.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value "
													+ "with different object class type"
													+  " (left: " + leftActualClass.getName() 
													+ "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;

										} else {
											sClass = supers[i];
											// An interface that still extends the root lies
											// between the two types. Its comparer is loaded by
											// name and asked whether the right value has any set
											// attribute at that level.
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName = CompareUtil.
															getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.
																	forName(rightCompareClassName).
																	newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, 
																				includeDeep);

											} else {
												// The stop applies only when the last interface of
												// the current pass is not assignable to the root;
												// earlier non-assignable interfaces just move the
												// loop on to the next one.
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is "
															+ "assignable from root leve: " 
															+ rootCls.getName());
													ctd = false;
												}
											}
										}

										// Checked after every interface, so the first intermediate
										// level with a set attribute records the type difference
										// and ends both loops.
										if (diff) {
											//add result
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), 
															rightActualClass.getName()));
											results.addNestedResults("queueManager", r);
											ctd = false;
											break;
										}
									}	//end -- for
								}	//end -- while
							}
							break;
						// Mirror of case 2 with the roles swapped. The right interface is the
						// supertype, so the left value's leaf comparer and then its intermediate
						// interfaces are checked for set attributes, walking up toward the right's
						// type.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							//compare null attributes for the leaf subclass type
							leftCompareClassName = CompareUtil.
										getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.
												forName(leftCompareClassName).
												newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								//add result
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), 
												rightActualClass.getName()));
								results.addNestedResults("queueManager", r);

							} else { //go up the interface list to check intermediate class type
								// Starts from the left interface this time, with rootCls as the
								// right's type; a difference found is still recorded with names in
								// left, right order.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());

										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value "
													+ "with different object class type"
													+  " (left: " + leftActualClass.getName() 
													+ "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;

										} else {
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) {
												leftCompareClassName = CompareUtil.
															getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.
																	forName(leftCompareClassName).
																	newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, 
																				includeDeep);

											} else {
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is "
															+ "assignable from root leve: " 
															+ rootCls.getName());
													ctd = false;
												}
											}
										}

										if (diff) {
											//add result
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), 
															rightActualClass.getName()));
											results.addNestedResults("queueManager", r);
											ctd = false;
											break;
										}
									}	//end -- for
								}	//end -- while
							}
							break;
						// Neither interface extends the other, so each side's leaf comparer is
						// asked in turn whether its value has a set attribute. The first that does
						// records the type difference; if neither does, only a warning is logged.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							//compare null attributes for the left subclass type
							leftCompareClassName = CompareUtil.
										getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.
												forName(leftCompareClassName).
												newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								//add result
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), 
												rightActualClass.getName()));
								results.addNestedResults("queueManager", r);

							} else { 
								//compare null attributes for the right subclass type
								rightCompareClassName = CompareUtil.
											getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.
													forName(rightCompareClassName).
													newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									//add result
									r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
									results.addNestedResults("queueManager", r);

								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value "
											+ "with sibling object class type"
											+  " (left: " + leftActualClass.getName() 
											+ "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;
						// Only logged; with both values non-null at this point, no entry is
						// recorded for this case.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled "
									+ "previously.  need to check the null handling code.");
							break;
						// Only logged with both interface names; no entry is added, so the
						// attribute shows no difference in the results.
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns "
									+ "(left: " + leftActualClass.getName() 
									+ "; right:" + rightActualClass.getName() + ")");
							break;
					}
				}
			}
		} catch (Exception e) {
			// Covers reflective loading failures, such as an unknown class name in Class.forName
			// or an error from newInstance; any entry already added to results for this attribute
			// stays.
			logger.error(e.toString(), e);
		}
	}
	

	/**
	 * Same reference comparison as queueManager, applied to the storage class, with MQStorageClass
	 * as the declared type handed to getCompareClassInfo.
	 */
	void compareAttribute_storageClass(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((MQPageSet) getOriginalObject()).hasStorageClass()) {
				left = ((MQPageSet) getOriginalObject()).getStorageClass();
				logger.debug("left=" + left);
			}

			if (((MQPageSet) obj.getOriginalObject()).hasStorageClass()) {
				right = ((MQPageSet) obj.getOriginalObject()).getStorageClass();
				logger.debug("right=" + right);
			}

			if (left == null && right != null) {
				logger.debug(
						"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = storageClass");
				results.addNestedResults("storageClass", new ObjectCompareResults(null, right));

			} else if (left != null && right == null) {
				logger.debug(
						"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = storageClass");
				results.addNestedResults("storageClass", new ObjectCompareResults(left, null));

			} else if ((left != null || right != null)
					&& ! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {			
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				
				// The declared type name here is the one getCompareClassInfo receives along with
				// both actual interfaces when it picks the case and the comparer.
				Map<Integer, String> compareClassInfo = CompareUtil.
									getCompareClassInfo(leftActualClass, 
											rightActualClass, 
											"com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass");

				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				ICompare compareLeft = (ICompare)Class.
											forName(compareClassName).
											newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.
												forName(compareClassName).
												newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				logger.debug("****** calling compareObject for attribute " + "storageClass");
				// The nested comparison shares refMap, so a nested comparer that checks the map
				// returns early on a pair already registered instead of comparing it again.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (! r.isEmpty()) {
					results.addNestedResults("storageClass", r);
				} else {
					boolean diff = false;
					String leftCompareClassName = null;					
					String rightCompareClassName = null;					
					// Case handling matches queueManager: 1 ends, 2 and 3 check the subtype side's
					// leaf and intermediate comparers, 4 checks both sibling leaves, and 5 and 6
					// only log.
					switch(compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							//compare null attributes for the leaf subclass type
							rightCompareClassName = CompareUtil.
										getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.
												forName(rightCompareClassName).
												newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								//add result
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), 
												rightActualClass.getName()));
								results.addNestedResults("storageClass", r);

							} else { //go up the interface list to check intermediate class type
								// Example: if the right storage class's leaf comparer found
								// nothing, this walk checks each interface between the right's
								// type and the left's, stopping at the left's type with a warning.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());

										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value "
													+ "with different object class type"
													+  " (left: " + leftActualClass.getName() 
													+ "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;

										} else {
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName = CompareUtil.
															getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.
																	forName(rightCompareClassName).
																	newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, 
																				includeDeep);

											} else {
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is "
															+ "assignable from root leve: " 
															+ rootCls.getName());
													ctd = false;
												}
											}
										}

										if (diff) {
											//add result
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), 
															rightActualClass.getName()));
											results.addNestedResults("storageClass", r);
											ctd = false;
											break;
										}
									}	//end -- for
								}	//end -- while
							}
							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							//compare null attributes for the leaf subclass type
							leftCompareClassName = CompareUtil.
										getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.
												forName(leftCompareClassName).
												newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								//add result
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), 
												rightActualClass.getName()));
								results.addNestedResults("storageClass", r);

							} else { //go up the interface list to check intermediate class type
								// In this mirror walk, each intermediate comparer re-wraps the
								// left value, while the recorded entry keeps the original leaf
								// interface names.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());

										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value "
													+ "with different object class type"
													+  " (left: " + leftActualClass.getName() 
													+ "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;

										} else {
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) {
												leftCompareClassName = CompareUtil.
															getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.
																	forName(leftCompareClassName).
																	newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, 
																				includeDeep);

											} else {
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is "
															+ "assignable from root leve: " 
															+ rootCls.getName());
													ctd = false;
												}
											}
										}

										if (diff) {
											//add result
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), 
															rightActualClass.getName()));
											results.addNestedResults("storageClass", r);
											ctd = false;
											break;
										}
									}	//end -- for
								}	//end -- while
							}
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							//compare null attributes for the left subclass type
							leftCompareClassName = CompareUtil.
										getCompareClassNameGivenClass(leftActualClass.getName());
							// The left leaf is asked first; the right leaf is asked only when the
							// left one finds no set attribute.
							compareLeft = (ICompare)Class.
												forName(leftCompareClassName).
												newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								//add result
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), 
												rightActualClass.getName()));
								results.addNestedResults("storageClass", r);

							} else { 
								//compare null attributes for the right subclass type
								rightCompareClassName = CompareUtil.
											getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.
													forName(rightCompareClassName).
													newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									//add result
									r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
									results.addNestedResults("storageClass", r);

								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value "
											+ "with sibling object class type"
											+  " (left: " + leftActualClass.getName() 
											+ "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled "
									+ "previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns "
									+ "(left: " + leftActualClass.getName() 
									+ "; right:" + rightActualClass.getName() + ")");
							break;
					}
				}
			}
		} catch (Exception e) {
			// Logged only; the storageClass comparison ends and compareObject continues with the
			// next attribute.
			logger.error(e.toString(), e);
		}
	}
	

	/**
	 * Same reference comparison as queueManager, for the orgEntity attribute, with
	 * OrganizationalEntity as the declared type passed to getCompareClassInfo.
	 */
	void compareAttribute_orgEntity(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((MQPageSet) getOriginalObject()).hasOrgEntity()) {
				left = ((MQPageSet) getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}

			if (((MQPageSet) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((MQPageSet) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}

			if (left == null && right != null) {
				logger.debug(
						"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));

			} else if (left != null && right == null) {
				logger.debug(
						"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));

			} else if ((left != null || right != null)
					&& ! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {			
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				
				// The case number and comparer class for the entity pair come back from
				// getCompareClassInfo exactly as for the other reference attributes, keyed here on
				// OrganizationalEntity.
				Map<Integer, String> compareClassInfo = CompareUtil.
									getCompareClassInfo(leftActualClass, 
											rightActualClass, 
											"com.seldelor.platform.model.topology.process.OrganizationalEntity");

				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				ICompare compareLeft = (ICompare)Class.
											forName(compareClassName).
											newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.
												forName(compareClassName).
												newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				logger.debug("****** calling compareObject for attribute " + "orgEntity");
				// An empty result here means the common-type comparison of the two entities found
				// no differing attribute; only then does the switch look at type differences.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (! r.isEmpty()) {
					results.addNestedResults("orgEntity", r);
				} else {
					boolean diff = false;
					String leftCompareClassName = null;					
					String rightCompareClassName = null;					
					switch(compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							//compare null attributes for the leaf subclass type
							rightCompareClassName = CompareUtil.
										getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.
												forName(rightCompareClassName).
												newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								//add result
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), 
												rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);

							} else { //go up the interface list to check intermediate class type
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());

										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value "
													+ "with different object class type"
													+  " (left: " + leftActualClass.getName() 
													+ "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;

										} else {
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName = CompareUtil.
															getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.
																	forName(rightCompareClassName).
																	newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, 
																				includeDeep);

											} else {
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is "
															+ "assignable from root leve: " 
															+ rootCls.getName());
													ctd = false;
												}
											}
										}

										if (diff) {
											//add result
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), 
															rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}	//end -- for
								}	//end -- while
							}
							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							//compare null attributes for the leaf subclass type
							leftCompareClassName = CompareUtil.
										getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.
												forName(leftCompareClassName).
												newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								//add result
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), 
												rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);

							} else { //go up the interface list to check intermediate class type
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());

										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value "
													+ "with different object class type"
													+  " (left: " + leftActualClass.getName() 
													+ "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;

										} else {
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) {
												leftCompareClassName = CompareUtil.
															getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.
																	forName(leftCompareClassName).
																	newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, 
																				includeDeep);

											} else {
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is "
															+ "assignable from root leve: " 
															+ rootCls.getName());
													ctd = false;
												}
											}
										}

										if (diff) {
											//add result
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), 
															rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}	//end -- for
								}	//end -- while
							}
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							//compare null attributes for the left subclass type
							leftCompareClassName = CompareUtil.
										getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.
												forName(leftCompareClassName).
												newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							// For siblings, the first side found with a set attribute decides, and
							// the recorded entry still lists the left interface name before the
							// right one.
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								//add result
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), 
												rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);

							} else { 
								//compare null attributes for the right subclass type
								rightCompareClassName = CompareUtil.
											getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.
													forName(rightCompareClassName).
													newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									//add result
									r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(), 
													rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);

								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value "
											+ "with sibling object class type"
											+  " (left: " + leftActualClass.getName() 
											+ "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled "
									+ "previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns "
									+ "(left: " + leftActualClass.getName() 
									+ "; right:" + rightActualClass.getName() + ")");
							break;
					}
				}
			}
		} catch (Exception e) {
			// Logged only; the orgEntity comparison ends and the later attributes still run.
			logger.error(e.toString(), e);
		}
	}
	

	/**
	 * Flag-based like PSID: hasOslcChangeRegistrationTime decides presence, and two present values
	 * are compared with !=.
	 */
	void compareAttribute_oslcChangeRegistrationTime(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MQPageSet) getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((MQPageSet) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
					
			if (left || right) {
				// Example: left unset and right set to some value v gives an entry of (null, v).
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", 
							new PrimitiveCompareResults(null, 
									((MQPageSet) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", 
							new PrimitiveCompareResults(((MQPageSet) getOriginalObject()).getOslcChangeRegistrationTime(), null));
				} else if (((MQPageSet) getOriginalObject()).getOslcChangeRegistrationTime() != 
					((MQPageSet) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", 
							new PrimitiveCompareResults(
									((MQPageSet) getOriginalObject()).getOslcChangeRegistrationTime(),
									((MQPageSet) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	

	/**
	 * Same flag-based comparison with != for oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MQPageSet) getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((MQPageSet) obj.getOriginalObject()).hasOslcRegistrationTime();
					
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", 
							new PrimitiveCompareResults(null, 
									((MQPageSet) obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", 
							new PrimitiveCompareResults(((MQPageSet) getOriginalObject()).getOslcRegistrationTime(), null));
				} else if (((MQPageSet) getOriginalObject()).getOslcRegistrationTime() != 
					((MQPageSet) obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", 
							new PrimitiveCompareResults(
									((MQPageSet) getOriginalObject()).getOslcRegistrationTime(),
									((MQPageSet) obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	

	/**
	 * Compares the service instance arrays as unordered collections. Elements are paired by
	 * isSameObject or, failing that, by similarObject through a comparer chosen for each pair, and
	 * each element left unpaired is reported as missing on the other side. Results gather in
	 * arrayCmp, which is attached under serviceInstances only if it holds something.
	 */
	void compareAttribute_serviceInstances(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution-time debug line at the end.
		long starttime = System.currentTimeMillis();
		
		// Holds three kinds of entries: right-only through addNestedResultsRight, left-only
		// through addNestedResultsLeft, and compared pairs through addNestedResultsMatch.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;		
		// Read failures are only logged; an array left null is then treated as empty below.
		try {
			if (((MQPageSet) getOriginalObject()).hasServiceInstances()) {
				leftArray = ((MQPageSet) getOriginalObject()).getServiceInstances();
			}

			if (((MQPageSet) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((MQPageSet) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays are treated alike; if both sides are empty, nothing is
			// recorded.
			if ((leftArray != null && leftArray.length != 0) ||
				(rightArray != null && rightArray.length != 0)) {
			
				// Example: left null and right holding two instances gives two right-only entries,
				// one per element.
				if ((leftArray == null || leftArray.length == 0) &&
					(rightArray != null && rightArray.length != 0)) {
					for (int ri=0; ri<rightArray.length; ri++) {
						// The element is cast to ServiceInstance and wrapped, and the wrapper
						// hands it back through getOriginalObject for the right-only entry.
						compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
						
						logger.debug(
								"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}

				} else if ((leftArray != null && leftArray.length != 0) &&
					(rightArray == null || rightArray.length == 0)) {
					// Mirror case: every left element is reported as left-only.
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
						
						logger.debug(
								"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}

				} else {				
					// Both arrays are non-empty here, so the lengths in this message are read
					// without null checks.
					logger.debug("serviceInstances" + 
						"(com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare)" + 
								"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

					// The working lists shrink as pairs are found, and whatever remains at the end
					// is unpaired. The removals below need the lists returned by array2List to
					// support remove.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					//find objects with same GUID
					for (int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);                            
			           	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						// Also walks from the end; after any removal the loop breaks, so no
						// shifted index is read again in this pass.
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);	  
		    			   	// A pair accepted by isSameObject is dropped from both lists with no
		    			   	// entry, so it counts as unchanged without a recursive comparison.
		    			   	if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
		    			   		matchFound = true;
								break;
			    			} else {
			    				// No identity match with this candidate, so the pair is tested for
			    				// similarity through a comparer chosen from both interfaces, with
			    				// ServiceInstance as the declared type.
			    				logger.trace("("+ "serviceInstances" + "same object NOT found.");

			    			   	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			    				
			    				Map<Integer, String> compareClassInfo = CompareUtil.
												getCompareClassInfo(leftActualClass, 
														rightActualClass, 
														"com.seldelor.platform.model.topology.service.ServiceInstance");

								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								// A fresh comparer pair is built for every left and right
								// candidate, since the case and the comparer class depend on both
								// interfaces.
								compareLeft = (ICompare)Class.
														forName(compareClassName).
														newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.
															forName(compareClassName).
															newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("("+ "serviceInstances"  + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

								// Only pairs that similarObject accepts are compared in depth; a
								// dissimilar candidate is skipped by the continue below.
								if (compareLeft.similarObject(compareRight)) {
									logger.debug("****** calling compareObject for attribute " + "serviceInstances");
									// The nested comparison shares refMap, like the single-valued
									// attributes do.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (! r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
	
									} else {
										// Same case handling as the single-valued attributes,
										// except that type differences go to arrayCmp as match
										// entries.
										boolean diff = false;
										String leftCompareClassName = null;					
										String rightCompareClassName = null;					
										switch(compareCase) {
											case 1:
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											case 2:
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	
												//compare null attributes for the leaf subclass type
												rightCompareClassName = CompareUtil.
															getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.
																	forName(rightCompareClassName).
																	newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													//add result
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																	rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
	
												} else { //go up the interface list to check intermediate class type
													Class sClass = rightActualClass;
													logger.trace("sClass name: " + sClass.getName());
													Class rootCls = Class.forName(leftActualClass.getName());
													boolean ctd = true;
													while (ctd) {
														Class[] supers = sClass.getInterfaces();
														for (int i=0; i<supers.length; i++) {
															logger.trace("supers[" + i + "] name: " + supers[i].getName());
	
															if (supers[i].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value "
																		+ "with different object class type"
																		+  " (left: " + leftActualClass.getName() 
																		+ "; right:" + rightActualClass.getName() + ")");
																ctd = false;
																break;
	
															} else {
																sClass = supers[i];
																if (rootCls.isAssignableFrom(sClass)) {
																	rightCompareClassName = CompareUtil.
																				getCompareClassNameGivenClass(supers[i].getName());
																	compareRight = (ICompare)Class.
																						forName(rightCompareClassName).
																						newInstance();
																	compareRight.setOriginalObject((ModelObject)right);
																	diff = compareRight.hasNotNullAttr(includeDynamic, 
																									includeDeep);
	
																} else {
																	if (i == supers.length - 1) {
																		logger.warning("UNEXPECTED: no super class type is "
																				+ "assignable from root leve: " 
																				+ rootCls.getName());
																		ctd = false;
																	}
																}
															}
	
															if (diff) {
																//add result
																r.addNestedResults("Object Class Type", 
																		new PrimitiveCompareResults(leftActualClass.getName(), 
																				rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}	//end -- for
													}	//end -- while
												}
												break;
											case 3:
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	
												//compare null attributes for the leaf subclass type
												leftCompareClassName = CompareUtil.
															getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.
																	forName(leftCompareClassName).
																	newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													//add result
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																	rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
	
												} else { //go up the interface list to check intermediate class type
													Class sClass = leftActualClass;
													logger.trace("sClass name: " + sClass.getName());
													Class rootCls = Class.forName(rightActualClass.getName());
													boolean ctd = true;
													while (ctd) {
														Class[] supers = sClass.getInterfaces();
														for (int i=0; i<supers.length; i++) {
															logger.trace("supers[" + i + "] name: " + supers[i].getName());
	
															if (supers[i].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value "
																		+ "with different object class type"
																		+  " (left: " + leftActualClass.getName() 
																		+ "; right:" + rightActualClass.getName() + ")");
																ctd = false;
																break;
	
															} else {
																sClass = supers[i];
																if (rootCls.isAssignableFrom(sClass)) {
																	leftCompareClassName = CompareUtil.
																				getCompareClassNameGivenClass(supers[i].getName());
																	compareLeft = (ICompare)Class.
																						forName(leftCompareClassName).
																						newInstance();
																	compareLeft.setOriginalObject((ModelObject)left);
																	diff = compareLeft.hasNotNullAttr(includeDynamic, 
																									includeDeep);
	
																} else {
																	if (i == supers.length - 1) {
																		logger.warning("UNEXPECTED: no super class type is "
																				+ "assignable from root leve: " 
																				+ rootCls.getName());
																		ctd = false;
																	}
																}
															}
	
															if (diff) {
																//add result
																r.addNestedResults("Object Class Type", 
																		new PrimitiveCompareResults(leftActualClass.getName(), 
																				rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}	//end -- for
													}	//end -- while
												}
												break;
											case 4:
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	
												//compare null attributes for the left subclass type
												leftCompareClassName = CompareUtil.
															getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.
																	forName(leftCompareClassName).
																	newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													//add result
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), 
																	rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
	
												} else { 
													//compare null attributes for the right subclass type
													rightCompareClassName = CompareUtil.
																getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare)Class.
																		forName(rightCompareClassName).
																		newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														//add result
														r.addNestedResults("Object Class Type", 
																new PrimitiveCompareResults(leftActualClass.getName(), 
																		rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
	
													} else {
														logger.warning("UNEXPECTED COMPARE CASE: same object value "
																+ "with sibling object class type"
																+  " (left: " + leftActualClass.getName() 
																+ "; right:" + rightActualClass.getName() + ")");
													}
												}
												break;
											case 5:
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled "
														+ "previously.  need to check the null handling code.");
												break;
											case 6:
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns "
														+ "(left: " + leftActualClass.getName() 
														+ "; right:" + rightActualClass.getName() + ")");
												break;
										}
									}
								} else {
									// Not similar: move on to the next right candidate; this left
									// element stays in the list for now.
									continue;
								}
								// A similar pair, whether or not it differed, is taken out of both
								// lists so neither is paired again. Example: left [L1, L2] and
								// right [R1]. L2 is visited first; if it is similar to R1 both are
								// removed, so L1 then meets an empty right list and is reported
								// left-only.
								logger.debug("("+ "serviceInstances"  + "similar object found.  shrinking list.");
			
								logger.debug("removing left: " + left);
								leftList.remove(left);
	
								logger.debug("removing right: " + right);
								rightList.remove(right);
								
								matchFound = true;
			    				break;
							}
						}	//end right loop
						
						// No identity match and no similar candidate were found, so the element is
						// reported left-only. It is not removed from leftList, which only affects
						// the size shown in the next debug line.
						if (! matchFound) {
							compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
							logger.debug(
									"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}	//end left loop
									
					logger.debug("("+ "serviceInstances"  + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());	
					// Every right element still in the list was never paired with a left one and
					// is reported right-only.
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
						
						logger.debug(
								"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		
					}
					
				}
			}
		} catch (Exception e) {
			// A failure part-way through keeps the entries gathered so far, and the check below
			// still attaches them.
			logger.error(e.toString(), e);
		}
		// Only a non-empty collection of entries is attached, so identical arrays or arrays empty
		// on both sides leave no serviceInstances entry.
		if (! arrayCmp.isEmpty()) results.addNestedResults("serviceInstances", arrayCmp);

		long endtime = System.currentTimeMillis();
		// Elapsed wall-clock milliseconds for the whole array comparison, logged at debug level.
		logger.debug("array comparison for serviceInstances" + 
				"(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + 
				" exec time: " + (endtime-starttime));
	}
	

	/**
	 * Presence is decided by hasXA as for PSID, but the values are compared through
	 * String.valueOf, so they count as equal whenever their string forms match. A null value
	 * becomes the text null, so two null values match.
	 */
	void compareAttribute_XA(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MQPageSet) getOriginalObject()).hasXA();
			boolean right = ((MQPageSet) obj.getOriginalObject()).hasXA();
					
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA", 
							new PrimitiveCompareResults(null, 
									((MQPageSet) obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", 
							new PrimitiveCompareResults(((MQPageSet) getOriginalObject()).getXA(), null));
				} else if (!String.valueOf(((MQPageSet) getOriginalObject()).getXA()).equals(  
					String.valueOf(((MQPageSet) obj.getOriginalObject()).getXA()))) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = XA");
					results.addNestedResults("XA", 
							new PrimitiveCompareResults(
									((MQPageSet) getOriginalObject()).getXA(),
									((MQPageSet) obj.getOriginalObject()).getXA()));
				}
			}			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	

	/**
	 * Same string-form comparison as XA, applied to XD.
	 */
	void compareAttribute_XD(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MQPageSet) getOriginalObject()).hasXD();
			boolean right = ((MQPageSet) obj.getOriginalObject()).hasXD();
					
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", 
							new PrimitiveCompareResults(null, 
									((MQPageSet) obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", 
							new PrimitiveCompareResults(((MQPageSet) getOriginalObject()).getXD(), null));
				} else if (!String.valueOf(((MQPageSet) getOriginalObject()).getXD()).equals(  
					String.valueOf(((MQPageSet) obj.getOriginalObject()).getXD()))) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = XD");
					results.addNestedResults("XD", 
							new PrimitiveCompareResults(
									((MQPageSet) getOriginalObject()).getXD(),
									((MQPageSet) obj.getOriginalObject()).getXD()));
				}
			}			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	

	/**
	 * Presence-then-equals comparison, as for dataset, applied to addressScope.
	 */
	void compareAttribute_addressScope(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((MQPageSet) getOriginalObject()).hasAddressScope()) {
				left = ((MQPageSet) getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}

			if (((MQPageSet) obj.getOriginalObject()).hasAddressScope()) {
				right = ((MQPageSet) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(
							left, null));
				} else if (! left.equals(right)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left,
							right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	

	/**
	 * Flag-based like PSID: hasAdminState decides presence and set values are compared with !=;
	 * hasNotNullAttr counts adminState as set whenever the flag is true.
	 */
	void compareAttribute_adminState(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MQPageSet) getOriginalObject()).hasAdminState();
			boolean right = ((MQPageSet) obj.getOriginalObject()).hasAdminState();
					
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", 
							new PrimitiveCompareResults(null, 
									((MQPageSet) obj.getOriginalObject()).getAdminState()));
				} else if (left && !right) {
					results.addNestedResults("adminState", 
							new PrimitiveCompareResults(((MQPageSet) getOriginalObject()).getAdminState(), null));
				} else if (((MQPageSet) getOriginalObject()).getAdminState() != 
					((MQPageSet) obj.getOriginalObject()).getAdminState()) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = adminState");
					results.addNestedResults("adminState", 
							new PrimitiveCompareResults(
									((MQPageSet) getOriginalObject()).getAdminState(),
									((MQPageSet) obj.getOriginalObject()).getAdminState()));
				}
			}			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	

	/**
	 * Same flag-and-!= comparison for bidiFlag.
	 */
	void compareAttribute_bidiFlag(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MQPageSet) getOriginalObject()).hasBidiFlag();
			boolean right = ((MQPageSet) obj.getOriginalObject()).hasBidiFlag();
					
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", 
							new PrimitiveCompareResults(null, 
									((MQPageSet) obj.getOriginalObject()).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", 
							new PrimitiveCompareResults(((MQPageSet) getOriginalObject()).getBidiFlag(), null));
				} else if (((MQPageSet) getOriginalObject()).getBidiFlag() != 
					((MQPageSet) obj.getOriginalObject()).getBidiFlag()) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", 
							new PrimitiveCompareResults(
									((MQPageSet) getOriginalObject()).getBidiFlag(),
									((MQPageSet) obj.getOriginalObject()).getBidiFlag()));
				}
			}			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	

	/**
	 * Presence-then-equals comparison for bidiFormat; unset and null both count as absent.
	 */
	void compareAttribute_bidiFormat(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((MQPageSet) getOriginalObject()).hasBidiFormat()) {
				left = ((MQPageSet) getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}

			if (((MQPageSet) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((MQPageSet) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
							left, null));
				} else if (! left.equals(right)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,
							right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	

	/**
	 * Same presence-then-equals comparison for cmdbSource.
	 */
	void compareAttribute_cmdbSource(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((MQPageSet) getOriginalObject()).hasCmdbSource()) {
				left = ((MQPageSet) getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}

			if (((MQPageSet) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((MQPageSet) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
							left, null));
				} else if (! left.equals(right)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left,
							right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	

	/**
	 * Unlike the other value attributes, no has-check is made: the getters are read directly and
	 * null alone means absent. Example: left null and right set gives (null, right).
	 */
	void compareAttribute_createdBy(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			left = ((MQPageSet) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);

			right = ((MQPageSet) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(
							left, null));
				} else if (! left.equals(right)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left,
							right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	

	/**
	 * Presence-then-equals comparison for description.
	 */
	void compareAttribute_description(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((MQPageSet) getOriginalObject()).hasDescription()) {
				left = ((MQPageSet) getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}

			if (((MQPageSet) obj.getOriginalObject()).hasDescription()) {
				right = ((MQPageSet) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(
							left, null));
				} else if (! left.equals(right)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left,
							right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	

	/**
	 * Presence-then-equals comparison for hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((MQPageSet) getOriginalObject()).hasHierarchyDomain()) {
				left = ((MQPageSet) getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}

			if (((MQPageSet) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((MQPageSet) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(
							left, null));
				} else if (! left.equals(right)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left,
							right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	

	/**
	 * Presence-then-equals comparison for hierarchyType.
	 */
	void compareAttribute_hierarchyType(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((MQPageSet) getOriginalObject()).hasHierarchyType()) {
				left = ((MQPageSet) getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}

			if (((MQPageSet) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((MQPageSet) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(
							left, null));
				} else if (! left.equals(right)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left,
							right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	

	/**
	 * Presence-then-equals comparison for label.
	 */
	void compareAttribute_label(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((MQPageSet) getOriginalObject()).hasLabel()) {
				left = ((MQPageSet) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}

			if (((MQPageSet) obj.getOriginalObject()).hasLabel()) {
				right = ((MQPageSet) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(
							left, null));
				} else if (! left.equals(right)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left,
							right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	

	/**
	 * Like createdBy, read without a has-check, so only a null value counts as absent.
	 */
	void compareAttribute_lastModifiedBy(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			left = ((MQPageSet) getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);

			right = ((MQPageSet) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
							left, null));
				} else if (! left.equals(right)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,
							right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	

	/**
	 * The body is empty, so lastModifiedTime never contributes an entry, however the two sides
	 * differ.
	 */
	void compareAttribute_lastModifiedTime(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
				//no op
	}

	

	/**
	 * Flag-based comparison with != for lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MQPageSet) getOriginalObject()).hasLastStoredTime();
			boolean right = ((MQPageSet) obj.getOriginalObject()).hasLastStoredTime();
					
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", 
							new PrimitiveCompareResults(null, 
									((MQPageSet) obj.getOriginalObject()).getLastStoredTime()));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", 
							new PrimitiveCompareResults(((MQPageSet) getOriginalObject()).getLastStoredTime(), null));
				} else if (((MQPageSet) getOriginalObject()).getLastStoredTime() != 
					((MQPageSet) obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", 
							new PrimitiveCompareResults(
									((MQPageSet) getOriginalObject()).getLastStoredTime(),
									((MQPageSet) obj.getOriginalObject()).getLastStoredTime()));
				}
			}			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	

	/**
	 * Presence-then-equals comparison for locationTag.
	 */
	void compareAttribute_locationTag(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((MQPageSet) getOriginalObject()).hasLocationTag()) {
				left = ((MQPageSet) getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}

			if (((MQPageSet) obj.getOriginalObject()).hasLocationTag()) {
				right = ((MQPageSet) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(
							left, null));
				} else if (! left.equals(right)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left,
							right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	

	/**
	 * Presence-then-equals comparison for sourceToken.
	 */
	void compareAttribute_sourceToken(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((MQPageSet) getOriginalObject()).hasSourceToken()) {
				left = ((MQPageSet) getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}

			if (((MQPageSet) obj.getOriginalObject()).hasSourceToken()) {
				right = ((MQPageSet) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(
							null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(
							left, null));
				} else if (! left.equals(right)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,
							right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	

	/**
	 * Flag-based comparison with != for default.
	 */
	void compareAttribute_default(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MQPageSet) getOriginalObject()).hasDefault();
			boolean right = ((MQPageSet) obj.getOriginalObject()).hasDefault();
					
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("default", 
							new PrimitiveCompareResults(null, 
									((MQPageSet) obj.getOriginalObject()).getDefault()));
				} else if (left && !right) {
					results.addNestedResults("default", 
							new PrimitiveCompareResults(((MQPageSet) getOriginalObject()).getDefault(), null));
				} else if (((MQPageSet) getOriginalObject()).getDefault() != 
					((MQPageSet) obj.getOriginalObject()).getDefault()) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = default");
					results.addNestedResults("default", 
							new PrimitiveCompareResults(
									((MQPageSet) getOriginalObject()).getDefault(),
									((MQPageSet) obj.getOriginalObject()).getDefault()));
				}
			}			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	

	/**
	 * Flag-based comparison with != for isValid.
	 */
	void compareAttribute_isValid(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MQPageSet) getOriginalObject()).hasIsValid();
			boolean right = ((MQPageSet) obj.getOriginalObject()).hasIsValid();
					
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("isValid", 
							new PrimitiveCompareResults(null, 
									((MQPageSet) obj.getOriginalObject()).getIsValid()));
				} else if (left && !right) {
					results.addNestedResults("isValid", 
							new PrimitiveCompareResults(((MQPageSet) getOriginalObject()).getIsValid(), null));
				} else if (((MQPageSet) getOriginalObject()).getIsValid() != 
					((MQPageSet) obj.getOriginalObject()).getIsValid()) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = isValid");
					results.addNestedResults("isValid", 
							new PrimitiveCompareResults(
									((MQPageSet) getOriginalObject()).getIsValid(),
									((MQPageSet) obj.getOriginalObject()).getIsValid()));
				}
			}			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	

	/**
	 * Flag-based comparison with != for system.
	 */
	void compareAttribute_system(MQPageSetCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MQPageSet) getOriginalObject()).hasSystem();
			boolean right = ((MQPageSet) obj.getOriginalObject()).hasSystem();
					
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("system", 
							new PrimitiveCompareResults(null, 
									((MQPageSet) obj.getOriginalObject()).getSystem()));
				} else if (left && !right) {
					results.addNestedResults("system", 
							new PrimitiveCompareResults(((MQPageSet) getOriginalObject()).getSystem(), null));
				} else if (((MQPageSet) getOriginalObject()).getSystem() != 
					((MQPageSet) obj.getOriginalObject()).getSystem()) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.mq.MQPageSetCompare - Diff = system");
					results.addNestedResults("system", 
							new PrimitiveCompareResults(
									((MQPageSet) getOriginalObject()).getSystem(),
									((MQPageSet) obj.getOriginalObject()).getSystem()));
				}
			}			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	

	/**
	 * Convenience entry point: a new empty map means no pair counts as already compared.
	 */
	@Override
	public ObjectCompareResults compareObject(
			ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	@Override
	public ObjectCompareResults compareObject(
			ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		// These lookups run outside any try block, so an exception from resolving either side's
		// interface reaches the caller instead of being logged.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.
				getModelObjectInterface(thisOriginalObject).
					getName(); 
		String rightActualClassName = InterfaceIntrospector.
				getModelObjectInterface(thatOriginalObject).
					getName(); 
		try{
			// Logging only; a failure to read a GUID is logged and the comparison continues.
			logger.debug(
					"****** compareObject called for this object " 
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + " "
					+ " and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid()
			);
		}catch(Exception e){	//eat the exception and continue
			logger.error(e.toString(), e);
		}
		
		// If this pair is already registered, a new result with no nested entries is returned
		// instead of the registered one, so a chain of references that leads back to a pair in
		// progress ends here rather than recursing again.
		if (refMap.get(this, o) != null) { //object has been compared previously
			logger.debug("this " + this + " and o " + o + " have been compared already"); 
			return new ObjectCompareResults(getOriginalObject(), 
					o.getOriginalObject());
		}

		// Called on both objects before any attribute is read; the return values are not kept.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Registered before the attribute methods run, so a nested comparison that reaches this
		// same pair hits the check above.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), 
				o.getOriginalObject());
		refMap.put(this, o, results);	//register the comparison results

		MQPageSetCompare obj;
		try {
			// A comparer of another class yields a result with no nested entries, which stays
			// registered in refMap.
			obj = (MQPageSetCompare)o;
		} catch (Exception ex) {
			return results;
		}

		//Compare attributes				
		compareAttribute_PSID(obj, results, includeDynamic, includeDeep, refMap);
		// Each attribute method catches its own exceptions, so a failure in one leaves the others
		// running. The order of these calls is the order in which entries are added to results.
		compareAttribute_dataset(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_queueManager(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_storageClass(obj, results, includeDynamic, includeDeep, refMap);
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
		
		//done
		return results;
	}

	/**
	 * Checks attributes in a fixed order and returns true at the first one that is set.
	 * Flag-tracked ones such as PSID count once their has-flag is true. Object values also need a
	 * non-null value, and serviceInstances needs a non-empty array. createdBy and lastModifiedBy
	 * are judged by the getter alone, and lastModifiedTime is not checked. Example: a page set
	 * with only a description set reaches that check and returns true; one with nothing set
	 * returns false.
	 */
	@Override
	/**
	 * determines if ICompare object has any non-null attributes
	 * set 
	 * @param includeDynamic - true if dynamic atributes should be included
	 * @return true if *at least* one attribute is not null; false o/w
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		// The trace message casts the object while it is built, so a non-MQPageSet fails here,
		// before the try block, and the exception reaches the caller.
		logger.trace(
				"hasNotNullAttr() - this original object: " + 
				(MQPageSet) getOriginalObject());
		try{
			
		// The flag alone decides; the getter value is only logged.
		if(((MQPageSet)getOriginalObject()).hasPSID()){
			logger.trace("PSID=" + ((MQPageSet)getOriginalObject()).getPSID());
			foundNotNullAttr = true;
			logger.trace("PSID is not null");
			return foundNotNullAttr;
		}
		if(((MQPageSet)getOriginalObject()).hasDataset()){
			logger.trace("dataset=" + ((MQPageSet)getOriginalObject()).getDataset());
	// Here the has-flag is not enough; the value must also be non-null.
	if(((MQPageSet)getOriginalObject()).getDataset() != null){	
			foundNotNullAttr = true;

			logger.trace("dataset is not null");
			return foundNotNullAttr;
		}
	}
		if(((MQPageSet)getOriginalObject()).hasName()){
			logger.trace("name=" + ((MQPageSet)getOriginalObject()).getName());
	if(((MQPageSet)getOriginalObject()).getName() != null){	
			foundNotNullAttr = true;

			logger.trace("name is not null");
			return foundNotNullAttr;
		}
	}
		if(((MQPageSet)getOriginalObject()).hasQueueManager()){
			logger.trace("queueManager=" + ((MQPageSet)getOriginalObject()).getQueueManager());
	if(((MQPageSet)getOriginalObject()).getQueueManager() != null){	
			foundNotNullAttr = true;

			logger.trace("queueManager is not null");
			return foundNotNullAttr;
		}
	}
		if(((MQPageSet)getOriginalObject()).hasStorageClass()){
			logger.trace("storageClass=" + ((MQPageSet)getOriginalObject()).getStorageClass());
	if(((MQPageSet)getOriginalObject()).getStorageClass() != null){	
			foundNotNullAttr = true;

			logger.trace("storageClass is not null");
			return foundNotNullAttr;
		}
	}
		if(((MQPageSet)getOriginalObject()).hasOrgEntity()){
			logger.trace("orgEntity=" + ((MQPageSet)getOriginalObject()).getOrgEntity());
	if(((MQPageSet)getOriginalObject()).getOrgEntity() != null){	
			foundNotNullAttr = true;

			logger.trace("orgEntity is not null");
			return foundNotNullAttr;
		}
	}
		if(((MQPageSet)getOriginalObject()).hasOslcChangeRegistrationTime()){
			logger.trace("oslcChangeRegistrationTime=" + ((MQPageSet)getOriginalObject()).getOslcChangeRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcChangeRegistrationTime is not null");
			return foundNotNullAttr;
		}
		if(((MQPageSet)getOriginalObject()).hasOslcRegistrationTime()){
			logger.trace("oslcRegistrationTime=" + ((MQPageSet)getOriginalObject()).getOslcRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcRegistrationTime is not null");
			return foundNotNullAttr;
		}
		// An empty array counts as unset, matching how compareAttribute_serviceInstances treats
		// empty arrays.
		if(((MQPageSet)getOriginalObject()).hasServiceInstances()){
			logger.trace("serviceInstances=" + ((MQPageSet)getOriginalObject()).getServiceInstances());
			logger.trace("serviceInstances array length=" + (((MQPageSet)getOriginalObject()).getServiceInstances() == null ? null : ((MQPageSet)getOriginalObject()).getServiceInstances().length));
	if(((MQPageSet)getOriginalObject()).getServiceInstances() != null 
			&& ((MQPageSet)getOriginalObject()).getServiceInstances().length != 0){	
			foundNotNullAttr = true;

			logger.trace("serviceInstances is not null");
			return foundNotNullAttr;
		}
	}
		if(((MQPageSet)getOriginalObject()).hasXA()){
			logger.trace("XA=" + ((MQPageSet)getOriginalObject()).getXA());
	if(((MQPageSet)getOriginalObject()).getXA() != null){	
			foundNotNullAttr = true;

			logger.trace("XA is not null");
			return foundNotNullAttr;
		}
	}
		if(((MQPageSet)getOriginalObject()).hasXD()){
			logger.trace("XD=" + ((MQPageSet)getOriginalObject()).getXD());
	if(((MQPageSet)getOriginalObject()).getXD() != null){	
			foundNotNullAttr = true;

			logger.trace("XD is not null");
			return foundNotNullAttr;
		}
	}
		if(((MQPageSet)getOriginalObject()).hasAddressScope()){
			logger.trace("addressScope=" + ((MQPageSet)getOriginalObject()).getAddressScope());
	if(((MQPageSet)getOriginalObject()).getAddressScope() != null){	
			foundNotNullAttr = true;

			logger.trace("addressScope is not null");
			return foundNotNullAttr;
		}
	}
		if(((MQPageSet)getOriginalObject()).hasAdminState()){
			logger.trace("adminState=" + ((MQPageSet)getOriginalObject()).getAdminState());
			foundNotNullAttr = true;
			logger.trace("adminState is not null");
			return foundNotNullAttr;
		}
		if(((MQPageSet)getOriginalObject()).hasBidiFlag()){
			logger.trace("bidiFlag=" + ((MQPageSet)getOriginalObject()).getBidiFlag());
			foundNotNullAttr = true;
			logger.trace("bidiFlag is not null");
			return foundNotNullAttr;
		}
		if(((MQPageSet)getOriginalObject()).hasBidiFormat()){
			logger.trace("bidiFormat=" + ((MQPageSet)getOriginalObject()).getBidiFormat());
	if(((MQPageSet)getOriginalObject()).getBidiFormat() != null){	
			foundNotNullAttr = true;

			logger.trace("bidiFormat is not null");
			return foundNotNullAttr;
		}
	}
		if(((MQPageSet)getOriginalObject()).hasCmdbSource()){
			logger.trace("cmdbSource=" + ((MQPageSet)getOriginalObject()).getCmdbSource());
	if(((MQPageSet)getOriginalObject()).getCmdbSource() != null){	
			foundNotNullAttr = true;

			logger.trace("cmdbSource is not null");
			return foundNotNullAttr;
		}
	}
	// Read without a has-check, as in compareAttribute_createdBy.
	logger.trace("createdBy=" + ((MQPageSet)getOriginalObject()).getCreatedBy());
	if(((MQPageSet)getOriginalObject()).getCreatedBy() != null){			foundNotNullAttr = true;

			logger.trace("createdBy is not null");
			return foundNotNullAttr;
		}
		if(((MQPageSet)getOriginalObject()).hasDescription()){
			logger.trace("description=" + ((MQPageSet)getOriginalObject()).getDescription());
	if(((MQPageSet)getOriginalObject()).getDescription() != null){	
			foundNotNullAttr = true;

			logger.trace("description is not null");
			return foundNotNullAttr;
		}
	}
		if(((MQPageSet)getOriginalObject()).hasHierarchyDomain()){
			logger.trace("hierarchyDomain=" + ((MQPageSet)getOriginalObject()).getHierarchyDomain());
	if(((MQPageSet)getOriginalObject()).getHierarchyDomain() != null){	
			foundNotNullAttr = true;

			logger.trace("hierarchyDomain is not null");
			return foundNotNullAttr;
		}
	}
		if(((MQPageSet)getOriginalObject()).hasHierarchyType()){
			logger.trace("hierarchyType=" + ((MQPageSet)getOriginalObject()).getHierarchyType());
	if(((MQPageSet)getOriginalObject()).getHierarchyType() != null){	
			foundNotNullAttr = true;

			logger.trace("hierarchyType is not null");
			return foundNotNullAttr;
		}
	}
		if(((MQPageSet)getOriginalObject()).hasLabel()){
			logger.trace("label=" + ((MQPageSet)getOriginalObject()).getLabel());
	if(((MQPageSet)getOriginalObject()).getLabel() != null){	
			foundNotNullAttr = true;

			logger.trace("label is not null");
			return foundNotNullAttr;
		}
	}
	logger.trace("lastModifiedBy=" + ((MQPageSet)getOriginalObject()).getLastModifiedBy());
	if(((MQPageSet)getOriginalObject()).getLastModifiedBy() != null){			foundNotNullAttr = true;

			logger.trace("lastModifiedBy is not null");
			return foundNotNullAttr;
		}
		if(((MQPageSet)getOriginalObject()).hasLastStoredTime()){
			logger.trace("lastStoredTime=" + ((MQPageSet)getOriginalObject()).getLastStoredTime());
			foundNotNullAttr = true;
			logger.trace("lastStoredTime is not null");
			return foundNotNullAttr;
		}
		if(((MQPageSet)getOriginalObject()).hasLocationTag()){
			logger.trace("locationTag=" + ((MQPageSet)getOriginalObject()).getLocationTag());
	if(((MQPageSet)getOriginalObject()).getLocationTag() != null){	
			foundNotNullAttr = true;

			logger.trace("locationTag is not null");
			return foundNotNullAttr;
		}
	}
		if(((MQPageSet)getOriginalObject()).hasSourceToken()){
			logger.trace("sourceToken=" + ((MQPageSet)getOriginalObject()).getSourceToken());
	if(((MQPageSet)getOriginalObject()).getSourceToken() != null){	
			foundNotNullAttr = true;

			logger.trace("sourceToken is not null");
			return foundNotNullAttr;
		}
	}
		// default, isValid and system are flag-only checks like PSID.
		if(((MQPageSet)getOriginalObject()).hasDefault()){
			logger.trace("default=" + ((MQPageSet)getOriginalObject()).getDefault());
			foundNotNullAttr = true;
			logger.trace("default is not null");
			return foundNotNullAttr;
		}
		if(((MQPageSet)getOriginalObject()).hasIsValid()){
			logger.trace("isValid=" + ((MQPageSet)getOriginalObject()).getIsValid());
			foundNotNullAttr = true;
			logger.trace("isValid is not null");
			return foundNotNullAttr;
		}
		if(((MQPageSet)getOriginalObject()).hasSystem()){
			logger.trace("system=" + ((MQPageSet)getOriginalObject()).getSystem());
			foundNotNullAttr = true;
			logger.trace("system is not null");
			return foundNotNullAttr;
		}

		} catch (Exception e) {
			// An exception ends the scan and the method returns false, since every check that
			// finds a set attribute has already returned true.
			logger.error(e.toString(), e);
		}
		// Reached with false when no attribute was set or an exception interrupted the scan.
		return foundNotNullAttr;
	}

}
