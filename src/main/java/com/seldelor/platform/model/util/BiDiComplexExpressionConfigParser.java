package com.seldelor.platform.model.util;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads the complex expression types that bidirectional text is displayed by. Each type names
 * the characters that separate the parts of such an expression (a file path, an e-mail address,
 * a schema-qualified table name); the parts keep their own direction and the separators stay in
 * left-to-right order. The file reads
 * <pre>
 * &lt;complexExpressions&gt;
 *   &lt;expression type="FILE_PATH" separators="/\:."/&gt;
 * &lt;/complexExpressions&gt;
 * </pre>
 * Until a file is read, the built-in types below apply.
 */
public class BiDiComplexExpressionConfigParser {

  public static final String BIDI_CONFIGURATION_FILE_NAME = "bidiconfigcomplexpr.xml";

  private static final Map<String, String> separators_ = new HashMap<String, String>();

  static {
    separators_.put("FILE_PATH", "/\\:.");
    separators_.put("EMAIL_ADDRESS", "@.");
    separators_.put("URL", "/:.?=&#");
    separators_.put("ORACLE_SCHEMATABLE", ".");
  }

  private BiDiComplexExpressionConfigParser() {
  }

  public static void init(File file) throws Exception {
    InputStream in = new FileInputStream(file);
    try {
      init(in);
    } finally {
      in.close();
    }
  }

  public static void initWithResource(String resource, Class<?> owner) throws Exception {
    InputStream in = owner.getResourceAsStream(resource);
    if (in == null) {
      throw new IllegalArgumentException("No resource " + resource);
    }
    try {
      init(in);
    } finally {
      in.close();
    }
  }

  public static void init(InputStream in) throws Exception {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setExpandEntityReferences(false);
    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    NodeList list = factory.newDocumentBuilder().parse(in).getDocumentElement()
        .getElementsByTagName("expression");
    Map<String, String> read = new HashMap<String, String>();
    for (int i = 0; i < list.getLength(); i++) {
      Element e = (Element) list.item(i);
      read.put(e.getAttribute("type"), e.getAttribute("separators"));
    }
    synchronized (separators_) {
      separators_.putAll(read);
    }
  }

  /**
   * The separators of the expression type, or null for a type that is not known.
   */
  static String getSeparators(String type) {
    synchronized (separators_) {
      return separators_.get(type);
    }
  }
}
