/*
 * Compares two CiscoUCSPool model objects, each held by an instance of this class. equals and
 * hashCode key an instance on the wrapped pool's guid. similarObject decides whether two pools
 * count as the same pool, trying three tiers of identifying attributes in turn. compareObject
 * takes the results from the HomogeneousCollectionCompare base class and then runs one
 * compareAttribute_ method per attribute; each adds a nested result under the attribute's name
 * when the two sides differ. hasNotNullAttr reports whether the wrapped pool carries any attribute
 * at all. Every method reads the pool through getOriginalObject, so set it first, by constructor
 * or by setOriginalObject.
 */
package com.seldelor.comparison.topology.sys.cisco.ucs;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.HomogeneousCollectionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSPool;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The base class supplies the starting ObjectCompareResults through super.compareObject, and this
 * class adds the pool-specific attribute differences to that same object.
 */
public class CiscoUCSPoolCompare extends HomogeneousCollectionCompare
{
	/**
	 * One logger shared by all instances; the debug and trace calls below record each attribute
	 * value and each verdict.
	 */
	private static Logger logger = LogFactory.getLogger(CiscoUCSPoolCompare.class);
	/**
	 * The wrapped pool. It stays null until the constructor or setOriginalObject sets it, and
	 * every method casts it back to CiscoUCSPool before reading attributes.
	 */
	private CiscoUCSPool originalObject = null;

	public CiscoUCSPoolCompare(CiscoUCSPool originalObject)
	{
		// Stores the reference as given, so later changes to the pool are seen by the comparisons.
		this.originalObject = originalObject;
	}

	/**
	 * Leaves the wrapped pool null, so call setOriginalObject before use. With a null pool, equals
	 * returns false, similarObject returns false through its catch blocks, and hasNotNullAttr
	 * returns false.
	 */
	public CiscoUCSPoolCompare()
	{
	}


	/**
	 * sets the original object
	 */
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo)
	{
		// The cast throws ClassCastException for any model object that is not a CiscoUCSPool. A
		// null argument passes the cast and clears the wrapped pool.
		this.originalObject = (CiscoUCSPool)mo;
	}


	/**
	 * gets the original object
	 */
	public com.seldelor.platform.model.ModelObject getOriginalObject()
	{
		return originalObject;
	}


	/**
	 * equals, based on the guids of the original objects
	 */
	public boolean equals(Object o)
	{
		try
		{
			// A non-ICompare argument fails this cast and a null argument fails on its
			// getOriginalObject call; the catch below turns both into false. An ICompare of
			// another class with the same guid still counts as equal.
			ICompare thatObj = (ICompare)o;

			com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
			com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();

			// For example, two wrappers around separate pool instances that both report the same
			// guid are equal, so a hash-based set keeps only one of them.
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		}
		catch (Exception e)
		{
			return false;
		}
	}


	/**
	 * hashCode
	 */
	public int hashCode()
	{
		try
		{
			com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
			// Uses the same guid as equals, so equal instances always share a hash code.
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e)
		{
			// A null pool or null guid lands here and falls back to the identity-based hash, which
			// keeps hashCode from throwing.
			return super.hashCode();
		}
	}


	/**
	 * toString
	 */
	public String toString()
	{
		try
		{
			// Shows the concrete class name and the guid, and falls back to the default form if
			// the guid cannot be read.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}


	/**
	 * returns true if this is similar to the object passed in, else returns false
	 */
	public boolean similarObject(ICompare obj)
	{
		// A null argument is never similar, and this check stops the casts below from failing on
		// it.
		if (obj == null) return false;

		try
		{
			// Only the logging sits in this try, so a missing guid on either side is logged and
			// the tier checks still run.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// The flag carries the verdict from block to block: each attribute block below runs only
		// while it is still false, so the first mismatch skips the rest of its tier.
		boolean notSimilar = false;


		// Compare each identifying attribute
		// *******************************

		//distinguishedName
		logger.debug("attribute name: " + "distinguishedName");

		// Tier one, first rule: both pools must have a distinguishedName and the two values must
		// be equal.
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((CiscoUCSPool)this.getOriginalObject()).hasDistinguishedName())
				{
					left = ((CiscoUCSPool)this.getOriginalObject()).getDistinguishedName();
					logger.debug("left=" + left);
				}

				if (((CiscoUCSPool)obj.getOriginalObject()).hasDistinguishedName())
				{
					right = ((CiscoUCSPool)obj.getOriginalObject()).getDistinguishedName();
					logger.debug("right=" + right);
				}

				// A value missing on either side counts as a mismatch here, so two pools that both
				// lack a distinguishedName do not pass this tier.
				if ((left != null) && (right != null))
				{
					if (left.equals(right))
					{
					}
					else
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
				// An exception in this block counts as a mismatch.
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		//machineName
		logger.debug("attribute name: " + "machineName");

		// Tier one, second rule: this tier passes only when neither pool has a machineName; any
		// value on either side sets the flag.
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((CiscoUCSPool)this.getOriginalObject()).hasMachineName())
				{
					left = ((CiscoUCSPool)this.getOriginalObject()).getMachineName();
					logger.debug("left=" + left);
				}

				if (((CiscoUCSPool)obj.getOriginalObject()).hasMachineName())
				{
					right = ((CiscoUCSPool)obj.getOriginalObject()).getMachineName();
					logger.debug("right=" + right);
				}

				// For example, if the left pool has a machineName and the right has none, left is
				// non-null and tier one fails, whatever the distinguishedName values were.
				if ((left != null) || (right != null))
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

		//originNode
		logger.debug("attribute name: " + "originNode");

		// Tier one, third rule: both pools must have an originNode and the values must be equal,
		// as for distinguishedName.
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((CiscoUCSPool)this.getOriginalObject()).hasOriginNode())
				{
					left = ((CiscoUCSPool)this.getOriginalObject()).getOriginNode();
					logger.debug("left=" + left);
				}

				if (((CiscoUCSPool)obj.getOriginalObject()).hasOriginNode())
				{
					right = ((CiscoUCSPool)obj.getOriginalObject()).getOriginNode();
					logger.debug("right=" + right);
				}

				if ((left != null) && (right != null))
				{
					if (left.equals(right))
					{
					}
					else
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

		//domainName
		logger.debug("attribute name: " + "domainName");

		// Tier one, last rule: like machineName, a domainName on either side fails the tier.
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((CiscoUCSPool)this.getOriginalObject()).hasDomainName())
				{
					left = ((CiscoUCSPool)this.getOriginalObject()).getDomainName();
					logger.debug("left=" + left);
				}

				if (((CiscoUCSPool)obj.getOriginalObject()).hasDomainName())
				{
					right = ((CiscoUCSPool)obj.getOriginalObject()).getDomainName();
					logger.debug("right=" + right);
				}

				if ((left != null) || (right != null))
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

		// If all four tier-one rules held, the else branch is skipped and the method returns true
		// at the end.
		if (!notSimilar)
		{
			;
		}
		else
		{
			// The flag is cleared so that tier two starts fresh after a tier-one failure.
			notSimilar = false;

			//name
			logger.debug("attribute name: " + "name");

			// Tier two, first rule: both pools must have a name and the names must be equal.
			if (!notSimilar)
			{
				try
				{
					Object left = null;
					Object right = null;

					if (((CiscoUCSPool)this.getOriginalObject()).hasName())
					{
						left = ((CiscoUCSPool)this.getOriginalObject()).getName();
						logger.debug("left=" + left);
					}

					if (((CiscoUCSPool)obj.getOriginalObject()).hasName())
					{
						right = ((CiscoUCSPool)obj.getOriginalObject()).getName();
						logger.debug("right=" + right);
					}

					// As in tier one, a name missing on either side counts as a mismatch.
					if ((left != null) && (right != null))
					{
						if (left.equals(right))
						{
						}
						else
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

			//active
			logger.debug("attribute name: " + "active");

			if (!notSimilar)
			{
				try
				{
					boolean left = false;
					boolean right = false;
					left = ((CiscoUCSPool)this.getOriginalObject()).hasActive();
					right = ((CiscoUCSPool)obj.getOriginalObject()).hasActive();

					// Both sides must report hasActive() as true before getActive() is compared.
					// If either side lacks the attribute, the second rule fails here.
					if ((left == true) && (right == true))
					{
						// The two getActive results are compared with == and, unlike the object
						// attributes above, not with equals.
						if (((CiscoUCSPool)this.getOriginalObject()).getActive() == ((CiscoUCSPool)obj.getOriginalObject()).getActive())
						{
							logger.debug("left=" + ((CiscoUCSPool)this.getOriginalObject()).getActive() + "; right=" + ((CiscoUCSPool)obj.getOriginalObject()).getActive());
						}
						else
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

			// If name and active both matched, the else branch is skipped and the method returns
			// true.
			if (!notSimilar)
			{
				;
			}
			else
			{
				// Cleared again so that tier three judges openId on its own.
				notSimilar = false;

				//openId
				logger.debug("attribute name: " + "openId");

				// Tier three, the last one: both pools must have an openId and the values must be
				// equal.
				if (!notSimilar)
				{
					try
					{
						Object left = null;
						Object right = null;

						if (((CiscoUCSPool)this.getOriginalObject()).hasOpenId())
						{
							left = ((CiscoUCSPool)this.getOriginalObject()).getOpenId();
							logger.debug("left=" + left);
						}

						if (((CiscoUCSPool)obj.getOriginalObject()).hasOpenId())
						{
							right = ((CiscoUCSPool)obj.getOriginalObject()).getOpenId();
							logger.debug("right=" + right);
						}

						if ((left != null) && (right != null))
						{
							if (left.equals(right))
							{
							}
							else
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

				// Tier three is the last chance, so a failure here returns false; apart from a
				// null argument, this is the only way the method returns false.
				if (!notSimilar)
				{
					;
				}
				else return false;
			}
		}

		// Reached when any one tier passes. For example, pools with equal distinguishedName and
		// originNode and no machineName or domainName stop at tier one, and pools that differ
		// there but share name and active stop at tier two.
		return true;
	}


	//UUIDPrefix
	void compareAttribute_UUIDPrefix(CiscoUCSPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Object-valued attribute scheme, shared by UUIDPrefix, distinguishedName, domainName, id,
		// machineName and originNode: read both values, add nothing when both are absent, add a
		// one-sided result when only one exists, and add a two-sided result when both exist but
		// are not equal.
		try
		{
			// default comparison
			Object left = null;
			Object right = null;

			// The getter is read only when the has-check is true, so an attribute that is flagged
			// present but returns null is treated the same as an absent one.
			if (((CiscoUCSPool)this.getOriginalObject()).hasUUIDPrefix())
			{
				left = ((CiscoUCSPool)this.getOriginalObject()).getUUIDPrefix();
				logger.debug("left=" + left);
			}

			if (((CiscoUCSPool)obj.getOriginalObject()).hasUUIDPrefix())
			{
				right = ((CiscoUCSPool)obj.getOriginalObject()).getUUIDPrefix();
				logger.debug("right=" + right);
			}

			// With both sides absent, no entry is added, so the results list only attributes that
			// differ.
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					// The right pool has the value and the left does not, so the left slot is
					// null. For example, a missing left UUIDPrefix against a right UUIDPrefix
					// gives the pair (null, right).
					results.addNestedResults("UUIDPrefix", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("UUIDPrefix", new PrimitiveCompareResults(left, null));
				}
				else 
				{
					// Equality uses the value's own equals, so two distinct objects with equal
					// content add nothing.
					if (left.equals(right))
					{
					}
					else
					{
						logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPoolCompare - Diff = UUIDPrefix");
						results.addNestedResults("UUIDPrefix", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			// Any failure is only logged; no entry is added for this attribute, and the remaining
			// compareAttribute_ calls in compareObject still run because each has its own try.
			logger.error(e.toString(), e);
		}
	}


	//numberOfAssigned
	void compareAttribute_numberOfAssigned(CiscoUCSPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Flag-based scheme, shared by the numeric and state attributes down to voltage: decide on
		// the two has-flags first and read the getters only for a side whose flag is true.
		try
		{
			// default comparison
			boolean left = ((CiscoUCSPool)this.getOriginalObject()).hasNumberOfAssigned();
			boolean right = ((CiscoUCSPool)obj.getOriginalObject()).hasNumberOfAssigned();

			// When both flags are false, nothing is recorded, even if the getters would return
			// default values.
			if ((left != false) || (right != false))
			{
				if ((left == false) && (right != false))
				{
					// Only the right pool has a value, so the result pairs null with the right
					// value, the same shape as the one-sided case in the object scheme.
					results.addNestedResults("numberOfAssigned", new PrimitiveCompareResults(null, ((CiscoUCSPool)obj.getOriginalObject()).getNumberOfAssigned()));
				}
				else if ((left != false) && (right == false))
				{
					results.addNestedResults("numberOfAssigned", new PrimitiveCompareResults(((CiscoUCSPool)this.getOriginalObject()).getNumberOfAssigned(), null));
				}
				else if (((CiscoUCSPool)this.getOriginalObject()).getNumberOfAssigned() == ((CiscoUCSPool)obj.getOriginalObject()).getNumberOfAssigned())
				{
				}
				else
				{
					// Reached only when both flags are true and the two getter results are not ==;
					// for example, a left value of 3 and a right value of 5 add the pair (3, 5)
					// under numberOfAssigned.
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPoolCompare - Diff = numberOfAssigned");
					results.addNestedResults("numberOfAssigned", new PrimitiveCompareResults(((CiscoUCSPool)this.getOriginalObject()).getNumberOfAssigned(), ((CiscoUCSPool)obj.getOriginalObject()).getNumberOfAssigned()));
				}

			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	//percentageUtilization
	void compareAttribute_percentageUtilization(CiscoUCSPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same flag-based scheme, keyed as percentageUtilization; if only this side has it, the
		// entry holds (this value, null).
		try
		{
			// default comparison
			boolean left = ((CiscoUCSPool)this.getOriginalObject()).hasPercentageUtilization();
			boolean right = ((CiscoUCSPool)obj.getOriginalObject()).hasPercentageUtilization();

			// Both flags false means the attribute is unset on both pools, and nothing is added.
			if ((left != false) || (right != false))
			{
				if ((left == false) && (right != false))
				{
					results.addNestedResults("percentageUtilization", new PrimitiveCompareResults(null, ((CiscoUCSPool)obj.getOriginalObject()).getPercentageUtilization()));
				}
				else if ((left != false) && (right == false))
				{
					results.addNestedResults("percentageUtilization", new PrimitiveCompareResults(((CiscoUCSPool)this.getOriginalObject()).getPercentageUtilization(), null));
				}
				else if (((CiscoUCSPool)this.getOriginalObject()).getPercentageUtilization() == ((CiscoUCSPool)obj.getOriginalObject()).getPercentageUtilization())
				{
				}
				else
				{
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPoolCompare - Diff = percentageUtilization");
					results.addNestedResults("percentageUtilization", new PrimitiveCompareResults(((CiscoUCSPool)this.getOriginalObject()).getPercentageUtilization(), ((CiscoUCSPool)obj.getOriginalObject()).getPercentageUtilization()));
				}

			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	//poolSize
	void compareAttribute_poolSize(CiscoUCSPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same flag-based scheme, keyed as poolSize; equal sizes on both sides add nothing.
		try
		{
			// default comparison
			boolean left = ((CiscoUCSPool)this.getOriginalObject()).hasPoolSize();
			boolean right = ((CiscoUCSPool)obj.getOriginalObject()).hasPoolSize();

			if ((left != false) || (right != false))
			{
				if ((left == false) && (right != false))
				{
					results.addNestedResults("poolSize", new PrimitiveCompareResults(null, ((CiscoUCSPool)obj.getOriginalObject()).getPoolSize()));
				}
				else if ((left != false) && (right == false))
				{
					results.addNestedResults("poolSize", new PrimitiveCompareResults(((CiscoUCSPool)this.getOriginalObject()).getPoolSize(), null));
				}
				else if (((CiscoUCSPool)this.getOriginalObject()).getPoolSize() == ((CiscoUCSPool)obj.getOriginalObject()).getPoolSize())
				{
				}
				else
				{
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPoolCompare - Diff = poolSize");
					results.addNestedResults("poolSize", new PrimitiveCompareResults(((CiscoUCSPool)this.getOriginalObject()).getPoolSize(), ((CiscoUCSPool)obj.getOriginalObject()).getPoolSize()));
				}

			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	//operability
	void compareAttribute_operability(CiscoUCSPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same flag-based scheme, keyed as operability; the values are compared with ==, as in
		// every method of this scheme.
		try
		{
			// default comparison
			boolean left = ((CiscoUCSPool)this.getOriginalObject()).hasOperability();
			boolean right = ((CiscoUCSPool)obj.getOriginalObject()).hasOperability();

			if ((left != false) || (right != false))
			{
				if ((left == false) && (right != false))
				{
					results.addNestedResults("operability", new PrimitiveCompareResults(null, ((CiscoUCSPool)obj.getOriginalObject()).getOperability()));
				}
				else if ((left != false) && (right == false))
				{
					results.addNestedResults("operability", new PrimitiveCompareResults(((CiscoUCSPool)this.getOriginalObject()).getOperability(), null));
				}
				else if (((CiscoUCSPool)this.getOriginalObject()).getOperability() == ((CiscoUCSPool)obj.getOriginalObject()).getOperability())
				{
				}
				else
				{
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPoolCompare - Diff = operability");
					results.addNestedResults("operability", new PrimitiveCompareResults(((CiscoUCSPool)this.getOriginalObject()).getOperability(), ((CiscoUCSPool)obj.getOriginalObject()).getOperability()));
				}

			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	//operationalState
	void compareAttribute_operationalState(CiscoUCSPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same flag-based scheme, keyed as operationalState; a value present on one side only is
		// still reported, with null for the other side.
		try
		{
			// default comparison
			boolean left = ((CiscoUCSPool)this.getOriginalObject()).hasOperationalState();
			boolean right = ((CiscoUCSPool)obj.getOriginalObject()).hasOperationalState();

			if ((left != false) || (right != false))
			{
				if ((left == false) && (right != false))
				{
					results.addNestedResults("operationalState", new PrimitiveCompareResults(null, ((CiscoUCSPool)obj.getOriginalObject()).getOperationalState()));
				}
				else if ((left != false) && (right == false))
				{
					results.addNestedResults("operationalState", new PrimitiveCompareResults(((CiscoUCSPool)this.getOriginalObject()).getOperationalState(), null));
				}
				else if (((CiscoUCSPool)this.getOriginalObject()).getOperationalState() == ((CiscoUCSPool)obj.getOriginalObject()).getOperationalState())
				{
				}
				else
				{
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPoolCompare - Diff = operationalState");
					results.addNestedResults("operationalState", new PrimitiveCompareResults(((CiscoUCSPool)this.getOriginalObject()).getOperationalState(), ((CiscoUCSPool)obj.getOriginalObject()).getOperationalState()));
				}

			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	//performance
	void compareAttribute_performance(CiscoUCSPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same flag-based scheme, keyed as performance.
		try
		{
			// default comparison
			boolean left = ((CiscoUCSPool)this.getOriginalObject()).hasPerformance();
			boolean right = ((CiscoUCSPool)obj.getOriginalObject()).hasPerformance();

			if ((left != false) || (right != false))
			{
				if ((left == false) && (right != false))
				{
					results.addNestedResults("performance", new PrimitiveCompareResults(null, ((CiscoUCSPool)obj.getOriginalObject()).getPerformance()));
				}
				else if ((left != false) && (right == false))
				{
					results.addNestedResults("performance", new PrimitiveCompareResults(((CiscoUCSPool)this.getOriginalObject()).getPerformance(), null));
				}
				else if (((CiscoUCSPool)this.getOriginalObject()).getPerformance() == ((CiscoUCSPool)obj.getOriginalObject()).getPerformance())
				{
				}
				else
				{
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPoolCompare - Diff = performance");
					results.addNestedResults("performance", new PrimitiveCompareResults(((CiscoUCSPool)this.getOriginalObject()).getPerformance(), ((CiscoUCSPool)obj.getOriginalObject()).getPerformance()));
				}

			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	//power
	void compareAttribute_power(CiscoUCSPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same flag-based scheme, keyed as power.
		try
		{
			// default comparison
			boolean left = ((CiscoUCSPool)this.getOriginalObject()).hasPower();
			boolean right = ((CiscoUCSPool)obj.getOriginalObject()).hasPower();

			if ((left != false) || (right != false))
			{
				if ((left == false) && (right != false))
				{
					results.addNestedResults("power", new PrimitiveCompareResults(null, ((CiscoUCSPool)obj.getOriginalObject()).getPower()));
				}
				else if ((left != false) && (right == false))
				{
					results.addNestedResults("power", new PrimitiveCompareResults(((CiscoUCSPool)this.getOriginalObject()).getPower(), null));
				}
				else if (((CiscoUCSPool)this.getOriginalObject()).getPower() == ((CiscoUCSPool)obj.getOriginalObject()).getPower())
				{
				}
				else
				{
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPoolCompare - Diff = power");
					results.addNestedResults("power", new PrimitiveCompareResults(((CiscoUCSPool)this.getOriginalObject()).getPower(), ((CiscoUCSPool)obj.getOriginalObject()).getPower()));
				}

			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	//presence
	void compareAttribute_presence(CiscoUCSPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same flag-based scheme, keyed as presence.
		try
		{
			// default comparison
			boolean left = ((CiscoUCSPool)this.getOriginalObject()).hasPresence();
			boolean right = ((CiscoUCSPool)obj.getOriginalObject()).hasPresence();

			if ((left != false) || (right != false))
			{
				if ((left == false) && (right != false))
				{
					results.addNestedResults("presence", new PrimitiveCompareResults(null, ((CiscoUCSPool)obj.getOriginalObject()).getPresence()));
				}
				else if ((left != false) && (right == false))
				{
					results.addNestedResults("presence", new PrimitiveCompareResults(((CiscoUCSPool)this.getOriginalObject()).getPresence(), null));
				}
				else if (((CiscoUCSPool)this.getOriginalObject()).getPresence() == ((CiscoUCSPool)obj.getOriginalObject()).getPresence())
				{
				}
				else
				{
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPoolCompare - Diff = presence");
					results.addNestedResults("presence", new PrimitiveCompareResults(((CiscoUCSPool)this.getOriginalObject()).getPresence(), ((CiscoUCSPool)obj.getOriginalObject()).getPresence()));
				}

			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	//thermal
	void compareAttribute_thermal(CiscoUCSPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same flag-based scheme, keyed as thermal.
		try
		{
			// default comparison
			boolean left = ((CiscoUCSPool)this.getOriginalObject()).hasThermal();
			boolean right = ((CiscoUCSPool)obj.getOriginalObject()).hasThermal();

			if ((left != false) || (right != false))
			{
				if ((left == false) && (right != false))
				{
					results.addNestedResults("thermal", new PrimitiveCompareResults(null, ((CiscoUCSPool)obj.getOriginalObject()).getThermal()));
				}
				else if ((left != false) && (right == false))
				{
					results.addNestedResults("thermal", new PrimitiveCompareResults(((CiscoUCSPool)this.getOriginalObject()).getThermal(), null));
				}
				else if (((CiscoUCSPool)this.getOriginalObject()).getThermal() == ((CiscoUCSPool)obj.getOriginalObject()).getThermal())
				{
				}
				else
				{
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPoolCompare - Diff = thermal");
					results.addNestedResults("thermal", new PrimitiveCompareResults(((CiscoUCSPool)this.getOriginalObject()).getThermal(), ((CiscoUCSPool)obj.getOriginalObject()).getThermal()));
				}

			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	//voltage
	void compareAttribute_voltage(CiscoUCSPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same flag-based scheme, keyed as voltage; this is the last attribute of this kind that
		// compareObject calls.
		try
		{
			// default comparison
			boolean left = ((CiscoUCSPool)this.getOriginalObject()).hasVoltage();
			boolean right = ((CiscoUCSPool)obj.getOriginalObject()).hasVoltage();

			if ((left != false) || (right != false))
			{
				if ((left == false) && (right != false))
				{
					results.addNestedResults("voltage", new PrimitiveCompareResults(null, ((CiscoUCSPool)obj.getOriginalObject()).getVoltage()));
				}
				else if ((left != false) && (right == false))
				{
					results.addNestedResults("voltage", new PrimitiveCompareResults(((CiscoUCSPool)this.getOriginalObject()).getVoltage(), null));
				}
				else if (((CiscoUCSPool)this.getOriginalObject()).getVoltage() == ((CiscoUCSPool)obj.getOriginalObject()).getVoltage())
				{
				}
				else
				{
					logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPoolCompare - Diff = voltage");
					results.addNestedResults("voltage", new PrimitiveCompareResults(((CiscoUCSPool)this.getOriginalObject()).getVoltage(), ((CiscoUCSPool)obj.getOriginalObject()).getVoltage()));
				}

			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	//distinguishedName
	void compareAttribute_distinguishedName(CiscoUCSPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Object scheme, keyed as distinguishedName. Two pools that pass tier one of similarObject
		// get no entry here, since that tier requires equal distinguishedName values.
		try
		{
			// default comparison
			Object left = null;
			Object right = null;

			if (((CiscoUCSPool)this.getOriginalObject()).hasDistinguishedName())
			{
				left = ((CiscoUCSPool)this.getOriginalObject()).getDistinguishedName();
				logger.debug("left=" + left);
			}

			if (((CiscoUCSPool)obj.getOriginalObject()).hasDistinguishedName())
			{
				right = ((CiscoUCSPool)obj.getOriginalObject()).getDistinguishedName();
				logger.debug("right=" + right);
			}

			// A flagged-present but null value on both sides leaves both locals null, so nothing
			// is recorded.
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, null));
				}
				else 
				{
					if (left.equals(right))
					{
					}
					else
					{
						logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPoolCompare - Diff = distinguishedName");
						results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	//domainName
	void compareAttribute_domainName(CiscoUCSPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Object scheme, keyed as domainName. Tier one of similarObject requires domainName to be
		// absent on both pools, so pools matched by that tier produce nothing here.
		try
		{
			// default comparison
			Object left = null;
			Object right = null;

			if (((CiscoUCSPool)this.getOriginalObject()).hasDomainName())
			{
				left = ((CiscoUCSPool)this.getOriginalObject()).getDomainName();
				logger.debug("left=" + left);
			}

			if (((CiscoUCSPool)obj.getOriginalObject()).hasDomainName())
			{
				right = ((CiscoUCSPool)obj.getOriginalObject()).getDomainName();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("domainName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("domainName", new PrimitiveCompareResults(left, null));
				}
				else 
				{
					if (left.equals(right))
					{
					}
					else
					{
						logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPoolCompare - Diff = domainName");
						results.addNestedResults("domainName", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	//id
	void compareAttribute_id(CiscoUCSPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Object scheme, keyed as id. id plays no part in similarObject, so it can differ between
		// pools that similarObject treats as the same pool.
		try
		{
			// default comparison
			Object left = null;
			Object right = null;

			if (((CiscoUCSPool)this.getOriginalObject()).hasId())
			{
				left = ((CiscoUCSPool)this.getOriginalObject()).getId();
				logger.debug("left=" + left);
			}

			if (((CiscoUCSPool)obj.getOriginalObject()).hasId())
			{
				right = ((CiscoUCSPool)obj.getOriginalObject()).getId();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("id", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("id", new PrimitiveCompareResults(left, null));
				}
				else 
				{
					if (left.equals(right))
					{
					}
					else
					{
						logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPoolCompare - Diff = id");
						results.addNestedResults("id", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	//machineName
	void compareAttribute_machineName(CiscoUCSPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Object scheme, keyed as machineName; like domainName, it must be absent on both pools
		// for a tier-one match in similarObject.
		try
		{
			// default comparison
			Object left = null;
			Object right = null;

			if (((CiscoUCSPool)this.getOriginalObject()).hasMachineName())
			{
				left = ((CiscoUCSPool)this.getOriginalObject()).getMachineName();
				logger.debug("left=" + left);
			}

			if (((CiscoUCSPool)obj.getOriginalObject()).hasMachineName())
			{
				right = ((CiscoUCSPool)obj.getOriginalObject()).getMachineName();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("machineName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("machineName", new PrimitiveCompareResults(left, null));
				}
				else 
				{
					if (left.equals(right))
					{
					}
					else
					{
						logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPoolCompare - Diff = machineName");
						results.addNestedResults("machineName", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	//originNode
	void compareAttribute_originNode(CiscoUCSPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Object scheme, keyed as originNode; pools matched by tier one of similarObject always
		// agree on it.
		try
		{
			// default comparison
			Object left = null;
			Object right = null;

			if (((CiscoUCSPool)this.getOriginalObject()).hasOriginNode())
			{
				left = ((CiscoUCSPool)this.getOriginalObject()).getOriginNode();
				logger.debug("left=" + left);
			}

			if (((CiscoUCSPool)obj.getOriginalObject()).hasOriginNode())
			{
				right = ((CiscoUCSPool)obj.getOriginalObject()).getOriginNode();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("originNode", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("originNode", new PrimitiveCompareResults(left, null));
				}
				else 
				{
					if (left.equals(right))
					{
					}
					else
					{
						logger.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSPoolCompare - Diff = originNode");
						results.addNestedResults("originNode", new PrimitiveCompareResults(left, right));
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
	 * compareObject
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// Each top-level call starts with an empty map, so pairs remembered from an earlier
		// comparison do not carry over.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}


	/**
	 * compareObject
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
		com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface lookups run outside the try below, so a failure here reaches the caller;
		// only the debug log line is guarded.
		java.lang.String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		java.lang.String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// A pair already recorded in refMap gets an empty result, which stops repeated work and
		// endless recursion through cyclic references. o is not cast here, so any compare type
		// gets it.
		if (refMap.get(this, o) != null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// Called on both pools before any attribute is read; the returned values are not kept.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The base-class results become the container to which every compareAttribute_ call below
		// adds nested entries.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		CiscoUCSPoolCompare obj = null;

		try
		{
			// If o wraps something other than a pool comparer, the cast fails and only the
			// base-class results are returned, with no pool attributes compared.
			obj = (CiscoUCSPoolCompare)o;
		}
		catch (Exception ex)
		{
			return results;
		}


		// Compare each primitive attribute
		// **********************************

		compareAttribute_UUIDPrefix(obj, results, includeDynamic, includeDeep, refMap);
		// These calls all add to the same results in this fixed order, which sets the order of the
		// nested entries; each contains its own failures, so one bad attribute does not stop the
		// rest.
		compareAttribute_numberOfAssigned(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_percentageUtilization(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_poolSize(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_operability(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_operationalState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_performance(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_power(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_presence(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_thermal(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_voltage(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_distinguishedName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_domainName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_id(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_machineName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_originNode(obj, results, includeDynamic, includeDeep, refMap);

		// Holds one nested entry for each attribute that differed, plus whatever the base class
		// recorded.
		return results;
	}


	/**
	 * returns true if it has a non-null attribute, else false
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Stays false unless a present attribute is found; every place that sets it returns at
		// once.
		boolean foundNotNullAttr = false;

		this.getOriginalObject();

		// Trace output only; it prints the pool, or null, without reading any attribute.
		logger.trace("hasNotNullAttr() - this original object: " + (CiscoUCSPool)this.getOriginalObject());

		try
		{
			//UUIDPrefix
			if (((CiscoUCSPool)this.getOriginalObject()).hasUUIDPrefix())
			{
				logger.trace("UUIDPrefix=" + ((CiscoUCSPool)this.getOriginalObject()).getUUIDPrefix());

				// For object attributes, the has-check alone is not enough: the getter must also
				// return non-null.
				if (((CiscoUCSPool)this.getOriginalObject()).getUUIDPrefix() != null)
				{
					foundNotNullAttr = true;
					logger.trace("UUIDPrefix is not null");

					// The method returns at the first attribute found, so the checks after it run
					// only when the earlier attributes are all absent.
					return foundNotNullAttr;
				}
			}

			//numberOfAssigned
			if (((CiscoUCSPool)this.getOriginalObject()).hasNumberOfAssigned())
			{
				logger.trace("numberOfAssigned=" + ((CiscoUCSPool)this.getOriginalObject()).getNumberOfAssigned());

				// For the flag-based attributes, a true has-check is enough: the condition is
				// constant, and the logged value is not examined.
				if (true)
				{
					foundNotNullAttr = true;
					logger.trace("numberOfAssigned is not null");

					return foundNotNullAttr;
				}
			}

			//percentageUtilization
			if (((CiscoUCSPool)this.getOriginalObject()).hasPercentageUtilization())
			{
				logger.trace("percentageUtilization=" + ((CiscoUCSPool)this.getOriginalObject()).getPercentageUtilization());

				if (true)
				{
					foundNotNullAttr = true;
					logger.trace("percentageUtilization is not null");

					return foundNotNullAttr;
				}
			}

			//poolSize
			if (((CiscoUCSPool)this.getOriginalObject()).hasPoolSize())
			{
				logger.trace("poolSize=" + ((CiscoUCSPool)this.getOriginalObject()).getPoolSize());

				if (true)
				{
					foundNotNullAttr = true;
					logger.trace("poolSize is not null");

					return foundNotNullAttr;
				}
			}

			//operability
			if (((CiscoUCSPool)this.getOriginalObject()).hasOperability())
			{
				logger.trace("operability=" + ((CiscoUCSPool)this.getOriginalObject()).getOperability());

				if (true)
				{
					foundNotNullAttr = true;
					logger.trace("operability is not null");

					return foundNotNullAttr;
				}
			}

			//operationalState
			if (((CiscoUCSPool)this.getOriginalObject()).hasOperationalState())
			{
				logger.trace("operationalState=" + ((CiscoUCSPool)this.getOriginalObject()).getOperationalState());

				if (true)
				{
					foundNotNullAttr = true;
					logger.trace("operationalState is not null");

					return foundNotNullAttr;
				}
			}

			//performance
			if (((CiscoUCSPool)this.getOriginalObject()).hasPerformance())
			{
				logger.trace("performance=" + ((CiscoUCSPool)this.getOriginalObject()).getPerformance());

				if (true)
				{
					foundNotNullAttr = true;
					logger.trace("performance is not null");

					return foundNotNullAttr;
				}
			}

			//power
			if (((CiscoUCSPool)this.getOriginalObject()).hasPower())
			{
				logger.trace("power=" + ((CiscoUCSPool)this.getOriginalObject()).getPower());

				if (true)
				{
					foundNotNullAttr = true;
					logger.trace("power is not null");

					return foundNotNullAttr;
				}
			}

			//presence
			if (((CiscoUCSPool)this.getOriginalObject()).hasPresence())
			{
				logger.trace("presence=" + ((CiscoUCSPool)this.getOriginalObject()).getPresence());

				if (true)
				{
					foundNotNullAttr = true;
					logger.trace("presence is not null");

					return foundNotNullAttr;
				}
			}

			//thermal
			if (((CiscoUCSPool)this.getOriginalObject()).hasThermal())
			{
				logger.trace("thermal=" + ((CiscoUCSPool)this.getOriginalObject()).getThermal());

				if (true)
				{
					foundNotNullAttr = true;
					logger.trace("thermal is not null");

					return foundNotNullAttr;
				}
			}

			//voltage
			if (((CiscoUCSPool)this.getOriginalObject()).hasVoltage())
			{
				logger.trace("voltage=" + ((CiscoUCSPool)this.getOriginalObject()).getVoltage());

				if (true)
				{
					foundNotNullAttr = true;
					logger.trace("voltage is not null");

					return foundNotNullAttr;
				}
			}

			//distinguishedName
			if (((CiscoUCSPool)this.getOriginalObject()).hasDistinguishedName())
			{
				logger.trace("distinguishedName=" + ((CiscoUCSPool)this.getOriginalObject()).getDistinguishedName());

				// Like UUIDPrefix, distinguishedName counts only when its value is non-null.
				if (((CiscoUCSPool)this.getOriginalObject()).getDistinguishedName() != null)
				{
					foundNotNullAttr = true;
					logger.trace("distinguishedName is not null");

					return foundNotNullAttr;
				}
			}

			//domainName
			if (((CiscoUCSPool)this.getOriginalObject()).hasDomainName())
			{
				logger.trace("domainName=" + ((CiscoUCSPool)this.getOriginalObject()).getDomainName());

				// domainName counts only when its value is non-null.
				if (((CiscoUCSPool)this.getOriginalObject()).getDomainName() != null)
				{
					foundNotNullAttr = true;
					logger.trace("domainName is not null");

					return foundNotNullAttr;
				}
			}

			//id
			if (((CiscoUCSPool)this.getOriginalObject()).hasId())
			{
				logger.trace("id=" + ((CiscoUCSPool)this.getOriginalObject()).getId());

				// id counts only when its value is non-null.
				if (((CiscoUCSPool)this.getOriginalObject()).getId() != null)
				{
					foundNotNullAttr = true;
					logger.trace("id is not null");

					return foundNotNullAttr;
				}
			}

			//machineName
			if (((CiscoUCSPool)this.getOriginalObject()).hasMachineName())
			{
				logger.trace("machineName=" + ((CiscoUCSPool)this.getOriginalObject()).getMachineName());

				// machineName counts only when its value is non-null.
				if (((CiscoUCSPool)this.getOriginalObject()).getMachineName() != null)
				{
					foundNotNullAttr = true;
					logger.trace("machineName is not null");

					return foundNotNullAttr;
				}
			}

			//originNode
			if (((CiscoUCSPool)this.getOriginalObject()).hasOriginNode())
			{
				logger.trace("originNode=" + ((CiscoUCSPool)this.getOriginalObject()).getOriginNode());

				// originNode is the last attribute checked; if it is also absent or null, the loop
				// of checks ends with the flag still false.
				if (((CiscoUCSPool)this.getOriginalObject()).getOriginNode() != null)
				{
					foundNotNullAttr = true;
					logger.trace("originNode is not null");

					return foundNotNullAttr;
				}
			}
		}
		catch (Exception e)
		{
			// A failure, for example from a null wrapped pool, is logged and the method returns
			// false, because the flag is only ever set right before a return.
			logger.error(e.toString(), e);
		}

		// Reached only when no listed attribute was present, or present and non-null for object
		// attributes, or when an exception stopped the checks.
		return foundNotNullAttr;
	}
}
