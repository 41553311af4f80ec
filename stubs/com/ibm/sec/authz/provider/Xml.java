// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.provider;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.security.Permission;
import java.security.Principal;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Reading and writing the XML of the configurations, and making permissions and principals again
 * from their class and name.
 */
final class Xml
{
  private Xml()
  {
  }

  static Document newDocument() throws IOException
  {
    try {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    } catch (ParserConfigurationException e) {
      throw new IOException(e.getMessage(), e);
    }
  }

  static Document read(InputStream in) throws IOException
  {
    try {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
    } catch (ParserConfigurationException e) {
      throw new IOException(e.getMessage(), e);
    } catch (SAXException e) {
      throw new IOException(e.getMessage(), e);
    } finally {
      in.close();
    }
  }

  static void write(Document doc, OutputStream out) throws IOException
  {
    try {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.transform(new DOMSource(doc), new StreamResult(out));
    } catch (TransformerException e) {
      throw new IOException(e.getMessage(), e);
    } finally {
      out.close();
    }
  }

  static Element permission(Document doc, Permission p)
  {
    Element e = doc.createElement("permission");
    e.setAttribute("class", p.getClass().getName());
    e.setAttribute("name", p.getName());
    if (p.getActions() != null) {
      e.setAttribute("actions", p.getActions());
    }
    return e;
  }

  /**
   * Makes the permission again through its (name, actions) or (name) constructor.
   */
  static Permission permission(Element e) throws IOException
  {
    String cls = e.getAttribute("class");
    try {
      Class<?> c = Class.forName(cls, true, loader());
      if (e.hasAttribute("actions")) {
        Constructor<?> k = c.getConstructor(String.class, String.class);
        return (Permission) k.newInstance(e.getAttribute("name"), e.getAttribute("actions"));
      }
      return (Permission) c.getConstructor(String.class).newInstance(e.getAttribute("name"));
    } catch (Exception ex) {
      throw new IOException("Cannot make permission " + cls + " " + e.getAttribute("name"), ex);
    }
  }

  /**
   * Makes the principal again through its (name) constructor.
   */
  static Principal principal(Element e) throws IOException
  {
    String cls = e.getAttribute("class");
    try {
      Class<?> c = Class.forName(cls, true, loader());
      return (Principal) c.getConstructor(String.class).newInstance(e.getAttribute("name"));
    } catch (Exception ex) {
      throw new IOException("Cannot make principal " + cls + " " + e.getAttribute("name"), ex);
    }
  }

  private static ClassLoader loader()
  {
    ClassLoader l = Thread.currentThread().getContextClassLoader();
    return l != null ? l : Xml.class.getClassLoader();
  }
}
