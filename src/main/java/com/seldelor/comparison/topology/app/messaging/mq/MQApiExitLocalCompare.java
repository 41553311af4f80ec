/*
 * Compares two MQApiExitLocal model objects attribute by attribute and builds a tree of their
 * differences. compareObject is the entry point. It records the pair in a shared TwoDimensionalMap
 * so that a pair already being compared is not walked again. It then calls one compareAttribute_
 * method per attribute in a fixed order, and each one adds a named entry to the same
 * ObjectCompareResults only when the two sides differ. Reference attributes recurse into
 * comparators chosen by reflection, and the two array attributes pair their elements through
 * similarObject before comparing them. similarObject and hasNotNullAttr answer the questions the
 * comparison code asks of the comparators it builds: whether two objects match, and whether an
 * object carries any value at all.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.comparison.topology.sys.SoftwareComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one MQApiExitLocal as the left side of a comparison. The right side is always another
 * ICompare passed into compareObject or similarObject. All attribute reads go through
 * getOriginalObject cast to MQApiExitLocal, so the held object must be of that type or those reads
 * throw. Each compareAttribute_ method catches such exceptions, logs them and contributes nothing
 * for that attribute.
 */
public class MQApiExitLocalCompare extends ICompare {
	
	/**
	 * Shared by every instance. The debug and trace calls throughout log each compared value and
	 * every recursion step, so verbose log levels produce output for every attribute of every
	 * object pair compared.
	 */
	private static Logger logger = LogFactory.getLogger(MQApiExitLocalCompare.class);

	/**
	 * The object being compared. It is set either by the one-argument constructor or by
	 * setOriginalObject after reflective creation, and it stays null until one of them runs. While
	 * it is null, equals returns false, hashCode and toString fall back to the Object versions,
	 * and compareObject cannot start.
	 */
	private MQApiExitLocal originalObject = null;
	
	public MQApiExitLocalCompare(MQApiExitLocal originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Needed by the reflective pattern used throughout this package:
	 * Class.forName(name).newInstance() builds a comparator with no object, and setOriginalObject
	 * then supplies it. Without a public no-argument constructor, other comparators could not
	 * create this class by name.
	 */
	public MQApiExitLocalCompare() {
	}
	
	/**
	 * The cast makes a ClassCastException surface here, at the moment an object of the wrong model
	 * type is assigned, rather than later in an attribute read.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (MQApiExitLocal) mo;
	}
	
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Two comparators are equal when their original objects share a GUID, whatever comparator
	 * class either one is, because the argument is only cast to ICompare. Any exception counts as
	 * not equal. That covers an argument that is not an ICompare, a null argument, a null original
	 * object on either side and a null GUID on this side. equals is therefore keyed to GUID
	 * identity and not to attribute values.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			if (thisOrig.getGuid().equals(thatOrig.getGuid()))
				return true;
			else
				return false;
		} catch (Exception ex) {
			return false;
		}
	}
	
	/**
	 * Kept consistent with equals by hashing the same GUID. If the original object or its GUID is
	 * missing, the identity hash from Object is used, so such comparators still hash without
	 * throwing.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return (thisOrig.getGuid().hashCode());
		} catch (Exception ex) {
			return super.hashCode();
		}
	}
	
	/**
	 * This text is what the "leftGuid=... rightGuid=..." debug lines print for nested comparators.
	 * When the GUID cannot be read, the default Object form is printed instead.
	 */
	public String toString() {
		try {
			return (this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
		} catch (Exception ex) {
			return super.toString();
		}
	}
	
	/**
	 * Decides whether two exits are the same thing, using only name and queue manager. Both must
	 * be present on both sides: a value missing on either side makes the objects not similar, even
	 * if both sides lack it. The checks run in order and stop at the first mismatch, so the queue
	 * manager is not examined once the names differ. Example: names "A" and "A" with queue
	 * managers that MQQueueManagerCompare finds similar gives true; names "A" and "B" gives false
	 * without reading the queue managers.
	 */
	public boolean similarObject(ICompare obj) {
		if (null == obj)
			return false;
		
		try {
			logger.debug("similarObject called for : "+ this.getOriginalObject().getGuid() +" and "+ obj.getOriginalObject().getGuid());
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		
		// notSimilar starts false and only ever flips to true. Each attribute block runs only
		// while it is still false, and the result at the end is its negation.
		boolean notSimilar = false;
		logger.debug("attribute name: name");
		if(!notSimilar){
			// An exception inside this block is logged and sets the flag. The attribute then
			// counts against similarity.
			try {
			Object left = null;
			Object right = null;
			if (((MQApiExitLocal)this.getOriginalObject()).hasName()) {
				left = ((MQApiExitLocal)this.getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			// The argument's original object is cast to MQApiExitLocal. If the argument holds some
			// other model type, the cast throws, and the catch below turns that into not similar.
			if (((MQApiExitLocal)obj.getOriginalObject()).hasName()) {
				right = ((MQApiExitLocal)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
			if (left!=null && right!=null){
				if (!left.equals(right))
					notSimilar = true;
			}else
				notSimilar = true;
			} catch (Exception ex) {logger.error(ex.toString(), ex); notSimilar = true;}
		
			logger.debug("notSimilar="+notSimilar);
		}
		// The queue manager check runs only if the names matched. It treats the queue manager as a
		// nested object, not as a value to compare with equals.
		logger.debug("attribute name: queueManager");
		if(!notSimilar){
			try {
			Object left = null;
			Object right = null;
			if (((MQApiExitLocal)this.getOriginalObject()).hasQueueManager()) {
				left = ((MQApiExitLocal)this.getOriginalObject()).getQueueManager();
				logger.debug("left="+left);
			}
			if (((MQApiExitLocal)obj.getOriginalObject()).hasQueueManager()) {
				right = ((MQApiExitLocal)obj.getOriginalObject()).getQueueManager();
				logger.debug("right="+right);
			}
			if (left!=null && right!=null){
				// The two queue managers are judged by MQQueueManagerCompare.similarObject rather
				// than equals, so whatever that comparator counts as the same queue manager
				// decides this attribute. The getters are called again here rather than reusing
				// left and right, which hold the same values.
				if (!(new MQQueueManagerCompare(((MQApiExitLocal)this.getOriginalObject()).getQueueManager())).similarObject(new MQQueueManagerCompare(((MQApiExitLocal)obj.getOriginalObject()).getQueueManager())))
					notSimilar = true;
			}else
				notSimilar = true;
			} catch (Exception ex) {logger.error(ex.toString(), ex); notSimilar = true;}
		
			logger.debug("notSimilar="+notSimilar);
		}
		// Returns true only when both blocks ran without setting the flag, which means both names
		// are present and equal and both queue managers are present and similar.
		if(!notSimilar)
			return true;
		else
			return false;
	}
	
	/**
	 * Pattern shared by the plain-value attributes. A value counts as present only when its
	 * has-check passes, so an unset attribute reads as null. One side present adds a
	 * PrimitiveCompareResults with null on the missing side. Both present and not equal by equals
	 * adds both values. Both absent or equal adds nothing. Example: left data "x", right unset
	 * gives the entry ("x", null) under "data". Only the unequal case writes the "Diff =" debug
	 * line.
	 */
	void compareAttribute_data(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((MQApiExitLocal)this.getOriginalObject()).hasData()) {
			left = ((MQApiExitLocal)this.getOriginalObject()).getData();
			logger.debug("left="+left);
		}
		if (((MQApiExitLocal)obj.getOriginalObject()).hasData()) {
			right = ((MQApiExitLocal)obj.getOriginalObject()).getData();
			logger.debug("right="+right);
		}
		// Entered only if at least one side has a value. Inside it, a null on one side means
		// presence alone differs, and the value comparison happens only when both are non-null.
		if (left!=null || right!=null){
			if (left==null)
				results.addNestedResults("data", new PrimitiveCompareResults(null, right));
			else if (right==null)
				results.addNestedResults("data", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = data");
				results.addNestedResults("data", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		
		return;
	}
	/**
	 * Same rules as data, reported under "function". An exception from a getter is logged, and no
	 * entry is added for this attribute.
	 */
	void compareAttribute_function(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((MQApiExitLocal)this.getOriginalObject()).hasFunction()) {
			left = ((MQApiExitLocal)this.getOriginalObject()).getFunction();
			logger.debug("left="+left);
		}
		if (((MQApiExitLocal)obj.getOriginalObject()).hasFunction()) {
			right = ((MQApiExitLocal)obj.getOriginalObject()).getFunction();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null){
			if (left==null)
				results.addNestedResults("function", new PrimitiveCompareResults(null, right));
			else if (right==null)
				results.addNestedResults("function", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = function");
				results.addNestedResults("function", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		
		return;
	}
	/**
	 * Unlike similarObject, which treats differing names as a different exit, this reports the two
	 * names as a value difference between objects already chosen for comparison.
	 */
	void compareAttribute_name(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((MQApiExitLocal)this.getOriginalObject()).hasName()) {
			left = ((MQApiExitLocal)this.getOriginalObject()).getName();
			logger.debug("left="+left);
		}
		if (((MQApiExitLocal)obj.getOriginalObject()).hasName()) {
			right = ((MQApiExitLocal)obj.getOriginalObject()).getName();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null){
			if (left==null)
				results.addNestedResults("name", new PrimitiveCompareResults(null, right));
			else if (right==null)
				results.addNestedResults("name", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		
		return;
	}
	/**
	 * Compares the queue manager as a nested model object. Presence on one side only adds an
	 * ObjectCompareResults naming the present object. When both are null, no branch runs and
	 * nothing is added. When both are set and not the same object, a comparator is chosen by
	 * reflection and run recursively, and a type mismatch with no value differences is reported as
	 * a class-type entry.
	 */
	void compareAttribute_queueManager(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((MQApiExitLocal)this.getOriginalObject()).hasQueueManager()) {
			left = ((MQApiExitLocal)this.getOriginalObject()).getQueueManager();
			logger.debug("left="+left);
		}
		if (((MQApiExitLocal)obj.getOriginalObject()).hasQueueManager()) {
			right = ((MQApiExitLocal)obj.getOriginalObject()).getQueueManager();
			logger.debug("right="+right);
		}
		if (left==null && right!=null){
			logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = queueManager");
			results.addNestedResults("queueManager", new ObjectCompareResults(null, right));
		}
		else if (left!=null && right==null){
			logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = queueManager");
			results.addNestedResults("queueManager", new ObjectCompareResults(left, null));
		}
		else if (left!=null || right!=null){
			// CompareUtil.isSameObject decides whether the nested comparison is needed at all.
			// When it reports the same object, nothing is added and no comparator is built.
			if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				
				// The two actual model interfaces and the declared base type name for this
				// attribute are passed in. The code reads the returned map as a case number keyed
				// to a comparator class name, and it uses only the first key its iterator yields.
				// The case and the class name therefore always come from the same entry.
				Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = (String) compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				// Both sides are wrapped in the same comparator class, so the nested compareObject
				// compares them through a single interface. A class name that cannot be loaded or
				// instantiated throws here and is caught at the bottom: the error is logged and
				// nothing is added.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute queueManager");
				// Passing the shared refMap on keeps cycle protection across the whole object
				// graph. If this queue manager pair is already being compared higher up, the
				// nested call returns at once instead of recursing again.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A non-empty nested result is attached as-is. The class-type checks below run
				// only when the shared-interface comparison found no differences.
				if (!r.isEmpty()){
					results.addNestedResults("queueManager", r);
				} else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// The case values are those named by the log labels below: 1 same type, 2 left
					// is the supertype, 3 right is the supertype, 4 siblings, 5 a null side, 6 an
					// unsupported relation. Cases 1, 5 and 6 only log, so they add nothing to the
					// results.
					switch (compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						    break;
						// The left side is the more general type, so the right object may carry
						// attributes the shared comparator never looked at. The right object is
						// re-wrapped in the comparator for its own interface. If that comparator
						// finds any set attribute, the empty nested result gains an "Object Class
						// Type" entry with both interface names and is then attached. That makes
						// the results non-empty even though no value differed.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("queueManager", r);
							} else {
								// When the subtype's own comparator finds nothing set, the code
								// climbs the right side's interface tree toward the left's
								// interface. At each step it tries the comparator of an
								// intermediate interface that still extends the root. Each pass of
								// the while loop reads the interfaces of sClass, and sClass ends
								// the pass as the last interface visited, which is where the next
								// pass starts.
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								// rootCls is loaded again by name. The stop test further down
								// compares class names, while the assignability test uses this
								// Class object.
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// Meeting the root directly among the interfaces means no
										// intermediate type is left to try. The walk stops with a
										// warning and adds no entry, so the objects count as
										// equal.
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										// An interface that does not extend the root is passed
										// over. If it is the last interface of this pass, the walk
										// ends. Example: with interfaces [X, Y] where only Y
										// extends the root, X is skipped at i=0, and Y's
										// comparator is tried at i=1.
										if (!rootCls.isAssignableFrom(sClass)){
											if (i == supers.length - 1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										// diff is never reset inside the walk. The first
										// intermediate comparator that finds a set attribute
										// records the class-type entry once, ends both loops and
										// attaches the nested result.
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("queueManager", r);
											ctd = false;
											break;
										}
									}
								}
							}
						    break;
						// Mirror of the previous case with the sides swapped. The left object is
						// the more specific one, so the left comparator is re-created for the left
						// interface, and the walk climbs from the left's interface toward the
						// right's.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("queueManager", r);
							} else {
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)){
											if (i == supers.length - 1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
										} else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("queueManager", r);
											ctd = false;
											break;
										}
									}
								}
							}
						    break;
						// Neither type extends the other. The left object's own comparator is
						// tried first, then the right object's, and the first one that finds a set
						// attribute causes the class-type entry. If neither does, the pair is only
						// logged as unexpected and adds nothing.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("queueManager", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("queueManager", r);
								}else logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							}
							
						    break;
						// A null side should have been handled by the branches above, and case 6
						// means the two interfaces have no supported relation. Both only log a
						// warning, so the objects count as equal for this attribute.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						    break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						    break;
					}		
				}
			}
		}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		
		return;
	}
	/**
	 * Here the has-flags decide presence, and the values themselves are compared with the !=
	 * operator. One side set adds an entry with null for the unset side. Both set and different
	 * adds both values. Example: sequence 3 on the left and 5 on the right gives (3, 5) under
	 * "sequence", and both unset adds nothing.
	 */
	void compareAttribute_sequence(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left = ((MQApiExitLocal)this.getOriginalObject()).hasSequence();
		boolean right = ((MQApiExitLocal)obj.getOriginalObject()).hasSequence();
		if (left || right){
			if (!left && right)
				results.addNestedResults("sequence", new PrimitiveCompareResults(null, ((MQApiExitLocal)obj.getOriginalObject()).getSequence()));
			else if (left && !right)
				results.addNestedResults("sequence", new PrimitiveCompareResults(((MQApiExitLocal)this.getOriginalObject()).getSequence(), null));
			else if (((MQApiExitLocal)this.getOriginalObject()).getSequence() != ((MQApiExitLocal)obj.getOriginalObject()).getSequence()){
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = sequence");
				results.addNestedResults("sequence", new PrimitiveCompareResults(((MQApiExitLocal)this.getOriginalObject()).getSequence(), ((MQApiExitLocal)obj.getOriginalObject()).getSequence()));
			}
		}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		return;
	}

	/**
	 * Compares the software arrays as unordered sets of SoftwareComponent objects. Elements found
	 * on both sides are paired off, each similar pair is compared recursively, and whatever is
	 * left over is reported as present on one side only. All findings collect in one
	 * ArrayCompareResults, which is attached under "software" only if it is not empty.
	 */
	void compareAttribute_software(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        Object[] leftArray = null;
        Object[] rightArray = null;
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        try {
		// Reading the arrays has its own try, so a failed read leaves that side null. The array is
		// then treated as empty instead of aborting the comparison.
		if (((MQApiExitLocal)this.getOriginalObject()).hasSoftware())
			leftArray = ((MQApiExitLocal)this.getOriginalObject()).getSoftware();
		if (((MQApiExitLocal)obj.getOriginalObject()).hasSoftware())
			rightArray = ((MQApiExitLocal)obj.getOriginalObject()).getSoftware();
        } catch (Exception ex) {logger.error(ex.toString(), ex);}
        
		try{
		ICompare compareLeft = null;
		ICompare compareRight = null;
		// With at least one array non-empty, the two nested tests split into three cases. Both
		// non-empty leads to the pairing loop. Left non-empty and right empty fails the inner test
		// and reports every left element. Left empty and right non-empty fails the middle test and
		// reports every right element. Inside the pairing branch both arrays are non-empty, which
		// is why this log line can read both lengths.
		if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
            if ((leftArray != null && leftArray.length != 0) || (rightArray == null || rightArray.length == 0)) {
                if ((rightArray != null && rightArray.length != 0) || (leftArray == null || leftArray.length == 0)) {
                    logger.debug("software(com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
                    // Lists are built so that matched elements can be removed as they pair.
                    // Whatever remains after the loop is what has no counterpart.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);

                    boolean matchFound = false;
                    // Both lists are walked from the end. Removing the current left entry then
                    // leaves the lower indexes still to be visited in place, and the inner walk
                    // breaks right after removing from the right list.
                    for (int li=leftList.size()-1; li>=0; li--) {
                        matchFound = false;
                        Object left = leftList.get(li);
        				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for (int ri=rightList.size()-1; ri>=0; ri--) {
                            Object right = rightList.get(ri);

                            // Elements that CompareUtil.isSameObject treats as the same are
                            // removed from both lists with nothing recorded. Identical elements
                            // therefore produce no entry at all.
                            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) { 
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } else {
                            	logger.trace("(softwaresame object NOT found.");
                            	
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // The comparator is chosen per candidate pair, with
                                // SoftwareComponent as the declared base type. Elements of
                                // different subtypes are compared through the class that
                                // getCompareClassInfo selects for that pair.
                                Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.SoftwareComponent");
                				Set keys = compareClassInfo.keySet();
                				Iterator iter = keys.iterator();
                				Integer compareCase = (Integer)iter.next();
                				String compareClassName = (String) compareClassInfo.get(compareCase);
                				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                				compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                				compareLeft.setOriginalObject((ModelObject)left);
                				compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                				compareRight.setOriginalObject((ModelObject)right);
                				logger.debug("(software leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                				
                        		// Only a pair that the chosen comparator's similarObject accepts
                        		// is compared. A dissimilar right element is skipped, and the next
                        		// candidate further down the right list is tried. Each left
                        		// element therefore pairs with the first similar right element
                        		// found walking backwards.
                        		if (!compareLeft.similarObject(compareRight))
                        			continue;
                        		
                				logger.debug("****** calling compareObject for attribute software");
                                // The shared refMap goes into the element comparison too, so a
                                // software component already under comparison elsewhere in the
                                // graph is not walked a second time.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                				// Differences between a paired left and right element are recorded
                				// as a match entry. An empty result means the pair is equal and
                				// adds nothing here, unless the type checks below find attributes
                				// that only the subtype holds.
                				if (!r.isEmpty()){
                					arrayCmp.addNestedResultsMatch(r);
                				} else {
                					boolean diff = false;
                					String leftCompareClassName = null;
                					String rightCompareClassName = null;
                					switch (compareCase.intValue()) {
                						case 1:
                							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                						    break;
                						case 2:
                							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                							compareRight.setOriginalObject((ModelObject)right);
                							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                							if (diff) {
                								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                								arrayCmp.addNestedResultsMatch(r);
                							} else {
                								Class sClass = rightActualClass;
                								logger.trace("sClass name: "+sClass.getName());
                								Class rootCls = Class.forName(leftActualClass.getName());
                								boolean ctd = true;
                								while (ctd) {
                									Class[] supers = sClass.getInterfaces();
                									for (int i=0; i<supers.length; i++) {
                										logger.trace("supers["+i+"] name: "+supers[i].getName());
                										if (supers[i].getName().equals(rootCls.getName())){
                											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                											ctd = false;
                											break;
                										}
                										sClass = supers[i];
                										if (!rootCls.isAssignableFrom(sClass)){
                											if (i == supers.length - 1){
                												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                												ctd = false;
                											}
                										} else {
                											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                											compareRight.setOriginalObject((ModelObject)right);
                											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                										}
                										if (diff) {
                											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                											arrayCmp.addNestedResultsMatch(r);
                											ctd = false;
                											break;
                										}
                									}
                								}
                							}
                						    break;
                						case 3:
                							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                							compareLeft.setOriginalObject((ModelObject)left);
                							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                							if (diff) {
                								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                								arrayCmp.addNestedResultsMatch(r);
                							} else {
                								Class sClass = leftActualClass;
                								logger.trace("sClass name: "+sClass.getName());
                								Class rootCls = Class.forName(rightActualClass.getName());
                								boolean ctd = true;
                								while (ctd) {
                									Class[] supers = sClass.getInterfaces();
                									for (int i=0; i<supers.length; i++) {
                										logger.trace("supers["+i+"] name: "+supers[i].getName());
                										if (supers[i].getName().equals(rootCls.getName())){
                											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                											ctd = false;
                											break;
                										}
                										sClass = supers[i];
                										if (!rootCls.isAssignableFrom(sClass)){
                											if (i == supers.length - 1){
                												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                												ctd = false;
                											}
                										} else {
                											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                											compareLeft.setOriginalObject((ModelObject)left);
                											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                										}
                										if (diff) {
                											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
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
                							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                							compareLeft.setOriginalObject((ModelObject)left);
                							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                							if (diff) {
                								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                								arrayCmp.addNestedResultsMatch(r);
                							} else {
                								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                								compareRight.setOriginalObject((ModelObject)right);
                								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                								if (diff) {
                									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                									arrayCmp.addNestedResultsMatch(r);
                								}else logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                							}
                							
                						    break;
                						case 5:
                							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                						    break;
                						case 6:
                							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                						    break;
                					}		
                				}
                                // Reached for every similar pair, whether or not any difference
                                // was recorded. Both elements leave their lists, so neither can
                                // pair again or be reported as missing.
                                logger.debug("(softwaresimilar object found.  shrinking list.");
                                logger.debug("removing left: "+left);
                                leftList.remove(left);
                                logger.debug("removing right: "+right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }
                        
                        // A left element with no same or similar partner is reported as present
                        // only on the left. Example: left [A, B] and right [B2, C] where B is
                        // similar to B2. B pairs with B2 and is compared, A finds no partner and
                        // becomes a left-only entry, and C remains for the right-only loop below.
                        if (!matchFound) {
                            compareLeft = new SoftwareComponentCompare((SoftwareComponent)left);
                    		logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = software, right missing");
                    		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    
                    // Right elements still in the list matched no left element, so each is
                    // reported as present only on the right. The cast to SoftwareComponent throws
                    // for any other element type, and the outer catch then ends the array
                    // comparison.
                    logger.debug("(software) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                    for (int ri = rightList.size()-1; ri>=0; ri--) {
                    	compareRight = new SoftwareComponentCompare((SoftwareComponent)rightList.get(ri));
                		logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = software, left missing");
                		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } else {

                    // Only the left array has elements. Each one is reported as missing on the
                    // right, without any pairing.
                    for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new SoftwareComponentCompare((SoftwareComponent)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = software, right missing");
                		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
     
                    }
                }

            } else {

                // Only the right array has elements. Each one is reported as missing on the left.
                for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new SoftwareComponentCompare((SoftwareComponent)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = software, left missing");
                	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    
                }
            }
        }
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		// The empty check sits outside the try. If an exception stopped the loops partway, the
		// entries collected before the failure are still attached.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("software", arrayCmp);
		
		// Elapsed wall-clock time for this array comparison, which includes the recursive
		// comparisons of all paired elements. It goes to the debug log only.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for software(com.seldelor.comparison.topology.sys.SoftwareComponentCompare) exec time: "+(endtime-starttime));
    	return;
    }
	
	/**
	 * Same handling as queueManager, with OrganizationalEntity as the declared base type. Presence
	 * on one side only adds an object entry, and when both are set and not the same object, a
	 * reflectively chosen comparator is run recursively, with the class-type checks applied when
	 * that run finds nothing.
	 */
	void compareAttribute_orgEntity(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((MQApiExitLocal)this.getOriginalObject()).hasOrgEntity()) {
			left = ((MQApiExitLocal)this.getOriginalObject()).getOrgEntity();
			logger.debug("left="+left);
		}
		if (((MQApiExitLocal)obj.getOriginalObject()).hasOrgEntity()) {
			right = ((MQApiExitLocal)obj.getOriginalObject()).getOrgEntity();
			logger.debug("right="+right);
		}
		if (left==null && right!=null){
			logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = orgEntity");
			results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
		}
		else if (left!=null && right==null){
			logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = orgEntity");
			results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
		}
		else if (left!=null || right!=null){
			if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				
				// The base type name given to getCompareClassInfo is the only setting that differs
				// from the queueManager version. It decides which comparator class is returned for
				// an organizational entity pair.
				Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = (String) compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute orgEntity");
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()){
					results.addNestedResults("orgEntity", r);
				} else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch (compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						    break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)){
											if (i == supers.length - 1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
							}
						    break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)){
											if (i == supers.length - 1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
										} else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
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
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}else logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							}
							
						    break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						    break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						    break;
					}		
				}
			}
		}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		
		return;
	}
	/**
	 * Presence comes from the has-flags and the values are compared with !=. For example, a
	 * registration time set only on the right adds an entry whose left side is null.
	 */
	void compareAttribute_oslcChangeRegistrationTime(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left = ((MQApiExitLocal)this.getOriginalObject()).hasOslcChangeRegistrationTime();
		boolean right = ((MQApiExitLocal)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
		if (left || right){
			if (!left && right)
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((MQApiExitLocal)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			else if (left && !right)
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((MQApiExitLocal)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
			else if (((MQApiExitLocal)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((MQApiExitLocal)obj.getOriginalObject()).getOslcChangeRegistrationTime()){
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = oslcChangeRegistrationTime");
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((MQApiExitLocal)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((MQApiExitLocal)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			}
		}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		return;
	}
	/**
	 * Same rules as oslcChangeRegistrationTime, reported under "oslcRegistrationTime".
	 */
	void compareAttribute_oslcRegistrationTime(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left = ((MQApiExitLocal)this.getOriginalObject()).hasOslcRegistrationTime();
		boolean right = ((MQApiExitLocal)obj.getOriginalObject()).hasOslcRegistrationTime();
		if (left || right){
			if (!left && right)
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((MQApiExitLocal)obj.getOriginalObject()).getOslcRegistrationTime()));
			else if (left && !right)
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((MQApiExitLocal)this.getOriginalObject()).getOslcRegistrationTime(), null));
			else if (((MQApiExitLocal)this.getOriginalObject()).getOslcRegistrationTime() != ((MQApiExitLocal)obj.getOriginalObject()).getOslcRegistrationTime()){
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = oslcRegistrationTime");
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((MQApiExitLocal)this.getOriginalObject()).getOslcRegistrationTime(), ((MQApiExitLocal)obj.getOriginalObject()).getOslcRegistrationTime()));
			}
		}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		return;
	}

	/**
	 * Same pairing algorithm as software, applied to ServiceInstance elements. Same objects are
	 * dropped, the first similar partner found walking backwards is compared recursively, and
	 * leftovers are reported as left-only or right-only. All of it is attached under
	 * "serviceInstances" when anything was found.
	 */
	void compareAttribute_serviceInstances(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        Object[] leftArray = null;
        Object[] rightArray = null;
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        try {
		if (((MQApiExitLocal)this.getOriginalObject()).hasServiceInstances())
			leftArray = ((MQApiExitLocal)this.getOriginalObject()).getServiceInstances();
		if (((MQApiExitLocal)obj.getOriginalObject()).hasServiceInstances())
			rightArray = ((MQApiExitLocal)obj.getOriginalObject()).getServiceInstances();
        } catch (Exception ex) {logger.error(ex.toString(), ex);}
        
		try{
		ICompare compareLeft = null;
		ICompare compareRight = null;
		if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
            if ((leftArray != null && leftArray.length != 0) || (rightArray == null || rightArray.length == 0)) {
                if ((rightArray != null && rightArray.length != 0) || (leftArray == null || leftArray.length == 0)) {
                    logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);

                    boolean matchFound = false;
                    for (int li=leftList.size()-1; li>=0; li--) {
                        matchFound = false;
                        Object left = leftList.get(li);
        				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for (int ri=rightList.size()-1; ri>=0; ri--) {
                            Object right = rightList.get(ri);

                            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) { 
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } else {
                            	logger.trace("(serviceInstancessame object NOT found.");
                            	
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // ServiceInstance is the declared base type, so
                                // getCompareClassInfo picks the comparator for each service
                                // instance pair from that type and the two actual interfaces.
                                Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                				Set keys = compareClassInfo.keySet();
                				Iterator iter = keys.iterator();
                				Integer compareCase = (Integer)iter.next();
                				String compareClassName = (String) compareClassInfo.get(compareCase);
                				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                				compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                				compareLeft.setOriginalObject((ModelObject)left);
                				compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                				compareRight.setOriginalObject((ModelObject)right);
                				logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                				
                        		// A right candidate that the comparator does not consider similar
                        		// is left in the list. It can still pair with a later left
                        		// element, or be reported as right-only at the end.
                        		if (!compareLeft.similarObject(compareRight))
                        			continue;
                        		
                        		logger.debug("****** calling compareObject for attribute serviceInstances");
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                				if (!r.isEmpty()){
                					arrayCmp.addNestedResultsMatch(r);
                				} else {
                					boolean diff = false;
                					String leftCompareClassName = null;
                					String rightCompareClassName = null;
                					switch (compareCase.intValue()) {
                						case 1:
                							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                						    break;
                						case 2:
                							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                							compareRight.setOriginalObject((ModelObject)right);
                							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                							if (diff) {
                								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                								arrayCmp.addNestedResultsMatch(r);
                							} else {
                								Class sClass = rightActualClass;
                								logger.trace("sClass name: "+sClass.getName());
                								Class rootCls = Class.forName(leftActualClass.getName());
                								boolean ctd = true;
                								while (ctd) {
                									Class[] supers = sClass.getInterfaces();
                									for (int i=0; i<supers.length; i++) {
                										logger.trace("supers["+i+"] name: "+supers[i].getName());
                										if (supers[i].getName().equals(rootCls.getName())){
                											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                											ctd = false;
                											break;
                										}
                										sClass = supers[i];
                										if (!rootCls.isAssignableFrom(sClass)){
                											if (i == supers.length - 1){
                												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                												ctd = false;
                											}
                										} else {
                											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                											compareRight.setOriginalObject((ModelObject)right);
                											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                										}
                										if (diff) {
                											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                											arrayCmp.addNestedResultsMatch(r);
                											ctd = false;
                											break;
                										}
                									}
                								}
                							}
                						    break;
                						case 3:
                							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                							compareLeft.setOriginalObject((ModelObject)left);
                							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                							if (diff) {
                								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                								arrayCmp.addNestedResultsMatch(r);
                							} else {
                								Class sClass = leftActualClass;
                								logger.trace("sClass name: "+sClass.getName());
                								Class rootCls = Class.forName(rightActualClass.getName());
                								boolean ctd = true;
                								while (ctd) {
                									Class[] supers = sClass.getInterfaces();
                									for (int i=0; i<supers.length; i++) {
                										logger.trace("supers["+i+"] name: "+supers[i].getName());
                										if (supers[i].getName().equals(rootCls.getName())){
                											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                											ctd = false;
                											break;
                										}
                										sClass = supers[i];
                										if (!rootCls.isAssignableFrom(sClass)){
                											if (i == supers.length - 1){
                												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                												ctd = false;
                											}
                										} else {
                											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                											compareLeft.setOriginalObject((ModelObject)left);
                											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                										}
                										if (diff) {
                											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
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
                							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                							compareLeft.setOriginalObject((ModelObject)left);
                							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                							if (diff) {
                								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                								arrayCmp.addNestedResultsMatch(r);
                							} else {
                								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                								compareRight.setOriginalObject((ModelObject)right);
                								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                								if (diff) {
                									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                									arrayCmp.addNestedResultsMatch(r);
                								}else logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                							}
                							
                						    break;
                						case 5:
                							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                						    break;
                						case 6:
                							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                						    break;
                					}		
                				}
                                logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                                logger.debug("removing left: "+left);
                                leftList.remove(left);
                                logger.debug("removing right: "+right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }
                        
                        // Left-only entries are built through ServiceInstanceCompare, so each
                        // element is cast to ServiceInstance here. A failed cast ends the array
                        // comparison in the outer catch.
                        if (!matchFound) {
                            compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                    		logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = serviceInstances, right missing");
                    		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    
                    logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                    for (int ri = rightList.size()-1; ri>=0; ri--) {
                    	compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                		logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = serviceInstances, left missing");
                		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } else {

                    for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = serviceInstances, right missing");
                		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
     
                    }
                }

            } else {

                for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = serviceInstances, left missing");
                	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    
                }
            }
        }
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
    	return;
    }
	
	/**
	 * XA values are compared by their String.valueOf forms rather than by != or equals. Two values
	 * with the same text form count as equal, and the comparison does not throw when a getter
	 * returns null.
	 */
	void compareAttribute_XA(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left = ((MQApiExitLocal)this.getOriginalObject()).hasXA();
		boolean right = ((MQApiExitLocal)obj.getOriginalObject()).hasXA();
		if (left || right){
			if (!left && right)
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((MQApiExitLocal)obj.getOriginalObject()).getXA()));
			else if (left && !right)
				results.addNestedResults("XA", new PrimitiveCompareResults(((MQApiExitLocal)this.getOriginalObject()).getXA(), null));
			else if (!String.valueOf(((MQApiExitLocal)this.getOriginalObject()).getXA()).equals(String.valueOf(((MQApiExitLocal)obj.getOriginalObject()).getXA()))){
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = XA");
				results.addNestedResults("XA", new PrimitiveCompareResults(((MQApiExitLocal)this.getOriginalObject()).getXA(), ((MQApiExitLocal)obj.getOriginalObject()).getXA()));
			}
		}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		return;
	}
	/**
	 * Same text-form comparison as XA, reported under "XD".
	 */
	void compareAttribute_XD(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left = ((MQApiExitLocal)this.getOriginalObject()).hasXD();
		boolean right = ((MQApiExitLocal)obj.getOriginalObject()).hasXD();
		if (left || right){
			if (!left && right)
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((MQApiExitLocal)obj.getOriginalObject()).getXD()));
			else if (left && !right)
				results.addNestedResults("XD", new PrimitiveCompareResults(((MQApiExitLocal)this.getOriginalObject()).getXD(), null));
			else if (!String.valueOf(((MQApiExitLocal)this.getOriginalObject()).getXD()).equals(String.valueOf(((MQApiExitLocal)obj.getOriginalObject()).getXD()))){
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = XD");
				results.addNestedResults("XD", new PrimitiveCompareResults(((MQApiExitLocal)this.getOriginalObject()).getXD(), ((MQApiExitLocal)obj.getOriginalObject()).getXD()));
			}
		}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		return;
	}
	/**
	 * Plain-value rule: the has-check decides presence, and equals decides a difference when both
	 * sides are present.
	 */
	void compareAttribute_addressScope(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((MQApiExitLocal)this.getOriginalObject()).hasAddressScope()) {
			left = ((MQApiExitLocal)this.getOriginalObject()).getAddressScope();
			logger.debug("left="+left);
		}
		if (((MQApiExitLocal)obj.getOriginalObject()).hasAddressScope()) {
			right = ((MQApiExitLocal)obj.getOriginalObject()).getAddressScope();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null){
			if (left==null)
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			else if (right==null)
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		
		return;
	}
	/**
	 * Presence comes from hasAdminState, and the values are compared with !=. Example: admin state
	 * set on both sides with different values adds both values under "adminState".
	 */
	void compareAttribute_adminState(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left = ((MQApiExitLocal)this.getOriginalObject()).hasAdminState();
		boolean right = ((MQApiExitLocal)obj.getOriginalObject()).hasAdminState();
		if (left || right){
			if (!left && right)
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((MQApiExitLocal)obj.getOriginalObject()).getAdminState()));
			else if (left && !right)
				results.addNestedResults("adminState", new PrimitiveCompareResults(((MQApiExitLocal)this.getOriginalObject()).getAdminState(), null));
			else if (((MQApiExitLocal)this.getOriginalObject()).getAdminState() != ((MQApiExitLocal)obj.getOriginalObject()).getAdminState()){
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(((MQApiExitLocal)this.getOriginalObject()).getAdminState(), ((MQApiExitLocal)obj.getOriginalObject()).getAdminState()));
			}
		}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		return;
	}
	/**
	 * Same rules as adminState, reported under "bidiFlag".
	 */
	void compareAttribute_bidiFlag(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left = ((MQApiExitLocal)this.getOriginalObject()).hasBidiFlag();
		boolean right = ((MQApiExitLocal)obj.getOriginalObject()).hasBidiFlag();
		if (left || right){
			if (!left && right)
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((MQApiExitLocal)obj.getOriginalObject()).getBidiFlag()));
			else if (left && !right)
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((MQApiExitLocal)this.getOriginalObject()).getBidiFlag(), null));
			else if (((MQApiExitLocal)this.getOriginalObject()).getBidiFlag() != ((MQApiExitLocal)obj.getOriginalObject()).getBidiFlag()){
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((MQApiExitLocal)this.getOriginalObject()).getBidiFlag(), ((MQApiExitLocal)obj.getOriginalObject()).getBidiFlag()));
			}
		}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		return;
	}
	/**
	 * Same plain-value rules as data, reported under "bidiFormat".
	 */
	void compareAttribute_bidiFormat(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((MQApiExitLocal)this.getOriginalObject()).hasBidiFormat()) {
			left = ((MQApiExitLocal)this.getOriginalObject()).getBidiFormat();
			logger.debug("left="+left);
		}
		if (((MQApiExitLocal)obj.getOriginalObject()).hasBidiFormat()) {
			right = ((MQApiExitLocal)obj.getOriginalObject()).getBidiFormat();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null){
			if (left==null)
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			else if (right==null)
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		
		return;
	}
	/**
	 * Same plain-value rules as data, reported under "cmdbSource".
	 */
	void compareAttribute_cmdbSource(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((MQApiExitLocal)this.getOriginalObject()).hasCmdbSource()) {
			left = ((MQApiExitLocal)this.getOriginalObject()).getCmdbSource();
			logger.debug("left="+left);
		}
		if (((MQApiExitLocal)obj.getOriginalObject()).hasCmdbSource()) {
			right = ((MQApiExitLocal)obj.getOriginalObject()).getCmdbSource();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null){
			if (left==null)
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			else if (right==null)
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		
		return;
	}
	/**
	 * No has-check is made here, so the getter result alone decides presence: null on a side
	 * counts as absent, and non-null values are compared with equals.
	 */
	void compareAttribute_createdBy(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		left = ((MQApiExitLocal)this.getOriginalObject()).getCreatedBy();
		logger.debug("left="+left);
		right = ((MQApiExitLocal)obj.getOriginalObject()).getCreatedBy();
		logger.debug("right="+right);
		if (left!=null || right!=null){
			if (left==null)
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			else if (right==null)
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		
		return;
	}
	/**
	 * Same plain-value rules as data, reported under "description".
	 */
	void compareAttribute_description(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((MQApiExitLocal)this.getOriginalObject()).hasDescription()) {
			left = ((MQApiExitLocal)this.getOriginalObject()).getDescription();
			logger.debug("left="+left);
		}
		if (((MQApiExitLocal)obj.getOriginalObject()).hasDescription()) {
			right = ((MQApiExitLocal)obj.getOriginalObject()).getDescription();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null){
			if (left==null)
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			else if (right==null)
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		
		return;
	}
	/**
	 * Same plain-value rules as data, reported under "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((MQApiExitLocal)this.getOriginalObject()).hasHierarchyDomain()) {
			left = ((MQApiExitLocal)this.getOriginalObject()).getHierarchyDomain();
			logger.debug("left="+left);
		}
		if (((MQApiExitLocal)obj.getOriginalObject()).hasHierarchyDomain()) {
			right = ((MQApiExitLocal)obj.getOriginalObject()).getHierarchyDomain();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null){
			if (left==null)
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			else if (right==null)
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		
		return;
	}
	/**
	 * Same plain-value rules as data, reported under "hierarchyType".
	 */
	void compareAttribute_hierarchyType(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((MQApiExitLocal)this.getOriginalObject()).hasHierarchyType()) {
			left = ((MQApiExitLocal)this.getOriginalObject()).getHierarchyType();
			logger.debug("left="+left);
		}
		if (((MQApiExitLocal)obj.getOriginalObject()).hasHierarchyType()) {
			right = ((MQApiExitLocal)obj.getOriginalObject()).getHierarchyType();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null){
			if (left==null)
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			else if (right==null)
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		
		return;
	}
	/**
	 * Same plain-value rules as data, reported under "label".
	 */
	void compareAttribute_label(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((MQApiExitLocal)this.getOriginalObject()).hasLabel()) {
			left = ((MQApiExitLocal)this.getOriginalObject()).getLabel();
			logger.debug("left="+left);
		}
		if (((MQApiExitLocal)obj.getOriginalObject()).hasLabel()) {
			right = ((MQApiExitLocal)obj.getOriginalObject()).getLabel();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null){
			if (left==null)
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			else if (right==null)
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		
		return;
	}
	/**
	 * Like createdBy, the getter is read without a has-check, and a null result counts as absent.
	 */
	void compareAttribute_lastModifiedBy(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		left = ((MQApiExitLocal)this.getOriginalObject()).getLastModifiedBy();
		logger.debug("left="+left);
		right = ((MQApiExitLocal)obj.getOriginalObject()).getLastModifiedBy();
		logger.debug("right="+right);
		if (left!=null || right!=null){
			if (left==null)
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			else if (right==null)
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		
		return;
	}
	/**
	 * Does nothing, so a difference in last modified time never appears in the results.
	 */
	void compareAttribute_lastModifiedTime(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		return;
	}
	/**
	 * Presence comes from hasLastStoredTime, and the values are compared with !=.
	 */
	void compareAttribute_lastStoredTime(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left = ((MQApiExitLocal)this.getOriginalObject()).hasLastStoredTime();
		boolean right = ((MQApiExitLocal)obj.getOriginalObject()).hasLastStoredTime();
		if (left || right){
			if (!left && right)
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((MQApiExitLocal)obj.getOriginalObject()).getLastStoredTime()));
			else if (left && !right)
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((MQApiExitLocal)this.getOriginalObject()).getLastStoredTime(), null));
			else if (((MQApiExitLocal)this.getOriginalObject()).getLastStoredTime() != ((MQApiExitLocal)obj.getOriginalObject()).getLastStoredTime()){
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = lastStoredTime");
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((MQApiExitLocal)this.getOriginalObject()).getLastStoredTime(), ((MQApiExitLocal)obj.getOriginalObject()).getLastStoredTime()));
			}
		}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		return;
	}
	/**
	 * Same plain-value rules as data, reported under "locationTag".
	 */
	void compareAttribute_locationTag(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((MQApiExitLocal)this.getOriginalObject()).hasLocationTag()) {
			left = ((MQApiExitLocal)this.getOriginalObject()).getLocationTag();
			logger.debug("left="+left);
		}
		if (((MQApiExitLocal)obj.getOriginalObject()).hasLocationTag()) {
			right = ((MQApiExitLocal)obj.getOriginalObject()).getLocationTag();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null){
			if (left==null)
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			else if (right==null)
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		
		return;
	}
	/**
	 * Same plain-value rules as data, reported under "sourceToken".
	 */
	void compareAttribute_sourceToken(MQApiExitLocalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((MQApiExitLocal)this.getOriginalObject()).hasSourceToken()) {
			left = ((MQApiExitLocal)this.getOriginalObject()).getSourceToken();
			logger.debug("left="+left);
		}
		if (((MQApiExitLocal)obj.getOriginalObject()).hasSourceToken()) {
			right = ((MQApiExitLocal)obj.getOriginalObject()).getSourceToken();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null){
			if (left==null)
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			else if (right==null)
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)){
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQApiExitLocalCompare - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			}
		}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		
		return;
	}
	
	/**
	 * Starts a fresh comparison with an empty TwoDimensionalMap. Nested comparisons reached from
	 * here all share that one map.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Returns one ObjectCompareResults for this pair, with one nested entry per attribute that
	 * differs. An empty result means no difference was found. refMap must be shared across the
	 * whole recursive comparison, because it is the only thing that stops cycles between objects
	 * that refer to each other.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are read before any try. If either original object is missing, the
		// resulting exception leaves this method instead of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+ "  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		
		// The pair was already registered by an earlier or enclosing call. A new results object
		// for the two originals is returned with no attribute entries, so a cycle in the object
		// graph ends here instead of recursing forever.
		if (null != refMap.get(this, o)){
			logger.debug("this "+ this+" and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		/* force getAllAttributes() to be called first on both objects */
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The results are registered before any attribute is compared. A nested comparison that
		// reaches this same pair again then finds it in refMap and stops.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		refMap.put(this, o, results);
		MQApiExitLocalCompare obj;
		// A right side of another comparator class cannot use this class's attribute methods. The
		// pair then returns with no attribute entries, but it stays registered in refMap.
		try {
			obj = (MQApiExitLocalCompare) o;
		} catch (Exception ex) {
			return results;
		}
		
		// Every attribute method receives the same results object and adds its own named entry.
		// The order of these calls is the order in which the entries are added.
		this.compareAttribute_data(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_function(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_queueManager(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_sequence(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_software(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		
		this.compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
		
		return results;
	}
	
	/**
	 * Reports whether the held object has at least one attribute value, and returns true at the
	 * first one found. Object attributes must be non-null, arrays must be non-empty, and
	 * attributes compared with != count as soon as their has-flag is set. The type-mismatch
	 * branches call this on comparators built by reflection, and this version answers for
	 * MQApiExitLocal objects. Neither flag changes what is checked here.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (MQApiExitLocal) this.getOriginalObject());
		try {
			if (((MQApiExitLocal) this.getOriginalObject()).hasData()) {
				logger.trace("data=" + ((MQApiExitLocal) this.getOriginalObject()).getData());
				if (((MQApiExitLocal) this.getOriginalObject()).getData() != null) {
					foundNotNullAttr = true;
					logger.trace("data is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQApiExitLocal) this.getOriginalObject()).hasFunction()) {
				logger.trace("function=" + ((MQApiExitLocal) this.getOriginalObject()).getFunction());
				if (((MQApiExitLocal) this.getOriginalObject()).getFunction() != null) {
					foundNotNullAttr = true;
					logger.trace("function is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQApiExitLocal) this.getOriginalObject()).hasName()) {
				logger.trace("name=" + ((MQApiExitLocal) this.getOriginalObject()).getName());
				if (((MQApiExitLocal) this.getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQApiExitLocal) this.getOriginalObject()).hasQueueManager()) {
				logger.trace("queueManager=" + ((MQApiExitLocal) this.getOriginalObject()).getQueueManager());
				if (((MQApiExitLocal) this.getOriginalObject()).getQueueManager() != null) {
					foundNotNullAttr = true;
					logger.trace("queueManager is not null");
					return foundNotNullAttr;
				}
			}
			// This attribute is compared with != elsewhere, and here the has-flag alone counts as
			// a value, with no null check.
			if (((MQApiExitLocal) this.getOriginalObject()).hasSequence()) {
				logger.trace("sequence=" + ((MQApiExitLocal) this.getOriginalObject()).getSequence());
				foundNotNullAttr = true;
				logger.trace("sequence is not null");
				return foundNotNullAttr;
			}
			// An array counts only when it is non-null and has at least one element. A set but
			// empty software array does not make the object count as carrying data.
			if (((MQApiExitLocal) this.getOriginalObject()).hasSoftware()) {
				logger.trace("software=" + ((MQApiExitLocal) this.getOriginalObject()).getSoftware());
				logger.trace("software array length=" + (((MQApiExitLocal) this.getOriginalObject()).getSoftware() == null ? null : ((MQApiExitLocal) this.getOriginalObject()).getSoftware().length));
				if (((MQApiExitLocal) this.getOriginalObject()).getSoftware() != null && ((MQApiExitLocal) this.getOriginalObject()).getSoftware().length != 0) {
					foundNotNullAttr = true;
					logger.trace("software is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQApiExitLocal) this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((MQApiExitLocal) this.getOriginalObject()).getOrgEntity());
				if (((MQApiExitLocal) this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQApiExitLocal) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((MQApiExitLocal) this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((MQApiExitLocal) this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((MQApiExitLocal) this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((MQApiExitLocal) this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((MQApiExitLocal) this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((MQApiExitLocal) this.getOriginalObject()).getServiceInstances() == null ? null : ((MQApiExitLocal) this.getOriginalObject()).getServiceInstances().length));
				if (((MQApiExitLocal) this.getOriginalObject()).getServiceInstances() != null && ((MQApiExitLocal) this.getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQApiExitLocal) this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((MQApiExitLocal) this.getOriginalObject()).getXA());
				if (((MQApiExitLocal) this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQApiExitLocal) this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((MQApiExitLocal) this.getOriginalObject()).getXD());
				if (((MQApiExitLocal) this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQApiExitLocal) this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((MQApiExitLocal) this.getOriginalObject()).getAddressScope());
				if (((MQApiExitLocal) this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQApiExitLocal) this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((MQApiExitLocal) this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((MQApiExitLocal) this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((MQApiExitLocal) this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((MQApiExitLocal) this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((MQApiExitLocal) this.getOriginalObject()).getBidiFormat());
				if (((MQApiExitLocal) this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQApiExitLocal) this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((MQApiExitLocal) this.getOriginalObject()).getCmdbSource());
				if (((MQApiExitLocal) this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has-check here, matching its comparison method. A non-null getter
			// result alone counts as a value.
			logger.trace("createdBy=" + ((MQApiExitLocal) this.getOriginalObject()).getCreatedBy());
			if (((MQApiExitLocal) this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((MQApiExitLocal) this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((MQApiExitLocal) this.getOriginalObject()).getDescription());
				if (((MQApiExitLocal) this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQApiExitLocal) this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((MQApiExitLocal) this.getOriginalObject()).getHierarchyDomain());
				if (((MQApiExitLocal) this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQApiExitLocal) this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((MQApiExitLocal) this.getOriginalObject()).getHierarchyType());
				if (((MQApiExitLocal) this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQApiExitLocal) this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((MQApiExitLocal) this.getOriginalObject()).getLabel());
				if (((MQApiExitLocal) this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy is treated like createdBy, with no has-check. lastModifiedTime is
			// never checked, in line with its comparison method, which adds nothing.
			logger.trace("lastModifiedBy=" + ((MQApiExitLocal) this.getOriginalObject()).getLastModifiedBy());
			if (((MQApiExitLocal) this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((MQApiExitLocal) this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((MQApiExitLocal) this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((MQApiExitLocal) this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((MQApiExitLocal) this.getOriginalObject()).getLocationTag());
				if (((MQApiExitLocal) this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQApiExitLocal) this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((MQApiExitLocal) this.getOriginalObject()).getSourceToken());
				if (((MQApiExitLocal) this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception ex) {logger.error(ex.toString(), ex);}
		// Reached only when no attribute counted, or when an exception was logged before any did.
		// The flag is still false in both cases, because every success returns at once.
		return foundNotNullAttr;

	}

}
