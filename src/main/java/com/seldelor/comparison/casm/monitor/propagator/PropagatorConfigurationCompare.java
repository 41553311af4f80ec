/*
 * Compares two propagator configuration model objects attribute by attribute and records each
 * difference as a nested entry in an ObjectCompareResults. Each compare instance wraps one
 * PropagatorConfiguration, always read through getOriginalObject, and equals, hashCode and
 * toString are keyed on that object's guid. compareObject lets the MonitorConfigurationCompare
 * superclass fill the results first. Then, if the partner is of this compare type, it appends
 * category, containerPropagation, dependentPropagation, level and propagatorClassName differences
 * in that order. similarObject is a separate, lighter test that matches two objects on name and
 * familyName, and hasNotNullAttr reports whether any of the five compared attributes is set.
 */
package com.seldelor.comparison.casm.monitor.propagator;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.casm.monitor.MonitorConfigurationCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.propagator.PropagatorConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

public class PropagatorConfigurationCompare extends MonitorConfigurationCompare {
	private static Logger logger = LogFactory.getLogger(PropagatorConfigurationCompare.class);	

	/**
	 * Kept in a field of its own rather than the superclass's, and every method here reads it
	 * through getOriginalObject, so a subclass that overrides that getter supplies the object
	 * these methods compare. It is null until the constructor or setOriginalObject sets it.
	 */
	private PropagatorConfiguration originalObject = null;

	public PropagatorConfigurationCompare(PropagatorConfiguration originalObject)
	{
		this.originalObject = originalObject;
	}

	public PropagatorConfigurationCompare()
	{
	}

	/**
	 * A model object of any other type throws ClassCastException; a null mo passes the cast and is
	 * stored as null.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		this.originalObject = (PropagatorConfiguration)mo;
	}


	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}

	/**
	 * Two compare objects are equal when their wrapped objects have equal guids, whatever compare
	 * class is on either side. Any failure yields false instead of an exception, for example a
	 * null o, an o that is not an ICompare, or no wrapped object on either side.
	 */
	public boolean equals(Object o)
	{
		try
		{
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e)
		{

		}
		return false;
	}

	/**
	 * Hashes the same guid that equals compares, keeping the two consistent. When there is no
	 * wrapped object or no guid, it falls back to super.hashCode.
	 */
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = this.getOriginalObject();
			return (thisOrig.getGuid().hashCode());
		}
		catch(Exception e)
		{

		}
		return super.hashCode();
	}

	/**
	 * Falls back to super.toString when there is no wrapped object to take a guid from.
	 */
	public String toString()
	{
		try
		{
			StringBuffer sb = new StringBuffer();
			sb.append(this.getClass().getName()+ " of guid:"+this.getOriginalObject().getGuid());
			return sb.toString();
		}
		catch(Exception e)
		{
		}
		return super.toString();
	}

	/**
	 * Checks name, then familyName; each must be present on both sides and equal. An attribute
	 * missing on either side, or any exception such as obj wrapping a different model type, marks
	 * the pair not similar, and once notSimilar is set the later check is skipped. Example: equal
	 * names, but familyName set only on this side, gives false.
	 */
	public boolean similarObject(com.seldelor.comparison.ICompare obj)
	{
		if (obj == null) return false;
		try{
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch(Exception e){ logger.error(e.toString(), e); }
		boolean notSimilar = false;
			logger.debug("attribute name: " + "name");
		if (!notSimilar)
		{
			try{
			Object left = null;
			Object right = null;

			if (((PropagatorConfiguration)this.getOriginalObject()).hasName() )
			{
				left = ((PropagatorConfiguration)this.getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((PropagatorConfiguration)obj.getOriginalObject()).hasName() )
			{
				right = ((PropagatorConfiguration)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			// Both values must be present for the pair to pass; absence on either side fails the
			// check instead of being treated as a match.
			if (left != null & right != null)
			{
				if (!left.equals(right))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
			} catch(Exception e){ logger.error(e.toString(), e); notSimilar = true; }logger.debug("notSimilar=" + notSimilar);
		}
			logger.debug("attribute name: " + "familyName");
		if (!notSimilar)
		{
			try{
			Object left = null;
			Object right = null;

			if (((PropagatorConfiguration)this.getOriginalObject()).hasFamilyName() )
			{
				left = ((PropagatorConfiguration)this.getOriginalObject()).getFamilyName();
				logger.debug("left=" + left);
			}
			if (((PropagatorConfiguration)obj.getOriginalObject()).hasFamilyName() )
			{
				right = ((PropagatorConfiguration)obj.getOriginalObject()).getFamilyName();
				logger.debug("right=" + right);
			}
			if (left != null & right != null)
			{
				if (!left.equals(right))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
			} catch(Exception e){ logger.error(e.toString(), e); notSimilar = true; }logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Adds a category entry only when the attribute is set on exactly one side, with null standing
	 * for the missing side, or is set on both sides with different values. When neither side has
	 * it or the values match, nothing is added. Example: 2 on this side and unset on the other
	 * records (2, null). includeDynamic, includeDeep and refMap are not used, and an exception is
	 * logged and leaves no entry.
	 */
	void compareAttribute_category(PropagatorConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			boolean left = ((PropagatorConfiguration)this.getOriginalObject()).hasCategory();
			boolean right = ((PropagatorConfiguration)obj.getOriginalObject()).hasCategory();
			if (left || right)
			{
				// either left or right has an attribute:
				if ( !left && right )
				{
					results.addNestedResults("category", new PrimitiveCompareResults(null, Integer.valueOf(((PropagatorConfiguration)obj.getOriginalObject()).getCategory())));
				}
				else if ( left && !right )
				{
					results.addNestedResults("category", new PrimitiveCompareResults(Integer.valueOf(((PropagatorConfiguration)this.getOriginalObject()).getCategory()), null));
				}
				else if ( ((PropagatorConfiguration)this.getOriginalObject()).getCategory() != ((PropagatorConfiguration)obj.getOriginalObject()).getCategory() )
				{
					logger.debug("com.seldelor.comparison.casm.monitor.propagator.PropagatorConfigurationCompare" + " - Diff = category");
					results.addNestedResults("category", new PrimitiveCompareResults(Integer.valueOf(((PropagatorConfiguration)this.getOriginalObject()).getCategory()), Integer.valueOf(((PropagatorConfiguration)obj.getOriginalObject()).getCategory())));
				}
			}
		}catch(Exception e){ logger.error(e.toString(), e); }
	}

	/**
	 * Uses the same three-way rule as category, with the booleans boxed for the result; true on
	 * this side and unset on the other records (true, null).
	 */
	void compareAttribute_containerPropagation(PropagatorConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			boolean left = ((PropagatorConfiguration)this.getOriginalObject()).hasContainerPropagation();
			boolean right = ((PropagatorConfiguration)obj.getOriginalObject()).hasContainerPropagation();
			if (left || right)
			{
				// either left or right has an attribute:
				if ( !left && right )
				{
					results.addNestedResults("containerPropagation", new PrimitiveCompareResults(null, Boolean.valueOf(((PropagatorConfiguration)obj.getOriginalObject()).getContainerPropagation())));
				}
				else if ( left && !right )
				{
					results.addNestedResults("containerPropagation", new PrimitiveCompareResults(Boolean.valueOf(((PropagatorConfiguration)this.getOriginalObject()).getContainerPropagation()), null));
				}
				else if ( ((PropagatorConfiguration)this.getOriginalObject()).getContainerPropagation() != ((PropagatorConfiguration)obj.getOriginalObject()).getContainerPropagation() )
				{
					logger.debug("com.seldelor.comparison.casm.monitor.propagator.PropagatorConfigurationCompare" + " - Diff = containerPropagation");
					results.addNestedResults("containerPropagation", new PrimitiveCompareResults(Boolean.valueOf(((PropagatorConfiguration)this.getOriginalObject()).getContainerPropagation()), Boolean.valueOf(((PropagatorConfiguration)obj.getOriginalObject()).getContainerPropagation())));
				}
			}
		}catch(Exception e){ logger.error(e.toString(), e); }
	}

	/**
	 * Follows the category rule. Two set values that are equal, such as false and false, add no
	 * entry.
	 */
	void compareAttribute_dependentPropagation(PropagatorConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			boolean left = ((PropagatorConfiguration)this.getOriginalObject()).hasDependentPropagation();
			boolean right = ((PropagatorConfiguration)obj.getOriginalObject()).hasDependentPropagation();
			if (left || right)
			{
				// either left or right has an attribute:
				if ( !left && right )
				{
					results.addNestedResults("dependentPropagation", new PrimitiveCompareResults(null, Boolean.valueOf(((PropagatorConfiguration)obj.getOriginalObject()).getDependentPropagation())));
				}
				else if ( left && !right )
				{
					results.addNestedResults("dependentPropagation", new PrimitiveCompareResults(Boolean.valueOf(((PropagatorConfiguration)this.getOriginalObject()).getDependentPropagation()), null));
				}
				else if ( ((PropagatorConfiguration)this.getOriginalObject()).getDependentPropagation() != ((PropagatorConfiguration)obj.getOriginalObject()).getDependentPropagation() )
				{
					logger.debug("com.seldelor.comparison.casm.monitor.propagator.PropagatorConfigurationCompare" + " - Diff = dependentPropagation");
					results.addNestedResults("dependentPropagation", new PrimitiveCompareResults(Boolean.valueOf(((PropagatorConfiguration)this.getOriginalObject()).getDependentPropagation()), Boolean.valueOf(((PropagatorConfiguration)obj.getOriginalObject()).getDependentPropagation())));
				}
			}
		}catch(Exception e){ logger.error(e.toString(), e); }
	}

	/**
	 * Follows the category rule. Level 3 on this side and 5 on the other records (3, 5).
	 */
	void compareAttribute_level(PropagatorConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			boolean left = ((PropagatorConfiguration)this.getOriginalObject()).hasLevel();
			boolean right = ((PropagatorConfiguration)obj.getOriginalObject()).hasLevel();
			if (left || right)
			{
				// either left or right has an attribute:
				if ( !left && right )
				{
					results.addNestedResults("level", new PrimitiveCompareResults(null, Integer.valueOf(((PropagatorConfiguration)obj.getOriginalObject()).getLevel())));
				}
				else if ( left && !right )
				{
					results.addNestedResults("level", new PrimitiveCompareResults(Integer.valueOf(((PropagatorConfiguration)this.getOriginalObject()).getLevel()), null));
				}
				else if ( ((PropagatorConfiguration)this.getOriginalObject()).getLevel() != ((PropagatorConfiguration)obj.getOriginalObject()).getLevel() )
				{
					logger.debug("com.seldelor.comparison.casm.monitor.propagator.PropagatorConfigurationCompare" + " - Diff = level");
					results.addNestedResults("level", new PrimitiveCompareResults(Integer.valueOf(((PropagatorConfiguration)this.getOriginalObject()).getLevel()), Integer.valueOf(((PropagatorConfiguration)obj.getOriginalObject()).getLevel())));
				}
			}
		}catch(Exception e){ logger.error(e.toString(), e); }
	}

	/**
	 * Unlike the primitive attributes, presence here is decided by the value: a has-flag that is
	 * true with a null value counts as absent. Set values are compared with equals, so two
	 * distinct but equal values add no entry.
	 */
	void compareAttribute_propagatorClassName(PropagatorConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try{
			Object left = null;
			Object right = null;

			if (((PropagatorConfiguration)this.getOriginalObject()).hasPropagatorClassName() )
			{
				left = ((PropagatorConfiguration)this.getOriginalObject()).getPropagatorClassName();
				logger.debug("left=" + left);
			}
			if (((PropagatorConfiguration)obj.getOriginalObject()).hasPropagatorClassName())
			{
				right = ((PropagatorConfiguration)obj.getOriginalObject()).getPropagatorClassName();
				logger.debug("right=" + right);
			}
			// Reached when at least one side holds a value. A value X on this side and none on the
			// other records (X, null).
			if (left != null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults("propagatorClassName", new PrimitiveCompareResults(null, right));
				}
				else
				{
					if (right == null)
					{
						results.addNestedResults("propagatorClassName", new PrimitiveCompareResults(left, null));
					}
					else
					{
						if (!left.equals(right))
						{
							logger.debug("com.seldelor.comparison.casm.monitor.propagator.PropagatorConfigurationCompare" + " - Diff = propagatorClassName");
							results.addNestedResults("propagatorClassName", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		}catch(Exception e){ logger.error(e.toString(), e); }
	}

	/**
	 * Starts with a fresh refMap, so no pair counts as already compared at the start of this call.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep,  new com.seldelor.platform.util.TwoDimensionalMap());
	}

	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These names are used only in the debug message below. They are resolved outside the try,
		// so an exception thrown here reaches the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch(Exception e){ logger.error(e.toString(), e); }

		// refMap records pairs already compared. A hit returns a result for the two objects with
		// no entries added instead of comparing them again.
		if (refMap.get(this, o) != null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so a partner of any compare type gets the empty result.
			return new com.seldelor.comparison.ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		// The return values are discarded; both calls run before the superclass or any attribute
		// check reads the two objects.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass adds its own attribute differences first, so the entries added below
		// follow them in the same results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		PropagatorConfigurationCompare obj = null;
		try
		{
			// A partner of another compare type gets only the superclass results.
			obj = (PropagatorConfigurationCompare)o;
		}
		catch (Exception ex)
		{
			return results;
		}
		// Each of the five checks appends to results on its own. A failure inside one is logged
		// there and does not stop the checks that follow.
		compareAttribute_category(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_containerPropagation(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_dependentPropagation(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_level(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_propagatorClassName(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * Returns true as soon as one of category, containerPropagation, dependentPropagation, level
	 * or propagatorClassName is set, checked in that order; propagatorClassName also needs a
	 * non-null value. Both flags are ignored and only this class's attributes are checked. An
	 * exception is logged and yields false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		ModelObject thisOriginalObject = this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (PropagatorConfiguration)this.getOriginalObject());
		try{
			if (((PropagatorConfiguration)this.getOriginalObject()).hasCategory())
			{
				logger.trace("category=" + ((PropagatorConfiguration)this.getOriginalObject()).getCategory());
				foundNotNullAttr = true;
				logger.trace("category is not null");
				return foundNotNullAttr;
			}
			if (((PropagatorConfiguration)this.getOriginalObject()).hasContainerPropagation())
			{
				logger.trace("containerPropagation=" + ((PropagatorConfiguration)this.getOriginalObject()).getContainerPropagation());
				foundNotNullAttr = true;
				logger.trace("containerPropagation is not null");
				return foundNotNullAttr;
			}
			if (((PropagatorConfiguration)this.getOriginalObject()).hasDependentPropagation())
			{
				logger.trace("dependentPropagation=" + ((PropagatorConfiguration)this.getOriginalObject()).getDependentPropagation());
				foundNotNullAttr = true;
				logger.trace("dependentPropagation is not null");
				return foundNotNullAttr;
			}
			if (((PropagatorConfiguration)this.getOriginalObject()).hasLevel())
			{
				logger.trace("level=" + ((PropagatorConfiguration)this.getOriginalObject()).getLevel());
				foundNotNullAttr = true;
				logger.trace("level is not null");
				return foundNotNullAttr;
			}
			if (((PropagatorConfiguration)this.getOriginalObject()).hasPropagatorClassName())
			{
				logger.trace("propagatorClassName=" + ((PropagatorConfiguration)this.getOriginalObject()).getPropagatorClassName());
				if ( ((PropagatorConfiguration)this.getOriginalObject()).getPropagatorClassName() != null)
				{
					foundNotNullAttr = true;
					logger.trace("propagatorClassName is not null");
					return foundNotNullAttr;
				}
			}
		} catch(Exception e){ logger.error(e.toString(), e); }
		return foundNotNullAttr;
	}

}
