package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.lotus.WebConfig;
import com.seldelor.platform.util.TwoDimensionalMap;

/*
 * Compares individual web configuration attributes of two WebConfig objects
 * and records any differences in the results.
 */
public class WebConfigCompare extends LotusConfigCompare {
  private static Logger logger = LogFactory.getLogger(WebConfigCompare.class);

  /**
   * Each compareAttribute_ method compares one WebConfig attribute between this wrapper's original
   * object (the left side) and obj's original object (the right side). A difference is recorded in
   * results under the attribute's name. The isCompareScope, isCompareData and scopeMap parameters
   * are accepted but never read here, so every method has the same signature.
   */
  void compareAttribute_additionalStringResourceLanguages
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      // Declared as Object so the same null and equals logic works whatever type each getter
      // returns.
      java.lang.Object left = null;
      java.lang.Object right = null;

      // The has-check comes before the getter so that an attribute that was never set stays null.
      // An unset attribute is then treated as absent, not as a default value. If the check were
      // removed, unset and default values on the two sides would no longer be told apart.
      if (((WebConfig)getOriginalObject()).hasAdditionalStringResourceLanguages()) {
        left = ((WebConfig)getOriginalObject()).getAdditionalStringResourceLanguages();
        logger.debug("left="+left);
      }

      // The right side is read from obj, so obj must wrap a WebConfig as well. Otherwise the cast
      // fails and is caught below.
      if (((WebConfig)obj.getOriginalObject()).hasAdditionalStringResourceLanguages()) {
        right = ((WebConfig)obj.getOriginalObject()).getAdditionalStringResourceLanguages();
        logger.debug("right="+right);
      }

      // Both sides absent counts as no difference, and nothing is added to results. Only a
      // one-sided or unequal value produces a nested result.
      if ((left != null) || (right != null)) {
        // Checking for null before calling equals keeps left.equals(right) from throwing when only
        // the right side is set. A missing left side is recorded as (null, right), so the result
        // still shows which side lacked the value.
        if (left == null) {
          results.addNestedResults("additionalStringResourceLanguages", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("additionalStringResourceLanguages", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          // This debug line is written only when both sides are present and unequal. One-sided
          // differences are recorded without it.
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "additionalStringResourceLanguages");
          results.addNestedResults("additionalStringResourceLanguages", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Follows the same rule as the other attribute methods: an attribute counts as present only when
   * its has-check is true, and an attribute absent on both sides yields no entry.
   */
  void compareAttribute_allowHTTPClientsToBrowseDatabases
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasAllowHTTPClientsToBrowseDatabases()) {
        left = ((WebConfig)getOriginalObject()).getAllowHTTPClientsToBrowseDatabases();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasAllowHTTPClientsToBrowseDatabases()) {
        right = ((WebConfig)obj.getOriginalObject()).getAllowHTTPClientsToBrowseDatabases();
        logger.debug("right="+right);
      }

      // The nested result key must match the attribute name exactly, because each method writes
      // one fixed key into results.
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("allowHTTPClientsToBrowseDatabases", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("allowHTTPClientsToBrowseDatabases", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "allowHTTPClientsToBrowseDatabases");
          results.addNestedResults("allowHTTPClientsToBrowseDatabases", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * When the arabic attribute is set on only one side, the missing side is recorded as null, not
   * as an empty or default value.
   */
  void compareAttribute_arabic
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasArabic()) {
        left = ((WebConfig)getOriginalObject()).getArabic();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasArabic()) {
        right = ((WebConfig)obj.getOriginalObject()).getArabic();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("arabic", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("arabic", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "arabic");
          results.addNestedResults("arabic", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * A baltic value that is present but equal on both sides adds nothing to results.
   */
  void compareAttribute_baltic
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasBaltic()) {
        left = ((WebConfig)getOriginalObject()).getBaltic();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasBaltic()) {
        right = ((WebConfig)obj.getOriginalObject()).getBaltic();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("baltic", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("baltic", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "baltic");
          results.addNestedResults("baltic", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * If bindToHostName is unset on both sides, no entry is made, even when the two objects differ
   * in other ways.
   */
  void compareAttribute_bindToHostName
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasBindToHostName()) {
        left = ((WebConfig)getOriginalObject()).getBindToHostName();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasBindToHostName()) {
        right = ((WebConfig)obj.getOriginalObject()).getBindToHostName();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("bindToHostName", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("bindToHostName", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "bindToHostName");
          results.addNestedResults("bindToHostName", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * A cachedUserExpirationInterval of, for example, 30 on the left and absent on the right is
   * recorded as (30, null).
   */
  void compareAttribute_cachedUserExpirationInterval
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasCachedUserExpirationInterval()) {
        left = ((WebConfig)getOriginalObject()).getCachedUserExpirationInterval();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasCachedUserExpirationInterval()) {
        right = ((WebConfig)obj.getOriginalObject()).getCachedUserExpirationInterval();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("cachedUserExpirationInterval", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("cachedUserExpirationInterval", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "cachedUserExpirationInterval");
          results.addNestedResults("cachedUserExpirationInterval", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Only the centralEuropean attribute is compared here. Every other attribute has its own method,
   * so one failing comparison does not stop the rest.
   */
  void compareAttribute_centralEuropean
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasCentralEuropean()) {
        left = ((WebConfig)getOriginalObject()).getCentralEuropean();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasCentralEuropean()) {
        right = ((WebConfig)obj.getOriginalObject()).getCentralEuropean();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("centralEuropean", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("centralEuropean", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "centralEuropean");
          results.addNestedResults("centralEuropean", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * The charsetInHeader values are compared with the left side's equals, so the right side's type
   * must match for the two to compare as equal.
   */
  void compareAttribute_charsetInHeader
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasCharsetInHeader()) {
        left = ((WebConfig)getOriginalObject()).getCharsetInHeader();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasCharsetInHeader()) {
        right = ((WebConfig)obj.getOriginalObject()).getCharsetInHeader();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("charsetInHeader", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("charsetInHeader", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "charsetInHeader");
          results.addNestedResults("charsetInHeader", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * The classPath values are compared as whole values. A difference anywhere makes the entire pair
   * of values the recorded result.
   */
  void compareAttribute_classPath
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasClassPath()) {
        left = ((WebConfig)getOriginalObject()).getClassPath();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasClassPath()) {
        right = ((WebConfig)obj.getOriginalObject()).getClassPath();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("classPath", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("classPath", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "classPath");
          results.addNestedResults("classPath", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Follows the same rule for cyrillic: a value set on one side against an unset value on the
   * other is always reported as a difference.
   */
  void compareAttribute_cyrillic
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasCyrillic()) {
        left = ((WebConfig)getOriginalObject()).getCyrillic();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasCyrillic()) {
        right = ((WebConfig)obj.getOriginalObject()).getCyrillic();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("cyrillic", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("cyrillic", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "cyrillic");
          results.addNestedResults("cyrillic", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * When defaultCharacterSetGroup is set on both sides and the values differ, both are kept in the
   * result, left value first.
   */
  void compareAttribute_defaultCharacterSetGroup
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasDefaultCharacterSetGroup()) {
        left = ((WebConfig)getOriginalObject()).getDefaultCharacterSetGroup();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasDefaultCharacterSetGroup()) {
        right = ((WebConfig)obj.getOriginalObject()).getDefaultCharacterSetGroup();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("defaultCharacterSetGroup", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("defaultCharacterSetGroup", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "defaultCharacterSetGroup");
          results.addNestedResults("defaultCharacterSetGroup", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * A defaultHomePage that is set on neither side adds nothing to results.
   */
  void compareAttribute_defaultHomePage
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasDefaultHomePage()) {
        left = ((WebConfig)getOriginalObject()).getDefaultHomePage();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasDefaultHomePage()) {
        right = ((WebConfig)obj.getOriginalObject()).getDefaultHomePage();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("defaultHomePage", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("defaultHomePage", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "defaultHomePage");
          results.addNestedResults("defaultHomePage", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * A defaultLinesPerViewPage of, for example, 30 against 50 is recorded as (30, 50). A value of
   * 30 on both sides adds nothing.
   */
  void compareAttribute_defaultLinesPerViewPage
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasDefaultLinesPerViewPage()) {
        left = ((WebConfig)getOriginalObject()).getDefaultLinesPerViewPage();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasDefaultLinesPerViewPage()) {
        right = ((WebConfig)obj.getOriginalObject()).getDefaultLinesPerViewPage();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("defaultLinesPerViewPage", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("defaultLinesPerViewPage", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "defaultLinesPerViewPage");
          results.addNestedResults("defaultLinesPerViewPage", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * defaultRegionalLocale is compared by equals on whatever object its getter returns.
   */
  void compareAttribute_defaultRegionalLocale
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasDefaultRegionalLocale()) {
        left = ((WebConfig)getOriginalObject()).getDefaultRegionalLocale();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasDefaultRegionalLocale()) {
        right = ((WebConfig)obj.getOriginalObject()).getDefaultRegionalLocale();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("defaultRegionalLocale", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("defaultRegionalLocale", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "defaultRegionalLocale");
          results.addNestedResults("defaultRegionalLocale", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * A defaultSearchResultLimit that is present on only one side is reported with null standing for
   * the side where it is absent.
   */
  void compareAttribute_defaultSearchResultLimit
    (WebConfigCompare obj, ObjectCompareResults results, boolean isCompareScope, boolean isCompareData, TwoDimensionalMap scopeMap)  {

    try {

      java.lang.Object left = null;
      java.lang.Object right = null;

      if (((WebConfig)getOriginalObject()).hasDefaultSearchResultLimit()) {
        left = ((WebConfig)getOriginalObject()).getDefaultSearchResultLimit();
        logger.debug("left="+left);
      }

      if (((WebConfig)obj.getOriginalObject()).hasDefaultSearchResultLimit()) {
        right = ((WebConfig)obj.getOriginalObject()).getDefaultSearchResultLimit();
        logger.debug("right="+right);
      }

      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("defaultSearchResultLimit", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("defaultSearchResultLimit", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.lotus.WebConfigCompare" + " - Diff = " + "defaultSearchResultLimit");
          results.addNestedResults("defaultSearchResultLimit", new PrimitiveCompareResults(left, right));
        }
      }

    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

  }

}
