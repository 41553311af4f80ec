package com.seldelor.platform.model.util.openid;

import com.seldelor.platform.model.AttributeNotSetException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * Identifies an object by the ids other systems know it by, as name/value pairs. The stored form
 * is <code>&lt;openId&gt;&lt;id name="..."&gt;value&lt;/id&gt;&lt;/openId&gt;</code>, which is
 * also what toString answers.
 */
public class OpenId implements Serializable {

  private static final long serialVersionUID = 1L;

  static final String ROOT = "openId";
  static final String ID = "id";
  static final String NAME = "name";

  private final Map<String, String> ids_ = new LinkedHashMap<String, String>();

  public OpenId() {
  }

  public OpenId(String xml) throws AttributeNotSetException {
    fromXML(xml);
  }

  public OpenId addId(String name, String value) {
    ids_.put(name, value);
    return this;
  }

  public void fromXML(String xml) throws AttributeNotSetException {
    // Null text is an error. Empty or blank text is accepted and leaves no ids.
    if (xml == null) {
      throw new AttributeNotSetException("openId");
    }
    ids_.clear();
    if (xml.trim().length() > 0) {
      try {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setExpandEntityReferences(false);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        // Doctype declarations are refused and entity references are not expanded. Id elements are
        // collected at any depth in document order, and a repeated name keeps the last value.
        NodeList list = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)))
            .getDocumentElement().getElementsByTagName(ID);
        for (int i = 0; i < list.getLength(); i++) {
          Element e = (Element) list.item(i);
          ids_.put(e.getAttribute(NAME), e.getTextContent());
        }
      } catch (Exception e) {
        // The content was cleared before parsing, so text that fails to parse leaves this object
        // with no ids.
        throw new IllegalArgumentException("Invalid open id: " + xml, e);
      }
    }
  }

  public Node toDOM(Document doc) {
    Element root = doc.createElement(ROOT);
    for (Map.Entry<String, String> id : ids_.entrySet()) {
      Element e = doc.createElement(ID);
      e.setAttribute(NAME, id.getKey());
      // A null value writes an empty element, which fromXML reads back as empty text rather than
      // null.
      if (id.getValue() != null) {
        e.setTextContent(id.getValue());
      }
      root.appendChild(e);
    }
    return root;
  }

  /**
   * Two open ids are equal when they hold the same names with the same values.
   */
  public boolean equals(Object o) {
    return o instanceof OpenId && ids_.equals(((OpenId) o).ids_);
  }

  public int hashCode() {
    return ids_.hashCode();
  }

  public String toString() {
    try {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      StringWriter out = new StringWriter();
      transformer.transform(new DOMSource(toDOM(doc)), new StreamResult(out));
      return out.toString();
    } catch (Exception e) {
      // Any failure while building or writing falls back to the map's own text form instead of
      // throwing.
      return ids_.toString();
    }
  }

  /**
   * The ids as "name=value" separated by commas, or only the values when names are not wanted.
   */
  public static String generateDisplayName(OpenId openId, boolean withNames) {
    if (openId == null) {
      return null;
    }
    StringBuilder name = new StringBuilder();
    for (Map.Entry<String, String> id : openId.ids_.entrySet()) {
      // For ids a=1 and b=2 this yields "a=1, b=2" with names and "1, 2" without. No ids yield an
      // empty string, and a null value appears as the text null.
      if (name.length() > 0) {
        name.append(", ");
      }
      if (withNames) {
        name.append(id.getKey()).append('=');
      }
      name.append(id.getValue());
    }
    return name.toString();
  }
}
