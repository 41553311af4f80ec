/*
 * Extends log4j's rolling appender so that each roll over first archives the oldest backup,
 * `fileName.maxBackupIndex`. The backup is renamed to the archive name plus a timestamp, zipped
 * next to it, and the unzipped copy is deleted. `activateOptions` must run before any roll over:
 * it derives the timestamp formatter, the async flag and the internal archive name that `rollOver`
 * reads. Both methods touch that state under the instance lock.
 */
package com.seldelor.platform.logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.log4j.Layout;
import org.apache.log4j.RollingFileAppender;
import org.apache.log4j.helpers.LogLog;

/**
 * Log4j appender extending the RollingFileAppender for Archiving log file
 *
 */

public class ArchivableFileAppender extends RollingFileAppender {
	private static final String ZIP_EXTENSION = ".zip";
	private static final String defaultArchiveTimestampFormat = "yyyyMMdd_HHmmss";
	DateFormat df = new SimpleDateFormat(defaultArchiveTimestampFormat);

	private String archiveFileName;
	/**
	 * `activateOptions` overwrites this default with `parseBoolean(asyncArchive)`, so an unset
	 * `asyncArchive` makes archiving synchronous.
	 */
	private volatile boolean async = true;

	/**
	 * Set only by `activateOptions` once the parent directories exist; while null, `rollOver`
	 * archives nothing.
	 */
	private String internalArchviveFileName;
	private String archiveTimeStampFormat;

	private String asyncArchive;

	public ArchivableFileAppender() {
		super();
	}

	public ArchivableFileAppender(Layout layout, String filename, boolean append) throws IOException {
		super(layout, filename, append);
	}

	public ArchivableFileAppender(Layout layout, String filename) throws IOException {
		super(layout, filename);
	}

	public String getAsyncArchive() {
		return asyncArchive;
	}

	public void setAsyncArchive(String asyncArchive) {
		this.asyncArchive = asyncArchive;
	}

	public String getArchiveFileName() {
		return archiveFileName;
	}

	public void setArchiveFileName(String archiveFileName) {
		this.archiveFileName = archiveFileName;
	}

	@Override
	public void rollOver() {
		LogLog.debug("maxBackupIndex=" + maxBackupIndex);
		// With maxBackupIndex 0 nothing is archived; the superclass roll over still truncates the
		// file.
		if (maxBackupIndex > 0) {
			// For example, with `app.log` and `maxBackupIndex` 3 this is `app.log.3`, the file the
			// superclass roll over would discard.
			File file = new File(fileName + '.' + maxBackupIndex);
			if (file.exists()) {
				// If ArchiveFileName go to internalArchive filename
				String currentFileName = null;
				// Same lock as `activateOptions`, so the name and the `SimpleDateFormat` are read
				// together; the formatter is only used under this lock.
				synchronized (this) {
					if (this.internalArchviveFileName != null)
						currentFileName = internalArchviveFileName + '.' + df.format(new Date());
				}
				if (currentFileName != null) {
					// Renaming moves the backup out of the superclass's shift before zipping, e.g.
					// to `<archive>.yyyyMMdd_HHmmss`, with `.zip` appended for the archive.
					final File beforeZipFile = new File(currentFileName);
					file.renameTo(beforeZipFile);
					final File zipFile = new File(currentFileName + ZIP_EXTENSION);
					if (async) {
						LogLog.debug("archive mode: async");
						// Each async roll over starts its own thread, so zipping and deleting may
						// finish after `rollOver` has returned.
						Thread asyncThread = new Thread(new Runnable() {
							@Override
							public void run() {
								archiveLogFile(zipFile, beforeZipFile);
							}
						});
						asyncThread.start();

					} else {
						LogLog.debug("archive mode: sync");
						archiveLogFile(zipFile, beforeZipFile);
					}
				}
			}
		}
		super.rollOver();
	}

	/**
	 * Streams the renamed file into a single zip entry named after it, then deletes it; every
	 * error is reported through `LogLog` and none is thrown.
	 */
	protected void archiveLogFile(final File zipFile, final File beforeZipFile) {
		LogLog.debug("archiving file started: " + zipFile.toString());
		FileInputStream fis = null;
		ZipOutputStream zos = null;
		try {
			fis = new FileInputStream(beforeZipFile);
			zos = new ZipOutputStream(new FileOutputStream(zipFile));
			ZipEntry zipEntry = new ZipEntry(beforeZipFile.getName());
			zos.putNextEntry(zipEntry);
			byte[] inbuf = new byte[8102];
			int n;
			while ((n = fis.read(inbuf)) != -1) {
				zos.write(inbuf, 0, n);

			}

		} catch (Exception e) {
			LogLog.error("error during log archive", e);

		} finally {
			// Closing the zip stream writes out the entry and the archive directory.
			try {
				if (zos != null)
					zos.close();
			} catch (IOException e) {
				LogLog.error("error during file close " + zipFile.toString(), e);
			}
			try {
				if (fis != null)
					fis.close();
			} catch (IOException e) {
				LogLog.error("error during file close " + beforeZipFile.toString(), e);
			}
		}

		try {
			Files.delete(beforeZipFile.toPath());
		} catch (Exception e) {
			LogLog.error("error during file deletion " + beforeZipFile.toString(), e);
		}
		LogLog.debug("archiving file completed: " + zipFile.toString());
	}

	@Override
	public void activateOptions() {
		synchronized (this) {
			String dateFormat = archiveTimeStampFormat;
			if (dateFormat == null) {
				dateFormat = defaultArchiveTimestampFormat;
			}

			this.df = new SimpleDateFormat(dateFormat);

			// Only the text "true", in any case, enables async archiving.
			this.async = Boolean.parseBoolean(asyncArchive);
			// Create directory structure for archiveFileName
			if (archiveFileName != null) {
				try {
					File targetFile = new File(archiveFileName);
					File parent = targetFile.getParentFile();
					if (parent != null && !parent.exists()) {
						Files.createDirectories(parent.toPath());
					}
					// If `archiveFileName` is null or directory creation fails, the previous
					// internal name is kept.
					internalArchviveFileName = archiveFileName;
				} catch (Exception e) {
					LogLog.error("Creating parent dirs for " + archiveFileName + " failed", e);
				}
			}
		}
		// Runs after the archive settings are in place so the superclass opens the log file last.
		super.activateOptions();
	}

}
