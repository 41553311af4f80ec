/*
 * Compares two user preference model objects attribute by attribute and reports each difference as
 * a nested entry in an ObjectCompareResults. Each instance wraps one UserPreference in a single
 * field, and every method reads it back through getOriginalObject and casts it to UserPreference.
 * compareObject first records the pair of wrappers in a shared TwoDimensionalMap, then casts the
 * other side to this class and runs one compareAttribute method per attribute, each adding a
 * PrimitiveCompareResults only when the two sides differ. similarObject matches two preferences on
 * userName alone, while equals and hashCode go by guid. hasNotNullAttr reports whether the wrapped
 * preference carries any attribute value at all.
 */
package com.seldelor.comparison.gui.preferences;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.gui.preferences.UserPreference;
import com.seldelor.platform.util.TwoDimensionalMap;


/**
 * Extends ICompare, so callers holding ICompare references reach these overrides. The other side
 * handed to compareObject must itself be an instance of this class for any attribute to be
 * compared.
 */
public class UserPreferenceCompare extends ICompare
{
   /**
    * Shared by all instances. Debug and trace output logs attribute values as they are read. Error
    * output records the exceptions that the comparison methods catch instead of throwing.
    */
   private static Logger logger = LogFactory.getLogger(UserPreferenceCompare.class);
   
   /**
    * Null after the no-argument constructor until setOriginalObject is called. While null, equals
    * returns false, hashCode and toString fall back to the superclass versions, and hasNotNullAttr
    * returns false.
    */
   private UserPreference originalObject = null;
   
   
    /**
     * Constructor. Wraps the given user preference for comparison.
     */
    public UserPreferenceCompare(UserPreference originalObject) { 
        // Only the reference is stored, so later changes made to the same preference object show
        // up in later comparisons.
        this.originalObject = originalObject;
    }
    
       /**
   * Sets the original_object value for this object.
   * 
   * @param mo
   */
   public void setOriginalObject(ModelObject mo)
   {
      // The cast throws ClassCastException for any ModelObject that is not a UserPreference, and
      // the field then keeps its old value. A null argument passes the cast and clears the field.
      this.originalObject = (UserPreference) mo;
   }

   /**
   * Gets the original_object value for this object.
   * 
   * @return original_object
   */
   public ModelObject getOriginalObject()
   {
      // Typed as ModelObject, which is why every method in this class casts the result back to
      // UserPreference before reading attributes.
      return originalObject;
   }
   
   
   /**
    * Leaves originalObject null, so setOriginalObject has to be called before this instance takes
    * part in a comparison.
    */
   public UserPreferenceCompare() {
       super();
   }
   
    /**
     * Two wrappers are equal when their wrapped objects have equal guids, and the other side may
     * be any ICompare, not only this class. Every failure yields false. A null o throws
     * NullPointerException at getOriginalObject, a non-ICompare argument throws
     * ClassCastException, and a missing original object or null guid throws at getGuid. So a
     * wrapper whose guid is null is not even equal to itself.
     */
    public boolean equals(Object o){
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // Equality of objects is based on equality of guid
            return(thisOrig.getGuid().equals(thatOrig.getGuid()));
        }
        catch(Exception e){
            return false;
        }
    }
    
    /**
     * Hashes the guid so that wrappers equal under equals share a hash code. When the original
     * object or its guid is null, super.hashCode() is used instead; equals never reports such a
     * wrapper equal to another.
     */
    public int hashCode(){
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch(Exception e){
            return super.hashCode();
        }
    }
    
    /**
     * Produces the class name followed by " of guid:" and the guid. A null guid is printed as
     * "null", so the fallback to super.toString() happens only when there is no original object.
     */
    public String toString(){
        try {
            return getClass().getName() + " of guid:"+ getOriginalObject().getGuid();
        } catch(Exception e){
            return super.toString();
        }
    }
   
   /**
    * Returns true only when both preferences have userName set and the two values are equal by
    * equals. A null obj returns false at once. Any exception while reading, such as obj wrapping a
    * different ModelObject type, is logged and counted as not similar.
    */
   public boolean  similarObject(ICompare obj)
   {
      if (obj == null)
         return false;
      
      try
      {
        // Kept in its own try so that a missing original object or guid only produces an error log
        // here. The userName check below still runs and meets the same failure in its own handler.
        logger.debug("similarObject called for : "+ this.getOriginalObject().getGuid() +" and "+ obj.getOriginalObject().getGuid());
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
      
      // Starts false and turns true at the first failed check. The attribute block below runs only
      // while it is still false.
      boolean notSimilar = false;

      logger.debug("attribute name: userName");
      if (notSimilar == false)
      {
         try
         {
            Object left = null;
            Object right = null;
            if (((UserPreference) this.getOriginalObject()).hasUserName() == true)
            {
               left = ((UserPreference) this.getOriginalObject()).getUserName();
               logger.debug("left="+left);
            }
            if (((UserPreference) obj.getOriginalObject()).hasUserName() == true)
            {
               right = ((UserPreference) obj.getOriginalObject()).getUserName();
               logger.debug("right="+right);
            }
            // Worked cases: left "u1" and right "u1" are similar. Left "u1" with right unset is
            // not similar. Both unset are also not similar, because a value missing on either side
            // counts as a mismatch.
            if( (left != null) && (right != null))
            {
               if ((left.equals(right)) == false)
                  notSimilar = true;
            }
            else
               notSimilar = true;
         }
         catch(Exception e)
         {
            logger.error(e.toString(), e);
            // Any exception during the read turns into a mismatch rather than propagating to the
            // caller.
            notSimilar = true;
         }
         logger.debug("notSimilar="+notSimilar);
      }
      
      if (notSimilar == false)
         return true;
      else
         return false;
    }
   
   

    /**
     * Uses the has-flags, not the values, to choose between three cases. If only the right side
     * has XA set, the entry is (null, right value). If only the left side has it set, the entry is
     * (left value, null). If neither side has it set, nothing is added. When both are set, two
     * values with the same String.valueOf text count as equal even if equals would disagree, and a
     * null value compares as the text "null".
     */
    void compareAttribute_XA(UserPreferenceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
       try
       {
          // Because presence comes from the flag, a side whose XA is flagged as set but holds
          // null, against an unset side, still records an entry of (null, null).
          boolean left = ((UserPreference) this.getOriginalObject()).hasXA();
          boolean right = ((UserPreference) obj.getOriginalObject()).hasXA();
          if ( (left == true) || (right == true) )
          {
             if ( (left == false) && (right == true) )
             {
                results.addNestedResults("XA", new PrimitiveCompareResults(null, ((UserPreference) obj.getOriginalObject()).getXA()));
             }
             else if ( (left == true) && (right == false) )
             {
                results.addNestedResults("XA", new PrimitiveCompareResults(((UserPreference) this.getOriginalObject()).getXA(), null));
             }
             else
             {
                // The values are compared by their text (String.valueOf) with equals.
                if (!String.valueOf(((UserPreference) this.getOriginalObject()).getXA()).equals(String.valueOf(((UserPreference) obj.getOriginalObject()).getXA())))
                {
                    logger.debug("com.seldelor.comparison.gui.preferences.UserPreferenceCompare - Diff = XA");
                    results.addNestedResults("XA", new PrimitiveCompareResults(((UserPreference) this.getOriginalObject()).getXA(), ((UserPreference) obj.getOriginalObject()).getXA()));
                }
             }
          }
       }
       catch(Exception e)
       {
          // An exception, such as a ClassCastException when either original is not a
          // UserPreference, is logged and leaves results with no XA entry. compareObject then
          // carries on with the next attribute.
          logger.error(e.toString(), e);
       }
    }

    /**
     * Same three-way flag logic as compareAttribute_XA. When XD is set on both sides, the two
     * values are compared by their String.valueOf text.
     */
    void compareAttribute_XD(UserPreferenceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
       try
       {
          boolean left = ((UserPreference) this.getOriginalObject()).hasXD();
          boolean right = ((UserPreference) obj.getOriginalObject()).hasXD();
          if ( (left == true) || (right == true) )
          {
             if ( (left == false) && (right == true) )
             {
                results.addNestedResults("XD", new PrimitiveCompareResults(null, ((UserPreference) obj.getOriginalObject()).getXD()));
             }
             else if ( (left == true) && (right == false) )
             {
                results.addNestedResults("XD", new PrimitiveCompareResults(((UserPreference) this.getOriginalObject()).getXD(), null));
             }
             else
             {
                if (!String.valueOf(((UserPreference) this.getOriginalObject()).getXD()).equals(String.valueOf(((UserPreference) obj.getOriginalObject()).getXD())))
                {
                    logger.debug("com.seldelor.comparison.gui.preferences.UserPreferenceCompare - Diff = XD");
                    results.addNestedResults("XD", new PrimitiveCompareResults(((UserPreference) this.getOriginalObject()).getXD(), ((UserPreference) obj.getOriginalObject()).getXD()));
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
     * Here the has-flag only controls whether the value is read. An unset attribute and a set
     * attribute holding null both become null, so they compare as equal and add nothing. If
     * exactly one side is null, the entry is (null, value) or (value, null). Two non-null values
     * differ when equals returns false.
     */
    void compareAttribute_addressScope(UserPreferenceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
       try
       {
          Object left = null;
          Object right = null;
          if (((UserPreference) this.getOriginalObject()).hasAddressScope() == true)
          {
             left = ((UserPreference) this.getOriginalObject()).getAddressScope();
             logger.debug("left="+left);
          }
          if (((UserPreference) obj.getOriginalObject()).hasAddressScope() == true)
          {
             right = ((UserPreference) obj.getOriginalObject()).getAddressScope();
             logger.debug("right="+right);
          }
          if ( (left != null) || (right != null) )
          {
           if (left == null)
              results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
           else if (right == null)
              results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
           else
           {
              if ((left.equals(right)) == false)
              {
                 logger.debug("com.seldelor.comparison.gui.preferences.UserPreferenceCompare - Diff = addressScope");
                 results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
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
     * Uses the flag-based three-way split of compareAttribute_XA. When both sides are set, the
     * getter results are compared directly with != rather than by their text.
     */
    void compareAttribute_adminState(UserPreferenceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
       try
       {
          boolean left = ((UserPreference) this.getOriginalObject()).hasAdminState();
          boolean right = ((UserPreference) obj.getOriginalObject()).hasAdminState();
          if ( (left == true) || (right == true) )
          {
             if ( (left == false) && (right == true) )
             {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((UserPreference) obj.getOriginalObject()).getAdminState()));
             }
             else if ( (left == true) && (right == false) )
             {
                results.addNestedResults("adminState", new PrimitiveCompareResults(((UserPreference) this.getOriginalObject()).getAdminState(), null));
             }
             else
             {
                if (((UserPreference) this.getOriginalObject()).getAdminState()!= (((UserPreference) obj.getOriginalObject()).getAdminState()))
                {
                    logger.debug("com.seldelor.comparison.gui.preferences.UserPreferenceCompare - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((UserPreference) this.getOriginalObject()).getAdminState(), ((UserPreference) obj.getOriginalObject()).getAdminState()));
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
     * Same as compareAttribute_adminState, for bidiFlag: the has-flags pick the one-sided cases,
     * and != compares the two values when both are set.
     */
    void compareAttribute_bidiFlag(UserPreferenceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
       try
       {
          boolean left = ((UserPreference) this.getOriginalObject()).hasBidiFlag();
          boolean right = ((UserPreference) obj.getOriginalObject()).hasBidiFlag();
          if ( (left == true) || (right == true) )
          {
             if ( (left == false) && (right == true) )
             {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((UserPreference) obj.getOriginalObject()).getBidiFlag()));
             }
             else if ( (left == true) && (right == false) )
             {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((UserPreference) this.getOriginalObject()).getBidiFlag(), null));
             }
             else
             {
                if (((UserPreference) this.getOriginalObject()).getBidiFlag()!= (((UserPreference) obj.getOriginalObject()).getBidiFlag()))
                {
                    logger.debug("com.seldelor.comparison.gui.preferences.UserPreferenceCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((UserPreference) this.getOriginalObject()).getBidiFlag(), ((UserPreference) obj.getOriginalObject()).getBidiFlag()));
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
     * Follows the null-based pattern of compareAttribute_addressScope: an unset bidiFormat reads
     * as null, and two non-null values differ when equals returns false.
     */
    void compareAttribute_bidiFormat(UserPreferenceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
       try
       {
          Object left = null;
          Object right = null;
          if (((UserPreference) this.getOriginalObject()).hasBidiFormat() == true)
          {
             left = ((UserPreference) this.getOriginalObject()).getBidiFormat();
             logger.debug("left="+left);
          }
          if (((UserPreference) obj.getOriginalObject()).hasBidiFormat() == true)
          {
             right = ((UserPreference) obj.getOriginalObject()).getBidiFormat();
             logger.debug("right="+right);
          }
          if ( (left != null) || (right != null) )
          {
           if (left == null)
              results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
           else if (right == null)
              results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
           else
           {
              if ((left.equals(right)) == false)
              {
                 logger.debug("com.seldelor.comparison.gui.preferences.UserPreferenceCompare - Diff = bidiFormat");
                 results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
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
     * Null-based pattern as in compareAttribute_addressScope, applied to cmdbSource.
     */
    void compareAttribute_cmdbSource(UserPreferenceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
       try
       {
          Object left = null;
          Object right = null;
          if (((UserPreference) this.getOriginalObject()).hasCmdbSource() == true)
          {
             left = ((UserPreference) this.getOriginalObject()).getCmdbSource();
             logger.debug("left="+left);
          }
          if (((UserPreference) obj.getOriginalObject()).hasCmdbSource() == true)
          {
             right = ((UserPreference) obj.getOriginalObject()).getCmdbSource();
             logger.debug("right="+right);
          }
          if ( (left != null) || (right != null) )
          {
           if (left == null)
              results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
           else if (right == null)
              results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
           else
           {
              if ((left.equals(right)) == false)
              {
                 logger.debug("com.seldelor.comparison.gui.preferences.UserPreferenceCompare - Diff = cmdbSource");
                 results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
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
     * Reads createdBy from both sides without checking any has-flag, so only null decides
     * presence. One null side records (null, value) or (value, null). Two nulls add nothing. Two
     * non-null values are compared with equals.
     */
    void compareAttribute_createdBy(UserPreferenceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
       try
       {
          Object left = null;
          Object right = null;
          left = ((UserPreference) this.getOriginalObject()).getCreatedBy();
          logger.debug("left="+left);
          right = ((UserPreference) obj.getOriginalObject()).getCreatedBy();
          logger.debug("right="+right);
          if ( (left != null) || (right != null) )
          {
           if (left == null)
              results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
           else if (right == null)
              results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
           else
           {
              if ((left.equals(right)) == false)
              {
                 logger.debug("com.seldelor.comparison.gui.preferences.UserPreferenceCompare - Diff = createdBy");
                 results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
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
     * Null-based pattern as in compareAttribute_addressScope: an unset description reads as null
     * before the comparison.
     */
    void compareAttribute_description(UserPreferenceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
       try
       {
          Object left = null;
          Object right = null;
          if (((UserPreference) this.getOriginalObject()).hasDescription() == true)
          {
             left = ((UserPreference) this.getOriginalObject()).getDescription();
             logger.debug("left="+left);
          }
          if (((UserPreference) obj.getOriginalObject()).hasDescription() == true)
          {
             right = ((UserPreference) obj.getOriginalObject()).getDescription();
             logger.debug("right="+right);
          }
          if ( (left != null) || (right != null) )
          {
           if (left == null)
              results.addNestedResults("description", new PrimitiveCompareResults(null, right));
           else if (right == null)
              results.addNestedResults("description", new PrimitiveCompareResults(left, null));
           else
           {
              if ((left.equals(right)) == false)
              {
                 logger.debug("com.seldelor.comparison.gui.preferences.UserPreferenceCompare - Diff = description");
                 results.addNestedResults("description", new PrimitiveCompareResults(left, right));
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
     * Null-based pattern as in compareAttribute_addressScope, applied to hierarchyDomain.
     */
    void compareAttribute_hierarchyDomain(UserPreferenceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
       try
       {
          Object left = null;
          Object right = null;
          if (((UserPreference) this.getOriginalObject()).hasHierarchyDomain() == true)
          {
             left = ((UserPreference) this.getOriginalObject()).getHierarchyDomain();
             logger.debug("left="+left);
          }
          if (((UserPreference) obj.getOriginalObject()).hasHierarchyDomain() == true)
          {
             right = ((UserPreference) obj.getOriginalObject()).getHierarchyDomain();
             logger.debug("right="+right);
          }
          if ( (left != null) || (right != null) )
          {
           if (left == null)
              results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
           else if (right == null)
              results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
           else
           {
              if ((left.equals(right)) == false)
              {
                 logger.debug("com.seldelor.comparison.gui.preferences.UserPreferenceCompare - Diff = hierarchyDomain");
                 results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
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
     * Null-based pattern as in compareAttribute_addressScope, applied to hierarchyType.
     */
    void compareAttribute_hierarchyType(UserPreferenceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
       try
       {
          Object left = null;
          Object right = null;
          if (((UserPreference) this.getOriginalObject()).hasHierarchyType() == true)
          {
             left = ((UserPreference) this.getOriginalObject()).getHierarchyType();
             logger.debug("left="+left);
          }
          if (((UserPreference) obj.getOriginalObject()).hasHierarchyType() == true)
          {
             right = ((UserPreference) obj.getOriginalObject()).getHierarchyType();
             logger.debug("right="+right);
          }
          if ( (left != null) || (right != null) )
          {
           if (left == null)
              results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
           else if (right == null)
              results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
           else
           {
              if ((left.equals(right)) == false)
              {
                 logger.debug("com.seldelor.comparison.gui.preferences.UserPreferenceCompare - Diff = hierarchyType");
                 results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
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
     * Null-based pattern as in compareAttribute_addressScope, applied to label.
     */
    void compareAttribute_label(UserPreferenceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
       try
       {
          Object left = null;
          Object right = null;
          if (((UserPreference) this.getOriginalObject()).hasLabel() == true)
          {
             left = ((UserPreference) this.getOriginalObject()).getLabel();
             logger.debug("left="+left);
          }
          if (((UserPreference) obj.getOriginalObject()).hasLabel() == true)
          {
             right = ((UserPreference) obj.getOriginalObject()).getLabel();
             logger.debug("right="+right);
          }
          if ( (left != null) || (right != null) )
          {
           if (left == null)
              results.addNestedResults("label", new PrimitiveCompareResults(null, right));
           else if (right == null)
              results.addNestedResults("label", new PrimitiveCompareResults(left, null));
           else
           {
              if ((left.equals(right)) == false)
              {
                 logger.debug("com.seldelor.comparison.gui.preferences.UserPreferenceCompare - Diff = label");
                 results.addNestedResults("label", new PrimitiveCompareResults(left, right));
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
     * Like compareAttribute_createdBy, reads lastModifiedBy without a has-flag, so a null getter
     * result is the only way a side counts as absent.
     */
    void compareAttribute_lastModifiedBy(UserPreferenceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
       try
       {
          Object left = null;
          Object right = null;
          left = ((UserPreference) this.getOriginalObject()).getLastModifiedBy();
          logger.debug("left="+left);
          right = ((UserPreference) obj.getOriginalObject()).getLastModifiedBy();
          logger.debug("right="+right);
          if ( (left != null) || (right != null) )
          {
           if (left == null)
              results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
           else if (right == null)
              results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
           else
           {
              if ((left.equals(right)) == false)
              {
                 logger.debug("com.seldelor.comparison.gui.preferences.UserPreferenceCompare - Diff = lastModifiedBy");
                 results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
              }
           }
          }
       }
       catch(Exception e)
       {
          logger.error(e.toString(), e);
       }
    }

    void compareAttribute_lastModifiedTime(UserPreferenceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    }

    /**
     * Flag-based three-way split with a direct != comparison when both sides have lastStoredTime
     * set, as in compareAttribute_adminState.
     */
    void compareAttribute_lastStoredTime(UserPreferenceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
       try
       {
          boolean left = ((UserPreference) this.getOriginalObject()).hasLastStoredTime();
          boolean right = ((UserPreference) obj.getOriginalObject()).hasLastStoredTime();
          if ( (left == true) || (right == true) )
          {
             if ( (left == false) && (right == true) )
             {
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((UserPreference) obj.getOriginalObject()).getLastStoredTime()));
             }
             else if ( (left == true) && (right == false) )
             {
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((UserPreference) this.getOriginalObject()).getLastStoredTime(), null));
             }
             else
             {
                if (((UserPreference) this.getOriginalObject()).getLastStoredTime()!= (((UserPreference) obj.getOriginalObject()).getLastStoredTime()))
                {
                    logger.debug("com.seldelor.comparison.gui.preferences.UserPreferenceCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((UserPreference) this.getOriginalObject()).getLastStoredTime(), ((UserPreference) obj.getOriginalObject()).getLastStoredTime()));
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
     * Null-based pattern as in compareAttribute_addressScope, applied to locationTag.
     */
    void compareAttribute_locationTag(UserPreferenceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
       try
       {
          Object left = null;
          Object right = null;
          if (((UserPreference) this.getOriginalObject()).hasLocationTag() == true)
          {
             left = ((UserPreference) this.getOriginalObject()).getLocationTag();
             logger.debug("left="+left);
          }
          if (((UserPreference) obj.getOriginalObject()).hasLocationTag() == true)
          {
             right = ((UserPreference) obj.getOriginalObject()).getLocationTag();
             logger.debug("right="+right);
          }
          if ( (left != null) || (right != null) )
          {
           if (left == null)
              results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
           else if (right == null)
              results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
           else
           {
              if ((left.equals(right)) == false)
              {
                 logger.debug("com.seldelor.comparison.gui.preferences.UserPreferenceCompare - Diff = locationTag");
                 results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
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
     * Null-based pattern as in compareAttribute_addressScope, applied to sourceToken.
     */
    void compareAttribute_sourceToken(UserPreferenceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
       try
       {
          Object left = null;
          Object right = null;
          if (((UserPreference) this.getOriginalObject()).hasSourceToken() == true)
          {
             left = ((UserPreference) this.getOriginalObject()).getSourceToken();
             logger.debug("left="+left);
          }
          if (((UserPreference) obj.getOriginalObject()).hasSourceToken() == true)
          {
             right = ((UserPreference) obj.getOriginalObject()).getSourceToken();
             logger.debug("right="+right);
          }
          if ( (left != null) || (right != null) )
          {
           if (left == null)
              results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
           else if (right == null)
              results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
           else
           {
              if ((left.equals(right)) == false)
              {
                 logger.debug("com.seldelor.comparison.gui.preferences.UserPreferenceCompare - Diff = sourceToken");
                 results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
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
     * Starts with a new, empty TwoDimensionalMap, so no pair counts as already compared. To share
     * that record across several comparisons, pass one map to the four-argument overload.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
   {
       return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
   
    /**
     * The order of steps matters. First the pair (this, o) is looked up in refMap. If it is
     * absent, a new results object is stored under the pair before any attribute is read. Only
     * then is o cast to this class, and each compareAttribute method adds its entries to that same
     * results object.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   { 
      ModelObject thisOriginalObject = getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      
      // These calls sit outside the try, so an exception while resolving the interface of either
      // original object goes to the caller instead of being logged.
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
      try
      {
         logger.debug("****** compareObject called for this object "+ leftActualClassName +" of guid " +thisOriginalObject.getGuid() +
                                "  and that object "+ rightActualClassName +" of guid " + thatOriginalObject.getGuid());
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
      
      if(refMap.get(this, o) != null)
      {
         // this and o pair is already compared
         // no need to do it again.
         logger.debug("this "+ this +" and o "+ o +" have been compared already");
         // The returned object is built here for the two originals and holds no nested entries of
         // its own. The entries recorded on the first pass stay in the object stored in refMap.
         return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      }
      
      
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();
      

      
      ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      // Stored before the cast, so even when o is not a UserPreferenceCompare the pair is marked.
      // A second call with the same map and the same pair then returns at the lookup above.
      refMap.put(this, o, results);

      UserPreferenceCompare obj = null;
      try
      {
         // A wrapper of any other ICompare type fails this cast. The results come back with no
         // attribute entries, which reads the same as finding no differences.
         obj = (UserPreferenceCompare) o;
      }
      catch(Exception ex)
      {
         return results;
      }
   
      // Each call below catches and logs its own exceptions, so one failing attribute does not
      // stop the rest. The fixed order of the calls is the order in which entries are added to
      // results.
      this.compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);

      this.compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);

      this.compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);

      this.compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);

      this.compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);

      this.compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);

      this.compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);

      this.compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);

      this.compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);

      this.compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);

      this.compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);

      this.compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);

      this.compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);

      this.compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);

      this.compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);

      this.compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);

      this.compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

      
       
       
      // Holds one nested entry per differing attribute, keyed by attribute name. An attribute that
      // matched, or whose comparison threw, has no entry.
      return results;
   }

    /**
     * Checks the attributes one by one, from XA to sourceToken, and returns true at the first one
     * found. Object-valued attributes count when their has-flag is set and the value is non-null.
     * adminState, bidiFlag and lastStoredTime count as soon as their has-flag is set. createdBy
     * and lastModifiedBy are checked without a has-flag and count whenever their value is
     * non-null.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
      boolean foundNotNullAttr = false;
      getOriginalObject();
      // The cast in this trace line runs outside the try, so an original of another ModelObject
      // type throws ClassCastException to the caller. A null original passes the cast and instead
      // fails inside the try at hasXA, which is logged, and the method returns false.
      logger.trace("hasNotNullAttr() - this original object: "+(UserPreference) getOriginalObject());
      try
      {
         if ((((UserPreference) getOriginalObject()).hasXA()) == true)
         {
            logger.trace("XA="+((UserPreference) getOriginalObject()).getXA());
            if ((((UserPreference) getOriginalObject()).getXA()) != null)
            {
               foundNotNullAttr = true;
               logger.trace("XA is not null");
            return foundNotNullAttr;
         }
      }
      
      if ((((UserPreference) getOriginalObject()).hasXD()) == true)
      {
         logger.trace("XD="+((UserPreference) getOriginalObject()).getXD());
         if ((((UserPreference) getOriginalObject()).getXD()) != null)
         {
            foundNotNullAttr = true;
            logger.trace("XD is not null");
            return foundNotNullAttr;
         }
      }
      
      if ((((UserPreference) getOriginalObject()).hasAddressScope()) == true)
      {
         logger.trace("addressScope="+((UserPreference) getOriginalObject()).getAddressScope());
         if ((((UserPreference) getOriginalObject()).getAddressScope()) != null)
         {
            foundNotNullAttr = true;
            logger.trace("addressScope is not null");
            return foundNotNullAttr;
         }
      }
      
      // No null check follows, so a set adminState flag alone is enough to return true.
      if ((((UserPreference) getOriginalObject()).hasAdminState()) == true)
      {
         logger.trace("adminState="+((UserPreference) getOriginalObject()).getAdminState());
         foundNotNullAttr = true;
         logger.trace("adminState is not null");
            return foundNotNullAttr;
      }
      
      if ((((UserPreference) getOriginalObject()).hasBidiFlag()) == true)
      {
         logger.trace("bidiFlag="+((UserPreference) getOriginalObject()).getBidiFlag());
         foundNotNullAttr = true;
         logger.trace("bidiFlag is not null");
            return foundNotNullAttr;
      }
      
      if ((((UserPreference) getOriginalObject()).hasBidiFormat()) == true)
      {
         logger.trace("bidiFormat="+((UserPreference) getOriginalObject()).getBidiFormat());
         if ((((UserPreference) getOriginalObject()).getBidiFormat()) != null)
         {
            foundNotNullAttr = true;
            logger.trace("bidiFormat is not null");
            return foundNotNullAttr;
         }
      }
      
      if ((((UserPreference) getOriginalObject()).hasCmdbSource()) == true)
      {
         logger.trace("cmdbSource="+((UserPreference) getOriginalObject()).getCmdbSource());
         if ((((UserPreference) getOriginalObject()).getCmdbSource()) != null)
         {
            foundNotNullAttr = true;
            logger.trace("cmdbSource is not null");
            return foundNotNullAttr;
         }
      }
      
            // createdBy is not gated by a has-flag, so it counts whenever the getter returns a
            // non-null value.
            logger.trace("createdBy="+((UserPreference) getOriginalObject()).getCreatedBy());
         if ((((UserPreference) getOriginalObject()).getCreatedBy()) != null)
         {
            foundNotNullAttr = true;
            logger.trace("createdBy is not null");
            return foundNotNullAttr;
         }
      
      if ((((UserPreference) getOriginalObject()).hasDescription()) == true)
      {
         logger.trace("description="+((UserPreference) getOriginalObject()).getDescription());
         if ((((UserPreference) getOriginalObject()).getDescription()) != null)
         {
            foundNotNullAttr = true;
            logger.trace("description is not null");
            return foundNotNullAttr;
         }
      }
      
      if ((((UserPreference) getOriginalObject()).hasHierarchyDomain()) == true)
      {
         logger.trace("hierarchyDomain="+((UserPreference) getOriginalObject()).getHierarchyDomain());
         if ((((UserPreference) getOriginalObject()).getHierarchyDomain()) != null)
         {
            foundNotNullAttr = true;
            logger.trace("hierarchyDomain is not null");
            return foundNotNullAttr;
         }
      }
      
      if ((((UserPreference) getOriginalObject()).hasHierarchyType()) == true)
      {
         logger.trace("hierarchyType="+((UserPreference) getOriginalObject()).getHierarchyType());
         if ((((UserPreference) getOriginalObject()).getHierarchyType()) != null)
         {
            foundNotNullAttr = true;
            logger.trace("hierarchyType is not null");
            return foundNotNullAttr;
         }
      }
      
      if ((((UserPreference) getOriginalObject()).hasLabel()) == true)
      {
         logger.trace("label="+((UserPreference) getOriginalObject()).getLabel());
         if ((((UserPreference) getOriginalObject()).getLabel()) != null)
         {
            foundNotNullAttr = true;
            logger.trace("label is not null");
            return foundNotNullAttr;
         }
      }
      
            // Like createdBy, lastModifiedBy is judged only by whether its getter returns null.
            logger.trace("lastModifiedBy="+((UserPreference) getOriginalObject()).getLastModifiedBy());
         if ((((UserPreference) getOriginalObject()).getLastModifiedBy()) != null)
         {
            foundNotNullAttr = true;
            logger.trace("lastModifiedBy is not null");
            return foundNotNullAttr;
         }
      
      // As with adminState and bidiFlag, the lastStoredTime flag alone decides, with no check on
      // the value.
      if ((((UserPreference) getOriginalObject()).hasLastStoredTime()) == true)
      {
         logger.trace("lastStoredTime="+((UserPreference) getOriginalObject()).getLastStoredTime());
         foundNotNullAttr = true;
         logger.trace("lastStoredTime is not null");
            return foundNotNullAttr;
      }
      
      if ((((UserPreference) getOriginalObject()).hasLocationTag()) == true)
      {
         logger.trace("locationTag="+((UserPreference) getOriginalObject()).getLocationTag());
         if ((((UserPreference) getOriginalObject()).getLocationTag()) != null)
         {
            foundNotNullAttr = true;
            logger.trace("locationTag is not null");
            return foundNotNullAttr;
         }
      }
      
      // sourceToken is the last attribute checked. If it is unset or null, control falls through
      // to the final return with false.
      if ((((UserPreference) getOriginalObject()).hasSourceToken()) == true)
      {
         logger.trace("sourceToken="+((UserPreference) getOriginalObject()).getSourceToken());
         if ((((UserPreference) getOriginalObject()).getSourceToken()) != null)
         {
            foundNotNullAttr = true;
            logger.trace("sourceToken is not null");
            return foundNotNullAttr;
         }
      }
      
      }
      catch (Exception e)
      {
         // An exception ends the scan at the attribute that failed. Attributes after it are never
         // checked, so the method returns false even if one of them held a value.
         logger.error(e.toString(), e);
      }
      // Reached with false either when every check found nothing or after an exception was logged.
      // A true result always returns earlier, from inside the try.
      return foundNotNullAttr;
    }
}
