package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.model.discovery.template.ApplicationTemplate;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.proxy.clientproxy.common.Request;

import java.util.List;

/**
 * A request that works on the custom server templates (and the application templates). The
 * operation names the method of the server command (CustomServerProxyCommand) that runs it.
 */
public class CustomServerRequest extends Request {

	private static final long serialVersionUID = 1L;

	/** Server command that runs these requests */
	public static final String COMMAND_NAME = "com.seldelor.proxy.clientproxy.server.action.CustomServerProxyCommand";

	private boolean checkConcurrentSupervisors;
	private Template template;
	private String templateName;
	private ApplicationTemplate applicationTemplate;

	/**
	 * @param operationName name of the server command method to run
	 */
	public CustomServerRequest(String operationName) {
		super(COMMAND_NAME, operationName);
	}

	/** Kind of template asked (UnitaryComputerSystem or CustomServer) */
	private String templateType;

	/**
	 * @param operationName name of the server command method to run
	 * @param templateType kind of template asked (UnitaryComputerSystem or CustomServer)
	 */
	public CustomServerRequest(String operationName, String templateType) {
		super(COMMAND_NAME, operationName);
		this.templateType = templateType;
	}

	public String getTemplateType() {
		return templateType;
	}

	public boolean isCheckConcurrentSupervisors() {
		return checkConcurrentSupervisors;
	}

	public void setCheckConcurrentSupervisors(boolean checkConcurrentSupervisors) {
		this.checkConcurrentSupervisors = checkConcurrentSupervisors;
	}

	public Template getTemplate() {
		return template;
	}

	public void setTemplate(Template template) {
		this.template = template;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public ApplicationTemplate getApplicationTemplate() {
		return applicationTemplate;
	}

	public void setApplicationTemplate(ApplicationTemplate applicationTemplate) {
		this.applicationTemplate = applicationTemplate;
	}

	private List<String> templateNames;

	private List<String> templateTypes;

	/**
	 * Sets the order of the custom server templates: their names and, at the same positions,
	 * their types.
	 */
	public void setTemplateOrdering(List<String> names, List<String> types) {
		this.templateNames = names;
		this.templateTypes = types;
	}

	public List<String> getTemplateNames() {
		return templateNames;
	}

	public List<String> getTemplateTypes() {
		return templateTypes;
	}
}
