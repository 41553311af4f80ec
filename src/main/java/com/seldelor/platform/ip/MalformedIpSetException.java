package com.seldelor.platform.ip;

/**
 * Thrown when an IP set cannot be turned into a scope element, because it is of a kind no scope
 * element stands for or lacks a value the element needs.
 */
public class MalformedIpSetException extends ScopeException {

  private static final long serialVersionUID = 1L;

  public MalformedIpSetException(String message) {
    super(message);
  }
}
