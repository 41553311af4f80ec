/*
 * Computes the attribute-by-attribute difference between two wrapped SyncSchedule objects and
 * records it in an ObjectCompareResults tree. The four-argument compareObject is the entry point:
 * it registers the pair in a shared reference map, then calls one compareAttribute_ method per
 * attribute in a fixed order, each adding a named entry only when the two sides differ. The
 * orgEntity and serviceInstances methods recurse into compare classes picked through CompareUtil
 * and built by reflection, passing the same map down. equals and hashCode go by guid,
 * similarObject judges likeness by name alone, and hasNotNullAttr reports whether any attribute is
 * set.
 */
package com.seldelor.comparison.domain;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one SyncSchedule as one side of a comparison. Every method reads the wrapped object
 * through getOriginalObject and casts it back to SyncSchedule, so a wrapper must hold a
 * SyncSchedule before compareObject, similarObject or hasNotNullAttr is called. The per-attribute
 * methods take the other side already narrowed to this class, which compareObject does once before
 * calling them.
 */
public class SyncScheduleCompare extends com.seldelor.comparison.ICompare {
	/**
	 * The wrapped schedule, stored without copying. It stays null for a wrapper built with the
	 * no-argument constructor until setOriginalObject runs; in that state equals returns false,
	 * hashCode and toString fall back to Object, and each compareAttribute_ method throws inside
	 * its try, logs and adds nothing.
	 */
	private com.seldelor.platform.model.domain.SyncSchedule originalObject=null;
	/**
	 * One logger shared by all instances; debug lines mark each difference found, trace lines
	 * follow hasNotNullAttr and the interface walks, and the catch blocks log their exception here
	 * before carrying on.
	 */
	private static Logger logger = LogFactory.getLogger(SyncScheduleCompare.class);

	/**
	 * Wraps the given schedule directly; null is accepted and simply stored.
	 */
	public SyncScheduleCompare(com.seldelor.platform.model.domain.SyncSchedule obj) {
		originalObject=obj;
	}
	
	/**
	 * No-argument form, which is what Class.newInstance needs when a compare class is created by
	 * name, as this file does for nested objects; the wrapper is empty until setOriginalObject is
	 * called.
	 */
	public SyncScheduleCompare() {
	}

	/**
	 * Narrows the incoming ModelObject to SyncSchedule at once, so a model object of another type
	 * throws ClassCastException here instead of in a later compare call; null passes the cast and
	 * is stored. The reflective paths call this right after newInstance to fill each fresh
	 * wrapper.
	 */
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
		originalObject=(com.seldelor.platform.model.domain.SyncSchedule) mo;        
    }
	/**
	 * Returns the wrapped schedule under the general ModelObject type, the form that equals,
	 * hashCode, compareObject and the result constructors work with.
	 */
	public com.seldelor.platform.model.ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two wrappers are equal when their wrapped objects carry equal guids, whatever the wrappers'
	 * concrete compare classes are. Every failure yields false: o null or not an ICompare, a
	 * missing wrapped object on either side, or a null guid on this side. For example, two fresh
	 * wrappers around different SyncSchedule instances with the same guid are equal, so a wrapper
	 * built by reflection matches one built with the constructor.
	 */
	public boolean equals(Object o) {
		try {
			// The cast doubles as the type check: a foreign type throws ClassCastException here,
			// and a null o passes the cast but fails on the next call, both landing in the catch.
			com.seldelor.comparison.ICompare thatObj=(com.seldelor.comparison.ICompare)o;

			com.seldelor.platform.model.ModelObject thisOrig=this.getOriginalObject();
			com.seldelor.platform.model.ModelObject thatOrig=((com.seldelor.comparison.ICompare)thatObj).getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		}
		catch (Exception e) {
			return false;
		}
	}
	/**
	 * Hashes the wrapped guid so wrappers that are equal under equals share a hash. When the
	 * wrapped object or its guid is null the identity hash is used instead; such a wrapper is
	 * never equal to another under equals, so the two methods stay in step.
	 */
	public int hashCode() {
		try {
			com.seldelor.platform.model.ModelObject thisOrig=this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}
	/**
	 * Labels the wrapper with its class name and the wrapped guid for the debug lines in
	 * compareObject and the nested-compare paths. A null guid is printed as null; only a missing
	 * wrapped object falls back to Object.toString.
	 */
	public String toString() {
		try {
			return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}
	/**
	 * 
	 * @param obj
	 * @return True if the two objects are similar based on the primary guid(s), match name(s)/key(s), etc.
	 */
	public boolean similarObject(ICompare obj) {
		// A null candidate is never similar, and returning here keeps obj from being touched at
		// all.
		if (obj==null) {
			return false;
		}

		// The guid logging sits in its own try, so a missing wrapped object on either side only
		// produces an error line; the name check below still runs and decides on its own.
		try {
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// Starts out similar; name is the only attribute examined, so guids and every other
		// attribute play no part in the answer.
		boolean notSimilar=false;
		logger.debug("attribute name: name");
// *****NOT SIMILAR if all of the attributes (insofar as they are the key attributes or GUIDs) are different/not equal
		if (!notSimilar) {
			try {
				Object left=null;
				Object right=null;
				// hasName gates each getter, so an unset name counts as null exactly like a name
				// that is set to null.
				if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasName()) {
					left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasName()) {
					right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}

				// Two present names are similar exactly when equals holds: a schedule named
				// nightly on both sides stays similar, nightly against hourly does not. The else
				// branch below also takes the case where both names are missing, so two unnamed
				// schedules are never similar.
				if (left!=null&&right!=null) {
// this drops through and sets notSimilar=false if they are the same
					if (!(left.equals(right))) {
						notSimilar=true;
					}
				}
				else {
// if one is null and the other is not it is considered different, so they are considered "not similar"
					notSimilar=true;
				}
			}
			catch (Exception e) {
				// Any exception, such as a missing wrapped object or a candidate wrapping
				// something that is not a SyncSchedule, counts as not similar.
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}


		// Collapses the flag: true only when both names were present and equal and no exception
		// occurred.
		if (notSimilar) {
			return false;
		}
		else {
			return true;
		}
	}

	/**
	 * Compares the int interval, using the has-flags to decide presence because an int getter
	 * cannot return null. One side set gives a result with null in the missing slot, both set
	 * gives a result only when the values differ, and neither set adds nothing. Example: left 30
	 * with right unset records (30, null) under interval; 30 and 30 records nothing; 30 and 60
	 * records (30, 60).
	 */
	void compareAttribute_interval(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;

			int objLeft=0;
			int objRight=0;
			left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasInterval();
			right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasInterval();
			// Unset on both sides counts as equal, so no entry is made.
			if (left || right) {
				com.seldelor.comparison.PrimitiveCompareResults cmp=null;

				// Only the right side is set: its value is recorded whatever it is, so a right
				// interval of 0 still produces (null, 0) even though 0 is also the local default.
				if (!left && right) {
					objRight=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getInterval();
					cmp=new com.seldelor.comparison.PrimitiveCompareResults(null,objRight);
					results.addNestedResults("interval",cmp);
				}
				else
				if (left && !right) {
					objLeft=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getInterval();
					cmp=new com.seldelor.comparison.PrimitiveCompareResults(objLeft,null);
					results.addNestedResults("interval",cmp);
				}
				else {
					objLeft=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getInterval();
					objRight=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getInterval();
					// Plain != on the two ints; the values are boxed only when a difference is
					// passed to PrimitiveCompareResults.
					if (objLeft!=objRight) {
						cmp=new com.seldelor.comparison.PrimitiveCompareResults(objLeft,objRight);
logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = interval");
						results.addNestedResults("interval",cmp);
					}
				}
			}
		}
		catch (Exception e) {
            // A failure such as a missing wrapped object on either side, or a wrapped object of
            // another type, is logged and this attribute is left out of the results; compareObject
            // still goes on to the next attribute.
            logger.error(e.toString(),e);
		}
	}
	/**
	 * Same presence rules as interval for the boolean isFullSync: a flag set to false on one side
	 * and unset on the other is still reported, as (false, null) or (null, false), because
	 * presence is decided by hasIsFullSync and not by the value.
	 */
	void compareAttribute_isFullSync(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;

			boolean objLeft=false;
			boolean objRight=false;
			left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasIsFullSync();
			right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasIsFullSync();
			if (left || right) {
				com.seldelor.comparison.PrimitiveCompareResults cmp=null;

				if (!left && right) {
					objRight=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getIsFullSync();
					cmp=new com.seldelor.comparison.PrimitiveCompareResults(null,objRight);
					results.addNestedResults("isFullSync",cmp);
				}
				else
				if (left && !right) {
					objLeft=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getIsFullSync();
					cmp=new com.seldelor.comparison.PrimitiveCompareResults(objLeft,null);
					results.addNestedResults("isFullSync",cmp);
				}
				else {
					objLeft=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getIsFullSync();
					objRight=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getIsFullSync();
					if (objLeft!=objRight) {
						cmp=new com.seldelor.comparison.PrimitiveCompareResults(objLeft,objRight);
logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = isFullSync");
						results.addNestedResults("isFullSync",cmp);
					}
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	/**
	 * Object-valued name with its own null rules: hasName gates the read, so unset and set-to-null
	 * look the same. Unlike similarObject, two missing names are fine here and add nothing; one
	 * missing gives a one-sided result, and two present values are compared with equals, so a
	 * against b records (a, b) under name.
	 */
	void compareAttribute_name(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		com.seldelor.comparison.PrimitiveCompareResults r = null;
		try {
			Object left = null;
			Object right = null;

			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasName()) {
				left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasName()) {
				right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
			// At least one side holds a value. The branches below are exclusive, and by the time
			// equals is called left is known to be non-null, so the call has a receiver.
			if (left!=null || right!=null) {
				if (left==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(null,right);
					results.addNestedResults("name",r);
				}
				else
				if (right==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,null);
					results.addNestedResults("name",r);
				}
				else
				if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = name");
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,right);
					results.addNestedResults("name",r);
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	/**
	 * Same has-flag gating, null handling and equals comparison as name, applied to period; the
	 * value is passed through to the result in whatever type getPeriod returns.
	 */
	void compareAttribute_period(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		com.seldelor.comparison.PrimitiveCompareResults r = null;
		try {
			Object left = null;
			Object right = null;

			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasPeriod()) {
				left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getPeriod();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasPeriod()) {
				right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getPeriod();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(null,right);
					results.addNestedResults("period",r);
				}
				else
				if (right==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,null);
					results.addNestedResults("period",r);
				}
				else
				if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = period");
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,right);
					results.addNestedResults("period",r);
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	/**
	 * long-valued startTime with the same has-flag rules as interval: an unset side gives a
	 * one-sided result whatever the other value is, and two set values are compared with != on the
	 * raw long, so any difference at all is reported.
	 */
	void compareAttribute_startTime(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;

			long objLeft=0;
			long objRight=0;
			left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasStartTime();
			right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasStartTime();
			if (left || right) {
				com.seldelor.comparison.PrimitiveCompareResults cmp=null;

				if (!left && right) {
					objRight=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getStartTime();
					cmp=new com.seldelor.comparison.PrimitiveCompareResults(null,objRight);
					results.addNestedResults("startTime",cmp);
				}
				else
				if (left && !right) {
					objLeft=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getStartTime();
					cmp=new com.seldelor.comparison.PrimitiveCompareResults(objLeft,null);
					results.addNestedResults("startTime",cmp);
				}
				else {
					objLeft=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getStartTime();
					objRight=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getStartTime();
					if (objLeft!=objRight) {
						cmp=new com.seldelor.comparison.PrimitiveCompareResults(objLeft,objRight);
logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = startTime");
						results.addNestedResults("startTime",cmp);
					}
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	/**
	 * Same rules as name, applied to syncLog: the read is gated by hasSyncLog, null counts as
	 * absent and present values are compared with equals.
	 */
	void compareAttribute_syncLog(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		com.seldelor.comparison.PrimitiveCompareResults r = null;
		try {
			Object left = null;
			Object right = null;

			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasSyncLog()) {
				left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getSyncLog();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasSyncLog()) {
				right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getSyncLog();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(null,right);
					results.addNestedResults("syncLog",r);
				}
				else
				if (right==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,null);
					results.addNestedResults("syncLog",r);
				}
				else
				if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = syncLog");
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,right);
					results.addNestedResults("syncLog",r);
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	/**
	 * int-valued syncStatus handled like interval; the raw int values go into the result as they
	 * are, with presence taken from hasSyncStatus.
	 */
	void compareAttribute_syncStatus(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;

			int objLeft=0;
			int objRight=0;
			left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasSyncStatus();
			right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasSyncStatus();
			if (left || right) {
				com.seldelor.comparison.PrimitiveCompareResults cmp=null;

				if (!left && right) {
					objRight=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getSyncStatus();
					cmp=new com.seldelor.comparison.PrimitiveCompareResults(null,objRight);
					results.addNestedResults("syncStatus",cmp);
				}
				else
				if (left && !right) {
					objLeft=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getSyncStatus();
					cmp=new com.seldelor.comparison.PrimitiveCompareResults(objLeft,null);
					results.addNestedResults("syncStatus",cmp);
				}
				else {
					objLeft=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getSyncStatus();
					objRight=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getSyncStatus();
					if (objLeft!=objRight) {
						cmp=new com.seldelor.comparison.PrimitiveCompareResults(objLeft,objRight);
logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = syncStatus");
						results.addNestedResults("syncStatus",cmp);
					}
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	/**
	 * int-valued typeOfSchedule handled like interval, with presence taken from hasTypeOfSchedule.
	 */
	void compareAttribute_typeOfSchedule(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;

			int objLeft=0;
			int objRight=0;
			left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasTypeOfSchedule();
			right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasTypeOfSchedule();
			if (left || right) {
				com.seldelor.comparison.PrimitiveCompareResults cmp=null;

				if (!left && right) {
					objRight=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getTypeOfSchedule();
					cmp=new com.seldelor.comparison.PrimitiveCompareResults(null,objRight);
					results.addNestedResults("typeOfSchedule",cmp);
				}
				else
				if (left && !right) {
					objLeft=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getTypeOfSchedule();
					cmp=new com.seldelor.comparison.PrimitiveCompareResults(objLeft,null);
					results.addNestedResults("typeOfSchedule",cmp);
				}
				else {
					objLeft=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getTypeOfSchedule();
					objRight=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getTypeOfSchedule();
					if (objLeft!=objRight) {
						cmp=new com.seldelor.comparison.PrimitiveCompareResults(objLeft,objRight);
logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = typeOfSchedule");
						results.addNestedResults("typeOfSchedule",cmp);
					}
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	/**
	 * Compares the single referenced organizational entity. A missing side records an
	 * ObjectCompareResults holding just the present entity, with no attribute comparison. When
	 * both are present and CompareUtil.isSameObject returns false, a compare class is chosen for
	 * the pair, both sides are wrapped by reflection and compared recursively with the shared
	 * refMap, and a non-empty nested result is attached under orgEntity. An empty nested result
	 * falls into the class-type cases, which decide whether the two entities' differing concrete
	 * types should themselves be reported.
	 */
	void compareAttribute_orgEntity(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		com.seldelor.comparison.ObjectCompareResults r = null;
		try {
			com.seldelor.comparison.ICompare compareLeft = null;
			com.seldelor.comparison.ICompare compareRight = null;

			Object left = null;
			Object right = null;

			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasOrgEntity()) {
				left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasOrgEntity()) {
				right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			// Right side only: recorded as an ObjectCompareResults holding the right entity and a
			// null left, without comparing its attributes; the cast to ModelObject requires
			// getOrgEntity to return a model object.
			if (left==null&&right!=null) {
logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = orgEntity");
				r=new com.seldelor.comparison.ObjectCompareResults(null,(com.seldelor.platform.model.ModelObject)right);
				results.addNestedResults("orgEntity",r);
			}
			else
			if (left!=null && right==null) {
logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = orgEntity");
				r=new com.seldelor.comparison.ObjectCompareResults((com.seldelor.platform.model.ModelObject)left,null);
				results.addNestedResults("orgEntity",r);
			}
			else
			if (left!=null || right!=null) {
				// When isSameObject returns true nothing is recorded and no recursive comparison
				// runs for this attribute.
				if (!CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left,(com.seldelor.platform.model.ModelObject)right)) {
					Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
					// The third argument names the root interface for this attribute, and
					// CompareUtil turns the two actual interfaces into a case number and a compare
					// class name. Only the first key from the key-set iterator is used; an empty
					// map makes iter.next throw, which ends this attribute in the catch.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys=compareClassInfo.keySet();
					Iterator iter=keys.iterator();
					Integer compareCase=(Integer)iter.next();
					String compareClassName=(String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// Both sides are wrapped with the same compare class named by CompareUtil,
					// built through its no-argument constructor and then filled with
					// setOriginalObject; a class that cannot be loaded or created throws and the
					// attribute is skipped in the catch.
					compareLeft = ((com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance());
					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
					compareRight = ((com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance());
					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					// The recursion passes the caller's refMap down, so a pair already being
					// compared higher up the call chain returns at once instead of being compared
					// again.
					com.seldelor.comparison.ObjectCompareResults r2=compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
					// Any nested difference is attached whole under orgEntity; the class-type
					// checks that follow run only when the nested comparison found nothing.
					if (!r2.isEmpty()) {
						results.addNestedResults("orgEntity",r2);
					}
					else {
						boolean diff=false;
						String leftCompareClassName=null;
						String rightCompareClassName=null;
						// The case number comes from CompareUtil, and the log text in each branch
						// gives its meaning: 1 same class type, 2 left is the super type, 3 right
						// is the super type, 4 sibling types; 5 and 6 only log a warning, and any
						// other number records nothing.
						switch(compareCase.intValue()) {
							case 5: {
logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							}
							case 6: {
logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							}
							case 1: {
logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							}
							case 4: {
logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// Sibling types: the left side is checked through the compare
								// class for its own interface, and the right side only when the
								// left reports no set attribute. A side that reports one turns the
								// pure type difference into a recorded result; if neither does,
								// the pair is only warned about.
								leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = ((com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
								diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									// Adding the class-type entry, with the two interface names
									// side by side, makes the otherwise empty r2 non-empty before
									// it is attached under orgEntity.
									r2.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity",r2);
								}
								else {
									rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = ((com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance());
									compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
									diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r2.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("orgEntity",r2);
									}
									else {
logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;
							}
							case 2: {
logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Left is the super type, so any extra attributes live on the
								// right: the compare class for the right's own interface is asked
								// first whether anything is set.
								rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = ((com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance());
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
								diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r2.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity",r2);
								}
								else {
									// walk up the right side's interfaces, checking the attributes of each level
									Class sClass=rightActualClass;
logger.trace("sClass name: "+sClass.getName());
									// rootCls is the left interface resolved by name. Reaching it
									// during the walk means no level between the two types
									// reported a set attribute, which is only logged as a warning.
									Class rootCls=Class.forName(leftActualClass.getName());
									boolean ctd=true;
									// Trace for a right chain C extends B extends A with A as the
									// left type: the first pass reads C's interfaces, just B; B is
									// not A, sClass becomes B, and since A is assignable from B,
									// B's compare class checks for set attributes. If none are
									// found, the next pass reads B's interfaces, finds A and stops
									// with a warning.
									while (ctd) {
										Class supers[]=sClass.getInterfaces();
										for (int i=0;i<supers.length;i++) {
logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd=false;
												break;
											}
											// sClass advances to every interface in turn, so when
											// the for loop ends without stopping, the next while
											// pass starts from the last interface seen at this
											// level.
											sClass=supers[i];
											// An interface that is not a subtype of the root is
											// not checked; when it is the last one at this level
											// the walk ends with a warning.
											if (!rootCls.isAssignableFrom(sClass)) {
												if(i==supers.length-1) {
logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd=false;
												}
											}
											else {
												rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = ((com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance());
												compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
												diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											// diff only turns true through a hasNotNullAttr call
											// in the walk, since it was false on entry; the first
											// level that reports a set attribute records the type
											// difference and ends both loops.
											if (diff) {
												r2.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("orgEntity",r2);
												ctd=false;
												break;
											}
										}
									}
								}
								break;
							}
							case 3: {
logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Mirror of case 2 with the sides swapped: the right interface is
								// the super type, so the left side's own compare class is asked
								// first and then the left's interfaces are walked up toward the
								// right type.
								leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = ((com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
								diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r2.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("orgEntity",r2);
								}
								else {
									// walk up the left side's interfaces, checking the attributes of each level
									Class sClass=leftActualClass;
logger.trace("sClass name: "+sClass.getName());
									// rootCls is now the right interface; the loop below follows
									// the same steps as in case 2 but rebuilds compareLeft at each
									// level that is a subtype of it.
									Class rootCls=Class.forName(rightActualClass.getName());
									boolean ctd=true;
									while (ctd) {
										Class supers[]=sClass.getInterfaces();
										for (int i=0;i<supers.length;i++) {
logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd=false;
												break;
											}
											sClass=supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if(i==supers.length-1) {
logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd=false;
												}
											}
											else {
												leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = ((com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance());
												compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
												diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff) {
												r2.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("orgEntity",r2);
												ctd=false;
												break;
											}
										}
									}
								}
								break;
							}
							default: {
								break;
							}
						}
					}
				}
			}
		}
		catch (Exception e) {
            // Failures in the class-info lookup, reflection or the nested comparison are logged
            // and leave this attribute without an entry, unless one was already attached before
            // the failure.
            logger.error(e.toString(),e);
		}
	}
	/**
	 * long-valued, handled like startTime, with presence taken from hasOslcChangeRegistrationTime.
	 */
	void compareAttribute_oslcChangeRegistrationTime(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;

			long objLeft=0;
			long objRight=0;
			left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right) {
				com.seldelor.comparison.PrimitiveCompareResults cmp=null;

				if (!left && right) {
					objRight=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getOslcChangeRegistrationTime();
					cmp=new com.seldelor.comparison.PrimitiveCompareResults(null,objRight);
					results.addNestedResults("oslcChangeRegistrationTime",cmp);
				}
				else
				if (left && !right) {
					objLeft=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getOslcChangeRegistrationTime();
					cmp=new com.seldelor.comparison.PrimitiveCompareResults(objLeft,null);
					results.addNestedResults("oslcChangeRegistrationTime",cmp);
				}
				else {
					objLeft=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getOslcChangeRegistrationTime();
					objRight=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getOslcChangeRegistrationTime();
					if (objLeft!=objRight) {
						cmp=new com.seldelor.comparison.PrimitiveCompareResults(objLeft,objRight);
logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime",cmp);
					}
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	/**
	 * long-valued, handled like startTime; presence comes from hasOslcRegistrationTime and two set
	 * values differ on any change of the raw long.
	 */
	void compareAttribute_oslcRegistrationTime(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;

			long objLeft=0;
			long objRight=0;
			left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasOslcRegistrationTime();
			right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				com.seldelor.comparison.PrimitiveCompareResults cmp=null;

				if (!left && right) {
					objRight=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getOslcRegistrationTime();
					cmp=new com.seldelor.comparison.PrimitiveCompareResults(null,objRight);
					results.addNestedResults("oslcRegistrationTime",cmp);
				}
				else
				if (left && !right) {
					objLeft=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getOslcRegistrationTime();
					cmp=new com.seldelor.comparison.PrimitiveCompareResults(objLeft,null);
					results.addNestedResults("oslcRegistrationTime",cmp);
				}
				else {
					objLeft=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getOslcRegistrationTime();
					objRight=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getOslcRegistrationTime();
					if (objLeft!=objRight) {
						cmp=new com.seldelor.comparison.PrimitiveCompareResults(objLeft,objRight);
logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime",cmp);
					}
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	/**
	 * Matches the two serviceInstances arrays element by element and collects the outcome in an
	 * ArrayCompareResults, attached under serviceInstances only if it holds anything. Elements are
	 * paired first by CompareUtil.isSameObject and otherwise by the chosen compare class's
	 * similarObject; similar pairs are compared recursively and their differences go to the match
	 * list, while unpaired elements go to the left-only or right-only lists. The elapsed
	 * milliseconds are logged at the end.
	 */
	void compareAttribute_serviceInstances(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start of the timing logged at the end; it covers reading, matching and attaching the
		// results.
		long starttime=System.currentTimeMillis();
		com.seldelor.comparison.ArrayCompareResults arrayCmp=new com.seldelor.comparison.ArrayCompareResults();
		Object leftArray[] = null;
		Object rightArray[] = null;
		try {
			// Each array is read only when its has-flag is set and is cast to ServiceInstance[]. A
			// failure here is logged and leaves any side not yet read as null, which the branches
			// below treat the same as an empty array.
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasServiceInstances()) {
				leftArray=(com.seldelor.platform.model.topology.service.ServiceInstance[])((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getServiceInstances();
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray=(com.seldelor.platform.model.topology.service.ServiceInstance[])((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
		try {
			Object left=null;
			Object right=null;
			com.seldelor.comparison.ICompare compareLeft = null;
			com.seldelor.comparison.ICompare compareRight = null;

if ((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0)) {
// Same empty arrays.  No differences to report.		
}
else
if ((leftArray==null || leftArray.length==0)&&(rightArray!=null&&rightArray.length!=0)) {
	// Left empty or missing: every right element is reported as right-only; the
	// ServiceInstanceCompare wrapper is built only to read the same object back into the result.
	for (int i=0;i<rightArray.length;i++) {
		right=(Object)rightArray[i];
		compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)right);
logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = serviceInstances, left missing");
		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
	}
}
else
if ((rightArray==null || rightArray.length==0)&&(leftArray!=null&&leftArray.length!=0)) {
	// Right empty or missing: the mirror case, with each left element reported as left-only.
	for (int i=0;i<leftArray.length;i++) {
		left=(Object)leftArray[i];
		compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = serviceInstances, right missing");
		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
	}
}
else
if ((leftArray!=null&&leftArray.length!=0) || (rightArray!=null&&rightArray.length!=0)) {
// Both arrays are non-null and non-empty here, because every case with an empty side was taken
// above, so the lengths can be read directly.
logger.debug("serviceInstances(com.seldelor.comparison.domain.SyncScheduleCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

				// Copying into lists lets paired elements be removed, which keeps each right
				// element from pairing with more than one left element.
				List leftList=CompareUtil.array2List(leftArray);
				List rightList=CompareUtil.array2List(rightArray);

// Remove all matching
				for (int li=leftList.size()-1;li>=0;li--) {
					boolean matchFound=false;
					left=(com.seldelor.platform.model.ModelObject)leftList.get(li);
					Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri=rightList.size()-1;ri>=0;ri--) {
						right=(com.seldelor.platform.model.ModelObject)rightList.get(ri);
						// A pair accepted by isSameObject leaves both lists without any recursive
						// comparison, so it adds nothing to the results.
						if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left,(com.seldelor.platform.model.ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound=true;
							break;
						}
logger.trace("(serviceInstancessame object NOT found.");
						Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
						// Compare class info is looked up for each pair that is not the same
						// object, with ServiceInstance as the root interface; as in orgEntity only
						// the first map entry is used.
						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.service.ServiceInstance");
						Set keys=compareClassInfo.keySet();
						Iterator iter=keys.iterator();
						Integer compareCase=(Integer)iter.next();
						String compareClassName=(String)compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
						compareLeft = ((com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance());
						compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
						compareRight = ((com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance());
						compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
						logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
						// Dissimilar pairs move on to the next right element; the left element
						// stays unpaired until a similar partner turns up or the inner loop runs
						// out.
						if (!compareLeft.similarObject(compareRight)) {
							continue;
						}
						logger.debug("****** calling compareObject for attribute serviceInstances");
						// A similar pair is compared recursively with the shared refMap;
						// differences go to the match list, and the class-type cases below follow
						// those of orgEntity but add to the match list instead of under an
						// attribute name.
						com.seldelor.comparison.ObjectCompareResults r=compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						}
						else {
							boolean diff=false;
							String leftCompareClassName=null;
							String rightCompareClassName=null;
							switch(compareCase.intValue()) {
								case 5: {
logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								}
								case 6: {
logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									break;
								}
								case 1: {
logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								}
								case 4: {
logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// Sibling types: the left's own compare class is asked first,
									// then the right's, exactly as in orgEntity.
									leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = ((com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance());
									compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
									diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = ((com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance());
										compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
										diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										}
									}
									break;
								}
								case 2: {
logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// Left is the super type: the right's own compare class is
									// asked first, then the right's interfaces are walked toward
									// the left type as in orgEntity.
									rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = ((com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance());
									compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
									diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										// walk up the right side's interfaces, checking the attributes of each level
										Class sClass=rightActualClass;
logger.trace("sClass name: "+sClass.getName());
										Class rootCls=Class.forName(leftActualClass.getName());
										boolean ctd=true;
										while (ctd) {
											Class supers[]=sClass.getInterfaces();
											for (int i=0;i<supers.length;i++) {
logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd=false;
													break;
												}
												sClass=supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if(i==supers.length-1) {
logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd=false;
													}
												}
												else {
													rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = ((com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance());
													compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
													diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd=false;
													break;
												}
											}
										}
									}
									break;
								}
								case 3: {
logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// Right is the super type: mirror of the case above, walking
									// the left's interfaces toward the right type.
									leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = ((com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance());
									compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
									diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										// walk up the left side's interfaces, checking the attributes of each level
										Class sClass=leftActualClass;
logger.trace("sClass name: "+sClass.getName());
										Class rootCls=Class.forName(rightActualClass.getName());
										boolean ctd=true;
										while (ctd) {
											Class supers[]=sClass.getInterfaces();
											for (int i=0;i<supers.length;i++) {
logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd=false;
													break;
												}
												sClass=supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if(i==supers.length-1) {
logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd=false;
													}
												}
												else {
													leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = ((com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance());
													compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
													diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd=false;
													break;
												}
											}
										}
									}
									break;
								}
								default: {
									break;
								}
							}
						}
// Whatever the case outcome, a similar pair is consumed: both elements leave their lists and the
// inner loop stops, so a left element pairs with the first similar right element found from the
// end.
logger.debug("(serviceInstancessimilar object found.  shrinking list.");
logger.debug("removing left: "+left);
						leftList.remove(left);
logger.debug("removing right: "+right);
						rightList.remove(right);
						matchFound=true;
						break;
					}
					// No right element was the same object or similar, so the left element is
					// reported as left-only.
					if (!matchFound) {
						compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
					}
				}
logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// Whatever is left in rightList had no partner and is reported as right-only.
				// Example: left [A, B] and right [B2, C], where B and B2 are the same object and A
				// and C are not similar: B and B2 are removed silently, A is reported left-only
				// and C right-only.
				for (int ri=rightList.size()-1;ri>=0;ri--) {
					right=(com.seldelor.platform.model.ModelObject)rightList.get(ri);
					compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)right);
logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
}
		}
		catch (Exception e) {
            // A failure during matching is logged; entries already gathered in arrayCmp are still
            // attached below.
            logger.error(e.toString(),e);
		}
		// An array comparison with no entries adds nothing, so equal or both-empty arrays leave no
		// trace in results.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances",arrayCmp);
		}
		long endtime=System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: "+(endtime-starttime));
	}
	/**
	 * Presence follows hasXA on each side as for interval, but two present values are compared
	 * through String.valueOf, so values with the same text count as equal and two null values,
	 * both printed as null, add nothing. The recorded values are fetched again from the getters,
	 * so the result holds the raw values rather than their strings.
	 */
	void compareAttribute_XA(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		com.seldelor.comparison.PrimitiveCompareResults r = null;
		try {
			boolean left = false;
			boolean right = false;

			left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasXA();
			right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (!left && right) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(null,((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getXA());
					results.addNestedResults("XA",r);
				}
				else
				if (left && !right) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getXA(),null);
					results.addNestedResults("XA",r);
				}
				else
				if (!(String.valueOf(((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getXA()).equals(String.valueOf(((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getXA())))) {
					logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = XA");
					r=new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getXA(),((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getXA());
					results.addNestedResults("XA",r);
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	/**
	 * Same has-flag and String.valueOf rules as XA, applied to XD.
	 */
	void compareAttribute_XD(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		com.seldelor.comparison.PrimitiveCompareResults r = null;
		try {
			boolean left = false;
			boolean right = false;

			left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasXD();
			right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (!left && right) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(null,((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getXD());
					results.addNestedResults("XD",r);
				}
				else
				if (left && !right) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getXD(),null);
					results.addNestedResults("XD",r);
				}
				else
				if (!(String.valueOf(((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getXD()).equals(String.valueOf(((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getXD())))) {
					logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = XD");
					r=new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getXD(),((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getXD());
					results.addNestedResults("XD",r);
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	/**
	 * Same has-flag gating, null handling and equals comparison as name, applied to addressScope.
	 */
	void compareAttribute_addressScope(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		com.seldelor.comparison.PrimitiveCompareResults r = null;
		try {
			Object left = null;
			Object right = null;

			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasAddressScope()) {
				left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasAddressScope()) {
				right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(null,right);
					results.addNestedResults("addressScope",r);
				}
				else
				if (right==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,null);
					results.addNestedResults("addressScope",r);
				}
				else
				if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = addressScope");
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,right);
					results.addNestedResults("addressScope",r);
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	/**
	 * int-valued adminState handled like interval, with presence taken from hasAdminState.
	 */
	void compareAttribute_adminState(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;

			int objLeft=0;
			int objRight=0;
			left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasAdminState();
			right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				com.seldelor.comparison.PrimitiveCompareResults cmp=null;

				if (!left && right) {
					objRight=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getAdminState();
					cmp=new com.seldelor.comparison.PrimitiveCompareResults(null,objRight);
					results.addNestedResults("adminState",cmp);
				}
				else
				if (left && !right) {
					objLeft=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getAdminState();
					cmp=new com.seldelor.comparison.PrimitiveCompareResults(objLeft,null);
					results.addNestedResults("adminState",cmp);
				}
				else {
					objLeft=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getAdminState();
					objRight=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getAdminState();
					if (objLeft!=objRight) {
						cmp=new com.seldelor.comparison.PrimitiveCompareResults(objLeft,objRight);
logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = adminState");
						results.addNestedResults("adminState",cmp);
					}
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	/**
	 * int-valued bidiFlag handled like interval: presence from hasBidiFlag, raw ints compared with
	 * !=.
	 */
	void compareAttribute_bidiFlag(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;

			int objLeft=0;
			int objRight=0;
			left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasBidiFlag();
			right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				com.seldelor.comparison.PrimitiveCompareResults cmp=null;

				if (!left && right) {
					objRight=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getBidiFlag();
					cmp=new com.seldelor.comparison.PrimitiveCompareResults(null,objRight);
					results.addNestedResults("bidiFlag",cmp);
				}
				else
				if (left && !right) {
					objLeft=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getBidiFlag();
					cmp=new com.seldelor.comparison.PrimitiveCompareResults(objLeft,null);
					results.addNestedResults("bidiFlag",cmp);
				}
				else {
					objLeft=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getBidiFlag();
					objRight=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getBidiFlag();
					if (objLeft!=objRight) {
						cmp=new com.seldelor.comparison.PrimitiveCompareResults(objLeft,objRight);
logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag",cmp);
					}
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	/**
	 * Same rules as name, applied to bidiFormat: a set-but-null value on one side counts as
	 * absent.
	 */
	void compareAttribute_bidiFormat(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		com.seldelor.comparison.PrimitiveCompareResults r = null;
		try {
			Object left = null;
			Object right = null;

			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasBidiFormat()) {
				left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasBidiFormat()) {
				right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(null,right);
					results.addNestedResults("bidiFormat",r);
				}
				else
				if (right==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,null);
					results.addNestedResults("bidiFormat",r);
				}
				else
				if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = bidiFormat");
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,right);
					results.addNestedResults("bidiFormat",r);
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	/**
	 * Same rules as name, applied to cmdbSource.
	 */
	void compareAttribute_cmdbSource(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		com.seldelor.comparison.PrimitiveCompareResults r = null;
		try {
			Object left = null;
			Object right = null;

			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasCmdbSource()) {
				left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasCmdbSource()) {
				right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(null,right);
					results.addNestedResults("cmdbSource",r);
				}
				else
				if (right==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,null);
					results.addNestedResults("cmdbSource",r);
				}
				else
				if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = cmdbSource");
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,right);
					results.addNestedResults("cmdbSource",r);
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	/**
	 * Unlike the other object attributes there is no has-flag check: both getters are called
	 * directly and only a null return counts as absent; otherwise the null and equals rules are
	 * those of name.
	 */
	void compareAttribute_createdBy(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		com.seldelor.comparison.PrimitiveCompareResults r = null;
		try {
			Object left = null;
			Object right = null;

				left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getCreatedBy();
				logger.debug("left="+left);
				right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getCreatedBy();
				logger.debug("right="+right);
			if (left!=null || right!=null) {
				if (left==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(null,right);
					results.addNestedResults("createdBy",r);
				}
				else
				if (right==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,null);
					results.addNestedResults("createdBy",r);
				}
				else
				if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = createdBy");
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,right);
					results.addNestedResults("createdBy",r);
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	/**
	 * Same rules as name, applied to description.
	 */
	void compareAttribute_description(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		com.seldelor.comparison.PrimitiveCompareResults r = null;
		try {
			Object left = null;
			Object right = null;

			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasDescription()) {
				left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasDescription()) {
				right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(null,right);
					results.addNestedResults("description",r);
				}
				else
				if (right==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,null);
					results.addNestedResults("description",r);
				}
				else
				if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = description");
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,right);
					results.addNestedResults("description",r);
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	/**
	 * Same has-flag gating and equals comparison as name, applied to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		com.seldelor.comparison.PrimitiveCompareResults r = null;
		try {
			Object left = null;
			Object right = null;

			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasHierarchyDomain()) {
				left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasHierarchyDomain()) {
				right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(null,right);
					results.addNestedResults("hierarchyDomain",r);
				}
				else
				if (right==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,null);
					results.addNestedResults("hierarchyDomain",r);
				}
				else
				if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = hierarchyDomain");
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,right);
					results.addNestedResults("hierarchyDomain",r);
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	/**
	 * Same has-flag gating and equals comparison as name, applied to hierarchyType.
	 */
	void compareAttribute_hierarchyType(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		com.seldelor.comparison.PrimitiveCompareResults r = null;
		try {
			Object left = null;
			Object right = null;

			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasHierarchyType()) {
				left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasHierarchyType()) {
				right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(null,right);
					results.addNestedResults("hierarchyType",r);
				}
				else
				if (right==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,null);
					results.addNestedResults("hierarchyType",r);
				}
				else
				if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = hierarchyType");
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,right);
					results.addNestedResults("hierarchyType",r);
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	/**
	 * Same rules as name, applied to label.
	 */
	void compareAttribute_label(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		com.seldelor.comparison.PrimitiveCompareResults r = null;
		try {
			Object left = null;
			Object right = null;

			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasLabel()) {
				left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasLabel()) {
				right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(null,right);
					results.addNestedResults("label",r);
				}
				else
				if (right==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,null);
					results.addNestedResults("label",r);
				}
				else
				if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = label");
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,right);
					results.addNestedResults("label",r);
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	/**
	 * Read without a has-flag check, like createdBy: only a null return counts as absent, and two
	 * present values are compared with equals.
	 */
	void compareAttribute_lastModifiedBy(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		com.seldelor.comparison.PrimitiveCompareResults r = null;
		try {
			Object left = null;
			Object right = null;

				left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getLastModifiedBy();
				logger.debug("left="+left);
				right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getLastModifiedBy();
				logger.debug("right="+right);
			if (left!=null || right!=null) {
				if (left==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(null,right);
					results.addNestedResults("lastModifiedBy",r);
				}
				else
				if (right==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,null);
					results.addNestedResults("lastModifiedBy",r);
				}
				else
				if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = lastModifiedBy");
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,right);
					results.addNestedResults("lastModifiedBy",r);
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	/**
	 * compareObject still calls this in its place in the attribute order, and hasNotNullAttr has
	 * no check for lastModifiedTime either, so this attribute never changes any result.
	 */
	void compareAttribute_lastModifiedTime(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}
	/**
	 * long-valued lastStoredTime handled like startTime; unlike lastModifiedTime it is compared,
	 * so two different stored times are reported.
	 */
	void compareAttribute_lastStoredTime(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;

			long objLeft=0;
			long objRight=0;
			left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasLastStoredTime();
			right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				com.seldelor.comparison.PrimitiveCompareResults cmp=null;

				if (!left && right) {
					objRight=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getLastStoredTime();
					cmp=new com.seldelor.comparison.PrimitiveCompareResults(null,objRight);
					results.addNestedResults("lastStoredTime",cmp);
				}
				else
				if (left && !right) {
					objLeft=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getLastStoredTime();
					cmp=new com.seldelor.comparison.PrimitiveCompareResults(objLeft,null);
					results.addNestedResults("lastStoredTime",cmp);
				}
				else {
					objLeft=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getLastStoredTime();
					objRight=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getLastStoredTime();
					if (objLeft!=objRight) {
						cmp=new com.seldelor.comparison.PrimitiveCompareResults(objLeft,objRight);
logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime",cmp);
					}
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	/**
	 * Same rules as name, applied to locationTag.
	 */
	void compareAttribute_locationTag(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		com.seldelor.comparison.PrimitiveCompareResults r = null;
		try {
			Object left = null;
			Object right = null;

			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasLocationTag()) {
				left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasLocationTag()) {
				right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(null,right);
					results.addNestedResults("locationTag",r);
				}
				else
				if (right==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,null);
					results.addNestedResults("locationTag",r);
				}
				else
				if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = locationTag");
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,right);
					results.addNestedResults("locationTag",r);
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	/**
	 * Same rules as name, applied to sourceToken, the last attribute in the compareObject order.
	 */
	void compareAttribute_sourceToken(SyncScheduleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		com.seldelor.comparison.PrimitiveCompareResults r = null;
		try {
			Object left = null;
			Object right = null;

			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasSourceToken()) {
				left=((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).hasSourceToken()) {
				right=((com.seldelor.platform.model.domain.SyncSchedule)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(null,right);
					results.addNestedResults("sourceToken",r);
				}
				else
				if (right==null) {
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,null);
					results.addNestedResults("sourceToken",r);
				}
				else
				if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.domain.SyncScheduleCompare - Diff = sourceToken");
					r=new com.seldelor.comparison.PrimitiveCompareResults(left,right);
					results.addNestedResults("sourceToken",r);
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}
	}
	

	/**
	 * Compares this object with the given one, using a fresh reference map.
	 * @param o the object to compare with
	 * @param includeDynamic whether dynamic attributes are included
	 * @param includeDeep whether the comparison is deep
	 * @return the object compare results
	 */
	public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a top-level comparison with an empty reference map, so no pair counts as already
		// compared.
		return compareObject(o,includeDynamic, includeDeep,new TwoDimensionalMap());
	}
	
	/**
	 * Builds the result for this pair: it resolves both sides' model interfaces for logging,
	 * returns early if refMap already holds the pair, otherwise registers the pair and runs every
	 * compareAttribute_ method in a fixed order. Each of those adds at most one entry to the
	 * shared results object, under the attribute's name.
	 */
	public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		com.seldelor.platform.model.ModelObject thisOriginalObject=this.getOriginalObject();
		com.seldelor.platform.model.ModelObject thatOriginalObject=o.getOriginalObject();
		// getModelObjectInterface is called outside any try, so whatever it throws reaches the
		// caller; the names feed only the debug line below.
		String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// A pair already in refMap, including one whose comparison is still running further up the
		// call chain, gets a fresh result holding only the two wrapped objects, which keeps
		// recursion through orgEntity or serviceInstances from looping back into the same pair.
		if (refMap.get(this, o)!=null) {
logger.debug("this "+(String)(this.toString())+" and o "+(String)(o.toString())+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
		}

		// Both return values are discarded; the calls run before the pair is registered and before
		// any attribute getter is used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
		// Registration happens before any attribute method runs, so a nested comparison that
		// reaches this same pair sees it and returns early rather than recomputing it.
		refMap.put(this, o, results);

		SyncScheduleCompare obj;
		try {
			// A partner of another compare class ends the comparison here, with the pair
			// registered in refMap and no attribute entries in the result.
			obj = (SyncScheduleCompare)o;
		}
		catch (Exception ex) {
			return results;
		}

		// The attribute methods wrap their work in try blocks that log and carry on, so a failure
		// on one attribute does not stop the following ones; the call order is the order in which
		// entries are added.
		compareAttribute_interval(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_isFullSync(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_name(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_period(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_startTime(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_syncLog(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_syncStatus(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_typeOfSchedule(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_orgEntity(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_oslcChangeRegistrationTime(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_oslcRegistrationTime(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_serviceInstances(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_XA(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_XD(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_addressScope(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_adminState(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_bidiFlag(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_bidiFormat(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_cmdbSource(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_createdBy(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_description(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_hierarchyDomain(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_hierarchyType(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_label(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_lastModifiedBy(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_lastModifiedTime(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_lastStoredTime(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_locationTag(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_sourceToken(obj,results, includeDynamic, includeDeep,refMap);

		return results;
		}

	/**
	 * Reports whether the wrapped schedule has at least one attribute set, checking attributes in
	 * the compareObject order and returning at the first hit. Primitive attributes count as set
	 * whenever their has-flag is true, whatever the value; object attributes need the flag and a
	 * non-null value; serviceInstances needs a non-empty array; createdBy and lastModifiedBy are
	 * checked by value alone, and lastModifiedTime is not checked. The class-type cases in
	 * orgEntity and serviceInstances put this same question to other wrappers.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr=false;

		this.getOriginalObject();
logger.trace("hasNotNullAttr() - this original object: "+(com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject());
		try {
			// First hit wins: later attributes are not read at all, so a schedule with only
			// interval set answers true after a single check.
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasInterval()) {
logger.trace("interval="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getInterval());
				foundNotNullAttr=true;
logger.trace("interval is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasIsFullSync()) {
logger.trace("isFullSync="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getIsFullSync());
				foundNotNullAttr=true;
logger.trace("isFullSync is not null");
				return foundNotNullAttr;
			}
			// An object attribute whose flag is set but whose value is null does not count, and
			// the scan moves on to the next attribute.
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasName()) {
logger.trace("name="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getName());
				if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getName()!=null) {
					foundNotNullAttr=true;
logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasPeriod()) {
logger.trace("period="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getPeriod());
				if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getPeriod()!=null) {
					foundNotNullAttr=true;
logger.trace("period is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasStartTime()) {
logger.trace("startTime="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getStartTime());
				foundNotNullAttr=true;
logger.trace("startTime is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasSyncLog()) {
logger.trace("syncLog="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getSyncLog());
				if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getSyncLog()!=null) {
					foundNotNullAttr=true;
logger.trace("syncLog is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasSyncStatus()) {
logger.trace("syncStatus="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getSyncStatus());
				foundNotNullAttr=true;
logger.trace("syncStatus is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasTypeOfSchedule()) {
logger.trace("typeOfSchedule="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getTypeOfSchedule());
				foundNotNullAttr=true;
logger.trace("typeOfSchedule is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasOrgEntity()) {
logger.trace("orgEntity="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getOrgEntity());
				if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getOrgEntity()!=null) {
					foundNotNullAttr=true;
logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
logger.trace("oslcChangeRegistrationTime="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr=true;
logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasOslcRegistrationTime()) {
logger.trace("oslcRegistrationTime="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr=true;
logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// A null array and a zero-length array are both treated as not set; the getter is
			// called again for each test.
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasServiceInstances()) {
logger.trace("serviceInstances="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getServiceInstances());
logger.trace("serviceInstances array length="+(((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getServiceInstances() == null ? null : ((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getServiceInstances().length));
				if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getServiceInstances()!=null && ((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getServiceInstances().length!=0) {
					foundNotNullAttr=true;
logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasXA()) {
logger.trace("XA="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getXA());
				if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getXA()!=null) {
					foundNotNullAttr=true;
logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasXD()) {
logger.trace("XD="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getXD());
				if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getXD()!=null) {
					foundNotNullAttr=true;
logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasAddressScope()) {
logger.trace("addressScope="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getAddressScope());
				if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getAddressScope()!=null) {
					foundNotNullAttr=true;
logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasAdminState()) {
logger.trace("adminState="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getAdminState());
				foundNotNullAttr=true;
logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasBidiFlag()) {
logger.trace("bidiFlag="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr=true;
logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasBidiFormat()) {
logger.trace("bidiFormat="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getBidiFormat());
				if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getBidiFormat()!=null) {
					foundNotNullAttr=true;
logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasCmdbSource()) {
logger.trace("cmdbSource="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getCmdbSource());
				if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getCmdbSource()!=null) {
					foundNotNullAttr=true;
logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy is read with no has-flag check, matching compareAttribute_createdBy.
			logger.trace("createdBy="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getCreatedBy());
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getCreatedBy()!=null) {
				foundNotNullAttr=true;
logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasDescription()) {
logger.trace("description="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getDescription());
				if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getDescription()!=null) {
					foundNotNullAttr=true;
logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasHierarchyDomain()) {
logger.trace("hierarchyDomain="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getHierarchyDomain());
				if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getHierarchyDomain()!=null) {
					foundNotNullAttr=true;
logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasHierarchyType()) {
logger.trace("hierarchyType="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getHierarchyType());
				if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getHierarchyType()!=null) {
					foundNotNullAttr=true;
logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasLabel()) {
logger.trace("label="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getLabel());
				if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getLabel()!=null) {
					foundNotNullAttr=true;
logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			logger.trace("lastModifiedBy="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getLastModifiedBy());
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getLastModifiedBy()!=null) {
				foundNotNullAttr=true;
logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasLastStoredTime()) {
logger.trace("lastStoredTime="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr=true;
logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasLocationTag()) {
logger.trace("locationTag="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getLocationTag());
				if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getLocationTag()!=null) {
					foundNotNullAttr=true;
logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).hasSourceToken()) {
logger.trace("sourceToken="+((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getSourceToken());
				if (((com.seldelor.platform.model.domain.SyncSchedule)this.getOriginalObject()).getSourceToken()!=null) {
					foundNotNullAttr=true;
logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch (Exception e) {
            logger.error(e.toString(),e);
		}

		// Reached after every check failed or after an exception, in both cases with the value
		// still false.
		return foundNotNullAttr;
	}
}
