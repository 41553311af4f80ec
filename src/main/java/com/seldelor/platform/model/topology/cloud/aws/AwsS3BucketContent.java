/*
 * Extends file-system content with a read-only flag that tells whether an S3 bucket entry is a
 * directory.
 */
package com.seldelor.platform.model.topology.cloud.aws;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.FileSystemContent;

public interface AwsS3BucketContent extends FileSystemContent {

  boolean getIsDirectoryType() throws AttributeNotSetException;
  boolean hasIsDirectoryType();
}
