/*
 * An Iterable that adds a close() method for implementers to provide.
 */
package com.ibm.cdb.topomgr.util.extension.iterable;

public interface IterableStream <T> extends Iterable<T>
{
  void close();
}
