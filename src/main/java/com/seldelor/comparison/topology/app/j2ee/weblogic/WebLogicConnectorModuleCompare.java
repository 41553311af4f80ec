/*
 * Compares two WebLogic connector module model objects and records where they differ. Each compare
 * instance wraps one module as its original object, and the two sides are always paired through
 * that object. compareObject first gathers the results of the inherited connector module
 * comparison and then adds nested entries for URI, deployed, lastModified and path when the
 * argument is of this same compare type. A shared refMap carried through the recursive calls lets
 * a pair that was already compared return an empty result. Identity (equals, hashCode, toString)
 * and similarObject are based on the module's GUID and name, while hasNotNullAttr reports whether
 * any of the four local attributes holds a value.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebLogicConnectorModuleCompare extends com.seldelor.comparison.topology.app.j2ee.ConnectorModuleCompare
{

    /**
     * One logger shared by all instances; debug and trace output traces each attribute decision,
     * and every caught exception is logged at error level.
     */
    private static Logger logger = LogFactory.getLogger(WebLogicConnectorModuleCompare.class);
    /**
     * Stays null until set by the constructor or setOriginalObject; comparison methods cast and
     * dereference it, so a null here ends up in their catch blocks or, in compareObject, escapes
     * before the try.
     */
    private WebLogicConnectorModule originalObject = null;
    
    public WebLogicConnectorModuleCompare(WebLogicConnectorModule originalObject)
    {
      this.originalObject = originalObject;
    }

    /**
     * Leaves the original object null, so setOriginalObject must be called before any comparison
     * or identity method gives a meaningful answer.
     */
    public WebLogicConnectorModuleCompare()
    {
    }

    /**
     * The cast throws ClassCastException for any ModelObject that is not a
     * WebLogicConnectorModule, leaving the previous value in place; null passes the cast and
     * clears the field.
     */
    public void setOriginalObject(ModelObject obj)
    {
      this.originalObject = (WebLogicConnectorModule)obj;
    }

    public ModelObject getOriginalObject()
    {
      return this.originalObject;
    }

    /**
     * Two compare wrappers are equal when their original objects have equal GUIDs, whatever the
     * concrete compare class of the argument.
     */
    public boolean equals(Object obj)
    {
      try
      {
        // A non-ICompare argument fails this cast and a null original object or GUID fails the
        // dereference below; both land in the catch and yield false.
        ICompare  o = (ICompare)obj;
      
        ModelObject thisOrig = getOriginalObject();
        ModelObject thatOrig = o.getOriginalObject();
      
        return thisOrig.getGuid().equals(thatOrig.getGuid());
      }
      catch(Exception ex)
      {
        return false;
      }
    }

    /**
     * Hashes the GUID so that equal wrappers hash alike; with no original object or GUID it falls
     * back to the identity hash, which equals also treats as unequal to everything.
     */
    public int hashCode()
    {
      try
      {
        ModelObject thisOrig = getOriginalObject();
      
        return thisOrig.getGuid().hashCode();
      }
      catch(Exception ex)
      {
        return super.hashCode();
      }
    }

    public String toString()
    {
      try
      {
        // Gives, for example, the class name followed by " of guid:" and the GUID; a null original
        // object falls back to Object.toString.
        return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
      }
      catch(Exception ex)
      {
        return super.toString();
      }

    }

    /**
     * Two modules count as similar only when both report a name and the names are equal; a missing
     * name on either side, a null name or any exception means not similar.
     */
    public boolean similarObject(ICompare obj)
    {
      if (obj == null) return false;
      try
      {
        // Logging failures, such as a null original object, are caught and logged so the name test
        // below still runs and decides the result.
        logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      }
      catch(Exception e)
      {
        logger.error(e.toString(),e);
      }
      boolean notSimilar = false;
      {
        logger.debug("attribute name: name");
        if (!notSimilar)
        {
          try
          {

            Object left = null;
            Object right = null;
          
            // hasName is checked first, so left stays null when the attribute is absent, and a
            // present but null name looks the same as an absent one.
            if (((WebLogicConnectorModule)this.getOriginalObject()).hasName())
            {
              left = ((WebLogicConnectorModule)this.getOriginalObject()).getName();
              logger.debug("left=" + left);
            }
            if (((WebLogicConnectorModule)obj.getOriginalObject()).hasName())
            {
              right = ((WebLogicConnectorModule)obj.getOriginalObject()).getName();
              logger.debug("right=" + right);
            }

            if ((left != null) && (right != null))
            {
              if (left.equals(right))
              {
                notSimilar = false;
              }
              else
              {
                notSimilar = true;
              }
            }
            else
            {
              // One side lacking a name is treated as a mismatch, not as a wildcard: name "ra1"
              // against no name gives notSimilar=true.
              notSimilar = true;
            }

          }
          catch(Exception e)
          {
            logger.error(e.toString(),e);
            // A cast or null failure, for example when obj wraps a different model type, is
            // counted as not similar rather than propagated.
            notSimilar = true;
          }
          logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) return true;
      }
      {
        // Reached only when the first test found the modules not similar; the flag is reset and
        // the same name test is evaluated again, so the outcome matches the first test.
        notSimilar = false;
        logger.debug("attribute name: name");
        if (!notSimilar)
        {
          try
          {

            Object left = null;
            Object right = null;
          
            if (((WebLogicConnectorModule)this.getOriginalObject()).hasName())
            {
              left = ((WebLogicConnectorModule)this.getOriginalObject()).getName();
              logger.debug("left=" + left);
            }
            if (((WebLogicConnectorModule)obj.getOriginalObject()).hasName())
            {
              right = ((WebLogicConnectorModule)obj.getOriginalObject()).getName();
              logger.debug("right=" + right);
            }

            if ((left != null) && (right != null))
            {
              if (left.equals(right))
              {
                notSimilar = false;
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
          catch(Exception e)
          {
            logger.error(e.toString(),e);
            notSimilar = true;
          }
          logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) return true;
      }
      return false;
    }


	/**
	 * Adds a nested "URI" entry only on a difference: one side present (the other recorded as
	 * null) or two unequal values; equal values or both absent add nothing.
	 */
	void compareAttribute_URI(WebLogicConnectorModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        try
        {
          Object left = null;
          Object right = null;

          // Presence means hasURI is true and the value is non-null, because a null from getURI
          // leaves left null just like an absent attribute.
          if (((WebLogicConnectorModule)this.getOriginalObject()).hasURI())
          {
              left = ((WebLogicConnectorModule)this.getOriginalObject()).getURI();
              logger.debug("left=" + left);
          }
          if (((WebLogicConnectorModule)obj.getOriginalObject()).hasURI())
          {
              right = ((WebLogicConnectorModule)obj.getOriginalObject()).getURI();
              logger.debug("right=" + right);
          }

          if ((left != null) || (right != null))
          {
            if (left == null)
            {
              // Example: left absent, right "conn.rar" gives PrimitiveCompareResults(null,
              // "conn.rar") under "URI".
              PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, right);
              results.addNestedResults("URI", pcr);
            }
            else
            {
              if (right == null)
              {
              	PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, null);
              	results.addNestedResults("URI",pcr); 
              }
              else
              {
                if(left.equals(right))
                {
                }
                else
                {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorModuleCompare - Diff = URI");
                  PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, right);
                  results.addNestedResults("URI",pcr); 
                }
              }
            }
            
          }
        }
        catch(Exception e)
        {
          // Any failure, such as a null original object, is logged and the attribute is skipped,
          // so compareObject continues with the next attribute.
          logger.error(e.toString(),e);
        }
	}

	/**
	 * Unlike URI and path, presence is decided by the has flags alone, so the getter values are
	 * read only after hasDeployed reports true for that side.
	 */
	void compareAttribute_deployed(WebLogicConnectorModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        try
        {
        boolean left = ((WebLogicConnectorModule)this.getOriginalObject()).hasDeployed();
        boolean right = ((WebLogicConnectorModule)obj.getOriginalObject()).hasDeployed();

        if ((left) || (right))
        {
          if((!left) && (right))
          {
          	PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, ((WebLogicConnectorModule)obj.getOriginalObject()).getDeployed());
            results.addNestedResults("deployed", pcr);
          }
          else
          {
            if((left) && (!right))
            {
            	PrimitiveCompareResults pcr = new PrimitiveCompareResults(((WebLogicConnectorModule)this.getOriginalObject()).getDeployed(), null);
            	results.addNestedResults("deployed",pcr); 
            }
            else
            {
              // Values are compared with ==; when both sides have the attribute and == holds,
              // nothing is recorded.
              if (((WebLogicConnectorModule)this.getOriginalObject()).getDeployed() == ((WebLogicConnectorModule)obj.getOriginalObject()).getDeployed())
              {
              }
              else
              {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorModuleCompare - Diff = deployed");
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(((WebLogicConnectorModule)this.getOriginalObject()).getDeployed(), ((WebLogicConnectorModule)obj.getOriginalObject()).getDeployed());
                results.addNestedResults("deployed",pcr); 
              }
            }
          }
        }
       }
        catch(Exception e)
        {
          logger.error(e.toString(),e);
        }
	}

	/**
	 * Follows the same pattern as deployed: has flags decide presence, and both values are
	 * compared with == when both are present.
	 */
	void compareAttribute_lastModified(WebLogicConnectorModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        try
        {
        boolean left = ((WebLogicConnectorModule)this.getOriginalObject()).hasLastModified();
        boolean right = ((WebLogicConnectorModule)obj.getOriginalObject()).hasLastModified();

        if ((left) || (right))
        {
          if((!left) && (right))
          {
          	// Only the right side has lastModified, so the left value is recorded as null and the
          	// right value is read from obj.
          	PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, ((WebLogicConnectorModule)obj.getOriginalObject()).getLastModified());
            results.addNestedResults("lastModified", pcr);
          }
          else
          {
            if((left) && (!right))
            {
            	PrimitiveCompareResults pcr = new PrimitiveCompareResults(((WebLogicConnectorModule)this.getOriginalObject()).getLastModified(), null);
            	results.addNestedResults("lastModified",pcr); 
            }
            else
            {
              if (((WebLogicConnectorModule)this.getOriginalObject()).getLastModified() == ((WebLogicConnectorModule)obj.getOriginalObject()).getLastModified())
              {
              }
              else
              {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorModuleCompare - Diff = lastModified");
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(((WebLogicConnectorModule)this.getOriginalObject()).getLastModified(), ((WebLogicConnectorModule)obj.getOriginalObject()).getLastModified());
                results.addNestedResults("lastModified",pcr); 
              }
            }
          }
        }
       }
        catch(Exception e)
        {
          logger.error(e.toString(),e);
        }
	}

	/**
	 * Same rule as URI: a side counts as present only if hasPath is true and getPath is non-null,
	 * and entries are keyed "path".
	 */
	void compareAttribute_path(WebLogicConnectorModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        try
        {
          Object left = null;
          Object right = null;

          if (((WebLogicConnectorModule)this.getOriginalObject()).hasPath())
          {
              left = ((WebLogicConnectorModule)this.getOriginalObject()).getPath();
              logger.debug("left=" + left);
          }
          if (((WebLogicConnectorModule)obj.getOriginalObject()).hasPath())
          {
              right = ((WebLogicConnectorModule)obj.getOriginalObject()).getPath();
              logger.debug("right=" + right);
          }

          if ((left != null) || (right != null))
          {
            if (left == null)
            {
              PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, right);
              results.addNestedResults("path", pcr);
            }
            else
            {
              if (right == null)
              {
              	PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, null);
              	results.addNestedResults("path",pcr); 
              }
              else
              {
                // Equality uses equals on the left value, so the comparison follows the runtime
                // type of what getPath returns.
                if(left.equals(right))
                {
                }
                else
                {
                  logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicConnectorModuleCompare - Diff = path");
                  PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, right);
                  results.addNestedResults("path",pcr); 
                }
              }
            }
            
          }
        }
        catch(Exception e)
        {
          logger.error(e.toString(),e);
        }
	}

    
    /**
     * Starts a top-level comparison with an empty refMap; nested comparisons are expected to use
     * the four-argument overload and share one map.
     */
    public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep)
    {
      TwoDimensionalMap refMap = new TwoDimensionalMap();
      return compareObject(o, includeDynamic, includeDeep, refMap);
    }

    public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Both original objects are read and their interfaces resolved outside the try, so a null
        // original object or an unresolvable interface throws from here to the caller.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try
        {
          logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch(Exception e)
        {
          logger.error(e.toString(),e);
        }

        // A pair already recorded in refMap returns an empty result instead of comparing again,
        // which stops endless recursion on cyclic references. o is not cast here, so a recorded
        // pair of any compare type gets that result.
        if (refMap.get((ICompare)this, (ICompare)o) != null)
        {
          logger.debug("this " + this + " and o " + o + " have been compared already");
          return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        // getAllAttributes is called on both sides before any attribute is compared; its return
        // values are discarded.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The inherited comparison runs first and supplies the results object, so the four local
        // attributes are added as nested entries alongside the inherited ones.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      WebLogicConnectorModuleCompare obj;
      try
      {
        obj = (WebLogicConnectorModuleCompare)o;
      }
      catch(Exception ex)
      {
        // o is not a WebLogicConnectorModuleCompare; only the inherited results apply
        return results;
      }

      	// The four attributes are compared in a fixed order, each adding at most one nested entry;
      	// a failure in one is logged inside its method and does not stop the others.
      	compareAttribute_URI(obj, results, includeDynamic, includeDeep, refMap);
      	compareAttribute_deployed(obj, results, includeDynamic, includeDeep, refMap);
      	compareAttribute_lastModified(obj, results, includeDynamic, includeDeep, refMap);
      	compareAttribute_path(obj, results, includeDynamic, includeDeep, refMap);
      	
      	
      return results;
    }

    
    /**
     * Returns true as soon as one of the four attributes declared here has a value, checked in the
     * order URI, deployed, lastModified, path.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
      boolean foundNotNullAttr = false;
      this.getOriginalObject();
      
      logger.trace("hasNotNullAttr() - this original object: " + ((WebLogicConnectorModule)this.getOriginalObject()));

      try
      {
            
    		  	  // For URI and path a set flag is not enough; the value must also be non-null, so
    		  	  // a present but null URI falls through to the deployed check.
    		  	  if (((WebLogicConnectorModule)this.getOriginalObject()).hasURI())
    		  	  {
	    		  	  logger.trace("URI=" + ((WebLogicConnectorModule)this.getOriginalObject()).getURI());

		  	  		  if (((WebLogicConnectorModule)this.getOriginalObject()).getURI() != null)
		  	  		  {
		  				foundNotNullAttr = true;
			   	  		  logger.trace("URI is not null");
		  				return foundNotNullAttr;
		  			  }
    		  	  }
    		  	  // deployed counts as soon as hasDeployed is true, without checking the value.
    		  	  if (((WebLogicConnectorModule)this.getOriginalObject()).hasDeployed())
    		  	  {
	    		  	  logger.trace("deployed=" + ((WebLogicConnectorModule)this.getOriginalObject()).getDeployed());

		  				foundNotNullAttr = true;
			   	  		  logger.trace("deployed is not null");
		  				return foundNotNullAttr;
    		  	  }
    		  	  // lastModified is handled like deployed: the has flag alone makes it count.
    		  	  if (((WebLogicConnectorModule)this.getOriginalObject()).hasLastModified())
    		  	  {
	    		  	  logger.trace("lastModified=" + ((WebLogicConnectorModule)this.getOriginalObject()).getLastModified());

		  				foundNotNullAttr = true;
			   	  		  logger.trace("lastModified is not null");
		  				return foundNotNullAttr;
    		  	  }
    		  	  if (((WebLogicConnectorModule)this.getOriginalObject()).hasPath())
    		  	  {
	    		  	  logger.trace("path=" + ((WebLogicConnectorModule)this.getOriginalObject()).getPath());

		  	  		  if (((WebLogicConnectorModule)this.getOriginalObject()).getPath() != null)
		  	  		  {
		  				foundNotNullAttr = true;
			   	  		  logger.trace("path is not null");
		  				return foundNotNullAttr;
		  			  }
    		  	  }
    		
      
	  	}
        catch(Exception e)
        {
          // Every path that sets the flag returns at once, so an exception here always leads to
          // false, for example when the original object is null.
          logger.error(e.toString(),e);
        }
      return foundNotNullAttr;
    }

}
