package com.seldelor.platform.model.util;

import com.seldelor.platform.model.ModelObject;

import java.util.Map;

/**
 * Works out how the bidirectional text of a model object is stored.
 */
public class BiDiEngine {

  /** Logical order, implicit direction: how text typed by a user is held. */
  public static final String LOGICAL_FORMAT = "ILYNN";

  private BiDiEngine() {
  }

  /**
   * The format of the object's text: the logical format when any of its text attributes holds
   * right-to-left characters, otherwise null (nothing to transform).
   */
  public static String attemptAutomaticDetectionOfBiDiFormat(ModelObject mo) {
    Map<String, ?> attributes = mo.getAllAttributes(null);
    if (attributes != null) {
      for (Object value : attributes.values()) {
        if (value instanceof String && BiDiComplexExpression.isBiDiString((String) value)) {
          return LOGICAL_FORMAT;
        }
      }
    }
    return null;
  }
}
