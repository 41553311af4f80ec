package com.seldelor.discover.template;

import com.seldelor.discover.template.messages.DiscoverTemplateLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.topology.sys.SoftwareService;
import com.seldelor.platform.util.Props;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * The TemplateMatcher matches FilterTargets against Templates and returns the
 * first match.
 */
public class TemplateMatcher {
  TemplateList tlist_;

  private static TemplateMatcher tmatcher = new TemplateMatcher();
  private static final Logger LOG = LogFactory.getLogger(TemplateMatcher.class);
  private static boolean extraDebugging = false;

  protected TemplateMatcher() {
  }

  /**
   * Reads the debug flag and rebuilds the template list. If loading fails, tlist_ stays null, so
   * the next getMatcher call tries again.
   */
  public static void initialize() {
    extraDebugging = Props.getBooleanProperty("com.seldelor.discover.engine.Template.ExtraDebugging", false);
    if (!extraDebugging) {
      LOG.debug("Extra verbose debugging disabled");
    }
    // get list of templates
    try {
      tmatcher.tlist_ = new TemplateList();
    }
    catch (Exception ex) {
      LOG.error(DiscoverTemplateLocalizedMessages.getString("TemplateMatcher.E.0"), ex);
      tmatcher.tlist_ = null;
    }
  }

  /**
   * Loads lazily. Every caller shares the single static instance.
   */
  public static TemplateMatcher getMatcher() {
    if (tmatcher.tlist_ == null) {
      initialize();
    }

    return tmatcher;
  }

  /**
   * Logs each match attempt only when extra debugging is on. If a name is missing, the exception
   * message is printed in its place.
   */
  private void reportMatch(FilterTarget target, Template template,
      boolean success) {
    if (!extraDebugging) {
      return;
    }
    StringBuffer buf = new StringBuffer();
    buf.append("@match ");
    buf.append(success ? "SUCCESS" : "failure");
    buf.append("(");
    try {
      buf.append(template.getName());
    }
    catch (AttributeNotSetException e) {
      buf.append(e.getMessage());
    }
    buf.append(")");

    buf.append(", program=");
    buf.append(target.getProgName());

    SoftwareService[] services = target.getServices();
    if (services != null && services.length > 0) {
      buf.append(", services=");
      for (int i = 0; i < services.length; i++) {
        buf.append("[");
        try {
          buf.append(services[i].getName());
        }
        catch (AttributeNotSetException e) {
          buf.append(e.getMessage());
        }
        buf.append("]");
      }
    }
    LOG.debug(buf.toString());
  }

  /**
   * Find the first template in the ordered list matching the specified type.
   * 
   * @param type the template type to look for
   * @return the matching template, or null if none matches
   */
  public Template getMatchingTemplate(String type) {
    if (type == null) {
      return null;
    }
    LOG.debug("Trying to find a Matching Template for Type : " + type);
    // Returns the first template of the given type in list order. Any exception ends the search
    // with null.
    List<Template> templates = tmatcher.tlist_.getOrderedTemplateList();
    Iterator<Template> it = templates.iterator();
    while (it.hasNext()) {
      Template at = it.next();
      try {
        if (!at.getType().equals(type)) {
          continue;
        }
        else {
          LOG.debug("Types match: " + type + " == " + at.getType());
          return at;
        }
      }
      catch (Exception ex) {
        LOG.error("Unexpected exception", ex);
        return null;
      }
    }
    return null;
  }

  /**
   * Find the first matching template starting at the specified template. This
   * method must be used with care. Use this method only if you want to find
   * all templates matching the specified filter targets from a specified point
   * in the list.
   * 
   * @param filters the filter targets to match
   * @param startingFrom the template after which the search starts
   * @param type the template type to look for
   * @return The template and filter target match being returned.
   */
  public TemplateResult getMatchingTemplate(List<FilterTarget> filters,
      Template startingFrom, String type) {
    if (type == null) {
      return null;
    }
    List<Template> templates = tmatcher.tlist_.getOrderedTemplateList();
    if (extraDebugging) {
      LOG.debug("Template list " + templates);
    }

    Iterator<Template> it = templates.iterator();
    boolean started = false;
    while (it.hasNext()) {
      Template at = it.next();
      // Templates up to and including startingFrom are skipped, and the search resumes after it.
      // If startingFrom is not in the list, nothing matches.
      if (!started) {
        if (doTemplatesMatch(at, startingFrom)) {
          started = true;
        }
        continue;
      }
      for (FilterTarget ft : filters) {
        if (extraDebugging) {
          LOG.debug("Filter target : " + ft);
        }
        try {
          // A UnitaryComputerSystem template never matches a target with no type.
          if (at.getType().equals("UnitaryComputerSystem")
              && ft.getType() == null) {
            if (extraDebugging) {
              LOG.debug("Filter Target and template Types do not match: "
                  + ft.getType() + " != " + at.getType());
            }
            reportMatch(ft, at, false);
            continue;
          }
          else if (!at.getType().equals(type)) {
            if (extraDebugging) {
              LOG.debug("Types do not match: " + type + " != " + at.getType());
            }
            reportMatch(ft, at, false);
            continue;
          }
          else {
            if (at.getEnabled()) {
              LOG.debug("Got the next template: " + at);
              if (matches(at, ft)) {
                reportMatch(ft, at, true);
                return new TemplateResult(at, ft);
              }
            }
          }
        }
        catch (Exception ex) {
          LOG.error(DiscoverTemplateLocalizedMessages.getString("TemplateMatcher.E.1"), ex);
        }
        reportMatch(ft, at, false);
      }
    }

    return null;
  }

  /**
   * Searches the whole ordered list of templates with no type restriction.
   */
  public TemplateResult getMatchingTemplate(List<FilterTarget> filters) {
    return getMatchingTemplate(filters, null);
  }

  /**
   * Wraps the single target in a list and returns only the template, or null.
   */
  public Template getMatchingTemplate(FilterTarget ft) {
    List<FilterTarget> filters = new ArrayList<FilterTarget>();
    filters.add(ft);
    TemplateResult result = getMatchingTemplate(filters, null);

    return result == null ? null : result.getTemplate();
  }

  /**
   * Find the first matching template starting at the specified template. This
   * method must be used with care. Use this method only if you want to find
   * all templates matching the specified filter targets from a specified point
   * in the list.
   * 
   * @param filters the filter targets to match
   * @param startingFrom the template after which the search starts, or null
   *          to search the whole list
   * @return the template and filter target match, or null if none matches
   */
  public TemplateResult getMatchingTemplate(List<FilterTarget> filters,
      Template startingFrom) {
    List<Template> templates = tmatcher.tlist_.getOrderedTemplateList();
    if (extraDebugging) {
      LOG.debug("Template list " + templates);
    }
    boolean started = false;
    // A null startingFrom searches the whole list from the top.
    if (startingFrom == null) {
      started = true;
    }

    Iterator<Template> it = templates.iterator();
    while (it.hasNext()) {
      Template at = it.next();
      if (!started) {
        if (doTemplatesMatch(at, startingFrom)) {
          started = true;
        }
        continue;
      }
      for (FilterTarget ft : filters) {
        try {
          if (at.getType().equals("UnitaryComputerSystem")
              && ft.getType() == null) {
            if (extraDebugging) {
              LOG.debug("Filter Target and template Types do not match: "
                  + ft.getType() + " != " + at.getType());
            }
            reportMatch(ft, at, false);
            continue;
          }
          else if (AppServerTemplateImpl.extendSupportedType(at.getType())) {
            LOG.debug("Extending template");
            reportMatch(ft, at, false);
            continue;
          }
        }
        catch (Exception ex) {
          LOG.error(DiscoverTemplateLocalizedMessages.getString("TemplateMatcher.E.2"), ex);
          reportMatch(ft, at, false);
          continue;
        }
        try {
          if (at.getEnabled()) {
            if (matches(at, ft)) {
              reportMatch(ft, at, true);
              return new TemplateResult(at, ft);
            }
          }
        }
        catch (Exception ex) {
          LOG.error(DiscoverTemplateLocalizedMessages.getString("TemplateMatcher.E.3"), ex);
        }
        reportMatch(ft, at, false);
      }
    }
    return null;
  }

  /**
   * Determine if the specified entities Template matches the FilterTarget data.
   * 
   * @param t the template
   * @param ft the filter target
   * @return if matched
   */
  public boolean matches(Template t, FilterTarget ft) {
    if (t == null || ft == null) {
      return false;
    }
    try {
      // OracleInstance and OracleAppJ2EEServer templates match on type alone, before any filters
      // are checked. If the types differ, matching goes on with the normal checks below.
      if( t.hasType() && t.getType().equals("OracleInstance") ) {
        LOG.debug("Checking for OracleInstance in template matcher.");
        if( ft.getType() != null && ft.getType().equals("OracleInstance")) {
          LOG.debug("Match on OracleInstance template.");
          return true;
        }
      } else if( t.hasType() && t.getType().equals("OracleAppJ2EEServer") ) {
        LOG.debug("Checking for OracleAppJ2EEServer in template matcher.");
        if( ft.getType() != null && ft.getType().equals("OracleAppJ2EEServer") ) {
          LOG.debug("Match on OracleAppJ2EEServer template.");
          return true;
        }
      }
    } catch(AttributeNotSetException e) {}
    
    try {
      // Types are compared only when both sides have one. A target with no type is judged by its
      // filters alone.
      if (ft.getType() != null && t.hasType()) {
        if (extraDebugging) {
          LOG.debug("FilterTarget type:" + ft.getType() + " Template Type:"
              + t.getType());
        }
        if (!ft.getType().equals(t.getType())) {
          return false;
        }
      }
    }
    catch (AttributeNotSetException e) {
      // okay to ignore we just don't check
    }
    try {
      FilterSet set = t.getFilterSet();
      Filter list[] = null;
      if (set != null) {
        list = set.getFilterList();
      }
      boolean m;
      boolean gotMiss = false;
      boolean gotHit = false;
      if (list == null || list.length == 0) {
        try {
          // The filter list comes back empty, so the filters are reloaded by name from a freshly
          // built TemplateList; if that list is also empty, an error is logged and the template
          // cannot match.
          set = new TemplateList().getTemplate(t.getName()).getFilterSet();
          if (set != null) {
            list = set.getFilterList();
          }
          if (list == null || list.length == 0) {
            LOG.error(DiscoverTemplateLocalizedMessages.getFormattedString("TemplateMatcher.E.4", new Object[] {t.getName()}));
          }
        }
        catch (TemplateException e) {
          LOG.error(DiscoverTemplateLocalizedMessages.getFormattedString("TemplateMatcher.E.4", new Object[] {t.getName()}));
        }
      }
      if (list == null) {
        return false;
      }
      for (int i = 0; i < list.length; i++) {
        Filter f = list[i];
        m = matches(f, ft);
        if (m) {
          gotHit = true;
        }
        else {
          gotMiss = true;
        }
      }
      // 0: every filter must hit
      if (0 == set.getBoolExp()) {
        if (!gotMiss && gotHit) {
          return true;
        }
        return false;
      }
      // 1: any hit is enough
      else if (1 == set.getBoolExp()) {
        if (gotHit) {
          return true;
        }
      }
    }
    catch (AttributeNotSetException ex) {
      LOG.error(DiscoverTemplateLocalizedMessages.getString("TemplateMatcher.E.5"), ex);
      return false;
    }

    // No hit or unknown boolean expression
    return false;
  }

  /**
   * Does the specified FilterTarget match the specified Filter rule?
   * 
   * @param filter the filter rule
   * @param target the filter target
   * @return if matched
   */
  public boolean matches(Filter filter, FilterTarget target) {
    if (extraDebugging) {
      LOG.debug("TemplateMatcher.matches() :Matching Filter : " + filter
          + " Filter Target : " + target);
    }
    if (target == null) {
      return false; // invalid request
    }

    try {

      String matchStr = null;

      String part = filter.getPart();
      if (extraDebugging) {
        LOG.debug("part is: " + part);
      }
      // A target whose OS string contains "Windows" has its environment split on line breaks. Any
      // other OS splits on whitespace.
      boolean isWindows = target.getOs().indexOf("Windows") != -1;
      String targetStr = target.getAttributeByName(part); // Get target
      // criteria
      if (targetStr == null) {
        // A missing attribute is treated as an empty string. So contains "" or is "" can still
        // hit, and the negative operators hit, except on the Port part, which needs a number.
        targetStr = "";
      }
      if (extraDebugging) {
        LOG.debug("targetStr after target is [" + targetStr + "]");
      }

      String operator = filter.getOperator();
      // Every operator except regular-expression compares case-insensitively, so both sides are
      // upper-cased. Regular expressions see the original case.
      if (!"regular-expression".equals(operator)) {
        targetStr = targetStr.toUpperCase();
      }
      // For the Environment part, the target string is split into NAME=VALUE pairs, and operand2
      // picks the variable to compare. A missing variable is a miss. The keys are upper-cased too,
      // because the whole string was upper-cased above, so operand2 must be given in upper case to
      // be found.
      if ("Environment".equals(filter.getPart())) {
        Map<String, String> envMap = getEnvMap(targetStr, isWindows);
        targetStr = envMap.get(filter.getOperand2());
        if (targetStr == null) {
          return false;
        }
      }

      // get filter criteria
      matchStr = filter.getOperand1();
      if (extraDebugging) {
        LOG.debug("targetStr is : " + targetStr + " matchStr is : " + matchStr);
      }

      if (matchStr != null && !"regular-expression".equals(operator)) {
        matchStr = matchStr.toUpperCase();
      }

      // if this rule applies to the "Port" part, we treat the
      // target/match string as number

      if ("Port".equals(filter.getPart())) {
        try {
          int targetInt = Integer.parseInt(targetStr);
          int matchInt = Integer.parseInt(matchStr);
          return matchesNumerics(targetInt, matchInt, operator);
        }
        catch (NumberFormatException nfe) {
          if (extraDebugging) {
            LOG.debug(targetStr + " or " + matchStr + " is not a number.  "
                + "Skipping PORT match rule.");
          }
          return false;
        }
        catch (Exception ex) {
          LOG.debug("unexpected exception", ex);
          return false;
        }
      }
      return matchesStrings(targetStr, matchStr, operator);
    }
    catch (AttributeNotSetException ex) {
      LOG.error(DiscoverTemplateLocalizedMessages.getString("TemplateMatcher.E.6"), ex);
      return false;
    }
  }

  public boolean matchesStrings(String targetStr, String matchStr,
      String operator) {
    if (extraDebugging) {
      LOG.debug("targetStr is : " + targetStr + " matchStr is : " + matchStr);
    }
    // An unknown operator returns false. The negative operators hit whenever the positive one
    // would miss.
    if (operator.equals("contains")) {
      if (targetStr.indexOf(matchStr) >= 0) {
        if (extraDebugging) {
          LOG.debug("MATCH_OPERATOR_CONTAINS: returns true (" + matchStr + ")");
        }
        return true;
      }
    }
    else if (operator.equals("does-not-contain")) {
      if (targetStr.indexOf(matchStr) < 0) {
        if (extraDebugging) {
          LOG
              .debug("MATCH_OPERATOR_NOT_CONTAINS: returns true (" + matchStr + ")");
        }
        return true;
      }
    }
    else if (operator.equals("is")) {
      if (targetStr.equals(matchStr)) {
        if (extraDebugging) {
          LOG.debug("MATCH_OPERATOR_IS: returns true (" + matchStr + ")");
        }
        return true;
      }
    }
    else if (operator.equals("is-not")) {
      if (!targetStr.equals(matchStr)) {
        if (extraDebugging) {
          LOG.debug("MATCH_OPERATOR_IS_NOT: returns true (" + matchStr + ")");
        }
        return true;
      }
    }
    else if (operator.equals("ends-with")) {
      if (targetStr.endsWith(matchStr)) {
        if (extraDebugging) {
          LOG.debug("MATCH_OPERATOR_ENDS_WITH: returns true (" + matchStr + ")");
        }
        return true;
      }
    }
    else if (operator.equals("does-not-end-with")) {
      if (!targetStr.endsWith(matchStr)) {
        if (extraDebugging) {
          LOG.debug("MATCH_OPERATOR_NOT_ENDS_WITH: returns true (" + matchStr
              + ")");
        }
        return true;
      }
    }
    else if (operator.equals("starts-with")) {
      if (targetStr.startsWith(matchStr)) {
        if (extraDebugging) {
          LOG.debug("MATCH_OPERATOR_STARTS_WITH: returns true (" + matchStr
              + ")");
        }
        return true;
      }
    }
    else if (operator.equals("does-not-start-with")) {
      if (!targetStr.startsWith(matchStr)) {
        if (extraDebugging) {
          LOG.debug("MATCH_OPERATOR_NOT_STARTS_WITH: returns true (" + matchStr
              + ")");
        }
        return true;
      }
    }

    // operand-1 is used as a regular expression
    else if (operator.equals("regular-expression")) {
      Pattern p;
      try {
        // The pattern is compiled on every call. find() means a match anywhere in the target is
        // enough; anchors are needed to match the whole string. An invalid pattern is logged and
        // counts as a miss.
        p = Pattern.compile(matchStr);
        Matcher m = p.matcher(targetStr);

        if (!m.find()) {
          return false;
        }
        else {
          if (extraDebugging) {
            LOG.debug("MATCH_OPERATOR_REGEX: returns true (" + matchStr + ")");
          }
          return true;
        }

      }
      catch (PatternSyntaxException pse) {
        LOG.error(DiscoverTemplateLocalizedMessages.getFormattedString("TemplateMatcher.E.7", new Object[] {matchStr}));
        return false;
      }

    }

    return false;
  }

  /**
   * Evaluate the matching operator with an integer argument for the target
   * and the operator specified.
   * 
   * @param targetInt
   * @param matchInt
   * @param operator
   * @return if matches
   */
  public boolean matchesNumerics(int targetInt, int matchInt, String operator) {
    if (extraDebugging) {
      LOG.debug("targetInt is : " + targetInt + " matchInt is : " + matchInt);
    }

    // Numeric operators are is, is-not and the four comparisons. Any other operator is false,
    // including string operators like contains.
    if (operator.equals("is")) {
      return (targetInt == matchInt);
    }

    else if (operator.equals("is-not")) {
      return (targetInt != matchInt);
    }

    else if (operator.equals("is-greater-than")) {
      return (targetInt > matchInt);
    }

    else if (operator.equals("is-not-greater-than")) {
      return (targetInt <= matchInt);
    }

    else if (operator.equals("is-less-than")) {
      return (targetInt < matchInt);
    }

    else if (operator.equals("is-not-less-than")) {
      return (targetInt >= matchInt);
    }

    else {
      return false;
    }

  }

  /**
   * Returns an empty map for a null target, never null.
   */
  public static HashMap<String, String> getEnvMap(String target,
      boolean isWindows) {
    HashMap<String, String> map = new HashMap<String, String>();
    if (target == null) {
      return map;
    }
    StringTokenizer st;
    if (isWindows) {
      // On Windows, each line is one entry, so values may contain spaces.
      st = new StringTokenizer(target, "\r\n");
    }
    else {
      st = new StringTokenizer(target);
    }
    String token;

    if (isWindows) {
      while (st.hasMoreTokens()) {
        token = st.nextToken();
        // The index must be greater than 0, so tokens that start with "=" are skipped. split keeps
        // only the text up to the second "=", so "A=b=c" stores A -> b. Entries with an empty
        // value are dropped, and a later duplicate name replaces an earlier one.
        if (token.indexOf("=") > 0) {
          String[] s = token.split("=");
          if (s.length > 1) {
            map.put(s[0], s[1]);
          }
        }
      }
    }
    else {
      while (st.hasMoreTokens()) {
        token = st.nextToken();
        if (token.indexOf("=") > 0) {
          String[] s = token.split("=");
          if (s.length > 1) {
            map.put(s[0], s[1]);
          }
        }
      }

    }
    return map;

  }

  /**
   * return true if templates match by osgiPluginId, name and type
   * 
   * @param current
   * @param previous
   * @return if templates match
   */
  static boolean doTemplatesMatch(Template current, Template previous) {
    // Two templates are the same when they agree on OSGi plugin id (both set and equal, or both
    // unset), name and type. A missing name or type means they do not match.
    try {
      // if both have set or both not set, then compare
      if (current.hasOSGiPluginId()) {
        if (!previous.hasOSGiPluginId()) {
          return false;
        }
        if (!current.getOSGiPluginId().equals(previous.getOSGiPluginId())) {
          return false;
        }
      }
      else if (previous.hasOSGiPluginId()) {
        return false;
      }
      if (!current.getName().equals(previous.getName())) {
        return false;
      }
      return current.getType().equals(previous.getType());
    }
    catch (AttributeNotSetException e) {
      return false;
    }
  }
}
