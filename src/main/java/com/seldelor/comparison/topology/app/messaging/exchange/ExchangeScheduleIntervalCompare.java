/*
 * Wraps an ExchangeScheduleInterval model object so it can be matched against another one and
 * diffed with it, producing a tree of ObjectCompareResults keyed by attribute name. similarObject
 * decides whether two intervals stand for the same thing, using the eight start and end time
 * fields plus either publicFolder or storageGroup. compareObject then runs one compareAttribute_
 * method per attribute, and each adds a nested entry only when the two sides differ.
 * Reference-valued attributes pick a compare class by reflection through CompareUtil and recurse
 * into its compareObject, passing along a shared TwoDimensionalMap that records pairs already
 * compared so a pair reached again is not compared a second time. The serviceInstances array is
 * paired element by element with similarObject before being diffed, and hasNotNullAttr tells the
 * type-mismatch checks whether a subtype carries any set attribute.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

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
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare wrapper for ExchangeScheduleInterval model objects.
 */
public class ExchangeScheduleIntervalCompare extends ICompare {
	//The logger used to log entries for this class.
	private static Logger logger = LogFactory.getLogger(ExchangeScheduleIntervalCompare.class);

	//attributes:
	//The original model object being wrapped by the compare class.
	private ExchangeScheduleInterval originalObject = null;


	//Methods:

	/**
	 * Constructor wrapping the given model object.
	 */
	public ExchangeScheduleIntervalCompare(ExchangeScheduleInterval originalObject) {
		// Stores the wrapped interval as given. A null argument is accepted here; equals then
		// returns false, hashCode and toString fall back to the Object versions, and similarObject
		// reports not similar because its first attribute test throws and is caught.
		this.originalObject = originalObject;
	}

	/**
	 * The default constructor.
	 */
	public ExchangeScheduleIntervalCompare() {
	}

	/**
	 * Set the original object.
	 * @param mo the model object.
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		// The attribute methods fill compare objects by calling newInstance and then
		// setOriginalObject, and this setter is how this class gets its object when built through
		// the no-argument constructor. The cast means a model object of another type throws
		// ClassCastException here rather than later.
		this.originalObject = (ExchangeScheduleInterval)mo;
	}

	/**
	 * Get the original object.
	 * @return the original object.
	 */
	@Override
	public ModelObject getOriginalObject() {
		// Returns the field typed as ModelObject, so callers in this class cast it back to
		// ExchangeScheduleInterval before reading attributes.
		return this.originalObject;
	}

	/**
	 * Two compare objects are equal when their original objects have the same guid.
	 * @param o the object to compare
	 * @return true if this object is equal to the object o.
	 */
	@Override
	public boolean equals(Object o) {
		// Identity is the guid of the wrapped model objects. Two wrappers built separately around
		// objects with equal guids are equal, and because any ICompare is accepted, the wrapper
		// classes do not have to match.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			// A non-ICompare argument, a null argument, a missing original object on either side
			// or a null guid on this side all end here as false. A null o passes the cast and then
			// fails on getOriginalObject.
			return false;
		}
	}

	/**
	 * According to JAVA documentation, overriding the equals method also requires the hashCode method to be overriden.
	 * @return an integer.
	 */
	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			// Hashes the same guid that equals compares, so wrappers with equal guids get equal
			// hash codes, as hash-based collections require.
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			// Reached when the original object or its guid is null. The identity hash is used, and
			// equals returns false for such a wrapper.
			return super.hashCode();
		}
	}

	/**
	 * Returns the class name and the guid of the original object.
	 * @return the string representation of this class.
	 */
	@Override
	public String toString() {
		try {
			// Builds text made of the class name, the literal " of guid:" and the guid, which is
			// what the debug lines in the attribute methods print for leftGuid and rightGuid.
			// Without an original object the Object version is returned instead.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Check if this object is of the same identity as the object o.
	 * @param obj the object to check.
	 * @return true if this object is of the same identity as the object o.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		// A null candidate is never similar. Otherwise two passes of key checks run and share the
		// notSimilar flag. The first pass needs publicFolder plus the eight start and end time
		// fields to match; the second needs storageGroup plus the same eight time fields in
		// another order. Either pass succeeding returns true, so two intervals with identical
		// times are similar when their publicFolders or their storageGroups are similar.
		if (obj == null)
			return false;
		try {
			// This step only logs. An exception from a missing original object or guid is logged
			// and the key checks still run.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		//check key attributes
		boolean notSimilar = false;
		//compareAttribute_publicFolder
		logger.debug("attribute name: publicFolder");
		// Each block runs only while no earlier key has failed, so the first mismatch skips the
		// remaining comparisons of the pass, though their attribute names are still logged.
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				// A value counts only if the has-check is true and the getter returns non-null.
				// Either side lacking a publicFolder makes the pass fail, so a publicFolder absent
				// on both sides is not a match.
				if (((ExchangeScheduleInterval)this.getOriginalObject()).hasPublicFolder()) {
					left = ((ExchangeScheduleInterval)this.getOriginalObject()).getPublicFolder();
					logger.debug("left=" + left);
				}
				if (((ExchangeScheduleInterval)obj.getOriginalObject()).hasPublicFolder()) {
					right = ((ExchangeScheduleInterval)obj.getOriginalObject()).getPublicFolder();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null))
					notSimilar = true;
				else {
					// Similarity of the folders is delegated to
					// ExchangePublicFolderCompare.similarObject instead of equality, and the
					// wrapper class is fixed here rather than chosen through getCompareClassInfo,
					// so subtype-specific compare classes play no part in matching.
					ExchangePublicFolderCompare obj1 = new ExchangePublicFolderCompare(((ExchangeScheduleInterval)this.getOriginalObject()).getPublicFolder());
					ExchangePublicFolderCompare obj2 = new ExchangePublicFolderCompare(((ExchangeScheduleInterval)obj.getOriginalObject()).getPublicFolder());
					notSimilar = !obj1.similarObject(obj2); 
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				// Any exception counts as a mismatch instead of escaping the method. This includes
				// a ClassCastException when the candidate wraps a model object of another type.
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		//compareAttribute_endMinute
		logger.debug("attribute name: endMinute");
		if (notSimilar == false) {
			try {
				// A scalar key matches only when both sides have it set and the != test finds no
				// difference; an unset value on either side fails the pass. Example: left
				// endMinute 30 and right endMinute 30 lets the pass continue, while left 30 and
				// right unset stops it.
				if ((((ExchangeScheduleInterval)this.getOriginalObject()).hasEndMinute()) && (((ExchangeScheduleInterval)obj.getOriginalObject()).hasEndMinute())) { 
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getEndMinute() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndMinute())
						notSimilar = true;
					else
						logger.debug("left=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getEndMinute() + "; right=" + ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndMinute());
				}
				else
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		//compareAttribute_endHour
		logger.debug("attribute name: endHour");
		if (notSimilar == false) {
			try {
				if ((((ExchangeScheduleInterval)this.getOriginalObject()).hasEndHour()) && (((ExchangeScheduleInterval)obj.getOriginalObject()).hasEndHour())) { 
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getEndHour() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndHour())
						notSimilar = true;
					else
						logger.debug("left=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getEndHour() + "; right=" + ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndHour());
				}
				else
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		//compareAttribute_endDayOfWeek
		logger.debug("attribute name: endDayOfWeek");
		if (notSimilar == false) {
			try {
				if ((((ExchangeScheduleInterval)this.getOriginalObject()).hasEndDayOfWeek()) && (((ExchangeScheduleInterval)obj.getOriginalObject()).hasEndDayOfWeek())) {
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getEndDayOfWeek() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndDayOfWeek())
						notSimilar = true;
					else
						logger.debug("left=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getEndDayOfWeek() + "; right=" + ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndDayOfWeek());
				}
				else
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		//compareAttribute_endTimeZone
		logger.debug("attribute name: endTimeZone");
		if (notSimilar == false) {
			try {
				if ((((ExchangeScheduleInterval)this.getOriginalObject()).hasEndTimeZone()) && (((ExchangeScheduleInterval)obj.getOriginalObject()).hasEndTimeZone())) { 
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getEndTimeZone() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndTimeZone())
						notSimilar = true;
					else
						logger.debug("left=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getEndTimeZone() + "; right=" + ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndTimeZone());
				}
				else
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		//compareAttribute_startHour
		logger.debug("attribute name: startHour");
		if (notSimilar == false) {
			try {
				// Example: left startHour 9 and right startHour 10 sets notSimilar, so
				// startDayOfWeek, startMinute and startTimeZone are not read in this pass.
				if ((((ExchangeScheduleInterval)this.getOriginalObject()).hasStartHour()) && (((ExchangeScheduleInterval)obj.getOriginalObject()).hasStartHour())) { 
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getStartHour() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartHour())
						notSimilar = true;
					else
						logger.debug("left=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getStartHour() + "; right=" + ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartHour());
				}
				else
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		//compareAttribute_startDayOfWeek
		logger.debug("attribute name: startDayOfWeek");
		if (notSimilar == false) {
			try {
				if ((((ExchangeScheduleInterval)this.getOriginalObject()).hasStartDayOfWeek()) && (((ExchangeScheduleInterval)obj.getOriginalObject()).hasStartDayOfWeek())) { 
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getStartDayOfWeek() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartDayOfWeek())
						notSimilar = true;
					else
						logger.debug("left=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getStartDayOfWeek() + "; right=" + ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartDayOfWeek());
				}
				else
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		//compareAttribute_startMinute
		logger.debug("attribute name: startMinute");
		if (notSimilar == false) {
			try {
				if ((((ExchangeScheduleInterval)this.getOriginalObject()).hasStartMinute()) && (((ExchangeScheduleInterval)obj.getOriginalObject()).hasStartMinute())) { 
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getStartMinute() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartMinute())
						notSimilar = true;
					else
						logger.debug("left=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getStartMinute() + "; right=" + ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartMinute());
				}
				else
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		//compareAttribute_startTimeZone
		logger.debug("attribute name: startTimeZone");
		if (notSimilar == false) {
			try {
				if ((((ExchangeScheduleInterval)this.getOriginalObject()).hasStartTimeZone()) && (((ExchangeScheduleInterval)obj.getOriginalObject()).hasStartTimeZone())) { 
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getStartTimeZone() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartTimeZone())
						notSimilar = true;
					else
						logger.debug("left=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getStartTimeZone() + "; right=" + ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartTimeZone());
				}
				else
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// The first pass matched every key, so the interval is similar without storageGroup being
		// looked at.
		if (notSimilar == false)
			return true;

		//backup key attributes
		notSimilar = false;
		//compareAttribute_endTimeZone
		logger.debug("attribute name: endTimeZone");
		// notSimilar was reset above, so this second pass starts fresh. It repeats the eight time
		// checks, so given the same values, a time-field failure in the first pass also fails
		// here. Only a publicFolder mismatch can be made up for by matching storageGroups.
		if (notSimilar == false) {
			try {
				if ((((ExchangeScheduleInterval)this.getOriginalObject()).hasEndTimeZone()) && (((ExchangeScheduleInterval)obj.getOriginalObject()).hasEndTimeZone())) { 
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getEndTimeZone() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndTimeZone())
						notSimilar = true;
					else
						logger.debug("left=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getEndTimeZone() + "; right=" + ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndTimeZone());
				}
				else
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		//compareAttribute_storageGroup
		logger.debug("attribute name: storageGroup");
		// Same presence rule as publicFolder: both sides need a non-null storageGroup, or the pass
		// fails.
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((ExchangeScheduleInterval)this.getOriginalObject()).hasStorageGroup()) {
					left = ((ExchangeScheduleInterval)this.getOriginalObject()).getStorageGroup();
					logger.debug("left=" + left);
				}
				if (((ExchangeScheduleInterval)obj.getOriginalObject()).hasStorageGroup()) {
					right = ((ExchangeScheduleInterval)obj.getOriginalObject()).getStorageGroup();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null))
					notSimilar = true;
				else {
					// As with publicFolder, the wrapper class is fixed to
					// ExchangeStorageGroupCompare, and its similarObject decides whether the two
					// groups match.
					ExchangeStorageGroupCompare obj1 = new ExchangeStorageGroupCompare(((ExchangeScheduleInterval)this.getOriginalObject()).getStorageGroup());
					ExchangeStorageGroupCompare obj2 = new ExchangeStorageGroupCompare(((ExchangeScheduleInterval)obj.getOriginalObject()).getStorageGroup());
					notSimilar = !obj1.similarObject(obj2); 
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		//compareAttribute_endMinute
		logger.debug("attribute name: endMinute");
		if (notSimilar == false) {
			try {
				if ((((ExchangeScheduleInterval)this.getOriginalObject()).hasEndMinute()) && (((ExchangeScheduleInterval)obj.getOriginalObject()).hasEndMinute())) { 
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getEndMinute() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndMinute())
						notSimilar = true;
					else
						logger.debug("left=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getEndMinute() + "; right=" + ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndMinute());
				}
				else
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		//compareAttribute_startHour
		logger.debug("attribute name: startHour");
		if (notSimilar == false) {
			try {
				if ((((ExchangeScheduleInterval)this.getOriginalObject()).hasStartHour()) && (((ExchangeScheduleInterval)obj.getOriginalObject()).hasStartHour())) { 
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getStartHour() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartHour())
						notSimilar = true;
					else
						logger.debug("left=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getStartHour() + "; right=" + ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartHour());
				}
				else
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		//compareAttribute_endDayOfWeek
		logger.debug("attribute name: endDayOfWeek");
		if (notSimilar == false) {
			try {
				if ((((ExchangeScheduleInterval)this.getOriginalObject()).hasEndDayOfWeek()) && (((ExchangeScheduleInterval)obj.getOriginalObject()).hasEndDayOfWeek())) { 
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getEndDayOfWeek() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndDayOfWeek())
						notSimilar = true;
					else
						logger.debug("left=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getEndDayOfWeek() + "; right=" + ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndDayOfWeek());
				}
				else
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		//compareAttribute_endHour
		logger.debug("attribute name: endHour");
		if (notSimilar == false) {
			try {
				if ((((ExchangeScheduleInterval)this.getOriginalObject()).hasEndHour()) && (((ExchangeScheduleInterval)obj.getOriginalObject()).hasEndHour())) { 
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getEndHour() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndHour())
						notSimilar = true;
					else
						logger.debug("left=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getEndHour() + "; right=" + ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndHour());
				}
				else
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		//compareAttribute_startMinute
		logger.debug("attribute name: startMinute");
		if (notSimilar == false) {
			try {
				if ((((ExchangeScheduleInterval)this.getOriginalObject()).hasStartMinute()) && (((ExchangeScheduleInterval)obj.getOriginalObject()).hasStartMinute())) { 
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getStartMinute() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartMinute())
						notSimilar = true;
					else
						logger.debug("left=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getStartMinute() + "; right=" + ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartMinute());
				}
				else
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		//compareAttribute_startTimeZone
		logger.debug("attribute name: startTimeZone");
		if (notSimilar == false) {
			try {
				if ((((ExchangeScheduleInterval)this.getOriginalObject()).hasStartTimeZone()) && (((ExchangeScheduleInterval)obj.getOriginalObject()).hasStartTimeZone())) { 
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getStartTimeZone() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartTimeZone())
						notSimilar = true;
					else
						logger.debug("left=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getStartTimeZone() + "; right=" + ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartTimeZone());
				}
				else
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		//compareAttribute_startDayOfWeek
		logger.debug("attribute name: startDayOfWeek");
		if (notSimilar == false) {
			try {
				if ((((ExchangeScheduleInterval)this.getOriginalObject()).hasStartDayOfWeek()) && (((ExchangeScheduleInterval)obj.getOriginalObject()).hasStartDayOfWeek())) { 
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getStartDayOfWeek() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartDayOfWeek())
						notSimilar = true;
					else
						logger.debug("left=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getStartDayOfWeek() + "; right=" + ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartDayOfWeek());
				}
				else
					notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Reached only after the first pass has failed, so the result depends on the storageGroup
		// pass alone.
		if (notSimilar == false)
			return true;
		return false;
	}

	/**
	 * Scalar attribute pattern, shared by the other start and end time methods, both oslc time
	 * methods, adminState, bidiFlag and lastStoredTime. Presence comes from the has-method. A
	 * value on one side only is recorded with null for the other side, and when both sides are
	 * set, a difference found by != is recorded with both values. Both sides unset records
	 * nothing. Example: left unset and right 5 adds endDayOfWeek as (null, 5).
	 */
	void compareAttribute_endDayOfWeek(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeScheduleInterval)this.getOriginalObject()).hasEndDayOfWeek();
			boolean right = ((ExchangeScheduleInterval)obj.getOriginalObject()).hasEndDayOfWeek();
			if (left || right) {
				// Only the right has the value, so the left slot of the entry is null.
				if (left == false && right == true) {
					results.addNestedResults("endDayOfWeek", new PrimitiveCompareResults(null, ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndDayOfWeek()));
				} else if (left == true && right == false) {
					results.addNestedResults("endDayOfWeek", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getEndDayOfWeek(), null));
				} else {
					// Reached with both sides set. Equal values add nothing, so an unchanged
					// attribute leaves no trace in results.
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getEndDayOfWeek() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndDayOfWeek()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = endDayOfWeek");
						results.addNestedResults("endDayOfWeek", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getEndDayOfWeek(), ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndDayOfWeek()));
					}
				}
			}
		}
		catch (Exception e) {
			// A failure while reading either side is logged and this attribute is left out.
			// compareObject still goes on to the next attribute, because each method catches its
			// own errors.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Example: left endHour 17 and right endHour 18 adds endHour as (17, 18), while 17 on both
	 * sides adds nothing.
	 */
	void compareAttribute_endHour(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeScheduleInterval)this.getOriginalObject()).hasEndHour();
			boolean right = ((ExchangeScheduleInterval)obj.getOriginalObject()).hasEndHour();
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("endHour", new PrimitiveCompareResults(null, ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndHour()));
				} else if (left == true && right == false) {
					results.addNestedResults("endHour", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getEndHour(), null));
				} else {
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getEndHour() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndHour()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = endHour");
						results.addNestedResults("endHour", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getEndHour(), ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndHour()));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Example: left endMinute 45 with right unset adds endMinute as (45, null), without the debug
	 * line that the both-set branch writes.
	 */
	void compareAttribute_endMinute(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeScheduleInterval)this.getOriginalObject()).hasEndMinute();
			boolean right = ((ExchangeScheduleInterval)obj.getOriginalObject()).hasEndMinute();
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("endMinute", new PrimitiveCompareResults(null, ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndMinute()));
				} else if (left == true && right == false) {
					results.addNestedResults("endMinute", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getEndMinute(), null));
				} else {
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getEndMinute() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndMinute()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = endMinute");
						results.addNestedResults("endMinute", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getEndMinute(), ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndMinute()));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Both sides unset skips the whole block, so a pair of intervals with no end time zone on
	 * either side reports nothing for endTimeZone.
	 */
	void compareAttribute_endTimeZone(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeScheduleInterval)this.getOriginalObject()).hasEndTimeZone();
			boolean right = ((ExchangeScheduleInterval)obj.getOriginalObject()).hasEndTimeZone();
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("endTimeZone", new PrimitiveCompareResults(null, ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndTimeZone()));
				} else if (left == true && right == false) {
					results.addNestedResults("endTimeZone", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getEndTimeZone(), null));
				} else {
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getEndTimeZone() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndTimeZone()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = endTimeZone");
						results.addNestedResults("endTimeZone", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getEndTimeZone(), ((ExchangeScheduleInterval)obj.getOriginalObject()).getEndTimeZone()));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Reference attribute pattern, also used by storageGroup and orgEntity. A folder on one side
	 * only is recorded as an ObjectCompareResults with null on the missing side. With both sides
	 * set and not the same object per CompareUtil.isSameObject, a compare class chosen by
	 * CompareUtil.getCompareClassInfo is built for each side, and its compareObject result is
	 * nested under publicFolder. When that result is empty, the switch on the compare case decides
	 * whether the difference in model type alone must be reported.
	 */
	void compareAttribute_publicFolder(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasPublicFolder()) {
				left = ((ExchangeScheduleInterval)this.getOriginalObject()).getPublicFolder();
				logger.debug("left=" + left);
			}
			if (((ExchangeScheduleInterval)obj.getOriginalObject()).hasPublicFolder()) {
				right = ((ExchangeScheduleInterval)obj.getOriginalObject()).getPublicFolder();
				logger.debug("right=" + right);
			}
			// A true has-check with a null getter counts as absent, because only the fetched
			// values are tested from here on.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = publicFolder");
				results.addNestedResults("publicFolder", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = publicFolder");
				results.addNestedResults("publicFolder", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				// Pairs that isSameObject accepts produce no entry at all, and the folder's own
				// attributes are not compared.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					// The compare class is chosen from the model interfaces of the actual values,
					// not from the declared attribute type, so a subtype on either side gets a
					// class that fits the pair.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// getCompareClassInfo receives both interfaces and the attribute's base type
					// name. Its map is read for one entry, whose key is the case number and whose
					// value is the compare class name.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key of the key set is used. An empty map makes next() throw
					// NoSuchElementException, which the outer catch logs, leaving publicFolder out
					// of the results.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// The named class must be an ICompare with an accessible no-argument
					// constructor, because it is built with newInstance and its original object is
					// set afterwards. Each side gets its own instance of the same class.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute publicFolder");
					// refMap is passed on so that a pair already under comparison higher up
					// returns at once instead of recursing again.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Any nested difference is attached as is, and the type checks below are
					// skipped even if the interfaces differ.
					if (!r.isEmpty()) {
						results.addNestedResults("publicFolder", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Case numbers come from getCompareClassInfo. The debug messages name them
						// as same class type (1), left is super class type (2), right is super
						// class type (3), sibling class type (4), a null case (5) and an
						// unsupported relation (6). Only cases 2, 3 and 4 can still add an entry.
						switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//try right						
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								// diff also serves as the walk's success flag below: it starts
								// false and is set only from hasNotNullAttr results.
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff == true) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("publicFolder", r);
								} else {
									// The right's own compare class saw no set attribute, so the
									// walk climbs the right's interfaces toward the left's
									// interface rootCls, trying the compare classes of the
									// interfaces in between.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd == true) {
										//try every interface
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Meeting the left's own interface ends the walk with
											// a warning and no entry.
											if (supers[i].getName().equals(rootCls.getName()) == true) {
												//should not be possible
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											// An interface that is neither rootCls nor a subtype
											// of it is skipped. If it is the last one at this
											// level, the walk ends with a warning; otherwise the
											// next interface is tried.
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {
												// An interface that lies between the right's type
												// and rootCls gets its compare class looked up by
												// interface name, and that wrapper's hasNotNullAttr
												// answer becomes diff.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											// Example: the right's interface extends two
											// interfaces, the first unrelated to rootCls and the
											// second a subtype of it whose compare class finds a
											// set attribute. The first is skipped, the second sets
											// diff, and the type entry is recorded before the walk
											// ends.
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("publicFolder", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							// Case 3 mirrors case 2 with the sides swapped. The left value is
							// checked with its own compare class first, then the walk climbs the
							// left's interfaces toward the right's interface.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//try left
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff == true) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("publicFolder", r);
								} else {
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd == true) {
										//try every interface
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName()) == true) {
												//should not be possible
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;	
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("publicFolder", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								//try left
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff == true) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("publicFolder", r);
								} else {
									//try right						
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("publicFolder", r);
									} else {
										// Neither side's own compare class found a set attribute,
										// so only a warning is logged and publicFolder gets no
										// entry.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}
								break;
							// Null pairs are handled before the switch, so this case only logs.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							// An unsupported relation between the two interfaces is logged, and
							// publicFolder gets no entry.
							case 6:	
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
						} //end switch
					}
				}
			}
		}
		catch (Exception e) {
			// Failures in reflection, class lookup or the nested comparison are logged, and
			// publicFolder is left out unless its entry was added before the failure.
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_startDayOfWeek(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeScheduleInterval)this.getOriginalObject()).hasStartDayOfWeek();
			boolean right = ((ExchangeScheduleInterval)obj.getOriginalObject()).hasStartDayOfWeek();
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("startDayOfWeek", new PrimitiveCompareResults(null, ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartDayOfWeek()));
				} else if (left == true && right == false) {
					results.addNestedResults("startDayOfWeek", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getStartDayOfWeek(), null));
				} else {
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getStartDayOfWeek() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartDayOfWeek()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = startDayOfWeek");
						results.addNestedResults("startDayOfWeek", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getStartDayOfWeek(), ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartDayOfWeek()));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_startHour(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeScheduleInterval)this.getOriginalObject()).hasStartHour();
			boolean right = ((ExchangeScheduleInterval)obj.getOriginalObject()).hasStartHour();
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("startHour", new PrimitiveCompareResults(null, ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartHour()));
				} else if (left == true && right == false) {
					results.addNestedResults("startHour", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getStartHour(), null));
				} else {
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getStartHour() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartHour()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = startHour");
						results.addNestedResults("startHour", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getStartHour(), ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartHour()));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_startMinute(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeScheduleInterval)this.getOriginalObject()).hasStartMinute();
			boolean right = ((ExchangeScheduleInterval)obj.getOriginalObject()).hasStartMinute();
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("startMinute", new PrimitiveCompareResults(null, ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartMinute()));
				} else if (left == true && right == false) {
					results.addNestedResults("startMinute", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getStartMinute(), null));
				} else {
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getStartMinute() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartMinute()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = startMinute");
						results.addNestedResults("startMinute", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getStartMinute(), ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartMinute()));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_startTimeZone(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeScheduleInterval)this.getOriginalObject()).hasStartTimeZone();
			boolean right = ((ExchangeScheduleInterval)obj.getOriginalObject()).hasStartTimeZone();
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("startTimeZone", new PrimitiveCompareResults(null, ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartTimeZone()));
				} else if (left == true && right == false) {
					results.addNestedResults("startTimeZone", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getStartTimeZone(), null));
				} else {
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getStartTimeZone() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartTimeZone()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = startTimeZone");
						results.addNestedResults("startTimeZone", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getStartTimeZone(), ((ExchangeScheduleInterval)obj.getOriginalObject()).getStartTimeZone()));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flow as compareAttribute_publicFolder, with ExchangeStorageGroup as the base type given
	 * to getCompareClassInfo and storageGroup as the result key. The three reference methods keep
	 * one structure, so a change to type handling in one of them needs the same change in the
	 * others.
	 */
	void compareAttribute_storageGroup(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasStorageGroup()) {
				left = ((ExchangeScheduleInterval)this.getOriginalObject()).getStorageGroup();
				logger.debug("left=" + left);
			}
			if (((ExchangeScheduleInterval)obj.getOriginalObject()).hasStorageGroup()) {
				right = ((ExchangeScheduleInterval)obj.getOriginalObject()).getStorageGroup();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = storageGroup");
				results.addNestedResults("storageGroup", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = storageGroup");
				results.addNestedResults("storageGroup", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute storageGroup");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("storageGroup", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Case handling matches compareAttribute_publicFolder, with each
						// type-difference entry nested under storageGroup.
						switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//try right						
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff == true) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("storageGroup", r);
								} else {
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd == true) {
										//try every interface
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName()) == true) {
												//should not be possible
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("storageGroup", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//try left
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff == true) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("storageGroup", r);
								} else {
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd == true) {
										//try every interface
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName()) == true) {
												//should not be possible
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;	
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("storageGroup", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								//try left
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff == true) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("storageGroup", r);
								} else {
									//try right						
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("storageGroup", r);
									} else {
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
						} //end switch
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same flow as compareAttribute_publicFolder for orgEntity, with OrganizationalEntity from the
	 * process package as the base type. orgEntity is not used by similarObject, so it affects the
	 * diff but not the matching of intervals.
	 */
	void compareAttribute_orgEntity(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasOrgEntity()) {
				left = ((ExchangeScheduleInterval)this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((ExchangeScheduleInterval)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((ExchangeScheduleInterval)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					// The organizational entity's own compare class shares refMap, so a pair met
					// again deeper in the tree returns at once instead of being compared twice.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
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
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//try right						
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff == true) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd == true) {
										//try every interface
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName()) == true) {
												//should not be possible
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
								//try left
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff == true) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd == true) {
										//try every interface
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName()) == true) {
												//should not be possible
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;	
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
								//try left
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff == true) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									//try right						
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									} else {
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
						} //end switch
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Both oslc time methods follow the scalar pattern of compareAttribute_endDayOfWeek. Neither
	 * is used by similarObject, so a change in either time shows up in the diff without affecting
	 * whether two intervals are paired.
	 */
	void compareAttribute_oslcChangeRegistrationTime(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeScheduleInterval)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((ExchangeScheduleInterval)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((ExchangeScheduleInterval)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if (left == true && right == false) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
				} else {
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((ExchangeScheduleInterval)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_oslcRegistrationTime(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeScheduleInterval)this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((ExchangeScheduleInterval)obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((ExchangeScheduleInterval)obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if (left == true && right == false) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getOslcRegistrationTime(), null));
				} else {
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getOslcRegistrationTime() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getOslcRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getOslcRegistrationTime(), ((ExchangeScheduleInterval)obj.getOriginalObject()).getOslcRegistrationTime()));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Diffs the serviceInstances arrays as unordered collections. Elements that isSameObject
	 * accepts pair off silently; elements judged similar through their compare class pair off and
	 * contribute their diff as a match; whatever remains is reported as left-only or right-only.
	 * Results collect in an ArrayCompareResults that is nested under serviceInstances only when it
	 * is non-empty, and the elapsed time is logged at debug level.
	 */
	void compareAttribute_serviceInstances(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start of the timing that ends in the debug line at the end, measured in wall-clock
		// milliseconds and covering the reads, the pairing and the nested comparisons.
		long starttime = System.currentTimeMillis();

		// arrayCmp keeps left-only, right-only and matched entries apart through
		// addNestedResultsLeft, addNestedResultsRight and addNestedResultsMatch.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// A failure reading either array is logged and that side is treated as absent, so the
			// elements of the other side may all come out as one-sided.
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasServiceInstances())
				leftArray = ((ExchangeScheduleInterval)this.getOriginalObject()).getServiceInstances();
			if (((ExchangeScheduleInterval)obj.getOriginalObject()).hasServiceInstances())
				rightArray = ((ExchangeScheduleInterval)obj.getOriginalObject()).getServiceInstances();
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// A null array and an empty one are treated alike. With both empty nothing is added,
			// and serviceInstances gets no entry.
			if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
				//nothing needs to be done.
			} else if (((leftArray != null) && (leftArray.length !=0)) && ((rightArray == null) || (rightArray.length == 0))) {
				// Only the left has elements, so each is reported as left-only. Each element is
				// cast to ServiceInstance for the wrapper, so an element of another type throws
				// ClassCastException and stops the loop at the catch below, keeping the entries
				// added so far.
				for (int li=0; li < leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else if (((rightArray != null) && (rightArray.length !=0)) && ((leftArray == null) || (leftArray.length == 0))) {
				// Mirror of the left-only case: each right element is reported with a null left
				// side.
				for (int ri=0; ri < rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else {
				// Both arrays have elements, so pairing is needed. The lengths are logged before
				// the arrays are turned into lists that can shrink as elements pair off.
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Left elements are visited from the last index down, so removing the current
				// element does not shift the indexes still to be visited, as long as
				// remove(Object) finds it at the current index.
				for (int li=leftList.size() - 1; li >=0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// For each left element the remaining right elements are scanned from the end,
					// and the first one that is the same or similar is taken. With several similar
					// candidates, the one at the highest remaining index wins.
					for (int ri=rightList.size() - 1; ri >=0; ri--) {
						Object right = rightList.get(ri);
						// Same objects pair off with no entry at all, like unchanged scalar
						// attributes.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else {
							logger.trace("(serviceInstances" + "same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The compare class and case are chosen for each pair from the two
							// actual interfaces, with ServiceInstance as the base type, so mixed
							// subtypes in one array are each compared with a fitting class.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// As in the reference attribute methods, only the first key is read.
							// An empty map throws and ends the whole array comparison at the outer
							// catch, though the entries already collected are still attached
							// below.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							//Now call the compareLeft.compare API, passing compareRight.
							
							if (!compareLeft.similarObject(compareRight)) {
								continue; //no need to continual doing the more expensive operations below.
							}
							logger.debug("****** calling compareObject for attribute serviceInstances");
							// A similar pair is treated as the same service instance, and its
							// attribute differences become a match entry through
							// addNestedResultsMatch.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// The switch mirrors compareAttribute_publicFolder, except that a
								// type-difference entry is added to arrayCmp as a match rather
								// than under an attribute key.
								switch (compareCase) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										//try right						
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff == true) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());					
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd == true) {
												//try every interface
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName()) == true) {
														//should not be possible
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;	
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length - 1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													} else {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}
													if (diff == true) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
										//try left
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff == true) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd == true) {
												//try every interface
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName()) == true) {
														//should not be possible
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length - 1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													} else {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}
													if (diff == true) {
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
										//try left
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff == true) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											//try right						
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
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
									} //end switch
								}
							// Reached after the switch for every similar pair, including pairs
							// that recorded nothing, so a similar pair is consumed whether or not
							// it differs.
							logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// Both elements leave their lists, so neither is reported as one-sided
							// and the right one cannot be paired again with another left element.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}	
					}
					// No right element was the same or similar, so the left element is reported as
					// left-only.
					if (!matchFound) {
						//The right guy is missing.
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());		
				// Right elements still in the list after every left element has been tried had no
				// partner and are reported as right-only. Example: with left holding instances P
				// and Q, right holding Q2 and R, and Q similar to Q2, the pairing pass matches Q
				// with Q2 and reports P as left-only, and this loop reports R as right-only.
				for (int ri=rightList.size() - 1; ri >=0; ri--) {
					//The left guy is missing.
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e) {
			// An exception stops the remaining pairing and is logged, and the method goes on to
			// attach whatever arrayCmp holds.
			logger.error(e.toString(), e);
		}

		// Attached after the try, so partial results from an interrupted comparison are kept. An
		// empty arrayCmp adds no serviceInstances key.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);	
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Follows the scalar pattern, except that two set values are compared by their String.valueOf
	 * forms, so different objects with the same text compare equal.
	 */
	void compareAttribute_XA(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeScheduleInterval)this.getOriginalObject()).hasXA();
			boolean right = ((ExchangeScheduleInterval)obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ExchangeScheduleInterval)obj.getOriginalObject()).getXA()));
				} else if (left == true && right == false) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getXA(), null));
				} else {
					// Example: two values whose text forms match add nothing. Differing text forms
					// add an entry holding the two raw values, not their texts.
					if (!String.valueOf(((ExchangeScheduleInterval)this.getOriginalObject()).getXA()).equals(String.valueOf(((ExchangeScheduleInterval)obj.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getXA(), ((ExchangeScheduleInterval)obj.getOriginalObject()).getXA()));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same text-based comparison as compareAttribute_XA, keyed as XD in results.
	 */
	void compareAttribute_XD(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeScheduleInterval)this.getOriginalObject()).hasXD();
			boolean right = ((ExchangeScheduleInterval)obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ExchangeScheduleInterval)obj.getOriginalObject()).getXD()));
				} else if (left == true && right == false) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getXD(), null));
				} else {
					if (!String.valueOf(((ExchangeScheduleInterval)this.getOriginalObject()).getXD()).equals(String.valueOf(((ExchangeScheduleInterval)obj.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getXD(), ((ExchangeScheduleInterval)obj.getOriginalObject()).getXD()));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object-valued attribute pattern, shared with bidiFormat, cmdbSource, description,
	 * hierarchyDomain, hierarchyType, label, locationTag and sourceToken. A value counts only when
	 * the has-check is true and the getter is non-null, and two set values are compared with
	 * equals. Example: left addressScope set and right unset adds (left, null), while two equal
	 * values add nothing.
	 */
	void compareAttribute_addressScope(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasAddressScope()) {
				left = ((ExchangeScheduleInterval)this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((ExchangeScheduleInterval)obj.getOriginalObject()).hasAddressScope()) {
				right = ((ExchangeScheduleInterval)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else {
					// equals is called on the left value, which is non-null here, so the left
					// value's own equality decides the comparison.
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * adminState, like bidiFlag below, uses the scalar != pattern of
	 * compareAttribute_endDayOfWeek.
	 */
	void compareAttribute_adminState(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeScheduleInterval)this.getOriginalObject()).hasAdminState();
			boolean right = ((ExchangeScheduleInterval)obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ExchangeScheduleInterval)obj.getOriginalObject()).getAdminState()));
				} else if (left == true && right == false) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getAdminState(), null));
				} else {
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getAdminState() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getAdminState(), ((ExchangeScheduleInterval)obj.getOriginalObject()).getAdminState()));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_bidiFlag(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeScheduleInterval)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((ExchangeScheduleInterval)obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ExchangeScheduleInterval)obj.getOriginalObject()).getBidiFlag()));
				} else if (left == true && right == false) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getBidiFlag(), null));
				} else {
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getBidiFlag() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getBidiFlag(), ((ExchangeScheduleInterval)obj.getOriginalObject()).getBidiFlag()));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_bidiFormat(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasBidiFormat()) {
				left = ((ExchangeScheduleInterval)this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((ExchangeScheduleInterval)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((ExchangeScheduleInterval)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_cmdbSource(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasCmdbSource()) {
				left = ((ExchangeScheduleInterval)this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((ExchangeScheduleInterval)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((ExchangeScheduleInterval)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Unlike the other attribute methods, createdBy is read without a has-check, so a null getter
	 * result alone marks a side as absent.
	 */
	void compareAttribute_createdBy(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((ExchangeScheduleInterval)this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((ExchangeScheduleInterval)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_description(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasDescription()) {
				left = ((ExchangeScheduleInterval)this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((ExchangeScheduleInterval)obj.getOriginalObject()).hasDescription()) {
				right = ((ExchangeScheduleInterval)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_hierarchyDomain(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((ExchangeScheduleInterval)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((ExchangeScheduleInterval)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((ExchangeScheduleInterval)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_hierarchyType(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasHierarchyType()) {
				left = ((ExchangeScheduleInterval)this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((ExchangeScheduleInterval)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((ExchangeScheduleInterval)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_label(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasLabel()) {
				left = ((ExchangeScheduleInterval)this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((ExchangeScheduleInterval)obj.getOriginalObject()).hasLabel()) {
				right = ((ExchangeScheduleInterval)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Read without a has-check, as in compareAttribute_createdBy. Example: a left value present
	 * and a right null adds lastModifiedBy as (left, null).
	 */
	void compareAttribute_lastModifiedBy(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((ExchangeScheduleInterval)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((ExchangeScheduleInterval)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * Scalar != pattern. lastStoredTime takes part in the diff and in hasNotNullAttr but not in
	 * similarObject.
	 */
	void compareAttribute_lastStoredTime(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ExchangeScheduleInterval)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((ExchangeScheduleInterval)obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if (left == false && right == true) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((ExchangeScheduleInterval)obj.getOriginalObject()).getLastStoredTime()));
				} else if (left == true && right == false) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getLastStoredTime(), null));
				} else {
					if (((ExchangeScheduleInterval)this.getOriginalObject()).getLastStoredTime() != ((ExchangeScheduleInterval)obj.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ExchangeScheduleInterval)this.getOriginalObject()).getLastStoredTime(), ((ExchangeScheduleInterval)obj.getOriginalObject()).getLastStoredTime()));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_locationTag(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasLocationTag()) {
				left = ((ExchangeScheduleInterval)this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((ExchangeScheduleInterval)obj.getOriginalObject()).hasLocationTag()) {
				right = ((ExchangeScheduleInterval)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_sourceToken(ExchangeScheduleIntervalCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasSourceToken()) {
				left = ((ExchangeScheduleInterval)this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((ExchangeScheduleInterval)obj.getOriginalObject()).hasSourceToken()) {
				right = ((ExchangeScheduleInterval)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else {
					if (left.equals(right) == false) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * This method performs a deep compare and return the comparison result in a ObjectCompareResults object.
	 * @param o the object being compared.
	 * @return the ObjectCompareResults for the original object.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// A top-level comparison starts with an empty refMap, so no pair counts as already
		// compared. Nested comparisons use the four-argument form so that they share one map.
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareObject(o, includeDynamic, includeDeep, refMap);
	}

	/**
	 * This method performs a deep compare and return the comparison result in a ObjectCompareResults object.
	 * @param o the object being compared.
	 * @param refMap the table containing object pairs compared.
	 * @return the ObjectCompareResults for the original object.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Both sides are expected to wrap a model object. Their interfaces are looked up here
		// outside any try, and getAllAttributes below is called on them without a null check.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A pair already in refMap returns a fresh ObjectCompareResults for the two objects, with
		// no attribute entries added here. This ends recursion when nested attributes lead back to
		// a pair already being compared.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		//to ensure the lazy load has taken place.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any attribute is compared, so a cycle back to this pair
		// during the calls below hits the check above instead of recursing. The registered entry
		// is the same results object that is filled in and returned.
		refMap.put(this, o, results);
		//If o is not this object class type, signal not supported upfront.
		ExchangeScheduleIntervalCompare obj = null;
		try {
			// The attribute methods need o to be an ExchangeScheduleIntervalCompare. Any other
			// ICompare returns results with no attribute entries, and the pair stays registered in
			// refMap.
			obj = (ExchangeScheduleIntervalCompare)o;
		}
		catch (Exception ex) {
			return results;
		}
		// Attributes are compared in this fixed order. Each method adds at most one nested entry
		// keyed by its attribute name, and a failure inside one method does not stop the later
		// ones.
		compareAttribute_endDayOfWeek(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_endHour(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_endMinute(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_endTimeZone(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_publicFolder(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_startDayOfWeek(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_startHour(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_startMinute(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_startTimeZone(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_storageGroup(obj, results, includeDynamic, includeDeep, refMap);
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
		// results may hold no nested entries. Callers such as the reference attribute methods read
		// that through isEmpty as no difference and then go on to the type checks.
		return results;
	}
	
	/**
	 * Reports whether the wrapped interval has any attribute set. The type-difference checks in
	 * the attribute methods call this on compare objects to decide whether a subtype's data is
	 * worth reporting. Attributes are tested in nearly the order compareObject uses, and the first
	 * set one returns true.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Stays false until a set attribute is found, and each success returns at once, so
		// reaching the catch or the end means no attribute was found.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (ExchangeScheduleInterval)this.getOriginalObject());
    	try {
			// Scalar attributes count as set on the has-check alone, and the value is only logged.
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasEndDayOfWeek()) {
				logger.trace("endDayOfWeek=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getEndDayOfWeek());
				foundNotNullAttr = true;
				logger.trace("endDayOfWeek is not null");
				return foundNotNullAttr;
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasEndHour()) {
				logger.trace("endHour=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getEndHour());
				foundNotNullAttr = true;
				logger.trace("endHour is not null");
				return foundNotNullAttr;
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasEndMinute()) {
				logger.trace("endMinute=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getEndMinute());
				foundNotNullAttr = true;
				logger.trace("endMinute is not null");
				return foundNotNullAttr;
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasEndTimeZone()) {
				logger.trace("endTimeZone=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getEndTimeZone());
				foundNotNullAttr = true;
				logger.trace("endTimeZone is not null");
				return foundNotNullAttr;
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasPublicFolder()) {
				logger.trace("publicFolder=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getPublicFolder());
				// Reference and text attributes need both a true has-check and a non-null value,
				// so a true has-check with a null getter is skipped and the search goes on.
				Object objValue = (Object)((ExchangeScheduleInterval)this.getOriginalObject()).getPublicFolder();
				if (objValue != null) {
					foundNotNullAttr = true;
					logger.trace("publicFolder is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasStartDayOfWeek()) {
				logger.trace("startDayOfWeek=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getStartDayOfWeek());
				foundNotNullAttr = true;
				logger.trace("startDayOfWeek is not null");
				return foundNotNullAttr;
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasStartHour()) {
				logger.trace("startHour=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getStartHour());
				foundNotNullAttr = true;
				logger.trace("startHour is not null");
				return foundNotNullAttr;
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasStartMinute()) {
				logger.trace("startMinute=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getStartMinute());
				foundNotNullAttr = true;
				logger.trace("startMinute is not null");
				return foundNotNullAttr;
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasStartTimeZone()) {
				logger.trace("startTimeZone=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getStartTimeZone());
				foundNotNullAttr = true;
				logger.trace("startTimeZone is not null");
				return foundNotNullAttr;
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasStorageGroup()) {
				logger.trace("storageGroup=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getStorageGroup());
				Object objValue = (Object)((ExchangeScheduleInterval)this.getOriginalObject()).getStorageGroup();
				if (objValue != null) {
					foundNotNullAttr = true;
					logger.trace("storageGroup is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getOrgEntity());
				Object objValue = (Object)((ExchangeScheduleInterval)this.getOriginalObject()).getOrgEntity();
				if (objValue != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((ExchangeScheduleInterval)this.getOriginalObject()).getServiceInstances() == null ? null : ((ExchangeScheduleInterval)this.getOriginalObject()).getServiceInstances().length));
				// serviceInstances counts only as a non-null array with at least one element, so
				// an empty array is treated as unset.
				if ((((ExchangeScheduleInterval)this.getOriginalObject()).getServiceInstances() != null) && (((ExchangeScheduleInterval)this.getOriginalObject()).getServiceInstances().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getXA());
				Object objValue = (Object)((ExchangeScheduleInterval)this.getOriginalObject()).getXA();
				if (objValue != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getXD());
				Object objValue = (Object)((ExchangeScheduleInterval)this.getOriginalObject()).getXD();
				if (objValue != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getAddressScope());
				Object objValue = (Object)((ExchangeScheduleInterval)this.getOriginalObject()).getAddressScope();
				if (objValue != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getBidiFormat());
				Object objValue = (Object)((ExchangeScheduleInterval)this.getOriginalObject()).getBidiFormat();
				if (objValue != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getCmdbSource());
				Object objValue = (Object)((ExchangeScheduleInterval)this.getOriginalObject()).getCmdbSource();
				if (objValue != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has-check and counts when its getter returns non-null, as in
			// compareAttribute_createdBy. objValue is declared here and reused for the later
			// attributes.
			logger.trace("createdBy=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getCreatedBy());
			Object objValue = (Object)((ExchangeScheduleInterval)this.getOriginalObject()).getCreatedBy();
			if (objValue != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getDescription());
				objValue = (Object)((ExchangeScheduleInterval)this.getOriginalObject()).getDescription();
				if (objValue != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getHierarchyDomain());
				objValue = (Object)((ExchangeScheduleInterval)this.getOriginalObject()).getHierarchyDomain();
				if (objValue != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getHierarchyType());
				objValue = (Object)((ExchangeScheduleInterval)this.getOriginalObject()).getHierarchyType();
				if (objValue != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getLabel());
				objValue = (Object)((ExchangeScheduleInterval)this.getOriginalObject()).getLabel();
				if (objValue != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy is tested the same way, by a non-null getter result alone.
			logger.trace("lastModifiedBy=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getLastModifiedBy());
			objValue = (Object)((ExchangeScheduleInterval)this.getOriginalObject()).getLastModifiedBy();
			if (objValue != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getLocationTag());
				objValue = (Object)((ExchangeScheduleInterval)this.getOriginalObject()).getLocationTag();
				if (objValue != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((ExchangeScheduleInterval)this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((ExchangeScheduleInterval)this.getOriginalObject()).getSourceToken());
				objValue = (Object)((ExchangeScheduleInterval)this.getOriginalObject()).getSourceToken();
				if (objValue != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		}
    	catch (Exception e) {
			// An exception from any getter is logged and the method returns false, since
			// foundNotNullAttr is set to true only right before a return.
			logger.error(e.toString(), e);
    	}
		return foundNotNullAttr;
	}
}
