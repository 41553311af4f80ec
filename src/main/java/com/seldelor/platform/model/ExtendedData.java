package com.seldelor.platform.model;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * An attribute value kept as an XML document. The text is what is stored and what toString
 * answers; subclasses read it into their own structure.
 */
public class ExtendedData implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String xml_;

  public ExtendedData() {
  }

  public ExtendedData(String xml) {
    xml_ = xml;
  }

  public String toString() {
    return xml_;
  }

  /**
   * Answers the text of a node, indented when asked, without an XML declaration.
   */
  public static String convertToString(Node node, boolean indent) throws TransformerException {
    Transformer transformer = TransformerFactory.newInstance().newTransformer();
    transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
    if (indent) {
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
    }
    StringWriter out = new StringWriter();
    transformer.transform(new DOMSource(node), new StreamResult(out));
    return out.toString();
  }

  /**
   * Answers the XML indented for display; text that does not parse is answered as it is.
   */
  public static String reformatToXML(String xml) {
    try {
      return convertToString(parse(xml).getDocumentElement(), true).trim();
    } catch (Exception e) {
      return xml;
    }
  }

  protected static Document parse(String xml) throws Exception {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setExpandEntityReferences(false);
    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
  }

  protected static Document newDocument() throws Exception {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
  }
}
