package com.seldelor.proxy.api.presentation.detail.generator;

/**
 * Shows a value that may run over several lines (descriptions, file contents, error texts);
 * the client renders it in a text area.
 */
public class TextAreaGenerator extends TextGenerator {

	private static final long serialVersionUID = 1L;

	public TextAreaGenerator() {
		super();
	}
}
