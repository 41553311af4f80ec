/*
 * Specialises the propagator configuration comparison for TopLevelPropagatorConfiguration objects.
 * It overrides getOriginalObject to return its own field, so every inherited compare method reads
 * the top-level object, including the five attribute checks of PropagatorConfigurationCompare.
 * compareObject delegates to that superclass chain and adds no attributes of its own.
 * similarObject matches on familyName and then name, and equals, hashCode and toString are keyed
 * on the wrapped object's guid.
 */
package com.seldelor.comparison.casm.monitor.propagator;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

public class TopLevelPropagatorConfigurationCompare extends PropagatorConfigurationCompare {
	private static Logger logger = LogFactory.getLogger(TopLevelPropagatorConfigurationCompare.class);	

	/**
	 * Shadows the superclass field, which stays null when this class's constructors are used.
	 * Inherited code reaches the object only through the overridden getOriginalObject.
	 */
	private TopLevelPropagatorConfiguration originalObject = null;

	public TopLevelPropagatorConfigurationCompare(TopLevelPropagatorConfiguration originalObject)
	{
		this.originalObject = originalObject;
	}

	public TopLevelPropagatorConfigurationCompare()
	{
	}

	/**
	 * Any model object that is not a TopLevelPropagatorConfiguration throws ClassCastException.
	 * Only this class's field is set; the superclass field is left untouched.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		this.originalObject = (TopLevelPropagatorConfiguration)mo;
	}


	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}

	/**
	 * Equality is by guid alone, so this compare and a plain propagator compare wrapping objects
	 * with the same guid are equal.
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
	 * Checks familyName before name, and both must be present on each side and equal. Because both
	 * sides are cast to TopLevelPropagatorConfiguration, a partner wrapping a plain
	 * PropagatorConfiguration is never similar here.
	 */
	public boolean similarObject(com.seldelor.comparison.ICompare obj)
	{
		if (obj == null) return false;
		try{
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch(Exception e){ logger.error(e.toString(), e); }
		boolean notSimilar = false;
			logger.debug("attribute name: " + "familyName");
		if (!notSimilar)
		{
			try{
			Object left = null;
			Object right = null;

			if (((TopLevelPropagatorConfiguration)this.getOriginalObject()).hasFamilyName() )
			{
				left = ((TopLevelPropagatorConfiguration)this.getOriginalObject()).getFamilyName();
				logger.debug("left=" + left);
			}
			// If obj does not wrap a TopLevelPropagatorConfiguration, the cast fails and is
			// logged, and the pair is reported not similar.
			if (((TopLevelPropagatorConfiguration)obj.getOriginalObject()).hasFamilyName() )
			{
				right = ((TopLevelPropagatorConfiguration)obj.getOriginalObject()).getFamilyName();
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
			} catch(Exception e){ notSimilar = true; logger.error(e.toString(), e); }logger.debug("notSimilar=" + notSimilar);
		}
			logger.debug("attribute name: " + "name");
		if (!notSimilar)
		{
			try{
			Object left = null;
			Object right = null;

			if (((TopLevelPropagatorConfiguration)this.getOriginalObject()).hasName() )
			{
				left = ((TopLevelPropagatorConfiguration)this.getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((TopLevelPropagatorConfiguration)obj.getOriginalObject()).hasName() )
			{
				right = ((TopLevelPropagatorConfiguration)obj.getOriginalObject()).getName();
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


	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep,  new com.seldelor.platform.util.TwoDimensionalMap());
	}

	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch(Exception e){ logger.error(e.toString(), e); }

		// This is the same already-compared check the superclass makes; the superclass call below
		// repeats it with the same refMap.
		if (refMap.get(this, o) != null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new com.seldelor.comparison.ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Runs the full PropagatorConfigurationCompare comparison, which first calls
		// MonitorConfigurationCompare. The results therefore already hold any differences in the
		// five propagator attributes.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		TopLevelPropagatorConfigurationCompare obj = null;
		try
		{
			// The same results are returned whether or not o is a top-level compare; no top-level
			// attributes are added.
			obj = (TopLevelPropagatorConfigurationCompare)o;
		}
		catch (Exception ex)
		{
			return results;
		}

		return results;
	}

	/**
	 * Returns false for every object: it checks no attributes, does not call the superclass
	 * version, and ignores both flags.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		ModelObject thisOriginalObject = this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (TopLevelPropagatorConfiguration)this.getOriginalObject());
		return foundNotNullAttr;
	}

}
