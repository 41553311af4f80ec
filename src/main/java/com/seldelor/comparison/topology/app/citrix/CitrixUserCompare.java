package com.seldelor.comparison.topology.app.citrix;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.AccountCompare;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.citrix.CitrixUser;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Comparator for CitrixUser model objects. It adds the accountAuthority and accountType checks on
 * top of the account comparison done by AccountCompare.
 */
public class CitrixUserCompare extends AccountCompare
{
  private static Logger logger = LogFactory.getLogger(CitrixUserCompare.class);

  /**
   * Stays null when the no-argument constructor is used, until setOriginalObject supplies it.
   * Methods here that read it catch the resulting exception or let it propagate.
   */
  private CitrixUser originalObject = null;

  public CitrixUserCompare(CitrixUser obj)
  {
    this.originalObject = obj;
  }

  public CitrixUserCompare()
  {

  }

  /**
   * Throws ClassCastException when mo is not a CitrixUser. Reflective callers create comparators
   * with the no-argument constructor and then call this.
   */
  public void setOriginalObject(ModelObject mo)
  {
    this.originalObject = (CitrixUser) mo;
  }

  public ModelObject getOriginalObject()
  {
    return originalObject;
  }

  /**
   * Two comparators are equal exactly when their wrapped objects have equal guids. Any failure,
   * such as a non-ICompare argument, a null object or a null guid, yields false rather than an
   * exception.
   */
  public boolean equals(Object o)
  {
    try
    {
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();

      // the equality check depends on the guid only
      if (thisOrig.getGuid().equals(thatOrig.getGuid()))
        return true;
      else
        return false;
    } catch (Exception e)
    {
      return false;
    }
  }

  /**
   * Consistent with equals because both rely only on the guid. If the guid cannot be read, this
   * falls back to identity hashing, and such an instance can equal nothing anyway.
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

  /**
   * Used in log lines that print guids. It falls back to the default text when there is no object
   * or guid.
   */
  public String toString()
  {
    try
    {
      return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    } catch (Exception e)
    {
      return super.toString();
    }
  }

  /**
   * Returns true if object similar
   */
  public boolean similarObject(ICompare obj)
  {
    if (obj == null)
    {
      return false;
    }

    boolean similarObj = true;
    try
    {
      // Logging only. A failure here is recorded and comparison goes on, so a missing guid does
      // not by itself stop the check.
      logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    boolean notSimilar = false;
    Object left = null;
    Object right = null;

    logger.debug("attribute name: accountType");

    // First group: accountType and accountName must both be set and equal.
    if (!notSimilar)
    {
      try
      {
        // compare account type
        boolean thisHasAType = ((CitrixUser) this.getOriginalObject()).hasAccountType();
        boolean objHasAType = ((CitrixUser) obj.getOriginalObject()).hasAccountType();

        // An unset account type on either side fails this group, even when neither side has one.
        if (!thisHasAType || !objHasAType)
        {
          notSimilar = true;
        } else
        {
          // accountType is compared by value with !=, so it is a primitive value rather than an
          // object.
          if (((CitrixUser) this.getOriginalObject()).getAccountType() != ((CitrixUser) obj.getOriginalObject()).getAccountType())
          {
            // left has an account type but different from the right
            notSimilar = true;
          } else
          {
            logger.debug("left=" + ((CitrixUser) this.getOriginalObject()).getAccountType() + "; right="
                + ((CitrixUser) obj.getOriginalObject()).getAccountType());
          }
        }
      } catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    logger.debug("attribute name: accountName");
    if (!notSimilar)
    {
      try
      {
        // Left and right have account name set.
        left = null;
        right = null;
        if (((CitrixUser) this.getOriginalObject()).hasAccountName())
        {
          left = ((CitrixUser) this.getOriginalObject()).getAccountName();
          logger.debug("left=" + left);
        }
        if (((CitrixUser) obj.getOriginalObject()).hasAccountName())
        {
          right = ((CitrixUser) obj.getOriginalObject()).getAccountName();
          logger.debug("right=" + right);
        }

        if (left == null || right == null)
        {
          // a missing value on either side counts as not similar
          notSimilar = true;
        } else
        {
          if (!left.equals(right))
          {
            // left has an account name and different from the right account
            // name.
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

    if (!notSimilar)
    {
      // something is similar; object is similar
      return similarObj;
    }

    // check the other similar sets, if any is same, similarity holds
    notSimilar = false; // reset
    logger.debug("attribute name: accountName");
    // This group consists of accountName alone. It repeats the name test from the first group, so
    // a name match succeeds here even when account types differ.
    if (!notSimilar)
    {
      try
      {
        // Left and right have account name set.
        left = null;
        right = null;
        if (((CitrixUser) this.getOriginalObject()).hasAccountName())
        {
          left = ((CitrixUser) this.getOriginalObject()).getAccountName();
          logger.debug("left=" + left);
        }
        if (((CitrixUser) obj.getOriginalObject()).hasAccountName())
        {
          right = ((CitrixUser) obj.getOriginalObject()).getAccountName();
          logger.debug("right=" + right);
        }

        if (left == null || right == null)
        {
          // a missing value on either side counts as not similar
          notSimilar = true;
        } else
        {
          if (!left.equals(right))
          {
            // left has an account name and different from the right account
            // name.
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

    if (!notSimilar)
    {
      // something is similar; object is similar
      return similarObj;
    }

    // check the other similar sets, if any is same, similarity holds
    notSimilar = false; // reset
    logger.debug("attribute name: globalName");
    // This group consists of globalName alone.
    if (!notSimilar)
    {
      try
      {
        // Left and right have global name set.
        left = null;
        right = null;
        if (((CitrixUser) this.getOriginalObject()).hasGlobalName())
        {
          left = ((CitrixUser) this.getOriginalObject()).getGlobalName();
          logger.debug("left=" + left);
        }
        if (((CitrixUser) obj.getOriginalObject()).hasGlobalName())
        {
          right = ((CitrixUser) obj.getOriginalObject()).getGlobalName();
          logger.debug("right=" + right);
        }

        if (left == null || right == null)
        {
          // a missing value on either side counts as not similar
          notSimilar = true;
        } else
        {
          if (!left.equals(right))
          {
            // left has an global name and different from the right global
            // name.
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

    if (!notSimilar)
    {
      // something is similar; object is similar
      return similarObj;
    }

    // check the other similar sets, if any is same, similarity holds
    notSimilar = false; // reset
    logger.debug("attribute name: entityName");
    // This group requires both entityName and a similar managingEntity. There is no return check
    // between the two blocks, so a name mismatch skips the managingEntity test and the group
    // fails.
    if (!notSimilar)
    {
      try
      {
        // Left and right have entity name set.
        left = null;
        right = null;
        if (((CitrixUser) this.getOriginalObject()).hasEntityName())
        {
          left = ((CitrixUser) this.getOriginalObject()).getEntityName();
          logger.debug("left=" + left);
        }
        if (((CitrixUser) obj.getOriginalObject()).hasEntityName())
        {
          right = ((CitrixUser) obj.getOriginalObject()).getEntityName();
          logger.debug("right=" + right);
        }

        if (left == null || right == null)
        {
          // a missing value on either side counts as not similar
          notSimilar = true;
        } else
        {
          if (!left.equals(right))
          {
            // left has an entity name and different from the right entity name.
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

    logger.debug("attribute name: managingEntity");
    if (!notSimilar)
    {
      try
      {
        // Left and right have managing entity set.
        left = null;
        right = null;
        if (((CitrixUser) this.getOriginalObject()).hasManagingEntity())
        {
          left = (Object) ((CitrixUser) this.getOriginalObject()).getManagingEntity();
          logger.debug("left=" + left);
        }
        if (((CitrixUser) obj.getOriginalObject()).hasManagingEntity())
        {
          right = (Object) ((CitrixUser) obj.getOriginalObject()).getManagingEntity();
          logger.debug("right=" + right);
        }

        if (left == null || right == null)
        {
          // a missing value on either side counts as not similar
          notSimilar = true;
        } else
        {
          // Managing entities are matched by OrganizationalEntityCompare similarity, not by
          // equality or guid.
          if (!(new OrganizationalEntityCompare(((CitrixUser) this.getOriginalObject()).getManagingEntity())).similarObject(new OrganizationalEntityCompare(((CitrixUser) obj.getOriginalObject()).getManagingEntity())))
          {
            // left has a managing entity but not similar to the right one.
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

    if (!notSimilar)
    {
      // something is similar; object is similar
      return similarObj;
    }

    // check the other similar sets, if any is same, similarity holds
    notSimilar = false; // reset
    logger.debug("attribute name: manager");
    // Last group: manager, managingEntity and entityName must all hold together. Each later block
    // runs only while the earlier ones still match.
    if (!notSimilar)
    {
      try
      {
        // Left and right have manager set.
        left = null;
        right = null;
        if (((CitrixUser) this.getOriginalObject()).hasManager())
        {
          left = (Object) ((CitrixUser) this.getOriginalObject()).getManager();
          logger.debug("left=" + left);
        }
        if (((CitrixUser) obj.getOriginalObject()).hasManager())
        {
          right = (Object) ((CitrixUser) obj.getOriginalObject()).getManager();
          logger.debug("right=" + right);
        }

        if (left == null || right == null)
        {
          // a missing value on either side counts as not similar
          notSimilar = true;
        } else
        {
          if (!(new OrganizationalEntityCompare(((CitrixUser) this.getOriginalObject()).getManager())).similarObject(new OrganizationalEntityCompare(((CitrixUser) obj.getOriginalObject()).getManager())))
          {
            // left has a manager but not similar to the right one.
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

    logger.debug("attribute name: managingEntity");
    if (!notSimilar)
    {
      try
      {
        // Left and right have managing entity set.
        left = null;
        right = null;
        if (((CitrixUser) this.getOriginalObject()).hasManagingEntity())
        {
          left = (Object) ((CitrixUser) this.getOriginalObject()).getManagingEntity();
          logger.debug("left=" + left);
        }
        if (((CitrixUser) obj.getOriginalObject()).hasManagingEntity())
        {
          right = (Object) ((CitrixUser) obj.getOriginalObject()).getManagingEntity();
          logger.debug("right=" + right);
        }

        if (left == null || right == null)
        {
          // a missing value on either side counts as not similar
          notSimilar = true;
        } else
        {
          if (!(new OrganizationalEntityCompare(((CitrixUser) this.getOriginalObject()).getManagingEntity())).similarObject(new OrganizationalEntityCompare(((CitrixUser) obj.getOriginalObject()).getManagingEntity())))
          {
            // left has a managing entity but not similar to the right one.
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

    logger.debug("attribute name: entityName");
    if (!notSimilar)
    {
      try
      {
        // Left and right have entity name set.
        left = null;
        right = null;
        if (((CitrixUser) this.getOriginalObject()).hasEntityName())
        {
          left = ((CitrixUser) this.getOriginalObject()).getEntityName();
          logger.debug("left=" + left);
        }
        if (((CitrixUser) obj.getOriginalObject()).hasEntityName())
        {
          right = ((CitrixUser) obj.getOriginalObject()).getEntityName();
          logger.debug("right=" + right);
        }

        if (left == null || right == null)
        {
          // a missing value on either side counts as not similar
          notSimilar = true;
        } else
        {
          if (!left.equals(right))
          {
            // left has an entity name and different from the right entity
            // name.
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

    if (!notSimilar)
    {
      // something is similar; object is similar
      return similarObj;
    }

    // Reached only when no group matched.
    return false;
  }

  /**
   * Records the accountAuthority difference under the key "accountAuthority". When only one side
   * is set, it records a one-sided result. When both are set and are not the same object, it
   * compares them through a comparator chosen by class relationship. All exceptions are logged and
   * swallowed, so a failure adds no result.
   */
  void compareAttribute_accountAuthority(CitrixUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((CitrixUser) this.getOriginalObject()).hasAccountAuthority())
      {
        left = (Object) ((CitrixUser) this.getOriginalObject()).getAccountAuthority();
        logger.debug("left=" + left);
      }
      if (((CitrixUser) obj.getOriginalObject()).hasAccountAuthority())
      {
        right = (Object) ((CitrixUser) obj.getOriginalObject()).getAccountAuthority();
        logger.debug("right=" + right);
      }

      if (left == null && right != null)
      {
        // add only one object if either left or right is not set
        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixUserCompare - Diff = accountAuthority");
        results.addNestedResults("accountAuthority", new ObjectCompareResults(null, right));
      } else if (left != null && right == null)
      {
        // add only one object if either left or right is not set
        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixUserCompare - Diff = accountAuthority");
        results.addNestedResults("accountAuthority", new ObjectCompareResults(left, null));
      } else if (left == null && right == null)
      {
        // no difference, dont add anything in results; skip
      } else if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
      {
        // do object by object compare
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((ModelObject) left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((ModelObject) right);

        // The returned map is expected to hold one entry, the compare case mapped to a comparator
        // class name. The authority type name acts as the default for that lookup. An empty map
        // makes iter.next throw, which is logged by the outer catch.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer) iter.next();
        String compareClassName = compareClassInfo.get(compareCase);

        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

        // Comparators are created reflectively by class name and need a public no-argument
        // constructor. setOriginalObject must follow before they are used.
        ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject) left);
        ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject) right);

        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        logger.debug("****** calling compareObject for attribute accountAuthority");

        // The same refMap is passed down so that pairs already compared are skipped in nested and
        // cyclic references.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        if (!r.isEmpty())
        {
          results.addNestedResults("accountAuthority", r);
        } else
        {
          // r is empty; need additional check based on pre-determined compareCase.
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;

          switch (compareCase.intValue())
          {
          case 1: // same class type
            // compare same class types and recursively found no difference; nothing to add.
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
          // Left is the supertype. Any set attribute on the right's own subclass counts as a
          // difference, because the left type cannot hold it.
          case 2: // left is super class type
            // left is super class type and can be assigned to right type (right is subclass type)
            // need to check if any of right subclass attrs is not null and add diff if not null
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject) right);

            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("accountAuthority", r);
            } else
            {
              // loop through interfaces of right class to see if one of right supers has
              // not null attr.
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              while (ctd)
              {
                Class[] supers = sClass.getInterfaces();

                for (int i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"
                        + rightActualClass.getName() + ")");
                    ctd = false;
                    break;
                  }

                  sClass = supers[i];
                  if (rootCls.isAssignableFrom(sClass))
                  {
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  } else
                  {
                    if (i == supers.length - 1)
                    {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      ctd = false;
                    }
                  }

                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("accountAuthority", r);
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          // Mirror of case 2, with left as the subtype checked against the right type.
          case 3: // right is super class type
            // right is super class type and can be assigned to left type (left is subclass type)
            // need to check if any of left subclass attrs is not null and add diff if not null
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject) left);

            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("accountAuthority", r);
            } else
            {
              // loop through interfaces of left class to see if one of left supers has
              // not null attr.
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;
              while (ctd)
              {
                Class[] supers = sClass.getInterfaces();

                for (int i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"
                        + rightActualClass.getName() + ")");
                    ctd = false;
                    break;
                  }

                  sClass = supers[i];
                  if (rootCls.isAssignableFrom(sClass))
                  {
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  } else
                  {
                    if (i == supers.length - 1)
                    {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      ctd = false;
                    }
                  }

                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("accountAuthority", r);
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          // Neither type contains the other. A set attribute on either leaf type counts as a
          // difference. If none is found, the class mismatch is only logged and no result is
          // added.
          case 4: // sibling class types
            // need to check if any of sibling leaf class attrs is not null and add diff if not null
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject) left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("accountAuthority", r);
            } else
            {
              // compare right subclass hasNotNullAttr
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject) right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("accountAuthority", r);
              } else
              {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"
                    + rightActualClass.getName() + ")");
              }
            }
            break;
          // Both sides are known to be non-null here, so this case only logs.
          case 5: // null value
            // shouldn't reach to this case, as classes are not null already.
            logger
                .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            break;
          case 6: // not supported class type
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()
                + ")");
            break;
          }
        }
      }
    } catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Records accountType differences as Integer-boxed PrimitiveCompareResults. When one side is
   * unset, that side appears as null. When both are unset, or both values match, nothing is added.
   */
  void compareAttribute_accountType(CitrixUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean thisHasAType = ((CitrixUser) this.getOriginalObject()).hasAccountType();
      boolean objHasAType = ((CitrixUser) obj.getOriginalObject()).hasAccountType();

      if (!thisHasAType && !objHasAType)
      {
        return; // no diff
      } else if (!thisHasAType && objHasAType)
      {
        results.addNestedResults("accountType", new PrimitiveCompareResults(null, Integer.valueOf(((CitrixUser) obj.getOriginalObject()).getAccountType())));
      } else if (thisHasAType && !objHasAType)
      {
        results.addNestedResults("accountType", new PrimitiveCompareResults(Integer.valueOf(((CitrixUser) this.getOriginalObject()).getAccountType()), null));
      } else
      {
        // both are set, check diff
        if (((CitrixUser) this.getOriginalObject()).getAccountType() != ((CitrixUser) obj.getOriginalObject()).getAccountType())
        {
          logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixUserCompare - Diff = accountType");
          results.addNestedResults("accountType",
              new PrimitiveCompareResults(Integer.valueOf(((CitrixUser) this.getOriginalObject()).getAccountType()), Integer.valueOf(((CitrixUser) obj.getOriginalObject()).getAccountType())));
        } else
        {
          // no difference, dont add anything in results; skip
        }
      }
    } catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

  }

  /*
   * (non-Javadoc)
   * @see com.seldelor.comparison.ICompare#compareObject(com.seldelor.comparison.ICompare , boolean, boolean)
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    // A fresh map per top-level call, so pairs compared in an earlier call are not skipped here.
    TwoDimensionalMap refMap = new TwoDimensionalMap();

    return compareObject(o, includeDynamic, includeDeep, refMap);
  }

  /*
   * (non-Javadoc)
   * @see com.seldelor.comparison.ICompare#compareObject(com.seldelor.comparison.ICompare , boolean, boolean, com.seldelor.platform.util.TwoDimensionalMap)
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    // Both wrapped objects must be non-null, because these calls run before any try block.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName
          + " of guid " + thatOriginalObject.getGuid());
    } catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    // check refMap to skip pair already compared
    if (refMap.get(this, o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }

    // The return values are ignored. Both calls are made before any attribute is read.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The superclass compare runs first and receives the same refMap, so it can record this pair
    // before the nested attribute compares below.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    CitrixUserCompare obj = null;

    try
    {
      // A comparator of another type gets only the inherited results, with no exception thrown.
      obj = (CitrixUserCompare) o;
    } catch (Exception ex)
    {
      // don't throw the casting error.
      return results;
    }

    // attribute name = accountAuthority
    // compare left and right accountAuthority
    compareAttribute_accountAuthority(obj, results, includeDynamic, includeDeep, refMap);

    // attribute name = accountType
    // compare left and right accountType
    compareAttribute_accountType(obj, results, includeDynamic, includeDeep, refMap);

    return results;
  }

  /**
   * Reports whether this object sets any attribute specific to CitrixUser. It is called when deep
   * results were empty but the class types differed. Inherited attributes are not examined here.
   * Exceptions are logged and treated as "none found".
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    this.getOriginalObject();

    logger.trace("hasNotNullAttr() - this original object: " + (CitrixUser) this.getOriginalObject());

    try
    {
      // look for any non-null attr within left/this
      if (((CitrixUser) this.getOriginalObject()).hasAccountAuthority())
      {
        logger.trace("accountAuthority=" + ((CitrixUser) this.getOriginalObject()).getAccountAuthority());
        // hasAccountAuthority alone is not treated as enough; a null value still counts as unset.
        if (((CitrixUser) this.getOriginalObject()).getAccountAuthority() != null)
        {
          foundNotNullAttr = true;
          logger.trace("accountAuthority is not null");
          return foundNotNullAttr;
        }
      }

      // accountType has no null state, so being set counts as not null.
      if (((CitrixUser) this.getOriginalObject()).hasAccountType())
      {
        logger.trace("accountType=" + ((CitrixUser) this.getOriginalObject()).getAccountType());
        foundNotNullAttr = true;
        logger.trace("accountType is not null");
        return foundNotNullAttr;
      }
    } catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    return foundNotNullAttr;
  }

}
