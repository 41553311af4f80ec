package com.seldelor.discover.template;

import com.seldelor.platform.model.discovery.template.Template;

/**
 * A template that matched, with the target (process, service...) it matched.
 */
public class TemplateResult {

	private final Template template_;

	private final FilterTarget target_;

	public TemplateResult(Template template, FilterTarget target) {
		template_ = template;
		target_ = target;
	}

	public Template getTemplate() {
		return template_;
	}

	public FilterTarget getTarget() {
		return target_;
	}
}
