/*
 * Wraps one NFSSAP model object for the comparison framework, with equals and hashCode keyed on
 * the wrapped object's guid. similarObject matches two access points only through their
 * bindAddress, delegating that test to BindAddressCompare. compareObject returns the superclass
 * diff without adding entries, and hasNotNullAttr reports false. The wrapped object must be set
 * before any method that reads it.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

public class NFSSAPCompare extends ServiceAccessPointCompare
{
	private static Logger logger = LogFactory.getLogger(NFSSAPCompare.class);

	/**
	 * Typed holder for the wrapped access point. Calls to getOriginalObject, including those from
	 * superclass code, return it.
	 */
	private com.seldelor.platform.model.topology.sys.NFSSAP originalObject = null;
	public NFSSAPCompare(com.seldelor.platform.model.topology.sys.NFSSAP originalObject)
	{
		this.originalObject = originalObject;
	}

	public NFSSAPCompare()
    {
    }

	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo)
	{
		// Any ModelObject other than an NFSSAP makes this cast throw ClassCastException.
		this.originalObject = (com.seldelor.platform.model.topology.sys.NFSSAP)mo;
	}

	public com.seldelor.platform.model.ModelObject getOriginalObject()
	{
		return originalObject;
	}

	public boolean equals(Object o)
	{
		try
		{
			// A null or non-ICompare argument, a missing wrapped object or a null guid throws, and
			// the catch returns false.
			com.seldelor.comparison.ICompare thatObj = (com.seldelor.comparison.ICompare)o;
			com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
			com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();

			String thisOrigGuid = thisOrig.getGuid().toString();
			String thatOrigGuid = thatOrig.getGuid().toString();

			return (thisOrigGuid.equals(thatOrigGuid));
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
			com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
			// Equal guids give equal hashes. With no object or guid, the identity hash is used
			// instead.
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

	/**
	 * Returns true only when both sides have a bindAddress and BindAddressCompare judges the two
	 * similar. In every other case, including a cast or lookup failure, it returns false.
	 */
	public boolean similarObject(com.seldelor.comparison.ICompare obj)
	{
		if (obj == null)
		{
			return false;
		}

		try
		{
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}


		boolean notSimilar = false;

		logger.debug("attribute name: bindAddress");
		if (!notSimilar)
		{
			try
			{
				Object left = null, right = null;
				if ((((com.seldelor.platform.model.topology.sys.NFSSAP)this.getOriginalObject()).hasBindAddress()))
				{
					left = ((com.seldelor.platform.model.topology.sys.NFSSAP)this.getOriginalObject()).getBindAddress();
					logger.debug("left=" + left);
				}
				if ((((com.seldelor.platform.model.topology.sys.NFSSAP)obj.getOriginalObject()).hasBindAddress()))
				{
					right = ((com.seldelor.platform.model.topology.sys.NFSSAP)obj.getOriginalObject()).getBindAddress();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
				{
					// Each bind address is wrapped in a new BindAddressCompare, so matching
					// follows that class's own similarObject rules rather than plain equals.
					if (new com.seldelor.comparison.topology.net.BindAddressCompare(((com.seldelor.platform.model.topology.sys.NFSSAP)this.getOriginalObject()).getBindAddress()).similarObject(new com.seldelor.comparison.topology.net.BindAddressCompare(((com.seldelor.platform.model.topology.sys.NFSSAP)obj.getOriginalObject()).getBindAddress())) == false)
					{
						notSimilar = true;
					}
				}
				else
				{
					// A bind address missing on either side means no match.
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
			return true;
		else
			return false;
	}

	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}

	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
		com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();	

		try
		{	
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}


		if (refMap.get(this, o) != null)
		{
			// these 2 objects have already been compared, return empty result
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// No cast here: o of any comparator type gets this empty result on this path.
			return new com.seldelor.comparison.ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		// the next 2 lines are only to force retrieval of all attributes.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// All differences come from the superclass comparison. The cast that follows leaves these
		// results unchanged whichever branch runs.
		com.seldelor.comparison.ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		com.seldelor.comparison.topology.sys.NFSSAPCompare obj = null;

		try
		{
			obj = (com.seldelor.comparison.topology.sys.NFSSAPCompare)o;
		}
		catch (Exception ex)
		{
			return results;
		}


		return results;
	}

	/**
	 * Returns false in every case, because no access-point attribute is checked here.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;

		com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.sys.NFSSAP)this.getOriginalObject());

		return foundNotNullAttr;
	}

}
