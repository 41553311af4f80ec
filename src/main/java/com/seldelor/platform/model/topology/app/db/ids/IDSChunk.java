/*
 * A numbered IDS storage chunk with its offset, mirror offset, size and free space as ints,
 * reached through IDSSpace.getChunks. Its backing store can be described by a cooked file on a
 * FileSystem and by a raw StorageExtent device, each with its own has check.
 */
package com.seldelor.platform.model.topology.app.db.ids;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.sys.FileSystem;

public interface IDSChunk extends ManagedElement {

  int getChunkNumber() throws AttributeNotSetException;
  boolean hasChunkNumber();

  FileSystem getCookedFile() throws AttributeNotSetException;
  boolean hasCookedFile();

  int getFreeSpace() throws AttributeNotSetException;
  boolean hasFreeSpace();

  int getMirrorOffset() throws AttributeNotSetException;
  boolean hasMirrorOffset();

  int getOffset() throws AttributeNotSetException;
  boolean hasOffset();

  /**
   * Read hasCookedFile and hasRawDevice to see which backing description is present before calling
   * either getter.
   */
  StorageExtent getRawDevice() throws AttributeNotSetException;
  boolean hasRawDevice();

  int getSize() throws AttributeNotSetException;
  boolean hasSize();
}
