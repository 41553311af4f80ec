package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares two DominoServer models attribute by attribute, adding each difference to the shared
 * results under the attribute's name; each attribute method catches its own exceptions so one bad
 * attribute does not hide the rest.
 */
public class DominoServerCompare extends AppServerCompare
{

	private static Logger logger = LogFactory.getLogger(DominoServerCompare.class);

	/* Primitives */

	void compareAttribute_IMAPServerReturnsExactSizeOfMessage(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((DominoServer)getOriginalObject()).hasIMAPServerReturnsExactSizeOfMessage();
			boolean right = ((DominoServer)obj.getOriginalObject()).hasIMAPServerReturnsExactSizeOfMessage();
			// Presence flags are checked before the values because an unset primitive still
			// returns a default; comparing two defaults would report a difference that does not
			// exist.
			if (left || right)// value may not be set on either side
			{

				// A value set on one side only is always reported, even if it equals the other
				// side's default, with null standing for the missing side.
				if (!left && right)
				{
					results.addNestedResults("IMAPServerReturnsExactSizeOfMessage",
									new PrimitiveCompareResults(null,
																Integer.valueOf(((DominoServer)obj.getOriginalObject())
																				.getIMAPServerReturnsExactSizeOfMessage())));
				}
				else if (left && !right)
				{
					results.addNestedResults("IMAPServerReturnsExactSizeOfMessage",
									new PrimitiveCompareResults(Integer.valueOf(((DominoServer)getOriginalObject())
													.getIMAPServerReturnsExactSizeOfMessage()), null));
				}
				else
				{
					// Both sides are set, so only a real value change is recorded; equal values
					// add nothing to the results.
					if (((DominoServer)getOriginalObject()).getIMAPServerReturnsExactSizeOfMessage() != ((DominoServer)obj.getOriginalObject())
									.getIMAPServerReturnsExactSizeOfMessage())
					{
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = IMAPServerReturnsExactSizeOfMessage");
						results.addNestedResults("IMAPServerReturnsExactSizeOfMessage", new PrimitiveCompareResults(Integer.valueOf(((DominoServer)getOriginalObject())
										.getIMAPServerReturnsExactSizeOfMessage()), Integer.valueOf(((DominoServer)obj.getOriginalObject())
										.getIMAPServerReturnsExactSizeOfMessage())));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_POP3ServerReturnsExactSizeOfMessage(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((DominoServer)getOriginalObject()).hasPOP3ServerReturnsExactSizeOfMessage();
			boolean right = ((DominoServer)obj.getOriginalObject()).hasPOP3ServerReturnsExactSizeOfMessage();
			// Same presence rules as the IMAP attribute: unset on both sides means no result,
			// unset on one side is reported with null for that side.
			if (left || right)// value may not be set on either side
			{

				if (!left && right)
				{
					results.addNestedResults("POP3ServerReturnsExactSizeOfMessage",
									new PrimitiveCompareResults(null,
																Integer.valueOf(((DominoServer)obj.getOriginalObject())
																				.getPOP3ServerReturnsExactSizeOfMessage())));
				}
				else if (left && !right)
				{
					results.addNestedResults("POP3ServerReturnsExactSizeOfMessage",
									new PrimitiveCompareResults(Integer.valueOf(((DominoServer)getOriginalObject())
													.getPOP3ServerReturnsExactSizeOfMessage()), null));
				}
				else
				{
					if (((DominoServer)getOriginalObject()).getPOP3ServerReturnsExactSizeOfMessage() != ((DominoServer)obj.getOriginalObject())
									.getPOP3ServerReturnsExactSizeOfMessage())
					{
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = POP3ServerReturnsExactSizeOfMessage");
						results.addNestedResults("POP3ServerReturnsExactSizeOfMessage", new PrimitiveCompareResults(Integer.valueOf(((DominoServer)getOriginalObject())
										.getPOP3ServerReturnsExactSizeOfMessage()), Integer.valueOf(((DominoServer)obj.getOriginalObject())
										.getPOP3ServerReturnsExactSizeOfMessage())));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/* Complex */

	void compareAttribute_POPConfig(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null,
			right = null;

      // POPConfig is read only when its presence flag is set, so left or right stays null for an
      // unset value and the null branches below handle that.
      if (((DominoServer)getOriginalObject()).hasPOPConfig())
      {
          left = ((DominoServer)getOriginalObject()).getPOPConfig();
          logger.debug("left=" + left);
      }

      if (((DominoServer)obj.getOriginalObject()).hasPOPConfig())
      {
          right = ((DominoServer)obj.getOriginalObject()).getPOPConfig();
          logger.debug("right=" + right);
      }

      if (left == null && right != null)
      {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = POPConfig");
          results.addNestedResults("POPConfig", new ObjectCompareResults(null, right));
      }
      else if (left != null && right == null)
      {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = POPConfig");
          results.addNestedResults("POPConfig", new ObjectCompareResults(left, null));
      }
      else if (left != null || right != null) // value could be not be set
      {
          // Objects that CompareUtil already treats as the same skip the costly reflective
          // comparison.
          if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
          {
              // retrieve the actual class type of the two objects
              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

              // get the compare class case for the two objects based on their actual class types
              Map<Integer, String> compareClassInfo =
              CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.POPConfig");

              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              // Only the first key is read, so the map from getCompareClassInfo is expected to
              // hold exactly one entry; an empty map makes next() throw, which the outer catch
              // logs and no POPConfig result is recorded.
              Integer compareCase = (Integer)iter.next();
              String  compareClassName = compareClassInfo.get(compareCase);
              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

              // create the compare object with the given class name and initialize with the actual interface object
              ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);

              ICompare compareRight =  (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

              logger.debug("****** calling compareObject for attribute POPConfig");
              // Field values are compared first through the compare class chosen for both sides;
              // only when they match does the class-type case decide whether a type difference is
              // still worth reporting.
              ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              if (!r.isEmpty()) results.addNestedResults("POPConfig", r);
              else
              {
                  // check compare results based on compare case
                  boolean diff = false;
                  String leftCompareClassName = null,
                         rightCompareClassName = null;
                  switch (compareCase.intValue())
                  {
                      // same actual class type with same value
                      case 1:
                          logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                         break;
                      // different actual class types but same value, 1st actual object class type is super class of 2nd actual object class type
                      case 2:
                          logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                          // check if 2nd class type has any attributes that set value other than super class attributes
                          // for each right class type implementing interfaces, check if it has any set value attribute
                          // until find one that has or until all the levels of class hierarchy checking is done
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                          if (diff)
                          {
                               // the 2nd object has set values: report the class type difference
                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                               results.addNestedResults("POPConfig", r);
                          }
                          else
                          {
                              Class sClass = rightActualClass;
                              logger.trace("sClass name: " + sClass.getName());
                              Class rootCls = Class.forName(leftActualClass.getName());
                              boolean ctd = true;

                              // Walks up the right side's interface hierarchy one level per pass
                              // until the left type is met, a level with set attributes is found,
                              // or no interface on the last slot leads back to the left type.
                              // sClass is reassigned inside the for loop, so the next pass
                              // continues from the last interface visited at this level.
                              while (ctd)
                              {
                                  Class[] supers = sClass.getInterfaces();

                                  for (int i = 0; i < supers.length; i++)
                                  {
                                      logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                      // Reaching the left type itself means no intermediate level
                                      // had set values, which the warning treats as an unexpected
                                      // state rather than a difference; nothing is added to the
                                      // results.
                                      if (supers[i].getName().equals(rootCls.getName()))
                                      {
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                          ctd = false; // no need to check further
                                          break;
                                      }
                                      else
                                      {
                                          sClass = supers[i]; // next class to check on
                                          if (!rootCls.isAssignableFrom(sClass))
                                          {
                                              // The warning and stop fire only when the last
                                              // interface of this level is not a subtype of the
                                              // root. An earlier non-matching interface just moves
                                              // sClass on, so a later interface on the same level
                                              // can still continue the walk.
                                              if (i == supers.length - 1)
                                              {
                                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                  ctd = false;
                                              }
                                          }
                                          else
                                          {
                                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                              compareRight.setOriginalObject((ModelObject)right);
                                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                          }

                                          // A diff left over from an earlier level is still true
                                          // here, but every branch that sets it true also ends the
                                          // loop, so this only reacts to the check just made.
                                          if (diff)
                                          {
                                              // report the class type difference
                                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                              results.addNestedResults("POPConfig", r);
                                              ctd = false;
                                              break;
                                          }
                                      }
                                  }
                              }
                          }
                          break;
                      // different actual class types but same value, 2nd actual object class type is super class of 1st actual object class type
                      case 3:
                          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                         // check if 1st class type has any set attributes other than super class attributes
                         // for each left class type implementing interfaces, check if it has any set value attribute
                         // until find one that has or until all the levels of class hierarchy checking is done

                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                         compareLeft.setOriginalObject((ModelObject)left);
                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                         if (diff)
                         {
                             // report the class type difference
                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                             results.addNestedResults("POPConfig", r);
                         }
                         else
                         {
                             Class sClass = leftActualClass;
                             logger.trace("sClass name: " + sClass.getName());

                             Class rootCls = Class.forName(rightActualClass.getName());
                             boolean ctd = true;

                             // Same walk as in case 2 with sides swapped: climbs the left side's
                             // interfaces toward the right type, checking each intermediate level
                             // for set attributes.
                             while (ctd)
                             {
                                 Class[] supers = sClass.getInterfaces();

                                 for (int i = 0; i < supers.length; i++)
                                 {
                                     logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                     if (supers[i].getName().equals(rootCls.getName()))
                                     {
                                         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                         ctd = false; // no need to check further
                                         break;
                                     }
                                     else
                                     {
                                         sClass = supers[i]; // next class to check on
                                         if (!rootCls.isAssignableFrom(sClass))
                                         {
                                             if (i == supers.length - 1)
                                             {
                                                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                 ctd = false;
                                             }
                                         }
                                         else
                                         {
                                             leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                             compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                             compareLeft.setOriginalObject((ModelObject)left);
                                             diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                         }

                                         if (diff)
                                         {
                                             // report the class type difference
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             results.addNestedResults("POPConfig", r);
                                             ctd = false;
                                             break;
                                         }
                                     }
                                 }
                             }
                         }
                         break;
                      // different actual class types but same value, 1st and 2nd actual object class type are from the same class hierarchy (sibling)
                      case 4:
                          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                         // for each class type, check if it has any attribute that has a set value
                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                         compareLeft.setOriginalObject((ModelObject)left);
                         // For sibling types each side is checked in full, left first; the right
                         // side is checked only when the left has no set attributes, and either
                         // one having values reports the type difference.
                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                         if (diff)
                         {
                             // report the class type difference
                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                             results.addNestedResults("POPConfig", r);
                         }
                         else
                         {
                             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                             compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                             compareRight.setOriginalObject((ModelObject)right);
                             diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                             if (diff)
                             {
                                 // report the class type difference
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 results.addNestedResults("POPConfig", r);
                             }
                             else
                             {
                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                             }
                         }
                         break;
                      // Safeguard to avoid null pointer exception; null case should have been handled previously.
                      case 5:
                          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                          break;
                      // object class type relnship are not supported.
                      case 6:
                          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                         break;
                  }
              }
          }
      }

    }
    catch (Exception e)
	{
		logger.error(e.toString(), e);
	}
}
}
