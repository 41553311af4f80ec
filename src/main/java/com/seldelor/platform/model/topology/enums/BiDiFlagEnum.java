package com.seldelor.platform.model.topology.enums;

/**
 * Values of the bidiFlag attribute: 1 Automatic Discovery, 2 Predefined BiDi format, 3 Model Object
 * is BiDi normalized, 4 Exclude BiDi transformation.
 */
public interface BiDiFlagEnum {
}
