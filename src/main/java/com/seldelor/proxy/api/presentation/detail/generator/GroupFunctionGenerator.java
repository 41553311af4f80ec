package com.seldelor.proxy.api.presentation.detail.generator;

/**
 * Shows the function of a functional group as text.
 */
public class GroupFunctionGenerator extends TextGenerator {

	private static final long serialVersionUID = 1L;

	public GroupFunctionGenerator() {
		super();
	}
}
