/*
 * Compares one i5/OS PTF model object with another, attribute by attribute, and records each
 * difference as a nested entry in an ObjectCompareResults. compareObject first lets the superclass
 * fill in its results. Then, when the other side is also an I5OSPTFCompare, it runs eight
 * compareAttribute_ methods in turn; each adds an entry only when its attribute is set on just one
 * side or differs. equals and hashCode key the wrapper on the wrapped object's GUID, similarObject
 * matches two PTFs by name alone, and hasNotNullAttr reports whether any of the eight attributes
 * carries a value. A TwoDimensionalMap is threaded through compareObject so that a pair already
 * present in it gets an empty result instead of a second comparison.
 */
package com.seldelor.comparison.topology.sys.i5OS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.SoftwareComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.i5OS.I5OSPTF;
import com.seldelor.platform.util.TwoDimensionalMap;

public class I5OSPTFCompare 
	extends SoftwareComponentCompare
{

	/**
	 * Shared by all instances: debug level traces attribute values and differences, and error
	 * level records the exceptions the compare methods swallow instead of throwing.
	 */
	private static Logger logger = 
		LogFactory.getLogger(I5OSPTFCompare.class);



	/**
	 * The wrapped PTF that every comparison reads, cast back to I5OSPTF at each use; it stays null
	 * until set when the no-argument constructor is used.
	 */
	private I5OSPTF originalObject = null;




	public I5OSPTFCompare(I5OSPTF originalObject)
	{
		this.originalObject = originalObject;		
	}

	/**
	 * Leaves originalObject null, so setOriginalObject has to be called before compareObject or
	 * similarObject, which both dereference it.
	 */
	public I5OSPTFCompare()
	{

	}



	/**
	 * The cast throws ClassCastException for any ModelObject that is not an I5OSPTF, while a null
	 * argument passes the cast and leaves the wrapper empty.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		this.originalObject = (I5OSPTF) mo;
	}

	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}

	/**
	 * Two wrappers are equal when their original objects share a GUID; the other side may be any
	 * ICompare, not only this class. Every failure, such as o not being an ICompare, o being null,
	 * or a null original object or GUID, lands in the catch and yields false.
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
		{
			return false;
		}
	}

	/**
	 * Hashes the same GUID that equals compares, so equal wrappers share a hash code; with no
	 * original object or no GUID it falls back to the superclass hash.
	 */
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception e)
		{
			return super.hashCode();
		}
	}

	/**
	 * Falls back to the superclass string when the GUID cannot be read, so printing an empty
	 * wrapper does not throw.
	 */
	public String toString()
	{
		try
		{
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch(Exception e)
		{
			return super.toString();
		}
	}






    /**
     * Two PTFs are similar only when both carry a name and the names are equal: "X" and "X" give
     * true, "X" against an absent name gives false, and two absent names also give false. A null
     * argument returns false before anything is read.
     */
    public boolean similarObject(ICompare obj)
	{
		if (obj == null)
		{
			return false;
		}
        try {
        	// A failure to read either GUID for this log line is only logged, so the name check
        	// below still decides the result.
        	logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e2) {
			logger.error(e2.toString(), e2);
		}
		boolean notSimilar = false;



          String attributeName = null;


          attributeName = "name";
          logger.debug("attribute name: " + attributeName);

          if (!notSimilar)
          {
            try
              {

                Object left = null;
                Object right = null;


                // Both sides are cast to I5OSPTF; if obj wraps another model type, the
                // ClassCastException is caught below and the pair counts as not similar.
                if (((I5OSPTF) this.getOriginalObject()).hasName())
                {
                  left = ((I5OSPTF) this.getOriginalObject()).getName();
                  logger.debug("left=" + left);
                }
                if (((I5OSPTF) obj.getOriginalObject()).hasName())
                {
                  right = ((I5OSPTF) obj.getOriginalObject()).getName();
                  logger.debug("right=" + right);
                }

                // a missing name on either side counts as not similar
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
            catch(Exception e)
              {
                // Any failure while reading names makes the pair not similar rather than
                // propagating to the caller.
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
			return false;
		}
	}




/*------------------------------- Attribute CompareObject() extentions -------------------------------*/

  void compareAttribute_maximumLevel(I5OSPTFCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // maximumLevel is an int, so presence comes from the has flags rather than a null check. For
    // example, levels 3 and 5 add the entry (3, 5); only the right side set to 5 adds (null, 5);
    // both unset, or both 4, add nothing. Exceptions are logged and swallowed so that
    // compareObject goes on to the next attribute.
    try
      {
        boolean left = ((I5OSPTF) this.getOriginalObject()).hasMaximumLevel();
        boolean right = ((I5OSPTF) obj.getOriginalObject()).hasMaximumLevel();

        if ( (left)
            || (right) )
        {


          // The missing side is reported as null beside the boxed value of the side that has it,
          // so the result shows direction as well as difference.
          if ( (!left) && (right) )
          {
            results.addNestedResults("maximumLevel", new PrimitiveCompareResults(null, Integer.valueOf(((I5OSPTF) obj.getOriginalObject()).getMaximumLevel())));
          }

          else if ( (left) && (!right) )
          {
            results.addNestedResults("maximumLevel", new PrimitiveCompareResults(Integer.valueOf(((I5OSPTF) this.getOriginalObject()).getMaximumLevel()), null));
          }

          else if (((I5OSPTF) this.getOriginalObject()).getMaximumLevel() != ((I5OSPTF) obj.getOriginalObject()).getMaximumLevel())
          {
            logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSPTFCompare - Diff = maximumLevel");
            results.addNestedResults("maximumLevel", new PrimitiveCompareResults(Integer.valueOf(((I5OSPTF) this.getOriginalObject()).getMaximumLevel()), Integer.valueOf(((I5OSPTF) obj.getOriginalObject()).getMaximumLevel())));
          }

        }
      }
    catch(Exception e)
      {
        logger.error(e.toString(), e);
      }
  }

  /**
   * minimumLevel follows exactly the same has-flag rules as maximumLevel; for example, 0 on the
   * left and unset on the right adds (0, null), because a set zero still counts as present.
   */
  void compareAttribute_minimumLevel(I5OSPTFCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
      {
        boolean left = ((I5OSPTF) this.getOriginalObject()).hasMinimumLevel();
        boolean right = ((I5OSPTF) obj.getOriginalObject()).hasMinimumLevel();

        if ( (left)
            || (right) )
        {


          if ( (!left) && (right) )
          {
            results.addNestedResults("minimumLevel", new PrimitiveCompareResults(null, Integer.valueOf(((I5OSPTF) obj.getOriginalObject()).getMinimumLevel())));
          }

          else if ( (left) && (!right) )
          {
            results.addNestedResults("minimumLevel", new PrimitiveCompareResults(Integer.valueOf(((I5OSPTF) this.getOriginalObject()).getMinimumLevel()), null));
          }

          else if (((I5OSPTF) this.getOriginalObject()).getMinimumLevel() != ((I5OSPTF) obj.getOriginalObject()).getMinimumLevel())
          {
            logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSPTFCompare - Diff = minimumLevel");
            results.addNestedResults("minimumLevel", new PrimitiveCompareResults(Integer.valueOf(((I5OSPTF) this.getOriginalObject()).getMinimumLevel()), Integer.valueOf(((I5OSPTF) obj.getOriginalObject()).getMinimumLevel())));
          }

        }
      }
    catch(Exception e)
      {
        logger.error(e.toString(), e);
      }
  }

  /**
   * productFeature is compared as an object. A side counts as missing when its has flag is false,
   * and also when the getter returns null, because left and right start as null. Values present on
   * both sides are compared with equals, so two values that are equal under equals add no entry.
   */
  void compareAttribute_productFeature(I5OSPTFCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
      {
        Object left = null;
        Object right = null;

        if (((I5OSPTF) this.getOriginalObject()).hasProductFeature())
        {
          left = ((I5OSPTF) this.getOriginalObject()).getProductFeature();
          logger.debug("left=" + left);
        }
        if (((I5OSPTF) obj.getOriginalObject()).hasProductFeature())
        {
          right = ((I5OSPTF) obj.getOriginalObject()).getProductFeature();
          logger.debug("right=" + right);
        }


        // Both sides missing means there is nothing to report for this attribute.
        if ( (left != null) || (right != null) )
        {


          if (left == null)
          {
            results.addNestedResults("productFeature", new PrimitiveCompareResults(null, right));
          }

          else if (right == null)
          {
            results.addNestedResults("productFeature", new PrimitiveCompareResults(left, null));
          }

          else
          {
            if (!(left.equals(right))){
              logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSPTFCompare - Diff = productFeature");
              results.addNestedResults("productFeature", new PrimitiveCompareResults(left, right));
            }
          }

        }
      }
    catch(Exception e)
      {
        logger.error(e.toString(), e);
      }
  }

  /**
   * productID uses the same object rules as productFeature: missing on one side gives a null in
   * that slot, and an inequality under equals gives (left, right).
   */
  void compareAttribute_productID(I5OSPTFCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
      {
        Object left = null;
        Object right = null;

        if (((I5OSPTF) this.getOriginalObject()).hasProductID())
        {
          left = ((I5OSPTF) this.getOriginalObject()).getProductID();
          logger.debug("left=" + left);
        }
        if (((I5OSPTF) obj.getOriginalObject()).hasProductID())
        {
          right = ((I5OSPTF) obj.getOriginalObject()).getProductID();
          logger.debug("right=" + right);
        }


        if ( (left != null) || (right != null) )
        {


          if (left == null)
          {
            results.addNestedResults("productID", new PrimitiveCompareResults(null, right));
          }

          else if (right == null)
          {
            results.addNestedResults("productID", new PrimitiveCompareResults(left, null));
          }

          else
          {
            if (!(left.equals(right))){
              logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSPTFCompare - Diff = productID");
              results.addNestedResults("productID", new PrimitiveCompareResults(left, right));
            }
          }

        }
      }
    catch(Exception e)
      {
        logger.error(e.toString(), e);
      }
  }

  /**
   * productOption follows the same object rules; a side whose has flag is true but whose getter
   * returns null is treated as missing.
   */
  void compareAttribute_productOption(I5OSPTFCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
      {
        Object left = null;
        Object right = null;

        if (((I5OSPTF) this.getOriginalObject()).hasProductOption())
        {
          left = ((I5OSPTF) this.getOriginalObject()).getProductOption();
          logger.debug("left=" + left);
        }
        if (((I5OSPTF) obj.getOriginalObject()).hasProductOption())
        {
          right = ((I5OSPTF) obj.getOriginalObject()).getProductOption();
          logger.debug("right=" + right);
        }


        if ( (left != null) || (right != null) )
        {


          if (left == null)
          {
            results.addNestedResults("productOption", new PrimitiveCompareResults(null, right));
          }

          else if (right == null)
          {
            results.addNestedResults("productOption", new PrimitiveCompareResults(left, null));
          }

          else
          {
            if (!(left.equals(right))){
              logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSPTFCompare - Diff = productOption");
              results.addNestedResults("productOption", new PrimitiveCompareResults(left, right));
            }
          }

        }
      }
    catch(Exception e)
      {
        logger.error(e.toString(), e);
      }
  }

  /**
   * productRelease follows the same object rules, with left always taken from this wrapper and
   * right from obj.
   */
  void compareAttribute_productRelease(I5OSPTFCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
      {
        Object left = null;
        Object right = null;

        if (((I5OSPTF) this.getOriginalObject()).hasProductRelease())
        {
          left = ((I5OSPTF) this.getOriginalObject()).getProductRelease();
          logger.debug("left=" + left);
        }
        if (((I5OSPTF) obj.getOriginalObject()).hasProductRelease())
        {
          right = ((I5OSPTF) obj.getOriginalObject()).getProductRelease();
          logger.debug("right=" + right);
        }


        if ( (left != null) || (right != null) )
        {


          if (left == null)
          {
            results.addNestedResults("productRelease", new PrimitiveCompareResults(null, right));
          }

          else if (right == null)
          {
            results.addNestedResults("productRelease", new PrimitiveCompareResults(left, null));
          }

          else
          {
            if (!(left.equals(right))){
              logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSPTFCompare - Diff = productRelease");
              results.addNestedResults("productRelease", new PrimitiveCompareResults(left, right));
            }
          }

        }
      }
    catch(Exception e)
      {
        logger.error(e.toString(), e);
      }
  }

  /**
   * ptfID follows the same object rules; only unequal or one-sided values produce a nested entry.
   */
  void compareAttribute_ptfID(I5OSPTFCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
      {
        Object left = null;
        Object right = null;

        if (((I5OSPTF) this.getOriginalObject()).hasPtfID())
        {
          left = ((I5OSPTF) this.getOriginalObject()).getPtfID();
          logger.debug("left=" + left);
        }
        if (((I5OSPTF) obj.getOriginalObject()).hasPtfID())
        {
          right = ((I5OSPTF) obj.getOriginalObject()).getPtfID();
          logger.debug("right=" + right);
        }


        if ( (left != null) || (right != null) )
        {


          if (left == null)
          {
            results.addNestedResults("ptfID", new PrimitiveCompareResults(null, right));
          }

          else if (right == null)
          {
            results.addNestedResults("ptfID", new PrimitiveCompareResults(left, null));
          }

          else
          {
            if (!(left.equals(right))){
              logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSPTFCompare - Diff = ptfID");
              results.addNestedResults("ptfID", new PrimitiveCompareResults(left, right));
            }
          }

        }
      }
    catch(Exception e)
      {
        logger.error(e.toString(), e);
      }
  }

  /**
   * ptfType is an int attribute and follows the same has-flag rules as maximumLevel, with its
   * values boxed as Integer in the result.
   */
  void compareAttribute_ptfType(I5OSPTFCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
      {
        boolean left = ((I5OSPTF) this.getOriginalObject()).hasPtfType();
        boolean right = ((I5OSPTF) obj.getOriginalObject()).hasPtfType();

        if ( (left)
            || (right) )
        {


          if ( (!left) && (right) )
          {
            results.addNestedResults("ptfType", new PrimitiveCompareResults(null, Integer.valueOf(((I5OSPTF) obj.getOriginalObject()).getPtfType())));
          }

          else if ( (left) && (!right) )
          {
            results.addNestedResults("ptfType", new PrimitiveCompareResults(Integer.valueOf(((I5OSPTF) this.getOriginalObject()).getPtfType()), null));
          }

          else if (((I5OSPTF) this.getOriginalObject()).getPtfType() != ((I5OSPTF) obj.getOriginalObject()).getPtfType())
          {
            logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5OSPTFCompare - Diff = ptfType");
            results.addNestedResults("ptfType", new PrimitiveCompareResults(Integer.valueOf(((I5OSPTF) this.getOriginalObject()).getPtfType()), Integer.valueOf(((I5OSPTF) obj.getOriginalObject()).getPtfType())));
          }

        }
      }
    catch(Exception e)
      {
        logger.error(e.toString(), e);
      }
  }


	/**
	 * Starts with an empty map so that pairs recorded by earlier, unrelated comparisons cannot
	 * short-circuit this one.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{

		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());

	}


	/**
	 * Returns the superclass results plus one nested entry for each of this class's attributes
	 * that differs. refMap is passed on to the superclass and to each attribute method so that a
	 * whole comparison run shares one record of compared pairs.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{



		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// These lookups sit outside the try, so a failure here reaches the caller; the names are
		// used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{

			logger.debug("****** compareObject called for this object " + leftActualClassName + 
					" of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e1)
		{
			logger.error(e1.toString(), e1);
		}

		// pairs already compared get an empty result to stop recursion
		if (refMap.get(this, o) != null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// When a pair is found in refMap, the result has no nested differences. o is not cast
			// here, so an ICompare of any type gets this result.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());			
		}

		// Called on both objects for their side effect before any attribute is read; the return
		// values are discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();




		// The superclass handles the inherited attributes and supplies the results object to which
		// the attribute methods below add entries.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		I5OSPTFCompare obj;


		// When o wraps a different model type, the cast fails and the caller gets only the
		// superclass results.
		try
		{
			obj = (I5OSPTFCompare) o;
		}
		catch(Exception e)
		{
			return results;
		}







        // Each call catches its own exceptions, so a failure on one attribute leaves the entries
        // already added in place and the remaining calls still run.
        compareAttribute_maximumLevel(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_minimumLevel(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_productFeature(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_productID(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_productOption(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_productRelease(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_ptfID(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_ptfType(obj, results, includeDynamic, includeDeep, refMap);



















		return results;

	}

		/**
		 * Returns true as soon as any of the eight attributes compared in compareObject holds a
		 * value: an int attribute counts whenever its has flag is set, and an object attribute
		 * also needs a non-null getter result. If an exception is caught, it is logged and false
		 * is returned.
		 */
		public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
		{

			boolean foundNotNullAttr = false;

			// This cast runs outside the try block, so an original object that is not an I5OSPTF
			// throws here instead of producing false.
			logger.trace("hasNotNullAttr() - this original object: " + (I5OSPTF) getOriginalObject());
		
			try 
			{

				if (foundNotNullAttr == false)
				{
					// A set level counts even when its value is 0, because only the has flag is
					// checked.
					if (((I5OSPTF) this.getOriginalObject()).hasMaximumLevel())
					{
						logger.trace("maximumLevel=" + ((I5OSPTF) this.getOriginalObject()).getMaximumLevel());
						foundNotNullAttr = true;
						logger.trace("maximumLevel is not null");
						return foundNotNullAttr;
					}
				}




				if (foundNotNullAttr == false)
				{
					if (((I5OSPTF) this.getOriginalObject()).hasMinimumLevel())
					{
						logger.trace("minimumLevel=" + ((I5OSPTF) this.getOriginalObject()).getMinimumLevel());
						foundNotNullAttr = true;
						logger.trace("minimumLevel is not null");
						return foundNotNullAttr;
					}
				}




				if (foundNotNullAttr == false)
				{
					// A has flag that is true with a null value does not count, and the checks
					// move on to the next attribute.
					if (((I5OSPTF) this.getOriginalObject()).hasProductFeature())
					{
						logger.trace("productFeature=" + ((I5OSPTF) this.getOriginalObject()).getProductFeature());
						if (((I5OSPTF) this.getOriginalObject()).getProductFeature() != null)
						{
							foundNotNullAttr = true;
							logger.trace("productFeature is not null");
							return foundNotNullAttr;
						}
					}
				}




				if (foundNotNullAttr == false)
				{
					if (((I5OSPTF) this.getOriginalObject()).hasProductID())
					{
						logger.trace("productID=" + ((I5OSPTF) this.getOriginalObject()).getProductID());
						if (((I5OSPTF) this.getOriginalObject()).getProductID() != null)
						{
							foundNotNullAttr = true;
							logger.trace("productID is not null");
							return foundNotNullAttr;
						}
					}
				}




				if (foundNotNullAttr == false)
				{
					if (((I5OSPTF) this.getOriginalObject()).hasProductOption())
					{
						logger.trace("productOption=" + ((I5OSPTF) this.getOriginalObject()).getProductOption());
						if (((I5OSPTF) this.getOriginalObject()).getProductOption() != null)
						{
							foundNotNullAttr = true;
							logger.trace("productOption is not null");
							return foundNotNullAttr;
						}
					}
				}




				if (foundNotNullAttr == false)
				{
					if (((I5OSPTF) this.getOriginalObject()).hasProductRelease())
					{
						logger.trace("productRelease=" + ((I5OSPTF) this.getOriginalObject()).getProductRelease());
						if (((I5OSPTF) this.getOriginalObject()).getProductRelease() != null)
						{
							foundNotNullAttr = true;
							logger.trace("productRelease is not null");
							return foundNotNullAttr;
						}
					}
				}




				if (foundNotNullAttr == false)
				{
					if (((I5OSPTF) this.getOriginalObject()).hasPtfID())
					{
						logger.trace("ptfID=" + ((I5OSPTF) this.getOriginalObject()).getPtfID());
						if (((I5OSPTF) this.getOriginalObject()).getPtfID() != null)
						{
							foundNotNullAttr = true;
							logger.trace("ptfID is not null");
							return foundNotNullAttr;
						}
					}
				}




				if (foundNotNullAttr == false)
				{
					// ptfType, like the levels, counts on its has flag alone.
					if (((I5OSPTF) this.getOriginalObject()).hasPtfType())
					{
						logger.trace("ptfType=" + ((I5OSPTF) this.getOriginalObject()).getPtfType());
						foundNotNullAttr = true;
						logger.trace("ptfType is not null");
						return foundNotNullAttr;
					}
				}

			} 
			catch (Exception e) 
			{
				logger.error(e.toString(), e);
			}

			// Reached only when no attribute held a value or an exception was caught, so the
			// result is false in both cases.
			return foundNotNullAttr;
		}




	}
