package com.seldelor.gui.newclient.discovery;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.discovery.template.TemplateGroup;

/**
 * A server template in the lists of the application details dialog: either a template that can
 * be added, or a member (TemplateGroup) of the application. Shown by its name.
 */
class TemplateData {

  private Template template;

  private TemplateGroup templateGroup;

  TemplateData(Template template) {
    this.template = template;
  }

  TemplateData(TemplateGroup templateGroup) {
    this.templateGroup = templateGroup;
    try {
      if (templateGroup.hasTemplate()) {
        this.template = templateGroup.getTemplate();
      }
    } catch (AttributeNotSetException e) {
      this.template = null;
    }
  }

  public Template getTemplate() {
    return template;
  }

  /** The member the entry came from, or null for a template that can be added. */
  public TemplateGroup getTemplateGroup() {
    return templateGroup;
  }

  public String getName() {
    try {
      if (template != null && template.hasName()) {
        return template.getName();
      }
      if (templateGroup != null && templateGroup.hasName()) {
        return templateGroup.getName();
      }
    } catch (AttributeNotSetException e) {
      // falls through to the empty name
    }
    return "";
  }

  public String toString() {
    return getName();
  }
}
