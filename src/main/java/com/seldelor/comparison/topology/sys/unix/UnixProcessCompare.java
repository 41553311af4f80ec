/*
 * Wraps a UnixProcess model object so it can be compared with another wrapped object. Identity for
 * equals, hashCode and toString rests on the wrapped object's guid. similarObject decides whether
 * two wrappers denote the same process: matching PIDs are enough, and failing that, both must
 * carry equal managed system names. compareObject skips any pair already recorded in refMap,
 * requests all attributes of both objects, and then hands the comparison to RuntimeProcessCompare.
 * The wrapped object must be set, through the constructor or setOriginalObject, before the other
 * methods give meaningful results.
 */
package com.seldelor.comparison.topology.sys.unix;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.RuntimeProcessCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.unix.UnixProcess;
import com.seldelor.platform.util.TwoDimensionalMap;

public class UnixProcessCompare extends RuntimeProcessCompare
{
	private static Logger logger = LogFactory.getLogger(UnixProcessCompare.class);

	/**
	 * Stays null when the no-argument constructor is used, until setOriginalObject is called.
	 */
	private UnixProcess originalObject = null;

	public UnixProcessCompare(UnixProcess originalObject)
	{
		this.originalObject = originalObject;
	}

	public UnixProcessCompare()
	{}

	public void setOriginalObject(ModelObject mo)
	{
		// The cast throws ClassCastException when mo is not a UnixProcess.
		this.originalObject = (UnixProcess) mo;
	}

	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	/**
	 * Any failure yields false instead of an exception, including o not being an ICompare, a null
	 * wrapped object or a null guid; o may be any ICompare whose wrapped object has the same guid.
	 */
	public boolean equals(Object o)
	{
		try
		{
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e)
		{}
		return false;
	}

	/**
	 * Hashes the guid to stay consistent with equals, and falls back to the identity hash when the
	 * object or guid is missing.
	 */
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception e)
		{}
		return super.hashCode();
	}

	public String toString()
	{
		try
		{
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch(Exception e)
		{}
		return super.toString();
	}

	/**
	 * PID is tried first and managed system name second, and a match on either key makes the
	 * objects similar.
	 */
	public boolean similarObject(ICompare obj)
	{
		if(obj == null)
		{
			return false;
		}

		try
		{
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}

		boolean notSimilar = false;

		// first check the primary key
		logger.debug("attribute name: PID");

		if (!notSimilar)
		{
			// for primary key
			try
			{
				// If the other wrapped object is not a UnixProcess, the cast throws; the exception
				// is logged and counted as not similar.
				boolean left = ((UnixProcess) getOriginalObject()).hasPID();
				boolean right = ((UnixProcess) obj.getOriginalObject()).hasPID();
				// Both sides need a PID; PIDs 42 and 42 return true at once, while 42 and 43 fall
				// through to the name check.
				if(left && right)
				{
					if(((UnixProcess) getOriginalObject()).getPID() != ((UnixProcess) obj.getOriginalObject()).getPID())
					{
						notSimilar = true;
					}
					else
						{
						logger.debug("left=" + ((UnixProcess) getOriginalObject()).getPID() + "; right=" + ((UnixProcess) obj.getOriginalObject()).getPID());
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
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

		// Resets the flag so the name check does not depend on the PID outcome.
		notSimilar = false;
		logger.debug("attribute name: managedSystemName");

		if (!notSimilar)
		{
			// for secondary key
			try
			{
				Object left = null;
				Object right = null;

				if(((UnixProcess) getOriginalObject()).hasManagedSystemName())
				{
					left = ((UnixProcess) getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}

				if(((UnixProcess) obj.getOriginalObject()).hasManagedSystemName())
				{
					right = ((UnixProcess) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}

				// A name missing on either side counts as not similar; PIDs 42 and 43 with both
				// names "hostA" still return true.
				if(left != null && right != null)
				{
					if(!left.equals(right))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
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

		return false;
	}

	public ObjectCompareResults compareObject
	(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// A top-level call starts with an empty map of pairs already compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject
	(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// These lookups run outside the try, so a failure here reaches the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{

			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}

		// Returns a fresh result for the pair without comparing attributes, which ends recursion
		// between objects that refer to each other.
		if(refMap.get(this, o) != null)
		{
			// this may be a recursive loop
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}


		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Attribute comparison runs in RuntimeProcessCompare with the same flags and the shared
		// refMap.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		try
		{
			UnixProcessCompare obj = (UnixProcessCompare) o;
		}
		catch(Exception  e)
		{
		}

		return results;
	}

	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;

		getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (UnixProcess) getOriginalObject());

		return foundNotNullAttr;
	}
}
