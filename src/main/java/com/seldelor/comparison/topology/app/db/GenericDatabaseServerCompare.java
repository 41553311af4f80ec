package com.seldelor.comparison.topology.app.db;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.GenericDatabaseServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Class GenericDatabaseServerCompare can compare GenericDatabaseServer objects for similarity or differences.
 *
 */
public class GenericDatabaseServerCompare extends DatabaseServerCompare {

    private static Logger logger = LogFactory.getLogger(GenericDatabaseServerCompare.class);

    private GenericDatabaseServer originalObject = null;

    /**
     * Create a GenericDatabaseServerCompare object.
     *
     * @param originalObj An original object.
     */
    public GenericDatabaseServerCompare(GenericDatabaseServer originalObj) {
        this.originalObject = originalObj;
    }

    public GenericDatabaseServerCompare() {    }

    /**
     * Throws ClassCastException unless mo is a GenericDatabaseServer.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (GenericDatabaseServer) mo;
    }

    /**
     * Get the original object of this compare object.
     *
     * @return An original object.
     */
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Returns true if this object has the same guid with <tt>that</tt> object, false otherwise.
     *
     * @param o An object to be compared.
     * @return True if this object has the same guid with <tt>that</tt> object, false otherwise.
     */
    public boolean equals(Object o) {
        // Identity is the guid of the wrapped model object; anything that is not an ICompare, or
        // has no original object, throws and gives false.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Return the hash code of the guid of the original object.
     *
     * @return Hash code of the guid of the original object.
     */
    public int hashCode() {
        // Kept consistent with equals by hashing the same guid; the identity hash is used only
        // when the guid cannot be read.
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }

    }

    /**
    * Display the compare object.
    */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns true if this object is similar to <tt>obj</tt>, false otherwise.
     *
     * @param obj A GenericDatabaseServerCompare object to be compared.
     * @return True if this object is similar to <tt>obj</tt>, false otherwise.
     */
    public boolean similarObject(ICompare obj) {
        // Null gives false before any cast; an obj that does not wrap a GenericDatabaseServer
        // fails each group's cast, which the group catches and then counts as a mismatch.
        if (obj == null) {
            return false;
        }
        try {
            // Logging only; a failure reading either guid does not stop the comparison.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        
        
        boolean notSimilar = false;
                
        
        //attribute to be checked: name
        {
           logger.debug("attribute name: " + "name" );

            // Each group starts with notSimilar false, so the guard never skips it; a thrown
            // exception is logged and sets notSimilar, which counts the group as failed.
            if (notSimilar == false) {
                try {
                    Object left = null;
                    Object right = null;
                    
                    if(((GenericDatabaseServer)this.getOriginalObject()).hasName() ) {
                        left = ((GenericDatabaseServer)this.getOriginalObject()).getName();
                        logger.debug("left=" + left);
                    }
                    if(((GenericDatabaseServer)obj.getOriginalObject()).hasName() ) {
                        right = ((GenericDatabaseServer)obj.getOriginalObject()).getName();
                        logger.debug("right=" + right);
                    }
                    
                    
                    // A value missing on either side counts as a mismatch, so two servers that
                    // both lack a name are not similar on this group.
                    if (left == null || right == null) {
                        {notSimilar = true; }
                    } else {
                        if (!left.equals(right)) {
                            {notSimilar = true; }
                        } 
                    } 
                   

                } catch (Exception ex) {
                        logger.error(ex.toString(), ex);                    
                        notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar) ;

            }
            
            // a matching attribute group is enough for the objects to be similar
            if (notSimilar == false) {
                return true;
            }

            // Reset so the next group is judged on its own; a failed group never blocks a later
            // one.
            notSimilar = false;
        }
        
                
        
        //attribute to be checked: primarySAP
        {
           // primarySAP has no return or reset of its own, so its result carries into the keyName
           // group: a mismatch here makes keyName skip its check and count as a mismatch too.
           logger.debug("attribute name: " + "primarySAP" );

            if (notSimilar == false) {
                try {
                    Object left = null;
                    Object right = null;
                    
                    if(((GenericDatabaseServer)this.getOriginalObject()).hasPrimarySAP() ) {
                        left = ((GenericDatabaseServer)this.getOriginalObject()).getPrimarySAP();
                        logger.debug("left=" + left);
                    }
                    if(((GenericDatabaseServer)obj.getOriginalObject()).hasPrimarySAP() ) {
                        right = ((GenericDatabaseServer)obj.getOriginalObject()).getPrimarySAP();
                        logger.debug("right=" + right);
                    }
                    
                    
                    if (left == null || right == null) {
                        {notSimilar = true; }
                    } else {
                        // Bind addresses are matched with BindAddressCompare similarity, not
                        // equals, so two distinct objects can still count as the same address.
                        if (!(new BindAddressCompare(((GenericDatabaseServer)this.getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((GenericDatabaseServer)obj.getOriginalObject()).getPrimarySAP())))) {
                            {notSimilar = true; }
                        } 
                    } 
                   

                } catch (Exception ex) {
                        logger.error(ex.toString(), ex);                    
                        notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar) ;

            }
        }
        
                
        
        //attribute to be checked: keyName
        {
           // Forms one group with primarySAP: similar is returned only if primarySAP and keyName
           // both match, or if an exception is thrown while checking either.
           logger.debug("attribute name: " + "keyName" );

            if (notSimilar == false) {
                try {
                    Object left = null;
                    Object right = null;
                    
                    if(((GenericDatabaseServer)this.getOriginalObject()).hasKeyName() ) {
                        left = ((GenericDatabaseServer)this.getOriginalObject()).getKeyName();
                        logger.debug("left=" + left);
                    }
                    if(((GenericDatabaseServer)obj.getOriginalObject()).hasKeyName() ) {
                        right = ((GenericDatabaseServer)obj.getOriginalObject()).getKeyName();
                        logger.debug("right=" + right);
                    }
                    
                    
                    if (left == null || right == null) {
                        {notSimilar = true; }
                    } else {
                        if (!left.equals(right)) {
                            {notSimilar = true; }
                        } 
                    } 
                   

                } catch (Exception ex) {
                        logger.error(ex.toString(), ex);                    
                        notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar) ;

            }
            
            // a matching attribute group is enough for the objects to be similar
            if (notSimilar == false) {
                return true;
            }

            notSimilar = false;
        }
        
                
        
        //attribute to be checked: managedSystemName
        {
           // A single-attribute group; equal managed system names alone make the objects similar.
           logger.debug("attribute name: " + "managedSystemName" );

            if (notSimilar == false) {
                try {
                    Object left = null;
                    Object right = null;
                    
                    if(((GenericDatabaseServer)this.getOriginalObject()).hasManagedSystemName() ) {
                        left = ((GenericDatabaseServer)this.getOriginalObject()).getManagedSystemName();
                        logger.debug("left=" + left);
                    }
                    if(((GenericDatabaseServer)obj.getOriginalObject()).hasManagedSystemName() ) {
                        right = ((GenericDatabaseServer)obj.getOriginalObject()).getManagedSystemName();
                        logger.debug("right=" + right);
                    }
                    
                    
                    if (left == null || right == null) {
                        {notSimilar = true; }
                    } else {
                        if (!left.equals(right)) {
                            {notSimilar = true; }
                        } 
                    } 
                   

                } catch (Exception ex) {
                        logger.error(ex.toString(), ex);                    
                        notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar) ;

            }
            
            // a matching attribute group is enough for the objects to be similar
            if (notSimilar == false) {
                return true;
            }

            notSimilar = false;
        }
        
                
        
        //attribute to be checked: openId
        {
           // A single-attribute group; equal openId values alone make the objects similar.
           logger.debug("attribute name: " + "openId" );

            if (notSimilar == false) {
                try {
                    Object left = null;
                    Object right = null;
                    
                    if(((GenericDatabaseServer)this.getOriginalObject()).hasOpenId() ) {
                        left = ((GenericDatabaseServer)this.getOriginalObject()).getOpenId();
                        logger.debug("left=" + left);
                    }
                    if(((GenericDatabaseServer)obj.getOriginalObject()).hasOpenId() ) {
                        right = ((GenericDatabaseServer)obj.getOriginalObject()).getOpenId();
                        logger.debug("right=" + right);
                    }
                    
                    
                    if (left == null || right == null) {
                        {notSimilar = true; }
                    } else {
                        if (!left.equals(right)) {
                            {notSimilar = true; }
                        } 
                    } 
                   

                } catch (Exception ex) {
                        logger.error(ex.toString(), ex);                    
                        notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar) ;

            }
            
            // a matching attribute group is enough for the objects to be similar
            if (notSimilar == false) {
                return true;
            }

            notSimilar = false;
        }
        
                
        
        //attribute to be checked: ipAddress
        {
           // First of three linked checks, ipAddress then portNumber; a mismatch here makes the
           // port check skip and count as a mismatch.
           logger.debug("attribute name: " + "ipAddress" );

            if (notSimilar == false) {
                try {
                    Object left = null;
                    Object right = null;
                    
                    if(((GenericDatabaseServer)this.getOriginalObject()).hasIpAddress() ) {
                        left = ((GenericDatabaseServer)this.getOriginalObject()).getIpAddress();
                        logger.debug("left=" + left);
                    }
                    if(((GenericDatabaseServer)obj.getOriginalObject()).hasIpAddress() ) {
                        right = ((GenericDatabaseServer)obj.getOriginalObject()).getIpAddress();
                        logger.debug("right=" + right);
                    }
                    
                    
                    if (left == null || right == null) {
                        {notSimilar = true; }
                    } else {
                        // Addresses are matched with IpAddressCompare similarity rather than
                        // object equality.
                        if (!(new IpAddressCompare(((GenericDatabaseServer)this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((GenericDatabaseServer)obj.getOriginalObject()).getIpAddress())))) {
                            {notSimilar = true; }
                        } 
                    } 
                   

                } catch (Exception ex) {
                        logger.error(ex.toString(), ex);                    
                        notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar) ;

            }
        }
        
                
        
        //attribute to be checked: portNumber
        {
           // The port is a primitive, so presence is read from hasPortNumber rather than from a
           // null check.
           logger.debug("attribute name: " + "portNumber" );

            if (notSimilar == false) {
                try {
                    //we use 1 for has, and 0 for hasNot
                    int left = 0;       
                    int right = 0;

                    if(((GenericDatabaseServer)this.getOriginalObject()).hasPortNumber() ) {
                        left = 1;
                    }
                    if(((GenericDatabaseServer)obj.getOriginalObject()).hasPortNumber() ) {
                        right = 1;
                    }                    
                   
                    // Both sides need a port and the ports must be equal; if either side lacks
                    // one, the group does not match.
                    if (left == 1 && right == 1) {
                        if ((((GenericDatabaseServer)this.getOriginalObject()).getPortNumber() != ((GenericDatabaseServer)obj.getOriginalObject()).getPortNumber())) {
                            {notSimilar = true; }
                        } else {
                                logger.debug("left=" + ((GenericDatabaseServer)this.getOriginalObject()).getPortNumber() + "; right=" + ((GenericDatabaseServer)obj.getOriginalObject()).getPortNumber());

                        }
                    } else {
                        {notSimilar = true; }
                    }
                   

                } catch (Exception ex) {
                        logger.error(ex.toString(), ex);                    
                        notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar) ;

            }
            
            // a matching attribute group is enough for the objects to be similar
            if (notSimilar == false) {
                return true;
            }

            // Reset before the last chain, ipAddress, connectsTo and portNumber, which has no
            // early return and falls through to the final result.
            notSimilar = false;
        }
        
                
        
        //attribute to be checked: ipAddress
        {
           // Repeats the ipAddress check as the first link of the last chain; a mismatch here
           // makes connectsTo and the port check skip.
           logger.debug("attribute name: " + "ipAddress" );

            if (notSimilar == false) {
                try {
                    Object left = null;
                    Object right = null;
                    
                    if(((GenericDatabaseServer)this.getOriginalObject()).hasIpAddress() ) {
                        left = ((GenericDatabaseServer)this.getOriginalObject()).getIpAddress();
                        logger.debug("left=" + left);
                    }
                    if(((GenericDatabaseServer)obj.getOriginalObject()).hasIpAddress() ) {
                        right = ((GenericDatabaseServer)obj.getOriginalObject()).getIpAddress();
                        logger.debug("right=" + right);
                    }
                    
                    
                    if (left == null || right == null) {
                        {notSimilar = true; }
                    } else {
                        if (!(new IpAddressCompare(((GenericDatabaseServer)this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((GenericDatabaseServer)obj.getOriginalObject()).getIpAddress())))) {
                            {notSimilar = true; }
                        } 
                    } 
                   

                } catch (Exception ex) {
                        logger.error(ex.toString(), ex);                    
                        notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar) ;

            }
        }
        
            
                          //attribute to be checked: connectsTo
                          {
                             logger.debug("attribute name: " + "connectsTo" );
            
                              if (notSimilar == false) {
                                  try {
                                      Object left = null;
                                      Object right = null;
                                      
                                      if(((GenericDatabaseServer)this.getOriginalObject()).hasConnectsTo() ) {
                                          left = ((GenericDatabaseServer)this.getOriginalObject()).getConnectsTo();
                                          logger.debug("left=" + left);
                                      }
                                      if(((GenericDatabaseServer)obj.getOriginalObject()).hasConnectsTo() ) {
                                          right = ((GenericDatabaseServer)obj.getOriginalObject()).getConnectsTo();
                                          logger.debug("right=" + right);
                                      }
                                      
                                      
                                      if (left == null || right == null) {
                                          {notSimilar = true; }
                                      } else {
                                          // connectsTo values are matched with
                                          // SSoftwareServerCompare similarity, not equals.
                                          if (!(new SSoftwareServerCompare(((GenericDatabaseServer)this.getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((GenericDatabaseServer)obj.getOriginalObject()).getConnectsTo())))) {
                                              {notSimilar = true; }
                                          } 
                                      } 
                                     
                      
                                  } catch (Exception ex) {
                                          logger.error(ex.toString(), ex);                    
                                          notSimilar = true;
                                  }
                                  logger.debug("notSimilar=" + notSimilar) ;
                      
                              }
                          }  
                          
        
                                    
            
        
        //attribute to be checked: portNumber
        {
           logger.debug("attribute name: " + "portNumber" );

            if (notSimilar == false) {
                try {
                    //we use 1 for has, and 0 for hasNot
                    int left = 0;       
                    int right = 0;

                    if(((GenericDatabaseServer)this.getOriginalObject()).hasPortNumber() ) {
                        left = 1;
                    }
                    if(((GenericDatabaseServer)obj.getOriginalObject()).hasPortNumber() ) {
                        right = 1;
                    }                    
                   
                    // This check matches only when neither side has a port; then the two
                    // getPortNumber values are still compared. If either side has a port, the
                    // check fails. Example: ports 1521 and 1521 on both sides still give a
                    // mismatch here.
                    if (left == 0 && right == 0) {
                        if ((((GenericDatabaseServer)this.getOriginalObject()).getPortNumber() != ((GenericDatabaseServer)obj.getOriginalObject()).getPortNumber())) {
                            {notSimilar = true; }
                        } else {
                                logger.debug("left=" + ((GenericDatabaseServer)this.getOriginalObject()).getPortNumber() + "; right=" + ((GenericDatabaseServer)obj.getOriginalObject()).getPortNumber());

                        }
                    } else {
                        {notSimilar = true; }
                    }
                   

                } catch (Exception ex) {
                        logger.error(ex.toString(), ex);                    
                        notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar) ;

            }
        }
        
                
        // Reached only when no earlier group returned, so the result is that of the last chain
        // alone.
        if (notSimilar == false) {
            return true;
        }

        return false;
    }

    /**
     * Compare the attribute "genericType" of this and <tt>obj</tt>, if there's difference of this attribute add this difference to a compare results.
     * @param obj A GenericDatabaseServerCompare object to be compared.
     * @param objResults A compare results.
     * @param includeDynamic Indicates whether features with dynamic multiplicity should be included in the compare.
     * @param includeDeep Indicates whether children objects should recursively be included in the compare.
     * @param refMap Keep track of compares that may be in progress to prevent dead loops.
     */
    void compareAttribute_genericType(GenericDatabaseServerCompare obj, ObjectCompareResults objResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((GenericDatabaseServer) this.getOriginalObject()).hasGenericType()) {
                left = ((GenericDatabaseServer) this.getOriginalObject()).getGenericType();
                logger.debug("left=" + left);
            }
            if (((GenericDatabaseServer) obj.getOriginalObject()).hasGenericType()) {
                right = ((GenericDatabaseServer) obj.getOriginalObject()).getGenericType();
                logger.debug("right=" + right);
            }


            // A value present on only one side is a difference, recorded with null on the missing
            // side.
            if (left == null && right != null) {
                PrimitiveCompareResults primResult = new PrimitiveCompareResults((Object) null, right);

                objResults.addNestedResults("genericType", primResult);
            } else if (left != null && right == null) {
                PrimitiveCompareResults primResult = new PrimitiveCompareResults(left, (Object) null);

                objResults.addNestedResults("genericType", primResult);
            } else if (left != null && right != null) {

                // Both present and unequal is a difference; both absent records nothing.
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.db.GenericDatabaseServerCompare - Diff = " + "genericType");
                    PrimitiveCompareResults primResult = new PrimitiveCompareResults(left, right);
                    objResults.addNestedResults("genericType", primResult);

                }

            }

        } catch (Exception ex) {
            // A failure, such as obj not wrapping a GenericDatabaseServer, is logged and adds no
            // result for genericType.
            logger.error(ex.toString(), ex);
        }
    }


    /**
     * Compare this object with <tt>o</tt> for differences.
     *
     * @param o An object to be compared.
     * @param includeDynamic Indicates whether features with dynamic multiplicity should be included in the compare.
     * @param includeDeep Indicates whether children objects should recursively be included in the compare.
     *
     * @return Difference between this object and <tt>o</tt>.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level compare starts with a fresh map, so compares already done in earlier
        // calls do not suppress this one.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    /**
     * Compare this object with <tt>o</tt> for differences.
     *
     * @param o An object to be compared.
     * @param includeDynamic Indicates whether features with dynamic multiplicity should be included in the compare.
     * @param includeDeep Indicates whether children objects should recursively be included in the compare.
     * @param refMap Keep track of compares that may be in progress to prevent dead loops.
     *
     * @return The compare results ( any differences between this object and <tt>o</tt>).
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

            // These reads come before any try, so a null o or original object throws out of this
            // method.
            ModelObject thisOriginalObject = this.getOriginalObject();
            ModelObject thatOriginalObject = o.getOriginalObject();
            String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
            String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

            try {
                logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }

            //for dead loops....
            if (refMap.get(this, o) != null) {
                logger.debug("this " + this + " and o " + o + " have been compared already");

                ObjectCompareResults objResults = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
                //return the empty object...
                return objResults;
            }


            //load all sub objects of both this object and that object
            thisOriginalObject.getAllAttributes();
            thatOriginalObject.getAllAttributes();

            // The superclass records differences in inherited attributes; only genericType is
            // added here.
            ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

            GenericDatabaseServerCompare obj = null;

            try {
                // If o is another compare type, only the superclass results are returned.
                obj = (GenericDatabaseServerCompare) o;
            } catch (Exception ex) {
                return results;
            }


        //attribute to be checked: genericType
        {
            compareAttribute_genericType(obj, results, includeDynamic, includeDeep, refMap);
        }

            return results;

    }





    /**
     * Returns true if this object has not null attributes, false otherwise.
     *
     * @param includeDynamic Indicates whether features with dynamic multiplicity should be included in the compare.
     * @param includeDeep Indicates whether children objects should recursively be included in the compare.
     *
     * @return True if this object has not null attributes, false otherwise.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        ModelObject thisOriginalObject = this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + ((GenericDatabaseServer) thisOriginalObject));

        try {


            //attribute to be checked: genericType
            {
                // Only genericType is inspected; a missing genericType gives false at once.
                if( ((GenericDatabaseServer)thisOriginalObject).hasGenericType() ) {
                
                    logger.trace("genericType" + "=" + ((GenericDatabaseServer)thisOriginalObject).getGenericType());
                    // A genericType that is set but null falls through and gives false.
                    if (((GenericDatabaseServer)thisOriginalObject).getGenericType() != null) {

                        logger.trace("genericType is not null");

                        foundNotNullAttr = true;
                        return foundNotNullAttr;


                    }
                } else {
                    return foundNotNullAttr;
                }
            }


        } catch (Exception classNotFound) {
            logger.error(classNotFound.toString(), classNotFound);

        }


        return foundNotNullAttr;
    }


}
