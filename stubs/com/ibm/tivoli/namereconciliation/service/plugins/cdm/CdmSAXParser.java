// Stand-in for the name reconciliation service, the maker's own code (not fetched): only the
// members this project calls.
package com.ibm.tivoli.namereconciliation.service.plugins.cdm;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads naming policies from XML files of this form (any root element):
 *
 * <pre>
 * &lt;namingPolicy&gt;
 *   &lt;namingRule name="..." classType="ComputerSystem" priority="1" guid="32 hex digits"&gt;
 *     &lt;identifier&gt;Name&lt;/identifier&gt;
 *     &lt;omittedIdentifier&gt;Other&lt;/omittedIdentifier&gt;
 *   &lt;/namingRule&gt;
 * &lt;/namingPolicy&gt;
 * </pre>
 *
 * A location is a file or a directory whose .xml files are read in name order. The main location
 * is read first, then the others in their order; policies keep that order.
 */
public class CdmSAXParser
{
  private final List<NamingPolicy> policies = new ArrayList<NamingPolicy>();
  /** For each class, the index of the policy last returned for it. */
  private final Map<String, Integer> lastPolicy = new HashMap<String, Integer>();

  public CdmSAXParser(String namingRulesLocation, ArrayList<String> otherLocations)
      throws IOException, SAXException, ParserConfigurationException
  {
    List<String> locations = new ArrayList<String>();
    locations.add(namingRulesLocation);
    if (otherLocations != null) {
      locations.addAll(otherLocations);
    }
    SAXParserFactory factory = SAXParserFactory.newInstance();
    for (String location : locations) {
      File file = new File(location);
      File[] files = { file };
      if (file.isDirectory()) {
        files = file.listFiles((dir, name) -> name.endsWith(".xml"));
        Arrays.sort(files);
      }
      for (File f : files) {
        factory.newSAXParser().parse(f, new Handler());
      }
    }
  }

  /**
   * The first policy with a rule for the class, or null.
   */
  public NamingPolicy getNamingPolicyForClass(String classType)
  {
    lastPolicy.remove(classType);
    return getNextNamingPolicy(classType);
  }

  /**
   * The next policy, after the one last returned for the class, with a rule for it; or null.
   */
  public NamingPolicy getNextNamingPolicy(String classType)
  {
    Integer last = lastPolicy.get(classType);
    for (int i = last == null ? 0 : last.intValue() + 1; i < policies.size(); i++) {
      for (NamingRule rule : policies.get(i).getNamingRules()) {
        if (classType.equals(rule.getClassType())) {
          lastPolicy.put(classType, Integer.valueOf(i));
          return policies.get(i);
        }
      }
    }
    lastPolicy.put(classType, Integer.valueOf(policies.size()));
    return null;
  }

  private class Handler extends DefaultHandler
  {
    private NamingPolicy policy;
    private NamingRule rule;
    private StringBuilder text;

    public void startElement(String uri, String localName, String qName, Attributes atts)
    {
      if ("namingPolicy".equals(qName)) {
        policy = new NamingPolicy();
        policies.add(policy);
      } else if ("namingRule".equals(qName) && policy != null) {
        String priority = atts.getValue("priority");
        rule = new NamingRule(atts.getValue("name"), atts.getValue("classType"),
            priority == null ? 0 : Integer.parseInt(priority.trim()), atts.getValue("guid"));
        policy.getNamingRules().add(rule);
      } else if ("identifier".equals(qName) || "omittedIdentifier".equals(qName)) {
        text = new StringBuilder();
      }
    }

    public void characters(char[] ch, int start, int length)
    {
      if (text != null) {
        text.append(ch, start, length);
      }
    }

    public void endElement(String uri, String localName, String qName)
    {
      if (rule != null && text != null) {
        if ("identifier".equals(qName)) {
          rule.getIdentifiers().add(new NamingRuleIdentifier(text.toString().trim()));
        } else if ("omittedIdentifier".equals(qName)) {
          rule.getOmittedIdentifiers().add(text.toString().trim());
        }
      }
      if ("identifier".equals(qName) || "omittedIdentifier".equals(qName)) {
        text = null;
      } else if ("namingRule".equals(qName)) {
        rule = null;
      } else if ("namingPolicy".equals(qName)) {
        policy = null;
      }
    }
  }
}
