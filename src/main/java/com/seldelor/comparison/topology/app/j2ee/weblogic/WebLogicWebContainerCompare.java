package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEWebContainerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparator for a WebLogicWebContainer; it adds no attributes of its own, so it relies on
 * J2EEWebContainerCompare for the comparison.
 */
public class WebLogicWebContainerCompare extends J2EEWebContainerCompare
{
	/* logger */
	private static Logger logger = LogFactory.getLogger(WebLogicWebContainerCompare.class);

	/* constructor with original object */

	public WebLogicWebContainerCompare(WebLogicWebContainer origObj)
	{
		super();
		// The field is set only after super() returns, so it is still null during the superclass
		// constructor.
		this.originalObject = origObj;
	}

	/* default constructor */
	public WebLogicWebContainerCompare()
	{
		super();
	}

	/* original object */
	private WebLogicWebContainer originalObject = null;

	/* set original object method */

	@Override
	public void setOriginalObject(ModelObject mo)
	{
		// Throws ClassCastException for any ModelObject that is not a WebLogicWebContainer.
		originalObject = (WebLogicWebContainer) mo;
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
			ICompare thatObj = (ICompare) o;

			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			String thisGuid = thisOrig.getGuid().toString();
			String thatGuid = thatOrig.getGuid().toString();

			// Equality is by guid alone; a non-ICompare argument, a missing object or a null guid
			// gives false.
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

			// Matches equals by hashing the guid; when that fails, the identity hash is used.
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
			// The guids are used only for logging, and a failure here does not stop the checks.
			String leftObjGuid = this.getOriginalObject().getGuid().toString();
			String rightObjGuid = obj.getOriginalObject().getGuid().toString();

			logger.debug("similarObject called for : " + leftObjGuid + " and " + rightObjGuid);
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

				if (((WebLogicWebContainer) this.getOriginalObject()).hasName())
				{
					left = ((WebLogicWebContainer) this.getOriginalObject()).getName();

					logger.debug("left=" + left);
				}

				if (((WebLogicWebContainer) obj.getOriginalObject()).hasName())
				{
					right = ((WebLogicWebContainer) obj.getOriginalObject()).getName();

					logger.debug("right=" + right);
				}

				// If either side lacks a name the objects are not similar on this step, and the
				// next attribute is tried.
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
				// A failed cast or getter is logged and sets notSimilar, so the objects count as
				// not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// A matching name decides similarity without looking at managedSystemName.
		if (notSimilar == false)
		{
			return true;
		}
		else
		{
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

				if (((WebLogicWebContainer) this.getOriginalObject()).hasManagedSystemName())
				{
					left = ((WebLogicWebContainer) this.getOriginalObject()).getManagedSystemName();

					logger.debug("left=" + left);
				}

				if (((WebLogicWebContainer) obj.getOriginalObject()).hasManagedSystemName())
				{
					right = ((WebLogicWebContainer) obj.getOriginalObject()).getManagedSystemName();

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

		// Reached only when neither name nor managedSystemName matches.
		return false;
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// Each top-level call starts with an empty refMap.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
					+ "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// An already-visited pair returns an empty result to break reference cycles; o is not
		// cast, so any partner compare class gets it.
		if (refMap.get(this, o) != null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// return dummy results
			return (new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()));
		}

		// load all attributes of both objects
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// All differences come from the superclass, because this type compares no attributes of
		// its own.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		// cast o to correct type
		WebLogicWebContainerCompare obj = null;

		try
		{
			// The cast result is not used; both paths return the same results.
			obj = (WebLogicWebContainerCompare) o;
		}
		catch (Exception ex)
		{
			return results;
		}

		return results;
	}

	// hasNotNullAttr method
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Always false, since this type has no attributes of its own to check.
		boolean foundNotNullAttr = false;

		WebLogicWebContainer origObj = (WebLogicWebContainer) this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + origObj);

		return foundNotNullAttr;
	}

}
