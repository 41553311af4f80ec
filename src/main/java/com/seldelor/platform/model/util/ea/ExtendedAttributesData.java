package com.seldelor.platform.model.util.ea;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ExtendedData;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.UserDataAttributeMeta;
import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.seldelor.platform.util.ModelFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The extended attributes of a model object: values by attribute name, grouped by category. The
 * stored form is
 * <pre>
 * &lt;extendedAttributes&gt;
 *   &lt;category name="..."&gt;&lt;attribute name="..."&gt;value&lt;/attribute&gt;&lt;/category&gt;
 * &lt;/extendedAttributes&gt;
 * </pre>
 */
public class ExtendedAttributesData extends ExtendedData {

  private static final long serialVersionUID = 1L;

  static final String ROOT = "extendedAttributes";
  static final String CATEGORY = "category";
  static final String ATTRIBUTE = "attribute";
  static final String NAME = "name";

  /** Attributes without a category of their own are kept under this one. */
  public static final String DEFAULT_CATEGORY = "global";

  private final Map<String, Map<String, String>> attributes_ =
      new LinkedHashMap<String, Map<String, String>>();

  public ExtendedAttributesData() {
    toXML();
  }

  public ExtendedAttributesData(String xml) throws ExtendedAttributesDataException {
    fromXML(xml);
  }

  /**
   * Replaces the content with what the text holds; null or blank text leaves it empty.
   */
  public void fromXML(String xml) throws ExtendedAttributesDataException {
    attributes_.clear();
    if (xml != null && xml.trim().length() > 0) {
      try {
        Element root = parse(xml).getDocumentElement();
        NodeList categories = root.getElementsByTagName(CATEGORY);
        for (int i = 0; i < categories.getLength(); i++) {
          Element category = (Element) categories.item(i);
          NodeList attributes = category.getElementsByTagName(ATTRIBUTE);
          for (int j = 0; j < attributes.getLength(); j++) {
            Element attribute = (Element) attributes.item(j);
            addAttribute(category.getAttribute(NAME), attribute.getAttribute(NAME),
                attribute.getTextContent());
          }
        }
      } catch (Exception e) {
        throw new ExtendedAttributesDataException("Invalid extended attributes: " + xml, e);
      }
    }
    toXML();
  }

  /**
   * Adds an attribute to the default category.
   */
  public ExtendedAttributesData addAttribute(String name, String value) {
    addAttribute(DEFAULT_CATEGORY, name, value);
    return this;
  }

  public void addAttribute(String category, String name, String value) {
    Map<String, String> values = attributes_.get(category);
    if (values == null) {
      values = new LinkedHashMap<String, String>();
      attributes_.put(category, values);
    }
    values.put(name, value);
  }

  /**
   * Values by attribute name, by category. The map is the live content.
   */
  public Map<String, Map<String, String>> getExtendedAttributes() {
    return attributes_;
  }

  /**
   * Adds every attribute of the other data; where both hold an attribute, the other's value wins.
   */
  public void merge(ExtendedAttributesData other) {
    if (other != null) {
      for (Map.Entry<String, Map<String, String>> category : other.attributes_.entrySet()) {
        for (Map.Entry<String, String> attribute : category.getValue().entrySet()) {
          addAttribute(category.getKey(), attribute.getKey(), attribute.getValue());
        }
      }
      toXML();
    }
  }

  /**
   * Removes the categories and attributes that the given definitions do not hold, and answers
   * what was removed, by category. The definitions give the attribute names of each category;
   * a category given no names takes any attribute, and no definitions at all leave the content
   * as it is.
   */
  public Map<String, Set<String>> validateContent(Map<String, Set<String>> definitions)
      throws ExtendedAttributesDataException {
    Map<String, Set<String>> removed = new LinkedHashMap<String, Set<String>>();
    if (definitions == null) {
      return removed;
    }
    for (Iterator<Map.Entry<String, Map<String, String>>> i = attributes_.entrySet().iterator();
         i.hasNext();) {
      Map.Entry<String, Map<String, String>> category = i.next();
      boolean known = definitions.containsKey(category.getKey());
      Set<String> defined = definitions.get(category.getKey());
      if (known && defined == null) {
        continue;
      }
      for (Iterator<String> j = category.getValue().keySet().iterator(); j.hasNext();) {
        String name = j.next();
        if (!known || !defined.contains(name)) {
          Set<String> names = removed.get(category.getKey());
          if (names == null) {
            names = new LinkedHashSet<String>();
            removed.put(category.getKey(), names);
          }
          names.add(name);
          j.remove();
        }
      }
      if (category.getValue().isEmpty()) {
        i.remove();
      }
    }
    toXML();
    return removed;
  }

  /**
   * One definition per category for the class of the given object, naming the attributes this
   * data holds in that category.
   */
  public UserDataMeta[] getExtendedAttributesDefinition(ModelObject mo) {
    String className = InterfaceIntrospector.getModelObjectInterface(mo).getName();
    List<UserDataMeta> metas = new ArrayList<UserDataMeta>();
    for (Map.Entry<String, Map<String, String>> category : attributes_.entrySet()) {
      UserDataMeta meta = ModelFactory.newInstance(UserDataMeta.class);
      meta.setName(className);
      meta.setCategory(category.getKey());
      List<UserDataAttributeMeta> attrs = new ArrayList<UserDataAttributeMeta>();
      for (String name : category.getValue().keySet()) {
        UserDataAttributeMeta attr = ModelFactory.newInstance(UserDataAttributeMeta.class);
        attr.setAttrName(name);
        attr.setAttrType(String.class.getName());
        attrs.add(attr);
      }
      meta.setAttrMeta(attrs.toArray(new UserDataAttributeMeta[attrs.size()]));
      metas.add(meta);
    }
    return metas.toArray(new UserDataMeta[metas.size()]);
  }

  /**
   * The stored text of the current content.
   */
  public String toString() {
    return toXML();
  }

  /**
   * Writes the content as its stored text, keeps that text and answers it.
   */
  public String toXML() {
    try {
      Document doc = newDocument();
      doc.appendChild(toDOM(doc));
      xml_ = convertToString(doc.getDocumentElement(), false);
    } catch (Exception e) {
      throw new IllegalStateException(e.getMessage(), e);
    }
    return xml_;
  }

  public Node toDOM(Document doc) throws AttributeNotSetException {
    Element root = doc.createElement(ROOT);
    for (Map.Entry<String, Map<String, String>> category : attributes_.entrySet()) {
      Element c = doc.createElement(CATEGORY);
      c.setAttribute(NAME, category.getKey());
      for (Map.Entry<String, String> attribute : category.getValue().entrySet()) {
        Element a = doc.createElement(ATTRIBUTE);
        a.setAttribute(NAME, attribute.getKey());
        if (attribute.getValue() != null) {
          a.setTextContent(attribute.getValue());
        }
        c.appendChild(a);
      }
      root.appendChild(c);
    }
    return root;
  }
}
