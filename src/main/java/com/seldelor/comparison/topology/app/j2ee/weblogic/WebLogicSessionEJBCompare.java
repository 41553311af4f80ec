/*
 * Compares two WebLogic session EJB model objects and records how they differ. Each comparer wraps
 * one model object, and equals, hashCode and toString all work from that object's guid.
 * similarObject pairs two comparers by a matching name or, failing that, a matching
 * managedSystemName. compareObject takes the results of WebLogicEJBCompare.compareObject and adds
 * any sessionType and transactionType differences to them. hasNotNullAttr reports whether either
 * of those two attributes holds a value.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSessionEJB;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebLogicSessionEJBCompare extends WebLogicEJBCompare
{
	/* logger */
	private static Logger logger = LogFactory
			.getLogger(WebLogicSessionEJBCompare.class);

	/* constructor with original object */

	public WebLogicSessionEJBCompare(WebLogicSessionEJB origObj)
	{
		super();
		this.originalObject = origObj;
	}

	/* default constructor */
	public WebLogicSessionEJBCompare()
	{
		super();
	}

	/* original object */
	private WebLogicSessionEJB originalObject = null;

	/* set original object method */

	@Override
	public void setOriginalObject(ModelObject mo)
	{
		// The cast throws ClassCastException unless mo is a WebLogicSessionEJB, but null passes.
		// Because getOriginalObject is overridden, any superclass code that calls it gets this
		// field.
		originalObject = (WebLogicSessionEJB) mo;
	}

	/* get original object */
	@Override
	public ModelObject getOriginalObject()
	{
		return (ModelObject) originalObject;
	}

	/* equals method */
	@Override
	public boolean equals(Object o)
	{
		boolean isEqual = false;

		try
		{
			// Any ICompare whose original object has the same guid string counts as equal, even
			// one of another compare class. A null o, a non-ICompare o or a missing guid throws
			// inside the try, and equals then returns false.
			ICompare thatObj = (ICompare) o;

			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			String thisGuid = thisOrig.getGuid().toString();
			String thatGuid = thatOrig.getGuid().toString();

			if (thisGuid.equals(thatGuid))
			{
				isEqual = true;
			}
		}
		catch (Exception e)
		{
			return false;
		}

		return isEqual;
	}

	@Override
	public int hashCode()
	{
		// hash of the guid, falling back to the default hash
		int hash = 0;

		try
		{
			ModelObject thisOrig = getOriginalObject();

			String thisGuid = thisOrig.getGuid().toString();

			// Hashing the same guid string that equals compares keeps equal comparers in the same
			// bucket. A missing original object or guid falls back to super.hashCode.
			hash = thisGuid.hashCode();
		}
		catch (Exception e)
		{
			hash = super.hashCode();
		}

		return hash;
	}

	@Override
	public String toString()
	{
		String str = "";

		try
		{
			ModelObject thisOrig = getOriginalObject();

			// refMap debug messages in compareObject print comparers with this text.
			str = this.getClass().getName() + " of guid:" + thisOrig.getGuid();
		}
		catch (Exception e)
		{
			str = super.toString();
		}

		return str;
	}

	/* simliarObject method */
	@Override
	public boolean similarObject(ICompare obj)
	{
		/*
		 * check to see if 2 objects are "similar" to allow them to be compared
		 * to each other
		 */

		// check that obj is not null
		if (obj == null)
			return false;

		try
		{
			// The guids are read here only for the debug log, so a failure is logged and the
			// checks below still run.
			String leftObjGuid = this.getOriginalObject().getGuid().toString();
			String rightObjGuid = obj.getOriginalObject().getGuid().toString();

			logger.debug("similarObject called for : " + leftObjGuid + " and "
					+ rightObjGuid);
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		/* compare primitive vs. model object attributes */

		boolean notSimilar = false;

		logger.debug("attribute name: name");

		/* check if left is null or right is null; then notSimilar = true */

		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				// If both names are present and equal, the method returns true without checking
				// managedSystemName. For example, two beans both named X are similar even when
				// their managed systems differ.
				if (((WebLogicSessionEJB) this.getOriginalObject()).hasName())
				{
					left = ((WebLogicSessionEJB) this.getOriginalObject())
							.getName();

					logger.debug("left=" + left);
				}

				if (((WebLogicSessionEJB) obj.getOriginalObject()).hasName())
				{
					right = ((WebLogicSessionEJB) obj.getOriginalObject())
							.getName();

					logger.debug("right=" + right);
				}

				if ((left != null) && (right != null))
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
				// A failed cast or getter is logged and sets notSimilar, so it counts as a mismatch.
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		if (notSimilar == false)
		{
			return true;
		}
		else
		{
			// The reset is needed because the next block only runs while notSimilar is false.
			// Without it, the managedSystemName check would never run.
			notSimilar = false;
		}

		/* compare primitive vs. model object attributes */

		logger.debug("attribute name: managedSystemName");

		/* check if left is null or right is null; then notSimilar = true */

		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				// This is the second chance for similarity. It uses the same rule as name: both
				// values must be present and equal.
				if (((WebLogicSessionEJB) this.getOriginalObject())
						.hasManagedSystemName())
				{
					left = ((WebLogicSessionEJB) this.getOriginalObject())
							.getManagedSystemName();

					logger.debug("left=" + left);
				}

				if (((WebLogicSessionEJB) obj.getOriginalObject())
						.hasManagedSystemName())
				{
					right = ((WebLogicSessionEJB) obj.getOriginalObject())
							.getManagedSystemName();

					logger.debug("right=" + right);
				}

				if ((left != null) && (right != null))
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

		if (notSimilar == false)
		{
			return true;
		}
		else
		{
			notSimilar = false;
		}

		// Reached only when both name and managedSystemName fail to match.
		return false;
	}

	/**
	 * A nested result keyed "sessionType" is added only on a difference. Both values absent or
	 * equal adds nothing. One side absent records null for that side, so left A with right unset
	 * gives ("sessionType", A, null).
	 */
	void compareAttribute_sessionType(WebLogicSessionEJBCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		/* compare sessionType */
		try
		{

			Object left = null;
			Object right = null;

			if (((WebLogicSessionEJB) this.getOriginalObject()).hasSessionType())
			{
				left = ((WebLogicSessionEJB) this.getOriginalObject())
						.getSessionType();

				logger.debug("left=" + left);
			}

			if (((WebLogicSessionEJB) obj.getOriginalObject()).hasSessionType())
			{
				right = ((WebLogicSessionEJB) obj.getOriginalObject())
						.getSessionType();

				logger.debug("right=" + right);
			}

			if ((left == null) && (right == null))
			{
			}
			else
			{
				if (left == null)
				{
					results.addNestedResults("sessionType",
							new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("sessionType",
							new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSessionEJBCompare - Diff = sessionType");
					results.addNestedResults("sessionType",
							new PrimitiveCompareResults(left, right));
				}
			}

		}
		catch (Exception e)
		{
			// A failure, such as obj wrapping a different model type, is logged and this attribute
			// is skipped, leaving results as they were.
			logger.error(e.toString(), e);
		}

	}

	/**
	 * This follows the same absent, null and equal rules as compareAttribute_sessionType, keyed
	 * "transactionType".
	 */
	void compareAttribute_transactionType(WebLogicSessionEJBCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		/* compare transactionType */
		try
		{

			Object left = null;
			Object right = null;

			if (((WebLogicSessionEJB) this.getOriginalObject()).hasTransactionType())
			{
				left = ((WebLogicSessionEJB) this.getOriginalObject())
						.getTransactionType();

				logger.debug("left=" + left);
			}

			if (((WebLogicSessionEJB) obj.getOriginalObject())
					.hasTransactionType())
			{
				right = ((WebLogicSessionEJB) obj.getOriginalObject())
						.getTransactionType();

				logger.debug("right=" + right);
			}

			if ((left == null) && (right == null))
			{
			}
			else
			{
				if (left == null)
				{
					results.addNestedResults("transactionType",
							new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("transactionType",
							new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSessionEJBCompare - Diff = transactionType");
					results.addNestedResults("transactionType",
							new PrimitiveCompareResults(left, right));
				}
			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep)
	{
		// Each top-level comparison starts a fresh map of visited pairs, so pairs from earlier
		// calls are not treated as already compared.
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();

		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// A pair already in refMap gets an empty result, which stops repeated work and endless
		// recursion through cyclic references; o is not cast here, so any compare class gets it.
		if (refMap.get(this, o) != null)
		{
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			// return dummy results
			return (new ObjectCompareResults(getOriginalObject(),
					o.getOriginalObject()));
		}

		// load all attributes of both objects
		thisOriginalObject.getAllAttributes();
		// Both objects are fully loaded before the superclass and the attribute methods read them
		// through their has and get calls.
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = super.compareObject(o, includeDynamic,
				includeDeep, refMap);

		// cast o to correct type
		WebLogicSessionEJBCompare obj = null;

		try
		{
			// If o is not a session EJB comparer, only the superclass results are returned.
			obj = (WebLogicSessionEJBCompare) o;
		}
		catch (Exception ex)
		{
			return results;
		}

		// The superclass entries come first, then sessionType, then transactionType.
		compareAttribute_sessionType(obj, results, includeDynamic, includeDeep,
				refMap);

		compareAttribute_transactionType(obj, results, includeDynamic,
				includeDeep, refMap);

		return results;
	}

	// hasNotNullAttr method
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;

		// This cast is outside the try, so a wrapped object of another type makes the method throw
		// instead of returning false.
		WebLogicSessionEJB origObj = (WebLogicSessionEJB) this
				.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: "
				+ origObj);

		try
		{

			// check sessionType
			if (origObj.hasSessionType())
			{
				logger.trace("sessionType=" + origObj.getSessionType());

				if (origObj.getSessionType() != null)
				{
					foundNotNullAttr = true;

					logger.trace("sessionType is not null");

					return foundNotNullAttr;
				}
			}

			// check transactionType
			if (origObj.hasTransactionType())
			{
				logger.trace("transactionType=" + origObj.getTransactionType());

				if (origObj.getTransactionType() != null)
				{
					foundNotNullAttr = true;

					logger.trace("transactionType is not null");

					return foundNotNullAttr;
				}
			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// Reached with false when neither attribute has a value, or after a logged exception.
		// sessionType is checked first, and the method returns true as soon as either attribute is
		// non-null.
		return foundNotNullAttr;
	}

}
