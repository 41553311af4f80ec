/*
 * Compares two WebLogic entity EJB model objects, each held by a comparator, and adds four
 * entity-specific attributes on top of what the parent comparator checks. compareObject is the
 * entry point. It skips pairs already present in the reference map, loads all attributes of both
 * objects and takes the parent's results. If the other side is the same comparator type, it then
 * appends one nested result for each differing attribute through the compareAttribute_ helpers.
 * similarObject is a looser match on name or managed system name, while equals and hashCode rely
 * only on the GUID of the wrapped object, which every method reads through getOriginalObject.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEntityEJB;
import com.seldelor.platform.util.TwoDimensionalMap;

/*
 * This class encapsulates the comparison logic for WebLogicEntityEJB objects.
 */
public class WebLogicEntityEJBCompare extends WebLogicEJBCompare
{
	/**
	 * Shared by all instances. Values read during comparison are logged at debug or trace level,
	 * and caught exceptions are logged at error level with their stack trace.
	 */
	private static Logger logger = LogFactory.getLogger(WebLogicEntityEJBCompare.class);

	/**
	 * The wrapped model object that every method reads from. It stays null after the no-argument
	 * constructor until setOriginalObject is called.
	 */
	private WebLogicEntityEJB originalObject = null;

	public WebLogicEntityEJBCompare(WebLogicEntityEJB originalObject)
	{
		this.originalObject = originalObject;
	}

	/**
	 * With this constructor the wrapped object is null until setOriginalObject is called. Until
	 * then, equals returns false, and hashCode and toString fall back to the superclass, because
	 * reading the GUID throws and is caught.
	 */
	public WebLogicEntityEJBCompare() {};

	public void setOriginalObject(ModelObject mo)
	{
		// The cast throws ClassCastException when mo is any other model type, and the field keeps
		// its previous value in that case because the assignment never happens.
		originalObject = (WebLogicEntityEJB) mo;
	}

	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	public boolean equals(Object o)
	{
		try
		{
			// Two comparators are equal when their wrapped objects have equal GUIDs, and the other
			// comparator need not be of this class. A null or non-ICompare argument, a missing
			// original on either side, or a null GUID on this side throws inside the try, and the
			// catch turns that into false.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e)
		{
			return false;
		}
	}

	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = this.getOriginalObject();
			// Hashes the same GUID that equals compares, so equal comparators share a hash code.
			// When the GUID cannot be read, the superclass hash is used instead.
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e)
		{
			return super.hashCode();
		}
	}

	public String toString()
	{
		try
		{
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}

	public boolean similarObject(ICompare obj)
	{
		if (obj == null)
		{
			return false;
		}

		try
		{
			// A failure while building this message, such as a null original on either side, is
			// only logged and does not stop the similarity check.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// Attributes are tried in order, name first and then managedSystemName. The first
		// attribute that is present on both sides with equal values makes the objects similar.
		boolean notSimilar = false;
		// attribute name = name
		logger.debug("attribute name: name");
		// An attribute missing on either side counts as not similar, the same as differing values.
		// If an exception is thrown here, it is logged and also counts as not similar.
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((WebLogicEntityEJB) this.getOriginalObject()).hasName())
				{
					left = ((WebLogicEntityEJB) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((WebLogicEntityEJB) obj.getOriginalObject()).hasName())
				{
					right = ((WebLogicEntityEJB) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// A name match returns at once, so managedSystemName is consulted only when the names
		// differ or are missing. Example: names X and Y with equal managed system names still
		// yield true.
		if (!notSimilar)
		{
			return true;
		}

		// Reset so that the second attribute is judged on its own, independent of the outcome for
		// name.
		notSimilar = false;
		// attribute name = managedSystemName
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((WebLogicEntityEJB) this.getOriginalObject()).hasManagedSystemName())
				{
					left = ((WebLogicEntityEJB) this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((WebLogicEntityEJB) obj.getOriginalObject()).hasManagedSystemName())
				{
					right = ((WebLogicEntityEJB) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar)
		{
			return true;
		}

		// Reached only when neither attribute was present and equal on both sides.
		return false;
	}

	/**
	 * Adds a nested result keyed CMPVersion whenever the two sides disagree. If only the left side
	 * has a value the entry is (left, null), if only the right side has one it is (null, right),
	 * and if both have unequal values it is (left, right). Any exception is logged and no entry is
	 * recorded.
	 */
	void compareAttribute_CMPVersion(WebLogicEntityEJBCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((WebLogicEntityEJB) this.getOriginalObject()).hasCMPVersion())
			{
				left = ((WebLogicEntityEJB) this.getOriginalObject()).getCMPVersion();
				logger.debug("left=" + left);
			}
			if (((WebLogicEntityEJB) obj.getOriginalObject()).hasCMPVersion())
			{
				right = ((WebLogicEntityEJB) obj.getOriginalObject()).getCMPVersion();
				logger.debug("right=" + right);
			}
			// Example: left A with right absent records (A, null); left A with right A records
			// nothing; when both sides are absent this block is skipped and nothing is recorded.
			if (left != null || right != null)
			{
			if (left == null)
			{
				results.addNestedResults("CMPVersion", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("CMPVersion", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEntityEJBCompare - Diff = CMPVersion");
					results.addNestedResults("CMPVersion", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Follows the same rules as compareAttribute_CMPVersion, with entries keyed persistenceType.
	 */
	void compareAttribute_persistenceType(WebLogicEntityEJBCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((WebLogicEntityEJB) this.getOriginalObject()).hasPersistenceType())
			{
				left = ((WebLogicEntityEJB) this.getOriginalObject()).getPersistenceType();
				logger.debug("left=" + left);
			}
			if (((WebLogicEntityEJB) obj.getOriginalObject()).hasPersistenceType())
			{
				right = ((WebLogicEntityEJB) obj.getOriginalObject()).getPersistenceType();
				logger.debug("right=" + right);
			}
			if (left != null || right != null)
			{
			if (left == null)
			{
				results.addNestedResults("persistenceType", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("persistenceType", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEntityEJBCompare - Diff = persistenceType");
					results.addNestedResults("persistenceType", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Follows the same rules as compareAttribute_CMPVersion, with entries keyed primaryKeyClass.
	 */
	void compareAttribute_primaryKeyClass(WebLogicEntityEJBCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((WebLogicEntityEJB) this.getOriginalObject()).hasPrimaryKeyClass())
			{
				left = ((WebLogicEntityEJB) this.getOriginalObject()).getPrimaryKeyClass();
				logger.debug("left=" + left);
			}
			if (((WebLogicEntityEJB) obj.getOriginalObject()).hasPrimaryKeyClass())
			{
				right = ((WebLogicEntityEJB) obj.getOriginalObject()).getPrimaryKeyClass();
				logger.debug("right=" + right);
			}
			if (left != null || right != null)
			{
			if (left == null)
			{
				results.addNestedResults("primaryKeyClass", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("primaryKeyClass", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEntityEJBCompare - Diff = primaryKeyClass");
					results.addNestedResults("primaryKeyClass", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Follows the same rules as compareAttribute_CMPVersion, with entries keyed primaryKeyField.
	 */
	void compareAttribute_primaryKeyField(WebLogicEntityEJBCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((WebLogicEntityEJB) this.getOriginalObject()).hasPrimaryKeyField())
			{
				left = ((WebLogicEntityEJB) this.getOriginalObject()).getPrimaryKeyField();
				logger.debug("left=" + left);
			}
			if (((WebLogicEntityEJB) obj.getOriginalObject()).hasPrimaryKeyField())
			{
				right = ((WebLogicEntityEJB) obj.getOriginalObject()).getPrimaryKeyField();
				logger.debug("right=" + right);
			}
			if (left != null || right != null)
			{
			if (left == null)
			{
				results.addNestedResults("primaryKeyField", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("primaryKeyField", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEntityEJBCompare - Diff = primaryKeyField");
					results.addNestedResults("primaryKeyField", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	// default way to call compareObject
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// reference map is used to check if any object parts have been compared already
		// reference map is instantiated at this top level and passed along
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	// this function is used to compare this object to o
	// includedynamic tells us if dynamic keys should be included or not
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// The interface names resolved from both originals are used only in the debug message
		// below.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();


		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "+
			thisOriginalObject.getGuid() + "  and that object "+ rightActualClassName +" of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// check if this and o have been compared
		if (refMap.get(this, o) != null)
		{
			// A pair already recorded in refMap is not compared again, which avoids repeating work
			// when the same two objects are reached more than once in one run. This method reads
			// refMap but does not add the pair to it itself.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// Returns a new result built from the two originals, with no attribute entries added
			// here.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// instantiate all attributes
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// compare attributes of parent
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		//no need to compare diff classes
		WebLogicEntityEJBCompare obj = null;
		// When o is another comparator type the cast fails and only the parent's results are
		// returned, so the four entity attributes are compared only between two instances of this
		// class.
		try {
	    obj = (WebLogicEntityEJBCompare) o;
		} catch (Exception ex) {
		return results;
		}

		// comparisons for equality of attributes
		compareAttribute_CMPVersion(obj, results, includeDynamic, includeDeep, refMap);
		// Each helper, like the CMPVersion call before it, writes into the same shared results
		// object and catches its own exceptions, so a failure in one attribute does not stop the
		// others from being compared.
		compareAttribute_persistenceType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_primaryKeyClass(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_primaryKeyField(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	// check if this collator object has any not null attributes
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Stays false unless one of the checks below returns early, so an exception or four absent
		// or null attributes both yield false.
		boolean foundNotNullAttr = false;

		this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (WebLogicEntityEJB) this.getOriginalObject());
		try
		{
			//primitive types attributes
	  if (((WebLogicEntityEJB) this.getOriginalObject()).hasCMPVersion()) {
				// Attributes are tried in the order CMPVersion, persistenceType, primaryKeyClass,
				// primaryKeyField. The first one that is both present and non-null returns true
				// without reading the rest, and the parent's attributes are not consulted here.
				logger.trace("CMPVersion=" + ((WebLogicEntityEJB) this.getOriginalObject()).getCMPVersion());
				if (((WebLogicEntityEJB) this.getOriginalObject()).getCMPVersion() != null) {
					foundNotNullAttr = true;
					logger.trace("CMPVersion is not null");
					return foundNotNullAttr;
				}
			}
	  if (((WebLogicEntityEJB) this.getOriginalObject()).hasPersistenceType()) {
				logger.trace("persistenceType=" + ((WebLogicEntityEJB) this.getOriginalObject()).getPersistenceType());
				if (((WebLogicEntityEJB) this.getOriginalObject()).getPersistenceType() != null) {
					foundNotNullAttr = true;
					logger.trace("persistenceType is not null");
					return foundNotNullAttr;
				}
			}
	  if (((WebLogicEntityEJB) this.getOriginalObject()).hasPrimaryKeyClass()) {
				logger.trace("primaryKeyClass=" + ((WebLogicEntityEJB) this.getOriginalObject()).getPrimaryKeyClass());
				if (((WebLogicEntityEJB) this.getOriginalObject()).getPrimaryKeyClass() != null) {
					foundNotNullAttr = true;
					logger.trace("primaryKeyClass is not null");
					return foundNotNullAttr;
				}
			}
	  if (((WebLogicEntityEJB) this.getOriginalObject()).hasPrimaryKeyField()) {
				logger.trace("primaryKeyField=" + ((WebLogicEntityEJB) this.getOriginalObject()).getPrimaryKeyField());
				if (((WebLogicEntityEJB) this.getOriginalObject()).getPrimaryKeyField() != null) {
					foundNotNullAttr = true;
					logger.trace("primaryKeyField is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		return foundNotNullAttr;
	}

}
