package com.seldelor.comparison.topology.app.db.db2;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.RuntimeProcessCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * This class contains the collation logic of Db2ServerProcess
 *
 */

public class Db2ServerProcessCompare extends
		RuntimeProcessCompare
{
	/**
	 * One logger is shared by every instance of this class.
	 */
	private static Logger logger = LogFactory
			.getLogger(Db2ServerProcessCompare.class);

	private Db2ServerProcess originalObject = null;

	public Db2ServerProcessCompare(
			Db2ServerProcess originalObject)
	{
		this.originalObject = originalObject;
	}

	public Db2ServerProcessCompare()
	{
	}

	/**
	 * Passing any ModelObject that is not a Db2ServerProcess throws ClassCastException here.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		originalObject = (Db2ServerProcess) mo;
	}

	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	/**
	 * Two compare wrappers are equal when their guids are equal. Any failure gives false.
	 */
	public boolean equals(Object o)
	{
		try
		{
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj
					.getOriginalObject();
			return thisOrig.getGuid().equals(
					thatOrig.getGuid());
		} catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * The hash follows the guid to stay consistent with equals, with the identity hash as
	 * fallback.
	 */
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e)
		{
			return super.hashCode();
		}
	}

	public String toString()
	{
		try
		{
			return this.getClass().getName()
					+ " of guid:"
					+ this.getOriginalObject()
							.getGuid();
		} catch (Exception e)
		{
			return super.toString();
		}
	}

	/**
	 * Similarity is decided in two stages. Matching PIDs on both sides return true at once.
	 * Otherwise both managedSystemName values must be present and equal.
	 */
	public boolean similarObject(ICompare obj)
	{
		/*
		 * the input object can be null, do not perform any compare if
		 * the input object is null
		 */
		if (obj == null)
		{
			return false;
		}

		try
		{
			logger.debug("similarObject called for : "
					+ this.getOriginalObject()
							.getGuid()
					+ " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		/*
		 * Compare the key logical attributes; the objects are similar
		 * as soon as one of them matches
		 */

		boolean notSimilar = false;

		logger.debug("attribute name: " + "PID");

		if (!notSimilar)
		{

			try
			{
			    
                boolean left =
                        ((Db2ServerProcess) this.getOriginalObject())
                                .hasPID();
                
                boolean right =
                        ((Db2ServerProcess) obj.getOriginalObject()).hasPID();
                

				// A PID missing on either side does not settle the result. It only makes the check
				// fall through to managedSystemName.
				if ((left) && (right))
				{
					// PIDs are compared with !=, so the getter is treated as returning a primitive
					// value here.
					if (((Db2ServerProcess) this.getOriginalObject()).getPID()
							!= ((Db2ServerProcess) obj.getOriginalObject()).getPID())
					{
						notSimilar = true;
					} else
					{
                        logger.debug("left=" + ((Db2ServerProcess) this.getOriginalObject()).getPID()
                                + "; right=" + ((Db2ServerProcess) obj.getOriginalObject()).getPID());
					}
				} else
				{
					notSimilar = true;
				}

			} catch (Exception e)
			{
				// An exception here counts as a mismatch.
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		/* a match on PID is enough */
		if (!notSimilar)
		{
			return true;
		}

		// notSimilar is reset so that a failed PID check does not carry over into the second
		// attribute.
		notSimilar = false;
		logger.debug("attribute name: "
                + "managedSystemName");

		if (!notSimilar)
		{

			try
			{

				Object left = null;
				Object right = null;

				if (((Db2ServerProcess) this
						.getOriginalObject())
						.hasManagedSystemName())
				{
					left = ((Db2ServerProcess) this
							.getOriginalObject())
							.getManagedSystemName();
					logger.debug("left=" + left);
				}

				if (((Db2ServerProcess) obj
						.getOriginalObject())
						.hasManagedSystemName())
				{
					right = ((Db2ServerProcess) obj
							.getOriginalObject())
							.getManagedSystemName();
					logger.debug("right=" + right);
				}

				// A managedSystemName missing on either side means not similar.
				if ((left == null) || (right == null))
				{
					notSimilar = true;
				} else
				{
					if (left.equals(right))
					{

					} else
					{
						notSimilar = true;
					}

				}

			} catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		/* check notSimilar after each compare */
		if (!notSimilar)
		{

		} else
		{
			return false;
		}

		return true;
	}

	/**
	 * compares with another object and returns a 'list' of
	 * differences
	 * 
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	/**
	 * Compares the name attribute and adds a PrimitiveCompareResults under "name" when the values
	 * differ. When both values are absent, nothing is recorded.
	 */
	void compareAttribute_name(Db2ServerProcessCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap)
	{

		try
		{

			Object left = null;
			Object right = null;

			if (((Db2ServerProcess) this.getOriginalObject())
					.hasName())
			{
				left = ((Db2ServerProcess) this
						.getOriginalObject()).getName();
				logger.debug("left=" + left);
			}

			if (((Db2ServerProcess) obj.getOriginalObject())
					.hasName())
			{
				right = ((Db2ServerProcess) obj
						.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}

			/*
			 * both are null, there is nothing to compare
			 */
			if ((left == null) && (right == null))
			{
				return;
			}

			/*
			 * one is null, the other one is not, this is a diff
			 */
			if ((left == null) && (right != null))
			{
				results
						.addNestedResults(
								"name",
								new PrimitiveCompareResults(
										null, right));

				return;
			}

			/*
			 * one is null, the other one is not, this is a diff
			 */
			if ((left != null) && (right == null))
			{
				results
						.addNestedResults(
								"name",
								new PrimitiveCompareResults(
										left, null));

				return;
			}

			/*
			 * both are not null, check contents if they are the
			 * same
			 */
			if (left.equals(right))
			{

			} else
			{
				logger
						.debug("com.seldelor.comparison.topology.app.db.db2.Db2ServerProcessCompare - Diff = name");

				results
						.addNestedResults(
								"name",
								new PrimitiveCompareResults(
										left, right));
			}

		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

	}

	/**
	 * compares with another object and returns a 'list' of
	 * differences
	 * 
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap)
	{

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject)
				.getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject)
				.getName();
		try
		{
			logger
					.debug("****** compareObject called for this object "
							+ leftActualClassName
							+ " of guid "
							+ thisOriginalObject.getGuid()
							+ "  and that object "
							+ rightActualClassName
							+ " of guid "
							+ thatOriginalObject.getGuid());
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// check the double map passed in to see if this and o
		// have been compared
		if (refMap.get(this, o) != null)
		{
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			// o is not cast here, so this holds for any compare type.
			return new ObjectCompareResults(this
					.getOriginalObject(),
					o.getOriginalObject());
		}

		// lazy load everything in your original object(
		// thisOriginalObject and thatOriginalObject) here
		thisOriginalObject.getAllAttributes();
		// All attributes are loaded before the inherited process comparison and the name
		// comparison read them.
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = super.compareObject(o,
				includeDynamic, includeDeep, refMap);

		Db2ServerProcessCompare obj;
		try
		{
			// If o is not a Db2ServerProcessCompare, only the inherited differences are returned.
			obj = (Db2ServerProcessCompare) o;
		} catch (Exception ex)
		{
			// This exception should never occur normally, unless
			// the wrong class is being compared.
			return results;
		}

		this.compareAttribute_name(obj, results,
				includeDynamic, includeDeep, refMap);

		return results;
	}

	/*
	 * checks if the name attribute of this object is set and not null
	 */
	public boolean hasNotNullAttr(boolean includeDynamic,
			boolean includeDeep)
	{
		boolean foundNotNullAttr = false;

		this.getOriginalObject();
		logger
				.trace("hasNotNullAttr() - this original object: "
						+ (Db2ServerProcess) this
								.getOriginalObject());

		try
		{

			if (!((Db2ServerProcess) this
					.getOriginalObject()).hasName())
			{
				return foundNotNullAttr;
			}

			logger
					.trace("name="
							+ ((Db2ServerProcess) this
									.getOriginalObject())
									.getName());

			if (((Db2ServerProcess) this
					.getOriginalObject()).getName() == null)
			{
				return foundNotNullAttr;
			} else
			{
				foundNotNullAttr = true;

				logger.trace("name is not null");
				return foundNotNullAttr;
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// Returns false when the name is unset, null or unreadable.
		return foundNotNullAttr;
	}
}
