package com.seldelor.discover.template;

/**
 * A template is not valid, or could not be stored, read or deleted.
 */
public class TemplateException extends Exception {

	private static final long serialVersionUID = -6580372190262446437L;

	public TemplateException() {
		super();
	}

	public TemplateException(String message) {
		super(message);
	}

	public TemplateException(String message, Throwable cause) {
		super(message, cause);
	}

	public TemplateException(Throwable cause) {
		super(cause);
	}
}
