/*
 * Compares two AdminProcess model objects attribute by attribute and collects the differences into
 * an ObjectCompareResults tree keyed by attribute name. compareObject is the entry point: it
 * records each pair in the shared TwoDimensionalMap before doing any work, casts the other
 * comparator to this class, then runs one compareAttribute_ step per attribute. Most steps read
 * the wrapped objects through their has/get accessors and add a nested PrimitiveCompareResults,
 * ObjectCompareResults or ArrayCompareResults only when the two sides differ. The orgEntity and
 * serviceInstances attributes hold other model objects, so their comparators are chosen by class
 * name through CompareUtil, built by reflection and compared recursively with the same flags and
 * map, while hasNotNullAttr decides whether a differing class type is worth reporting. Equality,
 * hashing and the text form all follow the guid of the wrapped object, which must be set by the
 * constructor or by setOriginalObject before any comparison.
 */
package com.seldelor.comparison.topology.app.lotus;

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
import com.seldelor.platform.model.topology.app.lotus.AdminProcess;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one AdminProcess, the left side, and compares it with the object wrapped by another
 * comparator, the right side. The compare steps cast the wrapped ModelObject back to AdminProcess
 * on every access.
 */
public class AdminProcessCompare extends ICompare {
	/**
	 * Shared by all instances. The attribute steps log their findings at debug or trace level, and
	 * they log caught exceptions at error level instead of rethrowing them.
	 */
	private static Logger logger = LogFactory.getLogger(AdminProcessCompare.class);

	/**
	 * Stays null after the no-argument constructor until setOriginalObject is called. While it is
	 * null, equals returns false, hashCode falls back to the identity hash and toString falls back
	 * to Object's form.
	 */
	private AdminProcess originalObject = null;

	/**
	 * Binds the left-side object at construction, so no separate setOriginalObject call is needed.
	 */
	public AdminProcessCompare(AdminProcess o) {
		originalObject = o;
	}

	/**
	 * Class.newInstance needs a public no-argument constructor. Reflective creation, as this class
	 * does for the orgEntity and serviceInstances element comparators, must be followed by
	 * setOriginalObject.
	 */
	public AdminProcessCompare() {
	}

	/**
	 * Casts at once, so a ModelObject that is not an AdminProcess throws ClassCastException here
	 * rather than during a later compare.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (AdminProcess) mo;
	}

	/**
	 * Returned as ModelObject so that callers working through ICompare can read the guid and pass
	 * the object to InterfaceIntrospector without knowing the concrete type.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparators are equal when their wrapped objects share a guid, whatever the comparator
	 * classes are. Each of these throws inside the try and yields false: a non-ICompare argument,
	 * a missing wrapped object on either side, or a null guid on this side.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {}
		return false;
	}

	/**
	 * Hashes the guid so that it agrees with equals. With no wrapped object or no guid, the
	 * exception is swallowed and the identity hash from Object is used instead.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {}
		return super.hashCode();
	}

	/**
	 * Produces the comparator class name followed by " of guid:" and the guid. This is the text
	 * printed as leftGuid and rightGuid in the debug lines of the orgEntity and serviceInstances
	 * steps.
	 */
	public String toString() {
		try {
			return this.getClass().getName() +" of guid:"+this.getOriginalObject().getGuid();
		} catch (Exception e) {}
		return super.toString();
	}

	/**
	 * Decides whether two comparators stand for the same entity when elements of two lists are
	 * paired, as compareAttribute_serviceInstances does through its element comparators. A null
	 * argument gives false.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) return false;
		
		try {
			// For logging only; a failure while reading either guid is logged and does not change
			// the result.
			logger.debug("similarObject called for : "+ this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
		
		
		boolean notSimilar = false;
		
		// notSimilar is still false at this point, so every non-null argument returns true here.
		if (!notSimilar) return true;
		
		//attribute managedSystemName
		notSimilar = false;
		
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
				try {			
				Object left = null;
				Object right = null;
					if (((AdminProcess)this.getOriginalObject()).hasManagedSystemName()) {
					left = ((AdminProcess)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
				}
					if (((AdminProcess)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((AdminProcess)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				}
				
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!(left.equals(right))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e); 
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
			
		}
		
		if (!notSimilar) return true;
		else return false;
	}

	/**
	 * Object-valued attribute. A side counts as absent when its has-flag is false, and two present
	 * values are matched with equals. Example: left present with value v and right flag clear
	 * gives the entry (v, null). Both present with v and w, where v.equals(w) is false, gives (v,
	 * w).
	 */
	void compareAttribute_executeOnceADayRequestsAt(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			Object left = null;
			Object right = null;
			if (((AdminProcess)this.getOriginalObject()).hasExecuteOnceADayRequestsAt()) {
				left = ((AdminProcess)this.getOriginalObject()).getExecuteOnceADayRequestsAt();
				logger.debug("left="+left);
			}
			if (((AdminProcess)obj.getOriginalObject()).hasExecuteOnceADayRequestsAt()) {
				right = ((AdminProcess)obj.getOriginalObject()).getExecuteOnceADayRequestsAt();
				logger.debug("right="+right);
			}
			// Tested first so that two absent values add nothing; the next two branches can then
			// rely on exactly one side being null.
			if (left == null && right == null) {
				// do not report match
			} else if (left == null) {
				results.addNestedResults("executeOnceADayRequestsAt", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("executeOnceADayRequestsAt", new PrimitiveCompareResults(left, null));
			} else {
				// Only reached with both values non-null, so equals is never called on a null
				// receiver.
				if (left.equals(right)) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = executeOnceADayRequestsAt");
					results.addNestedResults("executeOnceADayRequestsAt", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence rules as executeOnceADayRequestsAt: the has-flags decide absence and equals
	 * decides a match. An interval present on only one side is reported with null in place of the
	 * missing side.
	 */
	void compareAttribute_interval(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			Object left = null;
			Object right = null;
			if (((AdminProcess)this.getOriginalObject()).hasInterval()) {
				left = ((AdminProcess)this.getOriginalObject()).getInterval();
				logger.debug("left="+left);
			}
			if (((AdminProcess)obj.getOriginalObject()).hasInterval()) {
				right = ((AdminProcess)obj.getOriginalObject()).getInterval();
				logger.debug("right="+right);
			}
			// Nothing is recorded when both flags are clear, so an attribute absent on both
			// objects never shows up in the results.
			if (left == null && right == null) {
				// do not report match
			} else if (left == null) {
				results.addNestedResults("interval", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("interval", new PrimitiveCompareResults(left, null));
			} else {
				if (left.equals(right)) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = interval");
					results.addNestedResults("interval", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object attribute compared with equals. Example: left flag clear and right present with value
	 * v gives the entry (null, v) under intervalBetweenPurgingMailFileAndStoring.
	 */
	void compareAttribute_intervalBetweenPurgingMailFileAndStoring(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			Object left = null;
			Object right = null;
			if (((AdminProcess)this.getOriginalObject()).hasIntervalBetweenPurgingMailFileAndStoring()) {
				left = ((AdminProcess)this.getOriginalObject()).getIntervalBetweenPurgingMailFileAndStoring();
				logger.debug("left="+left);
			}
			if (((AdminProcess)obj.getOriginalObject()).hasIntervalBetweenPurgingMailFileAndStoring()) {
				right = ((AdminProcess)obj.getOriginalObject()).getIntervalBetweenPurgingMailFileAndStoring();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
				// do not report match
			} else if (left == null) {
				results.addNestedResults("intervalBetweenPurgingMailFileAndStoring", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("intervalBetweenPurgingMailFileAndStoring", new PrimitiveCompareResults(left, null));
			} else {
				if (left.equals(right)) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = intervalBetweenPurgingMailFileAndStoring");
					results.addNestedResults("intervalBetweenPurgingMailFileAndStoring", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object attribute handled like the other has/get pairs. A value present on one side is
	 * reported against null, and two present values that differ by equals are reported as a
	 * left/right pair.
	 */
	void compareAttribute_mailFileMoveExpireAfter(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			Object left = null;
			Object right = null;
			if (((AdminProcess)this.getOriginalObject()).hasMailFileMoveExpireAfter()) {
				left = ((AdminProcess)this.getOriginalObject()).getMailFileMoveExpireAfter();
				logger.debug("left="+left);
			}
			if (((AdminProcess)obj.getOriginalObject()).hasMailFileMoveExpireAfter()) {
				right = ((AdminProcess)obj.getOriginalObject()).getMailFileMoveExpireAfter();
				logger.debug("right="+right);
			}
			// Absent on both sides counts as agreement and leaves the results unchanged.
			if (left == null && right == null) {
				// do not report match
			} else if (left == null) {
				results.addNestedResults("mailFileMoveExpireAfter", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("mailFileMoveExpireAfter", new PrimitiveCompareResults(left, null));
			} else {
				if (left.equals(right)) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = mailFileMoveExpireAfter");
					results.addNestedResults("mailFileMoveExpireAfter", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Primitive int attribute. Presence comes only from the has-flags, because an int getter
	 * cannot return null. Values are compared with == and boxed with Integer.valueOf only for the
	 * result entries. Example: left flag set with 8 and right flag clear gives (8, null); both
	 * set, with 8 and 16, gives (8, 16).
	 */
	void compareAttribute_maxNThreads(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			boolean left = ((AdminProcess)this.getOriginalObject()).hasMaxNThreads();
			boolean right = ((AdminProcess)obj.getOriginalObject()).hasMaxNThreads();
			if (!left && !right) {
				// do not report match
			} else if (!left && right) {
				results.addNestedResults("maxNThreads", new PrimitiveCompareResults(null, Integer.valueOf(((AdminProcess)obj.getOriginalObject()).getMaxNThreads())));
			} else if (left && !right) {
				results.addNestedResults("maxNThreads", new PrimitiveCompareResults(Integer.valueOf(((AdminProcess)this.getOriginalObject()).getMaxNThreads()), null));
			} else {
				// Both flags are set here, so both getters are read and compared as plain ints.
				if (((AdminProcess)this.getOriginalObject()).getMaxNThreads() == ((AdminProcess)obj.getOriginalObject()).getMaxNThreads()) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = maxNThreads");
					results.addNestedResults("maxNThreads", new PrimitiveCompareResults(Integer.valueOf(((AdminProcess)this.getOriginalObject()).getMaxNThreads()), Integer.valueOf(((AdminProcess)obj.getOriginalObject()).getMaxNThreads())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object attribute compared with equals, with the has-flags deciding which side is absent. The
	 * logged left and right values are the ones that end up in the entry.
	 */
	void compareAttribute_restartAdminProcessAt(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			Object left = null;
			Object right = null;
			if (((AdminProcess)this.getOriginalObject()).hasRestartAdminProcessAt()) {
				left = ((AdminProcess)this.getOriginalObject()).getRestartAdminProcessAt();
				logger.debug("left="+left);
			}
			if (((AdminProcess)obj.getOriginalObject()).hasRestartAdminProcessAt()) {
				right = ((AdminProcess)obj.getOriginalObject()).getRestartAdminProcessAt();
				logger.debug("right="+right);
			}
			// Both absent gives no entry; exactly one absent gives an entry with null on that
			// side.
			if (left == null && right == null) {
				// do not report match
			} else if (left == null) {
				results.addNestedResults("restartAdminProcessAt", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("restartAdminProcessAt", new PrimitiveCompareResults(left, null));
			} else {
				if (left.equals(right)) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = restartAdminProcessAt");
					results.addNestedResults("restartAdminProcessAt", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object attribute with the usual rules: clear flag means absent, and equals on two present
	 * values decides a match. Example: left v and right v', where v.equals(v') is true, adds
	 * nothing.
	 */
	void compareAttribute_startDelayedExecution(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			Object left = null;
			Object right = null;
			if (((AdminProcess)this.getOriginalObject()).hasStartDelayedExecution()) {
				left = ((AdminProcess)this.getOriginalObject()).getStartDelayedExecution();
				logger.debug("left="+left);
			}
			if (((AdminProcess)obj.getOriginalObject()).hasStartDelayedExecution()) {
				right = ((AdminProcess)obj.getOriginalObject()).getStartDelayedExecution();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
				// do not report match
			} else if (left == null) {
				results.addNestedResults("startDelayedExecution", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("startDelayedExecution", new PrimitiveCompareResults(left, null));
			} else {
				if (left.equals(right)) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = startDelayedExecution");
					results.addNestedResults("startDelayedExecution", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object attribute following the same has/get pattern as startDelayedExecution. It keeps its
	 * own result key, startDelayedExecutionAt, so the two values are reported separately.
	 */
	void compareAttribute_startDelayedExecutionAt(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			Object left = null;
			Object right = null;
			if (((AdminProcess)this.getOriginalObject()).hasStartDelayedExecutionAt()) {
				left = ((AdminProcess)this.getOriginalObject()).getStartDelayedExecutionAt();
				logger.debug("left="+left);
			}
			if (((AdminProcess)obj.getOriginalObject()).hasStartDelayedExecutionAt()) {
				right = ((AdminProcess)obj.getOriginalObject()).getStartDelayedExecutionAt();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
				// do not report match
			} else if (left == null) {
				results.addNestedResults("startDelayedExecutionAt", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("startDelayedExecutionAt", new PrimitiveCompareResults(left, null));
			} else {
				// Reached only when both sides have a non-null value.
				if (left.equals(right)) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = startDelayedExecutionAt");
					results.addNestedResults("startDelayedExecutionAt", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Primitive int attribute handled like maxNThreads. Example: both flags set and values 1 and 0
	 * give the entry (1, 0); both clear gives nothing.
	 */
	void compareAttribute_storeAdminProcessLogEntries(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			boolean left = ((AdminProcess)this.getOriginalObject()).hasStoreAdminProcessLogEntries();
			boolean right = ((AdminProcess)obj.getOriginalObject()).hasStoreAdminProcessLogEntries();
			if (!left && !right) {
				// do not report match
			} else if (!left && right) {
				results.addNestedResults("storeAdminProcessLogEntries", new PrimitiveCompareResults(null, Integer.valueOf(((AdminProcess)obj.getOriginalObject()).getStoreAdminProcessLogEntries())));
			} else if (left && !right) {
				results.addNestedResults("storeAdminProcessLogEntries", new PrimitiveCompareResults(Integer.valueOf(((AdminProcess)this.getOriginalObject()).getStoreAdminProcessLogEntries()), null));
			} else {
				// Plain int comparison; boxing happens only when an entry is built.
				if (((AdminProcess)this.getOriginalObject()).getStoreAdminProcessLogEntries() == ((AdminProcess)obj.getOriginalObject()).getStoreAdminProcessLogEntries()) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = storeAdminProcessLogEntries");
					results.addNestedResults("storeAdminProcessLogEntries", new PrimitiveCompareResults(Integer.valueOf(((AdminProcess)this.getOriginalObject()).getStoreAdminProcessLogEntries()), Integer.valueOf(((AdminProcess)obj.getOriginalObject()).getStoreAdminProcessLogEntries())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object attribute handled with has-flags and equals, reported under the key
	 * suspendAdminProcessAt.
	 */
	void compareAttribute_suspendAdminProcessAt(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			Object left = null;
			Object right = null;
			if (((AdminProcess)this.getOriginalObject()).hasSuspendAdminProcessAt()) {
				left = ((AdminProcess)this.getOriginalObject()).getSuspendAdminProcessAt();
				logger.debug("left="+left);
			}
			if (((AdminProcess)obj.getOriginalObject()).hasSuspendAdminProcessAt()) {
				right = ((AdminProcess)obj.getOriginalObject()).getSuspendAdminProcessAt();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
				// do not report match
			} else if (left == null) {
				results.addNestedResults("suspendAdminProcessAt", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("suspendAdminProcessAt", new PrimitiveCompareResults(left, null));
			} else {
				if (left.equals(right)) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = suspendAdminProcessAt");
					results.addNestedResults("suspendAdminProcessAt", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Reference to another model object, with OrganizationalEntity as the base type. Present on
	 * only one side, it is reported as an ObjectCompareResults with null on the other side.
	 * Present on both sides and not the same object by CompareUtil.isSameObject, the two values
	 * are compared recursively with comparators picked from their actual model interfaces. When
	 * that recursive compare finds no attribute difference, the compare case decides whether a
	 * class-type difference is still reported.
	 */
	void compareAttribute_orgEntity(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			Object left = null;
			Object right = null;
			if (((AdminProcess)this.getOriginalObject()).hasOrgEntity()) {
				left = ((AdminProcess)this.getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if (((AdminProcess)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((AdminProcess)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = orgEntity");
				// ObjectCompareResults rather than PrimitiveCompareResults, so the one-sided entry
				// carries the whole referenced object.
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if ((left == null) && (right == null)) {
				//both null, no diff
			} else if (!CompareUtil.isSameObject( (ModelObject) left, (ModelObject) right) ) {					

			 	// The actual model interfaces, not the implementation classes, drive the choice of
			 	// comparator and the class-type checks below.
			 	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// Only the first key of the returned map is read. That key is the compare case
				// handled by the switch below, and its value is the fully qualified comparator
				// class name. An empty map throws NoSuchElementException at next, which the outer
				// catch logs.
				Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();

				//get the compare class name and case
				Integer compareCase = (Integer) iter.next();
				String compareClassName = (String) compareClassInfo.get(compareCase);
				
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

				// Both sides get a comparator of the same class, so the pair is compared through
				// one class's attribute list. A missing class, or one without a public no-argument
				// constructor, ends this step in the outer catch.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);

				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

				logger.debug("****** calling compareObject for attribute orgEntity");
				// Passes the same refMap down, so a pair already compared anywhere in this run
				// gets an empty memo result instead of being compared again.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// Any attribute difference is enough to report; the class-type checks below run
				// only when the values agree.
				if ( !r.isEmpty() ) {
					results.addNestedResults("orgEntity",r);
				} else {

					// no value diff, check for an object class type diff.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;

					// take diff case to do the processing below.
					switch (compareCase.intValue()) {
						case 1 :  // same class type, no action.
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2 :  // left is super class type
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// The right side is the more specific type here, so a comparator for
							// the right's own interface checks the right object for any populated
							// attribute.
							rightCompareClassName =
							CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								// r has no nested entries at this point, so the orgEntity entry
								// holds only the class-type pair, with the left interface name
								// first and the right one second.
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("orgEntity",r);
							} else {

								// keep traversing the interface hierarchy until reaching the left actual root class.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// The loop needs this Class object for isAssignableFrom, while the
								// stop test matches interface names.
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd == true) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {			
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Reaching the left interface itself means no intermediate
										// type reported a populated attribute, so only a warning
										// is logged and no entry is added.
										if (supers[i].getName().equals(rootCls.getName())  ) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");	//previously equal case failed earlier on.
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											// the new superClass sClass is assignable to the root class type, keep looping
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName =
													CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											} else { // unexpected, in this case the Java modeling error for not finding any interface of rootClass is considered a platform error.  exit the looping.
												// The stop applies only when the skipped interface
												// is the last one of this pass; an earlier one just
												// moves the for on to the next index.
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
												continue;
											}

											// diff holds the answer from the comparator just
											// built, so the first intermediate type with a
											// populated attribute ends the walk with a class-type
											// entry.
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));										
												results.addNestedResults("orgEntity",r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;

						// Mirror image of case 2 with the sides swapped: the left object is the
						// more specific one, so its own comparator is rebuilt and, if it finds
						// nothing, the walk climbs the left interface hierarchy toward the right
						// interface.
						case 3 :  // right is super class type
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName =
							CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("orgEntity",r);
							} else {

								// keep traversing the interface hierarchy until reaching the right actual root class.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd == true) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {			
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())  ) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");	//previously equal case failed earlier on.
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											// the new superClass sClass is assignable to the root class type, keep looping
											if (rootCls.isAssignableFrom(sClass)) {
												leftCompareClassName =
													CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											} else { // unexpected, in this case the Java modeling error for not finding any interface of rootClass is considered a platform error.  exit the looping.
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
												continue;
											}

											// The first intermediate type whose comparator finds a
											// populated left attribute ends the walk and records
											// the class-type pair.
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));										
												results.addNestedResults("orgEntity",r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;

						// Sibling types: the left object is checked first, and a populated left
						// attribute ends the case with the class-type entry. Only otherwise is the
						// right object checked with its own comparator.
						case 4 :  // sibling class type
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName =
							CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("orgEntity",r);
								// This break leaves the switch, so the right side is not checked
								// once the left side has already produced a difference.
								break;
							}
							rightCompareClassName =
							CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
							results.addNestedResults("orgEntity",r);
							} else {
								// Neither sibling has a populated attribute, so nothing is added
								// and only a warning is logged.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");	//previously equal case failed earlier on.
							}
							break;
						case 5 :  // null case
							// Only a warning is logged; cases 5 and 6 never add an entry.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");							
							break;
						case 6 :  // unsupported class type relation
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
					} // end switch diff case
				}	// end no object value diff
			} // end not same object check.
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Primitive long attribute. Presence comes from the has-flags and values are compared with ==,
	 * then boxed with Long.valueOf for the entries. Example: left set to 100 and right clear gives
	 * (100, null).
	 */
	void compareAttribute_oslcChangeRegistrationTime(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			boolean left = ((AdminProcess)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((AdminProcess)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (!left && !right) {
				// do not report match
			} else if (!left && right) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((AdminProcess)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
			} else if (left && !right) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((AdminProcess)this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
			} else {
				// Both flags are set, so the two longs are compared directly.
				if (((AdminProcess)this.getOriginalObject()).getOslcChangeRegistrationTime() == ((AdminProcess)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((AdminProcess)this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((AdminProcess)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Primitive long attribute handled like oslcChangeRegistrationTime but under its own key. Two
	 * set values that differ, for example 5 and 7, give the entry (5, 7).
	 */
	void compareAttribute_oslcRegistrationTime(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			boolean left = ((AdminProcess)this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((AdminProcess)obj.getOriginalObject()).hasOslcRegistrationTime();
			if (!left && !right) {
				// do not report match
			} else if (!left && right) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((AdminProcess)obj.getOriginalObject()).getOslcRegistrationTime())));
			} else if (left && !right) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((AdminProcess)this.getOriginalObject()).getOslcRegistrationTime()), null));
			} else {
				if (((AdminProcess)this.getOriginalObject()).getOslcRegistrationTime() == ((AdminProcess)obj.getOriginalObject()).getOslcRegistrationTime()) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((AdminProcess)this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((AdminProcess)obj.getOriginalObject()).getOslcRegistrationTime())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Array of ServiceInstance objects compared as an unordered collection. Elements are paired
	 * across the two arrays, first by CompareUtil.isSameObject and otherwise by similarObject on
	 * comparators built for each pair. Paired elements are compared recursively, and leftovers are
	 * reported as present on one side only. Example: left [a, b] and right [b2, c], where b2 is
	 * the same object as b and neither a nor c is similar to anything: b pairs with b2 silently, a
	 * is reported left-only and c right-only.
	 */
	void compareAttribute_serviceInstances(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 

		// Start time for the elapsed-time debug line at the end of the step.
		long starttime = System.currentTimeMillis();
		
		//determine match of both sets then add missing ones
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		// A failure while reading leaves the affected array null, which the branches below treat
		// the same as an empty array.
		try {
			if (((AdminProcess)this.getOriginalObject()).hasServiceInstances()) {
					leftArray = ((AdminProcess)this.getOriginalObject()).getServiceInstances();
			}
			if (((AdminProcess)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((AdminProcess)obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		try {
			
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// null and zero-length arrays are treated alike on both sides, so an absent array and
			// an empty one never produce a difference.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// both null or both empty, no op.
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				// guaranteed no matching, every left entry is missing on the right.
				for (int li=0; li<leftArray.length; li++) {
					// The ServiceInstanceCompare wrapper is built only to hand its original object
					// to the result, giving an entry of (element, null) in the left part of the
					// array result.
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = serviceInstances, right missing");				
		 			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				// guaranteed no matching, every right entry is missing on the left.
				for (int ri=0; ri<rightArray.length; ri++) {
					// Mirror of the left-only loop: each right element becomes an entry of (null,
					// element) in the right part of the array result.
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = serviceInstances, left missing");					
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else {	// non empty begin matching processing.

				// Both arrays are non-empty from here on, so their lengths can be read safely.
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.lotus.AdminProcessCompare)" + "leftArray lengh="+leftArray.length + "; rightArray length=" +rightArray.length);
			
				boolean matchFound = false;
				//list should contain all and only objects that need compare
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				//remove same objects to shrink the list, matched objects are not needed to be compared attribute by attribute
				for (int li=leftList.size()-1; li>=0; li--) {
					matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// For each left element, the first acceptable right element counted from the
					// end wins. The break after pairing stops one left element from claiming a
					// second right element.
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						Object right = rightList.get(ri);
						if (!CompareUtil.isSameObject( (ModelObject) left, (ModelObject) right) ) {					
							logger.trace("(serviceInstancessame object NOT found.");

							//try similar object comparing
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The comparator class and compare case are chosen per pair from the
							// two elements' interfaces, with ServiceInstance as the base type. An
							// empty map throws at next and ends the whole matching step in the
							// outer catch.
							Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							//get the compare class name and case
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

							// A pair that is not similar is skipped and the next right element is
							// tried; if none qualifies, the left element stays unmatched.
							if(! compareLeft.similarObject(compareRight))
								continue;

							logger.debug("****** calling compareObject for attribute serviceInstances");
							// Recursive compare of the paired elements, sharing refMap with the
							// enclosing compare.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

							if ( !r.isEmpty() ) {
								// A paired element with differences goes into the match part of
								// the array result, not under a named attribute.
								arrayCmp.addNestedResultsMatch(r);
							} else {

								// no value diff, check for an object class type diff.
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;

								// take diff case to do the processing below.
								switch (compareCase.intValue()) {
									case 1 :  // same class type, no action.
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2 :  // left is super class type
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName =
										CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {

											// keep traversing the interface hierarchy until reaching the left actual root class.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd == true) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {			
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())  ) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");	//previously equal case failed earlier on.
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														// the new superClass sClass is assignable to the root class type, keep looping
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName =
																CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else { // unexpected, in this case the Java modeling error for not finding any interface of rootClass is considered a platform error.  exit the looping.
															if (i == (supers.length - 1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
															continue;
														}

														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));										
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
										}
										break;

									case 3 :  // right is super class type
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName =
										CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {

											// keep traversing the interface hierarchy until reaching the right actual root class.
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd == true) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {			
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())  ) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");	//previously equal case failed earlier on.
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														// the new superClass sClass is assignable to the root class type, keep looping
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName =
																CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} else { // unexpected, in this case the Java modeling error for not finding any interface of rootClass is considered a platform error.  exit the looping.
															if (i == (supers.length - 1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
															continue;
														}

														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));										
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
										}
										break;

									case 4 :  // sibling class type
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName =
										CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											// Leaves the switch once the left sibling has produced
											// the class-type entry, so the pair is still removed
											// below.
											break;
										}
										rightCompareClassName =
										CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										} else {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");	//previously equal case failed earlier on.
										}
										break;
									case 5 :  // null case
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");							
										break;
									case 6 :  // unsupported class type relation
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
								} // end switch diff case
							}	// end no object value diff.

							logger.debug("(serviceInstancessimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// Removal happens even when the pair showed no differences, so a
							// similar pair is never also reported as missing on either side.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {	// same object
							// Identical objects need no attribute compare; both are taken out of
							// the lists and nothing is recorded for them.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}//end inner for right list
					// No right element was the same object or similar, so this left element is
					// reported as missing on the right.
					if (!matchFound) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = serviceInstances, right missing");
			 			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}//end outer for left list

				logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length=" +rightList.size());

				//add the rest of the objects remaining in right 
				for (int ri=rightList.size()-1; ri>=0; ri--) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = serviceInstances, left missing");
		 			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}//end non empty begin matching processing.
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// An empty array result means every element found a partner with no differences, or both
		// sides were empty or unreadable.
		if (!arrayCmp.isEmpty()) results.addNestedResults("serviceInstances", arrayCmp);

		long endtime = System.currentTimeMillis();

		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime)); 		
	}

	/**
	 * XA is compared by its stored text (String.valueOf), not by reference.
	 */
	void compareAttribute_XA(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		// The has-flags alone decide presence, and the raw values, not their text, go into the
		// result entries.
		try {
			boolean left = ((AdminProcess)this.getOriginalObject()).hasXA();
			boolean right = ((AdminProcess)obj.getOriginalObject()).hasXA();
			if (!left && !right) {
				// do not report match
			} else if (!left && right) {
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((AdminProcess)obj.getOriginalObject()).getXA()));
			} else if (left && !right) {
				results.addNestedResults("XA", new PrimitiveCompareResults(((AdminProcess)this.getOriginalObject()).getXA(), null));
			} else {
				// Both flags are set here, so each side's value is turned into text before the
				// equality test.
				if (String.valueOf(((AdminProcess)this.getOriginalObject()).getXA()).equals(String.valueOf(((AdminProcess)obj.getOriginalObject()).getXA()))) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((AdminProcess)this.getOriginalObject()).getXA(), ((AdminProcess)obj.getOriginalObject()).getXA()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern as compareAttribute_XA: the has-flags decide presence, equality is tested on
	 * String.valueOf of each value, and the raw values are stored in the result.
	 */
	void compareAttribute_XD(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			boolean left = ((AdminProcess)this.getOriginalObject()).hasXD();
			boolean right = ((AdminProcess)obj.getOriginalObject()).hasXD();
			if (!left && !right) {
				// do not report match
			} else if (!left && right) {
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((AdminProcess)obj.getOriginalObject()).getXD()));
			} else if (left && !right) {
				results.addNestedResults("XD", new PrimitiveCompareResults(((AdminProcess)this.getOriginalObject()).getXD(), null));
			} else {
				// Matching text on both sides counts as agreement even when the two values are
				// different objects.
				if (String.valueOf(((AdminProcess)this.getOriginalObject()).getXD()).equals(String.valueOf(((AdminProcess)obj.getOriginalObject()).getXD()))) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((AdminProcess)this.getOriginalObject()).getXD(), ((AdminProcess)obj.getOriginalObject()).getXD()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object attribute compared with equals, with has-flags deciding absence. Example: both
	 * present with v and w, where v.equals(w) is false, gives (v, w) under addressScope.
	 */
	void compareAttribute_addressScope(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			Object left = null;
			Object right = null;
			if (((AdminProcess)this.getOriginalObject()).hasAddressScope()) {
				left = ((AdminProcess)this.getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((AdminProcess)obj.getOriginalObject()).hasAddressScope()) {
				right = ((AdminProcess)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
				// do not report match
			} else if (left == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			} else {
				if (left.equals(right)) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Primitive int attribute handled like maxNThreads. Example: left set to 1 and right set to 2
	 * gives (1, 2); left set and right clear gives (1, null).
	 */
	void compareAttribute_adminState(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			boolean left = ((AdminProcess)this.getOriginalObject()).hasAdminState();
			boolean right = ((AdminProcess)obj.getOriginalObject()).hasAdminState();
			if (!left && !right) {
				// do not report match
			} else if (!left && right) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((AdminProcess)obj.getOriginalObject()).getAdminState())));
			} else if (left && !right) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((AdminProcess)this.getOriginalObject()).getAdminState()), null));
			} else {
				// Plain int comparison of the two set values.
				if (((AdminProcess)this.getOriginalObject()).getAdminState() == ((AdminProcess)obj.getOriginalObject()).getAdminState()) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((AdminProcess)this.getOriginalObject()).getAdminState()), Integer.valueOf(((AdminProcess)obj.getOriginalObject()).getAdminState())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Primitive int attribute with the same flag-driven presence and == comparison as adminState.
	 */
	void compareAttribute_bidiFlag(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			boolean left = ((AdminProcess)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((AdminProcess)obj.getOriginalObject()).hasBidiFlag();
			if (!left && !right) {
				// do not report match
			} else if (!left && right) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((AdminProcess)obj.getOriginalObject()).getBidiFlag())));
			} else if (left && !right) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((AdminProcess)this.getOriginalObject()).getBidiFlag()), null));
			} else {
				if (((AdminProcess)this.getOriginalObject()).getBidiFlag() == ((AdminProcess)obj.getOriginalObject()).getBidiFlag()) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((AdminProcess)this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((AdminProcess)obj.getOriginalObject()).getBidiFlag())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object attribute compared with equals once both has-flags are set; a single present side is
	 * reported against null.
	 */
	void compareAttribute_bidiFormat(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			Object left = null;
			Object right = null;
			if (((AdminProcess)this.getOriginalObject()).hasBidiFormat()) {
				left = ((AdminProcess)this.getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((AdminProcess)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((AdminProcess)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
				// do not report match
			} else if (left == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			} else {
				if (left.equals(right)) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object attribute handled with has-flags and equals, reported under cmdbSource.
	 */
	void compareAttribute_cmdbSource(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			Object left = null;
			Object right = null;
			if (((AdminProcess)this.getOriginalObject()).hasCmdbSource()) {
				left = ((AdminProcess)this.getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((AdminProcess)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((AdminProcess)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
				// do not report match
			} else if (left == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			} else {
				if (left.equals(right)) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Unlike most object attributes, createdBy has no has-check: both getters are always read and
	 * a null value is what marks a side as absent. Example: left v and right null gives (v, null).
	 */
	void compareAttribute_createdBy(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			Object left = null;
			Object right = null;
				// Read unconditionally; if a getter throws, the catch below logs it and no entry
				// is made.
				left = ((AdminProcess)this.getOriginalObject()).getCreatedBy();
				logger.debug("left="+left);
				right = ((AdminProcess)obj.getOriginalObject()).getCreatedBy();
				logger.debug("right="+right);
			if (left == null && right == null) {
				// do not report match
			} else if (left == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			} else {
				if (left.equals(right)) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object attribute compared with equals; a description present on only one side is reported
	 * with null for the other side.
	 */
	void compareAttribute_description(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			Object left = null;
			Object right = null;
			if (((AdminProcess)this.getOriginalObject()).hasDescription()) {
				left = ((AdminProcess)this.getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((AdminProcess)obj.getOriginalObject()).hasDescription()) {
				right = ((AdminProcess)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
				// do not report match
			} else if (left == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			} else {
				if (left.equals(right)) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object attribute with the usual has/get handling, reported under hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			Object left = null;
			Object right = null;
			if (((AdminProcess)this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((AdminProcess)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((AdminProcess)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((AdminProcess)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
				// do not report match
			} else if (left == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			} else {
				if (left.equals(right)) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object attribute with the usual has/get handling, reported under hierarchyType.
	 */
	void compareAttribute_hierarchyType(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			Object left = null;
			Object right = null;
			if (((AdminProcess)this.getOriginalObject()).hasHierarchyType()) {
				left = ((AdminProcess)this.getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((AdminProcess)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((AdminProcess)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
				// do not report match
			} else if (left == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			} else {
				if (left.equals(right)) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object attribute compared with equals. Example: left label v and right flag clear gives (v,
	 * null).
	 */
	void compareAttribute_label(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			Object left = null;
			Object right = null;
			if (((AdminProcess)this.getOriginalObject()).hasLabel()) {
				left = ((AdminProcess)this.getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((AdminProcess)obj.getOriginalObject()).hasLabel()) {
				right = ((AdminProcess)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
				// do not report match
			} else if (left == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			} else {
				if (left.equals(right)) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, lastModifiedBy is read without a has-check, so only a null from the getter
	 * counts as absent.
	 */
	void compareAttribute_lastModifiedBy(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			Object left = null;
			Object right = null;
				left = ((AdminProcess)this.getOriginalObject()).getLastModifiedBy();
				logger.debug("left="+left);
				right = ((AdminProcess)obj.getOriginalObject()).getLastModifiedBy();
				logger.debug("right="+right);
			if (left == null && right == null) {
				// do not report match
			} else if (left == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			} else {
				if (left.equals(right)) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Left empty, so lastModifiedTime never adds an entry, even when the two values differ.
	 */
	void compareAttribute_lastModifiedTime(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		// do not compare
	}

	/**
	 * Primitive long attribute with flag-driven presence and == comparison. Example: left 10 and
	 * right 20 give (10, 20), boxed with Long.valueOf.
	 */
	void compareAttribute_lastStoredTime(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			boolean left = ((AdminProcess)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((AdminProcess)obj.getOriginalObject()).hasLastStoredTime();
			if (!left && !right) {
				// do not report match
			} else if (!left && right) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((AdminProcess)obj.getOriginalObject()).getLastStoredTime())));
			} else if (left && !right) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((AdminProcess)this.getOriginalObject()).getLastStoredTime()), null));
			} else {
				// Both flags are set, so the raw longs are compared.
				if (((AdminProcess)this.getOriginalObject()).getLastStoredTime() == ((AdminProcess)obj.getOriginalObject()).getLastStoredTime()) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((AdminProcess)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((AdminProcess)obj.getOriginalObject()).getLastStoredTime())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object attribute compared with equals once both has-flags are set.
	 */
	void compareAttribute_locationTag(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			Object left = null;
			Object right = null;
			if (((AdminProcess)this.getOriginalObject()).hasLocationTag()) {
				left = ((AdminProcess)this.getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((AdminProcess)obj.getOriginalObject()).hasLocationTag()) {
				right = ((AdminProcess)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
				// do not report match
			} else if (left == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			} else {
				if (left.equals(right)) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object attribute compared with equals, reported under sourceToken; it is the last step that
	 * compareObject runs.
	 */
	void compareAttribute_sourceToken(AdminProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
			Object left = null;
			Object right = null;
			if (((AdminProcess)this.getOriginalObject()).hasSourceToken()) {
				left = ((AdminProcess)this.getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((AdminProcess)obj.getOriginalObject()).hasSourceToken()) {
				right = ((AdminProcess)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			if (left == null && right == null) {
				// do not report match
			} else if (left == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			} else {
				if (left.equals(right)) {
					//match
				} else {
					logger.debug("com.seldelor.comparison.topology.app.lotus.AdminProcessCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts a fresh comparison with an empty memo map. Inside a recursive compare, use the
	 * four-argument form so the memo is shared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Runs every attribute step against o and returns the combined result. An empty result means
	 * no difference was found, which is how compareAttribute_orgEntity and
	 * compareAttribute_serviceInstances read it.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names are used only in the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName(); 
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid() + "  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
		// A pair seen before in this run, including one still being compared higher up the
		// recursion, gets a new result with no nested entries instead of being compared again.
		// This stops cycles of references between objects from recursing forever.
		if (refMap.get(this, o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			// o is not cast here, so another ICompare type that was memoised here also gets
			// this result.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The result object is created before any attribute step runs, so the steps add their
		// nested entries to this same object.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

		// Stored before any attribute is compared, so a recursive step that reaches the same pair
		// again finds it in the memo.
		refMap.put(this, o, results);

		// The cast fails for a comparator of another class. In that case the pair stays in refMap
		// and the result is returned with no nested entries.
		AdminProcessCompare obj;
		try {
			obj = (AdminProcessCompare)o;
		} catch (Exception ex) {
			return results;
		}
		// Each step adds at most one nested entry, named after its attribute, to results, and all
		// of them share the same flags and refMap.
		compareAttribute_executeOnceADayRequestsAt(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_interval(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_intervalBetweenPurgingMailFileAndStoring(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_mailFileMoveExpireAfter(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_maxNThreads(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_restartAdminProcessAt(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_startDelayedExecution(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_startDelayedExecutionAt(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_storeAdminProcessLogEntries(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_suspendAdminProcessAt(obj, results, includeDynamic, includeDeep, refMap);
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
		// Kept in the sequence although its body is empty, so lastModifiedTime never contributes a
		// difference.
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
		
		return results;
	}

	/**
	 * Reports whether the wrapped AdminProcess has any populated attribute, checking them in
	 * compareObject's order but skipping lastModifiedTime, and returning true at the first hit.
	 * Object values need the has-flag set and a non-null value; int and long values count as soon
	 * as their flag is set, whatever the number, so maxNThreads set to 0 still counts. Other
	 * comparators call this through ICompare during class-type checks like those in
	 * compareAttribute_orgEntity.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		this.getOriginalObject();


		logger.trace("hasNotNullAttr() - this original object: " + (AdminProcess) this.getOriginalObject());
		try {
			if (((AdminProcess)this.getOriginalObject()).hasExecuteOnceADayRequestsAt()) {
				logger.trace("executeOnceADayRequestsAt="+((AdminProcess)this.getOriginalObject()).getExecuteOnceADayRequestsAt());
				// A set flag with a null value does not count; the scan moves on to the next
				// attribute.
				if (((AdminProcess)this.getOriginalObject()).getExecuteOnceADayRequestsAt() != null) {
					foundNotNullAttr = true;
					logger.trace("executeOnceADayRequestsAt is not null");
					return foundNotNullAttr;
				}
			}
			if (((AdminProcess)this.getOriginalObject()).hasInterval()) {
				logger.trace("interval="+((AdminProcess)this.getOriginalObject()).getInterval());
				if (((AdminProcess)this.getOriginalObject()).getInterval() != null) {
					foundNotNullAttr = true;
					logger.trace("interval is not null");
					return foundNotNullAttr;
				}
			}
			if (((AdminProcess)this.getOriginalObject()).hasIntervalBetweenPurgingMailFileAndStoring()) {
				logger.trace("intervalBetweenPurgingMailFileAndStoring="+((AdminProcess)this.getOriginalObject()).getIntervalBetweenPurgingMailFileAndStoring());
				if (((AdminProcess)this.getOriginalObject()).getIntervalBetweenPurgingMailFileAndStoring() != null) {
					foundNotNullAttr = true;
					logger.trace("intervalBetweenPurgingMailFileAndStoring is not null");
					return foundNotNullAttr;
				}
			}
			if (((AdminProcess)this.getOriginalObject()).hasMailFileMoveExpireAfter()) {
				logger.trace("mailFileMoveExpireAfter="+((AdminProcess)this.getOriginalObject()).getMailFileMoveExpireAfter());
				if (((AdminProcess)this.getOriginalObject()).getMailFileMoveExpireAfter() != null) {
					foundNotNullAttr = true;
					logger.trace("mailFileMoveExpireAfter is not null");
					return foundNotNullAttr;
				}
			}
			// An int value cannot be null, so the has-flag alone settles it.
			if (((AdminProcess)this.getOriginalObject()).hasMaxNThreads()) {
				logger.trace("maxNThreads="+((AdminProcess)this.getOriginalObject()).getMaxNThreads());
				foundNotNullAttr = true;
					logger.trace("maxNThreads is not null");
				return foundNotNullAttr;
			}
			if (((AdminProcess)this.getOriginalObject()).hasRestartAdminProcessAt()) {
				logger.trace("restartAdminProcessAt="+((AdminProcess)this.getOriginalObject()).getRestartAdminProcessAt());
				if (((AdminProcess)this.getOriginalObject()).getRestartAdminProcessAt() != null) {
					foundNotNullAttr = true;
					logger.trace("restartAdminProcessAt is not null");
					return foundNotNullAttr;
				}
			}
			if (((AdminProcess)this.getOriginalObject()).hasStartDelayedExecution()) {
				logger.trace("startDelayedExecution="+((AdminProcess)this.getOriginalObject()).getStartDelayedExecution());
				if (((AdminProcess)this.getOriginalObject()).getStartDelayedExecution() != null) {
					foundNotNullAttr = true;
					logger.trace("startDelayedExecution is not null");
					return foundNotNullAttr;
				}
			}
			if (((AdminProcess)this.getOriginalObject()).hasStartDelayedExecutionAt()) {
				logger.trace("startDelayedExecutionAt="+((AdminProcess)this.getOriginalObject()).getStartDelayedExecutionAt());
				if (((AdminProcess)this.getOriginalObject()).getStartDelayedExecutionAt() != null) {
					foundNotNullAttr = true;
					logger.trace("startDelayedExecutionAt is not null");
					return foundNotNullAttr;
				}
			}
			if (((AdminProcess)this.getOriginalObject()).hasStoreAdminProcessLogEntries()) {
				logger.trace("storeAdminProcessLogEntries="+((AdminProcess)this.getOriginalObject()).getStoreAdminProcessLogEntries());
				foundNotNullAttr = true;
					logger.trace("storeAdminProcessLogEntries is not null");
				return foundNotNullAttr;
			}
			if (((AdminProcess)this.getOriginalObject()).hasSuspendAdminProcessAt()) {
				logger.trace("suspendAdminProcessAt="+((AdminProcess)this.getOriginalObject()).getSuspendAdminProcessAt());
				if (((AdminProcess)this.getOriginalObject()).getSuspendAdminProcessAt() != null) {
					foundNotNullAttr = true;
					logger.trace("suspendAdminProcessAt is not null");
					return foundNotNullAttr;
				}
			}
			// A referenced object counts as populated without looking into its own attributes.
			if (((AdminProcess)this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity="+((AdminProcess)this.getOriginalObject()).getOrgEntity());
				if (((AdminProcess)this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			// Long attributes, like int ones, count as soon as their flag is set.
			if (((AdminProcess)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime="+((AdminProcess)this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
					logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((AdminProcess)this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime="+((AdminProcess)this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
					logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((AdminProcess)this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances="+((AdminProcess)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((AdminProcess)this.getOriginalObject()).getServiceInstances() == null ? null : ((AdminProcess)this.getOriginalObject()).getServiceInstances().length));
				// A present but empty array does not count; at least one element is needed.
				if (((AdminProcess)this.getOriginalObject()).getServiceInstances() != null && ((AdminProcess)this.getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((AdminProcess)this.getOriginalObject()).hasXA()) {
				logger.trace("XA="+((AdminProcess)this.getOriginalObject()).getXA());
				if (((AdminProcess)this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((AdminProcess)this.getOriginalObject()).hasXD()) {
				logger.trace("XD="+((AdminProcess)this.getOriginalObject()).getXD());
				if (((AdminProcess)this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((AdminProcess)this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope="+((AdminProcess)this.getOriginalObject()).getAddressScope());
				if (((AdminProcess)this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((AdminProcess)this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState="+((AdminProcess)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
					logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((AdminProcess)this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="+((AdminProcess)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
					logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((AdminProcess)this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat="+((AdminProcess)this.getOriginalObject()).getBidiFormat());
				if (((AdminProcess)this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((AdminProcess)this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource="+((AdminProcess)this.getOriginalObject()).getCmdbSource());
				if (((AdminProcess)this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
				// createdBy has no has-check; only a non-null value counts.
				logger.trace("createdBy="+((AdminProcess)this.getOriginalObject()).getCreatedBy());
				if (((AdminProcess)this.getOriginalObject()).getCreatedBy() != null) {
					foundNotNullAttr = true;
					logger.trace("createdBy is not null");
					return foundNotNullAttr;
				}
			if (((AdminProcess)this.getOriginalObject()).hasDescription()) {
				logger.trace("description="+((AdminProcess)this.getOriginalObject()).getDescription());
				if (((AdminProcess)this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((AdminProcess)this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain="+((AdminProcess)this.getOriginalObject()).getHierarchyDomain());
				if (((AdminProcess)this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((AdminProcess)this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType="+((AdminProcess)this.getOriginalObject()).getHierarchyType());
				if (((AdminProcess)this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((AdminProcess)this.getOriginalObject()).hasLabel()) {
				logger.trace("label="+((AdminProcess)this.getOriginalObject()).getLabel());
				if (((AdminProcess)this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
				// lastModifiedBy is also checked without a has-flag, so only a non-null value
				// counts.
				logger.trace("lastModifiedBy="+((AdminProcess)this.getOriginalObject()).getLastModifiedBy());
				if (((AdminProcess)this.getOriginalObject()).getLastModifiedBy() != null) {
					foundNotNullAttr = true;
					logger.trace("lastModifiedBy is not null");
					return foundNotNullAttr;
				}
			if (((AdminProcess)this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime="+((AdminProcess)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
					logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((AdminProcess)this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag="+((AdminProcess)this.getOriginalObject()).getLocationTag());
				if (((AdminProcess)this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((AdminProcess)this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken="+((AdminProcess)this.getOriginalObject()).getSourceToken());
				if (((AdminProcess)this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			// A failing accessor ends the scan. Because every hit returns at once, the result
			// after a failure is false.
			logger.error(e.toString(), e);
		} 
		return foundNotNullAttr;
	}
}
