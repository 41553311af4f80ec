package com.seldelor.proxy.api.presentation.detail.generator;

/**
 * Shows the processing capacity of a mainframe system (or partition) as text; the unit is shown
 * in its own row.
 */
public class ProcessingCapacityUnitGenerator extends TextGenerator {

	private static final long serialVersionUID = 1L;

	public ProcessingCapacityUnitGenerator() {
		super();
	}
}
