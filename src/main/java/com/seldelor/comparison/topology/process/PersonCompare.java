/*
 * Compares two Person model objects: similarObject decides whether two persons count as the same
 * by trying groups of identifying attributes, and compareObject builds an ObjectCompareResults of
 * their differences. compareObject first lets the superclass compare the inherited attributes,
 * then adds one nested PrimitiveCompareResults for each differing Person attribute (firstName,
 * isManager, lastName, middleName). The wrapped Person is the only instance state; it is set by
 * the constructor or setOriginalObject and must be set before any comparison, since every method
 * reads it through getOriginalObject. Equality and hashing follow the wrapped object's guid, so
 * wrappers of the same guid collapse in hash-based collections.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Person;

public class PersonCompare extends OrganizationalEntityCompare {

  private static Logger logger = LogFactory.getLogger(PersonCompare.class);

  /**
   * Wrapped Person, read by every comparison method; null until the one-argument constructor or
   * setOriginalObject sets it.
   */
  private Person originalObject = null;

  public PersonCompare(Person orig){
    super();
    originalObject = orig;
  }

  /**
   * Leaves originalObject null, so setOriginalObject must be called before comparing; until then
   * equals and similarObject both return false through caught exceptions.
   */
  public PersonCompare() {
    super();
  }

  /**
   * Casts to Person, so any other ModelObject throws ClassCastException here rather than during a
   * later comparison; null is accepted and clears the wrapper.
   */
  public void setOriginalObject(ModelObject mo) {

    originalObject = (Person) mo;
  }

  public ModelObject getOriginalObject() {

    return originalObject;
  }

  /**
   * Two comparers are equal when their wrapped objects share a guid, whatever the comparer class;
   * a null or non-ICompare argument, a missing wrapped object or a null guid on this side all
   * throw inside the try and give false.
   */
  @Override
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } 
    catch (Exception e) {
      return false;
    }
  }

  /**
   * Hashes the guid so it agrees with equals; when the wrapped object or its guid is null, the
   * caught exception falls back to the superclass hash.
   */
  @Override
  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } 
    catch (Exception e) {
      return super.hashCode();
    }
  }

  /**
   * Gives the guid-based text used in the already-compared debug message in compareObject; a null
   * wrapped object falls back to the superclass text.
   */
  @Override
  public String toString() {
    try {
      return this.getClass().getName()+" of guid:"+getOriginalObject().getGuid();
    } 
    catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Tries three attribute groups in turn: globalName alone; then entityName with managingEntity;
   * then managingEntity, entityName and manager. The first group in which every attribute is
   * present on both sides and matches returns true. A missing attribute, an unequal value or an
   * exception fails only the current group. Example: equal globalNames return true at once; if the
   * globalNames differ but the entityNames are equal and the managing entities are similar, the
   * second group returns true; otherwise the third group decides.
   */
  public boolean similarObject(ICompare obj) {
    
    if (obj == null) {
      return false;
    }
    
    // Logging has its own try, so a null wrapped object or guid does not abort the check; the same
    // failure is then handled in each group below.
    try {
      logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+ " and " + obj.getOriginalObject().getGuid());
    } 
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    // notSimilar tracks only the current group. Any failing check in the group sets it, which
    // skips the group's remaining checks, and it is reset to false before the next group starts.
    boolean notSimilar = false;

    logger.debug("attribute name: globalName");
    if ( ! notSimilar) {
      try {
        Object left = null; 
        Object right = null; 
        if (((Person)getOriginalObject()).hasGlobalName()) {
          left = ((Person)getOriginalObject()).getGlobalName();
          logger.debug("left="+left);
        }
        if (((Person)obj.getOriginalObject()).hasGlobalName()) {
          right = ((Person)obj.getOriginalObject()).getGlobalName();
          logger.debug("right="+right);
        }
        // An attribute absent on either side counts as a mismatch, so two persons that both lack
        // globalName are not similar by this group.
        if (left != null && right != null) {
          if (! (left.equals(right))) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    // First group matched: globalName alone is enough.
    if ( ! notSimilar) {
      return true;
    }
    
    notSimilar = false;


    logger.debug("attribute name: entityName");
    if ( ! notSimilar) {
      try {
        Object left = null; 
        Object right = null; 
        if (((Person)getOriginalObject()).hasEntityName()) {
          left = ((Person)getOriginalObject()).getEntityName();
          logger.debug("left="+left);
        }
        if (((Person)obj.getOriginalObject()).hasEntityName()) {
          right = ((Person)obj.getOriginalObject()).getEntityName();
          logger.debug("right="+right);
        }
        if (left != null && right != null) {
          if (! (left.equals(right))) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    logger.debug("attribute name: managingEntity");
    if ( ! notSimilar) {
      try {
        Object left = null; 
        Object right = null; 
        if (((Person)getOriginalObject()).hasManagingEntity()) {
          left = ((Person)getOriginalObject()).getManagingEntity();
          logger.debug("left="+left);
        }
        if (((Person)obj.getOriginalObject()).hasManagingEntity()) {
          right = ((Person)obj.getOriginalObject()).getManagingEntity();
          logger.debug("right="+right);
        }
        // Managing entities are matched through OrganizationalEntityCompare.similarObject on fresh
        // wrappers, not through equals on the model objects.
        if (left != null && right != null) {
          OrganizationalEntityCompare oaLeft = new OrganizationalEntityCompare(((Person)getOriginalObject()).getManagingEntity());
          OrganizationalEntityCompare oaRight = new OrganizationalEntityCompare(((Person)obj.getOriginalObject()).getManagingEntity());
          if (! (oaLeft.similarObject(oaRight))) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    // Second group matched: entityName and managingEntity both agreed.
    if ( ! notSimilar) {
      return true;
    }
    
    notSimilar = false;


    // Third group: it checks managingEntity and entityName again and also requires the managers to
    // be similar.
    logger.debug("attribute name: managingEntity");
    if ( ! notSimilar) {
      try {
        Object left = null; 
        Object right = null; 
        if (((Person)getOriginalObject()).hasManagingEntity()) {
          left = ((Person)getOriginalObject()).getManagingEntity();
          logger.debug("left="+left);
        }
        if (((Person)obj.getOriginalObject()).hasManagingEntity()) {
          right = ((Person)obj.getOriginalObject()).getManagingEntity();
          logger.debug("right="+right);
        }
        if (left != null && right != null) {
          OrganizationalEntityCompare oaLeft = new OrganizationalEntityCompare(((Person)getOriginalObject()).getManagingEntity());
          OrganizationalEntityCompare oaRight = new OrganizationalEntityCompare(((Person)obj.getOriginalObject()).getManagingEntity());
          if (! (oaLeft.similarObject(oaRight))) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    logger.debug("attribute name: entityName");
    if ( ! notSimilar) {
      try {
        Object left = null; 
        Object right = null; 
        if (((Person)getOriginalObject()).hasEntityName()) {
          left = ((Person)getOriginalObject()).getEntityName();
          logger.debug("left="+left);
        }
        if (((Person)obj.getOriginalObject()).hasEntityName()) {
          right = ((Person)obj.getOriginalObject()).getEntityName();
          logger.debug("right="+right);
        }
        if (left != null && right != null) {
          if (! (left.equals(right))) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    logger.debug("attribute name: manager");
    if ( ! notSimilar) {
      try {
        Object left = null; 
        Object right = null; 
        if (((Person)getOriginalObject()).hasManager()) {
          left = ((Person)getOriginalObject()).getManager();
          logger.debug("left="+left);
        }
        if (((Person)obj.getOriginalObject()).hasManager()) {
          right = ((Person)obj.getOriginalObject()).getManager();
          logger.debug("right="+right);
        }
        // Managers are matched the same way as managing entities, through
        // OrganizationalEntityCompare wrappers.
        if (left != null && right != null) {
          OrganizationalEntityCompare oaLeft = new OrganizationalEntityCompare(((Person)getOriginalObject()).getManager());
          OrganizationalEntityCompare oaRight = new OrganizationalEntityCompare(((Person)obj.getOriginalObject()).getManager());
          if (! (oaLeft.similarObject(oaRight))) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    if ( ! notSimilar) {
      return true;
    }
    
    // Reached when no group matched, including when every group failed through exceptions.
    return false;
  }

  /**
   * Records a firstName difference in results under the key firstName, and treats a present flag
   * with a null value the same as an absent attribute. Both absent adds nothing. One absent adds
   * null on that side, so left Ann with right absent gives (Ann, null). Both present and unequal
   * adds (left, right). Any exception is logged and nothing is recorded, so compareObject goes on
   * to the next attribute.
   */
  void compareAttribute_firstName(PersonCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      Object left = null; 
      Object right = null; 
      if (((Person)getOriginalObject()).hasFirstName()) {
        left = ((Person)getOriginalObject()).getFirstName();
          logger.debug("left="+left);
      }
      if (((Person)obj.getOriginalObject()).hasFirstName()) {
        right = ((Person)obj.getOriginalObject()).getFirstName();
          logger.debug("right="+right);
      }
      if (left == null && right == null) {
      } else if (left == null) {
        results.addNestedResults("firstName", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("firstName", new PrimitiveCompareResults(left, null));
      } else if (! (left.equals(right))) {
        logger.debug("com.seldelor.comparison.topology.process.PersonCompare - Diff = firstName"); 
        results.addNestedResults("firstName", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * isManager is a primitive boolean, so left and right hold the hasIsManager presence flags, not
   * values. The values are read only for a present side and are boxed with Boolean.valueOf for the
   * result. Example: left absent with right present and true records (null, true); both present
   * with true and false records (true, false).
   */
  void compareAttribute_isManager(PersonCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      boolean left = ((Person)getOriginalObject()).hasIsManager();
      boolean right = ((Person)obj.getOriginalObject()).hasIsManager();
      if ((!left && !right)) {
      } else if ((!left) && right) {
        results.addNestedResults("isManager", new PrimitiveCompareResults(null, Boolean.valueOf(((Person)obj.getOriginalObject()).getIsManager())));
      } else if ((left) && (!right)) {
        results.addNestedResults("isManager", new PrimitiveCompareResults(Boolean.valueOf(((Person)getOriginalObject()).getIsManager()), null));
      } else if ( ! (((Person)getOriginalObject()).getIsManager() == ((Person)obj.getOriginalObject()).getIsManager())) {
        logger.debug("com.seldelor.comparison.topology.process.PersonCompare - Diff = isManager"); 
        results.addNestedResults("isManager", new PrimitiveCompareResults(Boolean.valueOf(((Person)getOriginalObject()).getIsManager()), Boolean.valueOf(((Person)obj.getOriginalObject()).getIsManager())));
     }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Follows the same rules as compareAttribute_firstName, applied to lastName under the key
   * lastName.
   */
  void compareAttribute_lastName(PersonCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      Object left = null; 
      Object right = null; 
      if (((Person)getOriginalObject()).hasLastName()) {
        left = ((Person)getOriginalObject()).getLastName();
          logger.debug("left="+left);
      }
      if (((Person)obj.getOriginalObject()).hasLastName()) {
        right = ((Person)obj.getOriginalObject()).getLastName();
          logger.debug("right="+right);
      }
      if (left == null && right == null) {
      } else if (left == null) {
        results.addNestedResults("lastName", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("lastName", new PrimitiveCompareResults(left, null));
      } else if (! (left.equals(right))) {
        logger.debug("com.seldelor.comparison.topology.process.PersonCompare - Diff = lastName"); 
        results.addNestedResults("lastName", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Follows the same rules as compareAttribute_firstName, applied to middleName under the key
   * middleName.
   */
  void compareAttribute_middleName(PersonCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    try {
      Object left = null; 
      Object right = null; 
      if (((Person)getOriginalObject()).hasMiddleName()) {
        left = ((Person)getOriginalObject()).getMiddleName();
          logger.debug("left="+left);
      }
      if (((Person)obj.getOriginalObject()).hasMiddleName()) {
        right = ((Person)obj.getOriginalObject()).getMiddleName();
          logger.debug("right="+right);
      }
      if (left == null && right == null) {
      } else if (left == null) {
        results.addNestedResults("middleName", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("middleName", new PrimitiveCompareResults(left, null));
      } else if (! (left.equals(right))) {
        logger.debug("com.seldelor.comparison.topology.process.PersonCompare - Diff = middleName"); 
        results.addNestedResults("middleName", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Starts a fresh comparison with an empty TwoDimensionalMap, so no pair counts as already
   * compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
      boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }

  /**
   * o must be non-null, since o.getOriginalObject() is called outside any try. The two interface
   * names are used only in the debug line below.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
      boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    PersonCompare obj = null;

    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid() +"  and that object "+rightActualClassName+" of guid " + thatOriginalObject.getGuid() );
    } 
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    // A pair already recorded in refMap returns an empty result, so cyclic references between
    // model objects end instead of recursing again; o is not cast, so it need not be a PersonCompare.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }

    // Both getAllAttributes calls run before the superclass or the attribute methods read any
    // value, and their return values are not kept.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    // The superclass compares the inherited attributes first, and the Person attributes below are
    // added to this same results object.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    // When o is a comparer of another class, the cast fails and only the superclass results are
    // returned, without comparing any Person attribute.
    try {
      obj = (PersonCompare) o;
    } catch (Exception ex) {
      return results;
    }

    // Each attribute method catches its own exceptions, so a failing attribute does not stop the
    // ones after it.
    compareAttribute_firstName(obj, results, includeDynamic, includeDeep, refMap);

compareAttribute_isManager(obj, results, includeDynamic, includeDeep, refMap);

compareAttribute_lastName(obj, results, includeDynamic, includeDeep, refMap);

compareAttribute_middleName(obj, results, includeDynamic, includeDeep, refMap);

    return results;
  }

  /**
   * Reports whether at least one Person attribute is set, checking firstName, isManager, lastName
   * and middleName in that order and returning true at the first one found; inherited attributes
   * are not checked here. For the string attributes, a present flag with a null value does not
   * count. isManager counts whenever it is present, because a primitive cannot be null. An
   * exception is logged and the method returns false.
   */
  public boolean hasNotNullAttr(boolean includeDynamic,
      boolean includeDeep) {
    
    boolean foundNotNullAttr = false;
    
    getOriginalObject();
  
    logger.trace("hasNotNullAttr() - this original object: "+(Person)getOriginalObject());

    
    try {
      if (((Person)getOriginalObject()).hasFirstName()) {
        logger.trace("firstName="+((Person)getOriginalObject()).getFirstName());
        if (((Person)getOriginalObject()).getFirstName() != null) {
          foundNotNullAttr = true;
          logger.trace("firstName is not null");
          return foundNotNullAttr;
        }
      }

      if (((Person)getOriginalObject()).hasIsManager()) {
        logger.trace("isManager="+((Person)getOriginalObject()).getIsManager());
          foundNotNullAttr = true;
          logger.trace("isManager is not null");
        return foundNotNullAttr;
      }

      if (((Person)getOriginalObject()).hasLastName()) {
        logger.trace("lastName="+((Person)getOriginalObject()).getLastName());
        if (((Person)getOriginalObject()).getLastName() != null) {
          foundNotNullAttr = true;
          logger.trace("lastName is not null");
          return foundNotNullAttr;
        }
      }

      if (((Person)getOriginalObject()).hasMiddleName()) {
        logger.trace("middleName="+((Person)getOriginalObject()).getMiddleName());
        if (((Person)getOriginalObject()).getMiddleName() != null) {
          foundNotNullAttr = true;
          logger.trace("middleName is not null");
          return foundNotNullAttr;
        }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    return foundNotNullAttr;
  }

}
