package com.seldelor.discover.template;

import com.seldelor.platform.model.discovery.template.Template;

import java.util.Collections;
import java.util.List;

/**
 * The templates in the order they are matched. The template engine sets the
 * list when it reads the templates; every TemplateList reads that one list.
 */
public class TemplateList {

	private static volatile List<Template> orderedTemplates_ = Collections.emptyList();

	public TemplateList() {
	}

	/**
	 * @return the templates in match order; the list must not be changed
	 */
	public List<Template> getOrderedTemplateList() {
		return orderedTemplates_;
	}

	/**
	 * @return the template of that name
	 * @throws TemplateException if no template has that name
	 */
	public Template getTemplate(String name) throws TemplateException {
		for (Template t : orderedTemplates_) {
			try {
				if (t.getName().equals(name))
					return t;
			} catch (Exception e) {
				// a template without a name is not the one looked for
			}
		}
		throw new TemplateException("No template named " + name);
	}

	/**
	 * Replaces the list at once.
	 */
	public void setOrderedTemplateList(List<Template> templates) {
		orderedTemplates_ = Collections.unmodifiableList(templates);
	}
}
