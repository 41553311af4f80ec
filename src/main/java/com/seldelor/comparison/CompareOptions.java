package com.seldelor.comparison;

import java.io.Serializable;

/**
 * Options that a client passes with a comparison request. It is sent to the server with the
 * request, so it is serializable.
 */
public class CompareOptions implements Serializable {

  private static final long serialVersionUID = 1L;
}
