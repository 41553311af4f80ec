package com.seldelor.platform.os.storage;

import java.util.Collection;

/**
 * Turns the raw output of one storage command into model objects.
 */
public interface Parselet {

	/** The objects the output describes; output it cannot read gives an empty collection. */
	public Collection parse(String raw);
}
