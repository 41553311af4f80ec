package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource;
import com.seldelor.platform.util.TwoDimensionalMap;

public class OracleAppJTAResourceCompare extends J2EEResourceCompare
{
	private static Logger logger = LogFactory.getLogger(OracleAppJTAResourceCompare.class);

	/**
	 * The original (comparable) object
	 */
	private OracleAppJTAResource originalObject = null;

	/**
	 * The object being compared against others; it is left null by the no-argument constructor
	 * until setOriginalObject is called.
	 */
	public OracleAppJTAResourceCompare(OracleAppJTAResource object)
	{
		originalObject = object;
	}

	public OracleAppJTAResourceCompare()
	{
	}

	public void setOriginalObject(ModelObject object)
	{
		// The cast throws ClassCastException for any other model object type, leaving the previous
		// original object in place.
		this.originalObject = (OracleAppJTAResource) object;
	}

	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}

	public boolean equals(Object obj)
	{
		try
		{
			// Equality and hashing both go by the guid of the original object only. Any failure,
			// such as a non-ICompare argument or a null object or guid, gives false instead of
			// throwing.
			ICompare that = (ICompare) obj;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = that.getOriginalObject();

			// use guid
			return thisOrig.getGuid().equals(thatOrig.getGuid());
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
			ModelObject thisOrig = this.getOriginalObject();

			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e)
		{
			// Falls back to identity hashing when no guid can be read; a guid set later changes
			// the hash of an instance already stored in a hashed collection.
			return super.hashCode();
		}
	}

	public String toString()
	{
		try
		{
			return (this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}

	public boolean similarObject(ICompare obj)
	{
		if (obj == null)
		{
			return false;
		}

		try
		{
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		boolean notSimilar = false;

		logger.debug("attribute name: " + "name");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				{
					// A missing name on either side, or on both, makes the pair dissimilar, so two
					// resources without names are never similar. An exception here is logged and
					// sets notSimilar, so the pair counts as not similar.
					if (((OracleAppJTAResource) this.getOriginalObject()).hasName())
					{
						left = ((OracleAppJTAResource) this.getOriginalObject()).getName();
						logger.debug("left=" + left);
					}
					if (((OracleAppJTAResource) obj.getOriginalObject()).hasName())
					{
						right = ((OracleAppJTAResource) obj.getOriginalObject()).getName();
						logger.debug("right=" + right);
					}

					if (left != null && right != null)
					{
						if (!left.equals(right))
						{
							notSimilar = true;
						}
					}
					else
					{
						// if either left or right == null, they are dissimilar
						notSimilar = true;
					}
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}// if

		// must be similar if reach here
		if (!notSimilar)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/*
	 * begin: atom attribute comparison
	 */
	void compareAttribute_maxConcurrentTransactions(OracleAppJTAResourceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// check whether values just changing from/to null

			boolean left = ((OracleAppJTAResource) this.getOriginalObject()).hasMaxConcurrentTransactions();
			// The has flags tell an unset attribute apart from a set one, so a change from unset
			// to 0 is still reported as { null, 0 }.
			boolean right = ((OracleAppJTAResource) obj.getOriginalObject()).hasMaxConcurrentTransactions();

			if (!left && !right)
			{
				// both null, no diff
			}
			else if (!left && right)
			{
				// { null, right }
				results.addNestedResults("maxConcurrentTransactions", new PrimitiveCompareResults(null, Integer.valueOf(((OracleAppJTAResource) obj
						.getOriginalObject()).getMaxConcurrentTransactions())));
			}
			else if (left && !right)
			{
				// { left, null }
				results.addNestedResults("maxConcurrentTransactions", new PrimitiveCompareResults(Integer.valueOf(((OracleAppJTAResource) this
						.getOriginalObject()).getMaxConcurrentTransactions()), null));
			}
			else if (((OracleAppJTAResource) this.getOriginalObject()).getMaxConcurrentTransactions() != ((OracleAppJTAResource) obj.getOriginalObject())
					.getMaxConcurrentTransactions())
			{
				// Both sides are set here, and a result is added only when the int values differ,
				// e.g. 30 against 60 gives { 30, 60 }; equal values add nothing.
				this.logger
						.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJTAResourceCompare" + " - Diff = " + "maxConcurrentTransactions");

				results.addNestedResults("maxConcurrentTransactions", new PrimitiveCompareResults(
						Integer.valueOf(((OracleAppJTAResource) this.getOriginalObject()).getMaxConcurrentTransactions()), Integer.valueOf(
								((OracleAppJTAResource) obj.getOriginalObject()).getMaxConcurrentTransactions())));
			}
		}
		catch (Exception e)
		{
			// A failure while reading either side is logged and leaves results without an entry
			// for this attribute, so the comparison goes on.
			logger.error(e.toString(), e);
		}

	}

	void compareAttribute_transactionTimeout(OracleAppJTAResourceCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// check whether values just changing from/to null

			boolean left = ((OracleAppJTAResource) this.getOriginalObject()).hasTransactionTimeout();
			boolean right = ((OracleAppJTAResource) obj.getOriginalObject()).hasTransactionTimeout();

			if (!left && !right)
			{
				// both null, no diff
			}
			else if (!left && right)
			{
				// { null, right }
				results.addNestedResults("transactionTimeout", new PrimitiveCompareResults(null, Integer.valueOf(((OracleAppJTAResource) obj
						.getOriginalObject()).getTransactionTimeout())));
			}
			else if (left && !right)
			{
				// { left, null }
				results.addNestedResults("transactionTimeout", new PrimitiveCompareResults(Integer.valueOf(((OracleAppJTAResource) this
						.getOriginalObject()).getTransactionTimeout()), null));
			}
			else if (((OracleAppJTAResource) this.getOriginalObject()).getTransactionTimeout() != ((OracleAppJTAResource) obj.getOriginalObject()).getTransactionTimeout())
			{
				this.logger
						.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJTAResourceCompare" + " - Diff = " + "transactionTimeout");

				results.addNestedResults("transactionTimeout", new PrimitiveCompareResults(
						Integer.valueOf(((OracleAppJTAResource) this.getOriginalObject()).getTransactionTimeout()), Integer.valueOf(
								((OracleAppJTAResource) obj.getOriginalObject()).getTransactionTimeout())));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

	}

	/*
	 * end: atom attribute comparison
	 */

	public com.seldelor.comparison.ObjectCompareResults compareObject(
			com.seldelor.comparison.ICompare o, boolean includeDynamic,
			boolean includeDeep) {
		// Starts a new reference map for every top-level call; nested calls pass their map on so
		// the already-compared check can see earlier pairs.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public com.seldelor.comparison.ObjectCompareResults compareObject(
			com.seldelor.comparison.ICompare o, 
			boolean includeDynamic, 
			boolean includeDeep,
			TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// Runs before any try block, so a null original object on either side throws out of
		// compareObject instead of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)
				.getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			logger
					.debug("****** compareObject called for this object " + leftActualClassName +
							" of guid " + thisOriginalObject.getGuid() 
							+ "  and that object " + rightActualClassName +
							" of guid " + thatOriginalObject.getGuid());
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// Check if this pair has already been compared
		if (refMap.get(this, o) != null)
		{
			logger.debug("this "+ this + " and o " + o + " have been compared already");
			// Returns an empty result for a pair already in refMap, so cyclic or shared references
			// are not compared twice; this method never adds the pair to refMap itself. o is not
			// cast, so another comparator type gets this result too.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// get all attributes for the original object - just to ensure they are loaded before actual aggregate key/atom attribute/object relations comparison
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The inherited comparison runs first and fills results; the atom attributes below add
		// nested results to that same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		OracleAppJTAResourceCompare obj;
		try
		{
			// A comparator of another type ends the comparison here with only the inherited
			// results; the attribute comparisons below then run only between two
			// OracleAppJTAResourceCompare objects.
			obj = (OracleAppJTAResourceCompare) o;
		} catch (Exception ex)
		{
			/*
			 * not the same object type.
			 */
			return results;
		}

		/* begin: atom-attributes comparison */
		compareAttribute_maxConcurrentTransactions(obj, results, includeDynamic, includeDeep, refMap);
		// Each attribute is compared on its own; a failure in the first does not stop the second.
		compareAttribute_transactionTimeout(obj, results, includeDynamic, includeDeep, refMap);
		/* end: atom-attributes comparison */
		
		return results;
	}
	
	/**
	 * Returns true if this comparator has an involved not null attribute and false otherwise. 
	 * @return boolean
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Stops at the first set atom attribute. With neither attribute set, or after an
		// exception, the result is false.
		boolean foundNotNullAttr = false;
		
		this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + ((OracleAppJTAResource)this.getOriginalObject()));
		
		try
		{
			
			// check atom attribute: maxConcurrentTransactions 
			boolean left = ((OracleAppJTAResource) this.getOriginalObject()).hasMaxConcurrentTransactions();
			if (left) {
				logger.trace("maxConcurrentTransactions" + "=" + ((OracleAppJTAResource) this.getOriginalObject()).getMaxConcurrentTransactions());
				foundNotNullAttr = true;
				logger.trace("maxConcurrentTransactions" + " is not null");
				return foundNotNullAttr;
			}
			
			// check atom attribute: transactionTimeout 
			left = ((OracleAppJTAResource) this.getOriginalObject()).hasTransactionTimeout();
			if (left) {
				logger.trace("transactionTimeout" + "=" + ((OracleAppJTAResource) this.getOriginalObject()).getTransactionTimeout());
				foundNotNullAttr = true;
				logger.trace("transactionTimeout" + " is not null");
				return foundNotNullAttr;
			}
			
			// NOTE: no involved aggregate keys 
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		// no "involved" attribute not null
		return foundNotNullAttr;
	}
	
}
