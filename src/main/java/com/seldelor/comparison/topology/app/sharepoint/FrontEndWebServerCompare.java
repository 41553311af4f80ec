/*
 * Compares two FrontEndWebServer model objects, each wrapped in a compare object that holds it as
 * its original object. Equality, hashing and the printed form all come from the wrapped object's
 * guid, while similarObject matches two servers by name alone. compareObject lets
 * SharePointRoleCompare fill the results first, then adds one nested entry for each differing
 * count attribute. The wrapped object must be set through the constructor or setOriginalObject
 * before use; when it is missing, most methods catch the resulting exception and fall back instead
 * of failing.
 */
package com.seldelor.comparison.topology.app.sharepoint;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sharepoint.FrontEndWebServer;
import com.seldelor.platform.util.TwoDimensionalMap;

public class FrontEndWebServerCompare extends SharePointRoleCompare
{
  private static Logger        logger  = LogFactory.getLogger(FrontEndWebServerCompare.class);

  // The original object
  private FrontEndWebServer originalObject = null;

  // Parameterized constructor
  public FrontEndWebServerCompare(FrontEndWebServer originalObject)
  {
    // No null check is made here; a null wrapped object later makes equals return false and
    // hashCode and toString use the inherited versions.
    this.originalObject = originalObject;
  }

  // Default constructor
  public FrontEndWebServerCompare()
  {}

  // setter method for originalObject
  public void setOriginalObject(ModelObject mo)
  {
    // The cast is not guarded, so passing a ModelObject of another type throws ClassCastException
    // to the caller.
    originalObject = (FrontEndWebServer) mo;
  }

  // getter method for originalObject
  public ModelObject getOriginalObject()
  {
    return originalObject;
  }

  // Equal when both original objects have the same guid
  public boolean equals(Object o)
  {
    try
    {
      // A non-ICompare argument fails this cast, and a null argument fails on the next
      // getOriginalObject call; either exception is caught and the result is false.
      ICompare thatObj = (ICompare) o;

      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();

      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e)
    {
      return false;
    }
  }

  // Hash of the original object's guid
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();

      // This agrees with equals, since equal guids give equal hashes; without a wrapped object or
      // guid, the identity-based inherited hash is used instead.
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e)
    {
      return super.hashCode();
    }
  }

  // The default implementation of the toString method
  public String toString()
  {
    try
    {
      return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e)
    {
      return super.toString();
    }
  }

  // Similar only when both objects have a name and the names are equal
  public boolean similarObject(ICompare obj)
  {
	if(obj == null)
		return false;
	
    // The log line sits in its own try so that a missing original object or guid does not stop the
    // name check below.
    try
    {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    boolean notSimilar = false;

            logger.debug("attribute name: " + "name");
    // notSimilar is still false here, so this block always runs.
    if (notSimilar == false)
    {
      try
      {
        Object left = null;
        Object right = null;
        // A name is read only when hasName reports it present; otherwise that side stays null.
        if (((FrontEndWebServer)getOriginalObject()).hasName())
        {
          left = ((FrontEndWebServer)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((FrontEndWebServer)obj.getOriginalObject()).hasName())
        {
          right = ((FrontEndWebServer)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        // A missing name on either side, including both sides, counts as not similar. For example,
        // "web01" against "web01" gives true, and "web01" against a server with no name gives
        // false.
        if (left == null || right == null)
        {
          notSimilar = true;
        }
        else if (!left.equals(right))
        {
          notSimilar = true;
        }
      }
      catch (Exception e)
      {
        // If the other side is not a FrontEndWebServer, the cast fails here, notSimilar is set
        // and the objects are reported as not similar.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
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
     * Adds a "numSiteCollections" entry to results only when the two sides differ. When one side
     * is absent its slot is null: a left of 3 with no right gives (3, null), while 3 against 3
     * adds nothing and absent against absent adds nothing.
     */
    void compareAttribute_numSiteCollections(FrontEndWebServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
      try
      {
        boolean left = ((FrontEndWebServer)getOriginalObject()).hasNumSiteCollections();
        boolean right = ((FrontEndWebServer)obj.getOriginalObject()).hasNumSiteCollections(); 

        if (( left == false) && ( right == false) )
        {
          // neither side has the attribute
        }
        else if ( (left == false) && ( right == true) )
        {
          results.addNestedResults("numSiteCollections", new PrimitiveCompareResults(null, ((FrontEndWebServer)obj.getOriginalObject()).getNumSiteCollections()));
        }
        else if (( left == true) && ( right == false) )
        {
          results.addNestedResults("numSiteCollections", new PrimitiveCompareResults(((FrontEndWebServer)getOriginalObject()).getNumSiteCollections(), null));
        }
        else if (((FrontEndWebServer)getOriginalObject()).getNumSiteCollections() != ((FrontEndWebServer)obj.getOriginalObject()).getNumSiteCollections())
        {
          logger.debug("com.seldelor.comparison.topology.app.sharepoint.FrontEndWebServerCompare - Diff = " + "numSiteCollections");
          results.addNestedResults("numSiteCollections", new PrimitiveCompareResults(((FrontEndWebServer)getOriginalObject()).getNumSiteCollections(), ((FrontEndWebServer)obj.getOriginalObject()).getNumSiteCollections()));
        }
      }
      catch (Exception e)
      {
        // A failure only skips this attribute; compareObject goes on to the next one.
        logger.error(e.toString(), e);
      }
    }


    /**
     * Follows the same four cases as the site-collection check, under the key
     * "numWebApplications".
     */
    void compareAttribute_numWebApplications(FrontEndWebServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
      try
      {
        boolean left = ((FrontEndWebServer)getOriginalObject()).hasNumWebApplications();
        boolean right = ((FrontEndWebServer)obj.getOriginalObject()).hasNumWebApplications(); 

        if (( left == false) && ( right == false) )
        {
          // neither side has the attribute
        }
        else if ( (left == false) && ( right == true) )
        {
          results.addNestedResults("numWebApplications", new PrimitiveCompareResults(null, ((FrontEndWebServer)obj.getOriginalObject()).getNumWebApplications()));
        }
        else if (( left == true) && ( right == false) )
        {
          results.addNestedResults("numWebApplications", new PrimitiveCompareResults(((FrontEndWebServer)getOriginalObject()).getNumWebApplications(), null));
        }
        else if (((FrontEndWebServer)getOriginalObject()).getNumWebApplications() != ((FrontEndWebServer)obj.getOriginalObject()).getNumWebApplications())
        {
          logger.debug("com.seldelor.comparison.topology.app.sharepoint.FrontEndWebServerCompare - Diff = " + "numWebApplications");
          results.addNestedResults("numWebApplications", new PrimitiveCompareResults(((FrontEndWebServer)getOriginalObject()).getNumWebApplications(), ((FrontEndWebServer)obj.getOriginalObject()).getNumWebApplications()));
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
      }
    }

  // Compare this object with another
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
      // Each top-level comparison starts with an empty map of pairs already compared.
      return compareObject( o,  includeDynamic,  includeDeep,  new TwoDimensionalMap() ); 

  }

   // Compare this object with another, skipping pairs already recorded in refMap
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    // The interface names are used only in the log message below.
    String thisInterfaceName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String thatInterfaceName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    String leftActualClassName = thisInterfaceName;
    String rightActualClassName = thatInterfaceName;

    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    ObjectCompareResults results = null;

    //check if this and o have been compared already
    Object refResult = refMap.get(this, o);

    // A pair already present in refMap returns a result with no nested entries, skipping the
    // parent and attribute comparisons so the same pair is not compared again.
    if (refResult != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // o is not cast here, so a partner of any compare type gets this empty result.
      results = new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());

      return results;
    }

    // Get all attributes for this object and the one being compared 
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The parent fills the shared results object first; the attribute checks below add to that
    // same object.
    results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    FrontEndWebServerCompare obj = null;

    try
    {
      // If o belongs to another compare class, the cast fails and only the parent's entries are
      // returned.
      obj = (FrontEndWebServerCompare )o;
    }
    catch (Exception ex)
    {
      return results;
    }

    /*
     * We compare on a per attribute basis
     */

    compareAttribute_numSiteCollections( obj, results, includeDynamic, includeDeep, refMap);
    // The two checks are independent; their order only decides the order in which entries are
    // added.
    compareAttribute_numWebApplications( obj, results, includeDynamic, includeDeep, refMap);

    return results;
  }

  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (FrontEndWebServer)getOriginalObject());
    try
    {
      // Returns true at the first attribute found present, checking numSiteCollections before
      // numWebApplications.
      if( ((FrontEndWebServer)getOriginalObject()).hasNumSiteCollections() )
      {
          Integer numSiteCollections = ((FrontEndWebServer)getOriginalObject()).getNumSiteCollections();
          logger.trace("numSiteCollections=" + numSiteCollections);
          foundNotNullAttr = true;
          logger.trace("numSiteCollections is not null");
          return foundNotNullAttr;
      }
      if( ((FrontEndWebServer)getOriginalObject()).hasNumWebApplications() )
      {
          Integer numWebApplications = ((FrontEndWebServer)getOriginalObject()).getNumWebApplications();
          logger.trace("numWebApplications=" + numWebApplications);
          foundNotNullAttr = true;
          logger.trace("numWebApplications is not null");
          return foundNotNullAttr;
      }
    }
    catch (Exception e)
    {
      // An exception here is logged and the method reports false.
      logger.error(e.toString(), e);
    }
    return foundNotNullAttr;
  }
}
