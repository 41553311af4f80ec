/*
 * Wraps one NFSExport model object so the comparison framework can match and diff it against
 * another wrapper. equals and hashCode key on the wrapped object's guid. similarObject decides
 * whether two exports are the same thing, first by name and then by managed system name.
 * compareObject leaves the attribute diff entirely to the superclass. The wrapped object must be
 * set, by the constructor or setOriginalObject, before any of these run, because each reads it
 * through getOriginalObject.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

public class NFSExportCompare extends FileSystemExportCompare
{
	private static Logger logger = LogFactory.getLogger(NFSExportCompare.class);

	/**
	 * Typed holder for the wrapped export. getOriginalObject returns this field, so every call to
	 * that method, including calls from superclass code, resolves to this object.
	 */
	private com.seldelor.platform.model.topology.sys.NFSExport originalObject = null;
	public NFSExportCompare(com.seldelor.platform.model.topology.sys.NFSExport originalObject)
	{
		this.originalObject = originalObject;
	}

	public NFSExportCompare()
    {
    }

	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo)
	{
		// A ModelObject that is not an NFSExport fails here with ClassCastException instead of
		// being stored.
		this.originalObject = (com.seldelor.platform.model.topology.sys.NFSExport)mo;
	}

	public com.seldelor.platform.model.ModelObject getOriginalObject()
	{
		return originalObject;
	}

	public boolean equals(Object o)
	{
		try
		{
			// Each of these throws, and the catch turns it into false: an argument that is null or
			// not an ICompare, a null wrapped object, or a null guid on either side.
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
			// Two wrappers whose guids are equal get the same hash. With no wrapped object or no
			// guid, this falls back to the identity hash.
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
	 * Returns true as soon as one identifying attribute is set and equal on both sides, checking
	 * name first and then managedSystemName. For example, names "exp1" and "exp2" fail the first
	 * test, but managedSystemName "hostA" on both sides still returns true.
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

		logger.debug("attribute name: name");
		if (!notSimilar)
		{
			try
			{
				Object left = null, right = null;
				// If obj wraps something other than an NFSExport, the cast throws and the catch
				// below counts this attribute as not similar.
				if ((((com.seldelor.platform.model.topology.sys.NFSExport)this.getOriginalObject()).hasName()))
				{
					left = ((com.seldelor.platform.model.topology.sys.NFSExport)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if ((((com.seldelor.platform.model.topology.sys.NFSExport)obj.getOriginalObject()).hasName()))
				{
					right = ((com.seldelor.platform.model.topology.sys.NFSExport)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
				{
					if (left.equals(right) == false)
					{
						notSimilar = true;
					}
				}
				else
				{
					// An attribute that is missing on either side counts as no match, even when it
					// is missing on both, so two unnamed exports are never matched by name.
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

		// A name match ends the check here. Otherwise the flag is reset so that managedSystemName
		// gets its own fresh test.
		if (!notSimilar)
			return true;
		else
			notSimilar = false;

		logger.debug("attribute name: managedSystemName");
		if (!notSimilar)
		{
			try
			{
				Object left = null, right = null;
				if ((((com.seldelor.platform.model.topology.sys.NFSExport)this.getOriginalObject()).hasManagedSystemName()))
				{
					left = ((com.seldelor.platform.model.topology.sys.NFSExport)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if ((((com.seldelor.platform.model.topology.sys.NFSExport)obj.getOriginalObject()).hasManagedSystemName()))
				{
					right = ((com.seldelor.platform.model.topology.sys.NFSExport)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
				{
					if (left.equals(right) == false)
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


		// refMap holds pairs already compared in this run. A pair found there gets an empty result
		// instead of a second diff.
		if (refMap.get(this, o) != null)
		{
			// these 2 objects have already been compared, return empty result
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so any comparator type gets this empty result; only the guarded
			// cast further down checks for an NFSExportCompare.
			return new com.seldelor.comparison.ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		// the next 2 lines are only to force retrieval of all attributes.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Every attribute difference for an export comes from this superclass comparison. Nothing
		// is added to it afterwards.
		com.seldelor.comparison.ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		com.seldelor.comparison.topology.sys.NFSExportCompare obj = null;

		try
		{
			// When o is a comparator of another type, the cast fails and the superclass results
			// come back unchanged. Either branch returns the same object.
			obj = (com.seldelor.comparison.topology.sys.NFSExportCompare)o;
		}
		catch (Exception ex)
		{
			return results;
		}


		return results;
	}

	/**
	 * Returns false in every case, because no export attribute is checked here.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;

		com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.sys.NFSExport)this.getOriginalObject());

		return foundNotNullAttr;
	}

}
