package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Provides compare functionality for object of object class JBossOIL
 * @see com.seldelor.comparison.ICompare
 */
public class JBossOILCompare extends JBossILCompare {
  /**
   * This class only extends the comparison to JBossOIL's own attributes. Inherited attributes are
   * compared by JBossILCompare through the super.compareObject call.
   */
  private static Logger logger = LogFactory.getLogger(JBossOILCompare.class);

  // saved reference to the original model object being managed by this class
  private JBossOIL originalObject = null;

  /**
   * The object passed here becomes the left side of every comparison. It may stay null when the
   * no-argument constructor is used and setOriginalObject is never called.
   */
  public JBossOILCompare(JBossOIL o) {
    originalObject = o;
  }

  public JBossOILCompare() {
  }


  /**
   * Setter for the model object that is managed by this compare class.
   * Must be an instance of JBossOIL
   *
   * @param originalObject
   */
  public void setOriginalObject(ModelObject originalObject) {
    // The cast throws ClassCastException when the model object is not a JBossOIL, so such an
    // object is never stored.
    this.originalObject = (JBossOIL)originalObject;
  }

  /**
   * Getter for the model object that is managed by this compare class.
   * @return JBossOIL
   */
  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * compares for equality based upon the equality of the guid
   * @param o
   * @return boolean true if they are the same, false otherwise
   */
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare) o;

      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception ex) {
      return false;
    }

  }

  /**
   * Overriding the hashCode to return the hashCode of the guid, to allow this object to be contained in
   * a HashMap
   * @return int the hashCode value
   */
  public int hashCode() {
    try {
      ModelObject thisOrig = this.getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception ex) {
      return super.hashCode();
    }

  }


  public String toString() {
    try {
      return getClass().getName() + " of guid:"
                       + this.getOriginalObject().getGuid();
    }
    catch (Exception ex) {
      return super.toString();
    }
  }



    /**
    * compares the objects partially. Call to this method would be to determine if they are similar objects (distant blood relatives).
    * Comparisons must be on a combination of their significant, mutable attribute values
    * @param obj
    * @return boolean true for when the objects are similar meaning they could be related, false otherwise
    */
  public boolean similarObject(ICompare obj) {
    // A null argument is never similar. Any other non-JBossOIL original object makes the casts
    // below throw, and that throw is logged inside each attribute block.
    if (obj == null) {
      return false;
    }

    try {
      logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      }
    catch (Exception ex2) {
      logger.error(ex2.toString(), ex2);
    }

    boolean notSimilar = false;
    String attrName = null;
    attrName = "connectionFactoryJNDIRef";
    logger.debug("attribute name: " + attrName);
    if (!notSimilar) {
      try {

          Object left = null;
          Object right = null;
          if (((JBossOIL)this.getOriginalObject()).hasConnectionFactoryJNDIRef() ) {
            left = ((JBossOIL)this.getOriginalObject()).getConnectionFactoryJNDIRef();
            logger.debug("left=" + left);
          }
          if (((JBossOIL)obj.getOriginalObject()).hasConnectionFactoryJNDIRef() ) {
            right = ((JBossOIL)obj.getOriginalObject()).getConnectionFactoryJNDIRef();
            logger.debug("right=" + right);
          }
          if (null!=left && null!=right) {
            if(!left.equals(right) ) {
              notSimilar = true;
            }
            else {
              //do nothing
            }
          }
          else { // either one was null
            notSimilar = true;
          }


      }
      catch(Exception ex) {
        logger.error(ex.toString(),ex);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }


    attrName = "name";
    logger.debug("attribute name: " + attrName);
    if (!notSimilar) {
      try {

          Object left = null;
          Object right = null;
          if (((JBossOIL)this.getOriginalObject()).hasName() ) {
            left = ((JBossOIL)this.getOriginalObject()).getName();
            logger.debug("left=" + left);
          }
          if (((JBossOIL)obj.getOriginalObject()).hasName() ) {
            right = ((JBossOIL)obj.getOriginalObject()).getName();
            logger.debug("right=" + right);
          }
          if (null!=left && null!=right) {
            if(!left.equals(right) ) {
              notSimilar = true;
            }
            else {
              //do nothing
            }
          }
          else { // either one was null
            notSimilar = true;
          }


      }
      catch(Exception ex) {
        logger.error(ex.toString(),ex);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }


    // The first group is connectionFactoryJNDIRef followed by name. Both must be present on each
    // side and equal for the pair to count as similar. A missing value on either side counts as
    // not similar.
    if (!notSimilar ) { // similar because connectionFactoryJNDIRef and name compared the same
      return true;
    }

    // fall back to the next attribute group
    notSimilar = false;
    attrName = "managedSystemName";
    logger.debug("attribute name: " + attrName);
    if (!notSimilar) {
      try {

          Object left = null;
          Object right = null;
          if (((JBossOIL)this.getOriginalObject()).hasManagedSystemName() ) {
            left = ((JBossOIL)this.getOriginalObject()).getManagedSystemName();
            logger.debug("left=" + left);
          }
          if (((JBossOIL)obj.getOriginalObject()).hasManagedSystemName() ) {
            right = ((JBossOIL)obj.getOriginalObject()).getManagedSystemName();
            logger.debug("right=" + right);
          }
          if (null!=left && null!=right) {
            if(!left.equals(right) ) {
              notSimilar = true;
            }
            else {
              //do nothing
            }
          }
          else { // either one was null
            notSimilar = true;
          }


      }
      catch(Exception ex) {
        logger.error(ex.toString(),ex);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar ) { // similar because all attr values compared the same
      return true;
    }



    return false;
  }





/**
 * Each compareAttribute_ helper adds at most one nested result, keyed by the attribute name.
 * Exceptions are logged and swallowed, so one failing attribute does not stop the others.
 * includeDynamic, includeDeep and refMap are accepted but not read here.
 */
void compareAttribute_bindAddress(JBossOILCompare obj, ObjectCompareResults results,
                                  boolean includeDynamic, boolean includeDeep,
                                  TwoDimensionalMap refMap) {
  try {
      Object left = null;
      Object right = null;
      if (((JBossOIL)this.getOriginalObject()).hasBindAddress() ) {
        left = ((JBossOIL)this.getOriginalObject()).getBindAddress();
        logger.debug("left=" + left);
      }
      if (((JBossOIL)obj.getOriginalObject()).hasBindAddress() ) {
        right = ((JBossOIL)obj.getOriginalObject()).getBindAddress();
        logger.debug("right=" + right);
      }
      // Presence is decided by the has-check, not by the getter. An attribute missing on both
      // sides adds no result. An attribute present on one side only is recorded with null on the
      // absent side. Equal values add nothing.
      if (null!=left || null!=right) {
        if ( null==left ) {
          results.addNestedResults("bindAddress", new PrimitiveCompareResults(null, right) );
        }
        else if(null==right ) {
          results.addNestedResults("bindAddress", new PrimitiveCompareResults(left, null) );
        }
        else if(!left.equals(right) ) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossOILCompare - Diff = bindAddress");
          results.addNestedResults("bindAddress", new PrimitiveCompareResults(left, right) );
        }
      }
  }
  catch(Exception ex) {
    logger.error(ex.toString(),ex);
  }
}

void compareAttribute_clientSocketFactory(JBossOILCompare obj, ObjectCompareResults results,
                                  boolean includeDynamic, boolean includeDeep,
                                  TwoDimensionalMap refMap) {
  try {
      Object left = null;
      Object right = null;
      if (((JBossOIL)this.getOriginalObject()).hasClientSocketFactory() ) {
        left = ((JBossOIL)this.getOriginalObject()).getClientSocketFactory();
        logger.debug("left=" + left);
      }
      if (((JBossOIL)obj.getOriginalObject()).hasClientSocketFactory() ) {
        right = ((JBossOIL)obj.getOriginalObject()).getClientSocketFactory();
        logger.debug("right=" + right);
      }
      if (null!=left || null!=right) {
        if ( null==left ) {
          results.addNestedResults("clientSocketFactory", new PrimitiveCompareResults(null, right) );
        }
        else if(null==right ) {
          results.addNestedResults("clientSocketFactory", new PrimitiveCompareResults(left, null) );
        }
        else if(!left.equals(right) ) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossOILCompare - Diff = clientSocketFactory");
          results.addNestedResults("clientSocketFactory", new PrimitiveCompareResults(left, right) );
        }
      }
  }
  catch(Exception ex) {
    logger.error(ex.toString(),ex);
  }
}

void compareAttribute_enableTcpNoDelay(JBossOILCompare obj, ObjectCompareResults results,
                                  boolean includeDynamic, boolean includeDeep,
                                  TwoDimensionalMap refMap) {
  try {


    boolean bool_real;
    boolean bool_target;
    bool_real = ((JBossOIL)this.getOriginalObject()).hasEnableTcpNoDelay() ;
    bool_target = ((JBossOIL)obj.getOriginalObject()).hasEnableTcpNoDelay() ;
    // For primitive attributes only the has-flags tell whether a value exists, because a boolean
    // or int getter cannot return null. The four branches mean both absent, added, removed, and
    // both present.
    if (!bool_real && !bool_target) {
      // no change
    }
    else if (!bool_real && bool_target) {
      // attribute added
      results.addNestedResults("enableTcpNoDelay", new PrimitiveCompareResults(null, Boolean.valueOf(((JBossOIL)obj.getOriginalObject()).getEnableTcpNoDelay() )) );
    }
    else if (bool_real && !bool_target) {
      //attribute removed
      results.addNestedResults("enableTcpNoDelay", new PrimitiveCompareResults(Boolean.valueOf(((JBossOIL)this.getOriginalObject()).getEnableTcpNoDelay()), null));

    }
    else if (bool_real && bool_target) {
      // both present, compare values
      if(((JBossOIL)this.getOriginalObject()).getEnableTcpNoDelay() != ((JBossOIL)obj.getOriginalObject()).getEnableTcpNoDelay() ) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossOILCompare - Diff = enableTcpNoDelay");
        results.addNestedResults("enableTcpNoDelay", new PrimitiveCompareResults(Boolean.valueOf(((JBossOIL)this.getOriginalObject()).getEnableTcpNoDelay()), Boolean.valueOf(((JBossOIL)obj.getOriginalObject()).getEnableTcpNoDelay())) );
      }
    }
  }
  catch(Exception ex) {
    logger.error(ex.toString(),ex);
  }
}

void compareAttribute_readTimeout(JBossOILCompare obj, ObjectCompareResults results,
                                  boolean includeDynamic, boolean includeDeep,
                                  TwoDimensionalMap refMap) {
  try {


    boolean bool_real;
    boolean bool_target;
    bool_real = ((JBossOIL)this.getOriginalObject()).hasReadTimeout() ;
    bool_target = ((JBossOIL)obj.getOriginalObject()).hasReadTimeout() ;
    if (!bool_real && !bool_target) {
      // no change
    }
    else if (!bool_real && bool_target) {
      // attribute added
      results.addNestedResults("readTimeout", new PrimitiveCompareResults(null, Integer.valueOf(((JBossOIL)obj.getOriginalObject()).getReadTimeout() )) );
    }
    else if (bool_real && !bool_target) {
      //attribute removed
      results.addNestedResults("readTimeout", new PrimitiveCompareResults(Integer.valueOf(((JBossOIL)this.getOriginalObject()).getReadTimeout()), null));

    }
    else if (bool_real && bool_target) {
      // both present, compare values
      if(((JBossOIL)this.getOriginalObject()).getReadTimeout() != ((JBossOIL)obj.getOriginalObject()).getReadTimeout() ) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossOILCompare - Diff = readTimeout");
        results.addNestedResults("readTimeout", new PrimitiveCompareResults(Integer.valueOf(((JBossOIL)this.getOriginalObject()).getReadTimeout()), Integer.valueOf(((JBossOIL)obj.getOriginalObject()).getReadTimeout())) );
      }
    }
  }
  catch(Exception ex) {
    logger.error(ex.toString(),ex);
  }
}

void compareAttribute_serverBindPort(JBossOILCompare obj, ObjectCompareResults results,
                                  boolean includeDynamic, boolean includeDeep,
                                  TwoDimensionalMap refMap) {
  try {


    boolean bool_real;
    boolean bool_target;
    bool_real = ((JBossOIL)this.getOriginalObject()).hasServerBindPort() ;
    bool_target = ((JBossOIL)obj.getOriginalObject()).hasServerBindPort() ;
    if (!bool_real && !bool_target) {
      // no change
    }
    else if (!bool_real && bool_target) {
      // attribute added
      results.addNestedResults("serverBindPort", new PrimitiveCompareResults(null, Integer.valueOf(((JBossOIL)obj.getOriginalObject()).getServerBindPort() )) );
    }
    else if (bool_real && !bool_target) {
      //attribute removed
      results.addNestedResults("serverBindPort", new PrimitiveCompareResults(Integer.valueOf(((JBossOIL)this.getOriginalObject()).getServerBindPort()), null));

    }
    else if (bool_real && bool_target) {
      // both present, compare values
      if(((JBossOIL)this.getOriginalObject()).getServerBindPort() != ((JBossOIL)obj.getOriginalObject()).getServerBindPort() ) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossOILCompare - Diff = serverBindPort");
        results.addNestedResults("serverBindPort", new PrimitiveCompareResults(Integer.valueOf(((JBossOIL)this.getOriginalObject()).getServerBindPort()), Integer.valueOf(((JBossOIL)obj.getOriginalObject()).getServerBindPort())) );
      }
    }
  }
  catch(Exception ex) {
    logger.error(ex.toString(),ex);
  }
}

void compareAttribute_serverSocketFactory(JBossOILCompare obj, ObjectCompareResults results,
                                  boolean includeDynamic, boolean includeDeep,
                                  TwoDimensionalMap refMap) {
  try {
      Object left = null;
      Object right = null;
      if (((JBossOIL)this.getOriginalObject()).hasServerSocketFactory() ) {
        left = ((JBossOIL)this.getOriginalObject()).getServerSocketFactory();
        logger.debug("left=" + left);
      }
      if (((JBossOIL)obj.getOriginalObject()).hasServerSocketFactory() ) {
        right = ((JBossOIL)obj.getOriginalObject()).getServerSocketFactory();
        logger.debug("right=" + right);
      }
      if (null!=left || null!=right) {
        if ( null==left ) {
          results.addNestedResults("serverSocketFactory", new PrimitiveCompareResults(null, right) );
        }
        else if(null==right ) {
          results.addNestedResults("serverSocketFactory", new PrimitiveCompareResults(left, null) );
        }
        else if(!left.equals(right) ) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossOILCompare - Diff = serverSocketFactory");
          results.addNestedResults("serverSocketFactory", new PrimitiveCompareResults(left, right) );
        }
      }
  }
  catch(Exception ex) {
    logger.error(ex.toString(),ex);
  }
}



  /**
   * compare the object with another for deep dive equality evaluation
   * @param o another ICompare object - it is assumed the to object is the same class
   * @param includeDynamic  whether or not to include dynamic attributes in the comparison
   * @param includeDeep  whether or not to include nested java object in the comparison
   * @return ObjectCompareResults
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
                                            boolean includeDeep) {
    // A fresh refMap starts a new cycle-tracking scope for each top-level comparison.
    return compareObject(o, includeDynamic, includeDeep,
                         new TwoDimensionalMap());
  }


  /**
   * compare the object with another for deep dive equality evaluation
   * @param o another ICompare object
   * @param includeDynamic  whether or not to include dynamic attributes in the comparison
   * @param includeDeep  whether or not to include nested java object in the comparison
   * @param refMap a TwoDimensionalMap to manage circular references while iterating
   * @return ObjectCompareResults
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
                                            boolean includeDeep,
                                            TwoDimensionalMap refMap) {

    // The class names below are used only in the debug message. getModelObjectInterface is called
    // outside any try block, so a failure there propagates to the caller.
    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    Class modelObjectInterface = null;

    modelObjectInterface = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
    String leftActualClassName = modelObjectInterface.getName();
    modelObjectInterface = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
    String rightActualClassName = modelObjectInterface.getName();

    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
      }
    catch (Exception ex2) {
      logger.error(ex2.toString(), ex2);
    }

    // A pair already in refMap returns an empty result instead of recursing again, which stops
    // cycles between model objects from recursing without end. o is not cast here, so any
    // other compare type gets this result too.
    if (refMap.get(this, o) != null) { // reference previously encountered, and compared already, alot of recursion going on here
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }

    // Both full attribute sets are loaded before any comparison starts, so the parent compare and
    // the per-attribute helpers below read the same populated state.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();


    // The parent's results come first. The attributes specific to this class are added as nested
    // results on top of them, so a pair whose second object is not a JBossOILCompare still carries
    // the inherited differences when it is returned early below.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep,refMap);
    JBossOILCompare obj = null;
    try {
      // If the cast fails, only the inherited comparison is reported, and none of the six
      // attributes below are compared.
      obj = (JBossOILCompare) o;
    }
    catch (Exception ex) {
      return results;
    }


    compareAttribute_bindAddress(obj, results, includeDynamic, includeDeep,refMap);

    compareAttribute_clientSocketFactory(obj, results, includeDynamic, includeDeep,refMap);

    compareAttribute_enableTcpNoDelay(obj, results, includeDynamic, includeDeep,refMap);

    compareAttribute_readTimeout(obj, results, includeDynamic, includeDeep,refMap);

    compareAttribute_serverBindPort(obj, results, includeDynamic, includeDeep,refMap);

    compareAttribute_serverSocketFactory(obj, results, includeDynamic, includeDeep,refMap);

    return results;


  }



  /**
   * helper method to determine if a CompareObject contains at least one attribute with a non null value.
   * @param includeDynamic whether or not to consider dynamic attributes in the search for non null attribute
   * @param includeDeep whether or not to consider nested java object attributes in the search for non null attribute
   * @return boolean true if a non null attribute is found, false otherwise
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;

    this.getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (JBossOIL)this.getOriginalObject());

    try {
      // The checks return on the first attribute found with a value. If every attribute is absent,
      // or an exception is thrown, the method returns false.
      if (((JBossOIL)this.getOriginalObject()).hasBindAddress() ) {
        logger.trace("bindAddress="+ ((JBossOIL)this.getOriginalObject()).getBindAddress());
        if (((JBossOIL)this.getOriginalObject()).getBindAddress() != null ) {
          foundNotNullAttr = true;
          logger.trace("bindAddress is not null");
          return foundNotNullAttr;
        }

      }
      if (((JBossOIL)this.getOriginalObject()).hasClientSocketFactory() ) {
        logger.trace("clientSocketFactory="+ ((JBossOIL)this.getOriginalObject()).getClientSocketFactory());
        if (((JBossOIL)this.getOriginalObject()).getClientSocketFactory() != null ) {
          foundNotNullAttr = true;
          logger.trace("clientSocketFactory is not null");
          return foundNotNullAttr;
        }

      }
      // Primitive attributes count as non-null as soon as the has-flag is set, even when the value
      // is false or 0.
      if (((JBossOIL)this.getOriginalObject()).hasEnableTcpNoDelay() ) {
        logger.trace("enableTcpNoDelay="+ ((JBossOIL)this.getOriginalObject()).getEnableTcpNoDelay());
        foundNotNullAttr = true;
        logger.trace("enableTcpNoDelay is not null");
        return foundNotNullAttr;

      }
      if (((JBossOIL)this.getOriginalObject()).hasReadTimeout() ) {
        logger.trace("readTimeout="+ ((JBossOIL)this.getOriginalObject()).getReadTimeout());
        foundNotNullAttr = true;
        logger.trace("readTimeout is not null");
        return foundNotNullAttr;

      }
      if (((JBossOIL)this.getOriginalObject()).hasServerBindPort() ) {
        logger.trace("serverBindPort="+ ((JBossOIL)this.getOriginalObject()).getServerBindPort());
        foundNotNullAttr = true;
        logger.trace("serverBindPort is not null");
        return foundNotNullAttr;

      }
      if (((JBossOIL)this.getOriginalObject()).hasServerSocketFactory() ) {
        logger.trace("serverSocketFactory="+ ((JBossOIL)this.getOriginalObject()).getServerSocketFactory());
        if (((JBossOIL)this.getOriginalObject()).getServerSocketFactory() != null ) {
          foundNotNullAttr = true;
          logger.trace("serverSocketFactory is not null");
          return foundNotNullAttr;
        }

      }


    }
    catch(Exception ex) {
      logger.error(ex.toString(), ex);
    }



    return foundNotNullAttr;
  }




}
