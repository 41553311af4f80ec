/*
 * Declares an empty subtype of SoftwareImage that inherits all of its attributes.
 */
package com.seldelor.platform.model.topology.app;

public interface Virtualimage extends SoftwareImage {
}
