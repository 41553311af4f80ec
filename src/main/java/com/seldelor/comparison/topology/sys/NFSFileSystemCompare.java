/*
 * Wraps one NFSFileSystem model object for the comparison framework. equals and hashCode key on
 * the wrapped object's guid. similarObject treats two file systems as the same when mountPoint,
 * managedSystemName or openId is set and equal on both sides, tested in that order. compareObject
 * takes the superclass diff, then appends nested entries for group, owner and permissions through
 * the three compareAttribute methods, which all write into one shared results object.
 * hasNotNullAttr reports whether any of those three attributes holds a value.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

public class NFSFileSystemCompare extends RemoteFileSystemCompare
{
	private static Logger logger = LogFactory.getLogger(NFSFileSystemCompare.class);

	/**
	 * Typed holder for the wrapped file system. getOriginalObject returns it, so superclass code
	 * that calls that method also sees this object.
	 */
	private com.seldelor.platform.model.topology.sys.NFSFileSystem originalObject = null;
	public NFSFileSystemCompare(com.seldelor.platform.model.topology.sys.NFSFileSystem originalObject)
	{
		this.originalObject = originalObject;
	}

	public NFSFileSystemCompare()
    {
    }

	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo)
	{
		// Passing any ModelObject that is not an NFSFileSystem throws ClassCastException here.
		this.originalObject = (com.seldelor.platform.model.topology.sys.NFSFileSystem)mo;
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
			// the catch reports false.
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
			// Wrappers with equal guids hash alike. A missing object or guid falls back to the
			// identity hash.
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
	 * Tries mountPoint, managedSystemName and openId in turn and returns true at the first one set
	 * and equal on both sides. Example: mount points "/mnt/a" and "/mnt/b" fail, managedSystemName
	 * "hostA" on both sides matches, so the result is true and openId is never read. If all three
	 * fail, the result is false.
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

		logger.debug("attribute name: mountPoint");
		if (!notSimilar)
		{
			try
			{
				Object left = null, right = null;
				// If obj does not wrap an NFSFileSystem, this cast throws for every attribute, so
				// all three tests fail and the method returns false.
				if ((((com.seldelor.platform.model.topology.sys.NFSFileSystem)this.getOriginalObject()).hasMountPoint()))
				{
					left = ((com.seldelor.platform.model.topology.sys.NFSFileSystem)this.getOriginalObject()).getMountPoint();
					logger.debug("left=" + left);
				}
				if ((((com.seldelor.platform.model.topology.sys.NFSFileSystem)obj.getOriginalObject()).hasMountPoint()))
				{
					right = ((com.seldelor.platform.model.topology.sys.NFSFileSystem)obj.getOriginalObject()).getMountPoint();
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
					// A value missing on one side, or on both, is treated as a mismatch rather
					// than as a match of two empties.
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

		// A mountPoint match returns at once. Otherwise the flag is cleared so the next attribute
		// is judged on its own.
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
				if ((((com.seldelor.platform.model.topology.sys.NFSFileSystem)this.getOriginalObject()).hasManagedSystemName()))
				{
					left = ((com.seldelor.platform.model.topology.sys.NFSFileSystem)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if ((((com.seldelor.platform.model.topology.sys.NFSFileSystem)obj.getOriginalObject()).hasManagedSystemName()))
				{
					right = ((com.seldelor.platform.model.topology.sys.NFSFileSystem)obj.getOriginalObject()).getManagedSystemName();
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

		// Same step for managedSystemName: a match returns, and a miss resets the flag before
		// openId is tried.
		if (!notSimilar)
			return true;
		else
			notSimilar = false;

		logger.debug("attribute name: openId");
		if (!notSimilar)
		{
			try
			{
				Object left = null, right = null;
				if ((((com.seldelor.platform.model.topology.sys.NFSFileSystem)this.getOriginalObject()).hasOpenId()))
				{
					left = ((com.seldelor.platform.model.topology.sys.NFSFileSystem)this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if ((((com.seldelor.platform.model.topology.sys.NFSFileSystem)obj.getOriginalObject()).hasOpenId()))
				{
					right = ((com.seldelor.platform.model.topology.sys.NFSFileSystem)obj.getOriginalObject()).getOpenId();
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

		// Only reached after the first two attributes failed, so the outcome here depends on
		// openId alone.
		if (!notSimilar)
			return true;
		else
			return false;
	}

	/**
	 * Adds a "group" entry only when the two sides differ. Set on one side only gives (null,
	 * right) or (left, null), and set on both but unequal gives (left, right). Both unset, or
	 * equal, adds nothing.
	 */
	void compareAttribute_group(NFSFileSystemCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null, right = null;
			if ((((com.seldelor.platform.model.topology.sys.NFSFileSystem)this.getOriginalObject()).hasGroup()))
			{
				left = ((com.seldelor.platform.model.topology.sys.NFSFileSystem)this.getOriginalObject()).getGroup();
				logger.debug("left=" + left);
			}
			if ((((com.seldelor.platform.model.topology.sys.NFSFileSystem)obj.getOriginalObject()).hasGroup()))
			{
				right = ((com.seldelor.platform.model.topology.sys.NFSFileSystem)obj.getOriginalObject()).getGroup();
				logger.debug("right=" + right);
			}

			// When both sides are null there is nothing to report.
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("group", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				}
				else
				{
					if (right == null)
					{
						results.addNestedResults("group", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
					}
					else
					{
						// The value type's equals decides. For example, "staff" against "staff"
						// adds no entry.
						if (!(left.equals(right)))
						{
							logger.debug("com.seldelor.comparison.topology.sys.NFSFileSystemCompare - Diff = group");
							results.addNestedResults("group", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			// A failure is only logged. No entry is added, and compareObject still goes on to the
			// next attribute.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rules under the key "owner". For example, left "root" with right unset adds ("owner",
	 * ("root", null)).
	 */
	void compareAttribute_owner(NFSFileSystemCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null, right = null;
			if ((((com.seldelor.platform.model.topology.sys.NFSFileSystem)this.getOriginalObject()).hasOwner()))
			{
				left = ((com.seldelor.platform.model.topology.sys.NFSFileSystem)this.getOriginalObject()).getOwner();
				logger.debug("left=" + left);
			}
			if ((((com.seldelor.platform.model.topology.sys.NFSFileSystem)obj.getOriginalObject()).hasOwner()))
			{
				right = ((com.seldelor.platform.model.topology.sys.NFSFileSystem)obj.getOriginalObject()).getOwner();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("owner", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				}
				else
				{
					if (right == null)
					{
						results.addNestedResults("owner", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
					}
					else
					{
						if (!(left.equals(right)))
						{
							logger.debug("com.seldelor.comparison.topology.sys.NFSFileSystemCompare - Diff = owner");
							results.addNestedResults("owner", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rules under the key "permissions": one-sided values and unequal values each add one
	 * entry.
	 */
	void compareAttribute_permissions(NFSFileSystemCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null, right = null;
			if ((((com.seldelor.platform.model.topology.sys.NFSFileSystem)this.getOriginalObject()).hasPermissions()))
			{
				left = ((com.seldelor.platform.model.topology.sys.NFSFileSystem)this.getOriginalObject()).getPermissions();
				logger.debug("left=" + left);
			}
			if ((((com.seldelor.platform.model.topology.sys.NFSFileSystem)obj.getOriginalObject()).hasPermissions()))
			{
				right = ((com.seldelor.platform.model.topology.sys.NFSFileSystem)obj.getOriginalObject()).getPermissions();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("permissions", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				}
				else
				{
					if (right == null)
					{
						results.addNestedResults("permissions", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
					}
					else
					{
						if (!(left.equals(right)))
						{
							logger.debug("com.seldelor.comparison.topology.sys.NFSFileSystemCompare - Diff = permissions");
							results.addNestedResults("permissions", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// Starts with a fresh refMap, so no pair counts as already compared.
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

		// Superclass entries are produced first. The three file-system attributes are appended to
		// that same results object afterwards.
		com.seldelor.comparison.ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		com.seldelor.comparison.topology.sys.NFSFileSystemCompare obj = null;

		try
		{
			// When o is another comparator type, the cast fails and only the superclass results
			// are returned, without group, owner or permissions being compared.
			obj = (com.seldelor.comparison.topology.sys.NFSFileSystemCompare)o;
		}
		catch (Exception ex)
		{
			return results;
		}

		// Each of these calls reads its own attribute from both sides and adds at most one entry
		// to results.
		compareAttribute_group(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_owner(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_permissions(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * Returns true at the first of group, owner and permissions that is set and not null. Returns
	 * false if none is, or if reading them throws.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;

		com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.sys.NFSFileSystem)this.getOriginalObject());

		try
		{
			// The has check comes before the getter, so an attribute that was never set is skipped
			// rather than read.
			if (((com.seldelor.platform.model.topology.sys.NFSFileSystem)this.getOriginalObject()).hasGroup())
			{
				logger.trace("group=" + ((com.seldelor.platform.model.topology.sys.NFSFileSystem)this.getOriginalObject()).getGroup());
				if (((com.seldelor.platform.model.topology.sys.NFSFileSystem)this.getOriginalObject()).getGroup() != null)
				{
					foundNotNullAttr = true;
					logger.trace("group is not null");
					return foundNotNullAttr;
				}				
			}

			if (((com.seldelor.platform.model.topology.sys.NFSFileSystem)this.getOriginalObject()).hasOwner())
			{
				logger.trace("owner=" + ((com.seldelor.platform.model.topology.sys.NFSFileSystem)this.getOriginalObject()).getOwner());
				if (((com.seldelor.platform.model.topology.sys.NFSFileSystem)this.getOriginalObject()).getOwner() != null)
				{
					foundNotNullAttr = true;
					logger.trace("owner is not null");
					return foundNotNullAttr;
				}				
			}

			if (((com.seldelor.platform.model.topology.sys.NFSFileSystem)this.getOriginalObject()).hasPermissions())
			{
				logger.trace("permissions=" + ((com.seldelor.platform.model.topology.sys.NFSFileSystem)this.getOriginalObject()).getPermissions());
				if (((com.seldelor.platform.model.topology.sys.NFSFileSystem)this.getOriginalObject()).getPermissions() != null)
				{
					foundNotNullAttr = true;
					logger.trace("permissions is not null");
					return foundNotNullAttr;
				}				
			}
		}

		catch (Exception ex)
		{
			// An exception ends the scan with false, even if a later attribute would have held a
			// value.
			logger.error(ex.toString(), ex);
			return foundNotNullAttr;
		}

		return foundNotNullAttr;
	}

}
