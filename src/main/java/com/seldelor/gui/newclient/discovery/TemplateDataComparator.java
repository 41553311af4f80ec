/*
 * Compares list entries by a name taken per type: TemplateData through its own getName fallbacks,
 * a Template by its name, anything else by its string form.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.template.Template;

import java.util.Comparator;

/**
 * Orders TemplateData entries, or templates, by name ignoring case.
 */
class TemplateDataComparator implements Comparator {

  public int compare(Object o1, Object o2) {
    return name(o1).compareToIgnoreCase(name(o2));
  }

  private static String name(Object o) {
    if (o instanceof TemplateData) {
      return ((TemplateData) o).getName();
    }
    if (o instanceof Template) {
      try {
        return ((Template) o).hasName() ? ((Template) o).getName() : "";
      } catch (AttributeNotSetException e) {
        return "";
      }
    }
    // Other objects, null included, fall back to String.valueOf, so null compares as the text
    // "null".
    return String.valueOf(o);
  }
}
